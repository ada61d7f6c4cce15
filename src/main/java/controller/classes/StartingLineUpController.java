/*
 * Builds the user's starting line-up in a list shared with selection frames. addPlayer opens a
 * SelPlayerFrame for the role named by the clicked slot's label and passes the list so the frame
 * can fill it. remove and removeAll undo picks and setList replaces the list. save stores the list
 * and the chosen formation on the current team, then returns to the main panel.
 */
package controller.classes;

import controller.interfaces.IStartingLineUpController;

import file.CurrentSaveManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import main.Game;
import main.Player;

import views.MainGamePanel;
import views.SelPlayerFrame;

public class StartingLineUpController implements IStartingLineUpController {

    private List<Player> list;
    private CurrentSaveManager csm;

    public StartingLineUpController() {
        this.list = new ArrayList<>();
        this.csm = CurrentSaveManager.getInstance();
    }

    @Override
    public void addPlayer(int i, JLabel[] labels, JLabel[] values, JButton[] buttons, JButton ret) {

        // The slot's label text picks the role code; any other text opens nothing.
        if(labels[i].getText().equals("Portiere")) {
            new SelPlayerFrame("P", i, labels, values, buttons, ret, list);
        } else if(labels[i].getText().equals("Difensore")) {
            new SelPlayerFrame("D", i, labels, values, buttons, ret, list);
        } else if(labels[i].getText().equals("Centrocampista")) {
            new SelPlayerFrame("C", i, labels, values, buttons, ret, list);
        } else if(labels[i].getText().equals("Attaccante")) {
            new SelPlayerFrame("A", i, labels, values, buttons, ret, list);
        }

    }

    @Override
    public void remove(String s) {
        Player o = null;

        // When several players share the name, the last match found is the one removed.
        for(Player p : this.list) {
            if(p.getName().equals(s)) {
                o = p;
            }
        }

        this.list.remove(o);
    }

    @Override
    public void removeAll() {
        this.list.removeAll(this.list);
    }

    @Override
    public void setList(List<Player> l) {
        this.list = l;
    }

    @Override
    public void save(JComboBox<String> moduleBox) {
        csm.getCurrentTeam().setStartingLineUp(list);
        // Formation box items must be numeric strings; otherwise parseInt throws after the line-up
        // is already stored and the panel never changes.
        csm.getCurrentTeam().setModule(Integer.parseInt((String) moduleBox.getSelectedItem()));
        Game.changePanel(new MainGamePanel());
    }

}
