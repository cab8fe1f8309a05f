package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

final class SystemInfoLoader {
   static String[] values = new String[200];
   static int valueCount;
   static String[] codes = new String[100];
   static int codeCount;
   static String[] options = new String[20];
   static int optionCount;
   static String[] groups = new String[30];
   static int groupCount;
   static String[] labels = new String[20];
   static int labelCount;
   static String[] extras = new String[20];
   static int extraCount;

   /**
    * Reads only the first line of "<prefix><group><number><kind>.txt" and splits it on ";" into
    * the static array for that kind. A missing file or an empty file shows the fatal exit dialog
    * and returns "ZZ".
    */
   static String loadSystemInfo(String prefix, String group, String number, int kind) {
      String line = " ";
      String fileName = prefix + group + number + kind + ".txt";
      if(AppLoader.featureFlagCc && !FolderFileCheck.exists(AppLoader.saBinDir, fileName)) {
         FatalExitDialog.exitWithMessage(AppLoader.featureFlagCc, "systeminfof");
         return "ZZ";
      }

      if(!AppLoader.featureFlagCc && !ServerFileCheck.isReachable(AppLoader.saPath, fileName)) {
         FatalExitDialog.exitWithMessage(AppLoader.featureFlagCc, "systeminfof");
         return "ZZ";
      }

      try {
         boolean done = false;
         BufferedReader reader;
         if(!AppLoader.featureFlagCc) {
            String address = AppLoader.saPath + fileName;
            URLConnection connection = new URL(address).openConnection();
            connection.connect();
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            line = reader.readLine();
         } else {
            String path = AppLoader.saBinDir + fileName;
            reader = new BufferedReader(new FileReader(path));
            line = reader.readLine();
         }

         // A file without even one line counts as a missing record.
         if(line == null) {
            FatalExitDialog.exitWithMessage(AppLoader.featureFlagCc, "systeminfo norec");
            return "ZZ";
         }

         switch(kind) {
         case 2:
            values = line.split(";");
            valueCount = values.length;
            break;
         case 3:
            codes = line.split(";");
            // "ALL" as the first field leaves codeCount unchanged. Other values set the count and
            // drain the rest of the file unread.
            if(!codes[0].equals("ALL")) {
               codeCount = codes.length;
               // read the rest of the file
               while(!done) {
                  if((line = reader.readLine()) == null) {
                     done = true;
                  }
               }
            }
            // The enquiry windows' one table kind queried across companies, alone and only with
            // permission: the consolidation tables (qcona, qconb...), which the list's "Gcon"
            // grants ("ALLngc" withholds it). An empty name would match every table.
            AppLoader.extraTableName = AppLoader.specialTablePrefix = "qcon";
            AppLoader.hasExtraItem = AppLoader.allowSpecial = AccessCheck.isAllowed("Gcon");
            break;
         case 4:
            options = line.split(";");
            // recordFlag is true only when ";R" appears after the start of the line. For example,
            // "A;R" sets it, while "R;A" does not.
            if(line.indexOf(";R") > 0) {
               AppLoader.recordFlag = true;
            } else {
               AppLoader.recordFlag = false;
            }

            optionCount = options.length;
            break;
         case 6:
            groups = line.split(";");
            if(!groups[0].equals("ALL")) {
               // "NON" explicitly means no groups, so groupCount becomes 0 and the rest of the
               // file is not read.
               if(groups[0].equals("NON")) {
                  groupCount = 0;
                  break;
               }

               groupCount = groups.length;
               // read the rest of the file
               while(!done) {
                  if((line = reader.readLine()) == null) {
                     done = true;
                  }
               }
            }
            break;
         case 7:
            labels = line.split(";");
            labelCount = labels.length;
            break;
         case 9:
            // For kind 9 the line only matters when it is exactly "N", which is returned early.
            if(line.equals("N")) {
               return "N";
            }
            break;
         case 10:
            extras = line.split(";");
            extraCount = extras.length;
            break;
         default:
            break;
         }

         // The early returns above skip this close. Errors are only printed, and the last line
         // read is still returned, which may be null after draining the file.
         reader.close();
      } catch (MalformedURLException e) {
         System.err.println("possible ERROR Not found URL BASE " + e.getMessage());
      } catch (IOException e) {
         System.err.println("*** Error of " + e.toString());
      } catch (SecurityException e) {
         System.err.println("*** Error of " + e.toString());
      }

      return line;
   }
}
