/*
 * Round-trips a game through the save manager. A week-0 save is loaded, then points, weeks, a
 * transfer, both budgets and a module are changed, and the game is saved. After the club list is
 * emptied, a reload must rebuild the same state.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import file.CurrentSaveManager;
import main.Game;
import main.Player;
import main.Team;

public class CurrentSaveManagerTest {

    /**
     * Gives one text per club with its name, budget and module, followed by each player with his
     * club name in roster order. A reload that reorders players or loses a club name therefore
     * produces a different text.
     */
    private static String describe(Team t) {
        StringBuilder s = new StringBuilder(t.getTeamName() + " " + t.getBudget() + " " + t.getModule());
        for (Player p : t.getPlayerList()) {
            s.append(" ").append(p).append("/").append(p.getTeamName());
        }
        return s.toString();
    }

    private static List<String> describe(List<Team> teams) {
        List<String> list = new ArrayList<>();
        for (Team t : teams) {
            list.add(describe(t));
        }
        return list;
    }

    @Test
    public void saveThenLoadBringsBackWeekPointsSquadsBudgetsAndModules() throws Exception {
        GameDriver.clearSaves();
        File f = GameDriver.writeSave(1, "Juventus", 0, 0, false);
        Game.load(f.getAbsolutePath(), 0);
        CurrentSaveManager csm = CurrentSaveManager.getInstance();
        List<Team> teams = csm.getTeamList();
        Team juve = csm.getCurrentTeam();
        Team lazio = teams.get(10);
        csm.addPoints(7);
        csm.newWeek();
        csm.newWeek();
        // A goalkeeper moves from Lazio to Juventus, with money and a new module.
        Player p = lazio.getPlayerList().remove(0);
        p.setTeamName("Juventus");
        juve.getPlayerList().add(1, p);
        juve.decreaseBudget(1234567);
        lazio.increaseBudget(1234567);
        juve.setModule(541);
        csm.save();
        List<String> before = describe(teams);

        // Loaded into an emptied club list, as a new run would.
        teams.clear();
        csm.load();
        // Loading week 0 starts the game at week 1, and the two newWeek calls bring it to 3.
        assertEquals(3, csm.getWeek());
        assertEquals(7, csm.getPoints());
        assertEquals(before, describe(csm.getTeamList()));
        assertEquals(describe(juve), describe(csm.getCurrentTeam()));
    }
}
