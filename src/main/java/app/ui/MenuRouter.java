/*
 * Turns a menu lookup key into a numeric route code and carries out the action for that code. The
 * actions write export or print files and open them with the desktop browser, open PDFs from a
 * local folder or a server, upload employee files, generate a letter, or build and show a frame.
 * Shared state lives mostly in static fields of AppLoader, Config and AppSettings: code maps, path
 * parts, file counters, feature flags, and paging fields that are reset before each frame is
 * built. route checks usage expiry, resolves the code, dispatches, and returns a short marker
 * string telling which kind of path finished. openIndexFrame holds the index-frame steps used by
 * code 931.
 */
package app.ui;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

// Routes a menu code to its report, upload or frame action.
final class MenuRouter {
    /**
     * submissionSource is read only by codes 955 and 956, and lookupKey is the menu key to
     * resolve. The return marker tells which path ended the call: "XX" after expiry, "bbb" after
     * viewing a CV, "bbba" after an upload, "aa" for the brochure, company PDF and letter paths,
     * "c" for the calculator, "C" for either calendar, and "ADFSA" for every path that leaves the
     * switch by break, unknown codes included.
     */
    public static String route(final String submissionSource,
                               final String lookupKey) {
        // Stops early once usage has expired.
        if (UsageTimer.isExpired()) {
            // Expiry is checked before anything else, so an expired session resolves no code,
            // clears no status text and hides no frames.
            ExitDialog.showExitDialog();
            return "XX";
        }
        int routeCode;
        // A status starting with "R" bypasses key resolution entirely and always routes to 900,
        // the screen print, whatever lookupKey holds.
        if (AppLoader.userStatus.startsWith("R")) {
            routeCode = 900;
        } else {
            // Holds the key used for the final longCodeMap lookup after this block; every branch
            // below leaves it non-null.
            String resolved = " ";
            // Menu code resolution — map the user-selected option to the
            // canonical routing code.
            {
                // Lowercasing first means keys that differ only in case, such as "PRINT" and
                // "print", take the same lookups.
                final String lk = lookupKey.toLowerCase();
                String result = " ";
                // Keys of four or more characters are looked up by their first four characters
                // only, so "printall" and "print" both use "prin".
                if (lk.length() > 3) {
                    result = lk.substring(0, 4);
                    resolved = (String) AppLoader.longCodeMap.get(result);
                }
                // A longCodeMap hit whose value starts with "*" makes the four-character key
                // itself the final key; any other value becomes the final key instead. A key of
                // four or more characters that misses longCodeMap skips both short lookups below,
                // because its length is neither 3 nor 2, and goes straight to the error.
                if (lk.length() > 3 && resolved != null) {
                    if (resolved.substring(0, 1).equals("*")) resolved = result;
                } else {
                    // A three-character key is looked up whole in shortCodeMap.
                    if (lk.length() == 3) {
                        final String k3 = lk.substring(0, 3);
                        resolved = (String) AppLoader.shortCodeMap.get(k3);
                    }
                    if (lk.length() != 3 || resolved == null) {
                        // Reached by a two-character key, or by a three-character key that missed;
                        // only the two-character case does a lookup.
                        if (lk.length() == 2) {
                            final String k2 = lk.substring(0, 2);
                            resolved = (String) AppLoader.shortCodeMap.get(k2);
                        }
                        // Empty and one-character keys, and every miss, record error 998 against
                        // errorSource and fall back to "zz", so dispatch still goes ahead with
                        // whatever code "zz" maps to.
                        if (lk.length() != 2 || resolved == null) {
                            ErrorRecorder.recordError(AppLoader.errorSource, 998);
                            resolved = "zz";
                        }
                    }
                }
            }
            // The route code is the longCodeMap value for the final key with its first character
            // dropped. For example, if "prin" maps to "*900", the key "print" resolves to "prin"
            // and yields 900. Every possible final key, "zz" included, needs an entry whose text
            // after the first character parses as an int.
            routeCode = Integer.parseInt(((String) AppLoader.longCodeMap.get(resolved)).substring(1));
        }
        // Cleared on every call that passed the expiry check, before the action runs.
        AppLoader.statusText = " ";
        {
            // Codes with no case fall to default and do nothing, but they still reach the frame
            // hiding after the switch.
            switch (routeCode) {
        default:
            break;
        case 900:  // Screen print to file
            // counterCT goes up before the path is built, so each print gets a new name, such as
            // "screenprint3.pdf" after a counter of 2. An IOException from printing is discarded,
            // and the browse is still attempted.
            ++AppLoader.counterCT;
            final String screenPrintPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "screenprint" + AppLoader.counterCT + ".pdf";
            try {
                ScreenPrinter.printScreen(screenPrintPath);
            }
            catch (IOException e) {}
            try {
                Desktop.getDesktop().browse(new File(screenPrintPath).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 905:  // Screen print to file
            // Same steps as 900, sharing counterCT, so the two codes never reuse each other's file
            // names.
            ++AppLoader.counterCT;
            final String printPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "screenprint" + AppLoader.counterCT + ".pdf";
            try {
                ScreenPrinter.printScreen(printPath);
            }
            catch (IOException e) {}
            try {
                Desktop.getDesktop().browse(new File(printPath).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 926:  // RTF list
            // The name carries no counter, so each use of 926 writes to the same path.
            final String rtfListPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "screenrtflist" + ".rtf";
            TabAppender.appendTabRows(AppLoader.sessionMode, rtfListPath);
            try {
                Desktop.getDesktop().browse(new File(rtfListPath).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 925:  // Excel list for the current session mode
            // sessionMode is part of both names, so each mode keeps its own list and temp file,
            // unlike 924.
            final String excelListPathMain = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + AppLoader.sessionMode + "screenexcellist" + ".xls";
            final String tempListPathMain = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + AppLoader.sessionMode + "templist" + ".xls";
            ExcelExporter.writeExcel(AppLoader.sessionMode, excelListPathMain, tempListPathMain);
            try {
                Desktop.getDesktop().browse(new File(excelListPathMain).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 924:  // Excel list
            // Same as 925 but without sessionMode in the names, so all modes share one list file
            // and one temp file.
            final String excelListPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "screenexcellist" + ".xls";
            final String tempListPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "templist" + ".xls";
            ExcelExporter.writeExcel(AppLoader.sessionMode, excelListPath, tempListPath);
            try {
                Desktop.getDesktop().browse(new File(excelListPath).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 920:  // standard report
            // featureFlagCf picks the source. When it is on, the PDF must exist in primaryPdfDir
            // and opens as a file URI; when it is off, it must be reachable in secondaryPdfDir and
            // the joined text is used as the URI. A missing report shows a notice and breaks, so
            // frames are still hidden and "ADFSA" is returned.
            String stdPath = "";
            if (AppLoader.featureFlagCf
                    && !FolderFileCheck.exists(Config.primaryPdfDir, Config.pdfFileName)) {
                NotAvailableDialog.showNotice("Standard report");
                break;
            }
            if (AppLoader.featureFlagCf) {
                stdPath = Config.primaryPdfDir + Config.pdfFileName;
            }
            if (!AppLoader.featureFlagCf
                    && !ServerFileCheck.isReachable(Config.secondaryPdfDir, Config.pdfFileName)) {
                NotAvailableDialog.showNotice("Standard report");
                break;
            }
            if (!AppLoader.featureFlagCf) {
                stdPath = Config.secondaryPdfDir + Config.pdfFileName;
            }
            try {
                // URI.create throws IllegalArgumentException, which this catch does not handle, if
                // the joined server text is not a valid URI.
                Desktop.getDesktop().browse(AppLoader.featureFlagCf ? new File(stdPath).toURI() : URI.create(stdPath));
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 915:  // Screen to RTF
            // Uses counterCV, kept apart from the counters of the other screen exports.
            ++AppLoader.counterCV;
            final String rtfPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "screenrtf" + AppLoader.counterCV + ".rtf";
            TabAppender.appendTabRows(AppLoader.sessionMode, rtfPath);
            try {
                Desktop.getDesktop().browse(new File(rtfPath).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 910:  // Screen to Excel
            // Uses its own counterCU, so Excel screen exports are numbered apart from RTF ones.
            ++AppLoader.counterCU;
            final String xlsPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "screenexcel" + AppLoader.counterCU + ".xls";
            pp06writescreentoexcel.write(AppLoader.sessionMode, xlsPath);
            try {
                Desktop.getDesktop().browse(new File(xlsPath).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 888:  // Video frame
            // Page data for "vide" is loaded before the frame is constructed; the frame's
            // CloseHandlerOne2 calls AppExit.exit when it is closed.
            PageParser.parsePages(AppLoader.clientCode, AppLoader.sessionKeyB, "vide", AppLoader.accessCode);
            final VlcLauncherFrame epFrame = new VlcLauncherFrame();
            FrameBoundsSetter.setFrameBounds(epFrame);
            epFrame.setIconImage(AppLoader.bannerImageM);
            epFrame.setVisible(true);
            epFrame.addWindowListener(new CloseHandlerOne2());
            break;
        case 999:  // Toolbar help
            HelpPdfOpener.openHelpPdf("xeatoolbar");
            break;
        case 960:  // Cons frame
            // Closing this frame goes to WindowCloseListener rather than to one of the AppExit
            // handlers.
            LinkSession.loadLink(AppLoader.clientCode, AppLoader.sessionKeyB, "cons", AppLoader.accessCode);
            final MainFrame3 vmFrame = new MainFrame3();
            FrameBoundsSetter.setFrameBounds(vmFrame);
            vmFrame.setIconImage(AppLoader.bannerImageM);
            vmFrame.setVisible(true);
            vmFrame.addWindowListener(new WindowCloseListener());
            break;
        case 952:  // View employee pdf cv
            String viewPath;
            // featureFlagBZ picks cvBinDir or cvPath, and the file name joins userCode, "cvemp"
            // and employeeNumber; for example, "ab" and "17" give "abcvemp17.pdf". A missing file
            // is replaced by "nocv.pdf" from the same base, and returning "bbb" skips the frame
            // hiding.
            if (AppLoader.featureFlagBZ) {
                viewPath = AppLoader.cvBinDir + AppLoader.userCode + "cvemp" + AppLoader.employeeNumber + ".pdf";
            }
            else {
                viewPath = AppLoader.cvPath + AppLoader.userCode + "cvemp" + AppLoader.employeeNumber + ".pdf";
            }
            if (AppLoader.featureFlagBZ && !PathCheck.exists(viewPath)) {
                viewPath = AppLoader.cvBinDir + "nocv.pdf";
            }
            if (!AppLoader.featureFlagBZ && !ServerFileCheck.isReachable(AppLoader.cvPath, AppLoader.userCode + "cvemp" + AppLoader.employeeNumber + ".pdf")) {
                viewPath = AppLoader.cvPath + "nocv.pdf";
            }
            // Any exception from the viewer is discarded, so a failed view shows nothing.
            try {
                pp08pdfreader.showPdf(viewPath);
            }
            catch (Exception ex) {}
            return "bbb";
        case 954:  // Upload employee pdf cv
            // The picker returns the string "none" when nothing is chosen. With featureFlagBZ on,
            // the file is copied into cvBinDir under the standard CV name; with it off, the file
            // is sent by FTP to cvUrl only when uploadCvByFtp is set.
            final String uploadPath = PdfPickerDialog.pickPdf("Upload cv pdf for employee", 0, 0);
            if (!uploadPath.equals("none")) {
                final String uploadPathResolved = uploadPath;
                if (!AppLoader.featureFlagBZ) {
                    if (AppLoader.uploadCvByFtp) {
                        UrlFtpUploader.uploadWithUrlFtp(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword, AppLoader.cvUrl + AppLoader.userCode + "cvemp" + AppLoader.employeeNumber + ".pdf", uploadPathResolved);
                    }
                }
                else {
                    FileByteCopier.copyBytes(uploadPathResolved, AppLoader.cvBinDir + AppLoader.userCode + "cvemp" + AppLoader.employeeNumber + ".pdf");
                }
            }
            // The message depends only on whether a file was picked, not on which transfer branch
            // ran; closeLabels serves as both the option list and the initial choice.
            if (uploadPath.equals("none")) {
                final ImageIcon icon = new ImageIcon("icon.gif");
                JOptionPane.showOptionDialog(null, "No pdf cv uploaded as no file selectd", AppLoader.appTitle + " " + AppLoader.employeeNumber, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, icon, AppLoader.closeLabels, AppLoader.closeLabels);
            }
            else {
                final ImageIcon icon = new ImageIcon("icon.gif");
                JOptionPane.showOptionDialog(null, "CV uploaded", AppLoader.appTitle + " " + AppLoader.employeeNumber, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, icon, AppLoader.closeLabels, AppLoader.closeLabels);
            }
            return "bbba";
        case 940:  // Brochure
            // Same local-or-server choice as 920, here under featureFlagCd, but every outcome
            // returns "aa", so frames stay open.
            String brochurePath;
            if (AppLoader.featureFlagCd) {
                brochurePath = Config.brochureDirA + Config.brochureFile;
            }
            else {
                brochurePath = Config.brochureDirB + Config.brochureFile;
            }
            if (AppLoader.featureFlagCd && !FolderFileCheck.exists(Config.brochureDirA, Config.brochureFile)) {
                NotAvailableDialog.showNotice("brochure");
                return "aa";
            }
            if (!AppLoader.featureFlagCd && !ServerFileCheck.isReachable(Config.brochureDirB, Config.brochureFile)) {
                NotAvailableDialog.showNotice("brochure");
                return "aa";
            }
            try {
                Desktop.getDesktop().browse(AppLoader.featureFlagCd ? new File(brochurePath).toURI() : URI.create(brochurePath));
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            return "aa";
        case 980:  // Open company brochure pdf
        {
            // Cases 980 to 988 repeat one pattern under featureFlagCg, each with its own file
            // name: local mapEtcBinDir checked by FolderFileCheck, or server mapEtcPath checked by
            // ServerFileCheck. The braces scope pdfPath so that each case can declare it, and
            // every outcome returns "aa".
            String pdfPath = "";
            if (AppLoader.featureFlagCg) {
                pdfPath = AppLoader.mapEtcBinDir + "companybrochure.pdf";
            } else {
                pdfPath = AppLoader.mapEtcPath + "companybrochure.pdf";
            }
            if (AppLoader.featureFlagCg && !FolderFileCheck.exists(AppLoader.mapEtcBinDir, "companybrochure.pdf")) {
                NotAvailableDialog.showNotice("company brochure");
                return "aa";
            }
            if (!AppLoader.featureFlagCg && !ServerFileCheck.isReachable(AppLoader.mapEtcPath, "companybrochure.pdf")) {
                NotAvailableDialog.showNotice("company brochure");
                return "aa";
            }
            try {
                Desktop.getDesktop().browse(AppLoader.featureFlagCg ? new File(pdfPath).toURI() : URI.create(pdfPath));
            } catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            return "aa";
        }
        case 982:  // Open company directory pdf
        {
            // Same pattern as 980, for "companydirectory.pdf".
            String pdfPath = "";
            if (AppLoader.featureFlagCg) {
                pdfPath = AppLoader.mapEtcBinDir + "companydirectory.pdf";
            } else {
                pdfPath = AppLoader.mapEtcPath + "companydirectory.pdf";
            }
            if (AppLoader.featureFlagCg && !FolderFileCheck.exists(AppLoader.mapEtcBinDir, "companydirectory.pdf")) {
                NotAvailableDialog.showNotice("company directory");
                return "aa";
            }
            if (!AppLoader.featureFlagCg && !ServerFileCheck.isReachable(AppLoader.mapEtcPath, "companydirectory.pdf")) {
                NotAvailableDialog.showNotice("company directory");
                return "aa";
            }
            try {
                Desktop.getDesktop().browse(AppLoader.featureFlagCg ? new File(pdfPath).toURI() : URI.create(pdfPath));
            } catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            return "aa";
        }
        case 984:  // Open second company directory pdf
        {
            // Same pattern as 980, for "companydirectory2.pdf".
            String pdfPath = "";
            if (AppLoader.featureFlagCg) {
                pdfPath = AppLoader.mapEtcBinDir + "companydirectory2.pdf";
            } else {
                pdfPath = AppLoader.mapEtcPath + "companydirectory2.pdf";
            }
            if (AppLoader.featureFlagCg && !FolderFileCheck.exists(AppLoader.mapEtcBinDir, "companydirectory2.pdf")) {
                NotAvailableDialog.showNotice("company directory2");
                return "aa";
            }
            if (!AppLoader.featureFlagCg && !ServerFileCheck.isReachable(AppLoader.mapEtcPath, "companydirectory2.pdf")) {
                NotAvailableDialog.showNotice("company directory2");
                return "aa";
            }
            try {
                Desktop.getDesktop().browse(AppLoader.featureFlagCg ? new File(pdfPath).toURI() : URI.create(pdfPath));
            } catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            return "aa";
        }
        case 986:  // Open company map pdf
        {
            // Same pattern as 980, for "companymap.pdf".
            String pdfPath = "";
            if (AppLoader.featureFlagCg) {
                pdfPath = AppLoader.mapEtcBinDir + "companymap.pdf";
            } else {
                pdfPath = AppLoader.mapEtcPath + "companymap.pdf";
            }
            if (AppLoader.featureFlagCg && !FolderFileCheck.exists(AppLoader.mapEtcBinDir, "companymap.pdf")) {
                NotAvailableDialog.showNotice("company map");
                return "aa";
            }
            if (!AppLoader.featureFlagCg && !ServerFileCheck.isReachable(AppLoader.mapEtcPath, "companymap.pdf")) {
                NotAvailableDialog.showNotice("company map");
                return "aa";
            }
            try {
                Desktop.getDesktop().browse(AppLoader.featureFlagCg ? new File(pdfPath).toURI() : URI.create(pdfPath));
            } catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            return "aa";
        }
        case 988:  // Open second company map pdf
        {
            // Same pattern as 980, for "companymap2.pdf".
            String pdfPath = "";
            if (AppLoader.featureFlagCg) {
                pdfPath = AppLoader.mapEtcBinDir + "companymap2.pdf";
            } else {
                pdfPath = AppLoader.mapEtcPath + "companymap2.pdf";
            }
            if (AppLoader.featureFlagCg && !FolderFileCheck.exists(AppLoader.mapEtcBinDir, "companymap2.pdf")) {
                NotAvailableDialog.showNotice("company map2");
                return "aa";
            }
            if (!AppLoader.featureFlagCg && !ServerFileCheck.isReachable(AppLoader.mapEtcPath, "companymap2.pdf")) {
                NotAvailableDialog.showNotice("company map2");
                return "aa";
            }
            try {
                Desktop.getDesktop().browse(AppLoader.featureFlagCg ? new File(pdfPath).toURI() : URI.create(pdfPath));
            } catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            return "aa";
        }
        case 934:  // Nink frame, reloading only when needed
            // The index is reloaded only when forced or when the user has changed since the last
            // load, and lastUserB records the user it was loaded for. For example, a second open
            // by the same user skips IndexInitializer.load unless forceNinkIndexReload was set.
            CodeValidator.validate();
            if (AppLoader.forceNinkIndexReload || !AppLoader.userCode.equals(AppLoader.lastUserB)) {
                AppLoader.forceNinkIndexReload = false;
                AppLoader.lastUserB = AppLoader.userCode;
                IndexInitializer.load();
            }
            NinkLoader.loadNink(AppLoader.clientCode, AppLoader.sessionKeyB, "nink", AppLoader.accessCode);
            // The list opens as its Reset leaves it: rows shown (the flag a short page left set
            // cleared).
            AppLoader.rowsDisabled = false;
            // Each newly opened frame starts at the first page, with no notice.
            AppLoader.pageIndex = 0;
            AppLoader.errorText = " ";
            final MainFrame5 gfFrame = new MainFrame5();
            FrameBoundsSetter.setFrameBounds(gfFrame);
            gfFrame.setResizable(true);
            gfFrame.setIconImage(AppLoader.bannerImageM);
            gfFrame.setVisible(true);
            gfFrame.addWindowListener(new WindowCloseListener());
            break;
        case 935:  // Nink frame, always reloading
            // Always reloads and clears the force flag, but leaves lastUserB unchanged, so a later
            // 934 still compares against the user of the last conditional load.
            CodeValidator.validate();
            AppLoader.forceNinkIndexReload = false;
            IndexInitializer.load();
            NinkLoader.loadNink(AppLoader.clientCode, AppLoader.sessionKeyB, "nink", AppLoader.accessCode);
            AppLoader.rowsDisabled = false;
            AppLoader.pageIndex = 0;
            AppLoader.errorText = " ";
            final MainFrame5 gfFrameb = new MainFrame5();
            FrameBoundsSetter.setFrameBounds(gfFrameb);
            gfFrameb.setResizable(true);
            gfFrameb.setIconImage(AppLoader.bannerImageM);
            gfFrameb.setVisible(true);
            gfFrameb.addWindowListener(new WindowCloseListener());
            break;
        case 931:  // Index frame, reloading only when needed
            // Delegates to openIndexFrame, whose frame closes through CloseHandlerSix2 and
            // AppExit.exit.
            CodeValidator.validate();
            MenuRouter.openIndexFrame();
            break;
        case 932:  // Index frame, always reloading
            // Like 931 but always reloads. It leaves lastUserA unchanged, and its frame closes
            // through WindowCloseListener rather than CloseHandlerSix2.
            CodeValidator.validate();
            AppLoader.forceIdenIndexReload = false;
            IndexLoader2.load();
            IndexLoader.loadIndexEntries(AppLoader.clientCode, AppLoader.sessionKeyB, "inde", AppLoader.accessCode);
            AppLoader.itemsExhausted = false;
            AppLoader.pageIndex = 0;
            AppLoader.errorText = " ";
            final IndexFrame afFrame = new IndexFrame();
            FrameBoundsSetter.setFrameBounds(afFrame);
            afFrame.setResizable(true);
            afFrame.setIconImage(AppLoader.bannerImageM);
            afFrame.setVisible(true);
            afFrame.addWindowListener(new WindowCloseListener());
            break;
        case 937:  // Stdk frame, reloading only when needed
            // Same conditional reload as 934, tracked through forceStartIndexReload and lastUserC,
            // with refreshI cleared before the frame is built.
            CodeValidator.validate();
            if (AppLoader.forceStartIndexReload || !AppLoader.userCode.equals(AppLoader.lastUserC)) {
                AppLoader.forceStartIndexReload = false;
                AppLoader.lastUserC = AppLoader.userCode;
                StartIndexLoader.load();
            }
            TableLoaderStdk.loadTable(AppLoader.clientCode, AppLoader.sessionKeyB, "stdk", AppLoader.accessCode);
            AppLoader.refreshI = false;
            AppLoader.pageIndex = 0;
            AppLoader.errorText = " ";
            final MainWindow3 ffFramea = new MainWindow3();
            FrameBoundsSetter.setFrameBounds(ffFramea);
            ffFramea.setResizable(true);
            ffFramea.setIconImage(AppLoader.bannerImageM);
            ffFramea.setVisible(true);
            ffFramea.addWindowListener(new WindowCloseListener());
            break;
        case 950:  // Generate letter
        {
            // Generates letter number "001" with placeholder brochure and prefix "x". letterNumber
            // is set to the same value first, and number is passed before prefix; returning "aa"
            // leaves frames open.
            final String client = AppLoader.clientCode;
            final String user = AppLoader.sessionKeyB;
            final String employeeb = AppLoader.employeeNumber;
            final String brochure = "x";
            final String prefix = "x";
            final String number = "001";
            AppLoader.letterNumber = "001";
            LetterGenerator.generateLetter(client, user, employeeb, brochure, number, prefix);
            return "aa";
        }
        case 945:  // Plet frame
            // resetState runs before sessionMode is set to "plet". Later exports (910, 915, 924 to
            // 926) read sessionMode, so they act on "plet" until it changes.
            StateReset.resetState();
            AppLoader.sessionMode = "plet";
            LetterRecordParser.parseLetterList(AppLoader.clientCode, AppLoader.sessionKeyB, "plet", AppLoader.accessCode);
            final MainFrame17 frame17 = new MainFrame17();
            FrameBoundsSetter.setFrameBounds(frame17);
            frame17.setIconImage(AppLoader.bannerImageM);
            frame17.setVisible(true);
            frame17.addWindowListener(new WindowCloseListener());
            break;
        case 938:  // Stdk frame, always reloading
            // Same as 937 but always reloads, and lastUserC is left unchanged.
            CodeValidator.validate();
            AppLoader.forceStartIndexReload = false;
            StartIndexLoader.load();
            TableLoaderStdk.loadTable(AppLoader.clientCode, AppLoader.sessionKeyB, "stdk", AppLoader.accessCode);
            AppLoader.refreshI = false;
            AppLoader.pageIndex = 0;
            AppLoader.errorText = " ";
            final MainWindow3 ffFrameb = new MainWindow3();
            FrameBoundsSetter.setFrameBounds(ffFrameb);
            ffFrameb.setResizable(true);
            ffFrameb.setIconImage(AppLoader.bannerImageM);
            ffFrameb.setVisible(true);
            ffFrameb.addWindowListener(new WindowCloseListener());
            break;
        case 955:  // Builds a pdf report and opens it
        {
            // 955 and 956 differ only in flagIC, which is true here and false there, and both name
            // files from the shared counterCW. The output is begun with the value looked up for
            // userCode in defaultsTable, then the submission over submissionSource runs, and only
            // then is the output written, so the file exists before the browser opens it.
            AppLoader.flagIC = true;
            ++AppLoader.counterCW;
            final String path = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "p" + AppLoader.counterCW + ".pdf";
            PayrollOutput.begin(DefaultValueLookup.lookupOrDefault(AppLoader.userCode,
                    AppLoader.defaultsTable));
            SubmissionRunner.runSubmission(submissionSource, AppLoader.sessionKeyB, AppLoader.employeeNumber, AppLoader.accessCode);
            PayrollOutput.writeTo(path);
            try {
                Desktop.getDesktop().browse(new File(path).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        }
        case 956:  // Builds a pdf report and opens it
        {
            // Identical to 955 apart from clearing flagIC.
            AppLoader.flagIC = false;
            ++AppLoader.counterCW;
            final String path = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "p" + AppLoader.counterCW + ".pdf";
            PayrollOutput.begin(DefaultValueLookup.lookupOrDefault(AppLoader.userCode,
                    AppLoader.defaultsTable));
            SubmissionRunner.runSubmission(submissionSource, AppLoader.sessionKeyB, AppLoader.employeeNumber, AppLoader.accessCode);
            PayrollOutput.writeTo(path);
            try {
                Desktop.getDesktop().browse(new File(path).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        }
        case 970:  // Upload employee photo
            // Without featureFlagBX and without uploadPhotoByFtp, the picked file is not sent: a
            // .dat record of clientCode, a comma, and userCode + "pemp" + employeeNumber (e.g.
            // "c1,abpemp17") is saved to photoTargetDir and a browser is opened. With FTP the file
            // goes to photoicUrl, and with featureFlagBX it is copied into photoicBinDir, both
            // under userCode + "pemp" + employeeNumber + ".jpg".
            final String filePath = ImagePickerDialog.pickImage("Upload photo for employee");
            if (!filePath.equals("none")) {
                final String filePathResolved = filePath;
                if (!AppLoader.featureFlagBX) {
                    if (!AppLoader.uploadPhotoByFtp) {
                        final String filenamedat = "q81adf123" + ".dat";
                        final String data1dat = AppLoader.clientCode + "," + AppLoader.userCode + "pemp" + AppLoader.employeeNumber;
                        DefaultSaver.save(Config.photoTargetDir, filenamedat, data1dat);
                        BrowserOpener.openUrl();
                    }
                    else {
                        UrlFtpUploader.uploadWithUrlFtp(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword, AppLoader.photoicUrl + AppLoader.userCode + "pemp" + AppLoader.employeeNumber + ".jpg", filePathResolved);
                    }
                }
                else {
                    FileByteCopier.copyBytes(filePathResolved, AppLoader.photoicBinDir + AppLoader.userCode + "pemp" + AppLoader.employeeNumber + ".jpg");
                }
            }
            // As for the CV, the message depends only on whether a file was picked; these titles
            // use appTitleAlt.
            if (filePath.equals("none")) {
                final ImageIcon icon = new ImageIcon("icon.gif");
                JOptionPane.showOptionDialog(null, "No photo uploaded as no file selectd", AppLoader.appTitleAlt + " " + AppLoader.employeeNumber, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, icon, AppLoader.closeLabels, AppLoader.closeLabels);
            }
            else {
                final ImageIcon icon = new ImageIcon("icon.gif");
                JOptionPane.showOptionDialog(null, "Photo uploaded", AppLoader.appTitleAlt + " " + AppLoader.employeeNumber, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, icon, AppLoader.closeLabels, AppLoader.closeLabels);
            }
            return "bbba";
        case 994:  // Link frame
            // Closing this frame calls AppExit.exit through CloseHandlerFour2.
            LinkParser.loadLinks(AppLoader.clientCode, AppLoader.sessionKeyB, "link", AppLoader.accessCode);
            final MainFrame4 hhFrame = new MainFrame4();
            FrameBoundsSetter.setFrameBounds(hhFrame);
            hhFrame.setIconImage(AppLoader.bannerImageM);
            hhFrame.setVisible(true);
            hhFrame.addWindowListener(new CloseHandlerFour2());
            break;
        case 998:  // Email frame
            // Closing this frame calls AppExit.exit through CloseHandlerFive2.
            EmailLoader.loadEmailData(AppLoader.clientCode, AppLoader.sessionKeyB, "emai", AppLoader.accessCode);
            final MailtoFrame jjFrame = new MailtoFrame();
            FrameBoundsSetter.setFrameBounds(jjFrame);
            jjFrame.setIconImage(AppLoader.bannerImageM);
            jjFrame.setVisible(true);
            jjFrame.addWindowListener(new CloseHandlerFive2());
            break;
        case 997:  // Open Calculator
            // DISPOSE_ON_CLOSE releases only the calculator window when it is closed, and
            // returning "c" skips the frame hiding.
            new Calculator().setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            return "c";
        case 996:  // Calendar pdf
            // The one-element "***" arrays are passed as the two lists. The first four characters
            // of textKz name the file and go to the writer, so textKz must hold at least four
            // characters or substring throws.
            String[] listDp = new String[1];
            String[] listDq = new String[1];
            listDp[0] = "***";
            listDq[0] = "***";
            final String calendarPath = AppLoader.textDn + AppLoader.folderSep + "c" + AppSettings.fileStamp + "calendar" + AppLoader.textKz.substring(0, 4) + ".pdf";
            CalendarPdfWriter.writeCalendarPdf(AppLoader.textKz.substring(0, 4), "", "", listDp, listDq, calendarPath);
            try {
                Desktop.getDesktop().browse(new File(calendarPath).toURI());
            }
            catch (IOException e) {
                System.err.println("Bad URL for error: " + e);
            }
            break;
        case 995:  // Open Calendar
            // openCount is static, so only the first open loads the dialog data and builds the
            // calendar, and later opens re-show it through showCalendar. calendarFlag is cleared
            // on every open.
            AppLoader.calendarFlag = false;
            ++pp09calendar.openCount;
            if (pp09calendar.openCount > 1) {
                pp08calendarframe.showCalendar();
                return "C";
            }
            DialogCache.loadDialogRecord(AppLoader.clientCode, "ALL", "cdia", AppLoader.accessCode);
            DialogCache.loadDialog("ALL", "cdia", "" + AppLoader.calendarYearText, "x");
            new StringBuilder().append("").append(AppLoader.calendarYearText);
            DialogCache.renderDialog();
            DialogCache.registerEntries("" + AppLoader.calendarYearText);
            final pp09calendar qCalendarObject = new pp09calendar();
            qCalendarObject.setIconImage(AppLoader.bannerImageM);
            // HIDE_ON_CLOSE keeps the calendar so it can be shown again.
            qCalendarObject.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
            return "C";
        case 993:  // Open Q calendar
            // Mirrors 995 with its own openCount, but sets qCalendarFlag true instead of clearing
            // it, and passes folderSep before the year text to parseQdia.
            AppLoader.qCalendarFlag = true;
            ++pp09qcalendar.openCount;
            if (pp09qcalendar.openCount > 1) {
                pp08qcalendarframe.showQCalendar();
                return "C";
            }
            QdiaDoc.loadQdia(AppLoader.clientCode, "ALL", "qdia", AppLoader.accessCode);
            QdiaDoc.parseQdia("ALL", "qdia", "" + AppLoader.folderSep + AppLoader.calendarYearText, "x");
            new StringBuilder().append(AppLoader.folderSep).append("").append(AppLoader.calendarYearText);
            QdiaDoc.computeQdia();
            QdiaDoc.storeKeys("" + AppLoader.calendarYearText);
            final pp09qcalendar qCalendarObjectb = new pp09qcalendar();
            qCalendarObjectb.setIconImage(AppLoader.bannerImageM);
            qCalendarObjectb.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
            return "C";
        case 992:  // Poli frame
            // Closing this frame calls AppExit.exit through CloseHandlerThree2.
            PoliRecordParser.parsePoliList(AppLoader.clientCode, AppLoader.sessionKeyB, "poli", AppLoader.accessCode);
            final EmployeeFrame3 epFrame2b = new EmployeeFrame3();
            FrameBoundsSetter.setFrameBounds(epFrame2b);
            epFrame2b.setIconImage(AppLoader.bannerImageM);
            epFrame2b.setVisible(true);
            epFrame2b.addWindowListener(new CloseHandlerThree2());
            break;
        case 991:  // Job frame
            // Closing this frame calls AppExit.exit through CloseHandlerTwo2.
            JobParser.loadJobs(AppLoader.clientCode, AppLoader.sessionKeyB, "jobd", AppLoader.accessCode);
            final EmployeeFrame epFrame2 = new EmployeeFrame();
            FrameBoundsSetter.setFrameBounds(epFrame2);
            epFrame2.setIconImage(AppLoader.bannerImageM);
            epFrame2.setVisible(true);
            epFrame2.addWindowListener(new CloseHandlerTwo2());
            break;
        case 990:  // Forms frame
            // Closing this frame goes to WindowCloseListener.
            FormCache.loadForm(AppLoader.clientCode, AppLoader.sessionKeyB, "cfor", AppLoader.accessCode);
            final InfoFrame formsFrame = new InfoFrame();
            FrameBoundsSetter.setFrameBounds(formsFrame);
            formsFrame.setIconImage(AppLoader.bannerImageM);
            formsFrame.setVisible(true);
            formsFrame.addWindowListener(new WindowCloseListener());
            break;
            }
        }
        // Reached only by paths that break out of the switch; paths that return earlier leave
        // existing frames as they are.
        FrameHider.hideAndDisposeFrames();
        return "ADFSA";
    }

    /**
     * Package-private helper for route code 931. It repeats 932's steps, except that it reloads
     * only when forceIdenIndexReload is set or userCode differs from lastUserA, which it then
     * records.
     */
    static void openIndexFrame() {
        if (AppLoader.forceIdenIndexReload || !AppLoader.userCode.equals(AppLoader.lastUserA)) {
            AppLoader.forceIdenIndexReload = false;
            AppLoader.lastUserA = AppLoader.userCode;
            IndexLoader2.load();
        }
        IndexLoader.loadIndexEntries(AppLoader.clientCode, AppLoader.sessionKeyB, "inde", AppLoader.accessCode);
        // itemsExhausted and the paging fields are reset before construction, so the new frame
        // starts at the first page with no error text.
        AppLoader.itemsExhausted = false;
        AppLoader.pageIndex = 0;
        AppLoader.errorText = " ";
        final IndexFrame bfFrame = new IndexFrame();
        FrameBoundsSetter.setFrameBounds(bfFrame);
        bfFrame.setResizable(true);
        bfFrame.setIconImage(AppLoader.bannerImageM);
        bfFrame.setVisible(true);
        // Added after the frame is shown; closing it calls AppExit.exit.
        bfFrame.addWindowListener(new CloseHandlerSix2());
    }
}
