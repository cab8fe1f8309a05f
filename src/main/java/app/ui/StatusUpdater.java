package app.ui;

public final class StatusUpdater {
   /**
    * Sets statusText from the counters. When all three are zero it shows the idle text and may
    * play clip3. Active entries take priority over pending ones, and pending over extra.
    */
   static void updateStatus() {
      AppLoader.statusText = " ";
      if(AppLoader.activeCount == 0 && AppLoader.pendingCount == 0 && AppLoader.extraCount == 0) {
         AppLoader.statusText = AppLoader.idleText;
         if(AppLoader.soundOn && SoundBank.clip3 != null) {
            SoundBank.clip3.play();
         }

         return;
      }

      String limitNote;
      // The limit note is only added when activeCount has reached exactly activeLimit.
      if(AppLoader.activeCount == AppLoader.activeLimit) {
         limitNote = " {" + AppLoader.limitText + "}";
      } else {
         limitNote = " ";
      }

      // Past 900 elapsed seconds with active entries, the status carries the limit note and raises
      // an alert instead of showing the count.
      if(AppLoader.elapsedSeconds > 900 && AppLoader.activeCount > 0) {
         String prefix = (String)AppLoader.namesA.get("*");
         AppLoader.statusText = prefix + AppLoader.currentName + limitNote;
         StatusAlert.show();
      } else if(AppLoader.activeCount > 0) {
         String prefix = (String)AppLoader.namesA.get("*");
         AppLoader.statusText = new StringBuilder().append(prefix).append(AppLoader.currentName).append(" ").append("(")
               .append(AppLoader.currentCount).append(")").toString();
         if(AppLoader.soundAltOn && SoundBank.clipAlt != null) {
            SoundBank.clipAlt.play();
         }
      } else if(AppLoader.pendingCount > 0) {
         String prefix = (String)AppLoader.namesB.get("*");
         AppLoader.statusText = prefix + AppLoader.pendingName;
         StatusNotice.show();
      } else if(AppLoader.extraCount > 0) {
         // Reaching extraLimit exactly sets the same text but skips the notice.
         if(AppLoader.extraCount == AppLoader.extraLimit) {
            String prefix = (String)AppLoader.namesC.get("*");
            AppLoader.statusText = prefix + AppLoader.extraName;
         } else {
            String prefix = (String)AppLoader.namesC.get("*");
            AppLoader.statusText = prefix + AppLoader.extraName;
            StatusNotice.show();
         }
      }
   }
}
