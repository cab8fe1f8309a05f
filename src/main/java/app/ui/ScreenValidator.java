/*
 * Checks that eight required screens exist for a product, version and disposition. Each missing
 * screen is recorded as a message and a code in two parallel static arrays. Callers read the
 * arrays after allScreensPresent returns false, and the code list ends at the first "***" entry.
 */
package app.ui;

public final class ScreenValidator {
/**
 * Entry i of missingMessages describes the screen whose code is at entry i of missingCodes.
 */
static String[] missingMessages=new String[30];
static String[]	missingCodes=new String[30];

private static int missingCount;

static boolean allScreensPresent(String product, String version, String disposition, String defaultPath) {
 int i;

 missingCount=0;

 // Only messages are cleared, so codes from an earlier call can remain beyond the end marker.
 for (i=0; i < 30; i++) {
  missingMessages[i]="";
 }

 // When nothing is missing, the code list starts with the end marker and so reads as empty.
 missingCodes[0]="***";


// Every check runs whatever the earlier ones returned, so all missing screens are collected in
// this fixed order. At most eight of the thirty slots are ever used.
if (!ScreenCheck.runScreenCheck(product, version, "star", disposition, defaultPath)) {
missingMessages[missingCount]="STAR screen missing";
 missingCodes[missingCount]="star";
 missingCount++;
 }

if (!ScreenCheck.runScreenCheck(product, version, "empl", disposition, defaultPath)) {
missingMessages[missingCount]="EMPL screen missing";
 missingCodes[missingCount]="empl";
 missingCount++;
 }

 if (!ScreenCheck.runScreenCheck(product, version, "taxc", disposition, defaultPath)) {
missingMessages[missingCount]="TAX screen missing";
 missingCodes[missingCount]="taxc";
 missingCount++;
 }

if (!ScreenCheck.runScreenCheck(product, version, "nino", disposition, defaultPath)) {
missingMessages[missingCount]="NI screen missing";
 missingCodes[missingCount]="nino";
 missingCount++;
 }

if (!ScreenCheck.runScreenCheck(product, version, "pens", disposition, defaultPath)) {
missingMessages[missingCount]="PENS screen missing";
 missingCodes[missingCount]="pens";
 missingCount++;
 }

if (!ScreenCheck.runScreenCheck(product, version, "meth", disposition, defaultPath)) {
missingMessages[missingCount]="METH screen missing";
 missingCodes[missingCount]="meth";
 missingCount++;
 }

if (!ScreenCheck.runScreenCheck(product, version, "epay", disposition, defaultPath)) {
missingMessages[missingCount]="EPAY screen missing";
 missingCodes[missingCount]="epay";
 missingCount++;
 }

 if (!ScreenCheck.runScreenCheck(product, version, "loca", disposition, defaultPath)) {
missingMessages[missingCount]="LOCA screen missing";
 missingCodes[missingCount]="loca";
 missingCount++;
 }

// "***" marks the end of the missing list
if (missingCount != 0) {
 missingMessages[missingCount]="";
  missingCodes[missingCount]="***";
 }

 if (missingCount == 0) {
  return true;
 }

 return false;
 }
}
