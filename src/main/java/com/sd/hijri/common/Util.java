/*
 * Static helpers for the Hijri code: message lookup in the com.sd.hijri.common.Hijri bundle for
 * the current view's locale, lenient text-to-int parsing with two-digit padding, and ADF
 * view-scope access. getMessage, getLocale and the view-scope methods need a current faces
 * context, so call them only while a request is being handled.
 */
package com.sd.hijri.common;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.PropertyResourceBundle;

import javax.faces.context.FacesContext;

import oracle.adf.view.rich.context.AdfFacesContext;

public class Util {
    public Util() {
        super();
    }
    
    /**
     * Returns "" for a null key, and also when the bundle, the key or the faces context is
     * missing. In those cases the exception is printed to stderr, so callers never get null.
     */
    public static String getMessage(String message) {
        if (message == null)
            return "";
        try {
            return (PropertyResourceBundle.getBundle("com.sd.hijri.common.Hijri", 
                                                     getLocale())).getString(message);
        } catch (Exception e) {
            System.err.println("Error in getting message -- " + e);
            return "";
        }
    }
    
    public static Locale getLocale() {
        return FacesContext.getCurrentInstance().getViewRoot().getLocale();
    }
    
    /**
     * Parses and then pads, so "7" gives "07", "123" stays "123", and blank or non-numeric input
     * gives "00".
     */
    public static String convertToTimePattern(Object value) {
        int number = convertToNumber(value);
        return formatNumber(number);
    }

    public static String formatNumber(int number) {
        DecimalFormat df = new DecimalFormat("#00");
        return df.format(number);
    }
    
    public static int convertToNumber(Object value) {
        // Only this check trims. " 5" reaches parseInt untrimmed, fails, and yields 0 like any
        // other unparsable text.
        if (value == null || value.toString().trim().equals("")) return 0;
        try {
            return Integer.parseInt(value.toString());
        } catch (Exception e) {
            System.err.println("convertToNumber -- " + e);
            return 0;
        }
    }
    
    public static Object getViewScopeAttribute(String attrName) {
        return AdfFacesContext.getCurrentInstance().getViewScope().get(attrName);
    }

    public static void setViewScopeAttribute(String attrName, Object attrValue) {
        AdfFacesContext.getCurrentInstance().getViewScope().put(attrName, 
                                                               attrValue);
    }
}
