package com.adobe.acrobat.errors;

/**
 * Stand-in for the viewer library's missing class UnknownKeyException: TODO.
 */
public class UnknownKeyException extends Exception {
}
