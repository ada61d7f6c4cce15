/*
 * Footballer record that is fixed apart from its team name, which setTeamName can change. The
 * price is set once at construction from the value.
 */
package main;

public class Player implements IPlayer{
    private static final int MULT = 13000;
    private String teamName;
    private final String role;
    private final String name;
    private final int value;
    private final int price;
    
    public Player(String teamName, String role, String name, int value) {
        this.teamName = teamName;
        this.role = role;
        this.name = name;
        this.value = value;
        // For example, a value of 84 gives a price of 84 × 13000 = 1,092,000.
        this.price = value * MULT;
    }
    
    @Override
    public String getName() {  
        return this.name;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getRole() {
        return role;
    }
    
    @Override
    public String toString() {
        // The parts are joined with no separators, so name "Sirigu", role "P" and value 84 give
        // "SiriguP84".
        return this.name + getRole() + Integer.toString(value);
    }

    @Override
    public String getTeamName() {
        return this.teamName;
    }

    @Override
    public void setTeamName(String t) {
        this.teamName=t;
        
    }

    @Override
    public int getPrice() {
        return price;
    } 
}
