package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class FontMetrics2: TODO.
 */
public class FontMetrics2 {
}
