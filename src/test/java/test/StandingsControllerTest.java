/*
 * Checks StandingsController's thresholds. For each step i, steps[i] + 1 points reaches
 * standings[i], while exactly steps[i] falls to standings[i + 1].
 */
package test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import controller.classes.StandingsController;

public class StandingsControllerTest {

    @Test
    public void eachStandingNeedsStrictlyMoreThanItsThreshold() {
        StandingsController none = new StandingsController(0);
        String[] standings = none.getStandings();
        int[] steps = none.getPointSteps();
        for (int i = 0; i < steps.length; i++) {
            assertEquals(standings[i], new StandingsController(steps[i] + 1).reachedStanding());
            assertEquals(standings[i + 1], new StandingsController(steps[i]).reachedStanding());
        }
        // 103 points gives the record message, and 0 points gives relegation.
        assertEquals("Nuovo record di punti in Serie A", new StandingsController(103).reachedStanding());
        assertEquals("Retrocessione", none.reachedStanding());
    }
}
