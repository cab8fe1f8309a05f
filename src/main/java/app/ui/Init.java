package app.ui;

/**
 * First step of the batch runs (pp01...run): no one sits at the screen, so the help launchers
 * open no browser; today's date is taken as the log-on takes it.
 */
public final class Init {

    static boolean browserDisabled;

    static void start() {
        browserDisabled = true;
        DateUtil.refreshNow();
    }
}
