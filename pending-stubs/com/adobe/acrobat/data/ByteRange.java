package com.adobe.acrobat.data;

/**
 * Stand-in for the viewer library's missing class ByteRange: TODO.
 */
public class ByteRange {
}
