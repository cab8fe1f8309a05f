package app.ui;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

final class ProgressPanel2 extends JPanel {
    static String targetDir;
    static String sourceUrl;
    private JProgressBar progressBar;
    Task task;
    JButton exitButton;
    JLabel statusLabel;
    private ActionListener exitListener;

    /**
     * Shared by the download and sleep tasks. A negative code selects one notice, and zero or more
     * selects the other. The flag is set before either notice is shown. The returned string
     * becomes the status text.
     */
    static Object runDownload() {
        int downloadCode = UrlDownloader.downloadUrl(sourceUrl, targetDir);
        AppLoader.flagCJ = true;
        if (downloadCode < 0) {
            ErrorMessageDialog.showNotice(" ");
        } else {
            PlainNoticeDialog.showNotice(" ");
        }
        return "end download";
    }

    /**
     * Builds the panel with the exit button disabled. Only the public constructor enables it.
     */
    private ProgressPanel2(String title) {
        progressBar = new JProgressBar();
        statusLabel = new JLabel(" ", JLabel.CENTER);
        BorderFactory.createEmptyBorder(0, 0, 5, 0);
        new StartSleepListener(this);
        exitListener = new ExitListener(this);
        setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createLineBorder(Color.black), title));
        progressBar.setMaximum(AppLoader.progressMax);
        exitButton = new JButton("EXIT");
        exitButton.addActionListener(exitListener);
        exitButton.setEnabled(false);
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(exitButton);
    }

    /**
     * Enables exit and starts the download as soon as the panel is constructed, so the targetDir
     * and sourceUrl fields must already be set.
     */
    ProgressPanel2() {
        this("Processing as requested");
        exitButton.setEnabled(true);
        statusLabel.setText("Obtaining latest files...");
        task = new DownloadTask(this);
        task.start();
    }
}
