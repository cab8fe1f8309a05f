/*
 * Builds a payslip for one reference: it loads pay data and the run report, parses a subset of the
 * screens in the same parse-then-build manner, computes the pay summary, and then copies names,
 * addresses, tax codes, item and deduction rows and totals into PayrollOutput's fields. Errors are
 * collected into errorCode, keeping the first; a positive code returns before any output is
 * written, while -1 from the late screens still lets the output be filled. No exceptions are
 * caught here.
 */
package app.ui;

public final class SubmissionRunner {
   /**
    * Read position in PayslipCalculator's row arrays, shared by the item and deduction copies so
    * the deductions begin where the items stop.
    */
   private static int fieldIndex;
   /**
    * First nonzero pending error of this run; the leave, misc and echa screens store -1 instead of
    * their own code.
    */
   private static int errorCode;

   public static int runSubmission(String session, String user, String reference, String date) {
      String marker = "x";
      // running is false through the reset and the presence check, and true from the pay load
      // until the output is filled.
      AppState.running = false;
      StateReset.resetState();
      errorCode = 0;
      if (!ScreenValidator.allScreensPresent(session, user, reference, marker)) {
         // Missing screens end the run at once with statusCode 999; nothing is loaded or written.
         AppLoader.statusCode = 999;
         return AppState.missingScreenCode;
      } else {
         AppState.running = true;
         // Pay data and the run report load before any screen, using the given date and
         // AppLoader.runGroup.
         PayslipCalculator.loadPayData(session, user, "pays", date);
         ReportLoader.loadReport(session, AppLoader.runGroup, "grun", "000", "x");
         AppLoader.sessionMode = "epay";
         PaymentResponse.parseResponse(session, user, "epay", reference, marker);
         PaymentResponse.buildRows();
         AppLoader.keepState = true; // the resets below keep the pay and deduction rows
         captureErrorCode();
         AppLoader.sessionMode = "eded";
         TicketBook.parsePageResponse(session, user, "eded", reference, marker);
         TicketBook.buildRowTable();
         captureErrorCode();
         AppLoader.sessionMode = "nino";
         NinoForm.buildRecord(session, user, "nino", reference, marker);
         NinoForm.refresh();
         captureErrorCode();
         AppLoader.sessionMode = "pens";
         RecordLoader3.parseRecord(session, user, "pens", reference, marker);
         RecordLoader3.resolveSlots();
         captureErrorCode();
         AppLoader.sessionMode = "star";
         StarTable.loadStar(session, user, "star", reference, marker);
         StarTable.computeStar(session);
         captureErrorCode();
         AppLoader.sessionMode = "empl";
         EmploymentSection.parseSection(session, user, "empl", reference, marker);
         EmploymentSection.refreshSection();
         captureErrorCode();
         AppLoader.sessionMode = "taxc";
         TaxCodeSection.parseSection(session, user, "taxc", reference, marker);
         TaxCodeSection.refreshSection();
         captureErrorCode();
         // keepState is turned off once taxc is done, so it spans only the screens from eded to
         // taxc.
         AppLoader.keepState = false;
         // The summary is computed only when none of the screens so far left an error.
         if (errorCode == 0) {
            PayslipCalculator.computeSummary(marker);
         }

         AppLoader.sessionMode = "addr";
         AddressSection.parseSection(session, user, "addr", reference, marker);
         AddressSection.refreshSection();
         captureErrorCode();
         AppLoader.sessionMode = "iden";
         CardLoader.applyCardReply(session, user, "iden", reference, marker);
         CardLoader.computeCardValues(session);
         captureErrorCode();
         AppLoader.sessionMode = "meth";
         MethodLoader.parseMethod(session, user, "meth", reference, marker);
         MethodLoader.buildResults();
         captureErrorCode();
         AppLoader.sessionMode = "loca";
         LocationData.parseResponse(session, user, "loca", reference, marker);
         LocationData.applyLocation();
         captureErrorCode();
         // A nonzero resetFlag after the location screen sets the employer name and address slots
         // to "***" and is cleared.
         if (AppState.resetFlag != 0) {
            AppState.resetFlag = 0;
            LocationData.slotSevenValue = "***";
            LocationData.slotTenValue = "***";
         }

         AppLoader.sessionMode = "leav";
         LeaveParser.loadLeaveState(session, user, "leav", reference, marker);
         LeaveParser.refreshLeaveItems();
         // From here a pending error is stored as -1, not as its code, and only when no error came
         // first; no capture helper is used.
         if (AppState.pendingError != 0 && errorCode == 0) {
            errorCode = -1;
         }

         AppState.pendingError = 0;
         AppLoader.sessionMode = "misc";
         MiscSection.parseSection(session, user, "misc", reference, marker);
         MiscSection.refreshSection(session);
         // resetFlag after the misc screen empties miscText, so the extra line falls back to
         // RunLoader.value7.
         if (AppState.resetFlag != 0) {
            AppState.resetFlag = 0;
            MiscSection.miscText = "";
         }

         if (AppState.pendingError != 0 && errorCode == 0) {
            errorCode = -1;
         }

         AppState.pendingError = 0;
         AppLoader.sessionMode = "echa";
         SessionParser.parseReply(session, user, "echa", reference, marker);
         SessionParser.validateRows();
         if (AppState.pendingError != 0 && errorCode == 0) {
            errorCode = -1;
         }

         AppState.pendingError = 0;
         // A positive code returns here, before PayrollOutput is written; 0 and -1 go on to fill
         // it.
         if (errorCode > 0) {
            return errorCode;
         } else {
            int index;
            // Clears address lines from the first until one is blank or starred or six are done;
            // the clearing sits in the loop's update part, so the body is empty.
            for(index = 0; index < 6 && !BlankOrStarCheck.isBlankOrStarred(PayrollOutput.addressLines[index]); PayrollOutput.addressLines[index++] = "") {
            }

            // Header names are cleared in the body and their values in the update, up to
            // headerRowLimit or the first blank or starred name.
            for(index = 0; index < AppState.headerRowLimit && !BlankOrStarCheck.isBlankOrStarred(PayrollOutput.headerNames[index]); PayrollOutput.headerValues[index++] = "") {
               PayrollOutput.headerNames[index] = "";
            }

            for(index = 0; index < AppState.deductionRowLimit && !BlankOrStarCheck.isBlankOrStarred(PayrollOutput.rowNames[index]); PayrollOutput.rowValues[index++] = "") {
               PayrollOutput.rowNames[index] = "";
            }

            PayrollOutput.titleLine = RunLoader.value5;
            PayrollOutput.subtitleLine = RunLoader.value2;
            if (RunLoader.value6.length() != 0) {
               PayrollOutput.payeeName = RunLoader.value6;
            } else {
               PayrollOutput.payeeName = RunLoader.value5;
            }

            // The period line is the label looked up for CardLoader.valueEight, then valueFive and
            // valueTwo, separated by spaces.
            PayrollOutput.periodLine = LabelLookup.lookupValue(CardLoader.valueEight, AppState.labelTable) + " " + CardLoader.valueFive + " " + CardLoader.valueTwo;
            PayrollOutput.employerName = LocationData.slotSevenValue;
            PayrollOutput.employerAddress = LocationData.slotTenValue;
            // Address slot 0 gets the house number and street, or the street alone when there is
            // no number.
            if (AddressSection.houseNumber.length() > 0) {
               PayrollOutput.addressLines[0] = AddressSection.houseNumber + " " + AddressSection.streetName;
            } else {
               PayrollOutput.addressLines[0] = AddressSection.streetName;
            }

            // Non-empty lines two to six fill the next free slots without gaps: with line two
            // empty and lines three and four set, slots 1 and 2 get them.
            index = 1;
            if (AddressSection.addressLineTwo.length() != 0) {
               PayrollOutput.addressLines[1] = AddressSection.addressLineTwo;
               index = 2;
            }

            if (AddressSection.addressLineThree.length() != 0) {
               PayrollOutput.addressLines[index++] = AddressSection.addressLineThree;
            }

            if (AddressSection.addressLineFour.length() != 0) {
               PayrollOutput.addressLines[index++] = AddressSection.addressLineFour;
            }

            if (AddressSection.addressLineFive.length() != 0) {
               PayrollOutput.addressLines[index++] = AddressSection.addressLineFive;
            }

            if (AddressSection.addressLineSix.length() != 0) {
               PayrollOutput.addressLines[index] = AddressSection.addressLineSix;
            }

            PayrollOutput.payeeLine = CardLoader.valueFive + " " + CardLoader.valueTwo;
            PayrollOutput.referenceNumber = reference;
            PayrollOutput.taxCodeOne = PayslipCalculator.taxCode;
            PayrollOutput.taxCodeTwo = PayslipCalculator.ninoText;
            PayrollOutput.taxCodeThree = PayslipCalculator.niCategory;
            // fieldIndex starts at row 0; the item copy leaves it on the first row it did not
            // copy, and the two increments skip two rows before the subtotal and deductions.
            fieldIndex = 0;
            copyItemRows();
            ++fieldIndex;
            ++fieldIndex;
            // A debit text longer than one character is used, otherwise the credit text; the
            // totals line below prefers the credit side instead.
            if (PayslipCalculator.grossDebitText.length() > 1) {
               PayrollOutput.subtotalDebitLine = PayslipCalculator.grossDebitText;
            } else {
               PayrollOutput.subtotalDebitLine = PayslipCalculator.grossCreditText;
            }

            copyDeductionRows();
            if (PayslipCalculator.deductionsCreditText.length() > 1) {
               PayrollOutput.totalCreditLine = PayslipCalculator.deductionsCreditText;
            } else {
               PayrollOutput.totalCreditLine = PayslipCalculator.deductionsDebitText;
            }

            PayrollOutput.netPay = PayslipCalculator.netPayText;
            PayrollOutput.grossPay = PayslipCalculator.grossText;
            PayrollOutput.paidAmount = PayslipCalculator.contributionText;
            PayrollOutput.holidayAmount = PayslipCalculator.taxToDateText;
            PayrollOutput.summaryLine = PayslipCalculator.taxablePayToDateText;
            PayrollOutput.subtotal = PayslipCalculator.grossToDateText;
            PayrollOutput.taxable = PayslipCalculator.taxablePayText;
            PayrollOutput.deduction = PayslipCalculator.taxText;
            PayrollOutput.bonus = PayslipCalculator.schemeText;
            PayrollOutput.netPayment = PayslipCalculator.netPayText;
            PayrollOutput.reliefAmount = PayslipCalculator.contributionToDateText;
            if (MiscSection.miscText.length() == 0) {
               PayrollOutput.extraLine = RunLoader.value7;
            } else {
               PayrollOutput.extraLine = MiscSection.miscText;
            }

            PayrollOutput.methodLine = MethodLoader.result10;
            if (MethodLoader.result9.length() > 0) {
               PayrollOutput.methodTitle = MethodLoader.result9;
            } else {
               PayrollOutput.methodTitle = MethodLoader.result11;
            }

            AppState.running = false;
            return errorCode;
         }
      }
   }

   /**
    * Copies at most 22 item rows into the header arrays, stopping at a blank or starred label or
    * when the following label starts with a space; a debit longer than one character wins over the
    * credit.
    */
   private static void copyItemRows() {
      int row = 0;

      // The look-ahead at fieldIndex + 1 means the row just before a space-led label is not copied
      // as an item.
      while(row < 22 && !PayslipCalculator.rowLabels[fieldIndex + 1].startsWith(" ") && !BlankOrStarCheck.isBlankOrStarred(PayslipCalculator.rowLabels[fieldIndex])) {
         PayrollOutput.headerNames[row] = PayslipCalculator.rowLabels[fieldIndex];
         if (PayslipCalculator.rowDebit[fieldIndex].length() > 1) {
            PayrollOutput.headerValues[row++] = PayslipCalculator.rowDebit[fieldIndex];
         } else {
            PayrollOutput.headerValues[row++] = PayslipCalculator.rowCredit[fieldIndex];
         }

         ++fieldIndex;
      }

   }

   private static void copyDeductionRows() {
      // Copies at most 30 deduction rows from fieldIndex; a row whose label two places ahead is
      // blank or starred is copied as the last one and ends the copy.
      for(int row = 0; row < 30; ++row) {
         // A debit longer than 1 character wins on the last row; otherwise the credit text is
         // used.
         if (BlankOrStarCheck.isBlankOrStarred(PayslipCalculator.rowLabels[fieldIndex + 2]) && PayslipCalculator.rowDebit[fieldIndex].length() > 1) {
            PayrollOutput.rowNames[row] = PayslipCalculator.rowLabels[fieldIndex];
            PayrollOutput.rowValues[row] = PayslipCalculator.rowDebit[fieldIndex];
            return;
         }

         if (BlankOrStarCheck.isBlankOrStarred(PayslipCalculator.rowLabels[fieldIndex + 2]) && PayslipCalculator.rowDebit[fieldIndex].length() < 2) {
            PayrollOutput.rowNames[row] = PayslipCalculator.rowLabels[fieldIndex];
            PayrollOutput.rowValues[row] = PayslipCalculator.rowCredit[fieldIndex];
            return;
         }

         // Earlier rows use the same rule and move fieldIndex on by one: a debit of "" takes the
         // credit, "12.50" the debit.
         PayrollOutput.rowNames[row] = PayslipCalculator.rowLabels[fieldIndex];
         if (PayslipCalculator.rowDebit[fieldIndex].length() > 1) {
            PayrollOutput.rowValues[row] = PayslipCalculator.rowDebit[fieldIndex];
         } else {
            PayrollOutput.rowValues[row] = PayslipCalculator.rowCredit[fieldIndex];
         }

         ++fieldIndex;
      }

   }

   /**
    * Keeps the first nonzero pending error and clears pendingError on every call, as in the screen
    * runner.
    */
   private static void captureErrorCode() {
      if (AppState.pendingError != 0 && errorCode == 0) {
         errorCode = AppState.pendingError;
      }

      AppState.pendingError = 0;
   }
}
