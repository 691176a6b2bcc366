// STAND-IN do NetGames Server: nao e o servidor real nem o seu cliente. Roda no proprio processo do
// programa e guarda o estado das chamadas que recebe (servidor e nome do jogador conectado).
package NetGames;

public class ServidorNetGames {
	private String servidor;
	private String nome;

	public void conectar(String servidor, String nome) throws Exception {
		if (this.servidor != null) {
			throw new Exception("já conectado a " + this.servidor + " como " + this.nome);
		}
		this.servidor = servidor;
		this.nome = nome;
	}

	public void desconectar() throws Exception {
		if (servidor == null) {
			throw new Exception("não há conexão");
		}
		servidor = null;
		nome = null;
	}

	//Devolve o nome do jogador para quem a partida comecou
	public String iniciarPartida() throws Exception {
		if (servidor == null) {
			throw new Exception("não há conexão");
		}
		return nome;
	}
}
