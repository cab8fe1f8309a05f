package app.ui;

/**
 * Adds a record as a new line to a file on the program's server (an audit or request file),
 * through the same update page as DefaultSaver.
 */
public final class MessageSender {

    static void sendMessage(String folder, String fileName, String content) {
        DefaultSaver.send(folder, fileName, content, true);
    }
}
