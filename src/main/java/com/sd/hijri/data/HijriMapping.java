/*
 * Mutable bean holding three facts about one Hijri month: a start day, a day count and the
 * Gregorian date of its first day. The constructor sets all three together and the setters change
 * them one at a time. The Date is stored by reference, so changing that Date object elsewhere also
 * changes this mapping.
 */
package com.sd.hijri.data;

import java.util.Date;

public class HijriMapping {
    private int monthStartDay;
    private int monthNumberOfDays;
    private Date monthStartDayGregDate;
    
    public HijriMapping(int monthStartDay, int monthNumberOfDays, 
                        Date monthStartDayGregDate) {
        this.monthStartDay = monthStartDay;
        this.monthNumberOfDays = monthNumberOfDays;
        this.monthStartDayGregDate = monthStartDayGregDate;
    }

    public void setMonthStartDay(int monthStartDay) {
        this.monthStartDay = monthStartDay;
    }

    public int getMonthStartDay() {
        return monthStartDay;
    }

    public void setMonthNumberOfDays(int monthNumberOfDays) {
        this.monthNumberOfDays = monthNumberOfDays;
    }

    public int getMonthNumberOfDays() {
        return monthNumberOfDays;
    }

    public void setMonthStartDayGregDate(Date monthStartDayGregDate) {
        this.monthStartDayGregDate = monthStartDayGregDate;
    }

    public Date getMonthStartDayGregDate() {
        return monthStartDayGregDate;
    }

}
