/*
 * Contract for a footballer: name, role, a team name that can change, a value and a price.
 */
package main;

public interface IPlayer {
    public abstract String getName();     
    public abstract int getValue();     
    public abstract int getPrice();    
    public abstract String getRole();    
    public abstract String toString();    
    public abstract String getTeamName();    
    public abstract void setTeamName(String teamName);
}
