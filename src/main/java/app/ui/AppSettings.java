package app.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.io.File;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;

/**
 * Holds the program's shared state as package-private static fields, so any class in pp can read
 * and change them directly. Nothing here is synchronized. A value written on one thread, such as a
 * background send, has no guaranteed visibility to another, such as the Swing event thread. The
 * class is final and has no instance members, so it is only ever used through its statics.
 */
public final class AppSettings
{
	/**
	 * Twenty zeros. Left-padding a number by taking a prefix of this string works only up to 20
	 * characters: padding "42" to width 6 takes substring(0, 4) and gives "000042". Asking for
	 * more than 20 throws StringIndexOutOfBoundsException.
	 */
	static String zeroPadding = "00000000000000000000";
	/**
	 * A fixed run of spaces used the same way as zeroPadding. A pad longer than this string cannot
	 * be cut from it, so widening a field beyond its length needs this literal lengthened too.
	 */
	static String blankPadding = "                                                                              ";
	/**
	 * This and markerTextAlt differ only in the case of the last letter. Only a case-sensitive
	 * comparison tells them apart; equalsIgnoreCase would treat them as the same marker.
	 */
	static String markerText = "QQQ";
	static String markerTextAlt = "QQq";
	/**
	 * Includes a space on each side, so joining "a" and "b" with it gives "a - b".
	 */
	static String separator = " - ";
	private static String tempText = "x? ";

	/**
	 * Stays null until something assigns it. Concatenating a null String gives the text "null",
	 * not an empty string.
	 */
	static String adTemplate;

	/**
	 * Run-control switches shared between the UI and the sending work. They are plain fields, not
	 * volatile, so a change made on one thread may go unseen by a loop polling on another.
	 */
	static boolean sendingActive = false;
	static boolean paused = false;
	static boolean cancelled = false;
	/**
	 * finished and loaded have no initializer and start as false, the default for a static
	 * boolean.
	 */
	static boolean finished;
	static boolean retrying = false;
	static boolean verbose = false;
	static boolean debugMode = false;
	static boolean testMode = false;
	static boolean loaded;

	static String pendingSubject;
	static String pendingBody;

	static String statusQ = "";
	static String statusR = "";
	static String statusS = "";
	static int countT;
	static int countU;
	static String messageV = "";
	/**
	 * -1 means nothing is selected, matching what Swing list and combo components return from
	 * getSelectedIndex when there is no selection. Using one of these as an array index before
	 * checking for -1 throws ArrayIndexOutOfBoundsException.
	 */
	static int selectedIndexW = -1;
	static int selectedIndexX = -1;
	static String messageY = "";
	static int countZ;
	static int selectedIndexA = -1;
	static String fieldB;
	static String fieldC;
	static String fieldD;
	static int countE;
	static int countF;
	/**
	 * Starts at 0 and is never reset in this class. Whatever counts retries must clear it between
	 * runs if each run should start fresh.
	 */
	static int retryCount = 0;

	/**
	 * Null until assigned. Reading length or any element before then throws NullPointerException.
	 */
	static String[] listH;
	static String[] listI;

	static boolean flagJ = false;
	static boolean flagK = false;
	static boolean flagL = false;
	static boolean flagM = false;
	static boolean flagN = false;

	static String textO;
	static String textP;
	static String textQ = "";
	static String textR = "";
	static String textS;
	static String textT;
	static String textU;
	static String textV;
	static String textW;

	static boolean flagX;
	static boolean flagY;
	static boolean flagZ;
	static boolean flagAa;
	static boolean flagAb;
	static boolean flagAc;
	static boolean flagAd;

	static String textAe;
	static String textAf;

	static String textAg;
	static String textAh;

	/**
	 * Starts false. Nothing here sets or clears it, so its meaning depends wholly on the code that
	 * writes it.
	 */
	static boolean dirtyFlag = false;

	static String emptyTextAj = "";

	static String emptyTextAk = "";

	/**
	 * Default frame size in pixels, 659 wide by 340 high.
	 */
	static int windowWidth = 659;
	static int windowHeight = 340;

	static String textAn;
	static String textAo;
	static String textAp;
	static String textAq;
	static String textAr;
	static String textAs;
	static int countAt;
	static String textAu;

	static boolean enabledAv = false;
	static boolean visibleAw = true;
	static boolean flagAx = false;
	static String textAy;
	static String textAz;

	/**
	 * Used as the default sender address. fallbackSenderAddressE holds the same value, so falling
	 * back to E gives no different sender.
	 */
	static String defaultSenderAddress = "news@sender-uk.example";

	static String fallbackSenderAddressB = "news@sender-co.example";
	static String fallbackSenderAddressC = "news@sender-biz.example";
	/**
	 * Same value as fallbackSenderAddressC. Choosing C or D gives the same address, so changing
	 * one alone makes them differ.
	 */
	static String fallbackSenderAddressD = "news@sender-biz.example";
	static String fallbackSenderAddressE = "news@sender-uk.example";

	static String textAF;
	static String textAG;
	static String emptyTextAH = "";
	static String textAI;
	static int countAJ;
	static int countAK;
	static String textAL;
	static String textAM;
	static String textAN;
	static String textAO;
	static String textAP;
	static boolean flagAQ;
	static boolean flagAR;
	static boolean flagAS;

	static String textAT;
	static String textAU;
	static String textAV;
	static String textAW;
	static String textAX;
	static String textAY;
	static boolean flagAZ;

	static boolean flagBa = false;
	/**
	 * Private and never written in this class, so it keeps the default false unless set through
	 * reflection.
	 */
	private static boolean ratesMatch;
	static boolean flagBb = false;
	static boolean flagBc = true;
	static boolean flagBd = false;
	/**
	 * The flag defaults in this block are the startup values. Flipping a default here changes
	 * behaviour for every run that does not overwrite the flag.
	 */
	static boolean featureFlagBe = false;
	static boolean flagBf = true;
	static boolean featureFlagBg = false;
	static boolean flagBh = true;
	static boolean featureFlagBi = false;
	static boolean flagBj = true;
	static boolean featureFlagBk = true;
	static boolean featureFlagBl = false;
	static boolean featureFlagBm = false;
	static boolean flagBn = true;
	static boolean featureFlagBo = false;
	static boolean featureFlagBp = true;
	static boolean flagBq = true;
	static boolean featureFlagBr = false;
	static boolean flagBs = true;
	static boolean featureFlagBt = true;
	static boolean featureFlagBu = true;
	static boolean flagBv = false;

	static boolean flagBw = true;
	static boolean featureFlagBx = false;
	static boolean featureFlagBy = false;
	static boolean featureFlagBz = false;
	static boolean flagBA = true;
	static boolean featureFlagBB = false;
	static boolean flagBC = true;

	static boolean featureFlagBD = false;
	static boolean flagBE = true;
	static boolean featureFlagBF = false;
	static boolean flagBG = true;

	static boolean featureFlagBH = false;
	static boolean flagBI = true;
	static boolean featureFlagBJ = false;
	static boolean flagBK = true;
	static boolean featureFlagBL = false;
	static boolean flagBM = true;
	static boolean featureFlagBN = false;
	static boolean flagBO = true;
	static boolean featureFlagBP = false;
	static boolean flagBQ = true;
	static boolean featureFlagBR = false;
	static boolean featureFlagBS = false;
	static boolean featureFlagBT = false;
	static boolean flagBU = true;
	static boolean featureFlagBV = false;
	static boolean featureFlagBW = false;
	static boolean featureFlagBX = false;
	static boolean flagBY = true;
	static boolean featureFlagBZ = false;
	static boolean flagCa = true;
	static boolean featureFlagCb = false;
	static boolean featureFlagCc = false;
	static boolean featureFlagCd = false;
	static boolean featureFlagCe = false;
	static boolean featureFlagCf = false;
	static boolean featureFlagCg = false;
	static boolean featureFlagCh = false;
	static boolean featureFlagCi = false;
	static boolean flagCj = true;
	static boolean featureFlagCk = false;
	static boolean flagCl = true;
	static boolean featureFlagCm = false;
	static boolean flagCn = true;
	static boolean featureFlagCo = false;
	static boolean flagCp = true;
	static boolean featureFlagCq = false;
	static boolean featureFlagCr = true;
	static boolean featureFlagCs = false;
	static boolean flagCt = true;
	static boolean featureFlagCu = false;
	static boolean featureFlagCv = false;
	static boolean flagCw = true;

	static boolean featureFlagCx = false;
	static boolean featureFlagCy = false;
	static boolean featureFlagCz = false;
	static boolean flagCA = true;
	static boolean featureFlagCB = true;
	static boolean featureFlagCC = false;
	static boolean featureFlagCD = false;
	static boolean featureFlagCE = false;
	static boolean featureFlagCF = false;
	static boolean flagCG = false;
	static boolean flagCH = false;
	static boolean flagCI = false;
	static boolean flagCJ = false;
	static boolean featureFlagCK = false;
	/**
	 * Null until assigned. Code that compares these with equals should call it on a known non-null
	 * value.
	 */
	static String clientCode;
	static String sessionKeyB;
	static boolean flagCN = true;
	static boolean flagCO = true;
	static boolean flagCP = false;
	static boolean flagCQ = true;
	static boolean flagCR = true;
	static boolean flagCS = true;
	/**
	 * Counters explicitly zeroed. counterCY and counterCZ below get the same 0 by default.
	 */
	static int counterCT = 0;
	static int counterCU = 0;
	static int counterCV = 0;
	static int counterCW = 0;
	static int counterCX = 0;
	static int counterCY;
	static int counterCZ;
	/**
	 * Eight digits in year-month-day order. For strings of this fixed width, plain string
	 * comparison orders dates the same way as chronological comparison.
	 */
	static String buildDate = "20100518";
	/**
	 * Both codes are three characters wide. Code reading fixed-width records that expects three
	 * characters here breaks if the length changes.
	 */
	static String codeDb = "000";
	static String codeDc = "???";
	/**
	 * Short tags kept as fields so every user compares against the same literal.
	 */
	static String splitOneSp1 = "sp1";
	static String splitTwoSp2 = "sp2";
	/**
	 * All directory, path and URL strings from here on are null until assigned at startup.
	 * Building a path by concatenation before then embeds the text "null" and gives no error.
	 */
	static String sysdtBinRoot;
	static String sysdtPath;
	static String sysdtBinBackup;
	static String sysdtPathAlt;
	static String textDj;
	static String textDk;
	static String textDl;
	static String paypermTempDir;
	static String textDn;
	/**
	 * Null until assigned. Calling exists() or opening it before then throws NullPointerException.
	 */
	static File dataFile;
	static String mapEtcBinDir;
	/**
	 * Private with no accessor here, so these relative parts can only be set and read inside this
	 * class.
	 */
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
	static String textFA;
	private static String relUnsub;
	static String textFB;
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
	static String textGs;
	static String textGt;
	static String textGu;
	private static String tempTextM;
	static String textGv;
	static String payPermBinDir;
	static String payPermPath;
	static String textGy;
	static String textGz;
	static String textGA;
	static String textGB;
	static String textGC;
	static String textGD;
	static String textGE;
	static String textGF;
	static String textGG;
	static String textGH;
	static String textGI;
	static String textGJ;
	static String textGK;
	static String textGL;
	static String textGM;
	static String textGN;
	static String textGO;
	static String textGP;
	static String textGQ;
	static String textGR;
	static String textGS;
	static String textGT;
	static String textGU;
	static String textGV;
	static String textGW;
	static String textGX;
	static String textGY;
	static String textGZ;
	static String textHa;
	static String textHb;
	static String textHc;
	static String textHd;
	static String textHe;
	static String textHf;
	static String textHg;
	static String textHh;
	static String textHi;
	static String textHj;
	static String textHk;
	static String textHl;
	static String textHm;
	static String textHn;
	static String textHo;
	static String textHp;
	static String textHq;
	static String textHr;
	static String textHs;
	static String textHt;
	static String textHu;
	static String textHv;
	static String textHw;
	static String textHx;
	static String textHy;
	static String textHz;
	static String textHA;
	static String textHB;
	static String textHC;
	static String textHD;
	static String textHE;
	static String textHF;
	static String textHG;
	static String textHH;
	static String textHI;
	static String textHJ;
	static String textHK;
	/**
	 * Images, icons and fonts are null until loaded. Swing components usually show nothing for a
	 * null icon, but drawing a null Image directly or deriving from a null Font throws
	 * NullPointerException.
	 */
	static Image bannerImageL;
	static Image bannerImageM;
	static Image bannerImageN;
	static ImageIcon iconO;
	static ImageIcon iconP;
	static ImageIcon iconQ;
	static ImageIcon iconR;
	static ImageIcon iconS;
	static ImageIcon iconT;
	static ImageIcon iconU;
	static ImageIcon iconV;
	static ImageIcon iconW;
	static ImageIcon iconX;
	static ImageIcon iconY;
	static ImageIcon iconZ;
	static ImageIcon iconIa;
	static ImageIcon iconIb;
	static ImageIcon iconIc;
	static ImageIcon iconId;
	static ImageIcon iconIe;
	static ImageIcon iconIf;
	static ImageIcon iconIg;
	static ImageIcon iconIh;
	static ImageIcon iconIi;
	static ImageIcon iconIj;
	static ImageIcon iconIk;
	static ImageIcon iconIl;
	static ImageIcon iconIm;
	static ImageIcon iconIn;
	static ImageIcon iconIo;
	static ImageIcon iconIp;
	static ImageIcon iconIq;
	static ImageIcon iconIr;
	static ImageIcon iconIs;
	static ImageIcon iconIt;
	static ImageIcon iconIu;
	static ImageIcon iconIv;
	static ImageIcon iconIw;
	static ImageIcon iconIx;
	static ImageIcon iconIy;
	static ImageIcon iconIz;
	static boolean flagIA;
	/**
	 * Dimension is mutable. Code that changes this object's width or height changes it for every
	 * holder of the same reference.
	 */
	static Dimension screenSize;
	static boolean flagIC;
	static int countID;
	static int countIE;
	static boolean flagIF;
	static boolean flagIG;
	static int indexIH;
	static int indexII;
	static int indexIJ;
	static int indexIK;
	static int indexIL;
	static int indexIM;
	static int indexIN;
	static int indexIO;
	static int indexIP;
	static boolean flagIQ;
	static boolean flagIR;
	static int indexIS;
	static int indexIT;
	static int indexIU;
	static int indexIV;
	static int indexIW;
	static int indexIX;
	static int indexIY;
	static int indexIZ;
	static int indexJa;
	static int indexJb;
	static int indexJc;
	static int indexJd;
	static int indexJe;
	static int indexJf;
	static int indexJg;
	static int indexJh;
	private static int tempIndexN;
	static int indexJi;
	static int indexJj;
	static int indexJk;
	static int indexJl;
	static String textJm;
	static int indexJn;
	static String textJo;
	static String headerCode1;
	static String headerCode2;
	static String headerCode3;
	static String headerCode4;
	static String detailCode1;
	static String detailCode2;
	static String detailCode3;
	static String errorCode1;
	static String errorCodeRaw;
	private static int tempIndexO;
	static int indexJy;
	static int indexJz;
	static int indexJA;
	static String textJB;
	private static int tempIndexP;
	static int indexJC;
	static int indexJD;
	static int indexJE;
	static int indexJF;
	static String textJG;
	static String textJH;
	static String textJI;
	static String textJJ;
	static boolean flagJK;
	static String textJL;
	static String textJM;
	static String textJN;
	static String textJO;
	static String textJP;
	static String textJQ;
	static String textJR;
	static String textJS;
	static String textJT;
	static String textJU;
	static String textJV;
	static String textJW;
	static String textJX;
	static String textJY;
	static String textJZ;
	static String textKa;
	static String textKb;
	static String textKc;
	static String textKd;
	static String textKe;
	static String textKf;
	static String textKg;
	static int indexKh;
	static int indexKi;
	static String textKj;
	static String textKk;
	static int indexKl;
	static String textKm;
	static String textKn;
	static String textKo;
	static int indexKp;
	static int indexKq;
	static int indexKr;
	static int indexKs;
	static boolean flagKt;
	static String textKu;
	static String textKv;
	static String textKw;
	private static int minPairCount;
	static String textKx;
	/**
	 * GregorianCalendar is mutable and not thread-safe. Setting fields through this one shared
	 * instance from two threads can give mixed dates, and any set() changes it for all readers.
	 */
	static GregorianCalendar calendar;
	static String textKz;
	static String textKA;
	static String textKB;
	static String textKC;
	static String textKD;
	static int indexKE;
	static int indexKF;
	static int indexKG;
	/**
	 * Null until assigned, like the other arrays in this class.
	 */
	static String[] listKH;
	static String textKI;
	static int indexKJ;
	static int indexKK;
	static boolean flagKL;
	/**
	 * One field per weekday, seven in all. Code indexing them by day must map the numbering, since
	 * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7.
	 */
	static String dayCode1;
	static String dayCode2;
	static String dayCode3;
	static String dayCode4;
	static String dayCode5;
	static String dayCode6;
	static String dayCode7;
	static String lastCode1;
	static String lastCode2;
	static String lastCode3;
	static String lastCode4;
	static String lastCode5;
	static String lastCode6;
	static String lastCode7;
	static String heCode;
	static String huCode;
	static String heCodeAlt;
	static String huCodeAlt;
	static String monthCodeC;
	/**
	 * Twelve month fields. Calendar.MONTH is zero-based, so January 0 belongs to monthCode1 and
	 * December 11 to monthCode12.
	 */
	static String monthCode1;
	static String monthCode2;
	static String monthCode3;
	static String monthCode4;
	static String monthCode5;
	static String monthCode6;
	static String monthCode7;
	static String monthCode8;
	static String monthCode9;
	static String monthCode10;
	static String monthCode11;
	static String monthCode12;
	static String textLr;
	static int indexLs;
	static int indexLt;
	static int indexLu;
	static int indexLv;
	static int indexLw;
	static int indexLx;
	static int indexLy;
	static int indexLz;
	static int indexLA;
	static int indexLB;
	static int indexLC;
	static String textLD;
	static String textLE;
	static int indexLF;
	static int indexLG;
	static int indexLH;
	static int indexLI;
	static int indexLJ;
	static int indexLK;
	static int indexLL;
	static int indexLM;
	static int indexLN;
	static int indexLO;
	static int indexLP;
	static int indexLQ;
	static int indexLR;
	static int indexLS;
	static int indexLT;
	static int indexLU;
	static int indexLV;
	static int indexLW;
	static int indexLX;
	static int indexLY;
	static int indexLZ;
	static int indexMa;
	static int indexMb;
	static int indexMc;
	static int indexMd;
	static int indexMe;
	static int indexMf;
	static int indexMg;
	static int indexMh;
	static int indexMi;
	static int indexMj;
	static int indexMk;
	static int indexMl;
	static int indexMm;
	static int indexMn;
	static int indexMo;
	static int indexMp;
	static int indexMq;
	static int indexMr;
	static int indexMs;
	static int indexMt;
	static int indexMu;
	static int indexMv;
	static int indexMw;
	static int indexMx;
	static int indexMy;
	static int indexMz;
	static int indexMA;
	static int indexMB;
	static int indexMC;
	static int indexMD;
	static int indexME;
	static int indexMF;
	static int indexMG;
	static int indexMH;
	static int indexMI;
	static int indexMJ;
	static int indexMK;
	static int indexML;
	static int indexMM;
	static int indexMN;
	static boolean flagMO;
	static boolean flagMP;
	static int indexMQ;
	static String textMR;
	static int indexMS;
	static int indexMT;
	static int indexMU;
	static int indexMV;
	static String textMW;
	static int indexMX;
	static int indexMY;
	static int indexMZ;
	static int indexNa;
	static int indexNb;
	static int indexNc;
	static int indexNd;
	static int indexNe;
	static int indexNf;
	static int indexNg;
	static int indexNh;
	static int indexNi;
	static int indexNj;
	static int indexNk;
	static int indexNl;
	static int indexNm;
	static String textNn;
	static String textNo;
	static String textNp;
	static String textNq;
	static String textNr;
	static String textNs;
	static String textNt;
	static String textNu;
	static int indexNv;
	static String generalCodeGh;
	static String generalCodeSrh;
	static String generalCodeSr1;
	static String generalCodeSr2;
	static String textNA;
	static String textNB;
	static String textNC;
	static String textND;
	static String textNE;
	static String textNF;
	static String textNG;
	static String textNH;
	static String textNI;
	static String textNJ;
	static String textNK;
	static String textNL;
	static String textNM;
	static String textNN;
	static String textNO;
	static String textNP;
	static String textNQ;
	static String textNR;
	static String textNS;
	static String textNT;
	static String textNU;
	static String textNV;
	static String textNW;
	static String textNX;
	static String textNY;
	static String textNZ;
	static String textOa;
	static String textOb;
	static String textOc;
	static String textOd;
	static String textOe;
	static String textOf;
	static String textOg;
	static String textOh;
	static String textOi;
	static String textOj;
	static String textOk;
	static String textOl;
	static String textOm;
	static String textOn;
	static String textOo;
	static String textOp;
	static String textOq;
	static String textOr;
	static String textOs;
	static String textOt;
	static String textOu;
	static String textOv;
	static String textOw;
	static String textOx;
	static String textOy;
	static String textOz;
	static String textOA;
	static String textOB;
	static String textOC;
	static String textOD;
	static String textOE;
	static String textOF;
	static String textOG;
	static String textOH;
	static String textOI;
	static String textOJ;
	static String textOK;
	static String textOL;
	static String textOM;
	static String textON;
	static String textOO;
	static String textOP;
	static String textOQ;
	static String textOR;
	static String textOS;
	static String textOT;
	static String textOU;
	static String endCodeE11;
	static String endCodeE15a;
	static String endCodeE20;
	static String textOY;
	static String textOZ;
	static String textPa;
	static String textPb;
	static String textPc;
	static String textPd;
	static String textPe;
	static String textPf;
	static String textPg;
	static String textPh;
	static String textPi;
	static String textPj;
	static String textPk;
	static String textPl;
	static String textPm;
	static String textPn;
	static String textPo;
	static String textPp;
	static String textPq;
	static String textPr;
	static String textPs;
	static String textPt;
	/**
	 * Null until created. Font objects are immutable, so one instance can be shared among
	 * components without copying.
	 */
	static Font fontPu;
	static Font fontPv;
	static Font fontPw;
	static Font fontPx;
	static Font fontPy;
	static Font fontPz;
	static Font fontPA;
	static Font fontPB;
	static Font fontPC;
	static Font fontPD;
	static Font fontPE;
	static Font fontPF;
	static Font fontPG;
	static Font fontPH;
	static Font fontPI;
	static Font fontPJ;
	static Font fontPK;
	static Font fontPL;
	static Font fontPM;
	static Font fontPN;
	static Font fontPO;
	static Font fontPP;
	static Font fontPQ;
	static Font fontPR;
	static Font fontPS;
	static Font fontPT;
	static Font fontPU;
	static Font fontPV;
	static Font fontPW;
	static Font fontPX;
	static Font fontPY;
	static Font fontPZ;
	static Font fontQa;
	static Font fontQb;
	static Font fontQc;
	static Font fontQd;
	static Font fontQe;
	static Font fontQf;
	static Font fontQg;
	static Font fontQh;
	static Font fontQi;
	static Font fontQj;
	static Font fontQk;
	static Font fontQl;
	static Font fontQm;
	static Font fontQn;
	static Font fontQo;
	static Font fontQp;
	static Font fontQq;
	static Font fontQr;
	static Font fontQs;
	static Font fontQt;
	static String textQu;
	static int indexQv;
	static String textQw;
	static int indexQx;
	static String textQy;
	static int indexQz;
	static String textQA;
	static int indexQB;
	static String textQC;
	static int indexQD;
	static String textQE;
	static int indexQF;
	static String textQG;
	static int indexQH;
	static String textQI;
	static int indexQJ;
	static String textQK;
	static int indexQL;
	static String textQM;
	static int indexQN;
	static String textQO;
	static int indexQP;
	static int indexQQ;
	static String textQR;
	static int indexQS;
	static int indexQT;
	static String textQU;
	static int indexQV;
	static int indexQW;
	static String textQX;
	static int indexQY;
	static int indexQZ;
	static String textRa;
	static String textRb;
	static String textRc;
	static String textRd;
	static String textRe;
	static String textRf;
	static String textRg;
	static String textRh;
	static String textRi;
	static String textRj;
	static String textRk;
	static String textRl;
	static String textRm;
	static String textRn;
	static String textRo;
	static String textRp;
	static String textRq;
	static String textRr;
	static String textRs;
	/**
	 * Null until assigned. Reading length before then throws NullPointerException.
	 */
	static String[] closeLabels;
	static String textRu;
	static String textRv;
	static String textRw;
	static String textRx;
	static String textRy;
	static String textRz;
	static String textRA;
	static String textRB;
	static String textRC;
	static String textRD;
	static String textRE;
	static String textRF;
	static String textRG;
	static String textRH;
	static String textRI;
	static String[] closeLabelsAlt;
	static String textRK;
	static String textRL;
	static String textRM;
	static String textRN;
	static String textRO;
	static String textRP;
	static String textRQ;
	static String textRR;
	static String textRS;
	static String textRT;
	static String textRU;
	static String textRV;
	static String textRW;
	static String textRX;
	static String textRY;
	static String textRZ;
	static String textSa;
	static String textSb;
	static String textSc;
	static String textSd;
	static String textSe;
	static String textSf;
	static String textSg;
	static String textSh;
	static String textSi;
	static String textSj;
	static String textSk;
	static String textSl;
	static String textSm;
	static String textSn;
	static String textSo;
	static String textSp;
	static String textSq;
	static String textSr;
	static String textSs;
	static String textSt;
	static String textSu;
	static String textSv;
	static String textSw;
	static String textSx;
	static String textSy;
	static String textSz;
	static String textSA;
	static String textSB;
	static String textSC;
	static String textSD;
	static String textSE;
	static String textSF;
	static String textSG;
	static String textSH;
	static String textSI;
	static String textSJ;
	static String textSK;
	static String textSL;
	static String textSM;
	static String textSN;
	static String textSO;
	static String textSP;
	static String textSQ;
	static String textSR;
	static String textSS;
	static String textST;
	static String textSU;
	static String textSV;
	static String textSW;
	static String textSX;
	static String textSY;
	static String textSZ;
	static String textTa;
	static String textTb;
	static String textTc;
	static String textTd;
	static String textTe;
	static String textTf;
	static String textTg;
	static String textTh;
	static String textTi;
	static String textTj;
	static String textTk;
	static String textTl;
	static String textTm;
	static String textTn;
	static String textTo;
	static String textTp;
	static String textTq;
	static String textTr;
	static String textTs;
	static String textTt;
	static String textTu;
	static String textTv;
	static String textTw;
	static String textTx;
	static String textTy;
	static String textTz;
	static String textTA;
	static String textTB;
	static String textTC;
	static String textTD;
	static String textTE;
	static String textTF;
	static String textTG;
	static String textTH;
	static String textTI;
	static String textTJ;
	static String textTK;
	static String textTL;
	static String textTM;
	static String textTN;
	static String textTO;
	static String textTP;
	static String textTQ;
	static String textTR;
	static String textTS;
	static String textTT;
	static String textTU;
	static String textTV;
	static String textTW;
	static String textTX;
	static String textTY;
	static String textTZ;
	static String textUa;
	static int indexUb;
	static int indexUc;
	static String textUd;
	static String textUe;
	static String textUf;
	static String textUg;
	static String textUh;
	static String textUi;
	static String textUj;
	static String textUk;
	static String textUl;
	static String textUm;
	static String textUn;
	static String textUo;
	static String textUp;
	static String textUq;
	static String textUr;
	static String textUs;
	static String textUt;
	static String textUu;
	static String textUv;
	static String textUw;
	static String textUx;
	static String textUy;
	static String textUz;
	static String textUA;
	static String textUB;
	static String textUC;
	static String textUD;
	static String textUE;
	static String textUF;
	static String textUG;
	static String textUH;
	static String textUI;
	static String textUJ;
	static String textUK;
	static String textUL;
	static String textUM;
	static String textUN;
	static String textUO;
	static String textUP;
	static String textUQ;
	static String textUR;
	static String textUS;
	static String textUT;
	static String textUU;
	static String textUV;
	static String textUW;
	static String textUX;
	static String textUY;
	static String textUZ;
	static String textVa;
	static String textVb;
	static String textVc;
	static String textVd;
	static String textVe;
	static String textVf;
	static String textVg;
}
