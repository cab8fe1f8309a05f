/*
 * Provides a window for choosing an alarm delay in minutes and starting it. The minute count is a
 * static field shared by every frame, and the frame title displays it. The buttons are static too,
 * so each new frame re-binds them to itself. While no timer is active the panel shows decrease,
 * increase, add-hour, cancel and set buttons; otherwise it shows only a status label. Setting the
 * alarm stores the delay in AppLoader, opens a separate frame holding a TimedProgressPanel and
 * marks the timer active.
 */
package app.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class TimerFrame extends JFrame
    implements ActionListener {

    /**
     * Static, so the value carries over between frames and a new frame's title starts from the
     * last chosen count.
     */
    static int minutes = 20;

    /**
     * Blank label placed first with the constraints' default values, before any grid position is
     * set.
     */
    private JLabel timelbl;

    /**
     * The buttons are static and shared; each new frame replaces the earlier frame's listener, so
     * one click fires actionPerformed once.
     */
    private static JButton mlbl =
        new JButton();

    /**
     * Lowers the count by one, never below 1.
     */
    private static JButton bU =
        new JButton(AppLoader.decreaseLabel);

    /**
     * Raises the count by one.
     */
    private static JButton bP =
        new JButton(AppLoader.increaseLabel);

    /**
     * Adds 60 minutes to the count.
     */
    private static JButton bC =
        new JButton(AppLoader.addHourLabel);

    /**
     * Stores the delay and opens the alarm frame.
     */
    private static JButton bn =
        new JButton(AppLoader.setAlarmLabel);

    /**
     * Resets the count to 0.
     */
    private static JButton bx =
        new JButton(AppLoader.cancelLabel);

    /**
     * Receives the text "cancelled" when cancel is pressed; it is not added to the panel here.
     */
    private static JTextField timefl =
        new JTextField();

    /**
     * Builds the panel and shows the frame at once; the title is built from the shared count.
     */
    public TimerFrame() {
        super(AppLoader.timerTitle + " " +
            AppLoader.timerMinutesPrefix + minutes + AppLoader.timerMinutesSuffix);

        JLabel tilbl =
            new JLabel(" ", SwingConstants.LEFT);

        timelbl =
            new JLabel(" ", SwingConstants.LEFT);

        // Fixed size; the content is not packed to fit.
        setSize(300, 180);

        setIconImage(AppLoader.timerIcon);

        // Each shared button is re-bound to this frame, so later clicks change this frame's title.
        listenTo(mlbl);
        listenTo(bU);
        listenTo(bP);
        listenTo(bn);
        listenTo(bC);
        listenTo(bx);

        Font fl = new Font(AppLoader.largeFontName, Font.BOLD, AppLoader.largeFontSize);

        Font zl = new Font(AppLoader.mediumFontName, Font.BOLD, AppLoader.mediumFontSize);

        // This font is the one applied to the buttons and the status label below.
        Font mz = new Font(AppConfig.buttonFontName, Font.BOLD, AppConfig.buttonFontSize);

        JPanel panel = new JPanel();

        // Zero margins here and null borders below let the step buttons shrink to their label
        // size.
        mlbl.setMargin(new Insets(0, 0, 0, 0));
        bU.setMargin(new Insets(0, 0, 0, 0));
        bP.setMargin(new Insets(0, 0, 0, 0));

        mlbl.setMargin(new Insets(0, 0, 0, 0));
        bU.setMargin(new Insets(0, 0, 0, 0));
        bP.setMargin(new Insets(0, 0, 0, 0));

        mlbl.setBorder(null);
        bU.setBorder(null);
        bP.setBorder(null);

        bU.setToolTipText(AppLoader.decreaseTip);
        bP.setToolTipText(AppLoader.increaseTip);
        bC.setToolTipText(AppLoader.addHourTip);

        GridBagConstraints gbc =
            new GridBagConstraints();

        GridBagLayout gbl =
            new GridBagLayout();

        panel.setLayout(gbl);

        panel.setBackground(AppLoader.panelBackground);

        timelbl.setBackground(AppLoader.labelBackground);

        // GridBagLayout copies the constraints at setConstraints, so the single gbc object can be
        // changed and reused for each later component.
        gbl.setConstraints(timelbl, gbc);
        timelbl.setForeground(AppLoader.foreground);

        panel.add(timelbl);

        JLabel slbl;
        // timerActive selects the setup controls or the status label; it becomes true only when
        // the set button is clicked.
        if (!AppLoader.timerActive) {
            // Cells: decrease at column 9 row 7, increase at 10,7, cancel at 0,8 spanning 3,
            // add-hour at 7,8 spanning 3, set at 10,8.
            setGridPosition(gbc, 9, 7, 1);

            bU.setForeground(AppLoader.foreground);

            bU.setFont(mz);
            bU.setBackground(AppLoader.buttonBackground);

            gbc.anchor = GridBagConstraints.NORTHEAST;

            gbl.setConstraints(bU, gbc);
            panel.add(bU);

            setGridPosition(gbc, 10, 7, 1);

            bP.setForeground(AppLoader.foreground);

            bP.setFont(mz);
            bP.setBackground(AppLoader.buttonBackground);

            gbc.anchor = GridBagConstraints.NORTHEAST;

            gbl.setConstraints(bP, gbc);
            panel.add(bP);

            setGridPosition(gbc, 0, 8, 3);

            bx.setForeground(AppLoader.foreground);

            bx.setFont(mz);
            bx.setBackground(AppLoader.buttonBackground);

            gbc.anchor = GridBagConstraints.NORTHEAST;

            gbl.setConstraints(bx, gbc);
            panel.add(bx);

            setGridPosition(gbc, 7, 8, 3);

            bC.setForeground(AppLoader.foreground);

            bC.setFont(mz);
            bC.setBackground(AppLoader.buttonBackground);

            gbc.anchor = GridBagConstraints.NORTHEAST;

            gbl.setConstraints(bC, gbc);
            panel.add(bC);

            setGridPosition(gbc, 10, 8, 1);

            bn.setForeground(AppLoader.foreground);

            bn.setFont(mz);
            bn.setBackground(AppLoader.buttonBackground);

            gbc.anchor = GridBagConstraints.NORTHEAST;

            gbl.setConstraints(bn, gbc);
            panel.add(bn);

        } else {
            // With an alarm running, this label takes the place of the controls.
            slbl =
                new JLabel("Alarm set", SwingConstants.LEFT);

            setGridPosition(gbc, 2, 7, 1);

            slbl.setForeground(AppLoader.foreground);

            slbl.setFont(mz);
            slbl.setBackground(AppLoader.buttonBackground);

            gbc.anchor = GridBagConstraints.NORTH;

            gbl.setConstraints(slbl, gbc);
            panel.add(slbl);
        }

        setContentPane(panel);

        // Creating a TimerFrame therefore displays it immediately.
        setVisible(true);
    }

    /** Drops an earlier TimerFrame's listener from the shared button before adding this one. */
    private void listenTo(JButton button) {
        // Only TimerFrame listeners are removed; any other listener on the button stays attached.
        for (ActionListener listener : button.getActionListeners()) {
            if (listener instanceof TimerFrame)
                button.removeActionListener(listener);
        }
        button.addActionListener(this);
    }

    /**
     * Sets cell, width and a height of 1, with equal weights of 5.0 so cells share spare space;
     * the anchor is left for the caller.
     */
    private static void setGridPosition(
        GridBagConstraints gbc, int x, int y, int width) {
        gbc.gridx = x;
        gbc.gridy = y;

        gbc.gridwidth = width;
        gbc.gridheight = 1;

        gbc.weightx = 5.0;
        gbc.weighty = 5.0;
    }

    /**
     * The three step buttons change the shared count and retitle this frame; any other source
     * computes the delay first, and only set and cancel do more after that.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        mlbl.setBackground(AppLoader.buttonBackground);

        // When the count is 1, a decrease click skips this branch and reaches the final one, which
        // only recomputes the delay.
        if (source == bU &&
            minutes != 1) {
            minutes = minutes - 1;

            // The count is shown through the title; timelbl keeps its blank text.
            setTitle(AppLoader.timerTitle + " " +
                AppLoader.timerMinutesPrefix + minutes + AppLoader.timerMinutesSuffix);

            repaint();

        } else if (source == bP) {
            minutes = minutes + 1;

            setTitle(AppLoader.timerTitle + " " +
                AppLoader.timerMinutesPrefix + minutes + AppLoader.timerMinutesSuffix);

            repaint();

        } else if (source == bC) {
            minutes = minutes + 60;

            setTitle(AppLoader.timerTitle + " " +
                AppLoader.timerMinutesPrefix + minutes + AppLoader.timerMinutesSuffix);

            repaint();

        } else {
            // Milliseconds: the default 20 minutes gives 1,200,000. Longer delays use 300 steps,
            // e.g. 21 minutes gives 1,260,000 and 300; 20 minutes or less uses 100.
            AppLoader.totalDelay =
                minutes * 60000;

            if (AppLoader.totalDelay > 1200000)
                AppLoader.stepCount = 300;

            else
                AppLoader.stepCount = 100;

            if (source == bn) {
                FrameDisposer.disposeOneFrame();

                JFrame mainFrame =
                    new JFrame(AppLoader.alarmTitle);

                // Attaches a listener whose windowClosing does nothing.
                mainFrame.addWindowListener(
                    new WindowCloseIgnorer());

                mainFrame.setSize(280, 90);

                mainFrame.setIconImage(
                    AppLoader.alarmIcon);

                mainFrame.getContentPane()
                    .add(new TimedProgressPanel());

                mainFrame.pack();
                mainFrame.show();

                // The next TimerFrame built sees this and shows the status label instead of the
                // controls.
                AppLoader.timerActive = true;

            } else if (source == bx) {
                // Cancel sets the shared count to 0 and retitles with fixed text instead of the
                // AppLoader prefix and suffix.
                timefl.setText("cancelled");
                minutes = 0;
                setTitle("   Minutes " + minutes);
                repaint();
            }
        }
    }
}
