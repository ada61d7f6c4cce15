/*
 * Declares the base controller contract, one method taking a Swing panel, which most controller
 * interfaces here extend.
 */
package controller.interfaces;

import javax.swing.JPanel;

public interface IController {

    void changePanel(JPanel p);
    
}
