/*
 * Builds a labelled drop-down text field for choosing a fuel pump, set up by Create() rather than
 * by the constructor. Create() inflates the layout into this LinearLayout, arranges caption and
 * field, wires the touch and pick listeners, and asks FuelSystemPump.List() for the pumps. The
 * result arrives through the pump's CallBack, which fills DataList, attaches the adapter and
 * preselects fuelPumpId when it matches. A pick stores SelectedPump and sends a message to the
 * caller's Handler. The getters read SelectedPump first and otherwise match the typed text against
 * DataList, so the ID getters return null or 0 until the list has loaded.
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

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelSystemPump;
import com.gc.qtc.data.Adapter.UserControls.FuelPumpAdapter;
import com.gc.qtc.databinding.FuelpumpscanAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * Limited to API 24 and up because the lookups below use List.stream().
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelPumpAutoCompleteControl extends LinearLayout {
    /**
     * Null until Create() runs.
     */
    private AutoCompleteTextView AutoCompleteControl;

    private ArrayAdapter DataAdapter;
    /**
     * Pumps from the last successful load, kept so the text lookups in GetValue and GetEquipmentID
     * can scan them by name.
     */
    private List<FuelSystemPump> DataList;
    /**
     * Set only by a drop-down pick or by the fuelPumpId preselect in OnSuccess; typing and
     * SetValue leave it as it is, so once set it takes priority over the text in the getters.
     */
    private FuelSystemPump SelectedPump;

    @SuppressLint("ClickableViewAccessibility")
    public FuelPumpAutoCompleteControl(Context context, @Nullable AttributeSet attrs) {
        // Inflates nothing, so the control has no children until Create() is called.
        super(context, attrs);
    }

    /**
     * captionPosition picks the layout by matching a Constants.CaptionPosition name, a fuelPumpId
     * of 0 or less means no preselection, and callback may be null; any exception during setup is
     * logged and the control stays partly built.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption,
                       Integer captionStyle,
                       String captionPosition,
                       Float captionWidth,
                       Float controlWidth,
                       Boolean showQRCodeControl,
                       Long fuelPumpId,
                       Handler callback) {
        try {
            // With attachToRoot true the inflated views become children of this control, so each
            // call adds another copy; call it once.
            FuelpumpscanAutocompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.fuelpumpscan_autocomplete, this, true);
            AutoCompleteControl = binding.FuelPumpScanned;
            LinearLayout autoCompleteCaptionLayout = binding.FuelPumpScanLayout;
            View autoCompleteLayout = binding.FuelPumpScanControlLayout;
            TextView autoCompleteCaption = binding.FuelPumpScanCaption;
            QRCodeControl qrCodeControl = binding.FuelPumpQRCodeControl;
            View autoCompleteDropDown = binding.FuelPumpScanDropDownImage;

            if (Helper.IsNotNullOrEmpty(caption)) {
                autoCompleteCaption.setText(caption);
            }
            autoCompleteCaption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));

            // These casts require the parents in the layout XML to be LinearLayouts, otherwise a
            // ClassCastException ends setup here.
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) autoCompleteCaptionLayout.getLayoutParams();
            LinearLayout.LayoutParams controlParams = (LinearLayout.LayoutParams) autoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams captionParams = (LinearLayout.LayoutParams) autoCompleteCaption.getLayoutParams();

            // Stacks caption above field at full width, and hides the caption when none was given
            // so it takes no space.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlParams.width = LayoutParams.MATCH_PARENT;
                captionParams.width = LayoutParams.MATCH_PARENT;
                autoCompleteCaptionLayout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(caption)) {
                    autoCompleteCaption.setVisibility(View.GONE);
                }
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Zero width plus weights splits the row by ratio, e.g. captionWidth 0.3 and
                // controlWidth 0.7 give the caption 30% and the field 70%.
                captionParams.width = 0;
                captionParams.weight = (captionWidth);
                controlParams.width = 0;
                controlParams.weight = (controlWidth);
                params.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                autoCompleteCaptionLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Setting the edited params back on the views requests a new layout pass so the
            // changes take effect.
            autoCompleteLayout.setLayoutParams(controlParams);
            autoCompleteCaption.setLayoutParams(captionParams);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Filtering starts after the first typed character.
            AutoCompleteControl.setThreshold(1);

            // Any touch opens the suggestion list; returning false lets the field still handle the
            // touch, for focus and cursor placement.
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            AutoCompleteControl.setOnItemClickListener((adapter, view, position, id) -> {
                try {
                    SelectedPump = (FuelSystemPump) adapter.getItemAtPosition(position);
                    // Passing false skips filtering, so writing the chosen name does not reopen
                    // the drop-down.
                    AutoCompleteControl.setText(SelectedPump.Name, false);
                    if (callback != null) {
                        // Message what 0 tells the owner a pump was picked; it can then read
                        // GetValue or GetEquipmentID.
                        callback.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "fuelPumpScanAutoComplete.setOnItemClickListener():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });
            // showQRCodeControl is unboxed here, so it must not be null.
            if (showQRCodeControl) {
                qrCodeControl.setVisibility(View.VISIBLE);
                qrCodeControl.Create(Constants.EntityType.FuelPump, "");
                qrCodeControl.setOnClickListener(view -> {
                    try {
                        qrCodeControl.StartQRCodeScan();
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }
            autoCompleteDropDown.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });
            // This empty instance only serves as the loader; List() reports back through the
            // CallBack assigned below.
            FuelSystemPump pump = new FuelSystemPump();

            pump.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "Create()OnFailure:" + ex);
                }

                @Override
                public void OnSuccess(Object object) {
                    List<FuelSystemPump> pumpList = (List<FuelSystemPump>) object;
                    // A null or empty list leaves DataList and the adapter unset, so the field
                    // offers no suggestions.
                    if (Helper.IsNotNullList(pumpList)) {
                        DataList = pumpList;
                        DataAdapter = new FuelPumpAdapter(App.GetAppContext(), pumpList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();
                        // Sizes the drop-down to its rows on tablets with fewer than 9 pumps, e.g.
                        // 5 pumps give 215 px on an 8 to 9 inch screen and 300 px on others;
                        // longer lists keep the default height.
                        if (Helper.IsTabletDevice() && pumpList.size() < 9) {
                            if (Helper.DiagonalSize() >= 8 && Helper.DiagonalSize() <= 9) {
                                AutoCompleteControl.setDropDownHeight(pumpList.size() * 43);
                            } else {
                                AutoCompleteControl.setDropDownHeight(pumpList.size() * 60);
                            }
                        }
                        if (fuelPumpId > 0) {
                            // Takes the first pump whose FuelSystemPumpID equals fuelPumpId by
                            // value; with no match SelectedPump stays null and the field stays
                            // empty.
                            SelectedPump = pumpList.stream().filter(x -> x.FuelSystemPumpID.equals(fuelPumpId)).findFirst().orElse(null);
                            if (SelectedPump != null) {
                                AutoCompleteControl.setText(SelectedPump.Name);
                            }
                        }
                    }
                }
            };
            pump.List();

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "Create():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the picked pump's ID if there is one, else the ID of the first pump whose name
     * equals the typed text ignoring case, else null.
     */
    public Long GetValue() {
        try {
            if (AutoCompleteControl != null && Helper.IsNotNullList(DataList) && SelectedPump != null) {
                return SelectedPump.FuelSystemPumpID;
            } else if (Helper.IsNotNullList(DataList) && AutoCompleteControl != null && AutoCompleteControl.getText() != null && !AutoCompleteControl.getText().toString().isEmpty()) {
                // Example: typed "pump 2" matches a pump named "Pump 2"; pumps with empty names
                // are skipped.
                FuelSystemPump pump = DataList.stream().filter(x -> Helper.IsNotNullOrEmpty(x.Name) && x.Name.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                return pump != null ? pump.FuelSystemPumpID : null;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    public Long GetEquipmentID() {
        try {
            // Unlike GetValue, this needs non-empty text even when a pump has been picked, and
            // returns null otherwise.
            if (!AutoCompleteControl.getText().toString().isEmpty() && SelectedPump != null) {
                return SelectedPump.EquipmentID;
            } else if (!AutoCompleteControl.getText().toString().isEmpty() && Helper.IsNotNullList(DataList)) {
                FuelSystemPump pump = DataList.stream().filter(x -> Helper.IsNotNullOrEmpty(x.Name) && x.Name.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                return pump != null ? pump.EquipmentID : null;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    public String GetText() {
        try {
            if (AutoCompleteControl != null) {
                return AutoCompleteControl.getText().toString();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return "";
    }

    /**
     * Returns 0 rather than null when nothing was picked, and does not look at the typed text.
     */
    public Long GetEquipment() {
        try {
            if (SelectedPump == null)
                return 0L;
            else
                return SelectedPump.EquipmentID.longValue();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAutoCompleteControl", "GetEquipment():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return 0L;
    }

    public void SetValue(String value) {
        // Only sets the text, with filtering off; SelectedPump is not changed.
        AutoCompleteControl.setText(value, false);
    }

}
