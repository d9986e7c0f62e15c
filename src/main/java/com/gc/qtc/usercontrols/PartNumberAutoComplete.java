/*
 * Shows a caption and an AutoCompleteTextView for choosing an equipment part. Create sets the
 * caption's layout and the dropdown's behaviour, then calls EquipmentPart.List with a callback. If
 * that callback gets a non-empty list, it installs PartNumberAutoCompleteAdapter; in every case it
 * then applies the initial part number. Tapping a dropdown row stores SelectedPart, while GetValue
 * instead resolves a part ID from the current text through the adapter, so the two can disagree.
 * The Handler receives message 0 after a row tap, after each SetText or SetValue, and after a
 * successful load with an empty initial part number.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.data.Adapter.UserControls.PartNumberAutoCompleteAdapter;
import com.gc.qtc.databinding.PartnumberAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PartNumberAutoComplete extends LinearLayout {

    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Null until the part list loads with at least one part; while it is null, GetValue returns 0L
     * and SetText and SetValue only set the text.
     */
    private PartNumberAutoCompleteAdapter DataAdapter;
    /**
     * Set only when a dropdown row is tapped, and not cleared by typing or by SetText or SetValue.
     */
    private EquipmentPart SelectedPart;
    /**
     * Index of the row to highlight when the dropdown is opened by touch. -1 means none; SetText
     * and SetValue update it from the adapter's GetPosition.
     */
    private int DefaultPosition = -1;

    @SuppressLint("ClickableViewAccessibility")
    public PartNumberAutoComplete(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void Create(String captionText, Integer captionStyle, String captionPosition, Float captionLayoutWeight, Float controlLayoutWeight, Boolean mandatoryField, String selectedPartNumber, Handler handler) {
        try {
            PartnumberAutocompleteBinding partNumberBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.partnumber_autocomplete, this, true);
            AutoCompleteControl = partNumberBinding.PartNumberAutoComplete;
            LinearLayout captionInputLayout = partNumberBinding.PartNumberCaptionInputLayout;
            LinearLayout autoCompletePartNumberControlLayout = partNumberBinding.PartNumberControlLayout;
            TextView captionTextView = partNumberBinding.PartNumberCaptionText;

            //Caption
            if (Helper.IsNotNullOrEmpty(captionText)) {
                captionTextView.setText(captionText);
            }
            captionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));
            // For a mandatory field the caption is replaced with the label from
            // Helper.GetMandatoryLabel, even when captionText was empty and was not set above.
            if (mandatoryField) {
                captionTextView.setText(Helper.GetMandatoryLabel(captionText));
            }

            LinearLayout.LayoutParams captionInputLayoutParams = (LinearLayout.LayoutParams) captionInputLayout.getLayoutParams();
            LinearLayout.LayoutParams autoCompletePartNumberControlLayoutParams = (LinearLayout.LayoutParams) autoCompletePartNumberControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();
            // Unlike the Left branch, TopLeft only stacks caption and field vertically at full
            // width and leaves the layout direction unchanged.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompletePartNumberControlLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionInputLayout.setOrientation(LinearLayout.VERTICAL);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionLayoutWeight;

                autoCompletePartNumberControlLayoutParams.width = 0;
                autoCompletePartNumberControlLayoutParams.weight = controlLayoutWeight;

                captionInputLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                captionInputLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            autoCompletePartNumberControlLayout.setLayoutParams(autoCompletePartNumberControlLayoutParams);
            captionTextView.setLayoutParams(captionLayoutParams);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 starts suggesting after the first typed character.
            AutoCompleteControl.setThreshold(1);
            AutoCompleteControl.setOnDismissListener(() -> {
                Helper.HideKeyboard();
            });

            // Any touch opens the full dropdown and highlights DefaultPosition. Returning false
            // lets the normal touch handling still move focus and the cursor.
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                AutoCompleteControl.setListSelection(DefaultPosition);
                return false;
            });

            // Each text-change callback sets the field focusable again.
            AutoCompleteControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    AutoCompleteControl.setFocusable(true);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    AutoCompleteControl.setFocusable(true);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    AutoCompleteControl.setFocusable(true);
                }
            });

            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    // The row is read from the parent's adapter at the tapped position, which
                    // indexes the filtered rows on screen rather than the full part list.
                    EquipmentPart selectedPart = (EquipmentPart) parent.getItemAtPosition(position);
                    SelectedPart = selectedPart;

                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetScan", "assetScanAutoComplete.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // IsCache is set before List is called. All adapter setup depends on the CallBack
            // being invoked.
            EquipmentPart equipmentPartObj = new EquipmentPart();
            equipmentPartObj.IsCache = true;
            equipmentPartObj.CallBack = new CustomCallBack() {

                @Override
                public void OnFailure(String error) {
                    // DataAdapter stays null, so SetValue only sets the text.
                    SetValue(selectedPartNumber, handler);
                }

                @SuppressWarnings("unchecked")
                @Override
                public void OnSuccess(Object response) {
                    // A response that is not a List of EquipmentPart would fail here or where its
                    // elements are read.
                    List<EquipmentPart> equipmentPartsList = (List<EquipmentPart>) response;

                    if (Helper.IsNotNullList(equipmentPartsList)) {
                        DataAdapter = new PartNumberAutoCompleteAdapter(App.GetAppContext(), equipmentPartsList);
                        AutoCompleteControl.setAdapter(DataAdapter);

                        // For example, "P-100" at adapter position 3 sets DefaultPosition to 3,
                        // fills the field without filtering and notifies the handler. An empty
                        // part number skips SetValue but still notifies the handler.
                        if (!selectedPartNumber.isEmpty()) {
                            SetValue(selectedPartNumber, handler);
                        } else {
                            if (handler != null) {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    } else {
                        // An empty or null list leaves DataAdapter unset, so SetValue only sets
                        // the text.
                        SetValue(selectedPartNumber, handler);
                    }
                }
            };

            equipmentPartObj.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoComplete", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the last part tapped in the dropdown, or null if none has been tapped since Create.
     */
    public EquipmentPart GetItem() {
        try {
            if (SelectedPart != null) {
                return SelectedPart;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoComplete", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }


    /**
     * Returns the raw typed or set text, which need not match any part.
     */
    public String GetText() {
        try {
            return AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoComplete", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return "";
    }

    /**
     * Looks up the part matching the current text through the adapter's GetSelectedPartNumber. It
     * returns 0L when the adapter is null or nothing matches; a null EquipmentPartID throws, which
     * is logged, and the method also returns 0L.
     */
    public Long GetValue() {
        try {
            if (DataAdapter != null) {
                EquipmentPart selectedPart = DataAdapter.GetSelectedPartNumber(AutoCompleteControl.getText().toString());
                return selectedPart != null ? selectedPart.EquipmentPartID.longValue() : 0L;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoComplete", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return 0L;
    }

    /**
     * Behaves the same as SetValue. setText with false fills the field without running the filter,
     * so no suggestion list pops up.
     */
    public void SetText(String text, Handler handler) {
        try {
            //Verify DataAdapter not null
            if (DataAdapter != null) {
                DefaultPosition = DataAdapter.GetPosition(text);
                // When the text is not found, it is still shown, DefaultPosition keeps the
                // negative result, and the handler is still notified.
                if (DefaultPosition >= 0) {
                    AutoCompleteControl.setText(text, false);
                    DataAdapter.notifyDataSetChanged();
                } else {
                    AutoCompleteControl.setText(text, false);
                }
            } else {
                AutoCompleteControl.setText(text, false);
            }

            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoComplete", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void SetValue(String text, Handler handler) {
        try {
            //Verify DataAdapter not null
            if (DataAdapter != null) {
                // The position is recorded before the text is set, so the next touch highlights
                // this part's row in the dropdown.
                DefaultPosition = DataAdapter.GetPosition(text);
                if (DefaultPosition >= 0) {
                    AutoCompleteControl.setText(text, false);
                    DataAdapter.notifyDataSetChanged();
                } else {
                    AutoCompleteControl.setText(text, false);
                }
            } else {
                AutoCompleteControl.setText(text, false);
            }

            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoComplete", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
