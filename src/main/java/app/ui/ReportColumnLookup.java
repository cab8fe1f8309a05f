/*
 * Returns the column labels for a report key. The key's code in AppLoader.reportCodes loses its
 * first character, the rest is parsed as an int, and the switch hands back a static array held by
 * another class, or a new two-element placeholder for codes it does not list.
 */
package app.ui;

final class ReportColumnLookup {
    // Picks the column labels by the numeric code stored for the key (code text after its first character).
    public static String[] columnsFor(String string) {
        // The key must map to a String of at least two characters whose tail is an integer: a code
        // like "x07" gives 7, while a null entry, a non-String value or a non-numeric tail throws.
        switch(Integer.parseInt(((String) AppLoader.reportCodes.get(string)).substring(1))) {
            // The returned array is the owning class's own static array, so a caller that changes
            // its elements changes them for every later lookup.
            case 7:
                return NewSession.pageLabels;
            case 10:
                return StarTable.slotNames;
            case 11:
                return CardLoader.slotTypes;
            case 12:
                return ReferenceSession.labels;
            case 13:
                return AddressSection.columnNames;
            case 14:
                return ReportLoader2.slotValues;
            case 15:
                return LocationData.pageTypes;
            case 16:
                return MethodLoader.ITEM_TEXTS;
            case 18:
                return EmploymentSection.columnNames;
            case 20:
                // Codes 20 and 25 both draw on PaymentResponse, but on different arrays.
                return PaymentResponse.salaTypes;
            case 21:
                return TaxCodeSection.columnNames;
            case 22:
                return NinoForm.pageLabels;
            case 23:
                return RecordLoader3.slotCodes;
            case 24:
                return AvcPageLoader.formats;
            case 25:
                return PaymentResponse.itemTypes;
            case 26:
                return TicketBook.values;
			case 27:
                return SessionParser.values;
			case 28:
                return MarinaData.pageTypes;
			case 29:
                return RecordLoader.fieldValues;
			case 30:
                return QualLoader.columnTexts;
            case 31:
                return SkillReplyParser.skillItems;
			case 32:
                return TrainTable.stopAreas;
			case 33:
                return EquiRecords.colLabels;
			case 35:
                return TimeTable.stopAreas;
			case 36:
                return ApprPageLoader.formats;
			case 38:
                return MedicalSection.columnNames;
			case 40:
                return MiscSection.columnNames;
			case 50:
                return AbscLoader.absLabels;
			case 51:
                return AbsencePageTable.columnFormats;
			case 52:
                return AbsenceHeaderTable.columnHint;
			case 55:
                return UnitLoader.slotTypes;
			case 57:
                return SpleTable.slotValues;
            case 58:
                return AdditionalPensionSection.columnNames;
            case 59:
                return PageState.labelValues;
            case 61:
                return LeaveParser.leaveTexts;
            case 67:
                return StatTable.slotNames;
            // Two- and three-digit codes are distinct: a tail "91" returns
            // UseOneResponseParser.slotValues, while "910" returns FontRecords.fontFamilies.
            case 91:
                return UseOneResponseParser.slotValues;
            case 92:
                return UseTwoResponseParser.slotValues;
            case 93:
                return UseThreeTable.slotAltNames;
            case 94:
                return UseFourTable.slotAltNames;
			case 910:
                return FontRecords.fontFamilies;
			case 920:
                return RecordTable.labels;
			case 970:
                return ExtendedSectionC.columnNames;
			case 980:
                return DedData.columnNames;
			case 990:
                return ChaData.columnNames;
			case 992:
                return FormCache2.formSubKeys;
			case 993:
                return ComplexReplyParser.labels;
            // Unlisted codes, such as 8, 17 or 60, get a new array on each call rather than null,
            // so callers still receive two entries.
            default:
                return new String[] { "ZZ", "Y" };
        }
    }

}
