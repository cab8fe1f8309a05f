package com.adobe.acrobat.io;

/**
 * Stand-in for the viewer library's missing class ByteArraySource: TODO.
 */
public class ByteArraySource {
}
