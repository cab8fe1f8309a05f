/*
 * Answers whether a code belongs to a fixed set of twenty-four strings. It compares the code with
 * each string in turn, returns true on the first match and false when none match.
 */
package app.ui;

public final class CodeChecker {
/**
 * The test is exact and case-sensitive. Because code is the receiver of each equals call, a null
 * code throws NullPointerException at the first comparison.
 */
static boolean isAllowedCode(String code) {
if (code.equals("absh")) {
 return true;
}

if (code.equals("absp")) {
 return true;
}

if (code.equals("appr")) {
 return true;
}

if (code.equals("echa")) {
 return true;
}

if (code.equals("eded")) {
 return true;
}

if (code.equals("eord")) {
 return true;
}

if (code.equals("epay")) {
 return true;
}

if (code.equals("equi")) {
 return true;
}

if (code.equals("nihs")) {
 return true;
}

if (code.equals("qual")) {
 return true;
}

if (code.equals("skil")) {
 return true;
}

if (code.equals("trai")) {
 return true;
}

if (code.equals("time")) {
 return true;
}

if (code.equals("use3")) {
 return true;
}

if (code.equals("use4")) {
 return true;
}

if (code.equals("comm")) {
 return true;
}

// Each five-letter code adds he or pe in front of one of echa, eded, eord or epay.
if (code.equals("hecha")) {
 return true;
}

if (code.equals("heded")) {
 return true;
}

if (code.equals("heord")) {
 return true;
}

if (code.equals("hepay")) {
 return true;
}

if (code.equals("pecha")) {
 return true;
}

if (code.equals("peded")) {
 return true;
}

if (code.equals("peord")) {
 return true;
}

if (code.equals("pepay")) {
 return true;
}

return false;
}
}
