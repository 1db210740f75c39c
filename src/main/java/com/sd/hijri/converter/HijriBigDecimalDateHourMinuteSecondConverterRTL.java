/*
 * Binds the date-hour-minute-second type, RTL direction and BigDecimal result into
 * HijriNumberBaseConverter, so parsing returns a BigDecimal such as 14450307.090530.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriBigDecimalDateHourMinuteSecondConverterRTL extends HijriNumberBaseConverter {
    public HijriBigDecimalDateHourMinuteSecondConverterRTL() {
        super();
    }
    public int getType() {
        return DATE_HOUR_MINUTE_SECOND_TYPE;
    }
    public int getDirection() {
        return RTL;
    }    
    public int getJavaType() {
        return JAVA_BIGDECIMAL_TYPE;
    } 
}
