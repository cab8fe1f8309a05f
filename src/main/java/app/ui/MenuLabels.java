package app.ui;

/**
 * Names of the menu labels SystemInfoLoader.labels, index for index (ConfigLoader fills them).
 */
public final class MenuLabels {

    static String[] values = new String[200];

}
