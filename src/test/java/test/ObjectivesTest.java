/*
 * Opens the objectives view from a save at week 20 with 40 points and checks every label in order.
 * These are the points and matches played (one less than the week), the four point thresholds, and
 * the highest goal reached, which is the 35-point one for 40 points.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import views.StandingsPanel;

public class ObjectivesTest {

    @Test
    public void objectivesShowPointsThresholdsAndGoalReached() throws Exception {
        GameDriver.click(GameDriver.savedGame("Roma", 20, 40), "Obiettivi");
        assertTrue(GameDriver.content() instanceof StandingsPanel);
        assertEquals(Arrays.asList("Punti: 40        Partite Giocate: 19",
                "Vittoria dello Scudetto: 85 punti",
                "Qualificazione per la Champions League: 70 punti",
                "Qualificazione per l'Europa League: 60 punti",
                "Salvezza: 35 punti",
                "Obiettivo raggiunto: Salvezza"), GameDriver.texts(GameDriver.content()));
    }
}
