package views;

import controller.classes.ChooseTeamController;
import controller.interfaces.IChooseTeamController;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import main.Game;

/**
 * Classe che implementa il JPanel dove troviamo i pulsanti di tutte le squadre presenti nella costruzione dell'istanza.
 *
 */
public class ChooseTeamPanel extends JPanel {

	private static final long serialVersionUID = 8457735021914813736L;

	/**
	 * Twenty buttons exactly fill the 4 x 5 grid, and the loop asks Game.getTeamName for indexes 0
	 * to 19.
	 */
	private final JButton[] teamButtons = new JButton[20];
	private IChooseTeamController c = new ChooseTeamController();

	/**
	 * Costruttore di ChooseTeamPanel.
	 * 
	 * @param file
	 *            File del salvataggio
	 */
	public ChooseTeamPanel(final String file) {
		super(new GridLayout(4, 5));

		for (int i = 0; i < 20; i++) {
			try {
				// Creo ogni volta un bottone con immagine sulla nuova squadra.
				teamButtons[i] = new JButton(new ImageIcon(ImageIO.read(ChooseTeamPanel.class.getResource(
						new StringBuilder("/images/teams/").append(Game.getTeamName(i)).append(".png").toString()))));
			} catch (final IOException e1) {
				e1.printStackTrace();
			}
			// The action command carries the team name, so the listener can pass the clicked team
			// on without keeping an index.
			teamButtons[i].setActionCommand(Game.getTeamName(i));
			teamButtons[i].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					c.init(e.getActionCommand(), file);
				}
			});
			add(teamButtons[i]);
		}
	}

}
