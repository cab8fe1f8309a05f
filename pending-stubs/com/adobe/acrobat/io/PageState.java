package com.adobe.acrobat.io;

/**
 * Stand-in for the viewer library's missing class PageState: TODO.
 */
public class PageState {
}
