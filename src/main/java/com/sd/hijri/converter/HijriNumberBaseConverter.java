/*
 * Converts between Hijri date text and a number that packs the date as yyyyMMdd digits with any
 * time digits after a decimal point; for example, "1445/03/07 09:05" parses to 14450307.0905.
 * Subclasses fix three choices. getType is passed to HijriUtil for rendering. getDirection picks
 * the field layout for validation, parsing and rendering. getJavaType picks BigDecimal or
 * oracle.jbo.domain.Number as the result. getAsObject validates the text, slices it at fixed
 * offsets and builds the number; getAsString lets HijriUtil format the value and reorders the
 * result for LTR.
 */
package com.sd.hijri.converter;

import com.sd.hijri.common.HijriUtil;
import com.sd.hijri.common.Util;
import com.sd.util.adf.JSFUtils;

import java.math.BigDecimal;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.validator.ValidatorException;

import static com.sd.hijri.common.HijriConstants.*;

public abstract class HijriNumberBaseConverter implements Converter {
    public abstract int getType();
    public abstract int getDirection();
    
    // 1: oracle.jbo.domain.Number, 2: BigDecimal
    public int getJavaType() {
        return JAVA_NUMBER_TYPE;
    }
    
    public HijriNumberBaseConverter() {
        super();
    }
    
    /**
     * Null or empty text maps to null, which leaves the bound value empty. Time digits are read
     * only when the text is long enough to hold them, so a date-only string yields a whole number.
     */
    public Object getAsObject(FacesContext facesContext, 
                              UIComponent uIComponent, String string) {
        if (string == null || string.equals("")) return null;
        
        try {
            // The string value must be a hijri date
            boolean valid = HijriUtil.validateHijriDate(string, 
                                                    getDirection());
            
            // This ValidatorException is caught by the catch block below, so callers always see a
            // ConverterException with the JSFUtils message.
            if (!valid) {
                String error = Util.getMessage("error.invalidHijriDate");
                FacesMessage message = new FacesMessage(error);
                message.setSeverity(FacesMessage.SEVERITY_ERROR);
                throw new ValidatorException(message);
            }
            
            String year  = "1444";
            String month = "01";
            String day   = "01";
            // direction 2 has the day first, otherwise the year comes first
            if (getDirection() == LTR) {
                // Day-first layout, "07/03/1445", where the day is at offsets 0-1, the month at
                // 3-4 and the year at 6-9.
                year  = string.substring(6, 10);
                month = string.substring(3, 5);
                day   = string.substring(0, 2);
            }
            else {
                // Year-first layout, "1445/03/07", where the year is at offsets 0-3, the month at
                // 5-6 and the day at 8-9. The separator characters are never checked here.
                year  = string.substring(0, 4);
                month = string.substring(5, 7);
                day   = string.substring(8, 10);
            }
            String mergedDate = year + month + day;

            // Offset 10 is skipped as the separator. A lone hour digit gets "0" appended, so "9"
            // becomes ".90" rather than ".09". Minutes and seconds are padded the same way. A
            // non-digit makes parseInt throw, which ends in the catch block.
            if (string.length() >= 12) {
                // has the hour
                int h1 = Integer.parseInt(string.substring(11, 12));
                mergedDate = mergedDate + "." + h1;
                if (string.length() >= 13) {
                    int h2 = Integer.parseInt(string.substring(12, 13));
                    mergedDate = mergedDate + h2;
                }
                else {
                    mergedDate = mergedDate + "0";
                }
            }

            if (string.length() >= 15) {
                // has the minute
                int min1 = Integer.parseInt(string.substring(14, 15));
                mergedDate = mergedDate + min1;
                if (string.length() >= 16) {
                    int min2 = Integer.parseInt(string.substring(15, 16));
                    mergedDate = mergedDate + min2;
                }
                else {
                    mergedDate = mergedDate + "0";
                }
            }

            if (string.length() >= 18) {
                // has the second
                int s1 = Integer.parseInt(string.substring(17, 18));
                mergedDate = mergedDate + s1;
                if (string.length() >= 19) {
                    int s2 = Integer.parseInt(string.substring(18, 19));
                    mergedDate = mergedDate + s2;
                }
                else {
                    mergedDate = mergedDate + "0";
                }
            }
            
            // JAVA_BIGDECIMAL_TYPE yields BigDecimal, built from the digits; any other value yields
            // oracle.jbo.domain.Number.
            if (getJavaType() == JAVA_BIGDECIMAL_TYPE) return new BigDecimal(mergedDate);
            // The digits go through a double, so the value the Number receives is the closest
            // double to mergedDate.
            return new oracle.jbo.domain.Number(Double.parseDouble(mergedDate));
        }
        catch (Exception e) {
            String error = JSFUtils.getMessage("com.sd.hijri.common.Hijri", 
                                               "error.invalidHijriDate");
                                              
            FacesMessage message = new FacesMessage(error);
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            throw new ConverterException(message);
        }
    }
    
    /**
     * Renders year first, or day first for LTR, the order getAsObject reads.
     */
    public String getAsString(FacesContext facesContext, 
                              UIComponent uIComponent, Object object) {
        String s = HijriUtil.convertHijriNumberToString(object, getType());
        // Takes the first ten characters of s as year, month and day at the same year-first
        // offsets. "1445/03/07 09:05" becomes "07/03/1445 09:05", and strings shorter than ten
        // characters are returned unchanged.
        if (getDirection() == LTR && s.length() >= 10)
            s = s.substring(8, 10) + "/" + s.substring(5, 7) + "/" + s.substring(0, 4) + s.substring(10);
        return s;
    }
}
