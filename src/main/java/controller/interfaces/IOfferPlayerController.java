package controller.interfaces;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Controller for making offers on other teams' players and reporting the current budget.
 */
public interface IOfferPlayerController extends IController {

    void offerPl(JComboBox<String> base, JTextArea text, JLabel l1, JButton b);
    void addTeamsPlayers(JComboBox<String> base);
    int getBudget();
}
