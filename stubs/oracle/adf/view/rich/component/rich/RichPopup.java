package oracle.adf.view.rich.component.rich;

import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.component.core.layout.CorePanelPopup;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Stand-in for Oracle ADF Faces' popup, on Trinidad's CorePanelPopup. It has no renderer of its own;
 * hide() asks the page, by a script through the render kit, to close the popup on the client.
 */
public class RichPopup extends CorePanelPopup {
    public RichPopup() {
        super(null);
    }

    public void hide() {
        FacesContext context = FacesContext.getCurrentInstance();
        Service.getRenderKitService(context, ExtendedRenderKitService.class)
            .addScript(context, "AdfPage.PAGE.findComponent('" + getClientId(context) + "').hide();");
    }
}
