package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.core.input.CoreInputNumberSpinbox;

/**
 * Stand-in for Oracle ADF Faces' number spinbox, on Trinidad's CoreInputNumberSpinbox.
 */
public class RichInputNumberSpinbox extends CoreInputNumberSpinbox {
}
