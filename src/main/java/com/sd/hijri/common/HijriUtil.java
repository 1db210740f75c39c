/*
 * Converts between Gregorian instants and Hijri dates by consulting a table of month mappings
 * returned by HijriData.getHijriMap(), keyed "yyyy_MM", whose entries give each Hijri month's
 * Gregorian start date and its number of days. Gregorian-to-Hijri goes through getHijriDateObject,
 * which scans the table for the month holding the day; Hijri-to-Gregorian goes through
 * getGregorianDate, which adds day and time offsets to the month's start. Around these sit codecs
 * between HijriDate and two encodings: strings in day-first (LTR) or year-first (RTL) order, and
 * numbers of the form yyyyMMdd with an optional .HHmm or .HHmmss fraction. All methods are static,
 * and the table and the current clock are the outside state they read.
 */
package com.sd.hijri.common;

import com.sd.hijri.data.HijriData;
import com.sd.hijri.data.HijriMapping;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriUtil {

    public HijriUtil() {
    }

    /**
     * Day of today's Hijri date; any failure, including a null result when today lies outside the
     * month table, is printed and yields 1.
     */
    public static int getTodayDay() {
        try {
            HijriDate g = getTodayHijriDate();
            return g.getHijriDay();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Zero-based month (Muharram is 0), unlike the one-based HijriDate, so callers such as
     * getTodayHijriString and getTodayHijriNumber add 1 back; the fallback on failure is 1.
     */
    public static int getTodayMonth() {
        try {
            HijriDate g = getTodayHijriDate();
            return g.getHijriMonth() - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Falls back to 1430 when the conversion fails.
     */
    public static int getTodayYear() {
        try {
            HijriDate g = getTodayHijriDate();
            return g.getHijriYear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1430;
    }

    /**
     * Day-first text without zero padding, e.g. day 5 of month 3 of 1445 gives "5/3/1445"; each of
     * the three parts runs its own conversion of the current time.
     */
    public static String getTodayHijriString() {
        return getTodayDay() + "/" + (getTodayMonth() + 1) + "/" + getTodayYear();
    }

    public static Number getTodayHijriNumber() {
        return getTodayHijriNumber(HijriConstants.DATE_TYPE);
    }
    
    /**
     * Integer yyyyMMdd as a BigDecimal with scale 0, e.g. 14450305.
     */
    public static BigDecimal getTodayHijriBigDecimal() {
        Number n = getTodayHijriNumber(HijriConstants.DATE_TYPE);
        return new BigDecimal(n.intValue());
    }
       
    /**
     * Built from the number's decimal digits, so the scale is at most the six time digits.
     */
    public static BigDecimal getTodayHijriBigDecimalWithDate() {
        Number n = getTodayHijriNumber(DATE_HOUR_MINUTE_SECOND_TYPE);
        return new BigDecimal(n.toString());
    }

    /**
     * Encodes today as yyyyMMdd, appending .HHmm for DATE_HOUR_MINUTE_TYPE or .HHmmss for
     * DATE_HOUR_MINUTE_SECOND_TYPE; e.g. 1445/03/05 at 14:07:09 gives 14450305.1407 or
     * 14450305.140709. Any other type gives the plain date number.
     */
    public static Number getTodayHijriNumber(int type) {
        int year = getTodayYear();
        int month = getTodayMonth() + 1;
        int day = getTodayDay();
        String syear = year + "";
        String smonth = month < 10 ? "0" + month : month + "";
        String sday = day < 10 ? "0" + day : day + "";
        // The deprecated getters return local-time fields, read separately from the Hijri date
        // parts above.
        java.util.Date d = new java.util.Date();
        int hour = d.getHours();
        int minute = d.getMinutes();
        int second = d.getSeconds();
        String shour = hour < 10 ? "0" + hour : hour + "";
        String sminute = minute < 10 ? "0" + minute : minute + "";
        String ssecond = second < 10 ? "0" + second : second + "";
        String s = syear + smonth + sday;

        if (type == DATE_TYPE) {
            int i = Integer.parseInt(s);
            return new Number(i);
        } else if (type == DATE_HOUR_MINUTE_TYPE) {
            s += "." + shour + sminute;
            double ds = Double.parseDouble(s);
            try {
                return new Number(ds);
            } catch (SQLException e) {
                System.err.println(e);
            }
        } else if (type == DATE_HOUR_MINUTE_SECOND_TYPE) {
            s += "." + shour + sminute + ssecond;
            double ds = Double.parseDouble(s);
            try {
                return new Number(ds);
            } catch (SQLException e) {
                System.err.println(e);
            }
        }
        int i = Integer.parseInt(s);
        return new Number(i);
    }

    /**
     * Round-trips the current instant through day-first text, which carries only the date, so
     * convertStringToHijriDate fills hour, minute and second from the clock. Returns null when the
     * instant lies outside the month table.
     */
    public static HijriDate getTodayHijriDate() {
        String s = getHijriDateAsString(new java.util.Date());
        return convertStringToHijriDate(s);
    }

    /**
     * to validate a date which is entered as this format dd/MM/yyyy
     * @param hijriDate
     * @return
     */
    public static boolean validateHijriDate(String hijriDate) {
        return validateHijriDate(hijriDate, LTR);
    }
    
    public static boolean validateHijriDate(String hijriDate, int direction) {
        // Parsing with correct set to false keeps out-of-range parts as typed, so the check below
        // can reject them instead of seeing clamped values. Time parts missing from the text take
        // the clock time, which always passes the time checks.
        HijriDate date = convertStringToHijriDate(hijriDate, false, direction);
        return validateHijriDate(date);
    }

    /**
     * this method validate the hijri date components
     * @param hijriDate
     * @return
     */
    public static boolean validateHijriDate(HijriDate hijriDate) {
        try {
            if (hijriDate == null) {
                return false;
            }
            int year = hijriDate.getHijriYear();
            // The same 1311 to 1515 bounds that the correcting parser clamps years to.
            if (year > 1515 || year < 1311) {
                return false;
            }
            int month = hijriDate.getHijriMonth();
            if (month < MUHARRAM || month > ZULHIJJAH) {
                return false;
            }
            int day = hijriDate.getHijriDay();
            // A first bound only; the month's real length is checked at the end.
            if (day < 1 || day > 30) {
                return false;
            }
            int hour = hijriDate.getHour();
            if (hour < 0 || hour > 23) {
                return false;
            }
            int minute = hijriDate.getMinute();
            if (minute < 0 || minute > 59) {
                return false;
            }
            int second = hijriDate.getSecond();
            if (second < 0 || second > 59) {
                return false;
            }
            // A month missing from the table counts as 30 days, so day 30 passes there but fails
            // in a 29-day month that the table holds.
            int monthDays = getMonthNumberOfDays(month, year);
            if (day <= monthDays) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The intermediate text holds only the date, so the result's time comes from the current
     * clock, not from oracleDate; null when the date is outside the table.
     */
    public static HijriDate convertOracleDateToHijriDate(Date oracleDate) {
        if (oracleDate == null) {
            return null;
        }
        return convertStringToHijriDate(getHijriDateAsString(oracleDate));
    }

    /**
     * Same round trip for a java.util.Date, with the same clock-filled time.
     */
    public static HijriDate convertUtilDateToHijriDate(java.util.Date date) {
        if (date == null) {
            return null;
        }
        return convertStringToHijriDate(getHijriDateAsString(date));
    }

    
    public static HijriDate convertStringToHijriDate(String hijriDate) {
        return convertStringToHijriDate(hijriDate, LTR);
    }
    public static HijriDate convertStringToHijriDate(String hijriDate, int direction) {
        return convertStringToHijriDate(hijriDate, true, direction);
    }

    public static HijriDate convertStringToHijriDate(String hijriDate, boolean correct) {
        return convertStringToHijriDate(hijriDate, correct, LTR);
    }

    /**
     * Fixed-position parser: LTR reads dd/MM/yyyy from offsets 0, 3 and 6, RTL reads yyyy/MM/dd
     * from offsets 0, 5 and 8, and an optional time tail is read from offsets 11, 14 and 17;
     * separator characters are never checked. Text shorter than 10 characters after trimming gives
     * null.
     */
    public static HijriDate convertStringToHijriDate(String hijriDate, boolean correct, int direction) {
        if (hijriDate == null || hijriDate.trim().length() < 10) {
            return null;
        }
        HijriDate date = null;
        // Clock values fill any time part the text lacks.
        java.util.Date today = new java.util.Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        try {
            int year = DEFAULT_YEAR;
            int month = 1;
            int day = 1;
            if (direction == LTR) {
                year = Integer.parseInt(hijriDate.substring(6, 10));
                month = Integer.parseInt(hijriDate.substring(3, 5));
                day = Integer.parseInt(hijriDate.substring(0, 2));
            } else {
                year = Integer.parseInt(hijriDate.substring(0, 4));
                month = Integer.parseInt(hijriDate.substring(5, 7));
                day = Integer.parseInt(hijriDate.substring(8, 10));
            }

            // With correct set, each part is clamped into range, e.g. year 1520 becomes 1515 and
            // month 0 becomes 1; the day is capped at 30 without looking at the month's length.
            if (correct) {// if the correct then we can make it valid
                if (year > 1515) {
                    year = 1515;
                } else if (year < 1311) {
                    year = 1311;
                }
            }
            if (correct) {
                if (month > ZULHIJJAH) {
                    month = ZULHIJJAH;
                } else if (month < MUHARRAM) {
                    month = MUHARRAM;
                }
            }
            if (correct) {
                if (day > 30) {
                    day = 30;
                } else if (day < 1) {
                    day = 1;
                }
            }
            date = new HijriDate(year, month, day);
            // E.g. "05/03/1445 14:07" is 16 long, so hour 14 and minute 7 are parsed and the
            // second comes from the clock.
            if (hijriDate.length() >= 12) {
                int hour = Integer.parseInt(hijriDate.substring(11, 13));
                if (correct) {
                    if (hour > 23) {
                        hour = 23;
                    } else if (hour < 0) {
                        hour = 0;
                    }
                }
                date.setHour(hour);
            } else {
                date.setHour(c.get(Calendar.HOUR_OF_DAY));
            }

            if (hijriDate.length() >= 15) {
                int minute = Integer.parseInt(hijriDate.substring(14, 16));
                if (correct) {
                    if (minute > 59) {
                        minute = 59;
                    } else if (minute < 0) {
                        minute = 0;
                    }
                }
                date.setMinute(minute);
            } else {
                date.setMinute(c.get(Calendar.MINUTE));
            }

            if (hijriDate.length() >= 18) {
                int second = Integer.parseInt(hijriDate.substring(17, 19));
                if (correct) {
                    if (second > 59) {
                        second = 59;
                    } else if (second < 0) {
                        second = 0;
                    }
                }
                date.setSecond(second);
            } else {
                date.setSecond(c.get(Calendar.SECOND));
            }
        } catch (Exception e) {
            // A parse failure is printed, not thrown: the result is null if it happens in the date
            // part, or the date built so far, with unset time fields at 0, if it happens in the
            // time part.
            System.err.println("convertStringToHijriDate -- " + e);
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Table key for a month, e.g. (3, 1445) gives "1445_03"; the month is zero-padded to two
     * digits and the year is used as is.
     */
    public static String getKey(int month, int year) {
        DecimalFormat df = new DecimalFormat("#00");
        return year + "_" + df.format(month);
    }

    /**
     * Month length from the table, or 30 when the month has no entry.
     */
    public static int getMonthNumberOfDays(int month, int year) {
        Map hijriMap = HijriData.getHijriMap();
        String key = getKey(month, year);
        HijriMapping obj = (HijriMapping) hijriMap.get(key);
        if (obj == null) {
            return 30;
        }
        return obj.getMonthNumberOfDays();
    }

    /**
     * Returns 0 when the month has no entry.
     */
    public static int getMonthStartDay(int month, int year) {
        Map hijriMap = HijriData.getHijriMap();
        String key = getKey(month, year);
        HijriMapping obj = (HijriMapping) hijriMap.get(key);
        if (obj == null) {
            return 0;
        }
        return obj.getMonthStartDay();
    }

    /**
     * Parses with correction on, then adds whole days and the time of day to the month's Gregorian
     * start; e.g. day 5 at 14:07:09 is start plus 4 days, 14 h, 7 min and 9 s. Days are fixed
     * 24-hour spans in long arithmetic. Null if the text does not parse or its month is not in the
     * table.
     */
    public static java.util.Date getGregorianDate(String hijriDateString, int direction) {
        HijriDate hijriDate = convertStringToHijriDate(hijriDateString, direction);
        if (hijriDate == null) {
            return null;
        }
        Map hijriMap = HijriData.getHijriMap();
        String key = getKey(hijriDate.getHijriMonth(), hijriDate.getHijriYear());
        HijriMapping obj = (HijriMapping) hijriMap.get(key);
        if (obj == null) {
            return null;
        }
        java.util.Date startDate = obj.getMonthStartDayGregDate();
        return new java.util.Date(startDate.getTime() + (hijriDate.getHijriDay() - 1) * 24L * 60L * 60L * 1000L + hijriDate.getHour() * 60 * 60 * 1000 + hijriDate.getMinute() * 60 * 1000 + hijriDate.getSecond() * 1000);
    }

    public static Date getOracleDate(String hijriDateString) {
        return getOracleDate(hijriDateString, LTR);
    }
    public static Date getOracleDate(String hijriDateString, int direction) {
        // Null for a null string or for any string getGregorianDate cannot place.
        if (hijriDateString == null) {
            return null;
        }
        java.util.Date d = getGregorianDate(hijriDateString, direction);
        if (d == null) {
            return null;
        }
        return new Date(new Timestamp(d.getTime()));
    }
    
    /**
     * The one-argument number codec yields day-first text, hence LTR; a number with a fractional
     * part gives null text and so a null result.
     */
    public static Date getOracleDate(Number hijriDate) {
        String hijriDateString = convertHijriNumberToString(hijriDate);
        return getOracleDate(hijriDateString, LTR);
    }
    
    /**
     * intValue drops any time fraction, so only the date is converted, read as day-first text.
     */
    public static java.sql.Date getSQLDate(BigDecimal hijriDate){
        String hijriDateString = convertHijriBigDecimalToString(hijriDate);
        return getSQLDate(hijriDateString, LTR);        
    }
    
    public static java.sql.Date getSQLDate(String hijriDateString, int direction){
        Date od = getOracleDate(hijriDateString, direction);
        if(od == null) return null;
        return new java.sql.Date(od.getValue().getTime());
    }

    /**
     * The two-argument number codec yields year-first text, hence RTL, and keeps the time for the
     * hour types.
     */
    public static Date getOracleDate(Number hijriDate, int type) {
        String hijriDateString = convertHijriNumberToString(hijriDate, type);
        return getOracleDate(hijriDateString, RTL);
    }

    /**
     * Same path as getOracleDate(Number, int), producing an ADF Timestamp.
     */
    public static oracle.jbo.domain.Timestamp getOracleTimestamp(Number hijriDate, int type) {
        String hijriDateString = convertHijriNumberToString(hijriDate, type);
        return getOracleTimestamp(hijriDateString, RTL);
    }

    public static oracle.jbo.domain.Timestamp getOracleTimestamp(String hijriDateString) {
        return getOracleTimestamp(hijriDateString, LTR);
    }

    public static oracle.jbo.domain.Timestamp getOracleTimestamp(String hijriDateString, int direction) {
        if (hijriDateString == null) {
            return null;
        }
        java.util.Date d = getGregorianDate(hijriDateString, direction);
        if (d == null) {
            return null;
        }
        return new oracle.jbo.domain.Timestamp(d.getTime());
    }
       
    /**
     * Truncates the fraction before formatting, e.g. 14450305.1407 becomes "05/03/1445".
     */
    public static String convertHijriBigDecimalToString(BigDecimal hijriDate) {
        Number hijriDateNumber = new Number(hijriDate.intValue());
        return convertHijriNumberToString(hijriDateNumber);
    }
    
    /**
     * Accepts only a Number whose text is exactly eight characters, e.g. 14450305 gives
     * "05/03/1445"; anything else, including a value with a fraction, gives null.
     */
    public static String convertHijriNumberToString(Number hijriDate) {
        if (hijriDate == null) {
            return null;
        }
        String date = hijriDate.toString();
        if (date.length() != 8) {
            return null;
        }
        String year = date.substring(0, 4);
        String month = date.substring(4, 6);
        String day = date.substring(6, 8);
        return day + "/" + month + "/" + year;
    }

    public static HijriDate getHijriDateObject(Date date) {
        if (date == null) {
            return null;
        }
        return getHijriDateObject(date.getValue());
    }

    /**
     * Returns at the first table entry whose Gregorian start is not before the day, so it relies
     * on the map iterating its keys in chronological order. Null when no month in the table starts
     * on or after the day.
     */
    public static HijriDate getHijriDateObject(java.util.Date date) {
        if (date == null) {
            return null;
        }
        // Local midnight of the same day, so comparisons with month starts ignore the time, while
        // c keeps supplying the time fields from the original date.
        java.util.Date newDate = new java.util.Date(date.getYear(), date.getMonth(), date.getDate());

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Map hijriMap = HijriData.getHijriMap();
        Iterator iterator = hijriMap.keySet().iterator();
        // take the first month starting on or after the day; otherwise count back into the month before it
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            HijriMapping hijriMapping = (HijriMapping) hijriMap.get(key);
            java.util.Date startDate = hijriMapping.getMonthStartDayGregDate();
            if (startDate.getTime() < newDate.getTime()) {
                continue;
            }
            // On an exact month start the result is day 1, with the date's time.
            if (newDate.getTime() == startDate.getTime()) {
                HijriDate correspondingHijriDate = convertHijriKeyToHijriDate(key);
                correspondingHijriDate.setHour(c.get(Calendar.HOUR_OF_DAY));
                correspondingHijriDate.setMinute(c.get(Calendar.MINUTE));
                correspondingHijriDate.setSecond(c.get(Calendar.SECOND));
                return correspondingHijriDate;
            }
            // Whole days from the day to the next month's start, truncated; e.g. a day three days
            // before that start gives 3.
            int diffDays = (int) ((startDate.getTime() - newDate.getTime()) / 1000 / 60 / 60 / 24);
            HijriDate correspondingHijriDate = convertHijriKeyToHijriDate(key);
            int oldMonth = correspondingHijriDate.getHijriMonth();
            int oldYear = correspondingHijriDate.getHijriYear();

            // The day belongs to the month before the key's month; Muharram wraps to Zulhijjah of
            // the previous year.
            int newMonth = oldMonth - 1;
            int newYear = oldYear;
            int numberOfDays = hijriMapping.getMonthNumberOfDays();
            if (newMonth == 0) {
                newMonth = ZULHIJJAH;
                newYear--;
            }
            // The preceding month's length replaces the value read above; that month must have a
            // table entry, since its lookup result is used directly.
            numberOfDays = ((HijriMapping) hijriMap.get(getKey(newMonth, newYear))).getMonthNumberOfDays();
            // Counts back from the month's end, e.g. a 29-day month with diffDays 3 gives day 27,
            // as day 29 is one day before the next month starts.
            int newDay = numberOfDays - diffDays + 1;

            HijriDate newHijriDate = new HijriDate(newYear, newMonth, newDay);
            newHijriDate.setHour(c.get(Calendar.HOUR_OF_DAY));
            newHijriDate.setMinute(c.get(Calendar.MINUTE));
            newHijriDate.setSecond(c.get(Calendar.SECOND));
            return newHijriDate;
        }
        return null;
    }

    public static String getHijriDateAsString(Date date) {
        HijriDate newHijriDate = getHijriDateObject(date);
        return convertHijriDateToString(newHijriDate);
    }

    public static Number getHijriDate(oracle.jbo.domain.Timestamp date, int type) {
        return getHijriDate(date.getValue(), type);
    }
    
    /**
     * Date-only yyyyMMdd as an integer BigDecimal; the timestamp's time is dropped.
     */
    public static BigDecimal getHijriDate(Timestamp date){
        Number on = getHijriDate(new java.util.Date(date.getTime()), DATE_TYPE);
        return new BigDecimal(on.intValue());
    }

    public static Number getHijriDate(oracle.jbo.domain.Timestamp date) {
        return getHijriDate(date.getValue(), DATE_TYPE);
    }

    public static Number getHijriDate(Date date) {
        return getHijriDate(date, DATE_TYPE);
    }

    /**
     * The double is taken as epoch milliseconds, truncated to a long.
     */
    public static Number getHijriDate(double date, int type) {
        HijriDate newHijriDate = getHijriDateObject(new java.util.Date((long) date));
        return convertHijriDateToNumber(newHijriDate, type);
    }

    public static Number getHijriDate(Date date, int type) {
        HijriDate newHijriDate = getHijriDateObject(date);
        return convertHijriDateToNumber(newHijriDate, type);
    }

    public static String getHijriDateAsString(java.util.Date date) {
        HijriDate newHijriDate = getHijriDateObject(date);
        return convertHijriDateToString(newHijriDate);
    }

    public static Number getHijriDate(java.util.Date date) {
        return getHijriDate(date, DATE_TYPE);
    }

    public static Number getHijriDate(java.util.Date date, int type) {
        HijriDate newHijriDate = getHijriDateObject(date);
        return convertHijriDateToNumber(newHijriDate, type);
    }

    /**
     * Reads a "yyyy_MM" key at fixed offsets into day 1 of that month with time fields at 0; a
     * malformed key is printed and gives null.
     */
    public static HijriDate convertHijriKeyToHijriDate(String key) {
        try {
            int year = Integer.parseInt(key.substring(0, 4));
            int month = Integer.parseInt(key.substring(5, 7));
            int day = 1;
            return new HijriDate(year, month, day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String convertHijriDateToString(HijriDate hijriDate) {
        return convertHijriDateToString(hijriDate, DATE_TYPE, LTR);
    }

    /**
     * Builds both orders and returns at the first type and direction that match, e.g. 1445/03/05
     * 14:07:09 at the seconds type gives "05/03/1445 14:07:09" for LTR and "1445/03/05 14:07:09"
     * for RTL. An unknown type or direction, or a null date, gives null.
     */
    public static String convertHijriDateToString(HijriDate hijriDate, int type, int direction) {
        try {
            DecimalFormat df = new DecimalFormat("#00");
            int year = hijriDate.getHijriYear();
            int month = hijriDate.getHijriMonth();
            int day = hijriDate.getHijriDay();
            String s = "" + df.format(day) + "/" + df.format(month) + "/" + year;
            String s2 = "" + year + "/" + df.format(month) + "/" + df.format(day);
            if (type == DATE_TYPE && direction == LTR) {
                return s;
            }
            if (type == DATE_TYPE && direction == RTL) {
                return s2;
            }
            int hour = hijriDate.getHour();
            int minute = hijriDate.getMinute();
            int second = hijriDate.getSecond();
            s += " " + df.format(hour) + ":" + df.format(minute);
            s2 += " " + df.format(hour) + ":" + df.format(minute);
            if (type == DATE_HOUR_MINUTE_TYPE && direction == LTR) {
                return s;
            }
            if (type == DATE_HOUR_MINUTE_TYPE && direction == RTL) {
                return s2;
            }
            s += ":" + df.format(second);
            s2 += ":" + df.format(second);
            if (type == DATE_HOUR_MINUTE_SECOND_TYPE && direction == LTR) {
                return s;
            }
            if (type == DATE_HOUR_MINUTE_SECOND_TYPE && direction == RTL) {
                return s2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Number convertHijriDateToNumber(HijriDate hijriDate) {
        return convertHijriDateToNumber(hijriDate, DATE_TYPE);
    }

    /**
     * yyyyMMdd as an int for DATE_TYPE; the hour types append .HHmm or .HHmmss and parse as a
     * double, e.g. 14450305.140709. Unknown types and a null date give null.
     */
    public static Number convertHijriDateToNumber(HijriDate hijriDate, int type) {
        try {
            DecimalFormat df = new DecimalFormat("#00");
            int year = hijriDate.getHijriYear();
            int month = hijriDate.getHijriMonth();
            int day = hijriDate.getHijriDay();
            String s = "" + year + df.format(month) + df.format(day);
            if (type == DATE_TYPE) {
                int i = Integer.parseInt(s);
                return new Number(i);
            }
            int hour = hijriDate.getHour();
            int minute = hijriDate.getMinute();

            int second = hijriDate.getSecond();

            s += "." + df.format(hour) + df.format(minute);
            if (type == DATE_HOUR_MINUTE_TYPE) {
                // As a double the value keeps no trailing zeros of the time, e.g. 14:10 is
                // numerically 14450305.141, which is why extractFraction pads the fraction when
                // reading back.
                double d = Double.parseDouble(s);
                return new Number(d);
            }
            s += df.format(second);
            if (type == DATE_HOUR_MINUTE_SECOND_TYPE) {
                double d = Double.parseDouble(s);
                return new Number(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads a number back into year-first text: the first eight characters are yyyyMMdd and the
     * digits after the last dot, right-padded with zeros, are HHmmss. E.g. 14450305.141 at the
     * seconds type gives "1445/03/05 14:10:00", and with no dot the time is 00:00:00. Null or text
     * under eight characters gives an empty string.
     */
    public static String convertHijriNumberToString(Object hijriDate, int type) {
        if (hijriDate == null) {
            return "";
        }

        String date = hijriDate.toString();
        if (date.length() < 8) {
            return "";
        }
        String year = date.substring(0, 4);
        String month = date.substring(4, 6);
        String day = date.substring(6, 8);
        String s = year + "/" + month + "/" + day;
        if (type == DATE_TYPE) {
            return s;
        }
        int dotIndex = date.lastIndexOf(".");
        String fraction = "";
        if (dotIndex >= 0) {
            fraction = date.substring(dotIndex + 1);
        } else {
            fraction = "000000";
        }
        fraction = extractFraction(fraction, type);
        if (fraction != null && fraction.length() >= 2) {
            String hour = fraction.substring(0, 2);
            s += " " + hour;
        }

        if (fraction != null && fraction.length() >= 4) {
            String minute = fraction.substring(2, 4);
            s += ":" + minute;
        } else {
            s = s + ":00";
        }
        if (type == DATE_HOUR_MINUTE_TYPE) {
            return s;
        }
        if (fraction != null && fraction.length() >= 6) {
            String second = fraction.substring(4, 6);
            s = s + ":" + second;
        } else {
            s = s + ":00";
        }
        return s;
    }

    /**
     * Right-pads a time fraction with zeros to 4 digits for DATE_HOUR_MINUTE_TYPE or 6 for
     * DATE_HOUR_MINUTE_SECOND_TYPE, since the lost digits are trailing zeros, e.g. "14" becomes
     * "1400". Longer fractions come back unchanged and other types get no padding.
     */
    public static String extractFraction(String fraction, int type) {
        if (fraction == null || fraction.length() == 0) {
            if (type == DATE_HOUR_MINUTE_TYPE) {
                return "0000";
            }
            if (type == DATE_HOUR_MINUTE_SECOND_TYPE) {
                return "000000";
            }
            return "";
        }
        int length = 0;
        if (type == DATE_HOUR_MINUTE_TYPE) {
            length = 4;
        }
        if (type == DATE_HOUR_MINUTE_SECOND_TYPE) {
            length = 6;
        }
        String s = fraction;
        for (int i = fraction.length(); i < length; i++) {
            s += "0";
        }
        return s;
    }
    
    /**
     * Sample run: reads the number as year-first text and prints the matching Oracle date, or null
     * if its month is not in the table.
     */
    public static void main(String[] args) throws Exception {
        Number n = new Number(14371207);
        Date d = HijriUtil.getOracleDate(n, HijriConstants.DATE_TYPE);
        System.out.println(d);
        
    }
}
