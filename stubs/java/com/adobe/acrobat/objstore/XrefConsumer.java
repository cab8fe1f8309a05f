package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing interface XrefConsumer: receives the entries and
 * trailers of a document's cross-reference table as they are read or rebuilt.
 */
interface XrefConsumer {
    void addInUseEntry(int objNum, short generation, int offset);

    void addFreeEntry(int objNum, int nextFree, short generation);

    void addTrailer(IndirectReference trailer);
}
