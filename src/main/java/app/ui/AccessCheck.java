/*
 * Checks a code against the list in SystemInfoLoader.codes, where the first entry may be a
 * wildcard. isAllowed first refuses "newe" when either AppLoader flag is set. It then accepts any
 * code for "ALL", any code but "Gcon" for "ALLngc", and otherwise only codes among the first
 * codeCount entries. isListed does the same lookup without the flags or "ALLngc".
 * isListedWithAlias always refuses "newe", and also lets an "h" or "p" form of a code match its
 * stem entry.
 */
package app.ui;

final public class AccessCheck { 

    /**
     * codes must hold at least one element, because codes[0] is read before codeCount is
     * consulted; with codeCount 0 and no wildcard the answer is false.
     */
    static boolean isAllowed(String rc) { 
        if(AppLoader.newEntryDisabled
          &&  rc.equals("newe")) { 
            return false;
        }
        if(AppLoader.newEntrySuppressed 
          && rc.equals("newe")) { 
            return false;
        }
        if(SystemInfoLoader.codes[0].equals("ALL")) { 
            return true;
        }
        // "ALLngc" acts as a wildcard only in the first slot; elsewhere in the list it is compared
        // like any other code.
        if(SystemInfoLoader.codes[0].equals("ALLngc")) { 
            if(rc.equals("Gcon")) { 
                return false;
            }
            return true;
        }
        for(int nuL=0; nuL<SystemInfoLoader.codeCount; nuL++) {
           if(SystemInfoLoader.codes[nuL].equals(rc)) { 
               return true;
           }
        }
        return false;
    } 

    static boolean isListed(String rc) { 
       if(SystemInfoLoader.codes[0].equals("ALL")) { 
           return true;
       }
       for(int nuL=0; nuL<SystemInfoLoader.codeCount; nuL++) {
          if(SystemInfoLoader.codes[nuL].equals(rc)) { 
              return true;
          }
       }
       return false;
    }    

    /**
     * Example: "hpens" or "ppens" passes when "pens" is listed, but "star" and "leav" accept only
     * their "h" form.
     */
    static boolean isListedWithAlias(String rc) { 
       // "newe" is refused here before the "ALL" wildcard is checked, so even "ALL" cannot list
       // it.
       if(rc.equals("newe")) { 
           return false;
       }
       if(SystemInfoLoader.codes[0].equals("ALL")) { 
           return true;
       }
       for(int nuL=0; nuL<SystemInfoLoader.codeCount; nuL++) {
          if((rc.equals("hecha") || rc.equals("pecha"))
            &&  SystemInfoLoader.codes[nuL].equals("echa")) { 
              return true;
          }
          if((rc.equals("heded") || rc.equals("peded"))
            &&  SystemInfoLoader.codes[nuL].equals("eded")) { 
              return true;
          }
          if((rc.equals("hepay") || rc.equals("pepay"))
            &&  SystemInfoLoader.codes[nuL].equals("epay")) { 
              return true;
          }
          if((rc.equals("hempl") || rc.equals("pempl"))
            &&  SystemInfoLoader.codes[nuL].equals("empl")) { 
              return true;
          }
          if((rc.equals("hnino") || rc.equals("pnino"))
            &&  SystemInfoLoader.codes[nuL].equals("nino")) { 
              return true;
          }
          if((rc.equals("htaxc") || rc.equals("ptaxc"))
            &&  SystemInfoLoader.codes[nuL].equals("taxc")) { 
              return true;
          }
          if((rc.equals("hpens") || rc.equals("ppens"))
            &&  SystemInfoLoader.codes[nuL].equals("pens")) { 
              return true;
          }
          if((rc.equals("havc") || rc.equals("pavc"))
            &&  SystemInfoLoader.codes[nuL].equals("avc")) { 
              return true;
          }
          if(rc.equals("hstar") 
            &&  SystemInfoLoader.codes[nuL].equals("star")) { 
              return true;
          }
          if(rc.equals("hleav") 
            &&  SystemInfoLoader.codes[nuL].equals("leav")) { 
              return true;
          }
           if(SystemInfoLoader.codes[nuL].equals(rc)) { 
               return true;
           }
       }
       return false;
    }    
 
}
