package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class Ascii85Decoder: TODO.
 */
public class Ascii85Decoder {
}
