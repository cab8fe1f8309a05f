/*
 * Computes two deduction totals and their rebates for one pay period from a category letter, a
 * gross amount and a period multiplier. It uses thresholds and rate tables that loadRates must
 * fill first. calculatePay resets its static result fields, derives bands from the gross, and
 * applies the letter's rates from baseRates and ueRates. It then subtracts rebates and leaves the
 * figures in the fields; netText is the only one readable outside the class. An early return
 * leaves the figures at zero and the text fields at a single space.
 */
package app.ui;

import java.util.Hashtable;

public final class PayCalculator {
 /**
  * Keyed by category letter, by uel plus the letter and by reb plus the letter. The values are
  * percentages stored as text and parsed on every lookup.
  */
 private static Hashtable baseRates=new Hashtable();
 private static Hashtable ueRates=new Hashtable();
 /**
  * Set by loadRates. limitHigh1 to limitHigh3 are each scaled by periodFactor and divided by the
  * year divisor, while limitLow and limitMid only feed grossTotal.
  */
 private static double limitLow;
 private static double limitMid;
 private static double limitHigh1;
 private static double limitHigh2;
 private static double limitHigh3;
 private static double payAfterDeduction;
 private static double roundedPay;
 private static double taxableAmount;
 private static double niPayable;
 private static double pensionBase;
 private static double payTotal;
 private static double deductionTotal;
 private static double rebateEmployee;
 private static double rebateEmployer;
 private static double netAmount;
 static String netText;
 private static double adjustedTotal;
 private static double finalAmount;
 private static String resultText;
 private static double grossTotal;

 /**
  * Must run before calculatePay, which would otherwise see zero thresholds and null rates. Calling
  * it again puts the same entries back.
  */
 static void loadRates() {
 String weeklyLower="82.00";
 String weeklyUpper="356.00";
 String weeklyCeiling="4264.00";
 String monthlyCeiling="4895.00";
 String pensionCeiling="32760.00";

 limitLow=Double.parseDouble(weeklyLower);
 limitMid=Double.parseDouble(weeklyUpper);
 limitHigh1=Double.parseDouble(weeklyCeiling);
 limitHigh2=Double.parseDouble(monthlyCeiling);
 limitHigh3=Double.parseDouble(pensionCeiling);

 baseRates.put("A", "11.00");
 baseRates.put("uelA", "1.00");
 baseRates.put("B", "4.85");
 baseRates.put("uelB", "1.00");
 baseRates.put("C", "0.00");
 baseRates.put("uelC", "1.00");
 baseRates.put("J", "1.00");
 baseRates.put("uelJ", "1.00");
 baseRates.put("D", "9.40");
 baseRates.put("uelD", "1.00");
 baseRates.put("E", "4.85");
 baseRates.put("uelE", "1.00");
 baseRates.put("F", "9.40");
 baseRates.put("uelF", "1.00");
 baseRates.put("G", "4.85");
 baseRates.put("uelG", "1.00");
 baseRates.put("L", "1.00");
 baseRates.put("uelL", "1.00");
 baseRates.put("S", "1.00");
 baseRates.put("uelS", "1.00");
 baseRates.put("rebA", "0.00");
 baseRates.put("rebB", "0.00");
 baseRates.put("rebC", "0.00");
 baseRates.put("rebJ", "0.00");
 baseRates.put("rebD", "1.60");
 baseRates.put("rebE", "0.00");
 baseRates.put("rebF", "1.60");
 baseRates.put("rebG", "0.00");
 baseRates.put("rebL", "1.60");
 baseRates.put("rebS", "1.60");

 ueRates.put("uelA", "12.80");
 ueRates.put("uelB", "12.80");
 ueRates.put("uelC", "12.80");
 ueRates.put("uelJ", "12.80");
 ueRates.put("uelD", "12.80");
 ueRates.put("uelE", "12.80");
 ueRates.put("uelF", "12.80");
 ueRates.put("uelG", "12.80");
 ueRates.put("uelL", "12.80");
 ueRates.put("uelS", "12.80");

 ueRates.put("A", "12.80");
 ueRates.put("B", "12.80");
 ueRates.put("C", "12.80");
 ueRates.put("J", "12.80");
 ueRates.put("D", "9.30");
 ueRates.put("E", "9.30");
 ueRates.put("F", "11.80");
 ueRates.put("G", "11.80");
 ueRates.put("L", "9.30");
 ueRates.put("S", "11.80");

 ueRates.put("rebA", "0.00");
 ueRates.put("rebB", "0.00");
 ueRates.put("rebC", "0.00");
 ueRates.put("rebJ", "0.00");
 ueRates.put("rebD", "3.50");
 ueRates.put("rebE", "3.50");
 ueRates.put("rebF", "1.00");
 ueRates.put("rebG", "1.00");
 ueRates.put("rebL", "3.50");
 ueRates.put("rebS", "1.00");

 return;
}

/**
 * Looks up the percentage in baseRates, with p prefixed to the key when the flag is p. For
 * example, code D with any other flag returns 9.4.
 */
private static double getRate(String code, String flag) {
 String key=code;

 if (flag.equals("p")) {
  key="p"+code;
 }

 String rateText=(String) baseRates.get(key);

 return Double.parseDouble(rateText);
}

/**
 * periodFactorText must parse as an int. stageCode must be a loaded letter, because a missing key
 * yields null and Double.parseDouble(null) throws.
 */
static void calculatePay(String stageCode, double weeklyGross, String period, String periodFactorText, String employerFlag) {
 int yearDivisor;
 double pensionAdjustedGross;
 double secondaryDeduction;

 // The divisor is 52 when FieldRules.isTwoOrEight(period) holds and 132 otherwise.
 if (FieldRules.isTwoOrEight(period)) {
  yearDivisor=52;
 }

 else {
  yearDivisor=132;
 }

 int periodFactor=Integer.parseInt(periodFactorText);

 // Resetting first ensures that an early return leaves no figures from an earlier call.
 payAfterDeduction=0;
 roundedPay=0;
 grossTotal=0;
 taxableAmount=0;
 niPayable=0;
 pensionBase=0;
 payTotal=0;
 deductionTotal=0;
 rebateEmployee=0;
 rebateEmployer=0;
 netAmount=0;
 adjustedTotal=0;
 finalAmount=0;
 netText=" ";
 resultText=" ";

 // Example: gross 500, factor 1 and divisor 52 give 500 - 4264/52 = 500 - 82 = 418. A gross below
 // the scaled threshold returns with every figure zero.
 payAfterDeduction=weeklyGross-((limitHigh1*periodFactor)/yearDivisor);
 if (payAfterDeduction < 0) {
  return;
 }

 roundedPay=RoundingUtil.roundToWhole(payAfterDeduction);

 if (FieldRules.isTwoOrEight(period)) {
  grossTotal=limitLow*periodFactor;
 }

 else {
  grossTotal=limitMid*periodFactor;
 }

 String grossAsString=""+grossTotal;

 // The second band is measured against limitHigh2 and floored at zero; with the same example it is
 // 500 - 4895/52, about 405.87.
 pensionAdjustedGross=weeklyGross-((limitHigh2*periodFactor)/yearDivisor);
 if (pensionAdjustedGross < 0) {
  pensionAdjustedGross=0;
 }

 // With a factor other than 1, any fraction rounds up, so 405.87 becomes 406 and 120.0 stays 120.
 // A factor of 1 uses roundToWhole instead.
 if (periodFactor != 1) {
  pensionAdjustedGross=RoundingUtil.roundToTwoDecimals(pensionAdjustedGross);

  if (pensionAdjustedGross == 0) {
   secondaryDeduction=0;
  }

  else {
   // Any fractional part rounds the amount up to the next whole number
   String ns= ""+pensionAdjustedGross;
   int dp=ns.indexOf(".");
   double whole=Integer.parseInt(ns.substring(0, dp));
   double fraction=Integer.parseInt(ns.substring(dp+1));

   if (fraction != 0) {
    secondaryDeduction=whole+1;
   }

   else {
    secondaryDeduction=whole;
   }
  }
 }

 else {
  pensionAdjustedGross=RoundingUtil.roundToTwoDecimals(pensionAdjustedGross);
  pensionAdjustedGross=RoundingUtil.roundToWhole(pensionAdjustedGross);
  secondaryDeduction=pensionAdjustedGross;
 }

 // Floored at zero. A zero result means nothing is due, so the method returns before any rates are
 // applied.
 taxableAmount=roundedPay-secondaryDeduction;
 if (taxableAmount < 0) {
  taxableAmount=0;
 }

 if (taxableAmount == 0) {
  return;
 }

 String rebateText= ""+taxableAmount;

 // The third band is measured against limitHigh3, floored at zero and made whole. It becomes
 // pensionBase and is subtracted from secondaryDeduction to give niPayable.
 pensionAdjustedGross=weeklyGross-((limitHigh3*periodFactor)/yearDivisor);
 if (pensionAdjustedGross < 0) {
  pensionAdjustedGross=0;
 }

 pensionAdjustedGross=RoundingUtil.roundToWhole(pensionAdjustedGross);

 niPayable=secondaryDeduction-pensionAdjustedGross;

 if (niPayable < 0) {
  niPayable=0;
 }

 String niText= ""+niPayable;

 pensionBase=pensionAdjustedGross;
 if (pensionBase < 0) {
  pensionBase=0;
 }

 double primaryRate=getRate(stageCode, employerFlag);
 // The first total is niPayable times the letter's rate plus pensionBase times its uel rate, each
 // taken as a percentage and rounded to cents. For D, niPayable 100 and pensionBase 0 give 9.40.
 double baseDeduction=niPayable*getRate(stageCode, employerFlag)/100;
 baseDeduction=RoundingUtil.roundToTwoDecimals(baseDeduction);

 double extraDeduction=0;

 if (pensionBase != 0) {
  String rateKey;

  if (employerFlag.equals("p")) {
   rateKey="puel"+stageCode;
  }

  else {
   rateKey="uel"+stageCode;
  }

  primaryRate=Double.parseDouble((String) baseRates.get(rateKey));

  extraDeduction=pensionBase*primaryRate/100;
  extraDeduction=RoundingUtil.roundToTwoDecimals(extraDeduction);
 }

 payTotal=baseDeduction+extraDeduction;

 // The second total uses the same two-part formula on ueRates; for D, the same inputs give 9.30.
 String employerKey=stageCode;
 if (employerFlag.equals("p")) {
  employerKey="p"+stageCode;
 }

 primaryRate=Double.parseDouble((String) ueRates.get(employerKey));

 extraDeduction=0;
 baseDeduction=niPayable*primaryRate/100;
 baseDeduction=RoundingUtil.roundToTwoDecimals(baseDeduction);

 if (pensionBase != 0) {
  String ueRateKey;

  if (employerFlag.equals("p")) {
   ueRateKey="puel"+stageCode;
  }

  else {
   ueRateKey="uel"+stageCode;
  }

  primaryRate=Double.parseDouble((String) ueRates.get(ueRateKey));

  extraDeduction=pensionBase*primaryRate/100;
  extraDeduction=RoundingUtil.roundToTwoDecimals(extraDeduction);
 }

 deductionTotal=baseDeduction+extraDeduction;

 // Each rebate is taxableAmount times the reb rate from its table, so a letter whose rate is 0.00,
 // such as A, gets no rebate.
 double rebateBase=taxableAmount;
 String rebateRateKey;

 if (employerFlag.equals("p")) {
  rebateRateKey="preb"+stageCode;
 }

 else {
  rebateRateKey="reb"+stageCode;
 }

 double rebateRate=Double.parseDouble((String) baseRates.get(rebateRateKey));
 rebateEmployee=(rebateBase*rebateRate)/100;
 rebateEmployee=RoundingUtil.roundToTwoDecimals(rebateEmployee);

 rebateBase=taxableAmount;

 if (employerFlag.equals("p")) {
  rebateRateKey="preb"+stageCode;
 }

 else {
  rebateRateKey="reb"+stageCode;
 }

 rebateRate=Double.parseDouble((String) ueRates.get(rebateRateKey));
 rebateEmployer=(rebateBase*rebateRate)/100;
 rebateEmployer=RoundingUtil.roundToTwoDecimals(rebateEmployer);

 // The first total minus its rebate; the result may be negative.
 netAmount=payTotal-rebateEmployee;
 netAmount=RoundingUtil.roundToTwoDecimals(netAmount);
 netText= ""+netAmount;

 String rebateString= ""+netAmount;

 // A negative employee amount is carried over into the employer amount
 adjustedTotal=deductionTotal-rebateEmployer;
 // Example: deductionTotal 10.00, rebateEmployer 1.00 and net -2.00 give 7.00.
 if (netAmount < 0) {
  adjustedTotal+=netAmount;
 }

 adjustedTotal=RoundingUtil.roundToTwoDecimals(adjustedTotal);

 rebateString= ""+adjustedTotal;

 finalAmount=netAmount+adjustedTotal;
 finalAmount=RoundingUtil.roundToTwoDecimals(finalAmount);

 resultText= ""+finalAmount;

 // A negative final figure gets a leading R, so -3.5 becomes R-3.5.
 if (finalAmount < 0) {
  resultText="R"+resultText;
 }

 return;
 }
}
