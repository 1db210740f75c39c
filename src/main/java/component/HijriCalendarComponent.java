/*
 * Declarative component whose getters read the inputId, align, type, calendarPopUpId and direction
 * entries of its attribute map, which HijriCalendarTag fills from tag expressions. direction must
 * hold an Integer and the others Strings, or the casts throw.
 */
package component;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;

public class HijriCalendarComponent extends RichDeclarativeComponent {
    
    public HijriCalendarComponent() {
        super();
    }
    
    public String getInputId() {
        return (String)getAttributes().get("inputId");
    }
    
    public String getAlign() {
        return (String)getAttributes().get("align");
    }
    
    public String getType() {
        return (String)getAttributes().get("type");
    }
    
    public String getCalendarPopUpId() {
        return (String)getAttributes().get("calendarPopUpId");
    }
    
    public Integer getDirection() {
        return (Integer)getAttributes().get("direction");
    }
}
