/*
 * Records missingPostFileCode for fieldId unless a post file for the code exists under the
 * session's pbin path or the client's shared "ALL" name; the code is returned unchanged.
 */
package app.ui;

public final class PostFileChecker {
	  static String checkPostFile(int fieldId, String code) {
		    String result = code;
		    String suffix = "x";
		    String localPath = AppLoader.pbinDir + AppLoader.sessionKeyB + "post" +  code + suffix + ".txt";
		    String sharedPath = AppLoader.clientCode + "ALL" + "post" + code  + suffix + ".txt";
		    if (!(PathCheck.exists(localPath) || PathCheck.exists(sharedPath))) {
		      ErrorRecorder.recordError(AppState.missingPostFileCode, fieldId);
		      return result;
		    }
		    return result;
		  }
}
