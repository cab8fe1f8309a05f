/*
 * Returns the column-name array for a code key, decoding the key exactly as CodeDecimalPlaces
 * does: its codeMap entry minus the first character is parsed as a number that selects one of the
 * section classes' static name arrays. The same index therefore picks both the names here and the
 * per-row count there, and exporters index these names in step with the values they write.
 */
package app.ui;

final class CodeTableLookup {
    public static String[] getColumnNames(String code) {
        String rawCode = (String) AppLoader.codeMap.get(code);
        // A missing codeMap entry fails at substring, and a tail that is not an integer throws
        // NumberFormatException, before any case is reached.
        int codeIndex = Integer.parseInt(rawCode.substring(1));
        // Each case returns the static array field itself, so a caller that changes its elements
        // changes what every later lookup for that index sees.
        switch (codeIndex) {
            case 7:
                return NewSession.pageNames;
            case 10:
                return StarTable.slotNames;
            case 11:
                return CardLoader.slotNames;
            case 12:
                return ReferenceSession.names;
            case 13:
                return AddressSection.columnNames;
            case 14:
                return ReportLoader2.slotNames;
            case 15:
                return LocationData.pageIds;
            case 16:
                return MethodLoader.ITEM_LABELS;
            case 18:
                return EmploymentSection.columnNames;
            case 20:
                return PaymentResponse.salaNames;
            case 21:
                return TaxCodeSection.columnNames;
            case 22:
                return NinoForm.pageNames;
            case 23:
                return RecordLoader3.slotNames;
            case 24:
                return AvcPageLoader.labels;
            case 25:
                return PaymentResponse.itemNames;
            case 26:
                return TicketBook.names;
            case 27:
                return SessionParser.labels;
            case 28:
                return MarinaData.pageIds;
            case 29:
                return RecordLoader.fieldNames;
            case 30:
                return QualLoader.columnLabels;
            case 31:
                return SkillReplyParser.skillNames;
            case 32:
                return TrainTable.stopNames;
            case 33:
                return EquiRecords.colHeaders;
            case 36:
                return ApprPageLoader.labels;
            case 38:
                return MedicalSection.columnNames;
            case 40:
                return MiscSection.columnNames;
            case 50:
                return AbscLoader.absNames;
            case 51:
                return AbsencePageTable.pageColumnTitle;
            case 52:
                return AbsenceHeaderTable.columnTitle;
            case 55:
                return UnitLoader.slotNames;
            // Indexes 57, 58 and 69 have names here but a per-row count of 0 in CodeDecimalPlaces;
            // index 35 is the reverse and gets the default names below.
            case 57:
                return SpleTable.slotNames;
            case 58:
                return AdditionalPensionSection.columnNames;
            case 59:
                return PageState.labelNames;
            case 61:
                return LeaveParser.leaveCodes;
            case 67:
                return StatTable.slotNames;
            case 69:
                return CommRecord.commNames;
            case 70:
                return MenuData.menuIds;
            case 91:
                return UseOneResponseParser.slotNames;
            case 92:
                return UseTwoResponseParser.slotNames;
            case 93:
                return UseThreeTable.slotNames;
            case 94:
                return UseFourTable.slotNames;
            case 98:
                return PayslipCalculator.itemNames;
            case 910:
                return FontRecords.fontNames;
            case 920:
                return RecordTable.codes;
            case 970:
                return ExtendedSectionC.columnNames;
            case 980:
                return DedData.columnNames;
            case 990:
                return ChaData.columnNames;
            case 992:
                return FormCache2.formNameList;
            case 993:
                return ComplexReplyParser.rawValues;
            case 999:
                return CatchAllSection.names;
            // Unknown indexes get a new two-element array instead of null; a caller reading more
            // than two names from it goes out of bounds.
            default: {
                return new String[] { "ZZ", "Y" };
            }
        }
    }
}
