package app.ui;

final class ErrorNameLookup {

    /**
     * The key is the decimal string of the code. An unknown code returns null.
     */
    static String lookupErrorName(int errorCode) {
        return (String) AppLoader.errorNames.get(errorCode + "");
    }
}
