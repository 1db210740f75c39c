/*
 * Rejects a value that HijriUtil.validateHijriDate judges invalid by throwing a ValidatorException
 * with the localized error.invalidHijriDate message. Unlike the converters, it calls the overload
 * that takes no direction.
 */
package com.sd.hijri.validator;

import com.sd.hijri.common.HijriUtil;
import com.sd.hijri.common.Util;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

public class HijriValidator implements Validator {
    public HijriValidator() {
        super();
    }
    
    public void validate(FacesContext facesContext, UIComponent uIComponent, 
                         Object object) {
        // Assumes a String value; any other type fails this cast with a ClassCastException. Null
        // and whitespace-only values pass without a check.
        String hijriDate = (String)object;
        if (hijriDate == null || hijriDate.trim().equals("")) return;
        
        boolean valid = HijriUtil.validateHijriDate(hijriDate);
        if (!valid) {
            // Throw Message
            FacesMessage message = 
                new FacesMessage(Util.getMessage("error.invalidHijriDate"));
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            throw new ValidatorException(message);
        }        
    }
}
