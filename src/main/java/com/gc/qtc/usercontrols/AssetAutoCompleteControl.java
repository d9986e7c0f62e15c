/*
 * Builds a captioned asset picker: an AutoCompleteTextView backed by an AssetAutoCompleteAdapter,
 * with an optional dropdown button and QR scan control, laid out by caption position. Create
 * inflates the layout, wires the listeners and starts an asynchronous DropDownAsset.List() load.
 * The load's callback installs the adapter, sets IsDataReceived and applies any initial asset id.
 * Picking from the list stores SelectedAsset and notifies the caller's Handler. The field text,
 * SelectedAsset and the adapter's filtered list are the shared state that GetText, GetValue and
 * IsNotNullOrZero read to turn the shown display name back into an asset id.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownAsset;
import com.gc.qtc.data.Adapter.UserControls.AssetAutoCompleteAdapter;
import com.gc.qtc.databinding.AssetscanAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetAutoCompleteControl extends LinearLayout {
    /**
     * The text field from the inflated layout; it stays null until Create assigns it, so the other
     * methods depend on Create having run first.
     */
    @SuppressLint("StaticFieldLeak")
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Created only when the asset list arrives non-empty. If the load fails or returns nothing it
     * stays null, and then SetValue(Long) blanks the text and GetValue returns 0.
     */
    private AssetAutoCompleteAdapter DataAdapter;
    /**
     * Set true by any successful load callback, with or without rows; a failed load leaves it
     * false.
     */
    private boolean IsDataReceived = false;
    /**
     * Assigned only by a list item click, so typing a name without picking it leaves the previous
     * asset here.
     */
    private DropDownAsset SelectedAsset;

    // region Constructor
    @SuppressLint("ClickableViewAccessibility")
    public AssetAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // endregion

    // region SetValue
    public void SetValue(String displayText) {
        // Passing false to setText stops the AutoCompleteTextView from filtering and opening its
        // dropdown for the new text; this throws if Create has not run.
        AutoCompleteControl.setText(displayText, false);
    }

    public void SetValue(Long id) {
        try {
            // Without an adapter, with an empty filtered list, or with an id that fails the Helper
            // check, the text is cleared. An id that is simply absent from the list leaves the
            // text as it was.
            if (DataAdapter != null && Helper.IsNotNullList(DataAdapter.GetFilteredList()) && Helper.IsNotNullOrZero(id)) {
                // The first asset with a matching AssetID wins; e.g. id 42 shows the DisplayName
                // of the first entry whose AssetID is 42.
                DropDownAsset assetItem = DataAdapter.GetFilteredList().stream().filter(a -> Helper.IsNotNullOrZero(a.AssetID) && a.AssetID == id).findFirst().orElse(null);
                if (assetItem != null) {
                    AutoCompleteControl.setText(assetItem.DisplayName, false);
                    DataAdapter.notifyDataSetChanged();
                }
            } else {
                AutoCompleteControl.setText("", false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "SetValue():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    // region Create
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String hintText, Integer hintTextAppearance,
                       String alignment, Float ratioHint, Float width,
                       Long value,
                       boolean isMandatory,
                       Boolean hasDropdownButton,
                       Boolean hasQRCode,
                       Handler handler,
                       String controlId) {
        try {
            // Inflates into this view and attaches the result, so the bound child views read below
            // exist from here on.
            AssetscanAutocompleteBinding root = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.assetscan_autocomplete, this, true);

            AutoCompleteControl = root.assetScanControl;
            LinearLayout assetscanAutocompleteLayout = root.assetScanLayout;
            View autoCompleteControlLayout = root.assetScanControlLayout;
            TextView autoCompleteCaptionTextView = root.assetScanCaptionText;
            ImageView dropDownImage = root.assetScandropdownImage;

            QRCodeControl assetScanAutoCompleteQRCodeControl = root.assetScanAutoCompleteQRCodeControl;
            // An empty controlId or "0" leaves the view id unset. A non-numeric id makes parseInt
            // throw, which the outer catch logs, abandoning the rest of Create.
            if (Helper.IsNotNullOrEmpty(controlId) && !Helper.EqualsIgnoreCase(controlId, "0")) {
                this.setId(Integer.parseInt(controlId));
            }

            //Hint text and its alignment
            if (Helper.IsNotNullOrEmpty(hintText)) {
                autoCompleteCaptionTextView.setText(hintText);
                // Appearance is applied only when a hint is given, with TextSmallNormalBase passed
                // to NullDefaults.orDefault as the fallback style.
                autoCompleteCaptionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(hintTextAppearance, R.style.TextSmallNormalBase));
            }

            if (isMandatory) {
                // Runs after the hint step, so for mandatory fields the GetMandatoryLabel text
                // replaces the plain hint, even when hintText is empty.
                autoCompleteCaptionTextView.setText(Helper.GetMandatoryLabel(hintText));
            }

            // style layout based on caption position and width
            LinearLayout.LayoutParams assetscanAutocompleteLayoutParam = (LayoutParams) assetscanAutocompleteLayout.getLayoutParams();
            LayoutParams controlLayoutParam = (LayoutParams) autoCompleteControlLayout.getLayoutParams();
            LayoutParams captionParam = (LayoutParams) autoCompleteCaptionTextView.getLayoutParams();

            // alignment must not be null. Any value other than TopLeft or Left sets the layout
            // parameters back unchanged.
            if (alignment.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                assetscanAutocompleteLayout.setOrientation(LinearLayout.VERTICAL);

                // Only the top-caption layout hides an empty caption; the Left layout keeps its
                // weighted slot.
                if (Helper.IsNullOrEmpty(hintText)) {
                    autoCompleteCaptionTextView.setVisibility(GONE);
                }

            } else if (alignment.equals(Constants.CaptionPosition.Left.name())) {
                // A width of 0 with weights makes caption and field share the row in the ratio
                // ratioHint:width; e.g. 1 and 3 give the caption a quarter of the space they
                // split.
                captionParam.width = 0;
                captionParam.weight = ratioHint;
                controlLayoutParam.width = 0;
                controlLayoutParam.weight = width;
                assetscanAutocompleteLayoutParam.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                assetscanAutocompleteLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // The edited params are set back on the views so the new widths and weights take
            // effect.
            autoCompleteControlLayout.setLayoutParams(controlLayoutParam);
            autoCompleteCaptionTextView.setLayoutParams(captionParam);
            // style layout based on caption position and width

            // dropdown appearance
            AutoCompleteControl.setDropDownBackgroundDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Suggestions start after a single typed character.
            AutoCompleteControl.setThreshold(1);
            // dropdown appearance

            AutoCompleteControl.setOnTouchListener((v, event) -> {
                // Any touch opens the dropdown. Returning false leaves the touch to the field's
                // normal handling, such as focus and cursor placement.
                AutoCompleteControl.showDropDown();
                return false;
            });

            dropDownImage.setOnTouchListener((v, event) -> {
                // When the field holds text, the adapter's ResetFilter runs before the list opens;
                // with empty text the filter is left as it is.
                if (DataAdapter != null && AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty()) {
                    DataAdapter.ResetFilter();
                }

                AutoCompleteControl.showDropDown();
                return false;
            });

            // hasDropdownButton is unboxed here, so it must not be null; when false, the button
            // keeps its layout's visibility.
            if (hasDropdownButton) {
                dropDownImage.setVisibility(VISIBLE);
            }

            // on selection of an item
            AutoCompleteControl.setOnItemClickListener((parent, v, position, id) -> {
                try {
                    // Reads the clicked DropDownAsset from the adapter and keeps it for
                    // IsNotNullOrZero.
                    SelectedAsset = (DropDownAsset) parent.getItemAtPosition(position);
                    AutoCompleteControl.setText(SelectedAsset.DisplayName, false);
                    // raise on changed event on selection
                    if (handler != null) {
                        // The message, with what set to 0, carries no asset; the selection has to
                        // be read back through GetValue or GetText.
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "assetScanAutoComplete.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // on selection of an item end

            if (hasQRCode) {
                assetScanAutoCompleteQRCodeControl.setVisibility(VISIBLE);
                // The QR control is set up for the Asset entity type and this control's id, and a
                // click on it starts a scan.
                assetScanAutoCompleteQRCodeControl.Create(Constants.EntityType.Asset, controlId);
                assetScanAutoCompleteQRCodeControl.setOnClickListener(a -> {
                    try {
                        assetScanAutoCompleteQRCodeControl.StartQRCodeScan();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }

            // load asset list
            DropDownAsset dropDownAsset = new DropDownAsset();
            // The callback is assigned before List() starts the load, which reports back through
            // it.
            dropDownAsset.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {
                    List<DropDownAsset> assetList = (List<DropDownAsset>) response;
                    if (Helper.IsNotNullList(assetList)) {
                        // Data counts as received on any successful response, even an empty list,
                        // so GetDataReceived separates a finished load from a pending or failed
                        // one.
                        IsDataReceived = true;
                        DataAdapter = new AssetAutoCompleteAdapter(App.GetAppContext(), assetList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();
                        // The initial value can only be applied now, because SetValue(Long) looks
                        // the id up in the adapter that was just created.
                        if (Helper.IsNotNullOrZero(value)) {
                            SetValue(value);
                        }
                    } else {
                        IsDataReceived = true;
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // A failure only logs; IsDataReceived stays false and no adapter is set.
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "Create()OnFailure:" + errorMessage);
                }
            };

            dropDownAsset.List();
            // load asset list end
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    // endregion

    ////////////// Getter Methods/Action //////////////

    // region GetDataReceived
    public boolean GetDataReceived() {
        // True once the asset load has answered successfully, as set in the callback inside
        // Create.
        return IsDataReceived;
    }
    // region GetDataReceived End

    // region GetValue
    public String GetText() {
        // Returns the raw field text, or an empty string if reading it throws, e.g. before Create
        // has run.
        String value = "";
        try {
            value = AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return value;
    }

    public Long GetValue() {
        try {
            if (DataAdapter != null && DataAdapter.GetFilteredList() != null) {
                // Maps the shown text back to an id: the first asset in the filtered list whose
                // DisplayName equals the text ignoring case, so "pump 1" matches "Pump 1". No
                // match gives 0L.
                DropDownAsset assetItem = DataAdapter.GetFilteredList().stream().filter(entity -> Helper.IsNotNullOrEmpty(entity.DisplayName) && entity.DisplayName.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                if (assetItem != null) {
                    return assetItem.AssetID;
                } else {
                    return 0L;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Also reached when there is no adapter or list yet, so callers get 0 rather than null.
        return 0L;
    }
    // region GetValue End

    // region IsNotNullOrZero
    public boolean IsNotNullOrZero() {
        try {
            // A picked asset with a positive id counts only while the field is non-empty.
            // Otherwise the answer falls back to the name lookup in GetValue, which also covers
            // typed or programmatically set text.
            if (AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty() &&
                    SelectedAsset != null && SelectedAsset.AssetID > 0
            ) {
                return true;
            } else return Helper.IsNotNullOrZero(GetValue());

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetAutoCompleteControl", "IsNotNullOrZero():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return false;
    }
    // region IsNotNullOrZero End

    ////////////// Getter Methods/Action  End //////////////
}
