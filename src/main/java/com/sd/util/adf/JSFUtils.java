package com.sd.util.adf;

import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Static helpers for the current JSF request: the session map, the servlet request and the
 * message bundles.
 */
public class JSFUtils {
    public JSFUtils() {
        super();
    }

    public static Object getFromSession(String key) {
        return FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(key);
    }

    public static void storeOnSession(String key, Object object) {
        FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(key, object);
    }

    public static HttpServletRequest getRequest() {
        return (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    }

    /**
     * The key's text in the bundle for the view's locale. A missing bundle or key, or any other
     * failure, yields "".
     */
    public static String getMessage(String bundle, String key) {
        try {
            return ResourceBundle.getBundle(bundle, FacesContext.getCurrentInstance().getViewRoot().getLocale()).getString(key);
        } catch (Exception e) {
            System.err.println("Error in getting message -- " + e);
            return "";
        }
    }
}
