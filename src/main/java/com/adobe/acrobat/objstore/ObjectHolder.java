package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;

/**
 * A task for resolving a linearization
 *
 */
public final
class ObjectHolder extends Task {

	private DocumentContext documentContext;

	// The Linearization is linearization dictionary for the document.
	private Linearization linearization;

    ObjectHolder(DocumentContext documentContext)
    {
		this.documentContext = documentContext;
    }

    protected final void execute(Scope e)
    {
	   	 // Built once per invoke; getLinearization then returns the same instance.
	   	 this.linearization = new Linearization(e, documentContext);
    }

    /**
     * Get the linearization dict for the resource
     * @param e a scope controlling the lifetime of the result.
     * @return the linearization dict.
     *
     */
    public final Linearization getLinearization(Scope e)
    {
        invoke(e);
	return this.linearization;
	}

}
