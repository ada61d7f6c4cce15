package transferManager;

import java.util.List;

import javax.swing.JPanel;

import main.Player;

/**
 * Classe che gestisce la ricerca di giocatori di altre squadre a cui CurrentTeam vuole acquistare.
 *
 */
public interface ITransferManager {

	/**
	 * Aggiunge al JPanel dei ShowPlayerPanel.
	 * 
	 * @param playersPanel
	 *            JPanel al quale vengono aggiunti i ShowPlayerPanel
	 * @param role
	 *            ruolo del giocatore da cercare
	 * @param team
	 *            Squadra del giocatore da cercare
	 * @param name
	 *            nome del giocatore da cercare
	 */
	void addPlayers(final JPanel playersPanel, final String role, final String team, final String name);

	/**
	 * Ritorna la lista di Player in base al ricerca di CurrentTeam.
	 * 
	 * @param role
	 *            ruolo del giocatore da cercare
	 * @param team
	 *            Squadra del giocatore da cercare
	 * @param name
	 *            nome del giocatore da cercare
	 * @return lista di Player in base al ricerca di CurrentTeam
	 */
	List<Player> cercaGiocatori(final String role, final String team, final String name);

}
