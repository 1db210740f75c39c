package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.core.input.CoreSelectOneChoice;

/**
 * Stand-in for Oracle ADF Faces' choice list, on Trinidad's CoreSelectOneChoice.
 */
public class RichSelectOneChoice extends CoreSelectOneChoice {
}
