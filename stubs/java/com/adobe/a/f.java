package com.adobe.a;

/**
 * Stand-in for a packed class of the bundled Acrobat code. Its only caller (MainWindow6's
 * placeholder job "k") builds it with a text and calls nothing else; it echoes that text to the
 * console.
 */
public class f {

    public f(String text) {
        System.out.println(text);
    }
}
