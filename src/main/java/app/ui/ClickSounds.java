/*
 * Loads two audio clips into firstClip and secondClip, each resolved against SoundBank.baseUrl, so
 * that base must already be set. A malformed URL is printed to standard error and leaves that clip
 * field as it was.
 */
package app.ui;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

final class ClickSounds {
    private static String firstPath = "sounds/s5.au";
    private static String secondPath = "sounds/s2.au";
    static AudioClip firstClip;
    static AudioClip secondClip;

    public static void loadClips() {
        new FirstClickClipHook();
        String str = firstPath;
        try {
            // new URL(base, relative) resolves the relative sound path against baseUrl, in the
            // same way a link is resolved against a page.
            firstClip = Applet.newAudioClip(new URL(SoundBank.baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
        new FirstClickClipHook();
        str = secondPath;
        try {
            secondClip = Applet.newAudioClip(new URL(SoundBank.baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
    }
}
