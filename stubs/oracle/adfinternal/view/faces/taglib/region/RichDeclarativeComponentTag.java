package oracle.adfinternal.view.faces.taglib.region;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;

import org.apache.myfaces.trinidad.webapp.UIXComponentELTag;

/**
 * Stand-in for Oracle ADF Faces' declarative component tag: the subclass creates the component
 * and names the view that is its content; the tag's attributes go into the component's FacesBean.
 */
public abstract class RichDeclarativeComponentTag extends UIXComponentELTag {
    protected abstract RichDeclarativeComponent createComponent();

    protected abstract String getViewId();

    public String getComponentType() {
        return "oracle.adf.RichDeclarativeComponent";
    }

    public String getRendererType() {
        return null;
    }

    /**
     * What the JSP runtime reaches through doStartTag; public so that a host without a JSP
     * container can build the component the same way.
     */
    public UIComponent createComponent(FacesContext context, String newId) {
        RichDeclarativeComponent component = createComponent();
        component.setId(newId);
        setProperties(component);
        return component;
    }
}
