package app.ui;

public class pp01sendbatchbulkemails
{

    public static void main(String[] args)
    {
        Config.sendMode = 1;
        AppLoader.bulkSenderAddress = "sender@mailer.example";
        AppLoader.countryName = AppLoader.sessionCountry = "gbr";
        String s = (new AppDirectory()).getAppDirectory();
        DriveRoot.setDriveFromPath(s);
        SettingsLoader.loadSettings();
        AppConfig.applyLicenceFlags();
        AnotLoader.lastRequest = "";
        int licenceLevel;
        if((licenceLevel = LicenseLevelChecker.resolveLicenseLevel()) == 1)
            AppConfig.connectionUrl = "lmxfHPgIP3TqJckPRZ/haA61MzcVaWbgcD3KS6D3ZJhtmULGeSeL+w==";
        if(licenceLevel == 2)
        {
            AppConfig.connectionUrl = "lmxfHPgIP3RfvDMdZWpSZU2WenoQVznNteaJmykaV94=";
            AppConfig.homeAddress = "lmxfHPgIP3RfvDMdZWpSZU2WenoQVznNteaJmykaV94=";
        }
        if(licenceLevel == 3)
        {
            AppConfig.connectionUrl = "lmxfHPgIP3T3yG2OQQU37fxw1wY7eMiId2PCUiKtHLA=";
            AppConfig.homeAddress = "lmxfHPgIP3T3yG2OQQU37fxw1wY7eMiId2PCUiKtHLA=";
        }
        AppConfig.configureFolderPaths();
        AppLoader.productCode = "q92";
        AppLoader.releaseCode = "R4";
        new BaseUrlApplet();
        BaseUrlApplet.initBaseUrl();
        AppConfig.configureFolderPaths();
        AppLoader.initPaths("AAA");
        Init.start();
        MenuStateReset.resetState();
        CompanySettingsLoader.loadSettings("AAA");
        AppLoader.initialize("AAA", "ALL");
        SubscriberLoader.update("112233");
        // The notice windows' size (the screen's, as the program's start sets it) and their toolbar's and questions' texts (table 012, as the log-on sets them).
        Startup2.initialize();
        ConfigLoader2.loadSettings();
        Config.batchFlags[1] = "1";
        Config.listFiles[1] = "c:/elist1.txt";
        Config.htmlFiles[1] = "c:/h1.htm";
        Config.subjects[1] = "at testfgghbh";
        Config.batchFlags[2] = "1";
        Config.listFiles[2] = "c:/elist2.txt";
        Config.htmlFiles[2] = "c:/h2.htm";
        Config.subjects[2] = "two 222gghbh";
        Config.batchFlags[3] = "1";
        Config.listFiles[3] = "c:/elist3.txt";
        Config.htmlFiles[3] = "c:/h3.htm";
        Config.subjects[3] = "333 sunhjjghbh";
        Config.batchFlags[4] = "";
        Config.listFiles[4] = "";
        Config.htmlFiles[4] = "";
        Config.subjects[4] = "";
        AppConfig.configureFolderPaths();
        String country = "gbr";
        String entries[] = TbFileLoader.loadTbFile("692", country).split(";");
        int count = entries.length;
        if((AppLoader.count692 = count / 2 - 3) < 0)
        {
            AppLoader.count692 = 0;
        } else
        {
            EntryLoader.loadEntriesBidirectional(count, entries, AppLoader.table692, AppLoader.table692Rev, EntryTable.values, "692");
            EntryLoader.measureEntries(count, entries, EntryMeasureTable.table);
        }
        String rows[] = TbFileLoader.loadTbFile("991", country).split(";");
        int rowCount = rows.length;
        AppLoader.count991 = rowCount / 2 - 3;
        AppLoader.loadTranslatedRows(rowCount, rows, AppLoader.endTable, StringTable146.table, "991", AppLoader.count991);
        BatchMailRunner.runNextBatch();
        // The run ends after the last list; its notice window would keep the program open.
        System.exit(0);
    }
}
