package com.lowagie.text.pdf;

import java.io.File;

/**
 * The program's file helper: does a local file or folder exist.
 */
public final class bo {

    private bo() {
    }

    public static boolean a(String path) {
        return new File(path).exists();
    }
}
