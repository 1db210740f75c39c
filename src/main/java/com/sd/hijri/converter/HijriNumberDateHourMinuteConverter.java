package com.sd.hijri.converter;

/**
 * Type 2 with direction 2 (day first), producing oracle.jbo.domain.Number values.
 */
public class HijriNumberDateHourMinuteConverter extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteConverter() {
        super();
    }
    public int getType() {
        return 2;
    }
    public int getDirection() {
        return 2;
    }
}
