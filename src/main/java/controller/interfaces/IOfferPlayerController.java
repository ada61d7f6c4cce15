/*
 * Extends the base controller with offering a player chosen in a combo box, filling a combo box
 * with team players, and reading a budget.
 */
package controller.interfaces;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public interface IOfferPlayerController extends IController {

    void offerPl(JComboBox<String> changeplayer, JTextArea area, JLabel frase, JButton offri);
    void addTeamsPlayers(JComboBox<String> box);
    int getBudget();
}
