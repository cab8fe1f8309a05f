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
                if (AppState.localImages) {
                    if (com.lowagie.text.pdf.a.c.a(AppState.edocBinDir, name)) {
                        String path = AppState.edocBinDir + name;
                        ImageIcon icon = new ImageIcon(path);
                        imageFound = true;
                        return icon;
                    }

                    String path = AppState.edocBinDir + "noimage.jpg";
                    ImageIcon icon = new ImageIcon(path);
                    imageFound = false;
                    return icon;
                }

                if (com.lowagie.tools.plugins.b.a(AppState.edocPath, name)) {
                    String path = AppState.edocPath + name;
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

                if (answer == 1) {
                    System.exit(0);
                }
            }

            String path = AppState.edocPath + "noimage.jpg";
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
