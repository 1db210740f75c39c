/*
 * Drives the Hijri calendar popup through HijriCalendarExample, which builds the page tag, stores
 * the session keys, posts the field text and binds a fresh bean, and then checks what the bean
 * draws. The bean draws into links with ids t1 to t42, a 6x7 grid that the assertions read cell by
 * cell. Each test runs in its own mocked JSF request, which endRequest closes.
 */
package com.sd.hijri.bean;

import static org.junit.Assert.*;

import com.sd.hijri.common.HijriUtil;

import component.HijriCalendarComponent;

import example.HijriCalendarExample;

import oracle.adf.view.rich.component.rich.nav.RichCommandLink;

import org.junit.After;
import org.junit.Test;

public class HijriCalendarBeanTest {
    private final HijriCalendarExample page = new HijriCalendarExample();

    @After
    public void endRequest() {
        page.container.tearDown();
    }

    /**
     * The steps run in the order a page runs them: the session keys and the posted field text must
     * exist before the open listener runs, because that listener reads them to choose the month,
     * the year and the spinner values.
     */
    private HijriCalendarBean open(String type, String direction, String fieldText) throws Exception {
        page.pressCalendarButton(page.createCalendarTag(type, direction));
        page.submitField(fieldText);
        HijriCalendarBean bean = page.bindBean();
        page.openPopUp(bean);
        return bean;
    }

    /**
     * Finds the grid link by the id that bindBean gave it, so index 1 is the top-left cell and
     * index 42 is the bottom-right.
     */
    private RichCommandLink cell(int index) {
        return (RichCommandLink) page.context.getViewRoot().findComponent("t" + index);
    }

    @Test
    public void tagAttributesReachTheComponent() {
        HijriCalendarComponent calendar = page.createCalendarTag("3", "1");
        assertEquals(HijriCalendarExample.INPUT_ID, calendar.getInputId());
        assertEquals("afterStart", calendar.getAlign());
        assertEquals("3", calendar.getType());
        assertEquals(HijriCalendarExample.INPUT_ID, calendar.getCalendarPopUpId());
        assertEquals(Integer.valueOf(1), calendar.getDirection());
    }

    @Test
    public void opensOnTheFieldsMonth() throws Exception {
        HijriCalendarBean bean = open("1", "2", "05/09/1445");
        assertEquals("9", bean.getChoiceMonth().getValue());
        assertEquals("1445", bean.getYearNo().getValue());
        // 1445/09 starts on a Monday, the third column of a week that starts on Saturday
        assertEquals("", cell(2).getText());
        assertEquals("1", cell(3).getText());
        assertEquals("30", cell(32).getText());
        assertEquals("", cell(33).getText());
        // Cell 7 holds day 5, which is the field's day: day 1 is in cell 3, so day 5 is in cell 3
        // + 4. Cell 8, an ordinary day, gets only the black text style.
        assertTrue(cell(7).getInlineStyle().contains("background-color:red"));
        assertEquals("color:Black;", cell(8).getInlineStyle());
    }

    @Test
    public void monthStepsWrapAroundTheYear() throws Exception {
        // Direction "1" reads the text year first, so this opens on month 12 of 1445. Stepping
        // forward rolls over to month 1 of 1446, and stepping back returns to 1445/12, which
        // starts in the first cell.
        HijriCalendarBean bean = open("1", "1", "1445/12/10");
        bean.nextMonthAction();
        assertEquals("1", bean.getChoiceMonth().getValue());
        assertEquals("1446", bean.getYearNo().getValue());
        assertEquals("1", cell(3).getText());
        bean.previousMonthAction();
        assertEquals("12", bean.getChoiceMonth().getValue());
        assertEquals("1445", bean.getYearNo().getValue());
        assertEquals("1", cell(1).getText());
    }

    @Test
    public void nextWithNoMonthChosenShowsTheMonthAfterToday() throws Exception {
        // The popup was never opened, so no month or year was set. The expected values are built
        // from getTodayMonth() + 2, and a result past 12 wraps to month 1 of the next year.
        HijriCalendarBean bean = page.bindBean();
        bean.nextMonthAction();
        int month = HijriUtil.getTodayMonth() + 2;
        int year = HijriUtil.getTodayYear();
        if (month > 12) {
            month = 1;
            year++;
        }
        assertEquals("" + month, bean.getChoiceMonth().getValue());
        assertEquals("" + year, bean.getYearNo().getValue());
    }

    @Test
    public void pickingADayWritesTheFieldFromTheSpinners() throws Exception {
        // Type "2" keeps hh:mm, so the hours spinner takes 14 from the field. The minutes are then
        // changed to 07, so the script written after the click combines the picked day 20 with the
        // spinner values, not with the field's old 30.
        HijriCalendarBean bean = open("2", "2", "05/09/1445 14:30");
        assertEquals("14", bean.getDcHours().getValue());
        bean.getDcMinutes().setValue("07");
        page.clickDay(bean, 20);
        String script = page.renderKit.getScripts(page.context).get(0);
        assertTrue(script, script.contains("document.forms[0].elements[\"dateField\"].value='20/09/1445 14:07';"));
    }
}
