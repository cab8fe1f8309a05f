package app.ui;

/**
 * Takes the record lock for a log-on: fails when another user holds the lock file (as
 * LockChecker tells), otherwise writes this user's lock and succeeds.
 */
public final class SessionLock {

    static boolean acquireLock(String prefix, String name, String number) {
        if (LockChecker.acquireLock(prefix, name, number)) {
            return false;
        }
        LockFileWriter.writeLock(prefix, name, number);
        return true;
    }
}
