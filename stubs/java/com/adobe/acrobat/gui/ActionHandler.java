package com.adobe.acrobat.gui;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class ActionHandler: runs and describes PDF actions.
 * perform and describe read an action's type (S) and hand it to the handler of that type;
 * LinkAction handles Launch, URI and Named.
 */
public abstract class ActionHandler {
    private static Hashtable handlers;

    public abstract String getStatusText(String type, IndirectReference action, Dictionary context, Scope scope);

    public abstract void executeAction(TaskContext task, String type, IndirectReference action, Dictionary context);

    private static synchronized ActionHandler handlerFor(String type) {
        if (handlers == null) {
            handlers = new Hashtable();
            ActionHandler links = new LinkAction();
            handlers.put("Launch", links);
            handlers.put("URI", links);
            handlers.put("Named", links);
        }
        return (ActionHandler) handlers.get(type);
    }

    private static String typeOf(IndirectReference action, Scope scope) {
        return action.resolveStream(scope).getValue("S").resolveName(scope);
    }

    public static void perform(TaskContext task, IndirectReference action, Dictionary context) {
        String type = typeOf(action, task);
        ActionHandler handler = handlerFor(type);
        if (handler != null)
            handler.executeAction(task, type, action, context);
    }

    public static String describe(IndirectReference action, Dictionary context, Scope scope) {
        String type = typeOf(action, scope);
        ActionHandler handler = handlerFor(type);
        return handler != null ? handler.getStatusText(type, action, context, scope) : "";
    }
}
