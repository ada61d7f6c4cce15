/*
 * Computes a Result for a match between two teams.
 */
package match;

import main.Team;

public interface IMatchManager {
    public Result getResult(Team t1, Team t2);
}
