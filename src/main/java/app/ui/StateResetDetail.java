/*
 * Returns the shared AppLoader counters, state codes and status text to their starting values,
 * sets the display label from labelDetail, and then empties every HcatCache part and formatted
 * field so the next load starts from blank strings.
 */
package app.ui;

/**
 * Resets the shared state codes and text of {@link AppLoader} back to their
 * defaults, sets the display label and clears the {@link HcatCache} fields.
 */
public final class StateResetDetail {

    /** Resets the {@link AppLoader} state and clears the {@link HcatCache} values. */
    static void resetStateDetail() {
        // The chained assignment sets errorCount to 0 first and then sets stateCode from that
        // result, so both end at 0.
        AppLoader.stateCode = AppLoader.errorCount = 0;
        AppLoader.stateB = 0;
        AppLoader.stateY = 0;
        // skippedMarkerRows is the counter that the list and table record writers increment, so
        // zeroing it here starts a fresh count.
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.textLE = " ";
        AppLoader.stateE = 0;
        // resetPending works as a one-shot guard: when it is set, this call clears it and keeps
        // resetCount; the next call without the flag zeroes resetCount.
        if (AppLoader.resetPending) {
            AppLoader.resetPending = false;
        } else {
            AppLoader.resetCount = 0;
        }
        AppLoader.stateH = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelDetail);
        // Every field is set to an empty string rather than null, so later concatenation or
        // length() calls on these fields do not throw.
        HcatCache.hcatA = "";
        HcatCache.hcatB = "";
        HcatCache.hcatPart02 = "";
        HcatCache.hcatPart03 = "";
        HcatCache.hcatPart04 = "";
        HcatCache.hcatPart05 = "";
        HcatCache.hcatPart06 = "";
        HcatCache.hcatPart07 = "";
        HcatCache.hcatPart08 = "";
        HcatCache.hcatPart09 = "";
        HcatCache.hcatPart10 = "";
        HcatCache.hcatPart11 = "";
        HcatCache.hcatPart12 = "";
        HcatCache.hcatPart13 = "";
        HcatCache.hcatPart14 = "";
        HcatCache.hcatPart15 = "";
        HcatCache.hcatPart16 = "";
        HcatCache.hcatPart17 = "";
        HcatCache.hcatPart18 = "";
        HcatCache.hcatPart19 = "";
        HcatCache.hcatPart20 = "";
        HcatCache.hcatPart21 = "";
        HcatCache.hcatFormatted00 = "";
        HcatCache.hcatFormatted01 = "";
        HcatCache.hcatFormatted02 = "";
        HcatCache.hcatFormatted03 = "";
        HcatCache.hcatFormatted04 = "";
        HcatCache.hcatFormatted05 = "";
        HcatCache.hcatFormatted06 = "";
        HcatCache.hcatFormatted07 = "";
        HcatCache.hcatFormatted08 = "";
        HcatCache.hcatFormatted09 = "";
        HcatCache.hcatFormatted10 = "";
        HcatCache.hcatFormatted11 = "";
        HcatCache.hcatFormatted12 = "";
        HcatCache.hcatFormatted13 = "";
        HcatCache.hcatFormatted14 = "";
        HcatCache.hcatFormatted15 = "";
        HcatCache.hcatFormatted16 = "";
        HcatCache.hcatFormatted17 = "";
        HcatCache.hcatFormatted18 = "";
        HcatCache.hcatFormatted19 = "";
        HcatCache.hcatFormatted20 = "";
        HcatCache.hcatFormatted21 = "";
    }
}
