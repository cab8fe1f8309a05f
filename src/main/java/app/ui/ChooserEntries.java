package app.ui;

import java.awt.event.ActionListener;

/**
 * Readies the list combo that every MainFrame14 shares (it is static) for a newly built frame:
 * the listeners the frames built before attached are removed, so only the new frame's listener
 * answers a choice.
 */
public final class ChooserEntries {

    static void prepare() {
        for (ActionListener listener : MainFrame14.chooser2.getActionListeners()) {
            MainFrame14.chooser2.removeActionListener(listener);
        }
    }
}
