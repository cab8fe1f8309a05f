package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class ModeTable: where one coding state of the CCITT
 * fax decoder starts in its three tables (code lengths in FaxCodes.table, first-level codes,
 * second-level codes).
 */
final class ModeTable {
    final int codeOffset;
    final int runOffset;
    final int secondOffset;

    ModeTable(int codeOffset, int runOffset, int secondOffset) {
        this.codeOffset = codeOffset;
        this.runOffset = runOffset;
        this.secondOffset = secondOffset;
    }
}
