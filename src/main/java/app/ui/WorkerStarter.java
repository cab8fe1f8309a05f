package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Starts a new countdown on the timer panel: enables its exit button and replaces its task, so a
 * later exit click cancels the new one.
 */
final class WorkerStarter implements ActionListener {
    final TimedProgressPanel panel;

    WorkerStarter(TimedProgressPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.exitButton.setEnabled(true);
        panel.statusLabel.setText(AppLoader.textNI);
        panel.task = new WorkerTaskOwner(panel);
        panel.task.start();
    }
}
