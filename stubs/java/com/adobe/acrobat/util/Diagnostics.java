package com.adobe.acrobat.util;

import java.awt.Toolkit;

/**
 * Stand-in for the viewer library's missing class Diagnostics: tells the user that an operation
 * failed, with the system beep.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportFailure() {
        Toolkit.getDefaultToolkit().beep();
    }
}
