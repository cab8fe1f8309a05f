package app.ui;

/**
 * Sounds the alert for an error status line: the first status clip, when sounds are on.
 */
public final class StatusAlert {

    static void show() {
        if (AppLoader.soundOn && SoundBank.clip1 != null) {
            SoundBank.clip1.play();
        }
    }
}
