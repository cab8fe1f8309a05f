/*
 * Scrollbar driven by a ToolBarStyler. update2 works out the scrollable overflow and sets the
 * bar's range, and user adjustments are clamped and written straight back to the styler's position
 * property through ScrollbarValueTask. The field vertical is true for an orientation of
 * Scrollbar.HORIZONTAL, which selects the horizontal position and start properties and the
 * viewport width. Otherwise the vertical ones and the viewport height are used. The bar starts
 * hidden.
 */
package com.adobe.pe.awt;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import com.adobe.pe.property.IntProperty;

final public class VScrollbar extends Scrollbar
                              implements Refreshable,
                                         com.adobe.pe.task.Updater,
                                         AdjustmentListener,
                                         ComponentListener {
    private DimensionCache viewportFn;
    private IntProperty positionFn;
    private IntProperty sizeFn;
    /**
     * visibleExtent, unitStart and maxValue hold the last range computed by update2, so
     * componentShown can reapply it through updateRange.
     */
    private int visibleExtent;
    private int unitStart;
    private boolean vertical;
    private int maxValue;
    private com.adobe.pe.task.Strobe updater;
    private ToolBarStyler spec;

    public VScrollbar(ToolBarStyler props, int orientation) {
        super(orientation);
        spec = props;
        vertical = orientation == Scrollbar.HORIZONTAL;
        positionFn = vertical
                   ? props.horizontalPosition
                   : props.verticalPosition;
        sizeFn = vertical
               ? props.horizontalStart
               : props.verticalStart;
        viewportFn = props.toolbarSize;
        setVisible(false);
        setEnabled(true);
        setCursor(Cursor.getDefaultCursor());
        setUnitIncrement(15);
        addComponentListener(this);
        addAdjustmentListener(this);
        updater = new com.adobe.pe.task.Strobe(this);
        setBackground(SystemColor.scrollbar);
    }

    static IntProperty getPositionFn(VScrollbar bar) {
        return bar.positionFn;
    }

    public final void adjustmentValueChanged(AdjustmentEvent e) {
        // Example: maxValue 700 and visibleExtent 400 allow values up to 300. An event at 320 with
        // the bar at 320 gives lastValue and nowValue of 300, so the bar is set back to 300 and
        // 300 is written. If the two clamped values differ, no task runs.
        int lastValue = Math.max(
                0, Math.min(maxValue - visibleExtent, e.getValue()));
        int nowValue = Math.min(maxValue - visibleExtent, getValue());
        if (nowValue != getValue()) {
            setValue(nowValue);
        }
        if (lastValue != nowValue) {
            return;
        }

        com.adobe.pe.task.RetryableTask task = new ScrollbarValueTask(this, nowValue);
        try {
            task.run();
        } catch (Exception ex) {
            com.adobe.image.DebugLog.log(("VScrollbar.adjustmentValueChanged: " + ex.toString()));
        }
    }

    public final void update2(com.adobe.pe.task.Scope scope) {
        try {
            int actualMaxValue;
            // When vertical, the overflow is the explicit horizontalSize minus the toolbar width,
            // or 0 when that size is absent or not larger.
            if (vertical) {
                ToolBarStyler sp;
                int w;

                sp = spec;
                actualMaxValue = 0;
                if (sp.horizontalSize != null) {
                    Dimension d = sp.toolbarSize.getSize(scope);
                    w = sp.horizontalSize.getValue(scope);
                    actualMaxValue = w > d.width
                                     ? w - d.width
                                     : 0;
                }
            } else {
                // Otherwise the styler's own overflow measure is used.
                actualMaxValue = spec.getOverflow(scope);
            }
            if (actualMaxValue > 0) {
                int newUnitStart = sizeFn != null ? sizeFn.getValue(scope) : 0;
                Dimension d = viewportFn.getSize(scope);
                int newVisibleExtent = vertical ? d.width : d.height;

                unitStart = newUnitStart;
                visibleExtent = newVisibleExtent;
                // Example: an overflow of 300 over a 400-pixel viewport gives maxValue 700, a
                // visible amount of 400 and a block increment of 388, so the value spans 0 to 300;
                // the block increment never drops below 2.
                maxValue = actualMaxValue + newVisibleExtent;
                setBlockIncrement(Math.max(2, newVisibleExtent - 12));
                updateRange();
            } else {
                // No overflow collapses the bar to an all-zero range.
                setValues(0, 0, 0, 0);
            }
        } catch (com.adobe.pe.task.RetryException e) {
            throw e;
        } catch (Exception e) {
            // Any non-retry failure also collapses the range.
            setValues(0, 0, 0, 0);
        } finally {
            super.invalidate();
            super.validate();
        }
    }

    public final void componentHidden(ComponentEvent e) {
    }
    public final void componentMoved(ComponentEvent e) {
    }
    public final void componentResized(ComponentEvent e) {
    }
    public final void componentShown(ComponentEvent e) {
        updateRange();
    }

    /**
     * Reports 15 for a zero width or height, so layout gets a usable size before the bar has been
     * sized; only the returned Dimension is changed.
     */
    public final Dimension getSize() {
        Dimension d = super.getSize();
        if (d.width == 0) {
            d.width = 15;
        }
        if (d.height == 0) {
            d.height = 15;
        }
        return d;
    }

    /**
     * Zero or negative increments become 1.
     */
    public final void setBlockIncrement(int n) {
        super.setBlockIncrement(n <= 0 ? 1 : n);
    }

    private final void updateRange() {
        setValues(unitStart, visibleExtent, 0, maxValue);
    }

    public final void refresh(com.adobe.pe.task.TaskContext context, boolean shown) {
        updater.setActive(context, shown);
    }
}
