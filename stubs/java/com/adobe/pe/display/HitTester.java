package com.adobe.pe.display;

import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class HitTester: tells what a pointer over an object
 * hits.
 */
public abstract class HitTester {
    public abstract HitResult hitTest(Scope scope);
}
