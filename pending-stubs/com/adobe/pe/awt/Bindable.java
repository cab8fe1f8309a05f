package com.adobe.pe.awt;

/**
 * Stand-in for the viewer library's missing class Bindable: TODO.
 */
public interface Bindable {
}
