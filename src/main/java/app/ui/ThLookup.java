/*
 * Returns the first ;-separated field of a line from th.txt under AppConfig.baseDirPbin, looking
 * only at the first 100 lines; "ZZZZ" comes back when no line applies.
 */
package app.ui;

public final class ThLookup {
	static String lastName;
	public static String findThemeName(String themeNameHint) {
		// A null base directory is replaced by a fixed default and stored, so later readers of
		// AppConfig.baseDirPbin get it too.
		if (AppConfig.baseDirPbin == null) AppConfig.baseDirPbin = "c:/zentrix/pbin/";
    	String[] themeLines = LineReader.readDecodedLines(AppConfig.baseDirPbin + "th.txt");
			String hint = themeNameHint.toLowerCase();
			String themeName = "ZZZZ";
			int test = 100;
			if(themeNameHint.equals("LAST")) {
				if (themeLines.length >= test) {
				String line[] = themeLines[test -1].split (";");
				themeName = line[0];
				lastName = line[2];
				}
			}
			else {
				for(int i = 0; i < test && i < themeLines.length; i++) {
					if(themeLines[i].startsWith("N")) continue;
					String line[] = themeLines[i].split (";");
					// Case-insensitive prefix match on the second field, skipping lines that start
					// with N; an empty hint matches the first such line. Each line checked needs
					// at least two fields.
					if(line[1].toLowerCase().startsWith(hint)) {
						themeName = line[0];
						break;
					}
				}
			}
		return themeName;
	}
}
