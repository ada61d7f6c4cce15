/*
 * Calls the controller behind the offer panel directly. Each offer gets a fresh combo box, text
 * area, label and button. The league of two clubs is loaded once for the class and shared by all
 * three tests, so a transfer made by one test stays in place for the next. That is why each test
 * reads the buyer's budget at its start and compares against that value.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

import controller.classes.OfferPlayerController;
import file.CurrentSaveManager;
import main.Player;
import main.Team;

public class OfferPlayerControllerTest {

    /**
     * These are the answers the controller writes into the label, and the offer helper returns
     * them for comparison.
     */
    private static final String REFUSED = "Hanno rifiutato la tua offerta!";
    private static final String ACCEPTED = "Hanno accettato la tua offerta!";
    private static final String OVER_BUDGET = "Impossibile effettuare quest'offerta!";
    /**
     * Set once in load: index 0 is the buyer and index 1 the seller, in the order the clubs were
     * written.
     */
    private static Team roma;
    private static Team lazio;

    @BeforeClass
    public static void load() throws Exception {
        // Roma (average value 70, one goalkeeper) buys from Lazio (three strikers).
        List<String> lines = new ArrayList<>(List.of("Roma", "1", "0"));
        // Every buyer player is worth 70, so the buyer's average is 70. It also has a single
        // goalkeeper.
        GameDriver.club(lines, "Roma", 10000000, 442, "P", 1, 70, "D", 6, 70, "C", 6, 70, "A", 4, 70);
        // Seller players are named by role and order: D1 and D2 are worth 80, D3 is 65, C1 is 60,
        // and the strikers are A1 to A3.
        GameDriver.club(lines, "Lazio", 10000000, 442, "P", 2, 70, "D", 2, 80, "D", 1, 65, "D", 6, 70,
                "C", 1, 60, "C", 6, 70, "A", 3, 70);
        GameDriver.loadClubs(lines);
        roma = CurrentSaveManager.getInstance().getTeamList().get(0);
        lazio = CurrentSaveManager.getInstance().getTeamList().get(1);
    }

    /**
     * Searches every club by name, because a transfer moves the player to another roster. The test
     * fails if no club has him.
     */
    private static Player player(String name) {
        for (Team t : CurrentSaveManager.getInstance().getTeamList()) {
            for (Player p : t.getPlayerList()) {
                if (p.getName().equals(name)) {
                    return p;
                }
            }
        }
        throw new AssertionError(name);
    }

    /** Offers the amount for the player, giving the own player (or "Nessuno"); returns the answer. */
    private static String offer(String name, String give, String amount) {
        // The controller fills the combo box, and the selected item names the player given in
        // exchange.
        OfferPlayerController c = new OfferPlayerController(player(name));
        JComboBox<String> box = new JComboBox<>();
        c.addTeamsPlayers(box);
        box.setSelectedItem(give);
        JLabel answer = new JLabel();
        JButton offri = new JButton("Offri");
        c.offerPl(box, new JTextArea(amount), answer, offri);
        // On every offer, Offri must end up disabled exactly when the answer is the acceptance
        // text.
        assertEquals(answer.getText().equals(ACCEPTED), !offri.isEnabled());
        return answer.getText();
    }

    @Test
    public void priceMultiplierIsHigherAboveTheBuyersAverage() {
        int budget = roma.getBudget();
        // Value 80 above the average: price 1,040,000 x 1.25.
        assertEquals(REFUSED, offer("Lazio D1", "Nessuno", "1290000"));
        assertEquals(ACCEPTED, offer("Lazio D1", "Nessuno", "1300000"));
        // Value 65 not above it: price 845,000 x 1.15.
        assertEquals(REFUSED, offer("Lazio D3", "Nessuno", "960000"));
        assertEquals(ACCEPTED, offer("Lazio D3", "Nessuno", "980000"));
        assertTrue(roma.getPlayerList().contains(player("Lazio D1")));
        assertFalse(lazio.getPlayerList().contains(player("Lazio D1")));
        assertEquals("Roma", player("Lazio D3").getTeamName());
        // Only the two accepted offers were paid: 1,300,000 + 980,000 = 2,280,000.
        assertEquals(budget - 2280000, roma.getBudget());
    }

    @Test
    public void swapSendsTheOwnPlayerToTheSeller() {
        int budget = roma.getBudget();
        // A cheaper player for a dearer one goes through for nothing.
        assertEquals(ACCEPTED, offer("Lazio C1", "Roma D1", "0"));
        assertEquals("Lazio", player("Roma D1").getTeamName());
        assertTrue(lazio.getPlayerList().contains(player("Roma D1")));
        assertTrue(roma.getPlayerList().contains(player("Lazio C1")));
        // Otherwise the difference plus the multiplier's share: 130,000 + 260,000.
        assertEquals(REFUSED, offer("Lazio D2", "Roma C1", "389999"));
        assertEquals(ACCEPTED, offer("Lazio D2", "Roma C1", "390000"));
        assertEquals(budget - 390000, roma.getBudget());
    }

    @Test
    public void refusesOverBudgetAndAtEitherClubsRoleMinimum() {
        int budget = roma.getBudget();
        // An amount one over the budget and a text that is not a number both get the over-budget
        // answer.
        assertEquals(OVER_BUDGET, offer("Lazio D4", "Nessuno", Integer.toString(budget + 1)));
        assertEquals(OVER_BUDGET, offer("Lazio D4", "Nessuno", "abc"));
        // Giving away the buyer's only goalkeeper gets the buyer's minimum answer even though a
        // goalkeeper comes back. Taking one of the seller's three strikers gets the seller's
        // minimum answer.
        assertEquals("Hai raggiunto il minimo dei giocatori", offer("Lazio P1", "Roma P1", "5000000"));
        assertEquals("Hanno raggiunto il minimo dei giocatori", offer("Lazio A1", "Nessuno", "5000000"));
        // None of the refused offers moved money or players.
        assertEquals(budget, roma.getBudget());
        assertEquals("Lazio", player("Lazio A1").getTeamName());
        assertTrue(lazio.getPlayerList().contains(player("Lazio A1")));
        assertFalse(roma.getPlayerList().contains(player("Lazio A1")));
        assertTrue(roma.getPlayerList().contains(player("Roma P1")));
    }
}
