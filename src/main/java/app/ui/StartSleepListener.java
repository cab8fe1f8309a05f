package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartSleepListener implements ActionListener {
    final ProgressPanel2 panel;

    StartSleepListener(ProgressPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Replaces the panel's task, so a later exit click cancels this new task and not the
        // earlier one.
        panel.exitButton.setEnabled(true);
        panel.statusLabel.setText("Sleeping...");
        panel.task = new SleepTask(this);
        panel.task.start();
    }
}
