package com.adobe.acrobat.io;

/**
 * Stand-in for the viewer library's missing class ByteSource: TODO.
 */
public class ByteSource {
}
