package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.core.nav.CoreCommandLink;

/**
 * Stand-in for Oracle ADF Faces' command link, on Trinidad's CoreCommandLink.
 */
public class RichCommandLink extends CoreCommandLink {
}
