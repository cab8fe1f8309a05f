package com.adobe.pe.awt;

/**
 * Stand-in for the viewer library's missing class JPropSimpleLabel: TODO.
 */
public class JPropSimpleLabel {
}
