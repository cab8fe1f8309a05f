package app.ui;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ServerSelfTestsTest {

    /**
     * The three self-tests fetch employee 33's record from the server host they name; the
     * JVM's proxy setting points that host at the stand-in. A failed fetch prints its error.
     */
    @Test
    public void selfTestsFetchTheirRecordWithoutAnError() {
        PrintStream standardError = System.err;
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8080");
        System.setErr(new PrintStream(errors, true));
        try {
            pps01test.main(new String[0]);
            pps02test.main(new String[0]);
            pps03test.main(new String[0]);
        } finally {
            System.setErr(standardError);
            System.clearProperty("http.proxyHost");
        }
        assertEquals("", errors.toString());
        assertEquals(0, AppLoader.skipFlag);
    }
}
