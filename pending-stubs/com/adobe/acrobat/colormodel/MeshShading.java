package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class MeshShading: TODO.
 */
public class MeshShading {
}
