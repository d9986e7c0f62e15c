/*
 * Builds a captioned geofence picker around an AutoCompleteTextView, laid out the same way as the
 * fuel tank picker. Create wires the caption, the layout params and the listeners. It then loads
 * geofences through DropDownGeoFence.List(true) with IsCache off, and the success callback
 * prepends a placeholder entry, installs a GeofenceAutoCompleteAdapter and applies any preselected
 * id through SetValue(Integer). No list is kept in this class, so GetValue and SetValue(Integer)
 * search the adapter's filtered list, and their results depend on the filter the adapter holds at
 * that moment.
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

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownGeoFence;
import com.gc.qtc.data.Adapter.UserControls.GeofenceAutoCompleteAdapter;
import com.gc.qtc.databinding.GeofencescanAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class GeofenceAutoCompleteControl extends LinearLayout {

    @SuppressLint("StaticFieldLeak")
    private AutoCompleteTextView AutoCompleteControl;
    private GeofenceAutoCompleteAdapter DataAdapter;
    private DropDownGeoFence SelectedGeofence;

    @SuppressLint("ClickableViewAccessibility")
    public GeofenceAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void Create(String Caption, Integer captionStyle, String captionPosition, Float captionWeight, Float controlWeight, Integer selectedGeofenceID, boolean IsMandatory, Handler changedHandler) {
        try {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            GeofencescanAutocompleteBinding view = DataBindingUtil.inflate(inflater, R.layout.geofencescan_autocomplete, this, true);

            AutoCompleteControl = view.GeofenceScanAutoComplete;
            LinearLayout geofenceScanLayout = view.GeofenceScanLayout;
            View geofenceScanControlLayout = view.GeofenceScanControlLayout;
            TextView geofenceScanCaptionText = view.GeofenceScanCaptionText;
            View geofenceScanDropDownImage = view.GeofenceDropdownImage;

            // Unlike the tank control, the caption style is applied only when a caption is given.
            if (Helper.IsNotNullOrEmpty(Caption)) {
                geofenceScanCaptionText.setText(Caption);
                geofenceScanCaptionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));
            }

            // ResetFilter is called only when an adapter exists and the field holds text, and only
            // before the drop-down opens. Returning false lets the touch continue to the arrow's
            // normal handling.
            geofenceScanDropDownImage.setOnTouchListener((view1, motionEvent) -> {
                if (DataAdapter != null && AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty()) {
                    DataAdapter.ResetFilter();
                }

                AutoCompleteControl.showDropDown();
                return false;
            });

            if (IsMandatory) {
                // This replaces the caption set above with the mandatory label built from Caption.
                geofenceScanCaptionText.setText(Helper.GetMandatoryLabel(Caption));
            }

            LinearLayout.LayoutParams geofenceScanLayoutParams = (LayoutParams) geofenceScanLayout.getLayoutParams();
            LinearLayout.LayoutParams geofenceScanControlLayoutParams = (LayoutParams) geofenceScanControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextParams = (LayoutParams) geofenceScanCaptionText.getLayoutParams();

            // A null captionPosition throws here and the outer catch logs it, which skips the
            // listeners and the data load below.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                geofenceScanControlLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionTextParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                geofenceScanLayout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(Caption))
                    geofenceScanCaptionText.setVisibility(View.GONE);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionTextParams.width = 0;
                captionTextParams.weight = captionWeight;
                geofenceScanControlLayoutParams.width = 0;
                geofenceScanControlLayoutParams.weight = controlWeight;
                geofenceScanLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                geofenceScanLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            geofenceScanControlLayout.setLayoutParams(geofenceScanControlLayoutParams);
            geofenceScanCaptionText.setLayoutParams(captionTextParams);
            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Threshold 1 starts filtering after a single typed character.
            AutoCompleteControl.setThreshold(1);
            AutoCompleteControl.setOnTouchListener((view1, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            AutoCompleteControl.setOnItemClickListener((adapterView, view1, i, l) -> {
                try {
                    // The clicked item becomes the selection, and its name is set without
                    // re-filtering the list.
                    SelectedGeofence = (DropDownGeoFence) adapterView.getItemAtPosition(i);
                    AutoCompleteControl.setText(SelectedGeofence.Name, false);

                    // The handler gets only an empty message and must call GetValue or GetText to
                    // learn the choice.
                    if (changedHandler != null)
                        changedHandler.sendEmptyMessage(0);
                } catch (Exception exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteControl", "geofenceScanAutoComplete.setOnItemClickListener():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                }
            });

            DropDownGeoFence g = new DropDownGeoFence();
            g.IsCache = false;
            g.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteControl", "Create()OnFailure:" + error);
                }

                @Override
                public void OnSuccess(Object result) {
                    List<DropDownGeoFence> list = (List<DropDownGeoFence>) result;
                    if (Helper.IsNotNullList(list)) {

                        // Placeholder entry shown first in the drop-down
                        DropDownGeoFence item = new DropDownGeoFence();
                        // The placeholder has a null id, so choosing it makes GetValue return
                        // null, the same as when nothing matches.
                        item.GeoFenceID = null;
                        item.Name = "Please Select";
                        // Inserting at index 0 keeps the placeholder first, ahead of every loaded
                        // geofence.
                        list.add(0, item);

                        setDataAdapter(new GeofenceAutoCompleteAdapter(App.GetAppContext(), list));
                        getAutoCompleteControl().setAdapter(getDataAdapter());
                        getDataAdapter().notifyDataSetChanged();

                        // This must follow setAdapter, because SetValue(Integer) searches the
                        // adapter's filtered list.
                        if (Helper.IsNotNullOrZero(selectedGeofenceID)) {
                            SetValue(selectedGeofenceID);
                        }
                    }
                }
            };

            g.List(true);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    private AutoCompleteTextView getAutoCompleteControl() {
        return AutoCompleteControl;
    }

    private GeofenceAutoCompleteAdapter getDataAdapter() {
        return DataAdapter;
    }

    private void setDataAdapter(GeofenceAutoCompleteAdapter adapter) {
        DataAdapter = adapter;
    }

    public String GetText() {
        try {
            return AutoCompleteControl.getText().toString();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteControl",
                    "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return "";
    }

    public Integer GetValue() {
        try {
            // Searches the filtered list rather than all geofences, so a name outside the current
            // filter gives null. The match ignores case and returns the first hit.
            if (DataAdapter != null && DataAdapter.GetFilteredList() != null) {
                DropDownGeoFence fence = DataAdapter.GetFilteredList().stream().filter(e -> Helper.IsNotNullOrEmpty(e.Name)
                        && e.Name.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                if(fence != null)
                    return fence.GeoFenceID;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteControl",
                    "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    public void SetValue(String geofence) {
        // Sets the text without filtering. GetValue only resolves it if the name is in the
        // adapter's filtered list.
        AutoCompleteControl.setText(geofence,false);
    }

    public void SetValue(Integer geofenceID){
        try{
            // If there is no adapter, the filtered list is rejected, or Helper.IsNotNullOrZero
            // rejects the id, the text is cleared. If the id is valid but absent from the filtered
            // list, the text is left as it was.
            if(DataAdapter != null && Helper.IsNotNullList(DataAdapter.GetFilteredList()) && Helper.IsNotNullOrZero(geofenceID)){
                DropDownGeoFence selectDropDown = DataAdapter.GetFilteredList().stream().filter(a -> Objects.equals(a.GeoFenceID, geofenceID)).findFirst().orElse(null);
                if (selectDropDown != null) {
                    AutoCompleteControl.setText(selectDropDown.Name, false);
                    DataAdapter.notifyDataSetChanged();
                }
            }
            else{
                AutoCompleteControl.setText("",false);
            }
        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteControl", "SetValue():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
