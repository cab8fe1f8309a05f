package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class FilterException: TODO.
 */
public class FilterException extends Exception {
}
