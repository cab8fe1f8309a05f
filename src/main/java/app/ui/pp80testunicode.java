/*
 * Fills CodeTable, then runs the key-offset decoder and encoder and the int-to-UTF-8 helper
 * against fixed sample inputs. Finally it decodes a sample string two characters at a time,
 * joining the results.
 */
package app.ui;

public class pp80testunicode {
   public static void main(String[] args) {
      // Runs before the calls below, all of which take CodeTable's base value and one of its maps
      // as arguments.
      CodeTable.populate();
      String result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "1b");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "<E");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "<J");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "=E");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, ">E");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "?E");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "@E");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "AE");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "zf");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "1b");
      result = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "1g");
      result = KeyOffsetEncoder.encodeKeyOffset(CodeTable.baseValue, CodeTable.reverseMap, 48);
      result = KeyOffsetEncoder.encodeKeyOffset(CodeTable.baseValue, CodeTable.reverseMap, 21);
      result = KeyOffsetEncoder.encodeKeyOffset(CodeTable.baseValue, CodeTable.reverseMap, 3893);
      IntBytesToString.intToUtf8String(74);
      IntBytesToString.intToUtf8String(120);
      IntBytesToString.intToUtf8String(141);
      String sample = "AB8befCD";
      String decodedText = "";
      String pair = null;
      // Worked example: the sample has 8 characters, so limit is 8 / 2 + 3 = 7. Index then takes
      // 0, 2, 4 and 6, giving the pairs "AB", "8b", "ef" and "CD", and index 8 fails the test.
      int limit = sample.length();
      limit /= 2;
      limit += 3;

      for(int index = 0; index < limit; index += 2) {
         pair = sample.substring(index, index + 2);
         pair = KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, pair);
         // Each decoded pair is followed by a single space, so four pairs give four
         // space-terminated pieces.
         decodedText = decodedText + pair + " ";
      }

   }
}
