package app.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

/**
 * Puts a link on the system clipboard, so it is still at hand when the browser can't open it.
 */
public final class LinkCopier {

    private static Clipboard clipboard;

    static void prepare() {
        clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    static void copy(String link) {
        StringSelection selection = new StringSelection(link);
        clipboard.setContents(selection, selection);
    }
}
