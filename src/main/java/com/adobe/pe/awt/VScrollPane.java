/*
 * ScrollPane kept in step with a ToolBarStyler in both directions. Each user scroll becomes a
 * ScrollPositionTask, sent through the synchronizer to the horizontal or vertical position
 * property. Each resize runs a ScrollPaneResizeTask at once to publish the insets and size.
 * update2, driven by a strobe while refresh keeps it active, sizes the child from the styler and
 * sets the scroll position, and the adjusting flag stops those programmatic moves from being sent
 * back.
 */
package com.adobe.pe.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.ScrollPane;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import com.adobe.pe.property.IntProperty;

final public class VScrollPane extends ScrollPane
                               implements Refreshable,
                                          com.adobe.pe.task.Updater,
                                          AdjustmentListener,
                                          ComponentListener {
    private com.adobe.pe.task.Synchronizer dispatcher;
    /**
     * True only during update2's setScrollPosition call; adjustment events delivered then are
     * ignored.
     */
    private boolean adjusting;
    private com.adobe.pe.task.Strobe updater;
    /**
     * The single scrolled component; update2 sizes and scrolls only when it is set.
     */
    private Component child;
    private ToolBarStyler layoutSpec;

    public VScrollPane(ToolBarStyler props) {
        this(props, null);
    }
    public VScrollPane(ToolBarStyler props, Component child) {
        super(SCROLLBARS_AS_NEEDED);
        adjusting = false;
        dispatcher = new com.adobe.pe.task.Synchronizer(true);
        layoutSpec = props;
        addComponentListener(this);
        // Arrow clicks move 15 pixels on either axis.
        getHAdjustable().setUnitIncrement(15);
        getVAdjustable().setUnitIncrement(15);
        getHAdjustable().addAdjustmentListener(this);
        getVAdjustable().addAdjustmentListener(this);
        updater = new com.adobe.pe.task.Strobe(this);
        if (child != null) {
            setChild(child);
        }
    }

    static ToolBarStyler getLayoutSpec(VScrollPane pane) {
        return pane.layoutSpec;
    }

    public final void adjustmentValueChanged(java.awt.event.AdjustmentEvent e) {
        if (adjusting) {
            return;
        }

        // Any source other than the horizontal adjustable is treated as vertical.
        IntProperty handler = e.getSource() == getHAdjustable()
                              ? layoutSpec.horizontalPosition
                              : layoutSpec.verticalPosition;
        int value = e.getValue();
        ScrollPositionTask task = new ScrollPositionTask(value, handler);
        dispatcher.execute(null, task);
    }

    public final void update2(com.adobe.pe.task.Scope scope) {
        try {
            // A missing start property means position 0 on that axis.
            int x = layoutSpec.horizontalStart == null
                    ? 0
                    : layoutSpec.horizontalStart.getValue(scope);
            int y = layoutSpec.verticalStart == null
                    ? 0
                    : layoutSpec.verticalStart.getValue(scope);
            Dimension d;
            boolean useHorizontalSize = layoutSpec.horizontalSize != null;
            boolean useVerticalSize = layoutSpec.verticalSize != null;

            // Child size starts at the content size, and each axis is overridden where the styler
            // gives an explicit size.
            d = layoutSpec.contentSize.getSize(scope);
            int w = d.width;
            int h = d.height;
            if (useHorizontalSize) {
                w = layoutSpec.horizontalSize.getValue(scope);
            }
            if (useVerticalSize) {
                h = layoutSpec.verticalSize.getValue(scope);
            }
            // Example: content 300x200 with horizontalSize 500 and no verticalSize gives w 500 and
            // h 200; since 500 > 300, the height drops to 185, taking 15 pixels off the other
            // axis. The vertical-only case mirrors this.
            if (useHorizontalSize && !useVerticalSize) {
                if (w > d.width) {
                    h -= 15;
                }
            } else if (useVerticalSize && !useHorizontalSize) {
                if (h > d.height) {
                    w -= 15;
                }
            }
            if (child != null) {
                child.setSize(w, h);
                adjusting = true;
                try {
                    setScrollPosition(x, y);
                } finally {
                    adjusting = false;
                }
            }
        } catch (com.adobe.pe.task.RetryException e) {
            // Retry signals pass through; the catch below only logs other failures.
            throw e;
        } catch (Exception e) {
            com.adobe.image.DebugLog.log(("VScrollPane.change: " + e.toString()));
        } finally {
            // Revalidation runs even after a failure, so the layout reflects whatever was applied.
            super.invalidate();
            super.validate();
        }
    }

    public final void componentHidden(ComponentEvent e) {
    }
    public final void componentMoved(ComponentEvent e) {
    }
    public final void componentResized(ComponentEvent e) {
        // Runs the task immediately on the listener's thread rather than through the synchronizer;
        // failures are logged, not thrown.
        com.adobe.pe.task.RetryableTask task = new ScrollPaneResizeTask(this);
        try {
            task.run();
        } catch (Exception ex) {
            com.adobe.image.DebugLog.log(("VScrollPane.componentResized: " + ex.toString()));
        }
    }
    public final void componentShown(ComponentEvent e) {
    }

    public final void setChild(Component child) {
        // ScrollPane holds one child, so a later call replaces the earlier component and child
        // points at the new one.
        super.add(this.child = child);
    }

    public final void refresh(com.adobe.pe.task.TaskContext context, boolean shown) {
        updater.setActive(context, shown);
    }
}
