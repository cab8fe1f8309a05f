package app.ui;

import java.io.File;

/**
 * Readies a print job's file before Ghostscript converts it: waits until the job's .prn file in
 * payperm/pbin/ has stopped growing (about ten seconds at most), so the converter reads the whole
 * printout.
 */
public final class Utils {

    static void prepareJob(String jobId) {
        File prn = new File(DriveRoot.driveBase + "payperm/pbin/" + jobId + ".prn");
        long lastLength = -1;
        for (int i = 0; i < 20 && prn.length() != lastLength; i++) {
            lastLength = prn.length();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
