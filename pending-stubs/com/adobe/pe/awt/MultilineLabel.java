package com.adobe.pe.awt;

/**
 * Stand-in for the viewer library's missing class MultilineLabel: TODO.
 */
public class MultilineLabel {
}
