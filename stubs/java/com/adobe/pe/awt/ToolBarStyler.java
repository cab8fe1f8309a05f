package com.adobe.pe.awt;

import com.adobe.pe.property.IntProperty;
import com.adobe.pe.task.Scope;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * Stand-in for the viewer library's missing class ToolBarStyler: the layout properties a
 * scrolled toolbar or pane shares with its scrollbars: the toolbar and content sizes, the visible
 * sizes (none when the axis is not limited), the scroll positions and starts, the alignment of
 * content smaller than the view (-1 start, 0 centre, 1 end), and the pane's insets and size.
 */
public class ToolBarStyler {
    public DimensionCache toolbarSize = new DimensionCache(new Dimension());
    public DimensionCache contentSize = new DimensionCache(new Dimension());
    public IntProperty horizontalSize;
    public IntProperty verticalSize;
    public IntProperty horizontalPosition = new IntProperty(0);
    public IntProperty verticalPosition = new IntProperty(0);
    public IntProperty horizontalStart;
    public IntProperty verticalStart;
    public int horizontalAlign = 0;
    public int verticalAlign = 0;
    public InsetsCache insetsProperty = new InsetsCache(new Insets(0, 0, 0, 0));
    public DimensionCache sizeProperty = new DimensionCache(new Dimension());

    /** How far the visible height exceeds the toolbar's height (0 when the height is not limited). */
    public final int getOverflow(Scope scope) {
        if (verticalSize == null)
            return 0;
        int h = verticalSize.getValue(scope);
        Dimension d = toolbarSize.getSize(scope);
        return h > d.height ? h - d.height : 0;
    }
}
