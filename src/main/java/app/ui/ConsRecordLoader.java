package app.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class ConsRecordLoader {
   private static String lastResponse;

   /**
    * With featureFlagBH set, the local result is returned directly. With featureFlagBu set, the
    * record comes from the server query. Otherwise the remote file is retried while it equals
    * "ZZ".
    */
   static String loadConsRecord(String company, String group, String number, String questionNumber, String suffix) {
      String result = "";
      // For example, group "G1", number "5", fileSuffix "a" and suffix "c" give "G15ac.txt".
      String fileName = group + number + AppLoader.fileSuffix + suffix + ".txt";
      if(AppLoader.featureFlagBH) {
         result = FirstLineReader.readFirstLineConverted(AppLoader.consBinDir, fileName);
      }

      if(AppLoader.featureFlagBH) {
         return result;
      }

      // For number "5" the version is "q5", so the server URL path becomes "/vq5rc.php".
      String version = "q" + number;
      if(AppLoader.featureFlagBu) {
         return fetchConsRecord(company, group, version, questionNumber);
      }

      String record;
      while((record = UrlFirstLineReader.fetchFirstLine(AppLoader.consPath, fileName)).equals("ZZ")) {
         if(ConnectionCheck.checkConnection()) {
            return record;
         }

         if(ExitPromptDialog.askExitConfirm("cons rec") == 1) {
            System.exit(0);
         }
      }

      return record;
   }

   /**
    * Every query parameter is URL-encoded as UTF-8, so values containing "&" or spaces stay within
    * their own field.
    */
   private static String fetchConsRecord(String company, String group, String version, String questionNumber) {
      String url = new StringBuilder().append(AppConfig.serverUrl).append("/").append("v").append(version).append("rc")
            .append(".php?").append("passw=").append(encodeParam(AppConfig.password)).append("&company=")
            .append(encodeParam(company)).append("&pgroup=").append(encodeParam(group)).append("&qnumber=")
            .append(encodeParam(questionNumber)).toString();
      // An empty response counts as a failure just like one starting with "ZZ". A true connection
      // check sets errorState to 1 and returns "ZZ".
      while((lastResponse = UrlTextFetcher.fetchText(url)).length() == 0 || lastResponse.startsWith("ZZ")) {
         if(ConnectionCheck.checkConnection()) {
            AppLoader.errorState = 1;
            return "ZZ";
         }

         if(ExitPromptDialog.askExitConfirm("screeninfo error " + questionNumber) == 1) {
            System.exit(0);
         }
      }

      return lastResponse;
   }

   private static String encodeParam(Object value) {
      try {
         return URLEncoder.encode(String.valueOf(value), "UTF-8");
      } catch (UnsupportedEncodingException e) {
         // This is not expected in practice, because UTF-8 is a charset every Java platform must
         // support.
         throw new IllegalStateException(e);
      }
   }
}
