/*
 * Takes one typed code and opens the matching screen, using the static fields of AppLoader as the
 * state it shares with every loader and frame it calls. A call first checks expiry and a pending
 * login. It then turns inputStr into cleanInput through a resolver and one of two lookups, and
 * maps cleanInput through AppLoader.codeMap to a numeric buttonCode. The pendingAbort flag and
 * three retry checks can each end the call with their own frame before the switch. In most switch
 * cases two loaders fill data when serviceState is 0, a build step runs when accessDenied is also
 * 0, and accessDenied then picks between a SessionFrame and the case's own frame. The call returns
 * "XX" on expiry, "ADFSA" after the switch, and "aaaa" on every other early exit.
 */
package app.ui;

import java.awt.Image;
import java.awt.Toolkit;

/**
 * 消息路由器
 * 负责根据用户输入的代码、按钮编号，加载并跳转到对应的界面。
 * 用法: FormDispatcher.dispatch(uid, pwd, inputStr, logoUrl, captchaField);
 */
final class FormDispatcher {

    // ==================== 入口方法 ====================
    public static String dispatch(
            final String uid,
            final String pwd,
            String inputStr,
            final String logoUrl,
            String captchaField) {

        // ==================== 请求 Cookie ====================
        final String sessionCookie = AppLoader.sessionTag;

        // 加载图片资源
        final Image bannerImage =
                Toolkit.getDefaultToolkit().getImage("xxxpermlogo.jpg");

        // 有效期检查
        if (UsageTimer.isExpired()) {
            // The expiry check comes before the pending-login and code handling, so an expired
            // timer stops every call, whatever was typed. This path builds no frame and leaves all
            // AppLoader flags as they were. It is the only path that returns "XX".
            ExitDialog.showExitDialog();
            return "XX";
        }


        // ==================== 待登录处理 ====================
        if (AppLoader.pendingLogin == 1) {

            // This branch runs whenever pendingLogin is 1, and it never reads inputStr, so the
            // typed code is ignored on this call. acquireLock gets pwd, logoUrl and captchaField.
            // When it returns false, the status is refreshed and a SessionFrame is built in place
            // of the normal screen.
            if (!SessionLock.acquireLock(pwd, logoUrl, captchaField)) {
                StatusUpdater.updateStatus();
                final SessionFrame frame = new SessionFrame();
                FrameBoundsSetter.setFrameBounds(frame);
                frame.setIconImage(bannerImage);
                frame.addWindowListener(new ExitOnCloseEcho());
                FrameHider.hideAndDisposeFrames();
                // Both pendingLogin and pageState go back to 0 on this failure path. The next call
                // therefore goes through normal code parsing instead of trying the lock again.
                AppLoader.pendingLogin = 0;
                AppLoader.pageState = 0;
                return "aaaa";
            }

            // On a successful lock the flag is cleared first, and FourthFrame is opened with the
            // same bounds and icon steps as every other frame in this method.
            AppLoader.pendingLogin = 0;
            final FourthFrame f1 = new FourthFrame();
            FrameBoundsSetter.setFrameBounds(f1);
            f1.setIconImage(bannerImage);
            f1.setVisible(true);
            // resetState runs only after the frame has been made visible. Whatever it clears is
            // therefore cleared once the new window exists and before its listener is attached.
            StateReset.resetState();
            f1.addWindowListener(new CloseWindowListener40());
            FrameHider.hideAndDisposeFrames();
            AppLoader.pendingLogin = 0;
            AppLoader.pageState = 0;
            return "aaaa";
        }

        // ==================== 解析 inputStr ====================
        // An "h" code (not "holi") asks for help on the screen: help mode on, the code without its "h".
        if (inputStr.startsWith("h") && !inputStr.equals("holi")) {
            // The resolver sees only codes that start with "h" and are not exactly "holi". Its
            // result replaces inputStr for the rest of the call, so both the lookup below and
            // lastRawCode at the switch see the resolved form. A code such as "holi", or one that
            // does not start with "h", passes through unchanged.
            inputStr = CodeResolver.resolveCode(inputStr);
        }
        String cleanInput;
        // Only the first character is compared with AppLoader.longCodePrefix, and it alone chooses
        // which lookup normalises the code. The result, cleanInput, is the key into codeMap and
        // the code value passed to almost every loader in the switch.
        if (inputStr.substring(0, 1).equals(AppLoader.longCodePrefix)) {
            cleanInput = LongCodeLookup.lookupLongCode(inputStr);
        } else {
            cleanInput = CodeLookup.lookupCode(inputStr);
        }

        // codeMap is read with a cast to String. Its value carries a one-character lead followed
        // by the screen number, which becomes buttonCode further down.
        String mappedValue = (String) AppLoader.codeMap.get(cleanInput);

        // ==================== 输入代码校验 ====================
        if (mappedValue == null
                || (mappedValue.length() < 4
                    && !mappedValue.substring(0, 1).equals("*"))) {
            // A code is rejected when it has no codeMap entry, or when its value is shorter than
            // four characters and does not start with "*". For example, "*7" passes and gives
            // button 7, "A7" fails, and "A020" passes and gives button 20. A rejection records
            // errorCodeG with 998 and returns "aaaa" before hitCount is touched. retryPending and
            // pendingAbort are not cleared, so they still apply to the next call.
            ErrorRecorder.recordError(AppLoader.errorCodeG, 998);
            StatusUpdater.updateStatus();
            final SessionFrame f5 = new SessionFrame();
            FrameBoundsSetter.setFrameBounds(f5);
            f5.setIconImage(bannerImage);
            f5.addWindowListener(new CloseWindowListener51());
            FrameHider.hideAndDisposeFrames();
            return "aaaa";
        }

        // ==================== 解析 buttonCode ====================
        final int buttonCode = Integer.parseInt(mappedValue.substring(1));
        // buttonCode is the mapped value with its first character removed, parsed as an int. "*12"
        // gives 12 and "B020" gives 20, while a value with non-digits after the first character
        // makes Integer.parseInt throw NumberFormatException. hitCount then counts only codes that
        // got past validation, and hitLabel is that count followed by a space, e.g. 5 becomes "5
        // ".
        AppLoader.hitCount++;
        AppLoader.hitLabel = AppLoader.hitCount + " ";

        // ==================== 帮助模式 ====================
        if (AppLoader.pendingAbort) {
            // The flag is cleared before any loading, so only one call consumes it. HelpLoader
            // gets "h" followed by cleanInput instead of the bare code, and the call returns
            // straight after opening MainFrame10. The retry checks and the switch are skipped, and
            // so is the post-switch clearing of retryPending.
            AppLoader.pendingAbort = false;
            HelpLoader.loadHelp(uid, pwd, "h" + cleanInput, sessionCookie);
            new StringBuilder().append("h").append(cleanInput);
            final MainFrame10 f6 = new MainFrame10();
            FrameBoundsSetter.setFrameBounds(f6);
            f6.setIconImage(bannerImage);
            f6.setVisible(true);
            f6.addWindowListener(new ExitOnCloseAlpha());
            FrameHider.hideAndDisposeFrames();
            return "aaaa";
        }

        // First retry check: while retryPending is set, any code that RecordLocker does not treat
        // as a full-list code ends here. The flag is cleared, the "note" record is parsed,
        // errorCodeA is applied and MainFrame19 is opened. As a result, only full-list codes can
        // reach the two checks below while a retry is pending.
        if (AppLoader.retryPending
                && !RecordLocker.isFullListCode(cleanInput)) {
            AppLoader.retryPending = false;
            ChartParser.parseRecord(uid, pwd, "note", sessionCookie);
            ErrorCodeFormatter.applyErrorCode(AppLoader.errorCodeA);
            StatusUpdater.updateStatus();
            final MainFrame19 f7 = new MainFrame19();
            FrameBoundsSetter.setFrameBounds(f7);
            f7.setIconImage(bannerImage);
            f7.setVisible(true);
            StateReset.resetState();
            f7.addWindowListener(new ExitOnCloseTangoTwo());
            FrameHider.hideAndDisposeFrames();
            return "aaaa";
        }

        // Reached with retryPending still true only for full-list codes. When no retries remain,
        // the flag is cleared and MainFrame19 opens with errorCodeB instead of the screen.
        if (AppLoader.retryPending) {
            if (AppLoader.retryCount == 0) {
                AppLoader.retryPending = false;
                ChartParser.parseRecord(uid, pwd, "note", sessionCookie);
                ErrorCodeFormatter.applyErrorCode(AppLoader.errorCodeB);
                StatusUpdater.updateStatus();
                final MainFrame19 f9 = new MainFrame19();
                FrameBoundsSetter.setFrameBounds(f9);
                f9.setIconImage(bannerImage);
                f9.setVisible(true);
                StateReset.resetState();
                f9.addWindowListener(new ExitOnCloseEchoThree());
                FrameHider.hideAndDisposeFrames();
                return "aaaa";
            } else {
                // Otherwise one retry is used up and captchaField is rewritten to "h" plus the new
                // count: retryCount 3 becomes 2 and captchaField becomes "h2". retryPending stays
                // true. The rewritten captchaField then reaches every loader below that takes that
                // parameter, including computeSummary in case 98.
                AppLoader.retryCount--;
                captchaField = "h" + AppLoader.retryCount;
            }
        }

        // Third check, made only after the decrement above: in retry mode "e" the flag is cleared
        // and retryCount is forced to 0 whatever was left. For example, a count of 2 is
        // decremented to 1 and then zeroed here. If the mode is not "e", retryPending stays set
        // into the switch and is cleared after it.
        if (AppLoader.retryPending
                && AppLoader.retryModeText.equals("e")) {
            AppLoader.retryPending = false;
            AppLoader.retryCount = 0;
            ChartParser.parseRecord(uid, pwd, "note", sessionCookie);
            ErrorCodeFormatter.applyErrorCode(AppLoader.errorCodeC);
            StatusUpdater.updateStatus();
            final MainFrame19 f11 = new MainFrame19();
            FrameBoundsSetter.setFrameBounds(f11);
            f11.setIconImage(bannerImage);
            f11.setVisible(true);
            StateReset.resetState();
            f11.addWindowListener(new ExitOnCloseSierra());
            FrameHider.hideAndDisposeFrames();
            return "aaaa";
        }

        // ==================== 界面路由 ====================
        // The typed employee, his group and the screen, as a Send sets them (TransactionRouter): the
        // screen opens under his number, its Save writes his record and the card takes his lock. A
        // screen with no window here opens nothing, and the session keeps what it had (default).
        final String[] kept = {AppLoader.lastAccessKey, AppLoader.currentUser, AppLoader.menuCode, AppLoader.employeeNumber, AppLoader.playerText, AppLoader.currentCode,
                AppLoader.lastGroupKey, AppLoader.ownerName, AppLoader.serverKey, AppLoader.recordCode, AppLoader.transactionCode, AppLoader.yearValue, AppLoader.lastRawCode};
        // The kept array is filled before these assignments, and its order, indexes 0 to 12, must
        // match the restore in the default case one for one. The first six fields all get logoUrl
        // and the next six all get pwd. lastRawCode gets inputStr after any resolution at the top.
        // Only the default case restores them, so codes 888 and 999 keep the new values even
        // though they load no screen data.
        AppLoader.lastAccessKey = AppLoader.currentUser = AppLoader.menuCode = AppLoader.employeeNumber = AppLoader.playerText = AppLoader.currentCode = logoUrl;
        AppLoader.lastGroupKey = AppLoader.ownerName = AppLoader.serverKey = AppLoader.recordCode = AppLoader.transactionCode = AppLoader.yearValue = pwd;
        AppLoader.lastRawCode = inputStr;
        // Any buttonCode without a case here, such as 8, 17 or 19, goes to default. Default opens
        // nothing and only restores the snapshot, and the call still ends with the post-switch
        // clearing and "ADFSA".
        switch (buttonCode) {

            case 7: {
                // Unlike most cases, MainWindow14 opens whether or not accessDenied is set.
                // serviceState only decides whether loadNewEntry and resetState run first.
                if (AppLoader.serviceState == 0) {
                    NewSession.loadNewEntry(uid, pwd, cleanInput, sessionCookie);
                    StateReset.resetState();
                }
                final MainWindow14 selectionFrame = new MainWindow14();
                FrameBoundsSetter.setFrameBounds(selectionFrame);
                selectionFrame.setIconImage(bannerImage);
                selectionFrame.setVisible(true);
                selectionFrame.addWindowListener(new ExitOnCloseDeltaTwo());
                break;
            }
            case 10: {
                if (AppLoader.serviceState == 0) {
                    // Both loaders run only when serviceState is 0. The first gets sessionCookie,
                    // and the second gets logoUrl and captchaField, which may be the rewritten
                    // retry value. Most of the cases below follow this load, parse and build
                    // order.
                    StarTable.loadStarSchedule(uid, pwd, cleanInput, sessionCookie);
                    StarTable.loadStar(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    // computeStar needs the loaders' output, so it runs only when serviceState is
                    // 0 and accessDenied is still 0 after loading. In every other state the status
                    // line is refreshed instead.
                    StarTable.computeStar(uid);
                } else {
                    StatusUpdater.updateStatus();
                }
                // accessDenied is read after the loaders, so a denial they set sends the user to
                // SessionFrame. When serviceState is nonzero the loaders are skipped, and the
                // value left from earlier calls decides. This method calls setVisible only on the
                // success frame, not on the SessionFrame.
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f12 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f12);
                    f12.setIconImage(bannerImage);
                    f12.addWindowListener(new ExitOnCloseXray());
                } else {
                    final PaysFrame f13 = new PaysFrame();
                    FrameBoundsSetter.setFrameBounds(f13);
                    f13.setIconImage(bannerImage);
                    f13.setVisible(true);
                    f13.addWindowListener(new ExitOnCloseFoxtrot());
                }
                break;
            }
            case 11: {
                // The card loaders follow the same serviceState guard as case 10, with cleanInput
                // as the key and the retry-adjusted captchaField passed on.
                if (AppLoader.serviceState == 0) {
                    CardLoader.loadCardEntries(uid, pwd, cleanInput, sessionCookie);
                    CardLoader.applyCardReply(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                // computeCardValues needs two more conditions than the other cases: modeFlag must
                // not be 1 and pageState must differ from pageLimit. For example, when pageState
                // equals pageLimit, the values are not computed and only the status is refreshed.
                if (AppLoader.serviceState == 0 && AppLoader.modeFlag != 1
                        && AppLoader.pageState != AppLoader.pageLimit
                        && AppLoader.accessDenied == 0) {
                    CardLoader.computeCardValues(uid);
                } else {
                    StatusUpdater.updateStatus();
                }
                // SessionFrame opens when modeFlag and pendingLogin disagree in either direction,
                // or when access is denied. With modeFlag 1 and pendingLogin 1, or with both 0 and
                // no denial, FourthFrame opens.
                if ((AppLoader.modeFlag == 1 && AppLoader.pendingLogin == 0)
                        || (AppLoader.modeFlag == 0 && AppLoader.pendingLogin == 1)
                        || AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f14 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f14);
                    f14.setIconImage(bannerImage);
                    f14.addWindowListener(new ExitOnCloseGolf());
                    // Clearing pendingLogin here stops the next call from taking the pending-login
                    // branch at the top of the method.
                    AppLoader.pendingLogin = 0;
                } else {
                    final FourthFrame f15 = new FourthFrame();
                    FrameBoundsSetter.setFrameBounds(f15);
                    f15.setIconImage(bannerImage);
                    f15.setVisible(true);
                    f15.addWindowListener(new ExitOnCloseHotel());
                }
                break;
            }
            case 12: {
                if (AppLoader.serviceState == 0) {
                    // The reference data is loaded in two steps and built into fields by
                    // updateFields only when no denial was set. SettingsFrame6 opens when access
                    // is allowed.
                    ReferenceSession.loadReference(uid, pwd, cleanInput, sessionCookie);
                    ReferenceSession.loadScreenInfo(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    ReferenceSession.updateFields();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f16 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f16);
                    f16.setIconImage(bannerImage);
                    f16.addWindowListener(new ExitOnCloseIndia());
                } else {
                    final SettingsFrame6 f17 = new SettingsFrame6();
                    FrameBoundsSetter.setFrameBounds(f17);
                    f17.setIconImage(bannerImage);
                    f17.setVisible(true);
                    f17.addWindowListener(new ExitOnCloseJuliett());
                }
                break;
            }
            case 13: {
                if (AppLoader.serviceState == 0) {
                    // The address section follows the load, parse and refresh order, keyed by
                    // cleanInput. RecordFormFrame opens only when accessDenied is still 0 after
                    // loading.
                    AddressSection.loadSection(uid, pwd, cleanInput, sessionCookie);
                    AddressSection.parseSection(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    AddressSection.refreshSection();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f18 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f18);
                    f18.setIconImage(bannerImage);
                    f18.addWindowListener(new ExitOnCloseKilo());
                } else {
                    final RecordFormFrame f19 = new RecordFormFrame();
                    FrameBoundsSetter.setFrameBounds(f19);
                    f19.setIconImage(bannerImage);
                    f19.setVisible(true);
                    f19.addWindowListener(new ExitOnCloseLima());
                }
                break;
            }
            case 14: {
                if (AppLoader.serviceState == 0) {
                    // The report headers load before the report data, and buildReportImages then
                    // works from both. When access is denied, ParameterFrame is not created.
                    ReportLoader2.loadReportHeaders(uid, pwd, cleanInput, sessionCookie);
                    ReportLoader2.loadReportData(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    ReportLoader2.buildReportImages();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f20 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f20);
                    f20.setIconImage(bannerImage);
                    f20.addWindowListener(new ExitOnCloseMike());
                } else {
                    final ParameterFrame f21 = new ParameterFrame();
                    FrameBoundsSetter.setFrameBounds(f21);
                    f21.setIconImage(bannerImage);
                    f21.setVisible(true);
                    f21.addWindowListener(new ExitOnCloseNovember());
                }
                break;
            }
            case 15: {
                if (AppLoader.serviceState == 0) {
                    // The location loader and parser both take cleanInput, and applyLocation runs
                    // only when nothing was denied. MainFrame12 is the success window.
                    LocationData.loadLocation(uid, pwd, cleanInput, sessionCookie);
                    LocationData.parseResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    LocationData.applyLocation();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f22 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f22);
                    f22.setIconImage(bannerImage);
                    f22.addWindowListener(new ExitOnCloseOscar());
                } else {
                    final MainFrame12 f23 = new MainFrame12();
                    FrameBoundsSetter.setFrameBounds(f23);
                    f23.setIconImage(bannerImage);
                    f23.setVisible(true);
                    f23.addWindowListener(new CloseWindowListener41());
                }
                break;
            }
            case 16: {
                if (AppLoader.serviceState == 0) {
                    // The method data is loaded and parsed, then buildResults runs under the same
                    // two-flag guard. EntryFrame is opened only when access is allowed.
                    MethodLoader.loadMethod(uid, pwd, cleanInput, sessionCookie);
                    MethodLoader.parseMethod(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    MethodLoader.buildResults();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f24 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f24);
                    f24.setIconImage(bannerImage);
                    f24.addWindowListener(new CloseWindowListener42());
                } else {
                    final EntryFrame f25 = new EntryFrame();
                    FrameBoundsSetter.setFrameBounds(f25);
                    f25.setIconImage(bannerImage);
                    f25.setVisible(true);
                    f25.addWindowListener(new CloseWindowListener43());
                }
                break;
            }
            case 18: {
                if (AppLoader.serviceState == 0) {
                    // The employment section is keyed here by cleanInput. Case 20 and case 98
                    // instead parse it under the fixed key "empl".
                    EmploymentSection.loadSection(uid, pwd, cleanInput, sessionCookie);
                    EmploymentSection.parseSection(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    EmploymentSection.refreshSection();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f26 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f26);
                    f26.setIconImage(bannerImage);
                    f26.addWindowListener(new CloseWindowListener44());
                } else {
                    final MainWindow9 f27 = new MainWindow9();
                    FrameBoundsSetter.setFrameBounds(f27);
                    f27.setIconImage(bannerImage);
                    f27.setVisible(true);
                    f27.addWindowListener(new CloseWindowListener45());
                }
                break;
            }

            case 20:
                // The pay frequency and relief text are reset before the employment section is
                // re-applied under the fixed key "empl". Values left over from an earlier page
                // therefore never carry into this one.
                EmploymentSection.employmentCode = "0";
                PayslipCalculator.reliefText = " ";
                // Unlike most cases, there is no separate load call here: parseSection and
                // refreshSection run together under the serviceState guard, with the literal
                // "empl" instead of cleanInput.
                if (AppLoader.serviceState == 0) {
                    EmploymentSection.parseSection(uid, pwd, "empl", logoUrl, captchaField);
                    EmploymentSection.refreshSection();
                }
                // A denial returns at once without the post-switch clearing, so a retryPending
                // still set from the checks above survives into the next call. The twelve
                // AppLoader fields assigned before the switch also keep their new values.
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f28 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f28);
                    f28.setIconImage(bannerImage);
                    f28.addWindowListener(new CloseWindowListener46());
                    FrameHider.hideAndDisposeFrames();
                    return "aaaa";
                } else if (AppLoader.modeFlag != 0) {
                    // A nonzero modeFlag picks one of two notices: alternateNotice selects
                    // errorCodeE, otherwise errorCodeD. Each is followed by a status refresh.
                    if (AppLoader.alternateNotice) {
                        ErrorCodeFormatter.applyErrorCode(AppLoader.errorCodeE);
                        StatusUpdater.updateStatus();
                    } else {
                        ErrorCodeFormatter.applyErrorCode(AppLoader.errorCodeD);
                        StatusUpdater.updateStatus();
                    }
                }
                // With modeFlag nonzero, stepIndex restarts at 0 and EntryFrame2 opens. The call
                // then returns early, so the payment loading below and the post-switch clearing
                // are both skipped.
                if (AppLoader.modeFlag != 0) {
                    AppLoader.stepIndex = 0;
                    final EntryFrame2 f29 = new EntryFrame2();
                    FrameBoundsSetter.setFrameBounds(f29);
                    f29.setIconImage(bannerImage);
                    f29.setVisible(true);
                    StateReset.resetState();
                    f29.addWindowListener(new CloseWindowListener47());
                    FrameHider.hideAndDisposeFrames();
                    return "aaaa";
                }
                if (AppLoader.serviceState == 0) {
                    // loadSala uses the fixed key "sala". reliefText is set back to a blank after
                    // loading, so any value the load leaves there does not survive. setNote then
                    // takes the employmentNote that the "empl" parse above produced.
                    PaymentResponse.loadSala(uid, pwd, "sala", sessionCookie);
                    PayslipCalculator.reliefText = " ";
                    PayslipCalculator.setNote(EmploymentSection.employmentNote);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    // The parse uses the fixed key "epay" and is skipped when the sala load sets
                    // accessDenied. Either way RecordEntryFrame opens, because this case has no
                    // SessionFrame path once the early return is passed.
                    PaymentResponse.parseResponse(uid, pwd, "epay", logoUrl, captchaField);
                    PaymentResponse.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                final RecordEntryFrame f30 = new RecordEntryFrame();
                FrameBoundsSetter.setFrameBounds(f30);
                f30.setIconImage(bannerImage);
                f30.setVisible(true);
                f30.addWindowListener(new CloseWindowListener48());
                break;

            case 21: {
                if (AppLoader.serviceState == 0) {
                    // The tax code section is loaded, parsed and refreshed keyed by cleanInput.
                    // Case 98 parses the same section again under the fixed key "taxc".
                    TaxCodeSection.loadSection(uid, pwd, cleanInput, sessionCookie);
                    TaxCodeSection.parseSection(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    TaxCodeSection.refreshSection();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f31 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f31);
                    f31.setIconImage(bannerImage);
                    f31.addWindowListener(new CloseWindowListener49());
                } else {
                    final MainFrame30 f32 = new MainFrame30();
                    FrameBoundsSetter.setFrameBounds(f32);
                    f32.setIconImage(bannerImage);
                    f32.setVisible(true);
                    f32.addWindowListener(new CloseWindowListener50());
                }
                break;
            }

            case 22: {
                if (AppLoader.serviceState == 0) {
                    // NinoForm loads, builds the record, and refreshes under the usual guards.
                    // MainFrame case 98 reuses buildRecord and refresh with the key "nino".
                    NinoForm.loadNino(uid, pwd, cleanInput, sessionCookie);
                    NinoForm.buildRecord(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    NinoForm.refresh();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f33 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f33);
                    f33.setIconImage(bannerImage);
                    f33.addWindowListener(new CloseWindowListener52());
                } else {
                    final ConfigFrame5 f34 = new ConfigFrame5();
                    FrameBoundsSetter.setFrameBounds(f34);
                    f34.setIconImage(bannerImage);
                    f34.setVisible(true);
                    f34.addWindowListener(new CloseWindowListener53());
                }
                break;
            }
            case 23: {
                // pens
                if (AppLoader.serviceState == 0) {
                    // The slots are loaded by cleanInput, parsed, and resolved only when nothing
                    // was denied. SettingsFrame5 opens on success.
                    RecordLoader3.loadSlots(uid, pwd, cleanInput, sessionCookie);
                    RecordLoader3.parseRecord(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    RecordLoader3.resolveSlots();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f35 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f35);
                    f35.setIconImage(bannerImage);
                    f35.addWindowListener(new CloseWindowListener54());
                } else {
                    final SettingsFrame5 f36 = new SettingsFrame5();
                    FrameBoundsSetter.setFrameBounds(f36);
                    f36.setIconImage(bannerImage);
                    f36.setVisible(true);
                    f36.addWindowListener(new CloseWindowListener55());
                }
                break;
            }
            case 24: {
                if (AppLoader.serviceState == 0) {
                    // The page set loads before the page data, and refreshPages combines them only
                    // when access is allowed. MainFrame7 is the success window.
                    AvcPageLoader.loadPageSet(uid, pwd, cleanInput, sessionCookie);
                    AvcPageLoader.loadPageData(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    AvcPageLoader.refreshPages();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f37 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f37);
                    f37.setIconImage(bannerImage);
                    f37.addWindowListener(new CloseWindowListener56());
                } else {
                    final MainFrame7 f38 = new MainFrame7();
                    FrameBoundsSetter.setFrameBounds(f38);
                    f38.setIconImage(bannerImage);
                    f38.setVisible(true);
                    f38.addWindowListener(new CloseWindowListener57());
                }
                break;
            }
            case 25: {
                if (AppLoader.serviceState == 0) {
                    // The epay data is loaded and parsed by cleanInput, and buildRows then fills
                    // the rows when the service is up and nothing was denied.
                    PaymentResponse.loadEpay(uid, pwd, cleanInput, sessionCookie);
                    PaymentResponse.parseResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    PaymentResponse.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f39 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f39);
                    f39.setIconImage(bannerImage);
                    f39.addWindowListener(new CloseWindowListener58());
                } else {
                    // the epay definition's title, captions and widths, as Send's route (TransactionRouter) gives them
                    AppLoader.footerPrefix = PaymentResponse.salaSource = PaymentResponse.resultCode;
                    // Exactly 18 names and 18 quantities are copied into the sala arrays.
                    // System.arraycopy throws IndexOutOfBoundsException if any of the four arrays
                    // holds fewer than 18 entries. lastSalaRequest is emptied after the copy.
                    System.arraycopy(PaymentResponse.itemNames, 0, PaymentResponse.salaNames, 0, 18);
                    System.arraycopy(PaymentResponse.itemQuantities, 0, PaymentResponse.salaQuantities, 0, 18);
                    PaymentResponse.lastSalaRequest = "";
                    // the employee's pay frequency and a month of his salary, as Send's route (TransactionRouter) has them
                    EmploymentSection.employmentCode = "0";
                    // This parse runs even when serviceState is nonzero, unlike the guarded "empl"
                    // parse in case 20. setNote then takes whatever employmentNote the parse left.
                    EmploymentSection.parseSection(uid, pwd, "empl", logoUrl, captchaField);
                    PayslipCalculator.setNote(EmploymentSection.employmentNote);
                    final RecordEntryFrame f40 = new RecordEntryFrame();
                    FrameBoundsSetter.setFrameBounds(f40);
                    f40.setIconImage(bannerImage);
                    f40.setVisible(true);
                    f40.addWindowListener(new CloseWindowListener59());
                }
                break;
            }
            case 26: {
                if (AppLoader.serviceState == 0) {
                    // The ticket rows are loaded and parsed, then turned into a table by
                    // buildRowTable. Case 98 reuses the same parse and build under the key "eded".
                    TicketBook.loadTicketRows(uid, pwd, cleanInput, sessionCookie);
                    TicketBook.parsePageResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    TicketBook.buildRowTable();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f41 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f41);
                    f41.setIconImage(bannerImage);
                    f41.addWindowListener(new CloseWindowListener60());
                } else {
                    final ConfigFrame2 f42 = new ConfigFrame2();
                    FrameBoundsSetter.setFrameBounds(f42);
                    f42.setIconImage(bannerImage);
                    f42.setVisible(true);
                    f42.addWindowListener(new CloseWindowListener61());
                }
                break;
            }
            case 27: {
                if (AppLoader.serviceState == 0) {
                    // The page is loaded and the reply parsed, then validateRows checks the rows
                    // only when access is still allowed. EntryEditorFrame2 opens on success.
                    SessionParser.loadPage(uid, pwd, cleanInput, sessionCookie);
                    SessionParser.parseReply(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    SessionParser.validateRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f43 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f43);
                    f43.setIconImage(bannerImage);
                    f43.addWindowListener(new ExitOnCloseBravo());
                } else {
                    final EntryEditorFrame2 f44 = new EntryEditorFrame2();
                    FrameBoundsSetter.setFrameBounds(f44);
                    f44.setIconImage(bannerImage);
                    f44.setVisible(true);
                    f44.addWindowListener(new ExitOnCloseCharlie());
                }
                break;
            }
            case 28: {
                if (AppLoader.serviceState == 0) {
                    // The marina data is loaded, parsed and applied under the usual serviceState
                    // and accessDenied guards. MainWindow13 is the success window.
                    MarinaData.loadMarina(uid, pwd, cleanInput, sessionCookie);
                    MarinaData.parseResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    MarinaData.applyMarina();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f45 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f45);
                    f45.setIconImage(bannerImage);
                    f45.addWindowListener(new ExitOnCloseDelta());
                } else {
                    final MainWindow13 f46 = new MainWindow13();
                    FrameBoundsSetter.setFrameBounds(f46);
                    f46.setIconImage(bannerImage);
                    f46.setVisible(true);
                    f46.addWindowListener(new ExitOnCloseMikeTwo());
                }
                break;
            }
            case 29: {
                if (AppLoader.serviceState == 0) {
                    // The records are loaded and parsed by cleanInput, and buildRows runs only
                    // without a denial. MainWindow10 opens on success.
                    RecordLoader.loadRecords(uid, pwd, cleanInput, sessionCookie);
                    RecordLoader.parseResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    RecordLoader.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f47 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f47);
                    f47.setIconImage(bannerImage);
                    f47.addWindowListener(new ExitOnCloseNovemberTwo());
                } else {
                    final MainWindow10 f48 = new MainWindow10();
                    FrameBoundsSetter.setFrameBounds(f48);
                    f48.setIconImage(bannerImage);
                    f48.setVisible(true);
                    f48.addWindowListener(new ExitOnCloseOscarTwo());
                }
                break;
            }
            case 30: {
                if (AppLoader.serviceState == 0) {
                    // parseRows receives the retry-adjusted captchaField along with logoUrl.
                    // buildRows then works from the parsed rows when access is allowed.
                    QualLoader.loadQual(uid, pwd, cleanInput, sessionCookie);
                    QualLoader.parseRows(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    QualLoader.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f49 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f49);
                    f49.setIconImage(bannerImage);
                    f49.addWindowListener(new ExitOnClosePapaTwo());
                } else {
                    final MainFrame28 f50 = new MainFrame28();
                    FrameBoundsSetter.setFrameBounds(f50);
                    f50.setIconImage(bannerImage);
                    f50.setVisible(true);
                    f50.addWindowListener(new ExitOnCloseQuebecTwo());
                }
                break;
            }
            case 31: {
                if (AppLoader.serviceState == 0) {
                    // The parse call comes before loadPage in this case, while the other cases
                    // load first. The two calls must keep this order because buildRows reads what
                    // they leave.
                    SkillReplyParser.parseSkills(uid, pwd, cleanInput, sessionCookie);
                    SkillReplyParser.loadPage(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    SkillReplyParser.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f51 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f51);
                    f51.setIconImage(bannerImage);
                    f51.addWindowListener(new ExitOnCloseRomeoTwo());
                } else {
                    final EntryEditorFrame3 f52 = new EntryEditorFrame3();
                    FrameBoundsSetter.setFrameBounds(f52);
                    f52.setIconImage(bannerImage);
                    f52.setVisible(true);
                    f52.addWindowListener(new ExitOnCloseSierraTwo());
                }
                break;
            }
            case 32: {
                if (AppLoader.serviceState == 0) {
                    // The train data is loaded, its rows parsed, and the display lines refreshed
                    // only when no denial was set. EditorFrame4 is the success window.
                    TrainTable.loadTrainData(uid, pwd, cleanInput, sessionCookie);
                    TrainTable.parseTrainRows(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    TrainTable.refreshTrainLines();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f53 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f53);
                    f53.setIconImage(bannerImage);
                    f53.addWindowListener(new ExitOnCloseUniformTwo());
                } else {
                    final EditorFrame4 f54 = new EditorFrame4();
                    FrameBoundsSetter.setFrameBounds(f54);
                    f54.setIconImage(bannerImage);
                    f54.setVisible(true);
                    f54.addWindowListener(new ExitOnCloseVictorTwo());
                }
                break;
            }
            case 33: {
                if (AppLoader.serviceState == 0) {
                    // The equi table is loaded and parsed, then buildRows fills it under the usual
                    // guards. EditorFrame3 opens only when access is allowed.
                    EquiRecords.loadEquiTable(uid, pwd, cleanInput, sessionCookie);
                    EquiRecords.parseResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    EquiRecords.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f55 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f55);
                    f55.setIconImage(bannerImage);
                    f55.addWindowListener(new ExitOnCloseWhiskeyTwo());
                } else {
                    final EditorFrame3 f56 = new EditorFrame3();
                    FrameBoundsSetter.setFrameBounds(f56);
                    f56.setIconImage(bannerImage);
                    f56.setVisible(true);
                    f56.addWindowListener(new ExitOnCloseXrayTwo());
                }
                break;
            }

            case 35: {
                if (AppLoader.serviceState == 0) {
                    // The timetable data is loaded, the rows are parsed from the response, and the
                    // display lines are refreshed when the service is up and nothing was denied.
                    TimeTable.loadTimeTableData(uid, pwd, cleanInput, sessionCookie);
                    TimeTable.parseRowsFromResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    TimeTable.refreshDisplayLines();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f57 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f57);
                    f57.setIconImage(bannerImage);
                    f57.addWindowListener(new ExitOnCloseYankeeTwo());
                } else {
                    final MainWindow21 f58 = new MainWindow21();
                    FrameBoundsSetter.setFrameBounds(f58);
                    f58.setIconImage(bannerImage);
                    f58.setVisible(true);
                    f58.addWindowListener(new ExitOnCloseZuluTwo());
                }
                break;
            }
            case 36: {
                if (AppLoader.serviceState == 0) {
                    // This case follows the same page-set, page-data and refresh order as case 24,
                    // with a different loader class and EditorFrame2 as the success window.
                    ApprPageLoader.loadPageSet(uid, pwd, cleanInput, sessionCookie);
                    ApprPageLoader.loadPageData(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    ApprPageLoader.refreshPages();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f59 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f59);
                    f59.setIconImage(bannerImage);
                    f59.addWindowListener(new ExitOnCloseAlphaThree());
                } else {
                    final EditorFrame2 f60 = new EditorFrame2();
                    FrameBoundsSetter.setFrameBounds(f60);
                    f60.setIconImage(bannerImage);
                    f60.setVisible(true);
                    f60.addWindowListener(new ExitOnCloseBravoThree());
                }
                break;
            }

            case 40: {
                if (AppLoader.serviceState == 0) {
                    // refreshSection here takes uid, which no other section refresh in this method
                    // receives. SettingsFrame4 opens on success.
                    MiscSection.loadSection(uid, pwd, cleanInput, sessionCookie);
                    MiscSection.parseSection(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    MiscSection.refreshSection(uid);
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f61 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f61);
                    f61.setIconImage(bannerImage);
                    f61.addWindowListener(new ExitOnCloseCharlieThree());
                } else {
                    final SettingsFrame4 f62 = new SettingsFrame4();
                    FrameBoundsSetter.setFrameBounds(f62);
                    f62.setIconImage(bannerImage);
                    f62.setVisible(true);
                    f62.addWindowListener(new ExitOnCloseDeltaThree());
                }
                break;
            }

            case 50: {
                if (AppLoader.serviceState == 0) {
                    // The metadata parse needs the header load before it, and buildAbsRows runs
                    // only when access is still allowed. ConfigFrame is the success window.
                    AbscLoader.loadAbs(uid, pwd, cleanInput, sessionCookie);
                    AbscLoader.parseAbsMeta(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    AbscLoader.buildAbsRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f63 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f63);
                    f63.setIconImage(bannerImage);
                    f63.addWindowListener(new ExitOnCloseFoxtrotThree());
                } else {
                    final ConfigFrame configFrame = new ConfigFrame();
                    FrameBoundsSetter.setFrameBounds(configFrame);
                    configFrame.setIconImage(bannerImage);
                    configFrame.setVisible(true);
                    configFrame.addWindowListener(new ExitOnCloseListener1());
                }
                break;
            }

            case 52: {
                if (AppLoader.serviceState == 0) {
                    // The header is stored, the absence response parsed, and the rows built under
                    // the usual guards. RecordEditorFrame opens on success.
                    AbsenceHeaderTable.storeHeader(uid, pwd, cleanInput, sessionCookie);
                    AbsenceHeaderTable.parseAbsenceResponse(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    AbsenceHeaderTable.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f65 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f65);
                    f65.setIconImage(bannerImage);
                    f65.addWindowListener(new ExitOnCloseListener22());
                } else {
                    final RecordEditorFrame recordEditor = new RecordEditorFrame();
                    FrameBoundsSetter.setFrameBounds(recordEditor);
                    recordEditor.setIconImage(bannerImage);
                    recordEditor.setVisible(true);
                    recordEditor.addWindowListener(new ExitOnCloseListener32());
                }
                break;
            }

            case 55: {
                if (AppLoader.serviceState == 0) {
                    // The entries are loaded, the reply applied, and computeStats run only when
                    // serviceState is 0 and accessDenied is 0. MainWindow11 is the success window.
                    UnitLoader.loadEntries(uid, pwd, cleanInput, sessionCookie);
                    UnitLoader.applyReply(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    UnitLoader.computeStats();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f67 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f67);
                    f67.setIconImage(bannerImage);
                    f67.addWindowListener(new ExitOnCloseListener42());
                } else {
                    final MainWindow11 f68 = new MainWindow11();
                    FrameBoundsSetter.setFrameBounds(f68);
                    f68.setIconImage(bannerImage);
                    f68.setVisible(true);
                    f68.addWindowListener(new ExitOnCloseListener52());
                }
                break;
            }

            case 57: {
                if (AppLoader.serviceState == 0) {
                    // The schedule loads before the plan, and computeValues needs both.
                    // SlotFormFrame opens only when access is allowed.
                    SpleTable.loadSchedule(uid, pwd, cleanInput, sessionCookie);
                    SpleTable.loadPlan(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    SpleTable.computeValues();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f70 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f70);
                    f70.setIconImage(bannerImage);
                    f70.addWindowListener(new ExitOnCloseListener62());
                } else {
                    final SlotFormFrame f71 = new SlotFormFrame();
                    FrameBoundsSetter.setFrameBounds(f71);
                    f71.setIconImage(bannerImage);
                    f71.setVisible(true);
                    f71.addWindowListener(new ExitOnClosePapa());
                }
                break;
            }
            case 58: {
                if (AppLoader.serviceState == 0) {
                    // The additional pension section is loaded, parsed and refreshed keyed by
                    // cleanInput. EntryForm is the success window.
                    AdditionalPensionSection.loadSection(uid, pwd, cleanInput, sessionCookie);
                    AdditionalPensionSection.parseSection(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    AdditionalPensionSection.refreshSection();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f72 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f72);
                    f72.setIconImage(bannerImage);
                    f72.addWindowListener(new ExitOnCloseQuebec());
                } else {
                    final EntryForm f73 = new EntryForm();
                    FrameBoundsSetter.setFrameBounds(f73);
                    f73.setIconImage(bannerImage);
                    f73.setVisible(true);
                    f73.addWindowListener(new ExitOnCloseRomeo());
                }
                break;
            }
            case 59: {
                if (AppLoader.serviceState == 0) {
                    // The config loads before the page, and refreshLayout then works from both
                    // when nothing was denied. MainWindow15 opens on success.
                    PageState.loadConfig(uid, pwd, cleanInput, sessionCookie);
                    PageState.loadPage(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    PageState.refreshLayout();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f75 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f75);
                    f75.setIconImage(bannerImage);
                    f75.addWindowListener(new ExitOnCloseTango());
                } else {
                    final MainWindow15 f76 = new MainWindow15();
                    FrameBoundsSetter.setFrameBounds(f76);
                    f76.setIconImage(bannerImage);
                    f76.setVisible(true);
                    f76.addWindowListener(new ExitOnCloseUniform());
                }
                break;
            }

            case 61: {
                if (AppLoader.serviceState == 0) {
                    // The leave list loads before the leave state, and refreshLeaveItems then
                    // rebuilds the items when access is allowed. FormFrame is the success window.
                    LeaveParser.loadLeaveList(uid, pwd, cleanInput, sessionCookie);
                    LeaveParser.loadLeaveState(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    LeaveParser.refreshLeaveItems();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f77 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f77);
                    f77.setIconImage(bannerImage);
                    f77.addWindowListener(new ExitOnCloseVictor());
                } else {
                    final FormFrame formFrame = new FormFrame();
                    FrameBoundsSetter.setFrameBounds(formFrame);
                    formFrame.setIconImage(bannerImage);
                    formFrame.setVisible(true);
                    formFrame.addWindowListener(new ExitOnCloseWhiskey());
                }
                break;
            }

            case 70: {
                // The menu loads whatever serviceState is, and the status is refreshed only when
                // that state is nonzero. accessDenied, pageState and pendingLogin are then zeroed,
                // so no denial or pending login carries from here into the next screen.
                MenuData.loadMenu(uid, pwd, cleanInput, sessionCookie);
                if (AppLoader.serviceState != 0) {
                    StatusUpdater.updateStatus();
                }
                AppLoader.accessDenied = 0;
                AppLoader.pageState = 0;
                AppLoader.pendingLogin = 0;
                final MainFrame15 f78 = new MainFrame15();
                FrameBoundsSetter.setFrameBounds(f78);
                f78.setIconImage(bannerImage);
                f78.setVisible(true);
                f78.addWindowListener(new ExitOnCloseLimaTwo());
                break;
            }

            case 82: {
                // This case follows case 70's unguarded load and three-flag reset, then opens
                // MainFrame13 with its own icon.
                InterestLoader.loadInterestEntries(uid, pwd, cleanInput, sessionCookie);
                if (AppLoader.serviceState != 0) {
                    StatusUpdater.updateStatus();
                }
                AppLoader.accessDenied = 0;
                AppLoader.pageState = 0;
                AppLoader.pendingLogin = 0;
                final MainFrame13 f80 = new MainFrame13();
                FrameBoundsSetter.setFrameBounds(f80);
                // 此界面使用单独的图标
                f80.setIconImage(AppLoader.altIconImage);
                f80.setVisible(true);
                f80.addWindowListener(new ExitOnCloseBravoTwo());
                break;
            }

            case 91: {
                if (AppLoader.serviceState == 0) {
                    // The response parse comes before the state load in this case, and
                    // applyUseOneSlots runs only when access is allowed. SettingsFrame7 is the
                    // success window.
                    UseOneResponseParser.parseUseOneResponse(uid, pwd, cleanInput, sessionCookie);
                    UseOneResponseParser.loadUseOneState(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    UseOneResponseParser.applyUseOneSlots();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f81 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f81);
                    f81.setIconImage(bannerImage);
                    f81.addWindowListener(new ExitOnCloseCharlieTwo());
                } else {
                    final SettingsFrame7 f82 = new SettingsFrame7();
                    FrameBoundsSetter.setFrameBounds(f82);
                    f82.setIconImage(bannerImage);
                    f82.setVisible(true);
                    f82.addWindowListener(new ExitOnCloseEchoTwo());
                }
                break;
            }
            case 92: {
                if (AppLoader.serviceState == 0) {
                    // This case uses the same parse-then-load order as case 91 with the second
                    // parser class, and opens MainFrame33 on success.
                    UseTwoResponseParser.parseUseTwoResponse(uid, pwd, cleanInput, sessionCookie);
                    UseTwoResponseParser.loadUseTwoState(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    UseTwoResponseParser.applyUseTwoSlots();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f83 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f83);
                    f83.setIconImage(bannerImage);
                    f83.addWindowListener(new ExitOnCloseFoxtrotTwo());
                } else {
                    final MainFrame33 f84 = new MainFrame33();
                    FrameBoundsSetter.setFrameBounds(f84);
                    f84.setIconImage(bannerImage);
                    f84.setVisible(true);
                    f84.addWindowListener(new ExitOnCloseGolfTwo());
                }
                break;
            }
            case 93: {
                if (AppLoader.serviceState == 0) {
                    // The config loads before the block, and buildRows fills the table under the
                    // usual guards. MainWindow20 opens on success.
                    UseThreeTable.loadConfig(uid, pwd, cleanInput, sessionCookie);
                    UseThreeTable.loadBlock(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    UseThreeTable.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f85 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f85);
                    f85.setIconImage(bannerImage);
                    f85.addWindowListener(new ExitOnCloseHotelTwo());
                } else {
                    final MainWindow20 f86 = new MainWindow20();
                    FrameBoundsSetter.setFrameBounds(f86);
                    f86.setIconImage(bannerImage);
                    f86.setVisible(true);
                    f86.addWindowListener(new ExitOnCloseIndiaTwo());
                }
                break;
            }
            case 94: {
                if (AppLoader.serviceState == 0) {
                    // This case mirrors case 93 with UseFourTable and opens EntryEditorFrame4 when
                    // access is allowed.
                    UseFourTable.loadConfig(uid, pwd, cleanInput, sessionCookie);
                    UseFourTable.loadBlock(uid, pwd, cleanInput, logoUrl, captchaField);
                }
                if (AppLoader.serviceState == 0 && AppLoader.accessDenied == 0) {
                    UseFourTable.buildRows();
                } else {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f87 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f87);
                    f87.setIconImage(bannerImage);
                    f87.addWindowListener(new ExitOnCloseJuliettTwo());
                } else {
                    final EntryEditorFrame4 f88 = new EntryEditorFrame4();
                    FrameBoundsSetter.setFrameBounds(f88);
                    f88.setIconImage(bannerImage);
                    f88.setVisible(true);
                    f88.addWindowListener(new ExitOnCloseKiloTwo());
                }
                break;
            }

            case 98: {
                // Every needed screen must be present before any pay data loads. On failure,
                // errorCodeF is recorded with 998, MainFrame16 is built, and the call returns
                // early, skipping the post-switch clearing of the retry and abort flags.
                if (!ScreenValidator.allScreensPresent(uid, pwd, logoUrl, captchaField)) {
                    ErrorRecorder.recordError(AppLoader.errorCodeF, 998);
                    StatusUpdater.updateStatus();
                    final MainFrame16 f93 = new MainFrame16();
                    FrameBoundsSetter.setFrameBounds(f93);
                    f93.setIconImage(bannerImage);
                    f93.addWindowListener(new ExitOnCloseYankee());
                    FrameHider.hideAndDisposeFrames();
                    return "aaaa";
                }
                if (AppLoader.serviceState == 0) {
                    // The pay data is loaded first by cleanInput. Every later step in this block
                    // then uses a fixed section key ("epay", "eded", "taxc", "nino", "pens",
                    // "empl") instead of the typed code, so one summary collects all of these
                    // sections together.
                    PayslipCalculator.loadPayData(uid, pwd, cleanInput, sessionCookie);
                    PaymentResponse.parseResponse(uid, pwd, "epay", logoUrl, captchaField);
                    PaymentResponse.buildRows();
                    AppLoader.keepState = true; // the resets below keep the pay and deduction rows
                    // TicketBook 处理前后保持 savedIndex 不变
                    final int sp = AppLoader.savedIndex;
                    TicketBook.parsePageResponse(uid, pwd, "eded", logoUrl, captchaField);
                    TicketBook.buildRowTable();
                    AppLoader.savedIndex = sp;
                    // The tax code, nino, pension and employment sections are each parsed and then
                    // refreshed straight after. That happens while keepState is still true, before
                    // it is set back to false.
                    TaxCodeSection.parseSection(uid, pwd, "taxc", logoUrl, captchaField);
                    TaxCodeSection.refreshSection();
                    NinoForm.buildRecord(uid, pwd, "nino", logoUrl, captchaField);
                    NinoForm.refresh();
                    RecordLoader3.parseRecord(uid, pwd, "pens", logoUrl, captchaField);
                    RecordLoader3.resolveSlots();
                    EmploymentSection.parseSection(uid, pwd, "empl", logoUrl, captchaField);
                    EmploymentSection.refreshSection();
                    AppLoader.keepState = false;
                    // The summary is computed only after keepState is back to false. It receives
                    // captchaField, which is "h" plus the remaining count when a retry decremented
                    // it above.
                    PayslipCalculator.computeSummary(captchaField);
                }
                // The status is refreshed once if the service is down or access was denied. A
                // denial then refreshes it a second time just before the SessionFrame is built.
                if (AppLoader.serviceState != 0 || AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                }
                if (AppLoader.accessDenied != 0) {
                    StatusUpdater.updateStatus();
                    final SessionFrame f94 = new SessionFrame();
                    FrameBoundsSetter.setFrameBounds(f94);
                    f94.setIconImage(bannerImage);
                    f94.addWindowListener(new ExitOnCloseZulu());
                } else {
                    final AboutFrame aboutFrame = new AboutFrame();
                    FrameBoundsSetter.setFrameBounds(aboutFrame);
                    aboutFrame.setIconImage(bannerImage);
                    aboutFrame.setVisible(true);
                    aboutFrame.addWindowListener(new ExitOnCloseAlphaTwo());
                }
                break;
            }

            case 888: {
                // Only a help document is opened here: no data loads, no frame is built, and the
                // assigned AppLoader fields are not restored, because this is not the default
                // case.
                HelpPdfOpener.openHelpPdf("xescreenhelp");
                break;
            }

            case 999: {
                // The quit loader runs without a serviceState check. MainFrame25 is made visible
                // without a window listener, unlike every other frame opened in this method.
                QuitSession.loadQuit(uid, pwd, cleanInput, sessionCookie);
                final MainFrame25 f110 = new MainFrame25();
                FrameBoundsSetter.setFrameBounds(f110);
                f110.setIconImage(bannerImage);
                f110.setVisible(true);
                break;
            }
            default: {
                // Each field gets back the value saved in kept at the same index, so for an
                // unlisted buttonCode the session fields are left exactly as they were before this
                // call.
                AppLoader.lastAccessKey = kept[0]; AppLoader.currentUser = kept[1]; AppLoader.menuCode = kept[2]; AppLoader.employeeNumber = kept[3];
                AppLoader.playerText = kept[4]; AppLoader.currentCode = kept[5]; AppLoader.lastGroupKey = kept[6]; AppLoader.ownerName = kept[7];
                AppLoader.serverKey = kept[8]; AppLoader.recordCode = kept[9]; AppLoader.transactionCode = kept[10]; AppLoader.yearValue = kept[11];
                AppLoader.lastRawCode = kept[12];
            }
        } // end switch(buttonCode)

        // Every path that reaches the end of the switch clears both flags here. Early returns
        // inside cases 20 and 98 skip this and leave the flags as they were.
        AppLoader.retryPending = false;
        AppLoader.pendingAbort = false;
        FrameHider.hideAndDisposeFrames();
        // Only routes that finish the switch return "ADFSA", including default and codes 888 and
        // 999. Every other early exit except expiry returns "aaaa".
        return "ADFSA";
    }
}
