/*
 * Provides a material picker that fills a drop-down from an asynchronous material list and maps
 * between shown names and numeric material IDs. A caller constructs the view, then must call
 * Create, which lays out the caption, wires the touch and selection listeners and starts
 * Material.List(). Only the success callback creates DataAdapter, so SetValue(Long) and GetValue
 * see no data until the list has arrived. A stored ID is applied from inside that callback once
 * the items exist. GetValue later matches the typed text back to an item to recover its ID.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import com.gc.qtc.dal.Material;
import com.gc.qtc.data.Adapter.UserControls.MaterialAutoCompleteAdapter;
import com.gc.qtc.databinding.MaterialautocompleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialAutoCompleteControl extends LinearLayout {

    /**
     * Bound in Create; it stays null before then, so the getters and setters rely on their catch
     * blocks if called too early.
     */
    @SuppressLint("StaticFieldLeak")
    private AutoCompleteTextView AutoCompleteControl;

    /**
     * Set only by a drop-down click, so text typed by hand never updates it.
     */
    private DropdownItem SelectedMaterial;
    /**
     * Null until the material list loads; the filtered list it exposes is the pool that
     * SetValue(Long) and GetValue search.
     */
    private MaterialAutoCompleteAdapter DataAdapter;

    /**
     * Passing false to setText stops the new text from refiltering and reopening the drop-down.
     */
    public void SetValue(String material) {
        this.AutoCompleteControl.setText(material, false);
    }

    /**
     * Writes the name of the loaded item whose value parses to materialID, so 42 shows the item
     * whose ItemValue is "42". If no item matches, the text is left as it was. A missing adapter,
     * an empty list, or a null or zero ID clears the text instead. An ItemValue that is not a
     * number throws NumberFormatException, which is logged.
     */
    public void SetValue(Long materialID) {
        try {
            if (this.DataAdapter != null && Helper.IsNotNullList(this.DataAdapter.GetFilteredList())
                    && Helper.IsNotNullOrZero(materialID)) {
                DropdownItem filteredItem = this.DataAdapter.GetFilteredList().stream().filter(f ->
                        Helper.IsNotNullOrEmpty(f.ItemValue) && Long.parseLong(f.ItemValue) == materialID)
                        .findFirst().orElse(null);
                if (filteredItem != null) {
                    AutoCompleteControl.setText(filteredItem.ItemText, false);
                    this.DataAdapter.notifyDataSetChanged();
                }
            } else
                this.AutoCompleteControl.setText("", false);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialAutoCompleteControl", "SetValue():" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public MaterialAutoCompleteControl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run once after construction and before any getter or setter; any exception, for example
     * from a null captionPosition or showDropdown, is logged and skips the remaining steps.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption, Integer captionTextStyle, String captionPosition, Float captionWeight, Float controlWeight,
                       Long materialID, Boolean showDropdown, Handler handler) {
        try {

            MaterialautocompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.materialautocomplete, this, true);

            this.AutoCompleteControl = binding.MaterialAutoComplete;
            LinearLayout inputLayout = binding.MaterialCaptionTextInputLayout;
            View controlLayout = binding.MaterialControlLayout;
            TextView captionText = binding.MaterialCaptionText;
            ImageView dropDownImage = binding.MaterialDropDownImage;

            // Without a caption, the caption view keeps its inflated text and style.
            if (Helper.IsNotNullOrEmpty(caption)) {
                captionText.setText(caption);
                captionText.setTextAppearance(App.GetAppContext(),
                        NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase));
            }

            MarginLayoutParams captionParam = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
            LinearLayout.LayoutParams controlParam = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams textParam = (LinearLayout.LayoutParams) captionText.getLayoutParams();

            // TopLeft stacks the caption above a full-width field. Left splits one row by weight,
            // so captionWeight 1 and controlWeight 2 give the caption one third. Any other
            // position keeps the inflated layout parameters.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                textParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                inputLayout.setOrientation(LinearLayout.VERTICAL);

            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                textParam.width = 0;
                textParam.weight = captionWeight;
                controlParam.width = 0;
                controlParam.weight = controlWeight;
                captionParam.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                inputLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            controlLayout.setLayoutParams(controlParam);
            captionText.setLayoutParams(textParam);
            this.AutoCompleteControl.setDropDownBackgroundDrawable(this.getResources().getDrawable(R.drawable.autocomplete_background));
            this.AutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 starts suggesting after the first typed character.
            this.AutoCompleteControl.setThreshold(1);
            // Returning false lets the field still handle the touch for focus and the cursor. The
            // drop-down is opened on every touch event it receives.
            this.AutoCompleteControl.setOnTouchListener((view, motionEvent) -> {

                AutoCompleteControl.showDropDown();
                return false;
            });
            // When text is present, the adapter's filter is reset first, so the arrow shows the
            // whole list rather than only the current matches.
            dropDownImage.setOnTouchListener((view, motionEvent) -> {

                if (this.DataAdapter != null && this.AutoCompleteControl != null && !this.AutoCompleteControl.getText().toString().isEmpty()) {
                    this.DataAdapter.ResetFilter();
                }
                this.AutoCompleteControl.showDropDown();

                return false;
            });

            if (showDropdown) {
                dropDownImage.setVisibility(VISIBLE);
            }

            // Keeps the picked item and writes its name without refiltering. It then sends an
            // empty message with what = 0 so the owner can react.
            this.AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    this.SelectedMaterial = (DropdownItem) parent.getItemAtPosition(position);
                    this.AutoCompleteControl.setText(SelectedMaterial.ItemText, false);

                    if (handler != null)
                        handler.sendEmptyMessage(0);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MaterialAutoCompleteControl", "materialAutoComplete.setOnItemClickListener():" + ex.getMessage() +
                            ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            Material material = new Material();
            material.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MaterialAutoCompleteControl", "Create()OnFailure:" + error);
                }

                @Override
                public void OnSuccess(Object response) {

                    // Each Material becomes an item with its Name as text and its MaterialID as a
                    // string value; this is the form GetValue parses back.
                    List<Material> materials = (List<Material>) response;
                    if (Helper.IsNotNullList(materials)) {

                        List<DropdownItem> itemList = materials.stream().map(x ->
                                new DropdownItem(x.Name, String.valueOf(x.MaterialID))).collect(Collectors.toList());

                        DataAdapter = new MaterialAutoCompleteAdapter(App.GetAppContext(), itemList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();

                        // Lists shorter than nine items get a height of 60 pixels per item, so 5
                        // items give 300. Longer lists keep the default height.
                        if (materials.size() < 9)
                            AutoCompleteControl.setDropDownHeight(materials.size() * 60);


                        // Applied here because SetValue(Long) clears the text while no adapter
                        // exists.
                        if (Helper.IsNotNullOrZero(materialID)) {
                            SetValue(materialID);
                        }
                    }
                }
            };
            material.List();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialAutoCompleteControl", "Create():Error:" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns "" when reading the field fails, for example before Create.
     */
    public String GetText() {
        try {

            return AutoCompleteControl.getText().toString();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialAutoCompleteControl", "GetValue():" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }

    /**
     * Finds the first item whose text equals the field text, ignoring case, and parses its value.
     * For example, "steel" matches an item "Steel" with value "42" and returns 42. It returns 0
     * when nothing matches, before the list loads, or when parsing fails.
     */
    public Long GetValue() {
        long materialID = 0;
        try {
            if (this.DataAdapter != null && Helper.IsNotNullList(this.DataAdapter.GetFilteredList())) {

                DropdownItem filteredItem = this.DataAdapter.GetFilteredList().stream().filter(f ->
                        Helper.IsNotNullOrEmpty(f.ItemText) && f.ItemText.equalsIgnoreCase(AutoCompleteControl.getText().toString()))
                        .findFirst().orElse(null);
                if (filteredItem != null) {
                    materialID = Long.parseLong(filteredItem.ItemValue);
                }
                return materialID;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialAutoCompleteControl", "GetValue():" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return materialID;
    }
}
