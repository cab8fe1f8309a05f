package app.ui;

/**
 * Shape entries ("code - name") that FormFrame3's shape combo lists. Fixed capacity; slots past
 * the loaded entries stay null.
 */
public final class ShapeChoices {
    static String[] values = new String[200];
}
