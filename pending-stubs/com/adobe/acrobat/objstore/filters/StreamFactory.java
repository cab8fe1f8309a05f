package com.adobe.acrobat.objstore.filters;

/**
 * Stand-in for the viewer library's missing class StreamFactory: TODO.
 */
public class StreamFactory {
}
