/*
 * Loads a semicolon-separated pay configuration record for a date, branch and depot type, then
 * builds a payslip table from payment and deduction rows held in other classes. loadPayData splits
 * the record into header fields and fixed-length item blocks, fills the item arrays and registers
 * lookup keys in AppLoader maps. computeSummary later reads itemNames[18], [19], [20] and [23] as
 * row captions, so it relies on a completed load. All state is static: computeSummary resets the
 * running totals, fills the parallel row arrays through one shared index, and leaves formatted
 * gross, tax, contribution, scheme, deduction, net and to-date texts in fields for other code to
 * read. Money is kept as long cents; formatCents and parseCents convert to and from two-decimal
 * strings, and the product and ratio helpers work in four decimal places before rounding back.
 */
package app.ui;

public final class PayslipCalculator
{
 /**
  * Sizes every item array except itemNames, which uses the same literal. loadPayData writes one
  * slot per item block, so a record may hold at most 36 blocks.
  */
 private static int itemCapacity =36;

 /**
  * Header fields taken from the primary record; payRate and payUnit are also stored under the key
  * "pays".
  */
 static String payCode, payName, payRate, payUnit;

 static String payType;

 static String[] itemNames = new String[36];

 private static String[] itemRates = new String[itemCapacity];
 private static int[] itemHours = new int[itemCapacity];
 private static int[] itemLimitA = new int[itemCapacity];
 private static int[] itemLimitB = new int[itemCapacity];
 private static String[] itemLabelA = new String[itemCapacity];
 private static String[] itemLabelB = new String[itemCapacity];
 private static String[] itemLabelC = new String[itemCapacity];

 /**
  * Per-row extra for the current payment row, reset at the start of each row; it is shown in
  * rowValues and added to the row total.
  */
 private static long totalD;
 /**
  * Gross accumulator: rowWarning and rowBodyD amounts plus any second rate product on a payment
  * row; added to totalA to give gross pay.
  */
 private static long totalB;
 /**
  * Sum of the first rate-times-units product of each payment row.
  */
 private static long totalA;
 /**
  * Deduction-row counterpart of totalD.
  */
 private static long deductionRowExtra;
 /**
  * Deduction-side counterpart of totalB.
  */
 private static long deductionsExtra;
 /**
  * Deduction-side counterpart of totalA.
  */
 private static long deductionsBase;
 /**
  * Taxable pay: row totals of payment rows not marked "N" in flagMapA.
  */
 private static long totalE;
 private static long taxAmount;
 private static long taxableIncome;
 private static long roundedIncome;
 private static long netBase;
 private static long contributionAmount;
 /**
  * Contribution base: row totals of payment rows not marked "N" in flagMapB.
  */
 private static long totalF;

 /**
  * Period number worked out for tax-rate set 1; in cumulative mode it multiplies the allowance and
  * the band limits.
  */
 static long currentValue;

 static String taxCode;

 static String calcMode;

 static String ninoText;

 static String niCategory;

 /**
  * Text produced by setNote; computeSummary writes it into the first payment row's rowBodyD.
  */
 static String reliefText = " ";

 private static String schemeRate;
 private static String employerSchemeRate;

 static String schemeText;

 /**
  * All six row arrays share one index in computeSummary. There is one entry per payment and
  * deduction row whose caption is not "8" or "9", plus seven fixed entries, so payslipRowCapacity
  * must cover that sum.
  */
 static String[] rowLabels = new String[AppLoader.payslipRowCapacity];

 static String[] rowValues = new String[AppLoader.payslipRowCapacity];

 static String[] rowUnitA = new String[AppLoader.payslipRowCapacity];

 static String[] rowUnitB = new String[AppLoader.payslipRowCapacity];

 static String[] rowDebit = new String[AppLoader.payslipRowCapacity];

 static String[] rowCredit = new String[AppLoader.payslipRowCapacity];

 static String grossText;

 static String taxablePayText;

 private static String pensionablePayText;

 static String netPayText;

 static String padText = "    ";

 static String contributionText = "    ";

 static String taxText;

 static String grossCreditText;

 static String grossDebitText;

 static String deductionsCreditText;

 static String deductionsDebitText;

 static String taxToDateText;

 static String grossToDateText;

 static String taxablePayToDateText;

 static String schemeToDateText;

 static String padTextB = "    ";

 static String contributionToDateText = "    ";

 /**
  * Date of the last successful load; a repeat call for that date returns early unless
  * AppLoader.forceReload is set.
  */
 static String currentPeriod;

 /**
  * Header field kept so that an early return can restore AppLoader.pendingStatus.
  */
 static String periodStamp;

 /**
  * Returns "pp04already" when the date is already loaded, "error" when either record lookup raised
  * AppLoader.errorCount, and "pp04b" after filling the header fields and item arrays.
  */
 static String loadPayData(String what, String date, String branch, String depotType)
 {
  boolean reload;

  String ntdt05dp, payrError;

  String[] rloadData0, rloadData;

  if (!AppLoader.forceReload && currentPeriod.equals(date))
  {
   AppLoader.pendingStatus = periodStamp;
   return "pp04already";
  }

  // Primary record for the requested depot type; it supplies the header, names, hours and key
  // fields.
  ntdt05dp = ResultFileLocator.findResultFile( date, branch, depotType);

  if (AppLoader.errorCount > 0)
   return "error";

  // When the requested depot type is AppLoader.altCode itself, no second record is fetched. In
  // that case reload makes the loop read rates and limits from the primary record, so the
  // one-field value in payrError is never indexed. Otherwise the altCode record supplies rates and
  // limits.
  if (depotType.equals(AppLoader.altCode))
  {
   payrError = "x;";
   reload = true;
  }
  else
  {
   payrError = ResultFileLocator.findResultFile( date, branch, AppLoader.altCode);
   reload = false;
  }

  if (AppLoader.errorCount > 0)
   return "error";

  // Set only after both lookups pass the error check, so a failed load keeps the previous date and
  // the next call tries again.
  currentPeriod = date;

  rloadData0 = ntdt05dp.split(";");
  rloadData = payrError.split(";");

  String mapKey;

  mapKey = "pays";

  payCode = rloadData0[0];
  payName = rloadData0 [AppLoader.headerPart1Index];
  AppLoader.payRateMap.put(mapKey, payRate = rloadData0 [AppLoader.headerPart2Index]);
  AppLoader.payUnitMap.put(mapKey, payUnit = rloadData0 [AppLoader.headerPart3Index]);

  AppLoader.pendingStatus = rloadData0 [AppLoader.headerPart4Index];
  periodStamp = rloadData0 [AppLoader.headerPart4Index];
  payType = rloadData0 [AppLoader.headerPart5Index];

  // Registers the code, the name and the prefixes "pay" and "pa" of mapKey as aliases for "pays".
  AppLoader.keyIndex.put(payCode, mapKey);
  AppLoader.keyIndex.put(payName, mapKey);
  AppLoader.keyIndex.put(mapKey.substring(0, 3), mapKey);
  AppLoader.keyIndex.put(mapKey.substring(0, 2), mapKey);

  int aj;
  int fieldNo;

  fieldNo = 0;
  // fieldNo2 only drives the loop test. It points at the next block's name field, so the loop runs
  // once for each block whose name index lies inside the record, while fieldNo holds the current
  // block's offset.
  int fieldNo2 = AppLoader.slotNameIndex;

  String itemDesc;
  String wmk;

  // each item occupies slotBlockLength consecutive fields
  for (aj = 0; fieldNo2 < rloadData0.length; aj++, fieldNo2 += AppLoader.slotBlockLength)
  {
   itemNames[aj] = rloadData0[AppLoader.slotNameIndex + fieldNo];

   PrefixIndex.indexByPrefix(itemNames[aj], mapKey);

   // When reload is true, the rate and both limits come from the primary record; otherwise they
   // come from the altCode record at the same offsets.
   if (reload == true)
   {
    itemRates[aj] = rloadData0[AppLoader.slotLabelIndex + fieldNo];
    itemLimitA[aj] = Integer.parseInt(rloadData0[AppLoader.slotSecondNumberIndex + fieldNo]);
    itemLimitB[aj] = Integer.parseInt(rloadData0[AppLoader.slotThirdNumberIndex + fieldNo]);
   }
   else
   {
    itemRates[aj] = rloadData[AppLoader.slotLabelIndex + fieldNo];
    itemLimitA[aj] = Integer.parseInt(rloadData[AppLoader.slotSecondNumberIndex + fieldNo]);
    itemLimitB[aj] = Integer.parseInt(rloadData[AppLoader.slotThirdNumberIndex + fieldNo]);
   }

   // Hours always come from the primary record.
   itemHours[aj] = Integer.parseInt(rloadData0[AppLoader.slotNumberIndex + fieldNo]);

   // Each of the three optional key fields, when non-empty, maps in keyIndex to the slot number as
   // a decimal string (slot 3 gives "3") and is kept as that slot's label. An empty field leaves
   // the label entry as it was after any earlier load.
   itemDesc = rloadData0[AppLoader.slotKeyAIndex + fieldNo];
   if (itemDesc.length() > 0)
   {
    wmk = aj+"";
    AppLoader.keyIndex.put(rloadData0[AppLoader.slotKeyAIndex + fieldNo], wmk);
    itemLabelA[aj] = itemDesc;
   }

   itemDesc = rloadData0[AppLoader.slotKeyBIndex + fieldNo];
   if (itemDesc.length() > 0)
   {
    wmk = aj + "";
    AppLoader.keyIndex.put(rloadData0[AppLoader.slotKeyBIndex + fieldNo], wmk);
    itemLabelB[aj] = itemDesc;
   }

   itemDesc = rloadData0[AppLoader.slotKeyCIndex + fieldNo];
   if (itemDesc.length() > 0)
   {
    wmk = aj + "";
    AppLoader.keyIndex.put(rloadData0[AppLoader.slotKeyCIndex + fieldNo], wmk);
    itemLabelC[aj] = itemDesc;
   }

   // For example, with slotBlockLength = 12, item 2 reads from offset 24.
   fieldNo = AppLoader.slotBlockLength *(aj + 1);
  }

  return "pp04b";
 }

 /**
  * A value of "x" for what turns on the per-row offsets from overrideA and overrideB.
  */
 static void computeSummary(String what)
 {
  String dataKey0;

  int e;

  int storedMode;

  long rowAmount, rateProduct, amount;

  long pensionablePay;

  String k, v;

  int i = 0;

  // totalD and deductionRowExtra are not reset here; they are reset for each row inside the loops.
  totalB = 0; deductionsExtra = 0; totalA = 0; deductionsBase = 0;
  totalE = 0; totalF = 0;
  pensionablePay = 0;
  taxAmount = 0;

  AppLoader.overrideFlag = false;

  taxCode = TaxCodeSection.taxCodeValue;
  calcMode = TaxCodeSection.calcModeValue;

  // mode 19 shows the stored figures instead of the computed ones
  storedMode = AppLoader.modeId == 19 ? 1 : 0;

  ninoText = NinoForm.fieldAB;

  niCategory = NinoForm.fieldAC;

  dataKey0="";

  for (int y = 0; y < AppLoader.rowTotal; y++)
  {
   // e is 1 for captions "8" and "9". The switch has no case 1, so those rows produce no output
   // row and do not advance i.
   switch (e =
    PaymentResponse.rowCaption[y].equals("9") || PaymentResponse.rowCaption[y].equals("8") ? 1 : 0)
   {
    case 0:

     // Only the first payment row is rewritten, and only when its rowBodyD starts with "!". Both
     // branches blank rowBodyG and rowHeadC. rowBodyD becomes reliefText after setNote when
     // isTwoOrEight holds for the employment code, and is emptied otherwise.
     if (y==0)
     if (PaymentResponse.rowBodyD[y] != null
      && PaymentResponse.rowBodyD[y].length()!=0)
     if (PaymentResponse.rowBodyD[y].substring(0,1).equals("!"))
     {
      if (FieldRules.isTwoOrEight( EmploymentSection.employmentCode))
      {
       setNote(EmploymentSection.holdLabel);
       PaymentResponse.rowBodyD[y] = reliefText;
       PaymentResponse.rowBodyG[y] = EmploymentSection.blankValue;
       PaymentResponse.rowHeadC[y] = EmploymentSection.blankValue;
      }
      else
      {
       PaymentResponse.rowBodyG[y] = EmploymentSection.blankValue;
       PaymentResponse.rowHeadC[y] = EmploymentSection.blankValue;
       PaymentResponse.rowBodyD[y] = "";
      }
     }

     rowLabels[i] = LabelLookup.describeKey( PaymentResponse.rowTitle[y], AppLoader.paymentTable);

     totalD = 0; rowAmount = 0;

      if (what.equals("x"))
       {

        // An overrideA entry for the row title is an integer offset that RowBuffer2.applyOffset
        // applies to the five head fields copied in. The results are copied back in the same order
        // and overrideFlag is set; overrideB does the same for body fields D to H.
        k = PaymentResponse.rowTitle[y];

        if ((v = (String) AppLoader.overrideA.get(k)) != null)
        {
         AppLoader.overrideFlag = true;
         RowBuffer2.first = PaymentResponse.rowWarning[y];
         RowBuffer2.second = PaymentResponse.rowHeadA[y];
         RowBuffer2.third = PaymentResponse.rowHeadB[y];
         RowBuffer2.fourth = PaymentResponse.rowHeadC[y];
         RowBuffer2.fifth = PaymentResponse.rowBodyA[y];
         RowBuffer2.applyOffset(Integer.parseInt( v));
         PaymentResponse.rowWarning[y] = RowBuffer2.first;
         PaymentResponse.rowHeadA[y] =RowBuffer2.second;
         PaymentResponse.rowHeadB[y] =RowBuffer2.third;
         PaymentResponse.rowHeadC[y] =RowBuffer2.fourth;
         PaymentResponse.rowBodyA[y] =RowBuffer2.fifth;
        }

        k = PaymentResponse.rowTitle[y];
        if ((v = (String) AppLoader.overrideB.get(k)) != null)
        {
         AppLoader.overrideFlag = true;
         RowBuffer2.first = PaymentResponse.rowBodyD[y];
         RowBuffer2.second = PaymentResponse.rowBodyE[y];
         RowBuffer2.third = PaymentResponse.rowBodyF[y];
         RowBuffer2.fourth = PaymentResponse.rowBodyG[y];
         RowBuffer2.fifth = PaymentResponse.rowBodyH[y];
         RowBuffer2.applyOffset(Integer.parseInt( v));
         PaymentResponse.rowBodyD[y] = RowBuffer2.first;
         PaymentResponse.rowBodyE[y] = RowBuffer2.second;
         PaymentResponse.rowBodyF[y] = RowBuffer2.third;
         PaymentResponse.rowBodyG[y] = RowBuffer2.fourth;
         PaymentResponse.rowBodyH[y] = RowBuffer2.fifth;
        }
       }

     // Amounts in "12.34" form go into both totalB (gross) and totalD (this row's extra).
     if (PaymentResponse.rowWarning[y] != null)
     if (PaymentResponse.rowWarning[y].length()!=0)
     {
      addEarnings(PaymentResponse.rowWarning[y]);
      addPending(PaymentResponse.rowWarning[y]);
     }

     if (PaymentResponse.rowBodyD[y] != null)
     if (PaymentResponse.rowBodyD[y].length()!=0)
     {
      addEarnings(PaymentResponse.rowBodyD[y]);
      addPending(PaymentResponse.rowBodyD[y]);
     }

     // The first product needs both rowHeadB and rowHeadC. multiplyStrings gives four decimals and
     // roundCents brings the result back to cents: "10.00" and "7.50" give 1000*750 = 750000,
     // rounded to 7500, i.e. 75.00.
     rateProduct = 0;

     if (PaymentResponse.rowHeadB[y] != null

         && PaymentResponse.rowHeadB[y].length() != 0)

     if (PaymentResponse.rowHeadC[y] != null
      && PaymentResponse.rowHeadC[y].length()!=0)
     {
      rateProduct = multiplyStrings( PaymentResponse.rowHeadC[y], PaymentResponse.rowHeadB[y]);
      amount = roundCents( rateProduct, 2);
      rowUnitA[i] = PaymentResponse.rowHeadC[y];
      rowUnitB[i] = PaymentResponse.rowHeadB[y];
      rowAmount += amount;
      totalA += amount;
     }

     // The else below belongs to the innermost test. When rowBodyF and rowBodyG are present, the
     // body product is the row's unit pay if no head product exists. Otherwise it counts as an
     // extra in totalD and totalB and marks the value with "*".
     if (PaymentResponse.rowBodyF[y] != null
      && PaymentResponse.rowBodyF[y].length() != 0)

     if (PaymentResponse.rowBodyG != null

         && PaymentResponse.rowBodyG[y].length() != 0)

     if (rateProduct == 0)
     {
      rateProduct = multiplyStrings( PaymentResponse.rowBodyG[y], PaymentResponse.rowBodyF[y]);
      amount = roundCents( rateProduct, 2);
      rowUnitA[i] = PaymentResponse.rowBodyG[y];
      rowUnitB[i] = PaymentResponse.rowBodyF[y];
      rowAmount += amount;
      totalA += amount;
     }
     else
     {
      rateProduct = multiplyStrings( PaymentResponse.rowBodyG[y], PaymentResponse.rowBodyF[y]);
      amount = roundCents( rateProduct, 2);
      totalD += amount;
      totalB += amount;

      // dataKey0 is not reset per row, so from here on every later row with a non-zero extra shows
      // the "*" prefix.
      dataKey0 = "*";
     }

     // With no product at all, the unit columns are blanked; after a head product they keep the
     // head units.
     if (rateProduct == 0)
     {
      rowUnitA[i] = " ";
      rowUnitB[i] = " ";
     }

     // The row total is the product plus the extra, and its sign picks the debit or the credit
     // column.
     if (totalD != 0)
     {
      rowValues[i] = dataKey0 + formatCents( totalD);
      rowAmount += totalD;
     }
     else
      rowValues[i] = " ";

     if (rowAmount < 0)
     {
      rowDebit[i] = formatCents( rowAmount);
      rowCredit[i] = " ";
     }
     else
     {
      rowCredit[i] = formatCents( rowAmount);
      rowDebit[i] = " ";
     }

     k = PaymentResponse.rowTitle[y];

     boolean bx = false;

     // Each flag map removes a row from one total when the row title maps to a value starting with
     // "N": flagMapA from taxable pay, flagMapB from the contribution base and flagMapC from
     // pensionable pay. Rows with no entry are counted.
     if ((v = (String) AppLoader.flagMapA.get(k)) != null)

     if (v.substring(0,1).equals("N"))
      bx=true;

     if (!bx)
      totalE = totalE + rowAmount;

     k = PaymentResponse.rowTitle[y];

     bx = false;

     if ((v = (String) AppLoader.flagMapB.get(k)) != null)

     if (v.substring(0,1).equals("N"))
      bx=true;

     if (!bx)
      totalF = totalF + rowAmount;

     k = PaymentResponse.rowTitle[y];

     bx = false;

     if ((v = (String) AppLoader.flagMapC.get(k)) != null)

     if (v.substring(0,1).equals("N"))
      bx=true;

     if (!bx)
      pensionablePay = pensionablePay + rowAmount;

     i++;
    break;
   }
  }

  // Gross row. grossPay is totalB plus totalA, unless mode 19 replaces it with the stored total.
  rowLabels[i] = itemNames[18];
  rowValues[i] = " ";
  rowUnitA[i] = " ";
  rowUnitB[i] = " ";

  long grossPay = totalB + totalA;

  if (storedMode == 1)

   grossPay = parseCents(TaxCodeSection.overrideTotal);

  if (grossPay < 0)
  {
   rowDebit[i] = formatCents( grossPay);
   grossDebitText = rowDebit[i];
   rowCredit[i] = " ";
   grossCreditText = rowCredit[i];
  }
  else
  {
   rowCredit[i] = formatCents( grossPay);
   grossCreditText = rowCredit[i];
   rowDebit[i] = " ";
   grossDebitText = rowDebit[i];
  }

  i++;

  if (storedMode == 1)

   totalE = parseCents(TaxCodeSection.overrideTaxable);

  taxablePayText = formatCents( totalE);

  // Blank spacer row between gross pay and the deduction figures.
  rowLabels[i] = " ";
  rowValues[i] = " ";
  rowUnitA[i] = " ";
  rowUnitB[i] = " ";
  rowDebit[i] = " ";
  rowCredit[i] = " ";

  i++;

  boolean df;

  // df decides whether older tax-rate records must be loaded. It is false when the run date equals
  // the last run's date, or when DateComparator.isEarlierDate(stateName, value3) holds for the
  // loaded record. Otherwise it is tested again after the optional reload of record "000".
  if (AppLoader.lastDate.equals( RunLoader.value3))
   df = false;
  else

  if (DateComparator.isEarlierDate( TaxRecordForm.stateName, RunLoader.value3))
   df = false;
  else
  {
   // If the loaded record set is not latestTaxRecord, set taxRateSet is reloaded from record "000" before the
   // date test.
   if (Integer.parseInt( TaxRecordForm.zipName) != AppLoader.latestTaxRecord)
   {
    TaxRecordForm.loadRecord("" + AppLoader.taxRateSet, "taxr", "000", "x");
    TaxRecordForm.refreshDisplay();
   }

   // df ends true only when the record's stateName differs from the run date and
   // isEarlierDate(stateName, value3) is false.
   df = RunLoader.value3.equals( TaxRecordForm.stateName) ? false :
    DateComparator.isEarlierDate( TaxRecordForm.stateName, RunLoader.value3) ?
    false : true;
  }

  if (df)
   stepTaxRateBack();

  long taxDue;

  // Set 1 computes tax from the code, the allowance and the bands. Sets 2 and 3 use fixed amounts
  // in cents, and set 4 takes 20.00 percent of taxable pay. Any other set records error 955/999
  // and gives -1.
  switch (AppLoader.taxRateSet)
  {
   case 1:
   {
    long dkc1, dkc2;
    int firstAdj;
    long allowance;
    String allowanceText;

    if (!EmploymentSection.employmentCode.equals("1"))
    {
     // For codes other than "1", the period number is the inclusive day count from districtName to
     // the run date divided by periodDays, rounded up. For example, code "2" (7 days) with 15 days
     // gives 15/7 = 2, and because 2*7 is not 15 the result is period 3.
     firstAdj = periodDays( EmploymentSection.employmentCode);

     dkc2 = DateUtil2.countDaysBetweenDates( TaxRecordForm.districtName, RunLoader.value3) + 1;

     dkc1 =(dkc2) / firstAdj;

     if (firstAdj * dkc1 != dkc2)

      dkc1++;
    }
    else
    {
     // Code "1" reads the day from characters 0-1 and the month from characters 3-4 of the run
     // date. The period turns over after day 5: day 10 of month 4 gives 1, day 5 of month 4 gives
     // 12, day 6 of month 5 gives 2, and a month outside 1-12 gives 12.
     String hs = RunLoader.value3.substring(3,5);
     String ds = RunLoader.value3.substring(0,2);
     int n0 = Integer.parseInt(ds);
     int dm = Integer.parseInt(hs);

     dkc1 = 0;

     switch (dm)
     {
      case 1:
      dkc1 = n0 > 5 ? 10 : 9;
      break;
      case 2:
      dkc1 = n0 > 5 ? 11 : 10;
      break;
      case 3:
      dkc1 = n0 > 5 ? 12 : 11;
      break;
      case 4:
      dkc1 = n0 > 5 ? 1 : 12;
      break;
      case 5:
      dkc1 = n0 > 5 ? 2 : 1;
      break;
      case 6:
      dkc1 = n0 > 5 ? 3 : 2;
      break;
      case 7:
      dkc1 = n0 > 5 ? 4 : 3;
      break;
      case 8:
      dkc1 = n0 > 5 ? 5 : 4;
      break;
      case 9:
      dkc1 = n0 > 5 ? 6 : 5;
      break;
      case 10:
      dkc1 = n0 > 5 ? 7 : 6;
      break;
      case 11:
      dkc1 = n0 > 5 ? 8 : 7;
      break;
      case 12:
      dkc1 = n0 > 5 ? 9 : 8;
      break;
      default:
       dkc1 = 12;
      break;
     }
    }

    currentValue = dkc1;

    // "NT" leaves tax at zero and skips the allowance, the band conversion and the display fields.
    if (taxCode.equals("NT"))
    {
     taxDue = 0;
     break;
    }

    // For K codes, the allowance is the taxCodeAllowances entry with ".00" appended, or the digits
    // after "K" followed by "9.00" ("K100" gives "1009.00"). It is spread by monthsInPeriod,
    // multiplied by the period number in mode "0", and negated so that subtracting it raises
    // taxable income.
    if (taxCode.startsWith("K"))
    {
     if (taxCode.equals("0T"))
      allowance = 0;
     else
     {
      if ((allowanceText = (String) AppLoader.taxCodeAllowances.get(taxCode)) != null)
       allowanceText = allowanceText + ".00";
      else
       allowanceText = taxCode.substring(1, taxCode.length()) + "9.00";

      // For example, "1009.00" over "12.00" gives 100900*10000/1200 = 840833, which roundToDollar
      // turns into 8409, i.e. 84.09.
      allowance = roundToDollar(divideCents(allowanceText,
       monthsInPeriod( EmploymentSection.employmentCode) + ".00"));

      if (calcMode.equals("0"))
       allowance *= currentValue;

      allowance = -allowance;
     }
    }
    else
    {
     // "0T", "BR" and "D0" have no allowance. When the map has no entry, other codes drop their
     // last character before "9.00" is appended, so "100L" gives "1009.00".
     if (taxCode.equals("0T"))
      allowance = 0;
     else
     if (taxCode.equals("BR"))
      allowance = 0;
     else
     if (taxCode.equals("D0"))
      allowance = 0;
     else
     {
      if ((allowanceText = (String) AppLoader.taxCodeAllowances.get(taxCode)) != null)
       allowanceText = allowanceText + ".00";
      else
       allowanceText = taxCode.substring(0, taxCode.length() - 1) + "9.00";

      allowance = roundToDollar(divideCents(allowanceText,
       monthsInPeriod( EmploymentSection.employmentCode) + ".00"));

      if (calcMode.equals("0"))
       allowance *= currentValue;
     }
    }

    TaxCodeSection.taxableDisplay = formatCents( allowance);

    // Must run before taxOnBands, which reads the per-period band limits and rates written here.
    computeRatios();

    // Mode "1" taxes this period alone. Otherwise the cents in allowanceA and allowanceB are added
    // to this period's taxable pay before the allowance is taken off.
    if (calcMode.equals("1"))

     taxableIncome = totalE - allowance;
    else

     taxableIncome = totalE + parseCents(TaxCodeSection.allowanceA) +

     parseCents(TaxCodeSection.allowanceB) - allowance;

    TaxCodeSection.taxableDisplayB = formatCents( taxableIncome);

    // Drops the pence toward zero, so 123456 becomes 123400.
    roundedIncome = taxableIncome /100;
    roundedIncome = roundedIncome * 100;

    netBase = taxOnBands(taxCode, roundedIncome);

    if (netBase < 0)
     netBase = 0;
    TaxCodeSection.refundDisplay = formatCents( netBase);

    // Tax is the band result less the cents in reliefA and reliefB, floored at zero.
    if (netBase > 0)
     taxDue = netBase - parseCents(TaxCodeSection.reliefA)-parseCents(TaxCodeSection.reliefB);
    else
     taxDue = 0;

    if (taxDue  < 0)
     taxDue = 0;
    break;
   }

   case 2:
    taxDue = 2299;
    break;

   case 3:
    taxDue = 3322;
    break;

   case 4:
    taxDue = percentOf(taxablePayText, "20.00");
    break;

   default:
    ErrorRecorder.recordError(955, 999);
    taxDue = -1;
    break;
  }

  taxAmount = taxDue;

  // Mode 19 shows the stored tax instead.
  if (storedMode == 1)

   taxAmount = parseCents(TaxCodeSection.taxDisplay);

  TaxCodeSection.taxDisplay = taxText = formatCents( taxAmount);
  rowLabels[i] = itemNames[19];
  rowValues[i] = taxText;
  rowUnitA[i] = " ";
  rowUnitB[i] = " ";
  if (taxAmount < 0)
  {
   rowDebit[i] = taxText;
   rowCredit[i] = " ";
  }
  else
  {
   rowCredit[i] = taxText;
   rowDebit[i] = " ";
  }

  i++;

  double dp;

  // totalF / 100 is long division done before the conversion to double, so the pence are dropped:
  // 12345 gives 123.0.
  dp = totalF / 100;

  PayCalculator.calculatePay( niCategory, dp, EmploymentSection.employmentCode, "1", "c");
  // PayCalculator returns the contribution as text, which is parsed to cents for the totals.
  contributionText = PayCalculator.netText;

  if (storedMode == 1)

   contributionText = NinoForm.fieldAL;

  contributionAmount = parseCents(contributionText);
  rowLabels[i] = itemNames[20];
  rowValues[i] = contributionText;
  rowUnitA[i] = " ";
  rowUnitB[i] = " ";
  if (contributionAmount < 0)
  {
   rowDebit[i] = contributionText;
   rowCredit[i] = " ";
  }
  else {
   rowCredit[i] = contributionText;
   rowDebit[i] = " ";
  }

  i++;

  k = RecordLoader3.resolved2;

  // A penEntries value has the form name!employee rate!employer rate. With no entry, both rates
  // are "0", which percentOf handles as a special case, and the scheme row label ends in " - ".
  if ((v = (String) AppLoader.penEntries.get(k)) == null)

  {
   schemeRate = "0";
   employerSchemeRate = "0";
  }
  else
  {
   String[]parts = v.split("!");
   schemeRate = parts[1];
   employerSchemeRate = parts[2];
  }

  if (pensionablePay < 0)

   pensionablePay = 0;

  pensionablePayText = formatCents( pensionablePay);

  // For example, pensionable pay "250.00" at "5.00" gives 25000*500 = 12500000, which rounding by
  // four digits turns into 1250, i.e. 12.50.
  long schemeAmount = percentOf(pensionablePayText, schemeRate);

  if (storedMode == 1)

   schemeAmount = parseCents(RecordLoader3.recordPart12);

  schemeText = formatCents( schemeAmount);

  formatCents( percentOf(pensionablePayText, employerSchemeRate));

  if (storedMode == 1)

   parseCents(RecordLoader3.recordPart13);

  // The scheme row always uses the credit column.
  rowLabels[i] = RecordLoader3.resolved2 + " - " + (v == null ? "" : v.split("!")[0]);
  rowValues[i] = schemeText;
  rowUnitA[i] = " ";
  rowUnitB[i] = " ";
  rowDebit[i] = " ";
  rowCredit[i] = schemeText;

  i++;

  String activityCategory = "";

  // TicketBook deduction rows follow the payment-row rules with their own totals. rowD and rowR
  // amounts feed deductionsExtra and this row's extra, and rowF times rowG is the first product.
  // rowM times rowN is the unit amount, or an extra marked "*" when a first product exists.
  for (int y = 0; y < AppLoader.entryCount; y++)
  {
   switch (e =
    TicketBook.rowB[y].equals("9") || TicketBook.rowB[y].equals("8") ? 1 : 0)
   {
    case 0:

     rowLabels[i] = LabelLookup.describeKey( TicketBook.rowA[y], AppLoader.table280);

     deductionRowExtra = 0; rowAmount = 0;

     if (TicketBook.rowD[y] != null)

     if (TicketBook.rowD[y].length()!=0)
     {
      addSecondaryEarnings(TicketBook.rowD[y]);
      addSecondaryPending(TicketBook.rowD[y]);
     }

     if (TicketBook.rowR[y] != null)

     if (TicketBook.rowR[y].length()!=0)
     {
      addSecondaryEarnings(TicketBook.rowR[y]);
      addSecondaryPending(TicketBook.rowR[y]);
     }

     rateProduct = 0;

     if (TicketBook.rowF[y] != null
      && TicketBook.rowF[y].length()!=0)
     if (TicketBook.rowG[y] != null
      && TicketBook.rowG[y].length() != 0)
     {

      rateProduct = multiplyStrings( TicketBook.rowG[y], TicketBook.rowF[y]);

      amount = roundCents( rateProduct, 2);
      rowUnitA[i] = TicketBook.rowG[y];
      rowUnitB[i] = TicketBook.rowF[y];
      rowAmount += amount;
      deductionsBase += amount;
     }

     if (TicketBook.rowM[y] != null)

     if (TicketBook.rowM[y].length()!=0)
     if (TicketBook.rowN != null)

      if (TicketBook.rowN [y].length() != 0)

     if (rateProduct == 0)
     {
      rateProduct = multiplyStrings( TicketBook.rowN[y], TicketBook.rowM[y]);
      amount = roundCents( rateProduct, 2);
      rowUnitA[i] = TicketBook.rowN[y];
      rowUnitB[i] = TicketBook.rowM[y];
       rowAmount += amount;
       deductionsBase += amount;
     }
     else
     {
      rateProduct = multiplyStrings( TicketBook.rowN[y], TicketBook.rowM[y]);

      amount = roundCents( rateProduct, 2);
      deductionRowExtra += amount;
      deductionsExtra += amount;

      activityCategory = "*";
     }

     if (rateProduct == 0)
     {
      rowUnitA[i] = " ";
      rowUnitB[i] = " ";
     }

     if (deductionRowExtra != 0)
     {
      rowValues[i] = activityCategory + formatCents( deductionRowExtra);
      rowAmount += deductionRowExtra;
     }
     else
      rowValues[i] = " ";

     if (rowAmount < 0)
     {
      rowDebit[i] = formatCents( rowAmount);
      rowCredit[i] = " ";
     }
     else
     {
      rowCredit[i] = formatCents( rowAmount);
      rowDebit[i] = " ";
     }

     i++;
     break;
   }
  }

  // Deductions total: both deduction sums plus the tax, contribution and scheme amounts, unless
  // mode 19 uses the stored remainder.
  rowLabels[i] = itemNames[23];
  rowValues[i] = " ";
  rowUnitA[i] = " ";
  rowUnitB[i] = " ";

  long deductionsTotal = deductionsExtra + deductionsBase + taxAmount + contributionAmount + schemeAmount;

  if (storedMode == 1)

   deductionsTotal = parseCents(TaxCodeSection.overrideRemainder);

  if (deductionsTotal < 0)
  {
   rowDebit[i] = formatCents( deductionsTotal);
   deductionsDebitText = rowDebit[i];
   rowCredit[i] = " ";
   deductionsCreditText = rowCredit[i];
  }
  else
  {
   rowCredit[i] = formatCents( deductionsTotal);
   deductionsCreditText = rowCredit[i];
   rowDebit[i] = " ";
   deductionsDebitText = rowDebit[i];
  }

  i++;

  // Only the label is written at this final index; the other row arrays keep whatever they held
  // there.
  rowLabels[i] = "";

  // Net pay is floored at zero before formatting.
  long netPay  = grossPay - deductionsTotal;

  if (netPay < 0)
   netPay = 0;

  netPayText = formatCents( netPay);

  if (storedMode == 1)

   netPayText = TaxCodeSection.overrideNet;

  grossText = formatCents( grossPay);

  // Each to-date figure adds this period to two stored values; mode 19 shows only the second
  // stored value for each.
  grossToDateText = formatCents( grossPay + parseCents(TaxCodeSection.allowanceA)
   + parseCents(TaxCodeSection.allowanceB));

  taxablePayToDateText = formatCents( totalE + parseCents(TaxCodeSection.allowanceC)
   + parseCents(TaxCodeSection.allowanceD));

  contributionToDateText = formatCents( contributionAmount + parseCents(NinoForm.fieldAG)
   + parseCents(NinoForm.fieldAJ));

  schemeToDateText = formatCents( schemeAmount + parseCents(RecordLoader3.resolved7)
   + parseCents(RecordLoader3.resolved10));

  taxToDateText = formatCents( parseCents(TaxCodeSection.reliefB) + taxAmount);

  if (storedMode == 1)
  {
   grossToDateText = formatCents( parseCents(TaxCodeSection.allowanceB));

   taxablePayToDateText = formatCents( parseCents(TaxCodeSection.allowanceD));

   contributionToDateText = formatCents( parseCents(NinoForm.fieldAJ));

   schemeToDateText = formatCents( parseCents(RecordLoader3.resolved10));

   taxToDateText = formatCents( parseCents(TaxCodeSection.reliefB));
  }

  // Recorded so that the next call for the same run date skips the tax-record date check.
  AppLoader.lastDate = RunLoader.value3;
 }

 /**
  * Removes the character third from the end (the decimal point) and parses the rest, so "12.34"
  * adds 1234 and "-1.50" adds -150. "0" and strings shorter than three characters add nothing.
  */
 private static void addEarnings(String inpS)
 {
  int n1;

  long ns;

  if (inpS.equals("0"))
   return;

  if ((n1 = inpS.length()) < 3)
   return;

  ns =(Long.parseLong( inpS.substring(0, n1- 3) + inpS.substring(n1-2)));

  totalB += ns;
 }

 /**
  * Same conversion as addEarnings, but into the per-row extra totalD.
  */
 private static void addPending(String inpS)
 {
  int n1;

  long ns;

  n1 = inpS.length();

  if (inpS.equals("0"))
   return;

  if (n1 < 3)
   return;

  ns =(Long.parseLong( inpS.substring(0, n1- 3) + inpS.substring(n1-2)));

  totalD += ns;
 }

 private static void addSecondaryEarnings(String inpS)
 {
  int n1;

  long ns;

  n1 = inpS.length();

  // As in addEarnings, "0" or strings shorter than three characters are ignored. Otherwise the
  // input must have a dot before the last two characters.
  if (inpS.equals("0") || n1 < 3)
   return;

  ns = Long.parseLong( inpS.substring(0, n1- 3) + inpS.substring(n1-2));

  deductionsExtra += ns;
 }

 /**
  * Same conversion as addEarnings, but into the per-row deduction extra deductionRowExtra.
  */
 private static void addSecondaryPending(String inpS)
 {
  int n1;

  long ns;

  n1 = inpS.length();

  if (inpS.equals("0") || n1 < 3)
   return;

  ns = Long.parseLong( inpS.substring(0, n1- 3) + inpS.substring(n1-2));

  deductionRowExtra += ns;
 }

 // loads earlier tax-rate records until one applies to the run date
 private static void stepTaxRateBack()
 {
  int n3;

  do
  {
   // Each pass loads the record numbered one below the current zipName and refreshes the display
   // before its stateName is tested against the run date.
   n3 = Integer.parseInt( TaxRecordForm.zipName) - 1;

   TaxRecordForm.loadRecord("" + AppLoader.taxRateSet, "taxr",
    "" + n3, "x");

   TaxRecordForm.refreshDisplay();
  }
  while ( !RunLoader.value3.equals( TaxRecordForm.stateName)
   && !DateComparator.isEarlierDate( TaxRecordForm.stateName, RunLoader.value3));
 }

 /**
  * Converts each annual band line to one period. Limits in lineLabels and lineValues become cents
  * times 100 divided by monthsInPeriod, rounded to cents: "1000.00" monthly gives 100000*100/12 =
  * 833333, rounded to 8333. Rates in lineRates are parsed into lineTotals unchanged.
  */
 private static void computeRatios()
 {
  long d, dp;

  for (int ph = 0; ph < AppLoader.taxLineCount; ph++)
  {
   d = (parseCents(TaxRecordForm.lineLabels[ph])) * (100)
    /(monthsInPeriod( EmploymentSection.employmentCode));

   TaxRecordForm.lineBases[ph] = roundCents( d, 2);

   dp = (parseCents(TaxRecordForm.lineValues[ph]))
    * (100)

    /(monthsInPeriod( EmploymentSection.employmentCode));

   TaxRecordForm.lineTaxes[ph] = roundCents( dp, 2);

   TaxRecordForm.lineTotals[ph] = parseCents(TaxRecordForm.lineRates[ph]);
  }
 }

 // tax on an amount, band by band
 private static long taxOnBands(String code, long val)
 {
  int ph;
  long cw, cv;
  long dkz;

  cw = 0;
  cv = 0;

  // Lines labelled "N" are skipped. cv is the lower edge of the current band and cw is the tax so
  // far.
  for (ph = 0; ph < AppLoader.taxLineCount; ph++)
  if ( !TaxRecordForm.lineLabels[ph].equals("N"))
  {
   // "BR" and "D0" tax the whole amount at the single line named by countyName or cityName.
   if (code.equals("BR"))
   if (ph == Integer.parseInt( TaxRecordForm.countyName))
    return multiplyCents( val,  TaxRecordForm.lineTotals[ph]);

   if (code.equals("D0"))
   if (ph == Integer.parseInt( TaxRecordForm.cityName))
    return multiplyCents( val,  TaxRecordForm.lineTotals[ph]);

   // A line with a zero limit is an open top band, so everything above cv is taxed at its rate.
   if (TaxRecordForm.lineTaxes[ph] == 0)
    return cw + multiplyCents( (val - cv),  TaxRecordForm.lineTotals[ph]);

   // Band limits are per period multiplied by the period number, so they are cumulative, except
   // in mode "1", which uses one period's limits.
   dkz = TaxRecordForm.lineTaxes[ph] * (calcMode.equals("1") ? 1 : currentValue);

   // Example in mode "1": a limit of 100.00 at "20.00" followed by an open line at "40.00", with
   // an amount of 150.00. The first band adds 10000*2000 trimmed to 2000, and the open band adds
   // 5000*4000 trimmed to 2000, for a total of 4000, i.e. 40.00.
   if (val <= dkz)
   {
    if (val == dkz)
     cw += multiplyCents( (dkz - cv),  TaxRecordForm.lineTotals[ph]);
    else
     cw += multiplyCents( (val - cv),  TaxRecordForm.lineTotals[ph]);

    return cw;
   }
   else
   {
    cw += multiplyCents( (dkz - cv),  TaxRecordForm.lineTotals[ph]);

    cv = dkz;
   }
  }

  return cw;
 }

 /**
  * Days per period for the period-number count: "5" gives 14, "6" gives 28, and "2" or any other
  * code gives 7.
  */
 private static int periodDays(String cA)
 {
  if (cA.equals("2"))
   return 7;
  else
  if (cA.equals("5"))
   return 14;
  else
  if (cA.equals("6"))
   return 28;

  return 7;
 }

 /**
  * Divisor that spreads annual figures over one period: "1" gives 12, "2" gives 52, "5" gives 26,
  * "6" gives 13, and any other code gives 12.
  */
 static int monthsInPeriod(String cA)
 {
  if (cA.equals("1"))
   return 12;
  else
  if (cA.equals("2"))
   return 52;
  else
  if (cA.equals("5"))
   return 26;
  else
  if (cA.equals("6"))
   return 13;

  return 12;
 }

 /**
  * Both values need exactly two decimals; removing the points and multiplying gives a result with
  * four decimal places.
  */
 private static long multiplyStrings(String mp1, String mp2)
 {

  mp1 = mp1.substring(0, mp1.length() - 3) + mp1.substring(mp1.length() - 2);
  mp2 = mp2.substring(0, mp2.length() - 3) + mp2.substring(mp2.length() - 2);

  return Long.parseLong(mp1) * Long.parseLong(mp2);
 }

 /**
  * Sets reliefText to the amount divided by 12 and rounded to cents; for example, "120.00" gives
  * 100000, then 1000, then "10.00". When the employment code passes isTwoOrEight or is "0",
  * reliefText becomes a space instead.
  */
 static void setNote(String amount)
 {
  if (!FieldRules.isTwoOrEight( EmploymentSection.employmentCode)

     && !EmploymentSection.employmentCode .equals("0"))

  {
   reliefText = formatCents( roundCents(divideCents(amount, "12.00"), 2));
  }
  else
  reliefText = " ";
 }

 /**
  * Scales the dividend by 10000 so that the truncated quotient keeps four decimal places.
  */
 private static long divideCents(String div1, String div2)
 {
  div1 = div1.substring(0, div1.length() - 3) + div1.substring(div1.length() - 2);
  div2 = div2.substring(0, div2.length() - 3) + div2.substring(div2.length() - 2);

  return Long.parseLong(div1) * 10000 / Long.parseLong(div2);
 }

 /**
  * Multiplies amount cents by rate cents, which gives four extra decimals that roundCents(…, 4)
  * removes. A rate of exactly "0" skips the point removal.
  */
 private static long percentOf(String amount, String rate)
 {
  long ns;
  amount = amount.substring(0, amount.length() - 3) + amount.substring(amount.length() - 2);

  if (rate.length()==1 && rate.equals("0"))

   rate = "0";
  else

   rate = rate.substring(0, rate.length() - 3) + rate.substring(rate.length() - 2);
  ns = Long.parseLong(amount) * Long.parseLong(rate);

  return roundCents(ns, 4);
 }

 /**
  * Multiplies cents by a rate in cents and drops the last four digits of the decimal string,
  * truncating toward zero; for example, 10000 at 2000 gives 20000000 and then 2000.
  */
 private static long multiplyCents(long facc, long mul)
 {
  facc = facc*mul;

  if (facc==0)
   return 0;

  String str1 = facc+"";

  int n2 = str1.length() - 4;

  return Long.parseLong( str1.substring(0, n2));
 }

 static String formatCents(long amount)
 {
  if (amount==0)
   return "0.00";

  // For example, 1234 gives "12.34", 50 gives "0.50", 5 gives "0.05" and -5 gives "-0.05".
  String sign = amount < 0 ? "-" : "";
  String str0 = Math.abs(amount)+"";

  while (str0.length() < 3)
   str0 = "0" + str0;

  int n2 = str0.length() - 2;

  str0 = sign + str0.substring(0, n2) + "." + str0.substring(n2);

  if (str0.length()==3)

   str0 = "0" + str0;

  return str0;
 }

 // "12.34" -> 1234; a single decimal digit is padded
 static long parseCents(String amount)
 {
  int n1 = amount.length();

  // "0" and any string shorter than three characters parse as 0; for example, "12.5" becomes 1250
  // through the padding below.
  if (amount.equals("0"))
   return 0;

  if (n1 < 3)
   return 0;

  if (amount.indexOf(".") == n1 - 2)
  {
   amount = amount + "0";
   n1 = amount.length();
  }

  return Long.parseLong( amount.substring(0, n1 - 3) + amount.substring(n1 - 2));
 }

 /**
  * Drops the last dround digits of the decimal string and rounds half away from zero on the first
  * dropped digit. For example, roundCents(12355, 2) gives 124 and roundCents(-12345, 2) gives
  * -123.
  */
 static long roundCents(long num, int dround)
 {
  int i;

  if (num==0)
   return 0;

  String str1 = num+"";

  int n2 = str1.length() - dround;

  String str2 = str1.substring(0, n2);
  String bs = str1.substring(n2, n2 +1);

  long bl = Long.parseLong(str2);
  i = Integer.parseInt(bs);

  if (i <= 4)

   i = 0;
  else

  if (bl < 0)

   i = -1;
  else

   i = 1;

  bl += i;

  return bl;
 }

 /**
  * Drops the last two digits and then always moves one unit away from zero, even when the dropped
  * digits are zero; for example, 840000 gives 8401.
  */
 private static long roundToDollar(long num)
 {
  int i;

  if (num==0)
   return 0;

  String str1 = num+"";

  int n2 = str1.length() - 2;

  long bl = Long.parseLong( str1.substring(0, n2));

   if (bl < 0)
    i = -1;
   else
    i = 1;

  bl += i;

  return bl;
 }
}
