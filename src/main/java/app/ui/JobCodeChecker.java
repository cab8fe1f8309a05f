/*
 * Reports whether a code exactly matches one of a fixed list of lowercase four-letter literals;
 * any other text, including other case, gives false.
 */
package app.ui;

public final class JobCodeChecker {
	static boolean  isKnownCode(String jc) {
	
	if(jc.equals("jobd")) return true;
	if(jc.equals("repr")) return true;
	if(jc.equals("repa")) return true;
	if(jc.equals("repb")) return true;
	if(jc.equals("repr")) return true;
	if(jc.equals("dext")) return true;
	if(jc.equals("poli")) return true;
	if(jc.equals("intr")) return true;
	return false;
	}
}
