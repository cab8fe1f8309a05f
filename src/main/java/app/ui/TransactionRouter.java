/*
 * Handles one Send: it checks the usage period, the employee number and the screen code, maps the
 * code through formCodeMap to a screen number, and then loads that screen's data and opens its
 * window. All state is shared through static fields of AppLoader and of the loader classes. Flags
 * left by earlier runs and windows (firstRun, forceModeX, loginState, noteMode, payFlag) steer the
 * path, and most of them are cleared before the method returns. Refusals come first, then the
 * new-card branch, help, the employee screen check, the note and pay modes, and a switch on the
 * screen number. A common tail then resets flags for the next Send.
 */
package app.ui;

/**
 * Центральный диспетчер экранов: по коду формы загружает данные
 * и открывает соответствующее окно.
 */
final class TransactionRouter {

    /**
     * Returns a short string that depends on the path taken. "XX" means the usage period has
     * expired, "b" an invalid code, "Anotprs" a failed employee screen check, and "ADFSA" a
     * finished switch and common tail. Every other early exit opens a window and returns "aaaa".
     * code goes unchanged as the first argument of every loader call. formLabel is the group, item
     * the employee number and token the typed screen code. identKey is the file suffix unless
     * forceModeX is set.
     */
    public static String runTransaction(String code,
                                                  String formLabel,
                                                  String token,
                                                  String item,
                                                  String identKey) {
        // Only the group-record fetch in cases 18, 25 and 35 fills screenData. It is read only
        // when currentGroup differs from formLabel, and that same condition triggered the fetch
        // just before.
        String screenData = "";
        // sessionTag is read once at entry. Every definition load below gets this copy as its last
        // argument, so a change to sessionTag during the run does not reach the later loaders.
        String errRead = AppLoader.sessionTag;
        // The expiry test runs before anything else, so an expired run leaves firstRun,
        // forceModeX, loginState and the recorded error exactly as they were.
        if (app.ui.UsageTimer.isExpired()) {
            app.ui.ExitDialog.showExitDialog();
            return "XX";
        }
        // A run starts without the error an earlier one recorded: the windows show the first error
        // their own checks record.
        ErrorRecorder.clearError();
        // A help button's flag (firstRun) holds for this run only: a refused employee or code
        // leaves no help run for the next Send.
        boolean helpRun = AppLoader.firstRun;
        AppLoader.firstRun = false;
        String fileSuffix;

        // forceModeX is a one-shot switch: it is cleared as soon as it is read, so only this run
        // uses the suffix "x" in place of identKey. The note and pay modes below may still replace
        // fileSuffix, with "h" or "p" followed by their counter.
        if (AppLoader.forceModeX) {
            AppLoader.forceModeX = false;
            fileSuffix = "x";
        } else {
            fileSuffix = identKey;
        }

        // The range check comes before the code check. An out-of-range item therefore records
        // errCodeL, clears loginState (a refused New) and shows the session frame without touching
        // activeRecord.
        if (!app.ui.RangeFilter.isInRange(item)) {
            // The range refusal returns before the help flag, the note and pay modes or the switch
            // are looked at. firstRun has already been cleared above, so a help press on an
            // out-of-range number is simply used up.
            AppLoader.loginState = 0;
            // The second argument, 998, is the same one used by every error recording in this
            // method except the failed screen check.
            app.ui.ErrorRecorder.recordError(AppLoader.errCodeL, 998);
            app.ui.StatusUpdater.updateStatus();

            // Each window here is opened in the same order: construct it, set its bounds, give it
            // the bannerImageM icon, make it visible, and only then attach the listener that
            // reacts when it closes.
            SessionFrame f = new SessionFrame();
            FrameBoundsSetter.setFrameBounds(f);

            f.setIconImage(AppLoader.bannerImageM);
            f.setVisible(true);
            f.addWindowListener(new QuitDialogListenerA());

            // The other frames are hidden and disposed only after the replacement window is
            // visible, so the user never sees a moment with no window.
            app.ui.FrameHider.hideAndDisposeFrames();

            return "aaaa";
        }
        // An invalid code clears loginState (a refused New) and activeRecord and sets statusFlagYz
        // before the status refresh, so the refreshed status shows the error state.
        if (!app.ui.CodeValidator2.isValidCode(item)) {
            // The range check has passed by now, so an item can only reach this refusal through
            // CodeValidator2.
            AppLoader.loginState = 0;
            AppLoader.activeRecord = 0;
            app.ui.ErrorRecorder.recordError(AppLoader.errCodeH, 998);
            AppLoader.statusFlagYz = true;
            app.ui.StatusUpdater.updateStatus();
            // This refusal opens its session window through showMainWindow, which also hides the
            // other frames, and returns "b" rather than "aaaa".
            showMainWindow();
            return "b";
        }

        // loginState 1 marks a new number's card (newe's New and Generate). Both branches below
        // reset loginState and activeRecord, so this block runs once per press.
        if (AppLoader.loginState == 1) {
            // The lock is only attempted when activeRecord is below the limit. Short-circuit
            // evaluation skips acquireLock when activeRecord equals recordLimit. A number whose
            // card is on file is refused (alreadyOnFile), so its card is not replaced.
            AppLoader.alreadyOnFile = 1;
            // Because of the || chain, acquireLock is tried only when activeRecord is under
            // recordLimit, and applyCardReply runs only after the lock was acquired. A reply that
            // starts with "zz" counts as a refusal, just like a full limit or a refused lock. In
            // the success branch, therefore, the card reply has already been applied by this
            // condition.
            if (AppLoader.activeRecord == AppLoader.recordLimit ||
                    !app.ui.SessionLock.acquireLock(formLabel, item, identKey) ||
                    app.ui.CardLoader.applyCardReply(code, formLabel, "iden", item, fileSuffix).startsWith("zz")) {
                // alreadyOnFile is set to 1 just before the checks and reset to 0 in both
                // outcomes. It is therefore 1 only while acquireLock and applyCardReply are
                // running.
                AppLoader.alreadyOnFile = 0;
                app.ui.StatusUpdater.updateStatus();
                SessionFrame m = new SessionFrame();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                // The refused new-card window gets QuitDialogListenerF. The range refusal gets
                // QuitDialogListenerA, so closing each one leads to a different dialog.
                m.addWindowListener(new QuitDialogListenerF());
                app.ui.FrameHider.hideAndDisposeFrames();
                AppLoader.loginState = 0;
                AppLoader.activeRecord = 0;
                return "aaaa";
            }
            else {
                // The chained assignment sets loginState to 0 first and then copies it into
                // alreadyOnFile, so both become 0.
                AppLoader.alreadyOnFile = AppLoader.loginState = 0;
                // The new number's card is saved into this group.
                AppLoader.transactionCode = formLabel;
                // The card data is loaded under the fixed key "iden" rather than a looked-up code,
                // because this path always opens the card screen (FourthFrame).
                app.ui.CardLoader.loadCardEntries(code, formLabel, "iden", errRead);
                FourthFrame f = new FourthFrame();
                FrameBoundsSetter.setFrameBounds(f);
                f.setIconImage(AppLoader.bannerImageM);
                f.setVisible(true);
                // resetState runs after the card window is visible and before its listener is
                // attached, so the reset cannot be undone by that listener.
                app.ui.StateReset.resetState();
                f.addWindowListener(new app.ui.OpenMainFrameListener12());
                app.ui.FrameHider.hideAndDisposeFrames();

                AppLoader.loginState = 0;
                AppLoader.activeRecord = 0;


                return "aaaa";
            }
        }
        // An "h" code (not "holi") asks for help on the screen: help mode on, the code without its "h".
        if (token.startsWith("h") && !token.equals("holi")) {
            // The resolved code replaces token from here on. Both lookups below use it, and it is
            // the value stored in lastRawCode at the end of a completed run. "holi" also starts
            // with "h" but is looked up as typed.
            token = CodeResolver.resolveCode(token);
        }
        String returningEntry2;
        // The first character of the code chooses the lookup: a code starting with hubPrefix goes
        // to LongCodeLookup, and any other code goes to CodeLookup. token must hold at least one
        // character at this point.
        if ((token.substring(0, 1)).equals(AppLoader.hubPrefix)) {
            returningEntry2 = app.ui.LongCodeLookup.lookupLongCode(token);
        } else {
            returningEntry2 = app.ui.CodeLookup.lookupCode(token);
        }

        // formCodeMap turns the looked-up code into an entry string. When there is no mapping the
        // entry is null, the block below is skipped, and the run ends in the errCodeK refusal at
        // the bottom.
        String returningEntry = AppLoader.formCodeMap.get(returningEntry2);
        int numberOnlyReturnedEntry;
        // An entry is accepted when it is at least four characters long, or shorter but starting
        // with "*", and AccessCheck also allows the looked-up code. For example, "*21" passes by
        // its "*", "X999" passes by its length, and "A21" fails both tests.
        if (returningEntry != null &&
                ((returningEntry.length() >= 4) ||
                        (returningEntry.substring(0, 1).equals("*"))) && app.ui.AccessCheck.isAllowed(returningEntry2)) {
            // The entry's first character is dropped and the rest is read as the screen number.
            // "*21" gives 21, and "*098" gives 98 because Integer.parseInt ignores the leading
            // zero. A remainder that is not a number makes parseInt throw NumberFormatException.
            String numberOnlyReturnedEntry2 = returningEntry.substring(1);
            numberOnlyReturnedEntry = Integer.parseInt(numberOnlyReturnedEntry2);

            // 999 is the exit case of the switch below. Every other screen clears statusFlagYz,
            // which the refusals set, so opening a real screen drops the error state while exiting
            // keeps it.
            if (numberOnlyReturnedEntry != 999) {
                AppLoader.statusFlagYz = false;
            }
            // A help button (its listener sets firstRun) shows help instead of the requested
            // screen and returns early. firstRun is cleared here and again in the common tail.
            if (helpRun) {
                AppLoader.firstRun = false;
                // HelpLoader.count is zeroed before loadHelp runs, so each help run starts from
                // the same count.
                HelpLoader.count = 0;
                // The help key is the looked-up code with "h" in front: a looked-up code "abcd"
                // loads help under "habcd". This path returns before the common tail, so
                // BooleanFlagReset and the hiding of the other frames do not run on it.
                app.ui.HelpLoader.loadHelp(code, formLabel, "h" + returningEntry2, errRead);
                String nextCode2 = "h" + returningEntry2;
                MainFrame10 m = new MainFrame10();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                m.addWindowListener(new app.ui.OpenMainFrameListener01());
                // The first-use help PDF is opened after the help window is visible and has its
                // listener attached.
                app.ui.HelpPdfOpener.openFirstUseHelpPdf(returningEntry2);
                return "aaaa";
            }
            String fileName2 = formLabel + "iden" + item + "x" + ".txt";
            // The employee screen check runs only when no new card is in progress (loginState 0)
            // and the screen is not 70, the menu case in the switch. The repeated loginState test
            // inside changes nothing, because nothing in between can change the value.
            if (AppLoader.loginState == 0) {
                if (numberOnlyReturnedEntry != 70) {
                    // isValid starts as true, so pressing Send again for the same employee in the
                    // same group skips ScreenCheck and goes straight to storing the keys.
                    boolean isValid = true;
                    if (AppLoader.loginState == 0) {
                        if ((!item.equals(AppLoader.lastAccessKey)
                                || (!formLabel.equals(AppLoader.lastGroupKey)))) {
                            // The check always uses the fixed key "iden" and the suffix "x",
                            // whatever fileSuffix is for this run.
                            isValid = app.ui.ScreenCheck.runScreenCheck(code, formLabel, "iden", item, "x");
                            if (!isValid) {
                                // A failed check records errCodeD with errCodeA and closes the
                                // session. It also clears activeRecord and statusText, advances
                                // the counter that the common tail also advances, and hides the
                                // frames without opening a new window.
                                app.ui.ErrorRecorder.recordError(AppLoader.errCodeD, AppLoader.errCodeA);
                                app.ui.SessionCloser.closeSession();
                                AppLoader.activeRecord = 0;
                                AppLoader.statusText = "";

                                app.ui.AdvanceCounter.advanceCounter();
                                app.ui.FrameHider.hideAndDisposeFrames();
                                return "Anotprs";

                            }
                        }
                        // Checked now or before, the screen opens for this employee in this group.
                        AppLoader.lastAccessKey = AppLoader.currentUser = AppLoader.menuCode = AppLoader.employeeNumber = AppLoader.playerText = AppLoader.currentCode = item;
                        AppLoader.lastGroupKey = AppLoader.ownerName = AppLoader.serverKey = AppLoader.recordCode = AppLoader.transactionCode = AppLoader.yearValue = formLabel;
                    }
                }
            }

            // Four branches handle note mode, and their order decides which one wins. Each of the
            // first three leaves note mode, loads the "note" record, applies its own error code
            // and opens MainFrame19. For example, when noteCount equals noteLimit but the code is
            // not a full-list code, the first branch (errCodeM) wins over the limit branch.
            if (AppLoader.noteMode && !app.ui.RecordLocker.isFullListCode(returningEntry2)) {
                AppLoader.noteMode = false;
                AppLoader.noteDirty = false;
                AppLoader.noteSaved = false;
                AppLoader.noteLocked = false;
                // The "note" record is loaded for the group only, with no item or suffix, because
                // the note chart is opened in place of the requested screen.
                app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeM);
                app.ui.StatusUpdater.updateStatus();

                MainFrame19 m = new MainFrame19();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                app.ui.StateReset.resetState();
                m.addWindowListener(new app.ui.OpenMainFrameListener05());
                app.ui.FrameHider.hideAndDisposeFrames();
                return "aaaa";
            } else if (AppLoader.noteMode && AppLoader.noteCount == AppLoader.noteLimit && !AppLoader.noteSaved && !AppLoader.noteLocked && !AppLoader.noteDirty) {
                AppLoader.noteMode = false;
                AppLoader.noteDirty = false;
                AppLoader.noteSaved = false;
                AppLoader.noteLocked = false;
                AppLoader.noteCount = 0;
                app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeP);
                AppLoader.noteSet = true;
                app.ui.StatusUpdater.updateStatus();

                MainFrame19 m = new MainFrame19();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                app.ui.StateReset.resetState();
                m.addWindowListener(new app.ui.OpenMainFrameListener07());
                app.ui.FrameHider.hideAndDisposeFrames();
                return "aaaa";

            } else if (AppLoader.noteMode && AppLoader.noteKind.equals("e") && !AppLoader.noteSaved && !AppLoader.noteLocked && !AppLoader.noteDirty) {
                AppLoader.noteMode = false;
                AppLoader.noteDirty = false;
                AppLoader.noteSaved = false;
                AppLoader.noteLocked = false;
                AppLoader.noteCount = 0;
                app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeO);
                app.ui.StatusUpdater.updateStatus();
                AppLoader.noteSet = true;

                MainFrame19 m = new MainFrame19();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                app.ui.StateReset.resetState();
                m.addWindowListener(new app.ui.OpenMainFrameListener08());
                app.ui.FrameHider.hideAndDisposeFrames();
                return "aaaa";

            } else if (AppLoader.noteMode) {
                // A note mode still at count zero, with nothing saved, locked or dirty, ends here
                // with errCodeN, and noteCount is left at zero.
                if (AppLoader.noteCount == 0 && !AppLoader.noteSaved && !AppLoader.noteLocked && !AppLoader.noteDirty) {
                    AppLoader.noteMode = false;
                    AppLoader.noteDirty = false;
                    AppLoader.noteSaved = false;
                    AppLoader.noteLocked = false;
                    app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                    app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeN);
                    app.ui.StatusUpdater.updateStatus();
                    MainFrame19 m = new MainFrame19();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    app.ui.StateReset.resetState();
                    m.addWindowListener(new QuitConfirmListener());
                    app.ui.FrameHider.hideAndDisposeFrames();
                    return "aaaa";
                }

                // advanceIndex runs before fileSuffix is built, so the suffix uses noteCount as it
                // stands after the call. A count of 3 at that point gives the suffix "h3".
                app.ui.IndexAdvancer.advanceIndex();

                // A suffix starting with "h" is what makes case 20 below skip the employment parse
                // and refresh, and the first salary load.
                fileSuffix = "h" + AppLoader.noteCount;
            }

            // Pay mode is handled after note mode with the same four-branch pattern and its own
            // error codes Q, T, S and R. When both modes carry on, the "p" suffix built below
            // replaces the note mode's "h" suffix.
            if (AppLoader.payFlag && !app.ui.CodeListCheck.isShortListCode(returningEntry2)) {
                AppLoader.payFlag = false;
                AppLoader.payDirty = false;
                AppLoader.paySaved = false;
                AppLoader.payLocked = false;
                // The pay exits also load the "note" record before opening MainFrame19, each with
                // its own QuitDialogListener.
                app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeQ);
                app.ui.StatusUpdater.updateStatus();

                MainFrame19 m = new MainFrame19();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                app.ui.StateReset.resetState();
                m.addWindowListener(new QuitDialogListenerB());
                app.ui.FrameHider.hideAndDisposeFrames();
                return "aaaa";
            } else if (AppLoader.payFlag && (AppLoader.payCount == AppLoader.payLimit) && ((AppLoader.payMode) || (AppLoader.payCount == 0)) && !AppLoader.paySaved && !AppLoader.payLocked && !AppLoader.payDirty) {
                AppLoader.payFlag = false;
                AppLoader.payDirty = false;
                AppLoader.paySaved = false;
                AppLoader.payLocked = false;
                AppLoader.payCount = 0;
                app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeT);
                AppLoader.paySet = true;
                app.ui.StatusUpdater.updateStatus();

                MainFrame19 m = new MainFrame19();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                app.ui.StateReset.resetState();
                m.addWindowListener(new QuitDialogListenerC());
                app.ui.FrameHider.hideAndDisposeFrames();
                return "aaaa";

            } else if (AppLoader.payFlag && AppLoader.payKind.equals("e") && !AppLoader.paySaved && !AppLoader.payLocked && !AppLoader.payDirty) {
                AppLoader.payFlag = false;
                AppLoader.payDirty = false;
                AppLoader.paySaved = false;
                AppLoader.payLocked = false;
                AppLoader.payCount = 0;
                app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeS);
                app.ui.StatusUpdater.updateStatus();
                AppLoader.paySet = true;

                MainFrame19 m = new MainFrame19();
                FrameBoundsSetter.setFrameBounds(m);
                m.setIconImage(AppLoader.bannerImageM);
                m.setVisible(true);
                app.ui.StateReset.resetState();
                m.addWindowListener(new QuitDialogListenerD());
                app.ui.FrameHider.hideAndDisposeFrames();

                return "aaaa";

            } else if (AppLoader.payFlag) {
                // As in note mode, only a clean pay mode still at count zero ends here. Any other
                // pay mode advances progress and builds "p" plus payCount; a count of 2 gives
                // "p2".
                if (AppLoader.payCount == 0 &&
                        !AppLoader.paySaved && !AppLoader.payLocked && !AppLoader.payDirty) {
                    AppLoader.payFlag = false;
                    AppLoader.payDirty = false;
                    AppLoader.paySaved = false;
                    AppLoader.payLocked = false;
                    app.ui.ChartParser.parseRecord(code, formLabel, "note", errRead);
                    app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeR);
                    app.ui.StatusUpdater.updateStatus();
                    MainFrame19 m = new MainFrame19();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    app.ui.StateReset.resetState();
                    m.addWindowListener(new QuitDialogListenerE());
                    app.ui.FrameHider.hideAndDisposeFrames();
                    return "aaaa";
                }
                app.ui.ProgressAdvancer.advanceProgress();
                fileSuffix = "p" + AppLoader.payCount;
            }



            // Most cases follow the same steps. First the screen definition is loaded with
            // errRead, then the employee's reply is parsed with item and fileSuffix, and a set
            // blockedCode closes the session and breaks before any window opens. Otherwise the
            // display is built, the status is refreshed when refreshPending is set, and the window
            // opens. A break, and a number no case matches, both go on to the common tail.
            switch (numberOnlyReturnedEntry) {
                case 21: {
                    app.ui.TaxCodeSection.loadSection(code, formLabel, returningEntry2, errRead);
                    app.ui.TaxCodeSection.parseSection(code, formLabel, returningEntry2, item, fileSuffix);
                    // blockedCode is tested after the parse and before the build, so a blocked
                    // reply never reaches refreshSection and no TaxCodeSection window opens.
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.TaxCodeSection.refreshSection();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    MainFrame30 mainFrame = new MainFrame30();
                    FrameBoundsSetter.setFrameBounds(mainFrame);
                    mainFrame.setIconImage(AppLoader.bannerImageM);
                    mainFrame.setVisible(true);
                    mainFrame.addWindowListener(new app.ui.CloseWindowListener22());
                    break;
                }
                case 18: {
                    // The group record is fetched only when the group differs from currentGroup,
                    // so repeated screens for one group reuse groupPrefix, groupSuffix and
                    // groupExtra. Both tests compare against currentGroup before it is updated, so
                    // they always agree.
                    if (!AppLoader.currentGroup.equals(formLabel)) {
                        screenData = app.ui.CdefFileFetcher.fetchCdefFile(formLabel, "gper", "000", "x");
                    }
                    if (!AppLoader.currentGroup.equals(formLabel)) {
                        // The reply "ZZ" leaves currentGroup unchanged, so the next Send for this
                        // group tries the fetch again.
                        if (screenData.equals("ZZ")) {
                            System.out.println("TO HANDLE NO GROUP REORD PRENT");
                        } else {
                            AppLoader.currentGroup = formLabel;
                            // The record is split on ";". Fields 23 and 24 are joined into
                            // groupPrefix, and fields 25 and 30 go to groupSuffix and groupExtra.
                            // The reply must therefore hold at least 31 fields.
                            String[] entityLines = screenData.split(";");
                            AppLoader.groupPrefix = entityLines[23] + entityLines[24];
                            AppLoader.groupSuffix = entityLines[25];
                            AppLoader.groupExtra = entityLines[30];
                        }
                    }

                    // The employment screen goes through the usual steps after the group fields
                    // have been set.
                    app.ui.EmploymentSection.loadSection(code, formLabel, returningEntry2, errRead);
                    app.ui.EmploymentSection.parseSection(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.EmploymentSection.refreshSection();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    MainWindow9 mainWindow = new MainWindow9();
                    FrameBoundsSetter.setFrameBounds(mainWindow);
                    mainWindow.setIconImage(AppLoader.bannerImageM);
                    mainWindow.setVisible(true);
                    mainWindow.addWindowListener(new app.ui.CloseWindowListener21());
                    break;
                }
                case 25: {
                    if (!AppLoader.currentGroup.equals(formLabel)) {
                        screenData = app.ui.CdefFileFetcher.fetchCdefFile(formLabel, "gper", "000", "x");
                    }
                    if (!AppLoader.currentGroup.equals(formLabel)) {
                        if (screenData.equals("ZZ")) {
                            System.out.println("TO HANDLE NO GROUP REORD PRENT");
                        } else {
                            AppLoader.currentGroup = formLabel;
                            String[] entityLines = screenData.split(";");
                            AppLoader.groupPrefix = entityLines[23] + entityLines[24];
                            AppLoader.groupSuffix = entityLines[25];
                            AppLoader.groupExtra = entityLines[30];
                        }
                    }
                    app.ui.PaymentResponse.loadEpay(code, formLabel, returningEntry2, errRead);
                    app.ui.PaymentResponse.parseResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.PaymentResponse.buildRows();
                    // The window reads the salary screen's title, heading, captions and widths: it is given
                    // the epay definition's, and the salary screen (TR 20) loads its own again.
                    app.ui.AppLoader.footerPrefix = app.ui.PaymentResponse.salaSource = app.ui.PaymentResponse.resultCode;
                    // The first 18 pay item names and quantities are copied into the salary
                    // arrays, so all four arrays must hold at least 18 entries.
                    System.arraycopy(app.ui.PaymentResponse.itemNames, 0, app.ui.PaymentResponse.salaNames, 0, 18);
                    System.arraycopy(app.ui.PaymentResponse.itemQuantities, 0, app.ui.PaymentResponse.salaQuantities, 0, 18);
                    app.ui.PaymentResponse.lastSalaRequest = "";
                    // the frame shows the employee's pay frequency, from his employment record ("0", none,
                    // when he has none yet, as the salary screen's reset has it) and a month of his salary, as the salary screen's
                    app.ui.EmploymentSection.employmentCode = "0";
                    // The employment record is parsed under the fixed key "empl", not the epay
                    // code, and only after employmentCode has been reset to "0".
                    app.ui.EmploymentSection.parseSection(code, formLabel, "empl", item, fileSuffix);
                    // The employment note read just above is passed to PayslipCalculator before
                    // the window opens.
                    app.ui.PayslipCalculator.setNote(app.ui.EmploymentSection.employmentNote);
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    RecordEntryFrame f = new RecordEntryFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener26());
                    break;
                }
                case 30: {
                    // The qualification screen follows the usual steps.
                    app.ui.QualLoader.loadQual(code, formLabel, returningEntry2, errRead);
                    app.ui.QualLoader.parseRows(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.QualLoader.buildRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    MainFrame28 m = new MainFrame28();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener31());
                    break;
                }
                case 35: {
                    if (!AppLoader.currentGroup.equals(formLabel)) {
                        screenData = app.ui.CdefFileFetcher.fetchCdefFile(formLabel, "gper", "000", "x");
                    }
                    if (!AppLoader.currentGroup.equals(formLabel)) {
                        if (screenData.equals("ZZ")) {
                            System.out.println("TO HANDLE NO GROUP REORD PRENT");
                        } else {
                            AppLoader.currentGroup = formLabel;
                            String[] entityLines = screenData.split(";");
                            AppLoader.groupPrefix = entityLines[23] + entityLines[24];
                            AppLoader.groupSuffix = entityLines[25];
                            AppLoader.groupExtra = entityLines[30];
                        }
                    }
                    app.ui.TimeTable.loadTimeTableData(code, formLabel, returningEntry2, errRead);
                    app.ui.TimeTable.parseRowsFromResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.TimeTable.refreshDisplayLines();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    MainWindow21 m = new MainWindow21();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener35());
                    break;
                }
                case 36: {
                    // The two appraisal page calls take the place of the definition load and the
                    // reply parse.
                    app.ui.ApprPageLoader.loadPageSet(code, formLabel, returningEntry2, errRead);
                    app.ui.ApprPageLoader.loadPageData(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.ApprPageLoader.refreshPages();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    EditorFrame2 m = new EditorFrame2();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener36());
                    break;
                }
                case 57: {
                    app.ui.SpleTable.loadSchedule(code, formLabel, returningEntry2, errRead);
                    app.ui.SpleTable.loadPlan(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.SpleTable.computeValues();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    SlotFormFrame m = new SlotFormFrame();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener04());
                    break;
                }
                case 69: {
                    app.ui.CommRecord.parseCommSpec(code, formLabel, returningEntry2, errRead);
                    app.ui.CommRecord.fetchComm(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.CommRecord.renderComm();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    EditorFrame f = new EditorFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener09());
                    break;
                }
                case 40: {
                    app.ui.MiscSection.loadSection(code, formLabel, returningEntry2, errRead);
                    app.ui.MiscSection.parseSection(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    // MiscSection's refresh is the only refresh in these cases that takes code.
                    app.ui.MiscSection.refreshSection(code);
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    SettingsFrame4 m = new SettingsFrame4();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener38());

                    break;
                }
                case 72: {
                    // The list, FAQ, menu and interest screens (72, 74, 70, 82) load a definition
                    // only and are not given item or fileSuffix. They clear blockedCode,
                    // activeRecord and loginState themselves before their window opens, so nothing
                    // from an earlier employee carries over.
                    app.ui.ListParser.loadList(code, formLabel, returningEntry2, errRead);
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    AppLoader.blockedCode = 0;
                    AppLoader.activeRecord = 0;
                    AppLoader.loginState = 0;
                    MainFrame11 m = new MainFrame11();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener11());
                    break;
                }
                case 74: {
                    app.ui.FaqRecords.loadFaq(code, formLabel, returningEntry2, errRead);
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    AppLoader.blockedCode = 0;
                    AppLoader.activeRecord = 0;
                    AppLoader.loginState = 0;
                    MainWindow m = new MainWindow();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener12());
                    break;
                }
                case 70: {
                    app.ui.MenuData.loadMenu(code, formLabel, returningEntry2, errRead);
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    // resetIden is a one-shot switch: when set, it puts sessionMode back to "iden"
                    // once and is then cleared.
                    if (AppLoader.resetIden) {
                        AppLoader.resetIden = false;
                        AppLoader.sessionMode = "iden";
                    }
                    AppLoader.blockedCode = 0;
                    AppLoader.activeRecord = 0;
                    AppLoader.loginState = 0;
                    MainFrame15 m = new MainFrame15();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener10());
                    break;
                }
                case 67: {
                    app.ui.StatTable.loadStatSchedule(code, formLabel, returningEntry2, errRead);
                    app.ui.StatTable.loadStat(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.StatTable.computeStat();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainFrame29 m = new MainFrame29();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener08());
                    break;
                }
                case 59: {
                    app.ui.PageState.loadConfig(code, formLabel, returningEntry2, errRead);
                    app.ui.PageState.loadPage(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.PageState.refreshLayout();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainWindow15 m = new MainWindow15();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener06());
                    break;
                }
                case 58: {
                    app.ui.AdditionalPensionSection.loadSection(code, formLabel, returningEntry2, errRead);
                    app.ui.AdditionalPensionSection.parseSection(code, formLabel, returningEntry2, item, fileSuffix);

                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.AdditionalPensionSection.refreshSection();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    EntryForm f = new EntryForm();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener05());
                    break;
                }
                case 55: {
                    app.ui.UnitLoader.loadEntries(code, formLabel, returningEntry2, errRead);
                    app.ui.UnitLoader.applyReply(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.UnitLoader.computeStats();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainWindow11 m = new MainWindow11();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener03());
                    break;
                }
                case 51: {
                    app.ui.AbsencePageTable.storePage(code, formLabel, returningEntry2, errRead);
                    app.ui.AbsencePageTable.parsePageResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.AbsencePageTable.buildPageRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    EntryEditorFrame f = new EntryEditorFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener01());
                    break;
                }
                case 50: {
                    app.ui.AbscLoader.loadAbs(code, formLabel, returningEntry2, errRead);
                    app.ui.AbscLoader.parseAbsMeta(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.AbscLoader.buildAbsRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    ConfigFrame f = new ConfigFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener39());
                    break;
                }
                case 52: {
                    app.ui.AbsenceHeaderTable.storeHeader(code, formLabel, returningEntry2, errRead);
                    app.ui.AbsenceHeaderTable.parseAbsenceResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.AbsenceHeaderTable.buildRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    RecordEditorFrame f = new RecordEditorFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener02());
                    break;
                }
                case 82: {
                    app.ui.InterestLoader.loadInterestEntries(code, formLabel, returningEntry2, errRead);
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    AppLoader.blockedCode = 0;
                    AppLoader.activeRecord = 0;
                    AppLoader.loginState = 0;
                    MainFrame13 m = new MainFrame13();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener13());
                    break;
                }
                case 61: {
                    app.ui.LeaveParser.loadLeaveList(code, formLabel, returningEntry2, errRead);
                    app.ui.LeaveParser.loadLeaveState(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.LeaveParser.refreshLeaveItems();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    FormFrame f = new FormFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener07());
                    break;
                }
                case 32: {
                    app.ui.TrainTable.loadTrainData(code, formLabel, returningEntry2, errRead);
                    app.ui.TrainTable.parseTrainRows(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.TrainTable.refreshTrainLines();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    EditorFrame4 f = new EditorFrame4();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener33());
                    break;
                }
                case 33: {
                    app.ui.EquiRecords.loadEquiTable(code, formLabel, returningEntry2, errRead);
                    app.ui.EquiRecords.parseResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.EquiRecords.buildRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    EditorFrame3 f = new EditorFrame3();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener34());
                    break;
                }
                case 98: {
                    // saveInProgress stays true while the stage's loads run. The early error exit
                    // below sets it back to false itself, and the common tail does the same for
                    // every other path through this case.
                    AppLoader.saveInProgress = true;

                    switch (AppLoader.stageKind) {
                        case 19:
                            // Stage 19 loads the pay data and every linked record without first
                            // checking that all screens are present.
                            app.ui.PayslipCalculator.loadPayData(code, formLabel, returningEntry2, errRead);
                            app.ui.PaymentResponse.loadEpay(code, formLabel, "epay", errRead);
                            app.ui.PaymentResponse.parseResponse(code, formLabel, "epay", item, fileSuffix);
                            app.ui.PaymentResponse.buildRows();
                            // The epay rows are built before keepState is set, and keepState is
                            // cleared only after the tax code refresh. Every reset in between
                            // therefore keeps those rows, and computeSummary runs once all
                            // sections are in place.
                            AppLoader.keepState = true; // the resets below keep the pay and deduction rows
                            app.ui.TicketBook.parsePageResponse(code, formLabel, "eded", item, fileSuffix);
                            app.ui.TicketBook.buildRowTable();
                            app.ui.NinoForm.buildRecord(code, formLabel, "nino", item, fileSuffix);
                            app.ui.NinoForm.refresh();
                            app.ui.RecordLoader3.parseRecord(code, formLabel, "pens", item, fileSuffix);
                            app.ui.RecordLoader3.resolveSlots();
                            // In this stage the employment record is parsed with the suffix "x",
                            // while the default stage uses fileSuffix.
                            app.ui.EmploymentSection.parseSection(code, formLabel, "empl", item, "x");
                            app.ui.EmploymentSection.refreshSection();
                            app.ui.TaxCodeSection.parseSection(code, formLabel, "taxc", item, fileSuffix);
                            app.ui.TaxCodeSection.refreshSection();
                            AppLoader.keepState = false;
                            app.ui.PayslipCalculator.computeSummary(fileSuffix);
                            // The run report is loaded last, for runGroup, after TaxCodeSection
                            // has been refreshed. Its key argument is TaxCodeSection.taxRef; the
                            // default stage passes "000".
                            app.ui.ReportLoader.loadReport(code,
                                    AppLoader.runGroup,
                                    "grun",
                                    app.ui.TaxCodeSection.taxRef, "x");

                            break;
                        default:
                            // When any screen is missing, the run records errCodeJ and loads the
                            // "perr" error list for MainFrame16. It then clears saveInProgress and
                            // returns, so neither the AboutFrame nor the common tail runs.
                            if (!app.ui.ScreenValidator.allScreensPresent(code, formLabel, item, fileSuffix)) {
                                app.ui.ErrorRecorder.recordError(AppLoader.errCodeJ, 998);
                                app.ui.StatusUpdater.updateStatus();
                                app.ui.ErrorRecordParser.parseErrorList(code, formLabel, "perr", errRead);
                                MainFrame16 mainFrame = new MainFrame16();
                                FrameBoundsSetter.setFrameBounds(mainFrame);
                                mainFrame.setIconImage(AppLoader.bannerImageM);
                                mainFrame.setVisible(true);
                                mainFrame.addWindowListener(new app.ui.OpenMainFrameListener02());
                                AppLoader.saveInProgress = false;
                                app.ui.FrameHider.hideAndDisposeFrames();
                                return "aaaa";
                            }
                            // The loads run only when no refresh is pending. The run report is
                            // loaded second here, before the epay data.
                            if (AppLoader.refreshPending == 0) {
                                app.ui.PayslipCalculator.loadPayData(code, formLabel, returningEntry2, errRead);
                                app.ui.ReportLoader.loadReport(code, AppLoader.runGroup, "grun", "000", "x");
                                app.ui.PaymentResponse.loadEpay(code, formLabel, "epay", errRead);
                                app.ui.PaymentResponse.parseResponse(code, formLabel, "epay", item, fileSuffix);
                                app.ui.PaymentResponse.buildRows();
                                AppLoader.keepState = true; // the resets below keep the pay and deduction rows
                                app.ui.TicketBook.parsePageResponse(code, formLabel, "eded", item, fileSuffix);
                                app.ui.TicketBook.buildRowTable();
                                app.ui.NinoForm.buildRecord(code, formLabel, "nino", item, fileSuffix);
                                app.ui.NinoForm.refresh();
                                app.ui.RecordLoader3.parseRecord(code, formLabel, "pens", item, fileSuffix);
                                app.ui.RecordLoader3.resolveSlots();
                                app.ui.EmploymentSection.parseSection(code, formLabel, "empl", item, fileSuffix);
                                app.ui.EmploymentSection.refreshSection();
                                app.ui.TaxCodeSection.parseSection(code, formLabel, "taxc", item, fileSuffix);
                                app.ui.TaxCodeSection.refreshSection();
                                AppLoader.keepState = false;
                                app.ui.PayslipCalculator.computeSummary(fileSuffix);
                            }
                            // The status is refreshed for a pending refresh or a set block. The
                            // block test below then refreshes it a second time before opening the
                            // session window.
                            if (AppLoader.refreshPending != 0 || AppLoader.blockedCode != 0) {
                                app.ui.StatusUpdater.updateStatus();
                            }
                            // When blocked, the session frame is opened, but the branch does not
                            // return. The AboutFrame below is still opened as well.
                            if (AppLoader.blockedCode != 0) {
                                app.ui.StatusUpdater.updateStatus();
                                SessionFrame m = new SessionFrame();
                                FrameBoundsSetter.setFrameBounds(m);
                                m.setIconImage(AppLoader.bannerImageM);
                                m.setVisible(true);
                                m.addWindowListener(new app.ui.OpenMainFrameListener03());
                            }
                            break;
                    }

                    // The resizable AboutFrame opens for stage 19 and for the default stage, the
                    // blocked default case included.
                    AboutFrame f = new AboutFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setResizable(true);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.OpenMainFrameListener04());

                    break;
                }
                case 20: {
                    // employmentCode and reliefText are reset before anything is loaded, so an
                    // employee without an employment record, or a note-mode run, shows these blank
                    // values.
                    app.ui.EmploymentSection.employmentCode = "0";
                    app.ui.PayslipCalculator.reliefText = " ";
                    if (AppLoader.refreshPending == 0) {
                        // A suffix starting with "h" (note mode) skips both the employment parse
                        // and refresh. A pending refresh skips them too.
                        if (!fileSuffix.substring(0, 1).equals("h")) {
                            app.ui.EmploymentSection.parseSection(code, formLabel, "empl", item, fileSuffix);
                        }
                    }
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    if (AppLoader.refreshPending == 0) {
                        if (!fileSuffix.substring(0, 1).equals("h")) {
                            app.ui.EmploymentSection.refreshSection();
                        }
                    }
                    // The second block test catches a block set by refreshSection. It shows a
                    // session window and returns, skipping the salary windows and the common tail.
                    if (AppLoader.blockedCode != 0) {
                        app.ui.StatusUpdater.updateStatus();
                        SessionFrame m = new SessionFrame();
                        FrameBoundsSetter.setFrameBounds(m);
                        m.setIconImage(AppLoader.bannerImageM);
                        m.setVisible(true);
                        m.addWindowListener(new app.ui.OpenMainFrameListener09());
                        app.ui.FrameHider.hideAndDisposeFrames();
                        return "aaaa";
                    }

                    // A nonzero modeE picks errCodeLa when useAlternateError is set, and errCodeKa
                    // otherwise.
                    if (AppLoader.modeE != 0) {
                        if (AppLoader.useAlternateError) {
                            app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeLa);
                            app.ui.StatusUpdater.updateStatus();
                        } else {
                            app.ui.ErrorCodeFormatter.applyErrorCode(AppLoader.errCodeKa);
                            app.ui.StatusUpdater.updateStatus();
                        }
                    }
                    if (AppLoader.modeE != 0) {
                        // In modeE the salary definition is loaded with sessionSlot set to 0, and
                        // EntryFrame2 opens in place of RecordEntryFrame. The return skips the
                        // common tail.
                        AppLoader.sessionSlot = 0;
                        app.ui.PaymentResponse.loadSala(code, formLabel, "sala", errRead);
                        EntryFrame2 f = new EntryFrame2();
                        FrameBoundsSetter.setFrameBounds(f);

                        f.setIconImage(AppLoader.bannerImageM);
                        f.setVisible(true);
                        app.ui.StateReset.resetState();
                        f.addWindowListener(new app.ui.OpenMainFrameListener10());
                        app.ui.FrameHider.hideAndDisposeFrames();
                        return "aaaa";
                    }
                    if (AppLoader.refreshPending == 0) {
                        if (!fileSuffix.substring(0, 1).equals("h")) {
                            app.ui.PaymentResponse.loadSala(code, formLabel, "sala", errRead);
                            app.ui.PayslipCalculator.reliefText = " ";
                            app.ui.PayslipCalculator.setNote(app.ui.EmploymentSection.employmentNote);
                        }
                    }

                    // saveInProgress is set only after the modeE exit, so that exit leaves it
                    // unchanged.
                    AppLoader.saveInProgress = true;
                    // With no pending refresh and no block, the epay rows are built before the
                    // salary definition is loaded again. Otherwise only the salary definition is
                    // loaded and the status refreshed, so in both branches the salary definition
                    // is loaded just before the window opens.
                    if (AppLoader.refreshPending == 0 && AppLoader.blockedCode == 0) {
                        app.ui.PaymentResponse.loadEpay(code, formLabel, "epay", errRead);
                        app.ui.PaymentResponse.parseResponse(code, formLabel, "epay", item, fileSuffix);
                        app.ui.PaymentResponse.buildRows();
                        app.ui.PaymentResponse.loadSala(code, formLabel, "sala", errRead);
                    } else {
                        app.ui.PaymentResponse.loadSala(code, formLabel, "sala", errRead);
                        app.ui.StatusUpdater.updateStatus();
                    }

                    RecordEntryFrame f = new RecordEntryFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.OpenMainFrameListener11());
                    break;
                }
                case 27: {
                    app.ui.SessionParser.loadPage(code, formLabel, returningEntry2, errRead);
                    app.ui.SessionParser.parseReply(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.SessionParser.validateRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    EntryEditorFrame2 f = new EntryEditorFrame2();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener28());
                    break;
                }
                case 28: {
                    app.ui.MarinaData.loadMarina(code, formLabel, returningEntry2, errRead);
                    app.ui.MarinaData.parseResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.MarinaData.applyMarina();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainWindow13 f = new MainWindow13();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener29());
                    break;
                }
                case 31: {
                    app.ui.SkillReplyParser.parseSkills(code, formLabel, returningEntry2, errRead);
                    app.ui.SkillReplyParser.loadPage(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.SkillReplyParser.buildRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    EntryEditorFrame3 f = new EntryEditorFrame3();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener32());
                    break;
                }
                case 38: {
                    app.ui.MedicalSection.loadSection(code, formLabel, returningEntry2, errRead);
                    app.ui.MedicalSection.parseSection(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.MedicalSection.refreshSection();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    SettingsFrame3 m = new SettingsFrame3();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener37());
                    break;
                }
                case 22: {
                    app.ui.NinoForm.loadNino(code, formLabel, returningEntry2, errRead);
                    app.ui.NinoForm.buildRecord(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.NinoForm.refresh();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    ConfigFrame5 f = new ConfigFrame5();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener23());
                    break;
                }
                // The new-entry screen loads only its definition, clears recordText and runs
                // StateReset2. It has no reply parse and no blockedCode test.
                case 7: {
                    app.ui.NewSession.loadNewEntry(code, formLabel, returningEntry2, errRead);
                    AppLoader.recordText = "";
                    app.ui.StateReset2.reset();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainWindow14 m = new MainWindow14();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.ExitAppListenerA());
                    break;
                }
                case 29: {
                    app.ui.RecordLoader.loadRecords(code, formLabel, returningEntry2, errRead);
                    app.ui.RecordLoader.parseResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.RecordLoader.buildRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainWindow10 m = new MainWindow10();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener30());
                    break;
                }
                case 10: {
                    app.ui.StarTable.loadStarSchedule(code, formLabel, returningEntry2, errRead);
                    app.ui.StarTable.loadStar(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    // StarTable's compute step is given code, unlike most build steps.
                    app.ui.StarTable.computeStar(code);
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    PaysFrame f = new PaysFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.ExitAppListenerB());
                    break;
                }
                case 11: {
                    app.ui.CardLoader.loadCardEntries(code, formLabel, returningEntry2, errRead);
                    app.ui.CardLoader.applyCardReply(code, formLabel, returningEntry2, item, fileSuffix);
                    // Card values are computed only when modeE is not 1, nothing is blocked and
                    // activeRecord differs from errCodeC. In every other case the status is
                    // refreshed instead.
                    if (AppLoader.modeE != 1 && AppLoader.blockedCode == 0 && AppLoader.activeRecord != AppLoader.errCodeC) {
                        app.ui.CardLoader.computeCardValues(code);
                    } else {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    // && binds tighter than ||, so this means (modeE 1 and loginState 0) or (modeE
                    // 0 and loginState 1) or a set block. For example, modeE 1 with loginState 0
                    // closes the session, while modeE 2 closes it only when blocked. Each closing
                    // case also clears loginState and opens no card window.
                    if (AppLoader.modeE == 1 && AppLoader.loginState == 0
                            || AppLoader.modeE == 0 && AppLoader.loginState == 1
                            || AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        AppLoader.loginState = 0;
                        break;
                    }

                    FourthFrame f = new FourthFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.ExitAppListenerC());
                    break;
                }
                case 12: {
                    app.ui.ReferenceSession.loadReference(code, formLabel, returningEntry2, errRead);
                    app.ui.ReferenceSession.loadScreenInfo(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.ReferenceSession.updateFields();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    SettingsFrame6 f = new SettingsFrame6();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.ExitAppListenerD());
                    break;
                }
                case 13: {
                    app.ui.AddressSection.loadSection(code, formLabel, returningEntry2, errRead);
                    app.ui.AddressSection.parseSection(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.AddressSection.refreshSection();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    RecordFormFrame f = new RecordFormFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.ExitAppListenerE());
                    break;
                }
                case 14: {
                    app.ui.ReportLoader2.loadReportHeaders(code, formLabel, returningEntry2, errRead);
                    app.ui.ReportLoader2.loadReportData(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.ReportLoader2.buildReportImages();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    ParameterFrame f = new ParameterFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.ExitAppListenerF());
                    break;
                }
                case 16: {
                    app.ui.MethodLoader.loadMethod(code, formLabel, returningEntry2, errRead);
                    app.ui.MethodLoader.parseMethod(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.MethodLoader.buildResults();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    EntryFrame f = new EntryFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener20());
                    break;
                }
                case 24: {
                    app.ui.AvcPageLoader.loadPageSet(code, formLabel, returningEntry2, errRead);
                    app.ui.AvcPageLoader.loadPageData(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.AvcPageLoader.refreshPages();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainFrame7 m = new MainFrame7();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener25());
                    break;
                }
                case 15: {
                    app.ui.LocationData.loadLocation(code, formLabel, returningEntry2, errRead);
                    app.ui.LocationData.parseResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.LocationData.applyLocation();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainFrame12 m = new MainFrame12();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener19());
                    break;
                }
                case 23: {
                    app.ui.RecordLoader3.loadSlots(code, formLabel, returningEntry2, errRead);
                    app.ui.RecordLoader3.parseRecord(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.RecordLoader3.resolveSlots();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    SettingsFrame5 m = new SettingsFrame5();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener24());
                    break;
                }
                case 26: {
                    app.ui.TicketBook.loadTicketRows(code, formLabel, returningEntry2, errRead);
                    app.ui.TicketBook.parsePageResponse(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.TicketBook.buildRowTable();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    ConfigFrame2 f = new ConfigFrame2();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener27());
                    break;
                }
                case 96: {
                    app.ui.PageLoader.loadPageHeaders(code, formLabel, returningEntry2, errRead);
                    app.ui.PageLoader.loadPageData(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.PageLoader.buildPageImages();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    ReportFrame f = new ReportFrame();
                    FrameBoundsSetter.setFrameBounds(f);
                    f.setIconImage(AppLoader.bannerImageM);
                    f.setVisible(true);
                    f.addWindowListener(new app.ui.CloseWindowListener18());
                    break;
                }
                case 92: {
                    app.ui.UseTwoResponseParser.parseUseTwoResponse(code, formLabel, returningEntry2, errRead);
                    app.ui.UseTwoResponseParser.loadUseTwoState(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.UseTwoResponseParser.applyUseTwoSlots();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainFrame33 m = new MainFrame33();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener15());
                    break;
                }
                case 93: {
                    app.ui.UseThreeTable.loadConfig(code, formLabel, returningEntry2, errRead);
                    app.ui.UseThreeTable.loadBlock(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.UseThreeTable.buildRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    MainWindow20 m = new MainWindow20();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener16());
                    break;
                }
                case 91: {
                    app.ui.UseOneResponseParser.parseUseOneResponse(code, formLabel, returningEntry2, errRead);
                    app.ui.UseOneResponseParser.loadUseOneState(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.UseOneResponseParser.applyUseOneSlots();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }

                    SettingsFrame7 m = new SettingsFrame7();
                    FrameBoundsSetter.setFrameBounds(m);
                    m.setIconImage(AppLoader.bannerImageM);
                    m.setVisible(true);
                    m.addWindowListener(new app.ui.CloseWindowListener14());
                    break;
                }
                case 94: {
                    app.ui.UseFourTable.loadConfig(code, formLabel, returningEntry2, errRead);
                    app.ui.UseFourTable.loadBlock(code, formLabel, returningEntry2, item, fileSuffix);
                    if (AppLoader.blockedCode != 0) {
                        app.ui.SessionCloser.closeSession();
                        break;
                    }
                    app.ui.UseFourTable.buildRows();
                    if (AppLoader.refreshPending != 0) {
                        app.ui.StatusUpdater.updateStatus();
                    }
                    EntryEditorFrame4 e = new EntryEditorFrame4();
                    FrameBoundsSetter.setFrameBounds(e);
                    e.setIconImage(AppLoader.bannerImageM);
                    e.setVisible(true);
                    e.addWindowListener(new app.ui.CloseWindowListener17());
                    break;
                }
                case 888: {
                    // This case opens a help PDF only, and no window; the tail still runs.
                    app.ui.HelpPdfOpener.openHelpPdf("xescreenhelp");
                    break;
                }
                case 999: {
                    // Exit is the one screen for which statusFlagYz was not cleared above.
                    app.ui.AppExit.exit();
                    break;
                }
            }

            // The common tail runs after every break in the switch, including the blocked and
            // unmatched cases. It clears the flags, hides all frames except the newly opened one
            // and records the resolved code in lastRawCode.
            app.ui.BooleanFlagReset.resetBooleanFlags();
            AppLoader.firstRun = false;
            app.ui.FrameHider.hideAndDisposeFrames();
            AppLoader.lastRawCode = token;
            AppLoader.saveInProgress = false;

            // refreshPending is compared with doneStage before it is zeroed below. Swapping the
            // two steps would make resetState depend only on doneStage being 0.
            if (AppLoader.refreshPending == AppLoader.doneStage) {
                app.ui.StateReset.resetState();
            }

            AppLoader.statusText = " ";
            // The display label is set from displayIndex after statusText has been blanked.
            app.ui.DisplayLabelLookup.setDisplayLabel(AppLoader.displayIndex);
            AppLoader.refreshPending = 0;
            // The counter also advances on the failed screen check, so it counts each completed
            // run and each refused employee.
            app.ui.AdvanceCounter.advanceCounter();
            return "ADFSA";
        }

        // An entry that is unmapped, too short without "*", or not allowed ends here. The run
        // records errCodeK and sets statusFlagYz, but loginState is left as it was.
        app.ui.ErrorRecorder.recordError(AppLoader.errCodeK, 998);
        AppLoader.statusFlagYz = true;
        app.ui.StatusUpdater.updateStatus();
        SessionFrame f = new SessionFrame();
        FrameBoundsSetter.setFrameBounds(f);
        f.setIconImage(AppLoader.bannerImageM);
        f.setVisible(true);
        f.addWindowListener(new app.ui.OpenMainFrameListener13());
        app.ui.FrameHider.hideAndDisposeFrames();
        return "aaaa";
    }

    // Открывает окно сессии и скрывает остальные окна.
    private static void showMainWindow() {
        // Called only by the invalid-code refusal. It opens the session window with
        // OpenMainFrameListener06 and hides the other frames after it is visible.
        SessionFrame f = new SessionFrame();
        FrameBoundsSetter.setFrameBounds(f);
        f.setIconImage(AppLoader.bannerImageM);
        f.setVisible(true);
        f.addWindowListener(new app.ui.OpenMainFrameListener06());
        app.ui.FrameHider.hideAndDisposeFrames();
    }
}
