/*
 * Opens the credits from the start screen, checks that the text starts with its authors heading
 * and includes the images section, then goes back to the main panel.
 */
package test;

import static org.junit.Assert.assertTrue;

import java.awt.TextArea;

import org.junit.Test;

import views.CreditsPanel;
import views.MainPanel;

public class CreditsTest {

    @Test
    public void creditsShowAuthorsAndGoBack() throws Exception {
        GameDriver.click(GameDriver.start(), "Crediti");
        assertTrue(GameDriver.content() instanceof CreditsPanel);
        String text = GameDriver.all(GameDriver.content(), TextArea.class).get(0).getText();
        assertTrue(text.startsWith("Autori:") && text.contains("Immagini:"));
        GameDriver.click(GameDriver.content(), "<- Indietro");
        assertTrue(GameDriver.content() instanceof MainPanel);
    }
}
