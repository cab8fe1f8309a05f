package com.adobe.pe.display;

/**
 * Stand-in for the viewer library's missing class HitTester: TODO.
 */
public class HitTester {
}
