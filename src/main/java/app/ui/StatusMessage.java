/*
 * Sets AppLoader.statusMessage from the error counters and logs the given message, choosing one of
 * five texts by checks made in a fixed order. The two overloads differ only in what appears in
 * parentheses: the caller's detail text or AppLoader.errorCode.
 */
package app.ui;

public final class StatusMessage {
    // Builds the status line from the current error counters and logs the message.
    static void showStatus(String detail, String logMessage) {
        // The message is blanked first, so with verbose off it stays " " and nothing is logged.
        AppLoader.statusMessage = " ";
        if (!AppLoader.verbose) {
            return;
        }
        // All three counters at 0 gives idleStatus. A nonzero warnCount with errorLevel and
        // subErrorCount both at 0 passes every later check and ends with the default text.
        if (AppLoader.errorLevel == 0 && AppLoader.warnCount == 0 && AppLoader.subErrorCount == 0) {
            AppLoader.statusMessage = AppLoader.idleStatus;
            ErrorLogger.log(logMessage);
            AppLoader.errorLevel = 0;
            return;
        }
        String braceTag;
        // The brace tag is used only in the branch for more than 900 lines. It is " {" + levelTag
        // + "}" when errorLevel equals maxLevel and a single space otherwise.
        if (AppLoader.errorLevel == AppLoader.maxLevel) {
            braceTag = " {" + AppLoader.levelTag + "}";
        } else {
            braceTag = " ";
        }
        if (AppLoader.lineCount > 900 && AppLoader.errorLevel > 0) {
            String labelPrefix = (String) AppLoader.levelLabels.get("*");
            AppLoader.statusMessage = labelPrefix + AppLoader.levelSuffix + braceTag;
            ErrorLogger.log(logMessage);
            return;
        }
        // For errorLevel 2, lineCount 500 and detail "abc", the message is the "*" label from
        // levelLabels, then levelSuffix, then " (abc)".
        if (AppLoader.errorLevel > 0) {
            String labelPrefix = (String) AppLoader.levelLabels.get("*");
            AppLoader.statusMessage = new StringBuilder().append(labelPrefix).append(AppLoader.levelSuffix).append(" ").append("(").append(detail).append(")")
                    .toString();
            ErrorLogger.log(logMessage);
            return;
        }
        if (AppLoader.subErrorCount > 0) {
            // subErrorCount is reached only when errorLevel is 0, and its label comes from
            // endTable instead of levelLabels.
            String labelPrefix = (String) AppLoader.endTable.get("*");
            AppLoader.statusMessage = labelPrefix + AppLoader.subSuffix;
            ErrorLogger.log(logMessage);
            return;
        }
        String labelPrefix = (String) AppLoader.defaultLabels.get("*");
        AppLoader.statusMessage = labelPrefix + AppLoader.defaultSuffix;
        ErrorLogger.log(logMessage);
    }

    static void showStatus(String logMessage) {
        AppLoader.statusMessage = " ";
        if (!AppLoader.verbose) {
            return;
        }
        if (AppLoader.errorLevel == 0 && AppLoader.warnCount == 0 && AppLoader.subErrorCount == 0) {
            AppLoader.statusMessage = AppLoader.idleStatus;
            ErrorLogger.log(logMessage);
            AppLoader.errorLevel = 0;
            return;
        }
        String braceTag;
        if (AppLoader.errorLevel == AppLoader.maxLevel) {
            braceTag = " {" + AppLoader.levelTag + "}";
        } else {
            braceTag = " ";
        }
        if (AppLoader.lineCount > 900 && AppLoader.errorLevel > 0) {
            String labelPrefix = (String) AppLoader.levelLabels.get("*");
            AppLoader.statusMessage = labelPrefix + AppLoader.levelSuffix + braceTag;
            ErrorLogger.log(logMessage);
            return;
        }
        // Same as the first overload, with AppLoader.errorCode in the parentheses instead of a
        // caller's detail.
        if (AppLoader.errorLevel > 0) {
            String labelPrefix = (String) AppLoader.levelLabels.get("*");
            AppLoader.statusMessage = new StringBuilder().append(labelPrefix).append(AppLoader.levelSuffix).append(" ").append("(").append(AppLoader.errorCode).append(")")
                    .toString();
            ErrorLogger.log(logMessage);
            return;
        }
        if (AppLoader.subErrorCount > 0) {
            String labelPrefix = (String) AppLoader.endTable.get("*");
            AppLoader.statusMessage = labelPrefix + AppLoader.subSuffix;
            ErrorLogger.log(logMessage);
            return;
        }
        String labelPrefix = (String) AppLoader.defaultLabels.get("*");
        AppLoader.statusMessage = labelPrefix + AppLoader.defaultSuffix;
        ErrorLogger.log(logMessage);
    }
}
