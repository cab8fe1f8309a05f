/*
 * Clears the shared counters and flags in AppLoader, sets the display label to displayLabelA, and
 * sets the HcatCache strings and the DataSubmitter data fields to empty strings.
 * ResetSecondaryState and ResetTertiaryState run the same counter block; the three differ in the
 * label they set and in the parser state they blank. The counters cleared here are the ones other
 * classes raise: StatusMessage reads errorLevel and warnCount, the report writers increase
 * skippedRowCount, and ScreenInfoFetcher sets abortFlag.
 */
package app.ui;

public final class ResetPrimaryState {
    static void reset() {
        // With errorLevel and warnCount at 0, StatusMessage takes its idle branch until one of
        // them is raised again, provided subErrorCount is also 0.
        AppLoader.errorLevel = 0;
        AppLoader.warnCount = 0;
        AppLoader.extraCounter = 0;
        AppLoader.skippedRowCount = 0;
        AppLoader.auxRowCount = 0;
        // noteText is reset to a single space rather than an empty string, so a length or
        // emptiness test on it sees one character.
        AppLoader.noteText = " ";
        // ScreenInfoFetcher sets abortFlag to 1 for a deleted record or an abandoned web request,
        // and it stays at 1 until a reset like this one.
        AppLoader.abortFlag = 0;
        // skipReset acts once: when it is set, resetCounter keeps its value for this reset and the
        // flag is cleared, so the next reset zeroes the counter.
        if (AppLoader.skipReset) {
            AppLoader.skipReset = false;
        } else {
            AppLoader.resetCounter = 0;
        }
        // pendingCount is cleared on every call, unlike resetCounter.
        AppLoader.pendingCount = 0;
        // On every reset the label is set to displayLabelA before any field is blanked.
        DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelA);
        HcatCache.hcatA = "";
        HcatCache.hcatB = "";
        // The fields run in groups: AB to AZ, Ba to Bz, BA to BX, E to Z, A to D, EU to ZU, Aa to
        // Az, and AA. Each is set to "" rather than null, so concatenating them later adds nothing
        // instead of the text "null".
        DataSubmitter.dataFieldAB = "";
        DataSubmitter.dataFieldAC = "";
        DataSubmitter.dataFieldAD = "";
        DataSubmitter.dataFieldAE = "";
        DataSubmitter.dataFieldAF = "";
        DataSubmitter.dataFieldAG = "";
        DataSubmitter.dataFieldAH = "";
        DataSubmitter.dataFieldAI = "";
        DataSubmitter.dataFieldAJ = "";
        DataSubmitter.dataFieldAK = "";
        DataSubmitter.dataFieldAL = "";
        DataSubmitter.dataFieldAM = "";
        DataSubmitter.dataFieldAN = "";
        DataSubmitter.dataFieldAO = "";
        DataSubmitter.dataFieldAP = "";
        DataSubmitter.dataFieldAQ = "";
        DataSubmitter.dataFieldAR = "";
        DataSubmitter.dataFieldAS = "";
        DataSubmitter.dataFieldAT = "";
        DataSubmitter.dataFieldAU = "";
        DataSubmitter.dataFieldAV = "";
        DataSubmitter.dataFieldAW = "";
        DataSubmitter.dataFieldAX = "";
        DataSubmitter.dataFieldAY = "";
        DataSubmitter.dataFieldAZ = "";
        DataSubmitter.dataFieldBa = "";
        DataSubmitter.dataFieldBb = "";
        DataSubmitter.dataFieldBc = "";
        DataSubmitter.dataFieldBd = "";
        DataSubmitter.dataFieldBe = "";
        DataSubmitter.dataFieldBf = "";
        DataSubmitter.dataFieldBg = "";
        DataSubmitter.dataFieldBh = "";
        DataSubmitter.dataFieldBi = "";
        DataSubmitter.dataFieldBj = "";
        DataSubmitter.dataFieldBk = "";
        DataSubmitter.dataFieldBl = "";
        DataSubmitter.dataFieldBm = "";
        DataSubmitter.dataFieldBn = "";
        DataSubmitter.dataFieldBo = "";
        DataSubmitter.dataFieldBp = "";
        DataSubmitter.dataFieldBq = "";
        DataSubmitter.dataFieldBr = "";
        DataSubmitter.dataFieldBs = "";
        DataSubmitter.dataFieldBt = "";
        DataSubmitter.dataFieldBu = "";
        DataSubmitter.dataFieldBv = "";
        DataSubmitter.dataFieldBw = "";
        DataSubmitter.dataFieldBx = "";
        DataSubmitter.dataFieldBy = "";
        DataSubmitter.dataFieldBz = "";
        DataSubmitter.dataFieldBA = "";
        DataSubmitter.dataFieldBB = "";
        DataSubmitter.dataFieldBC = "";
        DataSubmitter.dataFieldBD = "";
        DataSubmitter.dataFieldBE = "";
        DataSubmitter.dataFieldBF = "";
        DataSubmitter.dataFieldBG = "";
        DataSubmitter.dataFieldBH = "";
        DataSubmitter.dataFieldBI = "";
        DataSubmitter.dataFieldBJ = "";
        DataSubmitter.dataFieldBK = "";
        DataSubmitter.dataFieldBL = "";
        DataSubmitter.dataFieldBM = "";
        DataSubmitter.dataFieldBN = "";
        DataSubmitter.dataFieldBO = "";
        DataSubmitter.dataFieldBP = "";
        DataSubmitter.dataFieldBQ = "";
        DataSubmitter.dataFieldBR = "";
        DataSubmitter.dataFieldBS = "";
        DataSubmitter.dataFieldBT = "";
        DataSubmitter.dataFieldBU = "";
        DataSubmitter.dataFieldBV = "";
        DataSubmitter.dataFieldBW = "";
        DataSubmitter.dataFieldBX = "";
        HcatCache.hcatA = "";
        HcatCache.hcatB = "";
        DataSubmitter.dataFieldE = "";
        DataSubmitter.dataFieldF = "";
        DataSubmitter.dataFieldG = "";
        DataSubmitter.dataFieldH = "";
        DataSubmitter.dataFieldI = "";
        DataSubmitter.dataFieldJ = "";
        DataSubmitter.dataFieldK = "";
        DataSubmitter.dataFieldL = "";
        DataSubmitter.dataFieldM = "";
        DataSubmitter.dataFieldN = "";
        DataSubmitter.dataFieldO = "";
        DataSubmitter.dataFieldP = "";
        DataSubmitter.dataFieldQ = "";
        DataSubmitter.dataFieldR = "";
        DataSubmitter.dataFieldS = "";
        DataSubmitter.dataFieldT = "";
        DataSubmitter.dataFieldU = "";
        DataSubmitter.dataFieldV = "";
        DataSubmitter.dataFieldW = "";
        DataSubmitter.dataFieldX = "";
        DataSubmitter.dataFieldY = "";
        DataSubmitter.dataFieldZ = "";
        DataSubmitter.dataFieldA = "";
        DataSubmitter.dataFieldB = "";
        DataSubmitter.dataFieldC = "";
        DataSubmitter.dataFieldD = "";
        DataSubmitter.dataFieldEU = "";
        DataSubmitter.dataFieldFU = "";
        DataSubmitter.dataFieldGU = "";
        DataSubmitter.dataFieldHU = "";
        DataSubmitter.dataFieldIU = "";
        DataSubmitter.dataFieldJU = "";
        DataSubmitter.dataFieldKU = "";
        DataSubmitter.dataFieldLU = "";
        DataSubmitter.dataFieldMU = "";
        DataSubmitter.dataFieldNU = "";
        DataSubmitter.dataFieldOU = "";
        DataSubmitter.dataFieldPU = "";
        DataSubmitter.dataFieldQU = "";
        DataSubmitter.dataFieldRU = "";
        DataSubmitter.dataFieldSU = "";
        DataSubmitter.dataFieldTU = "";
        DataSubmitter.dataFieldUU = "";
        DataSubmitter.dataFieldVU = "";
        DataSubmitter.dataFieldWU = "";
        DataSubmitter.dataFieldXU = "";
        DataSubmitter.dataFieldYU = "";
        DataSubmitter.dataFieldZU = "";
        DataSubmitter.dataFieldAa = "";
        DataSubmitter.dataFieldAb = "";
        DataSubmitter.dataFieldAc = "";
        DataSubmitter.dataFieldAd = "";
        DataSubmitter.dataFieldAe = "";
        DataSubmitter.dataFieldAf = "";
        DataSubmitter.dataFieldAg = "";
        DataSubmitter.dataFieldAh = "";
        DataSubmitter.dataFieldAi = "";
        DataSubmitter.dataFieldAj = "";
        DataSubmitter.dataFieldAk = "";
        DataSubmitter.dataFieldAl = "";
        DataSubmitter.dataFieldAm = "";
        DataSubmitter.dataFieldAn = "";
        DataSubmitter.dataFieldAo = "";
        DataSubmitter.dataFieldAp = "";
        DataSubmitter.dataFieldAq = "";
        DataSubmitter.dataFieldAr = "";
        DataSubmitter.dataFieldAs = "";
        DataSubmitter.dataFieldAt = "";
        DataSubmitter.dataFieldAu = "";
        DataSubmitter.dataFieldAv = "";
        DataSubmitter.dataFieldAw = "";
        DataSubmitter.dataFieldAx = "";
        DataSubmitter.dataFieldAy = "";
        DataSubmitter.dataFieldAz = "";
        DataSubmitter.dataFieldAA = "";
    }
}
