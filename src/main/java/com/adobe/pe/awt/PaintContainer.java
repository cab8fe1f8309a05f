/*
 * Container whose update calls paint directly, with no background clearing step in between.
 */
package com.adobe.pe.awt;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.LayoutManager;

public class PaintContainer extends Container
{
    public PaintContainer()
    {
    }

    public PaintContainer(LayoutManager layout)
    {
        this();
        setLayout(layout);
    }

    public void update(Graphics g)
    {
        paint(g);
    }
}
