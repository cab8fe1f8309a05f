package com.adobe.acrobat.content;

/**
 * Stand-in for the viewer library's missing class PageContents: TODO.
 */
public class PageContents {
}
