package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class ObjectRef: TODO.
 */
public class ObjectRef {
}
