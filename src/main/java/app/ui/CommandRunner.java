package app.ui;

import java.io.IOException;

/**
 * Starts an outside program (the PDF viewer, the video player) with the given program path and
 * arguments, and does not wait for it. A program that cannot be started is reported on stderr.
 */
public final class CommandRunner {

    static void runCommand(String[] command) {
        try {
            Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            System.err.println("Cannot run " + command[0] + ": " + e.getMessage());
        }
    }
}
