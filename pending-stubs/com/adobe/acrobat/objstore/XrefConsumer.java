package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class XrefConsumer: TODO.
 */
public class XrefConsumer {
}
