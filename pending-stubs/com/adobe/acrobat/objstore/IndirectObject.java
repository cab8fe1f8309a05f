package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class IndirectObject: TODO.
 */
public class IndirectObject {
}
