package com.adobe.acrobat.io;

/**
 * Stand-in for the viewer library's missing class FilterNameException: TODO.
 */
public class FilterNameException extends Exception {
}
