package com.adobe.acrobat.gui;

import com.adobe.pe.property.StringProperty;

/**
 * Stand-in for the viewer library's missing class FontSource: a font of the document, known by
 * its name (a property, empty while unknown).
 */
final class FontSource {
    private StringProperty name;

    FontSource(StringProperty name) {
        this.name = name;
    }

    static StringProperty nameProperty(FontSource source) {
        return source.name;
    }
}
