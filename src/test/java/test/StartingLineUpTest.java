/*
 * Picks module 442 on a new Roma game's Formazione screen and fills all eleven rows in reverse
 * order through the player chooser window. The return button stays disabled until every row is
 * filled. Emptying one row disables it again, and refilling enables it. Returning stores module
 * 442 and a starting eleven of one P, four D, four C and two A.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.Test;

import file.CurrentSaveManager;
import main.Player;
import main.Team;
import views.MainGamePanel;
import views.SelPlayerFrame;

public class StartingLineUpTest {

    /** Clicks the row's button, then "Aggiungi" in the chooser window with its first player. */
    private static void fill(JButton row) throws Exception {
        GameDriver.click(row);
        // Only a visible SelPlayerFrame gets its Aggiungi clicked, so any hidden chooser frame is
        // skipped.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof SelPlayerFrame && f.isVisible()) {
                GameDriver.click(((SelPlayerFrame) f).getContentPane(), "Aggiungi");
            }
        }
    }

    @Test
    public void elevenSlotsInAnyOrderStoreLineUpAndModule() throws Exception {
        GameDriver.click(GameDriver.newGame("Roma"), "Formazione");
        Container c = GameDriver.content();
        @SuppressWarnings("unchecked")
        JComboBox<String> module = GameDriver.all(c, JComboBox.class).get(0);
        GameDriver.onEdt(() -> module.setSelectedItem("442"));
        List<JButton> buttons = GameDriver.all(c, JButton.class);
        // The return button, then one button a row; the combo box's own arrow button is left out.
        buttons.removeIf(b -> b.getParent() != c);
        JButton ret = buttons.get(0);
        assertFalse(ret.isEnabled());

        // Slots filled from the last one up.
        for (int i = 11; i >= 1; i--) {
            fill(buttons.get(i));
            assertEquals("Elimina", buttons.get(i).getText());
        }
        assertTrue(ret.isEnabled());
        // The first row's button now reads Elimina, so clicking it empties that row. Its label
        // then shows Portiere again.
        GameDriver.click(buttons.get(1));
        assertEquals("Portiere", GameDriver.texts(c).get(0));
        assertFalse(ret.isEnabled());
        fill(buttons.get(1));
        assertTrue(ret.isEnabled());

        GameDriver.click(ret);
        assertTrue(GameDriver.content() instanceof MainGamePanel);
        Team roma = CurrentSaveManager.getInstance().getCurrentTeam();
        assertEquals(442, roma.getModule());
        int[] roles = new int[4];
        for (Player p : roma.getStartingLineUp()) {
            // Maps P, D, C and A to indexes 0 to 3. A role outside these would give -1 and throw.
            roles["PDCA".indexOf(p.getRole())]++;
        }
        assertEquals("[1, 4, 4, 2]", Arrays.toString(roles));
    }
}
