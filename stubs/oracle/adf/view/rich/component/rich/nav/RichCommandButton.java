package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.core.nav.CoreCommandButton;

/**
 * Stand-in for Oracle ADF Faces' command button, on Trinidad's CoreCommandButton.
 */
public class RichCommandButton extends CoreCommandButton {
}
