/*
 * DimensionCache seeded with a component's size at construction and kept current afterwards by a
 * ResizeListener. The static track method attaches such a listener to any DimensionCache.
 */
package com.adobe.pe.awt;

import java.awt.Component;

public final class ResizeTracker extends DimensionCache
{
    public ResizeTracker(Component component)
    {
        super(component.getSize());
        track(this, component);
    }

    public static void track(DimensionCache transgressor, Component component)
    {
        component.addComponentListener(new ResizeListener(component, transgressor));
    }
}
