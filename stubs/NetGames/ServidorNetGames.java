// STAND-IN do NetGames Server: nao e o servidor real nem o seu cliente. Roda no proprio processo do
// programa e guarda o estado das chamadas que recebe (jogador conectado, servidor, nome e partida).
package NetGames;

public class ServidorNetGames {
	private String servidor;
	private String nome;
	private boolean partidaEmAndamento;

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
		partidaEmAndamento = false;
	}

	//Devolve o nome do jogador para quem a partida comecou
	public String iniciarPartida() throws Exception {
		if (servidor == null) {
			throw new Exception("não há conexão");
		}
		partidaEmAndamento = true;
		return nome;
	}
}
