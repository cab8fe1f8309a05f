/*
 * Loads a whole file, named by dir and fileName joined with no separator, into a byte array sized
 * to the file length. A missing file, an open failure or a short read each give a one-byte array
 * rather than null.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

// =========================================================
// PURPOSE: Reads a local file into memory as a byte array
// =========================================================
final class FileBytesReader {
    public static byte[] readFileBytes(String dir, String fileName) {
        // This single zero byte is the reply for every failure, so it cannot be told apart from a
        // one-byte file by length alone.
        byte[] buffer = new byte[1];
        String szFile = dir + fileName;
        File file = new File(szFile);
        if (!PathCheck.exists(szFile)) {
            return buffer;
        }
        try {
            InputStream is = new FileInputStream(file);
            byte[] bytes = new byte[(int)file.length()];
            int offset = 0;
            int numRead = 0;
            // read may return fewer bytes than asked for, so the offset advances until the array
            // is full or read returns -1 at end of stream.
            while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }
            // A stream that ended early lands in the IOException handler below and returns buffer.
            if (offset < bytes.length) {
                throw new IOException("Could not completely read file " + file.getName());
            }
            is.close();
            return bytes;
        }
        catch (FileNotFoundException fne) {
            System.err.println("file not found");
            return buffer;
        }
        catch (IOException ie) {
            System.err.println("I O exception");
            return buffer;
        }
    }
}
