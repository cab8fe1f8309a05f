/*
 * Decides whether the usage period has run out. It counts whole minutes since
 * AppLoader.startMillis and since the last passing check, and records the time of each check that
 * passes.
 */
package app.ui;

public final class UsageTimer {
static long lastCheck;
static int minutesSinceStart;

static boolean isExpired() {
 long now=System.currentTimeMillis();
 int minutesSinceLastCheck=toMinutes(now - lastCheck);
minutesSinceStart=toMinutes(now - AppLoader.startMillis);
// Beyond this many minutes since start, the check fails at once whatever else holds.
if (minutesSinceStart > AppConfig.longDelayMillis) {
 return true;
}

// A check within recheckMinutes of the last passing one passes and restarts that interval.
if (minutesSinceLastCheck < AppLoader.recheckMinutes) {
lastCheck=System.currentTimeMillis();

return false;
}

if (minutesSinceStart < AppLoader.startupMinutes) {
lastCheck=System.currentTimeMillis();

return false;
}

return true;
}

// Whole minutes, cut from the text form of the float value
private static int toMinutes(long millis) {
 // Example: 150000 ms gives the float 2.5, the text "2.5" and the result 2.
 String rawMinutes=""+(millis/60000f);
 int dotIndex=rawMinutes.indexOf(".");

return Integer.parseInt(rawMinutes.substring(0,dotIndex));
}
}
