package app.ui;

/**
 * Checks the four parts that name a record on the server (group, key, label, code) before it is
 * fetched: each must be given and hold no ';', the field separator of the server's replies.
 * The result is 0 when they pass and 1 when not; the callers read it under several names
 * (AppLoader.identityError and the others set below), all set to the one value.
 */
public final class IdentityValidator {

    static void validateIdentity(String group, String key, String label, String code) {
        int result = 0;
        for (String part : new String[] {group, key, label, code}) {
            if (part == null || part.length() == 0 || part.indexOf(';') >= 0) {
                result = 1;
                break;
            }
        }
        AppLoader.identityError = AppLoader.validationStatus = AppLoader.hasError = AppLoader.stopCode = result;
        AppLoader.badInit = AppLoader.abortFlag = AppLoader.aborted = AppLoader.loadStatus = AppLoader.loadError = result;
        AppLoader.fetchError = AppLoader.loadState = AppLoader.sendState = AppLoader.blockedCode = AppLoader.hideFlag = result;
        AppState.blocked = AppState.blockState = AppState.authFailed = result;
        AppSettings.loadError = AppSettings.validationError = result;
    }
}
