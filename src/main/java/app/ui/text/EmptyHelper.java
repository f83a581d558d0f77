/*
 * Offers one static no-op method; calling it changes no state.
 */
package app.ui.text;

public abstract class EmptyHelper {
    public static void doNothing() {

    }
}
