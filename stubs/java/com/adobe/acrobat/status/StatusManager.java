package com.adobe.acrobat.status;

/**
 * Stand-in for the viewer library's missing class StatusManager: TODO.
 */
public class StatusManager {
}
