package com.sd.hijri.converter;

/**
 * Type 3 with direction 2 (day first), producing oracle.jbo.domain.Number values.
 */
public class HijriNumberDateHourMinuteSecondConverter extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteSecondConverter() {
        super();
    }
    public int getType() {
        return 3;
    }
    public int getDirection() {
        return 2;
    }
}
