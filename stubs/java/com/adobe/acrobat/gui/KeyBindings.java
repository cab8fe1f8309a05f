package com.adobe.acrobat.gui;

import java.awt.GraphicsEnvironment;

/**
 * Stand-in for the viewer library's missing class KeyBindings: whether the viewer runs where
 * nobody can answer it (no display, keyboard or mouse), so it must not ask the user anything.
 */
public final class KeyBindings {
    private KeyBindings() {
    }

    public static boolean isNonInteractive() {
        return GraphicsEnvironment.isHeadless();
    }
}
