package com.sd.hijri.common;

/**
 * Used to represent the Hijri dates
 */
public class HijriDate {
    /**
     * Fields hold whatever numbers they are given, with no range check. The month is 1-based (1 to
     * 12). HijriUtil.validateHijriDate is where ranges are enforced.
     */
    private int hijriDay;
    private int hijriMonth;
    private int hijriYear;
    private int hour;
    private int minute;
    private int second;

    /**
     * The constructor
     * @param hijriYear the Hijri year component
     * @param hijriMonth the Hijri month component
     * @param hijriDay the Hijri day component
     */
    public HijriDate(int hijriYear, int hijriMonth, int hijriDay) {
        // This form leaves hour, minute and second at 0. convertStringToHijriDate then fills them
        // from the string or from the current clock.
        this.hijriYear = hijriYear;
        this.hijriMonth = hijriMonth;
        this.hijriDay = hijriDay;
    }
    /**
     * The constructor
     * @param hijriYear the Hijri year component
     * @param hijriMonth the Hijri month component
     * @param hijriDay the Hijri day component
     * @param hour the Hijri hour component
     * @param minute the Hijri minute component
     * @param second the Hijri second component
     */
    public HijriDate(int hijriYear, int hijriMonth, int hijriDay, int hour, int minute, int second) {
        this.hijriDay = hijriDay;
        this.hijriMonth = hijriMonth;
        this.hijriYear = hijriYear;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
    /**
     *
     * @param hijriDay the Hijri day component
     */
    public void setHijriDay(int hijriDay) {
        // Setters accept any int. An out-of-range value only shows up when validateHijriDate
        // rejects it.
        this.hijriDay = hijriDay;
    }

    public int getHijriDay() {
        return hijriDay;
    }

    public void setHijriMonth(int hijriMonth) {
        this.hijriMonth = hijriMonth;
    }

    public int getHijriMonth() {
        return hijriMonth;
    }

    public void setHijriYear(int hijriYear) {
        this.hijriYear = hijriYear;
    }

    public int getHijriYear() {
        return hijriYear;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getHour() {
        return hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getSecond() {
        return second;
    }
}
