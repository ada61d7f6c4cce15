/*
 * A single JUnit test covers several parts of the game. It checks the constructors and getters of
 * Player, Team, Result and Offer. It also checks the week and points counters of
 * CurrentSaveManager, and the offer list and attendance flag stored in OfferManager.
 */
package test;

import file.CurrentSaveManager;

import java.util.ArrayList;
import java.util.List;

import main.Player;
import main.Team;

import match.IResult;
import match.Result;

import org.junit.Assert;

import transferManager.IOffer;
import transferManager.Offer;
import transferManager.OfferManager;

public class Test {
    @org.junit.Test
    public void test() {
        //TEST PLAYER
        Player p1 = new Player("PSG", "P", "Sirigu", 84);
        Assert.assertEquals(p1.getTeamName(), "PSG");
        Assert.assertEquals(p1.getRole(), "P");
        Assert.assertEquals(p1.getName(), "Sirigu");
        Assert.assertEquals(p1.getValue(), 84);

        //TEST TEAM
        List<Player> p = new ArrayList<>();
        p.add(p1);
        p.add(new Player("PSG", "D", "Thiago Silva", 89));
        p.add(new Player("PSG", "D", "David Luiz", 82));
        p.add(new Player("PSG", "D", "Van Der Wiel", 80));
        p.add(new Player("PSG", "D", "Dign\u00e8", 77));
        p.add(new Player("PSG", "C", "Pastore", 83));
        p.add(new Player("PSG", "C", "Matuidi", 84));
        p.add(new Player("PSG", "C", "Lucas", 83));
        p.add(new Player("PSG", "C", "Verratti", 83));
        p.add(new Player("PSG", "A", "Ibrahimovic", 89));
        p.add(new Player("PSG", "A", "Cavani", 84));
        p.add(new Player("PSG", "A", "Behebeck", 79));
        p.add(new Player("PSG", "C", "Lavezzi", 82));
        p.add(new Player("PSG", "D", "Marquinhos", 81));
        p.add(new Player("PSG", "C", "Thiago Motta", 82));
        // Module 442 must decode to four defenders, four midfielders and two strikers, as checked
        // below.
        Team t = new Team("PSG", 20000000, 442, p);
        Assert.assertEquals(t.getTeamName(), "PSG");
        Assert.assertEquals(t.getBudget(), 20000000);
        Assert.assertEquals(t.getDefenderNum(), 4);
        Assert.assertEquals(t.getMidfielderNum(), 4);
        Assert.assertEquals(t.getStrikerNum(), 2);
        // The same list object was passed to the constructor, so the equality holds.
        Assert.assertEquals(t.getPlayerList(), p);

        //TEST RESULT
        IResult r = new Result(2, 1);
        Assert.assertEquals(r.getGoal1(), 2);
        Assert.assertEquals(r.getGoal2(), 1);
        
        //TEST CURRENTSAVEMANAGER
        CurrentSaveManager csm = CurrentSaveManager.getInstance();
        int count = 0;
        // Runs ten weeks, each calling newWeek and then addPoints. The asserts expect week 10 and
        // points equal to the local sum, so they rely on the manager starting at week 0 with 0
        // points.
        for(int i = 0;i < 10;i++) {
            int points = ((int)Math.random())%3;
            if(points == 2) {
                points = 3;
            }
            csm.newWeek();
            csm.addPoints(points);
            count += points;
        }
        Assert.assertEquals(csm.getPoints(), count);
        Assert.assertEquals(csm.getWeek(), 10);
        //TEST OFFER
        IOffer o1 = new Offer(p1, t);
        Assert.assertEquals(o1.getPlayer(), p1);
        Assert.assertEquals(o1.getTeam(), t);
        
        //TEST OFFERMANAGER
        List<Offer> offerlist = new ArrayList<>();
        OfferManager om = OfferManager.getInstance();
        // Stores the empty list and checks that the same list is returned.
        om.setOfferList(offerlist);
        Assert.assertEquals(om.getOfferList(), offerlist);
        // Sets the attendance flag to true and checks that it reads back as true.
        om.setOfferAttendance(true);
        Assert.assertTrue(om.getOfferAttendance());
    }
    
}
