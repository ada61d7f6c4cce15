package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

import main.Player;
import main.Team;
import match.MatchManager;
import match.Result;

public class MatchManagerTest {

    private final MatchManager mm = new MatchManager();

    /** A club with the given module; each triple is role, count, value. */
    private static Team team(int module, Object... roleCountValue) {
        List<Player> list = new ArrayList<>();
        for (int k = 0; k < roleCountValue.length; k += 3) {
            for (int c = 0; c < (Integer) roleCountValue[k + 1]; c++) {
                // Players are named T0, T1 and so on by list position; every one belongs to club
                // "T".
                list.add(new Player("T", (String) roleCountValue[k], "T" + list.size(), (Integer) roleCountValue[k + 2]));
            }
        }
        return new Team("T", 0, module, list);
    }

    private Set<Integer> goals(Team t, int matches) {
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < matches; i++) {
            // The club plays itself, and only the first side's goals are recorded.
            seen.add(mm.getResult(t, t).getGoal1());
        }
        return seen;
    }

    @Test
    public void lineUpTakesTheBestPlayersOfEachRoleInTheModule() {
        // Any weak player in the line-up drags the average far below the first goal threshold.
        Team t = team(541, "A", 3, -2000, "C", 2, -2000, "D", 1, -2000, "P", 1, -2000,
                "P", 1, 105, "D", 5, 105, "C", 4, 105, "A", 1, 105);
        assertEquals("[4]", goals(t, 50).toString());

        // A chosen line-up replaces the automatic one for the first club only.
        List<Player> chosen = new ArrayList<>(t.getPlayerList().subList(0, 7));
        t.setStartingLineUp(chosen);
        Result r = mm.getResult(t, t);
        assertEquals(0, r.getGoal1());
        assertEquals(4, r.getGoal2());
    }

    @Test
    public void goalThresholdsOnAverageValuePlusLuck() {
        // Average 55 plus luck 0 to 29 never reaches 85; 70 gives 0 to 3; only 76 and up can reach 105.
        assertEquals("[0]", goals(team(442, "P", 1, 55, "D", 4, 55, "C", 4, 55, "A", 2, 55), 600).toString());
        assertEquals("[0, 1, 2, 3]", goals(team(442, "P", 1, 70, "D", 4, 70, "C", 4, 70, "A", 2, 70), 600).toString());
        assertTrue(goals(team(442, "P", 1, 76, "D", 4, 76, "C", 4, 76, "A", 2, 76), 600).contains(4));
    }
}
