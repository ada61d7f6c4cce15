/*
 * Builds the sale panel for two offers the seller cannot take and checks that each is refused
 * without anything moving. The first buyer is refused for the role minimum and the second for a
 * budget that is too low. Afterwards the player, his club name and the seller's budget are
 * unchanged, and so is the first buyer's budget.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import file.CurrentSaveManager;
import main.Player;
import main.Team;
import transferManager.Offer;
import views.QuickOfferPanel;

public class QuickOfferControllerTest {

    @Test
    public void refusedSaleKeepsThePlayerAndTheMoney() throws Exception {
        // Roma is down to one goalkeeper; Milan has no budget left.
        List<String> lines = new ArrayList<>(List.of("Roma", "1", "0"));
        GameDriver.club(lines, "Roma", 1000000, 442, "P", 1, 70, "D", 6, 70, "C", 6, 70, "A", 4, 70);
        GameDriver.club(lines, "Lazio", 5000000, 442, "P", 2, 70, "D", 6, 70, "C", 6, 70, "A", 4, 70);
        GameDriver.club(lines, "Milan", 0, 442, "P", 2, 70, "D", 6, 70, "C", 6, 70, "A", 4, 70);
        GameDriver.loadClubs(lines);
        List<Team> teams = CurrentSaveManager.getInstance().getTeamList();
        Team roma = teams.get(0);

        String[] answers = {"numero giocatori minimo", "budget troppo basso"};
        for (int i = 1; i <= 2; i++) {
            // The players at index 1 and 2 are offered to the clubs at the same index, which pairs
            // each buyer with its refusal in answers.
            Player p = roma.getPlayerList().get(i);
            Team buyer = teams.get(i);
            // Building the panel alone decides the sale, since nothing else is called before the
            // asserts.
            Offer o = new Offer(p, buyer);
            QuickOfferPanel panel = new QuickOfferPanel(o);
            assertEquals("Giocatore " + p.getName() + " non puo' essere venuto perchè " + answers[i - 1],
                    GameDriver.texts(panel).get(0));
            assertTrue(roma.getPlayerList().contains(p));
            assertFalse(buyer.getPlayerList().contains(p));
            assertEquals("Roma", p.getTeamName());
            assertEquals(1000000, roma.getBudget());
        }
        assertEquals(5000000, teams.get(1).getBudget());
    }
}
