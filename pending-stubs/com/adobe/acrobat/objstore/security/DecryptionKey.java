package com.adobe.acrobat.objstore.security;

/**
 * Stand-in for the viewer library's missing class DecryptionKey: TODO.
 */
public class DecryptionKey {
}
