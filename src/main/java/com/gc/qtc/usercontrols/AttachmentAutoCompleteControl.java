/*
 * A labelled attachment picker: an autocomplete field with a caption, a dropdown icon and an
 * optional QR scan control. Create inflates the layout, arranges the caption, wires the touch and
 * click listeners, and asks EquipmentAttachmentsComponent.List() for the attachment list. The
 * result comes back through a callback that installs one of two adapters, chosen by whether the
 * fragment in flContent is AttachmentMove, and then applies the initial value. Create must run
 * before the other methods, since it assigns AutoCompleteControl. GetValue and IsNotNullOrZero map
 * the typed text back to an ID by a case-insensitive match on CustomerAttachmentID in the
 * adapter's filtered list.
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
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.data.Adapter.UserControls.AttachmentAutoCompleteAdapter;
import com.gc.qtc.data.Adapter.UserControls.AttachmentMoveAutoCompleteAdapter;
import com.gc.qtc.databinding.AttachmentautocompleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.Attachment.AttachmentMove;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentAutoCompleteControl extends LinearLayout {
    /**
     * Assigned only in Create; every other method reads it and relies on Create having run first.
     */
    @SuppressLint("StaticFieldLeak")
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Each successful load assigns either this adapter or AttachmentMoveDataAdapter, depending on
     * which fragment is current; the lookups below check this one first.
     */
    private AttachmentAutoCompleteAdapter DataAdapter;
    private AttachmentMoveAutoCompleteAdapter AttachmentMoveDataAdapter;
    /**
     * Set only when the user picks a row from the dropdown. Typing or SetValue never clears it, so
     * it can outlive an edit of the text.
     */
    private EquipmentAttachmentsComponent SelectedAttachment;;

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("SameParameterValue")
    public AttachmentAutoCompleteControl(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    /**
     * Passing false as the filter argument puts the text in without re-running the adapter filter.
     */
    public void SetValue(String text) {
        this.AutoCompleteControl.setText(text,false);
    }

    /**
     * Only DataAdapter's filtered list is searched. For example, entityID 42 matching a row whose
     * CustomerAttachmentID is "A-7" shows "A-7". A non-matching ID leaves the text as it was. A
     * null or zero ID, or a missing adapter or list, takes the else branch, which blanks the text.
     */
    public void SetValue(Long entityID) {
        try {
            if(DataAdapter != null && Helper.IsNotNullList(DataAdapter.GetFilteredList()) && Helper.IsNotNullOrZero(entityID)) {
                EquipmentAttachmentsComponent equipmentAttachmentsComponent = DataAdapter.GetFilteredList().stream()
                        .filter(x -> Helper.IsNotNullOrZero(x.EquipmentAttachmentsComponentID) && x.EquipmentAttachmentsComponentID.equals(entityID)).findFirst().orElse(null);

                if (equipmentAttachmentsComponent != null) {
                    AutoCompleteControl.setText(equipmentAttachmentsComponent.CustomerAttachmentID,false);
                    this.DataAdapter.notifyDataSetChanged();

                }
            }else {
                AutoCompleteControl.setText("",false);
                this.DataAdapter.notifyDataSetChanged();
            }

        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentScan","SetSelectedAttachment():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * captionTextSize is used as a style resource, and captionWeight and controlWeight matter only
     * for the Left caption position. Choosing a row sends message 0 to qrScanHandler when it is
     * not null.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption, Integer captionTextSize, String captionPosition, Float captionWeight, Float controlWeight, Long value, Boolean showDropdown, Boolean showQRCode, boolean isRequired, Handler qrScanHandler,String componentID ) {
        try {

            // attachToRoot is true, so the inflated views become children of this layout.
            AttachmentautocompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.attachmentautocomplete,this,true);
            AutoCompleteControl = binding.attachmentScanControl;
            LinearLayout AutoCompleteLayout = binding.attachmentScanLayout;
            View AutoCompleteControlLayout = binding.attachmentScanControlLayout;
            TextView CaptionText = binding.attachmentScanCaptionText;
            ImageView DropDownImage = binding.attachmentScandropdownImage;
            QRCodeControl _AttachmentAutoCompleteQRCodeControl = binding.attachmentScanAutoCompleteQRCodeControl;

            // Use the component ID as the view ID
            if(Helper.IsNotNullOrEmpty(componentID) && !Helper.EqualsIgnoreCase(componentID,"0")) {
                this.setId(Integer.parseInt(componentID));
            }
            // The caption's text appearance comes from the captionTextSize style resource, with
            // TextSmallNormalBase given as the default.
            CaptionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextSize,R.style.TextSmallNormalBase));
            CaptionText.setText(caption);
            // A required field replaces the plain caption with the mandatory form of the label.
            if(isRequired){
                CaptionText.setText(Helper.GetMandatoryLabel(caption));
            }
            LinearLayout.LayoutParams layoutParamsLayout = (LinearLayout.LayoutParams) AutoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams layoutParamsControl = (LinearLayout.LayoutParams) AutoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams layoutParamsCaption = (LinearLayout.LayoutParams) CaptionText.getLayoutParams();

            // TopLeft stacks the caption above a full-width field and hides the caption when it is
            // empty. Left puts both in one row, with zero widths so the weights split the space;
            // for example 0.3 and 0.7 give 30% and 70%. Any other value keeps the layout's own
            // parameters. A null captionPosition throws and is logged.
            if(captionPosition.equals(Constants.CaptionPosition.TopLeft.name())){
                layoutParamsControl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsCaption.width = ViewGroup.LayoutParams.MATCH_PARENT;
                AutoCompleteLayout.setOrientation(LinearLayout.VERTICAL);
                if(Helper.IsNullOrEmpty(caption)) {
                    CaptionText.setVisibility(View.GONE);
                }
            } else if(captionPosition.equals(Constants.CaptionPosition.Left.name())){
                layoutParamsCaption.width = 0;
                layoutParamsCaption.weight = captionWeight;
                layoutParamsControl.width = 0;
                layoutParamsControl.weight = controlWeight;
                layoutParamsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                AutoCompleteLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Setting the edited params back on the views makes them take effect.
            AutoCompleteControlLayout.setLayoutParams(layoutParamsControl);
            CaptionText.setLayoutParams(layoutParamsCaption);
            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // With a threshold of 1, suggestions are offered once one character has been typed.
            AutoCompleteControl.setThreshold(1);

            // Returning false lets the touch reach the text field as usual (focus, cursor), while
            // the dropdown is forced open.
            AutoCompleteControl.setOnTouchListener((view, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            // The icon uses the same fragment test as OnSuccess, so it calls ResetFilter on the
            // adapter that is actually attached. It does this only when the field has text, and
            // then opens the dropdown.
            DropDownImage.setOnTouchListener((view, motionEvent) -> {
                // This cast relies on App.GetAppContext() returning the hosting AppCompatActivity.
                AppCompatActivity activity = (AppCompatActivity) App.GetAppContext();
                Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
                if(currentFragment instanceof AttachmentMove) {
                    if(AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty() && this.AttachmentMoveDataAdapter != null) {
                        this.AttachmentMoveDataAdapter.ResetFilter();
                    }
                }
                else {
                    if(AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty() && this.DataAdapter != null) {
                        this.DataAdapter.ResetFilter();
                    }
                }
                AutoCompleteControl.showDropDown();
                return false;
            });
            if(showDropdown) {
                DropDownImage.setVisibility(View.VISIBLE);
            }
            // The picked row is kept in SelectedAttachment for IsNotNullOrZero. Its
            // CustomerAttachmentID is shown without re-filtering.
            AutoCompleteControl.setOnItemClickListener((adapterView, view, i, l) -> {
                try{
                    SelectedAttachment = (EquipmentAttachmentsComponent) adapterView.getItemAtPosition(i);
                    AutoCompleteControl.setText(SelectedAttachment.CustomerAttachmentID,false);
                    if(qrScanHandler != null) {
                        qrScanHandler.sendEmptyMessage(0);
                    }
                }
                catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AttachmentAutoCompleteControl","attachmentScanAutoComplete.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            if(showQRCode) {
                _AttachmentAutoCompleteQRCodeControl.setVisibility(View.VISIBLE);
                // The QR control is created with the same componentID that was used as this view's
                // ID.
                _AttachmentAutoCompleteQRCodeControl.Create(Constants.EntityType.Attachment,componentID);
                _AttachmentAutoCompleteQRCodeControl.setOnClickListener(view -> _AttachmentAutoCompleteQRCodeControl.StartQRCodeScan());
            }
            // Adapters and the initial value are set only in OnSuccess. Until then both adapters
            // are null and GetValue returns 0.
            EquipmentAttachmentsComponent equipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
            equipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                @SuppressWarnings("unchecked")
                @Override
                public void OnSuccess(Object result) {
                    List<EquipmentAttachmentsComponent> equipmentAttachmentList = (List<EquipmentAttachmentsComponent>)result;
                    // A null or empty result installs no adapter and leaves the field without
                    // suggestions.
                    if (Helper.IsNotNullList(equipmentAttachmentList))
                    {
                        AppCompatActivity activity = (AppCompatActivity) App.GetAppContext();
                        Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
                        if(currentFragment instanceof AttachmentMove) {
                            AttachmentMoveDataAdapter = new AttachmentMoveAutoCompleteAdapter(App.GetAppContext(), equipmentAttachmentList);
                            AutoCompleteControl.setAdapter(AttachmentMoveDataAdapter);
                            AttachmentMoveDataAdapter.notifyDataSetChanged();
                        }
                        else {
                            DataAdapter = new AttachmentAutoCompleteAdapter(App.GetAppContext(), equipmentAttachmentList);
                            AutoCompleteControl.setAdapter(DataAdapter);
                            DataAdapter.notifyDataSetChanged();
                        }
                        // The value is applied after the adapter exists, because SetValue(Long)
                        // searches DataAdapter's list.
                        if ( Helper.IsNotNullOrZero(value))
                        {
                            SetValue(value);
                        }
                    }
                }

                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AttachmentAutoCompleteControl", "Create()OnFailure:"+message);
                }
            };
            equipmentAttachmentsComponent.List();

        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentAutoCompleteControl","Create():Error:"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }


    }
    /**
     * Returns "" if reading the field throws, for example before Create has run.
     */
    public String GetText() {
        try {
            return this.AutoCompleteControl.getText().toString();
        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentAutoCompleteControl","GetValue():"+ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }

    /**
     * The typed text is compared case-insensitively, so "a-7" matches the row "A-7" and returns
     * its ID. If DataAdapter has a list, its result is final even when nothing matches. The move
     * adapter is consulted only when DataAdapter or its list is null. Returns 0 when no row
     * matches or no adapter is loaded.
     */
    public Long GetValue() {
        Long selectedAttachmentID = 0L;
        try {
            if(DataAdapter != null && DataAdapter.GetFilteredList() != null) {
                EquipmentAttachmentsComponent tempComponent = DataAdapter.GetFilteredList().stream()
                        .filter(x -> Helper.IsNotNullOrEmpty(x.CustomerAttachmentID) && x.CustomerAttachmentID.equalsIgnoreCase(this.AutoCompleteControl.getText().toString())).findFirst().orElse(null);

                if (tempComponent != null) {
                    return tempComponent.EquipmentAttachmentsComponentID.longValue();
                }
                else {
                    return 0L;
                }
            }
            if(AttachmentMoveDataAdapter != null && AttachmentMoveDataAdapter.GetFilteredList() != null) {
                EquipmentAttachmentsComponent tempComponent = AttachmentMoveDataAdapter.GetFilteredList().stream()
                        .filter(x -> Helper.IsNotNullOrEmpty(x.CustomerAttachmentID) && x.CustomerAttachmentID.equalsIgnoreCase(this.AutoCompleteControl.getText().toString())).findFirst().orElse(null);

                if (tempComponent != null) {
                    return tempComponent.EquipmentAttachmentsComponentID.longValue();
                }
                else {
                    return 0L;
                }
            }
        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentAutoCompleteControl","GetValue():"+ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
        return selectedAttachmentID;
    }

    /**
     * A dropdown pick with a positive ID and non-empty text is enough to return true, even if the
     * text was edited afterwards. Otherwise this uses the same lookup order as GetValue: true only
     * when a row's CustomerAttachmentID equals the text, ignoring case.
     */
    public boolean IsNotNullOrZero() {
        boolean isNotNullOrZero = false;
        try {
            if(AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty() && SelectedAttachment != null && SelectedAttachment.EquipmentAttachmentsComponentID > 0) {
                return true;
            }
            if(DataAdapter != null && DataAdapter.GetFilteredList() != null) {
                EquipmentAttachmentsComponent tempComponent = DataAdapter.GetFilteredList().stream()
                        .filter(x -> Helper.IsNotNullOrEmpty(x.CustomerAttachmentID) && x.CustomerAttachmentID.equalsIgnoreCase(this.AutoCompleteControl.getText().toString())).findFirst().orElse(null);

                if (tempComponent != null) {
                    return true;
                }
                else {
                    return false;
                }
            }
            if(AttachmentMoveDataAdapter != null && AttachmentMoveDataAdapter.GetFilteredList() != null) {
                EquipmentAttachmentsComponent tempComponent = AttachmentMoveDataAdapter.GetFilteredList().stream()
                        .filter(x -> Helper.IsNotNullOrEmpty(x.CustomerAttachmentID) && x.CustomerAttachmentID.equalsIgnoreCase(this.AutoCompleteControl.getText().toString())).findFirst().orElse(null);

                if (tempComponent != null) {
                    return true;
                }
                else {
                    return false;
                }
            }
        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentAutoCompleteControl","IsNotNullOrZero():"+ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
        return isNotNullOrZero;
    }
}
