/*
 * Binds the date-hour-minute type and LTR direction into HijriNumberBaseConverter, reading
 * day-first text into an oracle.jbo.domain.Number.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriNumberDateHourMinuteConverter extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteConverter() {
        super();
    }
    public int getType() {
        return DATE_HOUR_MINUTE_TYPE;
    }
    public int getDirection() {
        return LTR;
    }
}
