package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class FlateDecoder: TODO.
 */
public class FlateDecoder {
}
