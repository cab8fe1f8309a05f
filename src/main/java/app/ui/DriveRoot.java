/*
 * When StringUtil.contains finds win in os.name, driveRoot becomes the text up to the first colon
 * plus a slash, so c:\x gives c:/. Otherwise both fields are blanked.
 */
package app.ui;

public final class DriveRoot
{
  static String driveRoot = "c:/";
  static String driveBase = "c:/";

  final static void setDriveFromPath(String p)
  {
    if (!StringUtil.contains(System.getProperty("os.name"), "win")) {
      driveRoot = "";
      driveBase = "";
      return;
    }
    // With no colon, indexOf returns -1, the prefix is empty, and driveRoot becomes just a slash.
    // driveBase is not changed on this branch.
    int i = p.indexOf(":");
    String str = p.substring(0, i + 1);
    driveRoot = str + "/";
  }
}
