package com.adobe.acrobat.data;

/**
 * Stand-in for the viewer library's missing class RangeHandler: TODO.
 */
public class RangeHandler {
}
