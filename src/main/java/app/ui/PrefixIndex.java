package app.ui;

import java.util.Hashtable;

/**
 * Index of the item names that the list loaders read, each to the tag of the list (screen) it
 * was loaded under. A name loaded again under another tag points at the later one.
 */
public final class PrefixIndex {

    private static final Hashtable<String, String> tagsByName = new Hashtable<String, String>();

    static void indexByPrefix(String name, String tag) {
        tagsByName.put(name, tag);
    }
}
