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
}
