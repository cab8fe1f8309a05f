package com.adobe.acrobat.net;

/**
 * Stand-in for the viewer library's missing class StreamException: TODO.
 */
public class StreamException extends Exception {
}
