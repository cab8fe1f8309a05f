package app.ui;

/**
 * Replaces each "%sub" with subLinkUrl plus eid and "%email" parameters, then closes the anchor
 * with subLinkText.
 */
final public class SubLinkReplacer { 
 public static String replaceSubLinks(String text) { 
        return text.replaceAll("%sub", AppLoader.subLinkUrl
                + "?eid=" + AppLoader.eidPrefix + AppLoader.eidSuffix
                + "&" + "em=" + "%email" + "\"" + ">" + AppLoader.subLinkText + "</A>");
    } 
}
