package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * Lets one copy of the program run per launch key: it locks the file named after
 * AppLoader.launchKey in the install folder for as long as the program runs. When another
 * running copy holds that lock, the start stops with an error.
 */
public final class LaunchGuard {

    /** Held until the program ends, so the lock stays taken. */
    private static FileLock lock;

    static void check() {
        try {
            RandomAccessFile file = new RandomAccessFile(new File(AppConfig.installFolder, AppLoader.launchKey + ".lck"), "rw");
            lock = file.getChannel().tryLock();
        } catch (IOException e) {
            StartupError.show("launch lock " + e.getMessage());
        }
        if (lock == null) {
            StartupError.show("already running");
        }
    }
}
