/*
 * Closes application windows chosen by position in Frame.getFrames(), with the last entry taken as
 * the newest; each method reads the array afresh. disposeOneFrame keeps its last index in
 * indexCloneActive, and a call that would pick that same index takes the one below instead.
 * disposeWaitingFrame finds a busy frame by text in its toString form, which for a Frame includes
 * the title.
 */
package app.ui;

import java.awt.Frame;

import javax.swing.JFrame;

public final class FrameDisposer extends JFrame {
	private static int indexCloneActive = 0;
    	
    static void disposeOlderFrames() {
			Frame frameActieve[] = Frame.getFrames();
			int frameCountMax = frameActieve.length;
			AppLoader.disposeCallCount++;
			int lastFrameIndex = frameCountMax - 1; 
			int nextToLastFrameIndex = lastFrameIndex - 1;
			// From the third call on, with at least three frames, the frame two below the newest
			// is shown and the one just below the newest disposed: with 4 frames, index 1 is shown
			// and index 2 disposed.
			if (AppLoader.disposeCallCount > 2 && nextToLastFrameIndex > 0) {
				nextToLastFrameIndex -= 1;
				frameActieve[nextToLastFrameIndex].setVisible(true);
				frameActieve[lastFrameIndex - 1].dispose();
			}
			else if (nextToLastFrameIndex >= 0) {
				frameActieve[nextToLastFrameIndex].setVisible(true);
			}
			// The newest frame is disposed on every call; with fewer than two frames no earlier
			// frame is shown.
			frameActieve[lastFrameIndex].dispose();
	}
	
	static void disposeOneFrame() {
			Frame frameActieve[] = Frame.getFrames();			
			int frameIncrement = frameActieve.length - 1;
			frameIncrement = indexCloneActive == frameIncrement && frameIncrement > 0 ? frameIncrement - 1 : frameIncrement;
			indexCloneActive = frameIncrement;
			frameActieve[frameIncrement].dispose();
	}
	
	static void disposeWaitingFrame() {
			Frame frameActieve[] = Frame.getFrames();
			int lastFrameIndex = frameActieve.length - 1;
			int nextToLastFrameIndex = lastFrameIndex - 1;
			if((""  + frameActieve[lastFrameIndex]).indexOf(AppLoader.busyFrameText) > 0) {
				frameActieve[lastFrameIndex].dispose();
			}
			else if(nextToLastFrameIndex >= 0 && (""  + frameActieve[nextToLastFrameIndex]).indexOf("Please wait") > 0) {
				frameActieve[nextToLastFrameIndex].dispose();
				return;
			}
			return;
   }
}
