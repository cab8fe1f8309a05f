package com.lowagie.text.pdf;

/**
 * The program's text helper: replaces every occurrence of one character by another
 * ('^' stands for a space and '[' for '&' in the server's records).
 */
public final class bg {

    private bg() {
    }

    public static String a(String text, char from, char to) {
        return text.replace(from, to);
    }
}
