/*
 * Builds a captioned single-select geofence spinner. Create inflates the layout, arranges the
 * caption and the spinner by caption position, marks the caption as mandatory when asked, and
 * loads geofences through DropDownGeoFence. When the callback delivers the list, a blank item is
 * inserted at position 0, an ArrayAdapter is bound, and the requested ID is selected through
 * SetValue. GetValue, GetText and SetValue read or move the spinner selection using DataList and
 * DataAdapter, which are only filled once the load succeeds. Selection changes reach the caller as
 * an empty message 0 on the supplied Handler.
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownGeoFence;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Needed because SetValue uses streams, which need API 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class GeofenceSingleSelect extends LinearLayout {
    private Spinner SingleSelectControl;
    /**
     * Stays null until the load succeeds; SetValue checks for null before using it.
     */
    private ArrayAdapter DataAdapter;
    /**
     * Replaced by the loaded list in OnSuccess. From then on, index 0 is the blank entry, so list
     * indexes match spinner positions.
     */
    private List<DropDownGeoFence> DataList =new ArrayList<DropDownGeoFence>();

    public GeofenceSingleSelect(Context context,  AttributeSet attrs)
    {
        super(context,attrs);
    }
    /**
     * selectedGeoFenceID is applied only after the data arrives. handler may be null, in which
     * case selection changes are not reported.
     */
    public void Create(String caption,Integer captionSize,String  captionPosition,Float captionWeight,Float dropdownWeight,Integer selectedGeoFenceID , boolean isMandatoryControl,Handler handler)
    {
        try {

            SingleselectDropdownBinding singleselectDropdownBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.singleselect_dropdown, this, true);
            SingleSelectControl = singleselectDropdownBinding.SingleSelectSpinner;
            SingleSelectControl.setDropDownVerticalOffset(50);
            // Lets a tap on the arrow image open the spinner's dropdown, as a tap on the spinner
            // does.
            singleselectDropdownBinding.DropDownImage.setOnClickListener(view -> SingleSelectControl.performClick());

            TextView CaptionTextView = singleselectDropdownBinding.CaptionText;
            CaptionTextView.setText(caption);
            // captionSize goes through NullDefaults.orDefault with TextSmallNormalBase as the
            // fallback and is used as a style resource id.
            CaptionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionSize, R.style.TextSmallNormalBase));

            LinearLayout SelectSelectMainLayout = singleselectDropdownBinding.SelectSelectMainLayout;
            View dropdownLayout = singleselectDropdownBinding.ControlLayout;

            MarginLayoutParams SelectMainLayoutParams = (LinearLayout.LayoutParams) SelectSelectMainLayout.getLayoutParams();
            LinearLayout.LayoutParams SelectControlLayoutParams = (LinearLayout.LayoutParams) dropdownLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionTextviewLayoutParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();


            // A null captionPosition throws here. The outer catch logs it, and the selection
            // listener and the data load are never set up.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                SelectControlLayoutParams.width = LayoutParams.MATCH_PARENT;
                CaptionTextviewLayoutParams.width = LayoutParams.MATCH_PARENT;
                SelectMainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                SelectSelectMainLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Width 0 plus weights splits the row by ratio; for example, weights 1 and 2 give
                // the caption one third of the width.
                CaptionTextviewLayoutParams.width = 0;
                CaptionTextviewLayoutParams.weight = captionWeight;
                SelectControlLayoutParams.width = 0;
                SelectControlLayoutParams.weight = dropdownWeight;
                SelectMainLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                SelectSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            dropdownLayout.setLayoutParams(SelectControlLayoutParams);
            CaptionTextView.setLayoutParams(CaptionTextviewLayoutParams);
            if (isMandatoryControl) {
                // Replaces the plain caption text set above with the label returned by
                // GetMandatoryLabel.
                CaptionTextView.setText(Helper.GetMandatoryLabel(caption));
            }

            // Attach the selection listener only after the first layout pass
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run only on the first layout, instead
                    // of on every later layout pass.
                    getSingleSelectControl().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    getSingleSelectControl().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The cast assumes the selected row is a TextView, which
                            // android.R.layout.simple_spinner_item provides.
                            if (view != null)
                                ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));

                            // The message carries no data, so the receiver has to call GetValue or
                            // GetText to learn what was chosen.
                            if (handler != null)
                                handler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            });


            DropDownGeoFence tblDropdownGeofence=new DropDownGeoFence();
            tblDropdownGeofence.IsCache=false;
            tblDropdownGeofence.CallBack=new CustomCallBack() {
                @Override
                public void OnSuccess(Object value) {
                    @SuppressWarnings("unchecked") List<DropDownGeoFence> GeofencesBOList =  (List<DropDownGeoFence>) value;
                    if(Helper.IsNotNullList(GeofencesBOList)) {

                        // The reference is kept, so the blank entry below is inserted into the
                        // same list object the callback delivered.
                        setDataList(GeofencesBOList);
                        // Blank first entry so that nothing is selected by default
                        DropDownGeoFence firstItem = new DropDownGeoFence();
                        firstItem.GeoFenceID = null;
                        firstItem.Name = "";
                        getDataList().add(0,firstItem);

                        // ArrayAdapter shows each item's toString() in the row views.
                        setDataAdapter(new ArrayAdapter<DropDownGeoFence>(App.GetAppContext(), android.R.layout.simple_spinner_item, getDataList()));
                        getDataAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        getSingleSelectControl().setAdapter(getDataAdapter());
                        // Runs after the adapter is bound, because SetValue does nothing useful
                        // while DataAdapter is null.
                        if(Helper.IsNotNullOrZero(selectedGeoFenceID))
                            SetValue(selectedGeoFenceID);

                    }
                }

                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "Create()OnFailure:"+message);
                }
            };
            tblDropdownGeofence.List(true);
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "Create:"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }
    }

    public String GetText()
    {
        String GeofenceName="";
        try {
            // For the blank entry Name is "", so an empty string is returned.
            DropDownGeoFence geofence = (DropDownGeoFence) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            // An item whose name equals the localized "Please Select" label, ignoring case, counts
            // as no selection.
            if(geofence!=null && !geofence.Name.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select")))
                GeofenceName = geofence.Name;
        } catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "GetText():"+e.getMessage()+ e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));
            // Any failure, such as a null Name, yields an empty string.
            GeofenceName = "";
        }
        return GeofenceName;
    }

    public Integer GetValue(){

        Integer selectedValue=null;

        try {
            // Position 0 is the blank entry, and -1 means nothing is selected, so only positions
            // above 0 give an ID.
            if(SingleSelectControl!=null && SingleSelectControl.getSelectedItemPosition()>0) {
                DropDownGeoFence geofence = (DropDownGeoFence) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
                if (geofence != null)
                {
                    selectedValue = geofence.GeoFenceID;

                }
            }
        } catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "GetValue():"+e.getMessage()+ e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));
        }
        return selectedValue;
    }

    public void SetValue(Integer GeoFenceID)
    {
        try {
 
            if(DataAdapter!=null && Helper.IsNotNullList(DataList) && Helper.IsNotNullOrZero(GeoFenceID) && SingleSelectControl!=null){
                // For example, with DataList [blank, A id 5, B id 9], SetValue(9) finds B at
                // position 2. Objects.equals tolerates the blank entry's null ID.
                int spinnerPosition = DataAdapter.getPosition(DataList.stream().filter(x -> Objects.equals(x.GeoFenceID, GeoFenceID)).findFirst().orElse(null));
                // Passing false selects the item without animation.
                SingleSelectControl.setSelection(spinnerPosition,false);
            }
            else if(SingleSelectControl!=null)
                SingleSelectControl.setSelection(0,false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "SetValue():"+e.getMessage()+ e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));
        }
    }

    private Spinner getSingleSelectControl(){
        return SingleSelectControl;
    }
    private void setDataAdapter(ArrayAdapter DataAdapter)
    {
        this.DataAdapter=DataAdapter;
    }
    private ArrayAdapter getDataAdapter() {
        return this.DataAdapter;
    }

    private List<DropDownGeoFence> getDataList() {
        return this.DataList;
    }
    private void setDataList(List<DropDownGeoFence> dataList) {
        this.DataList = dataList;
    } 
}
