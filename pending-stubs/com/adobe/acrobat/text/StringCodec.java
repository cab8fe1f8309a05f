package com.adobe.acrobat.text;

/**
 * Stand-in for the viewer library's missing class StringCodec: TODO.
 */
public class StringCodec {
}
