/*
 * Declares a controller operation that searches players using a panel, a role box, a team box and
 * a text area.
 */
package controller.interfaces;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public interface IBuyPlayerController extends IController {
    void searchPlayer(JPanel p, JComboBox<String> rolesbox, JComboBox<String> teamsbox, JTextArea area);
}
