/*
 * Selects between two string properties by a boolean property, evaluating the condition first and
 * then only the chosen branch in the same scope, so the other branch is never read and its
 * failures cannot affect the result.
 */
package com.adobe.pe.awt;

final public class ConditionalStringFunction extends com.adobe.pe.property.StringProperty
{
    private com.adobe.pe.property.StringProperty ifTrue, ifFalse;
    private com.adobe.pe.property.BooleanProperty condition;

    public ConditionalStringFunction(com.adobe.pe.property.StringProperty ifTrue_, com.adobe.pe.property.StringProperty ifFalse_, com.adobe.pe.property.BooleanProperty condition_)
    {
        ifTrue = ifTrue_;
        ifFalse = ifFalse_;
        condition = condition_;
    }

    protected final String compute(com.adobe.pe.task.Scope scope)
    {
        boolean cv = condition.getValue(scope);
        return cv
               ? ifTrue.getValue(scope)
               : ifFalse.getValue(scope);
    }
}
