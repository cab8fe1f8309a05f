package app.ui;

/** Updates progress label and last-level tracking fields based on the given level and sentinel value. */
final class ProgressAdvancer {

    static void advanceTo(int targetLevel) {
        String levelKey;
        String labelText;
        // A repeat of the last level is ignored, except when it equals sentinelLevel.
        if (targetLevel == AppLoader.lastLevel && targetLevel != AppLoader.sentinelLevel) {
            return;
        }
        levelKey = "" + targetLevel;
        labelText = (String) AppLoader.levelLabels.get(levelKey);
        // The label and lastLevel are set only while lastLevel is still 0. Later calls only move
        // currentLevel.
        if (AppLoader.lastLevel == 0) {
            AppLoader.levelLabel = labelText;
            AppLoader.lastLevel = targetLevel;
        }
        AppLoader.currentLevel = targetLevel;
    }

    /** Counts one more pay page; TransactionRouter then names the page file "p" + payCount. */
    static void advanceProgress() {
        AppLoader.payCount++;
    }
}
