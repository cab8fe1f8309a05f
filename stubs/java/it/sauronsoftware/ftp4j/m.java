package it.sauronsoftware.ftp4j;

/**
 * Stand-in for ftp4j's FTPIllegalReplyException under the packed name the program catches
 * (it.sauronsoftware.ftp4j.m): the server sent a reply that is not FTP.
 */
public class m extends Exception {

    public m(String message) {
        super(message);
    }
}
