/*
 * Checks the Hijri converters, whose class names give the value type (Number or BigDecimal), the
 * time precision and the direction. It also checks that the validator reports the same bundle
 * message. AbstractJsfTestCase gives each test a fresh facesContext.
 */
package com.sd.hijri.converter;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import javax.faces.component.UIInput;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.validator.ValidatorException;

import com.sd.hijri.validator.HijriValidator;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.junit.Test;

public class HijriConverterTest extends AbstractJsfTestCase {
    /**
     * This is the summary that both the converter and the validator must put in their FacesMessage
     * for an impossible date.
     */
    private static final String INVALID = "The value is not a valid Hijri date.";
    private final UIInput field = new UIInput();

    /**
     * Asserts that converting text to a value and back gives exactly the same text, padding and
     * separators included.
     */
    private Object roundTrip(Converter converter, String text) {
        Object value = converter.getAsObject(facesContext, field, text);
        assertEquals(text, converter.getAsString(facesContext, field, value));
        return value;
    }

    @Test
    public void textToValueAndBack() {
        Object dayFirst = roundTrip(new HijriNumberDateHourMinuteConverter(), "05/09/1445 14:30");
        assertEquals("14450905.143", dayFirst.toString());
        Object yearFirst = roundTrip(new HijriNumberDateOnlyConverterRTL(), "1445/09/05");
        assertEquals("14450905", yearFirst.toString());
        Object bigDecimal = roundTrip(new HijriBigDecimalDateHourMinuteSecondConverterRTL(), "1445/09/05 14:30:15");
        assertEquals(new BigDecimal("14450905.143015"), bigDecimal);
        roundTrip(new HijriBigDecimalDateHourMinuteConverterRTL(), "1445/09/05 14:30");
        roundTrip(new HijriNumberDateHourMinuteSecondConverter(), "05/09/1445 14:30:15");
        // Empty text converts to null, and a null value converts to an empty string.
        assertNull(new HijriNumberDateOnlyConverter().getAsObject(facesContext, field, ""));
        assertEquals("", new HijriNumberDateOnlyConverter().getAsString(facesContext, field, null));
    }

    @Test
    public void impossibleDayIsRefusedWithTheBundleText() {
        try {
            // 1445/10 has only 29 days, so day 30 must raise a ConverterException, not give a
            // value.
            new HijriNumberDateOnlyConverter().getAsObject(facesContext, field, "30/10/1445");
            fail();
        } catch (ConverterException e) {
            assertEquals(INVALID, e.getFacesMessage().getSummary());
        }
        HijriValidator validator = new HijriValidator();
        // A blank value passes the validator without an exception.
        validator.validate(facesContext, field, " ");
        try {
            validator.validate(facesContext, field, "30/10/1445");
            fail();
        } catch (ValidatorException e) {
            assertEquals(INVALID, e.getFacesMessage().getSummary());
        }
    }
}
