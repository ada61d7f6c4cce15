/*
 * Finds players of every team except the current one that match a role, team and name filter, and
 * lists them in a panel with a buy button each. addPlayers calls cercaGiocatori and turns each
 * result into one row.
 */
package transferManager;

import file.CurrentSaveManager;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import main.Game;
import main.Player;
import main.Team;

import views.OfferPlayerPanel;

/**
 * Classe che gestisce la ricerca di giocatori di altre squadre a cui CurrentTeam vuole acquistare.
 *
 */
public class TransferManager implements ITransferManager {

	private final CurrentSaveManager csm = CurrentSaveManager.getInstance();

	private static final int PANEL_GAP = 5;

	/**
	 * Costruttore di TransferManager.
	 */
	public TransferManager() {
	}

	@Override
	public void addPlayers(final JPanel playersPanel, final String role, final String team, final String name) {
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(PANEL_GAP, PANEL_GAP, PANEL_GAP, PANEL_GAP);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridy = 0;
		// Each row sits one gridy below the last, so results stack in team order, then in player
		// order.
		for (final Player player : cercaGiocatori(role, team, name)) {
			final JPanel panel = new JPanel(new GridLayout(1, 4));
			panel.add(new JLabel(player.getName()));
			panel.add(new JLabel(player.getTeamName()));
			panel.add(new JLabel(Integer.toString(player.getValue())));
			final JButton button = new JButton("Compra");
			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					Game.changePanel(new OfferPlayerPanel(player));
				}
			});
			panel.add(button);
			playersPanel.add(panel, gbc);
			gbc.gridy++;
		}

	}

	@Override
	public List<Player> cercaGiocatori(final String role, final String team, final String name) {
		final List<Player> list = new ArrayList<Player>();
		for (final Team t : csm.getTeamList()) {
			// Teams are compared by name against the current team's name string.
			if (!t.getTeamName().equals(csm.getCurrentTeamString())) {
				for (final Player p : t.getPlayerList()) {
					// "Qualsiasi" acts as a wildcard for role and for team, and an empty name
					// matches any player. Otherwise the name must be exactly equal, case included,
					// so a lowercase form of a name finds nothing.
					if (p.getRole().equals(role) || role.equals("Qualsiasi")) {
						if (t.getTeamName().equals(team) || team.equals("Qualsiasi")) {
							if (name.equals(p.getName()) || name.isEmpty()) {
								list.add(p);
							}
						}
					}
				}
			}
		}
		return list;
	}
}
