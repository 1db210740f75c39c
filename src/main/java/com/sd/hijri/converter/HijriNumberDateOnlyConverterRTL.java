/*
 * Binds the date-only type and RTL direction into HijriNumberBaseConverter, so "1445/03/07" parses
 * to 14450307 as an oracle.jbo.domain.Number.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriNumberDateOnlyConverterRTL extends HijriNumberBaseConverter {
    public HijriNumberDateOnlyConverterRTL() {
        super();
    }
    
    public int getType() {
        return DATE_TYPE;
    }
    public int getDirection() {
        return RTL;
    }    
}
