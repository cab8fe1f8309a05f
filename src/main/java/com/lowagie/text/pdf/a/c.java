package com.lowagie.text.pdf.a;

import java.io.File;

/**
 * The program's file helper: does a file exist in a local folder (the folder ends with '/').
 */
public final class c {

    private c() {
    }

    public static boolean a(String folder, String fileName) {
        return new File(folder + fileName).exists();
    }
}
