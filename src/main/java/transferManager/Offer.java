package transferManager;

import main.Player;
import main.Team;

/**
 * Classe che implementa l'interfaccia Offerta.
 *
 */
public class Offer implements IOffer {

	private Player player;
	private Team team;
	private int money;

	private static final int MONEY_SPREAD = 30;
	private static final int MONEY_OFFSET = 15;
	private static final int PERCENT = 100;

	/**
	 * Costruttore di Offer.
	 * 
	 * @param player
	 *            Player da acquistare
	 * @param team
	 *            la squadra che ha fatto l'offerta
	 */
	public Offer(final Player player, final Team team) {
		this.player = player;
		this.team = team;
		// setMoney reads both player and team, so it must run after both fields are assigned.
		setMoney();
	}

	/**
	 * Metodo che assegna la somma offerta: il prezzo del giocatore variato a caso tra -15% e +15%, limitata al budget della squadra.
	 */
	private void setMoney() {
		// Math.random() lies in [0, 1), so factor lies in [-0.15, 0.15). For example, a price of
		// 100 gives an offer from 85 to 114, since the int cast truncates.
		final double factor = (Math.random() * MONEY_SPREAD - MONEY_OFFSET) / PERCENT;
		money = (int) (player.getPrice() + (player.getPrice() * factor));
		// The offer never exceeds the budget the team had when the offer was built.
		if (money > team.getBudget()) {
			money = team.getBudget();
		}
	}

	@Override
	public Player getPlayer() {
		return player;
	}

	@Override
	public Team getTeam() {
		return team;
	}

	@Override
	public int getMoney() {
		return money;
	}

}
