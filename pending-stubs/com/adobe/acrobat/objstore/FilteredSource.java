package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class FilteredSource: TODO.
 */
public class FilteredSource {
}
