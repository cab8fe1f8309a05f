package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class LzwDecoder: TODO.
 */
public class LzwDecoder {
}
