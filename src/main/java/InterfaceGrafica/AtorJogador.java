/*
 * Wraps one ServidorNetGames, created with the object, and turns the outcome of each connect,
 * disconnect and start-match call into a status message; failures are caught and their message is
 * appended. Connection state lives in that single server object, so connecting must come first.
 */
package InterfaceGrafica;

import NetGames.ServidorNetGames;

//Comunicacao da interface com o NetGamesServer
public class AtorJogador {
	private ServidorNetGames servidorNetGames;

	//CONSTRUTOR
	public AtorJogador() {
		servidorNetGames = new ServidorNetGames();
	}

	public String conectar(String servidor, String nome) {
		try {
			servidorNetGames.conectar(servidor, nome);
			return "Conectado a " + servidor + " como " + nome;
		} catch (Exception e) {
			return "Não foi possível conectar: " + e.getMessage();
		}
	}

	public String desconectar() {
		try {
			servidorNetGames.desconectar();
			return "Desconectado";
		} catch (Exception e) {
			return "Não foi possível desconectar: " + e.getMessage();
		}
	}

	public String iniciarPartida() {
		try {
			return "Partida iniciada para " + servidorNetGames.iniciarPartida();
		} catch (Exception e) {
			return "Não foi possível iniciar a partida: " + e.getMessage();
		}
	}
}
