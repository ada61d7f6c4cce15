/*
 * Extends the base controller with a save operation that may fail with an IOException.
 */
package controller.interfaces;

import java.io.IOException;

public interface IMainGameController extends IController {
    void save() throws IOException;
}
