/*
 * Builds one entry ending in a comma and a blank line, either as plain text with newlines or as
 * HTML with <BR> tags. When j is below 30, s1 is followed by a space and s; otherwise s is left
 * out.
 */
package app.ui;

public final class LineFormatter {
    static String buildLine(String s, int j, String s1)
    {
        String label;
        if(j < 30)
        {
            label = s1 + " " + s + ",\n";
            label = label + "\n";
        } else
        {
            label = s1 + ",\n";
            label = label + "\n";
        }
        return label;
    }
    static String buildHtmlLine(String s, int j, String s1)
    {
        String label;
        if(j < 30)
        {
            label = s1 + " " + s + ",<BR>&nbsp";
            label = label + "<BR>";
        } else
        {
            label = s1 + ",<BR>&nbsp";
            label = label + "<BR>";
        }
        return label;
    }
}
