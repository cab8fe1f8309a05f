/*
 * Loads a fixed list of keys, from the remote base or a local file, into the keys table whenever
 * update gets an id other than currentKey. The file read does not depend on id. id only records
 * that a load succeeded, so a repeat call with the same id does nothing.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Loads subscriber data from remote and caches currentKey by ID.
 */
public final class SubscriberLoader {

    static Hashtable keys = new Hashtable();
    static String currentKey;

    public static void update(String id) {
        if (!(id.equals(currentKey))) {
            String fileName = "usub";
            String a = fileName + "q92" + "k0" + ".txt";
            String content;
            String b;
            if (!(AppSettings.useLocalFiles)) {
                while (true) {
                    content = UrlFirstLineReader.fetchFirstLine(AppSettings.remoteBase, a);
                    // A reply starting "ZZ" is fetched again until another reply arrives; when the
                    // connection is down, answer 1 to the prompt exits.
                    if (!(content.startsWith("ZZ"))) {
                        b = content;
                        break;
                    } else {
                        boolean connOk = ConnectionCheck.checkConnection();
                        if (!(connOk)) {
                            int exitVal = ExitPromptDialogAlt.askExitConfirmAlt("cdef error");
                            if (exitVal == 1) {
                                System.exit(0);
                            }
                        } else {
                            HtmlExitDialog.showExit("cdef error");
                        }
                    }
                }
            } else {
                b = FirstLineReader.readFirstLineConverted(AppSettings.localBase, a);
            }
            // "N" leaves currentKey unchanged, so the next call reads again. Any other reply must
            // have at least 11 characters; those are skipped before splitting on ";", and the keys
            // add to those already in the table.
            if (b.equals("N")) {
                return;
            } else {
                String c = b.substring(11);
                String[] d = c.split(";");
                for (int g = 0; g < d.length; g++) {
                    keys.put(d[g], "x");
                }
                currentKey = id;
            }
            return;
        }
    }
}
