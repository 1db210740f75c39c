/*
 * Binds the date-only type, RTL direction and BigDecimal result into HijriNumberBaseConverter, so
 * parsing returns a whole BigDecimal such as 14450307.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriBigDecimalDateOnlyConverterRTL extends HijriNumberBaseConverter {
    public HijriBigDecimalDateOnlyConverterRTL() {
        super();
    }
    
    public int getType() {
        return DATE_TYPE;
    }
    public int getDirection() {
        return RTL;
    }    
    public int getJavaType() {
        return JAVA_BIGDECIMAL_TYPE;
    }     
}
