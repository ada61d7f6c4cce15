/*
 * Plays one week of a new game, presses Salva and reads slot 1 back. The header must hold the
 * club, week 2 and the current points. Every line after it must equal the bundled rosters, line
 * for line.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import file.CurrentSaveManager;

public class SaveGameTest {

    @Test
    public void salvaWritesHeaderAndEveryRoster() throws Exception {
        GameDriver.click(GameDriver.newGame("Roma"), "Gioca");
        GameDriver.click(GameDriver.content(), "Gioca ->");
        GameDriver.click(GameDriver.content(), "Avanti ->");
        GameDriver.click(GameDriver.content(), "Salva");

        List<String> lines = Files.readAllLines(new File(GameDriver.HOME, "save1.txt").toPath());
        CurrentSaveManager csm = CurrentSaveManager.getInstance();
        assertEquals("Roma", lines.get(0));
        assertEquals("2", lines.get(1));
        assertEquals(Integer.toString(csm.getPoints()), lines.get(2));
        // No transfer was made, so the rosters are written back as the bundled file holds them.
        assertEquals(GameDriver.bundledRosters(), lines.subList(3, lines.size()));
    }
}
