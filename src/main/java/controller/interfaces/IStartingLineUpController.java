/*
 * Declares lineup editing: adding player n into label, value and button arrays, removing one or
 * all players, saving with a chosen module, and replacing the player list.
 */
package controller.interfaces;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import main.Player;

public interface IStartingLineUpController {

    void addPlayer(int n, JLabel[] labelArray, JLabel[] valueArray, JButton[] buttonArray, JButton saveButton);
    void remove(String playerName);
    void save(JComboBox<String> moduleBox);
    void removeAll();
    void setList(List<Player> playerList);
}
