package it.sauronsoftware.ftp4j;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.apache.commons.net.MalformedServerReplyException;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamException;

/**
 * Stand-in for ftp4j's FTPClient under the packed name the program uses
 * (it.sauronsoftware.ftp4j.b_2), handing on to commons-net's FTPClient: connect, log in, change
 * folder, store a text as a file, log out. Like ftp4j it works in passive mode on port 21.
 */
public class b_2 {

    private final FTPClient client = new FTPClient();

    public b_2() {
    }

    /** Connects to the server on port 21 and reads its greeting. */
    public void a(String host) throws IOException, m, k {
        try {
            this.client.connect(host);
        } catch (MalformedServerReplyException e) {
            throw new m(e.getMessage());
        }
        if (!FTPReply.isPositiveCompletion(this.client.getReplyCode())) {
            k refused = refused();
            this.client.disconnect();
            throw refused;
        }
        this.client.enterLocalPassiveMode();
    }

    /** Logs in. */
    public void a(String user, String password) throws IOException, m, k {
        boolean done;
        try {
            done = this.client.login(user, password);
        } catch (MalformedServerReplyException e) {
            throw new m(e.getMessage());
        }
        if (!done) {
            throw refused();
        }
    }

    /** Changes the working folder on the server. */
    public void b(String directory) throws IOException, m, k {
        boolean done;
        try {
            done = this.client.changeWorkingDirectory(directory);
        } catch (MalformedServerReplyException e) {
            throw new m(e.getMessage());
        }
        if (!done) {
            throw refused();
        }
    }

    /** Stores the text as the file fileName in the working folder, replacing what was there. */
    public void b(String content, String fileName) throws IOException, m, k, i {
        boolean done;
        try {
            done = this.client.storeFile(fileName, new ByteArrayInputStream(content.getBytes()));
        } catch (MalformedServerReplyException e) {
            throw new m(e.getMessage());
        } catch (CopyStreamException e) {
            throw new i("Data transfer of " + fileName + " failed", e);
        }
        if (!done) {
            throw refused();
        }
    }

    /** Logs out and closes the connection. */
    public void a() throws IOException, m, k {
        try {
            this.client.logout();
        } catch (MalformedServerReplyException e) {
            throw new m(e.getMessage());
        } finally {
            this.client.disconnect();
        }
    }

    private k refused() {
        return new k(this.client.getReplyCode(), this.client.getReplyString().trim());
    }
}
