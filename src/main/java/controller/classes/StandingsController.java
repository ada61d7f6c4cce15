/*
 * Maps a season's points to an outcome label: pointsteps holds descending thresholds that line up
 * index by index with standings, whose extra last entry is the fallback.
 */
package controller.classes;

import controller.interfaces.IStandingsController;

public class StandingsController extends Controller implements IStandingsController {

    private final String[] standings;
    private final int[] pointsteps;
    private final int points;

    public StandingsController(int p) {
        this.standings = new String[]{"Nuovo record di punti in Serie A", "Vittoria dello Scudetto", "Qualificazione per la Champions League", "Qualificazione per l'Europa League", "Salvezza", "Retrocessione"};
        this.pointsteps = new int[]{102, 85, 70, 60, 35};
        this.points = p;
    }

    @Override
    public String reachedStanding() {
        String s = standings[standings.length - 1];

        // The first threshold strictly exceeded wins, so 86 points give the second label, exactly
        // 85 give the third, and 35 or fewer give the last.
        for (int i = 0; i < standings.length - 1; ++i) {
            if (points > pointsteps[i]) {
                return standings[i];
            }
        }

        return s;
    }

    @Override
    public String[] getStandings() {
        return standings;
    }

    @Override
    public int[] getPointSteps() {
        return pointsteps;
    }
}
