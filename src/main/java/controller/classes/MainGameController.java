/*
 * Saves through the shared CurrentSaveManager instance and lets an IOException reach the caller;
 * panel switching comes from the base controller.
 */
package controller.classes;

import controller.interfaces.IMainGameController;

import file.CurrentSaveManager;

import java.io.IOException;

public class MainGameController extends Controller implements IMainGameController {

	@Override
	public void save() throws IOException {
		CurrentSaveManager.getInstance().save();
	}
}
