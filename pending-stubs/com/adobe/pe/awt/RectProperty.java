package com.adobe.pe.awt;

/**
 * Stand-in for the viewer library's missing class RectProperty: TODO.
 */
public class RectProperty {
}
