/*
 * Backs a Hijri date picker popup built from ADF Faces components: a 42-cell grid of day links, a
 * month choice, a year spinner and hour, minute and second spinners. When the popup opens,
 * openPopUpServerListener reads the bound input's current text from the request and parses it into
 * a Hijri date and time. It then sets the spinners and fills the grid through displayCalendar.
 * Month and year changes, previous/next and the today action all redraw the grid for a year and
 * month and add the changed components as partial targets. Clicking a day formats the date with
 * the session's type and direction, pushes it into the page input through a script, queues an
 * action on a bound button and hides the popup. The input id, type, direction and last parsed date
 * under inputValue are shared through the session.
 */
package com.sd.hijri.bean;

import com.sd.hijri.common.HijriDate;
import com.sd.hijri.common.HijriUtil;
import com.sd.hijri.common.Util;
import com.sd.hijri.data.HijriData;
import com.sd.hijri.data.HijriMapping;
import com.sd.util.adf.JSFUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.input.RichInputNumberSpinbox;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandLink;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.jbo.domain.Date;

import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

import static com.sd.hijri.common.HijriConstants.*;

public class HijriCalendarBean {
    
    /**
     * The 42 day cells of the grid, in order. getRichCommandLinkArray maps t1..t42 to indexes
     * 0..41, six rows of seven, and displayCalendar writes day numbers and styles into them.
     */
    private RichCommandLink t1;
    private RichCommandLink t2;
    private RichCommandLink t3;
    private RichCommandLink t4;
    private RichCommandLink t5;
    private RichCommandLink t6;
    private RichCommandLink t7;
    private RichCommandLink t8;
    private RichCommandLink t9;
    private RichCommandLink t10;
    private RichCommandLink t11;
    private RichCommandLink t12;
    private RichCommandLink t13;
    private RichCommandLink t14;
    private RichCommandLink t15;
    private RichCommandLink t16;
    private RichCommandLink t17;
    private RichCommandLink t18;
    private RichCommandLink t19;
    private RichCommandLink t20;
    private RichCommandLink t21;
    private RichCommandLink t22;
    private RichCommandLink t23;
    private RichCommandLink t24;
    private RichCommandLink t25;
    private RichCommandLink t26;
    private RichCommandLink t27;
    private RichCommandLink t28;
    private RichCommandLink t29;
    private RichCommandLink t30;
    private RichCommandLink t31;
    private RichCommandLink t32;
    private RichCommandLink t33;
    private RichCommandLink t34;
    private RichCommandLink t35;
    private RichCommandLink t36;
    private RichCommandLink t37;
    private RichCommandLink t38;
    private RichCommandLink t39;
    private RichCommandLink t40;
    private RichCommandLink t41;
    private RichCommandLink t42;
    /**
     * Holds the displayed year as a string. It is bound through the yearNo property and read by
     * the navigation actions and by currentMonthDayActionListener.
     */
    private RichInputNumberSpinbox yearNoSpin;
    /**
     * Holds the displayed month number in the MUHARRAM..ZULHIJJAH numbering as its model value,
     * while openPopUpServerListener gives its submitted value one less.
     */
    private RichSelectOneChoice choiceMonth;
    /**
     * Repainted after each month or year change so the day links show the new grid.
     */
    private RichPanelGroupLayout calenderPanelDays;
    /**
     * Repainted as a whole when the popup opens, in place of calenderPanelDays.
     */
    private RichPanelGroupLayout pg;
    private RichPopup calPopUp;
  /**
   * Time spinners: applyCurrentTime fills them when the popup opens, and setCurrentDateValue reads
   * them back when a day is picked.
   */
  private RichInputNumberSpinbox dcSeconds;
  private RichInputNumberSpinbox dcMinutes;
  private RichInputNumberSpinbox dcHours;
  /**
   * Target of the ActionEvent queued after a day is picked, so the listeners on this button run in
   * the same request.
   */
  private RichCommandButton hijriCalendarCommandButton;

  public HijriCalendarBean() {
    }
    
    public String getDate(){
      return "1";
    }
    
    public String getDateHM(){
      return "2";
    }
    
    public String getDateHMS(){
      return "3";
    }
    
    /**
     * Pairs the new month from the event with the year spinner's current value and redraws the
     * grid.
     */
    public void monthChangeValueListener(ValueChangeEvent valueChangeEvent) {
        Object yearValue= yearNoSpin.getValue();
        Object monthValue= valueChangeEvent.getNewValue();  
        calendarChanged(yearValue, monthValue);
    }
    
    /**
     * Mirror of monthChangeValueListener: the new year comes from the event and the month from the
     * choice.
     */
    public void yearNoChangeValueListener(ValueChangeEvent valueChangeEvent) {
        Object yearValue= valueChangeEvent.getNewValue();
        Object monthValue= choiceMonth.getValue();
        calendarChanged(yearValue, monthValue);
    }
    
    /**
     * Ignores the change until both year and month have values. The values are parsed from their
     * text, so non-numeric text throws NumberFormatException out of the listener.
     */
    private void calendarChanged(Object yearValue, Object monthValue){
        if(yearValue==null || monthValue==null) 
         return;
        
        int year= Integer.parseInt(yearValue.toString());
        int month= Integer.parseInt(monthValue.toString());
        
        refreshCalendar(year, month);

    }
    
    /**
     * Draws the grid, then marks only calenderPanelDays for partial refresh. Callers that also
     * change the spinners, such as todayAction, add those as targets themselves.
     */
    private void refreshCalendar(int year, int month){
        displayCalendar(year, month);
        AdfFacesContext.getCurrentInstance().addPartialTarget(calenderPanelDays);
    }
    
    /**
     * Navigation actions return null so JSF stays on the same view. Both delegate to monthAction
     * with a step of one month.
     */
    public String previousMonthAction() {   
        monthAction(-1);
        return null;
    }

    public String nextMonthAction() {    
        monthAction(1);
        return null;
    }
    
    /**
     * Steps the displayed month by incrementValue and wraps across year ends. A single wrap is
     * applied, so only steps of one are sure to stay inside MUHARRAM..ZULHIJJAH.
     */
    private void monthAction(int incrementValue){
      int month=0;
      int year =0;
        // Fall back to today when nothing is selected yet
        if(choiceMonth.getValue()!=null)      
          month = Integer.parseInt(choiceMonth.getValue().toString());
        else
          month=HijriUtil.getTodayMonth()+1;
        
        // Same fallback for the year. The month fallback above adds one to getTodayMonth, as every
        // caller in this class does, to match the MUHARRAM..ZULHIJJAH numbering; getTodayYear is
        // used as is.
        if(yearNoSpin.getValue()!=null)      
          year = Integer.parseInt(yearNoSpin.getValue().toString());
        else
          year = HijriUtil.getTodayYear();
        
        month=month+incrementValue;
        
         // Example: month ZULHIJJAH with increment 1 becomes ZULHIJJAH+1, so it resets to MUHARRAM
         // and the year goes up by one.
         if(month>ZULHIJJAH){
            month=MUHARRAM;
            year=year+1;
         }
        
        // Example: month MUHARRAM with increment -1 drops below MUHARRAM, so it becomes ZULHIJJAH
        // of the year before.
        if(month<MUHARRAM){
          month=ZULHIJJAH;
          year=year-1;
        }
        
        // The grid is drawn first, so a key with no mapping fails in displayCalendar before the
        // spinners change. After that, both spinners get the new values as strings and all three
        // components are repainted.
        displayCalendar(year, month);
        yearNoSpin.setValue(""+year);
        choiceMonth.setValue(""+month);
        
        AdfFacesContext.getCurrentInstance().addPartialTarget(yearNoSpin);
        AdfFacesContext.getCurrentInstance().addPartialTarget(choiceMonth);
        
        AdfFacesContext.getCurrentInstance().addPartialTarget(calenderPanelDays);
    }

    /**
     * Handles a click on a day cell. The link's text is the day number written by displayCalendar,
     * combined with the month and year currently shown. After the formatted value goes to the
     * page, an ActionEvent on hijriCalendarCommandButton is queued so its listeners run in this
     * request. The popup is hidden whether or not a day was read.
     */
    public void currentMonthDayActionListener(ActionEvent actionEvent) {
       
        Object textVal= getLinkText(actionEvent);
        
        if(textVal!=null){
          
          int day=Integer.parseInt(textVal.toString());
          int month=Integer.parseInt(choiceMonth.getValue().toString());
          int year= Integer.parseInt(yearNoSpin.getValue().toString());
          
          String oldValue="";
          String newValue="";
          
          Object id=null;
          // Reads the input's current text from the request parameter named by the session input
          // id. A missing id makes toString throw; that exception is caught and printed, so the
          // pick still goes ahead.
          try{
              id = JSFUtils.getFromSession("sdHijriCalendarInputId");
              oldValue= JSFUtils.getRequest().getParameter(id.toString());
          }catch (Exception e) {
            e.printStackTrace();
          }     
          // Formats the picked date and sends the script that writes it into the input.
          newValue= setCurrentDateValue(year, month, day);
          
          ActionEvent buttonEvent= new ActionEvent(hijriCalendarCommandButton);
          buttonEvent.queue();
        }
         calPopUp.hide();
    } 
    
    /**
     * Returns the link's text attribute: the day number set by displayCalendar, or an empty string
     * for cells outside the month.
     */
    private Object getLinkText(ActionEvent actionEvent){
      return actionEvent.getComponent().getAttributes().get("text");
    }
    
    /**
     * Combines the picked day with the three time spinners and formats the result with the
     * session's type and direction. The spinner values are always read; what HijriUtil makes of
     * them depends on the type it receives.
     */
    private String setCurrentDateValue(int year, int month, int day){
      int dateType= getType();
      int direction= getDirection();
      
        int hour= Util.convertToNumber(dcHours.getValue());
        
        int minute=  Util.convertToNumber(dcMinutes.getValue());
        
        int second= Util.convertToNumber(dcSeconds.getValue());
      
      HijriDate hijriDate= new HijriDate(year, month, day, hour, minute, second);
      String hjDateString= HijriUtil.convertHijriDateToString(hijriDate,dateType, direction);
      setCurrentDateValue(hjDateString);
      return hjDateString;
    }
    
    /**
     * Builds a client script that focuses the page input whose name is the session input id, sets
     * its value to d inside single quotes and blurs it. The script then submits the first form
     * when the page's isIE() returns true. The script is queued through Trinidad's
     * ExtendedRenderKitService, which sends it with the response, and is also printed to standard
     * output.
     */
    private void setCurrentDateValue(Object d){
      FacesContext fctx = FacesContext.getCurrentInstance();
      ExtendedRenderKitService service =
        (ExtendedRenderKitService)Service.getRenderKitService(fctx,
                                                                ExtendedRenderKitService.class);
        StringBuffer strbuffer = new StringBuffer();
        Object inputId= JSFUtils.getFromSession("sdHijriCalendarInputId");
        strbuffer.append("document.forms[0].elements[\"" + (inputId) + "\"].focus();");    
        strbuffer.append("document.forms[0].elements[\"" + (inputId) + "\"].value='" + d + "';");
        strbuffer.append("document.forms[0].elements[\"" + (inputId) + "\"].blur();");

      strbuffer.append("ua = navigator.userAgent;");
      strbuffer.append("var is_ie = ua.indexOf(\"MSIE \") > -1 || ua.indexOf(\"Trident/\") > -1;");
        
        strbuffer.append("if (isIE()){");
        strbuffer.append("document.forms[0].submit();");        
        strbuffer.append("}");
            
        service.addScript(fctx, strbuffer.toString());
      System.out.println(strbuffer.toString());
    }
    
    /**
     * Reads the value openPopUpServerListener stored under inputValue and converts its date part,
     * the text before the first space, to an oracle.jbo Date using the session direction. Returns
     * null when nothing is stored or when the conversion throws; the exception is only logged.
     */
    private Date getCurrentDateValue(){
      Date date=null;
      Object dateValue=JSFUtils.getFromSession("inputValue");
      try{
          if(dateValue==null)
            return null;
          String[] arrDateTime= dateValue.toString().split(" ");  // Take only the date part
          date= HijriUtil.getOracleDate(arrDateTime[0], getDirection());
      }catch(Exception e){
        System.err.println("getCurrentDateValue -- " +e);
      }
      return date;
    }


    /**
     * Runs when the popup is opened from the client. Parses the input's current text into a Hijri
     * date and stores its date part under inputValue for later highlighting. It then fills the
     * time spinners, sets the month and year controls and draws the grid. An empty, unparsable or
     * out-of-range value falls back to today's date.
     */
    public void openPopUpServerListener(ClientEvent clientEvent) {
        HijriDate hjDate=null;
        String[] arrDateTime=null;
        Object obj=null;
        String timeString=null;
        try{
            Object id= JSFUtils.getFromSession("sdHijriCalendarInputId");
            obj = JSFUtils.getRequest().getParameter(id.toString());
        }catch (Exception e) {
          e.printStackTrace();
        }
      
        int type= getType();
        int direction= getDirection();
      
        // For an empty input, clearing inputValue makes getCurrentDateValue return null, so no day
        // is painted red.
        if(obj==null  || obj.toString().trim().equals("")){
          // If no date so take the today hijri date
          JSFUtils.storeOnSession("inputValue", null);
          hjDate= HijriUtil.getTodayHijriDate(); // Today     
        }else{
          try{
            // Type 0 is handled like DATE_TYPE: the whole text is the date and is stored
            // unchanged.
            if (type==0 || type==DATE_TYPE) {
              hjDate=HijriUtil.convertStringToHijriDate(obj.toString(), direction);
              JSFUtils.storeOnSession("inputValue", obj);
            }else{
              // Assume the pattern of obj will be "DateString Time"; a date alone keeps a null time
              arrDateTime=obj.toString().split(" ");
              // Example: "1437/09/01 10:15:30" splits into the date "1437/09/01" and the time
              // "10:15:30". Only the date is stored under inputValue, and the time goes to
              // applyCurrentTime.
              if(arrDateTime!=null && arrDateTime.length>=1)
                hjDate=HijriUtil.convertStringToHijriDate(arrDateTime[0], direction);
              if(hjDate==null)
                hjDate=HijriUtil.getTodayHijriDate();
              JSFUtils.storeOnSession("inputValue", arrDateTime[0]);
              
              timeString=arrDateTime.length>1 ? arrDateTime[1] : null;
            }                               
            
          } catch (Exception e) {
            // On a parse failure the stored value is cleared and today is shown, so a date stored
            // by an earlier opening is not highlighted.
            JSFUtils.storeOnSession("inputValue", null);
            hjDate= HijriUtil.getTodayHijriDate();
            System.err.println("openPopUpServerListener -- " + e);
            e.printStackTrace();
          }
        }
        
        // Runs on every path. timeString stays null unless a time part was found, and a null makes
        // applyCurrentTime use the current clock time.
        applyCurrentTime(timeString);
        
        if (hjDate == null)
          hjDate= HijriUtil.getTodayHijriDate();
        if(hjDate!=null){
          
          int year= hjDate.getHijriYear();
          
          // Years outside 1311..1515 fall back to today's year, and months outside
          // MUHARRAM..ZULHIJJAH fall back to today's month. displayCalendar therefore gets a year
          // in that range or today's.
          if(year>1515||year<1311)
            year= HijriUtil.getTodayYear();
          int month= hjDate.getHijriMonth();
          if(month<MUHARRAM || month>ZULHIJJAH)
            month= HijriUtil.getTodayMonth()+1;
          
          // When directly referencing the spinners
          yearNoSpin.setSubmittedValue(""+year);
          choiceMonth.setSubmittedValue(""+(month-1)); // one is minus because the spinner starts from 0..1..2
          // When binding to backing bean
          yearNoSpin.setValue(""+year);
          // A JSF component renders its submitted value when one is present. Setting both the
          // submitted and the model values makes the controls show the opened date on this partial
          // refresh.
          choiceMonth.setValue(""+month); 

        // Use display calendar is enough for initializing the calendar for the first time
          try{
            // Drawing can throw, for example when no HijriMapping exists for the key. The
            // exception is printed, and pg is then not added as a partial target.
            displayCalendar(year, month);
            AdfFacesContext.getCurrentInstance().addPartialTarget(pg);            
          }catch(Exception e){
            e.printStackTrace();
          }
        }
    }


    /**
     * Fills the three time spinners either from the current clock time, when time is null or
     * empty, or from an "HH:MM[:SS]" string split on colons. Seconds are taken from the string
     * only for DATE_HOUR_MINUTE_SECOND_TYPE, so other types leave the seconds spinner unchanged.
     * Each spinner gets both a submitted and a model value, formatted by
     * Util.convertToTimePattern. Any failure, such as a string with fewer than two parts, is
     * logged and leaves the spinners already set as they are.
     */
    private void applyCurrentTime(String time){
      try{
        Calendar cal;
        if(time==null || time.equals("")){
          // GregorianCalendar uses the server's default time zone, so the clock time shown is the
          // server's.
          cal= new GregorianCalendar();
          
          dcHours.setSubmittedValue(Util.convertToTimePattern(cal.get(Calendar.HOUR_OF_DAY)));
          dcHours.setValue(Util.convertToTimePattern(cal.get(Calendar.HOUR_OF_DAY)));
          dcMinutes.setSubmittedValue(Util.convertToTimePattern(cal.get(Calendar.MINUTE)));
          dcMinutes.setValue(Util.convertToTimePattern(cal.get(Calendar.MINUTE)));
          dcSeconds.setSubmittedValue(Util.convertToTimePattern(cal.get(Calendar.SECOND)));
          dcSeconds.setValue(Util.convertToTimePattern(cal.get(Calendar.SECOND)));
        }else{
          String[] arrTime;
          arrTime=time.split(":"); // 00:00:00
          
          dcHours.setSubmittedValue(Util.convertToTimePattern(arrTime[0]));
          dcHours.setValue(Util.convertToTimePattern(arrTime[0]));
          dcMinutes.setSubmittedValue(Util.convertToTimePattern(arrTime[1]));
          dcMinutes.setValue(Util.convertToTimePattern(arrTime[1]));
          
          if(getType()==DATE_HOUR_MINUTE_SECOND_TYPE){
          dcSeconds.setSubmittedValue(Util.convertToTimePattern(arrTime[2]));
          dcSeconds.setValue(Util.convertToTimePattern(arrTime[2]));
        }
          
          
        }
      } catch (Exception ex) {
        System.err.println("applyCurrentTime -- "+ex);
      }
      
    }

    /**
     * Applies the highlight rules to one day cell: today is painted blue, then the date stored
     * under inputValue is painted red. Red is applied second, so a cell that is both today and the
     * current value ends up red. Both lookups run once for each cell drawn.
     */
    private void markDayLink(int day, int month, int year, RichCommandLink t){
            // ======================================  Color Today's Date ============================
          HijriDate hjDate = HijriUtil.getTodayHijriDate();
        
          colorTheSpecifiedLink(day, month, year, t, hjDate, "blue");
        // ====================================  Color The Current Date ===============================
          Date currentDate= getCurrentDateValue();
          HijriDate currentHijriDate=HijriUtil.convertOracleDateToHijriDate(currentDate);
          colorTheSpecifiedLink(day, month, year, t, currentHijriDate, "red");
    }
    
    /**
     * Overwrites the link's whole inline style when day, month and year all match hjDate. A null
     * hjDate leaves the style untouched.
     */
    private void colorTheSpecifiedLink(int day, int month, int year, RichCommandLink t, HijriDate hjDate, String color) {
        if(hjDate!=null){
          if (hjDate.getHijriYear() == year && hjDate.getHijriMonth()==month
              && hjDate.getHijriDay() == day) {
            t.setInlineStyle("color:White; font-weight:bold; background-color:"+color+";");
          }
        }
    }
    
    /**
     * Fills the 42 day links for one month from the HijriMapping stored under
     * HijriUtil.getKey(month, year). Day 1 goes in cell getMonthStartDay()+1, which resets to 0
     * when it exceeds 6. Example: start day 2 gives startFrom 3, so cells 0..2 are blanked, a
     * 30-day month fills cells 3..32 with 1..30, and cells 33..41 are blanked. A key with no
     * mapping makes getMonthStartDay throw a NullPointerException.
     */
    private void displayCalendar(int year, int month){      
        Map map= HijriData.getHijriMap();      
        
        int startFrom=0;
        int endTo=0;
        
        String key= HijriUtil.getKey(month, year);
        
        HijriMapping hijriMapping= (HijriMapping)map.get(key);
        startFrom= hijriMapping.getMonthStartDay()+1;
        
        if(startFrom>6)
          startFrom=0;        
       
        endTo= hijriMapping.getMonthNumberOfDays();
        RichCommandLink[] dayLinks=getRichCommandLinkArray();
        int i;
        for(i=startFrom-1; i>=0; i--){          
          dayLinks[i].setText("");
        }
        
        // Each day cell has its style reset to black before markDayLink may color it, so
        // highlights from a month shown earlier do not carry over to these cells.
        for(i=startFrom; i<endTo+startFrom; i++){
          dayLinks[i].setText(""+((i-startFrom)+1));
          dayLinks[i].setInlineStyle("color:Black;"); // Default color         
          markDayLink(((i-startFrom)+1), month, year,dayLinks[i]);
        }
        
        // i continues from the first cell after the last day and blanks the rest of the six rows.
        for(; i<dayLinks.length; i++){  
          dayLinks[i].setText("");
        }
    }
    
    
    /**
     * Gathers t1..t42 into an array in grid order, indexes 0..41. A new array is built on each
     * call, and any unbound link stays null in it.
     */
    private RichCommandLink[] getRichCommandLinkArray(){
    RichCommandLink[] dayLinks= new RichCommandLink[42];
      int x=0;
      dayLinks[x++]=t1;
      dayLinks[x++]=t2;
      dayLinks[x++]=t3;
      dayLinks[x++]=t4;
      dayLinks[x++]=t5;
      dayLinks[x++]=t6;
      dayLinks[x++]=t7;
      dayLinks[x++]=t8;
      dayLinks[x++]=t9;
      dayLinks[x++]=t10;
      dayLinks[x++]=t11;
      dayLinks[x++]=t12;
      dayLinks[x++]=t13;
      dayLinks[x++]=t14;
      dayLinks[x++]=t15;
      dayLinks[x++]=t16;
      dayLinks[x++]=t17;
      dayLinks[x++]=t18;
      dayLinks[x++]=t19;
      dayLinks[x++]=t20;
      dayLinks[x++]=t21;
      dayLinks[x++]=t22;
      dayLinks[x++]=t23;
      dayLinks[x++]=t24;
      dayLinks[x++]=t25;
      dayLinks[x++]=t26;
      dayLinks[x++]=t27;
      dayLinks[x++]=t28;
      dayLinks[x++]=t29;
      dayLinks[x++]=t30;
      dayLinks[x++]=t31;
      dayLinks[x++]=t32;
      dayLinks[x++]=t33;
      dayLinks[x++]=t34;
      dayLinks[x++]=t35;
      dayLinks[x++]=t36;
      dayLinks[x++]=t37;
      dayLinks[x++]=t38;
      dayLinks[x++]=t39;
      dayLinks[x++]=t40;
      dayLinks[x++]=t41;
      dayLinks[x++]=t42;
      return dayLinks;
  }
  
    /**
     * Both read integers from the session through Util.convertToNumber. The type from
     * sdHijriCalendarType is compared against DATE_TYPE and DATE_HOUR_MINUTE_SECOND_TYPE, and the
     * direction from sdHijriDirection is passed to HijriUtil parsing and formatting.
     */
    public int getType(){
      return Util.convertToNumber(JSFUtils.getFromSession("sdHijriCalendarType"));
    }
    
    public int getDirection(){
      return Util.convertToNumber(JSFUtils.getFromSession("sdHijriDirection"));
    } 
    
    /**
     * Jumps the controls and grid to today's Hijri month. Unlike monthAction, it sets the spinners
     * before drawing, and refreshCalendar then repaints the grid.
     */
    public String todayAction() {
        int month= HijriUtil.getTodayMonth()+1;
        int year = HijriUtil.getTodayYear();
        yearNoSpin.setValue(""+year);
        choiceMonth.setValue(""+month);
        AdfFacesContext.getCurrentInstance().addPartialTarget(yearNoSpin);
        AdfFacesContext.getCurrentInstance().addPartialTarget(choiceMonth);
        refreshCalendar(year, month);
        return null;
    }
    
    /**
     * Binding accessors for the day cells. The page must bind all 42 so that
     * getRichCommandLinkArray holds no nulls when displayCalendar writes to the cells.
     */
    public void setT1(RichCommandLink t1) {
        this.t1 = t1;
    }

    public RichCommandLink getT1() {
        return t1;
    }

    public void setT2(RichCommandLink t2) {
        this.t2 = t2;
    }

    public RichCommandLink getT2() {
        return t2;
    }

    public void setT3(RichCommandLink t3) {
        this.t3 = t3;
    }

    public RichCommandLink getT3() {
        return t3;
    }

    public void setT4(RichCommandLink t4) {
        this.t4 = t4;
    }

    public RichCommandLink getT4() {
        return t4;
    }

    public void setT5(RichCommandLink t5) {
        this.t5 = t5;
    }

    public RichCommandLink getT5() {
        return t5;
    }

    public void setT6(RichCommandLink t6) {
        this.t6 = t6;
    }

    public RichCommandLink getT6() {
        return t6;
    }

    public void setT7(RichCommandLink t7) {
        this.t7 = t7;
    }

    public RichCommandLink getT7() {
        return t7;
    }

    public void setT8(RichCommandLink t8) {
        this.t8 = t8;
    }

    public RichCommandLink getT8() {
        return t8;
    }

    public void setT9(RichCommandLink t9) {
        this.t9 = t9;
    }

    public RichCommandLink getT9() {
        return t9;
    }

    public void setT10(RichCommandLink t10) {
        this.t10 = t10;
    }

    public RichCommandLink getT10() {
        return t10;
    }

    public void setT11(RichCommandLink t11) {
        this.t11 = t11;
    }

    public RichCommandLink getT11() {
        return t11;
    }

    public void setT12(RichCommandLink t12) {
        this.t12 = t12;
    }

    public RichCommandLink getT12() {
        return t12;
    }

    public void setT13(RichCommandLink t13) {
        this.t13 = t13;
    }

    public RichCommandLink getT13() {
        return t13;
    }

    public void setT14(RichCommandLink t14) {
        this.t14 = t14;
    }

    public RichCommandLink getT14() {
        return t14;
    }

    public void setT15(RichCommandLink t15) {
        this.t15 = t15;
    }

    public RichCommandLink getT15() {
        return t15;
    }

    public void setT16(RichCommandLink t16) {
        this.t16 = t16;
    }

    public RichCommandLink getT16() {
        return t16;
    }

    public void setT17(RichCommandLink t17) {
        this.t17 = t17;
    }

    public RichCommandLink getT17() {
        return t17;
    }

    public void setT18(RichCommandLink t18) {
        this.t18 = t18;
    }

    public RichCommandLink getT18() {
        return t18;
    }

    public void setT19(RichCommandLink t19) {
        this.t19 = t19;
    }

    public RichCommandLink getT19() {
        return t19;
    }

    public void setT20(RichCommandLink t20) {
        this.t20 = t20;
    }

    public RichCommandLink getT20() {
        return t20;
    }

    public void setT21(RichCommandLink t21) {
        this.t21 = t21;
    }

    public RichCommandLink getT21() {
        return t21;
    }

    public void setT22(RichCommandLink t22) {
        this.t22 = t22;
    }

    public RichCommandLink getT22() {
        return t22;
    }

    public void setT23(RichCommandLink t23) {
        this.t23 = t23;
    }

    public RichCommandLink getT23() {
        return t23;
    }

    public void setT24(RichCommandLink t24) {
        this.t24 = t24;
    }

    public RichCommandLink getT24() {
        return t24;
    }

    public void setT25(RichCommandLink t25) {
        this.t25 = t25;
    }

    public RichCommandLink getT25() {
        return t25;
    }

    public void setT26(RichCommandLink t26) {
        this.t26 = t26;
    }

    public RichCommandLink getT26() {
        return t26;
    }

    public void setT27(RichCommandLink t27) {
        this.t27 = t27;
    }

    public RichCommandLink getT27() {
        return t27;
    }

    public void setT28(RichCommandLink t28) {
        this.t28 = t28;
    }

    public RichCommandLink getT28() {
        return t28;
    }

    public void setT29(RichCommandLink t29) {
        this.t29 = t29;
    }

    public RichCommandLink getT29() {
        return t29;
    }

    public void setT30(RichCommandLink t30) {
        this.t30 = t30;
    }

    public RichCommandLink getT30() {
        return t30;
    }

    public void setChoiceMonth(RichSelectOneChoice choiceMonth) {
        this.choiceMonth = choiceMonth;
    }

    public RichSelectOneChoice getChoiceMonth() {
        return choiceMonth;
    }

    public void setCalenderPanelDays(RichPanelGroupLayout calenderPanelDays) {
        this.calenderPanelDays = calenderPanelDays;
    }

    public RichPanelGroupLayout getCalenderPanelDays() {
        return calenderPanelDays;
    }

    public void setPg(RichPanelGroupLayout pg) {
        this.pg = pg;
    }

    public RichPanelGroupLayout getPg() {
        return pg;
    }

    /**
     * The page property is yearNo, but it stores into yearNoSpin, the field the handlers use.
     */
    public void setYearNo(RichInputNumberSpinbox yearNo) {
        this.yearNoSpin = yearNo;
    }

    public RichInputNumberSpinbox getYearNo() {
        return yearNoSpin;
    }

    public void setCalPopUp(RichPopup calPopUp) {
        this.calPopUp = calPopUp;
    }

    public RichPopup getCalPopUp() {
        return calPopUp;
    }

  /**
   * Time spinner bindings used by applyCurrentTime and setCurrentDateValue.
   */
  public void setDcSeconds(RichInputNumberSpinbox dcSeconds) {
    this.dcSeconds = dcSeconds;
  }

  public RichInputNumberSpinbox getDcSeconds() {
    return dcSeconds;
  }

  public void setDcMinutes(RichInputNumberSpinbox dcMinutes) {
    this.dcMinutes = dcMinutes;
  }

  public RichInputNumberSpinbox getDcMinutes() {
    return dcMinutes;
  }

  public void setDcHours(RichInputNumberSpinbox dcHours) {
    this.dcHours = dcHours;
  }

  public RichInputNumberSpinbox getDcHours() {
    return dcHours;
  }
  
  
    // Test Code purpose only
    public static void main(String[] args) {

      // Prints whether a fixed date string validates in RTL direction, then today's Hijri date
      // with the month shifted by one as elsewhere in this class.
      boolean valid= HijriUtil.validateHijriDate("1437/09/01", RTL);
      System.out.println(valid);
      
      int year = HijriUtil.getTodayYear();
      int month = HijriUtil.getTodayMonth() + 1;
      int day = HijriUtil.getTodayDay();
      System.out.println(year + "/" + month + "/" + day);
    }

    /**
     * Day-cell bindings continue here for cells 31 to 42, which are needed when a month's days run
     * past the thirtieth cell.
     */
    public void setT31(RichCommandLink t31) {
        this.t31 = t31;
    }

    public RichCommandLink getT31() {
        return t31;
    }

    public void setT32(RichCommandLink t32) {
        this.t32 = t32;
    }

    public RichCommandLink getT32() {
        return t32;
    }

    public void setT33(RichCommandLink t33) {
        this.t33 = t33;
    }

    public RichCommandLink getT33() {
        return t33;
    }

    public void setT34(RichCommandLink t34) {
        this.t34 = t34;
    }

    public RichCommandLink getT34() {
        return t34;
    }

    public void setT35(RichCommandLink t35) {
        this.t35 = t35;
    }

    public RichCommandLink getT35() {
        return t35;
    }

    public void setT36(RichCommandLink t36) {
        this.t36 = t36;
    }

    public RichCommandLink getT36() {
        return t36;
    }

    public void setT37(RichCommandLink t37) {
        this.t37 = t37;
    }

    public RichCommandLink getT37() {
        return t37;
    }

    public void setT38(RichCommandLink t38) {
        this.t38 = t38;
    }

    public RichCommandLink getT38() {
        return t38;
    }

    public void setT39(RichCommandLink t39) {
        this.t39 = t39;
    }

    public RichCommandLink getT39() {
        return t39;
    }

    public void setT40(RichCommandLink t40) {
        this.t40 = t40;
    }

    public RichCommandLink getT40() {
        return t40;
    }

    public void setT41(RichCommandLink t41) {
        this.t41 = t41;
    }

    public RichCommandLink getT41() {
        return t41;
    }

    public void setT42(RichCommandLink t42) {
        this.t42 = t42;
    }

    public RichCommandLink getT42() {
        return t42;
    }

  /**
   * Bound button whose ActionEvent currentMonthDayActionListener queues after a pick.
   */
  public void setHijriCalendarCommandButton(RichCommandButton hijriCalendarCommandButton) {
    this.hijriCalendarCommandButton = hijriCalendarCommandButton;
  }

  public RichCommandButton getHijriCalendarCommandButton() {
    return hijriCalendarCommandButton;
  }

}
