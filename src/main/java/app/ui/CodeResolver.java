/*
 * Turns a menu code into the code to open next. A code starting with "h", other than "holi", sets
 * every flag in the chained assignment to 1 and returns without any access check. Any other code
 * is returned as is when AccessCheck.isAllowed accepts it. Otherwise its menuCodes entry carries a
 * number that picks a static field of another class holding a last or current target. That target
 * is tested in turn, for up to 40 hops, until one is allowed.
 */
package app.ui;

/**
 * Resolves a menu code to its final destination by following the code chain through the menu code table.
 */
final class CodeResolver {

    static String resolveCode(String code) {
        String b = "";
        String a = code;
        // Help codes are recognised by their first letter alone, before the access check runs.
        if (a.startsWith("h")) {
            // "holi" starts with h but is handled as an ordinary code; a bare "h" returns the
            // empty string.
            if (!a.equals("holi")) {
                // strip the h; the windows read the help mode (their help panels) under these names
                AppSettings.helpMode = AppLoader.helpMode = AppLoader.helpEnabled = AppLoader.helpEnabledFlag
                        = AppLoader.helpAvailable = AppLoader.helpVisible = AppLoader.helpLevel = Globals.helpLevel
                        = AppLoader.hintLevel = AppLoader.hintEnabled = AppLoader.extraActionMode = AppLoader.searchMode
                        = AppLoader.showHelpButton = AppLoader.infoMode = AppLoader.extraLinks = AppLoader.optionalRows
                        = AppSettings.sessionState = AppLoader.activeSession = AppLoader.extraMode = AppConfig.extraMode
                        = AppSettings.detailsMode = AppLoader.detailsFlag = AppLoader.hasToolbar = AppState.highlightActive
                        = AppLoader.highlightActive = AppLoader.toolRowEnabled = AppLoader.actionCount
                        = AppLoader.validationState = AppLoader.focusEnabled = AppLoader.highlightMode
                        = AppLoader.editModeNumber = AppLoader.pagedMode = AppLoader.pendingMode = AppLoader.stepRunState
                        = AppLoader.toolbarMode = AppLoader.toolsMode = AppLoader.toolsEnabled = AppLoader.navigationMode
                        = AppSettings.fieldEditMode = AppSettings.showButtons = 1;
                AppLoader.showHint = true;
                // Example: "hmenu" returns "menu", and AccessCheck never sees the stripped code.
                a = a.substring(1);
                return a;
            }
        }
        // An allowed code needs no chain lookup and is returned unchanged.
        if (AccessCheck.isAllowed(a)) {
            return a;
        }
        int index = 0;
        // The cap of 40 ends chains that lead back to an earlier code; such a chain returns "??"
        // below.
        while (index < 40) {
            // Every code reached must have an entry in menuCodes: a missing one leaves entry null
            // and substring throws NullPointerException, and a non-numeric remainder makes
            // parseInt throw NumberFormatException.
            String entry = (String) AppSettings.menuCodes.get(a);
            int rc = Integer.parseInt(entry.substring(1));  //drop the first character, return remainder
            // Example: an entry such as "*27" gives rc 27, so the next code is
            // SessionParser.lastResult. Numbers without a case, such as 17 or 19, fall to the
            // default.
            switch (rc) {
                case 7:
                    b = NewSession.defaultZone;
                    break;
                case 10:
                    b = StarTable.lastResult;
                    break;
                case 11:
                    b = CardLoader.lastRequestedSlot;
                    break;
                case 12:
                    b = ReferenceSession.lastMessage;
                    break;
                case 13:
                    b = AddressSection.lastTarget;
                    break;
                case 14:
                    b = ReportLoader2.currentAlias;
                    break;
                case 15:
                    b = LocationData.currentLocationKey;
                    break;
                case 16:
                    b = MethodLoader.LAST_RESULT;
                    break;
                case 18:
                    b = EmploymentSection.lastTarget;
                    break;
                case 20:
                    b = PaymentResponse.salaTarget;
                    break;
                case 21:
                    b = TaxCodeSection.lastTarget;
                    break;
                case 22:
                    b = NinoForm.lastZone;
                    break;
                case 23:
                    b = RecordLoader3.lastResult;
                    break;
                case 24:
                    b = AvcPageLoader.currentValue;
                    break;
                case 25:
                    b = PaymentResponse.epayTarget;
                    break;
                case 26:
                    b = TicketBook.lastPageCode;
                    break;
                case 27:
                    b = SessionParser.lastResult;
                    break;
                case 28:
                    b = MarinaData.currentMarinaKey;
                    break;
                case 29:
                    b = RecordLoader.currentToken;
                    break;
                case 30:
                    b = QualLoader.qualKey;
                    break;
                case 31:
                    b = SkillReplyParser.lastNextId;
                    break;
                case 32:
                    b = TrainTable.lastPageTarget;
                    break;
                case 33:
                    b = EquiRecords.lastToken;
                    break;
                case 36:
                    b = ApprPageLoader.currentKey;
                    break;
                case 38:
                    b = MedicalSection.lastTarget;
                    break;
                case 40:
                    b = MiscSection.lastTarget;
                    break;
                case 50:
                    b = AbscLoader.absTitle;
                    break;
                case 51:
                    b = AbsencePageTable.loadedResultKey;
                    break;
                case 52:
                    b = AbsenceHeaderTable.loadedResultKey;
                    break;
                case 55:
                    b = UnitLoader.finalStatC;
                    break;
                case 57:
                    b = SpleTable.loadedKeyCode;
                    break;
                case 58:
                    b = AdditionalPensionSection.lastTarget;
                    break;
                case 59:
                    b = PageState.loadedToken;
                    break;
                case 61:
                    b = LeaveParser.leavePrevValue;
                    break;
                case 67:
                    b = StatTable.lastResult;
                    break;
                case 70:
                    b = MenuData.currentValue;
                    break;
                case 82:
                    b = InterestLoader.lastSelection;
                    break;
                case 91:
                    b = UseOneResponseParser.lastAlias;
                    break;
                case 92:
                    b = UseTwoResponseParser.lastAlias;
                    break;
                case 93:
                    b = UseThreeTable.lastID;
                    break;
                case 94:
                    b = UseFourTable.lastID;
                    break;
                case 98:
                    b = PayslipCalculator.periodStamp;
                    break;
                case 999:
                    b = QuitSession.lastMessage;
                    break;
                // "??" is then tested like any other code; if it is not allowed, the next pass
                // looks up "??" in menuCodes.
                default:
                    b = "??";
            }
            String next = b;
            // Each target is checked before it is followed, so the first allowed code along the
            // chain is the result.
            if (AccessCheck.isAllowed(b)) {
                return next;
            }
            // When the target is not allowed, it becomes the next key to look up in menuCodes.
            a = next;
            index++;
        }
        // Reached only after 40 hops with no allowed code.
        return "??";
    }
}
