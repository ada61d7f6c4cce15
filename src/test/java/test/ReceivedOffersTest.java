/*
 * Generates at least two incoming offers for a new game, then handles them in the offers panel.
 * Refusing the last offer removes it from the list and disables its button. Accepting the first
 * sells the player at the offered price. The sale screen reports the buyer and the price, the
 * money and the player each move one way, and going back removes the accepted offer from the list.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

import file.CurrentSaveManager;
import main.Player;
import main.Team;
import transferManager.Offer;
import transferManager.OfferManager;
import views.OffersPanel;
import views.QuickOfferPanel;

public class ReceivedOffersTest {

    @Test
    public void refuseDropsAnOfferAndAcceptSellsThePlayer() throws Exception {
        Container c = GameDriver.newGame("Roma");
        OfferManager om = OfferManager.getInstance();
        // Offers are random, so the generator runs until two exist or 2000 tries have passed. The
        // assert below fails if too few came.
        for (int i = 0; i < 2000 && om.getOfferList().size() < 2; i++) {
            om.checkoffers();
        }
        List<Offer> offers = om.getOfferList();
        assertTrue(offers.size() >= 2);
        GameDriver.click(c, "Trasferimenti");
        // With offers pending, the Gestione Offerte button is drawn red.
        assertEquals(Color.RED, GameDriver.button(GameDriver.content(), "Gestione Offerte").getForeground());
        GameDriver.click(GameDriver.content(), "Gestione Offerte");
        Container panel = GameDriver.content();
        assertTrue(panel instanceof OffersPanel);

        int n = offers.size();
        List<JButton> refuse = GameDriver.buttons(panel, "Rifiuta");
        assertEquals(n, refuse.size());
        // The last refuse button is used so that the first offer, accepted below, stays at index
        // 0.
        GameDriver.click(refuse.get(n - 1));
        assertEquals(n - 1, om.getOfferList().size());
        assertFalse(refuse.get(n - 1).isEnabled());

        Offer offer = om.getOfferList().get(0);
        Player p = offer.getPlayer();
        Team roma = CurrentSaveManager.getInstance().getCurrentTeam();
        Team buyer = offer.getTeam();
        int romaBudget = roma.getBudget(), buyerBudget = buyer.getBudget();
        // The first Accetta button belongs to the first offer in the list.
        GameDriver.click(GameDriver.button(panel, "Accetta"));
        Container sold = GameDriver.content();
        assertTrue(sold instanceof QuickOfferPanel);
        assertTrue(GameDriver.texts(sold).contains("Il Giocatore " + p.getName() + " è stato venduto a "
                + buyer.getTeamName() + " per " + offer.getMoney() + "€"));
        assertEquals(romaBudget + offer.getMoney(), roma.getBudget());
        assertEquals(buyerBudget - offer.getMoney(), buyer.getBudget());
        assertFalse(roma.getPlayerList().contains(p));
        assertTrue(buyer.getPlayerList().contains(p));
        assertEquals(buyer.getTeamName(), p.getTeamName());

        GameDriver.click(sold, "<- Indietro");
        assertFalse(om.getOfferList().contains(offer));
    }
}
