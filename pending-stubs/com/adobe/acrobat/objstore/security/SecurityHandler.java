package com.adobe.acrobat.objstore.security;

/**
 * Stand-in for the viewer library's missing class SecurityHandler: TODO.
 */
public class SecurityHandler {
}
