package com.adobe.acrobat.status;

/**
 * Stand-in for the viewer library's missing class StatusListener: TODO.
 */
public interface StatusListener {
}
