package app.ui;

/**
 * Builds the one-line address of the employee whose address reply was loaded last: the address
 * lines that are not blank, joined by the separator, the first one after its prefix as on the
 * letters.
 */
public final class LineBuilder {

    /**
     * As HeaderText.headerPrefix does for the card columns, a length of 0 means no limit;
     * otherwise the line is cut to at most length characters.
     */
    static String buildLine(int length, String separator) {
        String first = AddressSection.addressPrefix.length() != 0
                ? AddressSection.addressPrefix + " " + AddressSection.addressLine1
                : AddressSection.addressLine1;
        String[] parts = {first, AddressSection.addressLine2, AddressSection.addressLine3,
                AddressSection.addressLine4, AddressSection.addressLine5};
        String line = "";
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] == null || parts[i].trim().length() == 0) {
                continue;
            }
            line = line.length() == 0 ? parts[i].trim() : line + separator + parts[i].trim();
        }
        if (length != 0 && line.length() > length) {
            line = line.substring(0, length);
        }
        return line;
    }
}
