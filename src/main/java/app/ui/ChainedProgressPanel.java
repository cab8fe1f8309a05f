package app.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Progress panel like ProgressPanel2 whose work (the latest-files download) runs as a
 * MessageTask started at once; its button cancels the task (CancelListener3), and a
 * ChainedRetryListener starts the work again.
 */
final class ChainedProgressPanel extends JPanel {
    JButton button = new JButton("EXIT");
    JLabel statusLabel = new JLabel(" ", JLabel.CENTER);
    Task worker;

    ChainedProgressPanel() {
        JProgressBar progressBar = new JProgressBar();
        progressBar.setMaximum(AppLoader.progressMax);
        setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black),
                "Processing as requested"));
        button.addActionListener(new CancelListener3(this));
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(button);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(buttonPanel);
        add(progressBar);
        add(statusLabel);
        statusLabel.setText("Obtaining latest files...");
        worker = new MessageTask(this);
        worker.start();
    }

    Object runTask() {
        return ProgressPanel2.runDownload();
    }
}
