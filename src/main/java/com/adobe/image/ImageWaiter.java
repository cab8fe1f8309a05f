package com.adobe.image;

import java.awt.Image;
import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageObserver;
import java.util.Hashtable;

/**
 * Waits for an Image to be produced and tracks its size as it becomes known.
 *
 */

public final class ImageWaiter implements ImageConsumer, ImageObserver {

    /**
     * The image is produced into this consumer once awaitImage starts it.
     */
    private Image image;
    private boolean productionStarted;
    private boolean fullUpdates;
    
    /**
     * These fields are volatile so other threads can read progress without taking the lock.
     */
    private volatile boolean done;
    private volatile int height;
    private volatile int width;

    //-------------------------------------------------------------------------------------------

    /**
     * Creates an ImageWaiter for the given image. It does not start
     * producing the image until <tt>awaitImage</tt> is called.
     * 
     * @param image
     */

    public ImageWaiter(Image image) {
        this.image = image;
        productionStarted = false;
        done = false;
        // A value of -1 means the size is not yet known.
        height = -1;
        width = -1;
        fullUpdates = true;
    }

    //-------------------------------------------------------------------------------------------

    /**
     * Notifies the consumer about an exceptional condition during the image
     * prodcution process or that the image is complete.
     */

    public final void imageComplete (int status) {
        // Statuses other than the four below give zero flags. That only counts as a progress
        // update and never ends the wait.
        int flags = 0;

        switch (status) {
            case IMAGEABORTED:
                flags |= ImageObserver.ABORT;

            break;

            case IMAGEERROR:
                flags |= ImageObserver.ERROR;

            break;

            case SINGLEFRAMEDONE:
                flags |= ImageObserver.FRAMEBITS;

            break;

            case STATICIMAGEDONE:
                flags |= ImageObserver.ALLBITS;

            break;
        }

        // Consumer callbacks are all routed through imageUpdate, so there is a single place that
        // changes state and wakes waiters.
        imageUpdate(image, flags, 0, 0, 0, 0);
    }

    //-------------------------------------------------------------------------------------------

    /**
     * This method is called when information about an image which was
     * previously requested using an asynchronous interface becomes available. 
     * 
     * @param image
     * @param flags
     * @param x
     * @param y
     * @param width
     * @param height
     * @return  false once the image is done, so that no further updates
     *          are requested.
     */

    public final synchronized boolean imageUpdate (Image image, int flags, int x, int y, int width, int height) {

        boolean changed = false;
        // Any callback means the producer is running, which stops awaitImage from starting it a
        // second time.
        productionStarted = true;

        // Size changes wake waiters even before the image is done, so threads waiting on the size
        // can proceed.
        if (((flags & ImageObserver.HEIGHT) != 0) && (this.height != height) ) {
            this.height = height;
            changed = true;
        }

        if (((flags & ImageObserver.WIDTH) != 0) && (this.width != width) ) {
            this.width = width;
            changed = true;
        }

        // With fullUpdates set, a finished single frame also counts as done. Abort and error
        // always end the wait, so waiters never block on a failed image.
        int donemask = ((fullUpdates) ? ImageObserver.FRAMEBITS : 0) 
                | (ImageObserver.ALLBITS | ImageObserver.ABORT | ImageObserver.ERROR);

        if ((flags & donemask) != 0 ) {
            done = true;
        }

        // Waiters are woken only on a size change or completion, not on every batch of pixels.
        if (changed || done) {
            notifyAll();
        }

        // false if done
        return !done;
    }

    //-------------------------------------------------------------------------------------------

    public final void setColorModel (ColorModel model) {
        imageUpdate (image, 0, 0, 0, 0, 0);
    }

    //-------------------------------------------------------------------------------------------

    public final void setDimensions (int width, int height) {
        // The consumer's size report is turned into WIDTH and HEIGHT observer flags.
        imageUpdate (image, ImageObserver.WIDTH | ImageObserver.HEIGHT, 0, 0, width, height);
    }

    //-------------------------------------------------------------------------------------------

    public final void setHints (int hints) {
        imageUpdate (image, 0, 0, 0, 0, 0);
    }

    //-------------------------------------------------------------------------------------------

    public final void setPixels (int x, int y, int width, int height, ColorModel model, byte pixels[], int off, int scansize) {
        imageUpdate (image, ImageObserver.SOMEBITS, x, y, width, height);
    }

    //-------------------------------------------------------------------------------------------

    public final void setPixels (int x, int y, int width, int height, ColorModel model, int pixels[], int off, int scansize) {
        imageUpdate (image, ImageObserver.SOMEBITS, x, y, width, height);
    }

    //-------------------------------------------------------------------------------------------

    public final void setProperties (Hashtable properties) {
        imageUpdate (image, ImageObserver.PROPERTIES, 0, 0, 0, 0);
    }

    //-------------------------------------------------------------------------------------------

    /**
     * Starts fetching of the image and waits until it is done. If the image is
     * already done, it will return immediately.
     */

    public final synchronized void awaitImage () {
        fullUpdates = true;
        
        if (done) {
            return;
        }
        
        if (!productionStarted) {
            productionStarted = true;
            // startProduction may call back into this object at once. That is safe here because
            // the monitor is reentrant.
            image.getSource().startProduction (this);
        }        
        
        try {

            // The loop guards against spurious wakeups and against wakeups caused only by size
            // changes.
            while (!done) {
                wait();
            }

        } catch (InterruptedException exc) {
            // ignore interruption
        }

    }

    //-------------------------------------------------------------------------------------------
}
