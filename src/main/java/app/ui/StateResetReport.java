package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults, sets the display label and clears the {@link SectionLoader}
 * fields.
 */
public final class StateResetReport {

    /** Resets the {@link AppLoader} state and clears the {@link SectionLoader} values. */
    static void resetStateReport() {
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
        // Uses labelReport, the same label StateResetScreen sets.
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelReport);
        // Clears all fifteen parts and fifteen values. They are set to "", not null.
        SectionLoader.part0 = "";
        SectionLoader.part1 = "";
        SectionLoader.part2 = "";
        SectionLoader.part3 = "";
        SectionLoader.part4 = "";
        SectionLoader.part5 = "";
        SectionLoader.part6 = "";
        SectionLoader.part7 = "";
        SectionLoader.part8 = "";
        SectionLoader.part9 = "";
        SectionLoader.part10 = "";
        SectionLoader.part11 = "";
        SectionLoader.part12 = SectionLoader.part13 = SectionLoader.part14 = "";
        SectionLoader.value0 = "";
        SectionLoader.value1 = "";
        SectionLoader.value2 = "";
        SectionLoader.value3 = "";
        SectionLoader.value4 = "";
        SectionLoader.value5 = "";
        SectionLoader.value6 = "";
        SectionLoader.value7 = "";
        SectionLoader.value8 = "";
        SectionLoader.value9 = "";
        SectionLoader.value10 = "";
        SectionLoader.value11 = "";
        SectionLoader.value12 = SectionLoader.value13 = SectionLoader.value14 = "";
    }
}
