package com.adobe.a;

/**
 * Stand-in for a class of the viewer library under its packed name, which main menu code 'k'
 * creates with a text. The library is not here and its one caller reads nothing back, so the
 * stand-in only keeps the text it is given.
 */
public class f {

    private final String text;

    public f(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
