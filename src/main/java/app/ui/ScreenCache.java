package app.ui;

/**
 * The screen line read last by the recruitment loader, kept as it was read (also a failed "ZZ"
 * reply).
 */
public final class ScreenCache {
    static String lastScreen;
}
