/*
 * Compound view that lets the user pick one job or shop from an autocomplete list. Create inflates
 * the layout, places the caption, wires the dropdown and starts two chained loads. Geofences
 * become job items typed "J". Only a non-empty geofence result starts the shop load, which adds
 * items typed "H" and then attaches the adapter. The pick is kept in SelectedLocation, set by a
 * list click or SetValue and read through GetValue, GetType and GetText. Create must run first,
 * since AutoCompleteControl is null until then.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownGeoFence;
import com.gc.qtc.dal.Shop;
import com.gc.qtc.data.Adapter.UserControls.LocationSingleSelectAdapter;
import com.gc.qtc.databinding.AutocompletecontrolBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//Location single select control
@RequiresApi(api = Build.VERSION_CODES.N)
public class LocationSingleSelectControl extends LinearLayout {
    /**
     * Null until Create runs; GetText then logs the failure and returns an empty string, while
     * SetValue(String) throws.
     */
    private AutoCompleteTextView AutoCompleteControl;
    private ArrayAdapter DataAdapter;
    /**
     * Filled only by the load callbacks in Create, jobs before shops; nothing clears it, so a
     * second Create appends the items again.
     */
    private final List<LocationItem> DataList = new ArrayList<>();
    /**
     * Null means nothing is selected, and then GetValue returns 0 and GetType an empty string.
     */
    private LocationItem SelectedLocation;

    public void SetValue(String Value) {
        // The false argument sets the text without filtering, so no dropdown opens. A non-empty
        // value leaves SelectedLocation as it was, so GetValue and GetType keep the earlier pick.
        AutoCompleteControl.setText(Value, false);
        if (Value == null || Value.isEmpty()) {
            SelectedLocation = null;
        }
    }

    public void SetValue(int LocationID, String LocationType) {
        try {
            if (Helper.IsNotNullList(DataList) && LocationID > 0) {
                // Jobs and shops can share an ID, so the type's first letter must also match. For
                // example, SetValue(12, "Job") compares against "J" and picks the job with ID 12.
                // An empty type throws in substring and is logged, and when nothing matches,
                // SelectedLocation becomes null while the text stays unchanged.
                SelectedLocation = DataList.stream().filter((item) ->
                        item.LocationID != null && item.LocationID == LocationID && Helper.EqualsIgnoreCase(item.LocationType, LocationType.substring(0, 1))).findFirst().orElse(null);

                if (SelectedLocation != null) {
                    AutoCompleteControl.setText(SelectedLocation.LocationName, false);
                }
            } else {
                // Reached for an empty list or an ID of 0 or less; SelectedLocation keeps any
                // earlier pick.
                AutoCompleteControl.setText("Please Select", false);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    /**
     * Used when the view is declared in XML; it builds nothing, so Create must follow.
     */
    public LocationSingleSelectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Create(String Caption, Integer CaptionStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeightSum, Boolean ride, Handler T) {
        try {

            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            AutocompletecontrolBinding binding = DataBindingUtil.inflate(inflater, R.layout.autocompletecontrol, this, true);

            AutoCompleteControl = binding.AutoCompleteTextViewControl;
            LinearLayout layout = binding.AutoCompleteLayout;
            View controlLayout = binding.AutoCompleteControlLayout;

            TextView captionText = binding.AutoCompleteCaptionText;
            ImageView autoCompleteDropDownImage = binding.AutoCompletedropdownImage;

            captionText.setText(Caption);
            captionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionStyle, R.style.TextSmallNormalBase));

            LinearLayout.LayoutParams mControlLayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams mCaptionParams = (LinearLayout.LayoutParams) captionText.getLayoutParams();

            // Only TopLeft and Left change the layout; any other position keeps the XML widths and
            // orientation. A null position throws, and the rest of setup, data load included, is
            // skipped after logging.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                mControlLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mCaptionParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(Caption)) {
                    captionText.setVisibility(View.GONE);
                }
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Zero width plus weights splits the row in proportion to them; for example,
                // CaptionWeight 1 and ControlWeightSum 2 give the caption one third. Null weights
                // fail on unboxing and are logged.
                mCaptionParams.width = 0;
                mCaptionParams.weight = CaptionWeight;
                mControlLayoutParams.width = 0;
                mControlLayoutParams.weight = ControlWeightSum;
                layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                layout.setOrientation(LinearLayout.HORIZONTAL);
            }

            controlLayout.setLayoutParams(mControlLayoutParams);
            captionText.setLayoutParams(mCaptionParams);

            AutoCompleteControl.setDropDownBackgroundDrawable(this.getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Filtering begins after one typed character.
            AutoCompleteControl.setThreshold(1);
            // Touching the field opens the whole list at once. Returning false lets normal touch
            // handling such as focus and cursor placement go on.
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });
            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    // Read through parent because the dropdown may show a filtered list whose
                    // positions differ from DataList.
                    SelectedLocation = (LocationItem) parent.getItemAtPosition(position);
                    AutoCompleteControl.setText(SelectedLocation.LocationName, false);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentScan", "AutoCompleteControl.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            });

            autoCompleteDropDownImage.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });
            autoCompleteDropDownImage.setVisibility(View.VISIBLE);

            DropDownGeoFence geoFence = new DropDownGeoFence();
            geoFence.IsCache = false;
            geoFence.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectControl", "Create()OnFailure:" + ErrMessage);
                }

                @Override
                public void OnSuccess(Object obj) {
                    // A null or empty job list ends here, so the shop load never starts and no
                    // adapter is attached.
                    List<DropDownGeoFence> listGeoFence = (List<DropDownGeoFence>) obj;
                    if (Helper.IsNotNullList(listGeoFence)) {
                        for (int iCount = 0; iCount < listGeoFence.size(); iCount++) {
                            String ShowType = "";
                            // Only the first item of each group carries the label, so each group
                            // is labelled once.
                            if (iCount == 0) {
                                ShowType = "Jobs";
                            }
                            DataList.add(new LocationItem(listGeoFence.get(iCount).Name, listGeoFence.get(iCount).GeoFenceID, "J", ShowType));
                        }

                        Shop shop = new Shop();
                        shop.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String ErrMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectControl", "Create()OnFailure:" + ErrMessage);
                            }

                            @Override
                            public void OnSuccess(Object obj) {
                                List<Shop> listShops = (List<Shop>) obj;
                                if (Helper.IsNotNullList(listShops)) {
                                    for (int iCount = 0; iCount < listShops.size(); iCount++) {
                                        String ShowType = "";
                                        if (iCount == 0) {
                                            ShowType = "Shops";
                                        }
                                        DataList.add(new LocationItem(listShops.get(iCount).Name, listShops.get(iCount).ShopID, "H", ShowType));
                                    }

                                    // Both branches attach the adapter, so jobs still show when
                                    // the shop list is empty.
                                    DataAdapter = new LocationSingleSelectAdapter(App.GetAppContext(), DataList);
                                    AutoCompleteControl.setAdapter(DataAdapter);
                                    DataAdapter.notifyDataSetChanged();
                                } else {
                                    DataAdapter = new LocationSingleSelectAdapter(App.GetAppContext(), DataList);
                                    AutoCompleteControl.setAdapter(DataAdapter);
                                    DataAdapter.notifyDataSetChanged();
                                }
                            }
                        };
                        // Started inside the job callback, which makes the two loads run one after
                        // the other.
                        shop.List(true);
                    }
                }
            };
            geoFence.List(true);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    /**
     * Returns the field's literal text, which may be typed input rather than a selected name.
     */
    public String GetText() {
        String name = "";
        try {
            name = AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return name;
    }

    public String GetType() {
        String type = "";
        try {
            if (SelectedLocation != null) {
                type = SelectedLocation.LocationType;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectControl", "GetType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return type;
    }

    public int GetValue() {
        int ID = 0;
        try {
            if (SelectedLocation != null) {
                // LocationID is an Integer, so a null ID fails on unboxing; the failure is logged
                // and 0 is returned.
                ID = SelectedLocation.LocationID;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ID;
    }

    public class LocationItem {
        public Integer LocationID;
        public String LocationName;//shop or job name
        public String LocationType;//H for shop and J for job
        public String ShowType;//group label "Jobs" or "Shops" on the first item of each group, otherwise empty

        /**
         * The name is what ArrayAdapter's default filtering and AutoCompleteTextView's default
         * result conversion use as the item's text.
         */
        @Override
        public String toString() {
            return LocationName;
        }

        public LocationItem(String LocationName, Integer LocationID, String LocationType, String ShowType) {
            this.LocationName = LocationName;
            this.LocationID = LocationID;
            this.LocationType = LocationType;
            this.ShowType = ShowType;
        }
    }

}
