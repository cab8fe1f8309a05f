package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener3 implements ActionListener {
    private ChainedProgressPanel owner;

    CancelListener3(ChainedProgressPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Disables the button before cancelling so it cannot be clicked again. The flag is set
        // after the cancel call.
        owner.button.setEnabled(false);
        owner.worker.cancel();
        AppLoader.flagCJ = true;
    }
}
