package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class ByteCipher: TODO.
 */
public class ByteCipher {
}
