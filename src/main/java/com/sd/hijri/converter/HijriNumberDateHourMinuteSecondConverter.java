/*
 * Binds the date-hour-minute-second type and LTR direction into HijriNumberBaseConverter, reading
 * day-first text into an oracle.jbo.domain.Number.
 */
package com.sd.hijri.converter;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriNumberDateHourMinuteSecondConverter extends HijriNumberBaseConverter {
    public HijriNumberDateHourMinuteSecondConverter() {
        super();
    }
    public int getType() {
        return DATE_HOUR_MINUTE_SECOND_TYPE;
    }
    public int getDirection() {
        return LTR;
    }
}
