/*
 * Performs session start-up as one fixed sequence of static loads, ending with
 * AppLoader.initialize and ConfigLoader.loadCounts, and always returns 0. Company settings, fonts,
 * AppLoader and counts all receive runCode as the session id. A held worker thread is read and
 * cleared under the instance lock.
 */
package app.ui;

public final class Launcher2
{
    private Thread worker;

    public Launcher2() {}

    static int startSession(String runCode, String baseUrl, String allCode)
    {
        Startup2.initialize();
        SettingsLoader2.loadSettings();
        AppConfig.loadLogoImage();

        // allCode must reach runCodeValue before the font table load further down, which passes
        // runCodeValue on.
        AppLoader.runCodeValue = AppLoader.sessionCountry = allCode;

        String sessionId = runCode;
        String baseUrlValue = baseUrl;
        AppLoader.paddingCode = "000";

        CompanySettingsLoader.loadSettings(sessionId);

        new BaseUrlApplet();
        BaseUrlApplet.initBaseUrl();

        MenuStateReset.resetState();
        ImageLoader.loadImages();

        FontRecords.loadFontTable(sessionId, "ALL", "font", AppLoader.runCodeValue);

        String fontPath = FontPathResolver.resolveFontPath();
        FontThemeInstaller.installFonts(sessionId, fontPath);

        AppLoader.initialize(sessionId, baseUrlValue);
        ConfigLoader.loadCounts(sessionId);

        return 0;
    }

    Launcher2(Thread worker)
    {
        this.worker = worker;
    }

    final  synchronized  Thread getWorker() { return worker; }

    final  synchronized  void clearWorker() { worker = null; }
}
