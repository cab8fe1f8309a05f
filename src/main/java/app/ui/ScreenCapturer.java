/*
 * Takes a screenshot of the whole default screen through java.awt.Robot, returning null when a
 * Robot cannot be created.
 */
package app.ui;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

final class ScreenCapturer {
    static BufferedImage captureScreen() {
        BufferedImage image = null;
        Robot r = null;
        try {
            r = new Robot();
            Rectangle r1 = new Rectangle(100, 100, 250, 200);
            // The capture area starts at the origin and spans the toolkit's reported screen size.
            image = r.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
        } catch (AWTException e) {
        }
        return image;
    }
}
