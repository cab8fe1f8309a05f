package com.adobe.acrobat.net;

/**
 * Stand-in for the viewer library's missing class AuthSource: TODO.
 */
public class AuthSource {
}
