package com.adobe.acrobat.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Panel;

/**
 * Stand-in for the viewer library's missing class PageView: the view of a document: the page area
 * with a toolbar above and a sidebar to the left, each of which can be hidden and shown again;
 * it remembers which page is shown.
 */
public class PageView extends Panel {
    private Component page;
    private Component toolbar;
    private Component sidebar;
    private int currentPage;

    public PageView(Component page, Component toolbar, Component sidebar) {
        super(new BorderLayout());
        this.page = page;
        this.toolbar = toolbar;
        this.sidebar = sidebar;
        add(page, BorderLayout.CENTER);
        if (toolbar != null)
            add(toolbar, BorderLayout.NORTH);
        if (sidebar != null)
            add(sidebar, BorderLayout.WEST);
    }

    /** The component that shows the page. */
    public final Component getComponent() {
        return page;
    }

    public final boolean hasToolbar() {
        return toolbar != null && toolbar.isVisible();
    }

    public final boolean hasSidebar() {
        return sidebar != null && sidebar.isVisible();
    }

    public final void toggleToolbar() {
        if (toolbar != null) {
            toolbar.setVisible(!toolbar.isVisible());
            validate();
        }
    }

    public final void toggleSidebar() {
        if (sidebar != null) {
            sidebar.setVisible(!sidebar.isVisible());
            validate();
        }
    }

    /** Gives up a drag in progress over the page: the page no longer has the mouse. */
    public final void cancelTracking() {
        page.dispatchEvent(new java.awt.event.MouseEvent(page, java.awt.event.MouseEvent.MOUSE_RELEASED,
                System.currentTimeMillis(), 0, 0, 0, 0, false));
    }

    /** Ends typing in a field of the view, by giving the focus back to the page. */
    public final void endEditing() {
        page.requestFocus();
    }

    final int getCurrentPage() {
        return currentPage;
    }

    final void showPage(int index) {
        currentPage = index;
        page.repaint();
    }
}
