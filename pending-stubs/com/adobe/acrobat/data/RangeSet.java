package com.adobe.acrobat.data;

/**
 * Stand-in for the viewer library's missing class RangeSet: TODO.
 */
public class RangeSet {
}
