package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class BoundedStream: TODO.
 */
public class BoundedStream {
}
