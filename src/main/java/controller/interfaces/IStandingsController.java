package controller.interfaces;

/**
 * Supplies point thresholds and the standing names used to show the reached standing.
 */
public interface IStandingsController extends IController {
    /**
     * 
     * @return the point step
     */
    int[] getPointSteps();

    /**
     * 
     * @return the array containing standings
     */
    String[] getStandings();

    /**
     * 
     * @return the reached standing
     */
    String reachedStanding();
}
