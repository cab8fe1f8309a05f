package app.ui;

final class HtmlLoader {
   static String loadHtml(String name) {
      while(true) {
         String page;
         if(name.startsWith("www.")) {
            page = UrlTextReader.fetchText("http://", name);
         } else {
            page = FileTextReader.readFileWithNewlines("", name);
         }

         // a page is only accepted once its closing tag has been read
         if(StringUtil.contains(page, "</HTML>") || StringUtil.contains(page, "</html>")) {
            return page;
         }

         // An answer of 1 ends the whole program, and any other answer retries the same name.
         if(ExitPromptDialog.askExitConfirm("HTML file error") == 1) {
            System.exit(0);
         }
      }
   }
}
