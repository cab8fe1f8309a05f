package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The short report window the code report launchers (pay, deduction, charge and user screens)
 * open in report variant 1, where no rows are built: it shows the status line the launcher has
 * just refreshed.
 */
public final class ReportFrame2 extends JFrame {

    public ReportFrame2() {
        super(AppLoader.sessionMode);
        getContentPane().add(new JLabel(AppLoader.statusText, SwingConstants.CENTER), BorderLayout.CENTER);
        this.addComponentListener(new ResizeListener(this));
    }
}
