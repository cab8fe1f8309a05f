package app.ui;

/**
 * Runs the scheduled bulk mail batches set up in Config (from slot 1 on): each batch flagged "1"
 * sends its HTML file as the body to the addresses of its list file under its subject, from the
 * bulk sender address. A sent batch is flagged "" so it does not run again; the run stops at the
 * first batch that fails or at the first unused slot.
 */
public final class BatchMailRunner {

    static void runNextBatch() {
        for (int i = 1; i < Config.batchFlags.length && Config.batchFlags[i].length() > 0; i++) {
            if (!Config.batchFlags[i].equals("1")) {
                continue;
            }
            String body = FileTextReader.readFileWithNewlines("", Config.htmlFiles[i]);
            if (!EmailBatchSender.sendBatch(Config.listFiles[i], AppLoader.bulkSenderAddress, Config.sendMode,
                    Config.subjects[i], body)) {
                return;
            }
            Config.batchFlags[i] = "";
        }
    }
}
