package app.ui;

/**
 * The list-file step of the catalogue e-mail list screens (main menu e36 and e39): asks for the
 * e-mail list file that MainWindow16 and ProcessFrame work on, as the mailout screens beside them
 * ask for their data files before they open.
 */
final class Permissions {

    /** Asks for the list file; "none" when the picker is closed without a choice. */
    static void applyPermissions() {
        AppLoader.inputFile = FileChooserAnyDialog.showFileDialog("Select e-mail list file");
    }

    /** True when a list file was chosen, so the screen's button may process it. */
    static boolean isGranted() {
        return !AppLoader.inputFile.equals("none");
    }
}
