/*
 * Generates and stores the transfer offers that other teams make for the current team's players,
 * behind one shared instance. checkoffers rolls chances and appends Offer objects to the list, and
 * addPlayersPanel shows one row per offer with accept and reject buttons. checkoffers only ever
 * sets offerAttendance to true, and rejecting the last listed offer sets it back to false.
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

import views.QuickOfferPanel;

/**
 * Classe che gestisce tutte le offerte che CurrentTeam ha ricevuto.
 *
 */
public class OfferManager implements IOfferManager {

	private final CurrentSaveManager csm = CurrentSaveManager.getInstance();
	private List<Offer> list = new ArrayList<Offer>();
	private boolean offerAttendance = false;

	private static final int OFFER_CHANCE = 9;
	private static final int VALUE_MARGIN = 5;
	private static final int OFFER_ROLL = 1;

	/**
	 * Created when the class loads; the private constructor makes it the only instance, so all
	 * callers share one list.
	 */
	private static final OfferManager SINGLETON = new OfferManager();

	/**
	 * Costruttore di OfferManager.
	 */
	private OfferManager() {
	}

	/**
	 * Ottiene l'istanza Singleton di OfferManager.
	 * 
	 * @return istanza Singleton di OfferManager
	 */
	public static OfferManager getInstance() {
		return SINGLETON;
	}

	@Override
	public void checkoffers() {
		int i;
		int media;
		boolean ok;
		for (final Team t : csm.getTeamList()) {
			if (!t.equals(csm.getCurrentTeam())) {
				if (t.getBudget() != 0) {
					// Math.random() * 9 truncated gives 0 to 8, so a team makes offers on roughly
					// 1 call in 9.
					i = (int) (Math.random() * OFFER_CHANCE);
					if (i == OFFER_ROLL) {
						media = 0;
						i = 0;
						for (final Player p : t.getPlayerList()) {
							media += p.getValue();
							i++;
						}
						// Integer average of the team's values: for example, values 10, 20 and 30
						// give 60 / 3 = 20.
						media = media / i;
						// Every current-team player gets its own 1 in 9 roll, and the roll is made
						// even for players that already have an offer.
						for (final Player p1 : csm.getCurrentTeam().getPlayerList()) {
							ok = true;
							// A player already present in the list gets no further offer from
							// here.
							for (final Offer o1 : list) {
								if (o1.getPlayer().equals(p1)) {
									ok = false;
								}
							}
							i = (int) (Math.random() * OFFER_CHANCE);
							if (i == OFFER_ROLL) {
								if (ok) {
									// The value must lie strictly between the average and the
									// average plus 5: with an average of 20, only values 21 to 24
									// qualify.
									if (p1.getValue() < media + VALUE_MARGIN && p1.getValue() > media) {
										list.add(new Offer(p1, t));
										offerAttendance = true;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public boolean getOfferAttendance() {
		return offerAttendance;
	}

	@Override
	public boolean setOfferAttendance(final boolean attendance) {
		if (attendance) {
			offerAttendance = true;
		} else {
			offerAttendance = false;
		}
		return offerAttendance;
	}

	@Override
	public void addPlayersPanel(final JPanel playersPanel) {
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridy = 0;
		for (final Offer o : list) {
			final JPanel panel = new JPanel(new GridLayout(1, 5));
			panel.add(new JLabel(o.getPlayer().getName()));
			panel.add(new JLabel(o.getTeam().getTeamName()));
			panel.add(new JLabel(Integer.toString(o.getMoney())));
			final JButton button1 = new JButton("Accetta");
			final JButton button2 = new JButton("Rifiuta");
			// Accepting leaves the list unchanged here and passes the offer to a new
			// QuickOfferPanel.
			button1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					Game.changePanel(new QuickOfferPanel(o));
				}
			});
			button2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					button1.setEnabled(false);
					button2.setEnabled(false);
					// Removes the offer from the shared list; the row stays on screen with both
					// buttons disabled.
					list.remove(o);
					if (list.isEmpty()) {
						setOfferAttendance(false);
					}
				}
			});
			panel.add(button1);
			panel.add(button2);
			playersPanel.add(panel, gbc);
			gbc.gridy++;
		}
	}

	@Override
	public List<Offer> getOfferList() {
		return list;
	}

	@Override
	public void setOfferList(final List<Offer> offers) {
		list = offers;
	}

}
