/*
 * Binds the date-hour-minute type, RTL direction and BigDecimal result into
 * HijriNumberBaseConverter, so parsing returns a BigDecimal such as 14450307.0905.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriBigDecimalDateHourMinuteConverterRTL extends HijriNumberBaseConverter {
    public HijriBigDecimalDateHourMinuteConverterRTL() {
        super();
    }
    public int getType() {
        return DATE_HOUR_MINUTE_TYPE;
    }
    public int getDirection() {
        return RTL;
    }    
    public int getJavaType() {
        return JAVA_BIGDECIMAL_TYPE;
    } 
}
