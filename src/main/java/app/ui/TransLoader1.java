package app.ui;

/**
 * Texts of the open-search window (OpenSearchFrame): its title (sourceTag) and the five column
 * names (pageNames), as FirstTransferLoader loads them from the main menu's qtra1 screen. loadedKey
 * is the key of the last load; the menu reset empties it so the next open loads again.
 */
public final class TransLoader1 {
    static String loadedKey = "";
    static String sourceTag;
    static String[] pageNames = FirstTransferLoader.transferNames;
}
