/*
 * Loads the single welcome clip into clip, resolved against SoundBank.baseUrl, so that base must
 * be set first. A malformed URL is printed to standard error and leaves clip unchanged.
 */
package app.ui;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

final class WelcomeSound {
    private static String clipPath = "sounds/smiddlew.wav";
    static AudioClip clip;

    public static void loadClip() {
        new FirstClickClipHook();
        String str = clipPath;
        try {
            clip = Applet.newAudioClip(new URL(SoundBank.baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
    }
}
