package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class DecodeParams: TODO.
 */
public class DecodeParams {
}
