package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitListener implements ActionListener {
    private ProgressPanel2 panel;

    ExitListener(ProgressPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Cancels whichever task the panel holds when the click happens. That task must not be
        // null.
        panel.exitButton.setEnabled(false);
        panel.task.cancel();
    }
}
