package it.sauronsoftware.ftp4j;

/**
 * Stand-in for ftp4j's FTPAbortedException under the packed name the program catches
 * (it.sauronsoftware.ftp4j.a_2): a transfer was aborted.
 */
public class a_2 extends Exception {

    public a_2() {
        super();
    }
}
