package app.ui;

/**
 * Applies the user's four sound choices (AppLoader.choiceOne..Four, the "qsus" choices window
 * MainFrame27 stores them from its yes/no combos) to the sound switches the program reads: the
 * click and welcome sounds at log-on, the sound bank, and the status and alternative status
 * sounds. Log-on runs it before the sounds are loaded; the choices window runs it after a change.
 * A choice of "Y" turns its sound on; anything else, or no choice yet, turns it off.
 */
final class StartupHooks {

    static void run() {
        AppState.soundsEnabled = "Y".equals(AppLoader.choiceOne);
        AppState.soundBankEnabled = "Y".equals(AppLoader.choiceTwo);
        AppLoader.soundOn = "Y".equals(AppLoader.choiceThree);
        AppLoader.soundAltOn = "Y".equals(AppLoader.choiceFour);
    }
}
