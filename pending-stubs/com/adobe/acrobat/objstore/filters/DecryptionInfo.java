package com.adobe.acrobat.objstore.filters;

/**
 * Stand-in for the viewer library's missing class DecryptionInfo: TODO.
 */
public class DecryptionInfo {
}
