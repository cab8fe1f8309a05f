package app.ui;

/**
 * Carries the period chosen in the main menu over to the names the screens read it by: the
 * session period (sessionKeyB) that AppLoader.initialize set at log-on, and the period code of the
 * lock and status records, which the main menu (AppSettings) and MenuRouter (folderSep) put into
 * their diary keys and work file names; and the group of the letter and list screens.
 */
final class SelectionState {

    static void update() {
        AppLoader.sessionKeyB = AppLoader.groupCode = AppLoader.sessionName = AppSettings.selectedPeriod;
        AppLoader.periodCode = AppSettings.periodCode = AppLoader.folderSep = AppSettings.selectedPeriod;
        // The group the letter, excel-list and contact screens pass on (LetterWindow, LetterFrame, ExportFrame).
        AppLoader.defaultScreen = AppLoader.periodValue = AppLoader.contactCode = AppSettings.selectedPeriod;
        // The employee typed in the menu (AppSettings.userInput) is the one a letter is made for.
        AppLoader.generatorKey = AppSettings.userInput;
    }
}
