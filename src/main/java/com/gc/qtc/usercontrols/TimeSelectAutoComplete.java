/*
 * A labelled time-entry field that offers times of day as drop-down suggestions while still
 * letting the user type freely. Create inflates the layout, places the caption above or beside the
 * input, and builds the suggestion list using the company's configured minute increment. Typed
 * input such as "9:05pm" is rewritten to "9:05 PM" when focus leaves the field or when GetText is
 * called. The constructor only passes attributes to the base layout, so Create must run before the
 * other members touch the input. A picker-dialog path reads the current text into Hour and Minute
 * through GetDateTime and writes the chosen time back in "hh:mm a" form.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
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
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.data.Adapter.UserControls.DropDownAutoCompleteAdapter;
import com.gc.qtc.databinding.TimeselectAutocompleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usable only on API level 24 (N) or later; lint reports callers on lower levels.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeSelectAutoComplete extends LinearLayout {
    /**
     * Assigned only in Create; SetText checks for null here, while GetText expects Create to have
     * run already.
     */
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Filled by GetDateTime from the field text and used as the picker dialog's starting time;
     * both stay 0 until text in the expected form is parsed.
     */
    private int Hour;
    private int Minute;
    private ArrayList<DropdownItem> DataList;
    private DropDownAutoCompleteAdapter DataAdapter;
    /**
     * Holds the last suggestion picked from the list; typing text by hand does not change it.
     */
    private DropdownItem SelectedTime;
    private final String[] timeInterval15Char3Allowed = {"0", "1", "3", "4"};
    private final String[] timeInterval20Char3Allowed = {"0","2","4"};
    String[] timeInterval30Char3Allowed = {"0","3",};
    String[] timeInterval50Char3Allowed = {"0","5"};
    String[] timeInterval55Char3Allowed = {"5"};
    String[] timeInterval60Char3Allowed = {"0"};
    String[] timeInterval60Char4Allowed = {"0"};
    String[] timeInterval60Char5Allowed = {"0"};
    String[] timeAmPmFirstCharAllowed = {"A","a","P","p"};
    String[] timeAmPmSecondCharAllowed = {"M","m"};
    /**
     * Builds no child views; all UI setup waits for Create, which gives the caller control over
     * caption, weights and initial text.
     */
    @SuppressLint("ClickableViewAccessibility")
    public TimeSelectAutoComplete(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * Parses text of the form "hh:mm AM/PM" into Hour and Minute; text without AM or PM, or an
     * empty field, leaves both unchanged, and parse errors are logged instead of thrown.
     */
    private void  GetDateTime()
    {
        try {
            Calendar.getInstance();
            if(!AutoCompleteControl.getText().toString().isEmpty()) {
                String selectedTime = AutoCompleteControl.getText().toString();
                if(selectedTime.contains("AM") || selectedTime.contains("PM"))
                {
                    // Drops the suffix after the first whitespace, so "03:15 PM" becomes "03:15"
                    // before it is split on the colon.
                    selectedTime = selectedTime.split("\\s+")[0];
                    String[] stringSplit =  selectedTime.split(":");
                    if(stringSplit.length > 0)
                    {
                        int hour = Integer.parseInt(stringSplit[0]);
                        Minute = Integer.parseInt(stringSplit[1]);
                        if(AutoCompleteControl.getText().toString().contains("PM"))
                        {
                            // A PM time moves the hour by 12, so "03:15 PM" gives Hour 15 and
                            // Minute 15 for the 24-hour picker values.
                            hour += 12;
                        }
                        Hour = hour;
                    }
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"TimeSelectAutoComplete","GetDateTime():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    /**
     * Accepts an hour of 0 to 23 (one or two digits), a colon, two minute digits from 00 to 59,
     * and am/pm in any case with no space before it: "9:05pm" matches, but "09:05 PM" does not.
     * Null returns false.
     */
    public static boolean IsValidTime(String time) {

        Pattern p =Pattern.compile(
                "([0-9]|0[0-9]|1[0-9]|2[0-3]):([0-5][0-9])([AaPp][Mm])"
        );
        if (time == null) {
            return false;
        }

        Matcher m = p.matcher(time);

        return m.matches();
    }


    /**
     * Opens a 12-hour TimePickerDialog starting at the time parsed from the field, and writes the
     * chosen time back as text.
     */
    private  void TimePicker(View view)
    {
        try {
            Calendar calendar =  Calendar.getInstance();

            GetDateTime();
            // The view is used to find the hosting activity, which the dialog needs as its
            // context.
            TimePickerDialog timePicker = new TimePickerDialog(Helper.GetActivity(view), (timePicker1, selectedHour, selectedMinute) -> {
                try {
                    calendar.set(Calendar.HOUR_OF_DAY,selectedHour);
                    calendar.set(Calendar.MINUTE,selectedMinute);
                    // A fixed English locale keeps the AM/PM marker in Latin letters, so 15:05 is
                    // written as "03:05 PM" and matches the suggestion strings.
                    DateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    String currentDateandTime = sdf.format(calendar.getTime());
                    // Passing false to setText stops the change from filtering the adapter, so the
                    // suggestion list does not pop up.
                    AutoCompleteControl.setText(currentDateandTime,false);

                }
                catch (Exception e)
                {
                    Helper.WriteToLog(Constants.AlertType.Error,"TimeSelectAutoComplete","timePicker():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }

            }, this.Hour, this.Minute, false);
            // Recolouring is done in the show listener because the dialog's buttons exist only
            // once it is shown.
            timePicker.setOnShowListener(arg0 -> {
                timePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                timePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
            });
            timePicker.show();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the whole control; it should be called once after construction. Errors at any step
     * are logged, and the control is left as far as setup got.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption,Integer textAppearance,  String captionPosition, Float captionWeight, Float controlWeight, String setText, Boolean isMandatory, Handler optionalHandler)
    {
        try {
            TimeselectAutocompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.timeselect_autocomplete, this, true);
            AutoCompleteControl = binding.timeSelectAutoComplete;
            AutoCompleteControl.setText("",false);
            AutoCompleteControl.setId(View.generateViewId());
            LinearLayout captionTextInputLayout = binding.timeSelectCaptionTextInputLayout;
            View controlLayout = binding.timeSelectControlLayout;
            TextView captionText = binding.timeSelectCaptionText;
            View dropDown = binding.timeSelectAutoCompleteDropDownImage;
            ViewGroup.MarginLayoutParams captionTextInputLayoutParams =   (LinearLayout.LayoutParams)captionTextInputLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextLayoutParams = (LinearLayout.LayoutParams)captionText.getLayoutParams();
            // With TopLeft, the caption sits above a full-width input; with Left, the two share
            // one row by weight; any other value keeps the inflated layout.
            if(captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionTextLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionTextInputLayout.setOrientation(LinearLayout.VERTICAL);
            }
            else if(captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // A width of 0 lets the weights divide the row, so for example weights 1 and 2
                // give the caption one third of it.
                captionTextLayoutParams.width = 0;
                captionTextLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                captionTextInputLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                captionTextInputLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            controlLayout.setLayoutParams(controlLayoutParams);
            captionText.setLayoutParams(captionTextLayoutParams);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // With a threshold of 1, suggestions are filtered as soon as a single character is
            // typed.
            AutoCompleteControl.setThreshold(1);
            if (Helper.IsNotNullOrEmpty(setText)) {
                AutoCompleteControl.setText(setText, false);
            }
            else
            {
                AutoCompleteControl.setText("",false);
            }
            //Set OnTouchListener to show the DropDown
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                // Returning false lets normal touch handling go on, such as focus and cursor
                // placement, after the list is shown.
                return false;
            });
            dropDown.setOnTouchListener((view, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            captionText.setText(caption);
            captionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault (textAppearance,R.style.TextSmallNormalBase));
            if(isMandatory) {
                // Replaces the plain caption set just above with the mandatory-marked label.
                captionText.setText(Helper.GetMandatoryLabel(caption));
            }


            // Shows the picked item's text without refiltering, then notifies the optional handler
            // with an empty message whose what value is 0.
            AutoCompleteControl.setOnItemClickListener( (adpView, view, position, id) -> {

                try {
                     SelectedTime = (DropdownItem) adpView.getItemAtPosition(position);
                    AutoCompleteControl.setText(SelectedTime.ItemText,false);
                    if (optionalHandler != null) {
                            optionalHandler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeSelectAutoComplete","AutoCompleteControl.setOnItemClickListener():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            AutoCompleteControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

           // On leaving the field, valid typed input gets a space before the last two characters
           // and is upper-cased: "9:05pm" (length 6, insert at 4) becomes "9:05 PM". Other text is
           // left unchanged.
           AutoCompleteControl.setOnFocusChangeListener((v, focused) -> {
                 if (!focused) {
                     if(IsValidTime(AutoCompleteControl.getText().toString())) {
                         StringBuilder sb = new StringBuilder(AutoCompleteControl.getText().toString());
                         int length = sb.toString().length();

                         sb.insert(length - 2, " ");

                         AutoCompleteControl.setText(sb.toString().toUpperCase(Locale.ROOT), false);
                     }
                 }
            });

            DataList = new ArrayList<>();
            try {
                // Defaults to 30 minutes when the company attribute is empty.
                int incrementPeriod = 30;
                if(Helper.IsNotNullOrEmpty(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetSettingsIncrements.GetCompanyAttributeName())))
                {
                    // The attribute is read as text such as "15 Minutes"; removing " Minutes"
                    // leaves "15". If parsing fails, this block is abandoned, so no adapter or
                    // drop-down click listener is attached.
                    incrementPeriod = Integer.parseInt(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetSettingsIncrements.GetCompanyAttributeName()).replace(" Minutes",""));
                }

                // Hours are listed starting from 12 so that each half of the day runs from 12
                // through 11, as on a 12-hour clock.
                String[] timeOfDayOne = {"12", "01", "02","03","04","05", "06", "07", "08", "09", "10","11"};
                String[] timeOfDayTwo = {"AM", "PM"};

                for(int todIndex =0; todIndex < timeOfDayTwo.length; todIndex++) {
                    for (String timeVar : timeOfDayOne) {
                        String initial = timeVar + ":" + "00" + " " + timeOfDayTwo[todIndex];
                        DataList.add(new DropdownItem(initial, initial));

                        // Adds the minutes after ":00" in steps of the increment, up to but not
                        // including 60: with 15, i takes the values 0, 15 and 30, giving :15, :30
                        // and :45, so each hour has four entries (96 in all). With 30 each hour
                        // has two, and with 60 only ":00".
                        for (int i = 0; i < (60- incrementPeriod); i += incrementPeriod) {
                            // Single-digit minutes are zero-padded, so an increment of 5 gives
                            // ":05" rather than ":5".
                            String toAdd = timeVar + ":" + (i+incrementPeriod < 10  ? "0" + (i+incrementPeriod) : (i+incrementPeriod))+ " " + timeOfDayTwo[todIndex];
                            DataList.add(new DropdownItem(toAdd, toAdd));
                        }
                    }
                }
                if(Helper.IsNotNullList(DataList)) {
                    DataAdapter = new DropDownAutoCompleteAdapter(App.GetAppContext(), DataList);
                    AutoCompleteControl.setAdapter(DataAdapter);
                }

                // Clicking the arrow image opens the full suggestion list.
                dropDown.setOnClickListener(view -> {
                    try {
                        AutoCompleteControl.showDropDown();
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error,"TimeSelectAutoComplete","SetInputType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }
            catch (Exception ex)
            {
                Helper.WriteToLog(Constants.AlertType.Error,"TimeSelectAutoComplete", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"TimeSelectAutoComplete", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Normalises valid typed input in the same way as the focus listener, writes it back to the
     * field, and then returns the field text upper-cased and trimmed. For example "9:05pm" returns
     * "9:05 PM", and "09:30 pm" (which has a space) only gets upper-cased.
     */
    public String GetText()
    {


        if(IsValidTime(AutoCompleteControl.getText().toString())) {
            StringBuilder sb = new StringBuilder(AutoCompleteControl.getText().toString());
            int length = sb.toString().length();

            sb.insert(length - 2, " ");

            AutoCompleteControl.setText(sb.toString().toUpperCase(Locale.ROOT), false);

        }
        return AutoCompleteControl.getText().toString().toUpperCase(Locale.ROOT).trim();
    }

    /**
     * Sets the text without filtering, so no suggestion list opens; the call is ignored if Create
     * has not run yet.
     */
    public void SetText(String value)
    {
        if(AutoCompleteControl != null) {
            AutoCompleteControl.setText(value,false);
        }
    }
}
