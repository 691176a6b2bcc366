/*
 * Checks CasteloImage's percentage-to-icon-height mapping, and that a missing image file still
 * leaves the percentage stored.
 */
package InterfaceGrafica;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CasteloImageTest {

	@Test
	void alturaSegueAPorcentagem() {
		CasteloImage castelo = new CasteloImage(28, 0, "images/castelo.png");
		// {porcentagem, linhas}: ate 0 fica tamanhoMinimo, acima de 100 a imagem inteira de 228
		int[][] casos = { {-20, 28}, {0, 28}, {30, 88}, {100, 228}, {180, 228} };
		for (int[] caso : casos) {
			// Heights rise from 28 at 0 to 228 at 100; 30 gives 88, which is 28 plus 30% of the
			// 200 between.
			castelo.setPorcentagem(caso[0]);
			assertEquals(caso[1], castelo.getIcon().getIconHeight(), "porcentagem " + caso[0]);
		}
	}

	@Test
	void semImagemSoGuardaAPorcentagem() {
		CasteloImage castelo = new CasteloImage(28, 0, "images/nao-existe.png");
		castelo.setPorcentagem(30);
		assertEquals(30, castelo.getPorcentagem());
	}
}
