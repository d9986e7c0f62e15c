/*
 * Shows a caption and a read-only text field that holds a 12-hour "hh:mm aa" time picked from a
 * TimePickerDialog. Create inflates the layout, arranges the caption, sets the starting text and
 * wires the clicks. The icon always opens the picker, while a tap on the text opens it only when
 * the DatePickerPreferred attribute asks for it. The picker writes the chosen time, or clears it,
 * straight into the field. GetValue parses that text back into 24-hour "HH:mm", shifted to UTC on
 * request. Every method except ShowTimePicker needs the EditText that Create stores.
 */
package com.gc.qtc.usercontrols;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.TimeinputcontrolBinding;
import com.gc.qtc.framework.Constants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RequiresApi(api = android.os.Build.VERSION_CODES.N)
public class TimeInputControl extends LinearLayout {
    public TimeInputControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null until Create runs; methods called earlier fail inside their try blocks, log the error
     * and return "".
     */
    private EditText EditTextControl;

    public void Create(String caption, Integer captionTextStyle, String captionPosition, Float captionWeight, Float mandatoryWeight, String value, Boolean mandatory, Boolean showSeperator) {
        try {
            // The binding is local, so later access goes only through EditTextControl.
            TimeinputcontrolBinding timeinputcontrolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.timeinputcontrol, this, true);
            this.EditTextControl = timeinputcontrolBinding.TimeInputControlEditText;
            TextView textViewCaption = timeinputcontrolBinding.TimeInputControlCaptionText;
            if (Helper.IsNotNullOrEmpty(caption)) {
                textViewCaption.setText(caption);
                textViewCaption.setVisibility(VISIBLE);
                // The caption style is applied only when there is a caption.
                textViewCaption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase));
            } else {
                textViewCaption.setVisibility(GONE);
                textViewCaption.setText("");
            }
            View imageViewdate = timeinputcontrolBinding.TimeInputControlDateIcon;
            LinearLayout captionlayout = timeinputcontrolBinding.TimeInputControlCaptionLayout;
            View IconLayout = timeinputcontrolBinding.TimeInputControlMandatoryIconLayout;
            LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) captionlayout.getLayoutParams();
            LinearLayout.LayoutParams mandatoryparams = (LinearLayout.LayoutParams) IconLayout.getLayoutParams();
            LinearLayout.LayoutParams captionparams = (LinearLayout.LayoutParams) textViewCaption.getLayoutParams();

            // Same arrangement as in the text control: TopLeft stacks the caption above the field,
            // Left shares the row by weight, and other names keep the XML params.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                mandatoryparams.width = LayoutParams.MATCH_PARENT;
                captionparams.width = LayoutParams.MATCH_PARENT;
                parentParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                captionlayout.setOrientation(VERTICAL);
                EditTextControl.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionparams.width = 0;
                captionparams.weight = captionWeight;

                mandatoryparams.width = 0;
                mandatoryparams.weight = mandatoryWeight;
                parentParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                captionlayout.setOrientation(HORIZONTAL);
            }
            IconLayout.setLayoutParams(mandatoryparams);
            textViewCaption.setLayoutParams(captionparams);

            if (mandatory) {
                textViewCaption.setText(Helper.GetMandatoryLabel(caption));
            }

            if (showSeperator) {
                timeinputcontrolBinding.TimeInputControlSeparator.setVisibility(VISIBLE);
            } else {
                timeinputcontrolBinding.TimeInputControlSeparator.setVisibility(GONE);
            }

            // The value is shown as given without checks; GetValue can convert it only if it
            // matches "hh:mm aa", for example "02:30 PM".
            this.EditTextControl.setText(value);

            final UserAttributes userAttributes = new UserAttributes();
            // Read once here and captured by the click listener below, so later changes to the
            // attribute are not seen. A missing attribute gives "Date Picker", which enables
            // opening the picker from the text.
            String preferredTimePicker = userAttributes.ItemString("DatePickerPreferred", "Date Picker");

            // Not focusable so the keyboard never edits the text; values come from the picker,
            // SetValue or CLEAR.
            this.EditTextControl.setFocusable(false);

            // The icon opens the picker whatever the preference is.
            imageViewdate.setOnClickListener(view -> {
                try {
                    ShowTimePicker(view);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "SetInputType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            this.EditTextControl.setOnClickListener(view -> {
                try {
                    // Compared ignoring case; for any other preference a tap on the text does
                    // nothing.
                    if (preferredTimePicker.equalsIgnoreCase("Date Picker")) {
                        ShowTimePicker(view);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "SetInputType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public String GetText() {
        try {
            return this.EditTextControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }

    /**
     * With no argument or false, both formatters use the device zone, so "02:30 PM" becomes
     * "14:30".
     */
    public String GetValue(Boolean... useUtcTimeZone) {
        try {
            String result = "";
            String value = this.EditTextControl.getText().toString();
            if (Helper.IsNotNullOrEmpty(value)) {
                // Uses HH for 24-hour output and hh with aa for 12-hour input; Locale.ENGLISH
                // keeps "AM" and "PM" parseable on any device locale.
                SimpleDateFormat dateFormatterServer = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                // Parsing takes the device zone's offset of today while output is in UTC, so the
                // result shifts by that offset: at UTC+2, "02:30 PM" gives "12:30". The parsed date
                // is 1 January 1970, whose own offset may differ from today's.
                if (useUtcTimeZone != null && useUtcTimeZone.length > 0 && useUtcTimeZone[0]) {
                    dateFormatterServer.setTimeZone(TimeZone.getTimeZone("UTC"));
                    dateFormat.setTimeZone(new SimpleTimeZone(TimeZone.getDefault().getOffset(System.currentTimeMillis()), "Today"));
                }
                try {
                    Date date = dateFormat.parse(value);
                    Objects.requireNonNull(date);
                    // If parsing fails, the error is logged and result stays "", which is then
                    // returned.
                    result = dateFormatterServer.format(date).toUpperCase();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "Parse value error():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            return result;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }

    public void SetValue(String value) {
        try {
            // Writes the text directly; GetValue expects the same "hh:mm aa" form the picker
            // produces.
            this.EditTextControl.setText(value);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void ShowTimePicker(View view) {
        try {
            // The picker opens at the current time, not at the time already in the field.
            final Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            final TimePickerDialog.OnTimeSetListener datePickerDialog = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // The field changes only while the picker's view is on screen.
                    if (view.isShown()) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Uses the same 12-hour English pattern that GetValue parses.
                        DateFormat dateFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                        EditTextControl.setText(dateFormat.format(calendar.getTime()));
                    }
                }
            };

            Activity activity = Helper.GetActivity(view);
            // With no Activity this throws; the catch logs it and no dialog appears.
            Objects.requireNonNull(activity);
            // The dialog uses a 24-hour view, while the field stores the 12-hour form.
            TimePickerDialog datePicker = new TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, datePickerDialog, hour, minute, true);

            datePicker.setTitle("Choose time:");

            // CLEAR empties the field, after which GetValue returns "".
            datePicker.setButton(DialogInterface.BUTTON_NEUTRAL, "CLEAR", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EditTextControl.setText("");
                }
            });

            // The button colors are set in the show listener because AlertDialog buttons exist
            // only once the dialog is shown.
            datePicker.setOnShowListener((dialog) -> {
                datePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorBlack));
                datePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorBlack));
                datePicker.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorBlack));
            });
            datePicker.show();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeInputControl", "ShowDateTimePicker():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
