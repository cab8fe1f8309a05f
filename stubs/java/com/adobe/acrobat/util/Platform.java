package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class Platform: which Java VM and operating system
 * the viewer runs on, read from the system properties (java.vendor, os.name).
 */
public final class Platform {
    private static Platform instance;
    private String vendor;
    private String os;

    private Platform() {
        vendor = System.getProperty("java.vendor", "");
        os = System.getProperty("os.name", "");
    }

    public static synchronized Platform getInstance() {
        if (instance == null)
            instance = new Platform();
        return instance;
    }

    public final boolean isMicrosoftVM() {
        return vendor.startsWith("Microsoft");
    }

    public final boolean isNetscapeVM() {
        return vendor.startsWith("Netscape");
    }

    public final boolean isMacintosh() {
        return os.startsWith("Mac");
    }
}
