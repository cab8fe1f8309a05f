package com.adobe.pe.display;

/**
 * Stand-in for the viewer library's missing class Appearance: TODO.
 */
public class Appearance {
}
