package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class Config2: TODO.
 */
public class Config2 {
}
