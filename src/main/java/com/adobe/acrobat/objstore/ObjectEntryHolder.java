/*
 * Task that builds the ButtonHandler table for one DocumentContext and hands it out once the task
 * has run.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;

final class ObjectEntryHolder extends Task
{
    // The document whose table is computed.
    private DocumentContext document;

    // The computed table.
    private ButtonHandler handler;

    ObjectEntryHolder(DocumentContext document)
    {
        this.document = document;
    }

    protected final void execute(Scope e)
    {
        this.handler = new ButtonHandler(this.document,e);
    }

    /**
     * invoke must come before the read, because only execute assigns handler.
     */
    final ButtonHandler getHandler(Scope e)
    {
        this.invoke(e);
        return this.handler;
    }
}
