package com.lowagie.text;

/**
 * Stand-in for iText's DocumentException under the packed name the program catches
 * (com.lowagie.text.i): it is iText 2.1.7's DocumentException, so a catch of either type takes it.
 */
public class i extends DocumentException {

    public i(Exception ex) {
        super(ex);
    }

    public i(String message) {
        super(message);
    }
}
