package app.ui;

/**
 * Label names of the system info extras (ConfigLoader fills it).
 */
public final class ExtraLabels {

    static String[] values = new String[100];
}
