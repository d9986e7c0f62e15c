/*
 * A compound date field: Create inflates a caption, an optional separator, a date icon and a text
 * box, and fills the box with a given date or today's, both as text in
 * Constants.PreferredDateFormat. Tapping the icon or the box opens a date picker that starts on
 * the date in the box. Picking a date writes it back in that format and may send a message to a
 * Handler. The box text is the only stored state. GetText, GetValue, GetDateValue and SetValue all
 * read or write that text, so Create must run before any of them.
 */
package com.gc.qtc.usercontrols;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.DateinputcontrolBinding;
import com.gc.qtc.framework.Constants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang3.time.DateUtils;

/**
 * The class as a whole carries the API level requirement, so every member falls under it.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DateInputControl extends LinearLayout {
    /**
     * Set only at the very end of Create; while it is null, picking a date updates the text but
     * sends no message.
     */
    private Handler OnDateChangeListener;
    /**
     * Null until Create inflates the layout; calls made before that throw inside their try blocks
     * and only log.
     */
    private EditText EditTextControl;

    //region CONSTRUCTORS

    public DateInputControl(Context context, AttributeSet attrs) {
        // Builds nothing itself; the child views appear only when Create is called.
        super(context, attrs);
    }

    //endregion
    //region PRIVATE METHODS

    private void ShowDateTimePicker(View view, String minDate, String maxDate)
    {
        try {
            // Kept outside the lambda so the confirm callback can reuse one Calendar, set to the
            // picked day, as its formatting source.
            Calendar CurrentDate = Calendar.getInstance();
            int DateTimeYear = 0;
            int DateTimeMonth = 0;
            int DateTimeDay = 0;
            try {
                Calendar Today = Calendar.getInstance();
                String EditTextControlValue = EditTextControl.getText().toString();
                String[] DateArray = null;
                // Empty text opens the picker on today. Otherwise the text is split on "/" into
                // day, month and year parts in the order of the preferred format.
                if (!EditTextControlValue.isEmpty()) {
                    DateArray = EditTextControl.getText().toString().split("/");
                    if (Constants.PreferredDateFormat.equals("dd/MM/yyyy")) { //If format is like eg. 05/10/2009 then date=5 month=10
                        DateTimeYear = Integer.parseInt(DateArray[2]);
                        // Calendar months run from zero, so with dd/MM/yyyy the text "05/10/2009"
                        // becomes year 2009, month 9, day 5.
                        DateTimeMonth = Integer.parseInt(DateArray[1]) - 1;
                        DateTimeDay = Integer.parseInt(DateArray[0]);
                    } else if (Constants.PreferredDateFormat.equals("MM/dd/yyyy")) { //If format is like eg. 10/05/2009 then date=5 month=10
                        DateTimeYear = Integer.parseInt(DateArray[2]);
                        DateTimeMonth = Integer.parseInt(DateArray[0]) - 1;
                        DateTimeDay = Integer.parseInt(DateArray[1]);
                    }
                } else {
                    DateTimeYear = Today.get(Calendar.YEAR);
                    DateTimeMonth = Today.get(Calendar.MONTH);
                    DateTimeDay = Today.get(Calendar.DAY_OF_MONTH);
                }

            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "ShowDateTimePicker():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }


            // If no Activity is found, requireNonNull throws, and the outer catch logs it, so no
            // dialog is shown.
            Activity Activity2 = Objects.requireNonNull(Helper.GetActivity(view));

            // month arrives zero-based, matching Calendar.MONTH, so it is stored without
            // adjustment.
            DatePickerDialog.OnDateSetListener SelectedDate = (displayedValues, year, month, dayOfMonth) -> {
                try {
                    CurrentDate.set(Calendar.YEAR, year);
                    CurrentDate.set(Calendar.MONTH, month);
                    CurrentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String CalendarValue;
                    SimpleDateFormat SimpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                    CalendarValue = SimpleDateFormat.format(CurrentDate.getTime());
                    if (CalendarValue.isEmpty())
                        EditTextControl.setText(SimpleDateFormat.format(CurrentDate.getTime()));
                    else EditTextControl.setText(CalendarValue);
                    // The message has what = 0, so a receiver can only learn that the date changed
                    // and must read the new value from this control.
                    if (OnDateChangeListener != null)
                        OnDateChangeListener.sendEmptyMessage(0);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "ShowDateTimePicker():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            };


            DatePickerDialog DatePickerControl = new DatePickerDialog(
                    Activity2,
                    R.style.AppTheme_DatePickerDialog,
                    SelectedDate,
                    DateTimeYear,
                    DateTimeMonth,
                    DateTimeDay);

            // Clearing empties the text but does not notify OnDateChangeListener. Only a
            // TextWatcher added in Create sees it.
            DatePickerControl.setButton(DialogInterface.BUTTON_NEUTRAL, "CLEAR", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    EditTextControl.setText("");
                }
            });

            // Bounds apply only when both strings are present. One bound alone is ignored, and the
            // calendar view stays as the dialog's default.
            if (Helper.IsNotNullOrEmpty(minDate) && Helper.IsNotNullOrEmpty(maxDate)) {
                DateFormat formatTo = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                // Each bound must be in the preferred format. A ParseException skips straight to
                // the outer catch, so the dialog is never shown.
                Date myMinDate = formatTo.parse(minDate);
                Date myMaxDate = formatTo.parse(maxDate);
                DatePickerControl.getDatePicker().setCalendarViewShown(false);

                if (myMinDate != null)
                    DatePickerControl.getDatePicker().setMinDate(DateUtils.toCalendar(myMinDate).getTimeInMillis());
                if (myMaxDate != null)
                    DatePickerControl.getDatePicker().setMaxDate(DateUtils.toCalendar(myMaxDate).getTimeInMillis());
            }

            // The dialog's buttons exist only once it is showing, so recoloring must wait for this
            // listener. The neutral CLEAR button keeps its default color.
            DatePickerControl.setOnShowListener((DialogInterface dialog) -> {
                Button ButtonPositive = DatePickerControl.getButton(AlertDialog.BUTTON_POSITIVE);
                ButtonPositive.setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                Button ButtonNegative = DatePickerControl.getButton(AlertDialog.BUTTON_NEGATIVE);
                ButtonNegative.setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
            });

            DatePickerControl.show();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "ShowDateTimePicker():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion
    //region PUBLIC METHODS

    public void Create(String CaptionValue, Integer CaptionTextAppearance, String CaptionPosition, Float CaptionWeight, Float MandatoryIconWeight, String InputControlValue, Boolean IsMandatoryField, Boolean ShowSeparator, String MinDate, String MaxDate, Handler OnDateChangeListener, Handler OnTextChangeListener) {
        try {
            // Passing this control as the parent with attach true adds the inflated views as its
            // children.
            DateinputcontrolBinding DateInputControl = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.dateinputcontrol, DateInputControl.this, true);
            EditTextControl = DateInputControl.DateInputControlEditText;
            TextView TextViewCaption = DateInputControl.DateInputControlCaptionText;
            if (Helper.IsNotNullOrEmpty(CaptionValue)) {
                TextViewCaption.setText(CaptionValue);
                TextViewCaption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionTextAppearance, R.style.TextSmallNormalBase));
                TextViewCaption.setVisibility(VISIBLE);
            } else TextViewCaption.setVisibility(GONE);
            View DateIcon = DateInputControl.DateInputControlDateIcon;
            LinearLayout CaptionLayout = DateInputControl.DateInputControlCaptionLayout;
            View MandatoryIconLayout = DateInputControl.DateInputControlMandatoryIconLayout;
            LinearLayout.LayoutParams CaptionLayoutParams = (LinearLayout.LayoutParams) CaptionLayout.getLayoutParams();
            LinearLayout.LayoutParams MandatoryIconLayoutParams = (LinearLayout.LayoutParams) MandatoryIconLayout.getLayoutParams();
            LinearLayout.LayoutParams TextViewCaptionLayoutParams = (LinearLayout.LayoutParams) TextViewCaption.getLayoutParams();
            // Any position other than TopLeft or Left leaves the layout parameters as inflated.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                MandatoryIconLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                TextViewCaptionLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                CaptionLayoutParams.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                CaptionLayout.setOrientation(CaptionLayout.VERTICAL);
                EditTextControl.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                TextViewCaptionLayoutParams.width = 0;
                // Width 0 with a weight lets the caption and the mandatory icon share the row in
                // proportion to CaptionWeight and MandatoryIconWeight.
                TextViewCaptionLayoutParams.weight = CaptionWeight;
                MandatoryIconLayoutParams.width = 0;
                MandatoryIconLayoutParams.weight = MandatoryIconWeight;
                CaptionLayoutParams.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                CaptionLayout.setOrientation(CaptionLayout.HORIZONTAL);
            }

            MandatoryIconLayout.setLayoutParams(MandatoryIconLayoutParams);
            TextViewCaption.setLayoutParams(TextViewCaptionLayoutParams);
            // Runs even when the caption was hidden for being empty. It overwrites the text but
            // not the visibility.
            if (IsMandatoryField)
                TextViewCaption.setText(Helper.GetMandatoryLabel(CaptionValue));
            if (ShowSeparator)
                DateInputControl.DateInputControlSeparator.setVisibility(VISIBLE);
            else DateInputControl.DateInputControlSeparator.setVisibility(GONE);
            if (Helper.IsNotNullOrEmpty(InputControlValue))
                EditTextControl.setText(InputControlValue);
            else
                EditTextControl.setText(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()));
            DateIcon.setOnClickListener(view -> {
                try {
                    ShowDateTimePicker(view, MinDate, MaxDate);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "SetInputType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // Both the icon and the box open the same picker with the bounds captured at Create
            // time; later bound changes need another Create.
            EditTextControl.setOnClickListener(view -> {
                try {
                    ShowDateTimePicker(view, MinDate, MaxDate);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "SetInputType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // Added after the initial setText, so filling in the starting value does not fire the
            // message. Later changes from typing, picking, CLEAR or SetValue do.
            if (OnTextChangeListener != null) {
                EditTextControl.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        OnTextChangeListener.sendEmptyMessage(0);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                });
            }
            this.OnDateChangeListener = OnDateChangeListener;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the inner EditText itself, so changes made through it bypass this class but are
     * still seen by the getters.
     */
    public EditText GetControl() {
        return EditTextControl;
    }

    /**
     * Passing true as the first argument reformats the text as a UTC yyyy-MM-dd string before
     * converting it; no argument or false converts the text in the preferred format directly.
     * Empty text gives null, and a parse failure is logged and also gives null.
     */
    public Date GetDateValue(Boolean... FormatInUTC) {
        try {
            Date DateValue = null;
            String EditTextControlValue = EditTextControl.getText().toString();
            if (Helper.IsNotNullOrEmpty(EditTextControlValue)) {
                if (FormatInUTC != null && FormatInUTC.length > 0 && FormatInUTC[0]) {
                    SimpleDateFormat UTCDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    UTCDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // The text parses to local midnight. Formatting that instant in UTC can move
                    // the day: at UTC+5:30, 5 Oct 2009 becomes 4 Oct 2009 18:30 UTC, so
                    // "2009-10-04".
                    String DateInUTC = UTCDateFormat.format(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(EditTextControlValue)).toUpperCase();
                    DateValue = Helper.ConvertToDate(DateInUTC, "yyyy-MM-dd");
                } else {
                    DateValue = Helper.ConvertToDate(EditTextControlValue, Constants.PreferredDateFormat);
                }
            }
            return DateValue;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Returns the raw text in the preferred format, or an empty string if the control was never
     * created.
     */
    public String GetText() {
        try {
            return this.EditTextControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return "";
        }
    }

    /**
     * Converts the text to yyyy-MM-dd. With dd/MM/yyyy, "05/10/2009" gives "2009-10-05". A true
     * first argument formats in UTC, with the same possible day shift as GetDateValue. Empty or
     * unparsable text gives an empty string.
     */
    public String GetValue(Boolean... FormatInUTC) {
        try {
            String DateValue = "";
            String EditTextControlValue = EditTextControl.getText().toString();
            if (Helper.IsNotNullOrEmpty(EditTextControlValue)) {
                SimpleDateFormat SimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                if (FormatInUTC != null && FormatInUTC.length > 0 && FormatInUTC[0])
                    SimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                DateValue = SimpleDateFormat.format(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(EditTextControlValue)).toUpperCase();
            }
            return DateValue;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }

    /**
     * Writes the text as given, without checking it against the preferred format. A bad string
     * only shows up later, as a log entry when the picker or a getter parses it.
     */
    public void SetValue(String InputControlValue) {
        try {
            this.EditTextControl.setText(InputControlValue);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateInputControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion
}
