package com.adobe.acrobat.errors;

/**
 * Stand-in for the viewer library's missing class UnsupportedResolverException: TODO.
 */
public class UnsupportedResolverException extends Exception {
}
