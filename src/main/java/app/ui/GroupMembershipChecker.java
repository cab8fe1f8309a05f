/*
 * Tells whether a group is allowed: ALL in the first slot allows every group; otherwise the first
 * groupCount entries are searched for an exact match.
 */
package app.ui;

public final class GroupMembershipChecker {
    static boolean isInGroup(String group) {
        if (SystemInfoLoader.groups[0].equals("ALL"))
            return true;

        boolean ok = false;

        for (int i = 0; i < SystemInfoLoader.groupCount; i++)
            if (SystemInfoLoader.groups[i].equals(group)) {
                ok = true;
                break;
            }

        return ok;
    }
}
