package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class FilterBase: TODO.
 */
public class FilterBase {
}
