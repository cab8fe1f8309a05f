package app.ui;

/**
 * Marks the loading of the first click sound; ClickSounds creates one before it loads that clip.
 */
final class FirstClickClipHook {
}
