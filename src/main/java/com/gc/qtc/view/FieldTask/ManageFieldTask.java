/*
 * Builds a page for creating a new field task assigned to the current user. onCreateView inflates
 * the layout, creates an entity type chooser and one entry control per entity type, and wires the
 * SAVE and CANCEL buttons. Changing the type through handler1 hides every entry control, shows the
 * matching one, clears EntityID and EntityName, and hides the shop and jobsite pickers for the
 * shop and jobsite types. When the fragment arguments carry an equipment as JSON, the entity is
 * fixed to that equipment and the chooser is hidden. SAVE copies the id and text of the chosen
 * type's control into EntityID and EntityName, requires a nonzero id and a summary, fills an open
 * FieldTask and stores it, and the store callback navigates onward; the public scan callbacks look
 * up a scanned id and show its name in the matching control or report a wrong scan.
 */
package com.gc.qtc.view.FieldTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagefieldtaskBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.ShopAutoCompleteControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * The API N floor matches the use of Collection.stream() and Iterable.forEach with lambdas, which
 * need API 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageFieldTask extends Fragment {

    /**
     * Filled by DataBindingUtil.inflate in onCreateView. Every control field below is taken from
     * it there, and the scan callbacks use those fields, so they need onCreateView to have run
     * first.
     */
    private ManagefieldtaskBinding FieldTaskManageBinding;

    /**
     * One entry control per entity type plus the chooser, pickers and text areas. Only the control
     * that matches the selected type is left visible by handler1, and the save handler reads only
     * that type's control.
     */
    private EntityTypeSingleSelect EntityTypeSelectControl;
    private GeofenceSingleSelect JobsitePickerControl;
    private ShopSingleSelect ShopSelectControl;
    private TextInputControl SummaryTextAreaControl;
    private TextAreaControl DescriptionTextAreaControl;
    private AssetAutoCompleteControl AssetScanControl;
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private AttachmentAutoCompleteControl AttachmentScanControl;
    private GeofenceAutoCompleteControl GeofenceAutocompleteControl;
    private ShopAutoCompleteControl ShopAutocompleteControl;
    private FuelMeterAutoCompleteControl FuelMeterScanControl ;
    private FuelControllerAutoCompleteControl FuelControllerScanControl ;
    private FuelTankAutoCompleteControl FuelTankScanControl;
    private FuelStationAutoCompleteControl FuelStationScanControl;
    private FuelPumpAutoCompleteControl FuelPumpScanControl;

    /**
     * Choices for EntityTypeSelectControl, built in onCreateView from every
     * Constants.FieldTaskEntityType constant in declaration order.
     */
    private List<DropdownItem> EntityTypeList = new ArrayList<>();
    /**
     * Zero means no entity has been chosen yet. The value is filled from the bundle or at save
     * time, and cleared when the entity type changes.
     */
    private long EntityID = 0;
    /**
     * Display text of the chosen entity, kept beside EntityID and sent as the task's EntityName;
     * handler1 clears it together with EntityID.
     */
    private String EntityName = "";

    //region    callbacks
    public void AssetScanCallBack(Long assetID) {
        // The asset lookup is synchronous: Item(assetID) returns the record, and a record counts
        // as found only when its AssetID is nonzero. A null or zero id and an unknown asset both
        // end the same way, with an empty control and the same error dialog.
        try {
            if (Helper.IsNotNullOrZero(assetID)) {
                Asset asset = new Asset().Item(assetID);
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    AssetScanControl.SetValue(asset.DisplayName);
                } else {
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper equipment or sync and try again."));
                }
            } else {
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper equipment or sync and try again."));

            }
        } catch (Exception ex) {
            // Exceptions are only logged, so the control keeps whatever text it had before the
            // failure.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Unlike the asset lookup, this one is asynchronous: the id goes on a blank component, the
     * result arrives in CallBack, and the control shows the attachment's CustomerAttachmentID on
     * success. A failed lookup is only logged and leaves the control's text unchanged.
     */
    public void AttachmentScanCallBack(Long attachmentID) {
        try {
            if (Helper.IsNotNullOrZero(attachmentID)) {
                EquipmentAttachmentsComponent equipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                equipmentAttachmentsComponent.EquipmentAttachmentsComponentID = attachmentID;
                equipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errMessage) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "AttachmentScanCallBack():" + errMessage);
                    }

                    @Override
                    public void OnSuccess(Object obj) {
                        EquipmentAttachmentsComponent equipmentAttachment = (EquipmentAttachmentsComponent) obj;
                        // A returned object with a null or zero id is handled like a wrong scan,
                        // clearing the control before the dialog.
                        if (equipmentAttachment != null && Helper.IsNotNullOrZero(equipmentAttachment.EquipmentAttachmentsComponentID)) {
                            AttachmentScanControl.SetValue(equipmentAttachment.CustomerAttachmentID);
                        } else {
                            AttachmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }
                };
                // Item() must follow the CallBack assignment, since the result is delivered only
                // through that callback.
                equipmentAttachmentsComponent.Item();
            } else {
                AttachmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Same asynchronous pattern as the attachment lookup, with a progress dialog around it. The
     * dialog is shown only when a lookup really starts, and both callback branches hide it.
     */
    public void EquipmentScanCallBack(Long equipmentID) {
        try {
            if (Helper.IsNotNullOrZero(equipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "EquipmentScanCallBack()OnFailure:" + errMessage);
                    }

                    @Override
                    public void OnSuccess(Object obj) {
                        Equipment Equipmentitem = (Equipment) obj;
                        LoadingDialog.HideProgress();
                        // Found means a non-null result with a nonzero EquipmentID; the control
                        // then shows the customer equipment id, not the numeric id.
                        if (Equipmentitem != null && !Helper.IsNullOrZero(Equipmentitem.EquipmentID)) {
                            EquipmentScanControl.SetValue(Equipmentitem.CustomerEquipmentID);
                        } else {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                equipment.Item();
            } else {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The id is a primitive long, so there is no null case; zero and negative ids go straight to
     * the error. A valid id loads the whole tank list with List() and picks the tank whose
     * EquipmentID matches.
     */
    public void FuelTankScanCallBack(long tankEquipmentID) {
        try {
            if (tankEquipmentID > 0) {
                FuelSystemTank fuelSystemTank = new FuelSystemTank();
                fuelSystemTank.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errMessage) {
                        Constants.AlertType alertType = Constants.AlertType.Error;
                        Helper.WriteToLog(alertType, "FuelTankAutoCompleteControl", "Create()OnFailure:" + errMessage);
                        String message = "You have scanned wrong tank, please scan proper tank or sync and try again.";
                        MessageBox.ShowCustomDialog(alertType, Helper.GetLabelFromEnglishText(message));
                    }

                    @Override
                    public void OnSuccess(Object obj) {
                        List<FuelSystemTank> selectedTanks = (List<FuelSystemTank>) obj;

                        // A null or empty list shows nothing at all; a list without a match shows
                        // the wrong tank dialog and leaves the control's text as it was.
                        if (selectedTanks != null && selectedTanks.size() > 0) {
                            // First match wins. Example: scanning 42 against tanks with
                            // EquipmentIDs 7, null and 42 skips the null one through the null
                            // check and selects the third, whose Name goes into the control.
                            FuelSystemTank selectedTankDetail = selectedTanks.stream().filter(tank ->
                                    tank.EquipmentID != null && tank.EquipmentID == tankEquipmentID).findFirst().orElse(null);
                            if (selectedTankDetail != null) {
                                FuelTankScanControl.SetValue(selectedTankDetail.Name);
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                            }

                        }
                    }
                };
                // List() runs after CallBack is set so the tank list reaches OnSuccess.
                fuelSystemTank.List();
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "FuelPumpScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion callbacks


    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception below is logged and the root view is still returned, so the page can
        // appear with only part of its setup done.
        try {
            // Shown at the start and hidden at the end of this method; the equipment poller below
            // shows it again afterwards until the equipment data is in.
            LoadingDialog.ShowProgress("");
            // attachToParent is false because the fragment hands the root back to the framework,
            // which attaches it.
            FieldTaskManageBinding = DataBindingUtil.inflate(inflater, R.layout.managefieldtask, container, false);
            Helper.SetPageHeader(FieldTaskManageBinding.getRoot(), Helper.GetLabelFromEnglishText("Add Field Task"), "Field Task", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // On phones the entity label and entry control are stacked vertically at full width
            // instead of sitting side by side.
            if (!Helper.IsTabletDevice()) {
                FieldTaskManageBinding.FieldTaskEntityLayout.setOrientation(LinearLayout.VERTICAL);
                FieldTaskManageBinding.selectEntityLabel.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                FieldTaskManageBinding.EntityControlLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            //region initialize control
            AssetScanControl = FieldTaskManageBinding.assetScan;
            // Each entry control is created with an empty caption, so the label above the entity
            // area serves as its caption.
            AssetScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, false,
                    false,true,null,"");
            EquipmentScanControl = FieldTaskManageBinding.equipmentScan;

            EquipmentScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,0L, false,
                    true,false,null,"0");

            // Created on the thread running onCreateView, so the polling runnable and the progress
            // calls it makes run on that same thread.
            final Handler handler = new Handler();
            //region keep the progress dialog shown until the equipment data has been received
            final int[] MaxWaitLoopCounter = {0};
            // The counter is a one-element array because the anonymous Runnable can only capture
            // effectively final locals, and the array lets run() increment it. Trace: the first
            // check runs at 1 s; the post-increment compares the old value, so values 0 to 9 each
            // re-post, giving up to eleven checks and a final hide at about 11 s.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Once the page's view is gone, polling stops without re-posting and without
                    // touching the dialog.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    // This polls once a second, for about ten tries and only while the page's view
                    // exists, until the equipment control reports its data has loaded. It then
                    // hides the progress after a further 1500 ms (or at once after the last try).
                    // It re-shows the progress if something hid it, because onCreateView hides it
                    // at its end, long before the data arrives.
                    if (EquipmentScanControl.GetDataReceived()) {
                        // Drops any pending post of this runnable so that no further polling
                        // happens once data has arrived.
                        handler.removeCallbacks(this);
                        // This local handler hides the outer one; it only delays the final hide by
                        // 1500 ms.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            LoadingDialog.HideProgress();
                        }, 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);
            //endregion keep the progress dialog shown
            AttachmentScanControl = FieldTaskManageBinding.attachmentScan;
            // Created with the same caption, style and caption position as the other entry
            // controls; all of them start hidden or shown according to the type chosen later.
            AttachmentScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, false,
                    true,false,null,"");
            GeofenceAutocompleteControl = FieldTaskManageBinding.jobsiteScan;
            // The geofence and shop entry controls take an int 0 where the scan controls above
            // take 0L.
            GeofenceAutocompleteControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0, false,null);

            ShopAutocompleteControl = FieldTaskManageBinding.shopScan;
            ShopAutocompleteControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0, false,null);

            FuelControllerScanControl = FieldTaskManageBinding.fuelControllerScan;
            FuelControllerScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, false,null);
            FuelTankScanControl = FieldTaskManageBinding.fuelTankScan;
            FuelTankScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,true,false,0L,null,0l);

            FuelPumpScanControl = FieldTaskManageBinding.fuelPumpScan;
            FuelPumpScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, false,0L,null);

            FuelStationScanControl = FieldTaskManageBinding.fuelStationScan;
            FuelStationScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,null);

            FuelMeterScanControl = FieldTaskManageBinding.fuelMeterScan;
            FuelMeterScanControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, false,null);

            // The picker shows its own "Jobsite" caption to the left, unlike the entry controls.
            JobsitePickerControl = FieldTaskManageBinding.FielTaskJobsiteSelectControl;
            JobsitePickerControl.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,  0,false
                    ,new Handler(msg -> {
                        return false;
                    }));

            ShopSelectControl = FieldTaskManageBinding.FielTaskShopSelectControl;
            // The shop picker gets no handler, so choosing a shop triggers nothing here; its value
            // is read only at save time.
            ShopSelectControl.Create("Shop", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, null);

            SummaryTextAreaControl = FieldTaskManageBinding.FielTaskSummaryTextArea;
            // The summary is required: the save handler refuses a null or empty value.
            SummaryTextAreaControl.Create("Summary", "", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", true,false,null);

            DescriptionTextAreaControl = FieldTaskManageBinding.FielTaskDescriptionTextArea;
            // Tablets place the caption to the left, phones above the field, matching the phone
            // stacking done earlier.
            DescriptionTextAreaControl.Create("Description", R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "",
                    "",false,false,false,1000,null);
            //endregion initialize control
            SpannableStringBuilder text = new SpannableStringBuilder("Enter or Scan Entity *");
            // The string is 22 characters long, so the span from index 20 covers the space and the
            // closing asterisk; only " *" is enlarged 1.5 times and coloured.
            text.setSpan(new RelativeSizeSpan(1.5f), 20, text.length(), 0);
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 20, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            FieldTaskManageBinding.selectEntityLabel.setText(text);
            // Each DropdownItem gets the type's GetValue first and its GetKey second; handler1
            // matches the chooser's text against GetValue, while the save switch reads the
            // two-letter codes that SetValue receives through GetKey.
            EnumSet.allOf(Constants.FieldTaskEntityType.class).forEach(item -> {
                EntityTypeList.add(new DropdownItem(item.GetValue(), item.GetKey()));
            });

            //region entity type selection control
            Handler handler1 = new Handler(msg -> {
                // Called through the handler passed to EntityTypeSelectControl.Create. It hides
                // all ten entry controls and then shows at most one, so a text that matches no
                // type leaves every entry control hidden.
                String SelectedEntityType = EntityTypeSelectControl.GetText();
                AssetScanControl.setVisibility(View.GONE);
                EquipmentScanControl.setVisibility(View.GONE);
                AttachmentScanControl.setVisibility(View.GONE);
                GeofenceAutocompleteControl.setVisibility(View.GONE);
                ShopAutocompleteControl.setVisibility(View.GONE);
                FuelMeterScanControl.setVisibility(View.GONE);
                FuelControllerScanControl.setVisibility(View.GONE);
                FuelTankScanControl.setVisibility(View.GONE);
                FuelStationScanControl.setVisibility(View.GONE);
                FuelPumpScanControl.setVisibility(View.GONE);
                // An entity taken for the previous type is not one of the new type.
                EntityID = 0;
                EntityName = "";

                // The comparisons ignore case, and the first match in this chain decides which
                // control becomes visible.
                if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Asset.GetValue())) {
                    AssetScanControl.setVisibility(View.VISIBLE);
                } else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Equipment.GetValue())) {
                    EquipmentScanControl.setVisibility(View.VISIBLE);
                } else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Attachment.GetValue())) {
                    AttachmentScanControl.setVisibility(View.VISIBLE);
                } else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Jobsite.GetValue())) {
                    GeofenceAutocompleteControl.setVisibility(View.VISIBLE);
                } else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Shop.GetValue())) {
                    ShopAutocompleteControl.setVisibility(View.VISIBLE);
                }
                else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.FuelMeter.GetValue())) {
                    FuelMeterScanControl.setVisibility(View.VISIBLE);
                }
                else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.FuelController.GetValue())) {
                    FuelControllerScanControl.setVisibility(View.VISIBLE);
                }
                else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.FuelTank.GetValue())) {
                    FuelTankScanControl.setVisibility(View.VISIBLE);
                }

                else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.FuelStation.GetValue())) {
                    FuelStationScanControl.setVisibility(View.VISIBLE);
                }

                else if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.FuelPump.GetValue())) {
                    FuelPumpScanControl.setVisibility(View.VISIBLE);
                }

                //if entity type is shop or jobsite, the Jobsite and shop pickers should not be visible
                if (SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Shop.GetValue()) || SelectedEntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Jobsite.GetValue())) {
                    ShopSelectControl.setVisibility(View.GONE);
                    JobsitePickerControl.setVisibility(View.GONE);
                } else {
                    ShopSelectControl.setVisibility(View.VISIBLE);
                    JobsitePickerControl.setVisibility(View.VISIBLE);
                }
                // Returning false lets the Handler carry on to its own handleMessage after this
                // callback.
                return false;
            });
            // The field is assigned before Create so handler1 can read it even if Create sends a
            // message straight away.
            EntityTypeSelectControl = FieldTaskManageBinding.FielTaskEntitySelectControl;
            EntityTypeSelectControl.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,  true,"",
                    handler1, EntityTypeList);
            //endregion entity type selection control

            //region get selected equipment/entity details from bundle
            Bundle bundle = getArguments();
            // The arguments are optional; without them the page opens in free-choice mode through
            // the else branch further down.
            if (bundle != null) {
                try {
                    // Only the Equipment type is read from the arguments; any other EntityType
                    // value leaves the page in its default mode.
                    if (bundle.getString("EntityType")!=null && Objects.requireNonNull(bundle.getString("EntityType")).equalsIgnoreCase(Constants.FieldTaskEntityType.Equipment.GetValue())) {
                        Gson gson = new Gson();
                        // A missing "CurrentEquipment" string makes requireNonNull throw; the
                        // inner catch logs it and setup continues as if no equipment had been
                        // passed.
                        Equipment Equipment = gson.fromJson(Objects.requireNonNull(bundle.getString("CurrentEquipment")), Equipment.class);
                        if (Equipment != null) {
                            // Sets the entity before the save handler exists, so a save can
                            // succeed without a scan.
                            EntityID = Equipment.EquipmentID;
                            EntityName = Equipment.CustomerEquipmentID;
                            // If this type change reaches handler1, EntityID and EntityName are
                            // cleared there; the equipment id placed in EquipmentScanControl below
                            // lets the save handler's EQ case read the entity back from the
                            // control.
                            EntityTypeSelectControl.SetValue(Constants.FieldTaskEntityType.Equipment.GetKey());
                            FieldTaskManageBinding.ManageFieldTaskEntityType.setText(Constants.FieldTaskEntityType.Equipment.GetValue());
                            FieldTaskManageBinding.entityName.setText(Equipment.CustomerEquipmentID);
                            FieldTaskManageBinding.ManageFieldTaskEntityLayout.setVisibility(View.VISIBLE);
                            EquipmentScanControl.SetValue(Equipment.EquipmentID);
                            JobsitePickerControl.setVisibility(View.VISIBLE);
                            ShopSelectControl.setVisibility(View.VISIBLE);
                            // The chooser and the entry container are hidden, leaving the
                            // read-only entity type and name layout as the only view of the
                            // entity.
                            EntityTypeSelectControl.setVisibility(View.GONE);
                            FieldTaskManageBinding.FieldTaskEntityContainer.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            //endregion get selected equipment/entity details from bundle

            FieldTaskManageBinding.FieldTaskSaveButton.Create("SAVE", "", "",300f, 0, null, 0, null,
                    false, new Handler(msg -> {
                        // Resolves the entity first, then validates, then builds and stores the
                        // task. Each branch of the switch overwrites EntityID and EntityName only
                        // when its control has a value, so an empty control keeps the earlier
                        // values.
                        try {
                            // An empty type code skips the switch, and the save then depends on an
                            // EntityID left from the arguments or an earlier attempt.
                            if (!EntityTypeSelectControl.GetValue().isEmpty()) {
                                // The cases are the two-letter codes from
                                // FieldTaskEntityType.GetKey; a code without a case leaves
                                // EntityID unchanged.
                                switch (EntityTypeSelectControl.GetValue()) {
                                    case "AS":
                                        if (AssetScanControl.GetValue() > 0)
                                        {
                                            EntityID = AssetScanControl.GetValue();
                                            EntityName = AssetScanControl.GetText();
                                        }
                                        break;
                                    case "EQ":
                                        if (EquipmentScanControl.GetValue() > 0)
                                        {
                                            EntityID = EquipmentScanControl.GetValue();
                                            EntityName = EquipmentScanControl.GetText();
                                        }
                                        break;
                                    case "AT":
                                        // The attachment control does its own null or zero check
                                        // instead of a comparison with zero.
                                        if (AttachmentScanControl.IsNotNullOrZero())
                                        {
                                            EntityID = AttachmentScanControl.GetValue();
                                            EntityName = AttachmentScanControl.GetText();
                                        }
                                        break;
                                    case "JO":
                                        // The geofence value is a boxed number, so the null or
                                        // zero test goes through Helper, and it is narrowed with
                                        // intValue() before it is widened into the long EntityID.
                                        if (Helper.IsNotNullOrZero(GeofenceAutocompleteControl.GetValue()))

                                        {
                                            EntityID = GeofenceAutocompleteControl.GetValue().intValue();
                                            EntityName = GeofenceAutocompleteControl.GetText();
                                        }
                                        break;
                                    case "SH":
                                        if (ShopAutocompleteControl.GetValue() >0)
                                        {
                                            EntityID = ShopAutocompleteControl.GetValue();
                                            EntityName = ShopAutocompleteControl.GetText();
                                        }
                                        break;
                                    case "FM":
                                        // The fuel meter is chosen by non-empty text rather than
                                        // by id. If GetValue returns 0 here, EntityID becomes 0
                                        // and the zero check below stops the save.
                                        if (!FuelMeterScanControl.GetText().isEmpty()) {
                                            EntityID = FuelMeterScanControl.GetValue();
                                            EntityName = FuelMeterScanControl.GetText();
                                        }
                                        break;
                                    case "FC":
                                        if (FuelControllerScanControl.GetValue() > 0) {
                                            EntityID = FuelControllerScanControl.GetValue();
                                            EntityName = FuelControllerScanControl.GetText();
                                        }
                                        break;
                                    case "FT":
                                        // Fuel tank and fuel pump values use Helper's null or zero
                                        // test, which covers a boxed null.
                                        if (Helper.IsNotNullOrZero(FuelTankScanControl.GetValue())) {
                                            EntityID = FuelTankScanControl.GetValue();
                                            EntityName = FuelTankScanControl.GetText();
                                        }
                                        break;

                                    case "FS":
                                        if (FuelStationScanControl.GetValue() > 0) {
                                            EntityID = FuelStationScanControl.GetValue();
                                            EntityName = FuelStationScanControl.GetText();
                                        }
                                        break;

                                    case "FP":
                                        if (Helper.IsNotNullOrZero(FuelPumpScanControl.GetValue())) {
                                            EntityID = FuelPumpScanControl.GetValue();
                                            EntityName = FuelPumpScanControl.GetText();
                                        }
                                        break;
                                }
                            }
                            // EntityID is a field, not reset per click. A value taken from the
                            // bundle, or set by an earlier save attempt of the same type, survives
                            // when the current control is empty. Only a zero here blocks the save.
                            if (EntityID==0) {
                                // Returning false ends this click without showing progress; the
                                // user can correct the entry and press SAVE again.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/scan the valid entity.");
                                return false;
                            }
                            // The test uses isEmpty without trimming, so a summary of only spaces
                            // passes.
                            if (SummaryTextAreaControl.GetValue()==null || SummaryTextAreaControl.GetValue().isEmpty()) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the summary");
                                return false;
                            }
                            // From here on, progress is hidden by each callback branch or by the
                            // catch below.
                            LoadingDialog.ShowProgress("");

                            final FieldTask fieldTask = new FieldTask();
                            // A null FieldTaskID marks a new record; the saved id is read back
                            // later from the response's TaskDetails.
                            fieldTask.FieldTaskID = null;
                            fieldTask.EntityType = EntityTypeSelectControl.GetValue();
                            fieldTask.EntityName = EntityName;
                            fieldTask.EntityID = EntityID;
                            fieldTask.AssignedTo = Global.UserDetails.UserID;
                            fieldTask.AssignedToName = Global.UserDetails.UserName;
                            // GeofenceName is copied from the picker text whatever its visibility,
                            // while ShopID and JobID below are sent only from visible pickers.
                            fieldTask.GeofenceName = JobsitePickerControl.GetText();
                            fieldTask.ModifiedOnLocal = true;
                            // For shop and jobsite entity types the pickers are hidden, so any
                            // value left in them is not sent with the task.
                            if (ShopSelectControl.getVisibility()==View.VISIBLE && Helper.IsNotNullOrZero(ShopSelectControl.GetValue()))
                            {
                                fieldTask.ShopID =  ShopSelectControl.GetValue();
                            }
                            if (JobsitePickerControl.getVisibility()==View.VISIBLE && Helper.IsNotNullOrZero(JobsitePickerControl.GetValue()))
                            {
                                fieldTask.JobID = JobsitePickerControl.GetValue();
                            }
                            fieldTask.Summary = SummaryTextAreaControl.GetValue();
                            fieldTask.Details = DescriptionTextAreaControl.GetValue();
                            // StatusName takes the Open status's key and Status its value.
                            fieldTask.StatusName = Constants.FieldTaskStatus.Open.GetKey();
                            fieldTask.Status = Constants.FieldTaskStatus.Open.GetValue();
                            fieldTask.AssignedTo = Global.UserDetails.UserID;
                            fieldTask.ModifiedOnLocal = true;
                            // A fresh random UUID is generated on every SAVE press, so each
                            // attempt gets its own task number.
                            fieldTask.FieldTaskNo = UUID.randomUUID().toString();
                            // Store() reports through this callback: a string on failure, a JSON
                            // object on success, and the progress dialog is hidden on every path.
                            fieldTask.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, errMessage);
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "SaveFieldTaskOnFailure(): " + errMessage);
                                }
                                @Override
                                @SneakyThrows
                                public void OnSuccess(JSONObject response) {
                                    // A response reporting an error shows its message and stays on
                                    // this page.
                                    if (Helper.IsResponseHasNoError(response)) {
                                        LoadingDialog.HideProgress();
                                        // With TaskDetails the saved task is parsed to get its id;
                                        // without TaskDetails the page returns to the task list.
                                        if (response.has("TaskDetails")) {
                                            FieldTask SavedFieldTask = new Gson().fromJson(response.getString("TaskDetails"), FieldTask.class);
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                            // bundle here is the arguments captured from
                                            // onCreateView: a task created from an equipment
                                            // returns to that equipment's field tasks, any other
                                            // task opens its own time entries.
                                            if (bundle.containsKey("CurrentEquipment")) {
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailFieldTask", null);
                                            } else {

                                                //send the saved FieldTaskID to open its time entries
                                                Bundle bundle = new Bundle();
                                                // The new task's id travels as a string under
                                                // "FieldTaskID" to the time entries page.
                                                bundle.putString("FieldTaskID",String.valueOf(SavedFieldTask.FieldTaskID));
                                                SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailTimeEntries", bundle);
                                            }
                                        } else {
                                            SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailBackToList",null);
                                        }
                                    } else {
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                }

                            };
                            // Store() runs only after CallBack is set, since its result arrives
                            // through that callback.
                            fieldTask.Store();
                        } catch (Exception ex) {
                            // An exception while building or storing hides the progress shown
                            // earlier and is logged without a dialog.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "SaveFieldTask(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        // The return value is the same false on every path, so the Handler always
                        // carries on to its own handleMessage.
                        return false;
                    }));

            FieldTaskManageBinding.FieldTaskCancelButton.Create("CANCEL", "", "",300f, 0, null,0,null,false,
                    new Handler(msg -> {
                        // Global.BackButtonLink set to "EquipmentDetailFieldTask" means the page
                        // was opened from an equipment's details. It is cleared before leaving so
                        // a later cancel goes back to the list, and the current fragment's
                        // arguments are passed on to the equipment page.
                        if (Helper.IsNotNullOrEmpty(Global.BackButtonLink) && Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailFieldTask")) {
                            Global.BackButtonLink = "";
                            //this link is used for to identify from field task created from equipment details
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailFieldTask", Global.CurrentFragment.getArguments());
                        } else {
                            SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailBackToList",null);
                        }
                        return false;
                    }));

            // Both branches select the Equipment type. When the page came from equipment and the
            // arguments name a type, the chooser stays hidden and the fixed type layout is shown;
            // otherwise the chooser, the equipment entry control and both pickers are shown.
            if (Global.BackButtonLink.contains("Equipment") && bundle.containsKey("EntityType")) {
                EntityTypeSelectControl.setVisibility(View.GONE);
                FieldTaskManageBinding.ManageFieldTaskEntityTypeLayout.setVisibility(View.VISIBLE);
                EntityTypeSelectControl.SetValue(Constants.FieldTaskEntityType.Equipment.GetKey());
            } else {
                EntityTypeSelectControl.setVisibility(View.VISIBLE);
                EntityTypeSelectControl.SetValue(Constants.FieldTaskEntityType.Equipment.GetKey());
                EquipmentScanControl.setVisibility(View.VISIBLE);
                FieldTaskManageBinding.ManageFieldTaskEntityLayout.setVisibility(View.GONE);
                FieldTaskManageBinding.FieldTaskEntityContainer.setVisibility(View.VISIBLE);
                JobsitePickerControl.setVisibility(View.VISIBLE);
                ShopSelectControl.setVisibility(View.VISIBLE);
            }
            // The poller started earlier shows the dialog again about a second later and keeps it
            // until the equipment data has loaded.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even after a logged exception, so the page is shown in whatever
        // state setup reached.
        return FieldTaskManageBinding.getRoot();
    }


}
