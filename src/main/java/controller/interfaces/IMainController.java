/*
 * Extends the base controller with one no-argument operation for selecting a save file.
 */
package controller.interfaces;

public interface IMainController extends IController {
    void selSaveFile();

}
