package app.ui;

/**
 * Shared hint slots, sized by hintCapacity.
 */
public final class HintBuffer {

    static String[] hints = new String[AppLoader.hintCapacity];

}
