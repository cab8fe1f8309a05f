package app.ui;

/**
 * Sounds the notice for a pending or extra status line: the tenth status clip, when sounds are
 * on.
 */
public final class StatusNotice {

    static void show() {
        if (AppLoader.soundOn && SoundBank.clip10 != null) {
            SoundBank.clip10.play();
        }
    }
}
