package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class RunLengthDecoder: TODO.
 */
public class RunLengthDecoder {
}
