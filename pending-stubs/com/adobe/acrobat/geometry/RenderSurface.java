package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class RenderSurface: TODO.
 */
public class RenderSurface {
}
