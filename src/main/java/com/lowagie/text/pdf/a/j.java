package com.lowagie.text.pdf.a;

import java.io.File;

/**
 * The program's file helper: makes a local folder, with the folders above it.
 */
public final class j {

    private j() {
    }

    public static void a(String folder) {
        new File(folder).mkdirs();
    }
}
