/*
 * Checks the conversions between Gregorian dates and the Hijri forms. Those forms are a yyyymmdd
 * number whose fraction holds hhmm or hhmmss, text that is day first (LTR) or year first (RTL),
 * and HijriDate objects. It also checks the month table: dates outside it give null or fallback
 * values, and validation rejects impossible dates.
 */
package com.sd.hijri.common;

import static com.sd.hijri.common.HijriConstants.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import oracle.jbo.domain.Number;

import org.junit.Test;

public class HijriUtilTest {
    /**
     * Takes calendar numbers and converts them for the deprecated java.util.Date constructor,
     * which counts years from 1900 and months from 0. For example, date(2024, 3, 12, ...) becomes
     * new Date(124, 2, 12, ...).
     */
    private static Date date(int year, int month, int day, int hour, int minute, int second) {
        return new Date(year - 1900, month - 1, day, hour, minute, second);
    }

    @Test
    public void gregorianToHijriInsideAMonthAndOnItsFirstDay() throws Exception {
        // 11 March 2024 is 1445/09/01, so 12 March is day 2. The time 10:30 becomes the fraction
        // .1030, and the oracle Number prints it without its trailing zero, as .103.
        assertEquals("14450902.103", HijriUtil.getHijriDate(date(2024, 3, 12, 10, 30, 0), DATE_HOUR_MINUTE_TYPE).toString());
        assertEquals("14450901.103", HijriUtil.getHijriDate(date(2024, 3, 11, 10, 30, 0), DATE_HOUR_MINUTE_TYPE).toString());
        assertEquals("14450901.103015", HijriUtil.getHijriDate(new oracle.jbo.domain.Timestamp(date(2024, 3, 11, 10, 30, 15).getTime()), DATE_HOUR_MINUTE_SECOND_TYPE).toString());
        // The overload for a plain java.sql.Timestamp gives only the date part, so the 23:00 time
        // is dropped and no fraction is left.
        assertEquals(new BigDecimal(14450829), HijriUtil.getHijriDate(new Timestamp(date(2024, 3, 10, 23, 0, 0).getTime())));
        assertEquals("29/08/1445", HijriUtil.getHijriDateAsString(new oracle.jbo.domain.Date(new Timestamp(date(2024, 3, 10, 0, 0, 0).getTime()))));
    }

    @Test
    public void hijriToGregorianFromTextAndNumbers() throws Exception {
        Date expected = date(2024, 3, 15, 14, 30, 15);
        // 1445/09/05 is four days after 11 March, which is 15 March. The day-first LTR text and
        // the year-first RTL text must give the same instant, with the seconds included.
        assertEquals(expected, HijriUtil.getGregorianDate("05/09/1445 14:30:15", LTR));
        assertEquals(expected, HijriUtil.getGregorianDate("1445/09/05 14:30:15", RTL));
        assertEquals(expected.getTime(), HijriUtil.getOracleTimestamp(new Number(14450905.143015), DATE_HOUR_MINUTE_SECOND_TYPE).getValue().getTime());
        // With no type given, only the yyyymmdd part is used. getSQLDate below likewise gives just
        // the date for a number that has a time fraction.
        assertEquals("2024-03-11", HijriUtil.getOracleDate(new Number(14450901)).toString());
        assertEquals("2016-09-08", HijriUtil.getOracleDate(new Number(14371207), DATE_TYPE).toString());
        assertEquals("2024-03-11", HijriUtil.getSQLDate(new BigDecimal("14450901.1030")).toString());
        assertEquals("15/09/1445", HijriUtil.getHijriDateAsString(HijriUtil.getGregorianDate("15/09/1445", LTR)));
    }

    @Test
    public void datesOutsideTheTableGiveNull() {
        // 2100 and the year 1408 lie outside the month table, so the conversions give null. The
        // month queries do not fail: they fall back to a length of 30 and a start day of 0.
        assertNull(HijriUtil.getHijriDateObject(date(2100, 1, 1, 0, 0, 0)));
        assertNull(HijriUtil.getGregorianDate("01/01/1408", LTR));
        assertEquals(30, HijriUtil.getMonthNumberOfDays(1, 1408));
        assertEquals(0, HijriUtil.getMonthStartDay(1, 1408));
    }

    @Test
    public void todayInEachForm() {
        HijriDate today = HijriUtil.getHijriDateObject(new Date());
        // Today's number is built as year*10000 + month*100 + day; for example, 1445/09/05 gives
        // 14450905. The text form joins the plain ints, so it has no zero padding.
        int number = today.getHijriYear() * 10000 + today.getHijriMonth() * 100 + today.getHijriDay();
        assertEquals(number, HijriUtil.getTodayHijriNumber().intValue());
        assertEquals(new BigDecimal(number), HijriUtil.getTodayHijriBigDecimal());
        assertEquals(today.getHijriDay() + "/" + today.getHijriMonth() + "/" + today.getHijriYear(), HijriUtil.getTodayHijriString());
        BigDecimal withTime = HijriUtil.getTodayHijriBigDecimalWithDate();
        assertEquals(number, withTime.intValue());
        // The fraction that holds the time may use up to six digits, for hhmmss.
        assertTrue(withTime.scale() <= 6);
    }

    @Test
    public void numberAndTextForms() throws Exception {
        HijriDate date = new HijriDate(1445, 3, 5, 10, 30, 0);
        Number withMinutes = HijriUtil.convertHijriDateToNumber(date, DATE_HOUR_MINUTE_TYPE);
        // The 10:30 fraction loses its trailing zero in the Number. The text forms below restore
        // it, and they pad the seconds to 00 when the type asks for seconds.
        assertEquals("14450305.103", withMinutes.toString());
        assertEquals("1445/03/05 10:30", HijriUtil.convertHijriNumberToString(withMinutes, DATE_HOUR_MINUTE_TYPE));
        assertEquals("1445/03/05 10:30:00", HijriUtil.convertHijriNumberToString(withMinutes, DATE_HOUR_MINUTE_SECOND_TYPE));
        assertEquals("1445/03/05 14:30:15", HijriUtil.convertHijriNumberToString(new BigDecimal("14450305.143015"), DATE_HOUR_MINUTE_SECOND_TYPE));
        assertEquals("1445/03/05", HijriUtil.convertHijriNumberToString(withMinutes, DATE_TYPE));
        // Null gives an empty string. The single-argument Number form gives null for any value
        // with a time fraction, while the BigDecimal form drops the fraction and keeps the date.
        assertEquals("", HijriUtil.convertHijriNumberToString(null, DATE_TYPE));
        assertEquals("05/03/1445", HijriUtil.convertHijriNumberToString(new Number(14450305)));
        assertNull(HijriUtil.convertHijriNumberToString(withMinutes));
        assertEquals("05/03/1445", HijriUtil.convertHijriBigDecimalToString(new BigDecimal("14450305.103")));
        // extractFraction pads the fraction on the right to 4 digits for hh:mm and to 6 for
        // hh:mm:ss, so an empty string gives all zeros.
        assertEquals("1030", HijriUtil.extractFraction("103", DATE_HOUR_MINUTE_TYPE));
        assertEquals("000000", HijriUtil.extractFraction("", DATE_HOUR_MINUTE_SECOND_TYPE));

        assertEquals("05/03/1445", HijriUtil.convertHijriDateToString(date));
        assertEquals("1445/03/05 10:30:00", HijriUtil.convertHijriDateToString(date, DATE_HOUR_MINUTE_SECOND_TYPE, RTL));
        assertEquals("05/03/1445 10:30", HijriUtil.convertHijriDateToString(date, DATE_HOUR_MINUTE_TYPE, LTR));
        // 4 matches none of the three types, so no text is produced.
        assertNull(HijriUtil.convertHijriDateToString(date, 4, LTR));
        assertEquals(14450305, HijriUtil.convertHijriDateToNumber(date).intValue());

        HijriDate parsed = HijriUtil.convertStringToHijriDate("1445/03/05 09:07:04", RTL);
        assertEquals("05/03/1445 09:07:04", HijriUtil.convertHijriDateToString(parsed, DATE_HOUR_MINUTE_SECOND_TYPE, LTR));
        // Each part out of range is clamped, not rejected: day 35 becomes 30, month 13 becomes 12
        // and year 1600 becomes 1515. Text without two-digit day and month gives null.
        HijriDate clamped = HijriUtil.convertStringToHijriDate("35/13/1600");
        assertEquals("30/12/1515", HijriUtil.convertHijriDateToString(clamped));
        assertNull(HijriUtil.convertStringToHijriDate("5/3/1445"));
    }

    @Test
    public void monthLengthsAndStartDays() {
        assertEquals(29, HijriUtil.getMonthNumberOfDays(10, 1445));
        assertEquals(30, HijriUtil.getMonthNumberOfDays(9, 1445));
        assertEquals(1, HijriUtil.getMonthStartDay(9, 1445));
    }

    @Test
    public void validationRefusesImpossibleDates() {
        // 1445/10 has 29 days, so day 30 fails. Month 13, a year outside the table, hour 24,
        // letters and unpadded parts also fail.
        assertTrue(HijriUtil.validateHijriDate("29/10/1445"));
        assertTrue(HijriUtil.validateHijriDate("1445/10/29 23:59:59", RTL));
        assertFalse(HijriUtil.validateHijriDate("30/10/1445"));
        assertFalse(HijriUtil.validateHijriDate("01/13/1445"));
        assertFalse(HijriUtil.validateHijriDate("01/01/1300"));
        assertFalse(HijriUtil.validateHijriDate("01/01/1445 24:00"));
        assertFalse(HijriUtil.validateHijriDate("ab/cd/efgh"));
        assertFalse(HijriUtil.validateHijriDate("1/1/1445"));
    }
}
