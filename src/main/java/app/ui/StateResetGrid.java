package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults and clears the {@link QdiaDoc} header, footer and pages.
 */
public final class StateResetGrid {

    /** Resets the {@link AppLoader} state and clears the {@link QdiaDoc} values. */
    static void resetStateGrid() {
        // stateY is not reset here, unlike in the other resets.
        AppLoader.indexJh = 0;
        AppLoader.stateCode = AppLoader.errorCount = 0;
        AppLoader.stateB = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.textLE = " ";
        AppLoader.stateE = 0;
        // resetCount and resetPending are always cleared, whatever the pending flag says.
        AppLoader.resetCount = 0;
        AppLoader.resetPending = false;
        AppLoader.stateH = 0;
        QdiaDoc.qdiaKeyA = "";
        QdiaDoc.qdiaKeyB = "";
        // Only the first qdiaResetRows pages are cleared. All eight arrays must be at least that long.
        for (int i = 0; i < AppLoader.qdiaResetRows; i++) {
            QdiaDoc.pageCodes[i] = "";
            QdiaDoc.pageTitles[i] = "";
            QdiaDoc.pageFlags[i] = "";
            QdiaDoc.pageNotes[i] = "";
            QdiaDoc.colA[i] = "";
            QdiaDoc.colB[i] = "";
            QdiaDoc.colC[i] = "";
            QdiaDoc.colD[i] = "";
        }
    }
}
