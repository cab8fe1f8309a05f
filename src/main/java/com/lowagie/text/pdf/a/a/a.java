package com.lowagie.text.pdf.a.a;

import java.io.File;

/**
 * The program's file helper: removes a local file, if it is there.
 */
public final class a {

    private a() {
    }

    public static void a(String path) {
        new File(path).delete();
    }
}
