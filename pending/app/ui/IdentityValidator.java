package app.ui;

/**
 * Checks the four parts that name a record on the server (group, key, label, code) before it is
 * fetched: each must be given and hold no ';', the field separator of the server's replies.
 * AppLoader.identityError is 0 when they pass and 1 when not.
 */
public final class IdentityValidator {

    static void validateIdentity(String group, String key, String label, String code) {
        AppLoader.identityError = 0;
        for (String part : new String[] {group, key, label, code}) {
            if (part == null || part.length() == 0 || part.indexOf(';') >= 0) {
                AppLoader.identityError = 1;
                return;
            }
        }
    }
}
