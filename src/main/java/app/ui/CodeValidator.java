package app.ui;

/**
 * Checks the screen code a form's code field sends on (already cut to four characters unless it
 * starts with the long-code prefix). A code is letters and digits after its first character; any
 * other character records input error 2 on the code field (995), as CodeValidator2 does for a
 * badly formed code, so the status line shows it. Without an argument the current screen code
 * (AppLoader.sessionMode) is checked, as the menu router does before it opens an index.
 */
public final class CodeValidator {

    static void validate() {
        validate(AppLoader.sessionMode);
    }

    static void validate(String code) {
        for (int i = 1; i < code.length(); i++) {
            if (!Character.isLetterOrDigit(code.charAt(i))) {
                ErrorRecorder.recordError(2, 995);
                return;
            }
        }
    }
}
