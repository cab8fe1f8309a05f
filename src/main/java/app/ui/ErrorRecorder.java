package app.ui;

final class ErrorRecorder {

    static void recordError(int errorCode, int errorField) {
        StringBuilder sb = new StringBuilder();
        sb.append("TOP pp99errormessage errornumber ").append(errorCode).append(" errorfield ").append(errorField);
        // Only the first error is kept unless verbose is set. Later errors still update the two
        // counters below.
        if (AppLoader.storedErrorCode == 0 || AppLoader.verbose) {
            AppLoader.storedErrorText = (String) AppLoader.errorTextTable.get(errorCode + "");
            AppLoader.storedErrorCode = errorCode;
            AppLoader.storedErrorField = errorField;
            AppLoader.storedErrorDetail = (String) AppLoader.allCodeTable.get(errorCode + "");
        }
        // These run for every call, including calls where the stored error was left unchanged.
        AppLoader.countU = AppLoader.errorTotal;
        AppLoader.countT = errorField;
    }
}
