package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class Strings: makes a text (a URL, a message) fit
 * for a message box: control characters become spaces, and a text longer than 80 characters
 * keeps its start and end around "...".
 */
public final class Strings {
    private Strings() {
    }

    public static String toDisplay(String text) {
        if (text == null)
            return "";
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            buffer.append(Character.isISOControl(c) ? ' ' : c);
        }
        if (buffer.length() > 80)
            return buffer.substring(0, 38) + "..." + buffer.substring(buffer.length() - 39);
        return buffer.toString();
    }
}
