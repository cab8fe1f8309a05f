package app.ui;

public final class RecordReader {
    // Reads groups of four fields; stops after the first record whose total is zero.
    static int readRecords(int count, String[] fields, String[] names, long[] amounts, long[] totals, String[] descriptions) {
        // A zero count reads nothing and leaves readCount unchanged.
        if (count == 0) {
            return 0;
        }
        AppSettings.readCount += 1;
        // Reading starts at readIndex; each record takes four consecutive fields.
        int j = AppSettings.readIndex;
        int i = 0;
        for (i = 0; i < count; i++) {
            names[i] = fields[j];
            j++;
            amounts[i] = PayslipCalculator.parseCents(fields[j]);
            j++;
            totals[i] = PayslipCalculator.parseCents(fields[j]);
            j++;
            descriptions[i] = fields[j];
            // The returned count includes the record with a zero total.
            if (totals[i] == 0) {
                return i + 1;
            }
            j++;
        }
        return i;
    }

    // Reads one stored record (company, group, table, key, code as ScreenInfoFetcher); an answer
    // starting "ZZ" means there is none, and recordMissing is set to 1 for the caller.
    static String readRecord(String company, String group, String type, String key, String code) {
        String record = ScreenInfoFetcher.fetchScreenInfo(company, group, type, key, code);
        if (record.startsWith("ZZ")) {
            AppLoader.recordMissing = 1;
        }
        return record;
    }
}
