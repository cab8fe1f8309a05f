/*
 * Streams byte ranges of a URL to a RangeHandler on a background thread that the constructor
 * starts. run opens a connection in up to five attempts. When the pending set is not the whole
 * resource, it asks for those ranges with an HTTP Range header. It reads the reply as one range,
 * as a body split by a boundary, or as the full content. For each segment it hands this stream to
 * the handler's consume and subtracts the consumed bytes from pending, then makes a new request
 * while ranges remain and the stream is open. Errors are stored, reported to the handler and
 * rethrown by the read methods.
 */
package com.adobe.acrobat.net;

import com.adobe.acrobat.data.ByteRange;
import com.adobe.acrobat.data.RangeHandler;
import com.adobe.acrobat.data.RangeSet;
import com.adobe.acrobat.gui.KeyBindings;
import com.adobe.acrobat.objstore.Linearization;
import com.adobe.acrobat.util.Strings;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Properties;

import netscape.security.PrivilegeManager;

final class URLByteStream extends InputStream implements Runnable
{

    /**
     * For "bytes 500-999/2000" the text between "bytes" and '/' is " 500-999", which is split at
     * '-' into 500 and 999 to give ByteRange(500, 999). A missing '/', a missing or leading dash,
     * or a non-number gives null.
     */
    private static ByteRange parseRange(String s)
    {
        int i = s.indexOf("bytes") + 5;
        int j = s.indexOf('/');
        if (i < 0 || j < 0)
            return null;
        String s1 = s.substring(i, j);
        int k = s1.indexOf('-');
        if (k <= 0)
            return null;
        int l;
        int i1;
        boolean flag;
        try
        {
            l = Integer.parseInt(s1.substring(0, k).trim());
            i1 = Integer.parseInt(s1.substring(k + 1).trim());
            flag = l <= i1;
        }
        catch(NumberFormatException numberformatexception)
        {
            return null;
        }
        Linearization.assertTrue(flag);
        return new ByteRange(l, i1);
    }

    /**
     * For "multipart/byteranges; Boundary= xyz" this gives content-type "multipart/byteranges" and
     * boundary "xyz". A null value gives an empty Properties, so later lookups return null.
     */
    private static Properties parseHeaders(String s)
    {
        String s3;
        String s4;
        Properties properties = new Properties();
        if (s == null)
            return properties;
        // Splits a content-type value on ';'. The first piece is stored as the type, and each
        // later "name=value" piece is stored with its name trimmed and lowercased and its value trimmed.
        while(s.length() > 0) 
        {
            String s2 = s;
            int i;
            int j;
            if ((i = s.indexOf(';')) >= 0)
            {
                if (i > 0)
                    s2 = s.substring(0, i);
                else
                    s2 = "";
                if (i + 1 < s.length())
                    s = s.substring(i + 1);
                else
                    s = "";
            } else
            {
                s = "";
            }
            // The first piece is stored even when empty, so the map is non-empty from then on and
            // every later piece is treated as a parameter.
            if (properties.isEmpty())
            {
                properties.put("content-type", s2);
                continue;
            }
            if ((j = s2.indexOf('=')) <= 0)
                continue;
            s3 = s2.substring(0, j).trim().toLowerCase();
            s4 = "";
            if (j + 1 < s2.length())
                s4 = s2.substring(j + 1).trim();
            properties.put(s3, s4);
        }
        return properties;
    }

    /**
     * Sets segment and remaining for the next block of body data and returns false when there is
     * none. A multipart reply reads a boundary line and part headers from the stream. A plain
     * reply reads nothing.
     */
    private boolean readPartHeaders(InputStream inputstream)
        throws IOException
    {
        if (multipart)
        {
            String s;
            // skip to the next boundary line; end of stream or the closing boundary means there is no further part
            for(int i = boundary.length(); (s = readLine(inputstream)).length() < i ? s.length() != 1 || s.charAt(0) != '\uFFFF' : !boundary.equals(s.substring(0, i)) || s.length() != i && !s.substring(i).equals("--"););
            // A closing boundary (the boundary followed by "--") and the end-of-stream marker both
            // differ in length from the bare boundary, so no further part follows.
            if (s.length() != boundary.length())
                return false;
            Properties properties = new Properties();
            String s1;
            int j;
            // Headers run until a blank line, because readLine turns "\r\n" into " " and "\n" into
            // "", both shorter than 2. A line with no ':' after its first character also stops the
            // loop.
            while ((s1 = readLine(inputstream)).length() > 1 && (j = s1.indexOf(':')) > 0)
            {
                String s2 = "";
                if (j + 1 < s1.length())
                    s2 = s1.substring(j + 1);
                // Names are trimmed and lowercased. Values keep the leading space readLine leaves,
                // which parseRange tolerates because it trims the numbers.
                properties.put(s1.substring(0, j).trim().toLowerCase(), s2);
            }

            String s3;
            if ((s3 = properties.getProperty("content-range")) == null)
                s3 = properties.getProperty("range");
            // A part with neither Content-Range nor Range, or with an unparseable range, ends
            // reading just as the closing boundary does.
            if (s3 == null)
                return false;
            segment = parseRange(s3);
            if (segment == null)
                return false;
            remaining = segment.getLength();
        } else
        {
            // A non-multipart reply is one block that starts at the first range of lastRange, with
            // remaining set to the total length of all its ranges.
            segment = getRange().first();
            remaining = getRange().totalLength();
        }
        return true;
    }

    /**
     * pending and lastRange both start as the requested set. The worker starts at once, so consume
     * calls can happen while the creator is still running.
     */
    URLByteStream(RequestContext rs, RangeHandler handler, RangeSet rs1)
    {
        error = null;
        closed = false;
        segment = null;
        markedSegment = null;
        remaining = 0;
        markedRemaining = 0;
        pending = rs1;
        owner = handler;
        source = rs;
        lastRange = rs1;
        thread = new Thread(this, "URLByteStream");
        thread.start();
    }

    /**
     * run checks closed before each request and before each consume. join then blocks until the
     * worker ends. An interrupt during the wait becomes InterruptedIOException and skips
     * super.close.
     */
    public final void close()
        throws IOException
    {
        try
        {
            closed = true;
            thread.join();
        }
        catch(InterruptedException interruptedexception)
        {
            throw new InterruptedIOException();
        }
        super.close();
    }

    /**
     * Returns the requested set until a 206 reply replaces it with the range the server reports.
     */
    final synchronized RangeSet getRange()
    {
        return lastRange;
    }

    public final boolean isClosed()
    {
        return closed;
    }

    /**
     * The underlying mark is paired with a snapshot of remaining and segment, so reset puts the
     * counters back in line with the bytes that will be read again.
     */
    public final void mark(int i)
    {
        input.mark(i);
        markedRemaining = remaining;
        markedSegment = segment;
    }

    public final boolean markSupported()
    {
        return input.markSupported();
    }

    /**
     * An error stored by the worker is thrown to the reader first. Each byte returned lowers
     * remaining by one, and end of stream leaves it unchanged.
     */
    public final int read()
        throws IOException
    {
        int i;
        if (error != null)
            throw error;
        if ((i = input.read()) != -1)
            remaining--;
        return i;
    }

    public final int read(byte abyte0[], int i, int j)
        throws IOException
    {
        if (error != null)
            throw error;
        // The length is clamped to the room after the offset: a 100-byte array with offset 90 and
        // length 20 reads at most 10 bytes.
        int k = Math.min(abyte0.length - i, j);
        int l;
        if ((l = input.read(abyte0, i, k)) > 0)
            remaining -= l;
        return l;
    }

    // reads one line with whitespace collapsed; at end of stream an empty line becomes the single char '\uFFFF'
    private static String readLine(InputStream inputstream)
        throws IOException
    {
        StringBuffer stringbuffer = new StringBuffer();
        boolean flag = false;
        int i;
        do
        {
            // A line ends at LF, at a zero byte or at end of stream, and i keeps the value that
            // stopped it.
            if ((i = inputstream.read()) <= 0 || i == 10)
                break;
            // Whitespace before the first visible character becomes one leading space. After it,
            // each whitespace or control character becomes a space, except CR, so "--xyz\r" reads
            // as "--xyz" and matches the boundary exactly.
            if (Character.isISOControl((char)i) || Character.isWhitespace((char)i))
            {
                if (!flag)
                {
                    if (stringbuffer.length() == 0)
                        stringbuffer.append(' ');
                    continue;
                }
                if (i != 13)
                    stringbuffer.append(' ');
                continue;
            }
            flag = true;
            stringbuffer.append((char)i);
        } while(true);
        if (i < 0 && stringbuffer.length() == 0)
            stringbuffer.append((char)i);
        return stringbuffer.toString();
    }

    public final void reset()
        throws IOException
    {
        input.reset();
        remaining = markedRemaining;
        segment = markedSegment;
    }

    public final void run()
    {
        URL url;
        url = source.url;
        try
        {
            com.adobe.acrobat.util.Platform f1;
            // Network permission is asserted through the VM's own security API. Any exception that
            // escapes here or outside the inner handlers reaches the outer catch, which reports
            // Unauthorized.
            if ((f1 = com.adobe.acrobat.util.Platform.getInstance()).isMicrosoftVM())
            {
                PolicyEngine.assertPermission(PermissionID.SYSTEM);
            } else
            if (f1.isNetscapeVM())
            {
                PrivilegeManager.enablePrivilege("UniversalConnect");
                PrivilegeManager.enablePrivilege("UniversalConnectWithRedirect");
            }
// Each pass makes one request for whatever is still pending. The loop ends once close is called or
// pending is empty.
requests:
            while (!closed && !pending.isEmpty())
            {
                try
                {
                    int i = 0;
                    // On a failure in the fifth attempt the translated error is stored and run
                    // returns, and the finally blocks close the input and report the error to the
                    // owner.
                    for (; i < 5; i++)
                    {
                        try
                        {
                            connection = url.openConnection();
                            connection.setUseCaches(true);
                            com.adobe.image.DebugLog.log((new StringBuffer(String.valueOf(String.valueOf(connection.getClass())))).append(" instanceof HttpURLConnection == ").append(connection instanceof HttpURLConnection).toString());
                            // With user interaction disabled, any stored Authorization value is
                            // sent with the request instead.
                            if (KeyBindings.isNonInteractive())
                            {
                                connection.setAllowUserInteraction(false);
                                String s;
                                if ((s = (source.getAuthSource()).getAuthorization()) != null)
                                    connection.setRequestProperty("Authorization", s);
                            } else
                            {
                                connection.setAllowUserInteraction(true);
                            }
                            // Only HTTP connections get a Range header, and only when pending does
                            // not cover the whole resource.
                            if (!pending.isWhole())
                                if (connection instanceof HttpURLConnection)
                                    connection.setRequestProperty("Range", pending.toHeaderValue());
                            connection.connect();
                            input = connection.getInputStream();
                            break;
                        }
                        catch(IOException ioexception)
                        {
                            if (i == 4)
                            {
                                error = translateError(ioexception);
                                return;
                            }
                        }
                        catch(Exception exception)
                        {
                            if (i == 4)
                            {
                                error = new StreamException("Error:File:FileNotFound", new Object[] {Strings.toDisplay(url.toString())});
                                return;
                            }
                        }
                    }
                    // These defaults cover a reply that is neither a single range nor multipart,
                    // and they are reset for each request.
                    multipart = false;
                    currentRange = RangeSet.empty();
                    if (connection instanceof HttpURLConnection)
                    {
                        int j = ((HttpURLConnection)connection).getResponseCode();
                        Properties properties = parseHeaders(connection.getContentType());
                        // On a 206, a Content-range header means one range. Otherwise a boundary
                        // parameter in the content type means a multipart body that covers the
                        // pending set. lastRange takes the result either way.
                        if (j == 206)
                        {
                            String s1;
                            if ((s1 = connection.getHeaderField("Content-range")) != null)
                            {
                                currentRange = new RangeSet(parseRange(s1));
                            } else
                            {
                                if ((boundary = properties.getProperty("boundary")) != null)
                                {
                                    boundary = (new StringBuffer("--")).append(boundary).toString();
                                    multipart = true;
                                    currentRange = pending;
                                }
                            }
                            lastRange = currentRange;
                        } else
                        if (j != 200)
                        {
                            // Any status other than 200 or 206 ends the stream: 404 maps to
                            // not-found, and others to a bad-response error that carries the code.
                            if (j == 404)
                                error = new StreamException("Error:File:FileNotFound", new Object[] {Strings.toDisplay(url.toString())});
                            else
                                error = new StreamException("Error:HTTP:BadResponseCode", new Object[] {Strings.toDisplay(url.toString()), Integer.toString(j)});
                            return;
                        }
                    }
                    int cur_seg_end_;
                    do
                    {
                        // With no current segment, the next part's headers are read. If there are
                        // none, or close was called, the outer loop checks pending again and may
                        // issue a new request.
                        if (closed || segment == null && !readPartHeaders(input))
                            continue requests;
                        // consume gets this stream and the segment and returns how many bytes it
                        // took from the segment's start; zero or less stops this request. For
                        // segment 1000-1999 and a return of 200, bytes 1000-1199 leave pending and
                        // segment then starts at 1200.
                        i = owner.consume(this, segment);
                        cur_seg_end_ = segment.getStart();
                        if (i <= 0)
                            break;
                        pending = pending.subtract(new ByteRange(cur_seg_end_, (cur_seg_end_ + i) - 1));
                        segment = segment.from(cur_seg_end_ + i);
                    } while(true);
                    // The start offset where consumption stopped is sent to source and passed to
                    // trimFrom on pending before the next pass.
                    source.notifyStoppedAt(cur_seg_end_);
                    pending = pending.trimFrom(cur_seg_end_);
                }
                catch(IOException ioexception2)
                {
                    error = translateError(ioexception2);
                    return;
                }
                finally
                {
                    // The input is closed and an HTTP connection is disconnected after every
                    // request, including the error returns.
                    try
                    {
                        if (input != null)
                            input.close();
                    }
                    catch(IOException ioexception3) { }
                    if (connection instanceof HttpURLConnection)
                        ((HttpURLConnection)connection).disconnect();
                }
            }
        }
        catch(Exception exception1)
        {
            com.adobe.image.DebugLog.log((new StringBuffer("URLByteStream:UniversalConnectWithRedirect Refused: ")).append(exception1.toString()).toString());
            error = new StreamException("Error:HTTP:Unauthorized", null);
        }
        finally
        {
            // The owner gets any stored error once, as the worker ends, and closed is set so
            // isClosed reports the finished stream.
            if (error != null)
                owner.reportError(error);
            closed = true;
        }
    }

    /**
     * Unknown hosts and missing files both become a not-found StreamException that carries the
     * exception's message. Any other IOException is returned unchanged.
     */
    private static IOException translateError(IOException ioexception)
    {
        if (ioexception instanceof UnknownHostException)
            ioexception = new StreamException("Error:File:FileNotFound", new Object[] {Strings.toDisplay(ioexception.getLocalizedMessage())});
        else
        if (ioexception instanceof FileNotFoundException)
            ioexception = new StreamException("Error:File:FileNotFound", new Object[] {Strings.toDisplay(ioexception.getLocalizedMessage())});
        return ioexception;
    }

    private Thread thread;
    private RangeHandler owner;
    /**
     * Bytes still wanted: consumed ranges are subtracted, and each new request asks for what is
     * left.
     */
    private RangeSet pending;
    private RangeSet currentRange;
    private RangeSet lastRange;
    private RequestContext source;
    private IOException error;
    /**
     * Volatile because close writes it on the caller's thread while run reads it on the worker
     * thread.
     */
    private volatile boolean closed;
    private boolean multipart;
    private URLConnection connection;
    private InputStream input;
    /**
     * The range now being delivered, advanced as consume reports progress.
     */
    private ByteRange segment;
    private ByteRange markedSegment;
    /**
     * Bytes left in the current part or range; the read methods decrement it.
     */
    private int remaining;
    private int markedRemaining;
    /**
     * The boundary parameter with "--" prefixed, as it appears on delimiter lines.
     */
    private String boundary;
}
