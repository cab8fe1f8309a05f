/*
 * Presents a string as a read-only activation DataSource. The text is stored as ISO-8859-1 bytes,
 * and every getInputStream call returns a fresh stream over them, so the content can be read
 * repeatedly.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.activation.DataSource;

public class ppxByteArrayDataSource implements DataSource {
   private byte[] data;
   private String type;

   public ppxByteArrayDataSource(String text, String type) {
      try {
         // ISO-8859-1 gives one byte per character; characters outside its range are replaced.
         this.data = text.getBytes("iso-8859-1");
      } catch (UnsupportedEncodingException e) {
      }

      this.type = type;
   }

   public InputStream getInputStream() throws IOException {
      // Data stays null only when the encoding lookup throws, and reading then reports "no data".
      if (this.data == null) {
         throw new IOException("no data");
      } else {
         return new ByteArrayInputStream(this.data);
      }
   }

   public OutputStream getOutputStream() throws IOException {
      throw new IOException("cannot do this");
   }

   public String getContentType() {
      return this.type;
   }

   public String getName() {
      return "dummy";
   }
}
