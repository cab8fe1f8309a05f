package com.adobe.pe.display;

/**
 * Stand-in for the viewer library's missing class HitResult: what a pointer hit (the handler of
 * the object under it) and whether that object shows itself highlighted.
 */
public class HitResult {
    private final Object target;
    private final boolean highlighted;

    public HitResult(Object target, boolean highlighted) {
        this.target = target;
        this.highlighted = highlighted;
    }
}
