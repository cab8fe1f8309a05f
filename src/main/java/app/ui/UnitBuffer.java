package app.ui;

/**
 * Shared unit slots, sized by unitCapacity.
 */
public final class UnitBuffer {

    static String[] units = new String[AppLoader.unitCapacity];

}
