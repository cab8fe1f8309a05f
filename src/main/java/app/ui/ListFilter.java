/*
 * Reports whether rc is among the first valueCount entries of SystemInfoLoader.values, or accepts
 * any rc when values[0] is "ALL".
 */
package app.ui;

final public class ListFilter { 
    static boolean isInList(String rc) { 
       if(SystemInfoLoader.values[0].equals("ALL")) { 
           return true;
       }
       for(int nuL=0; nuL<SystemInfoLoader.valueCount; nuL++) {
          if(SystemInfoLoader.values[nuL].equals(rc)) { 
              return true;
          }
       }
       return false;
    } 
}
