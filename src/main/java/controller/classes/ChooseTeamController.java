/*
 * Starts a game for the chosen team and file path through Game.init, printing the stack trace of
 * an IOException instead of passing it on.
 */
package controller.classes;

import controller.interfaces.IChooseTeamController;

import java.io.IOException;

import main.Game;

public class ChooseTeamController implements IChooseTeamController  {

    @Override
    public void init(String team, String filePath) {
        try {
            Game.init(team, filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
