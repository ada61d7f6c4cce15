/*
 * Holds a club's name, budget, squad and optional starting line-up, plus a module number such as
 * 442. The module is decoded into defender, midfielder and striker counts whenever it is set
 * through the constructor or setModule. The budget changes only by the amounts passed to
 * increaseBudget and decreaseBudget.
 */
package main;

import java.util.List;

public class Team implements ITeam{
    private final String name;
    private List<Player> playerList;
    private List<Player> startingLineUp;
    private int budget;
    private int module;
    private int defenderNum;
    private int midfielderNum;
    private int strikerNum;
    

    public Team (String name, int budget, int module, List<Player> list) {
        this.name = name;
        this.budget = budget;
        // The caller's list is stored as is, so later changes the caller makes to it show up in
        // the squad.
        playerList = list;
        this.module = module;
        setFormation(module);
    }
    
    @Override
    public String getTeamName() {
        return name;
    }

    @Override
    public int getBudget() {
        return budget;
    }

    @Override
    public List<Player> getPlayerList() {
        return playerList;
    }

    @Override
    public int getModule() {
        return module;
    }
    
    // Ricava dal modulo (es. 442) il numero di difensori, centrocampisti e attaccanti
    private void setFormation(int m) {       
        // Splits the three digits. For 442: 442/100 = 4, (442-400)/10 = 4, then 442-400-40 = 2.
        // For 352 the counts are 3, 5 and 2. The split only works for three-digit modules.
        this.defenderNum = m/100;
        this.midfielderNum = (m-(defenderNum*100))/10;
        this.strikerNum = m-(defenderNum*100)-(midfielderNum*10);
    }
    
    @Override
    public int getDefenderNum() {
        return defenderNum;
    }
    
    @Override
    public int getMidfielderNum() {
        return midfielderNum;
    }
    
    @Override
    public int getStrikerNum() {
        return strikerNum;
    }

    @Override
    public void setStartingLineUp(List<Player> l) {
        // The line-up may stay null, in which case MatchManager picks one from the squad by value.
        startingLineUp = l;
        
    }

    @Override
    public List<Player> getStartingLineUp() {
        return startingLineUp;
    }

    @Override
    public void increaseBudget(int i) {
        budget = budget + i;
        
    }

    @Override
    public void decreaseBudget(int i) {
        // No check is made here, so the budget can go negative.
        budget = budget - i;
        
    }

    @Override
    public void setModule(int i) {
        module = i;
        setFormation(i);
        
    }
   
}
