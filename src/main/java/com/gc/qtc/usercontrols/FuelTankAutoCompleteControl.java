/*
 * Builds a captioned fuel-tank picker on an AutoCompleteTextView inflated from a data-binding
 * layout. Create must run first. It wires the caption, the layout params, the touch and item-click
 * listeners and an optional QR scan control. It then calls FuelSystemTank.List(), whose success
 * callback filters by station, stores the list, installs a FuelTankAutoCompleteAdapter and applies
 * any preselection. RefreshData repeats that load without preselection. GetValue matches the typed
 * text against the stored list, while GetEquipment reads the tank last clicked in the drop-down.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.data.Adapter.UserControls.FuelTankAutoCompleteAdapter;
import com.gc.qtc.databinding.FueltankAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelTankAutoCompleteControl extends LinearLayout {

    /**
     * Holds the last loaded, station-filtered tanks. GetValue searches it by name, so it stays
     * empty until a load succeeds.
     */
    private List<FuelSystemTank> FuelSystemTankList = new ArrayList<>();
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Set only by a drop-down click. Typing, SetValue and preselection leave it unchanged, so
     * GetEquipment can report a tank whose name no longer matches the text.
     */
    private FuelSystemTank SelectedTank;
    /**
     * Replaced with a new adapter on every successful load rather than refilled.
     */
    private ArrayAdapter DataAdapter;

    @SuppressLint("ClickableViewAccessibility")
    public FuelTankAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void Create(String Caption, Integer captionStyle, String captionPosition, Float captionWeight,
                       Float controlWeight, Boolean showQRCodeScan, boolean IsMandatory, Long selectedTankId, Handler changedHandler,
                       Long stationId) {

        try {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            // Inflating with attachToRoot true adds the layout as this view's child, so every
            // bound view below lives inside this control.
            FueltankAutocompleteBinding view = DataBindingUtil.inflate(inflater, R.layout.fueltank_autocomplete, this, true);

            AutoCompleteControl = view.FuelTankScanned;
            LinearLayout fuelTankScanLayout = view.FuelTankScanLayout;
            View fuelTankScanControlLayout = view.FuelTankScanControlLayout;
            TextView fuelTankScanCaption = view.FuelTankScanCaption;
            View fuelTankDropDownImage = view.FuelTankScanDropDownImage;
            QRCodeControl fuelTankQRCodeControl = view.FuelTankQRCodeControl;

            if (Helper.IsNotNullOrEmpty(Caption)) {
                fuelTankScanCaption.setText(Caption);
            }

            // The caption style is applied whether or not a caption was given.
            fuelTankScanCaption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));

            if (IsMandatory) {
                // This runs after the plain caption is set, so a mandatory field shows the label
                // Helper builds from Caption instead.
                fuelTankScanCaption.setText(Helper.GetMandatoryLabel(Caption));
            }

            LinearLayout.LayoutParams fuelTankScanLayoutParams = (LayoutParams) fuelTankScanLayout.getLayoutParams();
            LinearLayout.LayoutParams fuelTankScanControlLayoutParams = (LayoutParams) fuelTankScanControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextParams = (LayoutParams) fuelTankScanCaption.getLayoutParams();

            // A null captionPosition throws here and the outer catch logs it, so nothing after
            // this point is set up. A value other than TopLeft or Left keeps the inflated params.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                fuelTankScanControlLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionTextParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                fuelTankScanLayout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(Caption))
                    fuelTankScanCaption.setVisibility(View.GONE);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Width 0 with weights makes the caption and the control share the row in
                // proportion. For example, weights 1 and 2 give the caption a third of the width.
                captionTextParams.width = 0;
                captionTextParams.weight = captionWeight;
                fuelTankScanControlLayoutParams.width = 0;
                fuelTankScanControlLayoutParams.weight = controlWeight;
                fuelTankScanLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                fuelTankScanLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            fuelTankScanControlLayout.setLayoutParams(fuelTankScanControlLayoutParams);
            fuelTankScanCaption.setLayoutParams(captionTextParams);
            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Threshold 1 starts filtering after a single typed character.
            AutoCompleteControl.setThreshold(1);
            // Returning false passes the touch on to the view's normal handling, so focus and
            // typing still work while the list opens.
            AutoCompleteControl.setOnTouchListener((view1, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            fuelTankDropDownImage.setOnTouchListener((view1, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            AutoCompleteControl.setOnItemClickListener((adapterView, view1, i, l) -> {
                try {
                    // The clicked adapter item becomes the selection. Its name is set with
                    // filtering off, so the drop-down does not re-filter on the chosen text.
                    SelectedTank = (FuelSystemTank) adapterView.getItemAtPosition(i);
                    AutoCompleteControl.setText(SelectedTank.Name, false);
                    // The message carries no data, so a handler must read the choice back through
                    // this control's getters.
                    if (changedHandler != null)
                        changedHandler.sendEmptyMessage(0);
                } catch (Exception exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "AutoCompleteControl.setOnItemClickListener():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                }
            });

            if (showQRCodeScan) {
                fuelTankQRCodeControl.setVisibility(View.VISIBLE);
                fuelTankQRCodeControl.Create(Constants.EntityType.FuelTank, "");
                fuelTankQRCodeControl.setOnClickListener(v1 -> {
                    try {
                        fuelTankQRCodeControl.StartQRCodeScan();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }

            // This instance only acts as a loader: its CallBack receives what List() produces.
            FuelSystemTank fuelSystemTank = new FuelSystemTank();
            fuelSystemTank.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "Create()OnFailure:" + error);
                }

                @Override
                public void OnSuccess(Object result) {
                    List<FuelSystemTank> list = (List<FuelSystemTank>) result;
                    // When the result is rejected here, the earlier list, adapter and text stay as
                    // they were.
                    if (Helper.IsNotNullList(list)) {

                        if (Helper.IsNotNullOrZero(stationId)) {
                            // equals is called on stationId, so tanks with a null station id are
                            // dropped rather than throwing.
                            list = list.stream().filter((a) -> (stationId.equals(a.FuelSystemStationID))).collect(Collectors.toList());
                        }

                        setFuelSystemTankList(list);

                        setDataAdapter(new FuelTankAutoCompleteAdapter(App.GetAppContext(), list));
                        getAutoCompleteControl().setAdapter(getDataAdapter());

                        getDataAdapter().notifyDataSetChanged();

                        // On tablets with fewer than 9 tanks, the drop-down height is sized to the
                        // rows. For example, 5 tanks on an 8 to 9 inch screen give 5 * 43 = 215
                        // pixels, and on other tablets 5 * 60 = 300. With 9 or more tanks the
                        // height is not set here.
                        if (Helper.IsTabletDevice()) {
                            if (list.size() < 9) {
                                if (Helper.DiagonalSize() >= 8 && Helper.DiagonalSize() <= 9)
                                    getAutoCompleteControl().setDropDownHeight(list.size() * 43);
                                else
                                    getAutoCompleteControl().setDropDownHeight(list.size() * 60);
                            }
                        }

                        if (Helper.IsNotNullOrZero(selectedTankId)) {
                            // Preselection only sets the text. SelectedTank stays null and no
                            // change message is sent, so GetEquipment returns 0 until the user
                            // clicks an item. This setText overload also leaves filtering on,
                            // unlike the click path.
                            FuelSystemTank selectDropDown = list.stream().filter(a -> a.FuelSystemTankID.equals(selectedTankId)).findFirst().orElse(null);
                            if (selectDropDown != null) {
                                getAutoCompleteControl().setText(selectDropDown.Name);
                            }
                        }
                    }
                }
            };

            // The request is issued after every listener is attached, so the callback finds the
            // views ready.
            fuelSystemTank.List();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    private AutoCompleteTextView getAutoCompleteControl() {
        return AutoCompleteControl;
    }

    private ArrayAdapter getDataAdapter() {
        return DataAdapter;
    }

    private void setDataAdapter(ArrayAdapter adapter) {
        DataAdapter = adapter;
    }

    private void setFuelSystemTankList(List<FuelSystemTank> list) {
        FuelSystemTankList = list;
    }

    public Long GetEquipment() {
        try {
            // Returns 0 rather than null when nothing has been clicked.
            return SelectedTank == null ? 0L : SelectedTank.EquipmentID;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "GetEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return 0L;
    }

    public String GetText() {
        try {
            return AutoCompleteControl.getText().toString();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl",
                    "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return "";
    }

    public Long GetValue() {
        try {
            // Matches the first tank whose name equals the current text, ignoring case; for
            // example, text "tank a" matches a tank named "Tank A". Returns null when there is no
            // match or no list has loaded.
            if (Helper.IsNotNullList(FuelSystemTankList)) {
                FuelSystemTank tank = FuelSystemTankList.stream().filter(e -> Helper.IsNotNullOrEmpty(e.Name)
                        && e.Name.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                if(tank != null)
                    return tank.FuelSystemTankID;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl",
                    "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    /**
     * Reloads the drop-down for a station. It replaces the adapter and FuelSystemTankList, and
     * it does no preselection.
     */
    public void RefreshData(Long stationId) {
        try {
            FuelSystemTank fuelSystemTank = new FuelSystemTank();
            fuelSystemTank.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "Create()OnFailure:" + error);
                }

                @Override
                public void OnSuccess(Object result) {
                    List<FuelSystemTank> list = (List<FuelSystemTank>) result;
                    if (Helper.IsNotNullList(list)) {

                        // Unlike Create, this checks the tank's station id for null itself, and
                        // only a positive stationId filters.
                        if (stationId != null && stationId > 0) {
                            list = list.stream().filter((a) -> (a.FuelSystemStationID != null && a.FuelSystemStationID.equals(stationId))).collect(Collectors.toList());
                        }

                        // SelectedTank is not cleared, so GetEquipment can still report a tank
                        // from before the refresh.
                        setFuelSystemTankList(list);

                        setDataAdapter(new FuelTankAutoCompleteAdapter(App.GetAppContext(), list));
                        getAutoCompleteControl().setAdapter(getDataAdapter());

                        getDataAdapter().notifyDataSetChanged();

                        if (Helper.IsTabletDevice()) {
                            if (list.size() < 9) {
                                if (Helper.DiagonalSize() >= 8 && Helper.DiagonalSize() <= 9)
                                    getAutoCompleteControl().setDropDownHeight(list.size() * 43);
                                else
                                    getAutoCompleteControl().setDropDownHeight(list.size() * 60);
                            }
                        }
                    }
                }
            };

            fuelSystemTank.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "RefreshData():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void SetValue(String fuelTank) {
        // Sets text without filtering and without touching SelectedTank. GetValue still finds the
        // tank if the name matches a loaded one.
        getAutoCompleteControl().setText(fuelTank,false);
    }
}
