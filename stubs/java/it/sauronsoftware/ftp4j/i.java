package it.sauronsoftware.ftp4j;

/**
 * Stand-in for ftp4j's FTPDataTransferException under the packed name the program catches
 * (it.sauronsoftware.ftp4j.i): a file's data connection broke off.
 */
public class i extends Exception {

    public i(String message, Throwable cause) {
        super(message, cause);
    }
}
