/*
 * Refreshes the key, count, year, session and period fields of the shared AppLoader state and can
 * copy the tracked window size and position after a dialog answer of 0. It then writes all user
 * and field values as one semicolon-separated usage record. The column layout matches
 * UsageRecordSaver, and columns 11 to 14 carry the prev values that saveUsageRecord stores, so a
 * call there shifts the current values into this record's previous slots. Every path returns 0.
 */
package app.ui;

/**
 * Builds a usage record and hands it to {@link ScreenDataWriter#writeScreenData}
 * under the {@code quse} screen code. Does nothing if the user status starts
 * with {@code "R"}. When {@code trackedWindowResized}/{@code trackedWindowMoved} are set,
 * {@link ChoiceDialog}/{@link ConfirmDialog} are shown first; a result of 0
 * stores the corresponding index values in the record fields.
 */
public final class UsageRecordWriter {

    /** Assembles the usage record and writes it via {@link ScreenDataWriter}. */
    static int saveUsage() {
        // An R status returns before Initializer.init() runs and before any field is modified.
        if (AppLoader.userStatus.startsWith("R")) {
            return 0;
        }
        // This is called before any value is copied, so whatever it changes in AppLoader shows up
        // in the fields below and in the record.
        Initializer.init();
        // The earlier recordKey is overwritten here and survives only if an earlier
        // saveUsageRecord moved it into prevRecordKey.
        AppLoader.recordKey = AppLoader.textKz;
        // Appending an empty string turns the number into text; for example, recordTotal 42
        // becomes "42".
        AppLoader.recordCountText = AppLoader.recordTotal + "";
        AppLoader.yearField = AppLoader.yearCode;
        AppLoader.sessionField = AppLoader.sessionMode;
        // With useUnknownFlag set, the period column holds the literal ?? instead of periodNumber.
        if (AppLoader.useUnknownFlag) {
            AppLoader.periodField = "??";
        } else {
            AppLoader.periodField = AppLoader.periodNumber;
        }
        // The value 9 marks that no dialog was shown, and only a dialog result of 0 copies the
        // tracked size, so with trackedWindowResized false nothing changes.
        int selection = 9;
        if (AppLoader.trackedWindowResized) {
            selection = ChoiceDialog.show(" ");
        }
        // Any other dialog result leaves usageWindowWidthText and usageWindowHeightText holding their earlier values, which
        // then go into the record.
        if (selection == 0) {
            // Example: trackedWindowWidth 800 and trackedWindowHeight 600 become "800" and "600",
            // which are written in the two columns after fieldCa.
            AppLoader.usageWindowWidthText = AppLoader.trackedWindowWidth + "";
            AppLoader.usageWindowHeightText = AppLoader.trackedWindowHeight + "";
        }
        // Same as the selection step, but for usageWindowXText and usageWindowYText, gated by trackedWindowMoved and
        // ConfirmDialog.
        int confirmation = 9;
        if (AppLoader.trackedWindowMoved) {
            confirmation = ConfirmDialog.show(" ");
        }
        // The position values go into the two columns after fieldCd, between usageWindowHeightText
        // and fieldCg.
        if (confirmation == 0) {
            AppLoader.usageWindowXText = AppLoader.trackedWindowX + "";
            AppLoader.usageWindowYText = AppLoader.trackedWindowY + "";
        }
        // Columns 6 and 7 carry recordKey and recordCountText, and column 15 carries batchCode,
        // where UsageRecordSaver writes fixed placeholders. Each value is followed by a semicolon,
        // so the record ends with one.
        String record = AppLoader.userCode
                + ";" + AppLoader.userName
                + ";" + AppLoader.userGroup
                + ";" + AppLoader.userDate
                + ";" + AppLoader.userTime
                + ";" + AppLoader.recordKey
                + ";" + AppLoader.recordCountText
                + ";" + AppLoader.userNote
                + ";" + AppLoader.branchCode
                + ";" + AppLoader.adTemplate
                + ";" + AppLoader.prevUserDate
                + ";" + AppLoader.prevUserTime
                + ";" + AppLoader.prevRecordKey
                + ";" + AppLoader.prevRecordCount
                + ";" + AppLoader.batchCode
                + ";" + AppLoader.yearField
                + ";" + AppLoader.sessionField
                + ";" + AppLoader.periodField
                + ";" + AppLoader.fieldAU
                + ";" + AppLoader.fieldAV
                + ";" + AppLoader.fieldAW
                + ";" + AppLoader.fieldAX
                + ";" + AppLoader.fieldAY
                + ";" + AppLoader.fieldAZ
                + ";" + AppLoader.fieldBa
                + ";" + AppLoader.fieldBb
                + ";" + AppLoader.fieldBc
                + ";" + AppLoader.fieldBd
                + ";" + AppLoader.fieldBe
                + ";" + AppLoader.fieldBf
                + ";" + AppLoader.fieldBg
                + ";" + AppLoader.fieldBh
                + ";" + AppLoader.fieldBi
                + ";" + AppLoader.fieldBj
                + ";" + AppLoader.fieldBk
                + ";" + AppLoader.fieldBl
                + ";" + AppLoader.fieldBm
                + ";" + AppLoader.fieldBn
                + ";" + AppLoader.fieldBo
                + ";" + AppLoader.fieldBp
                + ";" + AppLoader.fieldBr
                + ";" + AppLoader.fieldBs
                + ";" + AppLoader.fieldBt
                + ";" + AppLoader.userStatus
                + ";" + AppLoader.fieldBv
                + ";" + AppLoader.fieldBw
                + ";" + AppLoader.fieldBx
                + ";" + AppLoader.fieldBy
                + ";" + AppLoader.fieldBz
                + ";" + AppLoader.fieldBA
                + ";" + AppLoader.fieldBB
                + ";" + AppLoader.fieldBC
                + ";" + AppLoader.fieldBD
                + ";" + AppLoader.fieldBE
                + ";" + AppLoader.fieldBF
                + ";" + AppLoader.fieldBG
                + ";" + AppLoader.fieldBH
                + ";" + AppLoader.fieldBI
                + ";" + AppLoader.fieldBJ
                + ";" + AppLoader.fieldBK
                + ";" + AppLoader.fieldBL
                + ";" + AppLoader.fieldBM
                + ";" + AppLoader.fieldBN
                + ";" + AppLoader.fieldBO
                + ";" + AppLoader.fieldBP
                + ";" + AppLoader.fieldBQ
                + ";" + AppLoader.fieldBR
                + ";" + AppLoader.fieldBS
                + ";" + AppLoader.fieldBT
                + ";" + AppLoader.fieldBU
                + ";" + AppLoader.fieldBV
                + ";" + AppLoader.fieldBW
                + ";" + AppLoader.fieldBX
                + ";" + AppLoader.fieldBY
                + ";" + AppLoader.fieldBZ
                + ";" + AppLoader.fieldCa
                + ";" + AppLoader.usageWindowWidthText
                + ";" + AppLoader.usageWindowHeightText
                + ";" + AppLoader.fieldCd
                + ";" + AppLoader.usageWindowXText
                + ";" + AppLoader.usageWindowYText
                + ";" + AppLoader.fieldCg
                + ";" + AppLoader.fieldCh
                + ";" + AppLoader.fieldCi
                + ";" + AppLoader.fieldCj
                + ";" + AppLoader.fieldCk
                + ";" + AppLoader.fieldCl
                + ";" + AppLoader.fieldCm
                + ";" + AppLoader.fieldCn
                + ";" + AppLoader.fieldCo
                + ";";
        String qName = "000";
        String screenCode = "quse";
        String body = record;
        // The name, screen code, periodCode and extension are the same as in UsageRecordSaver, so
        // both kinds of usage record go to the same target.
        ScreenDataWriter.writeScreenData(qName, screenCode, AppLoader.periodCode, "x", body);
        // Both paths return 0, so a caller cannot tell a skipped write from a completed one.
        return 0;
    }
}
