package app.ui;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

final class TimedProgressPanel extends JPanel {
    JProgressBar progressBar = new JProgressBar();
    JLabel statusLabel = new JLabel(" ", JLabel.CENTER);
    Task task;
    JButton exitButton;
    private Border emptyBorder;
    private ActionListener exitListener;

    private void publishProgress(int step) {
        SwingUtilities.invokeLater(new ProgressUpdater(this, step));
    }

    final Object runTimer() {
        // Integer division drops the remainder, e.g. 1200000/600 gives 2000 ms per step.
        AppLoader.stepDelay = AppLoader.totalDelay / AppLoader.stepCount;
        int minutes = TimerFrame.minutes;
        statusLabel.setText(minutes + AppLoader.textNJ);
        int accumulated = 0;

        try {
            for (int step = 0; step < AppLoader.stepCount; step++) {
                publishProgress(step);

                // Checked before each sleep. An interrupt that arrives during the sleep also
                // reaches the catch below.
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }

                Thread.sleep(AppLoader.stepDelay);

                // Counts down one minute for roughly every 60 s slept. The step that triggers it
                // adds no delay of its own, so the minutes fall slightly slower than real time.
                if (accumulated > 59999) {
                    accumulated -= 59999;
                    minutes--;
                    TimerFrame.minutes = minutes;
                    statusLabel.setText(minutes + AppLoader.textNJ);
                    repaint();
                } else {
                    accumulated += AppLoader.stepDelay;
                }
            }
            // Runs only after all steps complete. Minutes reset to 20 for the next run.
            SoundBank.clip12.play();
            AppLoader.timerActive = false;
            TimerFrame.minutes = 20;
            return AppLoader.textNK;
        } catch (InterruptedException e) {
            // Puts the bar back to zero on cancel. The returned text becomes the status.
            publishProgress(0);
            return "Cancelled";
        }
    }

    private TimedProgressPanel(String title) {
        emptyBorder = BorderFactory.createEmptyBorder(0, 0, 5, 0);
        new WorkerStarter(this);
        exitListener = new CancelListener(this);
        setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createLineBorder(Color.black), title));
        // One bar unit per step, matching the loop count in runTimer.
        progressBar.setMaximum(AppLoader.stepCount);
        exitButton = new JButton(AppLoader.textRy);
        exitButton.setToolTipText(AppLoader.textUQ);
        exitButton.addActionListener(exitListener);
        exitButton.setEnabled(false);
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(exitButton);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(buttonPanel);
        add(progressBar);
        add(statusLabel);
        statusLabel.setAlignmentX(0.5f);
        buttonPanel.setBorder(emptyBorder);
        Border innerBorder = progressBar.getBorder();
        progressBar.setBorder(BorderFactory.createCompoundBorder(emptyBorder, innerBorder));
    }

    /**
     * Enables the exit button and starts the worker task as soon as the panel is constructed.
     */
    TimedProgressPanel() {
        this(AppLoader.textNH);
        exitButton.setEnabled(true);
        statusLabel.setText(AppLoader.textNI);
        task = new WorkerTaskOwner(this);
        task.start();
    }
}
