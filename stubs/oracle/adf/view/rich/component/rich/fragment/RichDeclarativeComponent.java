package oracle.adf.view.rich.component.rich.fragment;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * Stand-in for Oracle ADF Faces' declarative component: a plain Trinidad component, so
 * getAttributes() reads what its tag put into the FacesBean.
 */
public class RichDeclarativeComponent extends UIXComponentBase {
    public static final String COMPONENT_FAMILY = "oracle.adf.DeclarativeComponent";

    public String getFamily() {
        return COMPONENT_FAMILY;
    }
}
