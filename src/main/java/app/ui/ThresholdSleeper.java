/*
 * Throttles bulk work by summing twelve counters. When they have grown by more than
 * Config.maxItems since lastTotal, it shows a progress window, disposes frames, records the new
 * total and sleeps Config.counter milliseconds on the calling thread.
 */
package app.ui;

/** Tracks total processed records and pauses for a configured time when the increase exceeds the threshold. */
final class ThresholdSleeper {
    static int lastTotal;

    private static boolean running;

    static void checkThreshold() {
        int total;
        if (!Config.throttleEnabled) {
            return;
        }
        total = CountSmall.count + CountMedium.count + CountLarge.count + CountHuge.count + CountInvalid.count + CountDuplicate.count + CountBounced.count + CountRemoved.count + EmailLog.count + CountSkipped.count + CountFailed.count + CountOther.count;
        // Example with maxItems 100: going from a total of 0 to 150 triggers once, and the next
        // trigger needs a total above 250.
        if (total - lastTotal > Config.maxItems && !running) {
            running = true;
            AppLoader.progressText = total + " " + AppLoader.progressSuffixText;
            AnotherWindowLauncher.openAnotherWindow();
            FrameHider.disposeLowFrames();
            lastTotal = total;
            running = false;
            if (Config.counter != 0) {
                int pauseMs;
                pauseMs = Config.counter;
                try {
                    Thread.sleep(pauseMs);
                } catch (InterruptedException e) {
                }
            }
        }
    }

}
