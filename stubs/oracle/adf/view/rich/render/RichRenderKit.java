/*
 * Keeps the scripts it is given in a list stored in the FacesContext attributes, so each request
 * has its own list. encodeEnd writes all of that request's scripts inside one script element.
 */
package oracle.adf.view.rich.render;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;
import javax.faces.render.RenderKitWrapper;

import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;

/**
 * Stand-in for Oracle ADF Faces' render kit and its script service. It wraps another render kit
 * and keeps, for each request, the scripts it is given, so that a host can read them and writes
 * them into the page.
 */
public class RichRenderKit extends RenderKitWrapper implements ExtendedRenderKitService {
    public static final String RENDER_KIT_ID = "oracle.adf.rich";
    private final RenderKit wrapped;

    public RichRenderKit(RenderKit wrapped) {
        this.wrapped = wrapped;
    }

    public RenderKit getWrapped() {
        return wrapped;
    }

    public void addScript(FacesContext context, String script) {
        getScripts(context).add(script);
    }

    @SuppressWarnings("unchecked")
    public List<String> getScripts(FacesContext context) {
        Map<Object, Object> attributes = context.getAttributes();
        List<String> scripts = (List<String>) attributes.get(RichRenderKit.class);
        if (scripts == null) {
            scripts = new ArrayList<String>();
            attributes.put(RichRenderKit.class, scripts);
        }
        return scripts;
    }

    public void encodeScripts(FacesContext context) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("script", null);
        for (String script : getScripts(context))
            writer.write(script);
        writer.endElement("script");
    }

    public boolean shortCircuitRenderView(FacesContext context) {
        return false;
    }

    public boolean isStateless(FacesContext context) {
        return false;
    }

    public void encodeBegin(FacesContext context) {
    }

    public void encodeEnd(FacesContext context) throws IOException {
        encodeScripts(context);
    }

    public void encodeFinally(FacesContext context) {
    }
}
