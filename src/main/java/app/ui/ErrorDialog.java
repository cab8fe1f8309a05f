package app.ui;

import javax.swing.JOptionPane;

public final class ErrorDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    /**
     * The one-element options array is shared by all calls and refilled each time.
     */
    public static void showErrorDialog(String str) {
        options[0] = "OK";
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.errorDialogText + " " + str, AppLoader.errorDialogTitle, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options);
    }
}
