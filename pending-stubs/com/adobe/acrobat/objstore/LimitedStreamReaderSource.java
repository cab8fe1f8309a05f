package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class LimitedStreamReaderSource: TODO.
 */
public class LimitedStreamReaderSource {
}
