package example;

import com.sd.hijri.bean.HijriCalendarBean;
import com.sd.hijri.common.HijriConstants;

import component.HijriCalendarComponent;
import component.HijriCalendarTag;
import component.HijriScriptTag;

import java.beans.PropertyDescriptor;
import java.util.Map;

import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.FactoryFinder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.render.RenderKitFactory;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.input.RichInputNumberSpinbox;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandLink;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.adf.view.rich.render.RichRenderKit;

import org.apache.myfaces.test.mock.MockedJsfTestContainer;

/**
 * The calendar popup run the way an ADF page runs it, doing only the host's part: a JSF request
 * with the stand-in ADF render kit, the two page tags, the session keys that the popup stores as
 * it opens, the field's text in the request, and the view's bindings to hijriCalendarBean.
 * Arguments: the type (1 date, 2 with hh:mm, 3 with hh:mm:ss), the direction (2 day first, 1 year
 * first) and the field's text, if any.
 */
public class HijriCalendarExample {
    public static final String INPUT_ID = "dateField";
    public final MockedJsfTestContainer container = new MockedJsfTestContainer();
    public final FacesContext context;
    public final RichRenderKit renderKit;

    /** A JSF request whose view renders with the stand-in ADF render kit. */
    public HijriCalendarExample() {
        container.setUp();
        container.startRequest();
        context = container.getFacesContext();
        RenderKitFactory factory = (RenderKitFactory) FactoryFinder.getFactory(FactoryFinder.RENDER_KIT_FACTORY);
        renderKit = new RichRenderKit(factory.getRenderKit(context, RenderKitFactory.HTML_BASIC_RENDER_KIT));
        factory.addRenderKit(RichRenderKit.RENDER_KIT_ID, renderKit);
        context.getViewRoot().setRenderKitId(RichRenderKit.RENDER_KIT_ID);
    }

    /** A literal attribute, coerced to the type that the tag library gives, as JSP does. */
    private ValueExpression literal(String text, Class<?> type) {
        ExpressionFactory factory = context.getApplication().getExpressionFactory();
        return factory.createValueExpression(factory.coerceToType(text, type), type);
    }

    /** The hijriCalendar tag with its attributes written as a JSP page writes them. */
    public HijriCalendarComponent createCalendarTag(String type, String direction) {
        HijriCalendarTag tag = new HijriCalendarTag();
        tag.setInputId(literal(INPUT_ID, String.class));
        tag.setAlign(literal(HijriConstants.AFTER_START, String.class));
        tag.setType(literal(type, String.class));
        tag.setCalendarPopUpId(literal(INPUT_ID, String.class));
        tag.setDirection(literal(direction, Integer.class));
        return (HijriCalendarComponent) tag.createComponent(context, "calendar");
    }

    /** What the popup stores on the session as it opens (its popupFetch listeners). */
    public void pressCalendarButton(HijriCalendarComponent calendar) {
        Map<String, Object> session = context.getExternalContext().getSessionMap();
        session.put(HijriConstants.inputId, calendar.getInputId());
        session.put(HijriConstants.sdHijriCalendarType, calendar.getType());
        session.put(HijriConstants.sdHijriDirection, calendar.getDirection());
    }

    /** The field's text as the browser posts it. */
    public void submitField(String text) {
        container.getRequest().addParameter(INPUT_ID, text);
    }

    /** A new bean with the view's components bound to it, as #{hijriCalendarBean.x} bindings do. */
    public HijriCalendarBean bindBean() throws Exception {
        HijriCalendarBean bean = new HijriCalendarBean();
        bind(bean, "hijriCalendarCommandButton", new RichCommandButton());
        bind(bean, "calPopUp", new RichPopup());
        bind(bean, "pg", new RichPanelGroupLayout());
        bind(bean, "choiceMonth", new RichSelectOneChoice());
        bind(bean, "yearNo", new RichInputNumberSpinbox());
        bind(bean, "calenderPanelDays", new RichPanelGroupLayout());
        for (int i = 1; i <= 42; i++)
            bind(bean, "t" + i, new RichCommandLink());
        bind(bean, "dcHours", new RichInputNumberSpinbox());
        bind(bean, "dcMinutes", new RichInputNumberSpinbox());
        bind(bean, "dcSeconds", new RichInputNumberSpinbox());
        return bean;
    }

    private void bind(HijriCalendarBean bean, String name, UIComponent component) throws Exception {
        component.setId(name);
        context.getViewRoot().getChildren().add(component);
        new PropertyDescriptor(name, HijriCalendarBean.class).getWriteMethod().invoke(bean, component);
    }

    /** The popup's opening event, as the page script queues it. */
    public void openPopUp(HijriCalendarBean bean) {
        bean.openPopUpServerListener(new ClientEvent(bean.getCalPopUp(), "openPopUp"));
    }

    /** The day link that shows the given day, clicked. */
    public void clickDay(HijriCalendarBean bean, int day) {
        for (UIComponent link : context.getViewRoot().getChildren())
            if (link instanceof RichCommandLink && String.valueOf(day).equals(((RichCommandLink) link).getText()))
                bean.currentMonthDayActionListener(new ActionEvent(link));
    }

    /** Month, year and the 6x7 grid; [d] marks the field's day (red), (d) today (blue). */
    public String describe(HijriCalendarBean bean) {
        StringBuilder s = new StringBuilder("month " + bean.getChoiceMonth().getValue() + ", year " + bean.getYearNo().getValue() + "\n");
        s.append("  Sat  Sun  Mon  Tue  Wed  Thu  Fri\n");
        for (int i = 1; i <= 42; i++) {
            RichCommandLink link = (RichCommandLink) context.getViewRoot().findComponent("t" + i);
            String day = link.getText() == null ? "" : link.getText();
            String style = String.valueOf(link.getInlineStyle());
            if (style.contains("red"))
                day = "[" + day + "]";
            else if (style.contains("blue"))
                day = "(" + day + ")";
            s.append(String.format("%5s", day));
            if (i % 7 == 0)
                s.append("\n");
        }
        return s.toString();
    }

    public static void main(String[] args) throws Exception {
        String type = args.length > 0 ? args[0] : "1";
        String direction = args.length > 1 ? args[1] : String.valueOf(HijriConstants.DEFAULT_DIRECTION);
        StringBuilder text = new StringBuilder();
        for (int i = 2; i < args.length; i++)
            text.append(i > 2 ? " " : "").append(args[i]);
        HijriCalendarExample page = new HijriCalendarExample();

        HijriCalendarComponent calendar = page.createCalendarTag(type, direction);
        System.out.println("hijriCalendar: inputId=" + calendar.getInputId() + " align=" + calendar.getAlign()
                           + " type=" + calendar.getType() + " calendarPopUpId=" + calendar.getCalendarPopUpId()
                           + " direction=" + calendar.getDirection());
        System.out.println("hijriScript: " + new HijriScriptTag().createComponent(page.context, "script").getClass().getName());

        page.pressCalendarButton(calendar);
        page.submitField(text.toString());
        HijriCalendarBean bean = page.bindBean();
        page.openPopUp(bean);
        System.out.println("Opened on \"" + text + "\": " + page.describe(bean));
        bean.nextMonthAction();
        System.out.print("Next: " + page.describe(bean) + "repainted:");
        for (UIComponent target : AdfFacesContext.getCurrentInstance().getPartialTargets())
            System.out.print(" " + target.getId());
        System.out.println();
        page.clickDay(bean, 1);
        System.out.println("Picked day 1; scripts for the page:");
        for (String script : page.renderKit.getScripts(page.context))
            System.out.println("  " + script);
    }
}
