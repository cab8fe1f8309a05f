/*
 * Loads an image icon by name. It reads from AppLoader.edocBinDir when AppState.localImages is set
 * and from the AppLoader.edocPath URL otherwise, falling back to "noimage.jpg". The static
 * imageFound flag tells callers whether they received the requested image or the fallback.
 */
package app.ui;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

public final class ImageLoader4 {
    static boolean imageFound = false;

    static ImageIcon loadImageIcon(String name) {
        boolean connected = false;
        int answer = 0;

        try {
            while (!connected) {
                // Local mode returns on the first pass and never checks the connection.
                if (AppState.localImages) {
                    if (FolderFileCheck.exists(AppLoader.edocBinDir, name)) {
                        String path = AppLoader.edocBinDir + name;
                        ImageIcon icon = new ImageIcon(path);
                        imageFound = true;
                        return icon;
                    }

                    String path = AppLoader.edocBinDir + "noimage.jpg";
                    ImageIcon icon = new ImageIcon(path);
                    imageFound = false;
                    return icon;
                }

                if (ServerFileCheck.isReachable(AppLoader.edocPath, name)) {
                    String path = AppLoader.edocPath + name;
                    URL url = new URL(path);
                    ImageIcon icon = new ImageIcon(url);
                    imageFound = true;
                    return icon;
                }

                // the image is missing: ask again until the connection is confirmed
                if (!ConnectionCheck.checkConnection()) {
                    answer = ExitPromptDialog.askExitConfirm("ephoto");
                } else {
                    connected = true;
                }

                // After a failed connection check, any answer but 1 repeats the server check. Once
                // the connection is confirmed the loop ends and the server's noimage.jpg is
                // returned.
                if (answer == 1) {
                    System.exit(0);
                }
            }

            String path = AppLoader.edocPath + "noimage.jpg";
            URL url = new URL(path);
            ImageIcon icon = new ImageIcon(url);
            imageFound = false;
            return icon;
        } catch (MalformedURLException e) {
            System.err.println("possible ERROR Not found URL BASE " + e.getMessage());
            return null;
        }
    }
}
