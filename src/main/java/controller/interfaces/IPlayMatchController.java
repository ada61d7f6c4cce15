/*
 * Extends the base controller with a play operation on label and button components, plus a boolean
 * warning query.
 */
package controller.interfaces;

import javax.swing.JButton;
import javax.swing.JLabel;

public interface IPlayMatchController extends IController {

    void play(JLabel[] l, JButton retB, JButton b);
    boolean warningVis();
}
