/*
 * Provides a labelled cost code picker that loads cost codes asynchronously, narrows them by a
 * company attribute and a cost type, and shows them in an autocomplete drop-down headed by a
 * "Please Select" entry. Create must run first: it inflates the layout, wires the listeners,
 * starts the load, and fills AccountingCostCodeList and DataAdapter only when the load callback
 * arrives. FilterByCostType, SetValue, GetValue and GetCostTypeId all read that shared list and
 * adapter, so calls made before the load finishes see nulls and fall back to empty or null
 * results. The optional Handler passed in is notified with message 0 when loading or a selection
 * completes.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.AccountingCostCode;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.data.Adapter.UserControls.CostCodeAutoCompleteAdapter;
import com.gc.qtc.databinding.CostcodeAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Streams and Collectors-style APIs used below (List.stream) need API level 24, hence the N
 * requirement on the whole control.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class CostCodeAutoCompleteControl extends LinearLayout {


    // adapters
    private CostCodeAutoCompleteAdapter DataAdapter;
    // controls
    private AutoCompleteTextView AutoCompleteControl;

    // lists
    private List<AccountingCostCode> AccountingCostCodeList;
    // variables
    private int DefaultPosition = -1;
    /**
     * Becomes true when the load finishes, on failure as well as success, so it signals completion
     * rather than data being present.
     */
    private Boolean IsCostCodeDataLoaded = false;

    public CostCodeAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the UI and starts the cost code load; captionWeightTabletDevice and
     * controlWeightTabletDevice are used only for the Left caption position. Any exception is
     * logged and stops the remaining setup, so a failure before accountingCostCodeQuery.List()
     * means no data is ever loaded. When costCodeID is non-zero, the handler gets a message
     * carrying "CostTypeID" and then the empty message sent by SetValue; otherwise it gets one
     * empty message 0.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String textBoxCaption,
                       @Nullable Integer textBoxCaptionStyle, String textBoxCaptionPosition,
                       Float captionWeightTabletDevice, Float controlWeightTabletDevice,
                       Boolean displayDropDownButton, Boolean displayMandatoryLabel,
                       Boolean filterByCompanyAttribute, String companyAttributeKey, Integer costTypeID, Integer costCodeID,
                       Handler callBackHandler) {
        try {
            // Inflated with attachToParent true, so the layout becomes this LinearLayout's child.
            CostcodeAutocompleteBinding costCodeAutoCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.costcode_autocomplete, this, true);
            AutoCompleteControl = costCodeAutoCompleteBinding.costCodeAutoComplete;

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 starts suggesting after the first typed character.
            AutoCompleteControl.setThreshold(1);

            // Show the drop down when the field is touched
            AutoCompleteControl.setOnTouchListener((view, event) -> {
                // Returning false below lets the normal touch handling (focus, cursor placement)
                // still run after the drop-down is opened.
                AutoCompleteControl.showDropDown();
                AutoCompleteControl.setListSelection(DefaultPosition);
                return false;
            });
            ImageView costCodeAutoCompleteDropDownImage = costCodeAutoCompleteBinding.costCodeAutoCompleteDropDownImage;
            if (displayDropDownButton) {
                costCodeAutoCompleteDropDownImage.setVisibility(View.VISIBLE);
                costCodeAutoCompleteDropDownImage.setOnClickListener(v -> {
                    // With text present the adapter would show only matching items, so the filter
                    // is reset to list everything when the button is pressed.
                    if (DataAdapter != null && AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty()) {
                        DataAdapter.ResetFilter();
                    }
                    AutoCompleteControl.showDropDown();
                });
            } else {
                costCodeAutoCompleteDropDownImage.setVisibility(View.GONE);
            }

            AutoCompleteControl.setOnDismissListener(Helper::HideKeyboard);
            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    AccountingCostCode selectedItem = (AccountingCostCode) parent.getItemAtPosition(position);

                    // Passing null for the cost type selector means a tap never changes a linked
                    // cost type control; only the handler is notified.
                    SetValue(selectedItem.CostCodeID, callBackHandler, null);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoCompleteControl", "AutoCompleteControl.setOnItemClickListener():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            LinearLayout costCodeCaptionTextInputLayout = costCodeAutoCompleteBinding.costCodeCaptionTextInputLayout;
            View costCodeControlLayout = costCodeAutoCompleteBinding.costCodeControlLayout;
            TextView costCodeCaptionText = costCodeAutoCompleteBinding.costCodeCaptionText;

            if (Helper.IsNotNullOrEmpty(textBoxCaption)) {
                costCodeCaptionText.setText(textBoxCaption);
                costCodeCaptionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(textBoxCaptionStyle, R.style.TextSmallNormalBase));
            }

            // Applied after the caption text, so the mandatory label built from textBoxCaption
            // replaces whatever was set just above.
            if (displayMandatoryLabel) {
                costCodeCaptionText.setText(Helper.GetMandatoryLabel(textBoxCaption));
            }

            MarginLayoutParams captionTextInputLayoutMarginLayoutParams = (LinearLayout.LayoutParams) costCodeCaptionTextInputLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) costCodeControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) costCodeCaptionText.getLayoutParams();

            // The position string is compared to the enum constant names; a value matching neither
            // branch keeps the layout params from the XML.
            if (textBoxCaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = LayoutParams.MATCH_PARENT;
                costCodeCaptionTextInputLayout.setOrientation(VERTICAL);
                if (!displayMandatoryLabel) {
                    controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                }
            } else if (textBoxCaptionPosition.equals(Constants.CaptionPosition.Left.name())) {

                // Width 0 with weights lets LinearLayout split the row by ratio, e.g. weights 0.3
                // and 0.7 give the caption 30% of the width.
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionWeightTabletDevice;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeightTabletDevice;

                captionTextInputLayoutMarginLayoutParams.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                costCodeCaptionTextInputLayout.setOrientation(HORIZONTAL);
            }

            costCodeControlLayout.setLayoutParams(controlLayoutParams);
            costCodeCaptionText.setLayoutParams(captionLayoutParams);

            AccountingCostCode accountingCostCodeQuery = new AccountingCostCode();

            accountingCostCodeQuery.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorText) {
                    // Marked loaded even though no list or adapter was created, so callers must
                    // still handle a null value.
                    IsCostCodeDataLoaded = true;
                    Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoCompleteControl", "Create()OnFailure:" + errorText);
                }

                @Override
                public void OnSuccess(Object data) {
                    List<AccountingCostCode> costCodeList = (List<AccountingCostCode>) data;
                    IsCostCodeDataLoaded = true;

                    if (Helper.IsNotNullList(costCodeList)) {
                        // Sorting by trimmed text ignoring case orders " b10" after "A2", and it
                        // happens before filtering, so every later list keeps this order.
                        Collections.sort(costCodeList, (first, second) -> first.CostCodeItem.trim().compareToIgnoreCase(second.CostCodeItem.trim()));
                        AccountingCostCodeList = costCodeList;
                        AccountingCostCode defaultPleaseSelect = new AccountingCostCode();
                        defaultPleaseSelect.CostCodeID = null;
                        defaultPleaseSelect.CostCodeItem = "Please Select";

                        List<AccountingCostCode> costCodesFilteredByCompany = new ArrayList<>();
                        if (filterByCompanyAttribute) {
                            String companyCostCodes= "";

                            // The attribute value is a list of IDs in any separator; splitting on
                            // runs of non-digits turns "12, 45;7" into "12", "45" and "7", and a
                            // cost code with ID 45 is kept. A null CostCodeID becomes "null" and
                            // never matches.
                            if (Helper.IsNotNullOrEmpty(new CompanyAttribute().GetValue(companyAttributeKey))) {
                                companyCostCodes = new CompanyAttribute().GetValue(companyAttributeKey);
                                if (Helper.IsNotNullOrEmpty(companyCostCodes)) {
                                    List<String> companyCostCodeIds = Arrays.asList(companyCostCodes.split("\\D+"));
                                    for (AccountingCostCode costCode : costCodeList) {
                                        if (companyCostCodeIds.contains(String.valueOf(costCode.CostCodeID))) {
                                            costCodesFilteredByCompany.add(costCode);
                                        }
                                    }
                                    // The company-filtered list replaces the stored list, so
                                    // FilterByCostType(0) later returns only company codes too.
                                    AccountingCostCodeList = costCodesFilteredByCompany;
                                    costCodeList = costCodesFilteredByCompany;
                                }
                            }
                        }

                        // A positive cost type narrows the company-filtered list if it has
                        // entries, otherwise the full sorted list.
                        if (costTypeID > 0) {
                            List<AccountingCostCode> costCodesFilteredByCostType = new ArrayList<>();
                            if (Helper.IsNotNullList(costCodesFilteredByCompany)) {
                                for (AccountingCostCode costCode : costCodesFilteredByCompany) {
                                    if (costTypeID.equals(costCode.CostTypeID)) {
                                        costCodesFilteredByCostType.add(costCode);
                                    }
                                }
                            } else {
                                for (AccountingCostCode costCode : costCodeList) {
                                    if (costTypeID.equals(costCode.CostTypeID)) {
                                        costCodesFilteredByCostType.add(costCode);
                                    }
                                }
                            }

                            // The placeholder is inserted at index 0 only if no item already has
                            // that text, because some of these lists are the stored list itself
                            // and would otherwise gain duplicates.
                            if (costCodesFilteredByCostType.stream().filter(item -> item.CostCodeItem.equalsIgnoreCase("Please Select")).count() == 0) {
                                costCodesFilteredByCostType.add(0, defaultPleaseSelect);
                            }

                            DataAdapter = new CostCodeAutoCompleteAdapter(App.GetAppContext(), costCodesFilteredByCostType);
                            AutoCompleteControl.setAdapter(DataAdapter);
                            DataAdapter.notifyDataSetChanged();
                            // On tablets with fewer than 9 entries the drop-down is sized to fit,
                            // e.g. 5 entries give 215 pixels on an 8 to 9 inch screen and 300
                            // pixels otherwise.
                            if (Helper.IsTabletDevice() && costCodesFilteredByCostType.size() < 9) {
                                if (Helper.DiagonalSize() >= 8.0 && Helper.DiagonalSize() <= 9.0) {//check if device is tablet with screen size 8 to 9 inch.
                                    AutoCompleteControl.setDropDownHeight(costCodesFilteredByCostType.size() * 43);
                                } else {
                                    AutoCompleteControl.setDropDownHeight(costCodesFilteredByCostType.size() * 60);
                                }
                            }
                        } else {
                            // This list can be the same object as AccountingCostCodeList, so
                            // adding the placeholder here also puts it into the stored list.
                            if (Helper.IsNotNullList(costCodesFilteredByCompany)) {
                                if (costCodesFilteredByCompany.stream().filter(item -> item.CostCodeItem.equalsIgnoreCase("Please Select")).count() == 0) {
                                    costCodesFilteredByCompany.add(0, defaultPleaseSelect);
                                }

                                DataAdapter = new CostCodeAutoCompleteAdapter(App.GetAppContext(), costCodesFilteredByCompany);
                                AutoCompleteControl.setAdapter(DataAdapter);
                                DataAdapter.notifyDataSetChanged();
                                if (Helper.IsTabletDevice() && costCodesFilteredByCompany.size() < 9) {
                                    if (Helper.DiagonalSize() >= 8.0 && Helper.DiagonalSize() <= 9.0) {//check if device is tablet with screen size 8 to 9 inch.
                                        AutoCompleteControl.setDropDownHeight(costCodesFilteredByCompany.size() * 43);
                                    } else {
                                        AutoCompleteControl.setDropDownHeight(costCodesFilteredByCompany.size() * 60);
                                    }
                                }
                            } else {
                                if (Helper.IsNotNullList(costCodeList)) {
                                    if (costCodeList.stream().filter(item -> item.CostCodeItem.equalsIgnoreCase("Please Select")).count() == 0) {
                                        // Here costCodeList is the stored list, so the placeholder
                                        // becomes its first element as well.
                                        costCodeList.add(0, defaultPleaseSelect);
                                    }

                                    DataAdapter = new CostCodeAutoCompleteAdapter(App.GetAppContext(), costCodeList);
                                    AutoCompleteControl.setAdapter(DataAdapter);
                                    DataAdapter.notifyDataSetChanged();
                                    if (Helper.IsTabletDevice() && costCodeList.size() < 9) {
                                        if (Helper.DiagonalSize() >= 8.0 && Helper.DiagonalSize() <= 9.0) {//check if device is tablet with screen size 8 to 9 inch.
                                            AutoCompleteControl.setDropDownHeight(costCodeList.size() * 43);
                                        } else {
                                            AutoCompleteControl.setDropDownHeight(costCodeList.size() * 60);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // set default value
                    if (DataAdapter != null && Helper.IsNotNullOrZero(costCodeID)) {
                        // Looks the ID up in the adapter, which holds the filtered list, so an ID
                        // removed by the cost type filter leaves the text unchanged.
                        AccountingCostCode defaultAccountingCostCode = DataAdapter.GetCostCodeItem(costCodeID);
                        if (defaultAccountingCostCode != null) {
                            AutoCompleteControl.setText(defaultAccountingCostCode.CostCodeItem, false);
                            DataAdapter.notifyDataSetChanged();

                            if (callBackHandler != null) {
                                // Pending messages on the caller's handler are cleared first so
                                // this cost type message is handled before anything queued
                                // earlier.
                                callBackHandler.removeCallbacksAndMessages(null);

                                Bundle bundle = new Bundle();
                                Message completeMessage = new Message();
                                completeMessage.what = 0;
                                bundle.putString("CostTypeID", String.valueOf(defaultAccountingCostCode.CostTypeID));
                                completeMessage.setData(bundle);
                                callBackHandler.sendMessage(completeMessage);
                            }
                        }
                    }
                    // SetValue repeats the lookup against the adapter's filtered list, records
                    // DefaultPosition, and sends its own empty message 0 after the one above.
                    if (Helper.IsNotNullOrZero(costCodeID)) {
                        SetValue(costCodeID, callBackHandler, null);
                    } else {
                        // Notify calling page when finished loading cost code data
                        if (callBackHandler != null) {
                            callBackHandler.sendEmptyMessage(0);
                        }
                    }
                }
            };

            // The list request returns through the callback above; nothing after this call may
            // assume the adapter exists.
            accountingCostCodeQuery.List();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoCompleteControl", "Create():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Rebuilds the adapter for a cost type, with 0 meaning all stored codes. A non-zero type
     * clears the text when the current selection belongs to another type, and an empty or missing
     * stored list yields a drop-down holding only "Please Select".
     */
    public void FilterByCostType(Integer CostTypeID) {
        try {
            List<AccountingCostCode> filteredAccountingCostCodeList = new ArrayList<>();
            List<AccountingCostCode> currentAccountingCostCodeList = AccountingCostCodeList;

            if (CostTypeID == 0 && Helper.IsNotNullList(AccountingCostCodeList)) {
                // This is the stored list itself, not a copy, so the placeholder added below is
                // written into AccountingCostCodeList.
                filteredAccountingCostCodeList = AccountingCostCodeList;
            } else {
                if (DataAdapter != null) {
                    // The current text is resolved to an item through the adapter before it is
                    // replaced.
                    AccountingCostCode selectedAccountingCostCode = DataAdapter.GetCostCodeItem(AutoCompleteControl.getText().toString());
                    if (selectedAccountingCostCode != null && !CostTypeID.equals(selectedAccountingCostCode.CostTypeID)) {
                        AutoCompleteControl.setText("");
                    }
                }
                if (currentAccountingCostCodeList != null) {
                    for (AccountingCostCode costCode : currentAccountingCostCodeList) {
                        if (CostTypeID.equals(costCode.CostTypeID)) {
                            filteredAccountingCostCodeList.add(costCode);
                        }
                    }
                }
            }
            List<AccountingCostCode> costCodeListSource = filteredAccountingCostCodeList;

            if (costCodeListSource == null) {
                costCodeListSource = new ArrayList<>();
            }

            AccountingCostCode defaultPleaseSelect = new AccountingCostCode();
            defaultPleaseSelect.CostCodeID = null;
            defaultPleaseSelect.CostCodeItem = "Please Select";

            // The null or empty check skips items without text, and the check stops a repeated
            // call with 0 from stacking placeholders in the shared stored list.
            if (costCodeListSource.stream().filter(item -> Helper.IsNotNullOrEmpty(item.CostCodeItem) && item.CostCodeItem.equalsIgnoreCase("Please Select")).count() == 0) {
                costCodeListSource.add(0, defaultPleaseSelect);
            }

            DataAdapter = new CostCodeAutoCompleteAdapter(App.GetAppContext(), costCodeListSource);
            AutoCompleteControl.setAdapter(DataAdapter);
            DataAdapter.notifyDataSetChanged();
            // Same sizing rule as in Create: 3 entries give 129 pixels on an 8 to 9 inch tablet,
            // 180 otherwise.
            if (Helper.IsTabletDevice() && costCodeListSource.size() < 9) {
                if (Helper.DiagonalSize() >= 8.0 && Helper.DiagonalSize() <= 9.0) {//check if device is tablet with screen size 8 to 9 inch.
                    AutoCompleteControl.setDropDownHeight(costCodeListSource.size() * 43);
                } else {
                    AutoCompleteControl.setDropDownHeight(costCodeListSource.size() * 60);
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoCompleteControl", "FilterByCostType():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the cost type of the given code from the stored list, or 0 when the list is not
     * loaded, the ID is null or zero, or no code has that ID.
     */
    public Integer GetCostTypeId(Integer costCodeID) {
        if (AccountingCostCodeList != null && Helper.IsNotNullOrZero(costCodeID)) {
            AccountingCostCode filteredAccountingCostCodeList = AccountingCostCodeList.stream().filter(item -> Objects.equals(item.CostCodeID, costCodeID)).findFirst().orElse(null);
            return filteredAccountingCostCodeList != null ? filteredAccountingCostCodeList.CostTypeID : 0;
        } else {
            return 0;
        }
    }

    /**
     * Returns the raw text, which may be a partial entry that matches no cost code; "" is returned
     * if reading fails, such as before Create.
     */
    public String GetText() {
        try {
            return AutoCompleteControl.getText().toString();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoCompleteControl", "GetText():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return "";
    }

    /**
     * Resolves the typed text by a full, case-insensitive match against the stored list, so "a100"
     * finds "A100" but "A10" finds nothing. Selecting "Please Select" also yields null, since its
     * CostCodeID is null, as does calling before the load finishes.
     */
    public Integer GetValue() {
        Integer costCodeId = null;

        try {
            if (AutoCompleteControl != null && Helper.IsNotNullList(AccountingCostCodeList)) {
                if (!AutoCompleteControl.getText().toString().isEmpty()) {
                    AccountingCostCode filteredAccountingCostCodeList = AccountingCostCodeList.stream().filter(item -> item.CostCodeItem.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);

                    if (filteredAccountingCostCodeList != null) {
                        costCodeId = filteredAccountingCostCodeList.CostCodeID;
                    }
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoCompleteControl", "GetValue():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return null;
        }

        return costCodeId;
    }

    /**
     * Reports whether the load attempt has finished, not whether any codes were received.
     */
    public Boolean IsCostCodeDataLoaded() {
        return IsCostCodeDataLoaded;
    }

    /**
     * Shows the code with the given ID if it is in the adapter's current filtered list, optionally
     * sets the linked cost type control, and sends empty message 0. With no adapter, an empty
     * list, or a null or zero ID, it only clears the text and sends no message.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void SetValue(Integer costCodeID, Handler callBackHandler, CostTypeSingleSelect costTypeSingleSelect) {
        try {
            // Searches the filtered list, so a code outside the active cost type filter is not
            // shown, yet the handler is still notified below.
            if (DataAdapter != null && Helper.IsNotNullList(DataAdapter.GetFilteredList()) && Helper.IsNotNullOrZero(costCodeID)) {
                AccountingCostCode defaultAccountingCostCode = DataAdapter.GetFilteredList().stream().filter(item -> Objects.equals(item.CostCodeID, costCodeID)).findFirst().orElse(null);
                if (defaultAccountingCostCode != null) {
                    // Stores the row index so the touch listener can highlight this entry next
                    // time the drop-down opens.
                    DefaultPosition = DataAdapter.GetFilteredList().indexOf(defaultAccountingCostCode);
                    // Passing false sets the text without filtering, which keeps the drop-down
                    // from reopening with a one-item list.
                    AutoCompleteControl.setText(defaultAccountingCostCode.CostCodeItem, false);
                    DataAdapter.notifyDataSetChanged();
                }
                // The linked cost type is looked up through the adapter and is left unchanged if
                // the ID is not found there.
                if (costTypeSingleSelect != null) {
                    AccountingCostCode accountingCostCode = DataAdapter.GetCostCodeItem(costCodeID);
                    if (accountingCostCode != null) {
                        costTypeSingleSelect.SetValue(accountingCostCode.CostTypeID);
                    }
                }

                if (callBackHandler != null) {

                    callBackHandler.sendEmptyMessage(0);
                }
            } else {
                // The false argument again avoids triggering a filter for the cleared text.
                AutoCompleteControl.setText("", false);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoCompleteControl", "SetValue():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
