/*
 * Uses the same lookup order as IconLoader but returns an AWT Image from Toolkit.getImage, which
 * loads lazily, so a missing file yields an Image that fails later instead of an exception. Local
 * mode tries iconBinDir, then defaultIconDir; remote mode tries iconPath if reachable, else
 * defaultIconUrl.
 */
package app.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

public final class ImageLoader2
{

  static Image loadImage(String imageName)
  {

    Image   img   = null;
    URL     url   = null;
    String  path;

    try {

      if (AppLoader.useLocalFiles)
      {
        if ( FolderFileCheck.exists(AppLoader.iconBinDir, imageName) ) {
          path   = AppLoader.iconBinDir + imageName;
          img   = Toolkit.getDefaultToolkit().getImage(path);
          url   = null;
          return(img);
        }
        path   = AppConfig.defaultIconDir + imageName;
        img   = Toolkit.getDefaultToolkit().getImage(path);
        url   = null;
        return(img);
      }
      else if (!AppLoader.useLocalFiles)
      {
        if (  ServerFileCheck.isReachable(AppLoader.iconPath, imageName) ) {
          path   = AppLoader.iconPath + imageName;
          url    = new URL(path);
          return(Toolkit.getDefaultToolkit().getImage(url));
        }
      }

      path    = AppConfig.defaultIconUrl + imageName;
      url     = new URL(path);
      return(Toolkit.getDefaultToolkit().getImage(url));

    } catch (MalformedURLException e) {
      System.err.println("possible ERROR Not found URL BASE "
         + e.getMessage());
    }

    return(null);

  }


}   // end class
