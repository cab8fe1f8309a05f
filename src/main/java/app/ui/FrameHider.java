/*
 * Hides and disposes older application windows picked by position in Frame.getFrames(), whose last
 * entry is taken as the newest; every method skips frames that WindowChecker.isExcludedWindow
 * reports. Hiding is skipped while AppLoader.keepFramesShown is set, while the dispose methods
 * ignore that flag. hideAndDisposeFrames changes behaviour with its call count, and the static
 * frameCount records the size of the last array read.
 */
package app.ui;

import java.awt.Frame;

import javax.swing.JFrame;

public final class FrameHider extends JFrame {

	/**
	 * Counts calls to hideAndDisposeFrames and is never reset, so the first call only records
	 * state and disposal starts with the fourth.
	 */
	private static int callCount = 0;
	static int frameCount = 0;
	/**
	 * Set to the frame count minus 3 on any call where it is still 0.
	 */
	static int keepIndex = 0;

	static void hideAndDisposeFrames() {
		Frame[] frameActives = Frame.getFrames();
		frameCount = frameActives.length;
		if (keepIndex == 0) {
            keepIndex = frameCount - 3;
        }
        // From the second call on, hides up to four frames at indices n-3 down to n-6, skipping
        // negative ones: with 5 frames, indices 2, 1 and 0.
        if (++callCount > 1) {
           Frame[] frameActivesClone = frameActives;
            if (!AppLoader.keepFramesShown) {
                int frameIndex;
                // (x > 0 || x == 0) is an x >= 0 bound check; the index still moves down when a
                // frame is excluded and left shown.
                if (((frameIndex = frameCount - 3) > 0 || frameIndex == 0) 
                && !WindowChecker.isExcludedWindow(frameActivesClone[frameIndex])) {
                    frameActivesClone[frameIndex].hide();
                }
                if (((frameIndex = frameIndex - 1) > 0 || frameIndex == 0) 
                && !WindowChecker.isExcludedWindow(frameActivesClone[frameIndex])) {
                    frameActivesClone[frameIndex].hide();
                }
                if (((frameIndex = frameIndex - 1) > 0 || frameIndex == 0) 
                && !WindowChecker.isExcludedWindow(frameActivesClone[frameIndex])) {
                    frameActivesClone[frameIndex].hide();
                }

                if (((frameIndex = frameIndex - 1) > 0 || frameIndex == 0) 
                && !WindowChecker.isExcludedWindow(frameActivesClone[frameIndex])) {
                    frameActivesClone[frameIndex].hide();
                }
            }
        }
		if (callCount < 4) {
            return;
        }
        // From the fourth call on, disposes index n-4 and then the one below it, each clamped to
        // 0: with 7 frames, indices 3 and 2; with 4 or fewer, index 0 twice.
        int disposeIndex;
        if ((disposeIndex = frameCount - 4) < 0) {
            disposeIndex = 0;
        }
        if (!WindowChecker.isExcludedWindow(frameActives[disposeIndex])) {
            frameActives[disposeIndex].dispose();
        }
        if (callCount < 3) {
            return;
        }
        if ((disposeIndex -= 1) < 0) {
            disposeIndex = 0;
       }
        if (!WindowChecker.isExcludedWindow(frameActives[disposeIndex])) {
            frameActives[disposeIndex].dispose();
        }
   }
		
	/**
	 * Disposes up to three consecutive frames going down from n-3 when fewer than four exist, else
	 * from n-2: with 5 frames indices 3, 2 and 1 go, keeping 0 and the newest; with 2 frames
	 * nothing goes.
	 */
	static void disposeLowFrames() {
        Frame[] frameActivesClone = Frame.getFrames();
        int frameIndex;
       if ((frameIndex = frameActivesClone.length) == 1) {
            return;
        }
		if (frameIndex < 4) {
            frameIndex -= 3;
        } else {
            frameIndex -= 2;
        }
        if (frameIndex < 0) {
            return;
        }
        if (!WindowChecker.isExcludedWindow(frameActivesClone[frameIndex])) {
            frameActivesClone[frameIndex].dispose();
        }
        if ((frameIndex -= 1) < 0) {
            return;
        }
		
       if (!WindowChecker.isExcludedWindow(frameActivesClone[frameIndex])) {
            frameActivesClone[frameIndex].dispose();
        }
        if ((frameIndex -= 1) < 0) {
            return;
        }
        if (!WindowChecker.isExcludedWindow(frameActivesClone[frameIndex])) {
            frameActivesClone[frameIndex].dispose();
        }
    }
	
	// Hides up to four frames below the two newest ones.
	static void hideMiddleFrames() {
	if (!AppLoader.keepFramesShown) {
            Frame[] frameActivesClone2 = Frame.getFrames();
            frameCount = frameActivesClone2.length;
            // Starts six below the count and stops before the last two, so with 5 frames only
            // indices 0 to 2 are visited, negative indices being skipped.
            int frameIndex = frameCount - 6;
            for (; frameIndex < frameCount - 2; frameIndex += 1) {
                if ((frameIndex > 0 || frameIndex == 0) && !WindowChecker.isExcludedWindow(frameActivesClone2[frameIndex])) {
                    frameActivesClone2[frameIndex].hide();
                }
            }
        }
    }
	
	/**
	 * Walks from the frame below the newest down to index 0, disposing those whose toString text
	 * contains DISPOSE_ON_CLOSE, which a JFrame's string form shows when that is its default close
	 * operation; the newest frame is never disposed.
	 */
	static void disposeDisposeOnCloseFrames() {		
  		Frame[] frameActivesClone = Frame.getFrames();
		int frameCountLocal = frameActivesClone.length;
        if (frameCountLocal == 1) {
            return;
        }
			
        for(int frameIndex = frameCountLocal - 2; frameIndex >= 0; --frameIndex) {
            if (StringUtil.contains("" + frameActivesClone[frameIndex], "DISPOSE_ON_CLOSE")) {
                    frameActivesClone[frameIndex].dispose();
            }
        }
		return;
	}
	
	/**
	 * Disposes every listed frame except the newest, with no exclusion check; a lone frame is left
	 * alone.
	 */
	static void disposeAllButLast() { 	
		Frame[] frameActivesClone = Frame.getFrames();
		int frameCountLocal2 = frameActivesClone.length;
        if (frameCountLocal2 == 1) {
            return;
        }	
		for(int frameIndex = frameCountLocal2 - 2; frameIndex >= 0; --frameIndex) {
			frameActivesClone[frameIndex].dispose();
        }
	}
}
