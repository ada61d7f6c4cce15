/*
 * Plays the first match of a new game. The match panel shows the first opponent and warns that no
 * line-up was chosen. After Gioca ->, the two numeric labels are the score, each at most 4, and
 * the points must match a win, a draw or a loss. Avanti -> returns to the main game panel at week
 * 2 with the next opponent.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import file.CurrentSaveManager;
import views.MainGamePanel;
import views.PlayMatchPanel;

public class PlayMatchTest {

    @Test
    public void playingScoresPointsAndAdvancesTheWeek() throws Exception {
        GameDriver.click(GameDriver.newGame("Roma"), "Gioca");
        Container c = GameDriver.content();
        assertTrue(c instanceof PlayMatchPanel);
        CurrentSaveManager csm = CurrentSaveManager.getInstance();
        assertEquals("Atalanta", csm.getNextMatch());
        assertTrue(GameDriver.texts(c).contains("ATTENZIONE: Non hai selezionato la formazione titolare"));

        GameDriver.click(c, "Gioca ->");
        List<Integer> score = new ArrayList<>();
        for (String t : GameDriver.texts(c)) {
            if (t != null && t.matches("\\d+")) {
                score.add(Integer.parseInt(t));
            }
        }
        assertEquals(2, score.size());
        assertTrue(score.get(0) <= 4 && score.get(1) <= 4);
        // The first score is more than the second for 3 points, equal for 1, and less for 0; for
        // example, 2 and 1 give 3.
        int expected = score.get(0) > score.get(1) ? 3 : score.get(0).equals(score.get(1)) ? 1 : 0;
        assertEquals(expected, csm.getPoints());
        assertFalse(GameDriver.button(c, "<- Indietro").isEnabled());

        GameDriver.click(c, "Avanti ->");
        assertEquals(2, csm.getWeek());
        assertEquals("Cagliari", csm.getNextMatch());
        assertTrue(GameDriver.content() instanceof MainGamePanel);
    }
}
