package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults, sets the display label and clears the {@link TableLoader}
 * fields and rows.
 */
public final class StateResetList {

    /** Resets the {@link AppLoader} state and clears the {@link TableLoader} values. */
    static void resetStateList() {
        // Resets indexJA.
        AppLoader.indexJA = 0;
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
        // Sets labelList before clearing the table.
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelList);
        // The twelve meta fields and twelve cell values are all set to "".
        TableLoader.metaField1 = "";
        TableLoader.metaField2 = "";
        TableLoader.metaField3 = "";
        TableLoader.metaField4 = "";
        TableLoader.metaField5 = "";
        TableLoader.metaField6 = "";
        TableLoader.metaField7 = "";
        TableLoader.metaField8 = "";
        TableLoader.metaField9 = "";
        TableLoader.metaField10 = "";
        TableLoader.metaField11 = "";
        TableLoader.metaField12 = "";
        TableLoader.cellValue1 = "";
        TableLoader.cellValue2 = "";
        TableLoader.cellValue3 = "";
        TableLoader.cellValue4 = "";
        TableLoader.cellValue5 = "";
        TableLoader.cellValue6 = "";
        TableLoader.cellValue7 = "";
        TableLoader.cellValue8 = "";
        TableLoader.cellValue9 = "";
        TableLoader.cellValue10 = "";
        TableLoader.cellValue11 = "";
        TableLoader.cellValue12 = "";
        // Only the first tableResetRows rows are cleared, so all six arrays must be at least that long.
        for (int i = 0; i < AppLoader.tableResetRows; i++) {
            TableLoader.rowNames[i] = "";
            TableLoader.rowLabels[i] = "";
            TableLoader.rowValues[i] = "";
            TableLoader.outputNames[i] = "";
            TableLoader.outputLabels[i] = "";
            TableLoader.outputValues[i] = "";
        }
    }
}
