package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class AsciiHexDecoder: TODO.
 */
public class AsciiHexDecoder {
}
