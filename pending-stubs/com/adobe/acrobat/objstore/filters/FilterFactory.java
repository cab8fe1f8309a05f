package com.adobe.acrobat.objstore.filters;

/**
 * Stand-in for the viewer library's missing class FilterFactory: TODO.
 */
public class FilterFactory {
}
