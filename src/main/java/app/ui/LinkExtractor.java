package app.ui;

/**
 * Turns the link markers of a name ("%+text<target>": an address "...http..." as HrefBuilder reads
 * them, or a help screen's name) into their text, and keeps the first two links found since the
 * caller last cleared the fields.
 */
public final class LinkExtractor {

    static String firstLinkUrl = "";
    static String firstLinkText = "";
    static String secondLinkUrl = "";
    static String secondLinkText = "";

    static String extractLink(String name) {
        String text = name;
        int start;
        while ((start = text.indexOf("%+")) >= 0) {
            int lt = text.indexOf("<", start);
            int gt = lt < 0 ? -1 : text.indexOf(">", lt);
            if (gt < 0) {
                break;
            }
            String linkText = text.substring(start + 2, lt);
            String inner = text.substring(lt + 1, gt);
            int http = inner.indexOf("http");
            // An address keeps its "http..." part; any other target is the name of the help
            // screen the callers load with it (HelpLoader, HelpMenu).
            String url = http < 0 ? inner.trim() : inner.substring(http).replaceAll("\"", "");
            if (firstLinkUrl.length() == 0) {
                firstLinkUrl = url;
                firstLinkText = linkText;
            } else if (secondLinkUrl.length() == 0) {
                secondLinkUrl = url;
                secondLinkText = linkText;
            }
            text = text.substring(0, start) + linkText + text.substring(gt + 1);
        }
        return text;
    }
}
