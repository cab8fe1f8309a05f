package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class Generator: TODO.
 */
public class Generator {
}
