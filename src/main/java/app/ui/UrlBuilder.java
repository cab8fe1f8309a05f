/*
 * Builds page URLs of the form base + "/" + directory + page + ".php?" from two configured bases:
 * an "rc" and a "u" page per module directory, plus a "u" page under a "vh" directory for some
 * modules. Results go into static fields of AppLoader and Constants. The closing block copies
 * selected module URLs into the target names that request code reads. buildUrls must run after
 * AppConfig.serverUrl, UrlConstants.moduleServerUrl and UrlConstants.mainDirName are set and
 * before any of these fields is read.
 */
package app.ui;

/**
 * Builds the per-module URL strings from the configured server bases.
 */
final class UrlBuilder {

    /**
     * Each URL is a freshly concatenated string. A null base concatenates as the text "null", so
     * an unset base yields URLs such as "null/videnu.php?" rather than an exception.
     */
    static void buildUrls() {
        // Module directories are "v" followed by the module name, so module "iden" lives in
        // directory "viden".
        String prefix = "v";
        // Modules that have an index page also get a directory of "vh" plus the name, such as
        // "vhavcp"; only a "u" page is built there.
        String vhPrefix = "vh";
        // The main directory name is used exactly as configured, with no "v" prefix added.
        String mainDir = UrlConstants.mainDirName;

        // The main pages use AppConfig.serverUrl rather than the module server, so they can sit on
        // a different host. With a directory name of "M", the three URLs end in "/Mrc.php?",
        // "/Mu.php?" and "/Menqh.php?".
        AppLoader.mainRcUrl = AppConfig.serverUrl+"/"+mainDir+"rc".toString()+".php?";
        AppLoader.mainUrl = AppConfig.serverUrl+"/"+mainDir+"u".toString()+".php?";
        AppLoader.mainEnqhUrl = AppConfig.serverUrl+"/"+mainDir+"enqh".toString()+".php?";
        // Kept so other code can use the directory name without parsing it back out of a URL.
        AppLoader.mainDir = mainDir;
        // From here each module follows one pattern with moduleServerUrl as base: "iden" gives
        // base + "/videnrc.php?" and base + "/videnu.php?". Every URL already ends in "?", so
        // callers append query parameters directly without adding a separator.
        String idenDir = prefix+"iden";
        String textRC_adr = UrlConstants.moduleServerUrl+"/"+idenDir+"rc".toString()+".php?";
        AppLoader.idenUrl = UrlConstants.moduleServerUrl+"/"+idenDir+"u".toString()+".php?";
        String abscDir = prefix+"absc";
        String textRC_abs = UrlConstants.moduleServerUrl+"/"+abscDir+"rc".toString()+".php?";
        AppLoader.abscUrl = UrlConstants.moduleServerUrl+"/"+abscDir+"u".toString()+".php?";
        String abshDir = prefix+"absh";
        String textRC_abh = UrlConstants.moduleServerUrl+"/"+abshDir+"rc".toString()+".php?";
        AppLoader.abshUrl = UrlConstants.moduleServerUrl+"/"+abshDir+"u".toString()+".php?";
        String abspDir = prefix+"absp";
        String textRC_abp = UrlConstants.moduleServerUrl+"/"+abspDir+"rc".toString()+".php?";
        AppLoader.abspUrl = UrlConstants.moduleServerUrl+"/"+abspDir+"u".toString()+".php?";
        String addrDir = prefix+"addr";
        String textRC_addr = UrlConstants.moduleServerUrl+"/"+addrDir+"rc".toString()+".php?";
        AppLoader.addrUrl = UrlConstants.moduleServerUrl+"/"+addrDir+"u".toString()+".php?";
        String apprDir = prefix+"appr";
        String textRC_apr = UrlConstants.moduleServerUrl+"/"+apprDir+"rc".toString()+".php?";
        AppLoader.apprUrl = UrlConstants.moduleServerUrl+"/"+apprDir+"u".toString()+".php?";
        String avcpDir = prefix+"avcp";
        // avcp builds three URLs: its "rc" page, its "v" directory "u" page and its "vh" directory
        // "u" page. The last two are stored separately as avcpUrl and avcpVhUrl.
        String avcpVhDir = vhPrefix+"avcp";
        String textRC_avp = UrlConstants.moduleServerUrl+"/"+avcpDir+"rc".toString()+".php?";
        AppLoader.avcpUrl = UrlConstants.moduleServerUrl+"/"+avcpDir+"u".toString()+".php?";
        AppLoader.avcpVhUrl = UrlConstants.moduleServerUrl+"/"+avcpVhDir+"u".toString()+".php?";
        String apenDir = prefix+"apen";
        String textRC_apn = UrlConstants.moduleServerUrl+"/"+apenDir+"rc".toString()+".php?";
        AppLoader.apenUrl = UrlConstants.moduleServerUrl+"/"+apenDir+"u".toString()+".php?";
        String echaDir = prefix+"echa";
        // echa and eded below repeat the avcp shape; their two "u" pages become the
        // RECFILE2/NEXTFILE2 and RECFILE3/NEXTFILE3 pairs at the end.
        String echaVhDir = vhPrefix+"echa";
        String textRC_ech = UrlConstants.moduleServerUrl+"/"+echaDir+"rc".toString()+".php?";
        AppLoader.echaUrl = UrlConstants.moduleServerUrl+"/"+echaDir+"u".toString()+".php?";
        AppLoader.echaVhUrl = UrlConstants.moduleServerUrl+"/"+echaVhDir+"u".toString()+".php?";
        String ededDir = prefix+"eded";
        String ededVhDir = vhPrefix+"eded";
        String textRC_ede = UrlConstants.moduleServerUrl+"/"+ededDir+"rc".toString()+".php?";
        AppLoader.ededUrl = UrlConstants.moduleServerUrl+"/"+ededDir+"u".toString()+".php?";
        AppLoader.ededVhUrl = UrlConstants.moduleServerUrl+"/"+ededVhDir+"u".toString()+".php?";
        String emaiDir = prefix+"emai";
        String textRC_emi = UrlConstants.moduleServerUrl+"/"+emaiDir+"rc".toString()+".php?";
        String textCG_emi = UrlConstants.moduleServerUrl+"/"+emaiDir+"u".toString()+".php?";
        String emerDir = prefix+"emer";
        String textRC_emr = UrlConstants.moduleServerUrl+"/"+emerDir+"rc".toString()+".php?";
        AppLoader.emerUrl = UrlConstants.moduleServerUrl+"/"+emerDir+"u".toString()+".php?";
        String emplDir = prefix+"empl";
        // empl has both directories; at the end its "v" page becomes transactionHeaderTarget and
        // its "vh" page transactionHeaderIndexTarget.
        String emplVhDir = vhPrefix+"empl";
        String textRC_emp = UrlConstants.moduleServerUrl+"/"+emplDir+"rc".toString()+".php?";
        AppLoader.emplUrl = UrlConstants.moduleServerUrl+"/"+emplDir+"u".toString()+".php?";
        AppLoader.emplVhUrl = UrlConstants.moduleServerUrl+"/"+emplVhDir+"u".toString()+".php?";
        String eordDir = prefix+"eord";
        String eordVhDir = vhPrefix+"eord";
        String textRC_eor = UrlConstants.moduleServerUrl+"/"+eordDir+"rc".toString()+".php?";
        AppLoader.eordUrl = UrlConstants.moduleServerUrl+"/"+eordDir+"u".toString()+".php?";
        AppLoader.eordVhUrl = UrlConstants.moduleServerUrl+"/"+eordVhDir+"u".toString()+".php?";
        String epayDir = prefix+"epay";
        // epay likewise feeds a pair at the end: payRecordsTarget from the "v" page and
        // payRecordsIndexTarget from the "vh" page.
        String epayVhDir = vhPrefix+"epay";
        String textRC_epy = UrlConstants.moduleServerUrl+"/"+epayDir+"rc".toString()+".php?";
        AppLoader.epayUrl = UrlConstants.moduleServerUrl+"/"+epayDir+"u".toString()+".php?";
        AppLoader.epayVhUrl = UrlConstants.moduleServerUrl+"/"+epayVhDir+"u".toString()+".php?";
        String equiDir = prefix+"equi";
        String textRC_equ = UrlConstants.moduleServerUrl+"/"+equiDir+"rc".toString()+".php?";
        AppLoader.equiUrl = UrlConstants.moduleServerUrl+"/"+equiDir+"u".toString()+".php?";
        String holiDir = prefix+"holi";
        String textRC_hol = UrlConstants.moduleServerUrl+"/"+holiDir+"rc".toString()+".php?";
        AppLoader.holiUrl = UrlConstants.moduleServerUrl+"/"+holiDir+"u".toString()+".php?";
        String spleDir = prefix+"sple";
        String textRC_spl = UrlConstants.moduleServerUrl+"/"+spleDir+"rc".toString()+".php?";
        AppLoader.spleUrl = UrlConstants.moduleServerUrl+"/"+spleDir+"u".toString()+".php?";
        String leavDir = prefix+"leav";
        // leav's two "u" pages become leaverRecordTarget and leaverRecordIndexTarget at the end.
        String leavVhDir = vhPrefix+"leav";
        String textRC_lea = UrlConstants.moduleServerUrl+"/"+leavDir+"rc".toString()+".php?";
        AppLoader.leavUrl = UrlConstants.moduleServerUrl+"/"+leavDir+"u".toString()+".php?";
        AppLoader.leavVhUrl = UrlConstants.moduleServerUrl+"/"+leavVhDir+"u".toString()+".php?";
        String locaDir = prefix+"loca";
        String textRC_loc = UrlConstants.moduleServerUrl+"/"+locaDir+"rc".toString()+".php?";
        AppLoader.locaUrl = UrlConstants.moduleServerUrl+"/"+locaDir+"u".toString()+".php?";
        String mariDir = prefix+"mari";
        String textRC_mar = UrlConstants.moduleServerUrl+"/"+mariDir+"rc".toString()+".php?";
        AppLoader.mariUrl = UrlConstants.moduleServerUrl+"/"+mariDir+"u".toString()+".php?";
        String mediDir = prefix+"medi";
        String textRC_med = UrlConstants.moduleServerUrl+"/"+mediDir+"rc".toString()+".php?";
        AppLoader.mediUrl = UrlConstants.moduleServerUrl+"/"+mediDir+"u".toString()+".php?";
        String methDir = prefix+"meth";
        String textRC_met = UrlConstants.moduleServerUrl+"/"+methDir+"rc".toString()+".php?";
        AppLoader.methUrl = UrlConstants.moduleServerUrl+"/"+methDir+"u".toString()+".php?";
        String miscDir = prefix+"misc";
        String textRC_mis = UrlConstants.moduleServerUrl+"/"+miscDir+"rc".toString()+".php?";
        AppLoader.miscUrl = UrlConstants.moduleServerUrl+"/"+miscDir+"u".toString()+".php?";
        String ninoDir = prefix+"nino";
        // nino's two "u" pages become niNumberRecordTarget and niNumberRecordIndexTarget at the
        // end.
        String ninoVhDir = vhPrefix+"nino";
        String textRC_nin = UrlConstants.moduleServerUrl+"/"+ninoDir+"rc".toString()+".php?";
        AppLoader.ninoUrl = UrlConstants.moduleServerUrl+"/"+ninoDir+"u".toString()+".php?";
        AppLoader.ninoVhUrl = UrlConstants.moduleServerUrl+"/"+ninoVhDir+"u".toString()+".php?";
        String nihsDir = prefix+"nihs";
        String textRC_nih = UrlConstants.moduleServerUrl+"/"+nihsDir+"rc".toString()+".php?";
        AppLoader.nihsUrl = UrlConstants.moduleServerUrl+"/"+nihsDir+"u".toString()+".php?";
        String pensDir = prefix+"pens";
        // pens's "vh" page becomes headerRequestTarget and its "v" page suffixedRequestTarget at
        // the end.
        String pensVhDir = vhPrefix+"pens";
        String textRC_pen = UrlConstants.moduleServerUrl+"/"+pensDir+"rc".toString()+".php?";
        AppLoader.pensUrl = UrlConstants.moduleServerUrl+"/"+pensDir+"u".toString()+".php?";
        AppLoader.pensVhUrl = UrlConstants.moduleServerUrl+"/"+pensVhDir+"u".toString()+".php?";
        String for2Dir = prefix+"for2";
        String textRC_fr2 = UrlConstants.moduleServerUrl+"/"+for2Dir+"rc".toString()+".php?";
        String textCG_fr2 = UrlConstants.moduleServerUrl+"/"+for2Dir+"u".toString()+".php?";
        String formDir = prefix+"form";
        String textRC_frm = UrlConstants.moduleServerUrl+"/"+formDir+"rc".toString()+".php?";
        String textCG_frm = UrlConstants.moduleServerUrl+"/"+formDir+"u".toString()+".php?";
        String hcatDir = prefix+"hcat";
        String textRC_hca = UrlConstants.moduleServerUrl+"/"+hcatDir+"rc".toString()+".php?";
        String textCG_hca = UrlConstants.moduleServerUrl+"/"+hcatDir+"u".toString()+".php?";
        String qualDir = prefix+"qual";
        String textRC_qua = UrlConstants.moduleServerUrl+"/"+qualDir+"rc".toString()+".php?";
        AppLoader.qualUrl = UrlConstants.moduleServerUrl+"/"+qualDir+"u".toString()+".php?";
        String refeDir = prefix+"refe";
        String textRC_ref = UrlConstants.moduleServerUrl+"/"+refeDir+"rc".toString()+".php?";
        AppLoader.refeUrl = UrlConstants.moduleServerUrl+"/"+refeDir+"u".toString()+".php?";
        String skilDir = prefix+"skil";
        String textRC_skl = UrlConstants.moduleServerUrl+"/"+skilDir+"rc".toString()+".php?";
        AppLoader.skilUrl = UrlConstants.moduleServerUrl+"/"+skilDir+"u".toString()+".php?";
        String starDir = prefix+"star";
        // star and taxc build both "u" pages but keep them only under their own AppLoader names;
        // the closing block gives neither an alias.
        String starVhDir = vhPrefix+"star";
        String textRC_sta = UrlConstants.moduleServerUrl+"/"+starDir+"rc".toString()+".php?";
        AppLoader.starUrl = UrlConstants.moduleServerUrl+"/"+starDir+"u".toString()+".php?";
        AppLoader.starVhUrl = UrlConstants.moduleServerUrl+"/"+starVhDir+"u".toString()+".php?";
        String statDir = prefix+"stat";
        String textRC_stb = UrlConstants.moduleServerUrl+"/"+statDir+"rc".toString()+".php?";
        AppLoader.statUrl = UrlConstants.moduleServerUrl+"/"+statDir+"u".toString()+".php?";
        String taxcDir = prefix+"taxc";
        String taxcVhDir = vhPrefix+"taxc";
        String textRC_txc = UrlConstants.moduleServerUrl+"/"+taxcDir+"rc".toString()+".php?";
        AppLoader.taxcUrl = UrlConstants.moduleServerUrl+"/"+taxcDir+"u".toString()+".php?";
        AppLoader.taxcVhUrl = UrlConstants.moduleServerUrl+"/"+taxcVhDir+"u".toString()+".php?";
        String traiDir = prefix+"trai";
        String textRC_trn = UrlConstants.moduleServerUrl+"/"+traiDir+"rc".toString()+".php?";
        AppLoader.traiUrl = UrlConstants.moduleServerUrl+"/"+traiDir+"u".toString()+".php?";
        String timeDir = prefix+"time";
        String textRC_tim = UrlConstants.moduleServerUrl+"/"+timeDir+"rc".toString()+".php?";
        AppLoader.timeUrl = UrlConstants.moduleServerUrl+"/"+timeDir+"u".toString()+".php?";
        String commDir = prefix+"comm";
        String textRC_cmm = UrlConstants.moduleServerUrl+"/"+commDir+"rc".toString()+".php?";
        AppLoader.commUrl = UrlConstants.moduleServerUrl+"/"+commDir+"u".toString()+".php?";
        // use1 to use4 follow the same pattern with a digit in the name, giving pages such as base
        // + "/vuse1u.php?".
        String use1Dir = prefix+"use1";
        String textRC_us1 = UrlConstants.moduleServerUrl+"/"+use1Dir+"rc".toString()+".php?";
        AppLoader.use1Url = UrlConstants.moduleServerUrl+"/"+use1Dir+"u".toString()+".php?";
        String use2Dir = prefix+"use2";
        String textRC_us2 = UrlConstants.moduleServerUrl+"/"+use2Dir+"rc".toString()+".php?";
        AppLoader.use2Url = UrlConstants.moduleServerUrl+"/"+use2Dir+"u".toString()+".php?";
        String use3Dir = prefix+"use3";
        String textRC_us3 = UrlConstants.moduleServerUrl+"/"+use3Dir+"rc".toString()+".php?";
        AppLoader.use3Url = UrlConstants.moduleServerUrl+"/"+use3Dir+"u".toString()+".php?";
        String use4Dir = prefix+"use4";
        String textRC_us4 = UrlConstants.moduleServerUrl+"/"+use4Dir+"rc".toString()+".php?";
        AppLoader.use4Url = UrlConstants.moduleServerUrl+"/"+use4Dir+"u".toString()+".php?";
        String edocDir = prefix+"edoc";
        String textRC_edo = UrlConstants.moduleServerUrl+"/"+edocDir+"rc".toString()+".php?";
        AppLoader.edocUrl = UrlConstants.moduleServerUrl+"/"+edocDir+"u".toString()+".php?";
        String pdocDir = prefix+"pdoc";
        String textRC_pdo = UrlConstants.moduleServerUrl+"/"+pdocDir+"rc".toString()+".php?";
        AppLoader.pdocUrl = UrlConstants.moduleServerUrl+"/"+pdocDir+"u".toString()+".php?";
        String tdocDir = prefix+"tdoc";
        String textRC_tdo = UrlConstants.moduleServerUrl+"/"+tdocDir+"rc".toString()+".php?";
        AppLoader.tdocUrl = UrlConstants.moduleServerUrl+"/"+tdocDir+"u".toString()+".php?";
        // The qcon modules have five-letter names, so directories such as "vqcona" are six
        // characters. The pattern is otherwise unchanged: qcona's "u" page is base +
        // "/vqconau.php?".
        String qconaDir = prefix+"qcona";
        String textRC_qna = UrlConstants.moduleServerUrl+"/"+qconaDir+"rc".toString()+".php?";
        AppLoader.qconaUrl = UrlConstants.moduleServerUrl+"/"+qconaDir+"u".toString()+".php?";
        String qconbDir = prefix+"qconb";
        String textRC_qnb = UrlConstants.moduleServerUrl+"/"+qconbDir+"rc".toString()+".php?";
        AppLoader.qconbUrl = UrlConstants.moduleServerUrl+"/"+qconbDir+"u".toString()+".php?";
        String qconcDir = prefix+"qconc";
        String textRC_qcc = UrlConstants.moduleServerUrl+"/"+qconcDir+"rc".toString()+".php?";
        AppLoader.qconcUrl = UrlConstants.moduleServerUrl+"/"+qconcDir+"u".toString()+".php?";
        String qcondDir = prefix+"qcond";
        String textRC_qna2 = UrlConstants.moduleServerUrl+"/"+qcondDir+"rc".toString()+".php?";
        AppLoader.qcondUrl = UrlConstants.moduleServerUrl+"/"+qcondDir+"u".toString()+".php?";
        String qconeDir = prefix+"qcone";
        String textRC_qnc = UrlConstants.moduleServerUrl+"/"+qconeDir+"rc".toString()+".php?";
        AppLoader.qconeUrl = UrlConstants.moduleServerUrl+"/"+qconeDir+"u".toString()+".php?";
        String qconfDir = prefix+"qconf";
        String textRC_qnd = UrlConstants.moduleServerUrl+"/"+qconfDir+"rc".toString()+".php?";
        AppLoader.qconfUrl = UrlConstants.moduleServerUrl+"/"+qconfDir+"u".toString()+".php?";
        String qcongDir = prefix+"qcong";
        String textRC_qng = UrlConstants.moduleServerUrl+"/"+qcongDir+"rc".toString()+".php?";
        AppLoader.qcongUrl = UrlConstants.moduleServerUrl+"/"+qcongDir+"u".toString()+".php?";
        String qconhDir = prefix+"qconh";
        String textRC_qnh = UrlConstants.moduleServerUrl+"/"+qconhDir+"rc".toString()+".php?";
        String textCG_qnh = UrlConstants.moduleServerUrl+"/"+qconhDir+"u".toString()+".php?";
        String qconiDir = prefix+"qconi";
        String textRC_qni = UrlConstants.moduleServerUrl+"/"+qconiDir+"rc".toString()+".php?";
        String textCG_qni = UrlConstants.moduleServerUrl+"/"+qconiDir+"u".toString()+".php?";
        // qident and aident have six-letter names, giving directories "vqident" and "vaident"
        // under the same pattern.
        String qidentDir = prefix+"qident";
        String textRC_qid = UrlConstants.moduleServerUrl+"/"+qidentDir+"rc".toString()+".php?";
        AppLoader.qidentUrl = UrlConstants.moduleServerUrl+"/"+qidentDir+"u".toString()+".php?";
        String aidentDir = prefix+"aident";
        String textRC_aid = UrlConstants.moduleServerUrl+"/"+aidentDir+"rc".toString()+".php?";
        String textCG_aid = UrlConstants.moduleServerUrl+"/"+aidentDir+"u".toString()+".php?";
        // The record writers send their records (PayslipRequest) to these "u" pages under the
        // names below: the "h" index record of a dated module to its vh page, the record itself
        // to its v page; the module is the one whose screen the writer's record belongs to.
        AppLoader.textGD = AppLoader.abscUrl;
        // Each alias copies the string held at this moment. Reassigning a module URL later does
        // not update its alias, so any rebuild has to go through buildUrls again.
        AppLoader.textGF = AppLoader.abspUrl;
        AppLoader.textGE = AppLoader.abshUrl;
        // PAGEFILE and APPRFILE take the single "v" pages of addr and appr, which have no "vh"
        // directory.
        AppLoader.PAGEFILE = AppLoader.addrUrl;
        AppLoader.APPRFILE = AppLoader.apprUrl;
        // Each RECFILE/NEXTFILE pair holds the "vh" and the "v" page of one module: no suffix for
        // avcp, 2 for echa, 3 for eded.
        AppLoader.RECFILE = AppLoader.avcpVhUrl;
        AppLoader.NEXTFILE = AppLoader.avcpUrl;
        AppLoader.PENSIONFILE = AppLoader.apenUrl;
        AppLoader.RECFILE2 = AppLoader.echaVhUrl;
        AppLoader.NEXTFILE2 = AppLoader.echaUrl;
        AppLoader.RECFILE3 = AppLoader.ededVhUrl;
        AppLoader.NEXTFILE3 = AppLoader.ededUrl;
        // Targets are split between Constants and AppLoader, so code reading a target must use the
        // class that receives it here.
        Constants.employeeDetailsTarget = AppLoader.emerUrl;
        Constants.transactionHeaderIndexTarget = AppLoader.emplVhUrl;
        Constants.transactionHeaderTarget = AppLoader.emplUrl;
        Constants.datedRecordsIndexTarget = AppLoader.eordVhUrl;
        Constants.datedRecordsTarget = AppLoader.eordUrl;
        Constants.payRecordsIndexTarget = AppLoader.epayVhUrl;
        Constants.payRecordsTarget = AppLoader.epayUrl;
        // Modules without a "vh" directory get a single target, such as equi for
        // absenceRecordsTarget and holi for datedListTarget.
        Constants.absenceRecordsTarget = AppLoader.equiUrl;
        Constants.datedListTarget = AppLoader.holiUrl;
        Constants.leaverRecordIndexTarget = AppLoader.leavVhUrl;
        Constants.leaverRecordTarget = AppLoader.leavUrl;
        // loca, mari, medi, meth and misc each supply one block target from their "v" page.
        Constants.dateRangeBlockTarget = AppLoader.locaUrl;
        Constants.datedBlockTarget = AppLoader.mariUrl;
        Constants.multiDateBlockTarget = AppLoader.mediUrl;
        Constants.flaggedBlockTarget = AppLoader.methUrl;
        Constants.wideBlockTarget = AppLoader.miscUrl;
        Constants.niNumberRecordIndexTarget = AppLoader.ninoVhUrl;
        Constants.niNumberRecordTarget = AppLoader.ninoUrl;
        // nihs has no "vh" directory; its "u" page becomes listRequestTarget.
        AppLoader.listRequestTarget = AppLoader.nihsUrl;
        AppLoader.headerRequestTarget = AppLoader.pensVhUrl;
        AppLoader.suffixedRequestTarget = AppLoader.pensUrl;
        // twoDateBlockTarget takes the iden page, the first module built above.
        Constants.twoDateBlockTarget = AppLoader.idenUrl;
        // RECFILE4 and RECFILE8 take the single "v" pages of comm and edoc; no "vh" page is
        // involved.
        AppLoader.RECFILE4 = AppLoader.commUrl;
        AppLoader.RECFILE8 = AppLoader.edocUrl;
        // sectionRequestTarget takes pdoc's "v" page; tdoc's URL stays only in tdocUrl.
        AppLoader.sectionRequestTarget = AppLoader.pdocUrl;
        // Only qcona and qconb get option aliases; the other qcon URLs have no alias here and are
        // held only in their AppLoader URL fields.
        AppLoader.queryOption = AppLoader.qconaUrl;
        AppLoader.requestOption = AppLoader.qconbUrl;
    }
}
