/*
 * Returns an AWT Image for imgName. In local mode it comes from AppConfig.localImageDir, or from
 * localIconDir when the file is not in that folder. In remote mode it comes from the
 * remoteImageDir URL when the server reports the file reachable, and otherwise from the
 * remoteIconDir URL. Toolkit.getImage loads lazily, so a bad path shows up only when the image is
 * drawn.
 */
package app.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

// =========================================================
// PURPOSE: Loads an image from the local image folders or from the image URLs
// =========================================================
public final class ImageLoader3 {
    static Image loadImage(String imgName) {
        Image img = null;
        try {
            if (AppConfig.useLocalImages) {
                if (!FolderFileCheck.exists(AppConfig.localImageDir, imgName)) {
                    String iconFile = AppConfig.localIconDir + imgName;
                    img = Toolkit.getDefaultToolkit().getImage(iconFile);
                    return img;
                }
                String localFile = AppConfig.localImageDir + imgName;
                img = Toolkit.getDefaultToolkit().getImage(localFile);
                return img;
            }
            // Only the reachability check decides between the image URL and the icon URL fallback
            // below.
            if (!AppConfig.useLocalImages && ServerFileCheck.isReachable(AppConfig.remoteImageDir, imgName)) {
                String remotePath = AppConfig.remoteImageDir + imgName;
                URL url = new URL(remotePath);
                return Toolkit.getDefaultToolkit().getImage(url);
            }
            String fallbackPath = AppConfig.remoteIconDir + imgName;
            URL fallbackUrl = new URL(fallbackPath);
            return Toolkit.getDefaultToolkit().getImage(fallbackUrl);
        }
        catch (MalformedURLException e) {
            System.err.println("possible ERROR Not found URL BASE " + e.getMessage());
            // Null reaches the caller when either remote branch builds a malformed URL.
            return null;
        }
    }
}
