package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults, sets the display label and clears the {@link RequestMenu}
 * header and the rows in use.
 */
public final class StateResetScreen {

    /** Resets the {@link AppLoader} state and clears the {@link RequestMenu} values. */
    static void resetStateScreen() {
        // The state reset is the same as the basic reset.
        AppLoader.indexJh = 0;
        AppLoader.stateCode = AppLoader.errorCount = 0;
        AppLoader.stateB = 0;
        AppLoader.stateY = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.textLE = " ";
        AppLoader.stateE = 0;
        // A pending flag spares resetCount once.
        if (AppLoader.resetPending) {
            AppLoader.resetPending = false;
        } else {
            AppLoader.resetCount = 0;
        }
        AppLoader.stateH = 0;
        // Uses labelReport, not a screen-specific label.
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelReport);
        RequestMenu.HEADER_VALUE = "";
        RequestMenu.SUBHEADER_VALUE = "";
        RequestMenu.HEADER_RESULT = "";
        RequestMenu.SUBHEADER_RESULT = "";
        // Clears rows until the first unused one; blank rows within the extra limit are still cleared.
        for (int i = 0; i < AppLoader.requestResetRows && RequestMenu.SOURCE_COLUMN_2[i] != null && (!BlankOrStarCheck.isBlankOrStarred(RequestMenu.SOURCE_COLUMN_2[i]) || i <= AppLoader.extraLimit + AppLoader.clearRowMargin); i++) {
            // rawRows is cleared too, so rows cleared here count as blank on a later pass, within
            // the extra limit.
            RequestMenu.savedColumn0[i] = "";
            RequestMenu.savedColumn1[i] = "";
            RequestMenu.SOURCE_COLUMN_2[i] = "";
            RequestMenu.savedColumn3[i] = "";
            RequestMenu.savedColumn4[i] = "";
            RequestMenu.savedColumn5[i] = "";
            RequestMenu.savedColumn6[i] = "";
            RequestMenu.savedColumn7[i] = "";
            RequestMenu.savedColumn8[i] = "";
            RequestMenu.savedColumn9[i] = "";
            RequestMenu.savedColumn10[i] = "";
            RequestMenu.savedColumn11[i] = "";
            RequestMenu.savedColumn12[i] = "";
            RequestMenu.savedColumn13[i] = "";
            RequestMenu.columnValues0[i] = "";
            RequestMenu.columnValues1[i] = "";
            RequestMenu.gridTitle[i] = "";
            RequestMenu.columnValues3[i] = "";
            RequestMenu.gridPrice[i] = "";
            RequestMenu.columnValues5[i] = "";
            RequestMenu.columnValues6[i] = "";
            RequestMenu.columnValues7[i] = "";
            RequestMenu.columnValues8[i] = "";
            RequestMenu.columnValues9[i] = "";
            RequestMenu.GRID_COLUMN_10[i] = "";
            RequestMenu.columnValues11[i] = "";
            RequestMenu.columnValues12[i] = "";
            RequestMenu.columnValues13[i] = "";
            RequestMenu.gridStatus[i] = "";
        }
    }
}
