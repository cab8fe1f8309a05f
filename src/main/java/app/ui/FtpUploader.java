/*
 * Uploads a file through the ftp4j library. The host, then user and password, then the directory,
 * and then the source and target names go to successive calls on a b_2 instance. It returns 0 once
 * all calls finish.
 */
package app.ui;

import it.sauronsoftware.ftp4j.a_2;
import it.sauronsoftware.ftp4j.b_2;

import java.io.IOException;

public final class FtpUploader {
    public static int uploadWithFtp4j(String host, String user, String password, String directory, String targetName, String sourceName) {
        try {
            if (false) {
                throw (a_2) null;
            }
            b_2 client;
            (client = new b_2()).a(host);
            client.a(user, password);
            client.b(directory);
            client.b(sourceName, targetName);
            client.a();
            return 0;
        } catch (IOException e) {
            System.err.println("pIO error");
        } catch (it.sauronsoftware.ftp4j.m e) {
            System.err.println("FTP illegal reply");
        } catch (it.sauronsoftware.ftp4j.k e) {
            System.err.println("FTP Exception");
            return -1;
        } catch (it.sauronsoftware.ftp4j.i e) {
            System.err.println("FTP datatransfer error");
            return -2;
        } catch (a_2 e) {
            return -3;
        }

        return -1;
    }
}
