/*
 * Holds shared code slots, sized by AppLoader.codeCapacity at class initialisation.
 */
package app.ui;

public final class CodeBuffer {

    static String[] codes = new String[AppLoader.codeCapacity];

}
