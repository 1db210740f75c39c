/*
 * Binds the date-only type and LTR direction into HijriNumberBaseConverter, so "07/03/1445" parses
 * to 14450307 as an oracle.jbo.domain.Number.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriNumberDateOnlyConverter extends HijriNumberBaseConverter {
    public HijriNumberDateOnlyConverter() {
        super();
    }
    
    public int getType() {
        return DATE_TYPE;
    }
    public int getDirection() {
        return LTR;
    }
}
