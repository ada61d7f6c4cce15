package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.Arrays;

import javax.swing.JButton;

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
        assertEquals(Arrays.asList("Nessun Salvataggio Effettuato", "Roma - Settimana: 5", "Lazio - Fine stagione"),
                GameDriver.texts(saves));
        int crea = 0, carica = 0, elimina = 0;
        for (JButton b : GameDriver.all(saves, JButton.class)) {
            crea += b.getText().equals("Crea") ? 1 : 0;
            carica += b.getText().equals("Carica") ? 1 : 0;
            elimina += b.getText().equals("Elimina") ? 1 : 0;
        }
        assertEquals(Arrays.asList(1, 2, 2), Arrays.asList(crea, carica, elimina));

        // Carica on a finished season opens the end-of-season screen.
        GameDriver.click(GameDriver.all(saves, JButton.class).get(3));
        assertTrue(GameDriver.content() instanceof EndSeasonPanel);
        assertTrue(GameDriver.texts(GameDriver.content()).contains("Punti: 70"));
    }
}
