/*
 * Builds hit results for a LinkTool from its highlight flag, read in the given scope.
 */
package com.adobe.acrobat.gui;

final class LinkHitTester extends com.adobe.pe.display.HitTester
{
    private final LinkTool owner;

    LinkHitTester(LinkTool owner)
    {
        this.owner = owner;
    }

    public final com.adobe.pe.display.HitResult hitTest(com.adobe.pe.task.Scope scope)
    {
        boolean flag;
        flag = owner.highlighter.getValue(scope);
        return owner.createHitResult(scope, flag);
    }
}
