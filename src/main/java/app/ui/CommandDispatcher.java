/*
 * Routes a command string to one numbered form handler, which may save that form's values and then
 * opens the form's frame. dispatch turns the command into a code (one of two lookups, chosen by
 * its first character), maps the code through AppLoader.codeMap to an integer id, and switches on
 * it. Each handled id runs a prepare step on its data class, then, when the flags allow, writes
 * the values out, mostly as a semicolon-terminated record passed to status, export, file, FTP or
 * message writers, and finally shows a new frame with its own close listener. All coordination
 * goes through static fields on AppLoader and the data classes: busyFlag, modeFlag, skipSaveFlag,
 * reloadFlag and surveyFlag decide which steps run. sendPendingRequests serves only id 997.
 */
package app.ui;

final class CommandDispatcher {

   /**
    * Returns "XX" when the usage timer has expired and "ADFSA" otherwise, including for ids with
    * no case. dir reaches only the theme installers (910, 920), the summary writer (996), and the
    * exception file and sendPendingRequests (997); the raw command is reused as a file-name part
    * in case 992.
    */
   public static String dispatch(String dir, String owner, String command, String recordId, String suffix) {
      // An expired timer ends the call after the exit dialog, before any counter, flag or session
      // field below is touched.
      if (UsageTimer.isExpired()) {
         ExitDialog.showExitDialog();
         return "XX";
      } else {
         // sessionMode takes the raw command before any lookup, so it is updated even if the
         // lookup or parse below throws.
         AppLoader.sessionMode = command;
         // The first character picks the lookup: equal to longCodePrefix goes to LongCodeLookup,
         // anything else to CodeLookup. An empty command makes substring(0, 1) throw
         // StringIndexOutOfBoundsException.
         String code = command.substring(0, 1).equals(AppLoader.longCodePrefix)?LongCodeLookup.lookupLongCode(command):CodeLookup.lookupCode(command);
         String codeEntry = (String)AppLoader.codeMap.get(code);
         // The entry's first character is dropped and the rest parsed as the id, so an entry
         // "a910" selects case 910. A code missing from the map gives a null entry and a
         // NullPointerException; a non-numeric remainder throws NumberFormatException.
         int commandId = Integer.parseInt(codeEntry.substring(1));
         // callCount counts dispatches that got past the expiry check, and callCountText mirrors
         // it with a trailing space: the third such call leaves 3 and "3 ".
         AppLoader.callCount++;
         AppLoader.callCountText = AppLoader.callCount + " ";
         // busyFlag is cleared before the switch and checked again by each case after its prepare
         // and progress steps, so a save is skipped only if the flag has been set since this
         // point.
         AppLoader.busyFlag = 0;
         String part;
         // each command id processes and saves its form, then opens the matching frame
         switch(commandId) {
         // Font settings: FontRecords builds its lines first, and builds them again after any
         // reload near the end of the case.
         case 910:
            FontRecords.buildLines();
            // Progress moves to progressTarget only in mode 0; every handled case repeats this
            // check right after its prepare step.
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            // Ids 910 to 990 save only when both busyFlag and skipSaveFlag are 0; a skipSaveFlag
            // of 1 suppresses this save and is cleared further down, so it blocks one dispatch.
            if(AppLoader.busyFlag == 0 && AppLoader.skipSaveFlag == 0) {
               TextFileWriter.writeTextFile(owner, code, recordId, suffix);
               // savedFlagA is set only after writeTextFile returns normally, and the font install
               // follows it; nothing in this file clears the flag.
               AppLoader.savedFlagA = true;
               FontThemeInstaller.installFonts(dir, suffix);
            }

            // Status is refreshed after the save and before any reload, in every handled case.
            StatusUpdater.updateStatus();
            // reloadFlag is cleared before the page is loaded, so one request gives one reload;
            // the lines are then rebuilt from the freshly loaded page.
            if(AppLoader.reloadFlag != 0) {
               AppLoader.reloadFlag = 0;
               FontRecords.loadPage(owner, code, recordId, suffix);
               FontRecords.buildLines();
            }

            // Only the value 1 is cleared: any other nonzero value, such as 2, stays set and keeps
            // the save above disabled on later dispatches too.
            if(AppLoader.skipSaveFlag == 1) {
               AppLoader.skipSaveFlag = 0;
            }

            FontSettingsFrame fontFrame;
            // The frame is sized before it is shown and gets its close listener only after
            // setVisible; that listener decides what happens when this frame closes.
            FrameBoundsSetter.setFrameBounds(fontFrame = new FontSettingsFrame());
            fontFrame.setIconImage(AppLoader.bannerImage);
            fontFrame.setVisible(true);
            fontFrame.addWindowListener(new ExitOnCloseListener());
            break;
         // Colour table: the same steps as case 910, with RecordTable, WriteRecordsFile,
         // savedFlagB and the colour installer in place of the font ones.
         case 920:
            RecordTable.buildRows();
            RecordTable.buildRows();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.skipSaveFlag == 0) {
               WriteRecordsFile.writeRecordsFile(owner, code, recordId, suffix);
               AppLoader.savedFlagB = true;
               ColorThemeInstaller.installColors(dir, suffix);
            }

            StatusUpdater.updateStatus();
            if(AppLoader.reloadFlag != 0) {
               AppLoader.reloadFlag = 0;
               RecordTable.loadRecords(owner, code, recordId, suffix);
               RecordTable.buildRows();
            }

            if(AppLoader.skipSaveFlag == 1) {
               AppLoader.skipSaveFlag = 0;
            }

            ColourTableFrame colourFrame;
            FrameBoundsSetter.setFrameBounds(colourFrame = new ColourTableFrame());
            colourFrame.setIconImage(AppLoader.bannerImage);
            colourFrame.setVisible(true);
            colourFrame.addWindowListener(new ExitOnCloseListener2());
            break;
         // Ids with no case go straight to the shared tail after the switch: modeFlag is reset,
         // frames are hidden and "ADFSA" is returned, with no save and no new frame.
         default:
            break;
         // Payment form: ExtendedSectionC.prepare runs before the record is assembled from its
         // value0 to value52 fields.
         case 970:
            ExtendedSectionC.prepare();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.skipSaveFlag == 0) {
               String suffixPart = suffix;
               String idPart = recordId;
               String codePart = code;
               String ownerPart = owner;
               // 53 fields, each followed by a semicolon: value0 to value51 as they are, then
               // value52 or the default locale. The local copies only alias the parameters for the
               // export call.
               part = ExtendedSectionC.value0 + ";" + ExtendedSectionC.value1 + ";" + ExtendedSectionC.value2 + ";" + ExtendedSectionC.value3 + ";" + ExtendedSectionC.value4 + ";" + ExtendedSectionC.value5 + ";" + ExtendedSectionC.value6 + ";" + ExtendedSectionC.value7 + ";" + ExtendedSectionC.value8 + ";" + ExtendedSectionC.value9 + ";" + ExtendedSectionC.value10 + ";" + ExtendedSectionC.value11 + ";" + ExtendedSectionC.value12 + ";" + ExtendedSectionC.value13 + ";" + ExtendedSectionC.value14 + ";" + ExtendedSectionC.value15 + ";" + ExtendedSectionC.value16 + ";" + ExtendedSectionC.value17 + ";" + ExtendedSectionC.value18 + ";" + ExtendedSectionC.value19 + ";" + ExtendedSectionC.value20 + ";" + ExtendedSectionC.value21 + ";" + ExtendedSectionC.value22 + ";" + ExtendedSectionC.value23 + ";" + ExtendedSectionC.value24 + ";" + ExtendedSectionC.value25 + ";" + ExtendedSectionC.value26 + ";" + ExtendedSectionC.value27 + ";" + ExtendedSectionC.value28 + ";" + ExtendedSectionC.value29 + ";" + ExtendedSectionC.value30 + ";" + ExtendedSectionC.value31 + ";" + ExtendedSectionC.value32 + ";" + ExtendedSectionC.value33 + ";" + ExtendedSectionC.value34 + ";" + ExtendedSectionC.value35 + ";" + ExtendedSectionC.value36 + ";" + ExtendedSectionC.value37 + ";" + ExtendedSectionC.value38 + ";" + ExtendedSectionC.value39 + ";" + ExtendedSectionC.value40 + ";" + ExtendedSectionC.value41 + ";" + ExtendedSectionC.value42 + ";" + ExtendedSectionC.value43 + ";" + ExtendedSectionC.value44 + ";" + ExtendedSectionC.value45 + ";" + ExtendedSectionC.value46 + ";" + ExtendedSectionC.value47 + ";" + ExtendedSectionC.value48 + ";" + ExtendedSectionC.value49 + ";" + ExtendedSectionC.value50 + ";" + ExtendedSectionC.value51 + ";";
               // An empty value52 is replaced by defaultLocale; if defaultLocale held "en", the
               // record would end "...;en;". value52 must not be null, or length() throws.
               String lastField = ExtendedSectionC.value52.length() == 0?AppLoader.defaultLocale:ExtendedSectionC.value52;
               part = part + lastField + ";";
               // ScreenInfoExporter receives the four parameters unchanged plus the 53-field
               // record.
               ScreenInfoExporter.exportScreenInfo(ownerPart, codePart, idPart, suffixPart, part);
               // A survey line tagged "pay" is written only when surveyFlag is exactly 1, and only
               // inside a save.
               if(AppLoader.surveyFlag == 1) {
                  SurveyExport.writeSurvey("pay", AppLoader.sourceTag);
               }

               // surveyFlag is cleared on every save whether or not a survey was written, but a
               // skipped save leaves it set for the next dispatch.
               AppLoader.surveyFlag = 0;
            }

            StatusUpdater.updateStatus();
            // As in case 910: clear the flag, reload the segment, then run prepare again on the
            // reloaded data.
            if(AppLoader.reloadFlag != 0) {
               AppLoader.reloadFlag = 0;
               ExtendedSectionC.loadSegment(owner, code, recordId, suffix);
               ExtendedSectionC.prepare();
            }

            if(AppLoader.skipSaveFlag == 1) {
               AppLoader.skipSaveFlag = 0;
            }

            PaymentFrame paymentFrame;
            FrameBoundsSetter.setFrameBounds(paymentFrame = new PaymentFrame());
            paymentFrame.setIconImage(AppLoader.bannerImage);
            paymentFrame.setVisible(true);
            paymentFrame.addWindowListener(new QuitOnCloseListener());
            break;
         // Deduction form: the same steps as case 970 with DedData and survey tag "ded"; its
         // record also has 53 fields.
         case 980:
            DedData.prepare();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.skipSaveFlag == 0) {
               String suffixPart = suffix;
               String idPart = recordId;
               String codePart = code;
               String ownerPart = owner;
               part = DedData.value0 + ";" + DedData.value1 + ";" + DedData.value2 + ";" + DedData.value3 + ";" + DedData.value4 + ";" + DedData.value5 + ";" + DedData.value6 + ";" + DedData.value7 + ";" + DedData.value8 + ";" + DedData.value9 + ";" + DedData.value10 + ";" + DedData.value11 + ";" + DedData.value12 + ";" + DedData.value13 + ";" + DedData.value14 + ";" + DedData.value15 + ";" + DedData.value16 + ";" + DedData.value17 + ";" + DedData.value18 + ";" + DedData.value19 + ";" + DedData.value20 + ";" + DedData.value21 + ";" + DedData.value22 + ";" + DedData.value23 + ";" + DedData.value24 + ";" + DedData.value25 + ";" + DedData.value26 + ";" + DedData.value27 + ";" + DedData.value28 + ";" + DedData.value29 + ";" + DedData.value30 + ";" + DedData.value31 + ";" + DedData.value32 + ";" + DedData.value33 + ";" + DedData.value34 + ";" + DedData.value35 + ";" + DedData.value36 + ";" + DedData.value37 + ";" + DedData.value38 + ";" + DedData.value39 + ";" + DedData.value40 + ";" + DedData.value41 + ";" + DedData.value42 + ";" + DedData.value43 + ";" + DedData.value44 + ";" + DedData.value45 + ";" + DedData.value46 + ";" + DedData.value47 + ";" + DedData.value48 + ";" + DedData.value49 + ";" + DedData.value50 + ";" + DedData.value51 + ";";
               String lastField = DedData.value52.length() == 0?AppLoader.defaultLocale:DedData.value52;
               part = part + lastField + ";";
               ScreenInfoExporter.exportScreenInfo(ownerPart, codePart, idPart, suffixPart, part);
               if(AppLoader.surveyFlag == 1) {
                  SurveyExport.writeSurvey("ded", AppLoader.sourceTag);
               }

               AppLoader.surveyFlag = 0;
            }

            StatusUpdater.updateStatus();
            if(AppLoader.reloadFlag != 0) {
               AppLoader.reloadFlag = 0;
               DedData.loadSegment(owner, code, recordId, suffix);
               DedData.prepare();
            }

            if(AppLoader.skipSaveFlag == 1) {
               AppLoader.skipSaveFlag = 0;
            }

            DeductionFrame deductionFrame;
            FrameBoundsSetter.setFrameBounds(deductionFrame = new DeductionFrame());
            deductionFrame.setIconImage(AppLoader.bannerImage);
            deductionFrame.setVisible(true);
            deductionFrame.addWindowListener(new ShutdownOnCloseListener());
            break;
         // The same steps as case 970 with ChaData and survey tag "cha", showing ConfigFrame4
         // afterwards.
         case 990:
            ChaData.prepare();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.skipSaveFlag == 0) {
               String suffixPart = suffix;
               String idPart = recordId;
               String codePart = code;
               String ownerPart = owner;
               part = ChaData.value0 + ";" + ChaData.value1 + ";" + ChaData.value2 + ";" + ChaData.value3 + ";" + ChaData.value4 + ";" + ChaData.value5 + ";" + ChaData.value6 + ";" + ChaData.value7 + ";" + ChaData.value8 + ";" + ChaData.value9 + ";" + ChaData.value10 + ";" + ChaData.value11 + ";" + ChaData.value12 + ";" + ChaData.value13 + ";" + ChaData.value14 + ";" + ChaData.value15 + ";" + ChaData.value16 + ";" + ChaData.value17 + ";" + ChaData.value18 + ";" + ChaData.value19 + ";" + ChaData.value20 + ";" + ChaData.value21 + ";" + ChaData.value22 + ";" + ChaData.value23 + ";" + ChaData.value24 + ";" + ChaData.value25 + ";" + ChaData.value26 + ";" + ChaData.value27 + ";" + ChaData.value28 + ";" + ChaData.value29 + ";" + ChaData.value30 + ";" + ChaData.value31 + ";" + ChaData.value32 + ";" + ChaData.value33 + ";" + ChaData.value34 + ";" + ChaData.value35 + ";" + ChaData.value36 + ";" + ChaData.value37 + ";" + ChaData.value38 + ";" + ChaData.value39 + ";" + ChaData.value40 + ";" + ChaData.value41 + ";" + ChaData.value42 + ";" + ChaData.value43 + ";" + ChaData.value44 + ";" + ChaData.value45 + ";" + ChaData.value46 + ";" + ChaData.value47 + ";" + ChaData.value48 + ";" + ChaData.value49 + ";" + ChaData.value50 + ";" + ChaData.value51 + ";";
               String lastField = ChaData.value52.length() == 0?AppLoader.defaultLocale:ChaData.value52;
               part = part + lastField + ";";
               ScreenInfoExporter.exportScreenInfo(ownerPart, codePart, idPart, suffixPart, part);
               if(AppLoader.surveyFlag == 1) {
                  SurveyExport.writeSurvey("cha", AppLoader.sourceTag);
               }

               AppLoader.surveyFlag = 0;
            }

            StatusUpdater.updateStatus();
            if(AppLoader.reloadFlag != 0) {
               AppLoader.reloadFlag = 0;
               ChaData.loadSegment(owner, code, recordId, suffix);
               ChaData.prepare();
            }

            if(AppLoader.skipSaveFlag == 1) {
               AppLoader.skipSaveFlag = 0;
            }

            ConfigFrame4 chaFrame;
            FrameBoundsSetter.setFrameBounds(chaFrame = new ConfigFrame4());
            chaFrame.setIconImage(AppLoader.bannerImage);
            chaFrame.setVisible(true);
            chaFrame.addWindowListener(new TerminateOnCloseListener());
            break;
         // From id 992 on, the save is gated by modeFlag == 1 instead of skipSaveFlag, and there
         // is no reload step; with modeFlag unchanged, progress runs in mode 0 and the save in
         // mode 1, so one dispatch does one or the other.
         case 992:
            FormCache2.applyForm();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            // accountName takes the id slot that recordId fills in cases 970 to 990; this case
            // does not use recordId.
            part = AppLoader.accountName;
            if(AppLoader.busyFlag == 0 && AppLoader.modeFlag == 1) {
               String suffixPart = suffix;
               String accountPart = part;
               String codePart = code;
               String ownerPart = owner;
               // 22 fields: formatted00 to formatted20, then formatted21 or the default locale
               // when it is empty.
               String record = FormCache2.formatted00 + ";" + FormCache2.formatted01 + ";" + FormCache2.formatted02 + ";" + FormCache2.formatted03 + ";" + FormCache2.formatted04 + ";" + FormCache2.formatted05 + ";" + FormCache2.formatted06 + ";" + FormCache2.formatted07 + ";" + FormCache2.formatted08 + ";" + FormCache2.formatted09 + ";" + FormCache2.formatted10 + ";" + FormCache2.formatted11 + ";" + FormCache2.formatted12 + ";" + FormCache2.formatted13 + ";" + FormCache2.formatted14 + ";" + FormCache2.formatted15 + ";" + FormCache2.formatted16 + ";" + FormCache2.formatted17 + ";" + FormCache2.formatted18 + ";" + FormCache2.formatted19 + ";" + FormCache2.formatted20 + ";";
               String lastField = FormCache2.formatted21.length() == 0?AppLoader.defaultLocale:FormCache2.formatted21;
               record = record + lastField + ";";
               // The status entry is written before the file, so a write that fails below still
               // leaves the status entry in place.
               StatusFileWriter.writeStatus(false, ownerPart, codePart, accountPart, suffixPart, record);
               // The form record goes to the form data folder, under the name GroupFileLoader reads it by.
               String fileName = ownerPart + command + accountPart + suffixPart + ".txt";
               // featureFlagBr picks an encoded local file in qdataBinDir; otherwise the record
               // goes by FTP to qdataUrl. The name uses the raw command, not the looked-up code:
               // owner "AB", command "Q1", account "acc" and suffix "x" give "ABQ1accx.txt".
               if(AppLoader.featureFlagBr) {
                  FileOverwriter.writeEncodedFile(AppLoader.qdataBinDir, fileName, record);
               } else {
                  FtpUploader3.uploadFtp(AppLoader.qdataUrl, fileName, record);
               }
            }

            StatusUpdater.updateStatus();
            FormFrame3 formFrame;
            FrameBoundsSetter.setFrameBounds(formFrame = new FormFrame3());
            formFrame.setIconImage(AppLoader.bannerImage);
            formFrame.setVisible(true);
            formFrame.addWindowListener(new RelaunchOnCloseListener());
            break;
         // ComplexReplyParser.resolveFields runs before its resolved0 to resolved21 fields are
         // read into a 22-field record built like case 992's.
         case 993:
            ComplexReplyParser.resolveFields();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            part = AppLoader.accountName;
            if(AppLoader.busyFlag == 0 && AppLoader.modeFlag == 1) {
               String suffixPart = suffix;
               String accountPart = part;
               String codePart = code;
               String ownerPart = owner;
               String record = ComplexReplyParser.resolved0 + ";" + ComplexReplyParser.resolved1 + ";" + ComplexReplyParser.resolved2 + ";" + ComplexReplyParser.resolved3 + ";" + ComplexReplyParser.resolved4 + ";" + ComplexReplyParser.resolved5 + ";" + ComplexReplyParser.resolved6 + ";" + ComplexReplyParser.resolved7 + ";" + ComplexReplyParser.resolved8 + ";" + ComplexReplyParser.resolved9 + ";" + ComplexReplyParser.resolved10 + ";" + ComplexReplyParser.resolved11 + ";" + ComplexReplyParser.resolved12 + ";" + ComplexReplyParser.resolved13 + ";" + ComplexReplyParser.resolved14 + ";" + ComplexReplyParser.resolved15 + ";" + ComplexReplyParser.resolved16 + ";" + ComplexReplyParser.resolved17 + ";" + ComplexReplyParser.resolved18 + ";" + ComplexReplyParser.resolved19 + ";" + ComplexReplyParser.resolved20 + ";";
               String lastField = ComplexReplyParser.resolved21.length() == 0?AppLoader.defaultLocale:ComplexReplyParser.resolved21;
               record = record + lastField + ";";
               StatusFileWriter.writeStatus(false, ownerPart, codePart, accountPart, suffixPart, record);
               // Unlike case 992 no file is written; the record goes to the status writer and the
               // screen-info exporter, with accountName in the slot cases 970 to 990 give to
               // recordId.
               ScreenInfoExporter.exportScreenInfo(ownerPart, codePart, accountPart, suffixPart, record);
            }

            StatusUpdater.updateStatus();
            FormWindow formWindow;
            FrameBoundsSetter.setFrameBounds(formWindow = new FormWindow());
            formWindow.setIconImage(AppLoader.bannerImage);
            formWindow.setVisible(true);
            formWindow.addWindowListener(new ReopenOnCloseListener());
            break;
         // Activity record: saved under the fixed batch "000" and suffix "x" rather than the
         // caller's recordId and suffix.
         case 994:
            ActivityReporter.prepare();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.modeFlag == 1) {
               part = "x";
               String batchPart = "000";
               String codePart = code;
               String ownerPart = owner;
               // 67 fields: value0 to value65 as listed, then value66 or the default locale when
               // it is empty.
               String record = ActivityReporter.value0 + ";" + ActivityReporter.value1 + ";" + ActivityReporter.value2 + ";" + ActivityReporter.value3 + ";" + ActivityReporter.value4 + ";" + ActivityReporter.value5 + ";" + ActivityReporter.value6 + ";" + ActivityReporter.value7 + ";" + ActivityReporter.value8 + ";" + ActivityReporter.value9 + ";" + ActivityReporter.value10 + ";" + ActivityReporter.value11 + ";" + ActivityReporter.value12 + ";" + ActivityReporter.value13 + ";" + ActivityReporter.value14 + ";" + ActivityReporter.value15 + ";" + ActivityReporter.value16 + ";" + ActivityReporter.value17 + ";" + ActivityReporter.value18 + ";" + ActivityReporter.value19 + ";" + ActivityReporter.value20 + ";" + ActivityReporter.value21 + ";" + ActivityReporter.value22 + ";" + ActivityReporter.value23 + ";" + ActivityReporter.value24 + ";" + ActivityReporter.value25 + ";" + ActivityReporter.value26 + ";" + ActivityReporter.value27 + ";" + ActivityReporter.value28 + ";" + ActivityReporter.value29 + ";" + ActivityReporter.value30 + ";" + ActivityReporter.value31 + ";" + ActivityReporter.value32 + ";" + ActivityReporter.value33 + ";" + ActivityReporter.value34 + ";" + ActivityReporter.value35 + ";" + ActivityReporter.value36 + ";" + ActivityReporter.value38 + ";" + ActivityReporter.value37 + ";" + ActivityReporter.value39 + ";" + ActivityReporter.value40 + ";" + ActivityReporter.value41 + ";" + ActivityReporter.value42 + ";" + ActivityReporter.value43 + ";" + ActivityReporter.value44 + ";" + ActivityReporter.value45 + ";" + ActivityReporter.value46 + ";" + ActivityReporter.value47 + ";" + ActivityReporter.value48 + ";" + ActivityReporter.value49 + ";" + ActivityReporter.value50 + ";" + ActivityReporter.value51 + ";" + ActivityReporter.value52 + ";" + ActivityReporter.value53 + ";" + ActivityReporter.value54 + ";" + ActivityReporter.value55 + ";" + ActivityReporter.value56 + ";" + ActivityReporter.value57 + ";" + ActivityReporter.value58 + ";" + ActivityReporter.value59 + ";" + ActivityReporter.value60 + ";" + ActivityReporter.value61 + ";" + ActivityReporter.value62 + ";" + ActivityReporter.value63 + ";" + ActivityReporter.value64 + ";" + ActivityReporter.value65 + ";";
               String lastField = ActivityReporter.value66.length() == 0?AppLoader.defaultLocale:ActivityReporter.value66;
               record = record + lastField + ";";
               StatusFileWriter.writeStatus(false, ownerPart, codePart, batchPart, part, record);
               String content = record;
               // Owner "AB" and code "C7" give "ABC7000x.txt".
               String fileName = ownerPart + codePart + batchPart + part + ".txt";
               // Three destinations in priority order: an encoded file in pbinBinDir3 when
               // useEncodedPbin is set, else FTP to pbinUrl3 when useFtpPbin is set, else
               // DefaultSaver under relPbin3.
               if(AppLoader.useEncodedPbin) {
                  FileOverwriter.writeEncodedFile(AppLoader.pbinBinDir3, fileName, content);
               } else if(AppLoader.useFtpPbin) {
                  FtpUploader3.uploadFtp(AppLoader.pbinUrl3, fileName, content);
               } else {
                  DefaultSaver.save(AppLoader.relPbin3, fileName, content);
               }
            }

            StatusUpdater.updateStatus();
            RecordFormFrame2 activityFrame;
            FrameBoundsSetter.setFrameBounds(activityFrame = new RecordFormFrame2());
            activityFrame.setIconImage(AppLoader.bannerImage);
            activityFrame.setVisible(true);
            activityFrame.addWindowListener(new NewWindowOnCloseListener());
            break;
         // Same shape as case 994 (67-field record, batch "000", suffix "x"), but the owner part
         // is fixed and the destinations are the second set of pbin paths.
         case 995:
            UrlConstants.prepare();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.modeFlag == 1) {
               part = "x";
               String batchPart = "000";
               String codePart = code;
               // The owner is the literal "ALL", so the file name no longer depends on the caller:
               // code "C7" gives "ALLC7000x.txt".
               String ownerPart = "ALL";
               String record = UrlConstants.value0 + ";" + UrlConstants.value1 + ";" + UrlConstants.value2 + ";" + UrlConstants.value3 + ";" + UrlConstants.value4 + ";" + UrlConstants.value5 + ";" + UrlConstants.value6 + ";" + UrlConstants.value7 + ";" + UrlConstants.value8 + ";" + UrlConstants.value9 + ";" + UrlConstants.value10 + ";" + UrlConstants.value11 + ";" + UrlConstants.value12 + ";" + UrlConstants.value13 + ";" + UrlConstants.value14 + ";" + UrlConstants.value15 + ";" + UrlConstants.value16 + ";" + UrlConstants.value17 + ";" + UrlConstants.value18 + ";" + UrlConstants.value19 + ";" + UrlConstants.value20 + ";" + UrlConstants.value21 + ";" + UrlConstants.value22 + ";" + UrlConstants.value23 + ";" + UrlConstants.value24 + ";" + UrlConstants.value25 + ";" + UrlConstants.value26 + ";" + UrlConstants.value27 + ";" + UrlConstants.value28 + ";" + UrlConstants.value29 + ";" + UrlConstants.value30 + ";" + UrlConstants.value31 + ";" + UrlConstants.value32 + ";" + UrlConstants.value33 + ";" + UrlConstants.value34 + ";" + UrlConstants.value35 + ";" + UrlConstants.value36 + ";" + UrlConstants.value38 + ";" + UrlConstants.value37 + ";" + UrlConstants.value39 + ";" + UrlConstants.value40 + ";" + UrlConstants.value41 + ";" + UrlConstants.value42 + ";" + UrlConstants.value43 + ";" + UrlConstants.value44 + ";" + UrlConstants.value45 + ";" + UrlConstants.value46 + ";" + UrlConstants.value47 + ";" + UrlConstants.value48 + ";" + UrlConstants.value49 + ";" + UrlConstants.value50 + ";" + UrlConstants.value51 + ";" + UrlConstants.value52 + ";" + UrlConstants.value53 + ";" + UrlConstants.value54 + ";" + UrlConstants.value55 + ";" + UrlConstants.value56 + ";" + UrlConstants.value57 + ";" + UrlConstants.value58 + ";" + UrlConstants.value59 + ";" + UrlConstants.value60 + ";" + UrlConstants.value61 + ";" + UrlConstants.value62 + ";" + UrlConstants.value63 + ";" + UrlConstants.value64 + ";" + UrlConstants.value65 + ";";
               String lastField = UrlConstants.value66.length() == 0?AppLoader.defaultLocale:UrlConstants.value66;
               record = record + lastField + ";";
               StatusFileWriter.writeStatus(false, ownerPart, codePart, batchPart, part, record);
               String content = record;
               String fileName = ownerPart + codePart + batchPart + part + ".txt";
               if(AppLoader.useEncodedPbin) {
                  FileOverwriter.writeEncodedFile(AppLoader.pbinBinDir2, fileName, content);
               } else if(AppLoader.useFtpPbin) {
                  FtpUploader3.uploadFtp(AppLoader.pbinUrl2, fileName, content);
               } else {
                  DefaultSaver.save(AppLoader.relPbin2, fileName, content);
               }
            }

            StatusUpdater.updateStatus();
            ConfigFrame3 urlFrame;
            FrameBoundsSetter.setFrameBounds(urlFrame = new ConfigFrame3());
            urlFrame.setIconImage(AppLoader.bannerImage);
            urlFrame.setVisible(true);
            urlFrame.addWindowListener(new SpawnWindowOnCloseListener());
            break;
         // Request record: SectionLoader.applyValues runs first, then two summary records and one
         // request line are written.
         case 996:
            SectionLoader.applyValues();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.modeFlag == 1) {
               // Two summary records for owner "ALL": one keyed by SectionLoader.value2, one by
               // the fixed "000".
               SummaryRecordWriter.writeSummaryRecord(dir, "ALL", code, SectionLoader.value2, "x");
               SummaryRecordWriter.writeSummaryRecord(dir, "ALL", code, "000", "x");
               part = AppLoader.requestId;
               String suffixPart = "x";
               String requestPart = part;
               String kindPart = "mgreq";
               String ownerPart = "ALL";
               String fileName = "mgreq" + requestPart + suffixPart + ".txt";
               // The header is needed when the check reports the file absent: in encoded mode
               // FolderFileCheck looks in reqBinDir, otherwise ServerFileCheck is asked about
               // reqPath.
               boolean needsHeader = AppLoader.useEncodedReq?!FolderFileCheck.exists(AppLoader.reqBinDir, fileName):!ServerFileCheck.isReachable(AppLoader.reqPath, fileName);
               // A header of requestId and the literal "??" leads the record only in that case;
               // otherwise the record starts with the account name.
               String record = needsHeader?AppLoader.requestId + ";" + "??" + ";":"";
               // The time is written as a single field, the date and the time of day separated by a
               // space, for example "2024-04-02 08:00:00;".
               record = record + AppLoader.accountName + ";" + AppLoader.timeStart + " " + AppLoader.timeEnd + ";" + SectionLoader.value0 + ";" + SectionLoader.value1 + ";" + SectionLoader.value2 + ";" + SectionLoader.value3 + ";" + SectionLoader.value4 + ";" + SectionLoader.value5 + ";" + SectionLoader.value6 + ";" + SectionLoader.value7 + ";" + SectionLoader.value8 + ";" + SectionLoader.value9 + ";" + SectionLoader.value10 + ";" + SectionLoader.value11 + ";" + SectionLoader.value12 + ";" + SectionLoader.value13 + ";";
               // Last field: value14 or the default locale. The record then holds 17 fields
               // (account, the time field, value0 to value14), or 19 with the header.
               record = record + (SectionLoader.value14.length() == 0?AppLoader.defaultLocale:SectionLoader.value14) + ";";
               StatusFileWriter.writeStatus(false, ownerPart, kindPart, requestPart, suffixPart, record);
               String content = record;
               String uploadName = kindPart + requestPart + suffixPart + ".txt";
               // The encoded branch appends to reqBinDir2 instead of overwriting; the FTP branch
               // gets its host, user and password from AppConfig, and the fallback hands the
               // record to MessageSender under relReq2.
               if(AppLoader.useEncodedReq) {
                  EncodedFileAppender.appendEncoded(AppLoader.reqBinDir2, uploadName, content);
               } else if(AppLoader.useFtpReq) {
                  FtpUploader.uploadWithFtp4j(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword, AppLoader.reqUrl2, uploadName, content);
               } else {
                  MessageSender.sendMessage(AppLoader.relReq2, uploadName, content);
               }
            }

            StatusUpdater.updateStatus();
            MainFrame9 sectionFrame;
            FrameBoundsSetter.setFrameBounds(sectionFrame = new MainFrame9());
            sectionFrame.setIconImage(AppLoader.bannerImage);
            sectionFrame.setVisible(true);
            sectionFrame.addWindowListener(new ReopenMenuListener());
            break;
         // Request grid: RequestMenu.buildGrid runs first; the save writes an exception file for
         // the current request and then sends each changed grid row.
         case 997:
            RequestMenu.buildGrid();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.modeFlag == 1) {
               part = dir;
               String ownerPart = "ALL";
               String kindPart = "mgreq";
               String accountPart = AppLoader.requestId;
               String suffixPart = "x";
               // The exception file gets the caller's dir plus owner "ALL", kind "mgreq",
               // requestId and suffix "x", the same naming parts case 996 uses for its request
               // line.
               ExceptionFileWriter.writeExceptionFile(part, ownerPart, kindPart, accountPart, suffixPart);
               // accountName becomes the id part for every row that sendPendingRequests writes.
               sendPendingRequests(dir, owner, AppLoader.accountName, suffix);
            }

            StatusUpdater.updateStatus();
            FormFrame2 requestFrame;
            FrameBoundsSetter.setFrameBounds(requestFrame = new FormFrame2());
            requestFrame.setIconImage(AppLoader.bannerImage);
            requestFrame.setVisible(true);
            requestFrame.addWindowListener(new ReopenMenuListenerB());
            break;
         // Run settings: RunLoader.applyValues runs first, and its value0 to value11 make up a
         // 12-field record.
         case 998:
            RunLoader.applyValues();
            if(AppLoader.modeFlag == 0) {
               ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            }

            if(AppLoader.busyFlag == 0 && AppLoader.modeFlag == 1) {
               // The run file name is the main menu's group + "grun000x.txt", the name the run record
               // is read by (main menu 4). This record has no default-locale field.
               part = "000";
               String record = RunLoader.value0 + ";" + RunLoader.value1 + ";" + RunLoader.value2 + ";" + RunLoader.value3 + ";" + RunLoader.value4 + ";" + RunLoader.value5 + ";" + RunLoader.value6 + ";" + RunLoader.value7 + ";" + RunLoader.value8 + ";" + RunLoader.value9 + ";" + RunLoader.value10 + ";" + RunLoader.value11 + ";";
               String baseName = AppSettings.selectedPeriod;
               String content = record;
               // With selectedPeriod "P1" the name is "P1grun000x.txt".
               String fileName = baseName + "grun" + part + "x" + ".txt";
               // The same three-way choice as case 994, driven by the run flags: an encoded file
               // in runBinDir, FTP to runUrl, or DefaultSaver under relRun.
               if(AppLoader.useEncodedRun) {
                  FileOverwriter.writeEncodedFile(AppLoader.runBinDir, fileName, content);
               } else if(AppLoader.useFtpRun) {
                  FtpUploader3.uploadFtp(AppLoader.runUrl, fileName, content);
               } else {
                  DefaultSaver.save(AppLoader.relRun, fileName, content);
               }
            }

            StatusUpdater.updateStatus();
            RunFrame runFrame;
            FrameBoundsSetter.setFrameBounds(runFrame = new RunFrame());
            runFrame.setIconImage(AppLoader.bannerImage);
            runFrame.setVisible(true);
            // Last case, so control leaves the switch without a break.
            runFrame.addWindowListener(new RestartWindowCloseListener());
         }

         // Runs for every id that reached the switch: modeFlag returns to 0, so a later dispatch
         // saves in cases 992 to 998 only if modeFlag is set to 1 again before it.
         AppLoader.modeFlag = 0;
         // Called after the new frame is already visible, for matched and unmatched ids alike.
         FrameHider.hideAndDisposeFrames();
         // Callers can tell a finished dispatch from an expired one by this value against "XX".
         return "ADFSA";
      }
   }

   // writes every grid row whose status differs from its date, stopping at the first blank title
   private static void sendPendingRequests(String dir, String owner, String id, String suffix) {
      int row = 0;

      // Rows are checked from 0 up and the loop ends at gridRowCount or at the first title
      // BlankOrStarCheck accepts, so later rows are never examined: with gridRowCount 5 and such a
      // title at row 2, only rows 0 and 1 are checked.
      while(row < AppLoader.gridRowCount && !BlankOrStarCheck.isBlankOrStarred(RequestMenu.gridTitle[row])) {
         // A row is written only when gridStatus and columnValues15 differ by equals; equal
         // values, two empty strings included, are skipped. gridStatus[row] must not be null.
         if(!RequestMenu.gridStatus[row].equals(RequestMenu.columnValues15[row])) {
            int index = row;
            // 15 fields: title, columnValues3, price, columnValues5 to 9, GRID_COLUMN_10,
            // columnValues11 to 15, and columnValues16 or the default locale when it is empty;
            // gridStatus is compared but not written.
            String record = RequestMenu.gridTitle[index] + ";" + RequestMenu.columnValues3[index] + ";" + RequestMenu.gridPrice[index] + ";" + RequestMenu.columnValues5[index] + ";" + RequestMenu.columnValues6[index] + ";" + RequestMenu.columnValues7[index] + ";" + RequestMenu.columnValues8[index] + ";" + RequestMenu.columnValues9[index] + ";" + RequestMenu.GRID_COLUMN_10[index] + ";" + RequestMenu.columnValues11[index] + ";" + RequestMenu.columnValues12[index] + ";" + RequestMenu.columnValues13[index] + ";" + RequestMenu.columnValues14[index] + ";" + RequestMenu.columnValues15[index] + ";" + (RequestMenu.columnValues16[index].length() == 0?AppLoader.defaultLocale:RequestMenu.columnValues16[index]) + ";";
            String kind = "greq";
            String kindPart = kind;
            String idPart = id;
            // Status goes under the caller's owner and suffix with kind "greq" and the id passed
            // in, which is accountName when called from case 997.
            StatusFileWriter.writeStatus(false, owner, kindPart, idPart, suffix, record);
            // The report call gets kind "greq", the row's gridPrice and the suffix in place of
            // owner and id.
            ReportWriter.writeReport(kind, RequestMenu.gridPrice[index], suffix, record);
         }

         // Advanced for every row, written or not, so each row is visited once.
         ++row;
      }

   }
}
