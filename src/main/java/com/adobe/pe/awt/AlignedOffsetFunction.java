/*
 * Computes one axis of the toolbar content's offset inside its visible area. The horizontal flag
 * picks the width and x properties of the shared ToolBarStyler, and otherwise the height and y
 * ones. When the content is smaller than the visible extent, the align setting decides the offset.
 * Otherwise the stored scroll position decides it, raised to 0 when negative and replaced by
 * extent - size when it is at or above that value.
 */
package com.adobe.pe.awt;

import java.awt.Dimension;

import com.adobe.pe.property.IntProperty;

final class AlignedOffsetFunction extends IntProperty {

    private ToolBarStyler spec;
    private boolean horizontal;

    AlignedOffsetFunction(ToolBarStyler spec_, boolean horizontal_)
    {
        spec = spec_;
        horizontal = horizontal_;
    }

    protected final int compute(com.adobe.pe.task.Scope scope)
    {
        Dimension contentSize = spec.toolbarSize.getSize(scope);
        IntProperty visibleExtent = horizontal
                                    ? spec.horizontalSize
                                    : spec.verticalSize;
        IntProperty startingPoint = horizontal
                                    ? spec.horizontalPosition
                                    : spec.verticalPosition;
        int size = horizontal
                   ? contentSize.width
                   : contentSize.height;
        int extent = visibleExtent.getValue(scope);
        // Example: with extent 100 and size 60, align 1 gives 40, align -1 gives 0, and any other
        // align gives (100 - 60) / 2 = 20.
        if (size < extent) {
            int align = horizontal
                        ? spec.horizontalAlign
                        : spec.verticalAlign;
            if (align == -1) // top or left
                return 0;
            else
            if (align == 1) // bottom or right
                return extent - size;
            else
                return (extent - size) / 2;
        } else {
            int position = startingPoint.getValue(scope);
            if (position < 0)
                return 0;
            else
            if (position >= extent - size)
                return extent - size;
            else
                return position;
        }
    }
}
