package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class ResolvedIndirect: TODO.
 */
public class ResolvedIndirect {
}
