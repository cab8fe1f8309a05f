package app.ui;

public class pp01reportrun
{

    public pp01reportrun()
    {
    }

    public static void main(String[] args)
    {
        String client = "AAA";
        String period = "001";
        String country = "gbr";
        Init.start();
        MenuStateReset.resetState();
        AppLoader.initPaths(client);
        CompanySettingsLoader.loadSettings(client);
        AppLoader.countryName = AppLoader.sessionCountry = country;
        AppLoader.periodCode = period;
        AppLoader.setReportPaths();
        SystemInfoLoader.values[0] = "ALL";
        SystemInfoLoader.values[1] = "003";
        SystemInfoLoader.values[2] = "001";
        SystemInfoLoader.valueCount = 3;
        SystemInfoLoader.codes[0] = "ALL";
        SystemInfoLoader.codeCount = 1;
        SystemInfoLoader.groups[0] = "ALL";
        SystemInfoLoader.groupCount = 1;
        SystemInfoLoader.labels[0] = "FE";
        SystemInfoLoader.labelCount = 1;
        FontRecords.loadFontTable(client, "ALL", "font", AppLoader.countryName);
        FontThemeInstaller.installFonts(client, "x");
        AppLoader.initialize(client, period);
        ConfigLoader.loadConfig(client);
        AppLoader.retrying = false;
        AppLoader.verbose = true;
        AppLoader.debugMode = true;
        AppLoader.testMode = true;
        As2TestSetup.runAs2Test(client, period);
    }
}
