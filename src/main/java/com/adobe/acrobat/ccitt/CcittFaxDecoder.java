/*
 * Decodes CCITT fax-coded image data, as read by a CCITTFaxDecode filter, into packed one-bit
 * pixel rows, one row in outBuf per decodeRow call. Bits come from the inherited input buffer
 * through fillBits into bitBuffer. They are matched against two lookup tables chosen by codeState,
 * and the resulting positions become a list of alternating run lengths in codingLine. Codes in
 * codeState 4 and 5 measure positions against referenceLine, which holds the previous row; the two
 * arrays are swapped at the start of each row. The run list is then expanded into bits, and
 * damaged rows are either replaced or reported through pendingError.
 */
package com.adobe.acrobat.ccitt;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoder for CCITTFaxDecode streams. Each call to {@link #decodeRow()} decodes one
 * row into the output buffer.
 */
public final class CcittFaxDecoder extends FilterBase implements FaxCodes {

    /**
     * Bits loaded from input, with the newest byte in the lowest eight bits. Only the low bitCount
     * bits are still unread, and the next bit to consume is bit bitCount - 1.
     */
    private int bitBuffer = 0;
    /**
     * Number of unread low bits in bitBuffer. Codes are peeked by shifting right by bitCount minus
     * the code width, and consumed by subtracting their length.
     */
    private int bitCount = 0;
    /**
     * Rows finished or replaced so far, damaged ones included; compared with rows to set eof when
     * DoRTC is off.
     */
    private int rowIndex = 0;
    /**
     * Pixels per row. Defaults to 1728 and is raised to Width when that is larger; it sizes both
     * line arrays and every output row.
     */
    private int columns;
    /**
     * Taken from Rows, or from Height when Rows is absent. It is only read to set eof when DoRTC
     * is false.
     */
    private int rows;
    /**
     * K parameter. A negative value makes every row use the codeState 4 tables, a positive value
     * makes each row start with a tag bit choosing codeState 0 or 4, and zero reads no tag bit.
     */
    private int kFactor;
    /**
     * Damaged rows tolerated before pendingError is set, so zero makes the first damaged row fail.
     * A positive value also lets three unmarked EOLs end the data when DoEOL is set.
     */
    private int damagedRowsBeforeError;
    /**
     * When set, a row that ends with errorCode 7 or 8 drops the unread bits of its current byte,
     * so the next row starts on a byte boundary.
     */
    private boolean byteAlign;
    /**
     * True when the current row uses the codeState 4 tables, either for every row (K below zero)
     * or because the tag bit read for this row was zero.
     */
    private boolean eolPending = false;
    /**
     * Defaults to true. When false, eof is set as soon as rows rows have been produced.
     */
    private boolean doRtc;
    /**
     * When set, each row must be preceded by exactly one EOL or it is damaged with errorCode 4,
     * and a run that reaches the last column does not end the row on its own.
     */
    private boolean doEol;
    /**
     * Chooses which colour of run becomes 1 bits in the output, by starting the expansion at slot
     * 1 instead of slot 0.
     */
    private boolean blackIs1;
    /**
     * Allows the two codes handled by readUncompressed; without it they set errorCode 4.
     */
    private boolean uncompressedMode;
    /**
     * Run codes still expected before codeState flips back by its 4 bit. Set to 2 by result 103 in
     * the codeState 4 tables and decremented by each run result below 64.
     */
    private int uncompressedCount = 0;
    /**
     * Zero bits fed after the input ran out; more than 32 ends the stream. It is never reset, so
     * the allowance covers the whole stream rather than one row.
     */
    private int bitsPastEnd = 0;
    /**
     * Damaged rows counted over the whole stream, compared against damagedRowsBeforeError.
     */
    private int damagedRowCount = 0;
    /**
     * Consecutive damaged rows. While positive, decodeRow discards bits until an EOL, and a
     * further damaged row becomes a blank row instead of a copy.
     */
    private int recoveryCount = 0;
    /**
     * Outcome of the current row. 1 means input exhausted and 8 means end of data; 6 and 7 mark a
     * row that ended normally; 2, 3 and 4 send the row down the damaged path.
     */
    private int errorCode = 0;
    /**
     * Index into modeTables. Bit 0 is the colour of the run being decoded and is toggled by each
     * flushed run. 4 and 5 select tables whose codes are measured against referenceLine; 2 and 3
     * are entered through readUncompressed.
     */
    private int codeState = 0;

    /**
     * First-level lookup. The runOffset of the current mode plus the next 8 input bits selects a
     * result: below 64 it is a run length, 108 and above selects a 32-entry block of
     * secondLevelTable, and values in between are handled by decodeRow's other cases.
     */
    private static final byte[] runCodeTable;
    /**
     * Second-level lookup, indexed by a 32-entry block number and the 5 bits that follow the first
     * 8.
     */
    private static final byte[] secondLevelTable;
    /**
     * One entry per codeState value from 0 to 5. Each gives the offsets used into runCodeTable,
     * secondLevelTable and FaxCodes.table.
     */
    private static final ModeTable[] modeTables;

    static {
        // 1024 entries, forming four blocks of 256, one entry for each possible 8-bit peek.
        byte[] run = new byte[1024];
        run[0] = 117; run[1] = 116; run[2] = 29; run[3] = 30; run[4] = 45; run[5] = 46; run[6] = 22; run[7] = 22;
        run[8] = 23; run[9] = 23; run[10] = 47; run[11] = 48; run[12] = 13; run[13] = 13; run[14] = 13; run[15] = 13;
        run[16] = 20; run[17] = 20; run[18] = 33; run[19] = 34; run[20] = 35; run[21] = 36; run[22] = 37; run[23] = 38;
        run[24] = 19; run[25] = 19; run[26] = 31; run[27] = 32; run[28] = 1; run[29] = 1; run[30] = 1; run[31] = 1;
        run[32] = 12; run[33] = 12; run[34] = 12; run[35] = 12; run[36] = 53; run[37] = 54; run[38] = 26; run[39] = 26;
        run[40] = 39; run[41] = 40; run[42] = 41; run[43] = 42; run[44] = 43; run[45] = 44; run[46] = 21; run[47] = 21;
        run[48] = 28; run[49] = 28; run[50] = 61; run[51] = 62; run[52] = 63; run[54] = 68; run[55] = 69; run[56] = 10;
        run[57] = 10; run[58] = 10; run[59] = 10; run[60] = 10; run[61] = 10; run[62] = 10; run[63] = 10;
        run[64] = 11; run[65] = 11; run[66] = 11; run[67] = 11; run[68] = 11; run[69] = 11; run[70] = 11; run[71] = 11;
        run[72] = 27; run[73] = 27; run[74] = 59; run[75] = 60; run[76] = 114; run[77] = 115; run[78] = 18; run[79] = 18;
        run[80] = 24; run[81] = 24; run[82] = 49; run[83] = 50; run[84] = 51; run[85] = 52; run[86] = 25; run[87] = 25;
        run[88] = 55; run[89] = 56; run[90] = 57; run[91] = 58; run[92] = 66; run[93] = 66; run[94] = 66; run[95] = 66;
        run[96] = 89; run[97] = 89; run[98] = 89; run[99] = 89; run[100] = 70; run[101] = 71; run[102] = 108; run[103] = 73;
        run[104] = 72; run[105] = 109; run[106] = 110; run[107] = 111; run[108] = 112; run[109] = 113; run[110] = 67; run[111] = 67;
        run[112] = 2; run[113] = 2; run[114] = 2; run[115] = 2; run[116] = 2; run[117] = 2; run[118] = 2; run[119] = 2;
        run[120] = 2; run[121] = 2; run[122] = 2; run[123] = 2; run[124] = 2; run[125] = 2; run[126] = 2; run[127] = 2;
        run[128] = 3; run[129] = 3; run[130] = 3; run[131] = 3; run[132] = 3; run[133] = 3; run[134] = 3; run[135] = 3;
        run[136] = 3; run[137] = 3; run[138] = 3; run[139] = 3; run[140] = 3; run[141] = 3; run[142] = 3; run[143] = 3;
        run[144] = 65; run[145] = 65; run[146] = 65; run[147] = 65; run[148] = 65; run[149] = 65; run[150] = 65; run[151] = 65;
        run[152] = 8; run[153] = 8; run[154] = 8; run[155] = 8; run[156] = 8; run[157] = 8; run[158] = 8; run[159] = 8;
        run[160] = 9; run[161] = 9; run[162] = 9; run[163] = 9; run[164] = 9; run[165] = 9; run[166] = 9; run[167] = 9;
        run[168] = 16; run[169] = 16; run[170] = 16; run[171] = 16; run[172] = 17; run[173] = 17; run[174] = 17; run[175] = 17;
        run[176] = 4; run[177] = 4; run[178] = 4; run[179] = 4; run[180] = 4; run[181] = 4; run[182] = 4; run[183] = 4;
        run[184] = 4; run[185] = 4; run[186] = 4; run[187] = 4; run[188] = 4; run[189] = 4; run[190] = 4; run[191] = 4;
        run[192] = 5; run[193] = 5; run[194] = 5; run[195] = 5; run[196] = 5; run[197] = 5; run[198] = 5; run[199] = 5;
        run[200] = 5; run[201] = 5; run[202] = 5; run[203] = 5; run[204] = 5; run[205] = 5; run[206] = 5; run[207] = 5;
        run[208] = 14; run[209] = 14; run[210] = 14; run[211] = 14; run[212] = 15; run[213] = 15; run[214] = 15; run[215] = 15;
        run[216] = 64; run[217] = 64; run[218] = 64; run[219] = 64; run[220] = 64; run[221] = 64; run[222] = 64; run[223] = 64;
        run[224] = 6; run[225] = 6; run[226] = 6; run[227] = 6; run[228] = 6; run[229] = 6; run[230] = 6; run[231] = 6;
        run[232] = 6; run[233] = 6; run[234] = 6; run[235] = 6; run[236] = 6; run[237] = 6; run[238] = 6; run[239] = 6;
        run[240] = 7; run[241] = 7; run[242] = 7; run[243] = 7; run[244] = 7; run[245] = 7; run[246] = 7; run[247] = 7;
        run[248] = 7; run[249] = 7; run[250] = 7; run[251] = 7; run[252] = 7; run[253] = 7; run[254] = 7; run[255] = 7;
        run[256] = 115; run[257] = 114; run[258] = 112; run[259] = 113; run[260] = 13; run[261] = 110; run[262] = 111; run[263] = 14;
        run[264] = 10; run[265] = 10; run[266] = 11; run[267] = 11; run[268] = 109; run[269] = 108; run[270] = 12; run[271] = 12;
        run[272] = 9; run[273] = 9; run[274] = 9; run[275] = 9; run[276] = 8; run[277] = 8; run[278] = 8; run[279] = 8;
        run[280] = 7; run[281] = 7; run[282] = 7; run[283] = 7; run[284] = 7; run[285] = 7; run[286] = 7; run[287] = 7;
        run[288] = 6; run[289] = 6; run[290] = 6; run[291] = 6; run[292] = 6; run[293] = 6; run[294] = 6; run[295] = 6;
        run[296] = 6; run[297] = 6; run[298] = 6; run[299] = 6; run[300] = 6; run[301] = 6; run[302] = 6; run[303] = 6;
        run[304] = 5; run[305] = 5; run[306] = 5; run[307] = 5; run[308] = 5; run[309] = 5; run[310] = 5; run[311] = 5;
        run[312] = 5; run[313] = 5; run[314] = 5; run[315] = 5; run[316] = 5; run[317] = 5; run[318] = 5; run[319] = 5;
        run[320] = 1; run[321] = 1; run[322] = 1; run[323] = 1; run[324] = 1; run[325] = 1; run[326] = 1; run[327] = 1;
        run[328] = 1; run[329] = 1; run[330] = 1; run[331] = 1; run[332] = 1; run[333] = 1; run[334] = 1; run[335] = 1;
        run[336] = 1; run[337] = 1; run[338] = 1; run[339] = 1; run[340] = 1; run[341] = 1; run[342] = 1; run[343] = 1;
        run[344] = 1; run[345] = 1; run[346] = 1; run[347] = 1; run[348] = 1; run[349] = 1; run[350] = 1; run[351] = 1;
        run[352] = 4; run[353] = 4; run[354] = 4; run[355] = 4; run[356] = 4; run[357] = 4; run[358] = 4; run[359] = 4;
        run[360] = 4; run[361] = 4; run[362] = 4; run[363] = 4; run[364] = 4; run[365] = 4; run[366] = 4; run[367] = 4;
        run[368] = 4; run[369] = 4; run[370] = 4; run[371] = 4; run[372] = 4; run[373] = 4; run[374] = 4; run[375] = 4;
        run[376] = 4; run[377] = 4; run[378] = 4; run[379] = 4; run[380] = 4; run[381] = 4; run[382] = 4; run[383] = 4;
        run[384] = 3; run[385] = 3; run[386] = 3; run[387] = 3; run[388] = 3; run[389] = 3; run[390] = 3; run[391] = 3;
        run[392] = 3; run[393] = 3; run[394] = 3; run[395] = 3; run[396] = 3; run[397] = 3; run[398] = 3; run[399] = 3;
        run[400] = 3; run[401] = 3; run[402] = 3; run[403] = 3; run[404] = 3; run[405] = 3; run[406] = 3; run[407] = 3;
        run[408] = 3; run[409] = 3; run[410] = 3; run[411] = 3; run[412] = 3; run[413] = 3; run[414] = 3; run[415] = 3;
        run[416] = 3; run[417] = 3; run[418] = 3; run[419] = 3; run[420] = 3; run[421] = 3; run[422] = 3; run[423] = 3;
        run[424] = 3; run[425] = 3; run[426] = 3; run[427] = 3; run[428] = 3; run[429] = 3; run[430] = 3; run[431] = 3;
        run[432] = 3; run[433] = 3; run[434] = 3; run[435] = 3; run[436] = 3; run[437] = 3; run[438] = 3; run[439] = 3;
        run[440] = 3; run[441] = 3; run[442] = 3; run[443] = 3; run[444] = 3; run[445] = 3; run[446] = 3; run[447] = 3;
        run[448] = 2; run[449] = 2; run[450] = 2; run[451] = 2; run[452] = 2; run[453] = 2; run[454] = 2; run[455] = 2;
        run[456] = 2; run[457] = 2; run[458] = 2; run[459] = 2; run[460] = 2; run[461] = 2; run[462] = 2; run[463] = 2;
        run[464] = 2; run[465] = 2; run[466] = 2; run[467] = 2; run[468] = 2; run[469] = 2; run[470] = 2; run[471] = 2;
        run[472] = 2; run[473] = 2; run[474] = 2; run[475] = 2; run[476] = 2; run[477] = 2; run[478] = 2; run[479] = 2;
        run[480] = 2; run[481] = 2; run[482] = 2; run[483] = 2; run[484] = 2; run[485] = 2; run[486] = 2; run[487] = 2;
        run[488] = 2; run[489] = 2; run[490] = 2; run[491] = 2; run[492] = 2; run[493] = 2; run[494] = 2; run[495] = 2;
        run[496] = 2; run[497] = 2; run[498] = 2; run[499] = 2; run[500] = 2; run[501] = 2; run[502] = 2; run[503] = 2;
        run[504] = 2; run[505] = 2; run[506] = 2; run[507] = 2; run[508] = 2; run[509] = 2; run[510] = 2; run[511] = 2;
        run[512] = 108; run[513] = 1; run[514] = 105; run[515] = 106; run[516] = 103; run[517] = 103; run[518] = 5; run[519] = 5;
        run[520] = 4; run[521] = 4; run[522] = 4; run[523] = 4; run[524] = 4; run[525] = 4; run[526] = 4; run[527] = 4;
        run[528] = 3; run[529] = 3; run[530] = 3; run[531] = 3; run[532] = 3; run[533] = 3; run[534] = 3; run[535] = 3;
        run[536] = 3; run[537] = 3; run[538] = 3; run[539] = 3; run[540] = 3; run[541] = 3; run[542] = 3; run[543] = 3;
        run[544] = 2; run[545] = 2; run[546] = 2; run[547] = 2; run[548] = 2; run[549] = 2; run[550] = 2; run[551] = 2;
        run[552] = 2; run[553] = 2; run[554] = 2; run[555] = 2; run[556] = 2; run[557] = 2; run[558] = 2; run[559] = 2;
        run[560] = 2; run[561] = 2; run[562] = 2; run[563] = 2; run[564] = 2; run[565] = 2; run[566] = 2; run[567] = 2;
        run[568] = 2; run[569] = 2; run[570] = 2; run[571] = 2; run[572] = 2; run[573] = 2; run[574] = 2; run[575] = 2;
        run[576] = 1; run[577] = 1; run[578] = 1; run[579] = 1; run[580] = 1; run[581] = 1; run[582] = 1; run[583] = 1;
        run[584] = 1; run[585] = 1; run[586] = 1; run[587] = 1; run[588] = 1; run[589] = 1; run[590] = 1; run[591] = 1;
        run[592] = 1; run[593] = 1; run[594] = 1; run[595] = 1; run[596] = 1; run[597] = 1; run[598] = 1; run[599] = 1;
        run[600] = 1; run[601] = 1; run[602] = 1; run[603] = 1; run[604] = 1; run[605] = 1; run[606] = 1; run[607] = 1;
        run[608] = 1; run[609] = 1; run[610] = 1; run[611] = 1; run[612] = 1; run[613] = 1; run[614] = 1; run[615] = 1;
        run[616] = 1; run[617] = 1; run[618] = 1; run[619] = 1; run[620] = 1; run[621] = 1; run[622] = 1; run[623] = 1;
        run[624] = 1; run[625] = 1; run[626] = 1; run[627] = 1; run[628] = 1; run[629] = 1; run[630] = 1; run[631] = 1;
        run[632] = 1; run[633] = 1; run[634] = 1; run[635] = 1; run[636] = 1; run[637] = 1; run[638] = 1; run[639] = 1;
        run[640] = 1; run[641] = 1; run[642] = 1; run[643] = 1; run[644] = 1; run[645] = 1; run[646] = 1; run[647] = 1;
        run[648] = 1; run[649] = 1; run[650] = 1; run[651] = 1; run[652] = 1; run[653] = 1; run[654] = 1; run[655] = 1;
        run[656] = 1; run[657] = 1; run[658] = 1; run[659] = 1; run[660] = 1; run[661] = 1; run[662] = 1; run[663] = 1;
        run[664] = 1; run[665] = 1; run[666] = 1; run[667] = 1; run[668] = 1; run[669] = 1; run[670] = 1; run[671] = 1;
        run[672] = 1; run[673] = 1; run[674] = 1; run[675] = 1; run[676] = 1; run[677] = 1; run[678] = 1; run[679] = 1;
        run[680] = 1; run[681] = 1; run[682] = 1; run[683] = 1; run[684] = 1; run[685] = 1; run[686] = 1; run[687] = 1;
        run[688] = 1; run[689] = 1; run[690] = 1; run[691] = 1; run[692] = 1; run[693] = 1; run[694] = 1; run[695] = 1;
        run[696] = 1; run[697] = 1; run[698] = 1; run[699] = 1; run[700] = 1; run[701] = 1; run[702] = 1; run[703] = 1;
        run[704] = 2; run[705] = 2; run[706] = 2; run[707] = 2; run[708] = 2; run[709] = 2; run[710] = 2; run[711] = 2;
        run[712] = 2; run[713] = 2; run[714] = 2; run[715] = 2; run[716] = 2; run[717] = 2; run[718] = 2; run[719] = 2;
        run[720] = 2; run[721] = 2; run[722] = 2; run[723] = 2; run[724] = 2; run[725] = 2; run[726] = 2; run[727] = 2;
        run[728] = 2; run[729] = 2; run[730] = 2; run[731] = 2; run[732] = 2; run[733] = 2; run[734] = 2; run[735] = 2;
        run[736] = 3; run[737] = 3; run[738] = 3; run[739] = 3; run[740] = 3; run[741] = 3; run[742] = 3; run[743] = 3;
        run[744] = 3; run[745] = 3; run[746] = 3; run[747] = 3; run[748] = 3; run[749] = 3; run[750] = 3; run[751] = 3;
        run[752] = 4; run[753] = 4; run[754] = 4; run[755] = 4; run[756] = 4; run[757] = 4; run[758] = 4; run[759] = 4;
        run[760] = 5; run[761] = 5; run[762] = 5; run[763] = 5; run[764] = 6; run[765] = 6; run[766] = 7; run[767] = 108;
        run[768] = 109; run[769] = 107; run[770] = 107; run[771] = 108; run[772] = 95; run[773] = 95; run[774] = 101; run[775] = 101;
        run[776] = 96; run[777] = 96; run[778] = 96; run[779] = 96; run[780] = 100; run[781] = 100; run[782] = 100; run[783] = 100;
        run[784] = 102; run[785] = 102; run[786] = 102; run[787] = 102; run[788] = 102; run[789] = 102; run[790] = 102; run[791] = 102;
        run[792] = 102; run[793] = 102; run[794] = 102; run[795] = 102; run[796] = 102; run[797] = 102; run[798] = 102; run[799] = 102;
        run[800] = 103; run[801] = 103; run[802] = 103; run[803] = 103; run[804] = 103; run[805] = 103; run[806] = 103; run[807] = 103;
        run[808] = 103; run[809] = 103; run[810] = 103; run[811] = 103; run[812] = 103; run[813] = 103; run[814] = 103; run[815] = 103;
        run[816] = 103; run[817] = 103; run[818] = 103; run[819] = 103; run[820] = 103; run[821] = 103; run[822] = 103; run[823] = 103;
        run[824] = 103; run[825] = 103; run[826] = 103; run[827] = 103; run[828] = 103; run[829] = 103; run[830] = 103; run[831] = 103;
        run[832] = 97; run[833] = 97; run[834] = 97; run[835] = 97; run[836] = 97; run[837] = 97; run[838] = 97; run[839] = 97;
        run[840] = 97; run[841] = 97; run[842] = 97; run[843] = 97; run[844] = 97; run[845] = 97; run[846] = 97; run[847] = 97;
        run[848] = 97; run[849] = 97; run[850] = 97; run[851] = 97; run[852] = 97; run[853] = 97; run[854] = 97; run[855] = 97;
        run[856] = 97; run[857] = 97; run[858] = 97; run[859] = 97; run[860] = 97; run[861] = 97; run[862] = 97; run[863] = 97;
        run[864] = 99; run[865] = 99; run[866] = 99; run[867] = 99; run[868] = 99; run[869] = 99; run[870] = 99; run[871] = 99;
        run[872] = 99; run[873] = 99; run[874] = 99; run[875] = 99; run[876] = 99; run[877] = 99; run[878] = 99; run[879] = 99;
        run[880] = 99; run[881] = 99; run[882] = 99; run[883] = 99; run[884] = 99; run[885] = 99; run[886] = 99; run[887] = 99;
        run[888] = 99; run[889] = 99; run[890] = 99; run[891] = 99; run[892] = 99; run[893] = 99; run[894] = 99; run[895] = 99;
        run[896] = 98; run[897] = 98; run[898] = 98; run[899] = 98; run[900] = 98; run[901] = 98; run[902] = 98; run[903] = 98;
        run[904] = 98; run[905] = 98; run[906] = 98; run[907] = 98; run[908] = 98; run[909] = 98; run[910] = 98; run[911] = 98;
        run[912] = 98; run[913] = 98; run[914] = 98; run[915] = 98; run[916] = 98; run[917] = 98; run[918] = 98; run[919] = 98;
        run[920] = 98; run[921] = 98; run[922] = 98; run[923] = 98; run[924] = 98; run[925] = 98; run[926] = 98; run[927] = 98;
        run[928] = 98; run[929] = 98; run[930] = 98; run[931] = 98; run[932] = 98; run[933] = 98; run[934] = 98; run[935] = 98;
        run[936] = 98; run[937] = 98; run[938] = 98; run[939] = 98; run[940] = 98; run[941] = 98; run[942] = 98; run[943] = 98;
        run[944] = 98; run[945] = 98; run[946] = 98; run[947] = 98; run[948] = 98; run[949] = 98; run[950] = 98; run[951] = 98;
        run[952] = 98; run[953] = 98; run[954] = 98; run[955] = 98; run[956] = 98; run[957] = 98; run[958] = 98; run[959] = 98;
        run[960] = 98; run[961] = 98; run[962] = 98; run[963] = 98; run[964] = 98; run[965] = 98; run[966] = 98; run[967] = 98;
        run[968] = 98; run[969] = 98; run[970] = 98; run[971] = 98; run[972] = 98; run[973] = 98; run[974] = 98; run[975] = 98;
        run[976] = 98; run[977] = 98; run[978] = 98; run[979] = 98; run[980] = 98; run[981] = 98; run[982] = 98; run[983] = 98;
        run[984] = 98; run[985] = 98; run[986] = 98; run[987] = 98; run[988] = 98; run[989] = 98; run[990] = 98; run[991] = 98;
        run[992] = 98; run[993] = 98; run[994] = 98; run[995] = 98; run[996] = 98; run[997] = 98; run[998] = 98; run[999] = 98;
        run[1000] = 98; run[1001] = 98; run[1002] = 98; run[1003] = 98; run[1004] = 98; run[1005] = 98; run[1006] = 98; run[1007] = 98;
        run[1008] = 98; run[1009] = 98; run[1010] = 98; run[1011] = 98; run[1012] = 98; run[1013] = 98; run[1014] = 98; run[1015] = 98;
        run[1016] = 98; run[1017] = 98; run[1018] = 98; run[1019] = 98; run[1020] = 98; run[1021] = 98; run[1022] = 98; run[1023] = 98;
        runCodeTable = run;

        // 672 entries, forming 21 blocks of 32 reached by the 5-bit second peek.
        byte[] second = new byte[672];
        second[0] = 74; second[1] = 74; second[2] = 74; second[3] = 74; second[4] = 74; second[5] = 74; second[6] = 74; second[7] = 74;
        second[8] = 74; second[9] = 74; second[10] = 74; second[11] = 74; second[12] = 74; second[13] = 74; second[14] = 74; second[15] = 74;
        second[16] = 75; second[17] = 75; second[18] = 75; second[19] = 75; second[20] = 75; second[21] = 75; second[22] = 75; second[23] = 75;
        second[24] = 75; second[25] = 75; second[26] = 75; second[27] = 75; second[28] = 75; second[29] = 75; second[30] = 75; second[31] = 75;
        second[32] = 76; second[33] = 76; second[34] = 76; second[35] = 76; second[36] = 76; second[37] = 76; second[38] = 76; second[39] = 76;
        second[40] = 76; second[41] = 76; second[42] = 76; second[43] = 76; second[44] = 76; second[45] = 76; second[46] = 76; second[47] = 76;
        second[48] = 77; second[49] = 77; second[50] = 77; second[51] = 77; second[52] = 77; second[53] = 77; second[54] = 77; second[55] = 77;
        second[56] = 77; second[57] = 77; second[58] = 77; second[59] = 77; second[60] = 77; second[61] = 77; second[62] = 77; second[63] = 77;
        second[64] = 78; second[65] = 78; second[66] = 78; second[67] = 78; second[68] = 78; second[69] = 78; second[70] = 78; second[71] = 78;
        second[72] = 78; second[73] = 78; second[74] = 78; second[75] = 78; second[76] = 78; second[77] = 78; second[78] = 78; second[79] = 78;
        second[80] = 79; second[81] = 79; second[82] = 79; second[83] = 79; second[84] = 79; second[85] = 79; second[86] = 79; second[87] = 79;
        second[88] = 79; second[89] = 79; second[90] = 79; second[91] = 79; second[92] = 79; second[93] = 79; second[94] = 79; second[95] = 79;
        second[96] = 80; second[97] = 80; second[98] = 80; second[99] = 80; second[100] = 80; second[101] = 80; second[102] = 80; second[103] = 80;
        second[104] = 80; second[105] = 80; second[106] = 80; second[107] = 80; second[108] = 80; second[109] = 80; second[110] = 80; second[111] = 80;
        second[112] = 81; second[113] = 81; second[114] = 81; second[115] = 81; second[116] = 81; second[117] = 81; second[118] = 81; second[119] = 81;
        second[120] = 81; second[121] = 81; second[122] = 81; second[123] = 81; second[124] = 81; second[125] = 81; second[126] = 81; second[127] = 81;
        second[128] = 82; second[129] = 82; second[130] = 82; second[131] = 82; second[132] = 82; second[133] = 82; second[134] = 82; second[135] = 82;
        second[136] = 82; second[137] = 82; second[138] = 82; second[139] = 82; second[140] = 82; second[141] = 82; second[142] = 82; second[143] = 82;
        second[144] = 83; second[145] = 83; second[146] = 83; second[147] = 83; second[148] = 83; second[149] = 83; second[150] = 83; second[151] = 83;
        second[152] = 83; second[153] = 83; second[154] = 83; second[155] = 83; second[156] = 83; second[157] = 83; second[158] = 83; second[159] = 83;
        second[160] = 84; second[161] = 84; second[162] = 84; second[163] = 84; second[164] = 84; second[165] = 84; second[166] = 84; second[167] = 84;
        second[168] = 84; second[169] = 84; second[170] = 84; second[171] = 84; second[172] = 84; second[173] = 84; second[174] = 84; second[175] = 84;
        second[176] = 85; second[177] = 85; second[178] = 85; second[179] = 85; second[180] = 85; second[181] = 85; second[182] = 85; second[183] = 85;
        second[184] = 85; second[185] = 85; second[186] = 85; second[187] = 85; second[188] = 85; second[189] = 85; second[190] = 85; second[191] = 85;
        second[192] = 86; second[193] = 86; second[194] = 86; second[195] = 86; second[196] = 86; second[197] = 86; second[198] = 86; second[199] = 86;
        second[200] = 86; second[201] = 86; second[202] = 86; second[203] = 86; second[204] = 86; second[205] = 86; second[206] = 86; second[207] = 86;
        second[208] = 87; second[209] = 87; second[210] = 87; second[211] = 87; second[212] = 87; second[213] = 87; second[214] = 87; second[215] = 87;
        second[216] = 87; second[217] = 87; second[218] = 87; second[219] = 87; second[220] = 87; second[221] = 87; second[222] = 87; second[223] = 87;
        second[224] = 88; second[225] = 88; second[226] = 88; second[227] = 88; second[228] = 88; second[229] = 88; second[230] = 88; second[231] = 88;
        second[232] = 88; second[233] = 88; second[234] = 88; second[235] = 88; second[236] = 88; second[237] = 88; second[238] = 88; second[239] = 88;
        second[240] = 90; second[241] = 90; second[242] = 90; second[243] = 90; second[244] = 90; second[245] = 90; second[246] = 90; second[247] = 90;
        second[248] = 90; second[249] = 90; second[250] = 90; second[251] = 90; second[252] = 90; second[253] = 90; second[254] = 90; second[255] = 90;
        second[256] = 91; second[257] = 91; second[258] = 91; second[259] = 91; second[260] = 94; second[261] = 94; second[262] = 95; second[263] = 95;
        second[264] = 96; second[265] = 96; second[266] = 97; second[267] = 97; second[268] = 98; second[269] = 98; second[270] = 99; second[271] = 99;
        second[272] = 92; second[273] = 92; second[274] = 92; second[275] = 92; second[276] = 93; second[277] = 93; second[278] = 93; second[279] = 93;
        second[280] = 100; second[281] = 100; second[282] = 101; second[283] = 101; second[284] = 102; second[285] = 102; second[286] = 103; second[287] = 103;
        second[288] = 104; second[289] = 104; second[290] = 104; second[291] = 104; second[292] = 107; second[293] = 107; second[294] = 107; second[295] = 107;
        second[296] = 107; second[297] = 107; second[298] = 107; second[299] = 107; second[300] = 107; second[301] = 107; second[302] = 107; second[303] = 107;
        second[304] = 107; second[305] = 107; second[306] = 107; second[307] = 107; second[308] = 107; second[309] = 107; second[310] = 107; second[311] = 107;
        second[312] = 107; second[313] = 107; second[314] = 107; second[315] = 107; second[316] = 107; second[317] = 107; second[318] = 105; second[319] = 106;
        second[320] = 20; second[321] = 20; second[322] = 20; second[323] = 20; second[324] = 34; second[325] = 34; second[326] = 35; second[327] = 35;
        second[328] = 36; second[329] = 36; second[330] = 37; second[331] = 37; second[332] = 38; second[333] = 38; second[334] = 39; second[335] = 39;
        second[336] = 21; second[337] = 21; second[338] = 21; second[339] = 21; second[340] = 42; second[341] = 42; second[342] = 43; second[343] = 43;
        second[352] = 15; second[353] = 15; second[354] = 15; second[355] = 15; second[356] = 15; second[357] = 15; second[358] = 15; second[359] = 15;
        second[360] = 15; second[361] = 15; second[362] = 15; second[363] = 15; second[364] = 15; second[365] = 15; second[366] = 15; second[367] = 15;
        second[368] = 65; second[369] = 65; second[370] = 66; second[371] = 66; second[372] = 26; second[373] = 26; second[374] = 27; second[375] = 27;
        second[376] = 28; second[377] = 28; second[378] = 29; second[379] = 29; second[380] = 19; second[381] = 19; second[382] = 19; second[383] = 19;
        second[384] = 23; second[385] = 23; second[386] = 23; second[387] = 23; second[388] = 50; second[389] = 50; second[390] = 51; second[391] = 51;
        second[392] = 44; second[393] = 44; second[394] = 45; second[395] = 45; second[396] = 46; second[397] = 46; second[398] = 47; second[399] = 47;
        second[400] = 57; second[401] = 57; second[402] = 58; second[403] = 58; second[404] = 61; second[405] = 61; second[406] = 67; second[407] = 67;
        second[408] = 16; second[409] = 16; second[410] = 16; second[411] = 16; second[412] = 16; second[413] = 16; second[414] = 16; second[415] = 16;
        second[416] = 17; second[417] = 17; second[418] = 17; second[419] = 17; second[420] = 17; second[421] = 17; second[422] = 17; second[423] = 17;
        second[424] = 48; second[425] = 48; second[426] = 49; second[427] = 49; second[428] = 62; second[429] = 62; second[430] = 63; second[431] = 63;
        second[432] = 30; second[433] = 30; second[434] = 31; second[435] = 31; second[436] = 32; second[437] = 32; second[438] = 33; second[439] = 33;
        second[440] = 40; second[441] = 40; second[442] = 41; second[443] = 41; second[444] = 22; second[445] = 22; second[446] = 22; second[447] = 22;
        second[448] = 18; second[449] = 18; second[450] = 18; second[451] = 18; second[452] = 18; second[453] = 18; second[454] = 18; second[455] = 18;
        second[456] = 52; second[457] = 52; second[458] = 73; second[459] = 74; second[460] = 75; second[461] = 76; second[462] = 55; second[463] = 55;
        second[464] = 56; second[465] = 56; second[466] = 83; second[467] = 84; second[468] = 85; second[469] = 86; second[470] = 59; second[471] = 59;
        second[472] = 60; second[473] = 60; second[474] = 87; second[475] = 88; second[476] = 24; second[477] = 24; second[478] = 24; second[479] = 24;
        second[480] = 25; second[481] = 25; second[482] = 25; second[483] = 25; second[484] = 89; second[485] = 90; second[486] = 68; second[487] = 68;
        second[488] = 69; second[489] = 69; second[490] = 70; second[491] = 70; second[492] = 71; second[493] = 72; second[494] = 53; second[495] = 53;
        second[496] = 54; second[497] = 54; second[498] = 77; second[499] = 78; second[500] = 79; second[501] = 80; second[502] = 81; second[503] = 82;
        second[504] = 64; second[505] = 64; second[506] = 64; second[507] = 64; second[508] = 64; second[509] = 64; second[510] = 64; second[511] = 64;
        second[512] = 91; second[513] = 91; second[514] = 91; second[515] = 91; second[516] = 94; second[517] = 94; second[518] = 95; second[519] = 95;
        second[520] = 96; second[521] = 96; second[522] = 97; second[523] = 97; second[524] = 98; second[525] = 98; second[526] = 99; second[527] = 99;
        second[528] = 92; second[529] = 92; second[530] = 92; second[531] = 92; second[532] = 93; second[533] = 93; second[534] = 93; second[535] = 93;
        second[536] = 100; second[537] = 100; second[538] = 101; second[539] = 101; second[540] = 102; second[541] = 102; second[542] = 103; second[543] = 103;
        second[544] = 104; second[545] = 104; second[546] = 104; second[547] = 104; second[548] = 107; second[549] = 107; second[550] = 107; second[551] = 107;
        second[552] = 107; second[553] = 107; second[554] = 107; second[555] = 107; second[556] = 107; second[557] = 107; second[558] = 107; second[559] = 107;
        second[560] = 107; second[561] = 107; second[562] = 107; second[563] = 107; second[564] = 107; second[565] = 107; second[566] = 107; second[567] = 107;
        second[568] = 107; second[569] = 107; second[570] = 107; second[571] = 107; second[572] = 107; second[573] = 107; second[574] = 105; second[575] = 106;
        second[576] = 8; second[577] = 8; second[578] = 8; second[579] = 8; second[580] = 8; second[581] = 8; second[582] = 8; second[583] = 8;
        second[584] = 8; second[585] = 8; second[586] = 8; second[587] = 8; second[588] = 8; second[589] = 8; second[590] = 8; second[591] = 8;
        second[592] = 9; second[593] = 9; second[594] = 9; second[595] = 9; second[596] = 9; second[597] = 9; second[598] = 9; second[599] = 9;
        second[600] = 10; second[601] = 10; second[602] = 10; second[603] = 10; second[604] = 11; second[605] = 11; second[606] = 103; second[607] = 103;
        second[608] = 107; second[609] = 107; second[610] = 107; second[611] = 107; second[612] = 107; second[613] = 107; second[614] = 107; second[615] = 107;
        second[616] = 107; second[617] = 107; second[618] = 107; second[619] = 107; second[620] = 107; second[621] = 107; second[622] = 107; second[623] = 107;
        second[624] = 107; second[625] = 107; second[626] = 107; second[627] = 107; second[628] = 107; second[629] = 107; second[630] = 107; second[631] = 107;
        second[632] = 105; second[633] = 105; second[634] = 105; second[635] = 105; second[636] = 106; second[637] = 106; second[638] = 106; second[639] = 106;
        second[640] = 104; second[641] = 104; second[642] = 104; second[643] = 104; second[644] = 107; second[645] = 107; second[646] = 107; second[647] = 107;
        second[648] = 107; second[649] = 107; second[650] = 107; second[651] = 107; second[652] = 107; second[653] = 107; second[654] = 107; second[655] = 107;
        second[656] = 107; second[657] = 107; second[658] = 107; second[659] = 107; second[660] = 107; second[661] = 107; second[662] = 107; second[663] = 107;
        second[664] = 107; second[665] = 107; second[666] = 107; second[667] = 107; second[668] = 107; second[669] = 107; second[670] = 107; second[671] = 107;
        secondLevelTable = second;

        // Indexed directly by codeState. The last two entries are equal, so the colour bit does
        // not change the tables used in codeState 4 and 5.
        modeTables = new ModeTable[] {
            new ModeTable(0, 0, 0),
            new ModeTable(108, 256, 10),
            new ModeTable(216, 512, 20),
            new ModeTable(228, 512, 18),
            new ModeTable(145, 768, 19),
            new ModeTable(145, 768, 19)
        };
    }
    /**
     * Runs of the row being decoded, alternating in colour. Even slots hold runs decoded with
     * codeState bit 0 clear and odd slots the others. A run longer than 127 is split into 127 and
     * a zero-length run of the other colour, and the list ends with two zeros.
     */
    private byte[] codingLine;
    /**
     * Run list of the previous row in the same layout, walked by refIndex and refPos for codes
     * measured against it.
     */
    private byte[] referenceLine;
    /**
     * Next free slot in codingLine. It is set by the first non-empty flush of a row, and reused as
     * the read index during expansion.
     */
    private int writeIndex = 0;
    private int codingPos = 0;
    /**
     * End column of the run decoded but not yet written. Runs are written one step late, so a
     * following zero-length run can merge into the pending one.
     */
    private int prevCodingPos = 0;
    /**
     * Column up to which runs have already been written into codingLine.
     */
    private int emittedPos = 0;
    /**
     * Column at which the referenceLine run at refIndex begins.
     */
    private int refPos = 0;
    private int refIndex = 0;

    private CcittFaxDecoder(InputStream in, DecodeParams params, byte flags) {
        // paramMap, outBuf, inBuf, eof and pendingError used throughout are inherited from
        // FilterBase.
        super(in, 2048, 0, 0, params);

        // Width can only widen columns below; it never narrows it.
        int width = 0;
        if (paramMap.containsKey("Width")) {
            width = (Integer)paramMap.get("Width");
        }
        columns = 0;
        if (paramMap.containsKey("Cols")) {
            columns = (Integer)paramMap.get("Cols");
        }
        rows = 0;
        // Rows takes priority over Height when both are present.
        if (paramMap.containsKey("Rows")) {
            rows = (Integer)paramMap.get("Rows");
        } else if (paramMap.containsKey("Height")) {
            rows = (Integer)paramMap.get("Height");
        }
        kFactor = 0;
        if (paramMap.containsKey("K")) {
            kFactor = (Integer)paramMap.get("K");
        }
        damagedRowsBeforeError = 0;
        if (paramMap.containsKey("DamagedRowsBeforeError")) {
            damagedRowsBeforeError = (Integer)paramMap.get("DamagedRowsBeforeError");
        }
        byteAlign = false;
        if (paramMap.containsKey("ByteAlign")) {
            byteAlign = (Boolean)paramMap.get("ByteAlign");
        }
        doRtc = true;
        if (paramMap.containsKey("DoRTC")) {
            doRtc = (Boolean)paramMap.get("DoRTC");
        }
        doEol = false;
        if (paramMap.containsKey("DoEOL")) {
            doEol = (Boolean)paramMap.get("DoEOL");
        }
        blackIs1 = false;
        if (paramMap.containsKey("BlackIs1")) {
            blackIs1 = (Boolean)paramMap.get("BlackIs1");
        }
        uncompressedMode = false;
        if (paramMap.containsKey("UncompressedMode")) {
            uncompressedMode = (Boolean)paramMap.get("UncompressedMode");
        }
        // A missing or non-positive Cols gives 1728 columns, and a larger Width still overrides
        // that.
        if (columns <= 0) {
            columns = 1728;
        }
        if (columns < width) {
            columns = width;
        }
        // One bit per pixel rounded up to whole bytes. For example, 1728 columns need 216 bytes
        // and 1730 need 217.
        int outputBytes = (columns + 7) / 8;
        // The inherited buffer is replaced only when it is too small, and the replacement has one
        // spare byte.
        if (outBuf.length < outputBytes) {
            outBuf = new byte[outputBytes + 1];
        }

        codingLine = new byte[columns + 5];
        referenceLine = new byte[columns + 5];

        // Writes one run covering the whole row into codingLine. The first decodeRow swaps it into
        // referenceLine, so the first row is measured against a row of a single colour.
        startRow();
    }

    public CcittFaxDecoder(InputStream in, DecodeParams params) {
        this(in, params, (byte)0);
    }

    /**
     * Exchanges the two arrays without copying. The row just decoded becomes the reference and the
     * old reference array is reused for new runs; two calls restore the original order.
     */
    private void swapLines() {
        byte[] tmp = codingLine;
        codingLine = referenceLine;
        referenceLine = tmp;
    }

    /**
     * Closes the row: codingPos jumps to columns, so decoding stops there, and the pending run
     * plus a final run up to columns are written before two zero terminators.
     */
    private void finishRow() {
        codingPos = columns;
        while (true) {
            emitPendingRun();
            // Keeps flushing until everything up to columns is written. When codingPos equals the
            // pending end, it is moved one past so the next flush writes that run instead of
            // treating it as empty.
            if (emittedPos >= columns) {
                break;
            }
            if (codingPos == prevCodingPos) {
                codingPos++;
            }
        }
        // Two zero slots end the list. Forward walks of the reference that reach columns come to
        // rest on them.
        codingLine[writeIndex++] = 0;
        codingLine[writeIndex++] = 0;
    }

    /**
     * Starts a fresh run list. The first two slots are zeroed, so the expansion, which starts at
     * slot 0 or 1, reads empty runs there while the first real run sits at slot 2 or 1. writeIndex
     * is left alone, because the first flush sets it.
     */
    private void resetRow() {
        codingLine[0] = 0;
        codingLine[1] = 0;
        emittedPos = 0;
        prevCodingPos = 0;
        codingPos = 0;
    }

    /**
     * Checks codingPos after a code moves it and, when the flag is true, flushes the pending run
     * and flips the colour. It returns false to stop the row: with errorCode 2 when codingPos
     * passed columns (it is clamped back), or errorCode 7 when a flushing code lands exactly on
     * columns with DoEOL off and no counted runs outstanding.
     */
    private boolean handleLineEnd(boolean isDataEol) {
        boolean ok = true;

        if (columns <= codingPos) {
            if (columns < codingPos) {
                errorCode = 2;
                codingPos = columns;
                ok = false;
            } else if (isDataEol && !doEol && uncompressedCount <= 0) {
                errorCode = 7;
                ok = false;
            }
        }

        // The flush happens even when false is returned, so the run that reached or passed the end
        // is still recorded.
        if (isDataEol) {
            emitPendingRun();
        }

        return ok;
    }

    /**
     * Builds a row of one run over all columns in the colour of codeState 0, used for the first
     * reference row and for blank replacement rows. With 1728 columns it writes thirteen 127/0
     * pairs and a final 77, since 13 × 127 = 1651.
     */
    private void startRow() {
        resetRow();
        codeState = 0;
        finishRow();
    }

    /**
     * Loads whole bytes until at least n bits are unread, and returns false only when the input is
     * finished for good. After the inherited refill fails it feeds zero bytes, giving up with eof
     * and errorCode 1 on the fifth padded byte, once bitsPastEnd exceeds 32.
     */
    private boolean fillBits(int n) {
        while (bitCount < n) {
            int b;
            if (inEnd <= inPos) {
                if (!refill()) {
                    b = -1;
                } else {
                    b = (inBuf[inPos++] & 255);
                }
            } else {
                b = (inBuf[inPos++] & 255);
            }
            if (b < 0) {
                b = 0;
                bitsPastEnd += 8;
                if (bitsPastEnd > 32) {
                    eof = true;
                    errorCode = 1;
                    return false;
                }
            }
            // Older bits move up and the new byte fills the low eight bits. Only the low bitCount
            // bits are ever read afterwards.
            bitBuffer = (bitBuffer << 8) + b;
            bitCount += 8;
        }
        return true;
    }

    /**
     * Ends the current run at codingPos. It writes the pending run, from emittedPos to
     * prevCodingPos, makes codingPos the new pending end and toggles the colour bit. If codingPos
     * has not passed prevCodingPos, the new run is empty and the pending end falls back to
     * emittedPos, merging the runs on either side. For example, a run to 10, an empty run at 10
     * and a run to 15 leave one pending run from 0 to 15.
     */
    private void emitPendingRun() {
        if (prevCodingPos < codingPos) {
            if (emittedPos < prevCodingPos) {
                // Splits a long run so each byte stays within 127. For example, a pending
                // 300-pixel run is written as 127, 0, 127, 0, 46, and the zero runs keep colour
                // parity.
                while (emittedPos + 128 <= prevCodingPos) {
                    codingLine[writeIndex] = 127;
                    codingLine[writeIndex + 1] = 0;
                    emittedPos += 127;
                    writeIndex += 2;
                }
                codingLine[writeIndex++] = (byte)(prevCodingPos - emittedPos);
                emittedPos = prevCodingPos;
            } else if (emittedPos == 0) {
                // Nothing has been written yet in this row, so the slot for the run now starting
                // is chosen by its colour: slot 2 when bit 0 is clear, slot 1 when it is set.
                writeIndex = 2 - (codeState & 1);
            }
            prevCodingPos = codingPos;
        } else {
            prevCodingPos = emittedPos;
        }

        codeState ^= 1;
    }

    /**
     * Moves refIndex one run back or forward in referenceLine, changing refPos by that run's
     * length. Zero entries are then stepped over two at a time, so refPos rests on a real colour
     * change. The backward branch is taken only while refPos is above 0, and a forward walk stops
     * once refPos reaches columns.
     */
    private void advanceRefPos(boolean movingRight) {
        if (!movingRight && 0 < refPos) {
            refPos -= referenceLine[--refIndex];

            // A zero before the slot reached marks padding from a split run or the row start, so
            // the walk steps back another pair unless column 0 has been reached.
            while (referenceLine[refIndex - 1] == 0) {
                if (refPos <= 0) {
                    return;
                }
                refIndex -= 2;
                refPos -= referenceLine[refIndex];
            }
        } else if (refPos < columns) {
            refPos += referenceLine[refIndex++];

            // A zero at the slot reached marks padding, so the walk steps over it and its partner
            // unless columns has been reached.
            while (referenceLine[refIndex] == 0) {
                if (refPos >= columns) {
                    return;
                }
                refPos += referenceLine[refIndex + 1];
                refIndex += 2;
            }
        } else {
            refIndex += (referenceLine[refIndex - 1] == 0 ? -1 : 1);
        }
    }

    /**
     * Handles the two results that enter or leave codeState 2 and 3; the argument becomes the new
     * colour bit. It is allowed only with UncompressedMode set and no counted runs outstanding,
     * otherwise errorCode 4. The pending run is flushed first when the new colour differs from the
     * current one.
     */
    private boolean readUncompressed(int eolFlag) {
        if (uncompressedMode && uncompressedCount <= 0) {
            if (!handleLineEnd((codeState & 1) != eolFlag)) {
                return false;
            }

            // From codeState 2 or 3 the decoder returns to 4 or 0, depending on eolPending; from
            // any other state it enters 2. For example, codeState 5 with argument 1 gives 3, and
            // codeState 3 with argument 0 and eolPending false gives 0.
            int nextState = codeState >>> 1 != 1 ? 2 : eolPending ? 4 : 0;
            codeState = eolFlag + ((nextState));

            if (4 <= codeState && (refIndex ^ codeState) == 0) {
                advanceRefPos(true);
            }
        } else {
            errorCode = 4;
            return false;
        }
        return true;
    }

    @Override
    public final void close() throws IOException {
        codingLine = null;
        referenceLine = null;
        super.close();
    }

    /**
     * Decodes one row into outBuf, setting outEnd to its byte count and outPos to 0. It first
     * scans EOL codes and, for K above zero, the tag bit. It then swaps lines and reads codes
     * until handleLineEnd or an error stops the row, and finally finishes or replaces the row and
     * expands it to bits. errorCode 1 and 8 produce no row, and a damaged row over the limit sets
     * pendingError instead.
     */
    public final void decodeRow() {
        errorCode = 0;
        int eolCount = 0;
        int zeroBits = 0;
        // With K below zero every row uses the codeState 4 tables. For K above zero, a tag bit
        // read below may set this.
        eolPending = (kFactor < 0);
        errorCode = 0;
        int markedEols = 0;
        // After a damaged row, bits are dropped until the next EOL before decoding resumes.
        boolean skipToEol = recoveryCount > 0;
        while (true) {
            if (bitCount > 0 || fillBits(1)) {
                // All unread bits are zero, so they are counted and more are fetched; a long run
                // of zeros can span several bytes.
                if ((bitBuffer & -1 >>> 32 - bitCount) == 0) {
                    zeroBits += bitCount;
                    bitCount = 0;
                    continue;
                }

                // Counts the zero bits in front of the first one bit without consuming that one
                // bit.
                while ((bitBuffer >>> bitCount - 1 & 1) == 0) {
                    zeroBits++;
                    bitCount--;
                }

                // eleven or more zero bits followed by a one form an EOL code
                if (zeroBits >= 11) {
                    // An EOL ends any skipping after damage, and its one bit is consumed here.
                    skipToEol = false;
                    bitCount--;
                    if (kFactor > 0) {
                        if (bitCount <= 0 && !fillBits(1)) {
                            break;
                        }
                        // the tag bit after the EOL selects 2D coding for the next row
                        if ((bitBuffer >>> bitCount - 1 & 1) == 0) {
                            eolPending = true;
                        }
                        bitCount--;
                    }
                    // A second or later consecutive EOL counts as marked when it had more than
                    // eleven zeros or, for K above zero, a zero tag bit. Two EOLs end the data
                    // when K is below zero, and six otherwise, through errorCode 8.
                    if (++eolCount >= 2) {
                        if (zeroBits > 11 || (kFactor > 0 && eolPending)) {
                            markedEols++;
                        }
                        if (kFactor < 0 || eolCount >= 6) {
                            errorCode = 8;
                            break;
                        }
                    }
                    zeroBits = 0;
                    continue;
                }

                // While recovering, a non-EOL bit pattern is discarded: its zeros were already
                // consumed, and its one bit is dropped here.
                if (skipToEol) {
                    zeroBits = 0;
                    bitCount--;
                    continue;
                }

                // Not an EOL, so the counted zeros are returned and read as the start of the next
                // code.
                bitCount += zeroBits;
            }

            if (doEol) {
                // With DoEOL, three or more EOLs with none marked end the data when K is at least
                // zero and damage is tolerated. Otherwise, anything but exactly one EOL makes the
                // row damaged.
                if (kFactor >= 0 && damagedRowsBeforeError > 0 && eolCount >= 3 && markedEols == 0) {
                    errorCode = 8;
                    break;
                }
                if (eolCount != 1) {
                    errorCode = 4;
                    break;
                }
            }

            // K above zero rows that have no preceding EOL still begin with the tag bit.
            if (eolCount == 0 && kFactor > 0) {
                if (bitCount <= 0 && !fillBits(1)) {
                    break;
                }

                if ((bitBuffer >>> bitCount - 1 & 1) == 0) {
                    eolPending = true;
                }

                bitCount--;
            }

            // The previous row becomes the reference and codingLine is rebuilt. refIndex 1 with
            // refPos 0 starts the reference walk at its first odd slot, at column 0.
            swapLines();
            resetRow();
            refIndex = 1;
            refPos = 0;
            // The colour bit starts clear, so the first run of every row has the colour stored in
            // even slots.
            codeState = eolPending ? 4 : 0;
            uncompressedCount = 0;

            // Each pass peeks 8 bits and looks them up, then consumes only the code's length,
            // taken from the low four bits of FaxCodes.table.
            while (bitCount >= 8 || fillBits(8)) {
                int code1 = bitBuffer >>> bitCount - 8 & 255;
                int code2 = modeTables[codeState].runOffset + code1;
                byte code3;
                // Fast path for a run that stays short of the row end. Runs that reach columns
                // take the slower path, so handleLineEnd can end the row there.
                if ((code3 = runCodeTable[code2]) < 64 && codingPos + code3 < columns) {
                    int codeLen = FaxCodes.table[modeTables[codeState].codeOffset + code3] & 15;
                    bitCount -= codeLen;
                    codingPos += code3;

                    // Once the runs counted by uncompressedCount are done, codeState flips back by
                    // 4 to the tables it came from.
                    if (uncompressedCount > 0 && --uncompressedCount == 0) {
                        codeState ^= 4;
                    }

                    // Same effect as emitPendingRun for a pending run of 1 to 126 pixels with a
                    // later codingPos, skipping the split and first-slot handling.
                    int run = prevCodingPos - emittedPos;
                    if (prevCodingPos < codingPos && run > 0 && run < 127) {
                        codingLine[writeIndex++] = (byte)run;
                        codeState ^= 1;
                        emittedPos = prevCodingPos;
                        prevCodingPos = codingPos;
                    } else {
                        emitPendingRun();
                    }
                    continue;
                } else if (code3 >= 108) {
                    if (bitCount < 13 && !fillBits(13)) {
                        break;
                    }

                    code1 = bitBuffer >>> bitCount - 13 & 31;
                    code2 = (modeTables[codeState].secondOffset + (code3 - 108)) << 5;
                    code3 = secondLevelTable[code2 + code1];
                }

                // Consumes the code's bits for whichever result was reached, first-level or
                // second-level.
                bitCount -= FaxCodes.table[modeTables[codeState].codeOffset + code3] & 15;

                if (codeState >= 4) {
                    // Advances the reference two slots at a time, keeping the colour parity of
                    // refIndex. It stops once refPos is beyond codingPos with non-zero runs on
                    // both sides, or reaches columns; at column 0 it may stop there only when the
                    // colour bit is clear.
                    while (refPos < codingPos || refPos < columns && (referenceLine[refIndex] == 0 || (refPos == 0 ? (codeState & 1) != 0 : refPos == codingPos || referenceLine[refIndex - 1] == 0))) {
                        refPos += referenceLine[refIndex] + referenceLine[refIndex + 1];
                        refIndex += 2;
                    }

                    // Results up to 101 place the change at refPos + code3 - 98. For example, 98
                    // lands on refPos, 96 two pixels left and 101 three right; landing before the
                    // pending end is damage.
                    if (code3 <= 101) {
                        codingPos = refPos + (code3 - 98);
                        if (codingPos < prevCodingPos) {
                            errorCode = 4;
                            break;
                        }
                        if (!handleLineEnd(true)) {
                            break;
                        }
                        // A code3 of 96 or less, meaning an offset of two or more to the left,
                        // steps the reference back; all others step it forward.
                        advanceRefPos(code3 > 96);
                        continue;
                    } else if (code3 == 102) {
                        advanceRefPos(true);
                        codingPos = refPos;
                        advanceRefPos(true);
                        if (!handleLineEnd(false)) {
                            break;
                        }
                        continue;
                    } else if (code3 == 103) {
                        codeState ^= 4;
                        uncompressedCount = 2;
                        continue;
                    }
                } else if (code3 < 104) {
                    boolean isRun = code3 < 64;
                    if (isRun) {
                        codingPos += code3;
                        if (uncompressedCount > 0 && --uncompressedCount == 0) {
                            codeState ^= 4;
                        }
                    } else if (codeState <= 1) {
                        // For example, code3 65 adds 128 pixels and 66 adds 192.
                        codingPos += 64 * (code3 - 63);
                    } else if (codeState == 2) {
                        codingPos += 5;
                    } else {
                        codingPos += 11;
                    }
                    if (!handleLineEnd(isRun)) {
                        break;
                    }
                    continue;
                }

                // The remaining results are 104, which ends the row; 105 and 106, which go through
                // readUncompressed with the new colour bit; and anything else, which is an unknown
                // code with errorCode 3.
                switch (code3) {
                    case 104:
                        // Returns 11 of the bits just consumed so the next decodeRow sees them in
                        // its zero scan. errorCode is 6 if the row was complete and 4 if not.
                        bitCount += 11;
                        if (codingPos != columns) {
                            errorCode = 4;
                        } else {
                            errorCode = 6;
                        }
                        handleLineEnd(true);
                        break;
                    case 105:
                        if (readUncompressed(0)) {
                            continue;
                        }
                        break;
                    case 106:
                        if (readUncompressed(1)) {
                            continue;
                        }
                        break;
                    default:
                        errorCode = 3;
                }
                break;
            }
            break;
        }

        if (errorCode >= 7 && byteAlign) {
            // Bytes are loaded whole, so the low three bits of bitCount are the unread part of the
            // current byte.
            bitCount &= ~7;
        }

        // errorCode 1 produces no row and leaves outEnd as it was; 8 sets eof with no row; every
        // other outcome produces a row.
        switch (errorCode) {
            case 1:
                break;
            case 8:
                eof = true;
                break;
            default:
                // For example, with Rows 100 and DoRTC false, eof is set after the hundredth row,
                // and replaced rows count toward it.
                if (++rowIndex == rows && !doRtc) {
                    eof = true;
                }
                // Clean ends (6 or 7) finish the row and end recovery, except a codeState 4 row
                // decoded while still recovering, which is handled as damaged.
                if (errorCode >= 6 && (!eolPending || recoveryCount == 0)) {
                    recoveryCount = 0;
                    finishRow();
                } else {
                    // The count is post-incremented. With DamagedRowsBeforeError 2 the first two
                    // damaged rows are replaced and the third sets pendingError; with 0, or with K
                    // below zero, the first one does.
                    if (damagedRowsBeforeError <= damagedRowCount++ || kFactor < 0) {
                        pendingError = new FilterException("CCITTFaxDecode: Too many damaged rows");
                        return;
                    }
                    // a damaged row repeats the previous row first, then blank rows
                    if (recoveryCount++ <= 0) {
                        // When the damage came after decodeRow's own swap, this swaps the previous
                        // row back into codingLine, so it is output again and becomes the next
                        // reference.
                        swapLines();
                    } else {
                        startRow();
                    }
                }

                // expand the run lengths of the row into packed bits
                int bitPos;
                // Output starts at bit outPos × 8 and covers columns bits. Slots are read in
                // pairs: first a run of 1 bits, then a run of 0 bits.
                int rowEnd = (bitPos = outPos << 3) + columns;
                // Starting at slot 0 turns even-slot runs into 1 bits; starting at slot 1 turns
                // them into 0 bits.
                writeIndex = blackIs1 ? 1 : 0;
                while (bitPos < rowEnd) {
                    int onesRun = codingLine[writeIndex];
                    int bitOffset;
                    // Completes a partly filled byte by setting its low bits. onesRun goes
                    // negative when the run ends inside that byte.
                    if ((bitOffset = bitPos & 7) != 0) {
                        outBuf[bitPos >>> 3] |= 255 >>> bitOffset;
                        bitPos += 8 - bitOffset;
                        onesRun -= 8 - bitOffset;
                    }
                    // Fills whole bytes with ones, rounding up; the overshoot is undone by the
                    // zeros step. For example, bitPos 0 and onesRun 3 write one 0xFF byte and
                    // leave bitPos 8 and onesRun -5, so zeros start at bit 3.
                    if (onesRun > 0) {
                        int byteIndex = bitPos >>> 3;
                        int byteCount = onesRun + 7 >>> 3;
                        bitPos += byteCount << 3;
                        onesRun -= byteCount << 3;
                        for (; byteCount > 0; byteCount--) {
                            outBuf[byteIndex++] = -1;
                        }
                    }
                    int zerosPos = bitPos + onesRun;
                    int zerosRun = codingLine[writeIndex + 1];
                    int zerosOffset;
                    // Clears the rest of the partial byte. Continuing the example with 10 zeros,
                    // byte 0 becomes 0xE0, one whole zero byte follows, and bitPos ends at 13.
                    if ((zerosOffset = zerosPos & 7) != 0) {
                        outBuf[zerosPos >>> 3] &= ~(255 >>> zerosOffset);
                        zerosPos += 8 - zerosOffset;
                        zerosRun -= 8 - zerosOffset;
                    }
                    if (zerosRun > 0) {
                        int byteIndex = zerosPos >>> 3;
                        int byteCount = zerosRun + 7 >>> 3;
                        zerosPos += byteCount << 3;
                        zerosRun -= byteCount << 3;
                        for (; byteCount > 0; byteCount--) {
                            outBuf[byteIndex++] = 0;
                        }
                    }
                    bitPos = zerosPos + zerosRun;
                    writeIndex += 2;
                }
                int tailBits;
                // Clears the unused low bits of the last byte, so padding past columns is 0.
                if ((tailBits = bitPos & 7) != 0) {
                    outBuf[bitPos >>> 3] &= ~(255 >>> tailBits);
                    bitPos += 8 - tailBits;
                }
                // With outPos 0 on entry, outEnd is the row's byte count, for example 216 for 1728
                // columns.
                outEnd = bitPos >>> 3;
                outPos = 0;
        }
    }
}
