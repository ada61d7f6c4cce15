/*
 * Read access to a match's two goal counts.
 */
package match;

public interface IResult {
    public int getGoal1();
    public int getGoal2();
}
