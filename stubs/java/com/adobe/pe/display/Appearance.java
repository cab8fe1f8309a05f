package com.adobe.pe.display;

import java.awt.Rectangle;

/**
 * Stand-in for the viewer library's missing class Appearance: how something is drawn on screen,
 * with the device rectangle it covers.
 */
public abstract class Appearance {
    public abstract Rectangle getBounds();
}
