package app.ui;

/**
 * Replaces each "%unr" with unrLinkUrl + tex + ".php" plus eid and "%email" parameters, then
 * closes the anchor with unrLinkText.
 */
final public class UnrLinkReplacer { 
    public static  String replaceUnrLinks(String text, String tex) { 
        return text.replaceAll("%unr", AppLoader.unrLinkUrl + tex+".php?" 
             + "eid=" + AppLoader.eidPrefix + AppLoader.eidSuffix
             + "&" + "em=" + "%email" + "\"" + ">" + AppLoader.unrLinkText + "</A>");
    } 
}
