package app.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Saves a text as a file on the program's server, through the main module's update page
 * (AppLoader.mainUrl, "...u.php?"): the folder relative to the server's data root, the file
 * name and the text in the encoded record form. The server answers "OK" once it is stored.
 */
public final class DefaultSaver {

    static void save(String folder, String fileName, String content) {
        send(folder, fileName, content, false);
    }

    /** Stores the text, or with append adds it as a new line to the file. */
    static void send(String folder, String fileName, String content, boolean append) {
        String address = AppLoader.mainUrl + "passw=" + encodeParam(AppConfig.password)
                + "&dir=" + encodeParam(folder) + "&file=" + encodeParam(fileName)
                + "&text=" + encodeParam(FileOverwriter.encode(content)) + (append ? "&append=Y" : "");
        String answer = PageFetcher2.fetchPage(address);
        if (!answer.startsWith("OK")) {
            System.err.println("*** not saved " + folder + fileName + ": " + answer);
        }
    }

    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
