package oracle.adf.view.rich.render;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

/**
 * Stand-in for Oracle ADF Faces' client event: a custom event that a page script queued on a
 * component, named by its type. The host hands it to the view's server listener.
 */
public class ClientEvent extends FacesEvent {
    private final String type;

    public ClientEvent(UIComponent source, String type) {
        super(source);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isAppropriateListener(FacesListener listener) {
        return false;
    }

    public void processListener(FacesListener listener) {
    }
}
