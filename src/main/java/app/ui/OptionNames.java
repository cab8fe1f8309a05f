package app.ui;

/**
 * Names of the option codes SystemInfoLoader.options, index for index (ConfigLoader fills them).
 */
public final class OptionNames {

    static String[] values = new String[20];

}
