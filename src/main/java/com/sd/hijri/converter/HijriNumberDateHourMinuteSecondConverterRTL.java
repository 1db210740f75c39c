package com.sd.hijri.converter;

/**
 * Type 3 with direction 1 (year first), producing oracle.jbo.domain.Number values.
 */
public class HijriNumberDateHourMinuteSecondConverterRTL extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteSecondConverterRTL() {
        super();
    }
    public int getType() {
        return 3;
    }
    public int getDirection() {
        return 1;
    }
}
