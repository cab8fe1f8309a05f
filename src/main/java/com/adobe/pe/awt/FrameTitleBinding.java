/*
 * Keeps a frame's title equal to a string property: refresh turns an asynchronous strobe on or off
 * with the shown flag, and update2 reads the property in the given scope and writes it to the
 * frame.
 */
package com.adobe.pe.awt;

import java.awt.Frame;

final public class FrameTitleBinding implements Refreshable, com.adobe.pe.task.Updater
{
    private Frame frame;
    private com.adobe.pe.property.StringProperty titleFn;
    private com.adobe.pe.task.Strobe updater;

    public FrameTitleBinding(Frame frame_, com.adobe.pe.property.StringProperty titleFn_)
    {
        frame = frame_;
        titleFn = titleFn_;
        updater = new com.adobe.pe.task.AsyncStrobe(this);
    }

    public final void update2(com.adobe.pe.task.Scope scope)
    {
        try {
            String label = titleFn.getValue(scope);
            frame.setTitle(label);
        } catch (com.adobe.pe.task.RetryException e) {
            throw e;
        } catch (Exception e) {
            frame.setTitle("");
        }
    }

    public final void refresh(com.adobe.pe.task.TaskContext context, boolean shown)
    {
        updater.setActive(context, shown);
    }

}
