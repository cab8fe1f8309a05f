/*
 * Checks one field value against the rule chosen by the first character of its format string, and
 * returns the value, reformatted by some rules: dates gain slashes and a four-digit year,
 * postcode-style and R codes are uppercased, and times are zero-padded. Failures are reported
 * through ErrorRecorder.recordError, mostly with an AppLoader code and the field index, and a case
 * usually stops at its first failure. D and the G rules 1 to 6 and n write the accepted date, or "
 * " on failure, to AppLoader.lastDateText. The G r, s, t and u rules read that value, so the field
 * they compare against must be validated earlier in the same pass. Unknown codes go to
 * HtmlExitDialog.showExit.
 */
package app.ui;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Validates field values based on their type/format code.
 * This is the core validation engine that handles all the different
 * field types (alphabetic, numeric, date, email, URL, etc.)
 */
public final class FieldValidator {

    /**
     * Validate a field value based on its format code.
     *
     * @param formatStr  The format string from field config
     * @param fieldIdx   The field index passed on to error reporting
     * @param fieldValue The actual value to validate
     * @return The (possibly modified/processed) field value
     */
    static String validateField(String formatStr, int fieldIdx, String fieldValue) {

        // formatStr must not be empty, or charAt(0) throws StringIndexOutOfBoundsException. G and
        // U also read the second character, and G5 and G6 parse an amount from index 3 onward.
        char formatType = formatStr.charAt(0);  // The type code

        // W fields check the value as given, before the replacement below
        String rawValue = fieldValue;

        // Replace marker text in the value
        fieldValue = fieldValue.replaceAll(AppLoader.markerText, AppLoader.markerTextAlt);

        // The length is taken after the marker replacement, and most character loops below use it
        // as their bound.
        int valLen = fieldValue.length();
        // These loop variables are shared by all cases; a later case never relies on an earlier
        // case's leftover value.
        int i, ch;
        String dateStr;

        // Each case reports a failure, then breaks or returns. Either way, the method returns
        // whatever fieldValue holds at that moment.
        switch(formatType) {

        // ----- Alphabetic only: A*** -----
        case 'A':
            // An empty value never enters the loop, so it passes A, as it also passes B, C, K, M,
            // N and P.
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Codes 65-90 are A-Z and 97-122 are a-z. Anything else, such as a digit, space or
                // accented letter, fails.
                if ((ch <= 64 || ch >= 91) &&
                    (ch <= 96 || ch >= 123)) {
                    // Not A-Z or a-z
                    ErrorRecorder.recordError(AppLoader.ALPHA_INVALID, fieldIdx);
                    // This break leaves only the for loop, so at most one error is recorded per
                    // field. The break after the loop then leaves the switch.
                    break;
                }
            }
            break;

        // ----- Alphabetic + spaces: B*** -----
        case 'B':
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // This is the same letter test as A, with code 32 (space) also allowed. For
                // example, "New York" passes and "York2" fails.
                if ((ch <= 64 || ch >= 91) &&
                    (ch <= 96 || ch >= 123) && ch != 32) {
                    // Not A-Z, a-z, or space
                    ErrorRecorder.recordError(AppLoader.ALPHA_SPACE_INVALID, fieldIdx);
                    break;
                }
            }
            break;

        // ----- Alphanumeric + punctuation: C*** -----
        case 'C':
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Accepts letters, digits 48-57, codes 33-47 (the punctuation from ! to /), : = ?
                // @ _ ` and space, plus code 163, the pound sign. Any other character reports
                // SPECIAL_CHAR_INVALID once.
                if ((ch <= 64  || ch >= 91) &&
                    (ch <= 96  || ch >= 123)&&
                    (ch <= 47  || ch >= 58) &&
                    ch != 33 && ch != 34 && ch != 35 && ch != 36 && ch != 37 &&
                    ch != 38 && ch != 39 && ch != 40 && ch != 41 && ch != 42 &&
                    ch != 43 && ch != 44 && ch != 45 && ch != 46 && ch != 47 &&
                    ch != 58 && ch != 61 && ch != 63 && ch != 64 && ch != 95 &&
                    ch != 96 && ch != 163&& ch != 32) {
                    ErrorRecorder.recordError(AppLoader.SPECIAL_CHAR_INVALID, fieldIdx);
                    break;
                }
            }
            break;

        // ----- Date: D*** -----
        case 'D':
            // Anything shorter than 6 characters cannot be a date. The substring calls below need
            // at least 6 characters, so this check also keeps them in range.
            if (fieldValue.length() < 6) {
                ErrorRecorder.recordError(AppLoader.LENGTH_SHORT, fieldIdx);
                // Every failing D path resets lastDateText to " ", so a later G r, s, t or u rule
                // sees that no reference date is available.
                AppLoader.lastDateText = " ";
                break;
            }

            // Insert slashes if missing
            int slashCountD = StringUtil.countChar('/', fieldValue);

            // Day-first values without two slashes get a slash after the day. With at least 6
            // characters, indexes 1 to 3 are always in range. For example, "010224" becomes
            // "01/0224".
            if (AppLoader.dayFirstDates && !fieldValue.substring(2, 3).equals("/") &&
                    !fieldValue.substring(1, 2).equals("/") && slashCountD < 2) {
                fieldValue = fieldValue.substring(0, 2) + "/" + fieldValue.substring(2);
            }
            // This step adds the slash after the month. The count taken before the first insertion
            // still gates it, so "01/0224" becomes "01/02/24".
            if (AppLoader.dayFirstDates && !fieldValue.substring(5, 6).equals("/") &&
                    !fieldValue.substring(4, 5).equals("/") && !fieldValue.substring(3, 4).equals("/")
                    && slashCountD < 2) {
                fieldValue = fieldValue.substring(0, 5) + "/" + fieldValue.substring(5);
            }
            // Pad single-digit day
            if (AppLoader.dayFirstDates && fieldValue.substring(1, 2).equals("/")) {
                fieldValue = "0" + fieldValue;
            }
            // Pad single-digit month
            if (AppLoader.dayFirstDates && fieldValue.substring(4, 5).equals("/")) {
                fieldValue = fieldValue.substring(0, 3) + "0" + fieldValue.substring(3);
            }

            // Slashes are recounted after the insertions above, because only the new count tells
            // whether the value now has exactly two.
            int slashCountD2 = StringUtil.countChar('/', fieldValue);

            if (slashCountD2 > 2) {
                ErrorRecorder.recordError(AppLoader.TOO_MANY_SLASHES, fieldIdx);
                AppLoader.lastDateText = " ";
                break;
            }
            // A single slash, as in "0102/2024", cannot split a date into three parts, so it fails
            // here rather than in the calendar check.
            if (slashCountD2 == 1) {
                ErrorRecorder.recordError(AppLoader.ONE_SLASH_INVALID, fieldIdx);
                AppLoader.lastDateText = " ";
                break;
            }
            // Without slashes, read the value as YYMMDD or YYYYMMDD
            if (!AppLoader.dayFirstDates && slashCountD2 == 0) {
                // In year-first mode with no slashes, six characters are read as YYMMDD, with the
                // century prefix added. With a centuryPrefix of "20", "240131" becomes
                // "2024/01/31". Any other length is read as YYYYMMDD, so "20240131" becomes
                // "2024/01/31".
                if (fieldValue.length() == 6) {
                    dateStr = AppLoader.centuryPrefix + fieldValue.substring(0, 2) + "/" +
                              fieldValue.substring(2, 4) + "/" + fieldValue.substring(4);
                } else {
                    dateStr = fieldValue.substring(0, 4) + "/" +
                              fieldValue.substring(4, 6) + "/" + fieldValue.substring(6);
                }
                fieldValue = dateStr;
            }
            // Add the century in front of a two-digit year
            if (!AppLoader.dayFirstDates && fieldValue.length() == 8) {
                fieldValue = AppLoader.centuryPrefix + fieldValue;
            }
            // Insert the century before a two-digit year at the end
            if (AppLoader.dayFirstDates && fieldValue.length() == 8) {
                fieldValue = fieldValue.substring(0, 6) + AppLoader.centuryPrefix + fieldValue.substring(6, 8);
            }
            // After normalisation, a full date is at most 10 characters (DD/MM/YYYY or
            // YYYY/MM/DD), so anything longer fails.
            if (fieldValue.length() > 10) {
                ErrorRecorder.recordError(AppLoader.TOO_LONG, fieldIdx);
                AppLoader.lastDateText = " ";
                break;
            }
            // Check all chars are digits or /
            boolean dateCharsOk = true;
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Only digits (48-57) and the slash (47) pass this test. Any letter or other sign
                // fails with NON_DATE_CHAR.
                if ((ch <= 47  || ch >= 58) && ch != 47) {
                    dateCharsOk = false;
                    break;
                }
            }
            if (!dateCharsOk) {
                ErrorRecorder.recordError(AppLoader.NON_DATE_CHAR, fieldIdx);
                AppLoader.lastDateText = " ";
                break;
            }
            // Validate date exists on calendar
            if (!DateUtils.isValidDate(fieldValue)) {
                ErrorRecorder.recordError(AppLoader.INVALID_DATE, fieldIdx);
                AppLoader.lastDateText = " ";
                break;
            }

            // The normalised date is stored for later G r, s, t and u rules. Those rules split it
            // on "/" and read the parts as day, month and year.
            AppLoader.lastDateText = fieldValue;
            break;

        // ----- Email: E*** -----
        case 'E':
            // The @ and dot counts are gathered in the same pass as the character check.
            int atCount = 0, dotCount = 0;
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Allows letters, digits and - . @ _ only. Any other character reports
                // EMAIL_CHAR_INVALID and returns at once, without the later structure checks.
                if ((ch <= 64  || ch >= 91) &&
                    (ch <= 96  || ch >= 123)&&
                    (ch <= 47  || ch >= 58) &&
                    ch != 45  && ch != 46  && ch != 64  && ch != 95) {
                    // Invalid char for email
                    ErrorRecorder.recordError(AppLoader.EMAIL_CHAR_INVALID, fieldIdx);
                    return fieldValue;
                }
                if (ch == 64) atCount++;
                if (ch == 46) dotCount++;
            }
            // Exactly one @ is required. An empty value fails here with a count of 0, which keeps
            // the charAt(valLen - 1) below in range.
            if (atCount != 1) {
                ErrorRecorder.recordError(AppLoader.EMAIL_INVALID, fieldIdx);
                break;
            }
            if (dotCount == 0) {
                ErrorRecorder.recordError(AppLoader.EMAIL_INVALID, fieldIdx);
                break;
            }
            char lastChar = fieldValue.charAt(valLen - 1);
            if (fieldValue.indexOf(".") == -1) {
                ErrorRecorder.recordError(AppLoader.EMAIL_INVALID, fieldIdx);
                break;
            }
            if (lastChar == 45 || lastChar == 46 || lastChar == 64 || lastChar == 95) {
                ErrorRecorder.recordError(AppLoader.EMAIL_INVALID, fieldIdx);
                break;
            }
            break;

        // ----- Postcode-style code: F*** -----
        case 'F':
            // Values starting with ? or ! are accepted as they are
            if (fieldValue.startsWith("?")) break;
            if (fieldValue.startsWith("!")) break;

            // The value must be 5 to 8 characters long, spaces included. Index 3 and valLen - 3
            // below depend on this lower bound.
            if (valLen > 8) {
                ErrorRecorder.recordError(AppLoader.TEXT_TOO_LONG, fieldIdx);
                break;
            }
            if (valLen < 5) {
                ErrorRecorder.recordError(AppLoader.TEXT_TOO_SHORT, fieldIdx);
                break;
            }

            // Validate char ranges and count digits/letters
            int digitCount = 0, letterCount = 0;
            boolean textError = false;
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Only letters, digits and spaces are allowed. The first other character reports
                // TEXT_CHAR_INVALID, and textError then skips the pattern checks.
                if ((ch <= 64  || ch >= 91) &&
                    (ch <= 96  || ch >= 123)&&
                    (ch <= 47  || ch >= 58) && ch != 32) {
                    ErrorRecorder.recordError(AppLoader.TEXT_CHAR_INVALID, fieldIdx);
                    textError = true;
                    break;
                }
                if (ch > 47  && ch < 58)  digitCount++;
                if ((ch > 64  && ch < 91)  || (ch > 96  && ch < 123)) letterCount++;
            }
            if (textError) break;

            // More than 3 digits or more than 4 letters fails the pattern.
            if (digitCount > 3) {
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            if (letterCount > 4) {
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            // Specific character position checks
            if (!((ch = (int) fieldValue.charAt(0)) > 64  && ch < 91) &&
                    !(ch > 96  && ch < 123)) {
                // First char isn't a letter
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            int ch2nd = (int) fieldValue.charAt(1);
            int ch3rd = (int) fieldValue.charAt(2);
            // If the second character is a letter, the third must be a digit. For example, "AB1
            // 2CD" passes this test and "ABC 1DE" fails.
            if (((ch2nd > 64  && ch2nd < 91) || (ch2nd > 96  && ch2nd < 123))
                    && !(ch3rd > 47  && ch3rd < 58)) {
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            int ch4th = (int) fieldValue.charAt(3);
            // A letter, then a digit, at the third and fourth positions is rejected once the value
            // holds more than two digits.
            if (((ch3rd > 64  && ch3rd < 91) || (ch3rd > 96  && ch3rd < 123))
                    && ch4th > 47  && ch4th < 58 && digitCount > 2) {
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            // The value must end in a digit and two letters. For example, "M1 1AA" ends in "1AA"
            // and passes.
            int chEnd3 = (int) fieldValue.charAt(valLen - 3);
            if (!(chEnd3 > 47  && chEnd3 < 58)) {
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            int chEnd2 = (int) fieldValue.charAt(valLen - 2);
            if (!((chEnd2 > 64  && chEnd2 < 91) || (chEnd2 > 96  && chEnd2 < 123))) {
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            int chEnd1 = (int) fieldValue.charAt(valLen - 1);
            if (!((chEnd1 > 64  && chEnd1 < 91) || (chEnd1 > 96  && chEnd1 < 123))) {
                ErrorRecorder.recordError(AppLoader.TEXT_PATTERN_INVALID, fieldIdx);
                break;
            }
            // Normalize: remove up to three spaces and put one before the last 3 chars
            String cleaned = fieldValue.toUpperCase();
            // After uppercasing, the first three spaces are removed one at a time. The last three
            // characters are then split off with one space, so "m1 1aa" gives "M11AA", then "M1
            // 1AA".
            int spacePos = cleaned.indexOf(" ");
            if (spacePos != -1) {
                cleaned = cleaned.substring(0, spacePos) + cleaned.substring(spacePos + 1);
            }
            spacePos = cleaned.indexOf(" ");
            if (spacePos != -1) {
                cleaned = cleaned.substring(0, spacePos) + cleaned.substring(spacePos + 1);
            }
            spacePos = cleaned.indexOf(" ");
            if (spacePos != -1) {
                cleaned = cleaned.substring(0, spacePos) + cleaned.substring(spacePos + 1);
            }
            int cleanLen = cleaned.length();
            // The last three characters were checked above as a digit and two letters, which are
            // never spaces, so cleanLen is at least 3 and the split stays in range.
            fieldValue = cleaned.substring(0, cleanLen - 3) + " " + cleaned.substring(cleanLen - 3);
            break;

        // ----- Date compared to a reference date: G*** -----
        case 'G':
            // "N" is accepted as it is for Gn fields
            if (fieldValue.equals("N") && formatStr.substring(1, 2).equals("n")) {
                break;
            }
            // Rules that store their date start from " ", so a date failing below leaves no earlier date
            if ("123456n".indexOf(formatStr.charAt(1)) >= 0) {
                AppLoader.lastDateText = " ";
            }
            // The substring calls below need at least 6 characters.
            if (fieldValue.length() < 6) {
                ErrorRecorder.recordError(AppLoader.LENGTH_SHORT, fieldIdx);
                break;
            }
            // Insert slashes if missing
            if (!fieldValue.substring(2, 3).equals("/") && !fieldValue.substring(1, 2).equals("/")) {
                fieldValue = fieldValue.substring(0, 2) + "/" + fieldValue.substring(2);
            }
            if (!fieldValue.substring(5, 6).equals("/") && !fieldValue.substring(4, 5).equals("/")
                    && !fieldValue.substring(3, 4).equals("/")) {
                fieldValue = fieldValue.substring(0, 5) + "/" + fieldValue.substring(5);
            }
            // Pad with zeros
            if (fieldValue.substring(1, 2).equals("/")) {
                fieldValue = "0" + fieldValue;
            }
            if (fieldValue.substring(4, 5).equals("/")) {
                fieldValue = fieldValue.substring(0, 3) + "0" + fieldValue.substring(3);
            }
            // This check runs before the century is added, so a two-digit year (8 characters) and
            // a four-digit year (10 characters) both pass it.
            if (fieldValue.length() > 10) {
                ErrorRecorder.recordError(AppLoader.TOO_LONG, fieldIdx);
                break;
            }
            boolean gDateOk = true;
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                if ((ch <= 47  || ch >= 58) && ch != 47) {
                    gDateOk = false;
                    break;
                }
            }
            if (!gDateOk) {
                ErrorRecorder.recordError(AppLoader.NON_DATE_CHAR, fieldIdx);
                break;
            }
            // Slashes are counted after insertion, so a value with three slashes fails here even
            // if it would otherwise look like a date.
            int gSlashCount = StringUtil.countChar('/', fieldValue);
            if (gSlashCount > 2) {
                ErrorRecorder.recordError(AppLoader.TOO_MANY_SLASHES, fieldIdx);
                break;
            }
            if (gSlashCount == 1) {
                ErrorRecorder.recordError(AppLoader.ONE_SLASH_INVALID, fieldIdx);
                break;
            }
            // Insert the century before a two-digit year
            if (fieldValue.length() == 8) {
                fieldValue = fieldValue.substring(0, 6) + AppLoader.centuryPrefix + fieldValue.substring(6, 8);
            }
            if (!DateUtils.isValidDate(fieldValue)) {
                ErrorRecorder.recordError(AppLoader.INVALID_DATE, fieldIdx);
                break;
            }
            // Parse date parts: DD/MM/YYYY
            String[] gParts = fieldValue.split("/");
            int gDay = Integer.parseInt(gParts[0]);
            // GregorianCalendar months run from 0 to 11, so March (3) becomes 2.
            int gMonth = Integer.parseInt(gParts[1]) - 1;  // 0-based month
            int gYear = Integer.parseInt(gParts[2]);
            // Both calendars are cleared before set(), so their time of day is midnight and only
            // the date fields decide the comparison.
            GregorianCalendar gDate = new GregorianCalendar();
            gDate.clear();
            gDate.set(gYear, gMonth, gDay);
            GregorianCalendar refDate = new GregorianCalendar();
            refDate.clear();
            // referenceMonth goes to set() unchanged, so it must already be 0-based, unlike the
            // month parsed from the field.
            refDate.set(AppLoader.referenceYear, AppLoader.referenceMonth, AppLoader.referenceDay);
            // Apply date comparison based on G format code:
            // G1 = date must be after reference, G2 = must be on/after reference, etc.
            switch(formatStr.charAt(1)) {
            case '1':
                // G1 needs a date strictly after the reference date; the same day fails.
                if (!gDate.after(refDate)) {
                    ErrorRecorder.recordError(AppLoader.DATE_NOT_AFTER, fieldIdx);
                    AppLoader.lastDateText = " ";
                    break;
                }
                AppLoader.lastDateText = fieldValue;
                break;
            case '2':
                // G2 accepts the reference day or any later date.
                if (gDate.before(refDate)) {
                    ErrorRecorder.recordError(AppLoader.DATE_NOT_BEFORE, fieldIdx);
                    AppLoader.lastDateText = " ";
                    break;
                }
                AppLoader.lastDateText = fieldValue;
                break;
            case '3':
                // G3 needs a date strictly before the reference date.
                if (!gDate.before(refDate)) {
                    ErrorRecorder.recordError(AppLoader.DATE_NOT_BEFORE_STRICT, fieldIdx);
                    AppLoader.lastDateText = " ";
                    break;
                }
                AppLoader.lastDateText = fieldValue;
                break;
            case '4':
                // G4 accepts the reference day or any earlier date.
                if (gDate.after(refDate)) {
                    ErrorRecorder.recordError(AppLoader.DATE_AFTER, fieldIdx);
                    AppLoader.lastDateText = " ";
                    break;
                }
                AppLoader.lastDateText = fieldValue;
                break;
            case '5':
                // Subtract the offset
                int subAmount = 0 - Integer.parseInt(formatStr.substring(3));
                if (formatStr.substring(2, 3).equals("d")) gDate.add(Calendar.DATE, subAmount);
                if (formatStr.substring(2, 3).equals("m")) gDate.add(Calendar.MONTH, subAmount);
                if (formatStr.substring(2, 3).equals("y")) gDate.add(Calendar.YEAR, subAmount);
                // The shifted date must not fall before the reference date. For example, G5d30
                // moves 15/03/2024 back to 14/02/2024, so the field must be at least 30 days after
                // the reference date. The stored text is the unshifted fieldValue.
                if (gDate.before(refDate)) {
                    ErrorRecorder.recordError(AppLoader.DATE_BEFORE_OFFSET, fieldIdx);
                    AppLoader.lastDateText = " ";
                    break;
                }
                AppLoader.lastDateText = fieldValue;
                break;
            case '6':
                // Offset positive (add)
                int addAmount = Integer.parseInt(formatStr.substring(3));
                if (formatStr.substring(2, 3).equals("d")) gDate.add(Calendar.DATE, addAmount);
                if (formatStr.substring(2, 3).equals("m")) gDate.add(Calendar.MONTH, addAmount);
                if (formatStr.substring(2, 3).equals("y")) gDate.add(Calendar.YEAR, addAmount);
                if (gDate.after(refDate)) {
                    ErrorRecorder.recordError(AppLoader.DATE_AFTER_OFFSET, fieldIdx);
                    AppLoader.lastDateText = " ";
                    break;
                }
                AppLoader.lastDateText = fieldValue;
                break;
            case '7':
            case '8':
            case '9':
                // No comparison
                break;
            case 'n':
                // Must be on or after the reference date
                if (gDate.before(refDate)) {
                    ErrorRecorder.recordError(AppLoader.DATE_NOT_BEFORE, fieldIdx);
                    AppLoader.lastDateText = " ";
                    break;
                }
                AppLoader.lastDateText = fieldValue;
                break;
            case 'r':
                // Must be after the last validated date
                if (AppLoader.lastDateText.substring(0, 1).equals(" ")) {
                    ErrorRecorder.recordError(AppLoader.REFERENCE_EMPTY, fieldIdx);
                    break;
                }
                GregorianCalendar refD = new GregorianCalendar();
                // The stored date is split on "/" and read as day, month and year, then passed to
                // set() with a 0-based month.
                String[] refParts = AppLoader.lastDateText.split("/");
                int refD2 = Integer.parseInt(refParts[0]);
                int refM2 = Integer.parseInt(refParts[1]) - 1;
                int refY2 = Integer.parseInt(refParts[2]);
                refD.set(refY2, refM2, refD2);
                // Gr fails unless the field's date is after the stored date. Whether it passes or
                // fails, lastDateText keeps its value.
                if (!gDate.after(refD)) {
                    ErrorRecorder.recordError(AppLoader.DATE_NOT_AFTER_REF, fieldIdx);
                    break;
                }
                break;
            case 's':
                // Must be on/after the last validated date
                if (AppLoader.lastDateText.substring(0, 1).equals(" ")) {
                    ErrorRecorder.recordError(AppLoader.REFERENCE_EMPTY, fieldIdx);
                    break;
                }
                GregorianCalendar refS = new GregorianCalendar();
                refS.clear();
                String[] refPartsS = AppLoader.lastDateText.split("/");
                int refDS = Integer.parseInt(refPartsS[0]);
                int refMS = Integer.parseInt(refPartsS[1]) - 1;
                int refYS = Integer.parseInt(refPartsS[2]);
                refS.set(refYS, refMS, refDS);
                // Gs accepts the stored date itself or any later date, and reports DATE_BEFORE_REF
                // otherwise.
                if (gDate.before(refS)) {
                    ErrorRecorder.recordError(AppLoader.DATE_BEFORE_REF, fieldIdx);
                    break;
                }
                break;
            case 't':
                // Must be after the last validated date (strict)
                if (AppLoader.lastDateText.substring(0, 1).equals(" ")) {
                    ErrorRecorder.recordError(AppLoader.REFERENCE_EMPTY, fieldIdx);
                    break;
                }
                GregorianCalendar refT = new GregorianCalendar();
                String[] refPartsT = AppLoader.lastDateText.split("/");
                int refDT2 = Integer.parseInt(refPartsT[0]);
                int refMT2 = Integer.parseInt(refPartsT[1]) - 1;
                int refYT2 = Integer.parseInt(refPartsT[2]);
                refT.set(refYT2, refMT2, refDT2);
                // Gt applies the same after-test as Gr, but reports DATE_NOT_AFTER_REF_STRICT.
                if (!gDate.after(refT)) {
                    ErrorRecorder.recordError(AppLoader.DATE_NOT_AFTER_REF_STRICT, fieldIdx);
                    break;
                }
                break;
            case 'u':
                // Must be on/after the last validated date (same as 's')
                if (AppLoader.lastDateText.substring(0, 1).equals(" ")) {
                    ErrorRecorder.recordError(AppLoader.REFERENCE_EMPTY, fieldIdx);
                    break;
                }
                GregorianCalendar refU = new GregorianCalendar();
                refU.clear();
                String[] refPartsU = AppLoader.lastDateText.split("/");
                int refDU2 = Integer.parseInt(refPartsU[0]);
                int refMU2 = Integer.parseInt(refPartsU[1]) - 1;
                int refYU2 = Integer.parseInt(refPartsU[2]);
                refU.set(refYU2, refMU2, refDU2);
                // Gu applies the same test as Gs, but reports DATE_BEFORE_REF_STRICT.
                if (gDate.before(refU)) {
                    ErrorRecorder.recordError(AppLoader.DATE_BEFORE_REF_STRICT, fieldIdx);
                    break;
                }
                break;
            default:
                // Any other second character is passed to HtmlExitDialog.showExit with this
                // message, and no error is recorded.
                HtmlExitDialog.showExit("valid type error");
                break;
            }
            break;

        // ----- Alphanumeric: K*** -----
        case 'K':
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Only letters and digits are allowed. The first other character, including a
                // space, is reported with the literal code 2 and the field index.
                if ((ch <= 64  || ch >= 91) &&
                    (ch <= 96  || ch >= 123)&&
                    (ch <= 47  || ch >= 58)) {
                    ErrorRecorder.recordError(2, fieldIdx);
                    break;
                }
            }
            break;

        // ----- Alphanumeric + punctuation: M*** -----
        case 'M':
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Accepts the same set as C except $, %, = and code 163. For example, "A&B (2)"
                // passes and "50%" fails.
                if ((ch <= 64  || ch >= 91) &&
                    (ch <= 96  || ch >= 123) &&
                    (ch <= 47  || ch >= 58) &&
                    ch != 33  && ch != 34  && ch != 35 && ch != 38  &&
                    ch != 39  && ch != 40  && ch != 41 && ch != 42  &&
                    ch != 43  && ch != 44  && ch != 45 && ch != 46  &&
                    ch != 47  && ch != 58  && ch != 63 && ch != 64  &&
                    ch != 95  && ch != 96  && ch != 32) {
                    ErrorRecorder.recordError(AppLoader.SPECIAL_CHAR_INVALID, fieldIdx);
                    break;
                }
            }
            break;

        // ----- Digits only: N -----
        case 'N':
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Any character outside 48-57 fails, including a sign, a decimal point or a space.
                // An empty value passes.
                if (ch <= 47  || ch >= 58) {
                    ErrorRecorder.recordError(AppLoader.DIGITS_ONLY, fieldIdx);
                    break;
                }
            }
            break;

        // ----- Alphanumeric + spaces: P -----
        case 'P':
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                // Same as K, but with a space (32) allowed. A failure is again reported with the
                // literal code 2.
                if ((ch <= 64  || ch >= 91) &&
                    (ch <= 96  || ch >= 123)&&
                    (ch <= 47  || ch >= 58) && ch != 32) {
                    ErrorRecorder.recordError(2, fieldIdx);
                    break;
                }
            }
            break;

        // ----- Reference code: R*** (2 letters + 6 digits + 1 letter) -----
        case 'R':
            // The length must be exactly 9, which keeps every index below in range.
            if (fieldValue.length() != 9) {
                ErrorRecorder.recordError(AppLoader.CODE_LENGTH_INVALID, fieldIdx);
                break;
            }
            // First 2 chars must be a known prefix
            String regionKey = fieldValue.substring(0, 1) + fieldValue.substring(1, 2);
            // The first two characters are uppercased before the lookup, so the keys in
            // AppLoader.knownCodes must be uppercase. For example, "ab123456c" looks up "AB".
            regionKey = regionKey.toUpperCase();
            if (!AppLoader.knownCodes.containsKey(new String(regionKey))) {
                ErrorRecorder.recordError(AppLoader.CODE_UNKNOWN, fieldIdx);
                break;
            }
            // Chars 3-8 must be digits
            boolean rCodeOk = true;
            // Positions 2 to 7 must be digits. A character that is not alphanumeric reports
            // CODE_CHAR_EXPECTED, and a letter reports CODE_DIGIT_EXPECTED. For example,
            // "AB12X456C" fails at index 4.
            for (i = 2; i < 8; i++) {
                ch = (int) fieldValue.charAt(i);
                if (!((ch > 64  && ch < 91) || (ch > 96  && ch < 123) ||
                      (ch > 47  && ch < 58))) {
                    ErrorRecorder.recordError(AppLoader.CODE_CHAR_EXPECTED, fieldIdx);
                    rCodeOk = false;
                    break;
                }
                if (!(ch > 47  && ch < 58)) {
                    ErrorRecorder.recordError(AppLoader.CODE_DIGIT_EXPECTED, fieldIdx);
                    rCodeOk = false;
                    break;
                }
            }
            if (!rCodeOk) break;
            // Last char must be a letter
            ch = (int) fieldValue.charAt(8);
            if (!((ch > 64  && ch < 91) || (ch > 96  && ch < 123))) {
                ErrorRecorder.recordError(AppLoader.CODE_SUFFIX_INVALID, fieldIdx);
                break;
            }
            // Normalize to uppercase
            fieldValue = fieldValue.toUpperCase();
            break;

        // ----- Fixed value: U*** -----
        case 'U':
            // UA, UB and UC accept only "ZZ??"
            boolean unitOk = true;
            // The comparison uses the value after the marker replacement, not rawValue.
            String unitStr = fieldValue;
            // UA, UB and UC all accept only the exact string "ZZ??". Any other second character
            // fails even when the value matches.
            switch(formatStr.charAt(1)) {
            case 'A':
                if (!unitStr.equals("ZZ??")) { ErrorRecorder.recordError(2, 2); unitOk = false; }
                break;
            case 'B':
                if (!unitStr.equals("ZZ??")) { ErrorRecorder.recordError(2, 2); unitOk = false; }
                break;
            case 'C':
                if (!unitStr.equals("ZZ??")) { ErrorRecorder.recordError(2, 2); unitOk = false; }
                break;
            default:
                // These calls pass fixed numbers, not fieldIdx, as their second argument.
                ErrorRecorder.recordError(955, 2);
                unitOk = false;
                break;
            }
            if (!unitOk) {
                // Every U failure records a second error with code 9 against the field index, on
                // top of the one recorded in the inner switch.
                ErrorRecorder.recordError(9, fieldIdx);
            }
            break;

        // ----- Website: W*** -----
        case 'W':
            boolean hasWww = false;  // set when an invalid character was found
            int wDotCount = 0;
            // Skip validation for "N"
            if (!rawValue.equals("N")) {
                // At least 7 characters are needed, and this check also keeps substring(0, 4) in
                // range.
                if (rawValue.length() < 7) {
                    ErrorRecorder.recordError(AppLoader.WEB_INVALID, fieldIdx);
                    break;
                }
                if (!rawValue.substring(0, 4).equals("www.") &&
                        !rawValue.substring(0, 4).equals("WWW.")) {
                    ErrorRecorder.recordError(AppLoader.WEB_INVALID, fieldIdx);
                    break;
                }
                // This scan runs over the replaced value and allows letters, digits and - . / _.
                // Each dot is counted, including the one in the prefix.
                for (i = 0; i < valLen; i++) {
                    ch = (int) fieldValue.charAt(i);
                    if ((ch <= 64  || ch >= 91) &&
                        (ch <= 96  || ch >= 123)&&
                        (ch <= 47  || ch >= 58) &&
                        ch != 45  && ch != 46  && ch != 47  && ch != 95) {
                        ErrorRecorder.recordError(AppLoader.WEB_CHAR_INVALID, fieldIdx);
                        hasWww = true;
                        break;
                    }
                    if (ch == 46) wDotCount++;
                }
                if (hasWww) break;  // break out of the case
                char wLastChar = fieldValue.charAt(valLen - 1);
                // The address may not end in -, . or _.
                if (wLastChar == 45 || wLastChar == 46 || wLastChar == 95) {
                    ErrorRecorder.recordError(AppLoader.WEB_INVALID, fieldIdx);
                    break;
                }
                if (wDotCount < 2) {
                    ErrorRecorder.recordError(AppLoader.WEB_INVALID, fieldIdx);
                    break;
                }
            }
            break;

        // ----- Decimal: b*** -----
        case 'b':
            // BigDecimal parsing accepts forms such as "12", "-1.5" and "1e3". It rejects an empty
            // string, spaces and commas with NumberFormatException. The value is returned
            // unchanged.
            try {
                new BigDecimal(fieldValue);
            } catch (NumberFormatException e) {
                ErrorRecorder.recordError(AppLoader.DECIMAL_INVALID, fieldIdx);
                break;
            }
            break;

        // ----- Number ending in .0 or .5: h*** -----
        case 'h':
            int hEndJunk = 0;
            String hSegment = "";
            // The last two characters are checked on their own. For example, "12.5" gives ".5" and
            // "125" gives "25". A one-character value gives an empty segment, and the whole value
            // is then checked as digits.
            if (fieldValue.length() > 1) {
                hSegment = fieldValue.substring(fieldValue.length() - 2);
                hEndJunk = 2;
            }
            // A two-character tail starting with a dot must be ".5" or ".0", so "12.3" fails and
            // "12.0" passes.
            if (hSegment.startsWith(".") && !hSegment.endsWith("5") && !hSegment.endsWith("0")) {
                // A decimal part must be .5 or .0
                ErrorRecorder.recordError(AppLoader.DECIMAL_TIME_INVALID, fieldIdx);
                break;
            }
            // A tail without a dot must pass StringUtil.isNumeric.
            if (!hSegment.startsWith(".") && hSegment.length() > 0) {
                if (!StringUtil.isNumeric(hSegment)) {
                    ErrorRecorder.recordError(AppLoader.DECIMAL_TIME_INVALID, fieldIdx);
                    break;
                }
            }
            boolean hTimeOk = true;
            // The loop then checks only the characters before the two tail characters. For
            // example, "12.5" checks "12", and ".5" alone checks nothing and passes.
            valLen -= hEndJunk;
            for (i = 0; i < valLen; i++) {
                ch = (int) fieldValue.charAt(i);
                if (ch <= 47  || ch >= 58) {
                    ErrorRecorder.recordError(AppLoader.DIGITS_ONLY, fieldIdx);
                    hTimeOk = false;
                    break;
                }
            }
            if (!hTimeOk) break;
            break;

        // ----- 24-hour time HH.MM: m*** -----
        case 'm':
            // The dot separates hours from minutes. Without a dot, the whole value is the hour and
            // the minutes default to "00", so "14" becomes "14.00".
            int colonPos = fieldValue.indexOf(".");
            String hourPart, minPart;
            if (colonPos < 0) {
                hourPart = fieldValue;
                minPart = "00";
            } else {
                hourPart = fieldValue.substring(0, colonPos);
                minPart = fieldValue.substring(colonPos + 1);
            }
            // An empty hour part, as in ".30", passes the loop and is rejected when parsed below.
            for (i = 0; i < hourPart.length(); i++) {
                ch = (int) hourPart.charAt(i);
                if (ch <= 47  || ch >= 58) {
                    ErrorRecorder.recordError(AppLoader.TIME_CHAR_INVALID, fieldIdx);
                    return fieldValue;
                }
            }
            // A second dot lands in minPart and fails here. For example, "1.2.3" reports
            // TIME_CHAR_INVALID and returns the value as it was.
            for (i = 0; i < minPart.length(); i++) {
                ch = (int) minPart.charAt(i);
                if (ch <= 47  || ch >= 58) {
                    ErrorRecorder.recordError(AppLoader.TIME_CHAR_INVALID, fieldIdx);
                    return fieldValue;
                }
            }
            // A digit string too long for an int makes parseInt throw. That case is reported as
            // TIME_CHAR_INVALID, as is an empty hour.
            try {
                // Hours over 23 and minutes over 59 both report TIME_HOUR_RANGE.
                if (Integer.parseInt(hourPart) > 23) {
                    ErrorRecorder.recordError(AppLoader.TIME_HOUR_RANGE, fieldIdx);
                    break;
                }
                if (Integer.parseInt(minPart) > 59) {
                    ErrorRecorder.recordError(AppLoader.TIME_HOUR_RANGE, fieldIdx);
                    break;
                }
            } catch (NumberFormatException e) {
                ErrorRecorder.recordError(AppLoader.TIME_CHAR_INVALID, fieldIdx);
                break;
            }
            // Pad single digits
            if (hourPart.length() == 1) hourPart = "0" + hourPart;
            if (minPart.length() == 1) minPart = "0" + minPart;
            fieldValue = hourPart + "." + minPart;
            break;

        // ----- 12-hour time HH.MM: n*** -----
        case 'n':
            // The n case parses and pads the value like m, but allows hours only from 0 to 12.
            int nColonPos = fieldValue.indexOf(".");
            String nHourPart, nMinPart;
            if (nColonPos < 0) {
                nHourPart = fieldValue;
                nMinPart = "00";
            } else {
                nHourPart = fieldValue.substring(0, nColonPos);
                nMinPart = fieldValue.substring(nColonPos + 1);
            }
            for (i = 0; i < nHourPart.length(); i++) {
                ch = (int) nHourPart.charAt(i);
                if (ch <= 47  || ch >= 58) {
                    ErrorRecorder.recordError(AppLoader.TIME_CHAR_INVALID, fieldIdx);
                    return fieldValue;
                }
            }
            for (i = 0; i < nMinPart.length(); i++) {
                ch = (int) nMinPart.charAt(i);
                if (ch <= 47  || ch >= 58) {
                    ErrorRecorder.recordError(AppLoader.TIME_CHAR_INVALID, fieldIdx);
                    return fieldValue;
                }
            }
            try {
                // Hours over 12 and minutes over 59 both report TIME_MONTH_RANGE. An hour of 0 is
                // accepted.
                if (Integer.parseInt(nHourPart) > 12) {
                    ErrorRecorder.recordError(AppLoader.TIME_MONTH_RANGE, fieldIdx);
                    break;
                }
                if (Integer.parseInt(nMinPart) > 59) {
                    ErrorRecorder.recordError(AppLoader.TIME_MONTH_RANGE, fieldIdx);
                    break;
                }
            } catch (NumberFormatException e) {
                ErrorRecorder.recordError(AppLoader.TIME_CHAR_INVALID, fieldIdx);
                break;
            }
            // For example, "7.3" is returned as "07.03".
            if (nHourPart.length() == 1) nHourPart = "0" + nHourPart;
            if (nMinPart.length() == 1) nMinPart = "0" + nMinPart;
            fieldValue = nHourPart + "." + nMinPart;
            break;

        // ----- Code: t*** -----
        case 't':
            // "0T", "BR" and "D0" are accepted as they are; otherwise the value
            // must be digits with a unit letter, or K followed by digits
            if (fieldValue.equals("0T") || fieldValue.equals("BR") ||
                    fieldValue.equals("D0")) {
                break;  // valid, skip further validation
            }
            if (fieldValue.length() == 0) {
                ErrorRecorder.recordError(AppLoader.TEXT_CODE_INVALID, fieldIdx);
                break;
            }
            // An empty t value was rejected above, so this index is never -1.
            char lastTChar = fieldValue.charAt(fieldValue.length() - 1);
            // The last character chooses the check. An uppercase letter sends the value to
            // isCodeSuffix, so "12T" passes and "12X" fails. Anything else, such as a digit or a
            // lowercase letter, sends it to isKNumber, so "K12" passes and "12" fails.
            if (lastTChar > 64  && lastTChar < 91) {
                // Last char is an uppercase letter - must be a unit suffix
                if (!isCodeSuffix(fieldValue)) {
                    ErrorRecorder.recordError(AppLoader.TEXT_CODE_INVALID, fieldIdx);
                    break;
                }
            } else {
                // Last char is not an uppercase letter - check if it's a K-series number
                if (!isKNumber(fieldValue)) {
                    ErrorRecorder.recordError(AppLoader.TEXT_CODE_INVALID, fieldIdx);
                    break;
                }
            }
            break;

        default:
            // An unknown first character is passed to showExit. After that call returns, the value
            // is still returned, with only the marker replacement applied.
            HtmlExitDialog.showExit("valid type error");
            break;
        }

        // A value that failed a check may already be partly reformatted. For example, a D value
        // gains its slashes before the calendar check rejects it.
        return fieldValue;
    }

    /**
     * Check if a string is digits followed by one of the unit letters
     * T, L, P, V or Y.
     */
    private static boolean isCodeSuffix(String s) {
        // Only the five uppercase unit letters T, L, P, V and Y are allowed as the last character.
        if (!s.endsWith("T") && !s.endsWith("L") && !s.endsWith("P") &&
            !s.endsWith("V") && !s.endsWith("Y")) {
            return false;
        }
        // Check if everything before the last char is a digit
        int len = s.length();
        // The loop stops before the last character. A single unit letter such as "T" has no digits
        // to check and passes.
        for (int i = 0; i < len - 1; i++) {
            int ch = (int) s.charAt(i);
            if (ch <= 47 || ch >= 58) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if a string is a K-series number (starts with K followed
     * only by digits).
     */
    private static boolean isKNumber(String s) {
        // Only an uppercase K is accepted, and "K" alone passes because the loop has nothing to
        // check.
        if (!s.startsWith("K")) return false;
        // Every character after the K must be a digit 0-9, so "K12" passes and "K1A" fails.
        for (int i = 1, len = s.length(); i < len; i++) {
            int ch = (int) s.charAt(i);
            if (ch <= 47  || ch >= 58) {
                return false;
            }
        }
        return true;
    }
}
