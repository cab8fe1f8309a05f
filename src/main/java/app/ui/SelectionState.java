package app.ui;

/**
 * Carries the period chosen in the main menu over to the names the screens read it by: the
 * session period (sessionKeyB) that AppLoader.initialize set at log-on, and the period code of the
 * lock and status records, which the main menu (AppSettings) and MenuRouter (folderSep) put into
 * their diary keys and work file names.
 */
final class SelectionState {

    static void update() {
        AppLoader.sessionKeyB = AppSettings.selectedPeriod;
        AppLoader.periodCode = AppSettings.periodCode = AppLoader.folderSep = AppSettings.selectedPeriod;
    }
}
