package app.ui;

/**
 * The last step of the exit buttons (MainFrame18, MainFrame25), run after the lock, usage and
 * notice files are written and the temporary files removed, just before the program ends. Its
 * callers pass nothing and read nothing back, and every record the exit keeps has been written by
 * then, so there is nothing left for it to write.
 */
final class ResultWriter {

    private ResultWriter() {
    }

    static void writeResult() {
    }
}
