/*
 * Tag handler that pairs the hijriScript.jspx declarative view with a new HijriScriptComponent. It
 * has no attributes of its own, so it sets nothing beyond what the parent tag handles.
 */
package component;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;
import oracle.adfinternal.view.faces.taglib.region.RichDeclarativeComponentTag;

public class HijriScriptTag extends RichDeclarativeComponentTag {
    public HijriScriptTag() {
        super();
    }

    protected String getViewId() {
        return "/hijriScript.jspx";
    }

    @Override
    protected RichDeclarativeComponent createComponent() {
        return new HijriScriptComponent();
    }    
}
