package com.adobe.acrobat.gui;

import java.util.EventObject;

/**
 * Stand-in for the viewer library's missing class TabEvent: a tab button was chosen (its source).
 */
public class TabEvent extends EventObject {
    public TabEvent(TabButton source) {
        super(source);
    }
}
