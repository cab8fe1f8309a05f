package com.ms.security;

/**
 * Stand-in for the Microsoft browser VM's permission identifiers; only the one the viewer asks for.
 */
public final class PermissionID {

    public static final PermissionID SYSTEM = new PermissionID();

    private PermissionID() {
    }
}
