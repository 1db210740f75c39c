/*
 * Binds the date-hour-minute-second type and RTL direction into HijriNumberBaseConverter,
 * producing an oracle.jbo.domain.Number through the default getJavaType.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriNumberDateHourMinuteSecondConverterRTL extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteSecondConverterRTL() {
        super();
    }
    public int getType() {
        return DATE_HOUR_MINUTE_SECOND_TYPE;
    }
    public int getDirection() {
        return RTL;
    }
}
