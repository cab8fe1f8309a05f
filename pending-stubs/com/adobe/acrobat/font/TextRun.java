package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class TextRun: TODO.
 */
public class TextRun {
}
