package it.sauronsoftware.ftp4j;

/**
 * Stand-in for ftp4j's FTPException under the packed name the program catches
 * (it.sauronsoftware.ftp4j.k): the server refused a command, with its reply code and text.
 */
public class k extends Exception {

    private final int code;

    public k(int code, String message) {
        super(message);
        this.code = code;
    }

    public String toString() {
        return getClass().getName() + " [code=" + this.code + ", message= " + getMessage() + "]";
    }
}
