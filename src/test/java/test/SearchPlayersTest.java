/*
 * Tests the transfer search on the buy/swap screen of a new Roma game. It first counts from the
 * loaded team list how many players each search should return. Each search sets role, club and
 * name, presses Cerca, and counts the Compra buttons, one per hit.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.junit.Test;

import file.CurrentSaveManager;
import main.Player;
import main.Team;

public class SearchPlayersTest {

    private Container panel;

    /**
     * Takes the first combo box as role, the second as club and the only text area as name. Each
     * call rewrites all three fields, so one search's filters never carry into the next.
     */
    private List<JButton> search(String role, String club, String name) throws Exception {
        List<JComboBox> boxes = GameDriver.all(panel, JComboBox.class);
        GameDriver.onEdt(() -> {
            boxes.get(0).setSelectedItem(role);
            boxes.get(1).setSelectedItem(club);
            GameDriver.all(panel, JTextArea.class).get(0).setText(name);
        });
        GameDriver.click(panel, "Cerca");
        return GameDriver.buttons(panel, "Compra");
    }

    @Test
    public void filtersByRoleClubAndExactName() throws Exception {
        GameDriver.click(GameDriver.newGame("Roma"), "Trasferimenti");
        GameDriver.click(GameDriver.content(), "Compra / Scambia");
        panel = GameDriver.content();
        // Counts every player outside Roma, and the P-role ones among them, as the expected hits
        // for the open and goalkeeper-only searches.
        int keepers = 0, others = 0;
        for (Team t : CurrentSaveManager.getInstance().getTeamList()) {
            for (Player p : t.getPlayerList()) {
                keepers += !t.getTeamName().equals("Roma") && p.getRole().equals("P") ? 1 : 0;
                others += !t.getTeamName().equals("Roma") ? 1 : 0;
            }
        }
        // Index 10 is taken to be Lazio, since its squad size is checked against the Lazio club
        // filter.
        Team lazio = CurrentSaveManager.getInstance().getTeamList().get(10);
        String name = lazio.getPlayerList().get(4).getName();

        assertEquals(others, search("Qualsiasi", "Qualsiasi", "").size());
        assertEquals(keepers, search("P", "Qualsiasi", "").size());
        assertEquals(lazio.getPlayerList().size(), search("Qualsiasi", "Lazio", "").size());
        // Roma's own players never appear.
        assertEquals(0, search("Qualsiasi", "Roma", "").size());
        assertEquals(1, search("Qualsiasi", "Qualsiasi", name).size());
        // Dropping the first character leaves a partial name with no hits, so names must match in
        // full.
        assertEquals(0, search("Qualsiasi", "Qualsiasi", name.substring(1)).size());
    }
}
