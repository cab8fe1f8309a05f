/*
 * Writes one semicolon-separated usage record in which the current user date is replaced by textKz
 * and the former date, time, key and count appear in the previous-value columns. The old values
 * are captured before any field changes, and the record goes out through ScreenDataWriter. Only
 * after that are the prev fields updated. UsageRecordWriter reads those prev fields into the same
 * columns of its own record, so calling this first shifts the current values into the previous
 * slots of the next usage record.
 */
package app.ui;

/**
 * Builds and writes a usage record (a snapshot of the current user and field
 * values) through {@link ScreenDataWriter#writeScreenData}. Does nothing if the
 * user status starts with {@code "R"}.
 */
public final class UsageRecordSaver {

    /**
     * Replaces the user date with {@code textKz}, writes the usage record with
     * the former date, time, key and count in the previous-value slots, then
     * stores those former values in the previous-value fields.
     */
    static int saveUsageRecord() {
        // A user whose status starts with R gets no record and no field change; userStatus must
        // not be null, or startsWith throws.
        if (AppLoader.userStatus.startsWith("R")) {
            return 0;
        }
        // These four copies must be taken before the assignments below, or the previous-value
        // columns and prev fields would receive the new values.
        String oldDate = AppLoader.userDate;
        String oldTime = AppLoader.userTime;
        String oldKey = AppLoader.recordKey;
        String oldCount = AppLoader.recordCountText;
        // Example: userDate "A" and textKz "B" give "B" in the date column and "A" in the
        // previous-date column, and prevUserDate ends as "A".
        AppLoader.userDate = AppLoader.textKz;
        // The key and count columns are written as the literal ttt whatever this field holds.
        // userTime is not changed, so oldTime and the current time column carry the same value.
        AppLoader.recordCountText = "ttt";
        AppLoader.sessionField = "???";
        // The column order matches UsageRecordWriter: the two ttt literals sit where it writes
        // recordKey and recordCountText, and ? sits where it writes batchCode. Each value is
        // followed by a semicolon, so the record ends with one.
        String record = AppLoader.userCode + ";"
                + AppLoader.userName + ";"
                + AppLoader.userGroup + ";"
                + AppLoader.userDate + ";"
                + AppLoader.userTime + ";"
                + "ttt" + ";"
                + "ttt" + ";"
                + AppLoader.userNote + ";"
                + AppLoader.branchCode + ";"
                + AppLoader.adTemplate + ";"
                + oldDate + ";"
                + oldTime + ";"
                + oldKey + ";"
                + oldCount + ";"
                + "?" + ";"
                + AppLoader.yearField + ";"
                + AppLoader.sessionField + ";"
                + AppLoader.periodField + ";"
                + AppLoader.fieldAU + ";"
                + AppLoader.fieldAV + ";"
                + AppLoader.fieldAW + ";"
                + AppLoader.fieldAX + ";"
                + AppLoader.fieldAY + ";"
                + AppLoader.fieldAZ + ";"
                + AppLoader.fieldBa + ";"
                + AppLoader.fieldBb + ";"
                + AppLoader.fieldBc + ";"
                + AppLoader.fieldBd + ";"
                + AppLoader.fieldBe + ";"
                + AppLoader.fieldBf + ";"
                + AppLoader.fieldBg + ";"
                + AppLoader.fieldBh + ";"
                + AppLoader.fieldBi + ";"
                + AppLoader.fieldBj + ";"
                + AppLoader.fieldBk + ";"
                + AppLoader.fieldBl + ";"
                + AppLoader.fieldBm + ";"
                + AppLoader.fieldBn + ";"
                + AppLoader.fieldBo + ";"
                + AppLoader.fieldBp + ";"
                + AppLoader.fieldBr + ";"
                + AppLoader.fieldBs + ";"
                + AppLoader.fieldBt + ";"
                + AppLoader.userStatus + ";"
                + AppLoader.fieldBv + ";"
                + AppLoader.fieldBw + ";"
                + AppLoader.fieldBx + ";"
                + AppLoader.fieldBy + ";"
                + AppLoader.fieldBz + ";"
                + AppLoader.fieldBA + ";"
                + AppLoader.fieldBB + ";"
                + AppLoader.fieldBC + ";"
                + AppLoader.fieldBD + ";"
                + AppLoader.fieldBE + ";"
                + AppLoader.fieldBF + ";"
                + AppLoader.fieldBG + ";"
                + AppLoader.fieldBH + ";"
                + AppLoader.fieldBI + ";"
                + AppLoader.fieldBJ + ";"
                + AppLoader.fieldBK + ";"
                + AppLoader.fieldBL + ";"
                + AppLoader.fieldBM + ";"
                + AppLoader.fieldBN + ";"
                + AppLoader.fieldBO + ";"
                + AppLoader.fieldBP + ";"
                + AppLoader.fieldBQ + ";"
                + AppLoader.fieldBR + ";"
                + AppLoader.fieldBS + ";"
                + AppLoader.fieldBT + ";"
                + AppLoader.fieldBU + ";"
                + AppLoader.fieldBV + ";"
                + AppLoader.fieldBW + ";"
                + AppLoader.fieldBX + ";"
                + AppLoader.fieldBY + ";"
                + AppLoader.fieldBZ + ";"
                + AppLoader.fieldCa + ";"
                + AppLoader.usageWindowWidthText + ";"
                + AppLoader.usageWindowHeightText + ";"
                + AppLoader.fieldCd + ";"
                + AppLoader.usageWindowXText + ";"
                + AppLoader.usageWindowYText + ";"
                + AppLoader.fieldCg + ";"
                + AppLoader.fieldCh + ";"
                + AppLoader.fieldCi + ";"
                + AppLoader.fieldCj + ";"
                + AppLoader.fieldCk + ";"
                + AppLoader.fieldCl + ";"
                + AppLoader.fieldCm + ";"
                + AppLoader.fieldCn + ";"
                + AppLoader.fieldCo + ";";
        // UsageRecordWriter passes the same four arguments, so both records go to the same quse
        // target for the current periodCode.
        String qCode = "000";
        String screen = "quse";
        String table = AppLoader.periodCode;
        String ext = "x";
        ScreenDataWriter.writeScreenData(qCode, screen, table, ext, record);
        // If writeScreenData throws, these prev fields keep their earlier values, while userDate,
        // recordCountText and sessionField have already changed.
        AppLoader.prevUserDate = oldDate;
        AppLoader.prevUserTime = oldTime;
        AppLoader.prevRecordKey = oldKey;
        AppLoader.prevRecordCount = oldCount;
        return 0;
    }
}
