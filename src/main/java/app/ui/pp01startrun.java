package app.ui;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class pp01startrun extends JFrame {

    static String appDirectory;
    private static String[] retryOptions = new String[2];
    private static String[] exitOptions = new String[1];

    public static void main(String args[]) {
        String indicator = "";
        if (args.length == 0) {
            StartupError.show("attempt to run jar manually");
            return;
        }
        if (!args[0].startsWith("xdef12")) {
            StartupError.show("attempt to run jar manually");
            return;
        }
        if (!args[0].endsWith("vm")) {
            StartupError.show("attempt to run jar manually end wrong");
            return;
        }
        if (args.length > 1)
            Config.launchArgument = args[1];
        else
            Config.launchArgument = "0";
        retryOptions[0] = "Yes";
        retryOptions[1] = "EXIT";
        exitOptions[0] = "EXIT";
        int choice = 0;
        DriveRoot.setDriveFromPath(appDirectory = new AppDirectory().getAppDirectory());
        if (!PathCheck.exists(AppConfig.installFolder + "pc.txt")) {
            StartupError.show("setup - please reinstall");
            return;
        }
        SettingsLoader.loadSettings();
        AppLoader.installCode = SettingsLoader.tailCode;
        AppConfig.applyLicenceFlags();
        boolean connected = false;
        if (AppConfig.offline) {
            connected = true;
        }
        // keep asking until one of the two hosts answers or the user exits
        while (!connected) {
            if (!ServerFileCheck.isReachable("http://", AppConfig.primaryHost)
                    && !ServerFileCheck.isReachable("http://", AppConfig.backupHost)) {
                choice = JOptionPane.showOptionDialog(null, AppConfig.noInternetMessage, AppConfig.noInternetTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, retryOptions, retryOptions);
            } else {
                connected = true;
            }
            if (choice == 1) {
                FileRemover.remove(AppConfig.cleanupPath);
                System.exit(0);
            }
        }
        AppLoader.launchKey = "ubK" + args[0].substring(2, args[0].length() - 2);
        LaunchGuard.check();
        int licenceLevel;
        if ((licenceLevel = LicenseLevelChecker.resolveLicenseLevel()) < 0) {
            JOptionPane.showOptionDialog(null, AppConfig.errorMessage, AppConfig.errorTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, exitOptions, exitOptions);
            FileRemover.remove(AppConfig.cleanupPath);
            System.exit(0);
        }
        Object obj = null;
        try {
            if (licenceLevel == 1) {
                String keyText = ContentLoader.loadContents(AppConfig.installFolder + "sounds/s5.au");
                PasswordCipher passwordencrypter = new PasswordCipher(keyText);
                AppConfig.connectionUrl = passwordencrypter.decrypt("");
                AppConfig.connectionUser = passwordencrypter.decrypt("");
                AppConfig.connectionHost = "media-host.example";
                AppConfig.connectionPassword = passwordencrypter.decrypt("");
                AppConfig.connectionPort = passwordencrypter.decrypt("");
                AppConfig.mirrorRootA = passwordencrypter.decrypt(AppConfig.mirrorRootA);
                AppConfig.mirrorRootB = passwordencrypter.decrypt(AppConfig.mirrorRootB);
                AppConfig.mirrorRootC = passwordencrypter.decrypt(AppConfig.mirrorRootC);
                AppConfig.serviceAlpha = passwordencrypter.decrypt(AppConfig.serviceAlpha);
                AppConfig.serviceBeta = passwordencrypter.decrypt(AppConfig.serviceBeta);
                AppConfig.serviceGamma = passwordencrypter.decrypt(AppConfig.serviceGamma);
                AppConfig.serviceDelta = passwordencrypter.decrypt(AppConfig.serviceDelta);
                AppConfig.serviceEpsilon = passwordencrypter.decrypt(AppConfig.serviceEpsilon);
                AppConfig.serviceZeta = passwordencrypter.decrypt(AppConfig.serviceZeta);
                AppConfig.serviceEta = passwordencrypter.decrypt(AppConfig.serviceEta);
                AppConfig.serviceTheta = passwordencrypter.decrypt(AppConfig.serviceTheta);
                AppConfig.serviceIota = passwordencrypter.decrypt(AppConfig.serviceIota);
                AppConfig.serviceKappa = passwordencrypter.decrypt(AppConfig.serviceKappa);
                AppConfig.serviceLambda = passwordencrypter.decrypt(AppConfig.serviceLambda);
                AppConfig.serviceMu = passwordencrypter.decrypt(AppConfig.serviceMu);
                AppConfig.serviceNu = passwordencrypter.decrypt(AppConfig.serviceNu);
                AppConfig.serviceXi = passwordencrypter.decrypt(AppConfig.serviceXi);
                AppConfig.serviceOmicron = passwordencrypter.decrypt(AppConfig.serviceOmicron);
                AppConfig.servicePi = passwordencrypter.decrypt(AppConfig.servicePi);
                AppConfig.serviceRho = passwordencrypter.decrypt(AppConfig.serviceRho);
                AppConfig.mirrorUserA = passwordencrypter.decrypt(AppConfig.mirrorUserA);
                AppConfig.mirrorUserB = passwordencrypter.decrypt(AppConfig.mirrorUserB);
                AppConfig.mirrorUserC = passwordencrypter.decrypt(AppConfig.mirrorUserC);
                AppConfig.mirrorPasswordA = passwordencrypter.decrypt(AppConfig.mirrorPasswordA);
                AppConfig.mirrorPasswordB = passwordencrypter.decrypt(AppConfig.mirrorPasswordB);
                AppConfig.mirrorPasswordC = passwordencrypter.decrypt(AppConfig.mirrorPasswordC);
                AppConfig.mirrorDatabaseA = passwordencrypter.decrypt(AppConfig.mirrorDatabaseA);
                AppConfig.mirrorDatabaseB = passwordencrypter.decrypt(AppConfig.mirrorDatabaseB);
                AppConfig.mirrorDatabaseC = passwordencrypter.decrypt(AppConfig.mirrorDatabaseC);
                AppConfig.mirrorHostA = passwordencrypter.decrypt(AppConfig.mirrorHostA);
                AppConfig.mirrorHostB = passwordencrypter.decrypt(AppConfig.mirrorHostB);
                AppConfig.mirrorHostC = passwordencrypter.decrypt(AppConfig.mirrorHostC);
                AppConfig.mirrorPortA = passwordencrypter.decrypt(AppConfig.mirrorPortA);
                AppConfig.mirrorPortB = passwordencrypter.decrypt(AppConfig.mirrorPortB);
                AppConfig.mirrorPortC = passwordencrypter.decrypt(AppConfig.mirrorPortC);
            }
            if (licenceLevel == 2) {
                String keyText = ContentLoader.loadContents(AppConfig.installFolder + "sounds/s5.au");
                PasswordCipher passwordencrypter1 = new PasswordCipher(keyText);
                AppConfig.connectionUrl = passwordencrypter1.decrypt("");
                AppConfig.connectionUser = passwordencrypter1.decrypt("");
                AppConfig.connectionHost = "host-account";
                AppConfig.connectionPassword = passwordencrypter1.decrypt("");
                AppConfig.connectionPort = passwordencrypter1.decrypt("");
                AppConfig.mirrorRootA = passwordencrypter1.decrypt(AppConfig.mirrorRootA);
                AppConfig.mirrorRootB = passwordencrypter1.decrypt(AppConfig.mirrorRootB);
                AppConfig.mirrorRootC = passwordencrypter1.decrypt(AppConfig.mirrorRootC);
                AppConfig.serviceAlpha = passwordencrypter1.decrypt(AppConfig.serviceAlpha);
                AppConfig.serviceBeta = passwordencrypter1.decrypt(AppConfig.serviceBeta);
                AppConfig.serviceGamma = passwordencrypter1.decrypt(AppConfig.serviceGamma);
                AppConfig.serviceDelta = passwordencrypter1.decrypt(AppConfig.serviceDelta);
                AppConfig.serviceEpsilon = passwordencrypter1.decrypt(AppConfig.serviceEpsilon);
                AppConfig.serviceZeta = passwordencrypter1.decrypt(AppConfig.serviceZeta);
                AppConfig.serviceEta = passwordencrypter1.decrypt(AppConfig.serviceEta);
                AppConfig.serviceTheta = passwordencrypter1.decrypt(AppConfig.serviceTheta);
                AppConfig.serviceIota = passwordencrypter1.decrypt(AppConfig.serviceIota);
                AppConfig.serviceKappa = passwordencrypter1.decrypt(AppConfig.serviceKappa);
                AppConfig.serviceLambda = passwordencrypter1.decrypt(AppConfig.serviceLambda);
                AppConfig.serviceMu = passwordencrypter1.decrypt(AppConfig.serviceMu);
                AppConfig.serviceNu = passwordencrypter1.decrypt(AppConfig.serviceNu);
                AppConfig.serviceXi = passwordencrypter1.decrypt(AppConfig.serviceXi);
                AppConfig.serviceOmicron = passwordencrypter1.decrypt(AppConfig.serviceOmicron);
                AppConfig.servicePi = passwordencrypter1.decrypt(AppConfig.servicePi);
                AppConfig.serviceRho = passwordencrypter1.decrypt(AppConfig.serviceRho);
                AppConfig.mirrorUserA = passwordencrypter1.decrypt(AppConfig.mirrorUserA);
                AppConfig.mirrorUserB = passwordencrypter1.decrypt(AppConfig.mirrorUserB);
                AppConfig.mirrorUserC = passwordencrypter1.decrypt(AppConfig.mirrorUserC);
                AppConfig.mirrorPasswordA = passwordencrypter1.decrypt(AppConfig.mirrorPasswordA);
                AppConfig.mirrorPasswordB = passwordencrypter1.decrypt(AppConfig.mirrorPasswordB);
                AppConfig.mirrorPasswordC = passwordencrypter1.decrypt(AppConfig.mirrorPasswordC);
                AppConfig.mirrorDatabaseA = passwordencrypter1.decrypt(AppConfig.mirrorDatabaseA);
                AppConfig.mirrorDatabaseB = passwordencrypter1.decrypt(AppConfig.mirrorDatabaseB);
                AppConfig.mirrorDatabaseC = passwordencrypter1.decrypt(AppConfig.mirrorDatabaseC);
                AppConfig.mirrorHostA = passwordencrypter1.decrypt(AppConfig.mirrorHostA);
                AppConfig.mirrorHostB = passwordencrypter1.decrypt(AppConfig.mirrorHostB);
                AppConfig.mirrorHostC = passwordencrypter1.decrypt(AppConfig.mirrorHostC);
                AppConfig.mirrorPortA = passwordencrypter1.decrypt(AppConfig.mirrorPortA);
                AppConfig.mirrorPortB = passwordencrypter1.decrypt(AppConfig.mirrorPortB);
                AppConfig.mirrorPortC = passwordencrypter1.decrypt(AppConfig.mirrorPortC);
            }
            if (licenceLevel == 3) {
                String keyText = ContentLoader.loadContents(AppConfig.installFolder + "sounds/s5.au");
                PasswordCipher passwordencrypter2 = new PasswordCipher(keyText);
                AppConfig.connectionUrl = passwordencrypter2.decrypt("");
                AppConfig.connectionUser = passwordencrypter2.decrypt("");
                AppConfig.connectionHost = "payroll-host.example";
                AppConfig.connectionPassword = passwordencrypter2.decrypt("");
                AppConfig.connectionPort = passwordencrypter2.decrypt("");
                AppConfig.mirrorRootA = passwordencrypter2.decrypt(AppConfig.mirrorRootA);
                AppConfig.mirrorRootB = passwordencrypter2.decrypt(AppConfig.mirrorRootB);
                AppConfig.mirrorRootC = passwordencrypter2.decrypt(AppConfig.mirrorRootC);
                AppConfig.serviceAlpha = passwordencrypter2.decrypt(AppConfig.serviceAlpha);
                AppConfig.serviceBeta = passwordencrypter2.decrypt(AppConfig.serviceBeta);
                AppConfig.serviceGamma = passwordencrypter2.decrypt(AppConfig.serviceGamma);
                AppConfig.serviceDelta = passwordencrypter2.decrypt(AppConfig.serviceDelta);
                AppConfig.serviceEpsilon = passwordencrypter2.decrypt(AppConfig.serviceEpsilon);
                AppConfig.serviceZeta = passwordencrypter2.decrypt(AppConfig.serviceZeta);
                AppConfig.serviceEta = passwordencrypter2.decrypt(AppConfig.serviceEta);
                AppConfig.serviceTheta = passwordencrypter2.decrypt(AppConfig.serviceTheta);
                AppConfig.serviceIota = passwordencrypter2.decrypt(AppConfig.serviceIota);
                AppConfig.serviceKappa = passwordencrypter2.decrypt(AppConfig.serviceKappa);
                AppConfig.serviceLambda = passwordencrypter2.decrypt(AppConfig.serviceLambda);
                AppConfig.serviceMu = passwordencrypter2.decrypt(AppConfig.serviceMu);
                AppConfig.serviceNu = passwordencrypter2.decrypt(AppConfig.serviceNu);
                AppConfig.serviceXi = passwordencrypter2.decrypt(AppConfig.serviceXi);
                AppConfig.serviceOmicron = passwordencrypter2.decrypt(AppConfig.serviceOmicron);
                AppConfig.servicePi = passwordencrypter2.decrypt(AppConfig.servicePi);
                AppConfig.serviceRho = passwordencrypter2.decrypt(AppConfig.serviceRho);
                AppConfig.mirrorUserA = passwordencrypter2.decrypt(AppConfig.mirrorUserA);
                AppConfig.mirrorUserB = passwordencrypter2.decrypt(AppConfig.mirrorUserB);
                AppConfig.mirrorUserC = passwordencrypter2.decrypt(AppConfig.mirrorUserC);
                AppConfig.mirrorPasswordA = passwordencrypter2.decrypt(AppConfig.mirrorPasswordA);
                AppConfig.mirrorPasswordB = passwordencrypter2.decrypt(AppConfig.mirrorPasswordB);
                AppConfig.mirrorPasswordC = passwordencrypter2.decrypt(AppConfig.mirrorPasswordC);
                AppConfig.mirrorDatabaseA = passwordencrypter2.decrypt(AppConfig.mirrorDatabaseA);
                AppConfig.mirrorDatabaseB = passwordencrypter2.decrypt(AppConfig.mirrorDatabaseB);
                AppConfig.mirrorDatabaseC = passwordencrypter2.decrypt(AppConfig.mirrorDatabaseC);
                AppConfig.mirrorHostA = passwordencrypter2.decrypt(AppConfig.mirrorHostA);
                AppConfig.mirrorHostB = passwordencrypter2.decrypt(AppConfig.mirrorHostB);
                AppConfig.mirrorHostC = passwordencrypter2.decrypt(AppConfig.mirrorHostC);
                AppConfig.mirrorPortA = passwordencrypter2.decrypt(AppConfig.mirrorPortA);
                AppConfig.mirrorPortB = passwordencrypter2.decrypt(AppConfig.mirrorPortB);
                AppConfig.mirrorPortC = passwordencrypter2.decrypt(AppConfig.mirrorPortC);
            }
        } catch (Exception exception1) {
        }
        AppConfig.configureFolderPaths();
        AppConfig.activeMirror = AppConfig.offline ? "a" : UrlFirstLineReader.fetchFirstLine(AppConfig.connectionUrl + "/", AppConfig.indicatorFile);
        if (!AppConfig.offline && AppConfig.activeMirror.equals("ZZ")) {
            System.out.println("ERROR Not foundsql leter ind file");
            exitWithError();
            return;
        }
        // try mirror a, then b, then c, depending on the status each one reports
        if (AppConfig.activeMirror.equals("a")) {
            AppConfig.mirrorRoot = AppConfig.mirrorRootA;
            AppConfig.mirrorUser = AppConfig.mirrorUserA;
            AppConfig.mirrorPassword = AppConfig.mirrorPasswordA;
            AppConfig.mirrorDatabase = AppConfig.mirrorDatabaseA;
            AppConfig.mirrorHost = AppConfig.mirrorHostA;
            AppConfig.mirrorPort = AppConfig.mirrorPortA;
            indicator = UrlFirstLineReader.fetchFirstLine(AppConfig.mirrorRoot + "/", AppConfig.statusFile);
        }
        if (indicator.equals("N"))
            AppConfig.activeMirror = "b";
        if (indicator.equals("ZZ"))
            AppConfig.activeMirror = "b";
        if (indicator.equals("Fb"))
            AppConfig.activeMirror = "b";
        if (indicator.equals("Fc"))
            AppConfig.activeMirror = "c";
        if (AppConfig.activeMirror.equals("b")) {
            AppConfig.mirrorRoot = AppConfig.mirrorRootB;
            AppConfig.mirrorUser = AppConfig.mirrorUserB;
            AppConfig.mirrorPassword = AppConfig.mirrorPasswordB;
            AppConfig.mirrorDatabase = AppConfig.mirrorDatabaseB;
            AppConfig.mirrorHost = AppConfig.mirrorHostB;
            AppConfig.mirrorPort = AppConfig.mirrorPortB;
            indicator = UrlFirstLineReader.fetchFirstLine(AppConfig.mirrorRoot + "/", AppConfig.statusFile);
        }
        if (indicator.equals("N"))
            AppConfig.activeMirror = "c";
        if (indicator.equals("ZZ"))
            AppConfig.activeMirror = "c";
        if (indicator.equals("Fc"))
            AppConfig.activeMirror = "c";
        if (AppConfig.activeMirror.equals("c")) {
            AppConfig.mirrorRoot = AppConfig.mirrorRootC;
            AppConfig.mirrorUser = AppConfig.mirrorUserC;
            AppConfig.mirrorPassword = AppConfig.mirrorPasswordC;
            AppConfig.mirrorDatabase = AppConfig.mirrorDatabaseC;
            AppConfig.mirrorHost = AppConfig.mirrorHostC;
            AppConfig.mirrorPort = AppConfig.mirrorPortC;
            indicator = UrlFirstLineReader.fetchFirstLine(AppConfig.mirrorRoot + "/", AppConfig.statusFile);
        }
        System.out.println("END suindicator z" + indicator + "z");
        if (!AppConfig.offline && (indicator.equals("ZZ") || indicator.equals("N") || indicator.length() == 0)) {
            exitWithError();
            return;
        }
        if (!SettingsLoader.regionCode.startsWith("R") && !SettingsLoader.regionCode.startsWith("m") && StatusCheck.readStatusCode() == 90)
            StartupError.show("system maintenence");
        AppConfig.applyDefaults();
        String styleLine;
        if (PathCheck.exists(AppConfig.installFolder + AppConfig.styleFile)
                && (styleLine = StyleFileReader.read(AppConfig.installFolder, AppConfig.styleFile)) != null) {
            char primaryChoice = styleLine.charAt(0);
            char secondaryChoice;
            if (styleLine.length() < 2) {
                secondaryChoice = '?';
            } else {
                secondaryChoice = styleLine.charAt(1);
            }
            switch (primaryChoice) {
                case 'A':
                    AppConfig.primaryStyle1 = AppConfig.primaryStyleA1;
                    AppConfig.primaryStyle2 = AppConfig.primaryStyleA2;
                    AppConfig.primaryStyle3 = AppConfig.primaryStyleA3;
                    AppConfig.primaryStyle4 = AppConfig.primaryStyleA4;
                    AppConfig.primaryStyle5 = AppConfig.primaryStyleA5;
                    AppConfig.primaryStyle6 = AppConfig.primaryStyleA6;
                    AppConfig.primaryStyle7 = AppConfig.primaryStyleA7;
                    AppConfig.primaryStyle8 = AppConfig.primaryStyleA8;
                    AppConfig.primaryStyle9 = AppConfig.primaryStyleA9;
                    AppConfig.primaryStyle10 = AppConfig.primaryStyleA10;
                    AppConfig.primaryStyle11 = AppConfig.primaryStyleA11;
                    AppConfig.primaryStyle12 = AppConfig.primaryStyleA12;
                    AppConfig.primaryStyle13 = AppConfig.primaryStyleA13;
                    AppConfig.primaryStyle14 = AppConfig.primaryStyleA14;
                    AppConfig.primaryStyle15 = AppConfig.primaryStyleA15;
                    AppConfig.primaryStyle16 = AppConfig.primaryStyleA16;
                    AppConfig.primaryStyle17 = AppConfig.primaryStyleA17;
                    AppConfig.primaryStyle18 = AppConfig.primaryStyleA18;
                    break;
                case 'B':
                    AppConfig.primaryStyle1 = AppConfig.primaryStyleB1;
                    AppConfig.primaryStyle2 = AppConfig.primaryStyleB2;
                    AppConfig.primaryStyle3 = AppConfig.primaryStyleB3;
                    AppConfig.primaryStyle4 = AppConfig.primaryStyleB4;
                    AppConfig.primaryStyle5 = AppConfig.primaryStyleB5;
                    AppConfig.primaryStyle6 = AppConfig.primaryStyleB6;
                    AppConfig.primaryStyle7 = AppConfig.primaryStyleB7;
                    AppConfig.primaryStyle8 = AppConfig.primaryStyleB8;
                    AppConfig.primaryStyle9 = AppConfig.primaryStyleB9;
                    AppConfig.primaryStyle10 = AppConfig.primaryStyleB10;
                    AppConfig.primaryStyle11 = AppConfig.primaryStyleB11;
                    AppConfig.primaryStyle12 = AppConfig.primaryStyleB12;
                    AppConfig.primaryStyle13 = AppConfig.primaryStyleB13;
                    AppConfig.primaryStyle14 = AppConfig.primaryStyleB14;
                    AppConfig.primaryStyle15 = AppConfig.primaryStyleB15;
                    AppConfig.primaryStyle16 = AppConfig.primaryStyleB16;
                    AppConfig.primaryStyle17 = AppConfig.primaryStyleB17;
                    AppConfig.primaryStyle18 = AppConfig.primaryStyleB18;
                    break;
                case 'C':
                    AppConfig.primaryStyle1 = AppConfig.primaryStyleC1;
                    AppConfig.primaryStyle2 = AppConfig.primaryStyleC2;
                    AppConfig.primaryStyle3 = AppConfig.primaryStyleC3;
                    AppConfig.primaryStyle4 = AppConfig.primaryStyleC4;
                    AppConfig.primaryStyle5 = AppConfig.primaryStyleC5;
                    AppConfig.primaryStyle6 = AppConfig.primaryStyleC6;
                    AppConfig.primaryStyle7 = AppConfig.primaryStyleC7;
                    AppConfig.primaryStyle8 = AppConfig.primaryStyleC8;
                    AppConfig.primaryStyle9 = AppConfig.primaryStyleC9;
                    AppConfig.primaryStyle10 = AppConfig.primaryStyleC10;
                    AppConfig.primaryStyle11 = AppConfig.primaryStyleC11;
                    AppConfig.primaryStyle12 = AppConfig.primaryStyleC12;
                    AppConfig.primaryStyle13 = AppConfig.primaryStyleC13;
                    AppConfig.primaryStyle14 = AppConfig.primaryStyleC14;
                    AppConfig.primaryStyle15 = AppConfig.primaryStyleC15;
                    AppConfig.primaryStyle16 = AppConfig.primaryStyleC16;
                    AppConfig.primaryStyle17 = AppConfig.primaryStyleC17;
                    AppConfig.primaryStyle18 = AppConfig.primaryStyleC18;
                    break;
                default:
                    break;
            }
            switch (secondaryChoice) {
                case 'A':
                    AppConfig.secondaryStyle1 = AppConfig.secondaryStyleA1;
                    AppConfig.secondaryStyle2 = AppConfig.secondaryStyleA2;
                    AppConfig.secondaryStyle3 = AppConfig.secondaryStyleA3;
                    AppConfig.secondaryStyle4 = AppConfig.secondaryStyleA4;
                    AppConfig.secondaryStyle5 = AppConfig.secondaryStyleA5;
                    AppConfig.secondaryStyle6 = AppConfig.secondaryStyleA6;
                    AppConfig.secondaryStyle7 = AppConfig.secondaryStyleA7;
                    AppConfig.secondaryStyle8 = AppConfig.secondaryStyleA8;
                    break;
                case 'B':
                    AppConfig.secondaryStyle1 = AppConfig.secondaryStyleB1;
                    AppConfig.secondaryStyle2 = AppConfig.secondaryStyleB2;
                    AppConfig.secondaryStyle3 = AppConfig.secondaryStyleB3;
                    AppConfig.secondaryStyle4 = AppConfig.secondaryStyleB4;
                    AppConfig.secondaryStyle5 = AppConfig.secondaryStyleB5;
                    AppConfig.secondaryStyle6 = AppConfig.secondaryStyleB6;
                    AppConfig.secondaryStyle7 = AppConfig.secondaryStyleB7;
                    AppConfig.secondaryStyle8 = AppConfig.secondaryStyleB8;
                    break;
                case 'C':
                    AppConfig.secondaryStyle1 = AppConfig.secondaryStyleC1;
                    AppConfig.secondaryStyle2 = AppConfig.secondaryStyleC2;
                    AppConfig.secondaryStyle3 = AppConfig.secondaryStyleC3;
                    AppConfig.secondaryStyle4 = AppConfig.secondaryStyleC4;
                    AppConfig.secondaryStyle5 = AppConfig.secondaryStyleC5;
                    AppConfig.secondaryStyle6 = AppConfig.secondaryStyleC6;
                    AppConfig.secondaryStyle7 = AppConfig.secondaryStyleC7;
                    AppConfig.secondaryStyle8 = AppConfig.secondaryStyleC8;
                    break;
                default:
                    break;
            }
        }
        if (!AppConfig.skipRegistration && UrlChecker.checkUrlStatus(AppConfig.homeAddress) < 0) {
            new UnavailableFrame().show();
            return;
        }
        BarChartFrame.launch();
    }

    private static void exitWithError() {
        JOptionPane.showOptionDialog(null, AppConfig.errorMessage, AppConfig.errorTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, exitOptions, exitOptions);
        FileRemover.remove(AppConfig.cleanupPath);
        System.exit(0);
    }

}
