package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Starts the chained panel's work again as a ProgressTask, which shows the work's result as the
 * status; the panel's button cancels this new task.
 */
final class ChainedRetryListener implements ActionListener {
    final ChainedProgressPanel panel;

    ChainedRetryListener(ChainedProgressPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.button.setEnabled(true);
        panel.statusLabel.setText("Obtaining latest files...");
        panel.worker = new ProgressTask(this);
        panel.worker.start();
    }
}
