/*
 * Builds a request URL from AppConfig and AppLoader values, fetches the page through PageFetcher2,
 * and fills the caller's array with the sorted names it finds, returning how many were stored.
 */
package app.ui;

import java.util.Arrays;

final class RemoteListFetcher
{

  public static int
    fetchList(String imp, String[] list, String keyField)
  {

    int     g       = 0;

    String  bigKey;
    String  key;
    String  page;
    String  argMode;

    String[] flist;


    argMode  = "&company=" + AppLoader.clientCode +
               "&pgroup=" + AppLoader.sessionKeyB;

    if (keyField.equals("Y")) {
      key = "&kp=" + AppConfig.keyValue;
    } else {
      key = "";
    }

    bigKey =
      AppConfig.baseUrl + "/" +
      "i" + imp + ".php" +
      "?passw=" + AppConfig.password +
      key +
      argMode;

    page  = PageFetcher2.fetchPage(bigKey);

    // A reply equal to ZZ, or an empty one, returns 0 and leaves list untouched.
    if (page.equals("ZZ"))
    {
      return(g);
    }

    // Parse items

    if (page.length() == 0)
    {
      return(g);
    }

    // Entries ending in ZZDEL or without QQQ are skipped; others keep the text before their last
    // QQQ. The loop stops at list.length - 1 so one slot remains for the **** end marker. Example:
    // "bQQQ1;aQQQ2;cQQQ3ZZDEL;d" into a 5-slot list stores b, a, sorts them to a, b, writes ****
    // at index 2 and returns 2.
    flist   = page.split(";");


    // Send out result
    // Bypass 'deleted' items

    for ( int i = 0; i < flist.length && g < list.length - 1; i++ )
    {
      if ( !flist[i].endsWith("ZZDEL") )
      {
        int m = flist[i].lastIndexOf("QQQ");
        if (m < 0)
        {
          continue;
        }
        list[g]   = flist[i].substring(0, m);
        g++;
      }
    }

    Arrays.sort(list, 0, g);
    if (g < list.length)
    {
      list[g]  = "****";
    }


    return(g);

  }   // end method


}   // end class
