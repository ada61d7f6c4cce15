/*
 * Starts the game and checks the Be a Manager frame is 640 by 480, shows MainPanel, and has
 * visible Gioca and Crediti buttons.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import javax.swing.JFrame;

import org.junit.Test;

import views.MainPanel;

public class StartTest {

    @Test
    public void mainOpensTheStartScreen() throws Exception {
        Container c = GameDriver.start();
        JFrame f = GameDriver.frame("Be a Manager");
        assertEquals(640, f.getWidth());
        assertEquals(480, f.getHeight());
        assertTrue(c instanceof MainPanel);
        assertTrue(GameDriver.button(c, "Gioca").isShowing());
        assertTrue(GameDriver.button(c, "Crediti").isShowing());
    }
}
