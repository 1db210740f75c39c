package com.sd.hijri.common;

/**
 * Constants shared by the Hijri helpers, which import them statically. The type codes 1 to 3
 * choose how much of the time is kept, and the direction codes choose the field order. DATE_TYPE
 * and RTL both equal 1, so the two sets of codes overlap in value.
 */
public interface HijriConstants {
        /**
     * the date type is used to indicate that the output should be in this format:
     * yyyy/mm/dd
     */
    public static final int DATE_TYPE = 1;
    /**
     * the date_hour_minute type is used to indicate that the output should be in this format:
     * yyyy/mm/dd hh:mm
     */
    public static final int DATE_HOUR_MINUTE_TYPE = 2;
    /**
     * the date_hour_minute_second type is used to indicate that the output should be in this format:
     * yyyy/mm/dd hh:mm:ss
     */
    public static final int DATE_HOUR_MINUTE_SECOND_TYPE = 3;
       /**
     * the MUHARRAM is the first month in Hijri year
     */
    public static final int MUHARRAM = 1;
    /**
     * the ZULHIJJAH is the last month in Hijri year
     */
    public static final int ZULHIJJAH = 12;
    /**
     * Relation names that tie a date to the start or end of a range, written in both word orders
     * (afterEnd and endAfter).
     */
    public static final String AFTER_END = "afterEnd";
    public static final String AFTER_START = "afterStart";
    public static final String BEFORE_END = "beforeEnd";
    public static final String BEFORE_START = "beforeStart";
    public static final String END_AFTER = "endAfter";
    public static final String END_BEFORE = "endBefore";
    public static final String START_AFTER = "startAfter";
    public static final String START_BEFORE = "startBefore";
    /**
     * the id of the html input field that holds the hijri date
     */
    public static final String inputId = "sdHijriCalendarInputId";
    /**
     * the value of the html input field that holds the hijri date
     */
    public static final String inputValue = "inputValue";
    /**
     * Key names kept beside inputId and inputValue. They name the calendar type code and the
     * RTL/LTR direction.
     */
    public static final String sdHijriCalendarType = "sdHijriCalendarType";
    public static final String sdHijriDirection = "sdHijriDirection";
     /**
     * year first order: yyyy/mm/dd
     */
    public final static int RTL = 1;
    /**
     * day first order: dd/mm/yyyy
     */
    public final static int LTR = 2;
    /**
     * the display order of the different date tags
     */
    public final static int DEFAULT_DIRECTION = LTR;
    /**
     * the initial value for the hijri year
     */
    public final static int DEFAULT_YEAR = 1444;
    /**
     * when converting the date into a java number object, this constant selects
     * the number type as the return type
     */
    public final static int JAVA_NUMBER_TYPE = 1;
    /**
     * when converting the date into a java number object, this constant selects
     * java bigdecimal as the return type
     */
    public final static int JAVA_BIGDECIMAL_TYPE = 2;
}
