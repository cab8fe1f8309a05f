package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class CcittDecoder: TODO.
 */
public class CcittDecoder {
}
