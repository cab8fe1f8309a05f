package app.ui;

/**
 * Texts of the link-search window (LinkSearchFrame): its title (sourceTag) and the five column
 * names (pageNames), as SecondTransferLoader loads them from the main menu's qtra2 screen. loadedKey
 * is the key of the last load; the menu reset empties it so the next open loads again.
 */
public final class TransLoader2 {
    static String loadedKey = "";
    static String sourceTag;
    static String[] pageNames = SecondTransferLoader.transferNames;
}
