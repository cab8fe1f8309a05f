/*
 * Launches an external program under the drive root. Its fixed command tokens come first, followed
 * by two values, a folder and two integers, each as a separate argument.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class ToolCommand {

    /**
     * Split on whitespace below into the program path and its fixed flag.
     */
    private static String tool =
        DriveRoot.driveRoot +
            "payperm/pbin/wt -q56FG321KL)TFG";

    public static void runTool(
        String tbd, String tbdb, String ntfolder, int k1, int k2) {
        // the tool reads spaces in the folder written as ^
        String lt = ntfolder.replaceAll(" ", "^");

        List<String> cmd = new ArrayList<String>();
        StringTokenizer st = new StringTokenizer(tool);
        while (st.hasMoreTokens())
            cmd.add(st.nextToken());

        cmd.add(tbd);
        cmd.add(tbdb);
        cmd.add(lt);
        // The integers are passed as decimal text.
        cmd.add(String.valueOf(k1));
        cmd.add(String.valueOf(k2));

        try {
            // exec returns once the process starts; its output is not read and its exit is not
            // awaited.
            Runtime.getRuntime().exec(
                cmd.toArray(new String[cmd.size()]));

        } catch (IOException e) {
            // An IOException from starting the process ends the call with no report.
            return;
        }
    }
}
