package com.adobe.acrobat.util;

import com.adobe.pe.util.PeUtils;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;
import java.text.MessageFormat;

/**
 * Stand-in for the viewer library's missing class Resources: the viewer's localized texts and
 * images. Texts come from the viewer's string bundle through PeUtils.getString (the key itself
 * when there is no text for it); images are loaded from the class path under
 * com/adobe/acrobat/resources/.
 */
public final class Resources {
    private static URL base;

    private Resources() {
    }

    /** Finds the folder the images are loaded from. */
    public static synchronized void init() {
        if (base == null)
            base = Resources.class.getResource("/com/adobe/acrobat/resources/");
    }

    public static String getString(String key) {
        String text = PeUtils.getString(key);
        return text != null ? text : key;
    }

    /** The text for key with {0}, {1}... replaced by the arguments. */
    public static String formatString(String key, Object... args) {
        return format(getString(key), args);
    }

    /** The pattern with {0}, {1}... replaced by the arguments. */
    public static String format(String pattern, Object... args) {
        return MessageFormat.format(pattern, args);
    }

    /** The image at path under the resource folder, or null when there is none. */
    public static Image loadImage(String path) {
        init();
        if (base == null)
            return null;
        try {
            URL url = new URL(base, path);
            if (url.openConnection().getContentLength() < 0)
                return null;
            return Toolkit.getDefaultToolkit().getImage(url);
        } catch (java.io.IOException ex) {
            return null;
        }
    }

    public static void setIcon(Window window, Image icon) {
        if (icon != null)
            window.setIconImage(icon);
    }
}
