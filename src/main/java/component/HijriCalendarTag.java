/*
 * Tag handler for the hijriCalendar.jspx declarative view. Each tag use creates a
 * HijriCalendarComponent. The setters only store the tag's ValueExpressions; setProperties later
 * copies them onto the component's FacesBean, and release clears them.
 */
package component;

import javax.el.ValueExpression;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;
import oracle.adfinternal.view.faces.taglib.region.RichDeclarativeComponentTag;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;

public class HijriCalendarTag extends RichDeclarativeComponentTag {
    
    private ValueExpression _inputId;
    private ValueExpression _align;
    private ValueExpression _type;
    private ValueExpression _calendarPopUpId;
    private ValueExpression _direction;
    
    public HijriCalendarTag() {
        super();
    }
    
    /**
     * Path of the page that defines this declarative component's content.
     */
    protected String getViewId() {
        return "/hijriCalendar.jspx";
    }
    
    @Override
    protected RichDeclarativeComponent createComponent() {
        return new HijriCalendarComponent();
    }
    
    public void setInputId(ValueExpression inputId) {
        _inputId = inputId;
    }
    
    public void setAlign(ValueExpression align) {
        _align = align;
    }
    
    public void setType(ValueExpression type) {
        _type = type;
    }
    
    public void setCalendarPopUpId(ValueExpression calendarPopUpId) {
        _calendarPopUpId = calendarPopUpId;
    }
 
    public void setDirection(ValueExpression direction) {
        _direction = direction;
    }
 
  @SuppressWarnings("oracle.jdeveloper.java.unavailable-method-warning")
    @Override
    protected void setProperties(FacesBean bean) {
      super.setProperties(bean);
      if (_inputId != null)
        bean.setValueExpression(_INPUTID_KEY, _inputId);
      if (_align != null)
        bean.setValueExpression(_ALIGN_KEY, _align);
      if (_type != null)
        bean.setValueExpression(_TYPE_KEY, _type);
      if (_calendarPopUpId != null)
        bean.setValueExpression(_CALENDARPOPUPID_KEY, _calendarPopUpId);
      if (_direction != null)
        bean.setValueExpression(_DIRECTION_KEY, _direction);
    }

    @Override
    public void release() {
      super.release();
      _inputId = null;
      _align = null;
      _type = null;
      _calendarPopUpId = null;
      _direction = null;
    }

    /**
     * Each key name must match the attribute name HijriCalendarComponent reads, or its getter
     * returns null.
     */
    private static final PropertyKey _INPUTID_KEY =
      PropertyKey.createPropertyKey("inputId");

    private static final PropertyKey _ALIGN_KEY =
      PropertyKey.createPropertyKey("align");

    private static final PropertyKey _TYPE_KEY =
      PropertyKey.createPropertyKey("type");

    private static final PropertyKey _CALENDARPOPUPID_KEY =
      PropertyKey.createPropertyKey("calendarPopUpId");

    private static final PropertyKey _DIRECTION_KEY =
      PropertyKey.createPropertyKey("direction");

}
