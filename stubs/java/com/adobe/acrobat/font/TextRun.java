package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class TextRun: one text element of a layout, with
 * where its characters start in the layout's text and how many there are.
 */
final class TextRun {
    final Object source;
    int start;
    int length;

    TextRun(Object source) {
        this.source = source;
    }
}
