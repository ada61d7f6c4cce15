/*
 * Simulates a match score. The first team's stored line-up is used if it has one, and otherwise
 * one is built. The second team's line-up is always built from its squad: the highest-valued
 * goalkeeper first, then defenders, midfielders and strikers in the numbers its module gives. For
 * each side, the line-up's total value is divided by 11 and a random luck of 0 to 29 is added.
 * Fixed thresholds then map that sum to 0 to 4 goals.
 */
package match;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import main.Player;
import main.Team;

public class MatchManager implements IMatchManager {
    /**
     * Role codes, in the order the line-up is filled.
     */
    private final String[] roles = {"P","D","C","A"};
    private static final int FORT = 30;
    /**
     * Thresholds on average plus luck: below 85 gives no goals, 85–89 one, 90–96 two, 97–104
     * three, and 105 or more four.
     */
    private static final int MIN1G = 85;
    private static final int MIN2G = 90;
    private static final int MIN3G = 97;
    private static final int MIN4G = 105;
    /**
     * The average is always divided by eleven, whatever the list length.
     */
    private static final int NGIOC = 11;
    
    
    
    @Override
    public Result getResult(Team t1, Team t2) {
        List<Player> l1;
        if(t1.getStartingLineUp() == null) {
            l1 = startingLineUp(t1);
        } else {
            l1 = t1.getStartingLineUp();
        }
        List<Player> l2 = startingLineUp(t2);
     
        return new Result(playMatch(l1), playMatch(l2));
    }
    
    // Ordina i giocatori per valore decrescente
    public class Order  implements Comparator<Player> {
        @Override
        public int compare(Player p1, Player p2) {
            int output; 
            if(p1.getValue() > p2.getValue()) {
                output = -1;
            } else if (p1.getValue() < p2.getValue()) {
                output = 1;
            } else {
                output = 0;
            }
            return output;             
        }
    }

    /*
     * Determina la formazione scegliendo, ruolo per ruolo, i giocatori di valore piu' alto
     */
    private List<Player> startingLineUp(Team t) {
        List<Player> lineUp = new ArrayList<>();
        // Makes one pass per role, filtering the squad, sorting it and taking the best players.
        for(int i=0; i<4; i++) {
            List<Player> s = new ArrayList<>();
            for(Player p : t.getPlayerList()) {
                if(p.getRole().equals(roles[i])) {
                    s.add(p);
                }
            }
            s.sort(new Order());
            lineUp.addAll(strongPlayer(s, roles[i], t));
        }
        return lineUp;
    }
    
    /**
     * Takes the first num players from a list that is already sorted: one goalkeeper, and the
     * module's counts for the other roles. If a role has fewer players than needed, it throws
     * ArrayIndexOutOfBoundsException. An unrecognised role contributes nobody.
     */
    private List<Player> strongPlayer(List<Player> s, String r, Team t) {
        List<Player> list = new ArrayList<>();
        int num = 0;
        if(r.equals("P")) {
            num = 1;
        } else if (r.equals("D")) {
            num = t.getDefenderNum();
        }else if (r.equals("C")) {
            num = t.getMidfielderNum();
        }else if (r.equals("A")) {
            num = t.getStrikerNum();
        }
        
        Player[] array = s.toArray(new Player[0]);
        for(int i=0; i<num; i++) {
            list.add(array[i]);
        }
        return list;
    }
    
    /*
     * Determina la media dei valori dei giocatori estratti per la partita
     */
    private int playMatch(List<Player> l) {
        int g = 0;
        int media = 0;
        int fortuna = (int) (Math.random() * FORT);
        for(Player p : l) {
            media += p.getValue();
        }
        // Integer division truncates, so a total of 909 gives an average of 82.
        media/= NGIOC;
        
        // For example, an average of 82 plus luck of 10 gives 92, which falls in the two-goal
        // band.
        if(fortuna + media >= MIN1G && fortuna + media < MIN2G) {
            g = 1;
        } else if (fortuna + media >= MIN2G && fortuna + media < MIN3G) {
            g = 2;
        } else if (fortuna + media >= MIN3G && fortuna + media < MIN4G) {
            g = 3;
        } else if (fortuna + media >= MIN4G) {
            g = 4;
        } 
        return g;
    }
}
