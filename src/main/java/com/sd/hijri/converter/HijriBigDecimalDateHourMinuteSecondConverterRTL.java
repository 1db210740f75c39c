package com.sd.hijri.converter;

/**
 * Type 3 with direction 1 (year first), producing BigDecimal values.
 */
public class HijriBigDecimalDateHourMinuteSecondConverterRTL extends HijriNumberBaseConverter {
    public HijriBigDecimalDateHourMinuteSecondConverterRTL() {
        super();
    }
    public int getType() {
        return 3;
    }
    public int getDirection() {
        return 1;
    }    
    public int getJavaType() {
        return 2;
    } 
}
