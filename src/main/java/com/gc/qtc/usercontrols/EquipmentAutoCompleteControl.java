/*
 * Provides an equipment picker that combines an autocomplete text field, a caption, an optional
 * expand icon and an optional QR scan control. Create must run first: it inflates the layout,
 * assigns the text field the other methods use, and requests the equipment list through
 * DropDownEquipment.List() with a callback. On success the callback stores the list in DataList,
 * installs an adapter chosen by the fragment currently in flContent, and applies the initial
 * equipment id. GetValue and SetValue(Long) translate between the displayed CustomerEquipmentID
 * and the EquipmentID by searching DataList. FilterByEquipmentGroup only swaps the suggestion
 * adapter, so those lookups keep using the full list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.data.Adapter.UserControls.EquipmentAutoCompleteAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.EquipmentModelScanAutoCompeleteAdapter;
import com.gc.qtc.databinding.EquipmentscanAutocompleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.WorkOrder.CreateWorkOrderFromTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentAutoCompleteControl extends LinearLayout {

    /**
     * Null until Create assigns it from the inflated binding.
     */
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Replaced only by a non-empty list from the Create load. FilterByEquipmentGroup never changes
     * it, so id and text lookups always search the full list.
     */
    private List<DropDownEquipment> DataList = new ArrayList<>();
    /**
     * Used when the screen is not CreateWorkOrderFromTemplate, and also replaced by
     * FilterByEquipmentGroup. It stays null while the work-order adapter is in use, which is why
     * the expand icon handler checks it for null.
     */
    private EquipmentAutoCompleteAdapter DataAdapter;
    /**
     * Set when the user taps a suggestion and cleared when SetValue(String) receives null or empty
     * text.
     */
    private DropDownEquipment SelectedEquipment;
    /**
     * Set to true by any successful list callback, even one with an empty list. It stays false
     * after a failure.
     */
    private boolean IsDataReceived = false;
    /**
     * Assigned only when the list arrives while CreateWorkOrderFromTemplate is the fragment in
     * flContent.
     */
    private EquipmentModelScanAutoCompeleteAdapter WOEquipmentDataAdapter;

    /**
     * Method added to reset control
     */
    public void SetValue(String value) {
        // Passing false to setText changes the text without running the adapter filter, so no
        // dropdown is triggered.
        AutoCompleteControl.setText(value, false);
        // Non-empty text leaves the previous SelectedEquipment in place, even when the text no
        // longer matches it.
        if (value == null || value.isEmpty()) {
            SelectedEquipment = null;
        }
    }

    /**
     * Method added to set value from outside
     */

    public void SetValue(Long equipmentId) {
        try {
            // If the list has not loaded yet, or the id is null or zero, the text is cleared. If
            // the list is loaded but no entry has this id, the text is left as it was.
            if (Helper.IsNotNullList(DataList) && Helper.IsNotNullOrZero(equipmentId)) {
                // Shows the CustomerEquipmentID of the first entry with this EquipmentID. GetValue
                // later maps that same text back to the id.
                DropDownEquipment equipment = DataList.stream().filter(x -> x.EquipmentID == equipmentId).findFirst().orElse(null);
                if (equipment != null)
                    AutoCompleteControl.setText(equipment.CustomerEquipmentID, false);
            } else {
                AutoCompleteControl.setText("", false);
            }
        } catch (Exception ex) {
            // Exceptions are logged and swallowed, so callers get no signal of failure.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public EquipmentAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Method added to create dropdown control
     *
     * @param dropdownImage equipment id to select once the list is loaded
     */

    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption, Integer captionStyle, String captionPosition, Float captionWidth, Float controlWidth, Long dropdownImage, Boolean ShowExpandIcon, Boolean showQRCode, boolean isMandatory, Handler customHandler, String entityType) {
        try {
            // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
            EquipmentscanAutocompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentscan_autocomplete, this, true);
            this.AutoCompleteControl = binding.equipmentScanControl;
            LinearLayout parentLayout = binding.equipmentScanLayout;
            View controlLayout = binding.equipmentScanControlLayout;
            TextView captionText = binding.equipmentScanCaptionText;
            ImageView dropdownImageView = binding.equipmentScandropdownImage;
            QRCodeControl _QRCodeControl = binding.equipmentScanAutoCompleteQRCodeControl;

            // A non-zero value is used as the view id
            if (Helper.IsNotNullOrEmpty(entityType) && !Helper.EqualsIgnoreCase(entityType, "0"))
                this.setId(Integer.parseInt(entityType));

            // With a null or empty caption the caption view keeps whatever text the layout gives
            // it.
            if (Helper.IsNotNullOrEmpty(caption)) {
                if (isMandatory)
                    captionText.setText(Helper.GetMandatoryLabel(caption));

                else
                    captionText.setText(caption);
            }

            captionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));
            // Because this class extends LinearLayout, LayoutParams here resolves to
            // LinearLayout.LayoutParams, which provides the weight field used below.
            ViewGroup.MarginLayoutParams ParentParams = ((LayoutParams) parentLayout.getLayoutParams());
            LayoutParams controlLayoutParams = ((LayoutParams) controlLayout.getLayoutParams());
            LayoutParams captionLayoutParams = ((LayoutParams) captionText.getLayoutParams());

            // TopLeft stacks the caption above a full-width control. Left sets both widths to 0
            // and splits the row by weight. For example, captionWidth 0.3 and controlWidth 0.7
            // give the caption 30% of the row. Any other position keeps the layout's own params.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = LayoutParams.MATCH_PARENT;
                parentLayout.setOrientation(VERTICAL);

                if (Helper.IsNullOrEmpty(caption))
                    captionText.setVisibility(GONE);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionWidth;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWidth;
                ParentParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                parentLayout.setOrientation(HORIZONTAL);
            }

            // The modified params are set back on the views so the new sizes and weights take
            // effect.
            controlLayout.setLayoutParams(controlLayoutParams);
            captionText.setLayoutParams(captionLayoutParams);

            this.AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            this.AutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 means suggestions appear after one typed character.
            this.AutoCompleteControl.setThreshold(1);
            // Any touch opens the dropdown. Returning false lets the field still handle the touch
            // normally, for focus and cursor placement.
            this.AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });


            //Selected tap event added
            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    // Reads the item from whichever adapter is attached. Setting its text with
                    // filter=false keeps the list from re-filtering. The handler receives an empty
                    // message with what=0 as a selection signal.
                    DropDownEquipment item = (DropDownEquipment) parent.getItemAtPosition(position);
                    SelectedEquipment = item;
                    AutoCompleteControl.setText(item.CustomerEquipmentID, false);
                    if (customHandler != null) {
                        customHandler.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "AutoCompleteControl.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });


            // When text is present, the filter is reset first so the full list appears rather than
            // the narrowed one. Only DataAdapter is reset, never the work-order adapter.
            dropdownImageView.setOnTouchListener((v, event) -> {
                if (DataAdapter != null && AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty())
                    DataAdapter.ResetFilter();
                AutoCompleteControl.showDropDown();
                return false;
            });

            // The icon's hidden state comes from the layout; it becomes visible only when this
            // flag is true.
            if (ShowExpandIcon)
                dropdownImageView.setVisibility(VISIBLE);

            // The QR control is configured with the equipment entity type and the same entityType
            // string that may have been used as the view id.
            if (showQRCode) {
                // QR Code scanner sets
                _QRCodeControl.Create(Constants.EntityType.Equipment, entityType);
                _QRCodeControl.setVisibility(VISIBLE);
                _QRCodeControl.setOnClickListener((View v) -> {
                    try {
                        _QRCodeControl.StartQRCodeScan();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }

            DropDownEquipment model = new DropDownEquipment();
            // Set true here, while FilterByEquipmentGroup sets it false on its own request.
            model.IsCache = true;
            model.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String result) {
                    // On failure IsDataReceived stays false, so GetDataReceived keeps returning
                    // false.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "Create()OnFailure:" + result);
                }

                @Override
                public void OnSuccess(Object result) {
                    List<DropDownEquipment> list = (List<DropDownEquipment>) result;
                    if (Helper.IsNotNullList(list)) {
                        IsDataReceived = true;
                        DataList = list;
                        // Assumes the application context is an AppCompatActivity, so the fragment
                        // in flContent can be inspected to choose the adapter.
                        AppCompatActivity Activity = (AppCompatActivity) App.GetAppContext();

                        Fragment fragmentById = Activity.getSupportFragmentManager().findFragmentById(R.id.flContent);

                        // On the template screen only WOEquipmentDataAdapter is set, and
                        // DataAdapter stays as it was, possibly null.
                        if (fragmentById instanceof CreateWorkOrderFromTemplate) {
                            WOEquipmentDataAdapter = new EquipmentModelScanAutoCompeleteAdapter(App.GetAppContext(), list);
                            AutoCompleteControl.setAdapter(WOEquipmentDataAdapter);
                        } else {
                            DataAdapter = new EquipmentAutoCompleteAdapter(App.GetAppContext(), list);
                            AutoCompleteControl.setAdapter(DataAdapter);
                            DataAdapter.notifyDataSetChanged();
                        }

                        // Runs after DataList is assigned, so SetValue(Long) searches the list
                        // that just arrived. Without an initial id, the text is cleared instead.
                        if (Helper.IsNotNullOrZero(dropdownImage))
                            SetValue(dropdownImage);
                        else
                            AutoCompleteControl.setText("", false);
                    } else {
                        // A null or empty result marks data as received but keeps the previous
                        // DataList and adapter.
                        IsDataReceived = true;
                    }
                }
            };
            model.List();
        } catch (Exception ex) {
            // Any exception ends Create early and skips the remaining setup and the list request.
            // One example is a non-numeric entityType failing parseInt.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Method added to filter Equipment by groupIds
     */
    public void FilterByEquipmentGroup(String groupIds) {
        try {
            // The progress dialog is hidden in both callbacks, whether the request succeeds or
            // fails.
            LoadingDialog.ShowProgress("");
            Equipment equipment = new Equipment();
            equipment.IsCache = false;
            equipment.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String result) {
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object result) {
                    List<Equipment> equipmentList = (List<Equipment>) result;
                    if (Helper.IsNotNullList(equipmentList)) {
                        List<DropDownEquipment> filteredEquipmentList = new ArrayList<>();
                        for (Equipment item : equipmentList) {
                            // Both strings are split on commas and compared exactly. groupIds
                            // "3,5" matches an item with "1,5" through "5", but " 5" with a
                            // leading space would not match. Items with null EquipmentGroupIDs are
                            // skipped.
                            for (String groupId : groupIds.split(",")) {
                                if (item.EquipmentGroupIDs != null) {
                                    boolean isExist = false;
                                    if (Arrays.stream(item.EquipmentGroupIDs.split(",")).anyMatch(groupId::equals)) {
                                        // Compares the CustomerEquipmentID of entries already
                                        // added with this item's, so an item belonging to several
                                        // requested groups is added only once.
                                        isExist = filteredEquipmentList.stream().filter(x -> Objects.equals(x.CustomerEquipmentID, item.CustomerEquipmentID)).count() > 0;
                                        if (!isExist)
                                            filteredEquipmentList.add(new DropDownEquipment().Item(item.EquipmentID));
                                    }
                                }
                            }
                        }

                        // Both branches install a new DataAdapter, so a filter that matches
                        // nothing leaves an empty suggestion list. If the response itself is null
                        // or empty, the current adapter is kept.
                        if (Helper.IsNotNullList(filteredEquipmentList)) {
                            // DataList is not updated here, so GetValue can still resolve ids for
                            // equipment outside the filtered groups.
                            DataAdapter = new EquipmentAutoCompleteAdapter(App.GetAppContext(), filteredEquipmentList);
                            AutoCompleteControl.setAdapter(DataAdapter);
                            DataAdapter.notifyDataSetChanged();
                        } else {
                            DataAdapter = new EquipmentAutoCompleteAdapter(App.GetAppContext(), new ArrayList<>());
                            AutoCompleteControl.setAdapter(DataAdapter);
                            DataAdapter.notifyDataSetChanged();
                        }
                    }

                    LoadingDialog.HideProgress();
                }
            };
            equipment.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "FilterByEquipmentGroup():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method added to return whether the equipment list has been received
     */
    public boolean GetDataReceived() {
        // Only a successful callback from the Create load sets this to true.
        return this.IsDataReceived;
    }

    /**
     * Method added to retrieve control text
     *
     * @return returns control text
     */
    public String GetText() {
        try {
            // Any exception, such as one thrown before Create has run, makes this return an empty
            // string.
            return this.AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }


    /**
     * Method added to retrieve selected item's value
     *
     * @return returns selected item
     */
    public Long GetValue() {
        try {
            if (Helper.IsNotNullList(DataList)) {
                // Matches the current text case-insensitively against CustomerEquipmentID, and the
                // first match wins. For example, text "ab-1" matches "AB-1" and returns its
                // EquipmentID. It reads the text rather than SelectedEquipment, so a fully typed
                // ID resolves without a tap. The result is 0 when nothing matches, the list is
                // empty, or an error occurs.
                DropDownEquipment model = DataList.stream().filter(x -> Helper.IsNotNullOrEmpty(x.CustomerEquipmentID) && x.CustomerEquipmentID.equalsIgnoreCase(this.AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                return model != null ? model.EquipmentID : 0L;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return 0L;
    }

    public EquipmentModelScanAutoCompeleteAdapter GetWODataAdapter() {
        // Returns null unless the list loaded while CreateWorkOrderFromTemplate was in flContent.
        return WOEquipmentDataAdapter;
    }
}
