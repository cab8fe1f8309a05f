/*
 * Copies display texts, looked up by key in the shared AppLoader.translations table, into static
 * fields spread over AppLoader, AppSettings and AppState, so that other UI code can read captions,
 * tooltips and notice texts from plain fields. The single method runs straight through with no
 * loops and one branch, and each statement does one lookup and stores the result, often into
 * several fields at once through chained assignment. The table and AppLoader.userStatus must be
 * filled before the call, because both are read here and nothing is computed or defaulted. Fields
 * keep whatever the last call stored until it runs again.
 */
package app.ui;

// ============================================================
// ConfigLoader2 — leitura das traduções para as variáveis
// de AppLoader
// ============================================================
final class ConfigLoader2 {

    /**
     * Takes no arguments and returns nothing, and its whole effect is the stores into static
     * fields of the three classes. Running it again re-reads every key and overwrites the same
     * fields, so calling it after the table's contents change refreshes them, while a field read
     * before the first call holds whatever it had before. Whatever a lookup returns, null
     * included, is stored as is, since casting null to String succeeds.
     */
    static void loadSettings() {

        // === Chaves das propriedades ===
        String b1 = "b1";
        // Each local holds the key text for one lookup further down and is used nowhere else.
        // Changing a string here changes which entry feeds the fields, while renaming the local
        // changes nothing. Most keys equal their variable's name, so b4info looks up "b4info".
        String b2 = "b2";
        String b3 = "b3";
        String b4 = "b4";
        String b4info = "b4info";
        String b4a = "b4a";
        String b4ainfo = "b4ainfo";
        String be = "be";
        String bc = "bc";
        String b5 = "b5";
        String b5info = "b5info";
        String b6 = "b6";
        String b6info = "b6info";
        String b7 = "b7";
        String b7info = "b7info";
        String b8 = "b8";
        String b8info = "b8info";
        // Java identifiers cannot contain + or -, so these two keys, "b+" and "b-", are held in
        // variables spelled bPlus and bMinus; they feed the next-page and previous-page texts.
        String bPlus = "b+";
        String bMinus = "b-";
        String b11 = "b11";
        String b12 = "b12";
        String b9 = "b9";
        String b14 = "b14";
        String b16 = "b16";
        String b17 = "b17";
        String b20 = "b20";
        String b20info = "b20info";
        String b21 = "b21";
        String b21info = "b21info";
        String b22 = "b22";
        String b22info = "b22info";
        String b25 = "b25";
        String b25info = "b25info";
        String b26 = "b26";
        String b26info = "b26info";
        String b30 = "b30";
        String b32 = "b32";
        String b34 = "b34";
        String b34a = "b34a";
        String b35 = "b35";
        String b35p = "b35p";
        String b36 = "b36";
        String b37 = "b37";
        String b39 = "b39";
        String b40 = "b40";
        String b40R = "b40R";
        String b42 = "b42";
        String b51 = "b51";
        String b61 = "b61";
        String b61a = "b61a";
        String b61m = "b61m";
        String b62 = "b62";
        String b62a = "b62a";
        String b62m = "b62m";
        String b600 = "b600";
        String b601 = "b601";
        String b605 = "b605";
        String b607 = "b607";
        String b609 = "b609";
        String b612 = "b612";
        String b615 = "b615";
        String b621 = "b621";
        String b622 = "b622";
        String b623 = "b623";
        String b631 = "b631";
        String b632 = "b632";
        String b635 = "b635";
        String b635info = "b635info";
        String b636 = "b636";
        String b637 = "b637";
        String b638 = "b638";
        String b639 = "b639";
        String b639info = "b639info";
        String b801 = "b801";
        // The Sb variables start with a capital S, but the key text they hold starts with a
        // lowercase "s", so the table is queried with, for example, "sb0" for Sb0.
        String Sb0 = "sb0";
        String Sb1info = "sb1info";
        String Sb2info = "sb2info";
        String Sb3info = "sb3info";
        String Sb4info = "sb4info";
        String Sb5info = "sb5info";
        String Sb7info = "sb7info";
        String Sb8info = "sb8info";
        String Sb9info = "sb9info";
        String Sb20 = "sb20";
        String Sb21info = "sb21info";
        String Sb22info = "sb22info";
        String Sb24info = "sb24info";
        String Sb25info = "sb25info";
        String Sb27info = "sb27info";
        String Sb28info = "sb28info";
        String Sb29info = "sb29info";
        String Sb40 = "sb40";
        String Sb40ainfo = "sb40ainfo";
        String Sb40binfo = "sb40binfo";
        String Sb50info = "sb50info";
        String Sb61 = "sb61";
        String Sb62 = "sb62";
        String Sb63 = "sb63";
        String Sb71 = "sb71";
        String be1 = "be1";
        String be1info = "be1info";
        String be2 = "be2";
        String be2info = "be2info";
        String be3 = "be3";
        String be3info = "be3info";
        String be4 = "be4";
        String be4info = "be4info";
        String be5 = "be5";
        String be5info = "be5info";
        String ba1 = "ba1";
        String ba1info = "ba1info";
        String ba2 = "ba2";
        String ba2info = "ba2info";
        String ba3 = "ba3";
        String ba3info = "ba3info";
        String ba8 = "ba8";
        String ba9 = "ba9";
        String ca1 = "ca1";
        String ca1info = "ca1info";
        String ca2 = "ca2";
        String ca2info = "ca2info";
        String ca3 = "ca3";
        String ca3info = "ca3info";
        String ca4 = "ca4";
        String ca4info = "ca4info";
        String ca9info = "ca9info";
        String cr3info = "cr3info";
        String cr5info = "cr5info";
        String cr7info = "cr7info";
        String a1 = "a1";
        String a7 = "a7";
        String a14 = "a14";
        String a16 = "a16";
        String a18 = "a18";
        String a20 = "a20";
        String a25 = "a25";
        String a30 = "a30";
        String a40 = "a40";
        String a42 = "a42";
        String a42info = "a42info";
        String a50 = "a50";
        String a90 = "a90";
        String a111 = "a111";
        String a112 = "a112";
        String a114 = "a114";
        String a116 = "a116";
        String a121 = "a121";
        String a122 = "a122";
        String a124 = "a124";
        String a126 = "a126";
        String a131 = "a131";
        String a132 = "a132";
        String a134 = "a134";
        String a136 = "a136";
        String a141 = "a141";
        String a142 = "a142";
        String a144 = "a144";
        String a146 = "a146";
        String a151 = "a151";
        String a154 = "a154";
        String a156 = "a156";
        String a161 = "a161";
        String a164 = "a164";
        String a166 = "a166";
        String a171 = "a171";
        String a174 = "a174";
        String a176 = "a176";
        String a181 = "a181";
        String a184 = "a184";
        String a186 = "a186";
        String a600 = "a600";
        String ab1 = "ab1";
        String ac1 = "ac1";
        String ac1info = "ac1info";
        String ac2 = "ac2";
        String ac2info = "ac2info";
        String ac3 = "ac3";
        String ac3info = "ac3info";
        String ae1 = "ae1";
        String ae2 = "ae2";
        String ae3 = "ae3";
        String ae3info = "ae3info";
        String ae4 = "ae4";
        String ae5 = "ae5";
        String ae6 = "ae6";
        String ae9 = "ae9";
        String ae10 = "ae10";
        String ae17 = "ae17";
        String ae19 = "ae19";
        String ae25 = "ae25";
        String ae30 = "ae30";
        String ag1 = "ag1";
        String ag1info = "ag1info";
        String ag2 = "ag2";
        String ag2info = "ag2info";
        String ag4 = "ag4";
        String ag6 = "ag6";
        String ag6info = "ag6info";
        String ag7 = "ag7";
        String ag7info = "ag7info";
        String ag11 = "ag11";
        String ag12 = "ag12";
        String ag13 = "ag13";
        String ag14 = "ag14";
        String ah1 = "ah1";
        String ah2 = "ah2";
        String aj1 = "aj1";
        String aj1info = "aj1info";
        String aj2 = "aj2";
        String aj2info = "aj2info";
        String ak1 = "ak1";
        String ak2 = "ak2";
        String ak9 = "ak9";
        String ak10 = "ak10";
        String ap1 = "ap1";
        String aq1 = "aq1";
        String aq2 = "aq2";
        String ar1 = "ar1";
        String as1 = "as1";
        String ajc1info = "ajc1info";
        String gb1 = "gb1";
        String gb5 = "gb5";
        String ast1info = "ast1info";
        String ad1info = "ad1info";

        // The gb keys in this first group, and the b1c, b2c, tb, b43 to b53, s1 and n keys near
        // the end, are passed as literal text rather than through the locals above, so a search
        // for where a key is read must cover both forms.
        AppLoader.textNo = (String) AppLoader.translations.get("gb20");
        AppLoader.textNp = (String) AppLoader.translations.get("gb22");
        AppLoader.textNq = (String) AppLoader.translations.get("gb23");
        AppLoader.textNr = (String) AppLoader.translations.get("gb25");
        AppLoader.textNs = (String) AppLoader.translations.get("gb27");
        AppLoader.textNt = (String) AppLoader.translations.get("gb27");
        AppLoader.textNu = (String) AppLoader.translations.get("gb28");
        AppLoader.textNu = (String) AppLoader.translations.get("gb30");
        // Every cast to String assumes the map stores String values; a value of another type under
        // any of these keys throws ClassCastException and stops the method part-way, leaving the
        // fields after that line unchanged.
        // The menus' and screens' top rows: Send and Fax beside the employee and screen fields.
        AppLoader.textSh = AppSettings.sendButtonCaption = AppSettings.searchButtonLabel = AppSettings.sendButtonText = AppLoader.submitText = AppLoader.submitButtonText = AppLoader.sendButtonLabel = AppLoader.runCaption = AppLoader.startText = AppLoader.translateButtonText = AppLoader.buttonText = AppLoader.lookupButtonText = (String) AppLoader.translations.get(b1);
        // A chained assignment evaluates the lookup once and stores the same reference into each
        // field from right to left, so every name in a chain ends up equal: the b1 chain above
        // fills twelve fields and this b2 chain eleven. AppLoader.sendButtonText, set here from
        // b2, is a different field from AppSettings.sendButtonText, which the b1 chain set.
        AppLoader.textSi = AppSettings.faxButtonCaption = AppSettings.screenButtonLabel = AppSettings.faxButtonText = AppLoader.previewText = AppLoader.sendButtonText = AppLoader.applyCaption = AppLoader.secondSearchButtonText = AppLoader.confirmButtonText = AppLoader.filterText = AppLoader.copyButtonText = (String) AppLoader.translations.get(b2);
        // Twelve fields share b3's value. AppSettings.exportButtonText is set here from b3, while
        // AppLoader.exportButtonText is set from b6 further down; fields with the same simple name
        // in different classes can take different keys, so the owning class decides which text a
        // field holds.
        AppLoader.textSn = AppSettings.saveButtonCaption = AppSettings.confirmButtonLabel = AppState.applyButtonText = AppLoader.exportCaption = AppSettings.exportButtonText = AppSettings.saveText = AppLoader.saveButtonText = AppLoader.backButtonText = AppLoader.jButton1Text = AppState.saveAllButtonLabel = AppLoader.submitButtonLabel = (String) AppLoader.translations.get(b3);
        // Six fields take b4; AppState.helpButtonText, AppLoader.helpButtonText and
        // AppSettings.helpButtonText are three separate fields that all receive it.
        AppLoader.textRs = AppSettings.helpButtonCaption = AppSettings.helpButtonText = AppLoader.helpButtonText = AppLoader.introButtonText = AppState.helpButtonText = (String) AppLoader.translations.get(b4);
        // textUd, filled here from b4info, and textUD, filled from sb8info further down, are
        // different fields told apart only by letter case.
        AppLoader.textUd = AppSettings.helpButtonToolTip = (String) AppLoader.translations.get(b4info);
        AppLoader.textRu = (String) AppLoader.translations.get(b4a);
        // The link tip of the tour's (TourFrame) and the help pages' (ListFrame) page buttons.
        AppLoader.textUe = AppLoader.pageToolTip = (String) AppLoader.translations.get(b4ainfo);
        // The be and bc keys each fill one text field and one AppSettings tooltip,
        // transactionButtonToolTip and modeResetToolTip.
        AppLoader.textUf = AppSettings.transactionButtonToolTip = (String) AppLoader.translations.get(be);
        AppLoader.textUg = AppSettings.modeResetToolTip = (String) AppLoader.translations.get(bc);
        // Keys are not read in numeric order: b6 and b7 are read before b5, and b51 sits between
        // b12 and b16. The field each key feeds is fixed by its own line, not by its position in
        // the list, so reordering these lines alone changes nothing.
        // The list windows' export of their list to a workbook, and its tip.
        AppLoader.textSj = AppLoader.exportButtonText = AppLoader.exportText = AppLoader.excelListText = AppLoader.exportListText
                = AppLoader.excelButtonText = AppLoader.listExportText = (String) AppLoader.translations.get(b6);
        // Each b6info field mirrors a field of the b6 chain above one to one, seven in each, for
        // example exportButtonText with exportButtonToolTip and excelListText with excelListTip;
        // adding a field to one chain without the other leaves the pair out of step.
        AppLoader.textUh = AppLoader.exportButtonToolTip = AppLoader.exportToolTip = AppLoader.excelListTip = AppLoader.exportListToolTip
                = AppLoader.excelButtonTooltip = AppLoader.listExportTip = (String) AppLoader.translations.get(b6info);
        // b7, b7info, b8 and b8info fill only AppLoader text fields, with no named button or
        // tooltip field beside them.
        AppLoader.textSk = (String) AppLoader.translations.get(b7);
        AppLoader.textUi = (String) AppLoader.translations.get(b7info);
        // b5 feeds four fields across the three classes; its tooltip key b5info feeds two, textUj
        // and AppState.menuButtonTooltip.
        AppLoader.textSl = AppSettings.cancelButtonLabel = AppLoader.nButtonText = AppState.menuButtonLabel = (String) AppLoader.translations.get(b5);
        AppLoader.textUj = AppState.menuButtonTooltip = (String) AppLoader.translations.get(b5info);
        AppLoader.textSm = (String) AppLoader.translations.get(b8);
        AppLoader.textUk = (String) AppLoader.translations.get(b8info);
        // Each paging key feeds a text field plus the matching AppSettings and AppLoader labels:
        // b+ the next-page pair, b- the previous-page pair, b11 the first-page pair and b12 the
        // last-page pair. The first two also fill one AppState tooltip each.
        AppLoader.textUl = AppSettings.nextPageText = AppLoader.nextButtonLabel = AppState.prevPageButtonTooltip = (String) AppLoader.translations.get(bPlus);
        AppLoader.textUm = AppSettings.previousPageText = AppLoader.prevButtonLabel = AppState.prevPageJumpButtonTooltip = (String) AppLoader.translations.get(bMinus);
        AppLoader.textUn = AppSettings.firstPageText = AppLoader.firstButtonLabel = (String) AppLoader.translations.get(b11);
        AppLoader.textUo = AppSettings.lastPageText = AppLoader.lastButtonLabel = (String) AppLoader.translations.get(b12);
        // b51 is read again further down by its literal text into generateButtonText, so textUp
        // and generateButtonText hold the same text, and changing the b51 entry changes both.
        AppLoader.textUp = (String) AppLoader.translations.get(b51);
        AppLoader.textUq = (String) AppLoader.translations.get(b16);
        AppLoader.textUr = (String) AppLoader.translations.get(b17);
        AppLoader.textSo = (String) AppLoader.translations.get(b9);
        AppLoader.textSp = (String) AppLoader.translations.get(b14);
        // The caption keys b20 to b26 fill textSr to textSv and their info keys fill textUs to
        // textUw in step, so b20 pairs textSr with textUs and b26 pairs textSv with textUw.
        AppLoader.textSr = (String) AppLoader.translations.get(b20);
        AppLoader.textUs = (String) AppLoader.translations.get(b20info);
        AppLoader.textSs = (String) AppLoader.translations.get(b21);
        AppLoader.textUt = (String) AppLoader.translations.get(b21info);
        AppLoader.textSt = (String) AppLoader.translations.get(b22);
        AppLoader.textUu = (String) AppLoader.translations.get(b22info);
        AppLoader.textSu = (String) AppLoader.translations.get(b25);
        AppLoader.textUv = (String) AppLoader.translations.get(b25info);
        AppLoader.textSv = (String) AppLoader.translations.get(b26);
        AppLoader.textUw = (String) AppLoader.translations.get(b26info);
        AppLoader.textSw = (String) AppLoader.translations.get(b30);
        AppLoader.textSx = (String) AppLoader.translations.get(b32);
        AppLoader.textSy = (String) AppLoader.translations.get(b34);
        AppLoader.textSz = (String) AppLoader.translations.get(b34a);
        // b36 and b37 feed textSA and textSB, and b35 and b35p feed textSC and textSD, so the
        // fields follow the read order rather than the key numbers. textSA, textSB and textSC are
        // distinct from textSa, textSb and textSc, which the a146, a154 and a156 keys fill further
        // down.
        AppLoader.textSA = (String) AppLoader.translations.get(b36);
        AppLoader.textSB = (String) AppLoader.translations.get(b37);
        AppLoader.textSC = (String) AppLoader.translations.get(b35);
        AppLoader.textSD = (String) AppLoader.translations.get(b35p);
        // textSE and AppSettings.diarySaveCaption share the b39 text.
        AppLoader.textSE = AppSettings.diarySaveCaption = (String) AppLoader.translations.get(b39);
        // AppLoader.userStatus must be non-null here, or startsWith throws NullPointerException
        // and the fields after this point keep their old values. The test is case-sensitive and
        // looks only at the start: a status beginning with uppercase "R" reads b40R, while one
        // beginning with "r" or anything else reads b40. Both paths write the same three
        // run-button fields, so they are set whichever key is chosen.
        if (AppLoader.userStatus.startsWith("R")) {
            AppLoader.textRk = AppSettings.runButtonText = AppLoader.runButtonText = (String) AppLoader.translations.get(b40R);
        } else {
            AppLoader.textRk = AppSettings.runButtonText = AppLoader.runButtonText = (String) AppLoader.translations.get(b40);
        }
        // textRl and exitButtonText share the b42 text.
        AppLoader.textRl = AppLoader.exitButtonText = (String) AppLoader.translations.get(b42);
        // The b61/b62 family is interleaved: textRm and textRn take b61 and b62, textRo and textRp
        // take the "a" variants, and textRq and textRr take the "m" variants (newWindowButtonText,
        // the help pages' list button, as textRr the tour's).
        AppLoader.textRm = (String) AppLoader.translations.get(b61);
        AppLoader.textRn = (String) AppLoader.translations.get(b62);
        AppLoader.textRo = (String) AppLoader.translations.get(b61a);
        AppLoader.textRp = (String) AppLoader.translations.get(b62a);
        AppLoader.textRq = (String) AppLoader.translations.get(b61m);
        AppLoader.textRr = AppLoader.newWindowButtonText = (String) AppLoader.translations.get(b62m);
        AppLoader.textTJ = (String) AppLoader.translations.get(b600);
        AppLoader.textTN = (String) AppLoader.translations.get(b621);
        AppLoader.textTO = (String) AppLoader.translations.get(b622);
        AppLoader.textTP = (String) AppLoader.translations.get(b623);
        AppLoader.translations.get(b631);
        AppLoader.translations.get(b632);
        // The captions b635 and b639 go to textTQ and textTU, while their tooltips b635info and
        // b639info go to textUW and textUV, so the caption and tooltip fields of one key pair sit
        // in separate name series.
        AppLoader.textTQ = (String) AppLoader.translations.get(b635);
        AppLoader.textUW = (String) AppLoader.translations.get(b635info);
        AppLoader.textTR = (String) AppLoader.translations.get(b636);
        AppLoader.textTS = (String) AppLoader.translations.get(b637);
        AppLoader.textTT = (String) AppLoader.translations.get(b638);
        AppLoader.textTU = (String) AppLoader.translations.get(b639);
        AppLoader.textUV = (String) AppLoader.translations.get(b639info);
        AppLoader.translations.get(b601);
        AppLoader.translations.get(b605);
        AppLoader.textTV = (String) AppLoader.translations.get(b607);
        AppLoader.textTW = (String) AppLoader.translations.get(b609);
        AppLoader.textTX = (String) AppLoader.translations.get(b612);
        AppLoader.textTY = (String) AppLoader.translations.get(b615);
        // b801 fills textVf; the sb keys that follow fill textOU for sb0 and then textUx to textUL
        // for the sb info keys, in the order they are read.
        AppLoader.textVf = (String) AppLoader.translations.get(b801);
        AppLoader.textOU = (String) AppLoader.translations.get(Sb0);
        AppLoader.textUx = (String) AppLoader.translations.get(Sb1info);
        AppLoader.textUy = (String) AppLoader.translations.get(Sb2info);
        AppLoader.textUz = (String) AppLoader.translations.get(Sb3info);
        AppLoader.textUA = (String) AppLoader.translations.get(Sb4info);
        AppLoader.textUB = (String) AppLoader.translations.get(Sb5info);
        AppLoader.textUC = (String) AppLoader.translations.get(Sb7info);
        AppLoader.textUD = (String) AppLoader.translations.get(Sb8info);
        AppLoader.textUE = (String) AppLoader.translations.get(Sb9info);
        AppLoader.textSG = (String) AppLoader.translations.get(Sb20);
        AppLoader.textUF = (String) AppLoader.translations.get(Sb21info);
        AppLoader.textUG = (String) AppLoader.translations.get(Sb22info);
        AppLoader.textUH = (String) AppLoader.translations.get(Sb24info);
        AppLoader.textUI = (String) AppLoader.translations.get(Sb25info);
        AppLoader.textUJ = (String) AppLoader.translations.get(Sb27info);
        AppLoader.textUK = (String) AppLoader.translations.get(Sb28info);
        AppLoader.textUL = (String) AppLoader.translations.get(Sb29info);
        // The list windows' export of a screen of each employee listed: its caption, and its tip before
        // and after the screen's code.
        AppLoader.textSF = AppLoader.excelAllText = AppLoader.exportAllText = AppLoader.excelScreenButtonText
                = AppLoader.screensExportText = (String) AppLoader.translations.get(Sb40);
        // Five fields take sb40ainfo here and five more take sb40binfo below. Every field name
        // ending in Start takes the sb40ainfo text, and every one ending in End takes the
        // sb40binfo text.
        AppLoader.textUM = AppLoader.excelAllTipStart = AppLoader.exportAllToolTipStart = AppLoader.excelScreenTooltipStart
                = AppLoader.screensExportTipStart = (String) AppLoader.translations.get(Sb40ainfo);
        AppLoader.textUN = AppLoader.excelAllTipEnd = AppLoader.exportAllToolTipEnd = AppLoader.excelScreenTooltipEnd
                = AppLoader.screensExportTipEnd = (String) AppLoader.translations.get(Sb40binfo);
        AppLoader.textUO = (String) AppLoader.translations.get(Sb50info);
        AppLoader.textSH = (String) AppLoader.translations.get(Sb61);
        AppLoader.textSI = (String) AppLoader.translations.get(Sb62);
        AppLoader.textSJ = (String) AppLoader.translations.get(Sb63);
        AppLoader.textSK = (String) AppLoader.translations.get(Sb71);
        AppLoader.textRv = (String) AppLoader.translations.get(be1);
        AppLoader.translations.get(be1info);
        AppLoader.textRw = (String) AppLoader.translations.get(be2);
        AppLoader.translations.get(be2info);
        AppLoader.textRx = (String) AppLoader.translations.get(be3);
        AppLoader.translations.get(be3info);
        AppLoader.textRy = (String) AppLoader.translations.get(be4);
        // be4info and be5info fill textUQ and textUR, and the ba info keys below continue the same
        // series with textUS to textUU.
        AppLoader.textUQ = (String) AppLoader.translations.get(be4info);
        AppLoader.textRz = (String) AppLoader.translations.get(be5);
        AppLoader.textUR = (String) AppLoader.translations.get(be5info);
        AppLoader.textRA = (String) AppLoader.translations.get(ba1);
        AppLoader.textUS = (String) AppLoader.translations.get(ba1info);
        AppLoader.textRB = (String) AppLoader.translations.get(ba2);
        AppLoader.textUT = (String) AppLoader.translations.get(ba2info);
        AppLoader.textRC = (String) AppLoader.translations.get(ba3);
        AppLoader.textUU = (String) AppLoader.translations.get(ba3info);
        AppLoader.textRD = (String) AppLoader.translations.get(ba8);
        AppLoader.textRE = (String) AppLoader.translations.get(ba9);
        // ca1 to ca4 fill textRF to textRI and their info keys fill textUX, textUY, textUZ and
        // textVa, so the tooltip series runs on from Z into Va.
        AppLoader.textRF = (String) AppLoader.translations.get(ca1);
        AppLoader.textUX = (String) AppLoader.translations.get(ca1info);
        AppLoader.textRG = (String) AppLoader.translations.get(ca2);
        AppLoader.textUY = (String) AppLoader.translations.get(ca2info);
        AppLoader.textRH = (String) AppLoader.translations.get(ca3);
        AppLoader.textUZ = (String) AppLoader.translations.get(ca3info);
        AppLoader.textRI = (String) AppLoader.translations.get(ca4);
        AppLoader.textVa = (String) AppLoader.translations.get(ca4info);
        // ca9info and the cr info keys have no caption read beside them and fill textVb to textVe.
        AppLoader.textVb = (String) AppLoader.translations.get(ca9info);
        AppLoader.textVc = (String) AppLoader.translations.get(cr3info);
        AppLoader.textVd = (String) AppLoader.translations.get(cr5info);
        AppLoader.textVe = (String) AppLoader.translations.get(cr7info);
        // The a keys up to a50 fill textSL to textSV. a40 goes to textSU and a50, read after a42,
        // to textST, while a42info fills textVj.
        AppLoader.textSL = (String) AppLoader.translations.get(a1);
        AppLoader.textSM = (String) AppLoader.translations.get(a7);
        AppLoader.textSN = (String) AppLoader.translations.get(a14);
        AppLoader.textSO = (String) AppLoader.translations.get(a16);
        AppLoader.textSP = (String) AppLoader.translations.get(a18);
        AppLoader.textSQ = (String) AppLoader.translations.get(a20);
        AppLoader.textSR = (String) AppLoader.translations.get(a25);
        AppLoader.textSS = (String) AppLoader.translations.get(a30);
        AppLoader.textSU = (String) AppLoader.translations.get(a40);
        AppLoader.textSV = (String) AppLoader.translations.get(a42);
        AppLoader.textVj = (String) AppLoader.translations.get(a42info);
        AppLoader.textST = (String) AppLoader.translations.get(a50);
        // textRK, filled from a90, differs only by case from textRk, the run-button text set from
        // b40 or b40R. The a111 to a186 keys that follow fill textRL onward, through textRZ and
        // textSa, to textSg.
        AppLoader.textRK = (String) AppLoader.translations.get(a90);
        AppLoader.textRL = (String) AppLoader.translations.get(a111);
        AppLoader.textRM = (String) AppLoader.translations.get(a112);
        AppLoader.textRN = (String) AppLoader.translations.get(a114);
        AppLoader.textRO = (String) AppLoader.translations.get(a116);
        AppLoader.textRP = (String) AppLoader.translations.get(a121);
        AppLoader.textRQ = (String) AppLoader.translations.get(a122);
        AppLoader.textRR = (String) AppLoader.translations.get(a124);
        AppLoader.textRS = (String) AppLoader.translations.get(a126);
        AppLoader.textRT = (String) AppLoader.translations.get(a131);
        AppLoader.textRU = (String) AppLoader.translations.get(a132);
        AppLoader.textRV = (String) AppLoader.translations.get(a134);
        AppLoader.textRW = (String) AppLoader.translations.get(a136);
        AppLoader.textRX = (String) AppLoader.translations.get(a141);
        AppLoader.textRY = (String) AppLoader.translations.get(a142);
        AppLoader.textRZ = (String) AppLoader.translations.get(a144);
        AppLoader.textSa = (String) AppLoader.translations.get(a146);
        AppLoader.translations.get(a151);
        AppLoader.textSb = (String) AppLoader.translations.get(a154);
        AppLoader.textSc = (String) AppLoader.translations.get(a156);
        AppLoader.translations.get(a161);
        AppLoader.textSd = (String) AppLoader.translations.get(a164);
        AppLoader.textSe = (String) AppLoader.translations.get(a166);
        AppLoader.translations.get(a171);
        AppLoader.translations.get(a174);
        AppLoader.translations.get(a176);
        AppLoader.translations.get(a181);
        AppLoader.textSf = (String) AppLoader.translations.get(a184);
        AppLoader.textSg = (String) AppLoader.translations.get(a186);
        // a600 fills textTZ. The ac keys that follow fill textSW, textSX and textTH, and their
        // info keys fill textVg to textVi.
        AppLoader.textTZ = (String) AppLoader.translations.get(a600);
        AppLoader.textSW = (String) AppLoader.translations.get(ac1);
        AppLoader.textVg = (String) AppLoader.translations.get(ac1info);
        AppLoader.textSX = (String) AppLoader.translations.get(ac2);
        AppLoader.textVh = (String) AppLoader.translations.get(ac2info);
        AppLoader.textTH = (String) AppLoader.translations.get(ac3);
        AppLoader.textVi = (String) AppLoader.translations.get(ac3info);
        // ab1 is read after the ac keys and fills textSY, the field after textSX.
        AppLoader.textSY = (String) AppLoader.translations.get(ab1);
        AppLoader.textSZ = (String) AppLoader.translations.get(ae1);
        AppLoader.textTa = (String) AppLoader.translations.get(ae2);
        AppLoader.textTb = (String) AppLoader.translations.get(ae3);
        AppLoader.textVk = (String) AppLoader.translations.get(ae3info);
        AppLoader.textTc = (String) AppLoader.translations.get(ae4);
        AppLoader.textTd = (String) AppLoader.translations.get(ae5);
        AppLoader.textTe = (String) AppLoader.translations.get(ae6);
        AppLoader.textTf = (String) AppLoader.translations.get(ae9);
        AppLoader.textTg = (String) AppLoader.translations.get(ae10);
        AppLoader.textTh = (String) AppLoader.translations.get(ae17);
        AppLoader.textTi = (String) AppLoader.translations.get(ae19);
        AppLoader.textTj = (String) AppLoader.translations.get(ae25);
        AppLoader.textTk = (String) AppLoader.translations.get(ae30);
        // aq1 and aq2 are read between the ae and ag keys and fill textTl and textTm; the ag
        // captions go on from textTo.
        AppLoader.textTl = (String) AppLoader.translations.get(aq1);
        AppLoader.textTm = (String) AppLoader.translations.get(aq2);
        AppLoader.textTo = (String) AppLoader.translations.get(ag1);
        AppLoader.textVl = (String) AppLoader.translations.get(ag1info);
        AppLoader.textTp = (String) AppLoader.translations.get(ag2);
        AppLoader.textVm = (String) AppLoader.translations.get(ag2info);
        AppLoader.textTq = (String) AppLoader.translations.get(ag4);
        AppLoader.textTr = (String) AppLoader.translations.get(ag6);
        AppLoader.textVn = (String) AppLoader.translations.get(ag6info);
        AppLoader.textTs = (String) AppLoader.translations.get(ag7);
        AppLoader.textVo = (String) AppLoader.translations.get(ag7info);
        AppLoader.textTt = (String) AppLoader.translations.get(ag11);
        AppLoader.textTu = (String) AppLoader.translations.get(ag12);
        AppLoader.textTv = (String) AppLoader.translations.get(ag13);
        AppLoader.textTw = (String) AppLoader.translations.get(ag14);
        AppLoader.textTx = (String) AppLoader.translations.get(ah1);
        AppLoader.translations.get(ah2);
        // ak1, ak2, ak9 and ak10 fill textTA to textTD and as1 fills textTE. All of these are read
        // before the aj keys, whose fields textTy and textTz come earlier in the series.
        AppLoader.textTA = (String) AppLoader.translations.get(ak1);
        AppLoader.textTB = (String) AppLoader.translations.get(ak2);
        AppLoader.textTC = (String) AppLoader.translations.get(ak9);
        AppLoader.textTD = (String) AppLoader.translations.get(ak10);
        AppLoader.textTE = (String) AppLoader.translations.get(as1);
        AppLoader.textTy = (String) AppLoader.translations.get(aj1);
        AppLoader.textVp = (String) AppLoader.translations.get(aj1info);
        AppLoader.textTz = (String) AppLoader.translations.get(aj2);
        AppLoader.textVq = (String) AppLoader.translations.get(aj2info);
        AppLoader.translations.get(ar1);
        AppLoader.textTA = (String) AppLoader.translations.get(ak1);
        AppLoader.textTB = (String) AppLoader.translations.get(ak2);
        AppLoader.textTF = (String) AppLoader.translations.get(ap1);
        AppLoader.textVr = (String) AppLoader.translations.get(ajc1info);
        // gb1 and gb5 are read through locals, while the gb keys at the top are literal; gb5 fills
        // textSq, back in the S series.
        AppLoader.textTG = (String) AppLoader.translations.get(gb1);
        AppLoader.textSq = (String) AppLoader.translations.get(gb5);
        AppLoader.textVs = (String) AppLoader.translations.get(ast1info);
        AppLoader.textVt = (String) AppLoader.translations.get(ad1info);
        // The employee and screen captions of the top rows (also the Nink list's, its Save's and the
        // filtered index list's), the toolbar's buttons, and the notices' titles and texts, read as the buttons above.
        AppLoader.textRa = AppSettings.nameCaption = AppLoader.nameCaption = AppLoader.employeeCaptionText = AppLoader.firstCaptionText
                = AppLoader.leftCaption = AppLoader.searchLabelText = (String) AppLoader.translations.get("b1c");
        // The b2c chain fills seven fields that pair with the seven of the b1c chain above:
        // nameCaption with codeCaption, employeeCaptionText with screenCaptionText,
        // firstCaptionText with secondCaptionText, leftCaption with rightCaption, and
        // searchLabelText with queryLabelText.
        AppLoader.textRb = AppSettings.codeCaption = AppLoader.codeCaption = AppLoader.screenCaptionText = AppLoader.secondCaptionText
                = AppLoader.rightCaption = AppLoader.queryLabelText = (String) AppLoader.translations.get("b2c");
        // tb1 feeds AppLoader.menuLabel and AppSettings.backButtonLabel, and tb2 feeds three reset
        // fields that belong to AppLoader and AppState.
        AppLoader.menuLabel = AppSettings.backButtonLabel = (String) AppLoader.translations.get("tb1");
        AppLoader.resetLabel = AppLoader.resetButtonText = AppState.resetButtonText = (String) AppLoader.translations.get("tb2");
        AppLoader.loadLabel = (String) AppLoader.translations.get("tb3");
        // Both toolbars' info and home buttons have the same listeners (ToolbarBuilder, ToolBarBuilder).
        AppLoader.infoLabel = AppLoader.fifthButtonText = AppLoader.infoButtonText = (String) AppLoader.translations.get("tb4");
        AppLoader.sendLabel = (String) AppLoader.translations.get("tb5");
        AppLoader.optionsLabel = AppLoader.secondButtonText = (String) AppLoader.translations.get("tb6");
        AppLoader.paysLabel = (String) AppLoader.translations.get("tb7");
        AppLoader.uploadLabel = (String) AppLoader.translations.get("tb8");
        // tb9 and tb9info give a label and its tooltip; tb9 is the only tb key read here together
        // with an info key.
        AppLoader.resumeLabel = (String) AppLoader.translations.get("tb9");
        AppLoader.resumeTooltip = (String) AppLoader.translations.get("tb9info");
        // Several tb keys also fill the numbered button texts, not in key order: tb6 fills
        // secondButtonText, tb4 fifthButtonText, tb10 firstButtonText, tb11 third, tb12 fourth,
        // tb13 sixth and tb14 seventh.
        AppLoader.firstButtonText = AppLoader.doneButtonText = (String) AppLoader.translations.get("tb10");
        AppLoader.thirdButtonText = (String) AppLoader.translations.get("tb11");
        AppLoader.fourthButtonText = (String) AppLoader.translations.get("tb12");
        AppLoader.sixthButtonText = (String) AppLoader.translations.get("tb13");
        AppLoader.seventhButtonText = (String) AppLoader.translations.get("tb14");
        // The font and colour windows' row buttons: copy the row's stored values, clear a cell.
        AppState.copyRowButtonText = AppLoader.dropButtonText = (String) AppLoader.translations.get("b43");
        // b44 fills only stepButtonLabel.
        AppLoader.stepButtonLabel = (String) AppLoader.translations.get("b44");
        // The list windows' row buttons (reports, links, documents, import profiles, consolidation tables) open their row;
        // a filtered list's button opens the list it was filtered from.
        AppLoader.openButtonText = AppLoader.reportButtonText = AppLoader.pageButtonText = AppLoader.conButtonText
                = AppLoader.rowButtonText = AppLoader.linkButtonText = AppLoader.settingsButtonText = AppLoader.optionsButtonText
                = AppLoader.openWindowText = AppLoader.newSearchText = AppSettings.actionButtonLabel = (String) AppLoader.translations.get("b45");
        // The data import's button beside the new profile's name; the new employee screen's New and Generate.
        AppLoader.importButtonText = AppLoader.newButtonText = (String) AppLoader.translations.get("b46");
        // This is the same b51 entry that filled textUp, read here by literal text.
        AppLoader.generateButtonText = (String) AppLoader.translations.get("b51");
        // The data extract's and a catalogue's Add, the data extract's New line, the world clock's
        // 12/24-hour and compact buttons, the address screen's mail button.
        AppLoader.addButtonText = (String) AppLoader.translations.get("b47");
        AppLoader.newlineButtonText = (String) AppLoader.translations.get("b48");
        AppLoader.toggleButtonText = (String) AppLoader.translations.get("b49");
        AppLoader.compactButtonText = (String) AppLoader.translations.get("b50");
        AppLoader.contactText = (String) AppLoader.translations.get("b52");
        // The batch upload's button, which runs the upload.
        AppLoader.uploadButtonText = (String) AppLoader.translations.get("b53");
        // The sample text the font and colour windows show in each row's font and colours.
        AppLoader.sampleText = AppState.previewSampleText = (String) AppLoader.translations.get("s1");
        // The n keys come in pairs: the key ending in h fills a notice's title and the plain key
        // its text, for example n2h into errorAlertTitle and n2 into errorAlertText. n13 to n16
        // are read without an h partner.
        AppLoader.textOP = (String) AppLoader.translations.get("n1h");
        AppLoader.textOQ = (String) AppLoader.translations.get("n1");
        AppLoader.errorAlertTitle = (String) AppLoader.translations.get("n2h");
        AppLoader.errorAlertText = (String) AppLoader.translations.get("n2");
        AppLoader.errorMessageTitle = (String) AppLoader.translations.get("n3h");
        AppLoader.errorMessageText = (String) AppLoader.translations.get("n3");
        AppLoader.errorNoticeTitle = (String) AppLoader.translations.get("n4h");
        AppLoader.errorNoticeText = (String) AppLoader.translations.get("n4");
        AppLoader.textOL = (String) AppLoader.translations.get("n5h");
        AppLoader.textOM = (String) AppLoader.translations.get("n5");
        AppLoader.textOq = (String) AppLoader.translations.get("n6h");
        AppLoader.textOr = (String) AppLoader.translations.get("n6");
        // n7h fills both textOx and progressTitle.
        AppLoader.textOx = AppLoader.progressTitle = (String) AppLoader.translations.get("n7h");
        AppLoader.textOy = (String) AppLoader.translations.get("n7");
        AppLoader.plainMessageTitle = (String) AppLoader.translations.get("n8h");
        AppLoader.plainMessageText = (String) AppLoader.translations.get("n8");
        AppLoader.plainNoticeTitle = (String) AppLoader.translations.get("n9h");
        AppLoader.plainNoticeText = (String) AppLoader.translations.get("n9");
        AppLoader.textOv = (String) AppLoader.translations.get("n10h");
        AppLoader.textOw = (String) AppLoader.translations.get("n10");
        AppLoader.textOm = (String) AppLoader.translations.get("n11h");
        AppLoader.textOn = (String) AppLoader.translations.get("n11");
        AppLoader.notAvailableTitle = (String) AppLoader.translations.get("n12h");
        AppLoader.notAvailableText = (String) AppLoader.translations.get("n12");
        AppLoader.labelIssue = (String) AppLoader.translations.get("n13");
        AppLoader.labelDone = (String) AppLoader.translations.get("n14");
        AppLoader.endOfListNoticeText = (String) AppLoader.translations.get("n15");
        // n16 is stored only in AppSettings.unchangedNotice.
        AppSettings.unchangedNotice = (String) AppLoader.translations.get("n16");
        // The help and about buttons' notices and the T and upload notices' title (the photo and CV
        // uploads' too, appTitleAlt and appTitle), under all of their names.
        AppLoader.dialogTitle = AppLoader.dialogTitleSuffix = AppLoader.helpTitle = AppLoader.aboutTitle
                = AppSettings.aboutSuffix = AppLoader.appTitle = AppLoader.appTitleAlt = (String) AppLoader.translations.get("n17h");
        // Seven fields take n17h above and seven take n17 here, across AppLoader and AppSettings.
        AppLoader.dialogMessage = AppLoader.dialogSuffix = AppLoader.dialogText = AppLoader.helpMessage
                = AppLoader.aboutText = AppSettings.aboutMessage = AppLoader.messageBody = (String) AppLoader.translations.get("n17");
        // n18h and n18 fill textOD and textOE as a title and text pair.
        AppLoader.textOD = (String) AppLoader.translations.get("n18h");
        AppLoader.textOE = (String) AppLoader.translations.get("n18");
        // The log-off's questions: keep the windows' new size (ChoiceDialog) and position (ConfirmDialog).
        AppLoader.textOH = (String) AppLoader.translations.get("n19h");
        // The n19 pair fills textOH and textOI, and the n20 pair below fills textOJ and textOK;
        // these are the last lookups the method makes.
        AppLoader.textOI = (String) AppLoader.translations.get("n19");
        AppLoader.textOJ = (String) AppLoader.translations.get("n20h");
        AppLoader.textOK = (String) AppLoader.translations.get("n20");
    }

}
