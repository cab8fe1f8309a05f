package app.ui;

final class GroupFileLoader {
   /**
    * Kind "x" gives a flat name such as "12AB3x.txt". Kind "p" goes under "g<group>/pf/" and every
    * other kind under "g<group>/hf/". For example, group "12", section "A", number "3", kind "h"
    * gives "g12/hf/12A3h.txt".
    */
   static String loadGroupFile(String group, String section, String number, String kind) {
      String fileName;
      if(!kind.equals("x")) {
         if(kind.equals("p")) {
            fileName = new StringBuilder().append("g").append(group).append("/").append("pf/").append(group).append(section)
                  .append(number).append(kind).append(".txt").toString();
         } else {
            fileName = new StringBuilder().append("g").append(group).append("/").append("hf/").append(group).append(section)
                  .append(number).append(kind).append(".txt").toString();
         }
      } else {
         fileName = group + section + number + kind + ".txt";
      }

      // The local read uses qdataBinDir and the remote read uses qdataPath. Both take the same
      // relative name, including any subfolder.
      if(AppLoader.featureFlagBr) {
         return FirstLineReader.readFirstLineConverted(AppLoader.qdataBinDir, fileName);
      }

      return UrlFirstLineReader.fetchFirstLine(AppLoader.qdataPath, fileName);
   }
}
