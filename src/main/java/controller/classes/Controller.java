/*
 * Base controller whose panel switch delegates to Game.changePanel for every subclass.
 */
package controller.classes;

import controller.interfaces.IController;

import javax.swing.JPanel;

import main.Game;

public class Controller implements IController {

	@Override
	public void changePanel(JPanel p) {
		Game.changePanel(p);
	}
}
