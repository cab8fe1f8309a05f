package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class FaxCodes: TODO.
 */
public interface FaxCodes {
}
