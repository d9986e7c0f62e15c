/*
 * A screen for creating, editing or deleting an equipment request, or for adding one more
 * requested entity under a parent request. onCreateView reads the fragment arguments, loads an
 * existing record when a nonzero ID is given and the device is online, builds every input control
 * from the binding, and wires the buttons through Handlers. The entity type selector drives
 * updateEntityControls, which shows only the controls for that type. SaveEquipmentRequest
 * validates the inputs, copies them into ActiveEquipmentRequired and calls Store(). Its callback
 * then picks the next screen from the arguments and the Global flags (BackButtonLink,
 * NetWorkStatus, CurrentFragment) that it shares with the header, cancel and delete handlers.
 */
package com.gc.qtc.view.EquipmentRequest;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Classification;
import com.gc.qtc.dal.EquipmentRequired;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentrequestmanageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AssetGroupMultiselectControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EquipmentGroupMultiselectControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MaterialAutoCompleteControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Iterable.forEach, used here on lists and on an EnumSet, is only available on Android from API
 * 24, which matches the N requirement placed on the whole class.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageEquipmentRequest extends Fragment {

    /**
     * Inflated in onCreateView. Every control field below is a reference taken from this binding,
     * so the save, classification and entity methods depend on onCreateView having run first.
     */
    private EquipmentrequestmanageBinding ViewBinding;
    private AssetAutoCompleteControl AssetScanControl;
    private AttachmentAutoCompleteControl AttachmentScanControl;
    private MaterialAutoCompleteControl MaterialAutoCompleteView;
    private InventoryAutoCompleteControl InventorySelectControl;
    private GeofenceSingleSelect JobSiteSingleSelect;
    private TextInputControl RequestedByTextBox, MakeTextBox, ModelTextBox;
    private DateInputControl RequiredByTextBox;
    private EntityTypeSingleSelect EntityTypeSingleSelect;
    private EquipmentAutoCompleteControl EquipmentSingleSelect;
    private TextAreaControl CommentsTextArea;
    private EquipmentGroupMultiselectControl EquipmentGroupMultiSelectControl;
    private AssetGroupMultiselectControl AssetGroupMultiSelect;
    private NumberInputControl QuantityTextBox;
    /**
     * Set only through UpdateClassification, and null until a classification is picked on this
     * screen. On save, a null value or zero IDs become null classification IDs. The select button
     * prefers this value over the loaded record.
     */
    private Classification SelectedClassification;
    /**
     * The record that Store() writes. When editing, it is the record loaded by Item(); when
     * creating, SaveEquipmentRequest builds a new one. Its JobID is also copied into the parent
     * before the add-entity screen opens.
     */
    private EquipmentRequired ActiveEquipmentRequired;
    /**
     * Kept as a field because the save and delete callbacks read it long after onCreateView
     * returns.
     */
    Bundle arguments;
    /**
     * Zero marks a new request. Otherwise it is parsed from the EquipmentRequiredID argument, and
     * it decides between the add and edit paths in SaveEquipmentRequest.
     */
    private Long EquipmentRequiredID = Long.valueOf(0);
    /**
     * The parent-level request, parsed from the EquipmentRequired argument or from the save
     * response. On save it supplies EntityRequestID, JobID and RequestedBy. It is serialized into
     * the bundle when another entity is added, and it gives the ID for delete.
     */
    private EquipmentRequired ActiveEquipmentRequest = null;

    /**
     * The four flags below make sure each lazily built control runs Create once per view. The
     * equipment and equipment group controls need no flag because onCreateView always creates
     * them.
     */
    private Boolean IsAssetAutoCompleteControlCreated = false;
    private Boolean IsAttachmentAutoCompleteControlCreated = false;
    private Boolean IsMaterialAutoCompleteControlCreated = false;
    private Boolean IsInventoryAutoCompleteControlCreated = false;

    /**
     * A public no-argument constructor is required so the fragment framework can recreate the
     * fragment. Data arrives through the arguments bundle instead.
     */
    public ManageEquipmentRequest() {

    }

    // shows the controls of the selected entity type and creates them on first use
    private boolean updateEntityControls(String color, long materialId, String categoryId, Message msg) {
        // An empty entity type leaves every control as it is. Otherwise all type-specific controls
        // are hidden first, so switching from one type to another never leaves the previous type's
        // controls on screen.
        if (!EntityTypeSingleSelect.GetValue().isEmpty()) {
            EquipmentSingleSelect.setVisibility(View.GONE);
            EquipmentGroupMultiSelectControl.setVisibility(View.GONE);
            AssetScanControl.setVisibility(View.GONE);
            AssetGroupMultiSelect.setVisibility(View.GONE);
            AttachmentScanControl.setVisibility(View.GONE);
            MaterialAutoCompleteView.setVisibility(View.GONE);
            InventorySelectControl.setVisibility(View.GONE);
            ViewBinding.addEquipmentRequestClassificationLayout.setVisibility(View.GONE);
            // Make and model are shown by default and are only hidden again for the Inventory and
            // Material types.
            MakeTextBox.setVisibility(View.VISIBLE);
            ModelTextBox.setVisibility(View.VISIBLE);
            // The equipment controls were already created in onCreateView, so this branch only
            // makes them visible.
            if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Equipment.GetKey())) {
                EquipmentSingleSelect.setVisibility(View.VISIBLE);
                EquipmentGroupMultiSelectControl.setVisibility(View.VISIBLE);
                ViewBinding.addEquipmentRequestClassificationLayout.setVisibility(View.VISIBLE);
            } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Asset.GetKey())) {
                ViewBinding.addEquipmentRequestClassificationLayout.setVisibility(View.VISIBLE);
                AssetGroupMultiSelect.setVisibility(View.VISIBLE);
                AssetScanControl.setVisibility(View.VISIBLE);
                // materialId and categoryId are the loaded record's EquipmentID and group string,
                // captured when the handler was built. The controls are created only once, so that
                // preselection applies on the first visit to this type. Later switches back keep
                // whatever the control already holds.
                if (!IsAssetAutoCompleteControlCreated) {
                    AssetScanControl.Create("Asset", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, materialId, false, true, false, null, "");
                    AssetGroupMultiSelect.Create(Helper.GetLabelFromEnglishText("Groups"), R.style.TextSmallNormalBase, color, 0.3f, 0.7f, categoryId, false);
                    IsAssetAutoCompleteControlCreated = true;
                }
            } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Attachment.GetKey())) {
                ViewBinding.addEquipmentRequestClassificationLayout.setVisibility(View.VISIBLE);
                AttachmentScanControl.setVisibility(View.VISIBLE);
                if (!IsAttachmentAutoCompleteControlCreated) {
                    AttachmentScanControl.Create("Attachment", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, materialId, true, false, false, null, "");
                    IsAttachmentAutoCompleteControlCreated = true;
                }
            } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Inventory.GetKey())) {
                InventorySelectControl.setVisibility(View.VISIBLE);
                MakeTextBox.setVisibility(View.GONE);
                ModelTextBox.setVisibility(View.GONE);
                if (!IsInventoryAutoCompleteControlCreated) {
                    // Inventory and Material requests are counted by quantity rather than
                    // described by make and model, which is why both text boxes were hidden just
                    // above.
                    InventorySelectControl.Create(Helper.GetLabelFromEnglishText("Inventory"), R.style.TextSmallNormalBase, color, 0.3f, 0.7f, false, materialId, false, null);
                    IsInventoryAutoCompleteControlCreated = true;
                }
            } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Material.GetKey())) {
                MaterialAutoCompleteView.setVisibility(View.VISIBLE);
                MakeTextBox.setVisibility(View.GONE);
                ModelTextBox.setVisibility(View.GONE);
                if (!IsMaterialAutoCompleteControlCreated) {
                    MaterialAutoCompleteView.Create(Helper.GetLabelFromEnglishText("Material"), R.style.TextSmallNormalBase, color, 0.3f, 0.7f, materialId, true, null);
                    IsMaterialAutoCompleteControlCreated = true;
                }
            }
        }
        // Returning false from a Handler callback passes the message on to the Handler's own
        // handleMessage, which does nothing for a plain Handler.
        return false;
    }

    /**
     * Validates the entered details and stores the equipment request.
     *
     * @param addEntityAfterSave user can save the data from particular page and add entity in same page
     */
    public void SaveEquipmentRequest(Boolean addEntityAfterSave) {
        // The checks run in order, and only the first one that fails shows its message; nothing is
        // saved in that case. The offline check comes first because Store() needs the network.
        if (!Global.NetWorkStatus) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
        } else if (JobSiteSingleSelect.getVisibility() == View.VISIBLE && Helper.IsNullOrZero(JobSiteSingleSelect.GetValue())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the Job where the equipment is required."));
        } else if (JobSiteSingleSelect.getVisibility() == View.VISIBLE && Helper.IsNullOrEmpty(RequestedByTextBox.GetValue())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the requested by."));
        } else if (Helper.EqualsIgnoreCase(EntityTypeSingleSelect.GetValue(), Constants.EquipmentRequestEntityType.Equipment.GetKey()) && (EquipmentSingleSelect.GetText().isEmpty() || EquipmentSingleSelect.GetValue() == 0) && MakeTextBox.GetValue().isEmpty() && ModelTextBox.GetValue().isEmpty() && (SelectedClassification == null || SelectedClassification.IndustryCodeCompanyCategoryID == 0) && (EquipmentGroupMultiSelectControl.GetValue().size() == 0)) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please provide some details about the equipment needed."));
        } else if (Helper.EqualsIgnoreCase(EntityTypeSingleSelect.GetValue(), Constants.EquipmentRequestEntityType.Asset.GetKey()) && (AssetScanControl.GetValue() == 0) && (MakeTextBox.GetValue().isEmpty()) && ModelTextBox.GetValue().isEmpty() && (AssetGroupMultiSelect.GetValue().size() == 0) && (SelectedClassification == null || SelectedClassification.IndustryCodeCompanyCategoryID == 0)) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please provide some details about the asset needed."));
        } else if (Helper.EqualsIgnoreCase(EntityTypeSingleSelect.GetValue(), Constants.EquipmentRequestEntityType.Attachment.GetKey()) && (AttachmentScanControl.GetValue() == 0) && MakeTextBox.GetValue().isEmpty() && ModelTextBox.GetValue().isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please provide some details about the attachment needed."));
        } else if ((Helper.EqualsIgnoreCase(EntityTypeSingleSelect.GetValue(), Constants.EquipmentRequestEntityType.Material.GetKey()) || Helper.EqualsIgnoreCase(EntityTypeSingleSelect.GetValue(), Constants.EquipmentRequestEntityType.Inventory.GetKey())) && Helper.IsNullOrZero(QuantityTextBox.GetDoubleValue())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please provide the quantity needed."));
        } else {
            try {
                // The progress dialog opened here is closed by OnSuccess, OnFailure or the catch
                // block below, whichever ends the save.
                LoadingDialog.ShowProgress("");
                String request;
                // if the equipment request id is 0 a new equipment request is created, otherwise the loaded one is edited
                if (EquipmentRequiredID == 0) {
                    ActiveEquipmentRequired = new EquipmentRequired();
                    // A newly created record keeps a null ID, unlike the loaded record used on the
                    // edit path.
                    ActiveEquipmentRequired.EquipmentRequiredID = null;
                    request = "Add Equipment Request";
                } else {
                    request = "Edit Equipment Request";
                }
                // if the active equipment request is not null take the entity request id from it
                if (ActiveEquipmentRequest != null) {
                    // When a parent request exists, the entity is tied to it through the parent's
                    // EntityRequestID.
                    ActiveEquipmentRequired.EntityRequestID = ActiveEquipmentRequest.EntityRequestID;
                }
                ActiveEquipmentRequired.Comments = CommentsTextArea.GetValue();
                // A zero ID is stored as null, not 0. For example, category 5, subcategory 0 and
                // size class 0 save as 5, null, null.
                ActiveEquipmentRequired.IndustryCodeCompanyCategoryID = (SelectedClassification != null && SelectedClassification.IndustryCodeCompanyCategoryID != 0) ? SelectedClassification.IndustryCodeCompanyCategoryID : null;
                ActiveEquipmentRequired.IndustryCodeCompanySubCategoryID = (SelectedClassification != null && SelectedClassification.IndustryCodeCompanySubCategoryID != 0) ? SelectedClassification.IndustryCodeCompanySubCategoryID : null;
                ActiveEquipmentRequired.IndustryCodeCompanySizeClassID = (SelectedClassification != null && SelectedClassification.IndustryCodeCompanySizeClassID != 0) ? SelectedClassification.IndustryCodeCompanySizeClassID : null;
                if (ActiveEquipmentRequest != null) {
                    // With a parent, its JobID wins unless it is null or zero; for example, parent
                    // JobID 0 with jobsite 17 selected stores 17. RequestedBy always comes from
                    // the parent in this case, even though its text box may still be showing.
                    ActiveEquipmentRequired.JobID = Helper.IsNullOrZero(ActiveEquipmentRequest.JobID) ? JobSiteSingleSelect.GetValue() : ActiveEquipmentRequest.JobID;
                    ActiveEquipmentRequired.RequestedBy = ActiveEquipmentRequest.RequestedBy;
                } else {
                    if (Helper.IsNotNullOrZero(JobSiteSingleSelect.GetValue())) {
                        ActiveEquipmentRequired.JobID = JobSiteSingleSelect.GetValue();
                    }
                    ActiveEquipmentRequired.RequestedBy = RequestedByTextBox.GetValue();
                }
                // Empty make and model are sent as null rather than as empty strings.
                ActiveEquipmentRequired.Make = Helper.IsNotNullOrEmpty(MakeTextBox.GetValue()) ? MakeTextBox.GetValue() : null;
                ActiveEquipmentRequired.Model = Helper.IsNotNullOrEmpty(ModelTextBox.GetValue()) ? ModelTextBox.GetValue() : null;
                ActiveEquipmentRequired.RequiredBy = RequiredByTextBox.GetValue();
                // Every save, including an edit, sets the status back to Requested.
                ActiveEquipmentRequired.Status = Constants.EquipmentRequestStatus.Requested.GetKey();
                // Quantity is copied for every entity type, although only Material and Inventory
                // require it.
                ActiveEquipmentRequired.Quantity = QuantityTextBox.GetDoubleValue();
                ActiveEquipmentRequired.EntityType = EntityTypeSingleSelect.GetValue();
                // The EquipmentID field carries the selected item's ID for every type: equipment,
                // asset, attachment, material, or the inventory's InventoryMasterID.
                if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Equipment.GetKey())) {
                    ActiveEquipmentRequired.EquipmentID = EquipmentSingleSelect.GetValue();
                    List<DropdownItem> Groups = EquipmentGroupMultiSelectControl.GetValue();
                    if (Helper.IsNotNullList(Groups)) {
                        // The ItemValue of each selected group is joined with commas; groups with
                        // values 3 and 7 become "3,7". With no groups selected, the previous
                        // EquipmentGroups value on the record is left unchanged.
                        ArrayList selGroups = new ArrayList<>();
                        Groups.forEach(x -> selGroups.add(x.ItemValue));
                        String join = StringUtils.join(selGroups, ',');
                        ActiveEquipmentRequired.EquipmentGroups = join;
                    }
                } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Asset.GetKey())) {
                    ActiveEquipmentRequired.EquipmentID = AssetScanControl.GetValue();
                    List<DropdownItem> Groups = AssetGroupMultiSelect.GetValue();
                    if (Groups.size() > 0) {
                        ArrayList selGroups = new ArrayList<>();
                        Groups.forEach(x -> selGroups.add(x.ItemValue));
                        String join = StringUtils.join(selGroups, ',');
                        ActiveEquipmentRequired.EquipmentGroups = join;
                    }
                } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Attachment.GetKey())) {
                    ActiveEquipmentRequired.EquipmentID = AttachmentScanControl.GetValue();
                } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Material.GetKey())) {
                    // A zero or null material leaves EquipmentID as it was, so an edited record
                    // keeps its earlier ID.
                    if (Helper.IsNotNullOrZero(MaterialAutoCompleteView.GetValue())) {
                        ActiveEquipmentRequired.EquipmentID = MaterialAutoCompleteView.GetValue();
                    }
                } else if (EntityTypeSingleSelect.GetValue().equalsIgnoreCase(Constants.EquipmentRequestEntityType.Inventory.GetKey())) {
                    if (InventorySelectControl.GetValue() != null) {
                        ActiveEquipmentRequired.EquipmentID = InventorySelectControl.GetValue().InventoryMasterID;
                    }
                }
                // The callback is assigned before Store() is called, because Store() reports its
                // result through it. The progress shown before the save is hidden in OnSuccess,
                // OnFailure or the catch block.
                ActiveEquipmentRequired.CallBack = new CustomCallBack() {
                    /**
                     * Shows an error message when the equipment request could not be saved.
                     * @param error error message from API
                     */
                    @Override
                    public void OnFailure(String error) {
                        String errorMsg;
                        // The local request string acts as the add/edit flag for both callbacks,
                        // which capture it.
                        if (request.equalsIgnoreCase("Add Equipment Request"))
                            errorMsg = "Error occurred while adding the Equipment request . Please try later.";
                        else
                            errorMsg = "Error occurred while updating the Equipment request . Please try later.";
                        LoadingDialog.HideProgress();
                        // The text shown is chosen by Helper.IsNullOrEmptyString from the API
                        // error and the local add or edit message.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(error, errorMsg));
                    }

                    /**
                     * Navigates according to the page arguments once the equipment request is saved.
                     * @param completedResult response from API
                     */
                    @Override
                    public void OnSuccess(JSONObject completedResult) {
                        try {
                            LoadingDialog.HideProgress();
                            // An error response only shows the response message; it neither
                            // navigates nor updates ActiveEquipmentRequest.
                            if (Helper.IsResponseHasNoError(completedResult)) {
                                String message = Helper.GetResponseMessageString(completedResult);
                                // After an add, the saved record is returned under
                                // postDataToReturn. Without a parent, it becomes the parent. With
                                // a parent, only its EntityRequestID is refreshed and its status
                                // text is set.
                                if (request.equalsIgnoreCase("Add Equipment Request") && completedResult.has("postDataToReturn") && !completedResult.isNull("postDataToReturn")) {
                                    if (ActiveEquipmentRequest == null)
                                        ActiveEquipmentRequest = new Gson().fromJson(completedResult.getString("postDataToReturn"), EquipmentRequired.class);
                                    else {
                                        ActiveEquipmentRequest.EntityRequestID = new Gson().fromJson(completedResult.getString("postDataToReturn"), EquipmentRequired.class).EntityRequestID;
                                        ActiveEquipmentRequest.StatusDescription = "Requested";
                                    }
                                }
                                // The navigation branches are tried in order. Both button texts,
                                // "ADD ENTITY" and "SAVE & ADD ENTITY", contain "ADD ENTITY", so
                                // saving a new request through that button reopens this screen in
                                // Entity mode with the just-saved request as its parent.
                                if (addEntityAfterSave && (ViewBinding.equipmentRequestManageSaveAddEntityButton.GetText().contains("ADD ENTITY"))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("EquipmentRequiredID", "0");
                                    bundle.putString("EquipmentRequired", new Gson().toJson(ActiveEquipmentRequest));
                                    bundle.putString("PageCalledFrom", "EquipmentRequestDetail");
                                    bundle.putString("EditType", "Entity");
                                    SubMenuAdapter.NavigateToSubMenu("ManageEquipmentRequest", bundle);
                                } else if (!addEntityAfterSave && Global.BackButtonLink.equalsIgnoreCase("SAVE & ADD ENTITY")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("EquipmentRequiredID", String.valueOf(ActiveEquipmentRequest.EquipmentRequiredID));
                                    SubMenuAdapter.NavigateToSubMenu("EquipmentRequestDetail", bundle);
                                } else if (!addEntityAfterSave && !arguments.containsKey("ParentEquipmentRequiredID")) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, message);
                                    MenuAdapter.NavigateToMenu("EquipmentRequest");
                                } else if (!addEntityAfterSave && (arguments.getString("EditType") != null) && arguments.getString("EditType").equalsIgnoreCase("Request")) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, message);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("EquipmentRequiredID", Global.CurrentFragment.getArguments().getString("EquipmentRequiredID"));
                                    SubMenuAdapter.NavigateToSubMenu("EquipmentRequestDetail", bundle);
                                } else {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, message);
                                    if (!arguments.containsKey("ParentEquipmentRequiredID") && !arguments.containsKey("EquipmentRequired")) {
                                        MenuAdapter.NavigateToMenu("EquipmentRequest");
                                    }
                                    if (!arguments.containsKey("ParentEquipmentRequiredID") && arguments.containsKey("EquipmentRequired")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("EquipmentRequiredID", String.valueOf(new Gson().fromJson(arguments.getString("EquipmentRequired"), EquipmentRequired.class).EquipmentRequiredID));
                                        SubMenuAdapter.NavigateToSubMenu("EquipmentRequestDetail", bundle);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        // The active request's ID is preferred, then the parent ID
                                        // from the arguments; with neither, the list is opened.
                                        if (ActiveEquipmentRequest != null) {
                                            bundle.putString("EquipmentRequiredID", String.valueOf(ActiveEquipmentRequest.EquipmentRequiredID));
                                            SubMenuAdapter.NavigateToSubMenu("EquipmentRequestDetail", bundle);
                                        } else if (arguments.containsKey("ParentEquipmentRequiredID")) {
                                            bundle.putString("EquipmentRequiredID", arguments.getString("ParentEquipmentRequiredID"));
                                            SubMenuAdapter.NavigateToSubMenu("EquipmentRequestDetail", bundle);
                                        } else {
                                            MenuAdapter.NavigateToMenu("EquipmentRequest", false);
                                        }
                                    }
                                }
                            } else if (!Helper.IsResponseHasNoError(completedResult))
                                Helper.ShowResponseMessage(Constants.AlertType.Error, completedResult);
                        } catch (Throwable e) {
                            // The inner throw never completes normally. It only gives the compiler
                            // a RuntimeException to throw, so OnSuccess can pass on JSON or other
                            // checked exceptions.
                            throw rethrow(e);
                        }
                    }

                    // rethrows checked exceptions without declaring them
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // Because T is erased, this cast does nothing at run time. The original
                        // Throwable is thrown unchanged, while the call site infers T as an
                        // unchecked type.
                        throw (T) thrown;
                    }
                };
                // Store() is called only after every field and the callback are set.
                ActiveEquipmentRequired.Store();
            } catch (Exception ex) {
                // Exceptions raised while the record is being built stop the save silently for the
                // user; they are only logged, after the dialog is closed.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentRequest", "onSaveRequest(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    /**
     * This method is used to update the classification details.
     */
    public void UpdateClassification(Classification SelectedClassification) {
        try {
            // A null classification clears the stored selection, but the path text already shown
            // on screen is left as it is.
            if (SelectedClassification != null) {
                this.SelectedClassification = SelectedClassification;
                ViewBinding.ClassificationSelectedItemText.setText(SelectedClassification.ClassificationPath);
            } else
                this.SelectedClassification = null;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "UpdateBinLocation():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * This method is used to display the Equipment request details.
     */
    @SuppressLint("DefaultLocale")
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment framework adds the returned root view
            // itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentrequestmanage, container, false);
            arguments = getArguments();
            // The back arrow and the cancel button both use this handler. When BackButtonLink is
            // "EquipmentRequestDetail", it returns to that detail page; otherwise it opens the
            // request list.
            Handler headerHandler = new Handler(msg -> {
                // This local string hides the Long field of the same name inside the lambda.
                String Occurence = "", EquipmentRequiredID = "";
                Occurence = Global.BackButtonLink;
                if (arguments != null && arguments.getString("ParentEquipmentRequiredID") != null)
                    EquipmentRequiredID = arguments.getString("ParentEquipmentRequiredID");
                if (Helper.EqualsIgnoreCase(Occurence, "EquipmentRequestDetail")) {
                    Bundle bundle = new Bundle();
                    if (Helper.IsNotNullOrEmpty(EquipmentRequiredID)) {
                        bundle.putString("EquipmentRequiredID", EquipmentRequiredID);
                    } else {
                        // Without a parent ID, the detail to return to comes from the arguments of
                        // Global.CurrentFragment, not from this fragment's own arguments.
                        bundle.putString("EquipmentRequiredID", Global.CurrentFragment.getArguments().getString("EquipmentRequiredID"));
                    }
                    bundle.putString("EquipmentRequired", Global.CurrentFragment.getArguments().getString("EquipmentRequired"));
                    SubMenuAdapter.NavigateToSubMenu(Occurence, bundle);
                } else {
                    MenuAdapter.NavigateToMenu("EquipmentRequest", false);
                }
                return false;
            });
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Request"), "Equipment Request", true, Constants.NavigationIconType.BackArrow.name(), "", null, headerHandler, true, false, "", "", null, null);
            // For an existing record the dialog stays up while it loads. If the device is offline,
            // the polling runnable below is what closes it.
            LoadingDialog.ShowProgress("");
            // get the bundle arguments from fragment and load the data into the input controls
            if (arguments != null && arguments.getString("EquipmentRequiredID") != null) {
                String equipmentRequired = arguments.getString("EquipmentRequired");
                // An empty EquipmentRequired argument leaves ActiveEquipmentRequest null, so the
                // save falls back to the jobsite and requested-by inputs.
                if (!equipmentRequired.isEmpty()) {
                    // assigning the request value to ActiveEquipmentRequest while parsing the data
                    ActiveEquipmentRequest = new Gson().fromJson(equipmentRequired, EquipmentRequired.class);
                }
                // A value that is not numeric throws NumberFormatException. The outer catch logs
                // it, and the view is still returned.
                EquipmentRequiredID = Long.valueOf(arguments.getString("EquipmentRequiredID"));
            }
            // These defaults fill the controls for a new request: the current user name, today's
            // date in PreferredDateFormat with an English locale, entity type key "E", and empty
            // text.
            int JobID = 0;
            long EquipmentID = 0;
            String RequestedBy = Global.UserDetails.UserName;
            String RequiredBy = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
            String Quantity = "", Comments = "", Make = "", Model = "", EntityType = "E", EquipmentGroups = "";
            String DateFormat = Constants.PreferredDateFormat;
            // An existing request shows "ADD ENTITY", which opens the entity form directly. A new
            // request shows "SAVE & ADD ENTITY", which saves first.
            String SaveAddEntityText = "ADD ENTITY";
            EquipmentRequired getRequests = null;
            // an existing equipment request is loaded to fill the input controls
            if (EquipmentRequiredID != 0) {
                ViewBinding.equipmentRequestManageSaveAddEntityButton.setVisibility(View.VISIBLE);
                // The record is only fetched online. Offline, the defaults above stay in the
                // controls and the delete button stays hidden.
                if (Global.NetWorkStatus) {
                    getRequests = new EquipmentRequired().Item(EquipmentRequiredID);
                    if (getRequests != null) {
                        // updating the edit details to active equipment request
                        ActiveEquipmentRequired = getRequests;
                        // A null or zero JobID becomes 0 and is narrowed to int for the jobsite
                        // control.
                        JobID = Helper.IsNullOrZero(ActiveEquipmentRequired.JobID) ? 0 : ActiveEquipmentRequired.JobID.intValue();
                        RequestedBy = Helper.IsNullOrEmpty(ActiveEquipmentRequired.RequestedBy) ? Global.UserDetails.UserName : ActiveEquipmentRequired.RequestedBy;
                        // RequiredByF is used as the display date. If it is missing, today's date
                        // is shown.
                        RequiredBy = Helper.IsNullOrEmpty(ActiveEquipmentRequired.RequiredByF) ? new SimpleDateFormat(DateFormat, Locale.ENGLISH).format(new Date()) : ActiveEquipmentRequired.RequiredByF;
                        Comments = Helper.IsNullOrEmptyString(ActiveEquipmentRequired.Comments);
                        Make = Helper.IsNullOrEmptyString(ActiveEquipmentRequired.Make);
                        Model = Helper.IsNullOrEmptyString(ActiveEquipmentRequired.Model);
                        // Quantity is shown without decimals; for example, 4.0 is displayed as
                        // "4", and zero or null gives an empty box.
                        Quantity = Helper.IsNullOrZero(ActiveEquipmentRequired.Quantity) ? "" : String.format("%.0f", Helper.RoundOff(ActiveEquipmentRequired.Quantity, 0));
                        EquipmentID = Helper.IsNullOrZero(ActiveEquipmentRequired.EquipmentID) ? 0 : ActiveEquipmentRequired.EquipmentID;
                        EntityType = ActiveEquipmentRequired.EntityType;
                        EquipmentGroups = Helper.IsNullOrEmptyString(ActiveEquipmentRequired.EquipmentGroups);
                        // Delete is offered only when an existing record was loaded.
                        ViewBinding.equipmentRequestManageDeleteButton.setVisibility(View.VISIBLE);
                    }
                    LoadingDialog.HideProgress();
                }
            } else {
                RequestedBy = Global.UserDetails.UserName;
                LoadingDialog.HideProgress();
                SaveAddEntityText = "SAVE & ADD ENTITY";
            }
            ViewBinding.addEquipmentRequestPageDescription.setText(Helper.GetLabelFromEnglishText("Use this form to enter equipment required at a job site."));
            // The name of CaptionPosition.Left is held in color and passed unchanged to every
            // control's Create.
            String color = Constants.CaptionPosition.Left.name();
            // input controls from the binding
            AssetScanControl = ViewBinding.addEquipmentRequestAsset;
            AssetGroupMultiSelect = ViewBinding.equipmentRequestAssetGroupId;
            AttachmentScanControl = ViewBinding.addEquipmentRequestAttachment;
            MaterialAutoCompleteView = ViewBinding.addEquipmentRequestMaterial;
            InventorySelectControl = ViewBinding.addEquipmentRequestInventory;
            JobSiteSingleSelect = ViewBinding.addEquipmentRequestJobsiteControl;
            // JobID preselects the loaded job, or no job when it is 0.
            JobSiteSingleSelect.Create("Select Jobsite", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, JobID, true,  null);
            RequestedByTextBox = ViewBinding.equipmentRequestedBy;
            RequestedByTextBox.Create("Requested By", "", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, RequestedBy, false, false, null);
            RequiredByTextBox = ViewBinding.equipmentRequestRequiredBy;
            RequiredByTextBox.Create("Required By", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, RequiredBy, false, false, "", "", null, null);
            ArrayList<DropdownItem> DropdownData = new ArrayList<DropdownItem>();
            // One dropdown entry is built from each EquipmentRequestEntityType constant, using
            // GetValue as the label and GetKey as the key compared elsewhere.
            EnumSet.allOf(Constants.EquipmentRequestEntityType.class).forEach(F -> DropdownData.add(new DropdownItem(F.GetValue(), F.GetKey())));
            // EquipmentID, EquipmentGroups and getRequests are reassigned above, so lambdas cannot
            // capture them. These effectively final copies hold the final values instead.
            EquipmentRequired getActiveRequests = getRequests;
            long SelectedEquipmentID = EquipmentID;
            String SelectedEquipmentGroups = EquipmentGroups;
            // The entity type control receives this handler through Create. The delayed restore
            // further down also sends it empty messages.
            Handler EntityHandler = new Handler(msg -> updateEntityControls(color, SelectedEquipmentID, SelectedEquipmentGroups, msg));
            EntityTypeSingleSelect = ViewBinding.equipmentRequestEntityTypeId;
            EntityTypeSingleSelect.Create("Entity Type", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, false, EntityType, EntityHandler, DropdownData);
            EquipmentSingleSelect = ViewBinding.addEquipmentRequestEquipment;
            EquipmentSingleSelect.Create("Equipment", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, EquipmentID, true, false, true, null, "0");
            // The equipment and group controls start visible, matching the default type.
            // updateEntityControls hides them when another type is chosen.
            EquipmentSingleSelect.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            // The runnable reschedules itself every second and keeps the progress dialog up until
            // the equipment control reports its data. It then hides the dialog 1.5 seconds later.
            // If the data never arrives, the polling stops after about ten seconds, and it stops
            // once this view is destroyed.
            final int[] MaxWaitLoopCounter = {0};
            // The first check runs after 1 s. The counter goes 0 to 9 on the following runs, each
            // scheduling another check, so the eleventh check, at about 11 s, sees 10 and closes
            // the dialog.
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing())
                        LoadingDialog.ShowProgress("");

                    // GetDataReceived reports that the equipment control has its data. The extra
                    // 1.5 s delay gives the controls time to settle before the dialog is closed.
                    if (EquipmentSingleSelect.GetDataReceived()) {
                        handler.removeCallbacks(this);
                        new Handler().postDelayed(() -> {
                            LoadingDialog.HideProgress();
                        }, 1500);
                    }else if (MaxWaitLoopCounter[0]++ < 10) {
                    handler.postDelayed(this, 1000);
                } else {
                    LoadingDialog.HideProgress();
                }
                }
            }, 1000);
            EquipmentGroupMultiSelectControl = ViewBinding.addEquipmentRequestEquipmentGroupId;
            // The stored comma-separated group string is handed to the control for preselection.
            EquipmentGroupMultiSelectControl.Create(Helper.GetLabelFromEnglishText("Groups"), R.style.TextSmallNormalBase, color, 0.3f, 0.7f, EquipmentGroups, false);
            EquipmentGroupMultiSelectControl.setVisibility(View.VISIBLE);
            MakeTextBox = ViewBinding.addEquipmentRequestMake;
            MakeTextBox.Create("Make", "", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, Make, false, false, null);
            ModelTextBox = ViewBinding.addEquipmentRequestModel;
            ModelTextBox.Create("Model", "", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, Model, false, false, null);
            QuantityTextBox = ViewBinding.addEquipmentRequestQuantity;
            // The quantity control is created for every type. Its value is read on each save.
            QuantityTextBox.Create("Quantity", R.style.TextSmallNormalBase, color, 0.3f, 0.7f, Quantity, false, false, 10, true, null);
            // A parent passed in the arguments shows its classification text, but
            // SelectedClassification stays null until the user picks one.
            if (ActiveEquipmentRequest != null && ActiveEquipmentRequest.Classification != null && !ActiveEquipmentRequest.Classification.isEmpty()) {
                ViewBinding.ClassificationSelectedItemText.setText(ActiveEquipmentRequest.Classification);
            }
            ViewBinding.addEquipmentRequestClassificationSelectButton.setOnClickListener(v -> {
                // The most specific nonzero level wins. For example, category 5, subcategory 12
                // and size class 0 open the picker on 12; all three at zero open it on 0.
                long classID = 0;
                if (SelectedClassification != null) {
                    classID = Helper.IsNotNullOrZero(SelectedClassification.IndustryCodeCompanyCategoryID) ? SelectedClassification.IndustryCodeCompanyCategoryID : 0;
                    classID = SelectedClassification.IndustryCodeCompanySubCategoryID > 0 ? SelectedClassification.IndustryCodeCompanySubCategoryID : classID;
                    classID = SelectedClassification.IndustryCodeCompanySizeClassID > 0 ? SelectedClassification.IndustryCodeCompanySizeClassID : classID;
                } else if (ActiveEquipmentRequired != null) {
                    classID = Helper.IsNotNullOrZero(ActiveEquipmentRequired.IndustryCodeCompanyCategoryID) ? ActiveEquipmentRequired.IndustryCodeCompanyCategoryID : 0;
                    classID = (ActiveEquipmentRequired.IndustryCodeCompanySubCategoryID != null && ActiveEquipmentRequired.IndustryCodeCompanySubCategoryID > 0) ? ActiveEquipmentRequired.IndustryCodeCompanySubCategoryID : classID;
                    classID = (ActiveEquipmentRequired.IndustryCodeCompanySizeClassID != null && ActiveEquipmentRequired.IndustryCodeCompanySizeClassID > 0) ? ActiveEquipmentRequired.IndustryCodeCompanySizeClassID : classID;
                }
                SelectClassification selectClassification = new SelectClassification(classID);
                selectClassification.show(((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager(), "Classification");
                // show() only commits a fragment transaction, so getDialog() may still be null
                // right after it. In that case the OK button listener is not bound here.
                if (selectClassification.getDialog() != null) {
                    Button btn = selectClassification.getDialog().findViewById(R.id.SelectBinLocationOkButton);
                    btn.setOnClickListener(v1 -> {
                        try {
                            selectClassification.dismiss();
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskManage", "DisplayPopupWindow.getPmSpinner() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    });
                }
            });
            CommentsTextArea = ViewBinding.addEquipmentRequestComments;
            // Comments take their caption on the left on tablets and on the top left on phones.
            CommentsTextArea.Create("Comments", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", Comments, false, false, false, 2000, null);

            // when only an entity is edited, the request level controls are hidden
            if (arguments != null && arguments.getString("EditType") != null && arguments.getString("EditType").equalsIgnoreCase("Entity")) {
                // In Entity mode the job, required-by and requested-by inputs belong to the
                // parent, so they are hidden. The save checks that depend on their visibility are
                // skipped as a result.
                JobSiteSingleSelect.setVisibility(View.GONE);
                RequiredByTextBox.setVisibility(View.GONE);
                RequestedByTextBox.setVisibility(View.GONE);
                ViewBinding.equipmentRequestManageSaveAddEntityButton.setVisibility(View.GONE);
            }
            // The 2 s delay runs after the controls are created. Setting the stored type and
            // messaging the handler then shows that type's controls. Equipment is not messaged,
            // because its controls are already visible.
            if (Global.NetWorkStatus && getActiveRequests != null && EquipmentRequiredID > 0) {
                // select the stored entity type and show its controls
                new Handler().postDelayed(() -> {
                    EntityTypeSingleSelect.SetValue(getActiveRequests.EntityType);
                    if (getActiveRequests.EntityType.equalsIgnoreCase(Constants.EquipmentRequestEntityType.Asset.GetKey())) {
                        EntityHandler.sendEmptyMessage(0);
                    } else if (getActiveRequests.EntityType.equalsIgnoreCase(Constants.EquipmentRequestEntityType.Attachment.GetKey())) {
                        EntityHandler.sendEmptyMessage(0);
                    } else if (getActiveRequests.EntityType.equalsIgnoreCase(Constants.EquipmentRequestEntityType.Material.GetKey())) {
                        EntityHandler.sendEmptyMessage(0);
                    } else if (getActiveRequests.EntityType.equalsIgnoreCase(Constants.EquipmentRequestEntityType.Inventory.GetKey())) {
                        EntityHandler.sendEmptyMessage(0);
                    }
                }, 2000);
            }
            // "ADD ENTITY" needs a parent request in ActiveEquipmentRequest. Its JobID is
            // refreshed from the loaded record, when one was loaded, before it is serialized for
            // the entity form.
            Handler handler1 = new Handler(msg -> {
                // This compares the whole text, ignoring case. Only the existing-request text "ADD
                // ENTITY" opens the entity form without saving.
                if ((ViewBinding.equipmentRequestManageSaveAddEntityButton.GetText()).equalsIgnoreCase("ADD ENTITY")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EquipmentRequiredID", "0");
                    if (ActiveEquipmentRequired != null)
                        ActiveEquipmentRequest.JobID = ActiveEquipmentRequired.JobID;
                    bundle.putString("EquipmentRequired", new Gson().toJson(ActiveEquipmentRequest));
                    bundle.putString("PageCalledFrom", "EquipmentRequestDetail");
                    bundle.putString("EditType", "Entity");
                    SubMenuAdapter.NavigateToSubMenu("ManageEquipmentRequest", bundle);
                } else {
                    // The flag is set before the save, so the save callback can see which button
                    // started it.
                    Global.BackButtonLink = "SAVE & ADD ENTITY";
                    SaveEquipmentRequest(true);
                }
                return false;
            });
            // The text chosen above decides both the label and what handler1 does when the button
            // is pressed.
            ViewBinding.equipmentRequestManageSaveAddEntityButton.Create(SaveAddEntityText, "", "", 300f, 0, null, 0, null, false, handler1);
            Handler handler2 = new Handler(msg -> {
                SaveEquipmentRequest(false);
                return false;
            });
            ViewBinding.equipmentRequestManageSaveAndCloseButton.Create("SAVE REQUEST", "", "", 300f, 0, null, 0, null, false, handler2);
            Handler handler3 = new Handler(msg -> {
                // Cancel goes through the header's back logic, so both exits lead to the same
                // screen.
                headerHandler.sendEmptyMessage(0);
                return false;
            });
            ViewBinding.equipmentRequestManageCancelBtn.Create("CANCEL", "", "", 300f, 0, null, 0, null, false, handler3);

            Handler handler5 = new Handler(msg -> {
                // Nothing is deleted until the user confirms with "Yes".
                MessageBox.ShowAlertDialog("Equipment Request Entity", "Are you sure you want to delete this?", "Yes", "No", 0, (dialog, which) -> {
                    dialog.dismiss();
                    // The delete request carries only the parent request's ID and the delete flag;
                    // the other fields stay unset.
                    EquipmentRequired deleteRequest = new EquipmentRequired();
                    deleteRequest.IsToBeDeleted = true;
                    deleteRequest.EquipmentRequiredID = ActiveEquipmentRequest.EquipmentRequiredID;
                    deleteRequest.CallBack = new CustomCallBack() {
                        /**
                         * Shows and logs the error when the equipment request could not be deleted.
                         * @param message error message
                         */
                        @Override
                        public void OnFailure(String message) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentRequest", "EquipmentRequiredDelete():" + message);
                        }

                        /**
                         * Navigates away once the equipment request is deleted.
                         * @param completedResult response from API
                         */
                        @Override
                        public void OnSuccess(JSONObject completedResult) {
                            LoadingDialog.HideProgress();
                            if (Helper.IsResponseHasNoError(completedResult)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, completedResult);
                                // After a delete with a BackButtonLink and a
                                // NextEquipmentRequiredID, the next request is opened. For
                                // example, deleting 42 with next 43 reopens BackButtonLink with
                                // 43, but next 42 returns to the list.
                                if (!Global.BackButtonLink.isEmpty()) {
                                    if (arguments.containsKey("NextEquipmentRequiredID")) {
                                        long nextEquipmentRequireID = 0;
                                        if (arguments.containsKey("NextEquipmentRequiredID"))
                                            nextEquipmentRequireID = Long.parseLong(arguments.getString("NextEquipmentRequiredID"));
                                        // back to the list when the next request is the deleted one, else open the next request
                                        if (Helper.IsNotNullOrZero(EquipmentRequiredID) && EquipmentRequiredID.equals(nextEquipmentRequireID)) {
                                            MenuAdapter.NavigateToMenu("EquipmentRequest", false);
                                        } else {
                                            // The current fragment's own arguments bundle is
                                            // changed in place and then reused to navigate.
                                            Bundle bundle = Global.CurrentFragment.getArguments();
                                            if (bundle != null) {
                                                if (bundle.containsKey("EquipmentRequiredID")) {
                                                    bundle.remove("EquipmentRequiredID");
                                                }
                                                bundle.putString("EquipmentRequiredID", String.valueOf(nextEquipmentRequireID));
                                            }
                                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                                        }
                                    } else {
                                        MenuAdapter.NavigateToMenu("EquipmentRequest", false);
                                    }
                                } else {
                                    MenuAdapter.NavigateToMenu("EquipmentRequest", false);
                                }
                            } else if (!Helper.IsResponseHasNoError(completedResult)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, completedResult);
                            }
                        }
                    };
                    deleteRequest.Store();
                });
                return false;
            });
            ViewBinding.equipmentRequestManageDeleteButton.Create("DELETE", "", "", 300f, 0, null, 0, null, false, handler5);
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentRequest", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * This method is used to clear views from the page after destroy the view.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // ClearViews runs after the superclass teardown and receives the root view of this
            // fragment's binding.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentRequest", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
