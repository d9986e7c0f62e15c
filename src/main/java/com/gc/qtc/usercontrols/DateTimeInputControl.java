/*
 * Wraps an EditText in a layout that lets the user pick a date and then a time from two dialogs
 * and shows the result as text. Create builds the view from a data-binding layout, sets the
 * caption and border, and makes a tap on the icon or the field open ShowDateTimePicker. That
 * method seeds the dialogs from the current text, or from today when the text is empty, and keeps
 * the seed in the Year, Month, Day, Hour and Minute fields between taps. After a time is chosen,
 * it joins the date text held in DateTime with a 12-hour time. The getters read the text back,
 * either raw, as a SqlDateTime-format string, or as a Date.
 */
package com.gc.qtc.usercontrols;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.DatetimeinputcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang3.time.DateUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DateTimeInputControl extends LinearLayout {

    /**
     * Set only by Create; every other member uses it without a null check, so any call before
     * Create fails inside its own try block.
     */
    private EditText EditTextcontrol;
    /**
     * Year, Month and Day seed the DatePickerDialog; Month uses Calendar's zero-based numbering,
     * so a month field of 3 in the text is stored as 2.
     */
    private int Year;
    private int Month;
    private int Day;
    /**
     * Hour (0 to 23) and Minute seed the TimePickerDialog; they stay 0 until text with AM or PM
     * has been parsed in the date-set listener.
     */
    private int Hour;
    private int Minute;
    /**
     * Date part chosen in the last date pick, in Constants.PreferredDateFormat; the time-set
     * listener prefixes it to the time.
     */
    private String DateTime;

    public DateTimeInputControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Starting from an empty string rather than null keeps the isEmpty check in the time-set
        // listener from throwing.
        DateTime="";
    }


    public void Create(String caption, @Nullable Integer captionStyle, String captionPosition,
                       @Nullable Float captionWeight, @Nullable Float mandatoryIconWeight,String value,Boolean mandatory,Boolean showCaptionBorder,Boolean showBorder, String minDate, String maxDate) {
        try{


            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());

            // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
            DatetimeinputcontrolBinding binding = DataBindingUtil.inflate(inflater,R.layout.datetimeinputcontrol,this,true);
            EditTextcontrol = binding.DateTimeInputControlEditText;
            TextView datetimeinputcontrolcaptiontext = binding.DateTimeInputControlCaptionText;
            if(Helper.IsNotNullOrEmpty(caption)) {
                datetimeinputcontrolcaptiontext.setText(caption);
                // captionStyle is passed with R.style.TextSmallNormalBase as the fallback style.
                datetimeinputcontrolcaptiontext.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));

                datetimeinputcontrolcaptiontext.setVisibility(VISIBLE);
            }else{
                datetimeinputcontrolcaptiontext.setVisibility(GONE);
            }

            View datepickercontrol = binding.DateTimeInputControlDateIcon;
            LinearLayout datetimeinputcontrolcaptionlayout = binding.DateTimeInputControlCaptionLayout;
            View datetimeinputcontrolmandatoryiconlayout = binding.DateTimeInputControlMandatoryIconLayout;
            LinearLayout.LayoutParams parms1 = (LinearLayout.LayoutParams) datetimeinputcontrolcaptionlayout.getLayoutParams();
            LinearLayout.LayoutParams parms2 = (LinearLayout.LayoutParams) datetimeinputcontrolmandatoryiconlayout.getLayoutParams();
            LinearLayout.LayoutParams parms3 = (LinearLayout.LayoutParams) datetimeinputcontrolcaptiontext.getLayoutParams();



            // A null captionPosition throws here, so the outer catch logs it and nothing after
            // this point runs, including the click listeners. Positions other than TopLeft and
            // Left leave the layout params as inflated.
            if(captionPosition.equals(Constants.CaptionPosition.TopLeft.name())){
                parms2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                parms3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                parms1.setLayoutDirection(LinearLayout.VERTICAL);
                datetimeinputcontrolcaptionlayout.setOrientation(LinearLayout.VERTICAL);
                EditTextcontrol.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }else if(captionPosition.equals(Constants.CaptionPosition.Left.name())){
                parms3.width = 0;
                // captionWeight and mandatoryIconWeight are unboxed, so a null value throws and
                // also ends Create before the listeners are attached.
                parms3.weight = captionWeight;
                parms2.width = 0;
                parms2.weight = mandatoryIconWeight;
                parms1.setLayoutDirection(LinearLayout.HORIZONTAL);
                datetimeinputcontrolcaptionlayout.setOrientation(LinearLayout.HORIZONTAL);

            }

            // The params are written back even when neither branch ran, which is harmless because
            // they are the same objects.
            datetimeinputcontrolmandatoryiconlayout.setLayoutParams(parms2);
            datetimeinputcontrolcaptiontext.setLayoutParams(parms3);




            // The mandatory label replaces the plain caption set above; when the caption is empty
            // the text view stays GONE, so the label is not shown.
            if(mandatory) {
                datetimeinputcontrolcaptiontext.setText(Helper.GetMandatoryLabel(caption));

            }

            if(showBorder) {
                binding.DateTimeInputControlSeparator.setVisibility(View.VISIBLE);
            }else {
                binding.DateTimeInputControlSeparator.setVisibility(View.GONE);
            }

            // Upper-casing turns a lower-case am or pm into AM or PM, the case the picker itself
            // writes. A null value throws here and leaves the control without click listeners.
            EditTextcontrol.setText(value.toUpperCase());

            UserAttributes userattributes = new UserAttributes();

            userattributes.ItemString("DatePickerPreferred","Date Picker");

            // The icon and the field both open the same picker with the minDate and maxDate
            // captured from this call.
            datepickercontrol.setOnClickListener(v -> {
                try
                {
                    ShowDateTimePicker(v, minDate, maxDate);
                }catch (Exception ex){
                    Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "SetInputType():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                }
            });

            EditTextcontrol.setOnClickListener(v -> {
                try{
                    ShowDateTimePicker(v,minDate,maxDate);
                }catch (Exception ex){
                    Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "SetInputType():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                }
            });


        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "Create:"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }


    private void ShowDateTimePicker(View view, String minDate, String maxDate) {



        try {


            final Calendar cal = Calendar.getInstance();          // Get Current Date
            try
            {
                Calendar today=Calendar.getInstance();

                // Only the date part is read here; the time is parsed again after a date is
                // chosen. A parse failure is logged, and the fields keep their earlier values, so
                // the dialog still opens.
                if(!EditTextcontrol.getText().toString().isEmpty()) {
                    String date=  EditTextcontrol.getText().toString();
                    String[] datevalues=null;
                    // With AM or PM present, the text is split on whitespace and the first token
                    // is taken as the date.
                    if(date.contains("AM") || date.contains("PM") || date.contains("am") || date.contains("pm")){
                        String[] dateandtime = date.split("\\s+");
                        date = dateandtime[0];

                    }

                    datevalues = date.split("/");


                    // Only these two layouts are handled. Under any other PreferredDateFormat both
                    // tests fail and Year, Month and Day keep their previous values, which are 0
                    // on the first tap.
                    if(Constants.PreferredDateFormat.equals("dd/MM/yyyy")) {
                        Year = Integer.parseInt(datevalues[2]);
                        Month = Integer.parseInt(datevalues[1]) - 1;
                        Day = Integer.parseInt(datevalues[0]);
                    }
                    if(Constants.PreferredDateFormat.equals("MM/dd/yyyy")) {
                        Year = Integer.parseInt(datevalues[2]);
                        Month = Integer.parseInt(datevalues[0]) - 1;
                        Day = Integer.parseInt(datevalues[1]);
                    }


                }else {
                    Year = today.get(Calendar.YEAR);
                    Month = today.get(Calendar.MONTH);
                    Day = today.get(Calendar.DAY_OF_MONTH);
                }
            }catch (Exception ex){
                Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "ShowDateTimePicker():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
            }




            // Runs when the user confirms a date. It stores the formatted date in DateTime, parses
            // the field text again to seed the time picker, then opens that picker; cancelling the
            // time picker leaves the field unchanged.
            DatePickerDialog.OnDateSetListener dateSetListener = (DatePicker datePicker, int year, int month, int day) -> {

                try
                {


                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    // Locale.ENGLISH keeps digits and month names fixed whatever the device locale
                    // is.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.PreferredDateFormat,Locale.ENGLISH);
                    DateTime=dateFormat.format(cal.getTime());

                    try
                    {
                        // The time-set callback also uses this Calendar to carry the chosen hour
                        // and minute; only its time part is formatted.
                        Calendar today = Calendar.getInstance();

                        if(!EditTextcontrol.getText().toString().isEmpty()) {
                            String date=  EditTextcontrol.getText().toString();
                            String[] datevalues=null;
                            if(date.contains("AM") || date.contains("PM") || date.contains("am") || date.contains("pm")){
                                String[] dateandtime = date.split("\\s+");
                                date = dateandtime[0];
                                // Example: with text ending "07:45 PM", hour is 7 and Minute is
                                // 45. Because the text contains PM, Hour becomes 7 % 12 + 12 = 19.
                                String[] timevalues = dateandtime[1].split(":");
                                if(timevalues.length>0) {
                                    int hour = Integer.parseInt(timevalues[0]);
                                    Minute = Integer.parseInt(timevalues[1]);
                                    // 12-hour clock to 24-hour: 12 AM is 0, 12 PM is 12
                                    Hour = EditTextcontrol.getText().toString().contains("PM") || EditTextcontrol.getText().toString().contains("pm") ? hour % 12 + 12 : hour % 12;
                                }
                            }

                            datevalues = date.split("/");


                            if(Constants.PreferredDateFormat.equals("dd/MM/yyyy")) {
                                Year = Integer.parseInt(datevalues[2]);
                                Month = Integer.parseInt(datevalues[1]) - 1;
                                Day = Integer.parseInt(datevalues[0]);
                            }
                            if(Constants.PreferredDateFormat.equals("MM/dd/yyyy")) {
                                Year = Integer.parseInt(datevalues[2]);
                                Month = Integer.parseInt(datevalues[0]) - 1;
                                Day = Integer.parseInt(datevalues[1]);
                            }


                        }else {
                            Year = today.get(Calendar.YEAR);
                            Month = today.get(Calendar.MONTH);
                            Day = today.get(Calendar.DAY_OF_MONTH);
                        }



                        // The false argument shows the dialog in 12-hour mode, matching the "hh:mm
                        // a" output written by the callback.
                        TimePickerDialog timePicker = new TimePickerDialog(Helper.GetActivity(view), (timePicker1, hour, minute) -> {

                            try{
                                today.set(Calendar.HOUR_OF_DAY,hour);
                                today.set(Calendar.MINUTE,minute);

                                // Example: a pick of 19:05 formats as "07:05 PM", so the field
                                // reads DateTime, a space, then "07:05 PM".
                                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a",Locale.ENGLISH);
                                if(DateTime.isEmpty()) {
                                    EditTextcontrol.setText(outputFormat.format(today.getTime()));
                                }else {
                                    EditTextcontrol.setText(DateTime + " " + outputFormat.format(today.getTime()));
                                }

                            }catch (Exception e){
                                Helper.WriteToLog(Constants.AlertType.Error, "DateTimeInputControl", "timePicker():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
                            }


                        }, Hour, Minute, false);
                        // Buttons are recoloured in the show listener because the dialog returns
                        // its buttons only once it has been shown.
                        timePicker.setOnShowListener(dialog -> {
                            timePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            timePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                        });
                        timePicker.show();
                    }catch (Exception ex){
                        Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "ShowTimePicker():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                    }



                }catch (Exception ex){
                    Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "ShowDateTimePicker():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                }

            };
            // Create DatePickerDialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    Objects.requireNonNull(Helper.GetActivity(view)), R.style.AppTheme_DatePickerDialog,dateSetListener,
                    Year, Month, Day);
            // Clear button empties the field
            datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "CLEAR", new DialogInterface.OnClickListener() {
                // Clearing empties only the text and leaves DateTime and the seed fields as they
                // were. Afterwards GetValue returns an empty string and GetDateValue returns the
                // current time.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    GetEditText().setText("");
                }
            });
            // Limits apply only when both bounds are given. Either string is parsed with
            // PreferredDateFormat, and a parse failure jumps to the outer catch, so the dialog is
            // never shown.
            if(Helper.IsNotNullOrEmpty(minDate) && Helper.IsNotNullOrEmpty(maxDate))
            {
                DateFormat format = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                Date minDate1 = format.parse(minDate);
                Date maxDate1 = format.parse(maxDate);
                datePickerDialog.getDatePicker().setMinDate(DateUtils.toCalendar(minDate1).getTimeInMillis());
                datePickerDialog.getDatePicker().setMaxDate(DateUtils.toCalendar(maxDate1).getTimeInMillis());
            }
            datePickerDialog.setOnShowListener(dialog -> {
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
            });
            datePickerDialog.show();




        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "ShowDateTimePicker():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }



    }




    /**
     * Returns the field text as shown, or an empty string if reading it fails.
     */
    public String GetText(){
        String result="";
        try {
            result =EditTextcontrol.getText().toString();
        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "GetText():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }

        return result;
    }

    /**
     * Reparses the text with PreferredDateFormatWithMinutes in the device time zone and writes it
     * out in the SqlDateTime pattern. Returns an empty string when the text is empty or cannot be
     * parsed.
     */
    public String GetValue(Boolean...isutc){
        String result="";
        try {
            String texttoconvert = EditTextcontrol.getText().toString();
            if(Helper.IsNotNullOrEmpty(texttoconvert)){
                DateFormat format = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                // Passing true moves only the output into UTC. The parsed instant is unchanged, so
                // the wall-clock time shifts by the device's offset from UTC.
                if(isutc!=null && isutc.length>0 && isutc[0])//is convert utc in device timezone datetime true
                {
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                DateFormat format1 = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH);
                Date date = format1.parse(texttoconvert);
                result = format.format(date).toUpperCase();
            }
        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "GetValue():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }

        return result;
    }

    /**
     * Used by the CLEAR button listener to reach the field.
     */
    private EditText GetEditText(){
        return EditTextcontrol;
    }

    public void SetValue(String value){
        try {
            EditTextcontrol.setText(value.toUpperCase());
        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "SetValue():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gives callers direct access to the field, so text they set bypasses the upper-casing done by
     * SetValue.
     */
    public EditText GetControl(){
        return EditTextcontrol;
    }

    /**
     * Returns the current time when the text is empty and null when parsing fails, so callers
     * cannot tell an empty field from a value set to now.
     */
    public Date GetDateValue(Boolean...isutc){
        Date result=new Date();
        try {
            String texttoconvert = EditTextcontrol.getText().toString();
            if(Helper.IsNotNullOrEmpty(texttoconvert)){
                // The text is first turned into a UTC SqlDateTime string, and that string is then
                // parsed with the same pattern by Helper.ConvertToDate.
                if(isutc!=null && isutc.length>0 && isutc[0])//is convert utc in device timezone datetime true
                {
                    DateFormat format = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    DateFormat format1 = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH);
                    Date date = format1.parse(texttoconvert);
                    texttoconvert=format.format(date).toUpperCase();
                    result =Helper.ConvertToDate(texttoconvert,Constants.DateFormats.SqlDateTime.GetDateFormat());
                }else {


                    result = Helper.ConvertToDate(texttoconvert, Constants.PreferredDateFormatWithMinutes);
                }

            }
        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"DateTimeInputControl", "GetDateValue():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
            return null;
        }

        return result;
    }



}
