package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class XrefLocation: TODO.
 */
public class XrefLocation {
}
