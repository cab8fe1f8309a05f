package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class StreamFilter: TODO.
 */
public class StreamFilter {
}
