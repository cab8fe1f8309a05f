package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.io.File;
import java.util.Hashtable;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads every lookup table, fixed label and code string the screens read, all into static fields,
 * so one call fills the whole process. Each table file is a ';'-separated list split into parts.
 * The usable entry count is taken as half the part count minus minPairCount, so every file is
 * treated as key/value pairs with a fixed number of leading pairs that are not entries.
 *
 * All state lives in static fields, so every user in the process shares one copy, and the class is
 * final so it cannot be subclassed. Fields with no modifier can be read and written directly by
 * any class in app.ui; the private ones only from inside this class.
 */
public final class AppLoader {
  /**
   * Starts as null until something assigns it, so readers must check for null before using it.
   */
  static String adTemplate;
  /**
   * Every table field starts as null, not empty, until it is assigned, so a lookup before
   * assignment throws a NullPointerException. Hashtable also rejects null keys and values, so
   * callers must never put or get with null. The tables are raw types, so casts on the values they
   * return are checked only at run time.
   */
  static Hashtable table1;
  static Hashtable table2;
  /**
   * Private, so only code inside this class can reach this table. Changing its modifier widens who
   * can change it.
   */
  private static Hashtable table3;
  private static Hashtable table4;
  static Hashtable table5;
  static Hashtable table6;
  private static Hashtable table7;
  static Hashtable table8;
  static Hashtable table9;
  static Hashtable table10;
  static Hashtable table11;
  static Hashtable table12;
  static Hashtable table13;
  static Hashtable table14;
  static Hashtable table15;
  static Hashtable table16;
  private static Hashtable table17;
  static Hashtable table18;
  static Hashtable table19;
  static Hashtable table20;
  static Hashtable table21;
  static Hashtable table22;
  static Hashtable table23;
  static Hashtable table24;
  static Hashtable table25;
  static Hashtable table26;
  static Hashtable table27;
  static Hashtable table28;
  static Hashtable table29;
  static Hashtable table30;
  static Hashtable table31;
  static Hashtable table32;
  static Hashtable table33;
  static Hashtable table34;
  static Hashtable table35;
  static Hashtable table36;
  static Hashtable table37;
  static Hashtable table38;
  private static Hashtable table39;
  static Hashtable table40;
  static Hashtable table41;
  static Hashtable table42;
  static Hashtable table43;
  static Hashtable table44;
  private static Hashtable table45;
  static Hashtable table46;
  static Hashtable table47;
  static Hashtable table48;
  static Hashtable table49;
  static Hashtable table50;
  static Hashtable table51;
  static Hashtable table52;
  static Hashtable table53;
  static Hashtable table54;
  static Hashtable table55;
  static Hashtable table56;
  static Hashtable table57;
  static Hashtable table58;
  static Hashtable table59;
  static Hashtable table60;
  static Hashtable table61;
  static Hashtable table62;
  static Hashtable table63;
  static Hashtable table64;
  static Hashtable table65;
  static Hashtable table66;
  static Hashtable table67;
  private static Hashtable table68;
  static Hashtable table69;
  static Hashtable table70;
  private static Hashtable table71;
  private static Hashtable table72;
  private static Hashtable table73;
  private static Hashtable table74;
  private static Hashtable table75;
  private static Hashtable table76;
  static Hashtable table77;
  static Hashtable table78;
  static Hashtable table79;
  static Hashtable table80;
  private static Hashtable table81;
  private static Hashtable table82;
  private static Hashtable table83;
  static Hashtable table84;
  static Hashtable table85;
  static Hashtable table86;
  static Hashtable table87;
  static Hashtable table88;
  static Hashtable table89;
  static Hashtable table90;
  static Hashtable table91;
  static Hashtable table92;
  static Hashtable table93;
  static Hashtable table94;
  static Hashtable table95;
  static Hashtable table96;
  static Hashtable table97;
  static Hashtable table98;
  static Hashtable table99;
  static Hashtable table100 = new Hashtable();
  static Hashtable table101 = new Hashtable();
  static Hashtable table102 = new Hashtable();
  static Hashtable table103 = new Hashtable();
  static Hashtable table104 = new Hashtable();
  static Hashtable table105;
  static Hashtable table106;
  static Hashtable table107;
  static Hashtable table108;
  static Hashtable table109;
  private static Hashtable table110;
  private static Hashtable table111;
  static Hashtable table112;
  static Hashtable table113;
  static Hashtable table114;
  static Hashtable table115;
  static Hashtable table116;
  static Hashtable table117;
  private static Hashtable table118;
  static Hashtable table119;
  private static Hashtable table120;
  private static Hashtable table121;
  private static Hashtable table122;
  private static Hashtable table123;
  private static Hashtable table124;
  private static Hashtable table125;
  static Hashtable table126;
  static Hashtable table127;
  /**
   * Both flags start false until set.
   */
  static boolean flag1;
  static boolean flag2;
  /**
   * Every int field starts at zero until assigned, so zero cannot be told apart from a value that
   * was never set. Plain int arithmetic on these wraps silently on overflow.
   */
  static int value1;
  static int value2;
  static int value3;
  static int value4;
  static int value5;
  static int value6;
  static int value7;
  static int value8;
  static int value9;
  static int value10;
  static int value11;
  static int value12;
  static int value13;
  static int value14;
  static int value15;
  static int value16;
  static int value17;
  static int value18;
  static int value19;
  static int value20;
  static int value21;
  static int value22;
  static int value23;
  static int value24;
  static int value25;
  static int value26;
  static int value27;
  static int value28;
  static int value29;
  static int value30;
  static int value31;
  static int value32;
  static int value33;
  static int value34;
  static int value35;
  static int value36;
  static int value37;
  static int value38;
  static int value39;
  static int value40;
  static int value41;
  static int value42;
  static int value43;
  static int value44;
  static int value45;
  static int value46;
  static int value47;
  static int value48;
  static int value49;
  static int value50;
  static int value51;
  static int value52;
  static int value53;
  static int value54;
  static int value55;
  static int value56;
  static int value57;
  static int value58;
  static int value59;
  static int value60;
  static int value61;
  static int value62;
  static int value63;
  static int value64;
  static int value65;
  static int value66;
  static int value67;
  static int value68;
  static int value69;
  static int value70;
  static int value71;
  static int value72;
  static int value73;
  static int value74;
  static int value75;
  static int value76;
  static int value77;
  static int value78;
  static int value79;
  static int value80;
  static int value81;
  static int value82;
  static int value83;
  static int value84;
  static int value85;
  static int value86;
  static int value87;
  static int value88;
  static int value89;
  static int value90;
  static int value91;
  static int value92;
  static int value93;
  static int value94;
  static int value95;
  static int value96;
  static int value97;
  static int value98;
  static int value99;
  static int value100;
  static int value101;
  static int value102;
  static int value103;
  static int value104;
  static int value105;
  static int value106;
  static int value107;
  static int value108;
  static int value109;
  static int value110;
  static int value111;
  static int value112;
  static int value113;
  static int value114;
  static int value115;
  static int value116;
  static int value117;
  static int value118;
  static int value119;
  static int value120;
  static int value121;
  static int value122;
  static int value123;
  static int value124;
  static int value125;
  static int value126;
  static int value127;
  static int value128;
  static int value129;
  static int value130;
  static int value131;
  static int value132;
  static int value133;
  static int value134;
  static int value135;
  static int value136;
  static int value137;
  static int value138;
  static int value139;
  static int value140;
  static int value141;
  static int value142;
  static int value143;
  static int value144;
  static int value145;
  static int value146;
  static int value147;
  static int value148;
  static int value149;
  static int value150;
  static int value151;
  static int value152;
  static int value153;
  static int value154;
  static int value155;
  static int value156;
  static int value157;
  static int value158;
  static int value159;
  static int value160;
  static int value161;
  static int value162;
  static int value163;
  static int value164;
  static int value165;
  static int value166;
  static int value167;
  static int value168;
  static int value169;
  static int value170;
  static int value171;
  static int value172;
  static int value173;
  static int value174;
  static int value175;
  static int value176;
  static int value177;
  static int value178;
  static int value179;
  static int value180;
  static int value181;
  static int value182;
  static int value183;
  static int value184;
  static int value185;
  static int value186;
  static int value187;
  static int value188;
  static int value189;
  static int value190;
  static int value191;
  static int value192;
  static int value193;
  static int value194;
  static int value195;
  static int value196;
  static int value197;
  static int value198;
  static int value199;
  static int value200;
  static int value201;
  static int value202;
  static int value203;
  static int value204;
  static int value205;
  static int value206;
  static int value207;
  static int value208;
  static int value209;
  static int value210;
  static int value211;
  static int value212;
  static int value213;
  static int value214;
  static int value215;
  static int value216;
  static int value217;
  static int value218;
  static int value219;
  static int value220;
  static int value221;
  static int value222;
  static int value223;
  static int value224;
  static int value225;
  static int value226;
  static int value227;
  static int value228;
  static int value229;
  static int value230;
  /**
   * These three tables follow the same rules as the ones above: null until assigned, no null keys
   * or values, and shared across the whole package.
   */
  static Hashtable table128;
  static Hashtable table129;
  static Hashtable table130;
  /**
   * These ints start at zero until assigned, like the others.
   */
  static int value231;
  static int value232;
  static int value233;

    /**
     * Twenty '0' characters, kept as a fixed-width filler string.
     */
    static String zeroString = "00000000000000000000";
    /**
     * True only when both session data strings were equal at the last initialize call.
     */
    private static boolean ratesMatch;
    static String clientCode;
    static String sessionKeyB;
    static int loadCounter = 0;
    static int taxrIndex;
    static int taxrValue;
    static int nirIndex;
    static String header1;
    static String header2;
    static String header3;
    static String header4;
    static String detail1;
    static String detail2;
    static String detail3;
    static String error1Text;
    static String errorText;
    /**
     * Number of leading pairs in each table file that are not counted as entries. It is set to 3
     * at the start of initialize and read by every count calculation after that.
     */
    private static int minPairCount;
    static String[] monthNames;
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
    static String detailD10;
    static String detailD20;
    static String textGh;
    static String textSrh;
    static String textSr1;
    static String textSr2;
    static String textSph;
    static String textSp1;
    static String textSp2;
    static String textBrh;
    static String textBr1;
    static String textBr2;
    static String textBph;
    static String textBp1;
    static String textBp2;
    static String textBp3;
    static String textBp4;
    static String textLph;
    static String textLp1a;
    static String textLp2a;
    static String textTh;
    static String textT1;
    static String textT2;
    static String textT3;
    static String textWfh;
    static String textWf1;
    static String textEfh;
    static String textEf1;
    static String textFfh;
    static String textFf1;
    static String textDeh;
    static String textDe1;
    static String textDxh;
    static String textDx1;
    static String textDah;
    static String textDa1;
    static String textDch;
    static String textDc1;
    static String textFxh;
    static String textFx1;
    static String textFch;
    static String textFc1;
    static String textTmh;
    static String textTm1;
    static String textEch;
    static String textEc1;
    static String textEa1;
    static String textEeh;
    static String textEe1;
    static String textEsh;
    static String textEs1;
    static String textPch;
    static String textPc1;
    static String textJch;
    static String textJc1;
    static String textEuh;
    static String textEu1;
    static String textEmh;
    static String textEm1;
    static String altTextSrh;
    static String altTextSr1;
    static String altTextSph;
    static String altTextSp1;
    static String textGuh;
    static String textGu1;
    static String textPrh;
    static String textPr1;
    static String textPeh;
    static String textPe1;
    static String textVLh;
    static String textVL1;
    static String textVL2;
    static String textE11;
    static String textE15a;
    static String textE20;
    static String detailL5;
    static String detailL6;
    static String detailL5a;
    static String detailL12;
    static String detailL30;
    static String[] closeLabels;
    static String[] closeLabelsAlt;
    static String allCode;
    static String sessionDataA;
    static String sessionDataB;
    static String sessionMode = "";
    static long startMillis;
    static String auxText;
    static String userStatus = "";
    static String detailD50;
    static String detailD51;
    static String detailD52;
    static String[] testGroupNames;
    static String detailD60;
    /**
     * Counter for the numbered letter loop. After that loop ends, it holds the first number the
     * loader answered "N" for.
     */
    private static int cacheStepA;
    /**
     * Counter for the numbered spreadsheet loop. After that loop ends, it holds the first number
     * the fetcher answered "N" for.
     */
    private static int cacheStepB;
    static Hashtable dayTable;
    static Hashtable monthTable;
    static Hashtable holidayTable;
    static Hashtable timezoneTable;
    static Hashtable timezoneOffsetTable;
    static Hashtable sysSqlTable;
    static Hashtable paymentTable;
    static Hashtable deductionTable;
    static Hashtable orderTable;
    static Hashtable chargeTable;
    static Hashtable penEntries;
    static Hashtable penLookup;
    private static Hashtable avcEntries;
    static Hashtable avcLookup;
    static Hashtable taxTable;
    static Hashtable zsnTable;
    static Hashtable table004;
    static Hashtable table004Rev;
    static Hashtable table005;
    static Hashtable table005Rev;
    static Hashtable table006;
    static Hashtable table006Rev;
    private static Hashtable table008;
    static Hashtable table009;
    static Hashtable table010;
    static Hashtable table011;
    static Hashtable table011a;
    static Hashtable table012;
    static Hashtable table013;
    static Hashtable table014;
    static Hashtable table015;
    static Hashtable table016;
    private static Hashtable table017;
    private static Hashtable table018;
    private static Hashtable table019;
    static Hashtable table020;
    private static Hashtable table021;
    private static Hashtable table022;
    static Hashtable table023;
    private static Hashtable table024;
    static Hashtable table025;
    static Hashtable table026 = new Hashtable();
    static Hashtable table027 = new Hashtable();
    static Hashtable table028;
    static Hashtable table029;
    static Hashtable table030;
    static Hashtable table031;
    static Hashtable table032;
    private static Hashtable table033;
    private static Hashtable table034;
    static Hashtable table035;
    static Hashtable table036;
    static Hashtable table037;
    private static Hashtable table038;
    private static Hashtable table039;
    private static Hashtable table040;
    private static Hashtable table041;
    static Hashtable formTableA;
    static Hashtable table043;
    static Hashtable table044;
    static Hashtable table045;
    static Hashtable table046;
    static Hashtable table047;
    static Hashtable table048;
    static Hashtable table049;
    private static Hashtable table050;
    static Hashtable table051;
    static Hashtable table052;
    static Hashtable table053;
    static Hashtable table054;
    static Hashtable table055;
    static Hashtable table056;
    static Hashtable table057;
    static Hashtable table058;
    static Hashtable table059;
    static Hashtable table060;
    private static Hashtable table061;
    static Hashtable table062;
    private static Hashtable table063;
    /**
     * Entries in the "cdays" file beyond the leading pairs. It is never negative, because a short
     * file is clamped to 0.
     */
    static int spareCdays;
    /**
     * Entry counts and tables of the numbered and named files that initialize loads, and the
     * names and paths the loaders and path builders fill.
     */
    static int count004;
    static int count005;
    static int count006;
    static int count008;
    static int count009;
    static int count010;
    static int count011;
    static int count011a;
    static int count012;
    static int count013;
    static int count014;
    static int count015;
    static int count016;
    static int count017;
    static int count018;
    static int count019;
    static int count020;
    static int count021;
    static int count022;
    static int count023;
    static int count024;
    static int count025;
    static int count026;
    static int count027;
    static int count028;
    static int count029;
    static int count030;
    static int count031;
    static int count032;
    static int count033;
    static int count034;
    static int count035;
    static int count036;
    static int count037;
    static int count038;
    static int count039;
    static int count040;
    static int count041;
    static int count042;
    static int count043;
    static int count044;
    static int count045;
    static int count046;
    static int count047;
    static int count048;
    static int count049;
    static int count050;
    static int count051;
    static int count052;
    static int count053;
    static int count054;
    static int count055;
    static int count056;
    static int count057;
    static int count058;
    static int count059;
    static int count060;
    static int count061;
    static int count062;
    static int count063;
    static int count064;
    static int count065;
    static int count066;
    static int count067;
    static int count068;
    static int count069;
    static int count070;
    static int count071;
    static int count072;
    static int count073;
    static int count074;
    static int count080;
    static int count081;
    static int count082;
    static int count098;
    static int count100;
    static int count101;
    static int count102;
    static int count103;
    static int count104;
    static int count105;
    static int count106;
    static int count107;
    static int count108;
    static int count211;
    static int count212;
    static int count213;
    static int count214;
    static int count215;
    static int count216;
    static int count217;
    static int count218;
    static int count221;
    static int count280;
    static int count290;
    static int count295;
    static int count300;
    static int count310;
    static int count320;
    static int count330;
    static int count336;
    static int count338;
    static int count339;
    static int count340;
    static int count370;
    static int count380;
    static int count385;
    static int count430;
    static int count432;
    static int count433;
    static int count435;
    static int count437;
    static int count440;
    static int count450;
    static int count490;
    static int count494;
    static int count500a;
    static int count500b;
    static int count550;
    static int count600;
    static int count601;
    static int count605;
    static int count610;
    static int count612;
    static int count666;
    static int count667;
    static int count671;
    static int count673;
    static int count677;
    static int count678;
    static int count679;
    static int count681;
    static int count684;
    static int count688;
    static int count690;
    static int count692;
    static int count693;
    static int count695;
    static int count696;
    static int count697;
    static int count698;
    static int count700;
    static int count701;
    static int count710;
    static int count710a;
    static int count711;
    static int count711a;
    static int count712;
    static int count712a;
    static int count777;
    static int count801;
    static int count888;
    static int count991;
    static int count992;
    static int count994;
    static int count995;
    static int count997;
    static int count998;
    static int count999;
    static int countAvc;
    static int countCat1;
    static int countCha;
    static int countDed;
    static int countForm11;
    static int countForm12;
    static int countForm13;
    static int countForm14;
    static int countForm15;
    static int countForm16;
    static int countForm21;
    static int countForm22;
    static int countForm23;
    static int countForm24;
    static int countForm25;
    static int countForm26;
    static int countHcata1;
    static int countHcata2;
    static int countHcata3;
    static int countHcata4;
    static int countHcata5;
    static int countHcata6;
    static int countOrd;
    static int countPay;
    static int countPen;
    static int countRecr0;
    static int countRecr2;
    static int countRecr4;
    static int countRecr5;
    static int countRecr6;
    static int countRecr7;
    static int countReq1;
    static int countReq2;
    static int countUhookpformula;
    static int countUhookval;
    static int countUse10;
    static int countUse12;
    static int countUse14;
    static int countUse15;
    static int countUse16;
    static int countUse17;
    static int countUse20;
    static int countUse22;
    static int countUse24;
    static int countUse25;
    static int countUse26;
    static int countUse27;
    static int countUse3;
    static int countUse4;
    static int rlg1Count;
    static int rlg2Count;
    static int spareCbholidays;
    static int spareCmonths;
    static int spareCtimezone;
    static int spareGbtaxa;
    static int spareSyssql;
    static int spareZsn;
    static int tax1Rows;
    static int tax4Rows;
    static int taxHeaderSize;
    static Hashtable allCodeTable = new Hashtable();
    static Hashtable detailTable = new Hashtable();
    static Hashtable generalTable = new Hashtable();
    static Hashtable hashCodeTable = new Hashtable();
    static Hashtable table064 = new Hashtable();
    static Hashtable table065 = new Hashtable();
    static Hashtable table066 = new Hashtable();
    static Hashtable table067 = new Hashtable();
    static Hashtable table068 = new Hashtable();
    static Hashtable table069 = new Hashtable();
    static Hashtable table070 = new Hashtable();
    static Hashtable table071 = new Hashtable();
    static Hashtable table072 = new Hashtable();
    static Hashtable table073 = new Hashtable();
    static Hashtable table074 = new Hashtable();
    static Hashtable table080 = new Hashtable();
    static Hashtable table081 = new Hashtable();
    static Hashtable table082 = new Hashtable();
    static Hashtable table098 = new Hashtable();
    static Hashtable table211 = new Hashtable();
    static Hashtable table212 = new Hashtable();
    static Hashtable table213 = new Hashtable();
    static Hashtable table214 = new Hashtable();
    static Hashtable table215 = new Hashtable();
    static Hashtable table216 = new Hashtable();
    static Hashtable table217 = new Hashtable();
    static Hashtable table218 = new Hashtable();
    static Hashtable table221 = new Hashtable();
    static Hashtable table280 = new Hashtable();
    static Hashtable table290 = new Hashtable();
    static Hashtable table295 = new Hashtable();
    static Hashtable table300 = new Hashtable();
    static Hashtable table310 = new Hashtable();
    static Hashtable table320 = new Hashtable();
    static Hashtable table330 = new Hashtable();
    static Hashtable table336 = new Hashtable();
    static Hashtable table338 = new Hashtable();
    static Hashtable table339 = new Hashtable();
    static Hashtable table340 = new Hashtable();
    static Hashtable table370 = new Hashtable();
    static Hashtable table380 = new Hashtable();
    static Hashtable table380Rev = new Hashtable();
    static Hashtable table385 = new Hashtable();
    static Hashtable table385Rev = new Hashtable();
    static Hashtable table430 = new Hashtable();
    static Hashtable table432 = new Hashtable();
    static Hashtable table433 = new Hashtable();
    static Hashtable table435 = new Hashtable();
    static Hashtable table437 = new Hashtable();
    static Hashtable table440 = new Hashtable();
    static Hashtable table450 = new Hashtable();
    static Hashtable table490 = new Hashtable();
    static Hashtable table490Rev = new Hashtable();
    static Hashtable table494 = new Hashtable();
    static Hashtable table494Rev = new Hashtable();
    static Hashtable table500a = new Hashtable();
    static Hashtable table500b = new Hashtable();
    static Hashtable table600 = new Hashtable();
    static Hashtable table601 = new Hashtable();
    static Hashtable table605 = new Hashtable();
    static Hashtable table610 = new Hashtable();
    static Hashtable table612 = new Hashtable();
    static Hashtable table666 = new Hashtable();
    static Hashtable table667 = new Hashtable();
    static Hashtable table671 = new Hashtable();
    static Hashtable table673 = new Hashtable();
    static Hashtable table677 = new Hashtable();
    static Hashtable table678 = new Hashtable();
    static Hashtable table679 = new Hashtable();
    static Hashtable table681 = new Hashtable();
    static Hashtable table684 = new Hashtable();
    static Hashtable table688 = new Hashtable();
    static Hashtable table690 = AppSettings.secondTable;
    static Hashtable table690Rev = AppSettings.valueTable;
    static Hashtable table692 = new Hashtable();
    static Hashtable table692Rev = new Hashtable();
    static Hashtable table693 = new Hashtable();
    static Hashtable table693Rev = new Hashtable();
    static Hashtable table695 = new Hashtable();
    static Hashtable table695Rev = new Hashtable();
    static Hashtable table696 = new Hashtable();
    static Hashtable table696Rev = new Hashtable();
    static Hashtable table697 = new Hashtable();
    static Hashtable table697Rev = new Hashtable();
    static Hashtable table698 = new Hashtable();
    static Hashtable table698Rev = new Hashtable();
    static Hashtable table700 = new Hashtable();
    static Hashtable table701 = new Hashtable();
    static Hashtable table710 = new Hashtable();
    static Hashtable table710a = new Hashtable();
    static Hashtable table711 = new Hashtable();
    static Hashtable table711a = new Hashtable();
    static Hashtable table712 = new Hashtable();
    static Hashtable table712a = new Hashtable();
    static Hashtable table777 = new Hashtable();
    static Hashtable table801 = new Hashtable();
    static Hashtable table801Rev = new Hashtable();
    static Hashtable table888 = new Hashtable();
    static Hashtable endTable = new Hashtable();
    static Hashtable table992 = new Hashtable();
    static Hashtable table997 = new Hashtable();
    static Hashtable table999 = new Hashtable();
    static Hashtable tableCat1 = new Hashtable();
    static Hashtable tableCat1Rev = new Hashtable();
    static Hashtable tableForm11 = new Hashtable();
    static Hashtable tableForm12 = new Hashtable();
    static Hashtable tableForm13 = new Hashtable();
    static Hashtable tableForm14 = new Hashtable();
    static Hashtable tableForm15 = new Hashtable();
    static Hashtable tableForm16 = new Hashtable();
    static Hashtable tableForm21 = new Hashtable();
    static Hashtable tableForm22 = new Hashtable();
    static Hashtable tableForm23 = new Hashtable();
    static Hashtable tableForm24 = new Hashtable();
    static Hashtable tableForm25 = new Hashtable();
    static Hashtable tableForm26 = new Hashtable();
    static Hashtable tableHcata1 = new Hashtable();
    static Hashtable tableHcata2 = new Hashtable();
    static Hashtable tableHcata3 = new Hashtable();
    static Hashtable tableHcata4 = new Hashtable();
    static Hashtable tableHcata5 = new Hashtable();
    static Hashtable tableHcata6 = new Hashtable();
    static Hashtable tableRecr0 = new Hashtable();
    static Hashtable tableRecr2 = new Hashtable();
    static Hashtable tableRecr4 = new Hashtable();
    static Hashtable tableRecr5 = new Hashtable();
    static Hashtable tableRecr6 = new Hashtable();
    static Hashtable tableRecr7 = new Hashtable();
    /** Table qsus, the suspended users window's (main menu w) choices. */
    static Hashtable tableQsus = new Hashtable();
    static Hashtable tableReq1 = new Hashtable();
    static Hashtable tableReq2 = new Hashtable();
    static Hashtable tableRlg1 = new Hashtable();
    static Hashtable tableRlg2 = new Hashtable();
    static Hashtable tableUhookpformula = new Hashtable();
    static Hashtable tableUhookval = new Hashtable();
    static Hashtable tableUse10 = new Hashtable();
    static Hashtable tableUse12 = new Hashtable();
    static Hashtable tableUse14 = new Hashtable();
    static Hashtable tableUse15 = new Hashtable();
    static Hashtable tableUse16 = new Hashtable();
    static Hashtable tableUse17 = new Hashtable();
    static Hashtable tableUse20 = new Hashtable();
    static Hashtable tableUse22 = new Hashtable();
    static Hashtable tableUse24 = new Hashtable();
    static Hashtable tableUse25 = new Hashtable();
    static Hashtable tableUse26 = new Hashtable();
    static Hashtable tableUse27 = new Hashtable();
    static Hashtable tableUse3 = new Hashtable();
    static Hashtable tableUse4 = new Hashtable();
    static String catCatPath2;
    static String catCatUrl2;
    static String catdBinDir;
    static String catdesPath;
    static String inputBatchFile;
    static String payPermBinDir;
    static String payPermPath;
    static String payPermRoot;
    static String relCatdes;
    static String reportFilesDir;
    static String reportMessagesFile;
    static String separator = " - ";
    static String tbFileName;
    static String valuePrefix;

    /**
     * The loader's tables exist from the start: the loads below and the screens put into them.
     */
    static
      {
        // initialize fills the twelve month names by index 0 to 11.
        monthNames = new String[12];
        dayTable = new Hashtable();
        monthTable = new Hashtable();
        holidayTable = new Hashtable();
        timezoneTable = new Hashtable();
        timezoneOffsetTable = new Hashtable();
        sysSqlTable = new Hashtable();
        paymentTable = new Hashtable();
        deductionTable = new Hashtable();
        orderTable = new Hashtable();
        chargeTable = new Hashtable();
        penEntries = new Hashtable();
        penLookup = new Hashtable();
        avcEntries = new Hashtable();
        avcLookup = new Hashtable();
        taxTable = new Hashtable();
        zsnTable = new Hashtable();
        table004 = new Hashtable();
        table004Rev = new Hashtable();
        table005 = AppSettings.menuDisplayTable;
        table005Rev = AppSettings.menuCodeTable;
        table006 = new Hashtable();
        table006Rev = new Hashtable();
        table008 = new Hashtable();
        table009 = new Hashtable();
        table010 = new Hashtable();
        table011 = new Hashtable();
        table011a = AppSettings.firstTable;
        table012 = new Hashtable();
        table013 = new Hashtable();
        table014 = new Hashtable();
        table015 = new Hashtable();
        table016 = new Hashtable();
        table017 = new Hashtable();
        table018 = new Hashtable();
        table019 = new Hashtable();
        table020 = new Hashtable();
        table021 = new Hashtable();
        table022 = new Hashtable();
        table023 = new Hashtable();
        table024 = new Hashtable();
        table025 = new Hashtable();
        table026 = new Hashtable();
        table027 = new Hashtable();
        table028 = new Hashtable();
        table029 = new Hashtable();
        table030 = new Hashtable();
        table031 = new Hashtable();
        table032 = new Hashtable();
        table033 = new Hashtable();
        table034 = new Hashtable();
        table035 = new Hashtable();
        table036 = new Hashtable();
        table037 = new Hashtable();
        table038 = new Hashtable();
        table039 = new Hashtable();
        table040 = new Hashtable();
        table041 = new Hashtable();
        formTableA = new Hashtable();
        table043 = new Hashtable();
        table044 = new Hashtable();
        table045 = new Hashtable();
        table046 = new Hashtable();
        table047 = new Hashtable();
        table048 = new Hashtable();
        table049 = new Hashtable();
        table050 = new Hashtable();
        table051 = new Hashtable();
        table052 = new Hashtable();
        table053 = new Hashtable();
        table054 = new Hashtable();
        table055 = new Hashtable();
        table056 = new Hashtable();
        table057 = new Hashtable();
        table058 = AppSettings.thirdTable;
        table059 = new Hashtable();
        table060 = new Hashtable();
        table061 = new Hashtable();
        table062 = new Hashtable();
        table063 = new Hashtable();
      }

    /**
     * Runs the whole load in a fixed order. Later steps read fields that earlier steps fill, so
     * blocks cannot be reordered freely. The method can stop early at two points: when userStatus
     * starts with "R", and when RunFlags.mode is "Z". Any exception from a loader or parser, such
     * as the parseInt of the tax record, ends the load part way through. Tables filled before that
     * point stay filled.
     */
    public static void initialize(String groupCode, String sessionRef)
      {
        // Kept as a local so the split timing further down measures from the start of this call.
        long elapsedStart = ElapsedTime.currentMillis();
        startMillis = ElapsedTime.currentMillis();
        int count80Columns;
        // Reset on every call, so a second initialize starts the counter from zero again.
        loadCounter = AppSettings.readCount = 0;
        clientCode = groupCode;
        AppSettings.clientCode = groupCode;
        runGroup = sessionKeyB = selectedKey = selectedGame = defaultChoice = AppLoader.groupCode = folderSep = sessionName = sessionRef;
        AppSettings.selectedPeriod = AppSettings.periodCode = recordSelector = accountCode = accountName = accountKey = serverAddress = serverKey = sessionId = systemId = Globals.piggyId = Globals.sessionId = sessionRef;
        // The tables are read in the session's country (language) variant.
        loadFlag = sessionTag = zdSource = sessionDataA = sessionDataB = sessionCountry;
        // The session's group and variant also go by the names other loaders' callers pass.
        AppSettings.sessionKey = Globals.menuOption = menuData = menuOption = reportCode = userId = dataSetName = accessCode = sessionArg = AppState.reportDate = fileTag = helpCode = helpPath = logTag = AppSettings.recordSource = sessionSource = exportDir = extractMode = resultKind = gerrTarget = sessionDataA;
        // Must be set before the first count is computed. Every "count = parts / 2 - minPairCount"
        // line depends on it.
        minPairCount = 3;
        // Runs before the array writes below, because closeLabels, closeLabelsAlt and
        // testGroupNames are written by index. If those arrays are null or too short at this
        // point, the writes throw.
        Initializer.init();
        closeLabels[0] = "Close";
        closeLabelsAlt[0] = "Close";

        // Ten fixed entries at indexes 0 to 9, with labels 990 to 999. The array must hold at
        // least ten slots.
        testGroupNames[0] = "990 - test group 0";
        testGroupNames[1] = "991 - test group 1";
        testGroupNames[2] = "992 - test group 2";
        testGroupNames[3] = "993 - test group 3";
        testGroupNames[4] = "994 - test group 4";
        testGroupNames[5] = "995 - test group 5";
        testGroupNames[6] = "996 - test group 6";
        testGroupNames[7] = "997 - test group 7";
        testGroupNames[8] = "998 - test group 8";
        testGroupNames[9] = "999 - test group 9";

        // sessionDataA must be non-null here, or equals throws. An exact, case-sensitive match
        // sets ratesMatch.
        if (sessionDataA.equals(sessionDataB))
          {
            ratesMatch = true;
          }
        else
          {
            ratesMatch = false;
          }
        StatusParser.parseStatus(clientCode);
        // Calendar-style files are keyed by sessionDataA. The system files further down use the
        // fixed key "x" instead.
        String dayData = CtbFileLoader.loadCtbFile("cdays", sessionDataA);
        // String.split drops trailing empty strings, and an empty input yields a one-element
        // array. An empty file therefore gives length 1, so the count is 1/2 - 3 = -3.
        String[] dayParts1 = dayData.split(";");
        count80Columns = dayParts1.length;
        // Worked example: 20 parts make 10 pairs, and 10 - 3 gives 7 entries. Integer division
        // drops a trailing unpaired part, so 21 parts also give 7.
        spareCdays = count80Columns / 2 - minPairCount;
        // A file with fewer than 3 pairs is clamped to zero entries and not loaded at all. The
        // table keeps whatever it held before.
        if (spareCdays < 0)
          {
            spareCdays = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, dayParts1, dayTable, CodesCdays.values,
                    "cdays");
          }
        // These reads run after the load step, so they see the loaded values. When the load was
        // skipped or a key is missing, Hashtable.get returns null and the field becomes null.
        dayCode1 = (String) dayTable.get("1");
        dayCode2 = (String) dayTable.get("2");
        dayCode3 = (String) dayTable.get("3");
        dayCode4 = (String) dayTable.get("4");
        dayCode5 = (String) dayTable.get("5");
        dayCode6 = (String) dayTable.get("6");
        dayCode7 = (String) dayTable.get("7");
        lastCode1 = (String) dayTable.get("L1");
        lastCode2 = (String) dayTable.get("L2");
        lastCode3 = (String) dayTable.get("L3");
        lastCode4 = (String) dayTable.get("L4");
        lastCode5 = (String) dayTable.get("L5");
        lastCode6 = (String) dayTable.get("L6");
        lastCode7 = (String) dayTable.get("L7");
        // The "He" and "Hu" keys are each read twice. The Alt fields receive the same values as
        // the primary fields.
        heCode = (String) dayTable.get("He");
        huCode = (String) dayTable.get("Hu");
        heCodeAlt = (String) dayTable.get("He");
        huCodeAlt = (String) dayTable.get("Hu");

        String timezoneData = CtbFileLoader.loadCtbFile("ctimezone", sessionDataA);
        String[] timezoneParts = timezoneData.split(";");
        count80Columns = timezoneParts.length;
        spareCtimezone = count80Columns / 2 - minPairCount;
        if (spareCtimezone < 0)
          {
            spareCtimezone = 0;
          }
        else
          {
            // Fills a forward and a reverse map in the same pass, so a timezone can be looked up
            // from either side.
            EntryLoader.loadEntriesBidirectional(count80Columns, timezoneParts, timezoneTable,
                    timezoneOffsetTable, CodesCtimezone.values, "ctimezone");
            // Runs only in the same branch as the load. The width table is therefore left
            // untouched when the file is too short.
            EntryLoader.measureEntries(count80Columns, timezoneParts, StringTable09.table);
          }
        String monthsData = CtbFileLoader.loadCtbFile("cmonths", sessionDataA);
        String[] monthParts = monthsData.split(";");
        count80Columns = monthParts.length;
        spareCmonths = count80Columns / 2 - minPairCount;
        if (spareCmonths < 0)
          {
            spareCmonths = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, monthParts, monthTable, CodesCmonths.values,
                    "cmonths");
          }
        monthCodeC = (String) monthTable.get("C");
        monthCode1 = (String) monthTable.get("1");
        monthCode2 = (String) monthTable.get("2");
        monthCode3 = (String) monthTable.get("3");
        monthCode4 = (String) monthTable.get("4");
        monthCode5 = (String) monthTable.get("5");
        monthCode6 = (String) monthTable.get("6");
        monthCode7 = (String) monthTable.get("7");
        monthCode8 = (String) monthTable.get("8");
        monthCode9 = (String) monthTable.get("9");
        monthCode10 = (String) monthTable.get("10");
        monthCode11 = (String) monthTable.get("11");
        monthCode12 = (String) monthTable.get("12");
        // monthNames is zero-based: index 0 holds the value for key "1", and index 11 holds the
        // value for key "12". The array needs at least 12 slots.
        monthNames[0] = (String) monthTable.get("1");
        monthNames[1] = (String) monthTable.get("2");
        monthNames[2] = (String) monthTable.get("3");
        monthNames[3] = (String) monthTable.get("4");
        monthNames[4] = (String) monthTable.get("5");
        monthNames[5] = (String) monthTable.get("6");
        monthNames[6] = (String) monthTable.get("7");
        monthNames[7] = (String) monthTable.get("8");
        monthNames[8] = (String) monthTable.get("9");
        monthNames[9] = (String) monthTable.get("10");
        monthNames[10] = (String) monthTable.get("11");
        monthNames[11] = (String) monthTable.get("12");
        String holidaysData = CtbFileLoader.loadCtbFile("cbholidays", sessionDataA);
        String[] holidayParts = holidaysData.split(";");
        count80Columns = holidayParts.length;
        spareCbholidays = count80Columns / 2 - minPairCount;
        if (spareCbholidays < 0)
          {
            spareCbholidays = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, holidayParts, holidayTable,
                    CodesCbholidays.values, "cbholidays");
          }
        // System tables use the fixed key "x" rather than a session value, so they do not vary
        // with the session.
        String sysSqlData = CtbFileLoader.loadCtbFile("syssql", "x");
        String[] sysSqlParts = sysSqlData.split(";");
        count80Columns = sysSqlParts.length;
        spareSyssql = count80Columns / 2 - minPairCount;
        if (spareSyssql < 0)
          {
            spareSyssql = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, sysSqlParts, sysSqlTable, CodesSyssql.values,
                    "syssql");
          }
        String taxData = CtbFileLoader.loadCtbFile("gbtaxa", "x");
        String[] taxParts = taxData.split(";");
        count80Columns = taxParts.length;
        spareGbtaxa = count80Columns / 2 - minPairCount;
        if (spareGbtaxa < 0)
          {
            spareGbtaxa = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, taxParts, taxTable, CodesGbtaxa.values,
                    "gbtaxa");
          }
        String zsnData = CtbFileLoader.loadCtbFile("zsn", "x");
        String[] zsnParts = zsnData.split(";");
        count80Columns = zsnParts.length;
        spareZsn = count80Columns / 2 - minPairCount;
        if (spareZsn < 0)
          {
            spareZsn = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, zsnParts, zsnTable, ExtraSlotCodes.slots, "zsn");
          }
        // Numbered tables are keyed by sessionDataB. The "cdays", "ctimezone", "cmonths" and
        // "cbholidays" files above use sessionDataA.
        String table004Data = TbFileLoader.loadTbFile("004", sessionDataB);
        String[] table004Parts = table004Data.split(";");
        count80Columns = table004Parts.length;
        count004 = count80Columns / 2 - minPairCount;
        if (count004 < 0)
          {
            count004 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table004Parts, table004,
                    table004Rev, StringTable11.table, "004");
          }
        String table005Data = TbFileLoader.loadTbFile("005", sessionDataB);
        String[] table005Parts = table005Data.split(";");
        count80Columns = table005Parts.length;
        count005 = count80Columns / 2 - minPairCount;
        if (count005 < 0)
          {
            count005 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table005Parts, table005,
                    table005Rev, StringTable12.table, "005");
          }
        String table006Data = TbFileLoader.loadTbFile("006", sessionDataB);
        String[] table006Parts = table006Data.split(";");
        count80Columns = table006Parts.length;
        count006 = count80Columns / 2 - minPairCount;
        if (count006 < 0)
          {
            count006 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table006Parts, table006,
                    table006Rev, StringTable13.table, "006");
            EntryLoader.measureEntries(count80Columns, table006Parts, StringTable28.table);
          }
        String table777Data = TbFileLoader.loadTbFile("777", sessionDataB);
        String[] table777Parts = table777Data.split(";");
        count80Columns = table777Parts.length;
        // This block and the blocks up to "999" call the loader without a guard. A short file
        // passes a zero or negative count straight through.
        count777 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table777Parts, table777, StringTable143.table,
                "777", count777);
        String table888Data = TbFileLoader.loadTbFile("888", sessionDataB);
        String[] table888Parts = table888Data.split(";");
        count80Columns = table888Parts.length;
        count888 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table888Parts, table888, StringTable145.table,
                "888", count888);
        String table991Data = TbFileLoader.loadTbFile("991", sessionDataB);
        String[] table991Parts = table991Data.split(";");
        count80Columns = table991Parts.length;
        count991 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table991Parts, endTable, StringTable146.table,
                "991", count991);
        String table992Data = TbFileLoader.loadTbFile("992", sessionDataB);
        String[] table992Parts = table992Data.split(";");
        count80Columns = table992Parts.length;
        count992 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table992Parts, table992, StringTable147.table,
                "992", count992);
        String generalTable994Data = TbFileLoader.loadTbFile("994", sessionDataB);
        String[] generalTable994Parts = generalTable994Data.split(";");
        count80Columns = generalTable994Parts.length;
        count994 = count80Columns / 2 - minPairCount;
        // Table "994" fills generalTable, which the long run of text reads below depends on. It
        // must load before those reads.
        loadTranslatedRows(count80Columns, generalTable994Parts, generalTable,
                StringTable148.table, "994", count994);

        String generalTable995Data = TbFileLoader.loadTbFile("995", sessionDataB);
        String[] generalTable995Parts = generalTable995Data.split(";");
        count80Columns = generalTable995Parts.length;
        count995 = count80Columns / 2 - minPairCount;
        // Table "995" fills detailTable, which the detail* reads below depend on.
        loadTranslatedRows(count80Columns, generalTable995Parts, detailTable,
                StringTable149.table, "995", count995);

        String table997Data = TbFileLoader.loadTbFile("997", sessionDataB);
        String[] table997Parts = table997Data.split(";");
        count80Columns = table997Parts.length;
        count997 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table997Parts, table997, Codes997.values,
                "997", count997);

        String allCodeTable998Data = TbFileLoader.loadTbFile("998", sessionDataB);
        String[] allCodeTable998Parts = allCodeTable998Data.split(";");
        count80Columns = allCodeTable998Parts.length;
        count998 = count80Columns / 2 - minPairCount;
        // Table "998" fills allCodeTable, which is read for the "*" key after the "801" block.
        loadTranslatedRows(count80Columns, allCodeTable998Parts, allCodeTable,
                Codes998.values, "998", count998);

        String table999Data = TbFileLoader.loadTbFile("999", sessionDataB);
        String[] table999Parts = table999Data.split(";");
        count80Columns = table999Parts.length;
        count999 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table999Parts, table999, Codes999.values,
                "999", count999);

        String table666Data = TbFileLoader.loadTbFile("666", sessionDataB);
        String[] table666Parts = table666Data.split(";");
        count80Columns = table666Parts.length;
        count666 = count80Columns / 2 - minPairCount;
        // From here on, most loaders run only when the count is strictly positive. Exactly 3
        // pairs, which gives a count of 0, loads nothing.
        if (count666 > 0)
          {
            loadTranslatedRows(count80Columns, table666Parts, table666, Codes666.values,
                    "666", count666);
          }

        textGh = (String) generalTable.get("Gh");
        // The job menu's lock question (MainFrame15.showExpiryWarning) reads these as generalCodeSr*.
        textSrh = generalCodeSrh = (String) generalTable.get("Srh");
        textSr1 = generalCodeSr1 = (String) generalTable.get("Sr1");
        textSr2 = generalCodeSr2 = (String) generalTable.get("Sr2");
        textSph = (String) generalTable.get("Sph");
        textSp1 = (String) generalTable.get("Sp1");
        textSp2 = (String) generalTable.get("Sp2");
        textBrh = (String) generalTable.get("Brh");
        textBr1 = (String) generalTable.get("Br1");
        textBr2 = (String) generalTable.get("Br2");
        textBph = (String) generalTable.get("Bph");
        textBp1 = (String) generalTable.get("Bp1");
        textBp2 = (String) generalTable.get("Bp2");
        textBp3 = (String) generalTable.get("Bp3");
        textBp4 = (String) generalTable.get("Bp4");
        textLph = (String) generalTable.get("Lph");
        textLp1a = (String) generalTable.get("Lp1a");
        textLp2a = (String) generalTable.get("Lp2a");
        // These lookups discard their results. Removing them changes no field.
        generalTable.get("Lp3a");
        generalTable.get("Mwh");
        generalTable.get("Mw");
        generalTable.get("Mrh");
        generalTable.get("Mr");
        generalTable.get("Mch");
        generalTable.get("Mc");
        generalTable.get("Meh");
        generalTable.get("Me");
        textTh = (String) generalTable.get("Th");
        textT1 = (String) generalTable.get("T1");
        textT2 = (String) generalTable.get("T2");
        textT3 = (String) generalTable.get("T3");
        textWfh = (String) generalTable.get("Wfh");
        textWf1 = (String) generalTable.get("Wf1");
        textEfh = (String) generalTable.get("Efh");
        textEf1 = (String) generalTable.get("Ef1");
        textFfh = (String) generalTable.get("Ffh");
        textFf1 = (String) generalTable.get("Ff1");
        textDeh = (String) generalTable.get("Deh");
        textDe1 = (String) generalTable.get("De1");
        textDxh = (String) generalTable.get("Dxh");
        textDx1 = (String) generalTable.get("Dx1");
        textDah = (String) generalTable.get("Dah");
        textDa1 = (String) generalTable.get("Da1");
        textDch = (String) generalTable.get("Dch");
        textDc1 = (String) generalTable.get("Dc1");
        textFxh = (String) generalTable.get("Fxh");
        textFx1 = (String) generalTable.get("Fx1");
        textFch = (String) generalTable.get("Fch");
        textFc1 = (String) generalTable.get("Fc1");
        textTmh = (String) generalTable.get("Tmh");
        textTm1 = (String) generalTable.get("Tm1");
        textEch = (String) generalTable.get("Ech");
        textEc1 = (String) generalTable.get("Ec1");
        generalTable.get("Eah");
        textEa1 = (String) generalTable.get("Ea1");
        textEeh = (String) generalTable.get("Eeh");
        textEe1 = (String) generalTable.get("Ee1");
        textEsh = (String) generalTable.get("Esh");
        textEs1 = (String) generalTable.get("Es1");
        textPch = (String) generalTable.get("Pch");
        textPc1 = (String) generalTable.get("Pc1");
        textJch = (String) generalTable.get("Jch");
        textJc1 = (String) generalTable.get("Jc1");
        textEuh = (String) generalTable.get("Euh");
        textEu1 = (String) generalTable.get("Eu1");
        textEmh = (String) generalTable.get("Emh");
        textEm1 = (String) generalTable.get("Em1");
        // The alt* fields hold the same values as textSrh, textSr1, textSph and textSp1, because
        // they are read with the same keys.
        altTextSrh = (String) generalTable.get("Srh");
        altTextSr1 = (String) generalTable.get("Sr1");
        altTextSph = (String) generalTable.get("Sph");
        altTextSp1 = (String) generalTable.get("Sp1");
        textGuh = (String) generalTable.get("Guh");
        textGu1 = (String) generalTable.get("Gu1");
        textPrh = (String) generalTable.get("Prh");
        textPr1 = (String) generalTable.get("Pr1");
        textPeh = (String) generalTable.get("Peh");
        textPe1 = (String) generalTable.get("Pe1");
        textVLh = (String) generalTable.get("VLh");
        textVL1 = (String) generalTable.get("VL1");
        textVL2 = (String) generalTable.get("VL2");
        detailL5 = (String) detailTable.get("L5");
        detailL5a = (String) detailTable.get("L5a");
        detailL6 = (String) detailTable.get("L6");
        detailL12 = (String) detailTable.get("L12");
        detailL30 = (String) detailTable.get("L30");
        detailD10 = (String) detailTable.get("D10");
        detailD20 = (String) detailTable.get("D20");
        // The job menu's due code texts (MainFrame15) are D50, D52 and D60.
        detailD50 = dueCode50 = (String) detailTable.get("D50");
        detailD51 = (String) detailTable.get("D51");
        detailD52 = dueCode52 = (String) detailTable.get("D52");
        detailD60 = dueCode60 = (String) detailTable.get("D60");
        // Table "991" must already be loaded when these keys are read.
        textE11 = (String) endTable.get("e11");
        textE15a = (String) endTable.get("e15a");
        textE20 = (String) endTable.get("e20");

        String table667Data = TbFileLoader.loadTbFile("667", sessionDataB);
        String[] table667Parts = table667Data.split(";");
        count80Columns = table667Parts.length;
        count667 = count80Columns / 2 - minPairCount;
        if (count667 > 0)
          {
            loadTranslatedRows(count80Columns, table667Parts, table667, Codes667.values,
                    "667", count667);
          }

        // Fonts load between tables "667" and "671". Any table loaded after this point can use
        // them.
        FontSupport.loadFonts();
        String table671Data = TbFileLoader.loadTbFile("671", sessionDataB);
        String[] table671Parts = table671Data.split(";");
        count80Columns = table671Parts.length;
        count671 = count80Columns / 2 - minPairCount;
        if (count671 > 0)
          {
            loadTranslatedRows(count80Columns, table671Parts, table671, Codes671.values,
                    "671", count671);
          }
        String table673Data = TbFileLoader.loadTbFile("673", sessionDataB);
        String[] table673Parts = table673Data.split(";");
        count80Columns = table673Parts.length;
        count673 = count80Columns / 2 - minPairCount;
        if (count673 > 0)
          {
            loadTranslatedRows(count80Columns, table673Parts, table673, Codes673.values,
                    "673", count673);
          }
        String table677Data = TbFileLoader.loadTbFile("677", sessionDataB);
        String[] table677Parts = table677Data.split(";");
        count80Columns = table677Parts.length;
        count677 = count80Columns / 2 - minPairCount;
        // Table "677" uses the clamp-and-load pattern. The block loads even when exactly 3 pairs
        // give a count of 0.
        if (count677 < 0)
          {
            count677 = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, table677Parts, table677, Codes677.values,
                    "677");
          }
        String table678Data = TbFileLoader.loadTbFile("678", sessionDataB);
        String[] table678Parts = table678Data.split(";");
        count80Columns = table678Parts.length;
        count678 = count80Columns / 2 - minPairCount;
        if (count678 > 0)
          {
            loadTranslatedRows(count80Columns, table678Parts, table678, Codes678.values,
                    "678", count678);
          }
        String table679Data = TbFileLoader.loadTbFile("679", sessionDataB);
        String[] table679Parts = table679Data.split(";");
        count80Columns = table679Parts.length;
        count679 = count80Columns / 2 - minPairCount;
        if (count679 > 0)
          {
            loadTranslatedRows(count80Columns, table679Parts, table679, Codes679.values,
                    "679", count679);
          }
        String table684Data = TbFileLoader.loadTbFile("684", sessionDataB);
        String[] table684Parts = table684Data.split(";");
        count80Columns = table684Parts.length;
        count684 = count80Columns / 2 - minPairCount;
        if (count684 > 0)
          {
            loadTranslatedRows(count80Columns, table684Parts, table684, Codes684.values,
                    "684", count684);
          }
        String table688Data = TbFileLoader.loadTbFile("688", sessionDataB);
        String[] table688Parts = table688Data.split(";");
        count80Columns = table688Parts.length;
        count688 = count80Columns / 2 - minPairCount;
        if (count688 > 0)
          {
            loadTranslatedRows(count80Columns, table688Parts, table688, Codes688.values,
                    "688", count688);
          }

        // sessionMode is set to "iden" before the request and form tables load. It is set to
        // "iden" again before the menu load.
        sessionMode = "iden";
        String req1Data = TbFileLoader.loadTbFile("req1", sessionDataB);
        String[] req1Parts = req1Data.split(";");
        count80Columns = req1Parts.length;
        countReq1 = count80Columns / 2 - minPairCount;
        if (countReq1 > 0)
          {
            loadTranslatedRows(count80Columns, req1Parts, tableReq1, CodesReq1.values,
                    "req1", countReq1);
          }
        String req2Data = TbFileLoader.loadTbFile("req2", sessionDataB);
        String[] req2Parts = req2Data.split(";");
        count80Columns = req2Parts.length;
        countReq2 = count80Columns / 2 - minPairCount;
        if (countReq2 > 0)
          {
            loadTranslatedRows(count80Columns, req2Parts, tableReq2, CodesReq2.values,
                    "req2", countReq2);
          }
        String countForm11Data = TbFileLoader.loadTbFile("form11", sessionDataB);
        String[] countForm11Parts = countForm11Data.split(";");
        count80Columns = countForm11Parts.length;
        countForm11 = count80Columns / 2 - minPairCount;
        if (countForm11 > 0)
          {
            loadTranslatedRows(count80Columns, countForm11Parts, tableForm11, CodesForm11.values,
                    "form11", countForm11);
          }
        String form12Data = TbFileLoader.loadTbFile("form12", sessionDataB);
        String[] form12Parts = form12Data.split(";");
        count80Columns = form12Parts.length;
        countForm12 = count80Columns / 2 - minPairCount;
        if (countForm12 > 0)
          {
            loadTranslatedRows(count80Columns, form12Parts, tableForm12, CodesForm12.values,
                    "form12", countForm12);
          }
        String form13Data = TbFileLoader.loadTbFile("form13", sessionDataB);
        String[] form13Parts = form13Data.split(";");
        count80Columns = form13Parts.length;
        countForm13 = count80Columns / 2 - minPairCount;
        if (countForm13 > 0)
          {
            loadTranslatedRows(count80Columns, form13Parts, tableForm13, CodesForm13.values,
                    "form13", countForm13);
          }
        String form14Data = TbFileLoader.loadTbFile("form14", sessionDataB);
        String[] form14Parts = form14Data.split(";");
        count80Columns = form14Parts.length;
        countForm14 = count80Columns / 2 - minPairCount;
        if (countForm14 > 0)
          {
            loadTranslatedRows(count80Columns, form14Parts, tableForm14, CodesForm14.values,
                    "form14", countForm14);
          }
        String form15Data = TbFileLoader.loadTbFile("form15", sessionDataB);
        String[] form15Parts = form15Data.split(";");
        count80Columns = form15Parts.length;
        countForm15 = count80Columns / 2 - minPairCount;
        if (countForm15 > 0)
          {
            loadTranslatedRows(count80Columns, form15Parts, tableForm15, CodesForm15.values,
                    "form15", countForm15);
          }
        String form16Data = TbFileLoader.loadTbFile("form16", sessionDataB);
        String[] form16Parts = form16Data.split(";");
        count80Columns = form16Parts.length;
        countForm16 = count80Columns / 2 - minPairCount;
        if (countForm16 > 0)
          {
            loadTranslatedRows(count80Columns, form16Parts, tableForm16, CodesForm16.values,
                    "form16", countForm16);
          }
        String form21Data = TbFileLoader.loadTbFile("form21", sessionDataB);
        String[] form21Parts = form21Data.split(";");
        count80Columns = form21Parts.length;
        countForm21 = count80Columns / 2 - minPairCount;
        if (countForm21 > 0)
          {
            loadTranslatedRows(count80Columns, form21Parts, tableForm21, CodesForm21.values,
                    "form21", countForm21);
          }
        String form22Data = TbFileLoader.loadTbFile("form22", sessionDataB);
        String[] form22Parts = form22Data.split(";");
        count80Columns = form22Parts.length;
        countForm22 = count80Columns / 2 - minPairCount;
        if (countForm22 > 0)
          {
            loadTranslatedRows(count80Columns, form22Parts, tableForm22, CodesForm22.values,
                    "form22", countForm22);
          }
        String form23Data = TbFileLoader.loadTbFile("form23", sessionDataB);
        String[] form23Parts = form23Data.split(";");
        count80Columns = form23Parts.length;
        countForm23 = count80Columns / 2 - minPairCount;
        if (countForm23 > 0)
          {
            loadTranslatedRows(count80Columns, form23Parts, tableForm23, CodesForm23.values,
                    "form23", countForm23);
          }
        String form24Data = TbFileLoader.loadTbFile("form24", sessionDataB);
        String[] form24Parts = form24Data.split(";");
        count80Columns = form24Parts.length;
        countForm24 = count80Columns / 2 - minPairCount;
        if (countForm24 > 0)
          {
            loadTranslatedRows(count80Columns, form24Parts, tableForm24, CodesForm24.values,
                    "form24", countForm24);
          }
        String form25Data = TbFileLoader.loadTbFile("form25", sessionDataB);
        String[] form25Parts = form25Data.split(";");
        count80Columns = form25Parts.length;
        countForm25 = count80Columns / 2 - minPairCount;
        if (countForm25 > 0)
          {
            loadTranslatedRows(count80Columns, form25Parts, tableForm25, CodesForm25.values,
                    "form25", countForm25);
          }
        String form26Data = TbFileLoader.loadTbFile("form26", sessionDataB);
        String[] form26Parts = form26Data.split(";");
        count80Columns = form26Parts.length;
        countForm26 = count80Columns / 2 - minPairCount;
        if (countForm26 > 0)
          {
            loadTranslatedRows(count80Columns, form26Parts, tableForm26, CodesForm26.values,
                    "form26", countForm26);
          }

        // countHcata4 is tested here before its own file is read further down. The test therefore
        // sees whatever value the field held before this block.
        if (countHcata4 > 0)
          {
            loadTranslatedRows(count80Columns, form26Parts, tableHcata4, CodesHcata4.values,
                    "hcata4", countHcata4);
          }
        // "hcata5" and "hcata6" are read here and read again after "hcata1" to "hcata3". The later
        // loads run second.
        String earlyHcata5Data = TbFileLoader.loadTbFile("hcata5", sessionDataB);
        String[] earlyHcata5Parts = earlyHcata5Data.split(";");
        count80Columns = earlyHcata5Parts.length;
        countHcata5 = count80Columns / 2 - minPairCount;
        if (countHcata5 > 0)
          {
            loadTranslatedRows(count80Columns, earlyHcata5Parts, tableHcata5, CodesHcata5.values,
                    "hcata5", countHcata5);
          }
        String earlyHcata6Data = TbFileLoader.loadTbFile("hcata6", sessionDataB);
        String[] earlyHcata6Parts = earlyHcata6Data.split(";");
        count80Columns = earlyHcata6Parts.length;
        countHcata6 = count80Columns / 2 - minPairCount;
        if (countHcata6 > 0)
          {
            loadTranslatedRows(count80Columns, earlyHcata6Parts, tableHcata6, CodesHcata6.values,
                    "hcata6", countHcata6);
          }
        String table690Data = TbFileLoader.loadTbFile("690", sessionDataB);
        String[] table690Parts = table690Data.split(";");
        count80Columns = table690Parts.length;
        count690 = count80Columns / 2 - minPairCount;
        if (count690 < 0)
          {
            count690 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table690Parts, table690,
                    table690Rev, Codes690.values, "690");
            // Each clamp-and-load table with a Columns array also records entry widths, but only
            // when its load ran.
            EntryLoader.measureEntries(count80Columns, table690Parts, Columns690.values);
          }
        String table692Data = TbFileLoader.loadTbFile("692", sessionDataB);
        String[] table692Parts = table692Data.split(";");
        count80Columns = table692Parts.length;
        count692 = count80Columns / 2 - minPairCount;
        if (count692 < 0)
          {
            count692 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table692Parts, table692,
                    table692Rev, EntryTable.values, "692");
            EntryLoader.measureEntries(count80Columns, table692Parts, EntryMeasureTable.table);
          }
        String table693Data = TbFileLoader.loadTbFile("693", sessionDataB);
        String[] table693Parts = table693Data.split(";");
        count80Columns = table693Parts.length;
        count693 = count80Columns / 2 - minPairCount;
        if (count693 < 0)
          {
            count693 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table693Parts, table693,
                    table693Rev, Codes693.values, "693");
            EntryLoader.measureEntries(count80Columns, table693Parts, Columns693.values);
          }
        String table695Data = TbFileLoader.loadTbFile("695", sessionDataB);
        String[] table695Parts = table695Data.split(";");
        count80Columns = table695Parts.length;
        count695 = count80Columns / 2 - minPairCount;
        if (count695 < 0)
          {
            count695 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table695Parts, table695,
                    table695Rev, Codes695.values, "695");
            EntryLoader.measureEntries(count80Columns, table695Parts, Columns695.values);
          }
        String table696Data = TbFileLoader.loadTbFile("696", sessionDataB);
        String[] table696Parts = table696Data.split(";");
        count80Columns = table696Parts.length;
        count696 = count80Columns / 2 - minPairCount;
        if (count696 < 0)
          {
            count696 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table696Parts, table696,
                    table696Rev, Codes696.values, "696");
            EntryLoader.measureEntries(count80Columns, table696Parts, Columns696.values);
          }
        String table697Data = TbFileLoader.loadTbFile("697", sessionDataB);
        String[] table697Parts = table697Data.split(";");
        count80Columns = table697Parts.length;
        count697 = count80Columns / 2 - minPairCount;
        if (count697 < 0)
          {
            count697 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table697Parts, table697,
                    table697Rev, Codes697.values, "697");
            EntryLoader.measureEntries(count80Columns, table697Parts, Columns697.values);
          }
        String table698Data = TbFileLoader.loadTbFile("698", sessionDataB);
        String[] table698Parts = table698Data.split(";");
        count80Columns = table698Parts.length;
        count698 = count80Columns / 2 - minPairCount;
        if (count698 < 0)
          {
            count698 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table698Parts, table698,
                    table698Rev, Codes698.values, "698");
            EntryLoader.measureEntries(count80Columns, table698Parts, Columns698.values);
          }
        String table801Data = TbFileLoader.loadTbFile("801", sessionDataB);
        String[] table801Parts = table801Data.split(";");
        count80Columns = table801Parts.length;
        count801 = count80Columns / 2 - minPairCount;
        if (count801 < 0)
          {
            count801 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table801Parts, table801,
                    table801Rev, Codes801.values, "801");
            EntryLoader.measureEntries(count80Columns, table801Parts, Columns801.values);
          }
        // Reads the "*" entry from allCodeTable, which is filled from file "998". The value is
        // null if "998" had too few pairs.
        allCode = (String) allCodeTable.get("*");
        // The page, menu and quick-menu loads take clientCode, sessionKeyB and sessionDataA, all
        // of which were set above.
        AquiPageLoader.loadPageSource(clientCode, sessionKeyB, "aqui", sessionDataA);

        sessionMode = "iden";
        MenuData.loadMenu(clientCode, sessionKeyB, "menu", sessionDataA);

        String cat1Data = TbFileLoader.loadTbFile("cat1", sessionDataB);
        String[] cat1Parts = cat1Data.split(";");
        count80Columns = cat1Parts.length;
        countCat1 = count80Columns / 2 - minPairCount;
        if (countCat1 < 0)
          {
            countCat1 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, cat1Parts, tableCat1,
                    tableCat1Rev, CodesCat1.values, "cat1");
            EntryLoader.measureEntries(count80Columns, cat1Parts, ColumnsCat1.values);
          }
        String table011Data = TbFileLoader.loadTbFile("011", sessionDataB);
        String[] table011Parts = table011Data.split(";");
        count80Columns = table011Parts.length;
        count011 = count80Columns / 2 - minPairCount;
        if (count011 > 0)
          {
            loadTranslatedRows(count80Columns, table011Parts, table011, Codes011.values,
                    "011", count011);
          }
        String hcata1Data = TbFileLoader.loadTbFile("hcata1", sessionDataB);
        String[] hcata1Parts = hcata1Data.split(";");
        count80Columns = hcata1Parts.length;
        countHcata1 = count80Columns / 2 - minPairCount;
        if (countHcata1 > 0)
          {
            loadTranslatedRows(count80Columns, hcata1Parts, tableHcata1, CodesHcata1.values,
                    "hcata1", countHcata1);
          }

        String hcata2Data = TbFileLoader.loadTbFile("hcata2", sessionDataB);
        String[] hcata2Parts = hcata2Data.split(";");
        count80Columns = hcata2Parts.length;
        countHcata2 = count80Columns / 2 - minPairCount;
        if (countHcata2 > 0)
          {
            loadTranslatedRows(count80Columns, hcata2Parts, tableHcata2, CodesHcata2.values,
                    "hcata2", countHcata2);
          }

        String hcata3Data = TbFileLoader.loadTbFile("hcata3", sessionDataB);
        String[] hcata3Parts = hcata3Data.split(";");
        count80Columns = hcata3Parts.length;
        countHcata3 = count80Columns / 2 - minPairCount;
        if (countHcata3 > 0)
          {
            loadTranslatedRows(count80Columns, hcata3Parts, tableHcata3, CodesHcata3.values,
                    "hcata3", countHcata3);
          }

        String hcata4Data = TbFileLoader.loadTbFile("hcata4", sessionDataB);
        String[] hcata4Parts = hcata4Data.split(";");
        count80Columns = hcata4Parts.length;
        countHcata4 = count80Columns / 2 - minPairCount;
        if (countHcata4 > 0)
          {
            loadTranslatedRows(count80Columns, hcata4Parts, tableHcata4, CodesHcata4.values,
                    "hcata4", countHcata4);
          }

        String hcata5Data = TbFileLoader.loadTbFile("hcata5", sessionDataB);
        String[] hcata5Parts = hcata5Data.split(";");
        count80Columns = hcata5Parts.length;
        countHcata5 = count80Columns / 2 - minPairCount;
        if (countHcata5 > 0)
          {
            loadTranslatedRows(count80Columns, hcata5Parts, tableHcata5, CodesHcata5.values,
                    "hcata5", countHcata5);
          }

        String hcata6Data = TbFileLoader.loadTbFile("hcata6", sessionDataB);
        String[] hcata6Parts = hcata6Data.split(";");
        count80Columns = hcata6Parts.length;
        countHcata6 = count80Columns / 2 - minPairCount;
        if (countHcata6 > 0)
          {
            loadTranslatedRows(count80Columns, hcata6Parts, tableHcata6, CodesHcata6.values,
                    "hcata6", countHcata6);
          }

        String table011aData = TbFileLoader.loadTbFile("011a", sessionDataB);
        String[] table011aParts = table011aData.split(";");
        count80Columns = table011aParts.length;
        count011a = count80Columns / 2 - minPairCount;
        if (count011a > 0)
          {
            loadTranslatedRows(count80Columns, table011aParts, table011a, StringTable19.table,
                    "011a", count011a);
          }
        String table020Data = TbFileLoader.loadTbFile("020", sessionDataB);
        String[] table020Parts = table020Data.split(";");
        count80Columns = table020Parts.length;
        count020 = count80Columns / 2 - minPairCount;
        if (count020 > 0)
          {
            loadTranslatedRows(count80Columns, table020Parts, table020, StringTable61.table,
                    "020", count020);
          }
        // The titles of the iden record's title code: the card checks the code, letters greet by it.
        String titleData = TbFileLoader.loadTbFile("title", sessionDataB);
        String[] titleParts = titleData.split(";");
        loadTranslatedRows(titleParts.length, titleParts, labelThree, CardLoader.titleRows = new String[titleParts.length / 2],
                "title", titleParts.length / 2 - minPairCount);
        AppSettings.titleNames = AppSettings.titleTable = labelThree;

        QuickMenuData.loadMenu(clientCode, sessionKeyB, "mqui", sessionDataA);

        // Stops the load here when userStatus begins with "R". The pay, tax, numbered-table and
        // export steps below are then skipped. userStatus must be non-null at this point.
        if (userStatus.startsWith("R"))
          {
            return;
          }
        String table681Data = TbFileLoader.loadTbFile("681", sessionDataB);
        String[] table681Parts = table681Data.split(";");
        count80Columns = table681Parts.length;
        count681 = count80Columns / 2 - minPairCount;
        if (count681 > 0)
          {
            loadTranslatedRows(count80Columns, table681Parts, table681, Codes681.values,
                    "681", count681);
          }
        QuitSession.loadQuit(clientCode, sessionKeyB, "quit", sessionDataA);
        String table601Data = TbFileLoader.loadTbFile("601", sessionDataB);
        String[] table601Parts = table601Data.split(";");
        count80Columns = table601Parts.length;
        count601 = count80Columns / 2 - minPairCount;
        if (count601 > 0)
          {
            loadTranslatedRows(count80Columns, table601Parts, table601, Codes601.values,
                    "601", count601);
          }
        TaxRecordForm.loadTaxrTable(clientCode, sessionKeyB, "taxr", sessionDataA);
        // The record index is passed as text by concatenating it with "".
        TaxRecordForm.loadRecord("" + taxrIndex, "taxr", "000", "x");
        new StringBuilder().append("").append(taxrIndex);
        TaxRecordForm.refreshDisplay();
        // Throws NumberFormatException unless zipName holds a plain integer. If it throws, every
        // step after this one is skipped.
        taxrValue = Integer.parseInt(TaxRecordForm.zipName);
        RecordLoader2.storeRecord(clientCode, sessionKeyB, "nir", sessionDataA);
        // Loads the "nir" record by its own index, after storing the "nir" table.
        RecordLoader2.loadRecord("" + nirIndex, "nir", "000", "x");
        new StringBuilder().append("").append(taxrIndex);
        RecordLoader2.publishFields();

        // Rates load before the "pay" table is read.
        PayCalculator.loadRates();
        String countPayColumnsData = TbFileLoader.loadTbFile("pay", sessionDataB);
        String[] countPayColumnsParts = countPayColumnsData.split(";");
        count80Columns = countPayColumnsParts.length;
        countPay = count80Columns / 2 - minPairCount;
        if (countPay > 0)
          {
            loadTranslatedRows(count80Columns, countPayColumnsParts, paymentTable,
                    PayCodes.values, "pay", countPay);
          }

        String countDedColumnsData = TbFileLoader.loadTbFile("ded", sessionDataB);
        String[] countDedColumnsParts = countDedColumnsData.split(";");
        count80Columns = countDedColumnsParts.length;
        countDed = count80Columns / 2 - minPairCount;
        if (countDed > 0)
          {
            loadTranslatedRows(count80Columns, countDedColumnsParts, deductionTable,
                    DeductionCodes.values, "ded", countDed);
          }

        String countOrdColumnsData = TbFileLoader.loadTbFile("ord", sessionDataB);
        String[] countOrdColumnsParts = countOrdColumnsData.split(";");
        count80Columns = countOrdColumnsParts.length;
        countOrd = count80Columns / 2 - minPairCount;
        if (countOrd > 0)
          {
            loadTranslatedRows(count80Columns, countOrdColumnsParts, orderTable,
                    CodesOrd.values, "ord", countOrd);
          }

        String countChaColumnsData = TbFileLoader.loadTbFile("cha", sessionDataB);
        String[] countChaColumnsParts = countChaColumnsData.split(";");
        count80Columns = countChaColumnsParts.length;
        countCha = count80Columns / 2 - minPairCount;
        if (countCha > 0)
          {
            loadTranslatedRows(count80Columns, countChaColumnsParts, chargeTable,
                    ItemOptions.items, "cha", countCha);
          }

        String countPenColumnsData = TbFileLoader.loadTbFile("pen", sessionDataB);
        String[] countPenColumnsParts = countPenColumnsData.split(";");
        count80Columns = countPenColumnsParts.length;
        countPen = count80Columns / 2 - minPairCount;
        if (countPen > 0)
          {
            loadTranslatedRows(count80Columns, countPenColumnsParts, penEntries,
                    CodesPen.values, "pen", countPen);
          }
        // the key of each entry is the text before the first '!'
        int penCount = countPen;
        // Runs countPen times. A zero or negative count skips the loop. The count must not exceed
        // the size of CodesPen.values or PenKeys.values.
        for (int i10 = 0; i10 < penCount; i10++)
          {
            String penFullKey = CodesPen.values[i10];
            // Keeps the text before the first '!'. A key with no '!' is kept whole, so "A1!x"
            // gives "A1" and "A1" also gives "A1".
            String[] penKeyParts = penFullKey.split("!");
            String penExtractedKey = penKeyParts[0];
            PenKeys.values[i10] = penExtractedKey;
            String penStringKey = KeyParser.parseKey(penExtractedKey);
            String penCodeKey = KeyParser.parseCode(penExtractedKey);
            // Two codes that parse to the same key overwrite each other, and the last one wins.
            penLookup.put(penStringKey, penCodeKey);
          }
        String countAvcColumnsData = TbFileLoader.loadTbFile("avc", sessionDataB);
        String[] countAvcColumnsParts = countAvcColumnsData.split(";");
        count80Columns = countAvcColumnsParts.length;
        countAvc = count80Columns / 2 - minPairCount;
        if (countAvc > 0)
          {
            loadTranslatedRows(count80Columns, countAvcColumnsParts, avcEntries,
                    CodesAvc.values, "avc", countAvc);
          }
        // Same key extraction as the "pen" loop, applied to the "avc" entries. It fills
        // AvcKeys.values and avcLookup.
        int avcCount = countAvc;
        // Bounded by countAvc, so a short or empty "avc" file leaves avcLookup unchanged.
        for (int i11 = 0; i11 < avcCount; i11++)
          {
            String avcFullKey = CodesAvc.values[i11];
            String[] avcKeyParts = avcFullKey.split("!");
            String avcExtractedKey = avcKeyParts[0];
            AvcKeys.values[i11] = avcExtractedKey;
            String avcStringKey = KeyParser.parseKey(avcExtractedKey);
            String avcCodeKey = KeyParser.parseCode(avcExtractedKey);
            avcLookup.put(avcStringKey, avcCodeKey);
          }
        String table008Data = TbFileLoader.loadTbFile("008", sessionDataB);
        String[] table008Parts = table008Data.split(";");
        count80Columns = table008Parts.length;
        count008 = count80Columns / 2 - minPairCount;
        if (count008 > 0)
          {
            loadTranslatedRows(count80Columns, table008Parts, table008, StringTable15.table,
                    "008", count008);
          }
        String table009Data = TbFileLoader.loadTbFile("009", sessionDataB);
        String[] table009Parts = table009Data.split(";");
        count80Columns = table009Parts.length;
        count009 = count80Columns / 2 - minPairCount;
        if (count009 > 0)
          {
            loadTranslatedRows(count80Columns, table009Parts, table009, StringTable16.table,
                    "009", count009);
          }
        String table010Data = TbFileLoader.loadTbFile("010", sessionDataB);
        String[] table010Parts = table010Data.split(";");
        count80Columns = table010Parts.length;
        count010 = count80Columns / 2 - minPairCount;
        if (count010 > 0)
          {
            loadTranslatedRows(count80Columns, table010Parts, table010, StringTable17.table,
                    "010", count010);
          }
        String table012Data = TbFileLoader.loadTbFile("012", sessionDataB);
        String[] table012Parts = table012Data.split(";");
        count80Columns = table012Parts.length;
        count012 = count80Columns / 2 - minPairCount;
        if (count012 > 0)
          {
            loadTranslatedRows(count80Columns, table012Parts, table012, StringTable20.table,
                    "012", count012);
          }
        String qsusData = TbFileLoader.loadTbFile("qsus", sessionDataB);
        String[] qsusParts = qsusData.split(";");
        count80Columns = qsusParts.length;
        if (count80Columns / 2 - minPairCount > 0)
          {
            loadTranslatedRows(count80Columns, qsusParts, tableQsus, CodesQsus.values, "qsus",
                    count80Columns / 2 - minPairCount);
          }
        String table013Data = TbFileLoader.loadTbFile("013", sessionDataB);
        String[] table013Parts = table013Data.split(";");
        count80Columns = table013Parts.length;
        count013 = count80Columns / 2 - minPairCount;
        if (count013 > 0)
          {
            loadTranslatedRows(count80Columns, table013Parts, table013, StringTable21.table,
                    "013", count013);
          }
        String table014Data = TbFileLoader.loadTbFile("014", sessionDataB);
        String[] table014Parts = table014Data.split(";");
        count80Columns = table014Parts.length;
        count014 = count80Columns / 2 - minPairCount;
        if (count014 > 0)
          {
            loadTranslatedRows(count80Columns, table014Parts, table014, StringTable22.table,
                    "014", count014);
          }
        String table015Data = TbFileLoader.loadTbFile("015", sessionDataB);
        String[] table015Parts = table015Data.split(";");
        count80Columns = table015Parts.length;
        count015 = count80Columns / 2 - minPairCount;
        if (count015 > 0)
          {
            loadTranslatedRows(count80Columns, table015Parts, table015, StringTableMain.values,
                    "015", count015);
          }
        String table016Data = TbFileLoader.loadTbFile("016", sessionDataB);
        String[] table016Parts = table016Data.split(";");
        count80Columns = table016Parts.length;
        count016 = count80Columns / 2 - minPairCount;
        if (count016 > 0)
          {
            loadTranslatedRows(count80Columns, table016Parts, table016, StringTable24.table,
                    "016", count016);
          }
        String table017Data = TbFileLoader.loadTbFile("017", sessionDataB);
        String[] table017Parts = table017Data.split(";");
        count80Columns = table017Parts.length;
        count017 = count80Columns / 2 - minPairCount;
        if (count017 > 0)
          {
            loadTranslatedRows(count80Columns, table017Parts, table017, StringTable25.table,
                    "017", count017);
          }
        String table018Data = TbFileLoader.loadTbFile("018", sessionDataB);
        String[] table018Parts = table018Data.split(";");
        count80Columns = table018Parts.length;
        count018 = count80Columns / 2 - minPairCount;
        if (count018 > 0)
          {
            loadTranslatedRows(count80Columns, table018Parts, table018, StringTable26.table,
                    "018", count018);
          }
        String table019Data = TbFileLoader.loadTbFile("019", sessionDataB);
        String[] table019Parts = table019Data.split(";");
        count80Columns = table019Parts.length;
        count019 = count80Columns / 2 - minPairCount;
        if (count019 > 0)
          {
            loadTranslatedRows(count80Columns, table019Parts, table019, StringTable60.table,
                    "019", count019);
          }
        String table021Data = TbFileLoader.loadTbFile("021", sessionDataB);
        String[] table021Parts = table021Data.split(";");
        count80Columns = table021Parts.length;
        count021 = count80Columns / 2 - minPairCount;
        if (count021 > 0)
          {
            loadTranslatedRows(count80Columns, table021Parts, table021, StringTable62.table,
                    "021", count021);
          }
        String table022Data = TbFileLoader.loadTbFile("022", sessionDataB);
        String[] table022Parts = table022Data.split(";");
        count80Columns = table022Parts.length;
        count022 = count80Columns / 2 - minPairCount;
        if (count022 > 0)
          {
            loadTranslatedRows(count80Columns, table022Parts, table022, StringTable63.table,
                    "022", count022);
          }
        String table023Data = TbFileLoader.loadTbFile("023", sessionDataB);
        String[] table023Parts = table023Data.split(";");
        count80Columns = table023Parts.length;
        count023 = count80Columns / 2 - minPairCount;
        if (count023 > 0)
          {
            loadTranslatedRows(count80Columns, table023Parts, table023, StringTable64.table,
                    "023", count023);
          }
        String table024Data = TbFileLoader.loadTbFile("024", sessionDataB);
        String[] table024Parts = table024Data.split(";");
        count80Columns = table024Parts.length;
        count024 = count80Columns / 2 - minPairCount;
        if (count024 > 0)
          {
            loadTranslatedRows(count80Columns, table024Parts, table024, StringTable65.table,
                    "024", count024);
          }
        String table025Data = TbFileLoader.loadTbFile("025", sessionDataB);
        String[] table025Parts = table025Data.split(";");
        count80Columns = table025Parts.length;
        count025 = count80Columns / 2 - minPairCount;
        if (count025 > 0)
          {
            loadTranslatedRows(count80Columns, table025Parts, table025, StringTable66.table,
                    "025", count025);
          }
        String table026Data = TbFileLoader.loadTbFile("026", sessionDataB);
        String[] table026Parts = table026Data.split(";");
        count80Columns = table026Parts.length;
        count026 = count80Columns / 2 - minPairCount;
        if (count026 > 0)
          {
            loadTranslatedRows(count80Columns, table026Parts, table026, StringTable67.table,
                    "026", count026);
          }
        String table027Data = TbFileLoader.loadTbFile("027", sessionDataB);
        String[] table027Parts = table027Data.split(";");
        count80Columns = table027Parts.length;
        count027 = count80Columns / 2 - minPairCount;
        if (count027 > 0)
          {
            loadTranslatedRows(count80Columns, table027Parts, table027, StringTable68.table,
                    "027", count027);
          }
        String table028Data = TbFileLoader.loadTbFile("028", sessionDataB);
        String[] table028Parts = table028Data.split(";");
        count80Columns = table028Parts.length;
        count028 = count80Columns / 2 - minPairCount;
        if (count028 > 0)
          {
            loadTranslatedRows(count80Columns, table028Parts, table028, StringTable69.table,
                    "028", count028);
          }
        String table029Data = TbFileLoader.loadTbFile("029", sessionDataB);
        String[] table029Parts = table029Data.split(";");
        count80Columns = table029Parts.length;
        count029 = count80Columns / 2 - minPairCount;
        if (count029 > 0)
          {
            loadTranslatedRows(count80Columns, table029Parts, table029, StringTable70.table,
                    "029", count029);
          }
        String table030Data = TbFileLoader.loadTbFile("030", sessionDataB);
        String[] table030Parts = table030Data.split(";");
        count80Columns = table030Parts.length;
        count030 = count80Columns / 2 - minPairCount;
        if (count030 > 0)
          {
            loadTranslatedRows(count80Columns, table030Parts, table030, StringTable71.table,
                    "030", count030);
          }
        String table031Data = TbFileLoader.loadTbFile("031", sessionDataB);
        String[] table031Parts = table031Data.split(";");
        count80Columns = table031Parts.length;
        count031 = count80Columns / 2 - minPairCount;
        if (count031 > 0)
          {
            loadTranslatedRows(count80Columns, table031Parts, table031, StringTable72.table,
                    "031", count031);
          }
        String table032Data = TbFileLoader.loadTbFile("032", sessionDataB);
        String[] table032Parts = table032Data.split(";");
        count80Columns = table032Parts.length;
        count032 = count80Columns / 2 - minPairCount;
        if (count032 > 0)
          {
            loadTranslatedRows(count80Columns, table032Parts, table032, StringTable73.table,
                    "032", count032);
          }
        String table033Data = TbFileLoader.loadTbFile("033", sessionDataB);
        String[] table033Parts = table033Data.split(";");
        count80Columns = table033Parts.length;
        count033 = count80Columns / 2 - minPairCount;
        if (count033 > 0)
          {
            loadTranslatedRows(count80Columns, table033Parts, table033, StringTable74.table,
                    "033", count033);
          }
        String table034Data = TbFileLoader.loadTbFile("034", sessionDataB);
        String[] table034Parts = table034Data.split(";");
        count80Columns = table034Parts.length;
        count034 = count80Columns / 2 - minPairCount;
        if (count034 > 0)
          {
            loadTranslatedRows(count80Columns, table034Parts, table034, StringTable75.table,
                    "034", count034);
          }
        String table035Data = TbFileLoader.loadTbFile("035", sessionDataB);
        String[] table035Parts = table035Data.split(";");
        count80Columns = table035Parts.length;
        count035 = count80Columns / 2 - minPairCount;
        if (count035 > 0)
          {
            loadTranslatedRows(count80Columns, table035Parts, table035, StringTable76.table,
                    "035", count035);
          }
        String table036Data = TbFileLoader.loadTbFile("036", sessionDataB);
        String[] table036Parts = table036Data.split(";");
        count80Columns = table036Parts.length;
        count036 = count80Columns / 2 - minPairCount;
        if (count036 > 0)
          {
            loadTranslatedRows(count80Columns, table036Parts, table036, StringTable77.table,
                    "036", count036);
          }
        String table037Data = TbFileLoader.loadTbFile("037", sessionDataB);
        String[] table037Parts = table037Data.split(";");
        count80Columns = table037Parts.length;
        count037 = count80Columns / 2 - minPairCount;
        if (count037 > 0)
          {
            loadTranslatedRows(count80Columns, table037Parts, table037, StringTable78.table,
                    "037", count037);
          }
        String table038Data = TbFileLoader.loadTbFile("038", sessionDataB);
        String[] table038Parts = table038Data.split(";");
        count80Columns = table038Parts.length;
        count038 = count80Columns / 2 - minPairCount;
        if (count038 > 0)
          {
            loadTranslatedRows(count80Columns, table038Parts, table038, StringTable79.table,
                    "038", count038);
          }
        String table039Data = TbFileLoader.loadTbFile("039", sessionDataB);
        String[] table039Parts = table039Data.split(";");
        count80Columns = table039Parts.length;
        count039 = count80Columns / 2 - minPairCount;
        if (count039 > 0)
          {
            loadTranslatedRows(count80Columns, table039Parts, table039, StringTable80.table,
                    "039", count039);
          }
        String table040Data = TbFileLoader.loadTbFile("040", sessionDataB);
        String[] table040Parts = table040Data.split(";");
        count80Columns = table040Parts.length;
        count040 = count80Columns / 2 - minPairCount;
        if (count040 > 0)
          {
            loadTranslatedRows(count80Columns, table040Parts, table040, StringTable81.table,
                    "040", count040);
          }
        String table041Data = TbFileLoader.loadTbFile("041", sessionDataB);
        String[] table041Parts = table041Data.split(";");
        count80Columns = table041Parts.length;
        count041 = count80Columns / 2 - minPairCount;
        if (count041 > 0)
          {
            loadTranslatedRows(count80Columns, table041Parts, table041, StringTable82.table,
                    "041", count041);
          }
        String table042Data = TbFileLoader.loadTbFile("042", sessionDataB);
        String[] table042Parts = table042Data.split(";");
        count80Columns = table042Parts.length;
        count042 = count80Columns / 2 - minPairCount;
        if (count042 > 0)
          {
            // File "042" loads into formTableA rather than a table named after its number.
            loadTranslatedRows(count80Columns, table042Parts, formTableA, StringTable83.table,
                    "042", count042);
          }
        String table043Data = TbFileLoader.loadTbFile("043", sessionDataB);
        String[] table043Parts = table043Data.split(";");
        count80Columns = table043Parts.length;
        count043 = count80Columns / 2 - minPairCount;
        if (count043 > 0)
          {
            loadTranslatedRows(count80Columns, table043Parts, table043, StringTable84.table,
                    "043", count043);
          }
        String table044Data = TbFileLoader.loadTbFile("044", sessionDataB);
        String[] table044Parts = table044Data.split(";");
        count80Columns = table044Parts.length;
        count044 = count80Columns / 2 - minPairCount;
        if (count044 > 0)
          {
            loadTranslatedRows(count80Columns, table044Parts, table044, StringTable85.table,
                    "044", count044);
          }
        String table045Data = TbFileLoader.loadTbFile("045", sessionDataB);
        String[] table045Parts = table045Data.split(";");
        count80Columns = table045Parts.length;
        count045 = count80Columns / 2 - minPairCount;
        if (count045 > 0)
          {
            loadTranslatedRows(count80Columns, table045Parts, table045, StringTable86.table,
                    "045", count045);
          }
        String table046Data = TbFileLoader.loadTbFile("046", sessionDataB);
        String[] table046Parts = table046Data.split(";");
        count80Columns = table046Parts.length;
        count046 = count80Columns / 2 - minPairCount;
        if (count046 > 0)
          {
            loadTranslatedRows(count80Columns, table046Parts, table046, StringTable87.table,
                    "046", count046);
          }
        String table047Data = TbFileLoader.loadTbFile("047", sessionDataB);
        String[] table047Parts = table047Data.split(";");
        count80Columns = table047Parts.length;
        count047 = count80Columns / 2 - minPairCount;
        if (count047 > 0)
          {
            loadTranslatedRows(count80Columns, table047Parts, table047, StringTable88.table,
                    "047", count047);
          }
        String table048Data = TbFileLoader.loadTbFile("048", sessionDataB);
        String[] table048Parts = table048Data.split(";");
        count80Columns = table048Parts.length;
        count048 = count80Columns / 2 - minPairCount;
        if (count048 > 0)
          {
            loadTranslatedRows(count80Columns, table048Parts, table048, StringTable89.table,
                    "048", count048);
          }
        String table049Data = TbFileLoader.loadTbFile("049", sessionDataB);
        String[] table049Parts = table049Data.split(";");
        count80Columns = table049Parts.length;
        count049 = count80Columns / 2 - minPairCount;
        if (count049 > 0)
          {
            loadTranslatedRows(count80Columns, table049Parts, table049, StringTable90.table,
                    "049", count049);
          }
        String table050Data = TbFileLoader.loadTbFile("050", sessionDataB);
        String[] table050Parts = table050Data.split(";");
        count80Columns = table050Parts.length;
        count050 = count80Columns / 2 - minPairCount;
        if (count050 > 0)
          {
            loadTranslatedRows(count80Columns, table050Parts, table050, StringTable91.table,
                    "050", count050);
          }
        String table051Data = TbFileLoader.loadTbFile("051", sessionDataB);
        String[] table051Parts = table051Data.split(";");
        count80Columns = table051Parts.length;
        count051 = count80Columns / 2 - minPairCount;
        if (count051 > 0)
          {
            loadTranslatedRows(count80Columns, table051Parts, table051, StringTable92.table,
                    "051", count051);
          }
        String table052Data = TbFileLoader.loadTbFile("052", sessionDataB);
        String[] table052Parts = table052Data.split(";");
        count80Columns = table052Parts.length;
        count052 = count80Columns / 2 - minPairCount;
        if (count052 > 0)
          {
            loadTranslatedRows(count80Columns, table052Parts, table052, StringTable93.table,
                    "052", count052);
          }
        String table053Data = TbFileLoader.loadTbFile("053", sessionDataB);
        String[] table053Parts = table053Data.split(";");
        count80Columns = table053Parts.length;
        count053 = count80Columns / 2 - minPairCount;
        if (count053 > 0)
          {
            loadTranslatedRows(count80Columns, table053Parts, table053, StringTable94.table,
                    "053", count053);
          }
        String table054Data = TbFileLoader.loadTbFile("054", sessionDataB);
        String[] table054Parts = table054Data.split(";");
        count80Columns = table054Parts.length;
        count054 = count80Columns / 2 - minPairCount;
        if (count054 > 0)
          {
            loadTranslatedRows(count80Columns, table054Parts, table054, StringTable95.table,
                    "054", count054);
          }
        String table055Data = TbFileLoader.loadTbFile("055", sessionDataB);
        String[] table055Parts = table055Data.split(";");
        count80Columns = table055Parts.length;
        count055 = count80Columns / 2 - minPairCount;
        if (count055 > 0)
          {
            loadTranslatedRows(count80Columns, table055Parts, table055, StringTable96.table,
                    "055", count055);
          }
        String table056Data = TbFileLoader.loadTbFile("056", sessionDataB);
        String[] table056Parts = table056Data.split(";");
        count80Columns = table056Parts.length;
        count056 = count80Columns / 2 - minPairCount;
        if (count056 > 0)
          {
            loadTranslatedRows(count80Columns, table056Parts, table056, StringTable97.table,
                    "056", count056);
          }
        String table057Data = TbFileLoader.loadTbFile("057", sessionDataB);
        String[] table057Parts = table057Data.split(";");
        count80Columns = table057Parts.length;
        count057 = count80Columns / 2 - minPairCount;
        if (count057 > 0)
          {
            loadTranslatedRows(count80Columns, table057Parts, table057, StringTable98.table,
                    "057", count057);
          }
        String table058Data = TbFileLoader.loadTbFile("058", sessionDataB);
        String[] table058Parts = table058Data.split(";");
        count80Columns = table058Parts.length;
        count058 = count80Columns / 2 - minPairCount;
        if (count058 > 0)
          {
            loadTranslatedRows(count80Columns, table058Parts, table058, StringTable99.table,
                    "058", count058);
          }
        String table059Data = TbFileLoader.loadTbFile("059", sessionDataB);
        String[] table059Parts = table059Data.split(";");
        count80Columns = table059Parts.length;
        count059 = count80Columns / 2 - minPairCount;
        if (count059 > 0)
          {
            loadTranslatedRows(count80Columns, table059Parts, table059, StringTable100.table,
                    "059", count059);
          }
        String table060Data = TbFileLoader.loadTbFile("060", sessionDataB);
        String[] table060Parts = table060Data.split(";");
        count80Columns = table060Parts.length;
        count060 = count80Columns / 2 - minPairCount;
        if (count060 > 0)
          {
            loadTranslatedRows(count80Columns, table060Parts, table060, StringTable101.table,
                    "060", count060);
          }
        String table061Data = TbFileLoader.loadTbFile("061", sessionDataB);
        String[] table061Parts = table061Data.split(";");
        count80Columns = table061Parts.length;
        count061 = count80Columns / 2 - minPairCount;
        if (count061 > 0)
          {
            loadTranslatedRows(count80Columns, table061Parts, table061, StringTable102.table,
                    "061", count061);
          }
        String table062Data = TbFileLoader.loadTbFile("062", sessionDataB);
        String[] table062Parts = table062Data.split(";");
        count80Columns = table062Parts.length;
        count062 = count80Columns / 2 - minPairCount;
        if (count062 > 0)
          {
            loadTranslatedRows(count80Columns, table062Parts, table062, StringTable103.table,
                    "062", count062);
          }
        String table063Data = TbFileLoader.loadTbFile("063", sessionDataB);
        String[] table063Parts = table063Data.split(";");
        count80Columns = table063Parts.length;
        count063 = count80Columns / 2 - minPairCount;
        if (count063 > 0)
          {
            loadTranslatedRows(count80Columns, table063Parts, table063, StringTable104.table,
                    "063", count063);
          }
        String table064Data = TbFileLoader.loadTbFile("064", sessionDataB);
        String[] table064Parts = table064Data.split(";");
        count80Columns = table064Parts.length;
        count064 = count80Columns / 2 - minPairCount;
        if (count064 > 0)
          {
            loadTranslatedRows(count80Columns, table064Parts, table064, StringTable105.table,
                    "064", count064);
          }
        String table065Data = TbFileLoader.loadTbFile("065", sessionDataB);
        String[] table065Parts = table065Data.split(";");
        count80Columns = table065Parts.length;
        count065 = count80Columns / 2 - minPairCount;
        if (count065 > 0)
          {
            loadTranslatedRows(count80Columns, table065Parts, table065, StringTable106.table,
                    "065", count065);
          }
        String table066Data = TbFileLoader.loadTbFile("066", sessionDataB);
        String[] table066Parts = table066Data.split(";");
        count80Columns = table066Parts.length;
        count066 = count80Columns / 2 - minPairCount;
        if (count066 > 0)
          {
            loadTranslatedRows(count80Columns, table066Parts, table066, StringTable107.table,
                    "066", count066);
          }
        String table067Data = TbFileLoader.loadTbFile("067", sessionDataB);
        String[] table067Parts = table067Data.split(";");
        count80Columns = table067Parts.length;
        count067 = count80Columns / 2 - minPairCount;
        if (count067 > 0)
          {
            loadTranslatedRows(count80Columns, table067Parts, table067, StringTable108.table,
                    "067", count067);
          }
        String table068Data = TbFileLoader.loadTbFile("068", sessionDataB);
        String[] table068Parts = table068Data.split(";");
        count80Columns = table068Parts.length;
        count068 = count80Columns / 2 - minPairCount;
        if (count068 > 0)
          {
            loadTranslatedRows(count80Columns, table068Parts, table068, StringTable109.table,
                    "068", count068);
          }
        String table069Data = TbFileLoader.loadTbFile("069", sessionDataB);
        String[] table069Parts = table069Data.split(";");
        count80Columns = table069Parts.length;
        count069 = count80Columns / 2 - minPairCount;
        if (count069 > 0)
          {
            loadTranslatedRows(count80Columns, table069Parts, table069, StringTable110.table,
                    "069", count069);
          }
        String table070Data = TbFileLoader.loadTbFile("070", sessionDataB);
        String[] table070Parts = table070Data.split(";");
        count80Columns = table070Parts.length;
        count070 = count80Columns / 2 - minPairCount;
        if (count070 > 0)
          {
            loadTranslatedRows(count80Columns, table070Parts, table070, StringTable111.table,
                    "070", count070);
          }
        String table071Data = TbFileLoader.loadTbFile("071", sessionDataB);
        String[] table071Parts = table071Data.split(";");
        count80Columns = table071Parts.length;
        count071 = count80Columns / 2 - minPairCount;
        if (count071 > 0)
          {
            loadTranslatedRows(count80Columns, table071Parts, table071, StringTable112.table,
                    "071", count071);
          }
        String table072Data = TbFileLoader.loadTbFile("072", sessionDataB);
        String[] table072Parts = table072Data.split(";");
        count80Columns = table072Parts.length;
        count072 = count80Columns / 2 - minPairCount;
        if (count072 > 0)
          {
            loadTranslatedRows(count80Columns, table072Parts, table072, StringTable113.table,
                    "072", count072);
          }
        String table073Data = TbFileLoader.loadTbFile("073", sessionDataB);
        String[] table073Parts = table073Data.split(";");
        count80Columns = table073Parts.length;
        count073 = count80Columns / 2 - minPairCount;
        if (count073 > 0)
          {
            loadTranslatedRows(count80Columns, table073Parts, table073, StringTable114.table,
                    "073", count073);
          }
        String table074Data = TbFileLoader.loadTbFile("074", sessionDataB);
        String[] table074Parts = table074Data.split(";");
        count80Columns = table074Parts.length;
        count074 = count80Columns / 2 - minPairCount;
        if (count074 > 0)
          {
            loadTranslatedRows(count80Columns, table074Parts, table074, StringTable115.table,
                    "074", count074);
          }
        String table080Data = TbFileLoader.loadTbFile("080", sessionDataB);
        String[] table080Parts = table080Data.split(";");
        count80Columns = table080Parts.length;
        count080 = count80Columns / 2 - minPairCount;
        if (count080 > 0)
          {
            loadTranslatedRows(count80Columns, table080Parts, table080, StringTable116.table,
                    "080", count080);
          }
        String table081Data = TbFileLoader.loadTbFile("081", sessionDataB);
        String[] table081Parts = table081Data.split(";");
        count80Columns = table081Parts.length;
        count081 = count80Columns / 2 - minPairCount;
        if (count081 > 0)
          {
            loadTranslatedRows(count80Columns, table081Parts, table081, StringTable117.table,
                    "081", count081);
          }
        String table082Data = TbFileLoader.loadTbFile("082", sessionDataB);
        String[] table082Parts = table082Data.split(";");
        count80Columns = table082Parts.length;
        count082 = count80Columns / 2 - minPairCount;
        if (count082 > 0)
          {
            loadTranslatedRows(count80Columns, table082Parts, table082, StringTable118.table,
                    "082", count082);
          }
        String table098Data = TbFileLoader.loadTbFile("098", sessionDataB);
        String[] table098Parts = table098Data.split(";");
        count80Columns = table098Parts.length;
        count098 = count80Columns / 2 - minPairCount;
        if (count098 > 0)
          {
            loadTranslatedRows(count80Columns, table098Parts, table098, StringTable119.table,
                    "098", count098);
          }
        String table100Data = TbFileLoader.loadTbFile("100", sessionDataB);
        String[] table100Parts = table100Data.split(";");
        count80Columns = table100Parts.length;
        count100 = count80Columns / 2 - minPairCount;
        if (count100 > 0)
          {
            loadTranslatedRows(count80Columns, table100Parts, table100, StringTable120.table,
                    "100", count100);
          }
        String table101Data = TbFileLoader.loadTbFile("101", sessionDataB);
        String[] table101Parts = table101Data.split(";");
        count80Columns = table101Parts.length;
        count101 = count80Columns / 2 - minPairCount;
        if (count101 > 0)
          {
            loadTranslatedRows(count80Columns, table101Parts, table101, StringTable121.table,
                    "101", count101);
          }
        String table102Data = TbFileLoader.loadTbFile("102", sessionDataB);
        String[] table102Parts = table102Data.split(";");
        count80Columns = table102Parts.length;
        count102 = count80Columns / 2 - minPairCount;
        if (count102 > 0)
          {
            loadTranslatedRows(count80Columns, table102Parts, table102, StringTable122.table,
                    "102", count102);
          }
        String table103Data = TbFileLoader.loadTbFile("103", sessionDataB);
        String[] table103Parts = table103Data.split(";");
        count80Columns = table103Parts.length;
        count103 = count80Columns / 2 - minPairCount;
        if (count103 > 0)
          {
            loadTranslatedRows(count80Columns, table103Parts, table103, StringTable123.table,
                    "103", count103);
          }
        String table104Data = TbFileLoader.loadTbFile("104", sessionDataB);
        String[] table104Parts = table104Data.split(";");
        count80Columns = table104Parts.length;
        count104 = count80Columns / 2 - minPairCount;
        if (count104 > 0)
          {
            loadTranslatedRows(count80Columns, table104Parts, table104, StringTable124.table,
                    "104", count104);
          }
        String table105Data = TbFileLoader.loadTbFile("105", sessionDataB);
        String[] table105Parts = table105Data.split(";");
        count80Columns = table105Parts.length;
        count105 = count80Columns / 2 - minPairCount;
        if (count105 > 0)
          {
            loadTranslatedRows(count80Columns, table105Parts, table105, StringTable125.table,
                    "105", count105);
          }
        String table106Data = TbFileLoader.loadTbFile("106", sessionDataB);
        String[] table106Parts = table106Data.split(";");
        count80Columns = table106Parts.length;
        count106 = count80Columns / 2 - minPairCount;
        if (count106 > 0)
          {
            loadTranslatedRows(count80Columns, table106Parts, table106, StringTable126.table,
                    "106", count106);
          }
        String table107Data = TbFileLoader.loadTbFile("107", sessionDataB);
        String[] table107Parts = table107Data.split(";");
        count80Columns = table107Parts.length;
        count107 = count80Columns / 2 - minPairCount;
        if (count107 > 0)
          {
            loadTranslatedRows(count80Columns, table107Parts, table107, StringTable127.table,
                    "107", count107);
          }
        String table108Data = TbFileLoader.loadTbFile("108", sessionDataB);
        String[] table108Parts = table108Data.split(";");
        count80Columns = table108Parts.length;
        count108 = count80Columns / 2 - minPairCount;
        if (count108 > 0)
          {
            loadTranslatedRows(count80Columns, table108Parts, table108, StringTable128.table,
                    "108", count108);
          }

        String table500aData = TbFileLoader.loadTbFile("500a", sessionDataB);
        String[] table500aParts = table500aData.split(";");
        count80Columns = table500aParts.length;
        count500a = count80Columns / 2 - minPairCount;
        // Runs without a count guard, so a short file passes its negative count through.
        loadTranslatedRows(count80Columns, table500aParts, table500a, Codes500a.values,
                "500a", count500a);
        String table500bData = TbFileLoader.loadTbFile("500b", sessionDataB);
        String[] table500bParts = table500bData.split(";");
        count80Columns = table500bParts.length;
        count500b = count80Columns / 2 - minPairCount;
        if (count500b > 0)
          {
            loadTranslatedRows(count80Columns, table500bParts, table500b, Codes500b.values,
                    "500b", count500b);
          }
        String hashCodeTableData = TbFileLoader.loadTbFile("550", sessionDataB);
        String[] hashCodeTableParts = hashCodeTableData.split(";");
        count80Columns = hashCodeTableParts.length;
        count550 = count80Columns / 2 - minPairCount;
        if (count550 > 0)
          {
            loadTranslatedRows(count80Columns, hashCodeTableParts, hashCodeTable,
                    Codes550.values, "550", count550);
          }
        // Table "550" must be loaded before these reads. The header, detail and error texts are
        // null when it was skipped.
        header1 = (String) hashCodeTable.get("h1");
        header2 = (String) hashCodeTable.get("h2");
        header3 = (String) hashCodeTable.get("h3");
        header4 = (String) hashCodeTable.get("h4");
        detail1 = (String) hashCodeTable.get("d1");
        detail2 = (String) hashCodeTable.get("d2");
        detail3 = (String) hashCodeTable.get("d3");
        // These lookups discard their results.
        hashCodeTable.get("d6");
        hashCodeTable.get("d7");
        hashCodeTable.get("d8");
        hashCodeTable.get("d11");
        hashCodeTable.get("d12");
        hashCodeTable.get("d13");
        error1Text = (String) hashCodeTable.get("e1");
        errorText = (String) hashCodeTable.get("er");
        String table600Data = TbFileLoader.loadTbFile("600", sessionDataB);
        String[] table600Parts = table600Data.split(";");
        count80Columns = table600Parts.length;
        count600 = count80Columns / 2 - minPairCount;
        if (count600 > 0)
          {
            loadTranslatedRows(count80Columns, table600Parts, table600, Codes600.values,
                    "600", count600);
          }
        String table605Data = TbFileLoader.loadTbFile("605", sessionDataB);
        String[] table605Parts = table605Data.split(";");
        count80Columns = table605Parts.length;
        count605 = count80Columns / 2 - minPairCount;
        if (count605 > 0)
          {
            loadTranslatedRows(count80Columns, table605Parts, table605, Codes605.values,
                    "605", count605);
          }
        String table610Data = TbFileLoader.loadTbFile("610", sessionDataB);
        String[] table610Parts = table610Data.split(";");
        count80Columns = table610Parts.length;
        count610 = count80Columns / 2 - minPairCount;
        if (count610 > 0)
          {
            loadTranslatedRows(count80Columns, table610Parts, table610, Codes610.values,
                    "610", count610);
          }
        String table612Data = TbFileLoader.loadTbFile("612", sessionDataB);
        String[] table612Parts = table612Data.split(";");
        count80Columns = table612Parts.length;
        count612 = count80Columns / 2 - minPairCount;
        if (count612 > 0)
          {
            loadTranslatedRows(count80Columns, table612Parts, table612, Codes612.values,
                    "612", count612);
          }

        String countUhookvalColumnsData = TbFileLoader.loadTbFile("uhookval", sessionDataB);
        String[] countUhookvalColumnsParts = countUhookvalColumnsData.split(";");
        count80Columns = countUhookvalColumnsParts.length;
        countUhookval = count80Columns / 2 - minPairCount;
        if (countUhookval > 0)
          {
            loadTranslatedRows(count80Columns, countUhookvalColumnsParts, tableUhookval,
                    CodesUhookval.values, "uhookval", countUhookval);
          }

        String countUse10ColumnsData = TbFileLoader.loadTbFile("use10", sessionDataB);
        String[] countUse10ColumnsParts = countUse10ColumnsData.split(";");
        count80Columns = countUse10ColumnsParts.length;
        countUse10 = count80Columns / 2 - minPairCount;
        if (countUse10 > 0)
          {
            loadTranslatedRows(count80Columns, countUse10ColumnsParts, tableUse10,
                    CodesUse10.values, "use10", countUse10);
          }

        String countUse12ColumnsData = TbFileLoader.loadTbFile("use12", sessionDataB);
        String[] countUse12ColumnsParts = countUse12ColumnsData.split(";");
        count80Columns = countUse12ColumnsParts.length;
        countUse12 = count80Columns / 2 - minPairCount;
        if (countUse12 > 0)
          {
            loadTranslatedRows(count80Columns, countUse12ColumnsParts, tableUse12,
                    CodesUse12.values, "use12", countUse12);
          }

        String countUse14ColumnsData = TbFileLoader.loadTbFile("use14", sessionDataB);
        String[] countUse14ColumnsParts = countUse14ColumnsData.split(";");
        count80Columns = countUse14ColumnsParts.length;
        countUse14 = count80Columns / 2 - minPairCount;
        if (countUse14 > 0)
          {
            loadTranslatedRows(count80Columns, countUse14ColumnsParts, tableUse14,
                    CodesUse14.values, "use14", countUse14);
          }

        String countUse15ColumnsData = TbFileLoader.loadTbFile("use15", sessionDataB);
        String[] countUse15ColumnsParts = countUse15ColumnsData.split(";");
        count80Columns = countUse15ColumnsParts.length;
        countUse15 = count80Columns / 2 - minPairCount;
        if (countUse15 > 0)
          {
            loadTranslatedRows(count80Columns, countUse15ColumnsParts, tableUse15,
                    CodesUse15.values, "use15", countUse15);
          }

        String countUse16ColumnsData = TbFileLoader.loadTbFile("use16", sessionDataB);
        String[] countUse16ColumnsParts = countUse16ColumnsData.split(";");
        count80Columns = countUse16ColumnsParts.length;
        countUse16 = count80Columns / 2 - minPairCount;
        if (countUse16 > 0)
          {
            loadTranslatedRows(count80Columns, countUse16ColumnsParts, tableUse16,
                    LabelBuffer.labels, "use16", countUse16);
          }

        String countUse17ColumnsData = TbFileLoader.loadTbFile("use17", sessionDataB);
        String[] countUse17ColumnsParts = countUse17ColumnsData.split(";");
        count80Columns = countUse17ColumnsParts.length;
        countUse17 = count80Columns / 2 - minPairCount;
        if (countUse17 > 0)
          {
            loadTranslatedRows(count80Columns, countUse17ColumnsParts, tableUse17,
                    ValueBuffer.values, "use17", countUse17);
          }

        String countUse20ColumnsData = TbFileLoader.loadTbFile("use20", sessionDataB);
        String[] countUse20ColumnsParts = countUse20ColumnsData.split(";");
        count80Columns = countUse20ColumnsParts.length;
        countUse20 = count80Columns / 2 - minPairCount;
        if (countUse20 > 0)
          {
            loadTranslatedRows(count80Columns, countUse20ColumnsParts, tableUse20,
                    CodeBuffer.codes, "use20", countUse20);
          }

        String countUse22ColumnsData = TbFileLoader.loadTbFile("use22", sessionDataB);
        String[] countUse22ColumnsParts = countUse22ColumnsData.split(";");
        count80Columns = countUse22ColumnsParts.length;
        countUse22 = count80Columns / 2 - minPairCount;
        if (countUse22 > 0)
          {
            loadTranslatedRows(count80Columns, countUse22ColumnsParts, tableUse22,
                    TitleBuffer.titles, "use22", countUse22);
          }

        String countUse24ColumnsData = TbFileLoader.loadTbFile("use24", sessionDataB);
        String[] countUse24ColumnsParts = countUse24ColumnsData.split(";");
        count80Columns = countUse24ColumnsParts.length;
        countUse24 = count80Columns / 2 - minPairCount;
        if (countUse24 > 0)
          {
            loadTranslatedRows(count80Columns, countUse24ColumnsParts, tableUse24,
                    UnitBuffer.units, "use24", countUse24);
          }

        String countUse25ColumnsData = TbFileLoader.loadTbFile("use25", sessionDataB);
        String[] countUse25ColumnsParts = countUse25ColumnsData.split(";");
        count80Columns = countUse25ColumnsParts.length;
        countUse25 = count80Columns / 2 - minPairCount;
        if (countUse25 > 0)
          {
            loadTranslatedRows(count80Columns, countUse25ColumnsParts, tableUse25,
                    NoteBuffer.notes, "use25", countUse25);
          }

        String countUse26ColumnsData = TbFileLoader.loadTbFile("use26", sessionDataB);
        String[] countUse26ColumnsParts = countUse26ColumnsData.split(";");
        count80Columns = countUse26ColumnsParts.length;
        countUse26 = count80Columns / 2 - minPairCount;
        if (countUse26 > 0)
          {
            loadTranslatedRows(count80Columns, countUse26ColumnsParts, tableUse26,
                    HintBuffer.hints, "use26", countUse26);
          }

        String countUse27ColumnsData = TbFileLoader.loadTbFile("use27", sessionDataB);
        String[] countUse27ColumnsParts = countUse27ColumnsData.split(";");
        count80Columns = countUse27ColumnsParts.length;
        countUse27 = count80Columns / 2 - minPairCount;
        if (countUse27 > 0)
          {
            loadTranslatedRows(count80Columns, countUse27ColumnsParts, tableUse27,
                    ExtraSlotNames.slots, "use27", countUse27);
          }

        String countUse3ColumnsData = TbFileLoader.loadTbFile("use3", sessionDataB);
        String[] countUse3ColumnsParts = countUse3ColumnsData.split(";");
        count80Columns = countUse3ColumnsParts.length;
        countUse3 = count80Columns / 2 - minPairCount;
        if (countUse3 > 0)
          {
            loadTranslatedRows(count80Columns, countUse3ColumnsParts, tableUse3,
                    ExtraSlotValues.slots, "use3", countUse3);
          }

        String countUse4ColumnsData = TbFileLoader.loadTbFile("use4", sessionDataB);
        String[] countUse4ColumnsParts = countUse4ColumnsData.split(";");
        count80Columns = countUse4ColumnsParts.length;
        countUse4 = count80Columns / 2 - minPairCount;
        if (countUse4 > 0)
          {
            loadTranslatedRows(count80Columns, countUse4ColumnsParts, tableUse4,
                    ExtraSlotLabels.slots, "use4", countUse4);
          }
        String table211Data = TbFileLoader.loadTbFile("211", sessionDataB);
        String[] table211Parts = table211Data.split(";");
        count80Columns = table211Parts.length;
        count211 = count80Columns / 2 - minPairCount;
        if (count211 > 0)
          {
            loadTranslatedRows(count80Columns, table211Parts, table211, Codes211.values,
                    "211", count211);
          }
        String table212Data = TbFileLoader.loadTbFile("212", sessionDataB);
        String[] table212Parts = table212Data.split(";");
        count80Columns = table212Parts.length;
        count212 = count80Columns / 2 - minPairCount;
        if (count212 > 0)
          {
            loadTranslatedRows(count80Columns, table212Parts, table212, Codes212.values,
                    "212", count212);
          }
        String table213Data = TbFileLoader.loadTbFile("213", sessionDataB);
        String[] table213Parts = table213Data.split(";");
        count80Columns = table213Parts.length;
        count213 = count80Columns / 2 - minPairCount;
        if (count213 > 0)
          {
            loadTranslatedRows(count80Columns, table213Parts, table213, Codes213.values,
                    "213", count213);
          }
        String table214Data = TbFileLoader.loadTbFile("214", sessionDataB);
        String[] table214Parts = table214Data.split(";");
        count80Columns = table214Parts.length;
        count214 = count80Columns / 2 - minPairCount;
        if (count214 > 0)
          {
            loadTranslatedRows(count80Columns, table214Parts, table214, Codes214.values,
                    "214", count214);
          }
        String table215Data = TbFileLoader.loadTbFile("215", sessionDataB);
        String[] table215Parts = table215Data.split(";");
        count80Columns = table215Parts.length;
        count215 = count80Columns / 2 - minPairCount;
        if (count215 > 0)
          {
            loadTranslatedRows(count80Columns, table215Parts, table215, Codes215.values,
                    "215", count215);
          }
        String table216Data = TbFileLoader.loadTbFile("216", sessionDataB);
        String[] table216Parts = table216Data.split(";");
        count80Columns = table216Parts.length;
        count216 = count80Columns / 2 - minPairCount;
        if (count216 > 0)
          {
            loadTranslatedRows(count80Columns, table216Parts, table216, Codes216.values,
                    "216", count216);
          }
        String table217Data = TbFileLoader.loadTbFile("217", sessionDataB);
        String[] table217Parts = table217Data.split(";");
        count80Columns = table217Parts.length;
        count217 = count80Columns / 2 - minPairCount;
        if (count217 > 0)
          {
            loadTranslatedRows(count80Columns, table217Parts, table217, Codes217.values,
                    "217", count217);
          }
        String table218Data = TbFileLoader.loadTbFile("218", sessionDataB);
        String[] table218Parts = table218Data.split(";");
        count80Columns = table218Parts.length;
        count218 = count80Columns / 2 - minPairCount;
        if (count218 > 0)
          {
            loadTranslatedRows(count80Columns, table218Parts, table218, Codes218.values,
                    "218", count218);
          }
        String table221Data = TbFileLoader.loadTbFile("221", sessionDataB);
        String[] table221Parts = table221Data.split(";");
        count80Columns = table221Parts.length;
        count221 = count80Columns / 2 - minPairCount;
        if (count221 > 0)
          {
            loadTranslatedRows(count80Columns, table221Parts, table221, Codes221.values,
                    "221", count221);
          }
        String countUhookpformulaColumnsData = TbFileLoader.loadTbFile("uhookpformula",
                sessionDataB);
        String[] countUhookpformulaColumnsParts = countUhookpformulaColumnsData.split(";");
        count80Columns = countUhookpformulaColumnsParts.length;
        countUhookpformula = count80Columns / 2 - minPairCount;
        if (countUhookpformula > 0)
          {
            loadTranslatedRows(count80Columns, countUhookpformulaColumnsParts, tableUhookpformula,
                    CodesUhookpformula.values, "uhookpformula", countUhookpformula);
          }
        String table700Data = TbFileLoader.loadTbFile("700", sessionDataB);
        String[] table700Parts = table700Data.split(";");
        count80Columns = table700Parts.length;
        count700 = count80Columns / 2 - minPairCount;
        // The "700" to "712a" blocks call the loader without a count guard.
        loadTranslatedRows(count80Columns, table700Parts, table700, Codes700.values, "700", count700);
        String table701Data = TbFileLoader.loadTbFile("701", sessionDataB);
        String[] table701Parts = table701Data.split(";");
        count80Columns = table701Parts.length;
        count701 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table701Parts, table701, Codes701.values, "701", count701);
        String table710Data = TbFileLoader.loadTbFile("710", sessionDataB);
        String[] table710Parts = table710Data.split(";");
        count80Columns = table710Parts.length;
        count710 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table710Parts, table710, Codes710.values, "710", count710);
        String table710aData = TbFileLoader.loadTbFile("710a", sessionDataB);
        String[] table710aParts = table710aData.split(";");
        count80Columns = table710aParts.length;
        count710a = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table710aParts, table710a, Codes710a.values, "710a",
                count710a);
        String table711Data = TbFileLoader.loadTbFile("711", sessionDataB);
        String[] table711Parts = table711Data.split(";");
        count80Columns = table711Parts.length;
        count711 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table711Parts, table711, Codes711.values, "711", count711);
        String table711aData = TbFileLoader.loadTbFile("711a", sessionDataB);
        String[] table711aParts = table711aData.split(";");
        count80Columns = table711aParts.length;
        count711a = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table711aParts, table711a, Codes711a.values, "711a",
                count711a);
        String table712Data = TbFileLoader.loadTbFile("712", sessionDataB);
        String[] table712Parts = table712Data.split(";");
        count80Columns = table712Parts.length;
        count712 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table712Parts, table712, Codes712.values, "712", count712);
        String table712aData = TbFileLoader.loadTbFile("712a", sessionDataB);
        String[] table712aParts = table712aData.split(";");
        count80Columns = table712aParts.length;
        count712a = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table712aParts, table712a, Codes712a.values, "712a",
                count712a);
        String recr0Data = TbFileLoader.loadTbFile("recr0", sessionDataB);
        String[] recr0Parts = recr0Data.split(";");
        count80Columns = recr0Parts.length;
        countRecr0 = count80Columns / 2 - minPairCount;
        if (countRecr0 > 0)
          {
            loadTranslatedRows(count80Columns, recr0Parts, tableRecr0, CodesRecr0.values, "recr0",
                    countRecr0);
          }
        String recr2Data = TbFileLoader.loadTbFile("recr2", sessionDataB);
        String[] recr2Parts = recr2Data.split(";");
        count80Columns = recr2Parts.length;
        countRecr2 = count80Columns / 2 - minPairCount;
        if (countRecr2 > 0)
          {
            loadTranslatedRows(count80Columns, recr2Parts, tableRecr2, CodesRecr2.values, "recr2",
                    countRecr2);
          }
        String recr4Data = TbFileLoader.loadTbFile("recr4", sessionDataB);
        String[] recr4Parts = recr4Data.split(";");
        count80Columns = recr4Parts.length;
        countRecr4 = count80Columns / 2 - minPairCount;
        if (countRecr4 > 0)
          {
            loadTranslatedRows(count80Columns, recr4Parts, tableRecr4, CodesRecr4.values, "recr4",
                    countRecr4);
          }
        String recr5Data = TbFileLoader.loadTbFile("recr5", sessionDataB);
        String[] recr5Parts = recr5Data.split(";");
        count80Columns = recr5Parts.length;
        countRecr5 = count80Columns / 2 - minPairCount;
        if (countRecr5 > 0)
          {
            loadTranslatedRows(count80Columns, recr5Parts, tableRecr5, CodesRecr5.values, "recr5",
                    countRecr5);
          }
        String recr6Data = TbFileLoader.loadTbFile("recr6", sessionDataB);
        String[] recr6Parts = recr6Data.split(";");
        count80Columns = recr6Parts.length;
        countRecr6 = count80Columns / 2 - minPairCount;
        if (countRecr6 > 0)
          {
            loadTranslatedRows(count80Columns, recr6Parts, tableRecr6, CodesRecr6.values, "recr6",
                    countRecr6);
          }
        String recr7Data = TbFileLoader.loadTbFile("recr7", sessionDataB);
        String[] recr7Parts = recr7Data.split(";");
        count80Columns = recr7Parts.length;
        countRecr7 = count80Columns / 2 - minPairCount;
        if (countRecr7 > 0)
          {
            loadTranslatedRows(count80Columns, recr7Parts, tableRecr7, CodesRecr7.values, "recr7",
                    countRecr7);
          }
        String table280Data = TbFileLoader.loadTbFile("280", sessionDataB);
        String[] table280Parts = table280Data.split(";");
        count80Columns = table280Parts.length;
        count280 = count80Columns / 2 - minPairCount;
        if (count280 > 0)
          {
            loadTranslatedRows(count80Columns, table280Parts, table280, Codes280.values,
                    "280", count280);
          }
        String table290Data = TbFileLoader.loadTbFile("290", sessionDataB);
        String[] table290Parts = table290Data.split(";");
        count80Columns = table290Parts.length;
        count290 = count80Columns / 2 - minPairCount;
        if (count290 > 0)
          {
            loadTranslatedRows(count80Columns, table290Parts, table290, Codes290.values,
                    "290", count290);
          }
        String table295Data = TbFileLoader.loadTbFile("295", sessionDataB);
        String[] table295Parts = table295Data.split(";");
        count80Columns = table295Parts.length;
        count295 = count80Columns / 2 - minPairCount;
        if (count295 > 0)
          {
            loadTranslatedRows(count80Columns, table295Parts, table295, Codes295.values,
                    "295", count295);
          }
        String table300Data = TbFileLoader.loadTbFile("300", sessionDataB);
        String[] table300Parts = table300Data.split(";");
        count80Columns = table300Parts.length;
        count300 = count80Columns / 2 - minPairCount;
        if (count300 > 0)
          {
            loadTranslatedRows(count80Columns, table300Parts, table300, Codes300.values,
                    "300", count300);
          }
        String table310Data = TbFileLoader.loadTbFile("310", sessionDataB);
        String[] table310Parts = table310Data.split(";");
        count80Columns = table310Parts.length;
        count310 = count80Columns / 2 - minPairCount;
        if (count310 > 0)
          {
            loadTranslatedRows(count80Columns, table310Parts, table310, Codes310.values,
                    "310", count310);
          }
        String table320Data = TbFileLoader.loadTbFile("320", sessionDataB);
        String[] table320Parts = table320Data.split(";");
        count80Columns = table320Parts.length;
        count320 = count80Columns / 2 - minPairCount;
        if (count320 > 0)
          {
            loadTranslatedRows(count80Columns, table320Parts, table320, Codes320.values,
                    "320", count320);
          }
        String table330Data = TbFileLoader.loadTbFile("330", sessionDataB);
        String[] table330Parts = table330Data.split(";");
        count80Columns = table330Parts.length;
        count330 = count80Columns / 2 - minPairCount;
        if (count330 > 0)
          {
            loadTranslatedRows(count80Columns, table330Parts, table330, Codes330.values,
                    "330", count330);
          }
        String table336Data = TbFileLoader.loadTbFile("336", sessionDataB);
        String[] table336Parts = table336Data.split(";");
        count80Columns = table336Parts.length;
        count336 = count80Columns / 2 - minPairCount;
        if (count336 > 0)
          {
            loadTranslatedRows(count80Columns, table336Parts, table336, Codes336.values,
                    "336", count336);
          }
        String table338Data = TbFileLoader.loadTbFile("338", sessionDataB);
        String[] table338Parts = table338Data.split(";");
        count80Columns = table338Parts.length;
        count338 = count80Columns / 2 - minPairCount;
        if (count338 > 0)
          {
            loadTranslatedRows(count80Columns, table338Parts, table338, Codes338.values,
                    "338", count338);
          }
        String table339Data = TbFileLoader.loadTbFile("339", sessionDataB);
        String[] table339Parts = table339Data.split(";");
        count80Columns = table339Parts.length;
        count339 = count80Columns / 2 - minPairCount;
        if (count339 > 0)
          {
            loadTranslatedRows(count80Columns, table339Parts, table339, Codes339.values,
                    "339", count339);
          }
        String table340Data = TbFileLoader.loadTbFile("340", sessionDataB);
        String[] table340Parts = table340Data.split(";");
        count80Columns = table340Parts.length;
        count340 = count80Columns / 2 - minPairCount;
        if (count340 > 0)
          {
            loadTranslatedRows(count80Columns, table340Parts, table340, Codes340.values,
                    "340", count340);
          }
        String table370Data = TbFileLoader.loadTbFile("370", sessionDataB);
        String[] table370Parts = table370Data.split(";");
        count80Columns = table370Parts.length;
        count370 = count80Columns / 2 - minPairCount;
        if (count370 > 0)
          {
            loadTranslatedRows(count80Columns, table370Parts, table370, Codes370.values,
                    "370", count370);
          }
        String table380Data = TbFileLoader.loadTbFile("380", sessionDataB);
        String[] table380Parts = table380Data.split(";");
        count80Columns = table380Parts.length;
        count380 = count80Columns / 2 - minPairCount;
        if (count380 < 0)
          {
            count380 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table380Parts, table380,
                    table380Rev, Codes380.values, "380");
            EntryLoader.measureEntries(count80Columns, table380Parts, Columns380.values);
          }
        String table385Data = TbFileLoader.loadTbFile("385", sessionDataB);
        String[] table385Parts = table385Data.split(";");
        count80Columns = table385Parts.length;
        count385 = count80Columns / 2 - minPairCount;
        if (count385 < 0)
          {
            count385 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table385Parts, table385,
                    table385Rev, Codes385.values, "385");
            EntryLoader.measureEntries(count80Columns, table385Parts, Columns385.values);
          }
        String table490Data = TbFileLoader.loadTbFile("490", sessionDataB);
        String[] table490Parts = table490Data.split(";");
        count80Columns = table490Parts.length;
        count490 = count80Columns / 2 - minPairCount;
        if (count490 < 0)
          {
            count490 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table490Parts, table490,
                    table490Rev, Codes490.values, "490");
            EntryLoader.measureEntries(count80Columns, table490Parts, Columns490.values);
          }
        String table494Data = TbFileLoader.loadTbFile("494", sessionDataB);
        String[] table494Parts = table494Data.split(";");
        count80Columns = table494Parts.length;
        count494 = count80Columns / 2 - minPairCount;
        if (count494 < 0)
          {
            count494 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table494Parts, table494,
                    table494Rev, Codes494.values, "494");
            EntryLoader.measureEntries(count80Columns, table494Parts, Columns494.values);
          }
        String table430Data = TbFileLoader.loadTbFile("430", sessionDataB);
        String[] table430Parts = table430Data.split(";");
        count80Columns = table430Parts.length;
        count430 = count80Columns / 2 - minPairCount;
        if (count430 > 0)
          {
            loadTranslatedRows(count80Columns, table430Parts, table430, Codes430.values,
                    "430", count430);
          }

        String table432Data = TbFileLoader.loadTbFile("432", sessionDataB);
        String[] table432Parts = table432Data.split(";");
        count80Columns = table432Parts.length;
        count432 = count80Columns / 2 - minPairCount;
        if (count432 > 0)
          {
            loadTranslatedRows(count80Columns, table432Parts, table432, Codes432.values,
                    "432", count432);
          }

        String table433Data = TbFileLoader.loadTbFile("433", sessionDataB);
        String[] table433Parts = table433Data.split(";");
        count80Columns = table433Parts.length;
        count433 = count80Columns / 2 - minPairCount;
        if (count433 > 0)
          {
            loadTranslatedRows(count80Columns, table433Parts, table433, Codes433.values,
                    "433", count433);
          }
        String table435Data = TbFileLoader.loadTbFile("435", sessionDataB);
        String[] table435Parts = table435Data.split(";");
        count80Columns = table435Parts.length;
        count435 = count80Columns / 2 - minPairCount;
        if (count435 > 0)
          {
            loadTranslatedRows(count80Columns, table435Parts, table435, Codes435.values,
                    "435", count435);
          }
        // File "435" is read and loaded a second time into the same table. The count is recomputed
        // from the second read.
        String table435aData = TbFileLoader.loadTbFile("435", sessionDataB);
        String[] table435aParts = table435aData.split(";");
        count80Columns = table435aParts.length;
        count435 = count80Columns / 2 - minPairCount;
        if (count435 > 0)
          {
            loadTranslatedRows(count80Columns, table435aParts, table435, Codes435.values,
                    "435", count435);
          }
        String table437Data = TbFileLoader.loadTbFile("437", sessionDataB);
        String[] table437Parts = table437Data.split(";");
        count80Columns = table437Parts.length;
        count437 = count80Columns / 2 - minPairCount;
        if (count437 > 0)
          {
            loadTranslatedRows(count80Columns, table437Parts, table437, Codes437.values,
                    "437", count437);
          }
        // File "437" is likewise read and loaded a second time.
        String table437aData = TbFileLoader.loadTbFile("437", sessionDataB);
        String[] table437aParts = table437aData.split(";");
        count80Columns = table437aParts.length;
        count437 = count80Columns / 2 - minPairCount;
        if (count437 > 0)
          {
            loadTranslatedRows(count80Columns, table437aParts, table437, Codes437.values,
                    "437", count437);
          }

        String table440Data = TbFileLoader.loadTbFile("440", sessionDataB);
        String[] table440Parts = table440Data.split(";");
        count80Columns = table440Parts.length;
        count440 = count80Columns / 2 - minPairCount;
        if (count440 > 0)
          {
            loadTranslatedRows(count80Columns, table440Parts, table440, Codes440.values,
                    "440", count440);
          }

        String table450Data = TbFileLoader.loadTbFile("450", sessionDataB);
        String[] table450Parts = table450Data.split(";");
        count80Columns = table450Parts.length;
        count450 = count80Columns / 2 - minPairCount;
        if (count450 > 0)
          {
            loadTranslatedRows(count80Columns, table450Parts, table450, Codes450.values,
                    "450", count450);
          }
        // Mode "Z" stops after the table loads and skips the export, parsing, processing and
        // numbered-file steps below. RunFlags.mode must be non-null here.
        if (RunFlags.mode.equals("Z"))
          {
            return;
          }
        FieldExportDispatcher.exportColumns(clientCode, sessionKeyB, sessionDataA);
        ErrorResponseParser.parseErrorResponse(clientCode, sessionKeyB, "uerr", sessionDataA);

        ErrorRecordParser.parseErrorList(clientCode, sessionKeyB, "perr", sessionDataA);
        FormCache2.parseForm(clientCode, sessionKeyB, "form", sessionDataA);
        ComplexReplyParser.parseRecords(clientCode, sessionKeyB, "for2", sessionDataA);
        GerrRecords.loadGerr(clientCode, sessionKeyB, "gerr", sessionDataA);
        InterestLoader.loadInterestEntries(clientCode, sessionKeyB, "intr", sessionDataA);
        ListLoader.loadList(clientCode, sessionKeyB, "mlis", sessionDataA);
        IndexLoader.loadIndexEntries(clientCode, sessionKeyB, "inde", sessionDataA);
        SlotIndexLoader.loadSlotEntries(clientCode, sessionKeyB, "inds", sessionDataA);
        KeyedEntryLoader.loadEntries(clientCode, sessionKeyB, "nink", sessionDataA);
        EntryLoader2.loadEntries(clientCode, sessionKeyB, "nins", sessionDataA);

        // Records the time elapsed since this call began, measured before the pay, deduction and
        // charge processing runs.
        ElapsedTime.splitElapsed(elapsedStart);

        PayProcessor.processPays(clientCode, sessionKeyB, sessionDataA);
        DeductionProcessor.processDeductions(clientCode, sessionKeyB, sessionDataA);
        ChargeProcessor.processCharges(clientCode, sessionKeyB, sessionDataA);
        String tax1Data = CtbFileLoader.loadCtbFile("tax1", "x");
        String[] tax1Parts = tax1Data.split(";");
        count80Columns = tax1Parts.length;
        // Rows of four parts each after a header of taxHeaderSize parts. Worked example: 42 parts
        // with a header of 2 give (42 - 2) / 4 = 10 rows. A remainder is dropped.
        tax1Rows = (count80Columns - taxHeaderSize) / 4;
        RecordReader.readRecords(tax1Rows, tax1Parts, Tax1Columns.values, Tax1Columns.starts,
                Tax1Columns.ends, Tax1Columns.labels);
        String tax4Data = CtbFileLoader.loadCtbFile("tax4", "x");
        String[] tax4Parts = tax4Data.split(";");
        count80Columns = tax4Parts.length;
        tax4Rows = (count80Columns - taxHeaderSize) / 4;
        RecordReader.readRecords(tax4Rows, tax4Parts, Tax4Columns.values, Tax4Columns.starts,
                Tax4Columns.ends, Tax4Columns.labels);

        // numbered entries 001, 002, ... are read until the loader answers "N"
        String indexWord;
        // Numbering starts at 1, not 0.
        cacheStepA = 1;
        while (true) {
          indexWord = "" + cacheStepA;
          // Pads the number to three digits: 1 becomes "001" and 12 becomes "012". Numbers of 100
          // and above pass unchanged, so 1000 stays "1000".
          if (indexWord.length() == 1) {
            indexWord = "00" + indexWord;
          }
          if (indexWord.length() == 2) {
            indexWord = "0" + indexWord;
          }
          String letterData = LetterLoader.loadLetter(indexWord, "x");
          // The loop only ends on the exact answer "N". A loader that never returns "N" keeps the
          // loop running. A null answer throws.
          if (letterData.equals("N")) break;
          String[] letterParts = letterData.split(";");
          IndexWriter.addIndexEntry(letterParts.length, letterParts, indexWord);
          cacheStepA++;
        }

        String rowNds;
        // Same numbering, padding and "N" stop as the letter loop, using the spreadsheet fetcher
        // keyed by sessionDataA.
        cacheStepB = 1;
        while (true) {
          rowNds = "" + cacheStepB;
          if (rowNds.length() == 1) {
            rowNds = "00" + rowNds;
          }
          if (rowNds.length() == 2) {
            rowNds = "0" + rowNds;
          }
          String excelData = ExcelFileFetcher.fetchExcelFile(rowNds, sessionDataA);
          if (excelData.equals("N")) break;
          String[] excelParts = excelData.split(";");
          EntryWriter.addEntry(excelParts.length, excelParts, rowNds);
          cacheStepB++;
        }
        // The "rlg" tables use sessionDataA as their key, unlike the numbered tables, which use
        // sessionDataB.
        String countRlg1ColumnsData = TbFileLoader.loadTbFile("rlg1", sessionDataA);
        String[] countRlg1ColumnsParts = countRlg1ColumnsData.split(";");
        count80Columns = countRlg1ColumnsParts.length;
        rlg1Count = count80Columns / 2 - minPairCount;
        if (rlg1Count > 0)
          {
            loadTranslatedRows(count80Columns, countRlg1ColumnsParts, tableRlg1,
                    CodesRlg1.values, "rlg1", rlg1Count);
          }

        String countRlg2ColumnsData = TbFileLoader.loadTbFile("rlg2", sessionDataA);
        String[] countRlg2ColumnsParts = countRlg2ColumnsData.split(";");
        count80Columns = countRlg2ColumnsParts.length;
        rlg2Count = count80Columns / 2 - minPairCount;
        if (rlg2Count > 0)
          {
            loadTranslatedRows(count80Columns, countRlg2ColumnsParts, tableRlg2,
                    CodesRlg2.values, "rlg2", rlg2Count);
          }

      }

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
      if (PathCheck.exists(AppConfig.jdkPbinDir)) {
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
    // The client's record is the one RecordParser and TextSink look up in wf.txt (its FTP settings).
    AppSettings.clientCode = searchKey = code;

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
    // LoginFrame's log-on marker y{user}.txt (YYYYY) goes where NoticeWriter puts the log-off notice (NNNNN)
    AppState.defaultSaveDir = relQ; AppState.ftpDir = qUrl; AppState.overwriteDir = qBinDir;

    lkBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lk" + "/";
    relLk = clientCode + "lk" + "/";
    lkPath = AppState.remoteFileUrl = AppConfig.baseDir + "/" + relLk;
    lkUrl = AppConfig.baseUrl + relLk;

    ltBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "lt" + "/";
    relLt = clientCode + "lt" + "/";
    ltPath = AppConfig.baseDir + "/" + relLt;
    ltUrl = AppConfig.baseUrl + relLt;

    exBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "ex" + "/";
    relEx = clientCode + "ex" + "/";
    exPath = AppConfig.baseDir + "/" + relEx;
    exUrl = AppConfig.baseUrl + relEx;

    AppSettings.localBase = unsubBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + "unsub" + "/";
    relUnsub = clientCode + "unsub" + "/";
    AppSettings.remoteBase = unsubPath = AppConfig.baseDir + "/" + relUnsub;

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

    // The install's code (pp01startrun: SettingsLoader.tailCode, "???" until the settings are read)
    // becomes part of the cat directory name, for example "ab???/".
    catBinDir = DriveRoot.driveBase + "jdk/pbin/" + clientCode + installCode + "/";
    relCat = clientCode + installCode + "/";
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
    // The diary and payslip screens read these paths through AppSettings.
    AppSettings.diaBinDir = diaBinDir;
    AppSettings.diaUrl = diaUrl;
    AppSettings.relDia = relDia;
    AppSettings.paysBinDir = paysBinDir;
    AppSettings.paysDir = paysPath;
    AppSettings.payslipsFileName = payslipsFileName;
    AppSettings.payPermPath = payPermPath;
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
        // AppSettings.readCount is incremented before it is used, so the first code goes into
        // AppSettings.loadNames[1] and slot 0 is never written here. The array must hold at least
        // AppSettings.readCount + 1 entries after the increment.
        AppSettings.readCount++;
        String keyName = code;
        AppSettings.loadMap.put(keyName, inputRows[1]);
        AppSettings.loadNames[AppSettings.readCount] = keyName;
        // Input pairs start at index 6. Each key sits at an even offset and its value at the next
        // index. For example, with count 10 the pairs read are (6,7) and (8,9). Indexes 0 to 5 are
        // skipped here, apart from inputRows[1], which was stored in AppSettings.loadMap.
        for (int idx = 6; idx < count; idx += 2) {
          // When a key lacks the alternate prefix, valuePrefix is put before its value. The map
          // entry and the output row at 658 use the same test, so they always agree on whether the
          // prefix is present.
          if (!AltPrefixCheck.startsWithPrefixAlt(inputRows[idx])) {
            mapTable.put(inputRows[idx], valuePrefix + inputRows[idx + 1]);
          }
          else {
            mapTable.put(inputRows[idx], inputRows[idx + 1]);
          }

          if (!AltPrefixCheck.startsWithPrefixAlt(inputRows[idx])) {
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
        if(!AltPrefixCheck.startsWithPrefixAlt(outputRows[idx])) {
          String keyName = KeyParser.parseKey(outputRows[idx]);
          outputRows[idx] = keyName + separator + (String)mapTable.get(keyName);
        }
        idx = idx + 1;
      }

      return;
    }
    EntryLoader.loadEntries(count, inputRows, mapTable, outputRows, code);
  }

  // Members the screens read or set, typed from their uses.
  static int ACTIVE_STATE;
  static int ALPHA_INVALID;
  static int ALPHA_SPACE_INVALID;
  static String APPRFILE;
  static int CODE_CHAR_EXPECTED;
  static int CODE_DIGIT_EXPECTED;
  static int CODE_LENGTH_INVALID;
  static int CODE_SUFFIX_INVALID;
  static int CODE_UNKNOWN;
  static int DATE_AFTER;
  static int DATE_AFTER_OFFSET;
  static int DATE_BEFORE_OFFSET;
  static int DATE_BEFORE_REF;
  static int DATE_BEFORE_REF_STRICT;
  static int DATE_NOT_AFTER;
  static int DATE_NOT_AFTER_REF;
  static int DATE_NOT_AFTER_REF_STRICT;
  static int DATE_NOT_BEFORE;
  static int DATE_NOT_BEFORE_STRICT;
  static int DECIMAL_INVALID;
  static int DECIMAL_TIME_INVALID;
  static int DIGITS_ONLY;
  static int EMAIL_CHAR_INVALID;
  static int EMAIL_INVALID;
  static int INVALID_DATE = 16; // table 999: a date the calendar lacks
  static int LENGTH_SHORT = 14; // table 999: shorter than its definition's minimum
  static int MSG_BAD_PREFIX;
  static int MSG_DUPLICATE;
  static int MSG_EMPTY_ROW;
  static int MSG_NOT_ON_FILE;
  static int MSG_NO_ROWS;
  static int MSG_SLOT_END;
  static int MSG_SLOT_MISSING;
  static String NEXTFILE;
  static String NEXTFILE2;
  static String NEXTFILE3;
  static int NON_DATE_CHAR;
  static int ONE_SLASH_INVALID;
  static String PAGEFILE;
  static String PENSIONFILE;
  static int PROGRESS_STEP;
  static String RECFILE;
  static String RECFILE2;
  static String RECFILE3;
  static String RECFILE4;
  static String RECFILE8;
  static int REFERENCE_EMPTY;
  static int RESET_ALERT;
  static int ROW_WARNING;
  static int SPECIAL_CHAR_INVALID;
  static int TEXT_CHAR_INVALID;
  static int TEXT_CODE_INVALID;
  static int TEXT_PATTERN_INVALID;
  static int TEXT_TOO_LONG;
  static int TEXT_TOO_SHORT;
  static int TIME_CHAR_INVALID;
  static int TIME_HOUR_RANGE;
  static int TIME_MONTH_RANGE;
  static int TOO_LONG = 15; // table 999: longer than its definition's maximum
  static int TOO_MANY_SLASHES;
  static int WEB_CHAR_INVALID;
  static int WEB_INVALID;
  static String aKey;
  static int abortFlag;
  static int aborted;
  static Color aboutBackground;
  static String aboutBody;
  static Font aboutButtonFont;
  static Icon aboutButtonIcon;
  static String aboutButtonText;
  static Color aboutForeground;
  static Icon aboutIcon;
  static String aboutText;
  static String aboutTitle;
  static String aboutToolTip;
  static String aboutTooltip;
  static String abscUrl;
  static int absenceCellLimit = 100;
  static int absenceCount;
  static int absenceHeaderRowCount;
  static int absencePageCellLimit = 100;
  static int absencePageCount;
  static int absencePageRowCount;
  static int absencePageRowLimit = 100;
  static int absenceRowLimit = 100;
  static String abshUrl;
  static String abspUrl;
  static Color accentBackground;
  static Color accentForeground;
  static int acceptBlanks;
  static boolean accessAllowed = true;
  static String accessCode;
  static int accessDenied;
  static boolean accessFlagA;
  static boolean accessFlagB;
  static boolean accessFlagC;
  static boolean accessFlagD;
  static int accessMode;
  static int accessModeFull;
  static String accountCode;
  static String accountKey;
  static String accountName;
  static String ackButtonText;
  static Color actionBack;
  static Color actionBackground;
  static String actionButtonText = "Select file";
  static int actionColumn;
  static int actionCount;
  static int actionFlag;
  static Font actionFont;
  static Color actionFore;
  static Color actionForeground;
  static String actionText;
  static String actionToolTip;
  static int actionWidth;
  static String activeAlias;
  static Color activeBackground;
  static Color activeButtonBackground;
  static int activeColumn;
  static int activeCount;
  static int activeField;
  static Color activeForeground;
  static int activeHintField;
  static int activeLimit;
  static int activeMode;
  static int activeRecord;
  static int activeRow;
  static int activeScreen;
  static int activeSession;
  static String activeSessionMode;
  static boolean addBottomSpacer;
  static String addButtonText;
  static String addButtonTip;
  static Color addrBtnBackground;
  static Font addrBtnFont;
  static Color addrBtnForeground;
  static String addrUrl;
  static Color addressBackground;
  static String addressButtonLabel;
  static int addressColumns = 4;
  static Font addressFont;
  static Color addressForeground;
  static String addressHead;
  static Color addressHeadingBackground;
  static Font addressHeadingFont;
  static Color addressHeadingForeground;
  static Icon addressSeparatorIcon;
  static String addressTail;
  static Image adminBanner;
  static Color adminLabelForeground;
  static boolean adminLoggedIn;
  static boolean adminMode;
  static int adminModeMessage;
  static boolean adminPending;
  static boolean adminSessionOpen;
  static int advanceA;
  static int advanceB;
  static Icon advanceButtonIcon;
  static int advanceC;
  static int advanceCount;
  static int advanceLevel;
  static int advanceStep;
  static String advanceTooltip;
  static int advanceValue;
  static String afterDescriptionGap;
  static String afterNameGap;
  static Icon afterNoteIcon;
  static int ahelCapacity;
  static Color alertBackground;
  static Color alertColor;
  static Color alertFieldColor;
  static int alertFlag;
  static Font alertFont;
  static Color alertForeground;
  static int alertMode;
  static int alertPadding;
  static String alertText;
  static int aliasAOffset = 11;
  static int aliasBOffset = 12;
  static int aliasCOffset = 13;
  static int aliasColumn = 1;
  static int aliasIndex = 1;
  static Hashtable aliasMap = AppSettings.aliasMap;
  static int aliasOffset = 7;
  static int aliasPos = 1;
  static Hashtable aliasTable = AppSettings.aliasMap;
  static String allSuffix;
  static int allowFillerRows;
  static int allowMarkedRows;
  static boolean allowSpecial;
  static int alreadyCode;
  static int alreadyOnFile;
  static Color altBackground;
  // The default language: loaders also read its record (the fallback variant) under each of the
  // names set to "gbr" here and in AppSettings and AppState.
  static String altCode = "gbr";
  static Color altColor;
  static boolean altColorsEnabled;
  static String altFillerText;
  static boolean altFlag;
  static Font altFont;
  static String altFontName;
  static int altFontSize;
  static Color altForeground;
  static Color altHeaderFg;
  static Color altHeaderFg2;
  static Color altHighlightColour;
  static Image altIconImage;
  static int altInnerA;
  static int altInnerB;
  static String altKey = "gbr";
  static int altKeyColumn = 12;
  static int altKeyIndex = 1;
  static Hashtable altLabelTable = new Hashtable();
  static String altLanguage = "gbr";
  static int altLayoutFlag;
  static int altLeadingA;
  static int altLeadingB;
  static int altLeftNum;
  static boolean altPending;
  static int altRightNum;
  static String altSelector = "gbr";
  static int altShortcutOffset = 12;
  static String altSpecKey = "gbr";
  static Color altStatusColor;
  static int altStatusFlag;
  static Font altStatusFont;
  static int altStyleFlag;
  static String altSuffix = "gbr";
  static int altValueIndex = 3;
  static Hashtable altValueMap = AppSettings.codeMap;
  static String alternateButtonText;
  static String alternateCode = "gbr";
  static Color alternateColor;
  static Color alternateColour;
  static boolean alternateNotice;
  static boolean alwaysReload;
  static String apenUrl;
  static Image appIcon;
  static Image appIconImage;
  static String appName;
  static String appTitle;
  static String appTitleAlt;
  static String appVersion;
  static String appletFontName;
  static int appletFontSize;
  static Color applyBackground;
  static Color applyBg;
  static Color applyButtonBackground;
  static Font applyButtonFont;
  static Color applyButtonForeground;
  static String applyButtonLabel;
  static String applyButtonText;
  static String applyButtonTip;
  static String applyCaption;
  static Color applyFg;
  static Font applyFont;
  static Color applyForeground;
  static Icon applyGapIcon;
  static Icon applyIcon;
  static String applyPrefix;
  static Icon applySeparatorIcon;
  static String applyText;
  static String applyToolTip;
  static int apprRowCount;
  static int apprRowLimit = 100;
  static String apprUrl;
  static boolean archiveFlagA;
  static boolean archiveFlagB;
  static String archiveRoot;
  static Icon arrowIcon;
  static int attemptCount;
  static int attemptLimit;
  static int attempts;
  static Hashtable authorLabels = new Hashtable();
  static boolean autoFlag;
  static int auxIndex = 5;
  static int auxRowCount;
  static String avcpUrl;
  static String avcpVhUrl;
  static Color backBackground;
  static Icon backButtonIcon;
  static String backButtonText;
  static String backButtonToolTip;
  static String backButtonTooltip;
  static Font backFont;
  static Color backForeground;
  static Icon backIcon;
  static String backText;
  static String backTip;
  static String backToolTip;
  static String backTooltip;
  static Color backgroundA;
  static Color backgroundAm;
  static Color backgroundB;
  static Color backgroundC;
  static Color backgroundColor;
  static Color backgroundCombo;
  static Color backgroundEmpl;
  static Color backgroundField;
  static Color backgroundH;
  static Color backgroundHeader;
  static Color backgroundI;
  static Color backgroundJ;
  static Color backgroundK;
  static Color backgroundL;
  static Color backgroundLabel6;
  static Color backgroundLabel7;
  static Color backgroundLabel8;
  static Color backgroundLabelA;
  static Color backgroundLabelB;
  static Color backgroundM;
  static Color backgroundMain;
  static Color backgroundN;
  static Color backgroundR;
  static Color backgroundS;
  static Color backgroundSection;
  static Color backgroundT;
  static Color backgroundU;
  static String backupMode;
  static int badEmailCode;
  static int badInit;
  static String badLineMessage;
  static int badRowError;
  static Color bannerBackground;
  static Font bannerFont;
  static String bannerFontName;
  static int bannerFontSize = 14;
  static Color bannerForeground;
  static Icon bannerIcon;
  static Image bannerImage;
  static Image bannerImageL;
  static Image bannerImageM;
  static Image bannerImageN;
  static int bannerPadding;
  static String bannerSuffix = " ";
  static String bannerText = " ";
  static Color baseBackground;
  static Color baseColor;
  static Font baseFont;
  static int baseIndex;
  static String baseLabelText;
  static String basePath;
  static int basePosition;
  static String baseSeparatorText;
  static boolean batchActive;
  static String batchCode;
  static boolean batchFlag;
  static String batchTag;
  static Icon beforeCodeIcon;
  static String beforeFindGap;
  static String beforeNameGap;
  static Icon beforeSaveIcon;
  static Icon beforeSubmitIcon;
  static String bigFontName;
  static int bigFontSize;
  static boolean binDirEnabled;
  static boolean binaryRunEnabled;
  static String blankCode;
  static Icon blankIcon;
  static String blankKey;
  static String blankLabelContent;
  static int blankLineWord;
  static String blankPadding = AppSettings.blankPadding;
  static int blankRowError;
  static String blankText = " ";
  static String blankValue = " ";
  static boolean blockExtra;
  static boolean blockNew;
  static int blockedCode;
  static ImageIcon blueEndIcon;
  static ImageIcon blueHomeIcon;
  static ImageIcon blueNegativeIcon;
  static ImageIcon bluePlusIcon;
  static int bodyAliasIndex = 3;
  static Hashtable bodyAliases = AppSettings.codeMap;
  static String bodyHeadKey = "gbr";
  static int bodyKeyIndex = 2;
  static Hashtable bodyKeys = new Hashtable();
  static String bodyText;
  static String boldFontName;
  static int boldFontSize;
  static String bookmarkButtonText;
  static String bookmarkButtonTip;
  static String boolValue;
  static Color bottomBackground;
  static Font bottomButtonFont;
  static Font bottomFont;
  static Color bottomForeground;
  static Icon bottomIcon;
  static String bottomLabelContent;
  static int bottomPanelGap;
  static ImageIcon bottomScreenIcon;
  static String bottomSpacerText;
  static String bottomText;
  static String branchCode;
  static String browseButtonText = "Browse";
  static String browseButtonTip;
  static int bufferStart;
  static int buildOverride;
  static String bulkSenderAddress;
  static boolean busy;
  static int busyFlag;
  static String busyFrameText;
  static Color button1Background;
  static Color button1Foreground;
  static Color button2Background;
  static Color button2Foreground;
  static Color button3Background;
  static Color button3Foreground;
  static boolean buttonActive;
  static Color buttonBack;
  static Color buttonBackground;
  static Font buttonFont;
  static Color buttonFore;
  static Color buttonForeground;
  static int buttonGap;
  static Icon buttonIcon;
  static int buttonInsetLeft;
  static int buttonInsetRight;
  static Color buttonLabelBackground;
  static Color buttonLabelForeground;
  static int buttonLeftMargin;
  static int buttonMarginLeft;
  static int buttonMarginRight;
  static int buttonMode;
  static int buttonPaddingY;
  static int buttonRightMargin;
  static int buttonRowPadY;
  static String buttonText;
  static String buttonTextA;
  static String buttonTextB;
  static int buttonsEnabled;
  static boolean buttonsVisible;
  static Hashtable cache = new Hashtable();
  static int cacheLeftNum;
  static int cacheMode;
  static int cacheRightNum;
  static String calculateLabel;
  static int calculateStep;
  static boolean calendarFlag;
  static int callCount;
  static String callCountText;
  static String callerId;
  static boolean canEdit;
  static Color cancelBackground;
  static Color cancelBg;
  static Color cancelButtonBackground;
  static Font cancelButtonFont;
  static Color cancelButtonForeground;
  static String cancelButtonText;
  static Color cancelFg;
  static boolean cancelFlag;
  static Font cancelFont;
  static Color cancelForeground;
  static String cancelGap;
  static Icon cancelGapIcon;
  static String cancelLabel;
  static boolean cancelRequested;
  static Icon cancelSpacerIcon;
  static String cancelText;
  static String cancelToolTip;
  static boolean cancelled;
  static Font caption0Font;
  static Color caption0Foreground;
  static Font caption1Font;
  static Color caption1Foreground;
  static Color caption2Foreground;
  static Color captionBackground;
  static Color captionBackgroundA;
  static Color captionBackgroundB;
  static Color captionBg;
  static Color captionColorA;
  static Color captionColorB;
  static Color captionFg;
  static Font captionFont;
  static String captionFontName;
  static int captionFontSize = 14;
  static Color captionForeground;
  static Color captionForegroundLight;
  static Color captionOneText;
  static int captionPadding;
  static String captionPartA;
  static String captionPartB = " ";
  static Color captionSevenBackground;
  static Font captionSevenFont;
  static Color captionSevenForeground;
  static String captionSevenText;
  static Color captionSixBackground;
  static Font captionSixFont;
  static Color captionSixForeground;
  static String captionSixText;
  static String captionStyleKey = "001";
  static String captionText;
  static Color captionTextColor;
  static Color captionTwoText;
  static Icon caretIcon;
  static String catalog6Text;
  static String catalog7Text;
  static String catalog8Text;
  static String catalog9Text;
  static String catalogFileName1;
  static String catalogFileName2;
  static String catalogFileName3;
  static String catalogFileName4;
  static String catalogFileName5;
  static String catalogFileName6;
  static String catalogFileName7;
  static String catalogFileName8;
  static String catalogFileName9;
  static Color categoryBackground;
  static int categoryExtraIndex = 3;
  static Color categoryForeground;
  static Hashtable categoryMap = AppSettings.codeMap;
  static Color cellBackground;
  static Color cellBackgroundColor;
  static Font cellFont;
  static Color cellForeground;
  static String cellText;
  static Color cellTextColor;
  static String centuryPrefix;
  static int changeCounter;
  static int changeFlag;
  static int changeState;
  static int changed;
  static int changedFlag;
  static boolean changedOn;
  static int changedState;
  static Color checkBackground;
  static int checkError;
  static int checkFlag;
  static Color checkForeground;
  static Color choiceBackground;
  static String choiceButtonLabel = "OK";
  static Color choiceFill;
  static Font choiceFont;
  static Color choiceForeground;
  static String choiceFour;
  static Hashtable choiceKind = new Hashtable();
  static Font choiceLabelFont;
  static Color choiceLabelForeground;
  static String choiceOne;
  static Color choiceOneFill;
  static Color choiceOneText;
  static Color choiceText;
  static String choiceThree;
  static String choiceTwo;
  static int chooserX;
  static int chooserY;
  static Color clearBackground;
  static Icon clearButtonIcon;
  static String clearButtonText;
  static String clearButtonTip;
  static String clearButtonTooltip;
  static String clearCaption;
  static Font clearFont;
  static Color clearForeground;
  static Icon clearIcon;
  static boolean clearRequested;
  static Icon clearSeparatorIcon;
  static String clearText;
  static String clearTip;
  static String clearToolTip;
  static String clearTooltip;
  static String clearedValue = "";
  static int clickCountA;
  static int clickCountB;
  static String clientAddress;
  static ImageIcon clipboardIcon;
  static Icon closeButtonIcon;
  static String closeButtonLabel;
  static String closeButtonText;
  static String closeButtonTip;
  static String closeButtonToolTip;
  static String closeButtonTooltip;
  static String closeOptionText;
  static int closeProgressStep;
  static boolean closeRequested;
  static String closeToolTip;
  static String closeTooltip;
  static int codeAOffset = 9;
  static Hashtable codeAliases = AppSettings.aliasMap;
  static Icon codeArrowIcon;
  static int codeBOffset = 10;
  static Color codeBackground;
  static Color codeBannerBackground;
  static Font codeBannerFont;
  static Color codeBannerForeground;
  static String codeBeforeText;
  static Color codeBg;
  static Font codeButtonFont;
  static String codeButtonGapText;
  static String codeButtonTooltip;
  static int codeCapacity;
  static String codeCaption;
  static Color codeCaptionBackground;
  static Color codeCaptionBg;
  static Color codeCaptionFg;
  static Font codeCaptionFont;
  static Color codeCaptionForeground;
  static String codeCaptionText;
  static int codeColumn = 7;
  static int codeColumns = 4;
  static int codeErrorCode;
  static Color codeFg;
  static Color codeFieldBackground;
  static Color codeFieldBg;
  static int codeFieldColumns = 4;
  static Color codeFieldFg;
  static Color codeFieldFill;
  static Font codeFieldFont;
  static Color codeFieldForeground;
  static Color codeFieldText;
  static Font codeFont;
  static String codeFontName;
  static int codeFontSize = 12;
  static Color codeForeground;
  static String codeGap;
  static String codeGapAfter;
  static String codeGapBefore;
  static String codeGapCaption;
  static Icon codeGapIcon;
  static String codeGapText;
  static String codeGapText2;
  static Icon codeIcon;
  static int codeIndexPos = 5;
  static Hashtable codeIndexTable = AppSettings.aliasMap;
  static Color codeLabelBackground;
  static Color codeLabelBg;
  static Color codeLabelFg;
  static Hashtable codeLabelField = new Hashtable();
  static Font codeLabelFont;
  static Color codeLabelForeground;
  static String codeLabelText;
  static Hashtable codeLabels = new Hashtable();
  static Icon codeLeadIcon;
  static String codeLeft;
  static Icon codeLeftIcon;
  static int codeLeftNum;
  static Hashtable codeList = new Hashtable();
  static Hashtable codeMap = AppSettings.codeMap;
  static int codeOffset = 7;
  static Color codePanelBackground;
  static Color codePanelBg;
  static String codePrefix;
  static boolean codeReadOnly;
  static String codeRight;
  static Icon codeRightIcon;
  static int codeRightNum;
  static Color codeRowBackground;
  static Color codeRowBg;
  static Color codeRowFill;
  static Icon codeSeparatorIcon;
  static String codeSeparatorText;
  static String codeSpacer;
  static Icon codeSpacerIcon;
  static Icon codeSuffixIcon;
  static String codeText;
  static Hashtable codeTextMap = new Hashtable();
  static Hashtable codeToExtra = AppSettings.codeMap;
  static Hashtable codeToKey = AppSettings.codeMap;
  static Hashtable codeToTitle = new Hashtable();
  static Icon codeTrailIcon;
  static Hashtable codeTypes = AppSettings.codeMap;
  static String codeValue;
  static Hashtable codeValueMap = AppSettings.codeMap;
  static Color color001;
  static Color color002;
  static Color color003;
  static Color color004;
  static Color color005;
  static Color color006;
  static Color color007;
  static Color color008;
  static Color color009;
  static Color color010;
  static Color color011;
  static Color color013;
  static Color color015;
  static Color color017;
  static Color color018;
  static Color color019;
  static Color color020;
  static Color color023;
  static Color color024;
  static Color color025;
  static Color color026;
  static Color color028;
  static Color color034;
  static Color color036;
  static Color color039;
  static Color color040;
  static Color color041;
  static Color color045;
  static Color color046;
  static Color color047;
  static Color color048;
  static Color color050;
  static Color color052;
  static Color color054;
  static Color color060;
  static Color color061;
  static Color color066;
  static Color color070;
  static Color color080;
  static Color color081;
  static Color color082;
  static Color color090;
  static Color color091;
  static Color color095;
  static Color color096;
  static Color color097;
  static Color color098;
  static Color color100;
  static Color color991;
  static Color color992;
  static Color color995;
  static Color color996;
  static String colorCode;
  static Hashtable colorCodes = new Hashtable();
  static int colorEnabled;
  static int colorFlagB;
  static int colorFlagY;
  static Hashtable colorKey = new Hashtable();
  static int colorMode;
  static Color colorOne;
  static Color colorParsed005;
  static Color colorParsed006;
  static Color colorParsed007;
  static Color colorParsed008;
  static Color colorParsed009;
  static Color colorParsed010;
  static Color colorParsed011;
  static Color colorParsed013;
  static Color colorParsed015;
  static Color colorParsed018;
  static Color colorParsed020;
  static Color colorParsed023;
  static Color colorParsed024;
  static Color colorParsed025;
  static Color colorParsed028;
  static Color colorParsed034;
  static Color colorParsed036;
  static Color colorParsed041;
  static Color colorParsed045;
  static Color colorParsed046;
  static Color colorParsed047;
  static Color colorParsed048;
  static Color colorParsed050;
  static Color colorParsed052;
  static Color colorParsed054;
  static Color colorParsed060;
  static Color colorParsed061;
  static Color colorParsed066;
  static Color colorParsed070;
  static Color colorParsed080;
  static Color colorParsed081;
  static Color colorParsed082;
  static Color colorParsed090;
  static Color colorParsed091;
  static Color colorParsed092;
  static Color colorParsed095;
  static Color colorParsed096;
  static Color colorParsed097;
  static Color colorParsed098;
  static Color colorParsed100;
  static Color colorParsed991;
  static Color colorParsed993;
  static Color colorParsed994;
  static Color colorParsed995;
  static Color colorParsed996;
  static Hashtable colorQuantities = new Hashtable();
  static Hashtable colorRates = new Hashtable();
  static int colorRecordCapacity = 61;
  static Hashtable colorSubtitles = new Hashtable();
  static Color colorTwo;
  static Color colourVi;
  static Color colourVj;
  static Color colourVk;
  static Color colourVl;
  static Color colourVm;
  static Color colourVn;
  static Color colourVo;
  static Color colourVp;
  static Color colourVq;
  static Color colourVr;
  static Color colourVs;
  static Color colourVt;
  static Color colourVu;
  static Color colourVv;
  static Color colourVw;
  static Color colourVx;
  static Color colourVy;
  static Color colourVz;
  static Color colourWA;
  static Color colourWB;
  static Color colourWK;
  static Color colourWL;
  static Color colourWa;
  static Color colourWb;
  static Color colourWc;
  static Color colourWd;
  static Color colourWo;
  static Color colourWp;
  static Color colourWq;
  static Color colourWr;
  static Color colourWs;
  static Color colourWt;
  static Color colourWu;
  static Color colourWv;
  static Color colourXe;
  static Color colourXg;
  static Color colourXk;
  static Color colourXm;
  static Color colourYb;
  static Color colourYc;
  static int columnAlias2Pos = 12;
  static int columnAlias3Pos = 13;
  static int columnAliasPos = 11;
  static int columnCount;
  static Font columnFont;
  static Color columnForeground;
  static int columnFormatPos = 7;
  static String columnGap;
  static Icon columnGapIcon;
  static Font columnHeaderFont;
  static Color columnHeaderForeground;
  static int columnIndex;
  static Font columnLabelFont;
  static Color columnLabelForeground;
  static int columnMaxPos = 10;
  static int columnMinPos = 9;
  static int columnNo;
  static String columnOneText;
  static int columnSelector;
  static String columnSpacer;
  static int columnSpan;
  static int columnStride = 8;
  static Font columnTitleFont;
  static int columnTitlePos = 6;
  static int columnType;
  static int columnTypePos = 8;
  static Color combo2Bg;
  static Color combo2Fg;
  static Color comboBackground;
  static Color comboBg;
  static Color comboDisabledBackground;
  static Color comboDisabledForeground;
  static Color comboFg;
  static Font comboFont;
  static Color comboForeground;
  static Icon comboRowIcon;
  static int commCellLimit = 100;
  static Color commLabelBackground;
  static Color commLabelForeground;
  static int commRowCount;
  static int commRowLimit = 100;
  static Font commTitleFont;
  static int commTwoError;
  static String commUrl;
  static String commandCaption;
  static String commandCode;
  static String commandPrefix;
  static Color commitBackground;
  static String commitButtonText;
  static Font commitFont;
  static Color commitForeground;
  static String compactButtonText;
  static Font compactFont;
  static String compactTooltip;
  static ImageIcon companyAdminLogoIcon;
  static String companyCode;
  static ImageIcon companyLogoIcon;
  static boolean companyMessagesOptional;
  static Font companyPromptFont;
  static Icon companyPromptSuffixIcon;
  static String companyPromptText;
  static Font conButtonFont;
  static String conButtonText;
  static Font conaFont;
  static String configPath;
  static String configTitle;
  static Color confirmBackground;
  static Font confirmButtonFont;
  static String confirmButtonLabel;
  static String confirmButtonText;
  static Font confirmFont;
  static Color confirmForeground;
  static String confirmOptionLabel;
  static String confirmText;
  static String confirmTip;
  static boolean confirmed;
  static String connectionLink;
  static Color contactBackground;
  static String contactCode;
  static String contactEmail;
  static Font contactFont;
  static Color contactForeground;
  static Hashtable contactLabels = new Hashtable();
  static String contactText;
  static int contentRowCount;
  static Icon continueIcon;
  static String continueToolTip;
  static String convertButtonText = "Convert";
  static boolean convertDates;
  static Font copyButtonFont;
  static String copyButtonText;
  static Icon copyIcon;
  static String copyTip;
  static Icon cornerIcon;
  static String cornerLabelContent;
  static int costOffset = 9;
  static int countA;
  static int countAa;
  static int countB;
  static int countField = 8;
  static Font countFont;
  static Color countForeground;
  static int countOffset = 8;
  static int lastErrorField;
  static int countU;
  static int exportErrorCount;
  static int counterA;
  static int counterAn;
  static int counterAp;
  static int counterB;
  static int counterC;
  static int counterCT;
  static int counterCU;
  static int counterCV;
  static int counterCW;
  static int counterCZ;
  static int counterD;
  static int counterE;
  static Color counterForeground;
  static int counterLimit;
  static int counterTotal;
  static int counterValue;
  static String countryName;
  static String countryText;
  static String countryToolTip;
  static Icon creaseIcon;
  static int ctbProgressStep;
  static int currentActionIndex;
  static String currentAltEntry;
  static String currentCode;
  static int currentCodeIndex = 5;
  static String currentCount;
  static String currentEmailNo;
  static String currentEntry;
  static int currentFieldColumns = 4;
  static Font currentFieldFont;
  static int currentFieldIndex;
  static String currentGroup = "";
  static int currentIndex;
  static int currentIndexA;
  static int currentIndexB;
  static String currentKey;
  static int currentKeyIndex = 4;
  static int currentLevel;
  static int currentMode;
  static String currentName;
  static String currentOnlyTooltip;
  static int currentPage;
  static String currentPageCode;
  static String currentRecordKey;
  static String currentRef;
  static String currentResult;
  static String currentScreen;
  static String currentSessionId;
  static int currentSlot;
  static int currentStage;
  static int currentState;
  static int currentStep;
  static int currentSubStep;
  static String currentUser;
  static String currentValue;
  static int cursorA;
  static int cursorB;
  static int cursorC;
  static int cursorD;
  static int cursorE;
  static int cursorF;
  static int cursorG;
  static int cursorH;
  static int cursorI;
  static int cursorJ;
  static int cursorK;
  static int cursorL;
  static int cursorM;
  static int cursorN;
  static int cursorPosition;
  static int cursorTarget;
  static boolean customColourRequested;
  static String customFontName = "001";
  static Color darkColor;
  static boolean darkTheme;
  static Color dataBackground;
  static int dataChanged;
  static Color dataFieldBackground;
  static int dataFieldColumns;
  static Font dataFieldFont;
  static Color dataFieldForeground;
  static String dataFile;
  static File dataFileDir;
  static String dataFontName;
  static int dataFontSize = 12;
  static Color dataForeground;
  static boolean dataInvalid;
  static Font dataLabelFont;
  static Color dataLabelForeground;
  static int dataLoaded;
  static String dataPath;
  static String dataRoot;
  static String dataSet;
  static String dataSetName;
  static String dataText;
  static int dataTypeIndex = 5;
  static String dataValue;
  static Color dateBackground;
  static int dateColumns = 4;
  static Font dateFont;
  static Color dateForeground;
  static String dateKey = Constants.SexValue;
  static Hashtable dateLabels = new Hashtable();
  static int datePadding;
  static String datePrefix;
  static boolean dayFirstDates;
  static boolean debug;
  static boolean debugMode;
  static Hashtable dedMap = new Hashtable();
  static Color deductionBackground;
  static String deductionText;
  static Color defaultBackground;
  static Icon defaultButtonIcon;
  static String defaultButtonTooltip;
  static String defaultChoice = "";
  static String defaultCode;
  static Color defaultColor;
  static String defaultData;
  static String defaultEmployeeNumber;
  static int defaultFieldColumns;
  static String defaultFieldText;
  static Font defaultFont;
  static String defaultGame;
  static Hashtable defaultItemFive = new Hashtable();
  static Hashtable defaultItemFour = new Hashtable();
  static Hashtable defaultItemOne = new Hashtable();
  static Hashtable defaultItemSix = new Hashtable();
  static Hashtable defaultItemThree = new Hashtable();
  static Hashtable defaultItemTwo = new Hashtable();
  static String defaultKey = "gbr";
  static int defaultLabel;
  static int defaultLabelCode;
  static String defaultLabelText;
  static Hashtable defaultLabels = new Hashtable();
  static String defaultLang = "gbr";
  static String defaultLanguage = "gbr";
  static String defaultLocale = "x";
  static String defaultMode;
  static int defaultModeNumber;
  static Hashtable defaultModeTable = new Hashtable();
  static String defaultName;
  static String defaultRecordName;
  static String defaultRef = "gbr";
  static String defaultScope;
  static String defaultScreen;
  static String defaultSearchType;
  static String defaultSection = "gbr";
  static String defaultSession;
  static String defaultSessionMode;
  static String defaultSpec = "gbr";
  static String defaultStatus;
  static String defaultSuffix;
  static String defaultText;
  static Hashtable defaultType = new Hashtable();
  static String defaultVersion = "gbr";
  static Hashtable defaultsTable = new Hashtable();
  static String deleteAllText;
  static String deleteAllTip;
  static Color deleteButtonBackground;
  static Font deleteButtonFont;
  static Color deleteButtonForeground;
  static Icon deleteButtonIcon;
  static String deleteButtonText;
  static String deleteButtonTip;
  static boolean deleteFlagB;
  static boolean deleteFlagC;
  static boolean deleteMode;
  static boolean deleteModeSet;
  static Color deleteNoticeFg;
  static String deleteText;
  static String deleteTip;
  static String deleteToolTip;
  static boolean demoMode;
  static Hashtable describeTable = new Hashtable();
  static Color descriptionBackground;
  static int descriptionColumns = 4;
  static Font descriptionFont;
  static Color descriptionForeground;
  static boolean descriptionLocked;
  static Hashtable descriptionTable = new Hashtable();
  static String descriptionText;
  static Icon destEyeIcon;
  static Color destLabelBackground;
  static Font destLabelFont;
  static Color destLabelForeground;
  static Color detailBackground;
  static Font detailFont;
  static String detailFontName;
  static int detailFontSize;
  static Color detailForeground;
  static int detailPadding;
  static String detailPartA;
  static String detailPartB = " ";
  static Color detailsBackground;
  static Color detailsButtonBackground;
  static Font detailsButtonFont;
  static Color detailsButtonForeground;
  static Icon detailsButtonIcon;
  static String detailsButtonLabel;
  static String detailsButtonText;
  static int detailsFlag;
  static Font detailsFont;
  static Color detailsForeground;
  static Icon detailsIcon;
  static int detailsShowLimit;
  static int detailsShownCount;
  static String detailsText;
  static String detailsToolTip;
  static String detailsTooltip;
  static String dialogButtonLabel = "OK";
  static int dialogCapacity = 366;
  static Icon dialogIcon;
  static int dialogIdCount;
  static String dialogMessage;
  static Object[] dialogOptions;
  static int dialogState;
  static String dialogSuffix;
  static String dialogText;
  static String dialogTitle;
  static String dialogTitleSuffix;
  static Icon dimsIcon;
  static String dirLock;
  static int dirtyFlag;
  static int dirtyState;
  static boolean disableRequested;
  static int discardChanges;
  static int displayCode;
  static int displayColumns = 4;
  static int displayErrorCode;
  static Font displayFont;
  static int displayIndex;
  static String displayLabel;
  static int displayLabelA;
  static int displayLabelB;
  static int displayLabelC;
  static int displayLabelCode;
  static int displayLabelId;
  static int displayLabelIndex;
  static Hashtable displayMap = new Hashtable();
  static Color displayModeBackground;
  static Font displayModeFont;
  static Color displayModeForeground;
  static String displayModeText;
  static String displayName;
  static int displayNameIndex = 2;
  static int displayRefresh;
  static String displayResult;
  static String displayText;
  static String displayValue;
  static int disposeCallCount;
  static Hashtable dispositionValues = new Hashtable();
  static Color dividerBackground;
  static Font dividerFont;
  static Color dividerForeground;
  static Icon dividerIcon1;
  static Icon dividerIcon2;
  static Icon dividerIcon3;
  static Icon dividerIcon4;
  static int dmMode;
  static String docBaseUrl;
  static int docMode;
  static int docRowCount;
  static String doneButtonText;
  static int doneKey = 6; // table 991: the duplicate addresses removed (e36)
  static int doneStage = -1; // the stage whose dispatch clears the screens' rows; none pending (0) is not it
  static Icon dotIcon;
  static Icon dotsIcon;
  static ImageIcon downloadIcon;
  static boolean downloadStopped;
  static String dropButtonText;
  static int droppedEntriesStep;
  static String dueCode50;
  static String dueCode52;
  static String dueCode60;
  static boolean dueCodeSet;
  static String dueCodeValue;
  static boolean dueFlag;
  static int duplicateOutput;
  static String echaUrl;
  static String echaVhUrl;
  static Hashtable echoMap = new Hashtable();
  static String ededUrl;
  static String ededVhUrl;
  static String editAllText;
  static String editAllTip;
  static boolean editAllowed;
  static Color editBackground;
  static Color editButtonBackground;
  static Font editButtonFont;
  static Color editButtonForeground;
  static Icon editButtonIcon;
  static int editButtonMode;
  static String editButtonText;
  static String editButtonTip;
  static boolean editEnabled;
  static boolean editFlagB;
  static Color editFlagBackground;
  static boolean editFlagC;
  static Font editFlagFont;
  static Color editFlagForeground;
  static Font editFont;
  static Color editForeground;
  static boolean editMode;
  static int editModeNumber;
  static boolean editModeSet;
  static Color editNoticeFg;
  static int editState;
  static int editStep;
  static String editText;
  static String editTip;
  static String editToolTip;
  static String editTooltip;
  static boolean editable;
  static int editedFlag;
  static boolean editingEnabled;
  static int editorStep;
  static String eidPrefix;
  static String eidSuffix;
  static int elapsedSeconds;
  static Color emailBackground;
  static String emailCaption;
  static Font emailFont;
  static String emailFontName;
  static int emailFontSize = 14;
  static int emailLimit;
  static boolean emailOnLogoff;
  static String emailPrompt;
  static int emailsSent;
  static String emerUrl;
  static Color emergencyBackground;
  static Font emergencyCodeFont;
  static Color emergencyForeground;
  static int emergencyPadX;
  static String emergencyText;
  static Font emergencyTextFont;
  static String emplUrl;
  static String emplVhUrl;
  static Color employeeBackground;
  static String employeeButtonText;
  static Font employeeCaptionFont;
  static String employeeCaptionText;
  static Color employeeFieldBackground;
  static int employeeFieldColumns = 4;
  static Font employeeFieldFont;
  static boolean employeeFlag;
  static String employeeFontName;
  static int employeeFontSize = 12;
  static Icon employeeGapIcon;
  static String employeeId;
  static String employeeInput;
  static ImageIcon employeeLabelSpaceIcon;
  static String employeeNumber;
  static int employeeNumberColumns = 4;
  static String employeeNumberText;
  static ImageIcon employeeSpaceIcon;
  static String employeeText;
  static String emptyHint;
  static int emptyInputCode;
  static String emptyLabelText;
  static int emptyNameError;
  static String emptyNote;
  static boolean emptyRecords;
  static int emptyRowError;
  static int emptyState;
  static String emptyText;
  static String emptyValue;
  static boolean enableRequested;
  static boolean encodedResponses;
  static boolean encodedSave;
  static int endLabelPadding;
  static int endOfListCode = 3; // table 991: Next page on the last page
  static int endOfListNotice;
  static String endOfListNoticeText;
  static int endOffset = 9;
  static int endReachedError;
  static String endText;
  static int enquiryCounter;
  static Color entryBackground;
  static int entryCount;
  static String entryDescription;
  static Color entryFill;
  static int entryFirstCodeIndex = 8;
  static Font entryFont;
  static String entryFontKey = "001";
  static String entryFontName;
  static int entryFontSize = 12;
  static Color entryForeground;
  static Icon entryIcon;
  static int entryLabelIndex = 6;
  static int entryLength = 8;
  static int entryMode;
  static int entryPadding;
  static int entrySecondCodeIndex = 9;
  static int entryStartIndex = 6;
  static int entryState;
  static int entryStride = 8;
  static int entryTargetIndex = 7;
  static Color entryText;
  static int entryThirdCodeIndex = 10;
  static String entryTip;
  static String envName;
  static Hashtable eordLookup = AppSettings.aliasMap;
  static Hashtable eordMapA = new Hashtable();
  static Hashtable eordMapB = AppSettings.codeMap;
  static String eordUrl;
  static int eordValueAIndex = 2;
  static int eordValueBIndex = 3;
  static Hashtable eordValues = new Hashtable();
  static String eordVhUrl;
  static int epayMode;
  static String epayTitle;
  static String epayUrl;
  static String epayVhUrl;
  static int equiRowCount;
  static String equiUrl;
  static int errAbsh;
  static int errAbsp;
  static int errBlankRow;
  static int errBlankRowTrain;
  static int errCodeA;
  static int errCodeC;
  static int errCodeD;
  static int errCodeH;
  static int errCodeJ;
  static int errCodeK;
  static int errCodeKa;
  static int errCodeL;
  static int errCodeLa;
  static int errCodeM;
  static int errCodeN;
  static int errCodeO;
  static int errCodeP;
  static int errCodeQ;
  static int errCodeR;
  static int errCodeS;
  static int errCodeT;
  static int errDuplicate;
  static int errEmptyCells;
  static int errEmptyCellsTrain;
  static int errEmptyPage;
  static int errEmptyRow;
  static int errEmptyRowPage;
  static int errLineStart;
  static int errNaEmpty;
  static int errNaNext;
  static int errNoData;
  static int errNoDataAlt;
  static int errNoEntries;
  static int errNoPageRows;
  static int errNoRecords;
  static int errNoRecordsAlt;
  static int errNoRows;
  static int errNoRowsTrain;
  static int errPrefix;
  static int errPrefixSkip;
  static int errRowFields;
  static int errRowFieldsPage;
  static int errRowGap;
  static int errRowGapPage;
  static int errSingle;
  static int errSingleAlt;
  static int errStarSkip;
  static int errStarSkipTrain;
  static int errTimeMode;
  static int errTimeModeTrain;
  static int errTrailingName;
  static int errTrailingName12;
  static int errTrailingValue;
  static int errTrailingValue13;
  static String errorAlertText;
  static String errorAlertTitle;
  static Color errorBackground;
  static int errorBadPage;
  static int errorBase;
  static int errorCode;
  static int errorCodeA;
  static int errorCodeB;
  static int errorCodeC;
  static int errorCodeD;
  static int errorCodeE;
  static int errorCodeEmpty;
  static int errorCodeF;
  static int errorCodeFive;
  static int errorCodeFlag;
  static Font errorCodeFont;
  static Color errorCodeForeground;
  static int errorCodeFour;
  static int errorCodeG;
  static int errorCodeGeneric;
  static int errorCodeH;
  static int errorCodeInvalid;
  static int errorCodeOne;
  static String errorCodeRaw;
  static int errorCodeThree;
  static int errorCodeTwo;
  static int errorCodeValue;
  static int errorCodeX;
  static int errorCodeY;
  static Color errorColor;
  static Color errorColour;
  static int errorColumn;
  static int errorCount;
  static int errorCount2 = 1;
  static int errorCount3 = 2;
  static int errorCountEmpty;
  static int errorCountInvalid;
  static int errorDetail;
  static String errorDialogText;
  static String errorDialogTitle;
  static int errorDoubleComma;
  static int errorDoubleDot;
  static int errorEmpty;
  static int errorEmptyName;
  static int errorEmptyPage;
  static int errorEmptyResponse;
  static int errorEmptyRow;
  static int errorEmptySearch;
  static int errorEmptySecond;
  static int errorEordState;
  static Color errorFg;
  static int errorField;
  static Color errorFieldColor;
  static int errorFieldIndex;
  static String errorFieldName;
  static int errorFlag;
  static int errorFlagB;
  static boolean errorFlagOn;
  static Font errorFont;
  static String errorFontName;
  static int errorFontSize = 12;
  static Color errorForeground;
  static int errorIdA;
  static int errorIdB;
  static int errorIdC;
  static int errorIdD;
  static int errorIdE;
  static int errorIdF;
  static int errorIdG;
  static int errorIdH;
  static int errorIdI;
  static int errorIdJ;
  static int errorIndex;
  static String errorInfoText;
  static String errorInfoTitle;
  static int errorIntegrity;
  static int errorInvalidName;
  static int errorKey;
  static int errorKeyPrimary;
  static int errorKeySecondary;
  static String errorLabel;
  static int errorLabelCode;
  static int errorLevel;
  static int errorLine;
  static String errorMessage = " ";
  static int errorMessageA;
  static int errorMessageB;
  static int errorMessageC;
  static int errorMessageCode;
  static String errorMessageText;
  static String errorMessageTitle;
  static int errorMismatch;
  static int errorNaRowHasFields;
  static int errorNaRunContinues;
  static Font errorNameFont;
  static Hashtable errorNames = table999; // the windows' message rows show the checks' messages by code
  static int errorNoFiles;
  static int errorNoFrom;
  static int errorNoPage;
  static int errorNoPgroup;
  static int errorNoRecords;
  static int errorNoSelect;
  static int errorNotAllowed;
  static int errorNotFound;
  static int errorNotSaved;
  static boolean errorNotice;
  static String errorNoticeText;
  static String errorNoticeTitle;
  static int errorNumber;
  static int errorPending;
  static boolean errorPendingOn;
  static int errorPgroupMissing;
  static int errorPgroupQuote;
  static int errorPgroupSyntax;
  static int errorPrefixDisabled;
  static String errorReportText;
  static String errorReportTitle;
  static int errorRequired;
  static int errorRow;
  static int errorRowIndex;
  static int errorSecond;
  static boolean errorShown;
  static int errorSlot;
  static int errorSomeFiles;
  static int errorSource;
  static int errorState;
  static int errorStatement;
  static int errorStatus;
  static int errorTextA;
  static int errorTextB;
  static int errorTextC;
  static Color errorTextColor;
  static int errorTextNumber;
  static Hashtable errorTextTable = table999; // the checks' messages by code, as table 999 loads them
  static int errorTotal;
  static int errorUnsaved;
  static Icon excelButtonIcon;
  static String excelButtonText;
  static String excelButtonToolTip;
  static String excelButtonTooltip;
  static Object[] excelCodes = new Object[1000];
  static int excelCount;
  static int excelFieldColumns = 4;
  static Hashtable excelNames = new Hashtable();
  static String excelNumber;
  static int excelProgressStep;
  static String excelScreenButtonText;
  static String excelScreenTooltipEnd;
  static String excelScreenTooltipStart;
  static String exemptPrefix;
  static int existingCount;
  static Color exitBackground;
  static Color exitBg;
  static Icon exitButtonIcon;
  static String exitButtonText;
  static String exitButtonTip;
  static Color exitFg;
  static Font exitFont;
  static Color exitForeground;
  static Color exitForegroundAlt;
  static String exitNoticeText;
  static String exitNoticeTitle;
  static String exitOptionLabel;
  static String exitToolTip;
  static String exitTooltip;
  static String expectedCode;
  static int expectedMode;
  static String expectedName;
  static boolean expired;
  static boolean expiredFlag;
  static boolean expiredMode;
  static int expiryTime;
  static int expiryWidth;
  static String exportAbpButtonText;
  static String exportAllText;
  static String exportAllToolTipEnd;
  static String exportAllToolTipStart;
  static Color exportBackground;
  static String exportBase;
  static Color exportBg;
  static Font exportButtonFont;
  static Icon exportButtonIcon;
  static String exportButtonLabel;
  static String exportButtonText;
  static String exportButtonTip;
  static String exportButtonToolTip;
  static String exportCaption;
  static int exportCounter;
  static String exportDir;
  static String exportDirectory;
  static boolean exportEnabled;
  static Color exportFg;
  static boolean exportFlag;
  static int exportFlagNumber;
  static Font exportFont;
  static Color exportForeground;
  static Icon exportIcon;
  static String exportListText;
  static String exportListToolTip;
  static String exportPrefix;
  static boolean exportRequested;
  static int exportSuppressed;
  static String exportText;
  static String exportTip;
  static String exportToolTip;
  static String exportTooltip;
  static int extSlotCapacity = 740;
  static String extendedCodePrefix;
  static int extraActionMode;
  static int extraAliasOffset = 13;
  static Color extraBackground;
  static int extraButtonCount;
  static Icon extraButtonIcon;
  static String extraButtonLabel;
  static int extraButtonLimit;
  static String extraButtonText;
  static String extraButtonTip;
  static boolean extraButtonsEnabled;
  static String extraCaption;
  static Color extraColor;
  static int extraCount;
  static int extraCounter;
  static String extraFieldText;
  static Font extraFont;
  static String extraFontName;
  static int extraFontSize;
  static Color extraForeground;
  static Icon extraIcon;
  static int extraInfoField = 5;
  static String extraLabel;
  static Font extraLabelFont;
  static String extraLabelText;
  static int extraLimit;
  static int extraLinks;
  static Hashtable extraMap = AppSettings.codeMap;
  static int extraMode;
  static String extraName;
  static int extraOffset = 13;
  static String extraParam;
  static int extraRowCount;
  static int extraRows;
  static int extraShortcutOffset = 13;
  static int extraShownCount;
  static int extraShownLimit;
  static int extraSlotLabelCount;
  static int extraSlotNameCount;
  static int extraSlotValueCount;
  static int extraStyleFlag;
  static String extraText;
  static String extraTip;
  static int extraTokenIndex = 3;
  static String extraToolTip;
  static String extraTooltip;
  static int extraTries;
  static String extractMode;
  static String extractSource;
  static int failFlag;
  static String fallbackCode = "gbr";
  static String fallbackKey = "gbr";
  static String fallbackSource = "gbr";
  static String fallbackSuffix = "gbr";
  static String fallbackText;
  static boolean fallbackUsed;
  static boolean faxEnabled;
  static String faxLabel;
  static boolean featureEnabled;
  static int fetchError;
  static String fetchFlag;
  static int fetchStatus;
  static Color field0Background;
  static Color field0Foreground;
  static Color field1Background;
  static Font field1Font;
  static Color field1Foreground;
  static Font field2Font;
  static Color field2Foreground;
  static Color field3Background;
  static Font field3Font;
  static Color field3Foreground;
  static String fieldAU;
  static String fieldAV;
  static String fieldAW;
  static String fieldAX;
  static String fieldAY;
  static String fieldAZ;
  static String batchReportDir;
  static String fieldBA;
  static String fieldBB;
  static String fieldBC;
  static String fieldBD;
  static String fieldBE;
  static String fieldBF;
  static String fieldBG;
  static String fieldBH;
  static String fieldBI;
  static String fieldBJ;
  static String fieldBK;
  static String fieldBL;
  static String fieldBM;
  static String fieldBN;
  static String fieldBO;
  static String fieldBP;
  static String fieldBQ;
  static String fieldBR;
  static String fieldBS;
  static String fieldBT;
  static String fieldBU;
  static String fieldBV;
  static String fieldBW;
  static String fieldBX;
  static String fieldBY;
  static String fieldBZ;
  static String fieldBa;
  static Color fieldBackground;
  static String fieldBb;
  static String fieldBc;
  static String fieldBd;
  static String fieldBe;
  static String fieldBf;
  static Color fieldBg;
  static String fieldBh;
  static String fieldBi;
  static String fieldBj;
  static String fieldBk;
  static String fieldBl;
  static String fieldBm;
  static String fieldBn;
  static String fieldBo;
  static String fieldBp;
  static String fieldBr;
  static String fieldBs;
  static String fieldBt;
  static String fieldBv;
  static String fieldBw;
  static String fieldBx;
  static String fieldBy;
  static String fieldBz;
  static String batchReportFilePrefix;
  static String fieldCa;
  static String usageWindowWidthText;
  static String usageWindowHeightText;
  static String fieldCd;
  static String usageWindowXText;
  static String usageWindowYText;
  static String fieldCg;
  static String fieldCh;
  static String fieldCi;
  static String fieldCj;
  static String fieldCk;
  static String fieldCl;
  static String fieldCm;
  static String fieldCn;
  static String fieldCo;
  static Color fieldColor;
  static int fieldColumns = 4;
  static int fieldCountOffset = 6;
  static String batchReportSourceCode;
  static Color fieldFg;
  static Font fieldFont;
  static String fieldFontName;
  // The employee and screen fields' font size (consolidation, T, U, P, S, E...), as the log-on window's
  // (AppConfig.fieldFontSize); textboxFontSize the mail menu's.
  static int fieldFontSize = 12;
  static Color fieldForeground;
  static Icon fieldGapIcon;
  static String fieldGapText;
  static Icon fieldIcon;
  static int fieldIndex;
  static Color fieldKFill;
  static Color fieldKText;
  static Font fieldLabel1Font;
  static Color fieldLabel1Foreground;
  static Font fieldLabel2Font;
  static Color fieldLabel2Foreground;
  static Color fieldLabelBackground;
  static Font fieldLabelFont;
  static Color fieldLabelForeground;
  static Hashtable fieldMapA = new Hashtable();
  static Hashtable fieldMapB = new Hashtable();
  static Hashtable fieldMapC = new Hashtable();
  static int fieldMismatchStep;
  static int fieldMode;
  static String fieldNote;
  static boolean fieldReadOnly;
  static int fieldStride = 8;
  static Color fieldValueBackground;
  static Font fieldValueFont;
  static Color fieldValueForeground;
  static int fieldsChanged;
  static boolean fieldsReadOnly;
  static String fifthButtonText;
  static String fileBaseName;
  static int fileErrorCode;
  static int fileErrorFlag;
  static Color fileFieldBackground;
  static Color fileFieldForeground;
  static String fileFontName;
  static int fileFontSize = 12;
  static String fileLabelFontName;
  static int fileLabelFontSize = 12;
  static int fileMissing;
  static String fileNamePart;
  static String filePrefix;
  static String fileRootTag;
  static String fileSeparator;
  static String fileStem;
  static String fileSuffix;
  static String fileTag;
  static String fillerCaption;
  static Icon fillerIcon;
  static String fillerLabelText;
  static String fillerLabelValue;
  static int fillerNotAllowedError;
  static String fillerSpacer;
  static String fillerText;
  static Color filterBackground;
  static String filterCaption;
  static Color filterCaptionBackground;
  static Font filterCaptionFont;
  static Color filterCaptionForeground;
  static Font filterFont;
  static Color filterForeground;
  static boolean filterRowsDisabled;
  static Icon filterSpacerIcon1;
  static Icon filterSpacerIcon2;
  static String filterText;
  static int finalStage;
  static Color findButtonBackground;
  static Font findButtonFont;
  static Color findButtonForeground;
  static String findButtonText;
  static String findButtonTip;
  static String findNextButtonText;
  static String findNextTip;
  static String findText;
  static String findTip;
  static boolean finished;
  static int firstAliasOffset = 11;
  // The dated records' keys and tables (hf and pf, ScreenInfoFetcher) begin with h or p (AltPrefixCheck).
  static String firstAltPrefix = "h";
  static int firstBadRecord;
  static int firstBadRow;
  static String firstBlankPrefix = "!!!";
  static Color firstButtonBackground;
  static Font firstButtonFont;
  static Color firstButtonForeground;
  static Icon firstButtonIcon;
  static String firstButtonLabel;
  static String firstButtonText;
  static String firstButtonTip;
  static String firstCaption;
  static Color firstCaptionBackground;
  static Font firstCaptionFont;
  static Color firstCaptionForeground;
  static String firstCaptionText;
  static Font firstChoiceCaptionFont;
  static Font firstChoiceFont;
  static Hashtable firstChoiceKey = new Hashtable();
  static Font firstChoiceLabelFont;
  static String firstColumn;
  static Hashtable firstColumnLabelType = new Hashtable();
  static Color firstComboBackground;
  static Font firstComboFont;
  static Color firstComboForeground;
  static Hashtable firstComboLookup = new Hashtable();
  static String firstDate;
  static Hashtable firstDefault = new Hashtable();
  static int firstErrorIndex;
  static int firstErrorPage;
  static int firstErrorRow;
  static Color firstFieldBackground;
  static Color firstFieldBg;
  static Color firstFieldFg;
  static Font firstFieldFont;
  static Color firstFieldForeground;
  static Icon firstIcon;
  static int firstIndex;
  static Color firstInputBackground;
  static Font firstInputFont;
  static Color firstInputForeground;
  static String firstKey;
  static int firstKeyOffset = 11;
  static Color firstLabelBackground;
  static Color firstLabelBg;
  static Color firstLabelFg;
  static Font firstLabelFont;
  static Color firstLabelForeground;
  static int firstLabelIndex = 1;
  static int firstLabelOffset = 11;
  static Hashtable firstLabels = new Hashtable();
  static boolean firstLastVisible;
  static ImageIcon firstMarginIcon;
  static String firstMarginSize;
  static String firstModeButtonText;
  static boolean firstModeRequested;
  static String firstModeTip;
  static int firstNumberOffset = 8;
  static Icon firstPageButtonIcon;
  static String firstPageButtonLabel;
  static String firstPageButtonText;
  static String firstPageButtonTip;
  static String firstPageTip;
  static Color firstPromptBackground;
  static Font firstPromptFont;
  static Color firstPromptForeground;
  static String firstPromptText;
  static Color firstRowBackground;
  static Font firstRowFont;
  static boolean firstRun;
  static Icon firstShadeIcon;
  static int firstSlotIndex = 6;
  static Hashtable firstTable = new Hashtable();
  static Color firstTextBackground;
  static Font firstTextFont;
  static Color firstTextForeground;
  static String firstTip;
  static String firstToolTip;
  static Color firstValueFieldBackground;
  static Font firstValueFieldFont;
  static Color firstValueFieldForeground;
  static Font firstValueLabelFont;
  static Color firstValueLabelForeground;
  static boolean fixedFlag;
  static int fixedTokenCount;
  static boolean uploadPhotoByFtp = true;
  static boolean showMissingTranslationNotice;
  static Color flagBackground;
  static boolean alwaysReloadResults;
  static boolean uploadScreenAuditByFtp;
  static boolean uploadPeriodAuditByFtp;
  static boolean flagCJ;
  static boolean rebuildJobCombo = true;
  static boolean forceIdenIndexReload;
  static boolean forceNinkIndexReload;
  static boolean forceStartIndexReload;
  static boolean uploadCvByFtp = true;
  static boolean uploadPeriodFilesByFtp;
  static boolean uploadLockFilesByFtp;
  static boolean uploadRecruitByFtp;
  static Color flagFieldBackground;
  static Font flagFieldFont;
  static Color flagFieldForeground;
  static Font flagFont;
  static Color flagForeground;
  static boolean flagIA;
  static boolean flagIC;
  static boolean showFormTagLabel;
  static boolean addVerticalFiller;
  static boolean trackedWindowResized;
  static boolean trackedWindowMoved;
  static boolean showEntryEditControls;
  static boolean flagKL;
  static Hashtable flagLabelField = new Hashtable();
  static Hashtable flagLabels = new Hashtable();
  static Hashtable flagMapA = new Hashtable();
  static Hashtable flagMapB = new Hashtable();
  static Hashtable flagMapC = new Hashtable();
  static int flagOffset = 8;
  static boolean flagZK;
  static boolean flagZM;
  static boolean flagZN;
  static boolean flagZP;
  static boolean flagZQ;
  static boolean flagZU;
  static boolean flagZW;
  static boolean flagZX;
  static boolean flagZY;
  static boolean flagZZ;
  static int flaggedRowCount;
  static int flaggedRowMode;
  static int flaggedRowsAllowed;
  static int flowGap;
  static int focusColumn;
  static int focusEnabled;
  static int focusIndex;
  static int focusKind;
  static int focusMode;
  static int focusRow;
  static int focusTarget;
  static Icon foldIcon;
  static String folderCode;
  static String folderName;
  static String folderSep;
  static Font font001;
  static Font font002;
  static Font font003;
  static Font font004;
  static Font font005;
  static Font font006;
  static Font font007;
  static Font font008;
  static Font font009;
  static Font font010;
  static Font font011;
  static Font font013;
  static Font font015;
  static Font font017;
  static Font font018;
  static Font font019;
  static Font font020;
  static Font font022;
  static Font font023;
  static Font font024;
  static Font font025;
  static Font font026;
  static Font font028;
  static Font font029;
  static Font font030;
  static Font font031;
  static Font font033;
  static Font font034;
  static Font font035;
  static Font font036;
  static Font font037;
  static Font font038;
  static Font font039;
  static Font font040;
  static Font font041;
  static Font font044;
  static Font font045;
  static Font font046;
  static Font font047;
  static Font font048;
  static Font font050;
  static Font font052;
  static Font font054;
  static Font font060;
  static Font font066;
  static Font font090;
  static Font font091;
  static Hashtable fontCodes = new Hashtable();
  static int fontCount;
  static String fontName1;
  static String fontName2;
  static String fontName3;
  static String fontName4;
  static String fontName5;
  static String fontNameFive;
  static String fontNameFour;
  static String fontNameOne;
  static String fontNameThree;
  static String fontNameTwo;
  static Font fontP05;
  static Font fontP07;
  static Font fontP09;
  static Font fontP25;
  static Font fontP29;
  static Font sessionModeFieldFont;
  static Font rightHeaderLabelFont;
  static Font headerCentreLabelFont;
  static Font formTitleFont;
  static Font leftHeaderButtonFont;
  static Font rightHeaderButtonFont;
  static Font row5ButtonFont;
  static Font menuActionRowButtonFont;
  static Font actionRowButtonFont;
  static Font markRowsButtonFont;
  static Font programExitButtonFont;
  static Font formCodeLabelFont;
  static Font catalogueMenuHeadingFont;
  static Font menuFirstRowLabelFont;
  static Font menuSecondRowLabelFont;
  static Font menuSecondRowComboFont;
  static Font menuRow81LabelFont;
  static Font menuRow81ComboFont;
  static Font statusLineFont;
  static Font altStatusLineFont;
  static Font flaggedStatusLineFont;
  static Font leadFieldFont;
  static Font leftHeaderLabelFont;
  static Font menuRow82LabelFont;
  static Font menuRow82ComboFont;
  static Font firstRowCaptionFont;
  static Font firstRowValueFont;
  static Font secondRowCaptionFont;
  static Font secondRowComboFont;
  static Font fontQg;
  static Font fontQh;
  static Font fontQi;
  static Font toolbarButtonFont;
  static Font menuNoticeFont;
  static Font fontQm;
  static Font fontQn;
  static Hashtable fontQuantities = new Hashtable();
  static Hashtable fontRates = new Hashtable();
  static int fontRecordCapacity = 68;
  static int fontSize1 = 12;
  static int fontSize2;
  static int fontSize3 = 14;
  static int fontSize4;
  static int fontSize5 = 12;
  static int fontSizeFive;
  static int fontSizeFour;
  static int fontSizeOne;
  static int fontSizeThree;
  static int fontSizeTwo;
  static Hashtable fontSubtitles = new Hashtable();
  static Color footerBackground;
  static String footerCaption = " ";
  static Color footerColour;
  static int footerColumn = 5;
  static int footerField = 5;
  static Font footerFont;
  static String footerFontName;
  static int footerFontSize = 12;
  static Color footerForeground;
  static int footerGap;
  static Icon footerIcon;
  static String footerNote = " ";
  static String footerPrefix;
  static String footerSuffix = " ";
  static Hashtable footerTable = new Hashtable();
  static String footerText = " ";
  static String footnoteFontName;
  static int footnoteFontSize;
  static String footnoteText;
  static boolean forceFlag;
  static boolean forceModeX;
  static boolean forceQuery;
  static int forceRefresh;
  static boolean forceRefreshOn;
  static boolean forceReload;
  static boolean forceRun;
  static boolean forceSave;
  static Color foregroundA;
  static Color foregroundAg;
  static Color foregroundAh;
  static Color foregroundAm;
  static Color foregroundB;
  static Color foregroundC;
  static Color foregroundCombo;
  static Color foregroundEmpl;
  static Color foregroundField;
  static Color foregroundHeader;
  static Color foregroundK;
  static Color foregroundL;
  static Color foregroundLabel;
  static Color foregroundLabelA;
  static Color foregroundLabelB;
  static Color foregroundM;
  static Color foregroundModeAlpha;
  static Color foregroundModeBeta;
  static Color foregroundN;
  static Color foregroundSection;
  static Color formActionBackground;
  static Font formActionFont;
  static Color formActionForeground;
  static String formActionText;
  static Color formBackground;
  static String formBeforeText;
  static Color formButtonBackground;
  static Font formButtonFont;
  static Color formButtonForeground;
  static String formButtonText;
  static int formChanged;
  static String formCode;
  static Hashtable<String, String> formCodeMap = AppSettings.codeMap;
  static int formCounter;
  static int formDirty;
  static boolean formEditable;
  static boolean formEnabled;
  static Icon formIcon;
  static int formItemCapacity = 200;
  static int formItemCount;
  static String formKey;
  static Color formLabelBackground;
  static Font formLabelFont;
  static Color formLabelForeground;
  static int formOutputCapacity = 200;
  static int formRowCapacity;
  static int formRowIndex;
  static Color formTagBackground;
  static Font formTagFont;
  static Color formTagForeground;
  static int formalParamStart = 6;
  static int formalParamStart1 = 7;
  static int formalParamStart2 = 8;
  static int formalParamStart3 = 9;
  static int formalParamStart4 = 10;
  static int formalParamStart5 = 11;
  static int formalParamStart6 = 12;
  static int formalParamStart7 = 13;
  static Hashtable formatA = new Hashtable();
  static Hashtable formatB = new Hashtable();
  static Hashtable formatC = new Hashtable();
  static Hashtable formatD = new Hashtable();
  static Hashtable formatE = new Hashtable();
  static Hashtable formatF = new Hashtable();
  static Color formatLabelBackground;
  static Font formatLabelFont;
  static Color formatLabelForeground;
  static Hashtable formatNm = new Hashtable();
  static boolean forward;
  static Color forwardBg;
  static String forwardCaption;
  static Color forwardFg;
  static String forwardTip;
  static Color fourthBackground;
  static String fourthButtonText;
  static Color fourthForeground;
  static ImageIcon fourthMarginIcon;
  static String fourthMarginSize;
  static String fourthModeButtonText;
  static boolean fourthModeRequested;
  static String fourthModeTip;
  static Icon fourthShadeIcon;
  static int fourthTokenIndex = 3;
  static int frameHeight;
  static Image frameIcon;
  static Image frameIconImage;
  static boolean frameMoved;
  static boolean frameResized;
  static String frameTitle;
  static int frameWidth;
  static int frameX;
  static int frameY;
  static String fromAddress;
  static boolean frozenFlag;
  static boolean ftpSave;
  static boolean fullAccess;
  static String fullCodePrefix;
  static int fullFlag;
  static int fullGridWidth;
  static String fullIp;
  static String fullLengthPrefix;
  static ImageIcon fullLineIcon;
  static int fullRowWidth;
  static boolean fullVersion;
  static int fullWidth;
  static int fullWidthSpan;
  static int g5ErrorKind;
  static int g6ErrorKind;
  static Color gameBackground;
  static Color gameForeground;
  static Icon gapIcon;
  static int gapInRowsError;
  static String gapLabelContent;
  static String gapText;
  static String generalCodeSr1;
  static String generalCodeSr2;
  static String generalCodeSrh;
  static boolean generalMessagesOptional;
  static Color generateBackground;
  static Font generateButtonFont;
  static String generateButtonText;
  static Color generateForeground;
  static String generatorKey;
  static int genericErrorCode;
  static String gerrTarget;
  static String goButtonLabel;
  static boolean goFirst;
  static boolean goLast;
  static String gotoButtonText;
  static Font gridButtonFont;
  static String gridButtonToolTip;
  static String gridButtonTooltip;
  static int gridColumns;
  static Color gridForeground;
  static int gridRowCount;
  static int gridSpan;
  static int gridSpanAll;
  static int gridWidth;
  static Font groupButtonFont;
  static int groupButtonLeftMargin;
  static int groupButtonRightMargin;
  static String groupCode;
  static int groupCodeA;
  static int groupCodeB;
  static int groupCountA;
  static int groupCountB;
  static int groupCountC;
  static int groupCountD;
  static int groupCountE;
  static int groupCountF;
  static int groupErrorCode;
  static String groupExtra;
  static ImageIcon groupLeftMarginIcon;
  static String groupName;
  static String groupNumA;
  static String groupNumB;
  static int groupOffset = 13;
  static String groupPrefix;
  static String groupSuffix;
  static int guideColumn;
  static int guideMode;
  static int guideRow;
  static Color hBackground;
  static Color hForeground;
  static boolean hasCode;
  static int hasError;
  static boolean hasExtra;
  static boolean hasLicenseNotice;
  static boolean hasNotice;
  static boolean hasParsedFlag;
  static boolean hasPending;
  static int hasToolbar;
  static int headerAliasIndex = 1;
  static Color headerBackground;
  static Color headerBg;
  static String headerCaption;
  static Color headerCaptionBackground;
  static Font headerCaptionFont;
  static Color headerCaptionForeground;
  static Hashtable headerCodeTable = new Hashtable();
  static Color headerComboBackground;
  static Font headerComboFont;
  static Color headerComboForeground;
  static String headerDefault;
  static int headerExtraIndex = 5;
  static Color headerFg;
  static Color headerFieldBackground;
  static Font headerFieldFont;
  static Color headerFieldForeground;
  static Font headerFont;
  static String headerFontName;
  static int headerFontSize = 14;
  static Color headerForeground;
  static Icon headerIcon;
  static Icon headerIconLeft;
  static Icon headerIconRight;
  static Font headerLabelFont;
  static String headerLabelText;
  static int headerLength = 6;
  static String headerLineA;
  static String headerLineB = " ";
  static Font headerNameFont;
  static Color headerNameForeground;
  static int headerPadX;
  static int headerPadding;
  static String headerPartA;
  static String headerPartB = " ";
  static String headerPrefix;
  static String headerRequestTarget;
  static int headerSize;
  static String headerSuffix = " ";
  static String headerText = " ";
  static String headerText1;
  static String headerText2 = " ";
  static String headerTextA;
  static String headerTextB = " ";
  static Font headerTitleFont;
  static Color headerTitleForeground;
  static String heading;
  static Color headingBackground;
  static Color headingColor;
  static Font headingFont;
  static String headingFontName;
  static int headingFontSize = 14;
  static Color headingForeground;
  static String headingMessage;
  static int headingPadX;
  static int headingPadding;
  static String headingPrefix;
  static String headingSuffix = " ";
  static String headingText;
  static int heightOffset = 10;
  static int helpAvailable;
  static Color helpBackground;
  static Color helpBg;
  static Color helpButtonBackground;
  static int helpButtonColumn;
  static Font helpButtonFont;
  static Color helpButtonForeground;
  static Icon helpButtonIcon;
  static String helpButtonLabel;
  static String helpButtonText;
  static String helpButtonTip;
  static String helpButtonTooltip;
  static int helpButtonWidth;
  static int helpCapacity;
  static String helpCaption;
  static String helpCode;
  static Color helpColor;
  static int helpColumn;
  static Icon helpDialogIcon;
  static ImageIcon helpDialogueLogoIcon;
  static int helpEnabled;
  static int helpEnabledFlag;
  static Color helpFg;
  static Color helpFill;
  static int helpFlag;
  static Font helpFont;
  static String helpFontName;
  static int helpFontSize;
  static Color helpForeground;
  static int helpGridWidth;
  static int helpGridX;
  static Icon helpIcon;
  static String helpLabel;
  static int helpLevel;
  static int helpMarginLeft;
  static int helpMarginRight;
  static String helpMessage;
  static Color helpMessageColor;
  static int helpMode;
  static int helpOpenCount;
  static Object[] helpOptions;
  static String helpPath;
  static boolean helpRequested;
  static Font helpStatusFont;
  static String helpText;
  static Color helpTextColor;
  static String helpTip;
  static String helpTitle;
  static String helpTitlePrefix;
  static String helpToolTip;
  static String helpTooltip;
  static int helpTooltipNumber;
  static int helpVisible;
  static int helpWidth;
  static int hiddenCount;
  static boolean hiddenFlag;
  static boolean hiddenFlagA;
  static boolean hiddenFlagB;
  static int hiddenMode;
  static String hiddenText;
  static int hideFlag;
  static boolean hideSubmit;
  static int highColumn = 10;
  static int highlightActive;
  static Color highlightBackground = Color.yellow; // the row a Find marks
  static Color highlightColor;
  static Color highlightColour;
  static boolean highlightEnabled;
  static int highlightEnabledNumber;
  static int highlightFlag;
  static boolean highlightFlagOn;
  static Color highlightForeground;
  static boolean highlightHelpToolbar;
  static int highlightIndex;
  static int highlightMessage;
  static int highlightMode;
  static int highlightPending;
  static int highlightTarget;
  static boolean highlightToolbar;
  static int highlightedField;
  static int highlightedSlot;
  static Color hint1Background;
  static Color hint1Foreground;
  static Color hint2Background;
  static Color hint2Foreground;
  static Color hintABackground;
  static Font hintAFont;
  static Color hintAForeground;
  static int hintAOffset = 11;
  static String hintAText;
  static Color hintBBackground;
  static Font hintBFont;
  static Color hintBForeground;
  static int hintBOffset = 12;
  static String hintBText;
  static Color hintBackground;
  static Color hintBackground2;
  static int hintButtonColumn;
  static Font hintButtonFont;
  static String hintButtonText;
  static String hintButtonTip;
  static int hintButtonWidth;
  static int hintCOffset = 13;
  static int hintCapacity;
  static Color hintColor;
  static int hintEnabled;
  static int hintField = 3;
  static Font hintFont;
  static Color hintForeground;
  static Color hintForeground2;
  static int hintIndex = 3;
  static Color hintLabelBackground;
  static Color hintLabelForeground;
  static int hintLevel;
  static Hashtable hintMap = AppSettings.codeMap;
  static int hintOffset = 11;
  static int hintPos = 3;
  static boolean hintReadOnly;
  static int hintState;
  static String hintText;
  static String hintToolTip;
  static String historyButtonLabel;
  static int historyIndex;
  static String historyTip;
  static int hitCount;
  static String hitLabel;
  static int holiError;
  static String holiUrl;
  static String homeButtonLabel;
  static String homeButtonTip;
  static String homeUrl;
  static String hostAddress;
  static String hostIp;
  static Color htmlFontColor;
  static String htmlFontFace;
  static String htmlFontSize;
  static String hubPrefix;
  static Color iBackground;
  static Color iButtonBackground;
  static Font iButtonFont;
  static Color iButtonForeground;
  static Color iForeground;
  static Icon firstPageIcon;
  static Icon lastPageIcon;
  static Icon firstFieldRowIcon;
  static Icon editorLeftColumnIcon;
  static Image iconImage;
  static Icon menuFirstRowIcon;
  static Icon menuSecondRowIcon;
  static Icon menuSecondRowSpacerIcon;
  static Icon menuBottomRowSpacerIcon;
  static Icon verticalFillerIcon;
  static Icon captionSpacerIcon;
  static Icon leftHeaderIcon1;
  static Icon leftHeaderIcon2;
  static Icon rightHeaderIcon1;
  static Icon rightHeaderIcon2;
  static Icon secondItemIcon;
  static Icon iconLabelContent;
  static Icon iconO;
  static Icon messageDialogIcon;
  static Icon iconR;
  static Icon transactionButtonIcon;
  static Icon modeResetIcon;
  static Icon nextPageIcon;
  static Icon previousPageIcon;
  static Icon catalogueNextPageIcon;
  static Icon cataloguePreviousPageIcon;
  static Icon catalogueFirstPageIcon;
  static Icon catalogueLastPageIcon;
  static int idIndex = 5;
  static Hashtable idNames = AppSettings.aliasMap;
  static int idOffset = 6;
  static int idenError;
  static String idenUrl;
  static int identityError;
  static String idleStatus;
  static String idleText = " ";
  static boolean ignoreCodes;
  static int ignoredLines;
  static int ignoredLinesAlt;
  static int ignoredLinesNext;
  static int ignoredLinesNextAlt;
  static String imageFilePath;
  static int imageState;
  static String importButtonText;
  static int importSlotCapacity = 740;
  static boolean inTransaction;
  static Color inactiveBackground;
  static Color inactiveForeground;
  static int indHlpPg = 4;
  static int indHlpPh = 8;
  static String indentSpacer;
  static String indentText;
  static String indexButtonText;
  static String indexButtonTip;
  static int titleLabelPadX;
  static int exitRowPadY;
  static int buttonPanelHgap;
  static int fullRowSpan;
  static int lastColumnIndex;
  static int lastColumnSpan;
  static int trackedWindowWidth;
  static int aliasPartIndex = 1;
  static int tableIdPartIndex = 2;
  static int dirNamePartIndex = 3;
  static int whoisKeyPartIndex = 4;
  static int dbNamePartIndex = 5;
  static int trackedWindowHeight;
  static int trackedWindowX;
  static int trackedWindowY;
  static int indexJA;
  static int formResetRows;
  static int indexJF;
  static int taxRateSet;
  static int latestTaxRecord;
  static int indexJh;
  static int tableResetRows;
  static String calendarYearText;
  static int indexKJ;
  static int indexKK;
  static int clearRowMargin = 10;
  static int skippedMarkerRows;
  static int markerRowCount;
  static int markRowsPass;
  static int qdiaRowCapacity = 366;
  static int qdiaResetRows;
  static int tdocRowCount;
  static int tdocRowCapacity = 10;
  static int tdocResultCapacity = 10;
  static int paymentResetRows;
  static int indexLN;
  static int recordResetRows;
  static int indexLR;
  static int pageStateResetRows;
  static int qualResetRows;
  static int skillResetRows;
  static int trainRowCapacity = 100;
  static int taxLineCount;
  static int fontLineCapacity = 68;
  static int fontRowCapacity = 68;
  static int indexLx;
  static int screenCodeFieldColumns = 4;
  static int entryFieldColumns = 4;
  static int headerPart1Index = 1;
  static int headerPart2Index = 2;
  static int headerPart3Index = 3;
  static int trainDisplayCapacity = 100;
  static Hashtable indexMap = AppSettings.aliasMap;
  static int timeRowCapacity = 100;
  static int timeDisplayCapacity = 100;
  static int apprResetRows;
  static int equiItemCapacity = 100;
  static int equiRowCapacity = 100;
  static int absencePageRowBound = 100;
  static int absenceHeaderRowBound = 100;
  static int useThreeResetRows;
  static int useFourResetRows;
  static int jpegRowLimit;
  static int payslipRowCapacity = 27;
  static int requestResetRows;
  static int headerPart4Index = 4;
  static int indexNb = 5;
  static int headerPart5Index = 5;
  static int slotNameIndex = 6;
  static int slotLabelIndex = 7;
  static int slotNumberIndex = 8;
  static int slotSecondNumberIndex = 9;
  static int slotThirdNumberIndex = 10;
  static int slotKeyAIndex = 11;
  static int slotKeyBIndex = 12;
  static int slotKeyCIndex = 13;
  static int slotBlockLength = 8;
  static String indexPath;
  static int spacerFontSize = 14;
  static int statusLabelFontSize = 12;
  static int inputFontSize = 12;
  static int headerLabelFontSize = 12;
  static int headingLabelFontSize = 14;
  static int frameButtonMarginLeft;
  static int frameButtonMarginRight;
  static Color infoBackground;
  static Color infoBg;
  static Color infoBtnBackground;
  static Font infoBtnFont;
  static Color infoBtnForeground;
  static Font infoButtonFont;
  static Icon infoButtonIcon;
  static String infoButtonLabel;
  static String infoButtonText;
  static String infoButtonTip;
  static String infoCaption;
  static Color infoColor;
  static Color infoColorA;
  static Color infoColorB;
  static int infoColumn;
  static int infoColumns = 4;
  static Color infoFg;
  static int infoFlagA;
  static int infoFlagB;
  static Font infoFont;
  static String infoFontName;
  static int infoFontSize = 12;
  static Color infoForeground;
  static Icon infoIcon;
  static String infoLabel;
  static Color infoLabelBackground;
  static Color infoLabelColor;
  static Font infoLabelFont;
  static Color infoLabelForeground;
  static Icon infoLabelIcon;
  static String infoLabelText;
  static int infoMode;
  static int infoOffset = 12;
  static String infoPartA;
  static String infoPartB = " ";
  static int infoPos = 5;
  static String infoPrefix = " ";
  static int infoShowLimit;
  static int infoShownCount;
  static int infoShownLimit;
  static String infoSuffix = " ";
  static String infoText = " ";
  static String infoTip;
  static String infoToolTip;
  static String infoTooltip;
  static int infoWidth;
  static int initialProgress;
  static String initialProgressDetail;
  static String initialProgressText;
  static Color inputBackground;
  static String inputBuffer;
  static String inputCaption;
  static Color inputCaptionBackground;
  static Font inputCaptionFont;
  static Color inputCaptionForeground;
  static int inputChanged;
  static int inputColumn;
  static int inputColumns = 4;
  static int inputCount;
  static int inputEnd;
  static int inputFieldColumns = 4;
  static Font inputFieldFont;
  static String inputFile;
  static Font inputFont;
  static String inputFontKey = "001";
  static Color inputForeground;
  static Icon inputGapIcon;
  static String inputLabel;
  static Font inputLabelFont;
  static String inputLabelText;
  static int inputLength;
  static boolean inputLocked;
  static Icon inputMarkIcon;
  static int inputPage;
  static Color inputPanelBackground;
  static int inputPosition;
  static boolean inputReadOnly;
  static int inputRow;
  static Color inputRowBackground;
  static Color inputRowFill;
  static int inputStart;
  static String inputText;
  static String inputValue;
  static int insertRowMode;
  static int insertRowsEnabled;
  static int insertRowsMode;
  static int insertedRowCount;
  static int insertedRows;
  static int insertedRowsLabel;
  static String installCode;
  static int intAOffset = 9;
  static int intBOffset = 10;
  static String introButtonText;
  static int invalidCountCode;
  static int invalidFieldCount;
  static int invalidFieldLabel;
  static int invalidLineCode;
  static int invalidPageError;
  static String ipAddress;
  static int ipadxValue;
  static Hashtable is2Choices = new Hashtable();
  static boolean isDemo;
  static int itemAltAOffset = 11;
  static int itemAltBOffset = 12;
  static Color itemBackground;
  static int itemCodeOffset = 7;
  static int itemCount;
  static int itemCountOffset = 8;
  static int itemFieldStride = 8;
  static Font itemFont;
  static Color itemForeground;
  static int itemHighOffset = 10;
  static int itemLabelIndex = 7;
  static int itemLowOffset = 9;
  static int itemNameIndex = 6;
  static int itemNameOffset = 6;
  static int itemPrimaryIndex = 8;
  static int itemSecondaryIndex = 9;
  static int itemStride = 8;
  static int itemTagOffset = 13;
  static int itemTertiaryIndex = 10;
  static int itemTotal;
  static boolean itemsExhausted;
  static String ittyFontName;
  static int ittyFontSize = 12;
  static Color jBackground;
  static String jButton1Text;
  static String jButton1Tip;
  static Icon jButton2Icon;
  static String jButton2Tip;
  static Icon jButton3Icon;
  static String jButton3Tip;
  static Color jButtonBackground;
  static Font jButtonFont;
  static Color jButtonForeground;
  static Color jForeground;
  static Color jobBackground;
  static String jobFontName;
  static int jobFontSize = 14;
  static Color jobForeground;
  static Hashtable jobLookup = table004Rev;
  static boolean jobStarted;
  static String jumpButtonLabel;
  static String jumpButtonTip;
  static boolean keepFramesShown;
  static boolean keepState;
  static int keepStateNumber;
  static boolean keepStateOnce;
  static int keptState;
  static int keyAField = 11;
  static int keyAIndex = 11;
  static int keyAOffset = 11;
  static Hashtable keyAliasMap = AppSettings.aliasMap;
  static int keyBField = 12;
  static int keyBIndex = 12;
  static int keyBOffset = 12;
  static Color keyBackground;
  static int keyCField = 13;
  static int keyCIndex = 13;
  static int keyCOffset = 13;
  static int keyChangeCount;
  static int keyColumn = 11;
  static int keyFieldColumns = 4;
  static Font keyFieldFont;
  static boolean keyFlagJ;
  static boolean keyFlagK;
  static Font keyFont;
  static Color keyForeground;
  static Icon keyGapIcon;
  static Color keyHintBackground;
  static Font keyHintFont;
  static Color keyHintForeground;
  static String keyHintText;
  static Hashtable keyIndex = AppSettings.aliasMap;
  static Hashtable keyIndexMap = AppSettings.aliasMap;
  static int keyIndexPos;
  static int keyInner;
  static Color keyLabelColor;
  static int keyLeading;
  static int keyLeadingCopy;
  static Hashtable keyMap = AppSettings.aliasMap;
  static String[] keyOrder = new String[230];
  static String keyPrefix;
  static boolean keyReadOnly;
  static Hashtable keyTable = new Hashtable();
  static String keyTag;
  static Hashtable keyToCode = AppSettings.aliasMap;
  static Hashtable keyToTag = AppSettings.aliasMap;
  static String keyValue;
  static int kindColumn = 8;
  static int kindIndex = 5;
  static Hashtable kindMap = AppSettings.aliasMap;
  static int kindOffset = 8;
  static Hashtable knownCodes = new Hashtable();
  static Color label10Background;
  static Color label10Foreground;
  static Color label11Background;
  static Font label11Font;
  static Color label11Foreground;
  static Color label11bBackground;
  static Font label11bFont;
  static Color label11bForeground;
  static Color label2Background;
  static Color label2Foreground;
  static Color label3Background;
  static Color label3Foreground;
  static Color label4Background;
  static Color label4Foreground;
  static Color label5Background;
  static Font label5Font;
  static Color label5Foreground;
  static Color label6Background;
  static Color label6Background2;
  static Font label6Font;
  static Color label6Foreground;
  static String label6Text;
  static Color label7Background;
  static Font label7Font;
  static Color label7Foreground;
  static String label8Text;
  static ImageIcon labelAccessTypeMarginIcon;
  static Color labelBackground;
  static Color labelBackground1;
  static Color labelBackground2;
  static int labelBasic;
  static Color labelBg;
  static int labelCapacity;
  static Hashtable labelCodeA = new Hashtable();
  static Hashtable labelCodeB = new Hashtable();
  static Color labelColor;
  static Color labelColorAlt;
  static Color labelColorAlt2;
  static Color labelColour;
  static int labelColumn = 6;
  static Hashtable labelD = new Hashtable();
  static int labelDetail;
  static String labelDone;
  static int markerRowLabelIndex;
  static Hashtable labelF1 = new Hashtable();
  static Hashtable labelF2 = new Hashtable();
  static Color labelFg;
  static int labelField = 2;
  static String labelFieldSize;
  static Hashtable labelFive = new Hashtable();
  static Color labelFiveBackground;
  static Color labelFiveFill;
  static Color labelFiveForeground;
  static Color labelFiveText;
  static Font labelFont;
  static String labelFontName;
  static int labelFontSize = 14;
  static Color labelForeground;
  static Color labelForeground1;
  static Color labelForeground2;
  static Hashtable labelFormatA = new Hashtable();
  static Hashtable labelFormatB = new Hashtable();
  static Hashtable labelFormatC = new Hashtable();
  static Hashtable labelFormatD = new Hashtable();
  static Hashtable labelFormatTime = new Hashtable();
  static Hashtable labelFormatTimeB = new Hashtable();
  static Hashtable labelFormatTimeH = new Hashtable();
  static Hashtable labelFormatTimeI = new Hashtable();
  static Hashtable labelFormatTrain = new Hashtable();
  static Hashtable labelFormatTrainB = new Hashtable();
  static Hashtable labelFour = new Hashtable();
  static ImageIcon labelGroupSpaceIcon;
  static Hashtable labelHeader = new Hashtable();
  static Hashtable labelIdA = new Hashtable();
  static Hashtable labelIdB = new Hashtable();
  static int labelIndex = 2;
  static String labelIssue;
  static int labelList;
  static Hashtable labelMap = new Hashtable();
  static ImageIcon labelMarginIcon;
  static Hashtable labelMode = new Hashtable();
  static Hashtable labelN1 = new Hashtable();
  static Hashtable labelN2 = new Hashtable();
  static int labelNone;
  static Hashtable tdocSlot2Labels = new Hashtable();
  static Hashtable tdocSlot3Labels = new Hashtable();
  static Hashtable tdocSlot7Labels = new Hashtable();
  static Hashtable tdocSlot6Labels = new Hashtable();
  static Hashtable tdocSlot1Labels = new Hashtable();
  static int labelOffset = 7;
  static Hashtable labelOne = new Hashtable();
  static Hashtable labelP1 = new Hashtable();
  static Hashtable labelP2 = new Hashtable();
  static String labelPartA;
  static String labelPartB = " ";
  static int labelPos = 2;
  static String labelPrefix;
  static Hashtable labelR1 = new Hashtable();
  static Hashtable labelR2 = new Hashtable();
  static int labelReport;
  static int labelResetCode;
  static Color labelSixBackground;
  static Color labelSixFill;
  static Color labelSixForeground;
  static Color labelSixText;
  static Hashtable labelSource = new Hashtable();
  static String labelSuffix = " ";
  static Hashtable labelT1 = new Hashtable();
  static Hashtable labelT2 = new Hashtable();
  static Hashtable labelTable = new Hashtable();
  static Hashtable labelTableA = new Hashtable();
  static Hashtable labelTableB = new Hashtable();
  static Hashtable labelTemplate = new Hashtable();
  static Hashtable labelTemplateA = new Hashtable();
  static Hashtable labelTemplateB = new Hashtable();
  static Color labelTenFill;
  static Color labelTenText;
  static String labelText;
  static String labelTextA;
  static String labelTextB;
  static String labelTextC;
  static String labelTextD;
  static String labelTextE;
  static Hashtable labelThree = new Hashtable();
  static Color labelTintColor;
  static Hashtable labelTwo = new Hashtable();
  static Hashtable labelTypeA = new Hashtable();
  static Hashtable labelTypeB = new Hashtable();
  static Hashtable labelsByKey = new Hashtable();
  static String langCode;
  static String languageCode;
  static Color languageComboBackground;
  static Font languageComboFont;
  static Color languageComboForeground;
  static Icon languageComboIcon;
  static Hashtable languageKey = new Hashtable();
  static Hashtable languageTable = new Hashtable();
  static String largeFontName;
  static int largeFontSize;
  static ImageIcon largerNetPayBoxIcon;
  static String lastAKey;
  static String lastAccessKey;
  static int lastActionIndex;
  static Icon lastButtonIcon;
  static String lastButtonLabel;
  static String lastButtonText;
  static String lastButtonTip;
  static String lastCKey;
  static String lastCaption;
  static int lastColumn;
  static String lastDate = "";
  static String lastDateText;
  static int lastErrorCode;
  static String lastGroupCode;
  static String lastGroupKey;
  static int lastHeight;
  static Icon lastIcon;
  static int lastIndex;
  static String lastItemKey;
  static int lastLevel;
  static String lastLocked;
  static String lastName;
  static String lastNameText;
  static String lastOwner;
  static Icon lastPageButtonIcon;
  static String lastPageButtonLabel;
  static String lastPageButtonText;
  static String lastPageButtonTip;
  static String lastPageTip;
  static String lastQueryType;
  static String lastRawCode;
  static String lastRepeatKey;
  static String lastRepeatRef;
  static String lastRepeatReq;
  static String lastResult;
  static int lastResultCode;
  static String lastResultKey;
  static int lastSequence;
  static String lastSession;
  static String lastSessionMode;
  static String lastSource;
  static int lastStage;
  static String lastStatus;
  static String lastTarget;
  static String lastTip;
  static String lastToolTip;
  static String lastUser;
  static String lastUserA;
  static String lastUserB;
  static String lastUserC;
  static String lastValue;
  static int lastWidth;
  static int lastX;
  static int lastY;
  static Color launchBackground;
  static String launchButtonText;
  static Font launchFont;
  static Color launchForeground;
  static Icon launchGapIcon;
  static String launchKey;
  static int layoutColumns;
  static Hashtable layoutLabelField = new Hashtable();
  static int layoutMode;
  static Color leadBackground;
  static Font leadFont;
  static Color leadForeground;
  static Icon leadIcon;
  static String leadLabelValue;
  static String leadText;
  static Color leadingBackground;
  static Color leadingForeground;
  static String leavUrl;
  static String leavVhUrl;
  static Font leaveTagFont;
  static Color leftBackground;
  static String leftCaption;
  static Font leftCaptionFont;
  static Icon leftColumnIcon;
  static String leftFieldText;
  static Color leftForeground;
  static Font leftLabelFont;
  static Color leftLabelForeground;
  static int leftMargin;
  static Icon leftPanelIcon;
  static Icon leftPanelSecondIcon;
  static String leftText;
  static Color leftTextBackground;
  static Font leftTextFont;
  static Color leftTextForeground;
  static String letterCode;
  static boolean letterCodeSelected;
  static Object[] letterCodes = new Object[1000];
  static int letterCount;
  static Image letterFrameIcon;
  static Hashtable letterNames = new Hashtable();
  static String letterNumber;
  static String letterNumberText;
  static Image letterWindowIcon;
  static String levelLabel;
  static Hashtable levelLabels = new Hashtable();
  static int levelOffset = 10;
  static String levelSuffix;
  static Hashtable levelTable = new Hashtable();
  static String levelTag;
  static boolean licenceActive;
  static int licenceError;
  static String licenceErrorCode;
  static boolean licenceExpired;
  static Font licenceFont;
  static Color licenceForeground;
  static boolean licenceInvalid;
  static Color licenceLabelForeground;
  static boolean licenceLocked;
  static int licenceMessageCode;
  static boolean licenceWarn;
  static Icon licenseButtonIcon;
  static Font licenseFont;
  static Color licenseForeground;
  static int licenseKey;
  static String licenseTooltip;
  static String licenseType;
  static boolean licensed;
  static Color lightColor;
  static int limitCode;
  static int limitDv;
  static int limitDw;
  static int limitDx;
  static int limitDy;
  static int limitDz;
  static int limitEa;
  static int limitEb;
  static int limitEc;
  static int limitEd;
  static int limitEf;
  static int limitEg;
  static int limitEj;
  static int limitEr;
  static int limitEs;
  static int limitEt;
  static int limitEu;
  static int limitOffset = 10;
  static String limitText;
  static boolean limitedMode;
  static int lineCount;
  static int lineIndex;
  static Color linkBackground;
  static String linkBaseUrl;
  static String linkButtonText;
  static Color linkColorA;
  static Color linkColorB;
  static int linkCount;
  static int linkEnabled;
  static Font linkFont;
  static Color linkForeground;
  static Hashtable linkLabels = new Hashtable();
  static int linkLimit;
  static int linkType;
  static int linkTypeTarget;
  static String linkUrlBase;
  static Image listBannerImage;
  static String listButtonText;
  static String listExportText;
  static String listExportTip;
  static int listFlag;
  static String listHeading;
  static Icon listIcon;
  static Font listLabelFont;
  static String listQuery;
  static String listRequestTarget;
  static int listRowCapacity = 100;
  static String littleFontName;
  static int littleFontSize;
  static String lkFtpPath;
  static int loadCursor;
  static int loadError;
  static int loadFailedError;
  static String loadFlag;
  static Icon loadIcon;
  static String loadLabel;
  static int loadMode;
  static int loadState;
  static int loadStatus;
  static String loadTip;
  static boolean loaded;
  static String loadedName;
  static int loadedRowCount;
  static String locaUrl;
  static String localCode = "gbr";
  static String localDataPath;
  static boolean localIndex;
  static boolean localMode;
  static boolean locationChanged;
  static String lockButtonText;
  static String lockButtonTip;
  static String lockDir;
  static String lockDirectory;
  static int lockErrorCode;
  static boolean lockFlagA;
  static boolean lockFlagB;
  static Icon lockIcon;
  static int lockMessageKey;
  static String lockName;
  static String lockOtherButtonText;
  static String lockOtherButtonTip;
  static boolean lockOtherRequested;
  static String lockPath;
  static boolean lockRequested;
  static boolean locked;
  static boolean lockedFlag;
  static boolean lockedInput;
  static boolean lockedMode;
  static int lockedNotice;
  static boolean lockedOut;
  static int lockedStateError;
  static String logTag;
  static String logValue;
  static String loggedUser;
  static String loginName;
  static int loginState;
  static Icon logoIcon;
  static boolean logoffEnabled;
  // MenuRouter's key -> "*route code" map: the toolbar list ("toola") ConfigLoader fills as AppSettings.toolbarMap.
  static Hashtable longCodeMap = AppSettings.toolbarMap;
  static String longCodePrefix;
  static String longModePrefix;
  static Color longNameBackground;
  static Font longNameFont;
  static Color longNameForeground;
  static int longNameIndex = 7;
  static int longNamePadding;
  static Hashtable longNames = AppSettings.codeMap;
  static String longScreenPrefix;
  static String lookupButtonText;
  static int lookupCode;
  static Hashtable lookupMap = AppSettings.aliasMap;
  static Hashtable lookupTable = new Hashtable();
  static Hashtable lookupTableA = new Hashtable();
  static Hashtable lookupTableB = new Hashtable();
  static String lookupText;
  static int lowColumn = 9;
  static Icon lowerImageIcon;
  static Color lowerLabelBackground;
  static Font lowerLabelFont;
  static Color lowerLabelForeground;
  static String lowerLabelText;
  static String lowerSpacerText;
  static int mailMode;
  static String mailRecipient;
  static Color mainBackground;
  static Image mainBanner;
  static Color mainCaptionBackground;
  static Font mainCaptionFont;
  static Color mainCaptionForeground;
  static String mainCaptionText;
  static int mainCode;
  static String mainDir;
  static String mainEnqhUrl;
  static boolean mainFlag;
  static Color mainForeground;
  static Image mainIconImage;
  static int mainInner;
  static int mainLead;
  static int mainPeriodInner;
  static String mainRcUrl;
  static int mainSuffix;
  static String mainUrl;
  static boolean manualAvailable;
  static Color manualBg;
  static Color manualFg;
  static Font manualFont;
  static String manualText;
  static String manualTip;
  static int mapValueIndex = 2;
  static String mappedCode1;
  static String mappedCode2;
  static String mappedCode3;
  static String mappedCode4;
  static String mappedCode5;
  static int marginLeft;
  static int marginRight;
  static String mariUrl;
  static String markButtonText;
  static boolean markEnabled;
  static int markIndex;
  static Hashtable markLabelField = new Hashtable();
  static String markText;
  static int markedRowCount;
  static int markedRowIndex;
  static int markedRowsMode;
  static int markerCount;
  static Icon markerIcon;
  static int markerMode;
  static int markerPosition;
  static String markerText = "QQQ";
  static String markerTextAlt = "QQq";
  static int markersEnabled;
  static int maxApprRows = 100;
  static int maxAttempts;
  static int maxCells = 100;
  static int maxCommRows = 100;
  static int maxContentRows = 10;
  static String maxCount;
  static int maxEntries = 100;
  static int maxExtraTries;
  static int maxFiles = 1000;
  static int maxGridRows = 500;
  static int maxHelpItems = 22;
  static int maxImages;
  static int maxInputRows = 100;
  static int maxItemCount;
  static int maxLengthField = 10;
  static int maxLevel;
  static int maxLines = 10;
  static int maxLinkCount;
  static int maxOffset = 10;
  static int maxOutputRows = 100;
  static int maxPageRows;
  static int maxPages = 81;
  static int maxProfiles = 10;
  static int maxRecordRows;
  static int maxRecords = 100;
  static int maxReportsA = 2;
  static int maxReportsB = 2;
  static int maxRetries;
  static int maxRows = 100;
  static int maxScreenRows = 10;
  static int maxSessionRows = 100;
  static int maxShown;
  static int maxSlots = 100;
  static int maxSourceRows = 500;
  static int maxSystemItems = 22;
  static int maxTicketRows = 100;
  static int maxTotalDocs = 100;
  static int maxTotalDocs2 = 100;
  static int maxTotalLabels = 100;
  static int maxTotalLabels2 = 100;
  static int maxValueIndex = 10;
  static int maximumColumn = 10;
  static Color mediBg;
  static Color mediFg;
  static String mediUrl;
  static String mediumFontName;
  static int mediumFontSize;
  static Color menuBackground;
  static String menuButtonText;
  static String menuCode = "";
  static String menuData;
  static Font menuFont;
  static String menuFontName;
  static int menuFontSize;
  static Color menuForeground;
  static Icon menuIcon;
  static Font menuIdFont;
  static String menuKey;
  static int menuKeyIndex = 4;
  static String menuLabel;
  static String menuOption;
  static int menuRequest;
  static int menuState;
  static int menuStep;
  static int menuTagIndex = 5;
  static String menuTarget;
  static String menuTooltip;
  static Hashtable menuValues = new Hashtable();
  static String message;
  static Color messageBackground;
  static String messageBody;
  static String messageButtonText = "OK";
  static int messageCode;
  static Color messageColor;
  static Color messageColorAlt;
  static Color messageColorAlt2;
  static int messageCount;
  static ImageIcon messageDialogueLogoIcon;
  static Font messageFont;
  static String messageFontName;
  static int messageFontSize = 12;
  static Color messageForeground;
  static int messageGI;
  static Icon messageIcon;
  static int messageKeyA;
  static int messageKeyB;
  static int messageKp;
  static Hashtable messageMap = new Hashtable();
  static int messageMo;
  static boolean messageMode;
  static int messageMp;
  static int messageMq;
  static int messageMu;
  static int messageMv;
  static int messageMw;
  static String messagePrefix;
  static Image messageScreenBanner;
  static String messageSuffix = " ";
  static String messageTail;
  static String messageText = " ";
  static String messageTitle;
  static String messageTitleText;
  static String messageY;
  static String methUrl;
  static Hashtable methodAliases = AppSettings.codeMap;
  static Hashtable methodIndex = AppSettings.aliasMap;
  static Hashtable methodNames = new Hashtable();
  static String midGapText1;
  static String midGapText2;
  static Color midPanelBackground;
  static Color midRowBackground;
  static Color middleBackground;
  static Color middlePanelBackground;
  static ImageIcon middleSpaceIcon;
  static int minAOffset = 9;
  static int minBOffset = 10;
  static int minLengthField = 9;
  static int minOffset = 9;
  static int minValueIndex = 9;
  static int minimumColumn = 9;
  static Font mirrorFont;
  static String miscUrl;
  static Color missBackground;
  static Color missCountBackground;
  static Font missCountFont;
  static Color missCountForeground;
  static Font missFont;
  static Color missForeground;
  static String missTarget;
  static int missingAuthorError;
  static int missingEmailCode;
  static int missingFileFlag;
  static int missingIdError;
  static int missingIdErrorCode;
  static int missingPageError;
  static boolean modeA;
  static boolean modeAAlt;
  static boolean modeAAltB;
  static boolean modeAEnabled;
  static int modeActive;
  static boolean modeAlpha;
  static boolean modeB;
  static boolean modeBAlt;
  static boolean modeBEnabled;
  static boolean modeBOther;
  static Color modeBackground;
  static boolean modeBeta;
  static boolean modeC;
  static int modeCode;
  static int modeCodeA;
  static int modeCodeB;
  static int modeColumns;
  static boolean modeDisabled;
  static boolean modeDisabledChanged;
  static int modeE;
  static int modeEdit;
  static boolean modeEnabled;
  static boolean modeEnabledChanged;
  static int modeField = 5;
  static int modeFieldColumns;
  static int modeFlag;
  static Font modeFont;
  static Color modeForeground;
  static int modeId;
  static int modeIndex;
  static Font modeLabelFont;
  static Icon modeLeftIcon;
  static int modeNext;
  static int modeNormal;
  static Font modeNoticeFont;
  static boolean modeOne;
  static boolean modeOneActive;
  static int modeOneErrorCode;
  static boolean modeOneExit;
  static Color modeOneForeground;
  static boolean modeOneRetry;
  static boolean modeOneShown;
  static String modePrefix;
  static Icon modeRightIcon;
  static int modeSelector;
  static String modeSpacer;
  static int modeSwitch;
  static Hashtable modeTable = new Hashtable();
  static String modeText;
  static String modeTip;
  static boolean modeTwo;
  static boolean modeTwoActive;
  static int modeTwoErrorCode;
  static Color modeTwoForeground;
  static boolean modeTwoResume;
  static boolean modeTwoShown;
  static boolean modeTwoSkip;
  static int modeValue;
  static int modeZE;
  static int modified;
  static int modifiedFlag;
  static String moduleCaption;
  static String moreButtonText;
  static String moreToolTip;
  static int msgBlankRow;
  static int msgDelayedRows;
  static int msgEpayDisabled;
  static int msgErrorCode;
  static int msgExtraMissing;
  static int msgFormatChanged;
  static int msgFormatMissing;
  static int msgIndexError;
  static int msgMaxChanged;
  static int msgMaxMissing;
  static int msgMinMissing;
  static int msgNameMissing;
  static int msgNoRows;
  static int msgNoValues;
  static int msgRowCount;
  static int msgRowEnd;
  static Color nButtonBackground;
  static Font nButtonFont;
  static Color nButtonForeground;
  static String nButtonText;
  static String nameAfterText;
  static Icon nameArrowIcon;
  static Color nameBackground;
  static Color nameBg;
  static Icon nameButtonSpacerIcon;
  static String nameCaption;
  static Color nameCaptionBackground;
  static Font nameCaptionFont;
  static Color nameCaptionForeground;
  static String nameCaptionText;
  static int nameColumns = 4;
  static int nameErrorCode;
  static Color nameFg;
  static int nameField = 1;
  static Color nameFieldBackground;
  static int nameFieldColumns = 4;
  static Color nameFieldFill;
  static Font nameFieldFont;
  static Color nameFieldForeground;
  static Color nameFieldText;
  static Font nameFont;
  static Color nameForeground;
  static String nameGap;
  static Icon nameGapIcon;
  static String nameGapText;
  static String nameGapText2;
  static int nameIndex = 6;
  static String nameInit;
  static String nameLabel;
  static Color nameLabelBackground;
  static Color nameLabelBg;
  static Color nameLabelFg;
  static Font nameLabelFont;
  static Color nameLabelForeground;
  static String nameLabelText;
  static Hashtable nameLabels = new Hashtable();
  static Icon nameLeadIcon;
  static boolean nameLocked;
  static Hashtable nameMap = new Hashtable();
  static int nameOffset = 6;
  static Color namePanelBackground;
  static Color namePanelBg;
  static boolean nameReadOnly;
  static Icon nameSeparatorIcon;
  static String nameSpacer;
  static Icon nameSpacerIcon;
  static String nameText;
  static int nameTokenIndex = 1;
  static Icon nameTrailIcon;
  static String nameValue;
  static Hashtable namesA = new Hashtable();
  static Hashtable namesB = new Hashtable();
  static Hashtable namesC = new Hashtable();
  static int narrowColumns = 4;
  static String narrowSpacer;
  static int navEnabled;
  static String navMode;
  static int navigateStep;
  static int navigationEnabled;
  static int navigationMode;
  static ImageIcon negativeIcon;
  static ImageIcon netPayBoxIcon;
  static Color newBackground;
  static Color newButtonBackground;
  static Font newButtonFont;
  static Color newButtonForeground;
  static Icon newButtonIcon;
  static String newButtonText;
  static String newButtonTip;
  static String newButtonToolTip;
  static boolean newEntryDisabled;
  static boolean newEntrySuppressed;
  static Color newForeground;
  static String newSearchText;
  static String newToolTip;
  static Color newWindowBackground;
  static String newWindowButtonText;
  static Font newWindowFont;
  static Color newWindowForeground;
  static String newWindowText;
  static String newlineButtonText;
  static Color nextBackground;
  static Color nextButtonBackground;
  static Font nextButtonFont;
  static Color nextButtonForeground;
  static Icon nextButtonIcon;
  static String nextButtonLabel;
  static String nextButtonText;
  static String nextButtonTip;
  static Icon nextButtonXIcon;
  static String nextButtonXTip;
  static Icon nextButtonZIcon;
  static String nextButtonZTip;
  static int nextCount;
  static Font nextFont;
  static Color nextForeground;
  static Icon nextGapIcon;
  static Icon nextIcon;
  static Font nextLabelFont;
  static Color nextLabelForeground;
  static int nextLimit;
  static Font nextOriginFont;
  static Icon nextPageButtonIcon;
  static String nextPageButtonLabel;
  static String nextPageButtonTip;
  static String nextPageTip;
  static String nextTarget;
  static String nextTip;
  static String nextToolTip;
  static String nextTooltip;
  static String nihsUrl;
  static Color ninkBackground;
  static Color ninkForeground;
  static Color ninoBackground;
  static Font ninoFont;
  static Color ninoForeground;
  static String ninoSuffix;
  static String ninoUrl;
  static String ninoVhUrl;
  static Font ninsLabelFont;
  static int noChangesMessage;
  static int noFileError;
  static int noFileFlag;
  static int noFileSeverity;
  static int noPagesError;
  static boolean noPrint;
  static int noRowsError;
  static int noRowsErrorCode;
  static String noSelectionMark = "?";
  static String noSelectionPrefix = "? no";
  static String noSelectionPrefixAlt = "? no";
  static boolean noSubmit;
  static Color normalBackground;
  static Color normalColor;
  static boolean normalizeResponse;
  static String notAvailableText;
  static String notAvailableTitle;
  static int notFoundArg;
  static int notFoundCode = 4; // table 991: Find with a text in no row
  static int notFoundError;
  static int notFoundMessage;
  static int notOnFile;
  static int notOnFileCode;
  static int notOnFileLevel;
  static String notOnFileMessage;
  static Color noteBackground;
  static int noteCapacity;
  static Color noteColorA;
  static Color noteColorB;
  static int noteColumn = 5;
  static int noteColumns = 4;
  static int noteCount;
  static String noteDefault;
  static boolean noteDirty;
  static int noteEnabled;
  static int noteField = 2;
  static int noteFlag;
  static Font noteFont;
  static String noteFontName;
  static int noteFontSize = 12;
  static Color noteForeground;
  static int noteHeaderErrorCode;
  static String noteKind;
  static Hashtable noteLabelField = new Hashtable();
  static ImageIcon noteLeftMarginIcon;
  static int noteLimit;
  static int noteLineCount;
  static boolean noteLocked;
  static Hashtable noteMap = new Hashtable();
  static boolean noteMode;
  static int noteModeNumber;
  static int noteOffset = 12;
  static int notePos = 5;
  static Hashtable noteRefMap = AppSettings.codeMap;
  static boolean noteSaved;
  static boolean noteSet;
  static String noteText;
  static Hashtable notesByKey = AppSettings.codeMap;
  static int notesLabel;
  static int notesMode;
  static Color notice1Bg;
  static Color notice1Fg;
  static Color notice2Bg;
  static Color notice2Fg;
  static Color noticeBackground;
  static Color noticeBg;
  static Icon noticeButtonIcon;
  static int noticeCode;
  static Color noticeColor;
  static int noticeCount;
  static Color noticeFg;
  static int noticeFlag;
  static Font noticeFont;
  static String noticeFontName;
  static int noticeFontSize = 12;
  static Color noticeForeground;
  static int noticePadX;
  static int noticePending;
  static String noticeText = " ";
  static int numBlankLines;
  static int numErrors;
  static int numberAa;
  static Color numberBackground;
  static Color numberCaptionBackground;
  static Font numberCaptionFont;
  static Color numberCaptionForeground;
  static String numberCaptionText;
  static int numberColumns = 4;
  static Font numberFont;
  static Color numberForeground;
  static int numberG;
  static String numberGap;
  static int numberIndex = 8;
  static int numberOffset = 8;
  static String numberValue;
  static int numberYa;
  static int numberYe;
  static int numberYy;
  static int numberZe;
  static int numberZh;
  static int offlineFlag;
  static int offsetDm;
  static int offsetInPage;
  static Color okBackground;
  static Font okButtonFont;
  static String okButtonText;
  static Color okForeground;
  static Icon okSpacerIcon;
  static Color openBackground;
  static String openButtonText;
  static int openCount;
  static Font openFont;
  static Color openForeground;
  static String openGap;
  static String openOptionText;
  static String openText;
  static String openTip;
  static String openWindowText;
  static int option1Offset = 11;
  static int option2Offset = 12;
  static int option3Offset = 13;
  static Color optionBackground;
  static boolean optionFlag;
  static Font optionFont;
  static Color optionForeground;
  static Hashtable optionKeyTable = new Hashtable();
  static Hashtable optionLookupTable = new Hashtable();
  static int optionMode;
  static boolean optionO;
  static boolean optionP;
  static boolean optionQ;
  static Hashtable optionTable = new Hashtable();
  static String optionText;
  static String optionToolTip;
  static boolean optionY;
  static boolean optionZ;
  static Color optionalBackground;
  static int optionalCount;
  static Font optionalFont;
  static Color optionalForeground;
  static Color optionalLabelColor;
  static int optionalRows;
  static Color optionalValueColor;
  static String optionsButtonText;
  static int optionsEnabled;
  static boolean optionsFlag;
  static String optionsLabel;
  static Font originFieldFont;
  static Font originFont;
  static int orphanColumnsError;
  static String otherKey = "gbr";
  static String outputDir;
  static String outputDirectory;
  static int outputIndex;
  static int outputNameCount;
  static String outputText;
  static int outputTotalCount;
  static int overflowCount;
  static int overflowMode;
  static Hashtable overrideA = new Hashtable();
  static Hashtable overrideB = new Hashtable();
  static boolean overrideFlag;
  static Hashtable overrides = new Hashtable();
  static int ownerField = 3;
  static String ownerName;
  static int ownerOffset = 7;
  static String padText;
  static String paddingCode;
  static Color pageBackground;
  static String pageButtonText;
  static int pageCapacity;
  static int pageCodeIndex = 4;
  static int pageCount;
  static int pageCursor;
  static int pageDataCount;
  static boolean pageEditEnabled;
  static int pageErrorMessage;
  static Font pageFont;
  static Color pageForeground;
  static int pageHeight;
  static int pageIndex;
  static String pageKey;
  static Font pageLabelFont;
  static Color pageLabelForeground;
  static int pageLength;
  static int pageLimit;
  static int pageLoaderRowCount;
  static int pageMarker;
  static int pageMode;
  static int pageNumber;
  static Font pageNumberFont;
  static String pageNumberText;
  static int pageOffset;
  static int pageOffsetSetting;
  static int pageRowCount;
  static int pageRowLimit;
  static int pageSize = 10; // the rows a page of the row screens and list windows shows
  static int pageStart;
  static int pageStartIndex;
  static int pageState;
  static int pageStateRowCount;
  static int pageStatus;
  static int pageStep;
  static String pageText;
  static String pageToolTip;
  static int pageTotal;
  static int pageWidth;
  static int pagedMode;
  static Icon pagerIcon;
  static String pagerTooltip;
  static ImageIcon paintbrushIcon;
  static Color pairBackground;
  static Font pairFont;
  static Color pairForeground;
  static Color panel1Background;
  static Color panel1Bg;
  static Color panel1Color;
  static Color panel2Background;
  static Color panel2Bg;
  static Color panel2Color;
  static Color panelBackground;
  static Color panelBackground1;
  static Color panelBackground2;
  static Color panelBackgroundA;
  static Color panelBackgroundB;
  static Color panelBg;
  static Color panelColor;
  static Color panelColorA;
  static Color panelColorB;
  static Color panelColour;
  static Color panelFill;
  static Color panelForeground;
  static int panelIndex;
  static Hashtable<String, String> paramMap = new Hashtable<>();
  static Hashtable parameters = new Hashtable();
  static int partyLead;
  static String partyTag;
  static String password;
  static Icon pasteIcon;
  static String pasteTip;
  static Color pathBackground;
  static String pathButtonGap;
  static String pathCaption;
  static Color pathCaptionBackground;
  static Font pathCaptionFont;
  static Color pathCaptionForeground;
  static Color pathFieldBackground;
  static int pathFieldColumns = 4;
  static Font pathFieldFont;
  static Color pathFieldForeground;
  static Font pathFont;
  static Color pathForeground;
  static String pathLabelGap;
  static String pathMiddle;
  static Color pathPanelBackground;
  static String pathPrefix;
  static String pathSeparator;
  static String pathSuffix;
  static int pathTagIndex = 5;
  static String pathTail;
  static boolean paused;
  static Color payBackground;
  static Color payComboBackground;
  static Color payComboForeground;
  static int payCount;
  static boolean payDirty;
  static boolean payFlag;
  static Font payFont;
  static Color payForeground;
  static String payKind;
  static int payLimit;
  static boolean payLocked;
  static boolean payMode;
  static Hashtable payRateMap = new Hashtable();
  static boolean paySaved;
  static boolean paySet;
  static Hashtable payUnitMap = AppSettings.codeMap;
  static int paymentRowCount;
  static int paymentRowLimit;
  static String payrollPeriod;
  static String paysLabel;
  static boolean paysToggleEnabled;
  static int payslipRowCount;
  static int payslipRowLimit;
  static String pdfFilePath;
  static boolean pdocFlag;
  static Icon pencilIcon;
  static String pendingA;
  static boolean pendingAbort;
  static String pendingB;
  static int pendingBNumber;
  static String pendingBody;
  static String pendingC;
  static int pendingCode = 5; // table 991: removing the duplicate addresses (e36)
  static String pendingCodeText;
  static int pendingCount;
  static int pendingD;
  static int pendingErrors;
  static String pendingFile = "";
  static int pendingFlag;
  static boolean pendingFlagOn;
  static Color pendingForeground;
  static int pendingHighlight;
  static String pendingKey;
  static int pendingLogin;
  static Hashtable pendingMap = new Hashtable();
  static int pendingMode;
  static String pendingName;
  static int pendingNotice;
  static String pendingOrigin;
  static int pendingRecordError;
  static int pendingReset;
  static String pendingResult;
  static String pendingStatus;
  static int pendingTarget;
  static int pendingUpdate;
  static String pendingValue;
  static String pensUrl;
  static String pensVhUrl;
  static String pensionKey = Constants.SexValue;
  static Color periodBackground;
  static String periodCode;
  static String periodField;
  static Color periodForeground;
  static int periodInner;
  static String periodKey;
  static String periodLabel;
  static String periodNumber;
  static int periodSuffix;
  static int periodSuffixCopy;
  static String periodTag;
  static String periodValue;
  static String personName;
  static boolean personalMessagesOptional;
  static int phaseCode;
  static String pickCaption;
  static String pickTip;
  static ImageIcon pixelIcon;
  static int placeholderGap;
  static String placeholderKey;
  static String placeholderText;
  static Color plainBackground;
  static Color plainColor;
  static String plainMessageText;
  static String plainMessageTitle;
  static String plainNoticeText;
  static String plainNoticeTitle;
  static String playButtonText;
  static String playerFieldColumns;
  static String playerText;
  static Font pletFont;
  static ImageIcon plusIcon;
  static String pollMinutes;
  static int position;
  static int positionA;
  static int positionB;
  static boolean positionChanged;
  static Color prefixBackground;
  static int prefixErrorKind;
  static String prefixFive;
  static Font prefixFont;
  static Color prefixForeground;
  static String prefixFour;
  static Hashtable prefixMap = new Hashtable();
  static String prefixOne;
  static String prefixText;
  static String prefixThree;
  static String prefixTwo;
  static int preloadMode;
  static boolean preserveFlag;
  static boolean preserveState;
  static boolean preserveStateExtra;
  static int pressCount;
  static int pressLimit;
  static Color prevBackground;
  static Color prevButtonBackground;
  static Font prevButtonFont;
  static Color prevButtonForeground;
  static Icon prevButtonIcon;
  static String prevButtonLabel;
  static String prevButtonText;
  static String prevButtonTip;
  static Icon prevButtonYIcon;
  static String prevButtonYTip;
  static String prevError;
  static Color prevForeground;
  static Icon prevPageButtonIcon;
  static String prevPageButtonLabel;
  static String prevPageButtonTip;
  static String prevPageTip;
  static String prevRecordCount;
  static String prevRecordKey;
  static String prevToolTip;
  static String prevUserDate;
  static String prevUserTime;
  static Icon previewArrowIcon;
  static Color previewBackground;
  static Color previewBtnBackground;
  static Font previewBtnFont;
  static Color previewBtnForeground;
  static Color previewButtonBackground;
  static Font previewButtonFont;
  static Color previewButtonForeground;
  static String previewButtonLabel;
  static String previewButtonText;
  static String previewCaption;
  static Color previewFill;
  static Font previewFont;
  static Color previewForeground;
  static String previewGap;
  static String previewGapCaption;
  static String previewText;
  static Color previewTextColor;
  static Icon previousIcon;
  static int previousMode;
  static String previousTip;
  static Color primaryBackground;
  static String primaryButtonText;
  static Hashtable primaryChoices = new Hashtable();
  static Font primaryFont;
  static String primaryFontName;
  static int primaryFontSize = 12;
  static Color primaryForeground;
  static int primaryIndex;
  static Hashtable primaryLabels = new Hashtable();
  static Hashtable primaryTable = new Hashtable();
  static String primaryText;
  static int primaryValueField = 2;
  static int primaryValueIndex = 2;
  static Hashtable primaryValueMap = new Hashtable();
  static Color printBackground;
  static Color printBg;
  static Color printButtonBackground;
  static Font printButtonFont;
  static Color printButtonForeground;
  static Icon printButtonIcon;
  static String printButtonText;
  static String printButtonTip;
  static String printButtonToolTip;
  static String printButtonTooltip;
  static String printCaption;
  static Color printFg;
  static Color printFill;
  static int printFlagErrorCode;
  static Font printFont;
  static String printFontName;
  static int printFontSize;
  static Color printForeground;
  static ImageIcon printIcon;
  static String printText;
  static Color printTextColor;
  static String printToolTip;
  static Color productBg;
  static String productCode;
  static Color productFg;
  static String productGroup;
  static Color profileBackground;
  static Font profileFont;
  static Color profileForeground;
  static Hashtable profileTable = new Hashtable();
  static int progressAdvance;
  static int progressAdvanceAlt;
  static int progressClose;
  static String progressDetail;
  static int progressFirstIndex;
  static boolean progressForward;
  static boolean progressGoFirst;
  static boolean progressGoLast;
  static int progressIndex;
  static int progressMax;
  static String progressNavMode;
  static int progressOther;
  static boolean progressResetPending;
  static int progressSave;
  static int progressStart;
  static int progressState;
  static int progressStep;
  static int progressStepA;
  static int progressStepB;
  static int progressSteps;
  static String progressSuffixText;
  static int progressTarget;
  static String progressText;
  static String progressTitle;
  static int progressValue;
  static Color promptBackground;
  static Color promptColor;
  static int promptFlag;
  static Font promptFont;
  static Color promptForeground;
  static String promptText;
  static String prototypeSource = AppSettings.blankPadding;
  static String prototypeText = AppSettings.blankPadding;
  static int publicNoteCount;
  static Color pwBackground;
  static int pwColumns = 4;
  static Icon pwEyeIcon;
  static Font pwFont;
  static Color pwForeground;
  static boolean qCalendarFlag;
  static String qconaUrl;
  static String qconbUrl;
  static String qconcUrl;
  static String qcondUrl;
  static String qconeUrl;
  static String qconfUrl;
  static String qcongUrl;
  static int qdiaKeyCount;
  static String qidentUrl;
  static int qualRowCount;
  static int qualRowLimit;
  static String qualUrl;
  static Color queryBackground;
  static Color queryBg;
  static Font queryButtonFont;
  static String queryButtonText;
  static String queryCaption;
  static Color queryCaptionBackground;
  static Font queryCaptionFont;
  static Color queryCaptionForeground;
  static int queryColumns = 4;
  static Color queryFg;
  static Font queryFont;
  static Color queryForeground;
  static Icon queryMarkIcon;
  static String queryOption;
  static Color queryPanelBackground;
  static int questionPrompted;
  static Color rBackground;
  static Color rForeground;
  static Color raBackground;
  static Color raBg;
  static Color raFg;
  static Color raForeground;
  static Icon randomIcon;
  static String randomTooltip;
  static int rangeEndA;
  static int rangeEndB;
  static int rangeErrorKind;
  static boolean rangeFlag;
  static boolean rangeKeysOn;
  static int rangeStartA;
  static int rangeStartB;
  static Color rbBackground;
  static Color rbBg;
  static Color rbFg;
  static Color rbForeground;
  static int readAbort;
  static boolean readFromArchive;
  static boolean readLocalFirst;
  static boolean readOnly;
  static boolean readOnlyCode;
  static boolean readOnlyEdit;
  static boolean readOnlyField;
  static boolean readOnlyFile;
  static boolean readOnlyFlag;
  static boolean readOnlyMode;
  static boolean readOnlyTitle;
  static int readyState;
  static int readyStep;
  static int recheckMinutes;
  static int recordCellLimit = 70;
  static String recordCode;
  static int recordCount;
  static String recordCountText;
  static int recordErrorFlag;
  static boolean recordFlag;
  static boolean recordIsNew;
  static String recordKey;
  static String recordKind;
  static int recordLimit = 1;
  static String recordLine;
  static boolean recordLocked;
  static String recordMarker;
  static int recordMarkerIndex = 4;
  static int recordMissing;
  static int recordRowCount;
  static int recordRowLimit = 70;
  static String recordSelector;
  static Hashtable recordStatus = new Hashtable();
  static int recordStep;
  static int recordStride = 8;
  static String recordText;
  static String recordTotal;
  static Color recrBackground;
  static Color recrForeground;
  static String recruitKey;
  static String recruitText;
  static boolean recruiting;
  static Color refBg;
  static int refColumn = 4;
  static Color refFg;
  static int refField = 5;
  static Font refFont;
  static int refIndex = 4;
  static String refeUrl;
  static Color referenceBackground;
  static String referenceC;
  static String referenceCode;
  static int referenceDay;
  static Color referenceForeground;
  static int referenceIndex = 5;
  static int referenceMonth;
  static int referenceYear;
  static int refetchFlag;
  static boolean refreshA;
  static Color refreshBackground;
  static Color refreshBg;
  static String refreshButtonLabel;
  static String refreshButtonText;
  static String refreshButtonTip;
  static int refreshCount;
  static Color refreshFg;
  static Font refreshFont;
  static Color refreshForeground;
  static boolean refreshG;
  static boolean refreshI;
  static Icon refreshIcon;
  static Hashtable refreshKeyLookup = table006Rev;
  static int refreshLabel;
  static int refreshLevel;
  static Hashtable refreshLookup = table006;
  static int refreshPending;
  static boolean refreshPendingOn;
  static String refreshText;
  static String refreshTip;
  static String refreshToolTip;
  static Font regFont;
  static String regLabelText;
  static String regSeparatorText;
  static Hashtable regionLookup = table004;
  static String regionSetting;
  static String releaseButtonText;
  static String releaseButtonTip;
  static String releaseCode;
  static boolean releaseRequested;
  static boolean reloadAlways;
  static Icon reloadButtonIcon;
  static String reloadButtonLabel;
  static String reloadButtonText;
  static String reloadButtonTip;
  static String reloadButtonToolTip;
  static int reloadFlag;
  static boolean reloadFlagOn;
  static int reloadMode;
  static boolean reloadPending;
  static String remoteDataPath;
  static int reopenFlag;
  static int reparseFlag;
  static boolean repeatFlag;
  static boolean repeatRequested;
  static Color replaceButtonBackground;
  static Font replaceButtonFont;
  static Color replaceButtonForeground;
  static String replaceButtonText;
  static String replyAddress;
  static String reportAddress;
  static Color reportBackground;
  static Font reportButtonFont;
  static String reportButtonText;
  static String reportCode;
  static Hashtable reportCodes = AppSettings.codeMap;
  static String reportDateLabel;
  static int reportEnabled;
  static int reportFlag;
  static Font reportFont;
  static Color reportForeground;
  static Font reportLabelFont;
  static String reportName;
  static String reportSubjectPrefix = "";
  static String reportTag;
  static String reportText;
  static String reportTip;
  static String reportToolTip;
  static String reportTooltip;
  static Color requestBackground;
  static String requestCode;
  static Font requestFont;
  static Color requestForeground;
  static String requestId;
  static String requestKey;
  static String requestOption;
  static int requestRowCount;
  static int requiredHintState;
  static String requiredKey;
  static String requiredMode;
  static boolean rerunFlag;
  static Color resetBackground;
  static Color resetButtonBackground;
  static Font resetButtonFont;
  static Color resetButtonForeground;
  static Icon resetButtonIcon;
  static String resetButtonText;
  static String resetButtonTip;
  static String resetCaption;
  static int resetCount;
  static int resetCountB;
  static int resetCountE;
  static int resetCounter;
  static boolean resetDone;
  static int resetFlag;
  static boolean resetFlagA;
  static boolean resetFlagB;
  static boolean resetFlagJ;
  static boolean resetFlagK;
  static boolean resetFlagOn;
  static Font resetFont;
  static Color resetForeground;
  static Icon resetIcon;
  static boolean resetIden;
  static String resetLabel;
  static int resetLabelCode;
  static boolean resetPending;
  static int resetPhase;
  static int resetProgress;
  static boolean resetRepeatCheck;
  static int resetRequested;
  static boolean resetRequestedOn;
  static int resetState;
  static String resetText;
  static String resetTip;
  static String resetToolTip;
  static String resetTooltip;
  static boolean reshapeEnabled;
  static boolean reshapeInput;
  static boolean reshapeResponse;
  static String restartButtonText;
  static String restartButtonTip;
  static boolean restrictedA;
  static boolean restrictedB;
  static boolean restrictedMode;
  static Color resultActiveForeground;
  static String resultCode;
  static String resultCodeF;
  static int resultCodeIndex = 4;
  static int resultCodeNumber;
  static int resultColumn = 4;
  static int resultCount;
  static int resultField = 4;
  static String resultFile;
  static int resultFileIndex = 4;
  static String resultFontName;
  static int resultFontSize = 12;
  static Color resultForeground;
  static int resultHold;
  static int resultIndex;
  static String resultKey;
  static int resultKeyField = 4;
  static int resultKeyPos = 4;
  static String resultKind;
  static Hashtable<String, String> resultMap = new Hashtable<>();
  static int resultMode;
  static int resultRows;
  static Hashtable resultTable = new Hashtable();
  static String resultTarget;
  static String resultText;
  static Color resultWarnForeground;
  static String resumeButtonText;
  static int resumeCount;
  static int resumeFlag;
  static String resumeLabel;
  static String resumeTooltip;
  static int retryA;
  static int retryB;
  static String retryButtonText;
  static String retryButtonTip;
  static int retryC;
  static int retryCount;
  static int retryD;
  static Icon retryIcon;
  static int retryLimit;
  static int retryMode;
  static String retryModeText;
  static boolean retryPending;
  static int retryStep;
  static String retryToolTip;
  static String retryTooltip;
  static int retryTotal;
  static boolean retrying;
  static ImageIcon reverseCautionIcon;
  static ImageIcon reverseErrorIcon;
  static int reverseSlotError = 18; // table 999: the card's title Mr with sex female
  static Color rightBackground;
  static String rightCaption;
  static Font rightCaptionFont;
  static int rightColumn;
  static int rightColumnWidth;
  static Color rightForeground;
  static int rightGridWidth;
  static int rightGridX;
  static Font rightLabelFont;
  static Color rightLabelForeground;
  static int rightMargin;
  static int rightPanelColumn;
  static Icon rightPanelIcon;
  static Icon rightPanelSecondIcon;
  static int rightPanelWidth;
  static String rightText;
  static Color rightTextBackground;
  static Font rightTextFont;
  static Color rightTextForeground;
  static int rightWidth;
  static Icon rollButtonIcon;
  static String rollButtonTip;
  static Icon roundButtonIcon;
  static String roundTooltip;
  static int roundedStep;
  static int roundingStep;
  static Color row0Fg;
  static Color row1Fg;
  static Color row1Foreground;
  static Color row2Foreground;
  static Color row6Bg;
  static Color row6Fg;
  static Color row7Bg;
  static Color row7Fg;
  static Font row7FieldFont;
  static Font row7LabelFont;
  static Color row8Foreground;
  static Color rowBackground;
  static int rowBuildMode;
  static Font rowButtonFont;
  static String rowButtonText;
  static String rowCaption;
  static Hashtable rowCodeTable = new Hashtable();
  static Color rowComboBackground;
  static Font rowComboFont;
  static Color rowComboForeground;
  static int rowCount;
  static int rowCursor;
  static int rowErrorKind;
  static Color rowFieldBackground;
  static Font rowFieldFont;
  static Color rowFieldForeground;
  static Font rowFont;
  static Color rowForeground;
  static String rowGap;
  static String rowGapFour;
  static Icon rowGapIcon;
  static String rowGapOne;
  static String rowGapThree;
  static String rowGapTwo;
  static int rowGridWidth;
  static int rowGroup;
  static int rowGroupNo;
  static String rowHeaderText;
  static Icon rowIcon;
  static int rowIndex;
  static Color rowInputBackground;
  static Font rowInputFont;
  static Color rowInputForeground;
  static Color rowLabelFg;
  static Font rowLabelFont;
  static Color rowLabelForeground;
  static int rowLimit;
  static int rowMargin = 100;
  static String rowMarker;
  static Color rowOneBackground;
  static String rowOneCaption;
  static Color rowOneCaptionBackground;
  static Font rowOneCaptionFont;
  static Color rowOneCaptionForeground;
  static Color rowOneColor;
  static int rowPadding;
  static int rowRefreshKind;
  static int rowSelector;
  static int rowSpan;
  static Font rowTitleFont;
  static Color rowTitleForeground;
  static String rowToolTip;
  static int rowTotal;
  static Color rowTwoBackground;
  static String rowTwoCaption;
  static Color rowTwoCaptionBackground;
  static Font rowTwoCaptionFont;
  static Color rowTwoCaptionForeground;
  static Color rowTwoColor;
  static int rowWidth;
  static String rowsCaption;
  static boolean rowsDisabled;
  static boolean rowsExhausted;
  static int rowsMissingStep;
  static int rowsPerPage;
  static String rulesButtonText;
  static Color runBackground;
  static String runBeforeText;
  static Color runBg;
  static Color runButtonBackground;
  static Font runButtonFont;
  static Color runButtonForeground;
  static String runButtonLabel;
  static String runButtonText;
  static String runCaption;
  static String runCodeValue;
  static int runCount;
  static int runCounter;
  static String runDate;
  static boolean runEnabled = true;
  static Color runFg;
  static Font runFont;
  static Color runForeground;
  static Icon runGapIcon;
  static String runGroup;
  static Icon runIcon;
  static String runLabel;
  static Icon runMarkIcon;
  static int runPendingFlag;
  static int runProgressStep;
  static Icon runSeparatorIcon;
  static String runTag;
  static String runTarget;
  static String runText;
  static String runToolTip;
  static boolean running;
  static Color sBackground;
  static Color sForeground;
  static int sameSlotError = 17; // table 999: the card's title Mrs, Miss or Ms with sex male
  static String sampleCaption;
  static String sampleText;
  static boolean saveAllowed;
  static Color saveAsBackground;
  static Font saveAsButtonFont;
  static String saveAsButtonText;
  static Color saveAsForeground;
  static String saveAsSpacer;
  static Color saveBackground;
  static Color saveBg;
  static Color saveButtonBackground;
  static Font saveButtonFont;
  static Color saveButtonForeground;
  static String saveButtonLabel;
  static String saveButtonText;
  static String saveCaption;
  static boolean saveDisabled;
  static int saveErrorCode;
  static Color saveFg;
  static Font saveFont;
  static Color saveForeground;
  static String saveGapCaption;
  static Icon saveGapIcon;
  static boolean saveHidden;
  static boolean saveInProgress;
  static String saveLabel;
  static String saveMode;
  static boolean saveRequested;
  static String saveSpacer;
  static int saveStep;
  static String saveText;
  static String saveToolTip;
  static String saveTooltip;
  static String savedAKey;
  static boolean savedFlagA;
  static boolean savedFlagB;
  static int savedHeight;
  static int savedIndex;
  static int savedLabel;
  static String savedMode;
  static String savedName;
  static int savedNotice;
  static int savedPageStart;
  static String savedSession;
  static String savedSessionMode;
  static String savedTitle;
  static String savedValue0;
  static String savedValue1;
  static String savedValue2;
  static int savedWidth;
  static int savedX;
  static int savedY;
  static int scanIndex;
  static int scheduledEmailReadyToSend;
  static int scheduledEmailsAllSentWithSuccess;
  static Color screenBackground;
  static Color screenBoxBackground;
  static Font screenBoxFont;
  static Color screenBoxForeground;
  static String screenButtonText;
  static String screenCaption;
  static Color screenCaptionBackground;
  static Font screenCaptionFont;
  static Color screenCaptionForeground;
  static String screenCaptionText;
  static String screenCode;
  static int screenCodeColumns = 4;
  static Color screenCodeForeground;
  static int screenCodeNumber;
  static String screenCodePrefix;
  static int screenColumns = 4;
  static String screenCommandPrefix;
  static int screenErrorCode;
  static Color screenFieldBackground;
  // The employee and screen fields' columns (this and the other *Columns the windows' top rows read): 4, as
  // AppSettings.codeFieldColumns.
  static int screenFieldColumns = 4;
  static Font screenFieldFont;
  static Color screenFieldForeground;
  static int screenFieldWidth = 4;
  static Font screenFont;
  static String screenFontName;
  static int screenFontSize = 12;
  static Color screenForeground;
  static String screenGap;
  static Icon screenGapIcon;
  static int screenHeight;
  static String screenId;
  static String screenIdText;
  static boolean screenInitialized;
  static String screenLabel;
  static ImageIcon screenLabelSpaceIcon;
  static String screenName;
  static Color screenNameBackground;
  static int screenNameColumns = 4;
  static Font screenNameFont;
  static Color screenNameForeground;
  static String screenNameSuffix;
  static String screenNameText;
  static String screenPrefix;
  static Dimension screenSize;
  static ImageIcon screenSpaceIcon;
  static int screenState;
  static int screenStatus;
  static int screenStep;
  static String screenText;
  static int screenType;
  static int screenTypeRecruit;
  static int screenWidth;
  static String screensExportText;
  static String screensExportTipEnd;
  static String screensExportTipStart;
  static boolean screensMissing;
  static String scriptPath;
  static Color searchBackground;
  static Color searchButtonBackground;
  static Font searchButtonFont;
  static Color searchButtonForeground;
  static String searchButtonGap;
  static String searchButtonGapText;
  static String searchButtonLabel;
  static Icon searchButtonSpacerIcon;
  static String searchCaption;
  static Color searchCaptionBackground;
  static Font searchCaptionFont;
  static Color searchCaptionForeground;
  static int searchErrorCode;
  static Color searchFieldBackground;
  static int searchFieldColumns = 4;
  static Font searchFieldFont;
  static Color searchFieldForeground;
  static boolean searchFieldReadOnly;
  static Font searchFont;
  static Color searchForeground;
  static Icon searchGapIcon;
  static String searchGapText;
  static String searchHintText;
  static String searchKey;
  static String searchKeyFontName;
  static int searchKeyFontSize;
  static Color searchLabelBackground;
  static Font searchLabelFont;
  static Color searchLabelForeground;
  static String searchLabelGap;
  static String searchLabelText;
  static int searchLimit;
  static int searchMode;
  static Font searchNumberFont;
  static String searchNumberText;
  static Color searchPanelBackground;
  static boolean searchPending;
  static String searchPrefix;
  static boolean searchReadOnly;
  static int searchRowColumn;
  static int searchRowWidth;
  static Icon searchSpacerIcon;
  static String searchText;
  static String searchTip;
  static String searchTooltip;
  static String searchUrlBase;
  static String searchValue;
  static int searchWindow;
  static int secondAliasOffset = 12;
  static String secondAltPrefix = "p";
  static Color secondBarBackground;
  static String secondBlankPrefix = "!!!";
  static Color secondButtonBackground;
  static Font secondButtonFont;
  static Color secondButtonForeground;
  static String secondButtonText;
  static Color secondCaptionBackground;
  static Font secondCaptionFont;
  static Color secondCaptionForeground;
  static String secondCaptionText;
  static Hashtable secondChoiceKey = new Hashtable();
  static String secondColumn;
  static Hashtable secondColumnLabelType = new Hashtable();
  static Color secondComboBackground;
  static Color secondComboBg;
  static Color secondComboFg;
  static Font secondComboFont;
  static Color secondComboForeground;
  static Hashtable secondComboLookup = new Hashtable();
  static Hashtable secondDefault = new Hashtable();
  static Icon secondExtraButtonIcon;
  static Color secondFieldBackground;
  static Color secondFieldBg;
  static Color secondFieldFg;
  static int secondFieldMismatchStep;
  static Color secondInputBackground;
  static Font secondInputFont;
  static Color secondInputForeground;
  static String secondKey;
  static int secondKeyIndex = 1;
  static int secondKeyOffset = 12;
  static Color secondLabelBackground;
  static Color secondLabelBg;
  static Color secondLabelFg;
  static Font secondLabelFont;
  static Color secondLabelForeground;
  static int secondLabelIndex = 2;
  static int secondLabelOffset = 12;
  static Hashtable secondLabels = new Hashtable();
  static ImageIcon secondMarginIcon;
  static String secondMarginSize;
  static String secondModeButtonText;
  static boolean secondModeRequested;
  static String secondModeTip;
  static int secondNumberOffset = 9;
  static Color secondPanelBackground;
  static Color secondPromptBackground;
  static Font secondPromptFont;
  static Color secondPromptForeground;
  static String secondPromptText;
  static Color secondRowBackground;
  static Color secondRowBg;
  static Color secondRowColour;
  static Icon secondRowIcon;
  static String secondRulesButtonText;
  static Color secondSearchButtonBackground;
  static Font secondSearchButtonFont;
  static Color secondSearchButtonForeground;
  static String secondSearchButtonText;
  static Icon secondShadeIcon;
  static Icon secondSpareIcon;
  static Hashtable secondTable = AppSettings.codeMap;
  static Color secondTextBackground;
  static Font secondTextFont;
  static Color secondTextForeground;
  static int secondTokenIndex = 1;
  static int secondValueMismatchStep;
  static Color secondaryBackground;
  static Color secondaryButtonBackground;
  static Color secondaryButtonForeground;
  static String secondaryButtonText;
  static Hashtable secondaryChoices = new Hashtable();
  static Color secondaryColor;
  static int secondaryColumn;
  static int secondaryFlag;
  static Font secondaryFont;
  static Color secondaryForeground;
  static int secondaryIdIndex = 1;
  static int secondaryIndex;
  static int secondaryKeyField = 1;
  static int secondaryKeyIndex = 1;
  static Hashtable secondaryLabels = AppSettings.codeMap;
  static String secondaryMode;
  static int secondarySpan;
  static Hashtable secondaryTable = new Hashtable();
  static String secondaryText;
  static String secondaryValue;
  static int secondaryValueField = 3;
  static int secondaryValueIndex = 3;
  static Hashtable secondaryValueMap = AppSettings.codeMap;
  static Color sectionBackground;
  static Color sectionBg;
  static Color sectionFg;
  static Font sectionFont;
  static String sectionFontName;
  static int sectionFontSize = 14;
  static Color sectionForeground;
  static String sectionHeading;
  static String sectionLabel;
  static int sectionLabelPadX;
  static Hashtable sectionLookup = new Hashtable();
  static int sectionPadX;
  static int sectionPadding;
  static String sectionPrefix;
  static String sectionRequestTarget;
  static int sectionRowCapacity;
  static String sectionSuffix = " ";
  static String sectionText;
  static String sectionTitle;
  static int sectionTypeIndex = 5;
  static Font securityFont;
  static Color securityForeground;
  static String seekButtonText;
  static String seekPageText;
  static Icon selectButtonIcon;
  static String selectButtonTooltip;
  static Icon selectIcon;
  static String selectToolTip;
  static Color selectedBackground;
  static String selectedChoice = "";
  static Color selectedColor;
  static int selectedColumn;
  static int selectedEntryIndex;
  static String selectedFilePath;
  static String selectedGame;
  static int selectedIndexW;
  static int selectedIndexX;
  static String selectedKey;
  static String selectedLabel = "";
  static String selectedLetter = "Y";
  static String selectedMode;
  static int selectedOffset;
  static int selectedPage;
  static int selectedPosition;
  static String selectedPrefix;
  static int selectedRow;
  static int selectedSlot;
  static String selectedTable;
  static String selectedText;
  static String selectedValue;
  static int selectedValueColumns = 4;
  static Font selectedValueFont;
  static int selectionIndex;
  static int selectionOffset;
  static String semicolonFiller = " ";
  static Color sendBackground;
  static Color sendBg;
  static Color sendBtnBackground;
  static Font sendBtnFont;
  static Color sendBtnForeground;
  static Font sendButtonFont;
  static String sendButtonLabel;
  static String sendButtonText;
  static String sendCaption;
  static int sendCount;
  static int sendCountA;
  static int sendCountB;
  static int sendCountC;
  static String sendCountText;
  static Color sendFg;
  static Font sendFont;
  static Color sendForeground;
  static Icon sendGapIcon;
  static Icon sendIcon;
  static String sendLabel;
  static int sendMode;
  static boolean sendRequested;
  static int sendState;
  static String sendText;
  static String sendToolTip;
  static String sendType;
  static boolean sendingActive;
  static boolean sendingFlag;
  static int sentCount;
  static int sentinelLevel;
  static String separatorContentA;
  static String separatorContentB;
  static String separatorContentC;
  static String separatorContentD;
  static Icon separatorIcon;
  static Color sequenceBackground;
  static String sequenceCaption;
  static Font sequenceFont;
  static Color sequenceForeground;
  static int sequenceNumber;
  static int sequenceNumberAlt;
  static String serverAddress;
  static String serverCode;
  static String serverKey;
  static boolean serverMode;
  static String serverName;
  static String serviceCode;
  static Hashtable serviceCodes = AppSettings.codeMap;
  static Hashtable serviceNames = new Hashtable();
  static int serviceState;
  static boolean sessionActive;
  static String sessionArg;
  static Color sessionBackground;
  static String sessionBackup;
  static String sessionCode;
  static int sessionColumns = 4;
  static String sessionCopy;
  static int sessionCount;
  static String sessionCountry;
  static String sessionField;
  static int sessionFieldColumns = 4;
  static Font sessionFieldFont;
  static int sessionFlag;
  static Font sessionFont;
  static Color sessionForeground;
  static String sessionGap;
  static String sessionHintText;
  static String sessionId;
  static String sessionKeyA;
  static String sessionModeAlt;
  static int sessionModeColumns = 4;
  static String sessionName;
  static String sessionPrefix;
  static String sessionRegion;
  static Color sessionRowBackground;
  static int sessionRowCount;
  static int sessionRowLimit;
  static int sessionSlot;
  static String sessionSource;
  static String sessionStamp;
  static boolean sessionStarted;
  static int sessionState;
  static String sessionTag;
  static String sessionTerminal;
  static Hashtable sessionTitles = AppSettings.codeMap;
  static Hashtable sessionUrls = new Hashtable();
  static String sessionUser;
  static Hashtable sessionValues = new Hashtable();
  static Color settingForeground;
  static Color settingForeground2;
  static String settingsButtonLabel;
  static int settingsChanged;
  static String seventhButtonText;
  static String shareButtonText;
  static String shareButtonTip;
  static Color shortBg;
  static String shortCaption;
  static Font shortCaptionFont;
  static int shortCodeColumns = 4;
  static Font shortCodeFont;
  static int shortCodeIndex = 5;
  static Hashtable shortCodeMap = new Hashtable();
  static Color shortFg;
  static int shortKeyColumn = 13;
  static Font shortNameSourceFont;
  static String shortNameSourceText;
  static Font shortNameTargetFont;
  static String shortNameTargetText;
  static Hashtable shortNames = new Hashtable();
  static Icon shortSeparatorIcon;
  static int shortcutKey1Index = 11;
  static int shortcutKey2Index = 12;
  static int shortcutKey3Index = 13;
  static int shortcutOffset = 11;
  static boolean showActionButton = true;
  static boolean showAddressHeading;
  static int showAfterAbort;
  static boolean showApply;
  static boolean showBanner;
  static boolean showBottomButtons;
  static boolean showBottomGap;
  static boolean showBottomLabel;
  static boolean showBottomSpacer;
  static boolean showButton;
  static boolean showCaption;
  static boolean showClearAndLoad;
  static boolean showCode;
  static boolean showCodeBanner;
  static boolean showCodeLabel;
  static boolean showCommTitle;
  static boolean showConaLabel;
  static boolean showCrease;
  static boolean showEditFlag;
  static boolean showEmergencyCode;
  static boolean showErrorCode;
  static boolean showExtraButton = true;
  static boolean showExtraButtons;
  static boolean showExtraLabel;
  static boolean showExtraLine;
  static int showExtras;
  static boolean showFiller;
  static boolean showFillerLabel;
  static boolean showFlagLabel;
  static boolean showFooter;
  static boolean showFooterIcon;
  static boolean showFormCode;
  static boolean showFormLabel;
  static boolean showFormTag;
  static boolean showFormatLabel;
  static int showHelpButton;
  static boolean showHint;
  static boolean showInfoLabel;
  static boolean showJumpButtons;
  static boolean showLeaveTag;
  static boolean showLicenseButtons;
  static boolean showListLabel;
  static boolean showLogo;
  static boolean showLowerImage;
  static boolean showLowerSpacer;
  static boolean showManualButton;
  static boolean showMenuId;
  static boolean showMessageRow;
  static boolean showMissLabel;
  static boolean showNinoLabel;
  static boolean showNinsLabel;
  static boolean showNote;
  static boolean showNotice;
  static boolean showOptionalButtons;
  static boolean showOptionalLabel;
  static boolean showPageButtons;
  static boolean showPageEnds;
  static boolean showPagingButtons = true; // the windows show their First page and Last page buttons
  static boolean showPayLabel;
  static boolean showPlet;
  static boolean showPrefix;
  static boolean showPrefixLabel;
  static int showPrintFlag;
  static boolean showRequestLabel;
  static boolean showResetButtons;
  static boolean showSalaLabel;
  static boolean showSendFlag;
  static boolean showSeparator;
  static boolean showSkillTitle;
  static boolean showStdcLabel;
  static boolean showStdkLabel;
  static boolean showStds;
  static boolean showStrip;
  static boolean showSubHeader;
  static boolean showSubtitle;
  static boolean showTag;
  static boolean showTimeLabel;
  static boolean showTitleLabel;
  static boolean showTypeLabel;
  static boolean showUseText;
  static boolean shownAlpha;
  static boolean shownBeta;
  static int shownCount;
  static int sideColumn;
  static Icon sideIcon;
  static String sideLabelText;
  static int sideSpan;
  static String sixthButtonText;
  static boolean sizeChanged;
  static Color sizeComboBackground;
  static Font sizeComboFont;
  static Color sizeComboForeground;
  static Hashtable sizeKey = new Hashtable();
  static int sizeOffset = 8;
  static Hashtable sizeTable = new Hashtable();
  static String skilUrl;
  static int skillRowCount;
  static Color skillTitleBackground;
  static Font skillTitleFont;
  static Color skillTitleForeground;
  static boolean skipBack;
  static Icon skipButtonIcon;
  static String skipButtonLabel;
  static String skipButtonText;
  static String skipButtonTip;
  static String skipCaption;
  static int skipCount;
  static int skipExportFlag;
  static int skipFlag;
  static boolean skipIndexCheck;
  static int skipLimit;
  static int skipMode;
  static boolean skipReset;
  static int skipSaveFlag;
  static int skipShownCount;
  static int skipShownLimit;
  static String skipTip;
  static String skipTooltip;
  static String skippedCellText;
  static int skippedCount;
  static int skippedRowCount;
  static int skippedRows;
  static Color slot0FieldBackground;
  static Font slot0FieldFont;
  static Color slot0FieldForeground;
  static Font slot0LabelFont;
  static Color slot0LabelForeground;
  static Hashtable slot11Table = new Hashtable();
  static Hashtable slot13Table = new Hashtable();
  static Hashtable slot15Table = new Hashtable();
  static Hashtable slot17Table = new Hashtable();
  static Color slot1ComboBackground;
  static Font slot1ComboFont;
  static Color slot1ComboForeground;
  static Font slot1LabelFont;
  static Color slot1LabelForeground;
  static Hashtable slot1Table = new Hashtable();
  static Hashtable slot3Table = new Hashtable();
  static int slotColOffset = 10;
  static int slotCountOffset = 8;
  static Color slotFieldBackground;
  static Font slotFieldFont;
  static Color slotFieldForeground;
  static Font slotFont;
  static Icon slotGapIcon;
  static int slotIndex;
  static Font slotLabelFont;
  static Color slotLabelForeground;
  static int slotLength = 8;
  static int slotLimit;
  static int slotMaxOffset = 10;
  static int slotMinOffset = 9;
  static int slotNameOffset = 6;
  static int slotRowOffset = 9;
  static int slotStart = 6;
  static int slotStartIndex = 6;
  static int slotStride = 8;
  static Hashtable slotTable = zsnTable;
  static int slotTypeOffset = 7;
  static int slotValueOffset = 7;
  static Font smallFont;
  static String smallFontName;
  static int smallFontSize;
  static Icon sortButtonIcon;
  static ImageIcon sortIcon;
  static boolean soundAltOn;
  static boolean soundOn;
  static Icon sourceComboIcon;
  static Font sourceCounterFont;
  static int sourceField = 4;
  static int sourceFieldColumns = 4;
  static Font sourceFieldFont;
  static String sourceFilePath;
  static Icon sourceFlagIcon;
  static Icon sourceFlagIcon2;
  static Font sourceFont;
  static Color sourceForeground;
  static int sourceIndex = 3;
  static Hashtable sourceMap = AppSettings.codeMap;
  static String sourceTag;
  static int sourceUrlIndex = 5;
  static String spaceText;
  static Color spacerBackground;
  static String spacerCaption;
  static Color spacerFill;
  static Font spacerFont;
  static Color spacerForeground;
  static int spacerGap;
  static Icon spacerIcon;
  static int spacerPadX;
  static String spacerText = " ";
  static String spacerTextA;
  static String spacerTextB;
  static Color spacerTextColor;
  static int spanAll;
  static int spanCols;
  static String spareButtonText;
  static String spareCaption;
  static String spareFieldColumns;
  static boolean spareFlagR;
  static boolean spareFlagS;
  static String spareFontName;
  static int spareFontSize;
  static String spareGap;
  static Icon spareIcon;
  static String spareLabelContent;
  static String spareText;
  static Icon speakIcon;
  static String specText;
  static String specialEnquiryUrl;
  static int specialMode;
  static String specialTablePrefix;
  static Color speedBtnBackground;
  static Font speedBtnFont;
  static Color speedBtnForeground;
  static ImageIcon spellCheckIcon;
  static String spleUrl;
  static int stage;
  static int stageCode;
  static int stageDone;
  static int stageKind;
  static Icon starIcon1;
  static Icon starIcon2;
  static String starUrl;
  static String starVhUrl;
  static Color startBackground;
  static String startButtonText;
  static String startButtonTip;
  static String startCode;
  static Font startFont;
  static Color startForeground;
  static String startGap;
  static int startIndex;
  static int startMessageCode;
  static int startOffset = 8;
  static int startRow;
  static String startText;
  static int startupMinutes;
  static String statUrl;
  static int stateA;
  static int stateB;
  static Color stateBackground;
  static int stateCode;
  static int stateE;
  static int stateEnd;
  static int stateEv;
  static int stateFlag;
  static boolean stateFlagH;
  static Font stateFont;
  static Color stateForeground;
  static int stateH;
  static int stateKind;
  static String stateLabel;
  static Hashtable stateMap = new Hashtable();
  static int stateMode;
  static int stateNormal;
  static Hashtable stateOverrides = new Hashtable();
  static int stateStart;
  static int stateY;
  static int stateZH;
  static String statementFileSuffix;
  static String statusA;
  static int statusAlert;
  static Color statusAlertColor;
  static String statusB = " ";
  static Color statusBackground;
  static int statusCode;
  static Color statusColor;
  static Color statusColorA;
  static Color statusColorB;
  static Color statusComboBackground;
  static boolean statusEnabled;
  static Color statusFieldForeground;
  static int statusFirstParam;
  static int statusFlag;
  static boolean statusFlagYz;
  static Font statusFont;
  static Font statusFontAlt;
  static Font statusFontAlt2;
  static String statusFontName;
  static int statusFontSize = 12;
  static Color statusForeground;
  static Color statusForegroundAlt;
  static Color statusForegroundDim;
  static int statusHighlight;
  static Color statusHighlightColor;
  static int statusIndex = 4;
  static Hashtable statusLabels = new Hashtable();
  static String statusLine;
  static Hashtable statusLookup = tableReq2;
  static Hashtable statusLookupTable = new Hashtable();
  static String statusMessage = " ";
  static boolean statusModeA;
  static boolean statusModeE;
  static int statusPadX;
  static int statusPadding;
  static String statusPrefix;
  static String statusQ;
  static String statusR;
  static String statusS;
  static int statusSecondParam;
  static String statusSeparatorText;
  static String statusSpacer = " ";
  static String statusSuffix = " ";
  static Hashtable statusTable = new Hashtable();
  static String statusText = " ";
  static int statusThirdParam;
  static String statusTitle;
  static Color stdcBackground;
  static Font stdcFont;
  static Color stdcForeground;
  static Color stdkBackground;
  static Font stdkFont;
  static Color stdkForeground;
  static Color stdsBackground;
  static Font stdsFont;
  static Color stdsForeground;
  static int stepAbsh;
  static int stepAbsp;
  static int stepAlt;
  static String stepButtonLabel;
  static int stepCount;
  static int stepDelay;
  static int stepEnd;
  static int stepIdle;
  static int stepIndex;
  static int stepSize;
  static int stepStart;
  static Color stopBackground;
  static Font stopButtonFont;
  static String stopButtonText;
  static int stopCode;
  static Font stopFont;
  static Color stopForeground;
  static Icon stopGapIcon;
  static int stopped;
  static int storedErrorCode;
  static String storedErrorDetail;
  static int storedErrorField;
  static String storedErrorText;
  static String storedText;
  static int storedTextColumns = 4;
  static Font streetPromptFont;
  static Icon streetPromptSuffixIcon;
  static String streetPromptText;
  static int stride = 8;
  static Icon stripIcon;
  static Color styleColorA;
  static Color styleColorB;
  static boolean styleEnabled;
  static int styleFlag;
  static int styleFlagA;
  static int styleFlagB;
  static int subErrorCount;
  static Font subHeaderFont;
  static int subKeyOffset = 7;
  static String subLinkText;
  static String subLinkUrl;
  static String subSuffix;
  static String subheaderText;
  static String subheadingFontName;
  static int subheadingFontSize;
  static String subheadingText;
  static Icon submitArrowIcon;
  static Color submitBackground;
  static Color submitBg;
  static Color submitButtonBackground;
  static Font submitButtonFont;
  static Color submitButtonForeground;
  static String submitButtonLabel;
  static String submitButtonText;
  static int submitCount;
  static Color submitFg;
  static Color submitFill;
  static Font submitFont;
  static Color submitForeground;
  static String submitGap;
  static Icon submitGapIcon;
  static boolean submitHidden;
  static String submitLabel;
  static boolean submitLocked;
  static boolean submitRequested;
  static Icon submitSeparatorIcon;
  static String submitText;
  static Color submitTextColor;
  static boolean submitted;
  static String subtitleA;
  static String subtitleB = " ";
  static Color subtitleBackground;
  static String subtitleBase = " ";
  static int subtitleColumn = 3;
  static int subtitleFieldColumns = 4;
  static Font subtitleFont;
  static String subtitleFontName;
  static int subtitleFontSize;
  static Color subtitleForeground;
  static Icon subtitleIconLeft;
  static Icon subtitleIconRight;
  static Color subtitlePanelBackground;
  static String subtitlePart1;
  static String subtitlePart2 = " ";
  static String subtitlePartA;
  static String subtitlePrefix;
  static String subtitleSeparator = " ";
  static String subtitleSuffix = " ";
  static String subtitleText;
  static Color suffixBackground;
  static Font suffixFont;
  static Color suffixForeground;
  static String suffixText = " ";
  static String suffixedRequestTarget;
  static Color summaryFg;
  static int summaryPadX;
  static String summaryText;
  static Color supervisorLabelForeground;
  static boolean supervisorMode;
  static int supervisorModeMessage;
  static boolean supervisorPending;
  static String supportEmail;
  static boolean suppressSend;
  static int surveyFlag;
  static int switchIndex;
  static int switchKind;
  static int switchMode;
  static int switchScreenStep;
  static int switchValue;
  static int sysMode;
  static String systemId;
  static Color tFieldBackground;
  static Color tFieldForeground;
  static Hashtable table19Selection = new Hashtable();
  static Hashtable table20Selection = new Hashtable();
  static Hashtable table41Selection = new Hashtable();
  static Hashtable table42Selection = new Hashtable();
  static Hashtable table43Selection = new Hashtable();
  static Hashtable table44Selection = new Hashtable();
  static Hashtable table45Selection = new Hashtable();
  static Hashtable table46Selection = new Hashtable();
  static Hashtable table47Selection = new Hashtable();
  static Hashtable table48Selection = new Hashtable();
  static Hashtable table49Selection = new Hashtable();
  static Hashtable table51Selection = new Hashtable();
  static Hashtable table56Selection = new Hashtable();
  static Hashtable table57Selection = new Hashtable();
  static Hashtable tableA = new Hashtable();
  static Hashtable tableB = new Hashtable();
  static String tableButtonLabel;
  static String tableButtonText;
  static Hashtable tableC = new Hashtable();
  static String[] tableCodes = AppSettings.loadNames;
  static int tableCount;
  static Hashtable tableD = new Hashtable();
  static Hashtable tableDirNames = AppSettings.codeMap;
  static Hashtable tableE = new Hashtable();
  static int tableFieldColumns = 4;
  static String tableFontName;
  static int tableFontSize;
  static Hashtable tableIDs = new Hashtable();
  static Image tableIconImage;
  static int tableIndex;
  static int tableItemCapacity = 200;
  static int tableItemCount;
  static Hashtable tableNames = AppSettings.loadMap;
  static String tableNumber;
  static int tableResultCapacity = 200;
  static int tableRowCapacity = 200;
  static int tableRowIndex;
  static Hashtable tableTYSelection = new Hashtable();
  static Hashtable tableTZSelection = new Hashtable();
  static Color tagBackground;
  static Color tagBackgroundB;
  static String tagButtonText;
  static Hashtable tagCache = AppSettings.aliasMap;
  static String tagCodeA;
  static String tagCodeB;
  static Font tagFont;
  static Color tagForeground;
  static Color tagForegroundB;
  static Hashtable tagHints = AppSettings.codeMap;
  static Hashtable tagIndex = AppSettings.aliasMap;
  static int tagIndexPos = 5;
  static Hashtable tagLabels = new Hashtable();
  static int tagNumA;
  static int tagNumB;
  static int tagOffset = 11;
  static int tagTKind;
  static int tagUKind;
  static int tagXKind;
  static int tagYKind;
  static int tagZKind;
  static Color tailBackground;
  static Font tailFont;
  static Color tailForeground;
  static String tailText;
  static Color targetComboBackground;
  static Font targetComboFont;
  static Color targetComboForeground;
  static Icon targetComboIcon;
  static Font targetCounterFont;
  static int targetFieldColumns = 4;
  static Font targetFieldFont;
  static Icon targetFlagIcon;
  static Icon targetFlagIcon2;
  static Font targetFont;
  static Color targetForeground;
  static int targetIndex = 4;
  static int targetMode;
  static int targetPhase;
  static int targetProgress;
  static int targetState;
  static Hashtable taxCodeAllowances = new Hashtable();
  static Icon taxNumberIcon;
  static String taxcUrl;
  static String taxcVhUrl;
  static boolean tdocFlag;
  static String teacherProgressPc;
  static String teensyFontName;
  static int teensyFontSize;
  static String templateCode;
  static Font termFont;
  static Color termForeground;
  static String terminalFontName;
  static int terminalFontSize = 12;
  static Color tertiaryBackground;
  static Color tertiaryForeground;
  static Hashtable tertiaryTable = new Hashtable();
  static boolean testMode;
  static String textAI;
  static String textAT = "";
  static String textAz;
  static Color textBackground;
  static Color textColor;
  static Color textColorAlt;
  static Color textColorComboA;
  static Color textColorH;
  static Color textColorI;
  static Color textColorJ;
  static Color textColorLabel6;
  static Color textColorLabel7;
  static Color textColorLabel8;
  static String textColorM01;
  static String textColorM02;
  static String textColorM03;
  static String textColorM04;
  static String textColorM05;
  static Color textColorR;
  static Color textColorS;
  static Color textColorT;
  static Color textColorU;
  static int textColumn = 7;
  static String textDj;
  static String textDk;
  static String textDn;
  static String textEE;
  static Color textFieldBackground;
  static Font textFieldFont;
  static Color textFieldForeground;
  static String textFontNameM01;
  static String textFontNameM02;
  static String textFontNameM03;
  static String textFontNameM04;
  static String textFontNameM05;
  static String textFontSizeM01;
  static String textFontSizeM02;
  static String textFontSizeM03;
  static String textFontSizeM04;
  static String textFontSizeM05;
  static Color textForeground;
  static String textGD;
  static String textGE;
  static String textGF;
  static String textGu;
  static String textGv;
  static String textHS;
  static String textHT;
  static int textIndex = 2;
  static String textJH;
  static String textJI;
  static String textJL;
  static String textJM;
  static String textJU;
  static String textJV;
  static String textJW;
  static String textJX;
  static String textJY;
  static String textJZ;
  static String textKA;
  static String textKB;
  static String textKg = defaultLocale;
  static String textKm;
  static String textKz;
  static String textLE;
  static Color textLabelBackground;
  static Hashtable textLabelField = new Hashtable();
  static Font textLabelFont;
  static Color textLabelForeground;
  static String textNA;
  static String textNH;
  static String textNI;
  static String textNJ;
  static String textNK;
  static String textNP;
  static String textNQ;
  static String textNR;
  static String textNo;
  static String textNp;
  static String textNq;
  static String textNr;
  static String textNs;
  static String textNt;
  static String textNu;
  static String textOD;
  static String textOE;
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
  static String textOU;
  static String textOm;
  static String textOn;
  static String textOo;
  static String textOp;
  static String textOq;
  static String textOr;
  static String textOv;
  static String textOw;
  static String textOx;
  static String textOy;
  static String textPartA;
  static String textPartB;
  static String textPn;
  static String textPo;
  static String textPp;
  static String textPt;
  static String textQ;
  static String textQA;
  static String textQC;
  static String textQu;
  static String textQw;
  static String textQy;
  static String textRA;
  static String textRB;
  static String textRC;
  static String textRD;
  static String textRE;
  static String textRF;
  static String textRG;
  static String textRH;
  static String textRI;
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
  static String textRa;
  static String textRb;
  static String textRd;
  static String textRk;
  static String textRl;
  static String textRm;
  static String textRn;
  static String textRo;
  static String textRp;
  static String textRq;
  static String textRr;
  static String textRs;
  static String textRu;
  static String textRv;
  static String textRw;
  static String textRx;
  static String textRy;
  static String textRz;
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
  static String textTA;
  static String textTB;
  static String textTC;
  static String textTD;
  static String textTE;
  static String textTF;
  static String textTG;
  static String textTH;
  static String textTJ;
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
  static String textTa;
  static Hashtable textTable = new Hashtable();
  static String textTb;
  static String textTc;
  static String textTd;
  static String textTe;
  static String textTf;
  static String textTg;
  static String textTi;
  static String textTj;
  static String textTk;
  static String textTl;
  static String textTm;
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
  static String textVa;
  static String textVb;
  static String textVc;
  static String textVd;
  static String textVe;
  static String textVf;
  static String textVg;
  static String textVh;
  static String textVi;
  static String textVj;
  static String textVk;
  static String textVl;
  static String textVm;
  static String textVn;
  static String textVo;
  static String textVp;
  static String textVq;
  static String textVr;
  static String textVs;
  static String textVt;
  static String textZA;
  static String textboxFontName;
  static int textboxFontSize = 12;
  static int thirdAliasOffset = 13;
  static Color thirdBackground;
  static String thirdButtonText;
  static Hashtable thirdChoiceKey = new Hashtable();
  static String thirdColumn = "";
  static Hashtable thirdDefault = new Hashtable();
  static Color thirdForeground;
  static int thirdKeyOffset = 13;
  static int thirdLabelIndex = 3;
  static ImageIcon thirdMarginIcon;
  static String thirdMarginSize;
  static String thirdModeButtonText;
  static boolean thirdModeRequested;
  static String thirdModeTip;
  static int thirdNumberOffset = 10;
  static Icon thirdShadeIcon;
  static Color thirdStatusColor;
  static int thirdTokenIndex = 2;
  static int thisScreen;
  static Icon tickButtonIcon;
  static String tickTooltip;
  static int ticketCount;
  static int ticketRowCount;
  static int ticketRowLimit = 100;
  static Color timeBackground;
  static String timeEnd;
  static Font timeFont;
  static Color timeForeground;
  static int timeProgressStep;
  static int timeRowCount;
  static int timeRowLimit;
  static String timeStart;
  static String timeUrl;
  static boolean timerActive;
  static boolean timerRunning;
  static Hashtable timezoneReverse = new Hashtable();
  static Icon tipButtonIcon;
  static String tipToolTip;
  static Color titleBackground;
  static Color titleBg;
  static int titleCapacity;
  static String titleCaption;
  static Color titleCaptionBackground;
  static Color titleCaptionBg;
  static Color titleCaptionFg;
  static Font titleCaptionFont;
  static Color titleCaptionForeground;
  static String titleCaptionText;
  static int titleColumn = 2;
  static int titleColumns = 4;
  static Color titleFg;
  static Color titleFieldBackground;
  static int titleFieldColumns = 4;
  static Font titleFieldFont;
  static Color titleFieldForeground;
  static Font titleFont;
  static String titleFontName;
  // The set-up windows' headings' font size (T, U, S; headingFontSize E and the consolidation, captionFontSize
  // P, bannerFontSize the mail menu), as the log-on window's heading (AppConfig.titleFontSize).
  static int titleFontSize = 14;
  static Color titleForeground;
  static String titleGap;
  static String titleGapAfter;
  static String titleGapBefore;
  static String titleGapCaption;
  static Icon titleGapIcon;
  static Icon titleIcon;
  static Icon titleIconLeft;
  static Icon titleIconRight;
  static int titleIndex = 3;
  static Color titleLabelBackground;
  static Font titleLabelFont;
  static Color titleLabelForeground;
  static String titleLabelText;
  static Hashtable titleLabels = new Hashtable();
  static Icon titleLeftIcon;
  static boolean titleLocked;
  static int titleOffset = 6;
  static int titlePadX;
  static int titlePadding;
  static Color titlePanelBackground;
  static String titlePart;
  static String titlePrefix;
  static boolean titleReadOnly;
  static boolean titleReadonly;
  static Icon titleRightIcon;
  static Color titleRowBg;
  static String titleSpacer = " ";
  static String titleSuffix = " ";
  static String titleTail;
  static String titleText;
  static String titleValue;
  static String toggleButtonText;
  static Icon toggleIcon;
  static String toggleTooltip;
  static int tokenIndex = 4;
  static Hashtable tokenIndexTable = AppSettings.aliasMap;
  static Hashtable tokenMap = AppSettings.codeMap;
  static Font toolButtonFont;
  static Icon toolButtonIcon;
  static String toolButtonTip;
  static Color toolPanelBackground;
  static int toolRowEnabled;
  static String toolText1;
  static String toolText2;
  static String toolTip;
  static String toolTipNew;
  static String toolTipText;
  static Color toolbarBackground;
  static String toolbarButtonText;
  static String toolbarCaption;
  static Font toolbarFont;
  static String toolbarLabelText;
  static int toolbarMode;
  static int toolsEnabled;
  static int toolsMode;
  static int tooltipKey;
  static String tooltipText;
  static Color topBackground;
  static Color topBarBackground;
  static Font topComboFont;
  static String topGapText1;
  static String topGapText2;
  static String topGlyph;
  static Color topLabelBackground;
  static Font topLabelFont;
  static String topLabelFontName;
  static int topLabelFontSize;
  static Color topLabelForeground;
  static String topLabelText;
  static Color topPanelBackground;
  static Color topRowBackground;
  static Color topRowBg;
  static Color topRowColour;
  static ImageIcon topScreenIcon;
  static Icon topSpacerIcon1;
  static Icon topSpacerIcon2;
  static int totalColumn;
  static int totalDelay;
  static int totalLimitCode;
  static int totalSent;
  static boolean tourActive;
  static String traiUrl;
  static String trailingText;
  static int trainProgressStep;
  static int trainRowCount;
  static String transactionCode;
  static String transactionData;
  static String transactionKey;
  static boolean transactionStarted;
  static Color translateBackground;
  static Font translateButtonFont;
  static String translateButtonText;
  static Font translateFont;
  static Color translateForeground;
  static String translateText;
  static int translationCount;
  static Font translationFont;
  static Color translationForeground;
  static Hashtable translationMapA = new Hashtable();
  static Hashtable translationMapB = new Hashtable();
  static Hashtable translationTable = new Hashtable();
  static Hashtable translations = table012;
  static int trialCount;
  static boolean trialExpired;
  static String trialFlag;
  static int trialLimit;
  static boolean trialMode;
  static boolean tryBuffer;
  static Color typeBackground;
  static Font typeCaptionFont;
  static Color typeCaptionForeground;
  static int typeCodeIndex = 1;
  static Hashtable typeCodeList = new Hashtable();
  static int typeColumn = 8;
  static Color typeComboBackground;
  static Font typeComboFont;
  static Color typeComboForeground;
  static Font typeFont;
  static Color typeForeground;
  static Color typeLabelBackground;
  static Font typeLabelFont;
  static Color typeLabelForeground;
  static Hashtable typeLookup = tableReq1;
  static int typeOffset = 7;
  static Hashtable typeTable = new Hashtable();
  static Color uFieldBackground;
  static Color uFieldForeground;
  static String ubatFontName;
  static int ubatFontSize = 14;
  static String undoButtonLabel;
  static String undoTip;
  static int unitCapacity;
  static Hashtable unitLabelCode = new Hashtable();
  static Hashtable unitTable = new Hashtable();
  static boolean unlocked;
  static String unrLinkText;
  static String unrLinkUrl;
  static String untruncatedSessionPrefix;
  static String unusedCaption;
  static String unusedText;
  static int updateFlag;
  static int upgradeCount;
  static int upgradeLimit;
  static String uploadButtonText;
  static int uploadCount;
  static String uploadDetail;
  static String uploadFileName;
  static String uploadFilePath;
  static String uploadLabel;
  static String uploadLogDir;
  static String uploadLogName;
  static String uploadSessionId;
  static String uploadStatus;
  static Color upperLabelBackground;
  static Font upperLabelFont;
  static Color upperLabelForeground;
  static String upperLabelText;
  static int urlIndex = 2;
  static Hashtable urlMap = new Hashtable();
  static int usableHeight;
  static int usableWidth;
  static String use1Url;
  static String use2Url;
  static Hashtable use3Choices = new Hashtable();
  static String use3Url;
  static Hashtable use4Choices = new Hashtable();
  static String use4Url;
  static boolean useAltColors;
  static boolean useAlternateError;
  static boolean useBinDir;
  static boolean useDueCode;
  static boolean useEncodedFile;
  static boolean useEncodedPbin;
  static boolean useEncodedReq;
  static boolean useEncodedRun;
  static boolean useEtcBinDir;
  static int useFourRowCount;
  static boolean useFtp;
  static boolean useFtpPbin;
  static boolean useFtpReq;
  static boolean useFtpRun;
  static boolean useFtpUpload;
  static boolean useHdMonthFiles;
  static boolean useLocalBinaries;
  static boolean useLocalCathTexts;
  static boolean useLocalCdefFiles;
  static boolean useLocalColors;
  static boolean useLocalCtbFiles;
  static boolean useLocalExcelFiles;
  static boolean useLocalFiles;
  static boolean useLocalPhotos;
  static boolean useLocalReports;
  static boolean useLocalScreenInfo;
  static boolean useLocalTexts;
  static boolean useLocalYFiles;
  static boolean useQueryRequest;
  static Font useTextFont;
  static int useThreeRowCount;
  static boolean useUnknownFlag;
  static boolean useUrlTarget;
  static boolean useWebService;
  static String userCode;
  static String userDate;
  static String userDefaultID = "gbr";
  static Color userFieldBg;
  static int userFieldColumns = 4;
  static Color userFieldFg;
  static String userFontName;
  static int userFontSize = 14;
  static String userGroup;
  static String userId;
  static String userIdPrefix;
  static String userInput;
  static String userName;
  static String userNote;
  static String userNumber;
  static Color userPanelBackground;
  static Color userPanelBg;
  static String userText;
  static String userTime;
  static int validMode;
  static int validatedMode;
  static int validationError;
  static int validationState;
  static int validationStatus;
  static Hashtable value2Cache = new Hashtable();
  static Hashtable value3Cache = new Hashtable();
  static Hashtable value4Cache = new Hashtable();
  static Hashtable value5Cache = new Hashtable();
  static Hashtable value6Cache = new Hashtable();
  static Hashtable value7Cache = new Hashtable();
  static int valueA;
  static int valueAIndex = 2;
  static int valueB;
  static int valueBIndex = 3;
  static Color valueBackground;
  static Color valueBackground2;
  static Color valueBg;
  static Color valueBg2;
  static int valueC;
  static int valueCapacity;
  static int valueColumns = 4;
  static int valueD;
  static int valueE;
  static int valueF;
  static Color valueFg;
  static Color valueFg2;
  static int valueField = 7;
  static Color valueField1Background;
  static Color valueField1Bg;
  static Color valueField1Fg;
  static Font valueField1Font;
  static Color valueField1Foreground;
  static Color valueFieldBackground;
  static int valueFieldColumns = 4;
  static Font valueFieldFont;
  static Color valueFieldForeground;
  static Font valueFont;
  static Color valueForeground;
  static Color valueForeground2;
  static int valueG;
  static int valueH;
  static Color valueHintBackground;
  static Font valueHintFont;
  static Color valueHintForeground;
  static String valueHintText;
  static int valueI;
  static int valueIndex = 2;
  static int valueJ;
  static int valueK;
  static int valueL;
  static Font valueLabelFont;
  static Hashtable valueLabels = new Hashtable();
  static int valueM;
  static Hashtable valueMap = new Hashtable();
  static Hashtable valueMapA = shortNames;
  static Hashtable valueMapB = AppSettings.codeMap;
  static Hashtable valueMapOne = new Hashtable();
  static Hashtable valueMapTwo = AppSettings.codeMap;
  static int valueMismatchStep;
  static int valueOffset = 7;
  static Color valueOneBackground;
  static Color valueOneForeground;
  static Color valueRowBackground;
  static Icon valueSuffixIcon;
  static Hashtable valueTable = new Hashtable();
  static String valueText;
  static int valueTokenIndex = 2;
  static String variantSetting;
  static boolean verbose;
  static Color versionBackground;
  static Font versionFont;
  static Color versionForeground;
  static Font versionLabelFont;
  static int versionPadX;
  static String versionSpacer;
  static String versionText;
  static Font videoButtonFont;
  static String videoButtonText;
  static Font videoLabelFont;
  static int viewIndex;
  static boolean viewOnly;
  static boolean viewReady;
  static String vlcPathDialogTitle;
  static String vlcPathHint;
  static String vlcPathPrompt;
  static Color warnColor;
  static int warnCount;
  static Color warnFg;
  static int warnFlag;
  static Font warnFont;
  static Color warnForeground;
  static Color warningBackground;
  static Color warningColor;
  static int warningCount;
  static int warningCount1 = 3;
  static int warningError;
  static Color warningFg;
  static int warningFlag;
  static Font warningFont;
  static Color warningForeground;
  static int warningKeyA;
  static int warningKeyB;
  static int warningLabelCode;
  static String warningMessage;
  static String warningMessageText;
  static String warningMessageTitle;
  static String warningNoticeText;
  static String warningNoticeTitle;
  static int warningPadding;
  static String warningText;
  static int weightOffset = 9;
  static String whoisKey;
  static int wideColumns = 4;
  static String wideGapText;
  static int widthOffset = 9;
  static int windowHeight;
  static Image windowIcon;
  static boolean windowMoved;
  static int windowPage;
  static boolean windowResized;
  static int windowStart;
  static int windowState;
  static String windowTitle;
  static int windowWidth;
  static int windowX;
  static int windowY;
  static String wordFontName;
  static int wordFontSize = 14;
  static boolean writable;
  static boolean writeLocks;
  static int xPosOffset = 9;
  static int yPosOffset = 10;
  static String yearCode;
  static String yearField;
  static String yearPeriod;
  static String yearValue;
  static int yy_2;
  static Color zaLabelBackground;
  static Color zaLabelForeground;
  static String zdSource;
  static int zoneIndex = 4;
  static int zoneOffset = 11;
  static int zoneTooltipKey;
  static String zoneValue;

  // Members read by IndexFrame2, TimerFrame, EnquiryFrame, EntryEditorFrame4, ExitDialog, RecordLoader3
  // and the record parsers (typed from their uses; nothing in the tree gives them a value).
  static String activeKey;
  static String addHourLabel;
  static String addHourTip;
  static Hashtable ageFunctions = new Hashtable();
  static Image alarmIcon;
  static String alarmTitle;
  static String baseKey = "gbr";
  static int baseRow;
  static int bottomGap;
  static Icon bottomSpacerIcon;
  static int callerField;
  static int callerScreen;
  static Icon contextButtonIcon;
  static int contextShownCount;
  static int contextShownLimit;
  static String contextTooltip;
  static int dataModified;
  static String dateText;
  static String decreaseLabel;
  static String decreaseTip;
  static String deleteTooltip;
  static String emptyLineText;
  static int errBadAge;
  static int errBadColumn;
  static int errBadPgroupA;
  static int errBadPgroupB;
  static int errDotSpace;
  static int errDoubleComma;
  static int errDoubleDot;
  static int errForbiddenWord;
  static int errIntegrity;
  static int errNoFrom;
  static int errNoPgroup;
  static int errNoResponse;
  static int errNoSelect;
  static int errNotCount;
  static int errPgroupCombo;
  static String excelAllText;
  static String excelAllTipEnd;
  static String excelAllTipStart;
  static String excelListText;
  static String excelListTip;
  static Icon exitIcon;
  static int exitMessageCount;
  static String exitMessageEnd;
  static String exitMessageLong;
  static String exitMessageStart;
  static String exitTitle;
  static int exportCount;
  static String extraTableName;
  static int firstRow;
  static Color foreground;
  static String gridButtonTip;
  static String gridFontName;
  static int gridFontSize;
  static boolean hasExtraItem;
  static Color headerInputBackground;
  static Font headerInputFont;
  static Color headerInputForeground;
  static Color headerLabelForeground;
  static Icon homeButtonIcon;
  static String homeTooltip;
  static String increaseLabel;
  static String increaseTip;
  static int infoCount;
  static int infoEnabled;
  static int innerLeading;
  static int innerSuffix;
  static Color installationBackground;
  static Font installationFont;
  static Color installationForeground;
  static int installationPadding;
  static String installationText;
  static int labelAOffset = 11;
  static int labelBOffset = 12;
  static int labelCOffset = 13;
  static Hashtable labelSetA = new Hashtable();
  static Hashtable labelSetB = new Hashtable();
  static String lastTooltip;
  static int leadingValue;
  static Color lookupBackground;
  static Font lookupButtonFont;
  static Color lookupForeground;
  static Color mainComboBackground;
  static Font mainComboFont;
  static Color mainComboForeground;
  static Hashtable mainTable = new Hashtable();
  static String menuTip;
  static String multiUrlBase;
  static Icon narrowGapIcon;
  static String outputFolder;
  static int ownerPadding;
  static boolean parsedFlag;
  static int pendingErrorCode;
  static Icon prefixImage;
  static Icon prevIcon;
  static String prevTip;
  static String prevTooltip;
  static Icon previewGapIcon;
  static int queryFieldColumns = 4;
  static Font queryFieldFont;
  static Icon queryFieldGapIcon;
  static Font queryLabelFont;
  static Icon queryLabelGapIcon;
  static String queryLabelText;
  static int refreshFlag;
  static Color reloadBackground;
  static Color reloadForeground;
  static Icon reloadIcon;
  static String reloadTip;
  static Icon reopenIcon;
  static String reopenTip;
  static boolean rowError;
  static boolean saveLocked;
  static int savedLeading;
  static int savedSuffix;
  static Color screenCodeBackground;
  static Font screenCodeFont;
  static int screenNumber;
  static Icon searchFieldGapIcon;
  static Icon searchLabelGapIcon;
  static int sectionTagIndex = 5;
  static String setAlarmLabel;
  static String settingsButtonText;
  static int shortTagIndex = 5;
  static boolean showBottomFiller;
  static boolean showHomeLastButtons;
  static boolean showIndexHeader;
  static boolean showReloadButtons;
  static boolean showScreenCode;
  static boolean showSeparatorRow;
  static boolean skipRequest;
  static Color sourceCaptionBackground;
  static Font sourceCaptionFont;
  static Color sourceCaptionForeground;
  static Color sourceFieldBackground;
  static String sourceFieldCaption;
  static Color sourceFieldForeground;
  static Icon sourceGapIcon;
  static Color sourcePanelBackground;
  static Hashtable statusMap = new Hashtable();
  static int stepRunState;
  static Color subHeaderForeground;
  static int suffixValue;
  static Icon tableLabelIcon;
  static String tagText;
  static String textPrefix;
  static String textSuffix = " ";
  static Image timerIcon;
  static String timerMinutesPrefix;
  static String timerMinutesSuffix;
  static String timerTitle;
  static String titleFieldCaption;
  static String titleFieldText;
}
