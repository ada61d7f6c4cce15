package transferManager;

import java.util.List;

import javax.swing.JPanel;

/**
 * Classe che gestisce tutte le offerte che CurrentTeam ha ricevuto.
 *
 */
public interface IOfferManager {

	/**
	 * Metodo che verifica la possibilita di ricevere un'offerta e in caso tale offerta.
	 */
	void checkoffers();

	/**
	 * Ritorna se CurrentTeam nella giornata ha ricevuto offerte.
	 * 
	 * @return true -> offerte / false -> non ha ricevuto nessuna offerta
	 */
	boolean getOfferAttendance();

	/**
	 * Setta il parametro della presenza di offerte di CurrentTeam.
	 * 
	 * @param attendance
	 *            stato di offerte
	 * @return stato delle offerte
	 */
	boolean setOfferAttendance(final boolean attendance);

	/**
	 * Aggiunge al JPanel delle OfferPanel.
	 * 
	 * @param playersPanel
	 *            JPanel al quale vengono aggiunte le offerte
	 */
	void addPlayersPanel(final JPanel playersPanel);

	/**
	 * Ritorna la lista di offerte di CurrentTeam.
	 * 
	 * @return lista di offerte di CurrentTeam
	 */
	List<Offer> getOfferList();

	/**
	 * Setta la lista di offerte a CurrentTeam.
	 * 
	 * @param offers
	 *            lista di offerte di CurrentTeam
	 */
	void setOfferList(final List<Offer> offers);

}
