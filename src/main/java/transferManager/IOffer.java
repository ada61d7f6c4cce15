package transferManager;

import main.Player;
import main.Team;

/**
 * Interfaccia Offerta.
 * Una proposta di acquisto di una squadra per un giocatore di un'altra squadra.
 *
 */
public interface IOffer {

	/**
	 * Ritorna il player per il quale la squadra ha fatto l'offerta.
	 * 
	 * @return il giocatore
	 */
	Player getPlayer();

	/**
	 * Ritorna la squadra che ha fatto l'offerta.
	 * 
	 * @return la squadra
	 */
	Team getTeam();

	/**
	 * Ritorna la somma offerta dalla squadra per il giocatore.
	 * 
	 * @return somma offerta
	 */
	int getMoney();

}
