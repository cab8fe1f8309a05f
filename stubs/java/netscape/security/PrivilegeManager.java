package netscape.security;

/**
 * Stand-in for the Netscape browser VM's privilege manager. A desktop JVM has no such
 * privileges to ask for, so enabling one does nothing.
 */
public final class PrivilegeManager {

    private PrivilegeManager() {
    }

    public static void enablePrivilege(String target) {
    }
}
