package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults, sets the display label and clears the {@link RequestMenu}
 * header and the rows in use.
 */
public final class StateResetScreen {

    /** Resets the {@link AppLoader} state and clears the {@link RequestMenu} values. */
    static void resetStateScreen() {
        // The state reset is the same as the basic reset.
        AppLoader.indexJh = 0;
        AppLoader.stateCode = 0;
        AppLoader.stateB = 0;
        AppLoader.stateY = 0;
        AppLoader.indexKl = 0;
        AppLoader.indexKp = 0;
        AppLoader.textLE = " ";
        AppLoader.stateE = 0;
        // A pending flag spares resetCount once.
        if (AppLoader.resetPending) {
            AppLoader.resetPending = false;
        } else {
            AppLoader.resetCount = 0;
        }
        AppLoader.stateH = 0;
        // Uses labelReport, not a screen-specific label.
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelReport);
        RequestMenu.headerCode = "";
        RequestMenu.headerLabel = "";
        RequestMenu.resultHeader = "";
        RequestMenu.resultAlt = "";
        // Clears rows until the first unused one; blank rows within the extra limit are still cleared.
        for (int i = 0; i < AppLoader.indexMw && RequestMenu.rawRows[i] != null && (!BlankOrStarCheck.isBlankOrStarred(RequestMenu.rawRows[i]) || i <= AppLoader.extraLimit + AppLoader.indexKh); i++) {
            // rawRows is cleared too, so rows cleared here count as blank on a later pass, within
            // the extra limit.
            RequestMenu.codes[i] = "";
            RequestMenu.titles[i] = "";
            RequestMenu.rawRows[i] = "";
            RequestMenu.groups[i] = "";
            RequestMenu.units[i] = "";
            RequestMenu.prices[i] = "";
            RequestMenu.stocks[i] = "";
            RequestMenu.rates[i] = "";
            RequestMenu.weights[i] = "";
            RequestMenu.sizes[i] = "";
            RequestMenu.colors[i] = "";
            RequestMenu.labelsB[i] = "";
            RequestMenu.origins[i] = "";
            RequestMenu.tags[i] = "";
            RequestMenu.gridLead[i] = "";
            RequestMenu.gridAlt[i] = "";
            RequestMenu.gridTitle[i] = "";
            RequestMenu.gridUnit[i] = "";
            RequestMenu.gridPrice[i] = "";
            RequestMenu.gridStock[i] = "";
            RequestMenu.gridRate[i] = "";
            RequestMenu.gridWeight[i] = "";
            RequestMenu.gridSize[i] = "";
            RequestMenu.gridColor[i] = "";
            RequestMenu.gridTag[i] = "";
            RequestMenu.gridNote[i] = "";
            RequestMenu.gridCode[i] = "";
            RequestMenu.gridSource[i] = "";
            RequestMenu.gridStatus[i] = "";
        }
    }
}
