/*
 * Drives the game window through Swing: opens it via main and checks castle icons and cards,
 * presses the castle test button and compares tables and winner label with the castle percentages,
 * and clicks each card with three mouse buttons, reading each modal message.
 */
package InterfaceGrafica;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

//Roda sob Xvfb (xvfb-run -a), como em .ci/run
class InterfaceJogoTest {
	/**
	 * A field rather than a local so the lambdas run on the event thread can assign it.
	 */
	private InterfaceJogo janela;

	@Test
	void mainAbreJanelaComCastelosECartas() throws Exception {
		InterfaceJogo.main(new String[0]);
		// An empty task run and waited for on the event thread lets work already queued there
		// finish before frames are searched.
		SwingUtilities.invokeAndWait(() -> {});
		JFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			if ("Ants".equals(f.getTitle()) && f.isVisible()) {
				frame = (JFrame) f;
			}
		}
		List<CasteloImage> castelos = procurar(frame.getContentPane(), CasteloImage.class);
		assertEquals(188, castelos.get(0).getIcon().getIconHeight());
		assertEquals(32, castelos.get(1).getIcon().getIconHeight());
		List<JLabel> cartas = cartas(frame.getContentPane());
		assertEquals(6, cartas.size());
		for (JLabel carta : cartas) {
			assertEquals(77, carta.getIcon().getIconWidth());
		}
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	void testeCasteloAtualizaTabelasEGanhador() throws Exception {
		SwingUtilities.invokeAndWait(() -> janela = new InterfaceJogo());
		SwingUtilities.invokeAndWait(() -> janela.btnTesteAtributosReino.doClick());
		// Tables are searched from the grandparent of the first castle label; indexes 0 and 1
		// follow the walk's order, paired with each player's castle.
		List<JTable> tabelas = procurar(janela.lblCasteloJ1.getParent().getParent(), JTable.class);
		CasteloImage[] castelos = { janela.lblCasteloJ1, janela.lblCasteloJ2 };
		for (int i = 0; i < 2; i++) {
			assertEquals(castelos[i].getPorcentagem(), tabelas.get(i).getValueAt(4, 1));
			assertEquals(7, tabelas.get(i).getValueAt(0, 1));
			assertEquals(7, tabelas.get(i).getValueAt(2, 1));
		}
		int p1 = castelos[0].getPorcentagem();
		int p2 = castelos[1].getPorcentagem();
		// Player 1's conditions are tested first, so with p1 = 0 and p2 = 0, where both branches
		// hold, Jogador 1 is expected.
		String ganhador = p1 >= 100 || p2 <= 0 ? "Jogador 1" : p2 >= 100 || p1 <= 0 ? "Jogador 2" : "-";
		assertEquals(ganhador, janela.lblJogadorGanhador.getText());
		assertEquals(ganhador.equals("-"), janela.btnTesteAtributosReino.isEnabled());
	}

	@Test
	void cliqueNaCartaNomeiaOBotao() throws Exception {
		SwingUtilities.invokeAndWait(() -> janela = new InterfaceJogo());
		int[] botoes = { MouseEvent.BUTTON1, MouseEvent.BUTTON3, MouseEvent.BUTTON2 };
		String[] mensagens = { "Botão esquerdo clicado.", "Botão direito clicado.", "Botão inesperado2" };
		for (JLabel carta : cartas(janela.lblCasteloJ1.getParent().getParent())) {
			for (int i = 0; i < botoes.length; i++) {
				MouseEvent clique = new MouseEvent(carta, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, botoes[i]);
				// Posted with invokeLater, since the modal dialog blocks the dispatch until closed
				// and fecharDialogo must run meanwhile on the test thread.
				SwingUtilities.invokeLater(() -> carta.dispatchEvent(clique));
				assertEquals(mensagens[i], fecharDialogo());
			}
		}
	}

	//O dialogo e modal: le a mensagem e o fecha
	private static String fecharDialogo() throws Exception {
		// Polls up to 100 times at 50 ms, so a dialog has about five seconds to appear.
		for (int tentativa = 0; tentativa < 100; tentativa++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane painel = procurar((JDialog) w, JOptionPane.class).get(0);
					SwingUtilities.invokeAndWait(w::dispose);
					return (String) painel.getMessage();
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nenhum diálogo apareceu");
	}

	private static List<JLabel> cartas(Container raiz) {
		List<JLabel> cartas = new ArrayList<>();
		for (JLabel label : procurar(raiz, JLabel.class)) {
			// A label counts as a card when it has a mouse listener.
			if (label.getMouseListeners().length > 0) {
				cartas.add(label);
			}
		}
		return cartas;
	}

	/**
	 * Depth-first, parent before children, in getComponents order; matches nested inside a
	 * matching container are also collected.
	 */
	private static <T extends Component> List<T> procurar(Container raiz, Class<T> tipo) {
		List<T> achados = new ArrayList<>();
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c)) {
				achados.add(tipo.cast(c));
			}
			if (c instanceof Container) {
				achados.addAll(procurar((Container) c, tipo));
			}
		}
		return achados;
	}
}
