package app.ui;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Lines up a panel row of a title label and its two blank spacer labels: all left aligned, the
 * spacers in the title's font and colour so the row keeps the title's height.
 */
public final class LabelAligner {

    static void alignLabels(JLabel title, JLabel spacer1, JLabel spacer2) {
        title.setHorizontalAlignment(SwingConstants.LEFT);
        for (JLabel spacer : new JLabel[] {spacer1, spacer2}) {
            spacer.setHorizontalAlignment(SwingConstants.LEFT);
            spacer.setFont(title.getFont());
            spacer.setForeground(title.getForeground());
        }
    }
}
