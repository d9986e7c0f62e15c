/*
 * Builds a labelled drop-down text field for choosing a fuel station, set up by Create() in the
 * same way as the pump control. Create() inflates the layout into this view, places the caption,
 * wires the touch and pick listeners and loads stations through FuelStation.List() and its
 * CallBack. On success the list goes into a FuelStationAutoCompleteAdapter, which GetValue also
 * reads: the typed text is matched by name against the adapter's filtered list and the station's
 * ID returned, or 0. A pick stores SelectedStation, writes its name and sends a message to the
 * caller's Handler.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelStation;
import com.gc.qtc.data.Adapter.UserControls.FuelStationAutoCompleteAdapter;
import com.gc.qtc.databinding.FuelstationAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * Limited to API 24 and up because GetValue uses List.stream().
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelStationAutoCompleteControl extends LinearLayout {

    /**
     * The view inflated by this instance's Create(); its listeners and getters use it.
     */
    private AutoCompleteTextView AutoCompleteControl;

    /**
     * Null until OnSuccess receives a non-empty list; until then GetValue returns 0.
     */
    private FuelStationAutoCompleteAdapter DataAdapter;

    /**
     * Last station picked from the drop-down; set only by the item listener.
     */
    private FuelStation SelectedStation;

    @SuppressLint("ClickableViewAccessibility")
    public FuelStationAutoCompleteControl(Context context, @Nullable AttributeSet attrs) {
        // Inflates nothing; Create() must run before the getters and SetValue.
        super(context, attrs);

    }

    /**
     * captionPosition picks the layout by matching a Constants.CaptionPosition name and callback
     * may be null; any exception during setup is logged.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption,
                       Integer captionStyle,
                       String captionPosition,
                       Float captionWidth,
                       Float controlWidth,
                       Handler callback) {
        try {

            // attachToRoot true adds the inflated views to this control, so each call adds another
            // copy.
            FuelstationAutocompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.fuelstation_autocomplete, this, true);

            AutoCompleteControl = binding.FuelStationAutoComplete;
            LinearLayout autocompleteCaptionLayout = binding.FuelStationCaptionTextInputLayout;
            View autoCompleteLayout = binding.FuelStationControlLayout;
            TextView autocompleteCaption = binding.FuelStationCaptionText;
            View autocompleteDropdown = binding.FuelStationDropDownImage;

            if (Helper.IsNotNullOrEmpty(caption)) {
                autocompleteCaption.setText(caption);
            }

            autocompleteCaption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));

            // These casts require LinearLayout parents in the layout XML.
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) autocompleteCaptionLayout.getLayoutParams();
            LinearLayout.LayoutParams controlParams = (LinearLayout.LayoutParams) autoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams captionParams = (LinearLayout.LayoutParams) autocompleteCaption.getLayoutParams();

            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlParams.width = LayoutParams.MATCH_PARENT;
                captionParams.width = LayoutParams.MATCH_PARENT;
                autocompleteCaptionLayout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(caption)) {
                    autocompleteCaption.setVisibility(View.GONE);
                }
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Zero width plus weights splits the row by ratio, e.g. 1 and 2 give the caption
                // one third and the field two thirds.
                captionParams.width = 0;
                captionParams.weight = (captionWidth);
                controlParams.width = 0;
                controlParams.weight = (controlWidth);
                params.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                autocompleteCaptionLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            autoCompleteLayout.setLayoutParams(controlParams);
            autocompleteCaption.setLayoutParams(captionParams);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Suggestions start after one typed character.
            AutoCompleteControl.setThreshold(1);

            // Returning false lets the field still handle the touch after the list opens.
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            AutoCompleteControl.setOnItemClickListener((adapter, view, position, id) -> {
                try {
                    SelectedStation = (FuelStation) adapter.getItemAtPosition(position);
                    // false skips filtering so the drop-down does not reopen for the written name.
                    AutoCompleteControl.setText(SelectedStation.FuelStationName, false);
                    if (callback != null) {
                        callback.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelStationAutoCompleteControl", "Create():AutoCompleteControl.setOnItemClickListener" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            autocompleteDropdown.setOnTouchListener((v, event) -> {
                // When the field holds text the adapter's filter is reset first, before the list
                // opens; the null checks cover a tap before the stations load.
                if (DataAdapter != null && AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty()) {
                    DataAdapter.ResetFilter();
                }
                AutoCompleteControl.showDropDown();
                return false;
            });
            // This empty instance only serves as the loader; results arrive through the CallBack
            // below.
            FuelStation station = new FuelStation();

            station.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelStationAutoCompleteControl", "Create()OnFailure:" + ex);
                }

                @Override
                public void OnSuccess(Object object) {
                    List<FuelStation> stationList = (List<FuelStation>) object;
                    // A null or empty result leaves DataAdapter null, so GetValue keeps returning
                    // 0.
                    if (Helper.IsNotNullList(stationList)) {
                        DataAdapter = new FuelStationAutoCompleteAdapter(App.GetAppContext(), stationList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();
                    }
                }
            };
            station.List();

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelStationAutoCompleteControl", "Create():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public Long GetValue() {
        try {
            if (DataAdapter != null && DataAdapter.GetFilteredList() != null) {
                // Compares the typed text ignoring case with names in the adapter's filtered list
                // only, skipping empty names; e.g. "north" matches "North" when that entry is in
                // the list.
                FuelStation station = DataAdapter.GetFilteredList().stream().filter(x -> Helper.IsNotNullOrEmpty(x.FuelStationName) && x.FuelStationName.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                return station != null ? station.FuelStationID : 0L;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelStationAutoCompleteControl", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // 0, not null, means no station, whether from no match, no adapter or a logged exception.
        return 0L;
    }

    public String GetText() {
        try {
            // Before Create() the field is null; the exception is logged and "" returned.
            return AutoCompleteControl.getText().toString();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelStationAutoCompleteControl", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return "";
    }

    public void SetValue(String value) {
        // Writes the text with filtering off; SelectedStation is not changed.
        AutoCompleteControl.setText(value, false);
    }

}
