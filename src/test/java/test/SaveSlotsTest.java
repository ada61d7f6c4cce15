/*
 * Writes saves to slots 2 and 3, opens the save selection window from the start screen, and checks
 * each slot's label and buttons. It then checks that loading the finished season opens the
 * end-of-season screen with its points.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.Arrays;

import org.junit.Test;

import views.EndSeasonPanel;

public class SaveSlotsTest {

    @Test
    public void slotsShowEmptyWeekAndEndOfSeason() throws Exception {
        Container c = GameDriver.start();
        GameDriver.writeSave(2, "Roma", 5, 12, false);
        GameDriver.writeSave(3, "Lazio", 39, 70, true);
        GameDriver.click(c, "Gioca");
        Container saves = GameDriver.frame("Seleziona il salvataggio...").getContentPane();
        // Slot 1 was never written, so it reads as empty. Roma's false flag shows its week 5,
        // while Lazio's true flag replaces the week with Fine stagione.
        assertEquals(Arrays.asList("Nessun Salvataggio Effettuato", "Roma - Settimana: 5", "Lazio - Fine stagione"),
                GameDriver.texts(saves));
        // The empty slot gets only Crea, and each used slot gets its own Carica and Elimina.
        assertEquals(1, GameDriver.buttons(saves, "Crea").size());
        assertEquals(2, GameDriver.buttons(saves, "Carica").size());
        assertEquals(2, GameDriver.buttons(saves, "Elimina").size());

        // Carica on a finished season opens the end-of-season screen.
        GameDriver.click(GameDriver.buttons(saves, "Carica").get(1));
        assertTrue(GameDriver.content() instanceof EndSeasonPanel);
        assertTrue(GameDriver.texts(GameDriver.content()).contains("Punti: 70"));
    }
}
