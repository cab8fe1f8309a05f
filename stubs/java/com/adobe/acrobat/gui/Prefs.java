package com.adobe.acrobat.gui;

import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class Prefs: the viewer's preferences: the browser
 * links are handed to (the acrobat.browser system property), and the key bindings: the system
 * ones (command to key stroke) and those the user added.
 */
final class Prefs {
    static String browserPath = System.getProperty("acrobat.browser", "");
    private static Hashtable systemBindings;
    private static Hashtable userBindings = new Hashtable();

    private Prefs() {
    }

    static synchronized Hashtable getSystemKeyBindings() {
        if (systemBindings == null) {
            systemBindings = new Hashtable();
            systemBindings.put("FirstPage", "Home");
            systemBindings.put("LastPage", "End");
            systemBindings.put("NextPage", "Page Down");
            systemBindings.put("PrevPage", "Page Up");
            systemBindings.put("ToggleFullScreen", "Ctrl+L");
        }
        return (Hashtable) systemBindings.clone();
    }

    static synchronized Hashtable getUserKeyBindings() {
        return (Hashtable) userBindings.clone();
    }

    static synchronized void clearUserKeyBindings() {
        userBindings.clear();
    }

    static synchronized void addUserKeyBinding(String command, String key) {
        userBindings.put(command, key);
    }
}
