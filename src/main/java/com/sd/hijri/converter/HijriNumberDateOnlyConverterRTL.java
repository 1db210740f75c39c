package com.sd.hijri.converter;

/**
 * Type 1 with direction 1 (year first), producing oracle.jbo.domain.Number values.
 */
public class HijriNumberDateOnlyConverterRTL extends HijriNumberBaseConverter {
    public HijriNumberDateOnlyConverterRTL() {
        super();
    }
    
    public int getType() {
        return 1;
    }
    public int getDirection() {
        return 1;
    }    
}
