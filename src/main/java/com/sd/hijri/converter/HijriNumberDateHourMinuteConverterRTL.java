/*
 * Binds the date-hour-minute type and RTL direction into HijriNumberBaseConverter, producing an
 * oracle.jbo.domain.Number through the default getJavaType.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriNumberDateHourMinuteConverterRTL extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteConverterRTL() {
        super();
    }
    public int getType() {
        return DATE_HOUR_MINUTE_TYPE;
    }
    public int getDirection() {
        return RTL;
    }    
}
