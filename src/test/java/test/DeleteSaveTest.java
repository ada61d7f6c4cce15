/*
 * Writes a save in slot 1, opens the save selector from the start screen and deletes that slot
 * with Elimina. The file must be gone. The selector must then show the empty-slot label, and every
 * button left must be Crea.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Container;
import java.io.File;

import javax.swing.JButton;

import org.junit.Test;

public class DeleteSaveTest {

    @Test
    public void eliminaDeletesTheSlotFile() throws Exception {
        Container c = GameDriver.start();
        File save = GameDriver.writeSave(1, "Roma", 3, 4, false);
        GameDriver.click(c, "Gioca");
        GameDriver.click(GameDriver.frame("Seleziona il salvataggio...").getContentPane(), "Elimina");

        assertFalse(save.exists());
        Container saves = GameDriver.frame("Seleziona il salvataggio...").getContentPane();
        assertEquals("Nessun Salvataggio Effettuato", GameDriver.texts(saves).get(0));
        for (JButton b : GameDriver.all(saves, JButton.class)) {
            assertEquals("Crea", b.getText());
        }
    }
}
