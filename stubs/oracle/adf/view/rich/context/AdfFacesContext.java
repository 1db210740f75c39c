package oracle.adf.view.rich.context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Stand-in for Oracle ADF Faces' request context: one a request, kept among the FacesContext's
 * attributes. It lists the components to repaint and keeps the view scope in the view root's map.
 */
public class AdfFacesContext {
    private final List<UIComponent> partialTargets = new ArrayList<UIComponent>();

    public static AdfFacesContext getCurrentInstance() {
        Map<Object, Object> attributes = FacesContext.getCurrentInstance().getAttributes();
        AdfFacesContext context = (AdfFacesContext) attributes.get(AdfFacesContext.class);
        if (context == null) {
            context = new AdfFacesContext();
            attributes.put(AdfFacesContext.class, context);
        }
        return context;
    }

    public void addPartialTarget(UIComponent component) {
        if (!partialTargets.contains(component))
            partialTargets.add(component);
    }

    public List<UIComponent> getPartialTargets() {
        return partialTargets;
    }

    public Map<String, Object> getViewScope() {
        return FacesContext.getCurrentInstance().getViewRoot().getViewMap();
    }
}
