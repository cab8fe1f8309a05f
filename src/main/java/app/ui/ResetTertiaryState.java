/*
 * Clears the shared AppLoader counters and flags, sets the display label to displayLabelC, and
 * blanks FormParser2's header fields, its keys A to H and its per-row item and output arrays. It
 * follows the same steps as ResetSecondaryState, but for form data instead of table data, and
 * starts by setting formRowIndex back to 0.
 */
package app.ui;

public final class ResetTertiaryState {
    static void reset() {
        AppLoader.formRowIndex = 0;
        AppLoader.errorLevel = 0;
        AppLoader.warnCount = 0;
        AppLoader.extraCounter = 0;
        AppLoader.skippedRowCount = 0;
        AppLoader.auxRowCount = 0;
        AppLoader.noteText = " ";
        AppLoader.abortFlag = 0;
        // When skipReset is set, resetCounter keeps its value through this reset and the flag is
        // cleared, so only one reset is skipped.
        if (AppLoader.skipReset) {
            AppLoader.skipReset = false;
        } else {
            AppLoader.resetCounter = 0;
        }
        AppLoader.pendingCount = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelC);
        FormParser2.formCode = "";
        FormParser2.formName = "";
        FormParser2.formTitle = "";
        FormParser2.formOwner = "";
        FormParser2.formDate = "";
        FormParser2.formStatus = "";
        FormParser2.formFlag = "";
        FormParser2.formNote = "";
        FormParser2.keyA = "";
        FormParser2.keyB = "";
        FormParser2.keyC = "";
        FormParser2.keyD = "";
        FormParser2.keyE = "";
        FormParser2.keyF = "";
        FormParser2.keyG = "";
        FormParser2.keyH = "";
        // Each array named in the loop must hold at least AppLoader.formRowCapacity entries, or
        // the loop throws ArrayIndexOutOfBoundsException; entries past the capacity keep their old
        // values.
        for (int i = 0; i < AppLoader.formRowCapacity; i++) {
            FormParser2.itemKeys[i] = "";
            FormParser2.itemValues[i] = "";
            FormParser2.outputIds[i] = "";
            FormParser2.outputValues[i] = "";
            FormParser2.itemValues[i] = "";
            FormParser2.itemExtras[i] = "";
            FormParser2.itemLabels[i] = "";
            FormParser2.itemDefaults[i] = "";
            FormParser2.itemMin[i] = "";
            FormParser2.itemMax[i] = "";
            FormParser2.itemRange[i] = "";
            FormParser2.itemHint[i] = "";
            FormParser2.itemFormat[i] = "";
            FormParser2.outputValues[i] = "";
            FormParser2.outputMinVals[i] = "";
            FormParser2.outputMaxVals[i] = "";
            FormParser2.outputSteps[i] = "";
            FormParser2.outputLabels[i] = "";
            FormParser2.outputFormats[i] = "";
            FormParser2.outputHints[i] = "";
            FormParser2.outputUnits[i] = "";
            FormParser2.outputNotes[i] = "";
        }
    }
}
