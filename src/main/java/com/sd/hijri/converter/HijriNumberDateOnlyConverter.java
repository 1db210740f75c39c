package com.sd.hijri.converter;

/**
 * Type 1 with direction 2 (day first), producing oracle.jbo.domain.Number values.
 */
public class HijriNumberDateOnlyConverter extends HijriNumberBaseConverter {
    public HijriNumberDateOnlyConverter() {
        super();
    }
    
    public int getType() {
        return 1;
    }
    public int getDirection() {
        return 2;
    }
}
