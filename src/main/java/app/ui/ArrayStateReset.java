package app.ui;

import java.util.Arrays;

/**
 * Clears the dialog entries DialogCache.loadDialog fills (captions, texts, codes, hints), so no
 * entry of the dialog read before is left when the next one is read or is not on file.
 */
public final class ArrayStateReset {

    static void reset() {
        Arrays.fill(DialogCache.captions, "");
        Arrays.fill(DialogCache.texts, "");
        Arrays.fill(DialogCache.codes, "");
        Arrays.fill(DialogCache.hints, "");
    }
}
