package com.adobe.pe.awt;

/**
 * Stand-in for the viewer library's missing class Refreshable: TODO.
 */
public interface Refreshable {
}
