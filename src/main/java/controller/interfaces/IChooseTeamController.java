package controller.interfaces;

/**
 * Starts a new game for the given faction and save file name.
 */
public interface IChooseTeamController {

    void init(String faction, String fname);
}
