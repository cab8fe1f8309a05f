package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class StreamDict: TODO.
 */
public class StreamDict {
}
