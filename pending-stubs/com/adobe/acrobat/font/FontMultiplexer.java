package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class FontMultiplexer: TODO.
 */
public class FontMultiplexer {
}
