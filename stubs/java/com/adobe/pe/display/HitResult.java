package com.adobe.pe.display;

/**
 * Stand-in for the viewer library's missing class HitResult: TODO.
 */
public class HitResult {
}
