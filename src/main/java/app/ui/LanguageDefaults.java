package app.ui;

/**
 * The "code - name" labels of the "lan" table (Startup2 fills it); also the style combo's items.
 */
public final class LanguageDefaults {

    static String[] values = new String[100];
}
