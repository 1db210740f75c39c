package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.core.layout.CorePanelGroupLayout;

/**
 * Stand-in for Oracle ADF Faces' group layout panel, on Trinidad's CorePanelGroupLayout.
 */
public class RichPanelGroupLayout extends CorePanelGroupLayout {
}
