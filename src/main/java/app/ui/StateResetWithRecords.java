package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults, sets the display label and clears the {@link FormParser}
 * fields and rows.
 */
public final class StateResetWithRecords {

    /** Resets the {@link AppLoader} state and clears the {@link FormParser} values. */
    static void resetStateWithRecords() {
        // Resets indexJF, not indexJh.
        AppLoader.indexJF = 0;
        AppLoader.stateCode = AppLoader.errorCount = 0;
        AppLoader.stateB = 0;
        AppLoader.stateY = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.textLE = " ";
        AppLoader.stateE = 0;
        // A pending flag is consumed here and resetCount is kept for this reset.
        if (AppLoader.resetPending) {
            AppLoader.resetPending = false;
        } else {
            AppLoader.resetCount = 0;
        }
        AppLoader.stateH = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelNone);
        FormParser.ownerId = "";
        FormParser.ownerName = "";
        FormParser.ownerRole = "";
        FormParser.ownerMail = "";
        FormParser.ownerPhone = "";
        FormParser.ownerFax = "";
        FormParser.formattedId = "";
        FormParser.formattedName = "";
        FormParser.formattedRole = "";
        FormParser.formattedMail = "";
        FormParser.formattedPhone = "";
        FormParser.formattedFax = "";
        // Only the first formResetRows rows are cleared. The arrays must hold at least formResetRows entries,
        // and rows beyond that keep their old text.
        for (int i = 0; i < AppLoader.formResetRows; i++) {
            FormParser.rowLabels[i] = "";
            FormParser.rowValues[i] = "";
            FormParser.rowNotes[i] = "";
            FormParser.rowExtras[i] = "";
            FormParser.cellText[i] = "";
            FormParser.cellBase[i] = "";
            FormParser.cellNote[i] = "";
            FormParser.cellExtra[i] = "";
        }
    }
}
