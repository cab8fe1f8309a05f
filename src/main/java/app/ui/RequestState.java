package app.ui;

/**
 * Clears the state before a request, as every loader's state reset does (StateReset), and the
 * block and fetch states, so that after the key check and the fetch they describe only that
 * request (LocationData, MarinaData). Their screens show the slots under FormData's names, which
 * are cleared with them: a record not on file opens its screen empty.
 */
public final class RequestState {

    static void reset() {
        StateReset.resetState();
        AppState.blockState = 0;
        AppState.fetchState = 0;
        FormData.initialValue0 = FormData.initialValue1 = FormData.initialValue2 = FormData.initialValue3 = "";
        FormData.initialValue4 = FormData.initialValue5 = FormData.initialValue6 = FormData.initialValue7 = "";
        FormData.initialChoice1 = FormData.initialChoice2 = FormData.initialChoice3 = FormData.initialChoice4 = "";
        FormData.initialChoice5 = FormData.initialChoice6 = FormData.initialChoice7 = FormData.initialChoice8 = "";
        FormData.initialChoice9 = FormData.firstSelection = FormData.secondSelection = FormData.thirdSelection = "";
    }
}
