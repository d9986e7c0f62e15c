/*
 * Builds a new equipment move as a draft and saves it. The user picks a hauling resource, which is
 * either internal equipment or an external vendor with a truck. They also pick a start and a
 * destination location, each of which can be a jobsite, shop, vendor, address or dropped pin, and
 * then dates, a driver and a list of items to move. onCreateView wires every control, spinner
 * listener and Handler, and these write shared fields: ResourceType, StartLocationType,
 * DestinationLocationType, the selected material, inventory and stock location, and
 * EntityToMoveList. SubmitEquipmentMove later validates and reads those fields, stores the move,
 * and on success stores each listed item under the returned move ID before moving to the detail
 * screen. The scan callbacks, ScanAndAddEntity and UpdatePinLocation are public methods that feed
 * scanned IDs or pin coordinates back into the same fields and controls.
 */
package com.gc.qtc.view.EquipmentMove;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.MaterialItem;
import com.gc.qtc.dal.TodaysTransaction;
import com.gc.qtc.data.Adapter.EquipmentMove.GooglePlacesAutocompleteAdapter;
import com.gc.qtc.data.Adapter.EquipmentMove.ManageEquipmentMoveEntityAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.InventoryCurrentLocationAutoCompeleteAdapter;
import com.gc.qtc.databinding.ManageequipmentmoveBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MaterialAutoCompleteControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.gc.qtc.usercontrols.VendorSingleSelect;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The class is marked as needing API level N. Its code calls Iterable.forEach on an EnumSet and
 * Collection.removeIf on the item list, and Android provides both from that level onward.
 * onCreateView carries its own, higher API annotation.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageEquipmentMove extends Fragment {
    /**
     * Generated binding for the manageequipmentmove layout. It is assigned in onCreateView, and
     * every other method here dereferences it, so they all depend on onCreateView having run
     * first.
     */
    private ManageequipmentmoveBinding ViewBinding;
    /**
     * Picker for the equipment that does the hauling when the resource type is Internal. Submit
     * treats a GetValue() of 0 as "nothing chosen" and reads GetText() as the haul truck ID.
     */
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private Spinner ResourceTypeControl;
    /**
     * Holds the display text of the chosen resource-type spinner row, not a key. It starts as
     * Internal's display text, which matches the spinner's preselected row 1. Submit compares it
     * case-insensitively and uses its first character as the move Type.
     */
    private String ResourceType = Constants.EquipmentMoveResourceType.Internal.GetValue();
    private AppCompatSpinner StartLocationTypeControl;
    /**
     * Display text of the chosen starting-location spinner row. It is written only by that
     * spinner's item-selected listener. Submit compares it against each location type's value and
     * stores its first character as FromEntityType.
     */
    private String StartLocationType;
    private AppCompatSpinner DestinationLocationTypeControl;
    /**
     * Display text of the chosen destination-location spinner row, set by its listener and read by
     * Submit in the same way as StartLocationType, ending up as ToEntityType.
     */
    private String DestinationLocationType;
    private DateInputControl EquipmentMoveStartDate;
    private DateInputControl EquipmentMoveEndDate;
    private EntityTypeSingleSelect EquipmentMoveEntityTypeControl;
    private NumberInputControl AddEntityEquipmentHours;
    private NumberInputControl QuantityTextbox;
    private TextInputControl EquipmentMoveAddEntityOther;
    private RecyclerView EntityToMoveRV;
    /**
     * Items queued for the move, in the order they were added. Each add or delete builds a new
     * ManageEquipmentMoveEntityAdapter over this same list. Submit refuses an empty list and,
     * after the move is saved, stamps and stores every entry.
     */
    private final List<EquipmentMoveEntity> EntityToMoveList = new ArrayList<>();
    /**
     * Coordinates chosen for a destination pin, written by UpdatePinLocation. Null means no pin
     * has been chosen, and Submit rejects a PinDrop destination in that case.
     */
    private LatLng SelectedDestinationLocation = null;
    /**
     * The queued item that an edit replaces. When the add button reads "SAVE ITEM", the add
     * handler removes every list entry whose EntityRowId equals this item's before it appends the
     * new entry.
     */
    private EquipmentMoveEntity EntityToEdit;
    private GeofenceSingleSelect JobsiteStartLocationControl;
    private ShopSingleSelect ShopStartLocationControl;
    private VendorSingleSelect VendorStartLocationControl;
    private GeofenceSingleSelect JobsiteDestinationLocationControl;
    private ShopSingleSelect ShopDestinationLocationControl;
    private VendorSingleSelect VendorDestinationLocationControl;
    /**
     * Assigned only when the Address start type is chosen, so it is null until then. That is why
     * the Address validation in Submit tests for null before reading the text.
     */
    private EditText StartLocationTextView;
    /**
     * Destination counterpart of StartLocationTextView, assigned only when the Address destination
     * type is chosen.
     */
    private EditText DestinationLocationTextView;
    /**
     * Vendor picker for external hauls. Submit requires a non-zero value for External and stores
     * it as a string in HaulCompany.
     */
    private VendorSingleSelect VendorControl;
    /**
     * Free-text truck name for external hauls. Submit requires it to be non-empty for External and
     * uses it as HaulTruckID.
     */
    private TextInputControl TruckControl;
    private TextInputControl ExternalTruckDriver;
    /**
     * Driver picker for internal hauls. It defaults to the logged-in user's ID, and Submit copies
     * both its text and its user ID.
     */
    private UserSingleSelect EquipmentMoveTruckDriver;
    private TextInputControl EquipmentMovePhoneNumber;
    /**
     * When ticked, Submit copies its value into AssignEntityToTargetWhenMoveCompleted, asking for
     * moved items to be assigned to the destination once the move completes.
     */
    private CheckboxControl EquipmentMoveAutoAssignCheckbox;
    /**
     * Coordinates chosen for a starting pin, written by UpdatePinLocation. Null means no pin, and
     * the PinDrop start validation checks for that.
     */
    private LatLng SelectedStartLocation = null;
    /**
     * Validates the whole form in a fixed order and stops at the first failure with an error
     * dialog. It then builds an EquipmentMove from the shared fields and calls Store(), which
     * reports back through CallBack. The queued items are stored only inside the success callback,
     * because each one needs the EquipmentMoveID that the saved move returns.
     */
    private void SubmitEquipmentMove() {
        try {
            // Stays empty throughout. For internal moves it becomes HaulCompany, so an internal
            // move is sent with an empty company string.
            String ResourceId = "";
            //region Form Validations
            if(Helper.EqualsIgnoreCase(ResourceType,"Please Select")) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select resource type."));
                return;
            }

            // Internal hauls need a hauling equipment ID. A control value of 0 means the user
            // typed or scanned something that did not resolve to equipment.
            if(ResourceType.equalsIgnoreCase(Constants.EquipmentMoveResourceType.Internal.GetValue())) {
                if(EquipmentScanControl.GetValue() == 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                            Helper.GetLabelFromEnglishText("Please select or scan valid equipment."));
                    return;
                }
            }
            // External hauls need a vendor. Helper.IsNullOrZero treats both a missing and a zero
            // vendor ID as unselected.
            if(ResourceType.equalsIgnoreCase(Constants.EquipmentMoveResourceType.External.GetValue())) {
                if(Helper.IsNullOrZero(VendorControl.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                            Helper.GetLabelFromEnglishText("Please select vendor."));
                    return;
                }
            }

            // External hauls also need a truck name. The check is plain isEmpty, so a name made
            // only of spaces passes.
            if(ResourceType.equalsIgnoreCase(Constants.EquipmentMoveResourceType.External.GetValue())) {
                if(TruckControl.GetValue().isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                            Helper.GetLabelFromEnglishText("Please enter external truck name."));
                    return;
                }
            }

            // Rejects the placeholder row, again case-insensitively. The else-if below then checks
            // the input that belongs to the chosen type.
            if(StartLocationType.equalsIgnoreCase("Please Select")) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select starting location type."));
                return;
            }
            // Only the input of the chosen type counts; hidden inputs of other types keep their
            // values.
            else if((StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetValue()) && Helper.IsNullOrZero(JobsiteStartLocationControl.GetValue())) ||
                    (StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetValue()) && Helper.IsNullOrZero(ShopStartLocationControl.GetValue())) ||
                    (StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetValue()) && Helper.IsNullOrZero(VendorStartLocationControl.GetValue())) ||
                    (StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue()) && SelectedStartLocation == null) ||
                    (StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetValue()) && (StartLocationTextView == null || StartLocationTextView.getText().toString().isEmpty()))) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select starting location name."));
                return;
            }

            // Applies the same two-stage check as the starting location to the destination: first
            // the placeholder row, then an empty value in the input of the chosen type, such as no
            // pin or a blank address.
            if(DestinationLocationType.equalsIgnoreCase("Please Select")) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select destination location type."));
                return;
            }else if((DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetValue()) && Helper.IsNullOrZero(JobsiteDestinationLocationControl.GetValue())) ||
                    (DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetValue()) && Helper.IsNullOrZero(ShopDestinationLocationControl.GetValue())) ||
                    (DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetValue()) && Helper.IsNullOrZero(VendorDestinationLocationControl.GetValue())) ||
                    (DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue()) && SelectedDestinationLocation == null) ||
                    (DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetValue()) && (DestinationLocationTextView == null || DestinationLocationTextView.getText().toString().isEmpty()))) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select destination location name."));
                return;
            }

            // Both dates are checked only for presence. Their order is not compared here, so an
            // end date before the start date reaches Store().
            if(Helper.IsNullOrEmpty(EquipmentMoveStartDate.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select start date."));
                return;
            }

            if(Helper.IsNullOrEmpty(EquipmentMoveEndDate.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select end date."));
                return;
            }
            // At least one queued item is required. Items are added through the ADD ITEM handler
            // or ScanAndAddEntity.
            if(Helper.IsNullOrEmptyList(EntityToMoveList)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Please select atleast one item to move."));
                return;
            }
            //endregion Form Validations

            LoadingDialog.ShowProgress("");

            // EquipmentMoveID stays null on the outgoing object, and the saved ID is read from the
            // "equipmentMovesItem" object in the response.
            EquipmentMove equipmentMove = new EquipmentMove();
            equipmentMove.EquipmentMoveID = null;

            //region Resource Info.
            equipmentMove.Type = ResourceType.substring(0,1);
            // Internal moves send the hauling equipment's ID and its displayed text as the truck.
            // External moves send 0 and the typed truck name.
            equipmentMove.HaulEquipmentID = Helper.EqualsIgnoreCase(equipmentMove.Type,Constants.EquipmentMoveResourceType.Internal.GetKey()) ? EquipmentScanControl.GetValue() : 0;
            equipmentMove.HaulTruckID = Helper.EqualsIgnoreCase(equipmentMove.Type,Constants.EquipmentMoveResourceType.Internal.GetKey()) ? EquipmentScanControl.GetText() : TruckControl.GetValue();
            // For External, the vendor ID is sent as text, for example vendor 42 becomes "42". For
            // Internal, the empty ResourceId is sent instead.
            equipmentMove.HaulCompany = Helper.EqualsIgnoreCase(equipmentMove.Type,Constants.EquipmentMoveResourceType.External.GetKey()) ? String.valueOf(VendorControl.GetValue()) : ResourceId;
            //endregion Resource Info.

            equipmentMove.Status = Constants.EquipmentMoveStatus.Draft.GetKey();
            // FromEntityType is the first character of the start type's display text, using the
            // same first-letter convention as Type.
            equipmentMove.FromEntityType = StartLocationType.substring(0,1);
            if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetValue())) {
                // GeofenceSingleSelect.GetValue() is boxed through Long.valueOf, so its value fits
                // a long. Validation above has already ruled out null and zero for this type.
                equipmentMove.FromEntityID = Long.valueOf(JobsiteStartLocationControl.GetValue());
            }
            else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetValue()) &&
                    Helper.IsNotNullOrZero(ShopStartLocationControl.GetValue())) {
                equipmentMove.FromEntityID = Long.valueOf(ShopStartLocationControl.GetValue());
            }
            else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetValue())) {
                equipmentMove.FromEntityID = VendorStartLocationControl.GetValue();
            }
            else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue())) {
                equipmentMove.FromEntityID = 0L;
                equipmentMove.FromAddress = new DecimalFormat("#.######").format(SelectedStartLocation.latitude) +
                                "," +
                                new DecimalFormat("#.######").format(SelectedStartLocation.longitude);
            }
            else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetValue())) {
                equipmentMove.FromEntityID = 0L;
                equipmentMove.FromAddress = StartLocationTextView.getText().toString();
            }
            // The destination is encoded exactly like the start: first character of the type, an
            // entity ID for jobsite, shop or vendor, and 0 plus text for a pin or an address.
            equipmentMove.ToEntityType = DestinationLocationType.substring(0,1);
            if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetValue())) {
                equipmentMove.ToEntityID = Long.valueOf(JobsiteDestinationLocationControl.GetValue());
            }
            else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetValue()) &&
                    Helper.IsNotNullOrZero(ShopDestinationLocationControl.GetValue())) {
                equipmentMove.ToEntityID = Long.valueOf(ShopDestinationLocationControl.GetValue());
            }
            else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetValue())) {
                equipmentMove.ToEntityID = VendorDestinationLocationControl.GetValue();
            }
            else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue())) {
                equipmentMove.ToEntityID = 0L;
                equipmentMove.ToAddress = new DecimalFormat("#.######").format(SelectedDestinationLocation.latitude) +
                        "," +
                        new DecimalFormat("#.######").format(SelectedDestinationLocation.longitude);
            }
            else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetValue())) {
                equipmentMove.ToEntityID = 0L;
                equipmentMove.ToAddress = DestinationLocationTextView.getText().toString();
            }
            // GetDateValue converts the text checked above into the date objects sent with the
            // move.
            equipmentMove.StartDate = EquipmentMoveStartDate.GetDateValue();
            equipmentMove.CompletionDate = EquipmentMoveEndDate.GetDateValue();
            equipmentMove.DriverPhoneNumber = EquipmentMovePhoneNumber.GetValue();
            // ShippedBy and ReceivedBy are left null on a new draft.
            equipmentMove.ShippedBy = null;
            equipmentMove.ReceivedBy = null;
            equipmentMove.AssignEntityToTargetWhenMoveCompleted = EquipmentMoveAutoAssignCheckbox.GetValue();
            // Internal moves take the driver's name and user ID from the user picker. External
            // moves take only a typed name, and DriverUserID is left unset.
            if(ResourceType.equalsIgnoreCase(Constants.EquipmentMoveResourceType.Internal.GetValue())) {
                equipmentMove.DriverName = EquipmentMoveTruckDriver.GetText();
                equipmentMove.DriverUserID = EquipmentMoveTruckDriver.GetValue();
            }
            else {
                equipmentMove.DriverName = ExternalTruckDriver.GetValue();
            }
            // Both outcomes of Store() arrive here. The progress dialog shown before Store() is
            // hidden on every path through this callback.
            equipmentMove.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, Message);
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "SubmitEquipmentMoveOnFailure(): " + Message);
                }

                @Override
                public void OnSuccess(JSONObject Response) {
                    try {
                        // Helper.IsResponseHasNoError decides success. Otherwise the response
                        // itself is handed to ShowResponseMessage for the user.
                        if (Helper.IsResponseHasNoError(Response)) {
                            // If the saved move comes back, its ID drives the item saves and the
                            // navigation. If it does not, the screen falls back to the moves list
                            // without saving any items.
                            if (Response.has("equipmentMovesItem")) {
                                EquipmentMove equipmentMove = Constants.GsonWithDateFormat.fromJson(Response.getString("equipmentMovesItem"), EquipmentMove.class);
                                // Records the new move as one of today's transactions, keyed by
                                // its ID as a string.
                                TodaysTransaction todaysTransaction = new TodaysTransaction();
                                todaysTransaction.EntityID = String.valueOf(equipmentMove.EquipmentMoveID);
                                todaysTransaction.EntityType = Constants.TodaysTransaction.EquipmentMove.EntityType;
                                todaysTransaction.Store();

                                // Each queued item gets the new move ID and is stored separately
                                // with empty callbacks, so a failing item save is neither reported
                                // nor retried, and the screen moves on straight away.
                                for (EquipmentMoveEntity equipmentMoveEntity : EntityToMoveList) {
                                    equipmentMoveEntity.EquipmentMoveID = equipmentMove.EquipmentMoveID;
                                    equipmentMoveEntity.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String Message) {
                                        }

                                        @Override
                                        public void OnSuccess(JSONObject Response) {
                                        }
                                    };
                                    equipmentMoveEntity.Store();
                                }
                                // Shows the server's response message with a single Ok button that
                                // only dismisses the dialog.
                                MessageBox.ShowAlertDialog("Equipment Move", Helper.GetResponseMessageString(Response),
                                        Helper.GetLabelFromEnglishText("Ok"), "", 2, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                // Makes the back action on the detail screen return to the moves
                                // list rather than to this form.
                                Global.BackButtonLink = "EquipmentMoveDetailBackToList";
                                Bundle bundle = new Bundle();
                                bundle.putString("EquipmentMoveID", String.valueOf(equipmentMove.EquipmentMoveID));
                                // Opens the detail view for the new move, passing its ID as a
                                // string under "EquipmentMoveID".
                                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", bundle);
                                LoadingDialog.HideProgress();
                            } else {
                                LoadingDialog.HideProgress();
                                MenuAdapter.NavigateToMenu("EquipmentMoves");
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, Response);
                        }
                    } catch (Exception ex) {
                        // Any exception while parsing or storing inside the success path is
                        // logged, and the progress dialog is hidden so it is not left showing.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "SubmitEquipmentMove-OnSuccess(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            equipmentMove.Store();
        } catch (Exception ex) {
            // Hides the progress dialog in case the exception came after ShowProgress, then logs
            // the message and stack trace.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "SubmitEquipmentMove():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Resolves a hauling equipment ID through the asynchronous Equipment.Item() lookup. A hit
     * shows its CustomerEquipmentID in the haul control. A miss, or a null or zero ID, clears the
     * control and shows the wrong-equipment error. A lookup failure is only logged.
     */
    public void EquipmentScanCallBack(Long EquipmentID) {
        try {
            if(Helper.IsNotNullOrZero(EquipmentID)) {
                LoadingDialog.ShowProgress("");
                // The lookup object carries the ID in, and its CallBack receives the loaded
                // Equipment or null.
                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove","EquipmentScanCallBack()OnFailure:" + ErrorMessage);
                    }
                    @Override
                    public void OnSuccess(Object Item) {
                        Equipment equipmentControl = (Equipment) Item;
                        LoadingDialog.HideProgress();
                        // Both a null result and a result with a zero EquipmentID count as a wrong
                        // scan.
                        if (equipmentControl != null && Helper.IsNotNullOrZero(equipmentControl.EquipmentID)) {
                            EquipmentScanControl.SetValue(equipmentControl.CustomerEquipmentID);
                        } else {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                equipment.Item();
            }
            else {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

//region Add Entity
    //region Equipment
    private EquipmentAutoCompleteControl AddEntityEquipmentScanControl;
    /**
     * Called by equipmentScanHandler whenever the add-item equipment picker changes. It looks the
     * equipment up asynchronously, shows its CustomerEquipmentID, and pre-fills the Hour field
     * from the stored hours.
     */
    public void AddEntityEquipmentScanCallBack(Long EquipmentID) {
        try {
            if(Helper.IsNotNullOrZero(EquipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove","AddEntityEquipmentScanCallBack()OnFailure:" + ErrorMessage);
                    }
                    @Override
                    public void OnSuccess(Object Item) {
                        Equipment equipmentControl = (Equipment) Item;
                        LoadingDialog.HideProgress();
                        // On a miss, only the Hour field is cleared. The picker keeps whatever
                        // text it had.
                        if (equipmentControl != null && Helper.IsNotNullOrZero(equipmentControl.EquipmentID)) {
                            AddEntityEquipmentScanControl.SetValue(equipmentControl.CustomerEquipmentID);
                            String hours = "";
                            if (equipmentControl.Hours != null) {
                                // The hours are formatted with one decimal, and an exact ".0" is
                                // dropped. For example, 1234.0 becomes "1234.0" and then "1234",
                                // while 12.5 stays "12.5". When Hours is null, the field is set
                                // empty.
                                hours = String.format(Locale.ENGLISH, "%.1f", equipmentControl.Hours).replace(".0", "");

                            }
                            AddEntityEquipmentHours.SetValue(hours);
                        } else {
                            AddEntityEquipmentHours.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                equipment.Item();
            }
            else {
                AddEntityEquipmentHours.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "AddEntityEquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion Equipment

    //region Asset
    private AssetAutoCompleteControl AddEntityAssetScanControl;
    /**
     * Handles a scanned or chosen asset ID. Unlike the equipment lookups, Asset.Item(id) returns
     * the asset directly, so the picker is filled or cleared before this method returns.
     */
    public void AssetScanCallBack(Long AssetId) {
        try {
            if(Helper.IsNotNullOrZero(AssetId)) {
                Asset AssetControl = new Asset().Item(AssetId);
                // A null asset or one with a zero AssetID is treated as a wrong scan, the picker
                // is cleared and the error dialog is shown.
                if (AssetControl != null && Helper.IsNotNullOrZero(AssetControl.AssetID)) {
                    AddEntityAssetScanControl.SetValue(AssetControl.DisplayName);
                } else {
                    AddEntityAssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper equipment or sync and try again."));
                }
            } else {
                AddEntityAssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper equipment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "AddEntityAssetScanCallBack():"  + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion Asset

    //region Attachment
    private AttachmentAutoCompleteControl AddEntityAttachmentScanControl;
    /**
     * Resolves an attachment ID through the asynchronous EquipmentAttachmentsComponent.Item()
     * lookup. A hit shows CustomerAttachmentID in the picker, and a miss clears it with an error.
     * No progress dialog is used here.
     */
    public void AttachmentScanCallBack(Long EquipmentAttachmentsComponentID) {
        try {
            if(Helper.IsNotNullOrZero(EquipmentAttachmentsComponentID)) {
                EquipmentAttachmentsComponent EquipmentAttachmentsComponentControl = new EquipmentAttachmentsComponent();
                EquipmentAttachmentsComponentControl.EquipmentAttachmentsComponentID = EquipmentAttachmentsComponentID;
                EquipmentAttachmentsComponentControl.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "AttachmentScanCallBack():" + ErrorMessage);
                    }
                    @Override
                    public void OnSuccess(Object Item) {
                        EquipmentAttachmentsComponent equipmentAttachmentsComponentControl = (EquipmentAttachmentsComponent) Item;
                        // A null result or a zero component ID counts as a miss.
                        if (equipmentAttachmentsComponentControl != null && Helper.IsNotNullOrZero(equipmentAttachmentsComponentControl.EquipmentAttachmentsComponentID)) {
                            AddEntityAttachmentScanControl.SetValue(equipmentAttachmentsComponentControl.CustomerAttachmentID);
                        } else {
                            AddEntityAttachmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }
                };
                EquipmentAttachmentsComponentControl.Item();
            } else {
                AddEntityAttachmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                return;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion Attachment

    //region Material
    private MaterialAutoCompleteControl MaterialAutocompleteControl;
    /**
     * The material location row chosen in the dropdown that CreateMaterialItem builds. The add
     * handler requires it for Material items and caps the quantity at its Quantity.
     */
    private MaterialItem SelectedMaterialItem;
    /**
     * Spinner inside the dynamically inflated dropdown. The entity-type handler sets it back to
     * null when the type changes.
     */
    private Spinner MaterialItemSingleSelectDropDown;
    /**
     * Replaces the material-location container's content with a fresh singleselect_dropdown view,
     * lays out its caption, and starts an asynchronous MaterialItem.List() for the material chosen
     * in MaterialAutocompleteControl. The spinner gets an adapter only when that list comes back
     * non-empty. Selecting a row sets SelectedMaterialItem.
     */
    public void CreateMaterialItem(String Caption, Integer CaptionAppearance, String CaptionPosition, Float CaptionWeight, Float ControlWeight) {
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.singleselect_dropdown,null);
            // Clearing the container first means repeated calls, one per material change, leave
            // exactly one dropdown in it.
            ViewBinding.equipmentMoveAddEntityMaterialItem.removeAllViews();
            ViewBinding.equipmentMoveAddEntityMaterialItem.addView(view);
            MaterialItemSingleSelectDropDown = view.findViewById(R.id.SingleSelectSpinner);
            // Pushes the popup 50 pixels down so it opens below the control instead of over it.
            MaterialItemSingleSelectDropDown.setDropDownVerticalOffset(50);
            View dropdownImage = view.findViewById(R.id.DropDownImage);

            dropdownImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MaterialItemSingleSelectDropDown.performClick();
                }
            });
            TextView caption = view.findViewById(R.id.CaptionText);
            caption.setText(Caption);
            // A null CaptionAppearance falls back to TextSmallNormalBase.
            int captionAppearance = CaptionAppearance == null ? R.style.TextSmallNormalBase : CaptionAppearance;
            caption.setTextAppearance(App.GetAppContext(), captionAppearance);
            // These lookups search the container, so they find the layouts inside the view that
            // was just inflated.
            LinearLayout selectMainLayout = ViewBinding.equipmentMoveAddEntityMaterialItem.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout controlLayout = ViewBinding.equipmentMoveAddEntityMaterialItem.findViewById(R.id.ControlLayout);

            ViewGroup.MarginLayoutParams mainParam = (LinearLayout.LayoutParams) selectMainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlParam = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionParam = (LinearLayout.LayoutParams) caption.getLayoutParams();
            // TopLeft stacks the caption above the spinner at full width. Left puts them side by
            // side, split by the given weights, for example 0.3 and 0.7.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mainParam.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                selectMainLayout.setOrientation(LinearLayout.VERTICAL);
                MaterialItemSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionParam.width = 0;
                captionParam.weight = CaptionWeight;
                controlParam.width = 0;
                controlParam.weight = ControlWeight;
                // LinearLayout.HORIZONTAL has value 0, the same as LAYOUT_DIRECTION_LTR, so this
                // call sets a left-to-right direction on the parameters.
                mainParam.setLayoutDirection(LinearLayout.HORIZONTAL);
                selectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Writing the parameters back applies the width and weight changes to the caption and
            // to the control's layout.
            controlLayout.setLayoutParams(controlParam);
            caption.setLayoutParams(captionParam);


            MaterialItemSingleSelectDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                 public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                       // arg1 can be null, for example when the spinner has not yet laid out the
                       // selected view, so the colour is applied only when a view exists.
                       if(arg1!= null) {
                           ((TextView) arg1).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                       }

                       SelectedMaterialItem = (MaterialItem) arg0.getItemAtPosition(arg2);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

            MaterialItem materialIte = new MaterialItem();
            // The material ID comes from the autocomplete at the time of the call, so this must
            // run after a material has been chosen. setMaterialItemHandler ensures that.
            materialIte.MaterialID = MaterialAutocompleteControl.GetValue();
            materialIte.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport","EquipmentGroupSingleSelectCreate()OnFailure:" + ErrorMessage);
                }
                @Override
                public void OnSuccess(Object Item) {
                    List<MaterialItem> materialItemList = (List<MaterialItem>) Item;
                    if(materialItemList != null && materialItemList.size() > 0) {
                        ArrayAdapter<MaterialItem> adapter = new ArrayAdapter<MaterialItem>(App.GetAppContext(),
                                R.layout.simple_spinner_item,
                                materialItemList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        MaterialItemSingleSelectDropDown.setAdapter(adapter);
                    }
                }
            };
            materialIte.List();
            // The container is shown right away, before the asynchronous list arrives, so the
            // spinner may be empty at first.
            ViewBinding.equipmentMoveAddEntityMaterialItem.setVisibility(View.VISIBLE);
        }
         catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "EquipmentGroupSingleSelectCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion Material

    public void DeleteEntityItem(EquipmentMoveEntity equipmentMoveEntity) {
        // Removes one queued item, matched by List.remove(Object), which compares with equals. It
        // then rebuilds the adapter over the remaining list, or hides the list container when
        // nothing is left. The remaining items keep their EntityRowId values. ScanAndAddEntity
        // calls this to undo an item whose lookup failed.
        try {
            if(EntityToMoveList.size() > 0) {
                EntityToMoveList.remove(equipmentMoveEntity);
                if(EntityToMoveList.size() > 0) {
                    ManageEquipmentMoveEntityAdapter equipmentMoveEntityAdapter = new ManageEquipmentMoveEntityAdapter(EntityToMoveList);
                    EntityToMoveRV.setAdapter(equipmentMoveEntityAdapter);
                    ViewBinding.entityListContainer.setVisibility(View.VISIBLE);
                }
                else {
                    ViewBinding.entityListContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "DeleteEntityItem():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
//endregion Add Entity

    // region Stock Location
    private InventoryAutoCompleteControl InventorySelectControl;
    /**
     * The inventory master item chosen in InventorySelectControl. setInventoryHandler sets it, and
     * the add handler reads its InventoryMasterID, SKU, Name and Unit.
     */
    private Inventory SelectedInventoryMasterItem;
    private AutoCompleteTextView InventoryStockLocationControl;
    /**
     * The stock location row chosen from the autocomplete. Its Quantity is the upper bound for an
     * inventory item's quantity in the add handler.
     */
    private InventoryItem SelectedStockLocation;
    /**
     * Configures the stock-location autocomplete once, from onCreateView. It sets the caption, the
     * layout, a dropdown that opens on touch and on the arrow, and a selection listener that
     * stores SelectedStockLocation and fills the quantity. It loads locations only if an inventory
     * master item is already selected. Later selections are loaded by setInventoryHandler.
     */
    private void CreateStockLocationControl(String CaptionPosition) {
        try {
            //region Initialize Controls
            InventoryStockLocationControl = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationControl;
            View inventoryCurrentLocationControl = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationControlLayout;
            ImageView inventoryCurrentLocationdropdownImage = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationdropdownImage;
            TextView inventoryCurrentLocationCaptionText = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationCaptionText;
            inventoryCurrentLocationCaptionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            inventoryCurrentLocationCaptionText.setText(Helper.GetMandatoryLabel("Stock Location"));
            //endregion Initialize Controls

            inventoryCurrentLocationdropdownImage.setVisibility(View.VISIBLE);

            inventoryCurrentLocationdropdownImage.setOnClickListener(view -> {
                InventoryStockLocationControl.showDropDown();
            });

            //region Caption Postion
            ViewGroup.MarginLayoutParams inventoryCurrentLocationParam = (LinearLayout.LayoutParams) ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationLayout.getLayoutParams();
            LinearLayout.LayoutParams inventoryCurrentLocationControlParam = (LinearLayout.LayoutParams) inventoryCurrentLocationControl.getLayoutParams();
            LinearLayout.LayoutParams inventoryCurrentLocationCaptionTextParam = (LinearLayout.LayoutParams) inventoryCurrentLocationCaptionText.getLayoutParams();
            // The TopLeft and Left handling mirrors CreateMaterialItem, but with fixed 0.3 and 0.7
            // weights for Left.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                inventoryCurrentLocationControlParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                inventoryCurrentLocationCaptionTextParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.VERTICAL);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                inventoryCurrentLocationCaptionTextParam.width = 0;
                inventoryCurrentLocationCaptionTextParam.weight = 0.3f;
                inventoryCurrentLocationControlParam.width = 0;
                inventoryCurrentLocationControlParam.weight = 0.7f;
                inventoryCurrentLocationParam.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            inventoryCurrentLocationControl.setLayoutParams(inventoryCurrentLocationControlParam);
            inventoryCurrentLocationCaptionText.setLayoutParams(inventoryCurrentLocationCaptionTextParam);
            //endregion Caption Postion

            InventoryStockLocationControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            InventoryStockLocationControl.setDropDownVerticalOffset(3);
            // Suggestions start filtering after one typed character.
            InventoryStockLocationControl.setThreshold(1);

            InventoryStockLocationControl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    InventoryStockLocationControl.showDropDown();
                    // Returning false lets the normal touch handling continue, so the field still
                    // gets focus and the cursor as well as the opened dropdown.
                    return false;
                }
            });

            //region Selected Value Event
            InventoryStockLocationControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    SelectedStockLocation = (InventoryItem) parent.getItemAtPosition(position);
                    // Quantity falls back to "1" and is then replaced by the location's stock,
                    // formatted with at most one decimal. For example, 7.0 shows "7" and 3.75
                    // shows "3.8".
                    QuantityTextbox.SetValue("1");
                    if(SelectedStockLocation != null && SelectedStockLocation.Quantity != null) {
                        String quantity = new java.text.DecimalFormat("#.#").format(SelectedStockLocation.Quantity);
                        QuantityTextbox.SetValue(quantity);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesManageEntity", "CreateStockLocationControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            //endregion Selected Value Event

            //region Char Event
            InventoryStockLocationControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            //endregion Char Event

            //region Load Stock Location Dropdown Values
            if(SelectedInventoryMasterItem != null && SelectedInventoryMasterItem.InventoryMasterID > 0) {
                InventoryItem control = new InventoryItem();
                control.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                control.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesManageEntity", "CreateStockLocationControl:" + ErrorMessage);
                    }

                    @Override
                    public void OnSuccess(Object Item) {
                        List<InventoryItem> stockLocationList = (List<InventoryItem>) Item;
                        if (stockLocationList != null && stockLocationList.size() > 0) {
                            // The second argument is true when the unit is null or is neither
                            // Pieces nor Box, and false for Pieces or Box.
                            InventoryCurrentLocationAutoCompeleteAdapter stockLocationAdapter = new InventoryCurrentLocationAutoCompeleteAdapter(stockLocationList, SelectedInventoryMasterItem.Unit == null ||
                            (!SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) && !SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())));
                            InventoryStockLocationControl.setAdapter(stockLocationAdapter);
                        }
                    }
                };
                control.List();
            }
            //endregion Load Stock Location Dropdown Values
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesManageEntity", "InventoryCurrentLocationControlCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
//endregion Stock Location

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, then creates every control and wires its listener or Handler. The
        // order matters: controls that later handlers read, such as QuantityTextbox and
        // InventorySelectControl, must be assigned before any of those handlers runs. The bound
        // root view is returned even if a step throws, with the error logged.
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageequipmentmove, container, false);
            View view = ViewBinding.getRoot();
            // Sets the page title and a back arrow whose link is "EquipmentMoveDetailBackToList",
            // the same link the CANCEL button uses.
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Add Equipment Move"), "", true, Constants.NavigationIconType.BackArrow.name(), "EquipmentMoveDetailBackToList", null, null, false, false, null, "", null, null);

            // Enlarges and colours only the trailing " *". For example, "Resource Type *" has
            // length 15, so the span covers 13 to 15.
            SpannableStringBuilder str = new SpannableStringBuilder("Resource Type *");
            str.setSpan(new RelativeSizeSpan(1.5f), (str.length() - " *".length()), str.length(), 0);
            str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), (str.length() - " *".length()), str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.resourceTypeLabel.setText(str);

            ResourceTypeControl = ViewBinding.equipmentMoveResourceType.SingleSelectSpinner;
            // Row 0 is the placeholder that Submit rejects. Rows 1 and 2 are the Internal and
            // External display values that the listener and Submit compare against.
            String[] items = new String[]{"Please select", Constants.EquipmentMoveResourceType.Internal.GetValue(), Constants.EquipmentMoveResourceType.External.GetValue()};
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(App.GetAppContext(), android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //Setting the ArrayAdapter data on the Spinner
            ResourceTypeControl.setAdapter(adapter);
            // Preselecting row 1 makes Internal the starting choice, which matches the
            // ResourceType field's default.
            ResourceTypeControl.setSelection(1);
            // Stores the chosen text in ResourceType and switches the visible inputs. Internal
            // shows the haul equipment and the driver picker. External shows the vendor and truck
            // block and the typed driver name. The placeholder leaves visibility unchanged.
            ResourceTypeControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    String selected = arg0.getItemAtPosition(arg2).toString();
                    ResourceType = selected;
                    if(selected.toString().equalsIgnoreCase(Constants.EquipmentMoveResourceType.Internal.GetValue())) {
                        ViewBinding.externalLayoutContainer.setVisibility(View.GONE);
                        EquipmentScanControl.setVisibility(View.VISIBLE);
                        EquipmentMoveTruckDriver.setVisibility(View.VISIBLE);
                        ExternalTruckDriver.setVisibility(View.GONE);
                    }
                    else if(selected.toString().equalsIgnoreCase(Constants.EquipmentMoveResourceType.External.GetValue())) {
                        ViewBinding.externalLayoutContainer.setVisibility(View.VISIBLE);
                        EquipmentScanControl.setVisibility(View.GONE);
                        EquipmentMoveTruckDriver.setVisibility(View.GONE);
                        ExternalTruckDriver.setVisibility(View.VISIBLE);
                    }
                    ((TextView) arg1).setTextColor(ContextCompat.getColor(App.GetAppContext(),R.color.colorAccent));
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            // The arrow image sits beside the spinner, and tapping it opens the same spinner as
            // tapping the field.
            ViewBinding.equipmentMoveResourceType.DropDownImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ResourceTypeControl.performClick();
                }
            });

            EquipmentScanControl = ViewBinding.equipmentMoveEquipmentScan;
            // The haul equipment control has no change handler, so choosing equipment here does
            // not call EquipmentScanCallBack.
            EquipmentScanControl.Create("Enter or Scan Equipment used in the move", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3F, 0.7F, 0L, true, true, true, null, "0");
            // Bound to the current thread's looper. It first checks after 1 s and then every 1 s,
            // showing the loading dialog until the equipment scan control reports its data as
            // received. Until then the dialog stays up, for about ten seconds at most and only
            // while this view exists.
            final Handler pollHandler = new Handler();
            // The counter sits in a one-element array so that the anonymous Runnable can increment
            // it. A local captured by an inner class must be effectively final.
            final int[] MaxWaitLoopCounter = {0};
            pollHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Once the fragment's view is gone, the check returns without posting again,
                    // which ends the polling.
                    if (getView() == null) return;
                    if(!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    if(EquipmentScanControl.GetDataReceived()) {
                        pollHandler.removeCallbacks(this); //stop checking
                        // The dialog is hidden 1.5 seconds after the data arrives, on a separately
                        // created Handler, and no further checks are posted.
                        new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        pollHandler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);
            VendorControl = ViewBinding.equipmentMoveVendor;
            // The vendor picker is created with a TopLeft caption and zero weights. It sits inside
            // externalLayoutContainer and is only visible for External.
            VendorControl.Create("Select Vendor", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0F, 0F, null, null);
            TruckControl = ViewBinding.equipmentMoveTruck;
            TruckControl.Create("Truck","",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),0.3F,0.7F,"",false,false,null);
            ExternalTruckDriver = ViewBinding.equipmentMoveExternalTruckDriver;
            // The external driver name uses a Left caption, unlike the TopLeft vendor and truck
            // inputs above it.
            ExternalTruckDriver.Create("Truck Driver","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);

            // Same trailing-asterisk styling as the resource-type label. "Starting Location *" has
            // length 19, so the span covers 17 to 19.
            SpannableStringBuilder strStartLocation = new SpannableStringBuilder("Starting Location *");
            strStartLocation.setSpan(new RelativeSizeSpan(1.5f), (strStartLocation.length() - " *".length()), strStartLocation.length(), 0);
            strStartLocation.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), (strStartLocation.length() - " *".length()), strStartLocation.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.startingLocationLabel.setText(strStartLocation);

            StartLocationTypeControl = ViewBinding.equipmentMoveStartLocationType.SingleSelectSpinner;
             // Row 0 is the placeholder. Rows 1 to 5 are the five location kinds. The same adapter
             // is reused for the destination spinner below.
             String[] itemslocation = new String[]{"Please select", Constants.EquipmentMoveLocationEntityType.Jobsite.GetValue(),
                     Constants.EquipmentMoveLocationEntityType.Shop.GetValue(), Constants.EquipmentMoveLocationEntityType.Vendor.GetValue(),
                     Constants.EquipmentMoveLocationEntityType.Address.GetValue(),Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue()};
            ArrayAdapter<String> adapterlocation = new ArrayAdapter<String>(App.GetAppContext(), android.R.layout.simple_spinner_item, itemslocation);
            adapterlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            StartLocationTypeControl.setAdapter(adapterlocation);
            // Preselects Jobsite. StartLocationType is filled in when the spinner reports this
            // selection through its listener.
            StartLocationTypeControl.setSelection(1);
            StartLocationTypeControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // Every location input is hidden first, so exactly one matching input, or none
                    // for the placeholder, is visible after each change. Hidden inputs keep their
                    // values.
                    JobsiteStartLocationControl.setVisibility(View.GONE);
                    ShopStartLocationControl.setVisibility(View.GONE);
                    VendorStartLocationControl.setVisibility(View.GONE);
                    ViewBinding.startLocationPinDropLayout.setVisibility(View.GONE);
                    ViewBinding.startAddressLayout.setVisibility(View.GONE);
                    StartLocationType = arg0.getItemAtPosition(arg2).toString();
                    if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetValue())) {
                        JobsiteStartLocationControl.setVisibility(View.VISIBLE);
                    }
                    else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetValue())) {
                        ShopStartLocationControl.setVisibility(View.VISIBLE);
                    }
                    else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetValue())) {
                        VendorStartLocationControl.setVisibility(View.VISIBLE);
                    }
                    else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue())) {
                        ViewBinding.startLocationPinDropLayout.setVisibility(View.VISIBLE);
                        // Each time PinDrop is chosen, the pin button gets a fresh listener that
                        // opens SelectPinLocation tagged "StartLocation". UpdatePinLocation treats
                        // that same string as the start and everything else as the destination.
                        ViewBinding.startLocationlocatePin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // DialogFragment.show() will take care of adding the fragment
                                    String location = "StartLocation";
                                    SelectPinLocation newFragment = new SelectPinLocation(location);
                                    // The cast requires the application-level context returned by
                                    // App.GetAppContext() to be an AppCompatActivity, because the
                                    // dialog is shown through its support fragment manager.
                                    newFragment.show(((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager(), "Select Location");

                                    // The select button is wired only when getDialog() already
                                    // returns a dialog at this point. Its click simply dismisses
                                    // the picker.
                                    if (newFragment.getDialog() != null) {
                                        Button selectLocationButton = newFragment.getDialog().findViewById(R.id.SelectLocationButton);
                                        selectLocationButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                try {
                                                newFragment.dismiss();
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "Select Start Location Pindrop() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                            }
                                        });
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "Select Start Location Pindrop() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        });
                    }
                    else if(StartLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetValue())) {
                        // Address mode shows a text field with a place-suggestion list below it,
                        // served by GooglePlacesAutocompleteAdapter.
                        ViewBinding.startAddressLayout.setVisibility(View.VISIBLE);
                        StartLocationTextView = ViewBinding.startLocationAddress;
                        GooglePlacesAutocompleteAdapter startLocationautocompleteAdapter = new GooglePlacesAutocompleteAdapter(App.GetAppContext(), R.layout.view_placesearch);
                        ListView listView = ViewBinding.startLocationListView;
                        listView.setAdapter(startLocationautocompleteAdapter);
                        listView.setTextFilterEnabled(true);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // setText fires the text watcher, which filters and shows the list
                                // again, so hiding the list must come after setText to keep it
                                // closed.
                                StartLocationTextView.setText(startLocationautocompleteAdapter.getItem(position));
                                listView.setVisibility(View.GONE);
                            }
                        });
                        StartLocationTextView.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Each text change re-filters the suggestions with the full
                                // current text and reveals the list.
                                startLocationautocompleteAdapter.getFilter().filter(s.toString());
                                listView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                    }
                    ((TextView) arg1).setTextColor(ContextCompat.getColor(App.GetAppContext(),R.color.colorAccent));
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            ViewBinding.equipmentMoveStartLocationType.DropDownImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StartLocationTypeControl.performClick();
                }
            });
            JobsiteStartLocationControl = ViewBinding.equipmentMoveStartLocationGeofence;
            // The location pickers use a Left caption with an empty text and a 0.0/1.0 split, so
            // the control takes the full row width.
            JobsiteStartLocationControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.0F, 1.0F, 0, false,null);
            ShopStartLocationControl = ViewBinding.equipmentMoveStartLocationShop;
            ShopStartLocationControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.0F, 1.0F, 0, null);
            VendorStartLocationControl = ViewBinding.equipmentMoveStartLocationVendor;
            VendorStartLocationControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.0F, 1.0F, null, null);

            JobsiteDestinationLocationControl = ViewBinding.equipmentMoveDestinationLocationGeofence;
            JobsiteDestinationLocationControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.0F, 1.0F, 0, false,null);
            ShopDestinationLocationControl = ViewBinding.equipmentMoveDestinationLocationShop;
            ShopDestinationLocationControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.0F, 1.0F, 0, null);
            VendorDestinationLocationControl = ViewBinding.equipmentMoveDestinationLocationVendor;
            VendorDestinationLocationControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.0F, 1.0F, null, null);
            // "Destination Location *" has length 22, so the enlarged, coloured span covers 20 to
            // 22.
            SpannableStringBuilder strDestLocation = new SpannableStringBuilder("Destination Location *");
            strDestLocation.setSpan(new RelativeSizeSpan(1.5f), (strDestLocation.length() - " *".length()), strDestLocation.length(), 0);
            strDestLocation.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), (strDestLocation.length() - " *".length()), strDestLocation.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.destinationLocationLabel.setText(strDestLocation);
             DestinationLocationTypeControl = ViewBinding.equipmentMoveDestinationLocationType.SingleSelectSpinner;
             // The destination spinner shares the start spinner's adapter, so both always offer
             // the same five location kinds.
             DestinationLocationTypeControl.setAdapter(adapterlocation);
            // Preselects Jobsite for the destination as well, and DestinationLocationType is set
            // when the listener reports it.
            DestinationLocationTypeControl.setSelection(1);
            DestinationLocationTypeControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // Same hide-all-then-show-one rule as the start spinner, applied to the
                    // destination inputs.
                    JobsiteDestinationLocationControl.setVisibility(View.GONE);
                    ShopDestinationLocationControl.setVisibility(View.GONE);
                    VendorDestinationLocationControl.setVisibility(View.GONE);
                    ViewBinding.destinationLocationPinDropLayout.setVisibility(View.GONE);
                    ViewBinding.destinationAddressLayout.setVisibility(View.GONE);
                    DestinationLocationType = arg0.getItemAtPosition(arg2).toString();
                    if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetValue())) {
                        JobsiteDestinationLocationControl.setVisibility(View.VISIBLE);
                    }
                    else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetValue())) {
                        ShopDestinationLocationControl.setVisibility(View.VISIBLE);
                    }
                    else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetValue())) {
                        VendorDestinationLocationControl.setVisibility(View.VISIBLE);
                    }
                    else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue())) {
                        ViewBinding.destinationLocationPinDropLayout.setVisibility(View.VISIBLE);
                        // Opens SelectPinLocation tagged "DestinationLocation". UpdatePinLocation
                        // routes any tag other than "StartLocation" to the destination fields.
                        ViewBinding.destinationLocationlocatePin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // DialogFragment.show() will take care of adding the fragment
                                    String location = "DestinationLocation";
                                    SelectPinLocation newFragment = new SelectPinLocation(location);
                                    newFragment.show(((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager(), "Select Location");

                                    if (newFragment.getDialog() != null) {
                                        Button selectLocationButton = newFragment.getDialog().findViewById(R.id.SelectLocationButton);
                                        selectLocationButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                try {
                                                    newFragment.dismiss();
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "Select Destination Pindrop() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "Select Destination Pindrop() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        });
                    }
                    else if(DestinationLocationType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetValue())) {
                        // Destination address mode repeats the start address wiring, with its own
                        // adapter and list.
                        ViewBinding.destinationAddressLayout.setVisibility(View.VISIBLE);
                        DestinationLocationTextView = ViewBinding.destinationLocationAddress;
                        GooglePlacesAutocompleteAdapter destinationLocationautocompleteAdapter = new GooglePlacesAutocompleteAdapter(App.GetAppContext(), R.layout.view_placesearch);
                        ListView listView = ViewBinding.destinationLocationListView;
                        listView.setAdapter(destinationLocationautocompleteAdapter);
                        listView.setTextFilterEnabled(true);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // As with the start address, setText re-triggers the watcher, so
                                // the list is hidden only afterwards.
                                DestinationLocationTextView.setText(destinationLocationautocompleteAdapter.getItem(position));
                                listView.setVisibility(View.GONE);
                            }
                        });

                        DestinationLocationTextView.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                destinationLocationautocompleteAdapter.getFilter().filter(s.toString());
                                listView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                    }
                    ((TextView) arg1).setTextColor(ContextCompat.getColor(App.GetAppContext(),R.color.colorAccent));
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            ViewBinding.equipmentMoveDestinationLocationType.DropDownImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DestinationLocationTypeControl.performClick();
                }
            });

            EquipmentMoveStartDate = ViewBinding.equipmentMoveStartDate;
            // Both dates default to today, formatted with Constants.PreferredDateFormat in the
            // English locale, so the date checks in Submit pass unless the user clears them.
            EquipmentMoveStartDate.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()), false, false, "", "", null, null);
            EquipmentMoveEndDate = ViewBinding.equipmentMoveEndDate;
            EquipmentMoveEndDate.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()), false, false, "", "", null, null);
            EquipmentMoveTruckDriver = ViewBinding.equipmentMoveTruckDriver;
            // The internal truck driver defaults to the logged-in user from Global.UserDetails.
            EquipmentMoveTruckDriver.Create("Truck Driver", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, Global.UserDetails.UserID, false, null, "");
            EquipmentMovePhoneNumber = ViewBinding.equipmentMovePhoneNumber;
            EquipmentMovePhoneNumber.Create("Phone Number", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, "", false, false, null);
            EquipmentMoveAutoAssignCheckbox = ViewBinding.equipmentMoveAutoAssignCheckbox;
            // Creates the auto-assign checkbox with the DefaultCheckBoxStyle and "colorGreen"
            // styling. Submit copies its value into AssignEntityToTargetWhenMoveCompleted.
            EquipmentMoveAutoAssignCheckbox.Create("Auto assign Equipment / Attachments / Asset / Materials to destination location when move is completed", R.style.DefaultCheckBoxStyle, "colorGreen", null, true, false);
            // The QR control gets its own try block, so a failure there is logged without skipping
            // the rest of onCreateView.
            try {
                QRCodeControl qrCodeControl = ViewBinding.equipmentMoveQRCodeControl;
                qrCodeControl.Create(null, "1");
                qrCodeControl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            qrCodeControl.StartQRCodeScan();
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                });
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            //region Add Entity Added item
            ArrayList<DropdownItem> entityList = new ArrayList<>();
            EnumSet.allOf(Constants.EquipmentMoveEntityType.class)
                    .forEach(item -> entityList.add(new DropdownItem(item.GetValue(), item.GetKey())));
            // Runs when the entity type changes. It hides every add-item input and clears the
            // material, inventory and quantity state, then shows only the inputs for the new type.
            // Equipment shows the picker and Hour, Material shows the material picker, Inventory
            // shows the inventory picker, and Other shows the name field.
            final Handler entityTypeDropdownHandler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    AddEntityEquipmentScanControl.setVisibility(View.GONE);
                    AddEntityAssetScanControl.setVisibility(View.GONE);
                    AddEntityAttachmentScanControl.setVisibility(View.GONE);
                    MaterialAutocompleteControl.setVisibility(View.GONE);
                    AddEntityEquipmentHours.setVisibility(View.GONE);
                    EquipmentMoveAddEntityOther.setVisibility(View.GONE);
                    QuantityTextbox.setVisibility(View.GONE);
                    // The quantity is cleared together with the material and inventory state so
                    // that a value left over from one type cannot be submitted for another.
                    QuantityTextbox.SetValue("");
                    ViewBinding.equipmentMoveAddEntityMaterialItem.removeAllViews();
                    ViewBinding.equipmentMoveAddEntityMaterialItem.setVisibility(View.GONE);
                    SelectedMaterialItem = null;
                    // The material spinner is discarded along with the views removed from its
                    // container. CreateMaterialItem builds a new one when a material is chosen.
                    MaterialItemSingleSelectDropDown = null;
                    MaterialAutocompleteControl.SetValue("");

                    //Reset Inventory Item control
                    SelectedInventoryMasterItem = null;
                    InventorySelectControl.setVisibility(View.GONE);
                    // Inventory is reset to ID 0 and the stock-location block is hidden until a
                    // new inventory item loads its locations.
                    InventorySelectControl.SetValue(0L);
                    ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.GONE);

                    if (Helper.IsNotNullOrEmpty(EquipmentMoveEntityTypeControl.GetValue())) {
                        if (EquipmentMoveEntityTypeControl.GetValue().equalsIgnoreCase(Constants.EquipmentMoveEntityType.Equipment.GetKey())) {
                            AddEntityEquipmentScanControl.setVisibility(View.VISIBLE);
                            AddEntityEquipmentHours.setVisibility(View.VISIBLE);
                            AddEntityEquipmentHours.SetValue("");
                        } else if (EquipmentMoveEntityTypeControl.GetValue().equalsIgnoreCase(Constants.EquipmentMoveEntityType.Asset.GetKey())) {
                            AddEntityAssetScanControl.setVisibility(View.VISIBLE);
                        } else if (EquipmentMoveEntityTypeControl.GetValue().equalsIgnoreCase(Constants.EquipmentMoveEntityType.Attachments.GetKey())) {
                            AddEntityAttachmentScanControl.setVisibility(View.VISIBLE);
                        } else if (EquipmentMoveEntityTypeControl.GetValue().equalsIgnoreCase(Constants.EquipmentMoveEntityType.Material.GetKey())) {
                            MaterialAutocompleteControl.setVisibility(View.VISIBLE);
                        } else if (EquipmentMoveEntityTypeControl.GetValue().equalsIgnoreCase(Constants.EquipmentMoveEntityType.Inventory.GetKey())) {
                            InventorySelectControl.setVisibility(View.VISIBLE);
                        } else if (EquipmentMoveEntityTypeControl.GetValue().equalsIgnoreCase(Constants.EquipmentMoveEntityType.Other.GetKey())) {
                            EquipmentMoveAddEntityOther.setVisibility(View.VISIBLE);
                        }
                    }
                    ViewBinding.notifyChange();
                    // Returning false means the callback does not claim the message as fully
                    // handled.
                    return false;
                }
            });
            EquipmentMoveEntityTypeControl = ViewBinding.equipmentMoveEntityType;
            EquipmentMoveEntityTypeControl.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, false, "", entityTypeDropdownHandler, entityList);
            // Starts the add-item form on Equipment.
            EquipmentMoveEntityTypeControl.SetValue(Constants.EquipmentMoveEntityType.Equipment.GetKey());

            AddEntityEquipmentScanControl = ViewBinding.equipmentMoveAddEntityEquipmentId;

            // Any change in the add-item equipment picker is routed to
            // AddEntityEquipmentScanCallBack, which resolves the ID and pre-fills the hours.
            final Handler equipmentScanHandler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    AddEntityEquipmentScanCallBack(AddEntityEquipmentScanControl.GetValue());
                    return false;
                }
            });
            AddEntityEquipmentScanControl.Create("Select Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, true, true, true, equipmentScanHandler, "1");

            AddEntityAssetScanControl = ViewBinding.equipmentMoveAddEntityAssetId;
            AddEntityAssetScanControl.Create("Select Asset", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, false, true, true, null, "");

            AddEntityAttachmentScanControl = ViewBinding.equipmentMoveAddEntityAttachmentId;
            AddEntityAttachmentScanControl .Create("Select Attachment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, true, true, false, null, "");

            // Choosing a material rebuilds the location dropdown for it and reveals the quantity
            // field. The stock check happens later in the add handler.
            final Handler setMaterialItemHandler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    CreateMaterialItem("Location",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.3f,0.7f);
                    QuantityTextbox.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            MaterialAutocompleteControl = ViewBinding.equipmentMoveAddEntityMaterial;
            MaterialAutocompleteControl.Create(Helper.GetLabelFromEnglishText("Select Material"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,0L,true, setMaterialItemHandler);

            // Must run after InventorySelectControl's container exists in the binding.
            // QuantityTextbox is only read later, from its item-click listener.
            CreateStockLocationControl(Constants.CaptionPosition.Left.name());

            // On a new inventory selection, this clears the previous stock location, then loads
            // the selected item's locations asynchronously. A non-empty result shows the location
            // autocomplete and the quantity field, and an empty result hides both.
            final Handler setInventoryHandler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    SelectedInventoryMasterItem = InventorySelectControl.GetValue();
                    InventoryStockLocationControl.setText("");
                    SelectedStockLocation = null;
                    if(SelectedInventoryMasterItem.InventoryMasterID > 0) {
                        InventoryItem control = new InventoryItem();
                        control.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                        control.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String ErrorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "CreateStockLocationControl:" + ErrorMessage);
                            }

                            @Override
                            public void OnSuccess(Object Item) {
                                List<InventoryItem> stockLocationList = (List<InventoryItem>) Item;
                                if (stockLocationList != null && stockLocationList.size() > 0) {
                                    ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.VISIBLE);
                                    InventoryStockLocationControl.setText("");
                                    InventoryCurrentLocationAutoCompeleteAdapter stockLocationAdapter = new InventoryCurrentLocationAutoCompeleteAdapter(stockLocationList, SelectedInventoryMasterItem.Unit == null ||
                                        (!SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) && !SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())));
                                    InventoryStockLocationControl.setAdapter(stockLocationAdapter);
                                    stockLocationAdapter.notifyDataSetChanged();
                                    QuantityTextbox.setVisibility(View.VISIBLE);
                                }
                                else {
                                    QuantityTextbox.setVisibility(View.GONE);
                                    ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.GONE);
                                }
                            }
                        };
                        control.List();
                    }
                    // The quantity input is switched to whole, signed numbers for inventory, so
                    // decimals cannot be typed there.
                    QuantityTextbox.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    return false;
                }
            });
            InventorySelectControl = ViewBinding.equipmentMoveAddEntityInventory;
            InventorySelectControl.Create(Helper.GetLabelFromEnglishText("Select Inventory"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, false, 0L, false, setInventoryHandler);

            AddEntityEquipmentHours = ViewBinding.equipmentMoveAddEntityHours;
            AddEntityEquipmentHours.Create("Hour", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, "", false, false,10,true,null);

            QuantityTextbox = ViewBinding.equipmentMoveAddEntityMaterialQuantity;
            QuantityTextbox.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, "", false, false,15,true, null);
            EquipmentMoveAddEntityOther = ViewBinding.equipmentMoveAddEntityOther;
            EquipmentMoveAddEntityOther.Create("Entity Name", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f,0.7f, "",false, false, null);

            //Added Entity List
            EntityToMoveRV = ViewBinding.entityList;
            // Items are listed vertically using the activity's application context.
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            EntityToMoveRV.setLayoutManager(mLayoutManager);
            EntityToMoveRV.setItemAnimator(new DefaultItemAnimator());

            // Runs when ADD ITEM or SAVE ITEM is pressed. The checks run in a fixed order and the
            // first failure shows a dialog and returns. Otherwise a new EquipmentMoveEntity is
            // built from the inputs of the current type, appended to EntityToMoveList, shown in
            // the list, and the form is reset to Equipment.
            final Handler addEntityHandler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    //region Form Validations
                    if (Helper.IsNullOrEmpty(EquipmentMoveEntityTypeControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Helper.GetLabelFromEnglishText("Please select an Entity Type."));
                        return false;
                    } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Equipment.GetKey())
                            && AddEntityEquipmentScanControl.GetValue() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Helper.GetLabelFromEnglishText("Please select an Equipment."));
                        return false;
                    } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Asset.GetKey())
                            && AddEntityAssetScanControl.GetValue() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Helper.GetLabelFromEnglishText("Please select an Asset."));
                        return false;
                    } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Attachments.GetKey())
                            && AddEntityAttachmentScanControl.GetValue() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Helper.GetLabelFromEnglishText("Please select an Attachment."));
                        return false;
                    } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Material.GetKey())
                            && MaterialAutocompleteControl.GetValue() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Helper.GetLabelFromEnglishText("Please select a Material."));
                        return false;
                    }
                    else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Inventory.GetKey()) &&
                            (SelectedInventoryMasterItem == null || SelectedInventoryMasterItem.InventoryMasterID == 0)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Helper.GetLabelFromEnglishText("Please select an Inventory."));
                        return false;
                    }
                    else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Material.GetKey()) &&
                            SelectedMaterialItem == null) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter material location.");
                        return false;
                    } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Material.GetKey()) &&
                            QuantityTextbox.GetDoubleValue() <= 0d) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter quantity.");
                        return false;
                    }
                    else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Material.GetKey()) &&
                            (QuantityTextbox.GetDoubleValue() <= 0d || QuantityTextbox.GetDoubleValue() > SelectedMaterialItem.Quantity)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid quantity.");
                        return false;
                    }
                    else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Inventory.GetKey()) &&
                            SelectedStockLocation == null) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter stock location.");
                        return false;
                    }
                    else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Inventory.GetKey()) &&
                            QuantityTextbox.GetDoubleValue() <= 0d) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter quantity.");
                        return false;
                    }
                    else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Inventory.GetKey()) &&
                            QuantityTextbox.GetDoubleValue() > SelectedStockLocation.Quantity) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid quantity.");
                        return false;
                    }
                    else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Other.GetKey()) &&
                            Helper.IsNullOrEmpty(EquipmentMoveAddEntityOther.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter entity name.");
                        return false;
                    } else {
                        EquipmentMoveEntity equipmentMoveEntity = new EquipmentMoveEntity();
                        // In edit mode, every queued entry with the edited item's row ID is
                        // removed first, so the saved item replaces it instead of being added
                        // twice.
                        if (ViewBinding.addEntityItemButton.GetText().equalsIgnoreCase("SAVE ITEM")) {
                            EntityToMoveList.removeIf(u -> (u.EntityRowId == EntityToEdit.EntityRowId));
                        }
                        equipmentMoveEntity.EntityType = EquipmentMoveEntityTypeControl.GetValue();
                        if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Equipment.GetKey())) {
                            equipmentMoveEntity.EntityID = AddEntityEquipmentScanControl.GetValue();
                            equipmentMoveEntity.EntityName = AddEntityEquipmentScanControl.GetText();
                            // Blank hours leave both hour fields unset. Otherwise the same reading
                            // is used for pre-move and post-move hours.
                            if (!AddEntityEquipmentHours.GetValue().isEmpty()) {
                                equipmentMoveEntity.PostMoveHours = AddEntityEquipmentHours.GetDoubleValue();
                                equipmentMoveEntity.PreMoveHours = AddEntityEquipmentHours.GetDoubleValue();
                            }
                        } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Asset.GetKey())) {
                            equipmentMoveEntity.EntityID = AddEntityAssetScanControl.GetValue();
                            equipmentMoveEntity.EntityName = AddEntityAssetScanControl.GetText();
                        } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Attachments.GetKey())) {
                            equipmentMoveEntity.EntityID = AddEntityAttachmentScanControl.GetValue();
                            equipmentMoveEntity.EntityName = AddEntityAttachmentScanControl.GetText();
                        } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Material.GetKey())) {
                            equipmentMoveEntity.EntityID = MaterialAutocompleteControl.GetValue();
                            equipmentMoveEntity.EntityName = MaterialAutocompleteControl.GetText();
                            // For Material, Entity carries the chosen location row's
                            // MaterialItemID as text, alongside the material ID.
                            equipmentMoveEntity.Entity = String.valueOf(SelectedMaterialItem.MaterialItemID);
                            equipmentMoveEntity.Quantity = QuantityTextbox.GetDoubleValue();
                        }else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Inventory.GetKey())) {
                            equipmentMoveEntity.EntityID = SelectedInventoryMasterItem.InventoryMasterID;
                            // For Inventory, the display name is "SKU - Name", and Entity carries
                            // the chosen InventoryItemLocationID as text.
                            equipmentMoveEntity.EntityName = SelectedInventoryMasterItem.SKU + " - " + SelectedInventoryMasterItem.Name;
                            equipmentMoveEntity.Entity = String.valueOf(SelectedStockLocation.InventoryItemLocationID);
                            equipmentMoveEntity.Quantity = QuantityTextbox.GetDoubleValue();
                        } else if (Helper.EqualsIgnoreCase(EquipmentMoveEntityTypeControl.GetValue(), Constants.EquipmentMoveEntityType.Other.GetKey())) {
                            // Other items have no ID, and their typed name travels in Entity.
                            // EntityName is not set for this type.
                            equipmentMoveEntity.EntityID = 0L;
                            equipmentMoveEntity.Entity = EquipmentMoveAddEntityOther.GetValue();
                        }
                        // The row ID is one more than the current count. For example, with two
                        // items queued the new one gets 3.
                        equipmentMoveEntity.EntityRowId = EntityToMoveList.size() + 1;

                        EntityToMoveList.add(equipmentMoveEntity);
                        ManageEquipmentMoveEntityAdapter equipmentMoveEntityAdapter = new ManageEquipmentMoveEntityAdapter(EntityToMoveList);
                        EntityToMoveRV.setAdapter(equipmentMoveEntityAdapter);
                        equipmentMoveEntityAdapter.notifyDataSetChanged();
                        ViewBinding.entityListContainer.setVisibility(View.VISIBLE);
                        // Resetting the type to Equipment clears the equipment picker and the
                        // hours and hides the inventory and quantity inputs.
                        EquipmentMoveEntityTypeControl.SetValue(Constants.EquipmentMoveEntityType.Equipment.GetKey());
                        AddEntityEquipmentScanControl.SetValue("");
                        AddEntityEquipmentHours.SetValue("");
                        InventorySelectControl.setVisibility(View.GONE);
                        QuantityTextbox.setVisibility(View.GONE);
                        ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.GONE);
                    }
                    //endregion Form Validations

                    ViewBinding.addEntityItemButton.SetText("ADD ITEM");
                    return false;
                }
            });
            ViewBinding.addEntityItemButton.Create("ADD ITEM", "", "", 180F, 0, null, 0, null, false, addEntityHandler);
            //endregion Add Entity Added item

            //region Form Submit
            final Handler submitEquipmentMoveHandler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    SubmitEquipmentMove();
                    return false;
                }
            });
            ViewBinding.equipmentMoveSubmitButton.Create("SAVE", "", "", 300F, 0, null, 0, null, false, submitEquipmentMoveHandler);
            //endregion Form Submit

            //region Cancel Entity Move
            final Handler cancelEquipmentMoveHandler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailBackToList", null);
                    return false;
                }
            });
            ViewBinding.equipmentMoveCancelButton.Create("CANCEL", "", "", 300F, 0, null, 0, null, false, cancelEquipmentMoveHandler);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returned outside the try, so the view is handed back even when part of the setup threw.
        return ViewBinding.getRoot();

    }

    /**
     * Calls the base implementation first, then hands the root view to Helper.ClearViews.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            View view = ViewBinding.getRoot();
            Helper.ClearViews(view);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Receives coordinates from the pin picker. "StartLocation", compared without regard to case,
     * sets the start pin, and any other tag sets the destination pin. The chosen pin is shown with
     * at most six decimals, and the progress dialog is then hidden.
     */
    public void UpdatePinLocation(LatLng selectedLatLng, String LocationType) {
        try {
            if (LocationType.equalsIgnoreCase("StartLocation")) {
                SelectedStartLocation = selectedLatLng;
                // This uses the same "#.######" format that Submit sends, so the shown text
                // matches the stored FromAddress.
                ViewBinding.startLocationselectedLatLng.setText(new DecimalFormat("#.######").format(selectedLatLng.latitude) + "," + new DecimalFormat("#.######").format(selectedLatLng.longitude));
            } else {
                SelectedDestinationLocation = selectedLatLng;
                ViewBinding.destinationLocationLatLng.setText(new DecimalFormat("#.######").format(SelectedDestinationLocation.latitude) + "," + new DecimalFormat("#.######").format(SelectedDestinationLocation.longitude));
            }
            LoadingDialog.HideProgress();
        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "UpdatePinLocation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Adds a scanned item to the list straight away. For equipment and attachments, EntityID and
     * EntityName are set inside the lookup callback, not in this method's body. For assets the
     * lookup is synchronous. An item whose lookup fails or finds nothing is taken out again.
     */
    public void ScanAndAddEntity(long ItemId, String ScannedItemType) {
        // The item is queued before its lookup finishes. Material, Inventory and Other items are
        // queued with only their type and row ID set, because none of the branches below handles
        // them.
        try{
            EquipmentMoveEntity item = new EquipmentMoveEntity();
            item.EntityType = ScannedItemType;
            // Switching the type control makes the add-item form show the inputs for the scanned
            // type.
            EquipmentMoveEntityTypeControl.SetValue(ScannedItemType);
            // Uses the same size-plus-one numbering as the ADD ITEM handler.
            item.EntityRowId = EntityToMoveList.size() + 1;
            EntityToMoveList.add(item);
            ManageEquipmentMoveEntityAdapter equipmentMoveEntityAdapter = new ManageEquipmentMoveEntityAdapter(EntityToMoveList);
            EntityToMoveRV.setAdapter(equipmentMoveEntityAdapter);
            equipmentMoveEntityAdapter.notifyDataSetChanged();
            ViewBinding.entityListContainer.setVisibility(View.VISIBLE);
            if (Helper.EqualsIgnoreCase(ScannedItemType, Constants.EquipmentMoveEntityType.Equipment.GetKey())) {

                Equipment equipment = new Equipment();
                equipment.EquipmentID = ItemId;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        // On a lookup failure, the progress dialog is hidden and the provisional
                        // item is taken out of the list.
                        LoadingDialog.HideProgress();
                        DeleteEntityItem(item);
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "PopulateInspectionDetails()OnFailure:" + ErrorMessage);
                    }

                    @Override
                    public void OnSuccess(Object Item) {
                        Equipment equipmentControl = (Equipment) Item;
                        if (equipmentControl != null && Helper.IsNotNullOrZero(equipmentControl.EquipmentID)) {

                            AddEntityEquipmentScanControl.SetValue(equipmentControl.CustomerEquipmentID);
                            // Unlike AddEntityEquipmentScanCallBack, the hours are shown as plain
                            // text, so 1234.0 appears as "1234.0".
                            AddEntityEquipmentHours.SetValue(String.valueOf(equipmentControl.Hours));
                            item.EntityID = ItemId;
                            item.EntityName = equipmentControl.CustomerEquipmentID;
                            // The stored hours become both the pre-move and post-move readings of
                            // the queued item.
                            item.PreMoveHours = equipmentControl.Hours;
                            item.PostMoveHours = equipmentControl.Hours;
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                            // The item was already handed to EntityToMoveList by the enclosing
                            // method, so it is taken out again.
                            DeleteEntityItem(item);
                            return;
                        }
                    }
                };
                equipment.Item();
            } else if (Helper.EqualsIgnoreCase(ScannedItemType, Constants.EquipmentMoveEntityType.Asset.GetKey())) {
                // The asset lookup is synchronous, so the item is filled in or removed before this
                // method returns. Only a null result counts as a miss.
                Asset asset = new Asset().Item(ItemId);
                if (asset == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
                    DeleteEntityItem(item);
                    return;
                } else {
                    AddEntityAssetScanControl.SetValue(asset.DisplayName);
                    item.EntityID = ItemId;
                    item.EntityName = asset.DisplayName;

                }
            } else if (Helper.EqualsIgnoreCase(ScannedItemType, Constants.EquipmentMoveEntityType.Attachments.GetKey())) {
                EquipmentAttachmentsComponent EquipmentAttachmentsComponentControl = new EquipmentAttachmentsComponent();
                EquipmentAttachmentsComponentControl.EquipmentAttachmentsComponentID = ItemId;
                EquipmentAttachmentsComponentControl.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        DeleteEntityItem(item);
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "onCreateView():" + ErrorMessage);
                    }

                    @Override
                    public void OnSuccess(Object Item) {
                        EquipmentAttachmentsComponent attachmentItem = (EquipmentAttachmentsComponent) Item;
                        // For attachments, only a null result counts as a miss. A non-null result
                        // fills the picker and the queued item from CustomerAttachmentID.
                        if (attachmentItem != null) {
                            AddEntityAttachmentScanControl.SetValue(attachmentItem.CustomerAttachmentID);
                            item.EntityID = ItemId;
                            item.EntityName = attachmentItem.CustomerAttachmentID;
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                            DeleteEntityItem(item);
                        }
                    }
                };
                EquipmentAttachmentsComponentControl.Item();
            }
        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "ScanAndAddEntity():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
