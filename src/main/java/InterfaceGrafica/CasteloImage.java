/*
 * Shows a castle picture as a label icon, cut from the top of the image to a height between a
 * fixed minimum number of rows and the full height, chosen by a percentage. The constructor reads
 * the image from the file path and draws it once. setPorcentagem redraws only if that load
 * succeeded. Changing the minimum or the path neither reloads nor redraws.
 */
package InterfaceGrafica;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class CasteloImage extends JLabel {
	protected int tamanhoMinimo;
	protected int porcentagem;
	protected String url;
	
	private BufferedImage imagemOriginal;
	
	//CONSTRUTOR
	public CasteloImage(int tamanhoMinimo, int porcentagem, String url) {
		this.tamanhoMinimo = tamanhoMinimo;
		this.porcentagem = porcentagem;
		this.url = url;
		
		imagemOriginal = null;
		
		carregarImagemCastelo();
	}
	
	//GETTERS
	public int getTamanhoMinimo() {
		return tamanhoMinimo;
	}
	
	//SETTERS
	public void setTamanhoMinimo(int tamanhoMinimo) {
		this.tamanhoMinimo = tamanhoMinimo;
	}
	
	//GETTERS
	public int getPorcentagem() {
		return porcentagem;
	}
	
	//SETTERS
	public void setPorcentagem(int porcentagem) {
		this.porcentagem = porcentagem;
		if (imagemOriginal != null) {
			redesenharImagem();
		}
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	private void redesenharImagem() {
		if (porcentagem <=0) {
			BufferedImage bi = imagemOriginal.getSubimage(0, 0, imagemOriginal.getWidth(), tamanhoMinimo);
			super.setIcon(new ImageIcon(bi));
		}else if (porcentagem > 0 && porcentagem <= 100) {
			// Shown rows = minimum + percentage of the remaining height, with integer division.
			// For example, minimum 28, an image 228 px tall and 30 percent give (200*30/100)+28 =
			// 88 rows. Zero or less shows only the minimum, and over 100 shows the whole image.
			BufferedImage bi = imagemOriginal.getSubimage(0, 0, imagemOriginal.getWidth(), (imagemOriginal.getHeight()-tamanhoMinimo)*porcentagem/100 + tamanhoMinimo);
			super.setIcon(new ImageIcon(bi));
		}else if(porcentagem >= 100) {
			super.setIcon(new ImageIcon(imagemOriginal));
		}
	}
	
	private void carregarImagemCastelo() {
		try {
			imagemOriginal = ImageIO.read(new File(url));
			
			redesenharImagem();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
