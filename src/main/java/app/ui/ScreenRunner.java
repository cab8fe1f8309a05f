/*
 * Loads and checks a reference's data screen by screen: after a reset and a presence check, each
 * screen's reply is parsed and then built or refreshed under its four-letter code in
 * AppLoader.sessionMode. After every screen the pending error in AppState is moved into a private
 * flag that keeps only the first one, and four runtime exception types end the run with a status
 * message. The result is that first error, or 0.
 */
package app.ui;

public final class ScreenRunner {
   /**
    * The first nonzero AppState.pendingError seen during the current run; zeroed at the start of
    * each run.
    */
   private static int errorFlag;

   /**
    * session, user and reference go to every screen's parse step, always with the marker "x".
    */
   public static int runScreens(String session, String user, String reference) {
      String marker = "x";
      // The reset runs before the presence check and every screen, and errorFlag is zeroed with
      // it, so each run reports only its own errors.
      StateReset.resetState();
      errorFlag = 0;

      try {
         // Missing screens are reported but do not stop the run: every screen below is still
         // processed.
         if (!ScreenValidator.allScreensPresent(session, user, reference, marker)) {
            // The blank mode holds only while this error is recorded, shown and captured, until
            // the first screen sets "epay".
            AppLoader.sessionMode = "";
            ErrorRecorder.recordError(AppState.missingScreenCode, AppState.errorSource);
            StatusMessage.showStatus("=== screen error(s)", " --- screens missing ---");
            // If this check left a pending error, it becomes errorFlag and outranks any later
            // screen error.
            captureScreenError();
         }

         // Each screen sets sessionMode to its code, passes the same code as the third argument,
         // calls its parse step before its build or refresh step, and then captures its error.
         AppLoader.sessionMode = "epay";
         PaymentResponse.parseResponse(session, user, "epay", reference, marker);
         PaymentResponse.buildRows();
         // Capturing after every screen clears pendingError, so one screen's error is never
         // counted against the next.
         captureScreenError();
         AppLoader.sessionMode = "eded";
         TicketBook.parsePageResponse(session, user, "eded", reference, marker);
         TicketBook.buildRowTable();
         captureScreenError();
         AppLoader.sessionMode = "eord";
         RecordLoader.parseResponse(session, user, "eord", reference, marker);
         RecordLoader.buildRows();
         captureScreenError();
         AppLoader.sessionMode = "nino";
         NinoForm.buildRecord(session, user, "nino", reference, marker);
         NinoForm.refresh();
         captureScreenError();
         AppLoader.sessionMode = "pens";
         RecordLoader3.parseRecord(session, user, "pens", reference, marker);
         RecordLoader3.resolveSlots();
         captureScreenError();
         AppLoader.sessionMode = "avcp";
         AvcPageLoader.loadPageData(session, user, "avcp", reference, marker);
         AvcPageLoader.refreshPages();
         captureScreenError();
         AppLoader.sessionMode = "apen";
         AdditionalPensionSection.parseSection(session, user, "apen", reference, marker);
         AdditionalPensionSection.refreshSection();
         captureScreenError();
         AppLoader.sessionMode = "star";
         StarTable.loadStar(session, user, "star", reference, marker);
         StarTable.computeStar(session);
         captureScreenError();
         AppLoader.sessionMode = "empl";
         EmploymentSection.parseSection(session, user, "empl", reference, marker);
         EmploymentSection.refreshSection();
         captureScreenError();
         AppLoader.sessionMode = "taxc";
         TaxCodeSection.parseSection(session, user, "taxc", reference, marker);
         TaxCodeSection.refreshSection();
         captureScreenError();
         AppLoader.sessionMode = "addr";
         AddressSection.parseSection(session, user, "addr", reference, marker);
         AddressSection.refreshSection();
         captureScreenError();
         AppLoader.sessionMode = "iden";
         CardLoader.applyCardReply(session, user, "iden", reference, marker);
         CardLoader.computeCardValues(session);
         captureScreenError();
         AppLoader.sessionMode = "meth";
         MethodLoader.parseMethod(session, user, "meth", reference, marker);
         MethodLoader.buildResults();
         captureScreenError();
         AppLoader.sessionMode = "loca";
         LocationData.parseResponse(session, user, "loca", reference, marker);
         LocationData.applyLocation();
         captureScreenError();
         AppLoader.sessionMode = "leav";
         LeaveParser.loadLeaveState(session, user, "leav", reference, marker);
         LeaveParser.refreshLeaveItems();
         captureScreenError();
         AppLoader.sessionMode = "refe";
         ReferenceSession.loadScreenInfo(session, user, "refe", reference, marker);
         ReferenceSession.updateFields();
         captureScreenError();
         AppLoader.sessionMode = "holi";
         UnitLoader.applyReply(session, user, "holi", reference, marker);
         UnitLoader.computeStats();
         captureScreenError();
         AppLoader.sessionMode = "sple";
         SpleTable.loadPlan(session, user, "sple", reference, marker);
         SpleTable.computeValues();
         captureScreenError();
         AppLoader.sessionMode = "nihs";
         PageState.loadPage(session, user, "nihs", reference, marker);
         PageState.refreshLayout();
         captureScreenError();
         AppLoader.sessionMode = "misc";
         MiscSection.parseSection(session, user, "misc", reference, marker);
         MiscSection.refreshSection(session);
         captureScreenError();
         AppLoader.sessionMode = "absc";
         AbscLoader.parseAbsMeta(session, user, "absc", reference, marker);
         AbscLoader.buildAbsRows();
         captureScreenError();
         AppLoader.sessionMode = "absp";
         AbsencePageTable.parsePageResponse(session, user, "absp", reference, marker);
         AbsencePageTable.buildPageRows();
         captureScreenError();
         AppLoader.sessionMode = "absh";
         AbsenceHeaderTable.parseAbsenceResponse(session, user, "absh", reference, marker);
         AbsenceHeaderTable.buildRows();
         captureScreenError();
         AppLoader.sessionMode = "echa";
         SessionParser.parseReply(session, user, "echa", reference, marker);
         SessionParser.validateRows();
         captureScreenError();
         AppLoader.sessionMode = "mari";
         MarinaData.parseResponse(session, user, "mari", reference, marker);
         MarinaData.applyMarina();
         captureScreenError();
         AppLoader.sessionMode = "qual";
         QualLoader.parseRows(session, user, "qual", reference, marker);
         QualLoader.buildRows();
         captureScreenError();
         AppLoader.sessionMode = "skil";
         SkillReplyParser.loadPage(session, user, "skil", reference, marker);
         SkillReplyParser.buildRows();
         captureScreenError();
         AppLoader.sessionMode = "trai";
         TrainTable.parseTrainRows(session, user, "trai", reference, marker);
         TrainTable.refreshTrainLines();
         captureScreenError();
         AppLoader.sessionMode = "equi";
         EquiRecords.parseResponse(session, user, "equi", reference, marker);
         EquiRecords.buildRows();
         captureScreenError();
         AppLoader.sessionMode = "time";
         TimeTable.parseRowsFromResponse(session, user, "time", reference, marker);
         TimeTable.refreshDisplayLines();
         captureScreenError();
         AppLoader.sessionMode = "appr";
         ApprPageLoader.loadPageData(session, user, "appr", reference, marker);
         ApprPageLoader.refreshPages();
         captureScreenError();
         AppLoader.sessionMode = "emer";
         ReportLoader2.loadReportData(session, user, "emer", reference, marker);
         ReportLoader2.buildReportImages();
         captureScreenError();
         AppLoader.sessionMode = "medi";
         MedicalSection.parseSection(session, user, "medi", reference, marker);
         MedicalSection.refreshSection();
         captureScreenError();
         AppLoader.sessionMode = "stat";
         StatTable.loadStat(session, user, "stat", reference, marker);
         StatTable.computeStat();
         captureScreenError();
         AppLoader.sessionMode = "use1";
         UseOneResponseParser.loadUseOneState(session, user, "use1", reference, marker);
         UseOneResponseParser.applyUseOneSlots();
         captureScreenError();
         AppLoader.sessionMode = "use2";
         UseTwoResponseParser.loadUseTwoState(session, user, "use2", reference, marker);
         UseTwoResponseParser.applyUseTwoSlots();
         captureScreenError();
         AppLoader.sessionMode = "use3";
         UseThreeTable.loadBlock(session, user, "use3", reference, marker);
         UseThreeTable.buildRows();
         captureScreenError();
         AppLoader.sessionMode = "use4";
         UseFourTable.loadBlock(session, user, "use4", reference, marker);
         UseFourTable.buildRows();
         // This last capture runs after use4, so an error pending from any screen is in errorFlag
         // before the try ends.
         captureScreenError();
      } catch (NullPointerException e) {
         // A null message prints as "null".
         System.err.println(e.getMessage());
         ErrorRecorder.recordError(AppState.nullErrorCode, AppState.errorSource);
         StatusMessage.showStatus("=== screen error", "invalid fields");
      } catch (StringIndexOutOfBoundsException e) {
         System.err.println(e.getMessage());
         ErrorRecorder.recordError(AppState.stringErrorCode, AppState.errorSource);
         StatusMessage.showStatus("=== screen error", "invalid fields");
      } catch (ArrayIndexOutOfBoundsException e) {
         System.err.println(e.getMessage());
         ErrorRecorder.recordError(AppState.arrayErrorCode, AppState.errorSource);
         StatusMessage.showStatus("=== screen error", "invalid fields");
      } catch (NumberFormatException e) {
         System.err.println(e.getMessage());
         ErrorRecorder.recordError(AppState.numberErrorCode, AppState.errorSource);
         StatusMessage.showStatus("=== screen error", "invalid fields");
      }

      // The catch blocks record their code but do not move it into errorFlag, so the return
      // reflects only screens captured before the exception; 0 means none left a pending error.
      return errorFlag;
   }

   /**
    * Example: pending errors of 12 after one screen and 7 after a later one give errorFlag 12.
    */
   private static void captureScreenError() {
      if (AppState.pendingError != 0 && errorFlag == 0) {
         errorFlag = AppState.pendingError;
      }

      // Cleared whether or not it was kept, so later nonzero values are dropped rather than
      // replacing the first.
      AppState.pendingError = 0;
   }
}
