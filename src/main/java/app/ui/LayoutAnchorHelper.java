/*
 * Sets the anchor on the caller's constraints object in place from AppLoader.screenWidth; a width
 * of exactly 850 already gets NORTHEAST.
 */
package app.ui;

import java.awt.GridBagConstraints;

public final class LayoutAnchorHelper {
    public static void setAnchorForScreen(GridBagConstraints gridBagConstraints) {
        // Screens below 850 use NORTH; larger ones use NORTHEAST.
        if (AppLoader.screenWidth < 850) {
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
        } else {
            gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        }
    }
}
