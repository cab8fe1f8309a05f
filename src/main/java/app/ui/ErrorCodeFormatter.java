package app.ui;

final class ErrorCodeFormatter {

    static void applyErrorCode(int errorCode) {
        // The key is the code in decimal, e.g. 12 gives "12". A missing key leaves null, and a
        // later prefix would then produce "prefix null".
        AppLoader.errorText = (String) AppLoader.endTable.get(errorCode + "");
        // Each check is independent. If two code constants are equal, both prefixes are added in
        // this order.
        if (errorCode == AppLoader.errorCodeOne) {
            AppLoader.errorText = AppLoader.prefixOne + " " + AppLoader.errorText;
        }
        if (errorCode == AppLoader.errorCodeTwo) {
            AppLoader.errorText = AppLoader.prefixTwo + " " + AppLoader.errorText;
        }
        if (errorCode == AppLoader.errorCodeThree) {
            AppLoader.errorText = AppLoader.prefixThree + " " + AppLoader.errorText;
        }
        if (errorCode == AppLoader.errorCodeFour) {
            AppLoader.errorText = AppLoader.prefixFour + " " + AppLoader.errorText;
        }
        if (errorCode == AppLoader.errorCodeFive) {
            AppLoader.errorText = AppLoader.prefixFive + " " + AppLoader.errorText;
        }
        // Stored last, after the text has been fully built.
        AppLoader.lastErrorCode = errorCode;
    }
}
