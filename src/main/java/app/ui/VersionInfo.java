/*
 * Sets the version dialogue's title, button label and text; the text is a font tag, then the
 * loaded version file and then AppConfig.appVersion.
 */
package app.ui;

public final class VersionInfo {
  static String[] versionSlot = new String[1];
  static String versionTitle;
  static String versionText;

  static void buildVersionInfo() {
    versionTitle = "Version 372.0";
    versionSlot[0] = AppLoader.messageButtonText;
    String body = TextFileLoader.loadTextFile("v372.0") + " " + AppConfig.appVersion;
    versionText = HtmlTags.buildFontTag1() + body;
  }
}
