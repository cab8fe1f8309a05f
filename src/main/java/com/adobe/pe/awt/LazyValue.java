/*
 * Produces a ToolBarItem through the task machinery: evaluate calls invoke, execute stores what
 * create returns, and evaluate returns that stored item.
 */
package com.adobe.pe.awt;

public class LazyValue extends com.adobe.pe.task.Task
{
    private ToolBarItem value;

    protected LazyValue()
    {
        value = null;
    }

    protected final void execute(com.adobe.pe.task.Scope scope)
    {
        value = create(scope);
    }

    /**
     * Subclasses must override this; the default throws.
     */
    protected ToolBarItem create(com.adobe.pe.task.Scope scope)
    {
        throw new com.adobe.pe.task.UnimplementedException();
    }

    public final ToolBarItem evaluate(com.adobe.pe.task.Scope scope)
    {
        invoke(scope);
        return value;
    }

}
