/*
 * Contract for a club: name, a budget that can be raised or lowered, squad, starting line-up, and
 * a module with its defender, midfielder and striker counts.
 */
package main;

import java.util.List;

public interface ITeam {
    public String getTeamName(); 
    public int getBudget(); 
    public List<Player> getPlayerList();
    public int getModule();
    public int getDefenderNum();
    public int getMidfielderNum();
    public int getStrikerNum();
    public void setStartingLineUp(List<Player> l);
    public List<Player> getStartingLineUp();
    public void increaseBudget(int i);
    public void decreaseBudget(int i);
    public void setModule(int i);
}
