package app.ui;

/**
 * Loads the skill page rows, parses the "skil" reply and builds the
 * per-row cell labels.
 *
 * <p><strong>Three phases:</strong>
 * <ol>
 *   <li>{@link #loadPage} — read the page rows.</li>
 *   <li>{@link #parseSkills} — read the skill columns and their lookup keys.</li>
 *   <li>{@link #buildRows} — compose and check the labels of every row.</li>
 * </ol></p>
 */
public final class SkillReplyParser {

    // ── Parsed "skil" reply fields ────────────────────────────────────────────
    static String lastSkill;
    private static String skillId;
    private static String skillAlias;
    private static String skillValue;
    private static String skillExtra;
    static String skillLabel;
    static String skillHint;
    static String selectedName;
    static int selectedLevel;
    static String targetName;
    static String targetAlias;
    static int targetLevel;
    // Skill columns
    static String[] skillNames = new String[9];
    static String[] skillItems = new String[9];
    static int[] skillCosts = new int[9];
    private static int[] skillPrices = new int[9];
    private static int[] skillTimes = new int[9];
    static String[] skillSources = new String[9];
    static String[] skillTargets = new String[9];
    static String[] skillExtras = new String[9];

    // ── Set by loadPage ───────────────────────────────────────────────────────
    static String playerName;
    static String playerId;

    // ── Page rows ─────────────────────────────────────────────────────────────
    static String[] pageTitles = new String[AppSettings.pageRowCapacity];
    static String[] pageTexts = new String[AppSettings.pageRowCapacity];
    static String[] pageLinks = new String[AppSettings.pageRowCapacity];
    static String[] pageNotes = new String[AppSettings.pageRowCapacity];
    static String[] pageColors = new String[AppSettings.pageRowCapacity];
    static String[] pageIcons = new String[AppSettings.pageRowCapacity];
    static String[] pageSizes = new String[AppSettings.pageRowCapacity];
    static String[] pageStyles = new String[AppSettings.pageRowCapacity];
    static String[] pageFlags = new String[AppSettings.pageRowCapacity];

    static String lastNextId;
    // ── Header/footer text ────────────────────────────────────────────────────
    static String headerText;
    static String footerText;

    // ── Per-row labels (one entry per displayed row) ──────────────────────────
    static String[] rowNames = new String[AppSettings.displayRowCapacity];
    static String[] rowStages = new String[AppSettings.displayRowCapacity];

    /**
     * Labels of skill columns 2 to 8, in that order.
     */
    static String[] rowSlotA = new String[AppSettings.displayRowCapacity];
    static String[] rowSlotB = new String[AppSettings.displayRowCapacity];
    static String[] rowSlotC = new String[AppSettings.displayRowCapacity];
    static String[] rowSlotD = new String[AppSettings.displayRowCapacity];
    static String[] rowSlotE = new String[AppSettings.displayRowCapacity];
    static String[] rowSlotF = new String[AppSettings.displayRowCapacity];
    static String[] rowSlotG = new String[AppSettings.displayRowCapacity];

    // ─────────────────────────────────────────────────────────────────────────
    // Loader: page rows
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Read the page body and split it into page rows of nine fields each.
     *
     * @return " " when validation or the fetch stopped the load, otherwise "pp04b"
     */
    static String loadPage(String basePage, String userId, String libfile, String key, String postfix) {
        // Clearing state and rowCount first means an early return leaves zero rows rather than the
        // previous page.
        StateReset.resetState();
        AppLoader.rowCount = AppSettings.rowCount = 0;
        String body;
        IdentityValidator.validateIdentity(basePage, userId, key, postfix);
        // Validation and fetch both signal failure through flags, so each is checked before the
        // body is split.
        if (AppSettings.validationError != 0) {
            return " ";
        }

        // Reuse the cached body when retrying, otherwise fetch it
        if (AppSettings.retrying) {
            body = AppSettings.pendingBody;
        } else {
            body = ScreenInfoFetcher.fetchScreenInfo(basePage, userId, libfile, key, postfix);
        }
        if (AppSettings.pageMode != 0) {
            return " ";
        }
        if (AppSettings.reshapeEnabled) {
            // Reshaping groups the body into records of nine fields to match the row layout parsed
            // below.
            body = DelimitedDataReshaper.reshapeRecords(body, 9);
        }

        String fields[] = body.split(";");
        try {
            playerName = DateFromDb.fromDbDate(fields[0]);
            playerId = fields[1];

            // Layout: 0=playerName, 1=playerId, then 9 fields per row
            int len = fields.length - 1;
            int j = 0;
            for (int i = 2; i < len; i += 9) {
                pageTitles[j] = fields[i + 0];
                pageTexts[j] = fields[i + 1];
                pageLinks[j] = fields[i + 2];
                pageNotes[j] = fields[i + 3];
                pageColors[j] = fields[i + 4];
                pageIcons[j] = fields[i + 5];
                pageSizes[j] = fields[i + 6];
                pageStyles[j] = fields[i + 7];
                pageFlags[j] = fields[i + 8];
                j++;
            }
            AppLoader.rowCount = AppSettings.rowCount = j;

            // The last field must start with "x"; otherwise the reply is treated as incomplete.
            if (!fields[fields.length - 1].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reply shorter than expected
            HtmlExitDialog.showExit("Error P2");
        }

        return "pp04b";
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Reply parser: skil
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Parse the "skil" reply for the given skill record.
     *
     * <p>Reads the header, the two leading rows and the nine skill columns, and
     * registers their lookup keys.</p>
     *
     * @return result identifier: "error" | "pp04already" | "pp04b"
     */
    static String parseSkills(String prevSkill, String skill, String path, String key) {
        AppSettings.errorState = AppLoader.errorState = 0;
        // Skip re-parsing the record that is already loaded unless a reload is forced
        if (!AppSettings.forceReload && lastSkill.equals(skill)) {
            // A skipped parse still restores the next page id saved when the record was loaded.
            AppSettings.resultPage = lastNextId;
            return "pp04already";
        }

        String reply = ResultFileLocator.findResultFile(skill, path, key);
        if (AppSettings.errorState > 0) {
            return "error";
        }

        // Values and limits come from the own-key record; fetch it unless the key already is it
        boolean ownChar = key.equals(AppSettings.ownKey);
        // For the own key "x;" is a placeholder and fields2 is never indexed, since ownChar routes
        // all reads to fields.
        String altreply = ownChar ? "x;" : ResultFileLocator.findResultFile(skill, path, AppSettings.ownKey);
        if (AppSettings.errorState > 0) {
            return "error";
        }

        // lastSkill is set only after both lookups succeed, so a failed read is retried on the
        // next call.
        lastSkill = skill;

        String fields[] = reply.split(";");
        String fields2[] = altreply.split(";");
        String alias = "skil";

        // Parse key headers
        skillId = fields[0];
        skillAlias = fields[AppSettings.secondKeyIndex];
        skillValue = fields[AppSettings.firstValueIndex];
        skillExtra = fields[AppSettings.secondValueIndex];
        AppSettings.valueByType.put(alias, skillValue);
        AppSettings.secondByType.put(alias, skillExtra);
        AppSettings.resultPage = fields[AppSettings.nextPageIndex];
        lastNextId = fields[AppSettings.nextPageIndex];

        skillLabel = fields[AppSettings.tagIndex];
        AppSettings.keyTypeMap.put(skillId, alias);
        AppSettings.keyTypeMap.put(skillAlias, alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 3), alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 2), alias);

        skillHint = fields[AppSettings.rowNameOffset];
        if (ownChar == true) {
            selectedName = fields[AppSettings.rowValueOffset];
        } else {
            selectedName = fields2[AppSettings.rowValueOffset];
        }
        selectedLevel = Integer.parseInt(fields[AppSettings.rowLevelOffset]);

        // Row 0 is the header row (skillHint, selectedName) and row 1 the target row; skill
        // columns start at row 2.
        int i = AppSettings.rowFieldCount;
        targetName = fields[AppSettings.rowNameOffset + i];
        targetAlias = fields[AppSettings.rowValueOffset + i];
        targetLevel = Integer.parseInt(fields[AppSettings.rowLevelOffset + i]);
        // Values and limits come from `fields` for the own key, else from `fields2`
        for (int j = 0; j < 9; j++) {
            // Offset advances before reading, so column j reads row j + 2.
            i += AppSettings.rowFieldCount;
            skillNames[j] = fields[AppSettings.rowNameOffset + i];
            PrefixIndex.indexByPrefix(skillNames[j], alias);

            if (ownChar == true) {
                skillItems[j] = fields[AppSettings.rowValueOffset + i];
                skillPrices[j] = Integer.parseInt(fields[AppSettings.rowCostOffset + i]);
                skillTimes[j] = Integer.parseInt(fields[AppSettings.rowTimeOffset + i]);
            } else {
                skillItems[j] = fields2[AppSettings.rowValueOffset + i];

                skillPrices[j] = Integer.parseInt(fields2[AppSettings.rowCostOffset + i]);
                skillTimes[j] = Integer.parseInt(fields2[AppSettings.rowTimeOffset + i]);
            }
            // Level always comes from the requested record even when value, price and time come
            // from the own-key record.
            skillCosts[j] = Integer.parseInt(fields[AppSettings.rowLevelOffset + i]);

            // Register the optional short aliases of the column
            if (fields[AppSettings.firstAliasOffset + i].length() > 0) {
                // Alias keys map to the column index as text; columns without an alias keep
                // whatever source, target or extra value they held before.
                String indexStr = "" + j;
                AppSettings.keyTypeMap.put(fields[AppSettings.firstAliasOffset + i], indexStr);
                skillSources[j] = fields[AppSettings.firstAliasOffset + i];
            }
            if (fields[AppSettings.secondAliasOffset + i].length() > 0) {
                String indexStr = "" + j;
                AppSettings.keyTypeMap.put(fields[AppSettings.secondAliasOffset + i], indexStr);
                skillTargets[j] = fields[AppSettings.secondAliasOffset + i];

            }
            if (fields[AppSettings.thirdAliasOffset + i].length() > 0) {
                String indexStr = "" + j;
                AppSettings.keyTypeMap.put(fields[AppSettings.thirdAliasOffset + i], indexStr);
                skillExtras[j] = fields[AppSettings.thirdAliasOffset + i];

            }
        }

        return "pp04b";
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Label composer: row/skill
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Build all row and skill labels from the parsed fields and check them.
     *
     * <p>Updates {@link AppSettings#firstErrorRow}, {@link AppSettings#errorText}
     * and {@link AppSettings#rowCount}.</p>
     */
    static void buildRows() {
        // Page mode 1 without the alternate mode builds no labels and leaves row counts and error
        // text unchanged.
        if (AppLoader.modeFlag == 0 && AppSettings.pageMode == 1) {
            return;
        }
        // ── Header and footer ─────────────────────────────────────────────────
        headerText = FieldFormatter.format(skillHint, selectedName, -1, playerName);
        footerText = CellLabeler.label(AppLoader.table011a, targetName, targetAlias, -2, playerId);

        // ── Build row and skill labels ────────────────────────────────────────
        int blankCount = 0;
        int ki = 0; // output row counter (may differ from input j)
        AppSettings.firstErrorRow = 0;
        AppSettings.markedRowCount = 0;
        for (int j = 0; j < AppSettings.pageRowCapacity; j++) {
            // ── Blank first cell ──────────────────────────────────────────────
            // The row is a separator only if all its other cells are empty too
            if (BlankOrStarCheck.isBlankOrStarred(pageTitles[j])) {
                if ((pageLinks[j].length() > 0) || (pageNotes[j].length() > 0) || (pageColors[j].length() > 0) || (pageIcons[j].length() > 0)
                        || (pageSizes[j].length() > 0) || (pageStyles[j].length() > 0) || (pageFlags[j].length() > 0)) {
                    ErrorRecorder.recordError(AppSettings.orphanRowError, 0);
                } else {
                    blankCount = 1;
                }
            }

            // ── Separator row ─────────────────────────────────────────────────
            // Stop here when the scan from this row returns 0, else report it
            if (blankCount == 1) {
                // A separator ends the scan only when the scan from this row returns 0; otherwise
                // it is reported and processing continues on this row.
                if (TokenScanner.findNextDifferentToken(pageTitles, j, "") == 0) {
                    break;
                }
                ErrorRecorder.recordError(AppSettings.rowSeparatorError, 0);
                blankCount = 0;
            }

            // ── Marked row ────────────────────────────────────────────────────
            // When allowed, a "!!!" line is inserted before it and the
            // 3-character marker is stripped; otherwise it is reported.
            if (BlankCheck.startsWithPrefix(pageTitles[j])) {
                // Marked rows take an extra output slot, so ki and ka move one ahead of j for
                // every later row.
                if (AppSettings.markedRowsMode == 1) {
                    AppSettings.markedRowCount++;
                    rowNames[ki] = "!!!";
                    rowStages[ki] = "";
                    rowSlotA[ki] = "";
                    rowSlotB[ki] = "";
                    rowSlotC[ki] = "";
                    rowSlotD[ki] = "";
                    rowSlotE[ki] = "";
                    ki++;
                    // Stripping the 3-character marker here means the label and range check below
                    // see the bare title.
                    pageTitles[j] = pageTitles[j].substring(3);
                } else {
                    ErrorRecorder.recordError(AppSettings.invalidRowError, 0);
                }
            }

            // ── Compose row label ─────────────────────────────────────────────
            int ka = ki + 1; // 1-based display row number
            if (!ThreeCharPrefixCheck.hasKnownPrefix(pageTitles[j])) {
                rowNames[ki] = FieldFormatter.format((pageTitles[j] + " @ " + ka), skillItems[0], 0, pageTitles[j]);
            } else {
                rowNames[ki] = pageTitles[j];
            }

            // Column 1 uses labelCell instead of formatCell and is excluded from both the
            // empty-cell test and the range checks.
            rowStages[ki] = CellLabeler.label(AppLoader.table049, rowNames[ki] + " / " + skillNames[1] + " @ " + ka, skillItems[1], 1, pageTexts[j]);
            rowSlotA[ki] = FieldFormatter.format(rowNames[ki] + " / " + skillNames[2] + " @ " + ka, skillItems[2], 2, pageLinks[j]);
            rowSlotB[ki] = FieldFormatter.format(rowNames[ki] + " / " + skillNames[3] + " @ " + ka, skillItems[3], 3, pageNotes[j]);
            rowSlotC[ki] = FieldFormatter.format(rowNames[ki] + " / " + skillNames[4] + " @ " + ka, skillItems[4], 4, pageColors[j]);
            rowSlotD[ki] = FieldFormatter.format(rowNames[ki] + " / " + skillNames[5] + " @ " + ka, skillItems[5], 5, pageIcons[j]);
            rowSlotE[ki] = FieldFormatter.format(rowNames[ki] + " / " + skillNames[6] + " @ " + ka, skillItems[6], 6, pageSizes[j]);
            rowSlotF[ki] = FieldFormatter.format(rowNames[ki] + " / " + skillNames[7] + " @ " + ka, skillItems[7], 7, pageStyles[j]);
            rowSlotG[ki] = FieldFormatter.format(rowNames[ki] + " / " + skillNames[8] + " @ " + ka, skillItems[8], 8, pageFlags[j]);

            // Report a row whose skill cells are all empty
            if ((rowSlotA[ki].length() == 0) && (rowSlotB[ki].length() == 0) && (rowSlotC[ki].length() == 0) && (rowSlotD[ki].length() == 0) && (rowSlotE[ki].length() == 0)
                    && (rowSlotF[ki].length() == 0) && (rowSlotG[ki].length() == 0)) {
                ErrorRecorder.recordError(AppSettings.emptyCellsError, 0);
            }

            // ── Check cell values against the column limits ───────────────────
            CellValidator.validate(rowNames[ki] + " / " + skillNames[0] + " @ " + ka, skillItems[0], 0, pageTitles[j], skillPrices[0], skillTimes[0]);
            CellValidator.validate(rowNames[ki] + " / " + skillNames[2] + " @ " + ka, skillItems[2], 2, pageLinks[j], skillPrices[2], skillTimes[2]);
            CellValidator.validate(rowNames[ki] + " / " + skillNames[3] + " @ " + ka, skillItems[3], 3, pageNotes[j], skillPrices[3], skillTimes[3]);
            CellValidator.validate(rowNames[ki] + " / " + skillNames[4] + " @ " + ka, skillItems[4], 4, pageColors[j], skillPrices[4], skillTimes[4]);
            CellValidator.validate(rowNames[ki] + " / " + skillNames[5] + " @ " + ka, skillItems[5], 5, pageIcons[j], skillPrices[5], skillTimes[5]);
            CellValidator.validate(rowNames[ki] + " / " + skillNames[6] + " @ " + ka, skillItems[6], 6, pageSizes[j], skillPrices[6], skillTimes[6]);
            CellValidator.validate(rowNames[ki] + " / " + skillNames[7] + " @ " + ka, skillItems[7], 7, pageStyles[j], skillPrices[7], skillTimes[7]);
            CellValidator.validate(rowNames[ki] + " / " + skillNames[8] + " @ " + ka, skillItems[8], 8, pageFlags[j], skillPrices[8], skillTimes[8]);

            if (AppSettings.errorState != 0) {
                if (AppSettings.firstErrorRow == 0) {
                    // Only the first failing row is kept; errorState is not reset per row, so
                    // every later row still counts as failing but cannot overwrite it.
                    AppSettings.firstErrorRow = ki + 1; // first row with an error
                }
            }

            ki++; // output row counter
        }

        String sstttResult;
        // The "skil" page result must be an integer; 1 and 3 pass, 2 forces row 1 as the error
        // row, any other value is recorded as 955.
        if ((AppSettings.errorState == 0) && ((sstttResult = (String) AppSettings.pageResults.get("skil")) != null)) {
            switch (Integer.parseInt(sstttResult)) {
                case 3:
                case 1:
                    break;
                case 2:
                    AppSettings.firstErrorRow = 1;
                    ErrorRecorder.recordError(AppSettings.skipCountError, 0);
                    break;
                default:
                    ErrorRecorder.recordError(955, 2);
            }
        }

        // ── Fewer rows than loaded ────────────────────────────────────────────
        if (ki + 1 < AppSettings.rowCount) {
            ProgressAdvancer.advanceTo(AppSettings.progressLimit);
        }

        // ── Final row count ───────────────────────────────────────────────────
        if (ki != 0) {
            AppLoader.rowCount = AppSettings.rowCount = ki;
        }
        if (AppSettings.rowCount == 0) {
            AppSettings.firstErrorRow = 1;
            ErrorRecorder.recordError(AppSettings.noRowsError, 0);
        }

        // ── Final error text ──────────────────────────────────────────────────
        if (AppSettings.markedRowCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppSettings.displayLabelCode);
        }
        AppLoader.errorText = " ";

        if (AppSettings.errorState != 0) {
            // errorIndex -1 points at the header row, other negatives at the target row, and 0 to
            // 8 at a skill column name.
            if (AppSettings.errorIndex < 0) {
                if (AppSettings.errorIndex == -1) {
                    AppLoader.errorText = skillHint;
                } else {
                    AppLoader.errorText = targetName;
                }
            } else {
                // Error in a skill column: show the column name
                AppLoader.errorText = skillNames[AppSettings.errorIndex];
            }
        }
    }
}
