package com.adobe.acrobat.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Stand-in for the viewer library's missing class TabLayout: puts the tab buttons side by side
 * from the left, each at its preferred size.
 */
final class TabLayout implements LayoutManager {
    public final void addLayoutComponent(String name, Component component) {
    }

    public final void removeLayoutComponent(Component component) {
    }

    public final Dimension preferredLayoutSize(Container parent) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Dimension d = parent.getComponent(i).getPreferredSize();
            width += d.width;
            height = Math.max(height, d.height);
        }
        return new Dimension(width, height);
    }

    public final Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public final void layoutContainer(Container parent) {
        int x = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            Dimension d = c.getPreferredSize();
            c.setBounds(x, 0, d.width, d.height);
            x += d.width;
        }
    }
}
