package com.sd.hijri.converter;

/**
 * Type 2 with direction 1 (year first), producing BigDecimal values.
 */
public class HijriBigDecimalDateHourMinuteConverterRTL extends HijriNumberBaseConverter {
    public HijriBigDecimalDateHourMinuteConverterRTL() {
        super();
    }
    public int getType() {
        return 2;
    }
    public int getDirection() {
        return 1;
    }    
    public int getJavaType() {
        return 2;
    } 
}
