/*
 * Pairs an image observer with a flag mask that always has bits 32, 64 and 128 set on top of the
 * caller's flags.
 */
package com.adobe.acrobat.geometry;

import java.awt.image.ImageObserver;

final class ObserverFlags {
    ImageObserver observer;
    int flags;

    ObserverFlags(ImageObserver observer, int flags) {
        this.observer = observer;
        this.flags = flags | 64 | 128 | 32;
    }
}
