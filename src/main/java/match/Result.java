/*
 * Immutable pair of goal counts: goal1 belongs to the first team passed to getResult and goal2 to
 * the second.
 */
package match;

public class Result implements IResult {
    
    private final int goal1;  
    private final int goal2;
    
    public Result(int goal1, int goal2){
        this.goal1 = goal1;
        this.goal2 = goal2;
    }
    
    @Override
    public int getGoal1() {
        return goal1;
    }

    @Override
    public int getGoal2() {
        return goal2;
    }
    
}
