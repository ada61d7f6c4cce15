/*
 * Creates a new game from the save selector. Crea on the empty slot opens the club chooser with
 * twenty buttons, and picking the ninth writes slot 1. The file holds only the club name, week 0
 * and points 0. The selector then lists the slot by club and week.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

import views.ChooseTeamPanel;

public class NewGameTest {

    @Test
    public void choosingAClubWritesTheSaveHeader() throws Exception {
        GameDriver.click(GameDriver.start(), "Gioca");
        Container saves = GameDriver.frame("Seleziona il salvataggio...").getContentPane();
        GameDriver.click(saves, "Crea");
        saves = GameDriver.frame("Seleziona il salvataggio...").getContentPane();
        assertTrue(saves instanceof ChooseTeamPanel);
        List<JButton> clubs = GameDriver.all(saves, JButton.class);
        assertEquals(20, clubs.size());
        GameDriver.click(clubs.get(8));

        assertEquals(Arrays.asList("Inter", "0", "0"), Files.readAllLines(new File(GameDriver.HOME, "save1.txt").toPath()));
        saves = GameDriver.frame("Seleziona il salvataggio...").getContentPane();
        assertEquals("Inter - Settimana: 0", GameDriver.texts(saves).get(0));
    }
}
