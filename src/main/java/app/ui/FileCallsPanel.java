package app.ui;

import javax.swing.JPanel;

/**
 * Fetches the missing media folder in the background: LoginFrame builds it when the install folder
 * has no media folder, and building it starts a task that copies the jar's media entries (.jpg,
 * .jar and .exe) into the install folder, as ProgressPanel2 starts its download.
 */
final class FileCallsPanel extends JPanel {
    Task task;

    FileCallsPanel() {
        task = new Task() {
            @Override
            public Object compute() {
                return JarImageExtractor.extractImages(AppConfig.jarPathA, AppConfig.jarPathB);
            }
        };
        task.start();
    }
}
