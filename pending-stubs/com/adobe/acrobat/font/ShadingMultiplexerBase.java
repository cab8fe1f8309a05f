package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class ShadingMultiplexerBase: TODO.
 */
public class ShadingMultiplexerBase {
}
