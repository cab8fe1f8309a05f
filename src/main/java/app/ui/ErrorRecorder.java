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
        // The Saves (errorState) and the windows' message rows read the first error under these
        // names: the Save is refused and its window shows the error's text in place of Save.
        if (AppLoader.storedErrorCode != 0) {
            AppLoader.errorState = AppSettings.errorCode = AppLoader.errorCode = AppLoader.errorCodeValue = AppLoader.pendingErrorCode
                    = AppLoader.lockMessageKey = AppLoader.lastErrorCode = AppLoader.errorLabelCode = AppLoader.licenceMessageCode
                    = AppSettings.errorCodeLicence = AppLoader.licenseKey = AppLoader.errorMessageC = AppLoader.messageCode
                    = AppLoader.noticeCode = AppLoader.lockedNotice = AppLoader.storedErrorCode;
            AppSettings.errorPending = AppLoader.errorShown = AppLoader.recordLocked = AppLoader.licenceExpired
                    = AppLoader.licenceActive = AppLoader.noSubmit = AppLoader.licenceWarn = AppSettings.demoMode
                    = AppLoader.hasLicenseNotice = AppLoader.expiredFlag = AppLoader.messageMode = AppLoader.hasNotice
                    = AppLoader.errorPendingOn = AppState.errorActive = AppLoader.licenceInvalid = AppLoader.submitLocked = true;
        }
        // These run for every call, including calls where the stored error was left unchanged.
        AppLoader.countU = AppLoader.errorTotal;
        AppLoader.lastErrorField = errorField;
    }

    /** Where a Save or a run begins: no error recorded yet, none shown. */
    static void clearError() {
        AppLoader.storedErrorCode = 0;
        AppSettings.errorPending = AppLoader.errorShown = AppLoader.recordLocked = AppLoader.licenceExpired
                = AppLoader.licenceActive = AppLoader.noSubmit = AppLoader.licenceWarn = AppSettings.demoMode
                = AppLoader.hasLicenseNotice = AppLoader.expiredFlag = AppLoader.messageMode = AppLoader.hasNotice
                = AppLoader.errorPendingOn = AppState.errorActive = AppLoader.licenceInvalid = AppLoader.submitLocked = false;
    }
}
