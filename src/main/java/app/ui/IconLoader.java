/*
 * Loads an icon by name, picking the location from AppLoader.useLocalFiles: in local mode
 * iconBinDir if FolderFileCheck finds the file there, else defaultIconDir; in remote mode iconPath
 * if reachable, else defaultIconUrl. A malformed URL is logged to stderr and gives null.
 */
package app.ui;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

public final class IconLoader
{

  static ImageIcon loadIcon(String imageName)
  {

    ImageIcon  icon     = null;
    URL        url      = null;
    String     path;

    try {

      if (AppLoader.useLocalFiles)
      {
        if ( FolderFileCheck.exists(AppLoader.iconBinDir, imageName) ) {
          path       = AppLoader.iconBinDir + imageName;
          icon       = new ImageIcon(path);
          url        = null;
          return(icon);
        }
        path   = AppConfig.defaultIconDir + imageName;
        icon   = new ImageIcon(path);
        url    = null;
        return(icon);
      }
      else if (!AppLoader.useLocalFiles)
      {
        // If the remote path is unreachable, control falls through to the default URL below; the
        // local branch returns before reaching it.
        if (  ServerFileCheck.isReachable(AppLoader.iconPath, imageName) ) {
          path   = AppLoader.iconPath + imageName;
          url    = new URL(path);
          return(new ImageIcon(url));
        }
      }

      path   = AppConfig.defaultIconUrl + imageName;
      url    = new URL(path);
      return(new ImageIcon(url));

    } catch (MalformedURLException e) {
      System.err.println("possible ERROR Not found URL BASE "
         + e.getMessage());
    }

    return(null);

  }


}   // end class
