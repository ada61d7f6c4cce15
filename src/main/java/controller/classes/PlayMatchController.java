/*
 * Drives one match week through a single button whose caption acts as state. "Gioca ->" simulates
 * the match between the current team and its next opponent, shows the score, awards points and
 * switches the caption. The second press advances the week and opens the end-of-season panel when
 * the week reaches 39, or the main panel otherwise.
 */
package controller.classes;

import controller.interfaces.IPlayMatchController;

import file.CurrentSaveManager;

import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;

import main.Game;

import match.MatchManager;
import match.Result;

import views.EndSeasonPanel;
import views.MainGamePanel;

public class PlayMatchController extends Controller implements IPlayMatchController {

	private final MatchManager mm;
	private final CurrentSaveManager csm;
	
	public PlayMatchController() {
		this.mm = new MatchManager();
		this.csm = CurrentSaveManager.getInstance();
	}
	
	@Override
	public void play(JLabel[] l, JButton retB, JButton b) {
		if(b.getText().equals("Gioca ->")) {
			Result r = mm.getResult(csm.getCurrentTeam(), csm.getNextMatchTeam());
			l[0].setText(Integer.toString(r.getGoal1()));
			l[2].setText(Integer.toString(r.getGoal2()));
			// A win for goal1 adds 3 points, a draw adds 1 and a loss adds nothing.
			if(r.getGoal1() > r.getGoal2()) {
				csm.addPoints(3);
			} else if(r.getGoal1() == r.getGoal2()) {
				csm.addPoints(1);
			}
			b.setText("Avanti ->");
			retB.setEnabled(false);
		} else if(b.getText().equals("Avanti ->")) {
			csm.newWeek();
			if(csm.getWeek() == 39) {
				try {
					Game.changePanel(new EndSeasonPanel());
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			} else {
				Game.changePanel(new MainGamePanel());
			}
		}
		
	}

	/**
	 * True when no starting line-up is saved, which buyPlayer and managePlayer cause by clearing
	 * it after a player leaves.
	 */
	@Override
	public boolean warningVis() {
		return csm.getCurrentTeam().getStartingLineUp() == null;
	}

}
