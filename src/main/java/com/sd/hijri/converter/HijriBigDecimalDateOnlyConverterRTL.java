package com.sd.hijri.converter;

/**
 * Type 1 with direction 1 (year first), producing BigDecimal values.
 */
public class HijriBigDecimalDateOnlyConverterRTL extends HijriNumberBaseConverter {
    public HijriBigDecimalDateOnlyConverterRTL() {
        super();
    }
    
    public int getType() {
        return 1;
    }
    public int getDirection() {
        return 1;
    }    
    public int getJavaType() {
        return 2;
    }     
}
