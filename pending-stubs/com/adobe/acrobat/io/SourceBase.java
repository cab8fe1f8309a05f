package com.adobe.acrobat.io;

/**
 * Stand-in for the viewer library's missing class SourceBase: TODO.
 */
public class SourceBase {
}
