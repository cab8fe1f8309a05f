package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JFrame;

/**
 * The enquiry window's open button: picks a saved query text file and loads it into the query
 * text. Closing the picker without a choice leaves the query as it was.
 */
final class OpenFileListener implements ActionListener {
    private EnquiryFrame frame;

    OpenFileListener(EnquiryFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        FileChooserTxtDialog.selectedPath = "none";
        FileChooserTxtDialog dialog = new FileChooserTxtDialog(new JFrame());
        dialog.setTitle(AppLoader.openButtonText);
        dialog.show();
        if (FileChooserTxtDialog.selectedPath.equals("none")) {
            return;
        }
        try {
            frame.queryArea.setText(new String(Files.readAllBytes(Paths.get(FileChooserTxtDialog.selectedPath))));
        } catch (IOException e) {
            System.err.println("*** no file " + FileChooserTxtDialog.selectedPath + ": " + e.getMessage());
        }
    }
}
