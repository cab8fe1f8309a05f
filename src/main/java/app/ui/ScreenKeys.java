package app.ui;

/**
 * Registers a screen definition's header the way the screen loaders do: its key and alias (fields
 * 0 and 1) and the screen's 3- and 2-letter prefixes lead to the screen (the map CodeLookup reads),
 * and the screen leads to its entry (field 3, a marker and the number CommandDispatcher and
 * FormDispatcher run).
 */
final class ScreenKeys {

    static void register(String[] header, String screen) {
        AppLoader.indexMap.put(header[0], screen);
        AppLoader.indexMap.put(header[AppLoader.firstLabelIndex], screen);
        AppLoader.indexMap.put(screen.substring(0, 3), screen);
        AppLoader.indexMap.put(screen.substring(0, 2), screen);
        AppLoader.codeMap.put(screen, header[AppLoader.thirdLabelIndex]);
    }
}
