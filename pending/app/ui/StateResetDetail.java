package app.ui;

/**
 * Resets the shared state codes and text of {@link AppLoader} back to their
 * defaults, sets the display label and clears the {@link HcatCache} fields.
 */
public final class StateResetDetail {

    /** Resets the {@link AppLoader} state and clears the {@link HcatCache} values. */
    static void resetStateDetail() {
        // Unlike the other resets, no index counter is cleared here.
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
        // Sets labelDetail before clearing the cache.
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelDetail);
        // Every HcatCache letter field and slot field is set to "". A field added to HcatCache
        // must be added here to be cleared.
        HcatCache.hcatA = "";
        HcatCache.hcatB = "";
        HcatCache.hcatC = "";
        HcatCache.hcatD = "";
        HcatCache.hcatE = "";
        HcatCache.hcatF = "";
        HcatCache.hcatG = "";
        HcatCache.hcatH = "";
        HcatCache.hcatI = "";
        HcatCache.hcatJ = "";
        HcatCache.hcatK = "";
        HcatCache.hcatL = "";
        HcatCache.hcatM = "";
        HcatCache.hcatN = "";
        HcatCache.hcatO = "";
        HcatCache.hcatP = "";
        HcatCache.hcatQ = "";
        HcatCache.hcatR = "";
        HcatCache.hcatS = "";
        HcatCache.hcatT = "";
        HcatCache.hcatU = "";
        HcatCache.hcatV = "";
        HcatCache.hcatSlotE = "";
        HcatCache.hcatSlotF = "";
        HcatCache.hcatSlotG = "";
        HcatCache.hcatSlotH = "";
        HcatCache.hcatSlotI = "";
        HcatCache.hcatSlotJ = "";
        HcatCache.hcatSlotK = "";
        HcatCache.hcatSlotL = "";
        HcatCache.hcatSlotM = "";
        HcatCache.hcatSlotN = "";
        HcatCache.hcatSlotO = "";
        HcatCache.hcatSlotP = "";
        HcatCache.hcatSlotQ = "";
        HcatCache.hcatSlotR = "";
        HcatCache.hcatSlotS = "";
        HcatCache.hcatSlotT = "";
        HcatCache.hcatSlotU = "";
        HcatCache.hcatSlotV = "";
        HcatCache.hcatSlotW = "";
        HcatCache.hcatSlotX = "";
        HcatCache.hcatSlotY = "";
        HcatCache.hcatSlotZ = "";
    }
}
