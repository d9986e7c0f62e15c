/*
 * Shows a captioned spinner of units of measure for a single unit type, loaded through UOM.List
 * and filtered in the load callback before any adapter is built. Create must run first: it
 * inflates the layout, arranges the caption, attaches the selection listener after the first
 * layout pass and starts the load. Until the callback succeeds, DataAdapter is null and SetValue
 * only resets the spinner. The callback fills UomTypeList, which backs the adapter, so SetValue,
 * GetText and GetValue all read the same list the user sees. Selection changes reach the caller's
 * Handler as message 0 from the listener, and as message 1 from SetValue when a handler is passed.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import com.gc.qtc.dal.UOM;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UOMTypeSingleSelect extends LinearLayout {

    /**
     * Stays null until the load callback finds at least one matching unit; SetValue checks it
     * before searching.
     */
    private ArrayAdapter DataAdapter = null;
    private Spinner SingleSelectControl;
    private TextView CaptionTextView;
    /**
     * Backs the adapter and is cleared and refilled in place on each load rather than replaced, so
     * the adapter built over it sees the same instance.
     */
    private final List<UOM> UomTypeList = new ArrayList<>();
    /**
     * Unit type given to Create, compared case-insensitively with each UOM.UOMType in the load
     * callback.
     */
    private String UOMType = "";

    public UOMTypeSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Create(Integer selectedValue, String uomType, String caption, String captionPosition, Float captionLayoutWeight, Float controlLayoutWeight, Integer textStyle, boolean showIsMandatorySymbol, Handler selectionChanged) {
        try {
            SingleselectDropdownBinding singleselectDropdownBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.singleselect_dropdown, UOMTypeSingleSelect.this, true);
            SingleSelectControl = singleselectDropdownBinding.SingleSelectSpinner;
            LinearLayout mainLayout = singleselectDropdownBinding.SelectSelectMainLayout;
            View controlLayout = singleselectDropdownBinding.ControlLayout;
            ImageView dropDownImage = singleselectDropdownBinding.DropDownImage;
            // The arrow image opens the spinner's popup as if the spinner itself had been tapped.
            dropDownImage.setOnClickListener(v -> SingleSelectControl.performClick());
            CaptionTextView = singleselectDropdownBinding.CaptionText;

            // An empty or null caption hides the caption view entirely instead of leaving a blank
            // row.
            if (Helper.IsNotNullOrEmpty(caption)) {
                CaptionTextView.setText(caption);
                CaptionTextView.setVisibility(View.VISIBLE);
            } else {
                CaptionTextView.setVisibility(View.GONE);
            }
            textStyle = NullDefaults.orDefault(textStyle, R.style.TextSmallNormalBase);
            CaptionTextView.setTextAppearance(App.GetAppContext(), textStyle);

            // This runs after the visibility check, so with an empty caption the mandatory label
            // text is set but the view stays hidden.
            if (showIsMandatorySymbol) {
                CaptionTextView.setText(Helper.GetMandatoryLabel(caption));
            }

            UOMType = uomType;

            LinearLayout.LayoutParams mainLayoutParam = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParam = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextParam = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();
            //Top Left Position
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionTextParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mainLayoutParam.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                mainLayout.setOrientation(LinearLayout.VERTICAL);
            }
            //Left Position
            else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionTextParam.width = 0;
                captionTextParam.weight = captionLayoutWeight;
                controlLayoutParam.width = 0;
                controlLayoutParam.weight = controlLayoutWeight;
                mainLayoutParam.setLayoutDirection(LinearLayout.HORIZONTAL);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            controlLayout.setLayoutParams(controlLayoutParam);
            CaptionTextView.setLayoutParams(captionTextParam);

            // The item-selected listener is attached only once the spinner has been laid out, and
            // the observer removes itself first so the registration happens a single time.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // The row view can be null, so only a present view gets the accent
                            // text colour.
                            if (view != null) {
                                TextView tv = (TextView) view;
                                tv.setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }

                            // Each selection the spinner reports sends message 0 with no payload,
                            // unlike the message 1 that SetValue sends.
                            if (selectionChanged != null) {
                                selectionChanged.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });

            UOM uom = new UOM();
            uom.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object responseObject) {
                    try {
                        final List<UOM> responseList = (List<UOM>) responseObject;
                        if (Helper.IsNotNullList(responseList)) {
                            // Comma-joined allow-list of standard names; it stays empty for any
                            // type other than Volume, Distance or Pressure, and the Pressure list
                            // is built but not consulted below.
                            String uomStandardNameAllowed = "";

                            if (UOMType.equalsIgnoreCase("Volume")) {
                                uomStandardNameAllowed = Constants.uomStandardName.Litres.name() + "," +
                                        Constants.uomStandardName.Gallons.name();
                            } else if (UOMType.equalsIgnoreCase("Distance")) {
                                uomStandardNameAllowed = Constants.uomStandardName.Kilometers.name() + "," +
                                        Constants.uomStandardName.Miles.name();
                            } else if (UOMType.equalsIgnoreCase("Pressure")) {
                                uomStandardNameAllowed = Constants.uomStandardName.PSI.name() + "," +
                                        Constants.uomStandardName.KPA.name() + "," +
                                        Constants.uomStandardName.bar.name();
                            }

                            // Keeps only units of the requested type; entries with a null type are
                            // dropped here, so u.UOMType is never null in the loop.
                            UomTypeList.clear();
                            List<UOM> filteredUOMList = responseList.stream()
                                    .filter(uom -> (uom.UOMType != null) && (uom.UOMType.equalsIgnoreCase(UOMType)))
                                    .collect(Collectors.toList());
                            for (UOM u : filteredUOMList) {
                                // For non-Pressure types, both StandardName and UOM must occur as
                                // substrings of the allow-list; with "Litres,Gallons", a unit
                                // whose StandardName and UOM are both "Litres" is kept. Pressure
                                // keeps every unit of its type.
                                if (!UOMType.equalsIgnoreCase("Pressure")) {
                                    if (u.UOMType.equalsIgnoreCase(UOMType)) {
                                        if (uomStandardNameAllowed.contains(u.StandardName)) {
                                            if (uomStandardNameAllowed.contains(u.UOM)) {
                                                UomTypeList.add(u);
                                            }
                                        }
                                    }
                                } else {
                                    UomTypeList.add(u);
                                }
                            }

                            // If nothing survives the filter, no adapter is set, so the spinner
                            // stays empty and DataAdapter keeps its previous value.
                            if (Helper.IsNotNullList(UomTypeList)) {
                                DataAdapter = new ArrayAdapter<UOM>(App.GetAppContext(), android.R.layout.simple_spinner_item, UomTypeList);
                                DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                SingleSelectControl.setAdapter(DataAdapter);

                                // The initial selection is applied here because it can only be
                                // resolved once the list exists; a null or zero value leaves the
                                // spinner at its default first entry.
                                if (selectedValue != null && selectedValue > 0) {
                                    SetValue(selectedValue, null);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "UOMTypeSingleSelect", "LoadDropDownData():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                // A failed load is ignored and leaves the spinner without an adapter.
                @Override
                public void OnFailure(String errorType) {
                }
            };
            // The callback above is the only place the spinner gets an adapter, so the rest of the
            // class sees no units until it has run.
            uom.List();
        } catch (Exception error) {
            Helper.WriteToLog(Constants.AlertType.Error, "UOMTypeSingleSelect", "UOMTypeSingleSelectCreate():" + error.getMessage() + error.getLocalizedMessage() + Arrays.toString(error.getStackTrace()));
        }
    }

    /**
     * Blanks the caption text, including any mandatory marker, without changing its visibility.
     */
    public void SetEmptyCaptionText() {
        CaptionTextView.setText("");
    }

    /**
     * Resets to position 0 first, so a zero or null value, or a list that has not loaded, ends
     * with the first entry (if any) selected. With units of ids 3 and 7 loaded, SetValue(7, h)
     * finds position 1, selects it and sends h a message whose what is 1.
     */
    public void SetValue(Integer selectedValue, Handler handler) {
        try {
            SingleSelectControl.setSelection(0);
            if (Helper.IsNotNullOrZero(selectedValue) && DataAdapter != null) {
                final Integer uomId = selectedValue;
                UOM selectedObject = UomTypeList.stream().filter(uom -> uom.UOMID.equals(uomId)).findFirst().orElse(null);
                // ArrayAdapter.getPosition matches by equals and gives -1 for a null or absent
                // object.
                int spinnerPosition = DataAdapter.getPosition(selectedObject);
                // No match leaves position 0 selected and the handler gets no message.
                if (spinnerPosition == -1) {
                    selectedValue = 0;
                }
                if (selectedValue > 0) {
                    SingleSelectControl.setSelection(spinnerPosition);
                    DataAdapter.notifyDataSetChanged();
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UOMTypeSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the selected unit's StandardName, or an empty string when nothing is selected, when
     * the name is empty, or when it matches the localized "Please Select" label.
     */
    public String GetText() {
        String selectedText = "";
        try {
            // With no adapter, the selected position is invalid and getItemAtPosition yields null,
            // which falls through to the empty result.
            UOM selectedValue = (UOM) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if ((selectedValue != null) && (selectedValue.StandardName != null) && (!selectedValue.StandardName.isEmpty()) && (!selectedValue.StandardName.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select")))) {
                selectedText = selectedValue.StandardName;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UOMTypeSingleSelect", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return selectedText;
    }

    /**
     * Looks the name up by id through UOM.Item instead of UomTypeList, so it ignores this
     * control's filter and whether the load has finished; a null or zero id gives an empty string.
     */
    public String GetStandardName(Integer selectedValue) {
        String selectedText = "";
        try {
            if (Helper.IsNotNullOrZero(selectedValue)) {
                UOM uomObject = new UOM().Item(selectedValue);
                if (uomObject != null) {
                    selectedText = uomObject.StandardName;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UOMTypeSingleSelect", "GetStandardName()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
        return selectedText;
    }

    /**
     * Returns the selected unit's UOMID, or 0 when no item is selected; a caught error also yields
     * 0.
     */
    public Integer GetValue() {
        Integer selectedValue = 0;
        try {
            UOM selectedObject = (UOM) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (selectedObject != null) {
                selectedValue = selectedObject.UOMID.intValue();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UOMTypeSingleSelect", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return selectedValue;
    }
}
