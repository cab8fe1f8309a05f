package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The exit button of the timer panel: disables itself and cancels the countdown task, which then
 * puts the bar back to zero.
 */
final class CancelListener implements ActionListener {
    private TimedProgressPanel panel;

    CancelListener(TimedProgressPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.exitButton.setEnabled(false);
        panel.task.cancel();
    }
}
