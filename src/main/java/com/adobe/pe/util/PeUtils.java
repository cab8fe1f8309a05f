/*
 * Static helpers for the UI layer: finding the enclosing AWT Frame of a component, looking up
 * localized strings from one lazily loaded resource bundle, turning a Throwable into a user or log
 * message, and rethrowing any Throwable without declaring it. describeError relies on getString
 * for its UI texts, and getString relies on loadBundle, whose result is cached in the static
 * bundle field.
 */
package com.adobe.pe.util;

import com.adobe.image.DebugLog;
import com.adobe.acrobat.util.Platform;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.awt.Component;
import java.awt.Frame;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import netscape.security.PrivilegeManager;

public final class PeUtils {
   /**
    * Stays null until a load succeeds, so every getString call after a failed load tries to load
    * again.
    */
   private static ResourceBundle bundle = null;

   /**
    * Returns the component itself if it is a Frame, otherwise the nearest Frame ancestor, or null
    * when the parent chain ends without one; frame must not be null.
    */
   public static Frame getFrame(Component frame) {
      Component f = frame;
      if(f instanceof Frame) {
         return (Frame)f;
      }

      do {
         if((f = f.getParent()) == null) {
            return null;
         }
      } while(!(f instanceof Frame));

      return (Frame)f;
   }

   private static ResourceBundle loadBundle(String name) {
      ResourceBundle bundle = null;

      try {
         Platform runtimeVersion;
         // On the Microsoft or Netscape VM, the matching security call is made first so getBundle
         // can read properties and files; on any other VM it is skipped.
         if((runtimeVersion = Platform.getInstance()).isMicrosoftVM()) {
            PolicyEngine.assertPermission(PermissionID.SYSTEM);
         } else if(runtimeVersion.isNetscapeVM()) {
            PrivilegeManager.enablePrivilege("UniversalPropertyRead");
            PrivilegeManager.enablePrivilege("UniversalFileRead");
         }

         bundle = ResourceBundle.getBundle(name);
      } catch (Exception ex) {
         bundle = null;
         DebugLog.log(ex.toString());
      }

      return bundle;
   }

   public static String getString(String key) {
      if(bundle == null) {
         bundle = loadBundle("com.adobe.acrobat.resources.PEStrings");
      }

      // Null here means the bundle could not be loaded, so callers get null rather than the key.
      if(bundle == null) {
         return null;
      } else {
         try {
            return bundle.getString(key);
         } catch (MissingResourceException ex) {
            DebugLog.log(new StringBuffer("com.adobe.acrobat.resources.PEStrings can\'t find: \"").append(key).append("\"").toString());
            return key;
         }
      }
   }

   /**
    * With asUI true, builds a user-facing message and logs details; with asUI false, returns
    * "ClassName: message" and logs it.
    */
   public static String describeError(Throwable ex, boolean asUI) {
      String msg;
      if(asUI) {
         // Runtime exceptions get a generic internal-error text for the user, while the class,
         // message and stack trace go to the log.
         if(ex instanceof RuntimeException) {
            msg = getString("Error:InternalError");
            DebugLog.log(new StringBuffer("Error:InternalError: ").append(ex.getClass().getName()).append(ex.getLocalizedMessage()).toString());
            DebugLog.logThrowable(ex);
         } else if(ex instanceof OutOfMemoryError) {
            msg = getString("Error:OutOfMemory");
         } else {
            msg = ex.getLocalizedMessage();
         }

         // Reached when the bundle failed to load or the throwable has no localized message; a
         // placeholder naming the class is returned and logged together with the stack trace.
         if(msg == null) {
            msg = new StringBuffer("Need to implement getLocalizedMessage() for ").append(ex.getClass().getName()).toString();
            DebugLog.log(msg);
            DebugLog.logThrowable(ex);
         }
      } else {
         // Example: new IOException("disk full") gives "java.io.IOException: disk full"; a null
         // message is appended as the text null.
         msg = new StringBuffer(String.valueOf(ex.getClass().getName())).append(": ").append(ex.getLocalizedMessage()).toString();
         DebugLog.log(msg);
      }

      return msg;
   }

   /**
    * Never returns normally: an Error is thrown as it is, and anything else is cast to Exception
    * and thrown unchanged through sneakyThrow.
    */
   public static void rethrow(Throwable ex) {
      if(ex instanceof Error) {
         throw (Error)ex;
      } else {
         throw PeUtils.<RuntimeException>sneakyThrow((Exception)ex);
      }
   }

   // Rethrows the throwable as is, checked exceptions included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic casts are erased, so this cast checks nothing at runtime and the original checked
      // exception propagates; the RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
