/*
 * Plays a whole purchase through the screens: a new game, the transfer menus, a name search, the
 * offer panel and an offer of twice the asking price. The buyer, the seller, the player and both
 * budgets are read before the offer, so the asserts afterwards can check that the player changed
 * rosters and that the money moved exactly once in each direction.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import javax.swing.JTextArea;

import org.junit.Test;

import file.CurrentSaveManager;
import main.Player;
import main.Team;
import views.OfferPlayerPanel;

public class BuyPlayerTest {

    @Test
    public void acceptedOfferMovesPlayerAndMoney() throws Exception {
        GameDriver.click(GameDriver.newGame("Roma"), "Trasferimenti");
        GameDriver.click(GameDriver.content(), "Compra / Scambia");
        Container c = GameDriver.content();
        Team roma = CurrentSaveManager.getInstance().getCurrentTeam();
        Team lazio = CurrentSaveManager.getInstance().getTeamList().get(10);
        Player p = lazio.getPlayerList().get(4);
        int romaBudget = roma.getBudget(), lazioBudget = lazio.getBudget();
        // The search box is the first text area in the panel. It is filled on the event thread,
        // where Swing components are changed.
        GameDriver.onEdt(() -> GameDriver.all(c, JTextArea.class).get(0).setText(p.getName()));
        GameDriver.click(c, "Cerca");
        GameDriver.click(c, "Compra");

        Container offer = GameDriver.content();
        assertTrue(offer instanceof OfferPlayerPanel);
        assertTrue(GameDriver.texts(offer).contains(p.getName() + "    " + p.getValue() + "    " + p.getPrice() + "€"));
        assertTrue(GameDriver.texts(offer).contains("BUDGET :  " + romaBudget + "€"));
        // A price of 500,000 would give an offer of 1,000,000, and the same amount is later
        // checked against both budgets.
        int amount = p.getPrice() * 2;
        GameDriver.onEdt(() -> GameDriver.all(offer, JTextArea.class).get(0).setText(Integer.toString(amount)));
        GameDriver.click(offer, "Offri");

        assertTrue(GameDriver.texts(offer).contains("Hanno accettato la tua offerta!"));
        assertFalse(GameDriver.button(offer, "Offri").isEnabled());
        assertTrue(roma.getPlayerList().contains(p));
        assertFalse(lazio.getPlayerList().contains(p));
        assertEquals("Roma", p.getTeamName());
        assertEquals(romaBudget - amount, roma.getBudget());
        assertEquals(lazioBudget + amount, lazio.getBudget());
    }
}
