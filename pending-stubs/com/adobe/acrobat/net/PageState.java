package com.adobe.acrobat.net;

/**
 * Stand-in for the viewer library's missing class PageState: TODO.
 */
public class PageState {
}
