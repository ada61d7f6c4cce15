/*
 * Clears the results panel and asks a TransferManager to refill it with players matching the
 * chosen role, team and search text; panel switching comes from the Controller base class.
 */
package controller.classes;

import controller.interfaces.IBuyPlayerController;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import transferManager.TransferManager;

public class BuyPlayerController extends Controller implements IBuyPlayerController {

    private final TransferManager tm;

    public BuyPlayerController() {
        this.tm = new TransferManager();
    }

    @Override
    public void searchPlayer(JPanel p, JComboBox<String> rolesbox, JComboBox<String> teamsbox, JTextArea area) {
        p.removeAll();
        tm.addPlayers(p, (String)rolesbox.getSelectedItem(), (String)teamsbox.getSelectedItem(), area.getText());
    }
}
