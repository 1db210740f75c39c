/*
 * Declarative component with no attributes of its own, created by HijriScriptTag for
 * hijriScript.jspx.
 */
package component;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;

public class HijriScriptComponent extends RichDeclarativeComponent {
    public HijriScriptComponent() {
        super();
    }
}
