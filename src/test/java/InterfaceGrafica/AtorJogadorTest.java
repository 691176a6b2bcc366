/*
 * Checks the status strings AtorJogador builds around the server's connection state: a second
 * connect is refused, and disconnect and match start fail until a connection exists.
 */
package InterfaceGrafica;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AtorJogadorTest {
	/**
	 * JUnit Jupiter builds a new test instance per method by default, so each test starts
	 * disconnected.
	 */
	private AtorJogador atorJogador = new AtorJogador();

	@Test
	void conectarUmaVezERecusarASegunda() {
		assertEquals("Conectado a localhost como nomeJogador?", atorJogador.conectar("localhost", "nomeJogador?"));
		// The refusal names the first connection, not the rejected name outro.
		assertEquals("Não foi possível conectar: já conectado a localhost como nomeJogador?", atorJogador.conectar("localhost", "outro"));
	}

	@Test
	void desconectarSoQuandoConectado() {
		assertEquals("Não foi possível desconectar: não há conexão", atorJogador.desconectar());
		atorJogador.conectar("localhost", "nomeJogador?");
		assertEquals("Desconectado", atorJogador.desconectar());
		assertEquals("Não foi possível desconectar: não há conexão", atorJogador.desconectar());
		// After disconnecting, the slot is free again for a different name.
		assertEquals("Conectado a localhost como outro", atorJogador.conectar("localhost", "outro"));
	}

	@Test
	void iniciarPartidaSoQuandoConectado() {
		assertEquals("Não foi possível iniciar a partida: não há conexão", atorJogador.iniciarPartida());
		atorJogador.conectar("localhost", "nomeJogador?");
		assertEquals("Partida iniciada para nomeJogador?", atorJogador.iniciarPartida());
		atorJogador.desconectar();
		assertEquals("Não foi possível iniciar a partida: não há conexão", atorJogador.iniciarPartida());
	}
}
