package com.sd.hijri.converter;

/**
 * Type 2 with direction 1 (year first), producing oracle.jbo.domain.Number values.
 */
public class HijriNumberDateHourMinuteConverterRTL extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteConverterRTL() {
        super();
    }
    public int getType() {
        return 2;
    }
    public int getDirection() {
        return 1;
    }    
}
