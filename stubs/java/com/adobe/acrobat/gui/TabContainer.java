package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing interface TabContainer: what a tab button tells when
 * it is chosen.
 */
public interface TabContainer {
    void onTabSelected(TabEvent event);
}
