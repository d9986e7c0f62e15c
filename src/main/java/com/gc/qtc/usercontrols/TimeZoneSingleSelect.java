/*
 * Builds a captioned single-select spinner of time zones and exposes the selected item's text and
 * value. Create must run first: it inflates the layout, arranges the caption beside or above the
 * spinner, and fills DataList and DataAdapter. In the "Jobsite" case the list comes from a fixed
 * in-code list; otherwise it comes from the TimeZones callback, which also applies the preselected
 * value. GetText, GetValue and SetValue all read the spinner's current adapter. SetValue also
 * needs DataList, which each load replaces before creating the matching adapter, so the two stay
 * aligned.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TimeZones;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeZoneSingleSelect extends LinearLayout {

    private static final String classname = "TimeZoneSingleSelect";

    /**
     * Assigned only in Create; GetText, GetValue and SetValue throw internally, and log, if called
     * before it.
     */
    private Spinner SingleSelectControl;
    /**
     * Stays null until a list has loaded; SetValue checks this and does nothing until then.
     */
    private ArrayAdapter DataAdapter;
    /**
     * Starts empty so SetValue's list check has a non-null list before any data arrives. It is
     * replaced, not mutated, on each load, and is the list SetValue searches for a value.
     */
    private List<DropdownItem> DataList =new ArrayList<>();

    public TimeZoneSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any exception here, including a null LabelPosition, DataSource or SelectedValue, or a null
     * weight unboxed in the Left case, is caught and logged, and LoadingDialog.HideProgress is
     * called. The control is then left partly built. SelectedValue is applied only when non-empty;
     * an empty string leaves the spinner on its first item.
     */
    public void Create(String Caption, Integer Style, String LabelPosition, Float CaptionWeight, Float ControlWeight, String SelectedValue, String DataSource, Handler handler) {
        try {

            SingleselectDropdownBinding SingleSelectDropDownBind = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.singleselect_dropdown, this, true);
            SingleSelectControl = SingleSelectDropDownBind.SingleSelectSpinner;
            // Shifts the drop-down popup down by 50 pixels relative to the spinner.
            SingleSelectControl.setDropDownVerticalOffset(50);
            // Lets the arrow image open the spinner as if the spinner itself were tapped.
            SingleSelectDropDownBind.DropDownImage.setOnClickListener(view -> SingleSelectControl.performClick());
            TextView CaptionText = SingleSelectDropDownBind.CaptionText;
            CaptionText.setText(Caption);
            // Style comes from NullDefaults.orDefault with TextSmallNormalBase as the fallback
            // argument.
            CaptionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(Style, R.style.TextSmallNormalBase));
            LinearLayout SelectSelectMainLayout = SingleSelectDropDownBind.SelectSelectMainLayout;
            View ControlLayout = SingleSelectDropDownBind.ControlLayout;

            LayoutParams rowMainLayout = (LayoutParams) SelectSelectMainLayout.getLayoutParams();
            LayoutParams layoutControl = (LayoutParams) ControlLayout.getLayoutParams();
            LayoutParams layoutCaption = (LayoutParams) CaptionText.getLayoutParams();
            // Positions are compared by enum name, case-sensitively. A value matching neither
            // TopLeft nor Left keeps the sizes and orientation from the inflated layout.
            if (LabelPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                layoutControl.width = LayoutParams.MATCH_PARENT;
                layoutCaption.width = LayoutParams.MATCH_PARENT;
                // TopLeft stacks the caption over the spinner at full width. Its direction is set
                // on the row's LayoutParams object, not on the view.
                rowMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                SelectSelectMainLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (LabelPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Left puts the caption and spinner side by side. Width 0 lets the two weights
                // share the row, for example 1 and 2 give the caption a third and the spinner two
                // thirds.
                layoutCaption.width = 0;
                layoutCaption.weight = CaptionWeight;
                layoutControl.width = 0;
                layoutControl.weight = ControlWeight;
                rowMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                SelectSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The params were changed in place; setting them back makes the views re-lay out with
            // the new sizes.
            ControlLayout.setLayoutParams(layoutControl);
            CaptionText.setLayoutParams(layoutCaption);
            // The selection listener is attached only after the first layout pass. The observer
            // removes itself first, so the listener is set just once.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                            // The selected view can be null, for example when the row is not on
                            // screen, so it is checked before being recolored with colorAccent.
                            if (itemView != null) {
                                ((TextView) itemView).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }
                            // Tells the owner that the selection changed with an empty message
                            // whose what is 0. It carries no value, so the receiver must call
                            // GetValue or GetText.
                            if (handler != null) {
                                handler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            });
            // Matched without regard to case. Only this source uses the in-code list; every other
            // source loads through TimeZones.
            if (DataSource.equalsIgnoreCase("Jobsite")) {
                // Each entry parses into a DropdownItem with an empty-string Value. A lookup by a
                // non-empty value therefore cannot match these entries.
                DataList = new ObjectMapper().readValue("[{\"Text\":\"Choose Timezone\",\"Value\":\"\"},{\"Text\":\"Afghanistan Standard Time\",\"Value\":\"\"},{\"Text\":\"Alaskan Standard Time\",\"Value\":\"\"},{\"Text\":\"Arab Standard Time\",\"Value\":\"\"},{\"Text\":\"Arabian Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Arabic Standard Time\",\"Value\":\"\"},{\"Text\":\"Argentina Standard Time\",\"Value\":\"\"},{\"Text\":\"Atlantic Standard Time\",\"Value\":\"\"},{\"Text\":\"AUS Central Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"AUS Eastern Standard Time\",\"Value\":\"\"},{\"Text\":\"Azerbaijan Standard Time\",\"Value\":\"\"},{\"Text\":\"Azores Standard Time\",\"Value\":\"\"},{\"Text\":\"Bahia Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Bangladesh Standard Time\",\"Value\":\"\"},{\"Text\":\"Canada Central Standard Time\",\"Value\":\"\"},{\"Text\":\"Cape Verde Standard Time\",\"Value\":\"\"},{\"Text\":\"Caucasus Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Cen. Australia Standard Time\",\"Value\":\"\"},{\"Text\":\"Central America Standard Time\",\"Value\":\"\"},{\"Text\":\"Central Asia Standard Time\",\"Value\":\"\"},{\"Text\":\"Central Brazilian Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Central Europe Standard Time\",\"Value\":\"\"},{\"Text\":\"Central European Standard Time\",\"Value\":\"\"},{\"Text\":\"Central Pacific Standard Time\",\"Value\":\"\"},{\"Text\":\"Central Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Central Standard Time (Mexico)\",\"Value\":\"\"},{\"Text\":\"China Standard Time\",\"Value\":\"\"},{\"Text\":\"Dateline Standard Time\",\"Value\":\"\"},{\"Text\":\"E. Africa Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"E. Australia Standard Time\",\"Value\":\"\"},{\"Text\":\"E. Europe Standard Time\",\"Value\":\"\"},{\"Text\":\"E. South America Standard Time\",\"Value\":\"\"},{\"Text\":\"Eastern Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Egypt Standard Time\",\"Value\":\"\"},{\"Text\":\"Ekaterinburg Standard Time\",\"Value\":\"\"},{\"Text\":\"Fiji Standard Time\",\"Value\":\"\"},{\"Text\":\"FLE Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Georgian Standard Time\",\"Value\":\"\"},{\"Text\":\"GMT Standard Time\",\"Value\":\"\"},{\"Text\":\"Greenland Standard Time\",\"Value\":\"\"},{\"Text\":\"Greenwich Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"GTB Standard Time\",\"Value\":\"\"},{\"Text\":\"Hawaiian Standard Time\",\"Value\":\"\"},{\"Text\":\"India Standard Time\",\"Value\":\"\"},{\"Text\":\"Iran Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Israel Standard Time\",\"Value\":\"\"},{\"Text\":\"Jordan Standard Time\",\"Value\":\"\"},{\"Text\":\"Kaliningrad Standard Time\",\"Value\":\"\"},{\"Text\":\"Kamchatka Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Korea Standard Time\",\"Value\":\"\"},{\"Text\":\"Libya Standard Time\",\"Value\":\"\"},{\"Text\":\"Magadan Standard Time\",\"Value\":\"\"},{\"Text\":\"Mauritius Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Mid-Atlantic Standard Time\",\"Value\":\"\"},{\"Text\":\"Middle East Standard Time\",\"Value\":\"\"},{\"Text\":\"Montevideo Standard Time\",\"Value\":\"\"},{\"Text\":\"Morocco Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Mountain Standard Time\",\"Value\":\"\"},{\"Text\":\"Mountain Standard Time (Mexico)\",\"Value\":\"\"},{\"Text\":\"Myanmar Standard Time\",\"Value\":\"\"},{\"Text\":\"N. Central Asia Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Namibia Standard Time\",\"Value\":\"\"},{\"Text\":\"Nepal Standard Time\",\"Value\":\"\"},{\"Text\":\"New Zealand Standard Time\",\"Value\":\"\"},{\"Text\":\"Newfoundland Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"North Asia East Standard Time\",\"Value\":\"\"},{\"Text\":\"North Asia Standard Time\",\"Value\":\"\"},{\"Text\":\"Pacific SA Standard Time\",\"Value\":\"\"},{\"Text\":\"Pacific Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Pacific Standard Time (Mexico)\",\"Value\":\"\"},{\"Text\":\"Pakistan Standard Time\",\"Value\":\"\"},{\"Text\":\"Paraguay Standard Time\",\"Value\":\"\"},{\"Text\":\"Romance Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Russian Standard Time\",\"Value\":\"\"},{\"Text\":\"SA Eastern Standard Time\",\"Value\":\"\"},{\"Text\":\"SA Pacific Standard Time\",\"Value\":\"\"},{\"Text\":\"SA Western Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Samoa Standard Time\",\"Value\":\"\"},{\"Text\":\"SE Asia Standard Time\",\"Value\":\"\"},{\"Text\":\"Singapore Standard Time\",\"Value\":\"\"},{\"Text\":\"South Africa Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Sri Lanka Standard Time\",\"Value\":\"\"},{\"Text\":\"Syria Standard Time\",\"Value\":\"\"},{\"Text\":\"Taipei Standard Time\",\"Value\":\"\"},{\"Text\":\"Tasmania Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"Tokyo Standard Time\",\"Value\":\"\"},{\"Text\":\"Tonga Standard Time\",\"Value\":\"\"},{\"Text\":\"Turkey Standard Time\",\"Value\":\"\"},{\"Text\":\"Ulaanbaatar Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"US Eastern Standard Time\",\"Value\":\"\"},{\"Text\":\"US Mountain Standard Time\",\"Value\":\"\"},{\"Text\":\"UTC\",\"Value\":\"\"},{\"Text\":\"UTC+12\",\"Value\":\"\"},{\"Text\":\"UTC-02\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"UTC-11\",\"Value\":\"\"},{\"Text\":\"Venezuela Standard Time\",\"Value\":\"\"},{\"Text\":\"Vladivostok Standard Time\",\"Value\":\"\"},{\"Text\":\"W. Australia Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"W. Central Africa Standard Time\",\"Value\":\"\"},{\"Text\":\"W. Europe Standard Time\",\"Value\":\"\"},{\"Text\":\"West Asia Standard Time\",\"Value\":\"\"},\n" +
                        "{\"Text\":\"West Pacific Standard Time\",\"Value\":\"\"},{\"Text\":\"Yakutsk Standard Time\",\"Value\":\"\"}]", new TypeReference<List<DropdownItem>>() {});
                // A blank item with a null value is placed at index 0, ahead of the "Choose
                // Timezone" entry, so the spinner opens on an empty row. GetValue then returns
                // null while it is selected.
                DropdownItem emptyItem = new DropdownItem();
                emptyItem.ItemValue = null;
                emptyItem.ItemText = "";
                DataList.add(0, emptyItem);
                // The adapter wraps DataList itself. Its positions match DataList indexes, which
                // SetValue relies on through getPosition.
                DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, DataList);
                DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SingleSelectControl.setAdapter(DataAdapter);
                if (!SelectedValue.isEmpty())
                    SetValue(SelectedValue);

            } else {
                // The result arrives through CallBack, so it is set before List() is called. The
                // adapter and any preselection are applied inside OnSuccess, not when Create
                // returns.
                TimeZones TimeZones = new TimeZones();
                TimeZones.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        LoadingDialog.HideProgress();
                        // The result is cast without a check. A result of another type throws
                        // inside the callback, where Create's catch does not apply.
                        List<TimeZones> TImeZonesList = ((List<TimeZones>) result);
                        if (Helper.IsNotNullList(TImeZonesList)) {
                            // Each time zone becomes an item whose text is TimeZoneName and whose
                            // value is the ID as a string. For example, ID 35 gives the value
                            // "35", and SetValue must be passed that exact string.
                            DataList = TImeZonesList.stream().map(x -> new DropdownItem(x.TimeZoneName, String.valueOf(x.TimeZoneID))).collect(Collectors.toList());
                            // Sorting ignores case, so "utc" and "UTC" order together rather than
                            // by character code.
                            Collections.sort(DataList, (o1, o2) -> o1.ItemText.compareToIgnoreCase(o2.ItemText));
                            DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, DataList);
                            DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            SingleSelectControl.setAdapter(DataAdapter);
                        }

                        // Runs even when the list was null or empty. In that case DataAdapter may
                        // still be null, and SetValue then does nothing.
                        if (!SelectedValue.isEmpty())
                            SetValue(SelectedValue);
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                        // Failure only hides progress and logs the error. The spinner keeps no
                        // adapter and DataList stays as it was.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, classname, "Create:" + errorMessage);
                    }
                };
                TimeZones.List();
            }
        } catch (Exception exception) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, classname, "Create:" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Returns "" when nothing is selected, on error, or when the selected text equals the
     * localized "Please Select" label, so a placeholder never reads as a choice.
     */
    public String GetText() {
        String selectedText = "";
        try {
            // getItemAtPosition with position -1 (no selection) yields null, which the check below
            // turns into "".
            DropdownItem selectedOption = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (selectedOption != null && !selectedOption.ItemText.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                selectedText = selectedOption.ItemText;
            }

        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, classname, "GetText():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
            return "";
        }
        return selectedText;
    }

    /**
     * Unlike GetText, this does not filter placeholders. It can return null when the inserted
     * blank item is selected, and "" on error or no selection.
     */
    public String GetValue() {
        String selectedValue = "";
        try {
            DropdownItem selectedOption = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (selectedOption != null) {
                selectedValue = selectedOption.ItemValue;
            }

        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, classname, "GetValue():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
            return "";
        }
        return selectedValue;
    }

    /**
     * Does nothing until an adapter and a non-empty DataList exist. Items with a null value are
     * skipped, and the first item whose value equals Value exactly, case-sensitively, is selected.
     */
    public void SetValue(String Value) {
        DropdownItem selectedOption = null;
        try {
            if (this.DataAdapter != null) {
                if (Helper.IsNotNullList(DataList)) {
                    selectedOption = DataList.stream().filter(item -> item.ItemValue != null && item.ItemValue.equals(Value)).findFirst().orElse(null);
                    int loc = DataAdapter.getPosition(selectedOption);
                    // Passing false selects the position without animating the spinner.
                    SingleSelectControl.setSelection(loc, false);

                }
            }
        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, classname, "SetValue():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }
}
