/*
 * Loads a save at week 38 with 90 points, plays the last match and moves on, which must open the
 * end-of-season panel. The test checks the points line, the title message for that total, an icon
 * on the third label, and that slot 1 now holds 39 on its second line.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JLabel;

import org.junit.Test;

import file.CurrentSaveManager;
import views.EndSeasonPanel;

public class EndSeasonTest {

    @Test
    public void lastMatchEndsTheSeasonAndSavesWeek39() throws Exception {
        GameDriver.click(GameDriver.savedGame("Roma", 38, 90), "Gioca");
        GameDriver.click(GameDriver.content(), "Gioca ->");
        GameDriver.click(GameDriver.content(), "Avanti ->");

        assertTrue(GameDriver.content() instanceof EndSeasonPanel);
        int points = CurrentSaveManager.getInstance().getPoints();
        // The match adds at most 3 points to the 90 it started with.
        assertTrue(points >= 90 && points <= 93);
        assertEquals("Punti: " + points, GameDriver.texts(GameDriver.content()).get(0));
        assertEquals("Hai vinto il titolo in Serie A", GameDriver.texts(GameDriver.content()).get(1));
        assertTrue(GameDriver.all(GameDriver.content(), JLabel.class).get(2).getIcon() != null);
        assertEquals("39", Files.readAllLines(new File(GameDriver.HOME, "save1.txt").toPath()).get(1));
    }
}
