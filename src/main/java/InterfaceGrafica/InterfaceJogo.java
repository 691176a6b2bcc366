/*
 * Builds and shows a fixed-size Swing window for a two-player game. A menu holds three actions
 * that call an AtorJogador and show its result in a dialog. Below it sit a status panel and a
 * match panel with two castle images, two resource tables and six card labels. Every component is
 * placed with absolute bounds under null layouts, so positions are kept by hand. A test button
 * randomizes both castle percentages, copies them and derived sums into the tables, writes the
 * winner into the status panel, and disables itself once someone wins.
 */
package InterfaceGrafica;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class InterfaceJogo {

	private JFrame frmAnts;
	/**
	 * The actions are created during field initialization, before initialize runs. Their handlers
	 * read atorJogador, which initialize sets, so the menu works only because the constructor
	 * calls initialize.
	 */
	private final Action actConectar = new swactConectar();
	private final Action actDesconectar = new swactDesconectar();
	private final Action actIniciarPartida = new swactIniciarPartida();
	private AtorJogador atorJogador;
	private JTable jtbJ1;
	private JTable jtbJ2;
	
	//JLABELS OF PICTURE OF THE CASTLE
	CasteloImage lblCasteloJ1 = new CasteloImage(28, 0, "images/castelo.png");
	/**
	 * Each castle label reads its image as soon as the window object is created. Minimum 28 with 0
	 * percent shows only the top 28 rows until setPorcentagem is called. The path is resolved
	 * against the working directory.
	 */
	CasteloImage lblCasteloJ2 = new CasteloImage(28, 0, "images/castelo.png");
	JButton btnTesteAtributosReino;
	/**
	 * Read and updated by the test button's listener. It is assigned later in initialize than that
	 * listener is registered, but the listener only runs on a click, so the field is set by then.
	 */
	JLabel lblJogadorGanhador;
	private final JPanel jpnStatus = new JPanel();
	

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread. An exception during
		// construction is printed, and the window is then never shown.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					InterfaceJogo window = new InterfaceJogo();
					window.frmAnts.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public InterfaceJogo() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		
		//Objeto para cominicacao com o NetGamesServer
		atorJogador = new AtorJogador();
		
		frmAnts = new JFrame();
		frmAnts.setResizable(false);
		frmAnts.setTitle("Ants");
		frmAnts.setBounds(100, 100, 638, 600);
		frmAnts.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout every child needs its own setBounds. The frame is not resizable, so
		// these fixed coordinates stay valid.
		frmAnts.getContentPane().setLayout(null);
		
		JMenuBar jmbMenuBar = new JMenuBar();
		// The menu bar is added as an ordinary component at the top 21 px rather than installed as
		// the frame's menu bar. Its width is taken from the frame width here, 638.
		jmbMenuBar.setBounds(0, 0, frmAnts.getWidth(), 21);
		frmAnts.getContentPane().add(jmbMenuBar);
		
		JMenu mnJogo = new JMenu("Jogo");
		jmbMenuBar.add(mnJogo);
		
		JMenuItem mntmConectar = new JMenuItem("Conectar");
		// setAction takes the item's text from the action's NAME, so the action decides the label
		// that is shown.
		mntmConectar.setAction(actConectar);
		mnJogo.add(mntmConectar);
		
		JMenuItem mntmDesconectar = new JMenuItem("Desconectar");
		mntmDesconectar.setAction(actDesconectar);
		mnJogo.add(mntmDesconectar);
		
		JMenuItem mntmIniciarPartida = new JMenuItem("Iniciar Partida");
		mntmIniciarPartida.setAction(actIniciarPartida);
		mnJogo.add(mntmIniciarPartida);
		
		JPanel jpnPartida = new JPanel();
		jpnPartida.setBorder(new TitledBorder(null, "Partida", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		jpnPartida.setBounds(10, 100, 610, 426);
		frmAnts.getContentPane().add(jpnPartida);
		jpnPartida.setLayout(null);
		
		jtbJ1 = new JTable();
		jtbJ1.setEnabled(false);
		// Row indexes matter: 0 Blocos, 1 Construtores, 2 Armas, 3 Soldados, 4 Castelo. The test
		// listener addresses cells by these indexes in column 1, so reordering rows changes which
		// values it updates.
		jtbJ1.setModel(new DefaultTableModel(
			new Object[][] {
				{"Blocos", 5},
				{"Construtores", 2},
				{"Armas", 5},
				{"Soldados", 2},
				{"Castelo", 30},
			},
			new String[] {
				"Recursos", "#"
			}
		) {
			// Column 1 is typed Integer, and the listener casts getValueAt(row, 1) to int. Every
			// count cell must hold an Integer, or that cast fails.
			Class[] columnTypes = new Class[] {
				String.class, Integer.class
			};
			public Class getColumnClass(int columnIndex) {
				return columnTypes[columnIndex];
			}
			boolean[] columnEditables = new boolean[] {
				true, false
			};
			public boolean isCellEditable(int row, int column) {
				return columnEditables[column];
			}
		});
		jtbJ1.getColumnModel().getColumn(0).setResizable(false);
		jtbJ1.getColumnModel().getColumn(0).setPreferredWidth(90);
		jtbJ1.getColumnModel().getColumn(1).setResizable(false);
		jtbJ1.getColumnModel().getColumn(1).setPreferredWidth(35);
		
		JPanel jpnCasteloJ1 = new JPanel();
		jpnCasteloJ1.setBounds(10, 21, 144, 240);
		jpnPartida.add(jpnCasteloJ1);
		jpnCasteloJ1.setLayout(new BorderLayout(0, 0));
		// Docking to SOUTH with bottom alignment keeps the cropped castle on the floor of the 240
		// px panel. A larger percentage makes the picture grow upward.
		lblCasteloJ1.setVerticalAlignment(SwingConstants.BOTTOM);
		jpnCasteloJ1.add(lblCasteloJ1, BorderLayout.SOUTH);
		
		JPanel jpnCasteloJ2 = new JPanel();
		// Mirrors the player 1 panel at the right side: 455 + 144 leaves an 11 px margin inside the
		// 610 px panel.
		jpnCasteloJ2.setBounds(455, 21, 144, 240);
		jpnPartida.add(jpnCasteloJ2);
		jpnCasteloJ2.setLayout(new BorderLayout(0, 0));
		lblCasteloJ2.setVerticalAlignment(SwingConstants.BOTTOM);
		jpnCasteloJ2.add(lblCasteloJ2, BorderLayout.SOUTH);
		
		// Both tables fit between the castle panels: player 1 spans 165–295, the separator sits at
		// 305, and player 2 spans 315–445.
		jtbJ1.setBounds(165, 21, 130, 80);
		jpnPartida.add(jtbJ1);
		
		jtbJ2 = new JTable();
		jtbJ2.setRowSelectionAllowed(false);
		jtbJ2.setEnabled(false);
		jtbJ2.setModel(new DefaultTableModel(
			new Object[][] {
				{"Blocos", 5},
				{"Construtores", 2},
				{"Armas", 5},
				{"Soldados", 2},
				{"Castelo", 30},
			},
			new String[] {
				"Recursos", "#"
			}
		) {
			Class[] columnTypes = new Class[] {
				String.class, Integer.class
			};
			public Class getColumnClass(int columnIndex) {
				return columnTypes[columnIndex];
			}
			boolean[] columnEditables = new boolean[] {
				false, false
			};
			public boolean isCellEditable(int row, int column) {
				return columnEditables[column];
			}
		});
		jtbJ2.getColumnModel().getColumn(0).setResizable(false);
		jtbJ2.getColumnModel().getColumn(0).setPreferredWidth(95);
		jtbJ2.getColumnModel().getColumn(1).setResizable(false);
		jtbJ2.getColumnModel().getColumn(1).setPreferredWidth(35);
		
		jtbJ2.setBounds(315, 21, 130, 80);
		jpnPartida.add(jtbJ2);
		
		JSeparator separator = new JSeparator();
		separator.setOrientation(SwingConstants.VERTICAL);
		separator.setBounds(305, 21, 2, 80);
		jpnPartida.add(separator);
		// Each call redraws at once, so only the last values set, 80 and 2, are visible at start.
		// In between, -20 falls back to the minimum rows and 180 to the full image. The tables'
		// Castelo row still shows 30 until the button is pressed.
		lblCasteloJ1.setPorcentagem(30);
		lblCasteloJ2.setPorcentagem(73);
		
		//TESTE DA ATUALIZACAO DA IMAGEM PORCENTAGEM DO CASTELO
		lblCasteloJ1.setPorcentagem(-20);
		lblCasteloJ2.setPorcentagem(180);
		lblCasteloJ1.setPorcentagem(80);
		lblCasteloJ2.setPorcentagem(2);
		
		btnTesteAtributosReino = new JButton("TESTE CASTELO");
		btnTesteAtributosReino.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				// Subtracting two uniform values in [0,120) gives a result in (-120,120). For
				// example, 0.5*120 - 0.25*120 = 30. Values outside 0–100 are accepted and drawn as
				// minimum or full height.
				lblCasteloJ1.setPorcentagem((int)Math.round((Math.random()*120 - Math.random()*120)));
				lblCasteloJ2.setPorcentagem((int)Math.round((Math.random()*120 - Math.random()*120)));
				jtbJ1.setValueAt(lblCasteloJ1.getPorcentagem(), 4, 1);
				jtbJ2.setValueAt(lblCasteloJ2.getPorcentagem(), 4, 1);
				
				// Blocos becomes Blocos + Construtores on every click, so it accumulates: 5+2 = 7,
				// then 9, then 11. Armas grows by Soldados the same way.
				jtbJ1.setValueAt(((int)jtbJ1.getValueAt(1, 1)+(int)jtbJ1.getValueAt(0, 1)), 0, 1);
				jtbJ2.setValueAt(((int)jtbJ2.getValueAt(1, 1)+(int)jtbJ2.getValueAt(0, 1)), 0, 1);
				
				jtbJ1.setValueAt(((int)jtbJ1.getValueAt(3, 1)+(int)jtbJ1.getValueAt(2, 1)), 2, 1);
				jtbJ2.setValueAt(((int)jtbJ2.getValueAt(3, 1)+(int)jtbJ2.getValueAt(2, 1)), 2, 1);
				
				// Player 1 is tested first, so it wins whenever its condition holds, even if
				// player 2's holds too. For example, castle 1 at -10 and castle 2 at -5 match the
				// first test through castle 2 ≤ 0 and give "Jogador 1". Disabling the button
				// freezes the final values.
				if (lblCasteloJ1.getPorcentagem()>= 100 || lblCasteloJ2.getPorcentagem()<=0) {
					lblJogadorGanhador.setText("Jogador 1");
					btnTesteAtributosReino.setEnabled(false);
				}else if (lblCasteloJ2.getPorcentagem()>= 100 || lblCasteloJ1.getPorcentagem()<=0) {
					lblJogadorGanhador.setText("Jogador 2");
					btnTesteAtributosReino.setEnabled(false);
				}else {
					lblJogadorGanhador.setText("-");
				}
			}
		});
		btnTesteAtributosReino.setBounds(250, 122, 113, 23);
		jpnPartida.add(btnTesteAtributosReino);
		
		JLabel lblCarta1 = new JLabel("");
		// The click reports which mouse button was used: left, right, or else the raw button
		// number after the text. The six card labels repeat this listener and differ only in x,
		// starting at 39 and spaced 90 px apart.
		lblCarta1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1) {
					JOptionPane.showMessageDialog(null, "Botão esquerdo clicado.");
				} else if (me.getButton() == MouseEvent.BUTTON3) {
					JOptionPane.showMessageDialog(null, "Botão direito clicado.");
				} else {
					JOptionPane.showMessageDialog(null, "Botão inesperado" + me.getButton());
				}
			}
		});
		lblCarta1.setIcon(new ImageIcon("images/carta.png"));
		lblCarta1.setBounds(39, 284, 77, 109);
		jpnPartida.add(lblCarta1);
		
		JLabel lblCarta2 = new JLabel("");
		lblCarta2.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1) {
					JOptionPane.showMessageDialog(null, "Botão esquerdo clicado.");
				} else if (me.getButton() == MouseEvent.BUTTON3) {
					JOptionPane.showMessageDialog(null, "Botão direito clicado.");
				} else {
					JOptionPane.showMessageDialog(null, "Botão inesperado" + me.getButton());
				}
			}
		});
		lblCarta2.setIcon(new ImageIcon("images/carta.png"));
		lblCarta2.setBounds(129, 284, 77, 109);
		jpnPartida.add(lblCarta2);
		
		JLabel lblCarta3 = new JLabel("");
		lblCarta3.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1) {
					JOptionPane.showMessageDialog(null, "Botão esquerdo clicado.");
				} else if (me.getButton() == MouseEvent.BUTTON3) {
					JOptionPane.showMessageDialog(null, "Botão direito clicado.");
				} else {
					JOptionPane.showMessageDialog(null, "Botão inesperado" + me.getButton());
				}
			}
		});
		lblCarta3.setIcon(new ImageIcon("images/carta.png"));
		lblCarta3.setBounds(219, 284, 77, 109);
		jpnPartida.add(lblCarta3);
		
		JLabel lblCarta4 = new JLabel("");
		lblCarta4.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1) {
					JOptionPane.showMessageDialog(null, "Botão esquerdo clicado.");
				} else if (me.getButton() == MouseEvent.BUTTON3) {
					JOptionPane.showMessageDialog(null, "Botão direito clicado.");
				} else {
					JOptionPane.showMessageDialog(null, "Botão inesperado" + me.getButton());
				}
			}
		});
		lblCarta4.setIcon(new ImageIcon("images/carta.png"));
		lblCarta4.setBounds(309, 284, 77, 109);
		jpnPartida.add(lblCarta4);
		
		JLabel lblCarta5 = new JLabel("");
		lblCarta5.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1) {
					JOptionPane.showMessageDialog(null, "Botão esquerdo clicado.");
				} else if (me.getButton() == MouseEvent.BUTTON3) {
					JOptionPane.showMessageDialog(null, "Botão direito clicado.");
				} else {
					JOptionPane.showMessageDialog(null, "Botão inesperado" + me.getButton());
				}
			}
		});
		lblCarta5.setIcon(new ImageIcon("images/carta.png"));
		lblCarta5.setBounds(399, 284, 77, 109);
		jpnPartida.add(lblCarta5);
		
		JLabel lblCarta6 = new JLabel("");
		lblCarta6.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1) {
					JOptionPane.showMessageDialog(null, "Botão esquerdo clicado.");
				} else if (me.getButton() == MouseEvent.BUTTON3) {
					JOptionPane.showMessageDialog(null, "Botão direito clicado.");
				} else {
					JOptionPane.showMessageDialog(null, "Botão inesperado" + me.getButton());
				}
			}
		});
		lblCarta6.setIcon(new ImageIcon("images/carta.png"));
		lblCarta6.setBounds(489, 284, 77, 109);
		jpnPartida.add(lblCarta6);
		// jpnStatus is a final field built before initialize. It sits between the menu bar, which
		// ends at 21, and the match panel, which starts at 100.
		jpnStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		jpnStatus.setBounds(10, 28, 610, 67);
		
		frmAnts.getContentPane().add(jpnStatus);
		jpnStatus.setLayout(null);
		
		JPanel jpnJogadorGanhador = new JPanel();
		// The status boxes run left to right inside jpnStatus: Partida at 15, Vez at 121, Ganhador
		// at 199 and Mensagem at 289, which ends at 600.
		jpnJogadorGanhador.setBounds(199, 17, 80, 40);
		jpnJogadorGanhador.setBorder(new TitledBorder(null, "Ganhador", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		jpnStatus.add(jpnJogadorGanhador);
		jpnJogadorGanhador.setLayout(null);
		
		lblJogadorGanhador = new JLabel("-");
		lblJogadorGanhador.setBounds(10, 11, 60, 22);
		jpnJogadorGanhador.add(lblJogadorGanhador);
		lblJogadorGanhador.setHorizontalAlignment(SwingConstants.CENTER);
		// Only the font family changes; the label keeps its current style and size.
		lblJogadorGanhador.setFont(new Font("Bahnschrift", lblJogadorGanhador.getFont().getStyle(), lblJogadorGanhador.getFont().getSize()));
		
		JPanel jpnJogadorVez = new JPanel();
		jpnJogadorVez.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Vez", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		jpnJogadorVez.setBounds(121, 17, 68, 40);
		jpnStatus.add(jpnJogadorVez);
		jpnJogadorVez.setLayout(null);
		
		JLabel lblJogadorVez = new JLabel("-");
		// The label is 6 px wide, enough for the single "-" it starts with. Longer text would need
		// wider bounds to be visible.
		lblJogadorVez.setBounds(31, 11, 6, 17);
		lblJogadorVez.setHorizontalAlignment(SwingConstants.CENTER);
		lblJogadorVez.setFont(new Font("Tahoma", Font.BOLD, 14));
		jpnJogadorVez.add(lblJogadorVez);
		
		JPanel jpnStatusPartida = new JPanel();
		jpnStatusPartida.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Partida", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		jpnStatusPartida.setBounds(15, 17, 96, 40);
		jpnStatus.add(jpnStatusPartida);
		jpnStatusPartida.setLayout(null);
		
		JLabel lblStatusPartida = new JLabel("-");
		lblStatusPartida.setHorizontalAlignment(SwingConstants.CENTER);
		lblStatusPartida.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblStatusPartida.setBounds(46, 11, 6, 17);
		jpnStatusPartida.add(lblStatusPartida);
		
		JPanel jpnMensagem = new JPanel();
		jpnMensagem.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Mensagem", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		jpnMensagem.setBounds(289, 17, 311, 40);
		jpnStatus.add(jpnMensagem);
		jpnMensagem.setLayout(null);
		
		JLabel lblMensagem = new JLabel("-");
		lblMensagem.setHorizontalAlignment(SwingConstants.CENTER);
		lblMensagem.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblMensagem.setBounds(154, 11, 6, 17);
		jpnMensagem.add(lblMensagem);
	}
	
	/**
	 * Sends the fixed host "localhost" and a fixed player name to atorJogador.conectar and shows
	 * whatever it returns in a message dialog. A null parent centers the dialog on screen rather
	 * than on the frame.
	 */
	private class swactConectar extends AbstractAction {
		private static final long serialVersionUID = 1L;
		
		public swactConectar() {
			putValue(NAME, "Conectar");
			putValue(SHORT_DESCRIPTION, "Conectar a Netgames Server");
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			JOptionPane.showMessageDialog(null, atorJogador.conectar("localhost", "nomeJogador?"));
		}		
	}
	
	/**
	 * Shows in a dialog the value returned by atorJogador.desconectar.
	 */
	private class swactDesconectar extends AbstractAction {
		private static final long serialVersionUID = 1L;
		
		public swactDesconectar() {
			putValue(NAME, "Desconectar");
			putValue(SHORT_DESCRIPTION, "Desconectar de Netgames Server");
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			JOptionPane.showMessageDialog(null, atorJogador.desconectar());
		}		
	}
	
	/**
	 * Shows in a dialog the value returned by atorJogador.iniciarPartida. The match panel is not
	 * updated from that result.
	 */
	private class swactIniciarPartida extends AbstractAction {
		private static final long serialVersionUID = 1L;
		
		public swactIniciarPartida() {
			putValue(NAME, "Iniciar Partida");
			putValue(SHORT_DESCRIPTION, "Iniciar partida do seu jogo");
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			JOptionPane.showMessageDialog(null, atorJogador.iniciarPartida());
		}		
	}

}
