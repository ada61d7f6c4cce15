/*
 * Loads a week-0 save for one club. The game must land on the main game panel with its five
 * buttons showing and the save selector closed. Loading also writes init.txt in the save folder
 * and sets week 1. The chosen club becomes current, and the twenty clubs appear in the order
 * Game.getTeamName gives.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.io.File;

import org.junit.Test;

import file.CurrentSaveManager;
import main.Game;
import views.MainGamePanel;

public class LoadGameTest {

    @Test
    public void weekZeroSaveStartsTheSeasonFromTheBundledRosters() throws Exception {
        Container c = GameDriver.newGame("Roma");
        assertTrue(c instanceof MainGamePanel);
        for (String b : new String[] {"Gioca", "Formazione", "Trasferimenti", "Obiettivi", "Salva"}) {
            assertTrue(GameDriver.button(c, b).isShowing());
        }
        assertNull(GameDriver.frame("Seleziona il salvataggio..."));
        assertTrue(new File(GameDriver.HOME, "init.txt").exists());

        CurrentSaveManager csm = CurrentSaveManager.getInstance();
        assertEquals(1, csm.getWeek());
        assertEquals("Roma", csm.getCurrentTeam().getTeamName());
        assertEquals(20, csm.getTeamList().size());
        for (int i = 0; i < 20; i++) {
            assertEquals(Game.getTeamName(i), csm.getTeamList().get(i).getTeamName());
        }
    }
}
