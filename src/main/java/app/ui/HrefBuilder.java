/*
 * Rewrites each "%+" marker in the text as the start of a tracked anchor that points at
 * linkBaseUrl + suc + ".php". The anchor carries the target http URL, the eid, a short reference
 * and the "%email" placeholder. Mixed-case spellings of "HTTP" are lowercased first, so the later
 * indexOf("http") finds them.
 */
package app.ui;

final public class HrefBuilder { 
 
    public static String buildHrefLinks(String text, String suc) { 
        String processedText = text;
        String base = "<A href=\"" + AppLoader.linkBaseUrl + suc + ".php?lk=";
        processedText = processedText
                .replaceAll("HTTP", "http")
                .replaceAll("Http", "http")
                .replaceAll("hTTP", "http")
                .replaceAll("HTTp", "http");
        int refCounter = 0;
        int fromIndex = 0;
        int startMarker;
        while ((startMarker = processedText.indexOf("%+", fromIndex)) >= 0) {
            int closeAngle = processedText.indexOf(">", startMarker);
            int closeAnchor = closeAngle;
            String linkPart = processedText.substring(startMarker, closeAngle);
            int linkTextStart = 2;
            int lastLt = linkPart.indexOf("<");
            String linkText = linkPart.substring(linkTextStart, lastLt);
            int ampIndex = linkText.indexOf("&");
            // An ampersand anywhere after the first character stops the whole rewrite, and the
            // method then returns only that link text.
            if (ampIndex > 0) {
                System.out.println("Reject as href here should not contain apersand");
                return linkText;
            }
            // Example: the link text "Pay Slip Info" becomes "PaySlipInfo" and is cut to
            // "PaySlipI"; empty text instead gets the counter value, "1", "2" and so on.
            String ref = linkText.replaceAll(" ", "");
            if (ref.length() > 8) {
                ref = ref.substring(0, 8);
            }
            if (ref.length() == 0) {
                refCounter++;
                ref = "" + refCounter;
            }
            int httpIndex = linkPart.indexOf("http");
            String url = linkPart.substring(httpIndex);
            url = url.replaceAll("\"", "");

            String replacement = base + url
                    + "&eid=" + AppLoader.eidPrefix + AppLoader.eidSuffix
                    + "&wr=" + ref
                    + "&em=" + "%email" + "\"";
            // The splice stops just before the original ">", so that character closes the newly
            // built tag after its closing quote.
            processedText = processedText.substring(0, startMarker) + replacement + processedText.substring(closeAnchor);
            fromIndex = closeAnchor;
        }
        return processedText;
    }
}
