package app.ui;

import java.awt.Frame;

public final class WindowChecker {
    // True for the calendar frames and, when enabled, the clock and html display frames
    static boolean isExcludedWindow(Frame frame) {
        String frameText = frame + "";
        if (frameText.startsWith("pp.pp09calendar")) {
            return true;
        } else if (frameText.startsWith("pp.pp09qcalendar")) {
            return true;
        } else if (AppState.timeZoneClockOpen && frameText.startsWith("pp.pp09displaytimezoneclock")) {
            return true;
        } else {
            return AppState.htmlDisplayOpen && frameText.startsWith("pp.pp09displayehtml");
        }
    }
}
