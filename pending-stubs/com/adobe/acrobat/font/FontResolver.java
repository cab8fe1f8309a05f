package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class FontResolver: TODO.
 */
public class FontResolver {
}
