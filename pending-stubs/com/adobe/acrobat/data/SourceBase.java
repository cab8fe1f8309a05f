package com.adobe.acrobat.data;

/**
 * Stand-in for the viewer library's missing class SourceBase: TODO.
 */
public class SourceBase {
}
