/*
 * Builds a three-club league and runs the offer generator 3000 times to see which players the
 * other clubs bid for. Only the club with a budget makes offers. Each player is offered for at
 * most once, and no offer exceeds the bidder's budget. Of the players, only those worth 71 and 74
 * draw offers, not the one worth 75 or the cheaper ones. The generator also raises the offer flag
 * and leaves the week unchanged.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

import file.CurrentSaveManager;
import transferManager.Offer;
import transferManager.OfferManager;

public class OfferManagerTest {

    @Test
    public void clubsOfferOnceForPlayersJustAboveTheirAverage() throws Exception {
        List<String> lines = new ArrayList<>(List.of("Roma", "1", "0"));
        GameDriver.club(lines, "Roma", 1000000, 442, "P", 1, 62, "D", 1, 70, "C", 1, 71, "A", 1, 74, "A", 1, 75);
        // Lazio's average is 70; Milan's is 60 but it has no budget.
        GameDriver.club(lines, "Lazio", 10000000, 442, "P", 2, 70, "D", 8, 70, "C", 8, 70, "A", 4, 70);
        GameDriver.club(lines, "Milan", 0, 442, "P", 2, 60, "D", 8, 60, "C", 8, 60, "A", 4, 60);
        GameDriver.loadClubs(lines);

        OfferManager om = OfferManager.getInstance();
        for (int i = 0; i < 3000; i++) {
            om.checkoffers();
        }
        TreeSet<String> players = new TreeSet<>();
        for (Offer o : om.getOfferList()) {
            assertEquals("Lazio", o.getTeam().getTeamName());
            assertTrue(players.add(o.getPlayer().getName()));
            assertTrue(o.getMoney() <= o.getTeam().getBudget());
        }
        assertEquals("[Roma A1, Roma C1]", players.toString());
        assertTrue(om.getOfferAttendance());
        assertEquals(1, CurrentSaveManager.getInstance().getWeek());
    }
}
