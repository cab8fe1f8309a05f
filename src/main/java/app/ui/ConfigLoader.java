/*
 * Builds the application's lookup maps and menu lists from several ';'-separated key/value lists:
 * table 007 through TbFileLoader, and the scr, morehelp, ascr, toolbar and tools lists through
 * CtbFileLoader. loadConfig writes shared static state in AppSettings, AppLoader and the
 * string-table classes. Most lists are walked twice: once to count the entries that pass a filter,
 * and again to fill arrays sized from that count. It reads SystemInfoLoader's values, options,
 * labels and extras, so those must be filled before it runs. loadCounts repeats only the first
 * step on table 007.
 */
package app.ui;

public final class ConfigLoader {

    /**
     * Appended to StringTable27.table twice, once plain and once with an "h" prefix, and its
     * length feeds the totalRows formula, so adding a name shifts every later index in that table.
     */
    private static String[] toolNames = {"syst", "xeatoolbar", "smen", "pmen", "dmen", "cmen", "tmen", "mena",
				       "menu", "emen", "mmen", "jobd", "poli", "repa", "repb", "repr", "tdoc", "qesql",
				       "qrsql", "dext", "adex", "dimp", "adim", "pdoc", "miss", "video", "recr", "etem",
				       "qcat1", "qcat2", "qcat3", "qcat4", "qcat5", "qcat6", "qcat7", "qcat8", "qcat9",
				       "cdia", "font", "colo", "gpay", "gded", "gcha", "form", "for2", "greq", "cdef",
				       "gper", "mgreq", "ddow", "ldow", "table", "qpdfg", "qpdfi", "qpdfv", "lett",
				       "qmess", "cmess", "bcha", "mani", "qdia", "qtex", "qesms", "qfax", "qemai", "qmou6",
				       "qmou7", "qemai", "qmout", "qmou2", "qmou4", "qmou3", "qcemd", "qmou5", "etme",
				       "qcema", "qean", "qtra1", "qtra2", "qupload21", "qupload31", "qupload41", "qupload51",
				       "qupload61", "qupload85", "qupload86", "qupload71", "qupload81", "qupload85a",
				       "qupload86b", "qupload91", "ubat", "uscr", "table", "acqu"};
    /**
     * Appended to StringTable27.table after the "h"-prefixed tool names, with no prefix.
     */
    private static String[] helpIds = {"hx01", "hx02", "hx03", "hx04", "hx05", "hx06", "hx07", "hx08", "hx09", "hx10",
				     "hx11", "hx12", "hx13", "hx14", "hx15", "hx16", "hx17", "hx18", "hx19", "hx20",
				     "hxmain", "hxmaineintro", "hxmainuintro", "hxmaintintro", "hxtdocupdate", "hxjobv",
				     "hxsql", "hxmainaintro", "hxmainhelp", "hxescreenhelp"};
    /**
     * Set to the toolbar key whose value is "955" (or "956"). They stay empty when no such pair
     * exists, and the last matching key wins if there are several.
     */
    static String code955 = "";
    static String code956 = "";

    // Each list is a ';'-separated sequence of key/value pairs; the keys "<", ">" and "!" are markers.
    public static void loadConfig(String name) {
        String[] entries = TbFileLoader.loadTbFile("007", AppSettings.fileSuffix).split(";");
        int i = entries.length;
        // rowOffset is the pair count minus the three head pairs, e.g. 20 fields give 10 - 3 = 7.
        // Fewer than 6 fields give a negative value, which is clamped to 0, and EntryLoader is
        // then not called.
        if ((AppSettings.rowOffset = i / 2 - 3) < 0) {
            AppSettings.rowOffset = 0;
        } else {
            EntryLoader.loadEntries(i, entries, AppSettings.labelMap, StringTable14.table, "007");
        }
        int k = 0;
        int j = entries.length;
        // First pass only counts the visible entries, from field 6 past the table's head (as
        // EntryLoader): markers and keys rejected by ListFilter are skipped.
        for (i = 6; i < j; i += 2) {
            if ((entries[i].equals("<")) || (entries[i].equals(">")) || (entries[i].equals("!")) || (!ListFilter.isInList(entries[i]))) {
                continue;
            }
            k++;
        }
        AppSettings.visibleCount = k;
        k = 0;
        j = entries.length;
        // Second pass fills labelMap with every pair after the head, markers included, but writes
        // "key - value" labels only for the entries counted above.
        for (i = 6; i < j; i += 2) {
            AppSettings.labelMap.put(entries[i], entries[(i + 1)]);
            if ((entries[i].equals("<")) || (entries[i].equals(">")) || (entries[i].equals("!")) || (!ListFilter.isInList(entries[i]))) {
                continue;
            }
            EntryLabels.values[k] = (entries[i] + " - " + entries[(i + 1)]);
            k++;
        }
        k = 0;
        // When the system code is "ALL", slot 0 of StringTableTS is reserved for it and the
        // visible labels start at 1, e.g. 4 visible entries give totalCount 5.
        if (SystemInfoLoader.values[0].equals("ALL")) {
            k = 1;
            AppSettings.totalCount = (AppSettings.visibleCount + 1);
            StringTableTS.values[0] = "ALL      ";
            // ALL, named in no table 007 entry, is the default game: the Catalogues window labels it
            // with no name.
            AppLoader.defaultGame = "ALL";
            AppLoader.groupName = "";
        } else {
            AppSettings.totalCount = AppSettings.visibleCount;
        }
        for (i = 0; i < AppSettings.visibleCount; i++) {
            StringTableTS.values[k] = EntryLabels.values[i];
            k++;
        }
        i = 0;
        // Unlike the passes above, this scan starts at field 0, so the head fields are also tested
        // against ListFilter. It stops after maxIndex pairs or once positions pass maxIndex.
        j = AppSettings.maxIndex * 2;
        k = 0;
        // A system code other than "ALL" takes position "0" and is skipped inside the loop, so the
        // other listed keys are numbered from 1.
        if (!SystemInfoLoader.values[0].equals("ALL")) {
            AppSettings.positionMap.put(SystemInfoLoader.values[0], "0");
            k = 1;
        }
        while ((i < j) && (k <= AppSettings.maxIndex)) {
            if ((!ListFilter.isInList(entries[i])) || (entries[i].equals(SystemInfoLoader.values[0]))) {
                i += 2;
            } else {
                // Positions are stored as text with a leading space, e.g. k = 3 gives " 3".
                String label = " " + k;
                String position = label.substring(0, label.length());
                AppSettings.positionMap.put(entries[i], position);
                k++;
                i += 2;
            }
        }
        String[] screens = CtbFileLoader.loadCtbFile("scr", "x").split(";");
        int i1 = screens.length;
        k = 0;
        // scrCount is the pair count minus two, e.g. 30 fields give 13.
        AppSettings.scrCount = (i1 / 2 - 2);
        String[] moreHelp = CtbFileLoader.loadCtbFile("morehelp", "x").split(";");
        // Total rows combine the screen rows, two rows per tool name, the help ids and the
        // morehelp pairs, minus fixed head allowances.
        AppSettings.totalRows = (AppSettings.scrCount * 2 - 1 + toolNames.length * 2 + helpIds.length + moreHelp.length / 2 - 3);
        for (i = 0; i < i1; i += 2) {
            // Every scr pair goes into scrMap with its value prefixed by "*", including the marker
            // pairs.
            AppSettings.scrMap.put(screens[i], "*" + screens[(i + 1)]);
            if ((!screens[i].equals(">")) && (!screens[i].equals("!"))) {
                // A "<" marker contributes its value rather than its key, while ">" and "!"
                // contribute nothing. That keeps StringTableTT and StringTable27 aligned index by
                // index.
                if (screens[i].equals("<")) {
                    StringTableTT.values[k] = screens[(i + 1)];
                    StringTable27.table[k] = screens[(i + 1)];
                    k++;
                } else {
                    StringTableTT.values[k] = screens[i];
                    StringTable27.table[k] = screens[i];
                    k++;
                }
            }
        }
        // The list menu (ListTableBuilder) goes through the same screen codes, entry 0 included.
        MenuCodeList.values = java.util.Arrays.copyOf(StringTableTT.values, k);
        StringTableTT.values = java.util.Arrays.copyOf(StringTableTT.values, k);
        // k is now the number of screen items, which is also the index where the tool names start
        // in StringTable27.
        AppLoader.translationCount = k;
        for (i = 0; i < toolNames.length; i++) {
            StringTable27.table[k] = toolNames[i];
            k++;
        }
        // The "h"-prefixed screen codes skip all three markers, including "<", so this block can
        // be one entry shorter than the plain screen block above.
        for (i = 0; i < i1; i += 2) {
            if ((screens[i].equals(">")) || (screens[i].equals("!")) || (screens[i].equals("<"))) {
                continue;
            }
            StringTable27.table[k] = ("h" + screens[i]);
            k++;
        }
        for (i = 0; i < toolNames.length; i++) {
            StringTable27.table[k] = ("h" + toolNames[i]);
            k++;
        }
        for (i = 0; i < helpIds.length; i++) {
            StringTable27.table[k] = helpIds[i];
            k++;
        }
        // Only morehelp values from field 7 on are used; their keys are ignored. The i + 1 bound
        // keeps an odd trailing field from being read.
        for (i = 6; i + 1 < moreHelp.length; i += 2) {
            StringTable27.table[k] = moreHelp[(i + 1)];
            k++;
        }
        k = 0;
        i1 = screens.length;
        for (i = 0; i < i1; i += 2) {
            // toolCount counts only the screens AccessCheck.isListed accepts, and ScreenChoices is
            // filled below in the same order.
            if ((screens[i].equals("<")) || (screens[i].equals(">")) || (screens[i].equals("!")) || (!AccessCheck.isListed(screens[i]))) {
                continue;
            }
            k++;
        }
        AppSettings.toolCount = k;
        k = 0;
        // When the scr list starts with a "<" marker, its value becomes ScreenChoices slot 0, and
        // toolCount grows by one to include it.
        if (screens[0].equals("<")) {
            AppSettings.toolCount += 1;
            ScreenChoices.values[0] = screens[1];
            k = 1;
        }
        i1 = screens.length;
        for (i = 0; i < i1; i += 2) {
            if ((screens[i].equals("<")) || (screens[i].equals(">")) || (screens[i].equals("!")) || (!AccessCheck.isListed(screens[i]))) {
                continue;
            }
            ScreenChoices.values[k] = screens[i];
            k++;
        }
        String[] auxScreens = CtbFileLoader.loadCtbFile("ascr", "x").split(";");
        int i2 = auxScreens.length;
        for (i = 6; i + 1 < i2; i += 2) {
            // ascr pairs share scrMap with scr, so an ascr key equal to a scr key replaces that
            // earlier "*" value.
            AppSettings.scrMap.put(auxScreens[i], "*" + auxScreens[(i + 1)]);
        }
        k = 0;
        i2 = auxScreens.length;
        for (i = 6; i < i2; i += 2) {
            if ((auxScreens[i].equals("<")) || (auxScreens[i].equals(">")) || (auxScreens[i].equals("!")) || (!GroupMembershipChecker.isInGroup(auxScreens[i]))) {
                continue;
            }
            k++;
        }
        AppSettings.auxCount = k;
        // The extra count is for slot 0, which always takes auxScreens[1], the list's head value.
        // Unlike the scr list, this does not depend on a "<" marker.
        AppSettings.auxCount += 1;
        AuxScreenChoices.values[0] = auxScreens[1];
        k = 1;
        i2 = auxScreens.length;
        for (i = 6; i < i2; i += 2) {
            if ((auxScreens[i].equals("<")) || (auxScreens[i].equals(">")) || (auxScreens[i].equals("!")) || (!GroupMembershipChecker.isInGroup(auxScreens[i]))) {
                continue;
            }
            AuxScreenChoices.values[k] = auxScreens[i];
            k++;
        }
        i2 = SystemInfoLoader.optionCount;
        for (i = 0; i < i2; i++) {
            // Each option code is named through table004. "E" or "U" clears allowEdit and "P" sets
            // allowPay; no other code changes either flag, and neither is reset here.
            OptionNames.values[i] = ((String) AppLoader.table004.get(SystemInfoLoader.options[i]));
            if (SystemInfoLoader.options[i].equals("E")) {
                AppSettings.allowEdit = false;
            }
            if (SystemInfoLoader.options[i].equals("U")) {
                AppSettings.allowEdit = false;
            }
            if (SystemInfoLoader.options[i].equals("P")) {
                AppSettings.allowPay = true;
            }
        }
        i2 = SystemInfoLoader.labelCount;
        if (SystemInfoLoader.labelCount > 0) {
            for (i = 0; i < i2; i++) {
                MenuLabels.values[i] = ((String) AppSettings.menuNames.get(SystemInfoLoader.labels[i]));
            }
        }
        // itemCount is assigned inside the call, so MenuItems holds exactly the first labelCount
        // labels; a count of 0 gives an empty array.
        MenuItems.values = java.util.Arrays.copyOf(MenuLabels.values, MenuSize.itemCount = i2);
        i2 = SystemInfoLoader.extraCount;
        if (SystemInfoLoader.extraCount > 0) {
            for (i = 0; i < i2; i++) {
                ExtraLabels.values[i] = ((String) AppSettings.labelNames.get(SystemInfoLoader.extras[i]));
            }
        }
        String toolbarList = "toola";
        // A build tag starting with "v" selects a tag-specific list, e.g. tag "v2" loads
        // "toolav2".
        if (AppSettings.buildTag.startsWith("v")) {
            toolbarList = "toola" + AppSettings.buildTag;
        }
        String[] toolbar = CtbFileLoader.loadCtbFile(toolbarList, AppSettings.fileSuffix).split(";");
        int i3 = toolbar.length;
        AppSettings.toolbarCount = (i3 / 2 - 2);
        k = 0;
        for (i = 0; i < i3; i += 2) {
            // Keys longer than three characters are cut to their first four and lowercased, e.g.
            // "Print" becomes "prin". Keys of different case or with a shared prefix then map to
            // one entry, and the later one wins.
            if (toolbar[i].length() > 3) {
                AppSettings.toolbarMap.put(toolbar[i].substring(0, 4).toLowerCase(), "*" + toolbar[(i + 1)]);
            } else {
                AppSettings.toolbarMap.put(toolbar[i].toLowerCase(), "*" + toolbar[(i + 1)]);
            }
            if (toolbar[(i + 1)].equals("955")) {
                code955 = toolbar[i];
            }
            if (toolbar[(i + 1)].equals("956")) {
                code956 = toolbar[i];
            }
            // Same marker rule as the scr list: "<" lists its value, while ">" and "!" are left
            // out of ToolbarItems.
            if ((!toolbar[i].equals(">")) && (!toolbar[i].equals("!"))) {
                if (toolbar[i].equals("<")) {
                    ToolbarItems.values[k] = toolbar[(i + 1)];
                    k++;
                } else {
                    ToolbarItems.values[k] = toolbar[i];
                    k++;
                }
            }
        }
        String[] tools = CtbFileLoader.loadCtbFile("tools", "x").split(";");
        int i4 = tools.length;
        // toolsCount is the pair count minus two, and toolsMap gets every pair with its value
        // prefixed by "*".
        AppSettings.toolsCount = (i4 / 2 - 2);
        k = 0;
        for (i = 0; i < i4; i += 2) {
            AppSettings.toolsMap.put(tools[i], "*" + tools[(i + 1)]);
            if ((!tools[i].equals(">")) && (!tools[i].equals("!"))) {
                if (tools[i].equals("<")) {
                    ToolItems.values[k] = tools[(i + 1)];
                    k++;
                } else {
                    ToolItems.values[k] = tools[i];
                    k++;
                }
            }
        }
    }

    /**
     * Runs only the table 007 head step of loadConfig: it sets rowOffset and fills labelMap,
     * without building any menu lists.
     */
    static void loadCounts(String name) {
        String[] entries = TbFileLoader.loadTbFile("007", AppSettings.fileSuffix).split(";");
        int i = entries.length;
        if ((AppSettings.rowOffset = i / 2 - 3) < 0) {
            AppSettings.rowOffset = 0;
        } else {
            EntryLoader.loadEntries(i, entries, AppSettings.labelMap, StringTable14.table, "007");
        }
    }
}
