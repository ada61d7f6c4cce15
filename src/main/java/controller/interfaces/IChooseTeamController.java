package controller.interfaces;

/**
 * Starts a new game for the given team and save file path.
 */
public interface IChooseTeamController {

    void init(String team, String filePath);
}
