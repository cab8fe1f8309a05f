package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class BitReader: TODO.
 */
public class BitReader {
}
