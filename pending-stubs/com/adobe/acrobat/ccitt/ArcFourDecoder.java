package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class ArcFourDecoder: TODO.
 */
public class ArcFourDecoder {
}
