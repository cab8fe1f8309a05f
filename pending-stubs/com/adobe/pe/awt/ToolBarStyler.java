package com.adobe.pe.awt;

/**
 * Stand-in for the viewer library's missing class ToolBarStyler: TODO.
 */
public class ToolBarStyler {
}
