package app.ui;

/**
 * Names of the option codes SystemInfoLoader.options, index for index (ConfigLoader fills them);
 * room for every job of the job table (ALLt004, 24 jobs).
 */
public final class OptionNames {

    static String[] values = new String[24];

}
