/*
 * Adds save-file selection to the base controller by delegating to Game.selSaveFile.
 */
package controller.classes;

import controller.interfaces.IMainController;

import main.Game;

public class MainController extends Controller implements IMainController {

	@Override
	public void selSaveFile() {
		Game.selSaveFile();
	}
}
