/*
 * Holds baseUrl, which every sound loader here resolves against, and loads five clips from it.
 * Three clips use fixed paths. The alternate clip and clip12 consult AppConfig.useDefaultSounds
 * and ServerFileCheck.isReachable on AppSettings.payPermPath, falling back to a fixed path. A
 * malformed URL is printed to standard error and leaves that clip as it was.
 */
package app.ui;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

final class SoundBank {
    private static String sound3Path = "sounds/s3.au";
    private static String sound1Path = "sounds/s1.au";
    private static String sound10Path = "sounds/s10.au";
    private static String altPath;
    private static String sound12Path;
    /**
     * Must be set before this class, ClickSounds or WelcomeSound loads any clip, because each of
     * them builds its URL from this base.
     */
    static URL baseUrl;
    static AudioClip clip3;
    static AudioClip clip1;
    static AudioClip clip10;
    static AudioClip clipAlt;
    static AudioClip clip12;

    public static void loadClips() {
        new FirstClickClipHook();
        String str = sound3Path;
        try {
            clip3 = Applet.newAudioClip(new URL(baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
        new FirstClickClipHook();
        str = sound1Path;
        try {
            clip1 = Applet.newAudioClip(new URL(baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
        new FirstClickClipHook();
        str = sound10Path;
        try {
            clip10 = Applet.newAudioClip(new URL(baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
        new FirstClickClipHook();
        // With default sounds, the alternate clip is the fixed s10 path. Otherwise the current
        // altPath is kept only while ServerFileCheck reports it reachable.
        if (AppConfig.useDefaultSounds) {
            altPath = "sounds/s10.au";
        }
        if (!AppConfig.useDefaultSounds) {
            if (!ServerFileCheck.isReachable(AppSettings.payPermPath, altPath)) {
                altPath = "sounds/s10.au";
            }
        }
        str = altPath;
        try {
            clipAlt = Applet.newAudioClip(new URL(baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
        new FirstClickClipHook();
        // The path is assigned before the checks below, so isReachable always receives a non-null
        // name.
        sound12Path = "sounds/s12.wav";
        if (AppConfig.useDefaultSounds) {
            sound12Path = "sounds/s12.wav";
        }
        if (!AppConfig.useDefaultSounds) {
            if (!ServerFileCheck.isReachable(AppSettings.payPermPath, sound12Path)) {
                sound12Path = "sounds/s12.wav";
            }
        }
        str = sound12Path;
        try {
            clip12 = Applet.newAudioClip(new URL(baseUrl, str));
        } catch (MalformedURLException e) {
            System.err.println("ERROR Not found complete URL " + e.getMessage());
        }
    }
}
