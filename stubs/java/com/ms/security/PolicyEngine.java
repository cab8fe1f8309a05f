package com.ms.security;

/**
 * Stand-in for the Microsoft browser VM's policy engine. A desktop JVM grants no such
 * permissions, so asserting one does nothing.
 */
public final class PolicyEngine {

    private PolicyEngine() {
    }

    public static void assertPermission(PermissionID id) {
    }
}
