package app.ui;

/**
 * Puts a label text in html, so a text with line breaks shows them: each newline becomes a
 * line break.
 */
public final class HtmlText {

    static String toHtml(String text) {
        return "<html>" + text.replace("\n", "<br>") + "</html>";
    }
}
