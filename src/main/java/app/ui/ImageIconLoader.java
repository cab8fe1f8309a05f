/*
 * Chooses a photo icon. In local mode it reads iconName from AppLoader.photoicBinDir, or
 * noimage.jpg there if the file is absent. In remote mode it fetches iconName from the
 * AppLoader.photoicPath URL when the server reports it reachable. Otherwise a connection check
 * decides between asking the user to quit and retrying, or falling back to the remote noimage.jpg.
 */
package app.ui;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

// =========================================================
// PURPOSE: Loads a photo icon from the local photo folder or the photo URL,
//          falling back to "noimage.jpg"
// =========================================================
public final class ImageIconLoader {
    /**
     * Set true whenever the requested photo itself is used, locally or remotely, and false for
     * either noimage.jpg fallback.
     */
    static boolean loadedFromRemote = false;

    static ImageIcon loadIcon(String iconName) {
        // param: iconName - name of the image file to load
        boolean done = false;
        // Holds the answer of the quit prompt; a value of 1 ends the program through System.exit.
        int answer = 0;
        try {
            while (!done) {
                if (AppLoader.useLocalPhotos) {
                    if (!FolderFileCheck.exists(AppLoader.photoicBinDir, iconName)) {
                        String noImgPath = AppLoader.photoicBinDir + "noimage.jpg";
                        ImageIcon fallbackIcon = new ImageIcon(noImgPath);
                        loadedFromRemote = false;
                        return fallbackIcon;
                    }
                    String iconPath = AppLoader.photoicBinDir + iconName;
                    ImageIcon imgIcon = new ImageIcon(iconPath);
                    loadedFromRemote = true;
                    return imgIcon;
                }
                if (ServerFileCheck.isReachable(AppLoader.photoicPath, iconName)) {
                    String onlinePath = AppLoader.photoicPath + iconName;
                    URL photoUrl = new URL(onlinePath);
                    ImageIcon result = new ImageIcon(photoUrl);
                    loadedFromRemote = true;
                    return result;
                }
                // keep retrying while the check fails, unless the user chooses to quit
                if (!ConnectionCheck.checkConnection()) {
                    // While the connection check fails, the user is asked on each pass, and any
                    // answer other than 1 repeats the reachability test.
                    answer = ExitPromptDialog.askExitConfirm("ephoto");
                } else {
                    // The connection works but the file is not reachable, so the loop ends and the
                    // remote placeholder is used.
                    done = true;
                }
                if (answer == 1) {
                    System.exit(0);
                }
            }
            String noPhotoPath = AppLoader.photoicPath + "noimage.jpg";
            URL noPhotoUrl = new URL(noPhotoPath);
            ImageIcon noImgIcon = new ImageIcon(noPhotoUrl);
            loadedFromRemote = false;
            return noImgIcon;
        }
        catch (MalformedURLException e) {
            System.err.println("possible ERROR Not found URL BASE " + e.getMessage());
        }
        // Reached only after a malformed URL, and the caller gets null.
        return null;
    }
}
