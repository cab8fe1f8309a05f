package com.adobe.acrobat.io;

/**
 * Stand-in for the viewer library's missing class ByteSearcher: TODO.
 */
public class ByteSearcher {
}
