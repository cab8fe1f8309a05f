package com.adobe.acrobat.objstore.security;

/**
 * Stand-in for the viewer library's missing class ObjectCipher: TODO.
 */
public class ObjectCipher {
}
