/*
 * Maps a numeric code, given as a string, to a new java.util.SimpleTimeZone and records a short
 * zone name next to it. getTimeZone parses the string and picks one case in a single switch. That
 * case builds a zone from a raw UTC offset in milliseconds and, where it has one, a yearly
 * daylight rule, then writes a name into the shared static abbreviation field before the method
 * returns the zone. A caller that needs both values should read abbreviation straight after a call
 * that returned a zone, because the next successful call overwrites it and an unknown code leaves
 * it as it was.
 */
package app.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;

/**
 * Holds no instance state: the only field and the only method are static, and the field is
 * package-private, so any code in app.ui sees the name left by whichever call ran last.
 */
public final class TimeZoneLookup{
    // Short name of the zone returned by the last successful lookup.
    static String abbreviation = "";
    /**
     * Returns a freshly built zone on each call with no caching, so a caller can change the
     * returned object, for example with setRawOffset, without affecting later lookups. The result
     * is null when no case matches, and in that case abbreviation is not written.
     */
    public static SimpleTimeZone getTimeZone(String countryCode){
        SimpleTimeZone timezone;
        // Integer.parseInt throws NumberFormatException for null, empty or non-decimal input, and
        // that exception leaves the method before abbreviation is touched. Leading zeros and a
        // plus sign are accepted, so "0105" and "+105" both reach case 105.
        int spcode = Integer.parseInt(countryCode);
        // Each case is picked by exact integer match, so the order of the cases has no effect.
        // Several codes share a case body with the same ID and rules. SimpleTimeZone.equals
        // compares the ID and the rules, so those codes give separate but equal objects.
        switch (spcode) {
            case 2605:
                // Constructor arguments, in order: raw offset, ID, start month, start day, start
                // weekday, start time, end month, end day, end weekday, end time, daylight
                // savings. A day of -1 with a weekday means the last such weekday of the month,
                // and times are local wall-clock milliseconds. At +1h, daylight starts on the last
                // Sunday of March at 02:00 local (01:00 UTC). It ends on the last Sunday of
                // October at 03:00 daylight time, which is also 01:00 UTC.
                timezone = new SimpleTimeZone(3600000,"Europe/Zurich",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                            7200000, Calendar.OCTOBER, -1,
                            Calendar.SUNDAY, 10800000, 3600000);
                // The name is stored once per lookup and does not change with the date the zone is
                // later applied to, so it reads the same in January as in July.
                abbreviation = "CEST";
                break;
            case 2502:
                // All-zero rule arguments: a start day of 0 switches daylight time off in
                // SimpleTimeZone, so the zone stays at a fixed UTC+1 all year. The final savings
                // value of 1 only keeps that argument positive, which the constructor requires
                // even when daylight time is off. Every other all-zero case in this switch uses
                // the same pattern.
                timezone = new SimpleTimeZone(3600000,"Cameroon/Yaounde", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "WAT";
                break;
            case 2317:
                // Offset 43200000 ms is +12h. Daylight starts on the last Sunday of September at
                // 02:00 and ends on the first Sunday of April at 03:00 daylight time. Because the
                // start month falls after the end month, SimpleTimeZone treats the daylight period
                // as running across the new year.
                timezone = new SimpleTimeZone(43200000,"Wellington/New_Zealand",
                        Calendar.SEPTEMBER, -1, Calendar.SUNDAY,
                            7200000, Calendar.APRIL, 1,
                            Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "NZDT";
                break;
            case 2316:
                // Same ID and rules as case 2317, so both codes produce equal zones and the same
                // name.
                timezone = new SimpleTimeZone(43200000,"Wellington/New_Zealand",
                        Calendar.SEPTEMBER, -1, Calendar.SUNDAY,
                            7200000, Calendar.APRIL, 1,
                            Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "NZDT";
                break;
            case 2310:
                // North American rule: a positive day with a weekday selects the nth such weekday.
                // Daylight runs from the second Sunday of March at 02:00 to the first Sunday of
                // November at 02:00 daylight time. At -5h the start is 07:00 UTC and the end is
                // 06:00 UTC.
                timezone = new SimpleTimeZone(-18000000,"America/Washington",
                        Calendar.MARCH,2,Calendar.SUNDAY,
                        7200000, Calendar.NOVEMBER,1,
                        Calendar.SUNDAY,7200000,3600000);
                abbreviation = "EDT";
                break;
            case 2305:
                timezone = new SimpleTimeZone(3600000,"Europe/Warsaw",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                            7200000, Calendar.OCTOBER, -1,
                            Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 2210:
                timezone = new SimpleTimeZone(3600000,"Europe/Vienna",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                            7200000, Calendar.OCTOBER, -1,
                            Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 2207:
                timezone = new SimpleTimeZone(3600000, "Europe/ Vatican_City",
                            Calendar.MARCH, -1,
                            Calendar.SUNDAY,7200000,
                            Calendar.OCTOBER, -1,
                            Calendar.SUNDAY, 10800000,
                            3600000);
                abbreviation = "CEST";
                break;
            case 2205:
                // Same North American rule at -8h (-28800000 ms). The switch at 02:00 local is
                // 10:00 UTC in March and 09:00 UTC in November.
                timezone = new SimpleTimeZone(-28800000,"America/Vancouver",
                            Calendar.MARCH, 2, Calendar.SUNDAY,
                                7200000, Calendar.NOVEMBER, 1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "PDT";
                break;
            case 2026:
                // Fixed UTC+1 with no daylight period, because the start day is 0.
                timezone = new SimpleTimeZone(3600000,"Tunisia/Tunis", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CET";
                break;
            case 2020:
                timezone = new SimpleTimeZone(7200000,"Africa/Tripoli", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "EET";
                break;
            case 2015:
                // 32400000 ms is +9h, fixed all year.
                timezone = new SimpleTimeZone(32400000,"Asia/Tokyo", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "JST";
                break;
            case 2010:
                // Same rule and offset as case 2205, under a different ID.
                timezone = new SimpleTimeZone(-28800000,"America/Tijuana",
                            Calendar.MARCH, 2, Calendar.SUNDAY,
                                7200000, Calendar.NOVEMBER, 1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "PDT";
                break;
            case 2005:
                // The calendar is built from the current time in the JVM's default zone, so the
                // year is read at the moment of the lookup. The zone built below keeps that year's
                // dates for every instant it is later asked about, including instants in other
                // years.
                Calendar testCal = new GregorianCalendar();
                int testYear = testCal.get(Calendar.YEAR);
                // For example, a lookup made during 2016 gets a rule starting on 21 March. A
                // lookup made during 2024 falls to the else branch and gets 22 March.
                if(testYear == 2012 || testYear == 2016){
                    // A weekday argument of 0 makes the day number an exact day of the month.
                    // Daylight therefore runs from 21 March at 00:00 to 21 September at 00:00
                    // local. The offset 12600000 ms is +3h30m.
                    timezone = new SimpleTimeZone(12600000,"Asia/Tehran",
                                Calendar.MARCH, 21, 0,
                                0, Calendar.SEPTEMBER, 21, 0, 0, 3600000);
                }else {
                    // Same shape as the branch above, but the daylight period runs from 22 March
                    // to 22 September, both at midnight local.
                    timezone = new SimpleTimeZone(12600000,"Asia/Tehran",
                                    Calendar.MARCH, 22, 0,
                                    0, Calendar.SEPTEMBER, 22, 0, 0, 3600000);
                }
                abbreviation = "IRST";
                break;
            case 1930:
                // +10h (36000000 ms), a southern rule from the first Sunday of October at 02:00 to
                // the first Sunday of April at 03:00 daylight time. It wraps over the new year
                // like the +12h cases.
                timezone = new SimpleTimeZone(36000000,"Australia/Sydney",
                            Calendar.OCTOBER, 1, Calendar.SUNDAY,
                                7200000, Calendar.APRIL, 1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "EDT";
                break;
            case 1925:
                timezone = new SimpleTimeZone(3600000,"Europe/Stockholm",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1920:
                // Eastern European rule at +2h. The switch on the last Sunday of March at 03:00
                // local and on the last Sunday of October at 04:00 daylight time both fall at
                // 01:00 UTC, the same instant as the +1h European cases.
                timezone = new SimpleTimeZone(7200000,"Europe/Sofia",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                10800000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 1915:
                // 28800000 ms is +8h. This case and the other +8h cases below have no daylight
                // period.
                timezone = new SimpleTimeZone(28800000,"Asia/Singapore", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "SGT";
                break;
            case 1910:
                timezone = new SimpleTimeZone(28800000,"Asia/Shanghai", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CST";
                break;
            case 1905:
                timezone = new SimpleTimeZone(32400000,"Asia/Seoul", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "KST";
                break;
            case 1904:
                // -4h with a southern rule from the first Sunday of August at 00:00 to the third
                // Sunday of May at 00:00 daylight time. The start month comes after the end month,
                // so the period spans the new year.
                timezone = new SimpleTimeZone(-14400000,"Chile/Santiago",
                        Calendar.AUGUST, 1, Calendar.SUNDAY,
                            0, Calendar.MAY, 3,
                            Calendar.SUNDAY, 0, 3600000);
                abbreviation = "CLST";
                break;
            case 1902:
                timezone = new SimpleTimeZone(10800000,"Yemen/Sana", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "AST";
                break;
            case 1903:
                // Same ID and rules as case 1902.
                timezone = new SimpleTimeZone(10800000,"Yemen/Sana", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "AST";
                break;
            case 1810:
                timezone = new SimpleTimeZone(3600000,"Europe/Rome",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1805:
                // Offset 0 with daylight off, so times in this zone equal UTC all year.
                timezone = new SimpleTimeZone(0,"Europe/Reykjavik", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "GMT";
                break;
            case 1622:
                // Fixed +2h. The ID string is passed to the constructor unchanged and is what
                // getID returns.
                timezone = new SimpleTimeZone(7200000,"Afica/Pretoria", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "SAST";
                break;
            case 1615:
                timezone = new SimpleTimeZone(3600000,"Europe/Prague",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1610:
                // Fixed -7h (-25200000 ms). Unlike case 405, which has the same offset, this case
                // has no daylight rule.
                timezone = new SimpleTimeZone(-25200000,"America/Phoenix", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "MST";
                break;
            case 1605:
                timezone = new SimpleTimeZone(3600000,"Europe/Paris",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1512:
                // Same North American rule and -5h offset as case 2310.
                timezone = new SimpleTimeZone(-18000000,"America/Ottawa",
                        Calendar.MARCH,2,Calendar.SUNDAY,
                        7200000, Calendar.NOVEMBER,1,
                        Calendar.SUNDAY,7200000,3600000);
                abbreviation = "EDT";
                break;
            case 1505:
                timezone = new SimpleTimeZone(3600000,"Europe/Oslo",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1413:
                // Changes happen on Saturday evenings. Daylight starts on the last Saturday of
                // March at 22:00 (79200000 ms) local and ends on the last Saturday of October at
                // 23:00 (82800000 ms) daylight time. At -3h and then -2h, both are 01:00 UTC on
                // the following Sunday.
                timezone = new SimpleTimeZone(-10800000,"Greenland/Nuuk",
                        Calendar.MARCH, -1, Calendar.SATURDAY,
                            79200000, Calendar.OCTOBER, -1,
                            Calendar.SATURDAY, 82800000, 3600000);
                abbreviation = "WGST";
                break;
            case 1412:
                // Same ID and rules as case 1413.
                timezone = new SimpleTimeZone(-10800000,"Greenland/Nuuk",
                        Calendar.MARCH, -1, Calendar.SATURDAY,
                            79200000, Calendar.OCTOBER, -1,
                            Calendar.SATURDAY, 82800000, 3600000);
                abbreviation = "WGST";
                break;
            case 1402:
                // 19800000 ms is +5h30m, fixed all year.
                timezone = new SimpleTimeZone(19800000,"India/New_Delhi", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "IST";
                break;
            case 1405:
                timezone = new SimpleTimeZone(-18000000,"America/New_York",
                        Calendar.MARCH,2,Calendar.SUNDAY,
                        7200000, Calendar.NOVEMBER,1,
                        Calendar.SUNDAY,7200000,3600000);
                abbreviation = "EDT";
                break;
            case 1340:
                // Fixed +4h (14400000 ms) with no daylight rule. The stored name is the same for
                // every date.
                timezone = new SimpleTimeZone(14400000,"Europe/Moscow", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "MSD";
                break;
            case 1335:
                timezone = new SimpleTimeZone(-18000000,"America/Montreal",
                        Calendar.MARCH,2,Calendar.SUNDAY,
                        7200000, Calendar.NOVEMBER,1,
                        Calendar.SUNDAY,7200000,3600000);
                abbreviation = "EDT";
                break;
            case 1330:
                // -3h with a southern rule from the first Sunday of October at 02:00 to the second
                // Sunday of March at 02:00 daylight time.
                timezone = new SimpleTimeZone(-10800000,"America/Montevideo",
                        Calendar.OCTOBER, 1, Calendar.SUNDAY,
                            7200000, Calendar.MARCH, 2,
                            Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "UYST";
                break;
            case 1328:
                timezone = new SimpleTimeZone(3600000,"Europe/Monaco",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1327:
                timezone = new SimpleTimeZone(-18000000,"America/Miami",
                        Calendar.MARCH,2,Calendar.SUNDAY,
                        7200000, Calendar.NOVEMBER,1,
                        Calendar.SUNDAY,7200000,3600000);
                abbreviation = "EDT";
                break;
            case 1325:
                // -6h with daylight from the first Sunday of April to the last Sunday of October,
                // both at 02:00 wall time. Case 315 uses the same dates but ends at 03:00.
                timezone = new SimpleTimeZone(-21600000,"America/Mexico_City",
                        Calendar.APRIL, 1, Calendar.SUNDAY,
                            7200000, Calendar.OCTOBER, -1,
                            Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "CDT";
                break;
            case 1320:
                timezone = new SimpleTimeZone(28800000,"Asia/Manila", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "PHT";
                break;
            case 1315:
                timezone = new SimpleTimeZone(-21600000,"America/Managua", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CST";
                break;
            case 1314:
                // 43200000 ms is +12h, the same offset as the southern +12h cases but fixed all
                // year.
                timezone = new SimpleTimeZone(43200000,"Marshall_Islands/Majuro", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "MHT";
                break;
            case 1313:
                timezone = new SimpleTimeZone(3600000,"Europe/Madrid",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1312:
                timezone = new SimpleTimeZone(28800000,"Asia/Macao", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CST";
                break;
            case 1310:
                // Same ID and rules as case 1312.
                timezone = new SimpleTimeZone(28800000,"Asia/Macao", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CST";
                 break;
           case 1225:
                timezone = new SimpleTimeZone(3600000,"Europe/Luxembourg",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 1222:
                timezone = new SimpleTimeZone(7200000,"Zambia/Lusaka", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CAT";
                break;
            case 1220:
                timezone = new SimpleTimeZone(-28800000,"America/Los_Angeles",
                            Calendar.MARCH, 2, Calendar.SUNDAY,
                                7200000, Calendar.NOVEMBER, 1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "PDT";
                break;
            case 1215:
                // UK rule at offset 0. Daylight starts on the last Sunday of March at 01:00 local
                // and ends on the last Sunday of October at 02:00 daylight time, so both changes
                // are 01:00 UTC.
                timezone = new SimpleTimeZone(0,"Europe/London",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                3600000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "BST";
                break;
            case 1210:
                // Same offset and rule as case 1215, under the same ID.
                timezone = new SimpleTimeZone(0,"Europe/Lisbon",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                3600000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "WEST";
                break;
            case 1205:
                timezone = new SimpleTimeZone(-18000000,"America/Lima", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "PET";
                break;
            case 1110:
                timezone = new SimpleTimeZone(3600000,"Africa/Kinshasa", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "WAT";
                break;
            case 1105:
                timezone = new SimpleTimeZone(10800000,"Africa/Khartoum", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "EAT";
                break;
            case 1012:
                timezone = new SimpleTimeZone(10800000,"South_Sudan/Juba", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "EAT";
                break;
            case 1005:
                timezone = new SimpleTimeZone(7200000,"Africa/Johannesburg", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "SAST";
                break;
            case 1004:
                timezone = new SimpleTimeZone(7200000,"Isreal/Jerusalem", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "IST";
                break;
            case 1002:
                timezone = new SimpleTimeZone(25200000,"Indonesia/Jakarta", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "WIB";
                break;
            case 905:
                // Same eastern European rule and +2h offset as case 1920.
                timezone = new SimpleTimeZone(7200000,"Europe/Istanbul",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                10800000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 902:
                // 18000000 ms is +5h, fixed.
                timezone = new SimpleTimeZone(18000000,"Pakistan/Islamabad", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "PKT";
                break;
            case 820:
                timezone = new SimpleTimeZone(-21600000,"America/Houston",
                            Calendar.MARCH, 2, Calendar.SUNDAY,
                                7200000, Calendar.NOVEMBER, 1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "CDT";
                break;
            case 815:
                timezone = new SimpleTimeZone(28800000,"Asia/Hong_Kong", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "HKT";
                break;
            case 812:
                // Fixed -10h (-36000000 ms).
                timezone = new SimpleTimeZone(-36000000,"America/Howaii", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "HAST";
                break;
            case 810:
                timezone = new SimpleTimeZone(7200000,"Europe/Helsinki",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                10800000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 805:
                timezone = new SimpleTimeZone(7200000,"Africa/Harare", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CAT";
                break;
            case 803:
                timezone = new SimpleTimeZone(25200000,"Vietnam/Hanoi", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "ICT";
                break;
           case 802:
                // -4h with the North American second-Sunday-of-March to first-Sunday-of-November
                // rule at 02:00 wall time.
                timezone = new SimpleTimeZone(-14400000,"Bermunda/Hamilton",
                            Calendar.MARCH, 2, Calendar.SUNDAY,
                                7200000, Calendar.NOVEMBER, 1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "ADT";
                break;
            case 505:
                // UK rule at offset 0, the same as case 1215.
                timezone = new SimpleTimeZone(0,"Europe/Edinburgh",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                3600000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "BST";
                break;
            case 415:
                timezone = new SimpleTimeZone(0,"Europe/Dublin",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                3600000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "IST";
                break;
            case 412:
                timezone = new SimpleTimeZone(0,"Europe/Douglas",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                3600000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "BST";
                break;
            case 410:
                timezone = new SimpleTimeZone(10800000,"Africa/Djibouti", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "EAT";
                break;
            case 405:
                // -7h with the North American rule. It differs from the fixed -7h of case 1610
                // only in having daylight time.
                timezone = new SimpleTimeZone(-25200000,"America/Denver",
                            Calendar.MARCH, 2, Calendar.SUNDAY,
                                7200000, Calendar.NOVEMBER, 1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "MDT";
                break;
            case 335:
                timezone = new SimpleTimeZone(3600000,"Europe/Copenhagen",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 333:
                // Same eastern European rule as case 1920, at +2h.
                timezone = new SimpleTimeZone(7200000,"Europe/Moldova",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                10800000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 332:
                // Same ID and rules as case 333.
                timezone = new SimpleTimeZone(7200000,"Europe/Moldova",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                10800000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 330:
                timezone = new SimpleTimeZone(-21600000,"America/Chicago",
                            Calendar.MARCH, 2, Calendar.SUNDAY,
                                7200000, Calendar.NOVEMBER, 1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "CDT";
                break;
            case 325:
                // Offset 0 with daylight from the first Sunday of April at 02:00 to the last
                // Sunday of July at 02:00 daylight time. The period therefore covers only part of
                // the summer, and the start month is before the end month.
                timezone = new SimpleTimeZone(0,"Africa/Casablanca",
                            Calendar.APRIL, 1, Calendar.SUNDAY,
                                7200000, Calendar.JULY, -1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "WET";
                break;
            case 322:
                timezone = new SimpleTimeZone(0,"Europe/London",
                            Calendar.MARCH, -1, Calendar.SUNDAY,
                                3600000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 7200000, 3600000);
                abbreviation = "BST";
                break;
            case 320:
                // -16200000 ms is -4h30m, a half-hour offset with no daylight time.
                timezone = new SimpleTimeZone(-16200000,"America/Caracas", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "VET";
                break;
            case 315:
                // Same dates as case 1325, at -6h. Daylight ends at 03:00 daylight time instead of
                // 02:00.
                timezone = new SimpleTimeZone(-21600000,"America/Cancun",
                            Calendar.APRIL, 1, Calendar.SUNDAY,
                                7200000, Calendar.OCTOBER, -1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CDT";
                break;
            case 314:
                // Same southern rule and +10h offset as case 1930.
                timezone = new SimpleTimeZone(36000000,"Australia/Canberra",
                            Calendar.OCTOBER, 1, Calendar.SUNDAY,
                                7200000, Calendar.APRIL, 1,
                                Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "EDT";
                break;
            case 312:
                timezone = new SimpleTimeZone(19800000,
                        "Asia/Calcutta", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "IST";
                break;
            case 310:
                timezone = new SimpleTimeZone(19800000,
                        "Asia/Calcutta", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "IST";
                break;
            case 305:
                timezone = new SimpleTimeZone(7200000,
                        "Africa/Cairo", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "EET";
                break;
            case 260:
                timezone = new SimpleTimeZone(-10800000,
                        "America/Buenos_Aires", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "ART";
                break;
            case 255:
                timezone = new SimpleTimeZone(3600000,
                        "Europe/Budapest",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        7200000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                    break;
            case 250:
                timezone = new SimpleTimeZone(7200000,
                        "Europe/Bucharest",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        10800000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 245:
                timezone = new SimpleTimeZone(3600000,
                        "Europe/Brussels",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        7200000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 240:
                // Fixed +10h. It has the same raw offset as cases 1930 and 314 but no daylight
                // rule, so it stays one hour behind them during their daylight period.
                timezone = new SimpleTimeZone(36000000,
                        "Australia/Brisbane", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "EST";
                break;
            case 235:
                // This is UTC-3 with a southern rule running from the third Sunday of October to
                // the third Sunday of February. The changes happen at midnight.
                timezone = new SimpleTimeZone(-10800000,
                        "Brazil/Brasilia", Calendar.OCTOBER, 3,
                        Calendar.SUNDAY, 0,
                        Calendar.FEBRUARY, 3, Calendar.SUNDAY , 0, 3600000);
                abbreviation = "BRT";
                break;
            case 230:
                timezone = new SimpleTimeZone(-18000000,
                        "America/Bogota", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "COT";
                break;
            case 225:
                timezone = new SimpleTimeZone(3600000,
                        "Europe/Bern",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        7200000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 220:
                timezone = new SimpleTimeZone(3600000,
                        "Europe/Berlin",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        7200000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 215:
                timezone = new SimpleTimeZone(-21600000,
                        "America/Belize", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CST";
                break;
            case 212:
                // +2h with daylight from the last Sunday of March to the last Sunday of October.
                // Both changes happen at 00:00 local wall time.
                timezone = new SimpleTimeZone(7200000,
                        "Asia/Beirut",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        0, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 0, 3600000);
                abbreviation = "EEST";
                break;
            case 210:
                // Same ID and rules as case 212.
                timezone = new SimpleTimeZone(7200000,
                        "Asia/Beirut",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        0, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 0, 3600000);
                abbreviation = "EEST";
                break;
            case 207:
                timezone = new SimpleTimeZone(28800000,
                        "China/Beijing", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CST";
                break;
            case 205:
                timezone = new SimpleTimeZone(25200000,
                        "Asia/Bangkok", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "ICT";
                break;
            case 203:
                timezone = new SimpleTimeZone(10800000,
                        "Iraq/Baghdad", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "AST";
                break;
            case 202:
                // Same ID and rules as case 203, a fixed +3h.
                timezone = new SimpleTimeZone(10800000,
                        "Iraq/Baghdad", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "AST";
                break;
            case 125:
                timezone = new SimpleTimeZone(7200000,
                        "Europe/Athens",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        10800000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 123:
                // +13h (46800000 ms). Daylight starts on the last Saturday of September at 03:00
                // and ends on the first Sunday of April at 04:00 daylight time. The two ends use
                // different weekdays, and the period wraps over the new year.
                timezone = new SimpleTimeZone(46800000,
                        "Samoa/Apia",
                        Calendar.SEPTEMBER, -1, Calendar.SATURDAY,
                        10800000, Calendar.APRIL, 1,
                        Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "WST";
                break;
            case 122:
                // Same eastern European rule as case 1920, at +2h.
                timezone = new SimpleTimeZone(7200000,
                        "Europe/Turkey",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        10800000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 14400000, 3600000);
                abbreviation = "EEST";
                break;
            case 120:
                timezone = new SimpleTimeZone(3600000,
                        "Europe/Amsterdam",
                        Calendar.MARCH, -1, Calendar.SUNDAY,
                        7200000, Calendar.OCTOBER, -1,
                        Calendar.SUNDAY, 10800000, 3600000);
                abbreviation = "CEST";
                break;
            case 115:
                timezone = new SimpleTimeZone(3600000,
                        "Europe/Algiers", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "CET";
                break;
            case 110:
                timezone = new SimpleTimeZone(0,
                        "Europe/Akureyri", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "GMT";
                break;
            case 107:
                timezone = new SimpleTimeZone(3600000,
                        "Nigeria/Abuja", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "WAT";
                break;
            case 105:
                timezone = new SimpleTimeZone(0,
                        "Africa/Abidjan", 0, 0, 0, 0, 0, 0, 0, 0, 1);
                abbreviation = "GMT";
                break;
            default:
                // Unmatched codes return null and leave abbreviation holding the name from the
                // previous successful lookup, or its initial value if there was none.
                timezone = null;
                break;
        }
        // Each call returns the single zone built by the matched case, or the null set by default.
        return timezone;
    }
}
