package app.ui;

/**
 * Detects a request identical to the previous one by comparing the key, reference and request with
 * the last triple stored in AppLoader. A request that differs replaces the stored triple. The very
 * first call, and the first call after resetRepeatCheck is set, only record the triple, clear the
 * flag and return false.
 */
final public class RepeatChecker { 
    static boolean firstCall = true;
    static boolean isRepeatedRequest(String keyBf, String refBf, String reqBf) {
       if(firstCall == true) {
           AppLoader.lastRepeatKey = keyBf;
           AppLoader.lastRepeatRef = refBf;
           AppLoader.lastRepeatReq = reqBf;
           firstCall = false;
           AppLoader.resetRepeatCheck = false;
           return false;
       }
       if(AppLoader.resetRepeatCheck) {
           AppLoader.lastRepeatKey = keyBf;
           AppLoader.lastRepeatRef = refBf;
           AppLoader.lastRepeatReq = reqBf;
           AppLoader.resetRepeatCheck = false;
           return false;
       }
       if(keyBf.equals(AppLoader.lastRepeatKey) && refBf.equals(AppLoader.lastRepeatRef) && reqBf.equals(AppLoader.lastRepeatReq)) {
           return true;
       }
       else {
           AppLoader.lastRepeatKey = keyBf;
           AppLoader.lastRepeatRef = refBf;
           AppLoader.lastRepeatReq = reqBf;
           return false;
       }
    }
}
