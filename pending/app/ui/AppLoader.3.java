package app.ui;

import java.util.Hashtable;

public final class AppLoader {
  static String zeroPadding = "00000000000000000000";

  static boolean featureFlagBe = false;
  static boolean featureFlagBg = false;
  static boolean featureFlagBi = false;
  static boolean featureFlagBk = true;
  static boolean featureFlagBl = false;
  static boolean featureFlagBm = false;
  static boolean featureFlagBo = false;
  static boolean featureFlagBp = true;
  static boolean featureFlagBr = false;
  static boolean featureFlagBt = true;
  static boolean featureFlagBu = true;
  static boolean featureFlagBv = false;

  static boolean featureFlagBx = false;
  static boolean featureFlagBy = false;
  static boolean featureFlagBz = false;
  static boolean featureFlagBB = false;
  static boolean featureFlagBD = false;
  static boolean featureFlagBF = false;
  static boolean featureFlagBH = false;
  static boolean featureFlagBJ = false;
  static boolean featureFlagBL = false;
  static boolean featureFlagBN = false;
  static boolean featureFlagBP = false;
  static boolean featureFlagBR = false;
  static boolean featureFlagBS = false;
  static boolean featureFlagBT = false;
  static boolean featureFlagBV = false;
  static boolean featureFlagBW = false;
  static boolean featureFlagBX = false;

  static boolean featureFlagBZ = false;
  static boolean featureFlagCb = false;
  static boolean featureFlagCc = false;
  static boolean featureFlagCd = false;
  static boolean featureFlagCe = false;
  static boolean featureFlagCf = false;
  static boolean featureFlagCg = false;
  static boolean featureFlagCh = false;
  static boolean featureFlagCi = false;
  static boolean featureFlagCk = false;
  static boolean featureFlagCm = false;
  static boolean featureFlagCo = false;
  static boolean featureFlagCq = false;
  static boolean featureFlagCr = true;
  static boolean featureFlagCs = false;
  static boolean featureFlagCu = false;
  static boolean featureFlagCv = false;
  static boolean featureFlagCx = false;
  static boolean featureFlagCy = false;
  static boolean featureFlagCz = false;

  static boolean featureFlagCB = true;
  static boolean featureFlagCC = false;
  static boolean featureFlagCD = false;
  static boolean featureFlagCE = false;
  static boolean featureFlagCF = false;
  static boolean featureFlagCK = false;

  static String clientCode;
  static String extraDirCode = "???";
  static String sysdtBinRoot;
  static String sysdtPath;
  static String sysdtBinBackup;
  static String sysdtPathAlt;
  static String traceFilePath;
  static String paypermTempDir;
  static String mapEtcBinDir;
  private static String relMapEtc;
  static String mapEtcPath;
  static String mapEtcUrl;
  static String repEtcBinDir;
  private static String relRepEtc;
  static String repEtcPath;
  static String repEtcUrl;
  static String repBEtcBinDir;
  private static String relRepBEtc;
  static String repBEtcPath;
  static String repBEtcUrl;
  static String quBinDir;
  static String relQu;
  static String quPath;
  static String quUrl;
  static String quReportsBinDir;
  private static String relQuAlt;
  static String quPathAlt;
  static String pbinDir;
  static String relPbin;
  static String pbinPath;
  static String pbinUrl;
  static String pbinBinDir2;
  static String relPbin2;
  static String pbinUrl2;
  static String pbinBinDir3;
  static String relPbin3;
  static String pbinUrl3;
  private static String relMani;
  static String maniUrl;
  static String reqBinDir;
  static String relReq;
  static String reqPath;
  static String reqUrl;
  static String reqBinDir2;
  static String relReq2;
  static String reqUrl2;
  static String runBinDir;
  static String relRun;
  static String runPath;
  static String runUrl;
  static String geBinDir;
  static String relGe;
  static String gePath;
  static String geUrl;
  static String pbinBinDir4;
  static String relPbin4;
  static String pbinPath4;
  static String pbinUrl4;
  static String pbinBinDir5;
  static String relPbin5;
  static String pbinPath5;
  static String pbinUrl5;
  static String diaBinDir;
  static String relDia;
  static String diaPath;
  static String diaUrl;
  static String tdocBinDir;
  private static String relTdoc;
  static String tdocPath;
  static String tdocUrl;
  static String pdocBinDir;
  private static String relPdoc;
  static String pdocUrl;
  static String diaBinDir2;
  static String relDia2;
  static String diaPath2;
  static String diaUrl2;
  static String consBinDir;
  static String relCons;
  static String consPath;
  static String consUrl;
  static String sgBinDir;
  static String relSg;
  static String sgPath;
  static String sgUrl;
  static String scBinDir;
  static String relSc;
  static String scPath;
  static String scUrl;
  static String tbBinDir;
  static String relTb;
  static String tbPath;
  static String tbUrl;
  static String iconBinDir;
  private static String relIcon;
  static String iconPath;
  static String iconUrl;
  static String photoicBinDir;
  private static String relPhotoic;
  static String photoicPath;
  static String photoicUrl;
  static String cvBinDir;
  private static String relCv;
  static String cvPath;
  static String cvUrl;
  static String edocBinDir;
  static String relEdoc;
  static String edocPath;
  static String edocUrl;
  private static String relBup;
  static String rBinDir;
  static String auditScreensBinDir;
  static String relAuditScreens;
  static String auditScreensUrl;
  static String auditqBinDir;
  static String relAuditq;
  static String auditqUrl;
  static String auditRequestBinDir;
  private static String relAuditRequest;
  static String auditRequestPath;
  static String qBinDir;
  static String relQ;
  static String qUrl;
  static String lkBinDir;
  static String relLk;
  static String lkPath;
  static String lkUrl;
  static String ltBinDir;
  static String relLt;
  static String ltPath;
  static String ltUrl;
  static String exBinDir;
  static String relEx;
  static String exPath;
  static String exUrl;
  static String unsubBinDir;
  private static String relUnsub;
  static String unsubPath;
  static String pbinBinDir6;
  private static String relPbin6;
  static String pbinPath6;
  static String qdataBinDir;
  static String relQdata;
  static String qdataPath;
  static String qdataUrl;
  static String saBinDir;
  static String saPath;
  static String mcBinDir;
  static String relMc;
  static String mcPath;
  static String mcUrl;
  static String mqBinDir;
  static String relMq;
  static String mqPath;
  static String mqUrl;
  static String monqBinDir;
  private static String relMonq;
  static String monqPath;
  private static String monqSubpathConst;
  private static String relRep;
  static String paysBinDir;
  static String paysPath;
  static String payslipsFileName;
  static String recruitBinDir;
  static String relRecruit;
  static String recruitPath;
  static String recruitUrl;
  static String catBinDir;
  private static String relCat;
  static String catPath;
  static String catUrl;
  static String catCatBinDir;
  private static String relCatCat;
  static String catCatPath;
  static String catCatUrl;
  static String ssqlBinDir;
  private static String relSsql;
  static String ssqlPath;
  static String ssqlUrl;
  static String dimpBinDir;
  private static String relDimp;
  static String dimpPath;
  static String dimpUrl;
  static String dextBinDir;
  private static String relDext;
  static String dextPath;
  static String dextUrl;
  static String add2BinDir;
  static String catCatBinDir2;
  private static String relCatCat2;
  static String auxText;

  // Level "P" turns one flag off; "H" and "J" enable all optional flags once the check passes.
  static void configureMode() {
    // levelCode must be set before this runs, because equals is called on it and a null level
    // throws NullPointerException. Any level other than "P", "H" or "J" leaves every flag at its
    // declared default.
    if (SettingsLoader.levelCode.equals("P")) {
      featureFlagBt = false;
    }
    else if (SettingsLoader.levelCode.equals("H") || SettingsLoader.levelCode.equals("J")) {
      // The full enable only happens when bo.a accepts AppConfig.jdkPbinDir. If it does not,
      // levels "H" and "J" keep the declared defaults, so featureFlagBt stays true and
      // featureFlagBu stays true.
      if (com.lowagie.text.pdf.bo.a(AppConfig.jdkPbinDir)) {
        // In the enabled state, featureFlagBt and featureFlagBu end up false while every other
        // flag is true. This method only sets flags and never restores them, so calling it again
        // never turns them back.
        featureFlagBt = false;
        featureFlagCK = true;
        featureFlagBe = true;
        featureFlagBg = true;
        featureFlagBi = true;
        featureFlagBk = true;
        featureFlagBl = true;
        featureFlagBm = true;
        featureFlagBo = true;
        featureFlagBp = true;
        featureFlagBr = true;
        featureFlagBv = true;
        featureFlagBx = true;
        featureFlagBy = true;
        featureFlagBz = true;
        featureFlagBB = true;
        featureFlagBD = true;
        featureFlagBF = true;
        featureFlagBH = true;
        featureFlagBH = true;
        featureFlagBJ = true;
        featureFlagBL = true;
        featureFlagBN = true;
        featureFlagBP = true;
        featureFlagBR = true;
        featureFlagBS = true;
        featureFlagBT = true;
        featureFlagBV = true;
        featureFlagBW = true;
        featureFlagBX = true;
        featureFlagBZ = true;
        featureFlagCb = true;
        featureFlagCc = true;
        featureFlagCd = true;
        featureFlagCe = true;
        featureFlagCf = true;
        featureFlagCg = true;
        featureFlagCh = true;
        featureFlagCk = true;
        featureFlagCi = true;
        featureFlagCm = true;
        featureFlagCo = true;
        featureFlagCq = true;
        featureFlagCr = true;
        featureFlagCs = true;
        featureFlagCu = true;
        featureFlagCv = true;
        featureFlagCx = true;
        featureFlagCy = true;
        featureFlagCz = true;
        featureFlagCB = true;
        featureFlagCC = true;
        featureFlagCD = true;
        featureFlagCE = true;
        featureFlagCF = true;
        featureFlagBu = false;
      }
    }
  }

  /**
   * Builds every client-specific drive path, local path and URL from driveBase, baseDir, baseUrl
   * and the given client code. The code is added without a separator, so directory names are
   * formed as code + suffix. Call this again after changing the code; fields are overwritten, not
   * merged.
   */
  static void initPaths(String code) {
    sysdtBinRoot = DriveRoot.driveBase + "jdk/pbin/sysdt/";
    sysdtPath = AppConfig.baseDir + "/sysdt/";

    sysdtBinBackup = DriveRoot.driveBase + "jdk/pbin/sysdt/";
    sysdtPathAlt = AppConfig.baseDir + "/sysdt/";

    traceFilePath = DriveRoot.driveBase + "trace.xls";

    // This value is relative and has no root, unlike the neighbouring paths.
    paypermTempDir = "paypermtemp/";

    // clientCode has to be assigned before any of the paths below, since each one reads the static
    // field rather than the parameter. If these are built while the field is still unset, string
    // concatenation produces segments such as "nullqu/".
    clientCode = code;

    // Every per-client directory follows one pattern: the drive path is driveBase + "jdk/pbin/" +
    // code + suffix + "/", the relative part is code + suffix + "/", the local path is baseDir +
    // "/" + relative, and the URL is baseUrl + relative. For example, with code "ab", the qu
    // directory is driveBase + "jdk/pbin/abqu/" and the URL is baseUrl + "abqu/".
    quBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "qu" + "/";
    relQu = clientCode + "qu" + "/";
    quPath = AppConfig.baseDir + "/" + relQu;
    quUrl = AppConfig.baseUrl + relQu;

    quReportsBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "qureports" + "/";
    // relQuAlt uses the "qu" suffix, not "qureports", so quPathAlt points at the same local folder
    // as quPath. Only the drive directory differs.
    relQuAlt = clientCode + "qu" + "/";
    quPathAlt = AppConfig.baseDir + "/" + relQuAlt;
    new StringBuilder().append(AppConfig.baseUrl).append(relQuAlt);

    pbinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    relPbin = clientCode + "/";
    pbinPath = AppConfig.baseDir + "/" + relPbin;
    pbinUrl = AppConfig.baseUrl + relPbin;

    mapEtcBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "mapetc" + "/";
    relMapEtc = clientCode + "mapetc" + "/";
    mapEtcPath = AppConfig.baseDir + "/" + relMapEtc;
    mapEtcUrl = AppConfig.baseUrl + relMapEtc;

    repEtcBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "repaetc" + "/";
    relRepEtc = clientCode + "repaetc" + "/";
    repEtcPath = AppConfig.baseDir + "/" + relRepEtc;
    repEtcUrl = AppConfig.baseUrl + relRepEtc;

    repBEtcBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "repbetc" + "/";
    relRepBEtc = clientCode + "repbetc" + "/";
    repBEtcPath = AppConfig.baseDir + "/" + relRepBEtc;
    repBEtcUrl = AppConfig.baseUrl + relRepBEtc;

    pbinBinDir2 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    relPbin2 = clientCode + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relPbin2);
    pbinUrl2 = AppConfig.baseUrl + relPbin2;

    pbinBinDir3 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    relPbin3 = clientCode + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relPbin3);
    pbinUrl3 = AppConfig.baseUrl + relPbin3;

    new StringBuilder().append(DriveRoot.driveBase).append("jdk/pbin/").append(clientCode).append("mani").append("/");
    relMani = clientCode + "mani" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relMani);
    maniUrl = AppConfig.baseUrl + relMani;

    reqBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "req" + "/";
    relReq = clientCode + "req" + "/";
    reqPath = AppConfig.baseDir + "/" + relReq;
    reqUrl = AppConfig.baseUrl + relReq;

    reqBinDir2 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "req" + "/";
    relReq2 = clientCode + "req" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relReq2);
    // This URL and the audit URLs at 484 and 489 start with an extra leading "/", unlike the other
    // URLs built here. Any code that joins them must allow for that.
    reqUrl2  = "/" + AppConfig.baseUrl + relReq2;

    runBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "run" + "/";
    relRun = clientCode + "run" + "/";
    runPath = AppConfig.baseDir + "/" + relRun;
    runUrl = AppConfig.baseUrl + relRun;

    geBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "ge" + "/";
    relGe = clientCode + "ge" + "/";
    gePath = AppConfig.baseDir + "/" + relGe;
    geUrl = AppConfig.baseUrl + relGe;

    pbinBinDir4 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    relPbin4 = clientCode + "/";
    pbinPath4 = AppConfig.baseDir + "/" + relPbin4;
    pbinUrl4 = AppConfig.baseUrl + relPbin4;

    pbinBinDir5 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    relPbin5 = clientCode + "/";
    pbinPath5 = AppConfig.baseDir + "/" + relPbin5;
    pbinUrl5 = AppConfig.baseUrl + relPbin5;

    diaBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "dia" + "/";
    relDia = clientCode + "dia" + "/";
    diaPath = AppConfig.baseDir + "/" + relDia;
    diaUrl = AppConfig.baseUrl + relDia;

    diaBinDir2 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "dia" + "/";
    relDia2 = clientCode + "dia" + "/";
    diaPath2 = AppConfig.baseDir + "/" + relDia2;
    diaUrl2 = AppConfig.baseUrl + relDia2;

    consBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "cons" + "/";
    relCons = clientCode + "cons" + "/";
    consPath = AppConfig.baseDir + "/" + relCons;
    consUrl = AppConfig.baseUrl + relCons;

    sgBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "sg" + "/";
    relSg = clientCode + "sg" + "/";
    sgPath = AppConfig.baseDir + "/" + relSg;
    sgUrl = AppConfig.baseUrl + relSg;

    scBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "sc" + "/";
    relSc = clientCode + "sc" + "/";
    scPath = AppConfig.baseDir + "/" + relSc;
    scUrl = AppConfig.baseUrl + relSc;

    tbBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "tb" + "/";
    relTb = clientCode + "tb" + "/";
    tbPath = AppConfig.baseDir + "/" + relTb;
    tbUrl = AppConfig.baseUrl + relTb;

    iconBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "icon" + "/";
    relIcon = clientCode + "icon" + "/";
    iconPath = AppConfig.baseDir + "/" + relIcon;
    iconUrl = AppConfig.baseUrl + relIcon;

    tdocBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "tdoc" + "/";
    relTdoc = clientCode + "tdoc" + "/";
    tdocPath = AppConfig.baseDir + "/" + relTdoc;
    tdocUrl = AppConfig.baseUrl + relTdoc;

    pdocBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "pdoc" + "/";
    relPdoc = clientCode + "pdoc" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relPdoc);
    pdocUrl = AppConfig.baseUrl + relPdoc;

    photoicBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "photoic" + "/";
    relPhotoic = clientCode + "photoic" + "/";
    photoicPath = AppConfig.baseDir + "/" + relPhotoic;
    photoicUrl = AppConfig.baseUrl + relPhotoic;

    cvBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "cv" + "/";
    relCv = clientCode + "cv" + "/";
    cvPath = AppConfig.baseDir + "/" + relCv;
    cvUrl = AppConfig.baseUrl + relCv;

    edocBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "edoc" + "/";
    relEdoc = clientCode + "edoc" + "/";
    edocPath = AppConfig.baseDir + "/" + relEdoc;
    edocUrl = AppConfig.baseUrl + relEdoc;

    new StringBuilder().append(DriveRoot.driveBase).append("jdk/pbin/").append(clientCode).append("bup").append("/");
    relBup = clientCode + "bup" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relBup);

    rBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "r" + "/";

    auditScreensBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "auditscreens" + "/";
    relAuditScreens = clientCode + "auditscreens" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relAuditScreens);
    auditScreensUrl = "/" + AppConfig.baseUrl + relAuditScreens;

    auditqBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "auditq" + "/";
    relAuditq = clientCode + "auditq" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relAuditq);
    auditqUrl = "/" + AppConfig.baseUrl + relAuditq;

    auditRequestBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "auditrequest" + "/";
    relAuditRequest = clientCode + "auditrequest" + "/";
    auditRequestPath = AppConfig.baseDir + "/" + relAuditRequest;
    new StringBuilder().append(AppConfig.baseUrl).append(relAuditRequest);

    qBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "q" + "/";
    relQ = clientCode + "q" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relQ);
    qUrl = AppConfig.baseUrl + relQ;

    lkBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lk" + "/";
    relLk = clientCode + "lk" + "/";
    lkPath = AppConfig.baseDir + "/" + relLk;
    lkUrl = AppConfig.baseUrl + relLk;

    ltBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lt" + "/";
    relLt = clientCode + "lt" + "/";
    ltPath = AppConfig.baseDir + "/" + relLt;
    ltUrl = AppConfig.baseUrl + relLt;

    exBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "ex" + "/";
    relEx = clientCode + "ex" + "/";
    exPath = AppConfig.baseDir + "/" + relEx;
    exUrl = AppConfig.baseUrl + relEx;

    unsubBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "unsub" + "/";
    relUnsub = clientCode + "unsub" + "/";
    unsubPath = AppConfig.baseDir + "/" + relUnsub;

    pbinBinDir6 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    relPbin6 = clientCode + "/";
    pbinPath6 = AppConfig.baseDir + "/" + relPbin6;
    new StringBuilder().append(AppConfig.baseUrl).append(relPbin6);

    qdataBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "qdata" + "/";
    relQdata = clientCode + "qdata" + "/";
    qdataPath = AppConfig.baseDir + "/" + relQdata;
    qdataUrl = AppConfig.baseUrl + relQdata;

    new StringBuilder().append(DriveRoot.driveBase).append("jdk/pbin/pcuk/");
    new StringBuilder().append(DriveRoot.driveBase).append("jdk/pbin/pcsl/");

    // The sa and pays local paths are built inline, so they have no separate relative or URL
    // field.
    saBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "sa" + "/";
    saPath = AppConfig.baseDir + "/" + clientCode + "sa" + "/";

    mcBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "mc" + "/";
    relMc = clientCode + "mc" + "/";
    mcPath = AppConfig.baseDir + "/" + relMc;
    mcUrl = AppConfig.baseUrl + relMc;

    mqBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "mq" + "/";
    relMq = clientCode + "mq" + "/";
    mqPath = AppConfig.baseDir + "/" + relMq;
    mqUrl = AppConfig.baseUrl + relMq;

    monqBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "monq" + "/";
    relMonq = clientCode + "monq" + "/";
    monqPath = AppConfig.baseDir + "/" + relMonq;
    // This constant must be set before relRep is built at 553, which puts it between two copies of
    // clientCode.
    monqSubpathConst = "fggfd177/dddjj45/adcagatafataghhh6654/";

    new StringBuilder().append(DriveRoot.driveBase).append("jdk/pbin/").append(clientCode).append(monqSubpathConst)
        .append(clientCode).append("rep").append("/");
    relRep = clientCode + monqSubpathConst + clientCode + "rep" + "/";
    new StringBuilder().append(AppConfig.baseDir).append("/").append(relRep);

    paysBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "pays" + "/";
    paysPath = AppConfig.baseDir + "/" + clientCode + "pays" + "/";

    payslipsFileName = "payslips.pdf";

    // The payPermBinDir location depends on payPermFlag: with the flag set it lives under the
    // drive's "payperm/pbin/", and without it it is baseDir + "/".
    if (AppConfig.payPermFlag) {
      payPermBinDir = DriveRoot.driveBase + "payperm/pbin/";
    }
    else {
      payPermBinDir = AppConfig.baseDir + "/";
      payPermPath = AppConfig.baseDir + "/";
    }

    // This line runs for both branches above, so payPermPath is always baseDir + "/" when the
    // method returns.
    payPermPath = AppConfig.baseDir + "/";

    recruitBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "recruit" + "/";
    relRecruit = clientCode + "recruit" + "/";
    recruitPath = AppConfig.baseDir + "/" + relRecruit;
    recruitUrl = AppConfig.baseUrl + relRecruit;

    // extraDirCode keeps its initial value of "???" unless it is assigned before this method runs.
    // It becomes part of the cat directory name, for example "ab???/".
    catBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + extraDirCode + "/";
    relCat = clientCode + extraDirCode + "/";
    catPath = AppConfig.baseDir + "/" + relCat;
    catUrl = AppConfig.baseUrl + relCat;

    // These cat paths end in "cat" with no trailing slash, so anything appended to them joins that
    // last name instead of starting a new path segment. For example, with code "ab" the relative
    // part is "abcat/cat".
    catCatBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "cat" + "/" + "cat";
    relCatCat = clientCode + "cat" + "/" + "cat";
    catCatPath = AppConfig.baseDir + "/" + relCatCat;
    catCatUrl = AppConfig.baseUrl + relCatCat;

    ssqlBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "ssql" + "/";
    relSsql = clientCode + "ssql" + "/";
    ssqlPath = AppConfig.baseDir + "/" + relSsql;
    ssqlUrl = AppConfig.baseUrl + relSsql;

    dimpBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "dimp" + "/";
    relDimp = clientCode + "dimp" + "/";
    dimpPath = AppConfig.baseDir + "/" + relDimp;
    dimpUrl = AppConfig.baseUrl + relDimp;

    dextBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "dext" + "/";
    relDext = clientCode + "dext" + "/";
    dextPath = AppConfig.baseDir + "/" + relDext;
    dextUrl = AppConfig.baseUrl + relDext;
    catCatBinDir2 = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "cat" + "/" + "cat";
    relCatCat2 = clientCode + "cat" + "/" + "cat";
    catCatPath2 = AppConfig.baseDir + "/" + relCatCat2;
    catCatUrl2 = AppConfig.baseUrl + relCatCat2;

    // This path starts from DriveRoot.driveRoot, not driveBase, and does not include the client
    // code. The client code is instead the last part of relCatdes, for example "catdes/ab", which
    // has no trailing slash.
    catdBinDir = DriveRoot.driveRoot + "payperm/pbin/catd" + "/";
    relCatdes = "catdes" + "/" + clientCode;
    catdesPath = AppConfig.baseDir + "/" + relCatdes;

    add2BinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "add2" + "/";
  }

  /**
   * Rebuilds the drive paths needed for batch runs from the current clientCode. initPaths must
   * have set clientCode first, or the segments start with "null".
   */
  static void setBatchFilePaths() {
    sysdtBinRoot = DriveRoot.driveBase + "jdk/pbin/sysdt/";
    sysdtPath = AppConfig.baseDir + "/sysdt/";

    sysdtBinBackup = DriveRoot.driveBase + "jdk/pbin/sysdt/";
    sysdtPathAlt = AppConfig.baseDir + "/sysdt/";

    pbinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    scBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "sc" + "/";
    tbBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "tb" + "/";
    lkBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lk" + "/";
    ltBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lt" + "/";

    // The batch input file is named after the client both in its folder and in its file name. For
    // example, with code "ab" the path ends in "jdk/pbin/abinputbatchfiles/abinputbatchfile.txt".
    inputBatchFile = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "inputbatchfiles" + "/" + clientCode + "inputbatchfile.txt";

    // Unlike the other paths in this method, this one puts "/" directly after driveBase.
    payPermRoot = DriveRoot.driveBase + "/payperm/";

    // This is a bare file name with no directory part, so the caller decides where it is resolved.
    reportMessagesFile = "breportmessages.txt";
  }

  /**
   * Resets the drive directories used for reports and adds the reportfiles folder under the
   * client's pbin directory, for example "jdk/pbin/ab/reportfiles/" for code "ab". Like
   * setBatchFilePaths, this relies on clientCode having been set by initPaths.
   */
  static void setReportPaths() {
    pbinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/";
    scBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "sc" + "/";
    tbBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "tb" + "/";
    lkBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lk" + "/";
    ltBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lt" + "/";
    reportFilesDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "/" + "reportfiles" + "/";
  }

  // Fills the map and output rows from the input pairs and the loaded tb file, then appends mapped values.
  static void loadTranslatedRows(int count, String[] inputRows, Hashtable mapTable, String[] outputRows, String code, int outputCount) {
    // When ratesMatch is set, none of the work below runs and the whole call goes to
    // EntryLoader.loadEntries. mapTable and outputRows are then filled only by that loader.
    if (!ratesMatch) {
      int rowCount = 0;
      if (count != 0) {
        // directoryCount is incremented before it is used, so the first code goes into
        // directoryNames[1] and slot 0 is never written here. The array must hold at least
        // directoryCount + 1 entries after the increment.
        directoryCount++;
        String keyName = code;
        pathMap.put(keyName, inputRows[1]);
        directoryNames[directoryCount] = keyName;
        // Input pairs start at index 6. Each key sits at an even offset and its value at the next
        // index. For example, with count 10 the pairs read are (6,7) and (8,9). Indexes 0 to 5 are
        // skipped here, apart from inputRows[1], which was stored in pathMap.
        for (int idx = 6; idx < count; idx += 2) {
          // When a key lacks the alternate prefix, valuePrefix is put before its value. The map
          // entry and the output row at 658 use the same test, so they always agree on whether the
          // prefix is present.
          if (!PrefixChecker.startsWithPrefixAlt(inputRows[idx])) {
            mapTable.put(inputRows[idx], valuePrefix + inputRows[idx + 1]);
          }
          else {
            mapTable.put(inputRows[idx], inputRows[idx + 1]);
          }

          if (!PrefixChecker.startsWithPrefixAlt(inputRows[idx])) {
            // Output rows are packed from index 0 in input order as "key - value". rowCount counts
            // only rows written in this call, and outputRows must have room for (count - 6) / 2
            // rows.
            outputRows[rowCount] = inputRows[idx] + " - " + valuePrefix + inputRows[idx + 1];
            rowCount++;
          }
          else {
            outputRows[rowCount] = inputRows[idx] + " - " + inputRows[idx + 1];
            rowCount++;
          }
        }
      }

      // The tb file uses the same ';'-separated layout as the input, with pairs from index 6.
      // These puts run after the input pairs, so a key present in both ends up with the tb value,
      // without valuePrefix.
      String loadedText = TbFileLoader.loadTbFile(code, tbFileName);
      String[] tbParts = loadedText.split(";");
      int tbCount = tbParts.length;

      for (int idx = 6; idx < tbCount; idx += 2) {
        mapTable.put(tbParts[idx], tbParts[idx + 1]);
      }

      // Only the first outputCount rows are rewritten. This is the caller's count, not rowCount.
      // Rows that start with the alternate prefix keep their "key - value" form. Every other row
      // becomes key + separator + the final map value. A key with no entry in the map gives the
      // text "null", because string concatenation turns a null reference into "null".
      for(int idx=0; idx<outputCount; ) {
        if(!PrefixChecker.startsWithPrefixAlt(outputRows[idx])) {
          String keyName = KeyParser.parseKey(outputRows[idx]);
          outputRows[idx] = keyName + separator + (String)mapTable.get(keyName);
        }
        idx = idx + 1;
      }

      return;
    }
    EntryLoader.loadEntries(count, inputRows, mapTable, outputRows, code);
  }



}
