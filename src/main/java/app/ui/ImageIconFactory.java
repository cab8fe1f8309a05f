/*
 * Creates an ImageIcon for fileName. It reads from AppConfig.localIconDir as a file path when
 * useLocalIcons is set, and otherwise from AppConfig.remoteIconDir as a URL. The paths are plain
 * concatenation, so each directory value must end with its separator.
 */
package app.ui;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

// =========================================================
// PURPOSE: Builds ImageIcon objects from filenames, locally or by URL
// =========================================================
public final class ImageIconFactory {
    static ImageIcon loadImageIcon(String fileName) {
        ImageIcon ic = null;
        try {
            if (!AppConfig.useLocalIcons) {
                String imgPath = AppConfig.remoteIconDir + fileName;
                URL imgURL = new URL(imgPath);
                ic = new ImageIcon(imgURL);
                return ic;
            }
            String remotePath = AppConfig.localIconDir + fileName;
            ic = new ImageIcon(remotePath);
            return ic;
        }
        catch (MalformedURLException e) {
            // Only a badly formed remote URL reaches here, and the caller gets null instead of an
            // icon.
            System.err.println("possible ERROR Not found URL BASE " + e.getMessage());
            return null;
        }
    }
}
