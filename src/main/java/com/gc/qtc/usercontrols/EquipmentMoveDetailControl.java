/*
 * Shows the details of one equipment move and lets the user change its status. Create inflates the
 * layout, keeps the main view hidden and asks EquipmentMove.Item to load the move. The success
 * callback stores the record in EquipmentMoveDetails and then builds the rows, document links,
 * attribute list, buttons and status spinner. The spinner is built last by
 * EquipmentMoveStatusSingleSelectCreate, after setEquipmentMoveStatusSingleSelectLayout has stored
 * its container. The SAVE and DELIVERED handlers later read the spinner's selection and call
 * SaveEquipmentMoveDetail, which writes the chosen status into the loaded record, sends it, and
 * navigates on success.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveMapPositions;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.EquipmentMove.EquipmentMoveAttributesAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmoveDetailcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The class uses java.util.stream and Iterable.forEach to build and search the status list, which
 * Android provides from API 24, the level this annotation requires.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveDetailControl extends LinearLayout {

    /**
     * Record returned by the load in Create. It is null until that callback runs, and is then read
     * by every button handler. SaveEquipmentMoveDetail also replaces its Status and CallBack
     * before sending it back.
     */
    public EquipmentMove EquipmentMoveDetails;

    /**
     * Only the XML inflating constructor is declared, so the control is created from a layout and
     * stays empty until Create is called with a move ID.
     */
    public EquipmentMoveDetailControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Status spinner made by EquipmentMoveStatusSingleSelectCreate. It stays null until that
     * method runs at the end of a successful load, so the SAVE and DELIVERED handlers, which read
     * it, depend on that load having finished.
     */
    private Spinner EquipmentMoveStatusSingleSelectDropDown;

    /**
     * Container the status spinner is inflated into. It must be set through
     * setEquipmentMoveStatusSingleSelectLayout before EquipmentMoveStatusSingleSelectCreate runs,
     * because that method clears and refills it.
     */
    private LinearLayout EquipmentMoveStatusSingleSelectLayout;

    /**
     * Inflates the layout into this control and loads the move with the given ID. The progress
     * dialog shown first is hidden at the end of the success callback whether or not a record came
     * back, in the failure callback, and in the catch below if building the request throws.
     */
    public void Create(Long equipmentMoveID) {
        try {
            LoadingDialog.ShowProgress("");
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            // Passing this control as root with attach set to true makes the inflated views its
            // children. The binding is final because the callbacks below capture it.
            final EquipmentmoveDetailcontrolBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.equipmentmove_detailcontrol, this, true);
            // Hidden until the record arrives, so no empty rows are shown. A null record leaves it
            // hidden for good.
            binding.equipmentMoveDetailsMainView.setVisibility(GONE);
            EquipmentMove equipmentMove = new EquipmentMove();
            equipmentMove.EquipmentMoveID = equipmentMoveID;
            // The callback must be assigned before Item() at the end of the try starts the
            // request.
            equipmentMove.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object data) {
                    // The untyped callback result is cast to the record. Everything up to the
                    // closing of this if runs only when it is non-null.
                    EquipmentMoveDetails = (EquipmentMove) data;
                    if (EquipmentMoveDetails != null) {
                        binding.equipmentMoveDetailsMainView.setVisibility(VISIBLE);
                        // Each end prefers the address and falls back to the entity name, and
                        // stays "" when both are empty. For example, an empty FromAddress with
                        // FromEntityName "Yard A" and ToAddress "12 Main St" gives the header text
                        // "From Yard A to 12 Main St".
                        String fromLocation = "";
                        String toLocation = "";
                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.FromAddress)) {
                            fromLocation = EquipmentMoveDetails.FromAddress;
                        } else if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.FromEntityName)) {
                            fromLocation = EquipmentMoveDetails.FromEntityName;
                        }
                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.ToAddress)) {
                            toLocation = EquipmentMoveDetails.ToAddress;
                        } else if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.ToEntityName)) {
                            toLocation = EquipmentMoveDetails.ToEntityName;
                        }
                        String expandableControlText = "From " + fromLocation + " to " + toLocation;
                        // The header starts in the "collapse" state, which matches the main view
                        // that was just made visible.
                        binding.equipmentMoveDetailsExpandableControl.Create(expandableControlText, "ExpandableControlStyle", "colorHeaderBackgroundGray", "collapse", true, false, null, false, null);
                        ImageView expanableIcon = binding.equipmentMoveDetailsExpandableControl.ExpandableControlRightSideIcon;
                        expanableIcon.setOnClickListener(view -> {
                            try {
                                // The click branch is chosen from the icon's content description.
                                // "collapse" hides the details and switches the icon to "expand";
                                // any other value shows them and switches the icon back to
                                // "collapse".
                                if (view.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                                    binding.equipmentMoveDetailsExpandableControl.SetIcon("expand");
                                    binding.equipmentMoveDetailsMainView.setVisibility(GONE);
                                } else {
                                    binding.equipmentMoveDetailsExpandableControl.SetIcon("collapse");
                                    binding.equipmentMoveDetailsMainView.setVisibility(VISIBLE);
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetail", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        });
                        // "-" is shown only when Type is null. Any non-null Type that is not the
                        // Internal key is shown as the External value, so an unrecognised code
                        // still reads External.
                        String moveType = "-";
                        if (EquipmentMoveDetails.Type != null) {
                            if (Helper.EqualsIgnoreCase(EquipmentMoveDetails.Type, Constants.EquipmentMoveResourceType.Internal.GetKey())) {
                                moveType = Constants.EquipmentMoveResourceType.Internal.GetValue();
                            } else {
                                moveType = Constants.EquipmentMoveResourceType.External.GetValue();
                            }
                        }
                        //Move Type
                        binding.equipmentMoveDetailsMoveType.Create("Move Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left", moveType, R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", true, null, null);

                        //Move ID
                        binding.equipmentMoveDetailsMoveID.Create("Move ID", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left", Helper.IsNullOrEmptyString(EquipmentMoveDetails.CompanyMoveID, "-"), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", true, null, null);
                        //Status
                        binding.equipmentMoveStatus.Create("Status", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left", Helper.IsNullOrEmptyString(EquipmentMoveDetails.StatusDescription, "-"), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", true, null, null);

                        // Internal moves get a "Haul Truck ID" row, and external moves get a
                        // "Vendor" row plus a "Truck Name" row. Both truck rows show HaulTruckID
                        // through the same view. A Type matching neither key creates none of these
                        // rows, while the Move Type row above shows External for it.
                        if (Helper.EqualsIgnoreCase(EquipmentMoveDetails.Type, Constants.EquipmentMoveResourceType.Internal.GetKey())) {
                            //Truck id
                            binding.equipmentMoveDetailsHaulTruckId.Create("Haul Truck ID",
                                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                    Helper.IsNullOrEmptyString(EquipmentMoveDetails.HaulTruckID, "-"),
                                    R.style.ListItemValueTextStyle,
                                    0.6F, "left", "colorBackgroundGray", true, null, null);
                        }
                        // Compared ignoring case with the External key, like the Internal check
                        // above, so "internal" and "INTERNAL" are treated alike.
                        if (Helper.EqualsIgnoreCase(EquipmentMoveDetails.Type, Constants.EquipmentMoveResourceType.External.GetKey())) {
                            //Vendor
                            binding.equipmentMoveDetailsVendor.Create("Vendor", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left", Helper.IsNullOrEmptyString(EquipmentMoveDetails.HaulCompanyName, "-"), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", true, null, null);
                            //Truck Name
                            binding.equipmentMoveDetailsHaulTruckId.Create("Truck Name", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                    Helper.IsNullOrEmptyString(EquipmentMoveDetails.HaulTruckID, "-"),
                                    R.style.ListItemValueTextStyle,
                                    0.6F, "left", "colorBackgroundGray", true, null, null);
                        }
                        //Trailer
                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.Trailer)) {
                            // The trailer row is created only when a trailer is set, so unlike the
                            // rows around it there is no "-" fallback.
                            binding.equipmentMoveDetailsTrailer.Create("Trailer", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left", EquipmentMoveDetails.Trailer, R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", true, null, null);
                        }
                        //Starting Location
                        binding.equipmentMoveDetailsStartingLocation.Create("Starting Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left", fromLocation, R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", true, null, null);
                        //Destination Location
                        binding.equipmentMoveDetailsDestinationLocation.Create("Destination Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left", toLocation, R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", true, null, null);
                        //Estimated start date
                        binding.equipmentMoveDetailsEstimatedStartDate.Create("Estimated Start Date",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.StartDateF, "-"),
                                R.style.ListItemValueTextStyle, 0.6F, "left",
                                "colorBackgroundGray", true, null, null);
                        //Estimated End date
                        binding.equipmentMoveDetailsEstimatedEndDate.Create("Estimated End Date",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.CompletionDateF, "-"),
                                R.style.ListItemValueTextStyle,
                                0.6F, "left", "colorBackgroundGray", true, null, null);
                        //Truck Driver Name
                        binding.equipmentMoveDetailsTruckDriverName.Create("Truck Driver Name",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.DriverName, "-"),
                                R.style.ListItemValueTextStyle,
                                0.6F, "left", "colorBackgroundGray", true, null, null);
                        //Truck Driver Phone
                        binding.equipmentMoveDetailsTruckDriverPhone.Create("Phone:",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.DriverPhoneNumber, "-"),
                                R.style.ListItemValueTextStyle,
                                0.6F, "left", "colorBackgroundGray", true, null, new Handler(message -> {
                                    // The driver phone row is always created and shows "-" when no
                                    // number is stored. A tap then dials only when a number
                                    // exists, so it does nothing for an empty number.
                                    if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.DriverPhoneNumber)) {
                                        // The number is read from the record when the row is
                                        // tapped, not when it is built.
                                        Helper.MakeCall(EquipmentMoveDetails.DriverPhoneNumber);
                                    }
                                    // Returning false from a Handler callback leaves the message
                                    // unhandled, so the Handler's own handleMessage also runs.
                                    return false;
                                }));
                        //Requested by
                        binding.equipmentMoveDetailsRequestedByName.Create("Requested By",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.RequestedBy, "-"),
                                R.style.ListItemValueTextStyle,
                                0.6F, "left", "colorBackgroundGray", false, null, null);
                        // The requester, shipper and receiver phone rows are built only when a
                        // number exists. Their "-" fallback and the emptiness checks inside their
                        // tap handlers therefore do not apply while the record is unchanged.
                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.RequestedByPhone)) {
                            // Unlike the driver rows, the contact rows pass false for the boolean
                            // argument.
                            binding.equipmentMoveDetailsRequestedByPhone.Create("Phone:",
                                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                    Helper.IsNullOrEmptyString(EquipmentMoveDetails.RequestedByPhone, "-"),
                                    R.style.ListItemValueTextStyle,
                                    0.6F, "left", "colorBackgroundGray", false, null, new Handler(message -> {
                                        // The field is read again at tap time, so the call uses
                                        // whatever number the record holds then.
                                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.RequestedByPhone)) {
                                            Helper.MakeCall(EquipmentMoveDetails.RequestedByPhone);
                                        }
                                        return false;
                                    }));
                        }
                        //Shipped by
                        binding.equipmentMoveDetailsShipperName.Create("Shipper",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.ShippedBy, "-"),
                                R.style.ListItemValueTextStyle,
                                0.6F, "left", "", false, null, null);
                        // Same pattern as the requester phone. The shipper rows pass an empty
                        // background name instead of the gray one used by the other rows.
                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.ShipperPhone)) {
                            binding.equipmentMoveDetailsShipperPhone.Create("Phone:",
                                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                    Helper.IsNullOrEmptyString(EquipmentMoveDetails.ShipperPhone, "-"),
                                    R.style.ListItemValueTextStyle,
                                    0.6F, "left", "", false, null, new Handler(message -> {
                                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.ShipperPhone)) {
                                            Helper.MakeCall(EquipmentMoveDetails.ShipperPhone);
                                        }
                                        return false;
                                    }));
                        }
                        //Received by
                        binding.equipmentMoveDetailsReceiverName.Create("Receiver",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.ReceivedBy, "-"),
                                R.style.ListItemValueTextStyle,
                                0.6F, "left", "colorBackgroundGray", false, null, null);
                        // Same pattern as the requester phone, applied to the receiver's number.
                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.ReceivedByPhone)) {
                            binding.equipmentMoveDetailsReceiverPhone.Create("Phone:",
                                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                    Helper.IsNullOrEmptyString(EquipmentMoveDetails.ReceivedByPhone, "-"),
                                    R.style.ListItemValueTextStyle,
                                    0.6F, "left", "colorBackgroundGray", false, null, new Handler(message -> {
                                        if (Helper.IsNotNullOrEmpty(EquipmentMoveDetails.ReceivedByPhone)) {
                                            Helper.MakeCall(EquipmentMoveDetails.ReceivedByPhone);
                                        }
                                        return false;
                                    }));
                        }
                        //Additional Information
                        binding.equipmentMoveDetailsAdditionalInformation.Create("Additional Information",
                                R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "Left",
                                Helper.IsNullOrEmptyString(EquipmentMoveDetails.AdditionalDetails, "-"),
                                R.style.ListItemValueTextStyle,
                                0.6F, "left", "colorBackgroundGray", true, null, null);
                        //Documents
                        if (Helper.IsNotNullList(EquipmentMoveDetails.Documents)) {
                            // The document container and its ruler appear only when
                            // Helper.IsNotNullList accepts the list. One tappable link is then
                            // added per document, in list order.
                            binding.equipmentMoveDocumentsContainer.setVisibility(VISIBLE);
                            binding.equipmentMoveDocumentsRuler.setVisibility(VISIBLE);
                            for (EquipmentMove.EquipmentMoveDocument document : EquipmentMoveDetails.Documents) {
                                // Each link is created with the application context held by App.
                                Context context = App.GetAppContext();
                                TextView textView = new TextView(context);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                ));
                                // setPadding takes raw pixels, so the spacing is not scaled by
                                // screen density.
                                textView.setPadding(20,10,20,10);
                                // The file name is wrapped in <u> tags and parsed with
                                // Html.fromHtml so it renders underlined. Any markup characters
                                // inside the name are parsed as HTML too.
                                textView.setText(Html.fromHtml("<u>" + document.FileName +"</u>"));
                                // The view ID is the document ID. Math.toIntExact throws
                                // ArithmeticException when the ID lies outside the int range, and
                                // no try surrounds this line within the callback.
                                textView.setId(Math.toIntExact(document.EquipmentMoveDocumentID));
                                binding.equipmentMoveDocuments.addView(textView);
                                // Each lambda captures its own document, so a tap fetches that
                                // document's content by its ID.
                                textView.setOnClickListener(view -> {
                                    try {
                                        FileContent fileContent = new FileContent();
                                        // The entity type and ID tell FileContent which stored
                                        // file to fetch. AsyncItem sends the request and reports
                                        // back through CallBack.
                                        fileContent.EntityType = "EquipmentMoveDocuments";
                                        fileContent.EntityID = document.EquipmentMoveDocumentID;
                                        fileContent.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnSuccess(Object data) {
                                                // The response text is parsed again with Gson into a
                                                // FileContent carrying the file data and its content
                                                // type.
                                                FileContent downloadableFile = new Gson().fromJson(data.toString(), FileContent.class);
                                                try {
                                                    // The file is written to the temp folder under the
                                                    // name "EquipmentMove" + ID + "." + ContentType. For
                                                    // example, ID 42 with ContentType "pdf" gives
                                                    // "EquipmentMove42.pdf", and the same name is passed
                                                    // to OpenFile below.
                                                    File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "EquipmentMove" + document.EquipmentMoveDocumentID + "." + downloadableFile.ContentType, downloadableFile.FileContent);
                                                    // The progress dialog is hidden and the file opened
                                                    // only when the file exists on disk.
                                                    if (file.exists()) {
                                                        LoadingDialog.HideProgress();
                                                        try {
                                                            // FileProvider turns the path into a content URI
                                                            // under the authority packageName + ".provider".
                                                            // That authority must match a provider declared in
                                                            // the app manifest, which lets the viewing app read
                                                            // the file.
                                                            Helper.OpenFile(FileProvider.getUriForFile(
                                                                    App.GetAppContext(),
                                                                    App.GetAppContext().getPackageName() + ".provider",
                                                                    file),
                                                                    downloadableFile.ContentType, "EquipmentMove" + document.EquipmentMoveDocumentID + "." + downloadableFile.ContentType);
                                                        } catch (ActivityNotFoundException e) {
                                                            // no installed app can open this file type
                                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                        }
                                                    }
                                                } catch (Exception ex) {
                                                    // Failures while writing or opening the file are
                                                    // logged only, and the user sees no message.
                                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "Defect Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            }

                                            @Override
                                            public void OnFailure(String errorResponse) {
                                                // A failed download only hides the progress dialog,
                                                // with nothing shown to the user.
                                                LoadingDialog.HideProgress();
                                            }
                                        };
                                        // Starts the download, whose result arrives in the
                                        // callback above.
                                        fileContent.AsyncItem();
                                    } catch (Exception e) {
                                        // Exceptions while setting up the request are printed to
                                        // the stack trace only.
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }
                        //Attributes
                        if (Helper.IsNotNullList(EquipmentMoveDetails.Attributes)) {
                            // The attribute container is shown only when Helper.IsNotNullList
                            // accepts the list. The attributes are listed in a RecyclerView with a
                            // vertical LinearLayoutManager.
                            binding.equipmentMoveAttributesContainer.setVisibility(VISIBLE);
                            final Context context = App.GetAppContext();
                            // Throws NullPointerException if App has no context yet, which ends
                            // this callback before the list is bound.
                            Objects.requireNonNull(context);
                            Context appContext = context.getApplicationContext();
                            final LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
                            binding.equipmentMoveAttributesList.setLayoutManager(layoutManager);
                            binding.equipmentMoveAttributesList.setItemAnimator(new DefaultItemAnimator());
                            List<EquipmentMove.Attribute> list = EquipmentMoveDetails.Attributes;
                            // The adapter is given the record's attribute list and renders one
                            // item per attribute.
                            EquipmentMoveAttributesAdapter adapter = new EquipmentMoveAttributesAdapter(list);
                            binding.equipmentMoveAttributesList.setAdapter(adapter);
                        }
                        //Buttons
                        int screenSize = App.GetAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                        // Buttons are 250 wide with the container orientation from the layout on
                        // small and normal screens.
                        float buttonWidth = 250;
                        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size
                        // class. On large and extra-large screens the button container turns
                        // horizontal and each button shrinks to 110, so the buttons sit in one
                        // row.
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                            binding.equipmentMoveDetailsBtnContainer.setOrientation(LinearLayout.HORIZONTAL);
                            buttonWidth = (float) 110;
                        }
                        //close
                        binding.equipmentMoveDetailsCloseBtn.Create("CLOSE", "","",buttonWidth,0,
                                R.style.FormButtonControlStyleSmall, 0, null,false,
                                new Handler(message -> {
                                    // CLOSE returns to the equipment moves menu without saving
                                    // anything.
                                    MenuAdapter.NavigateToMenu("EquipmentMoves");
                                    return false;
                                }));
                        //save
                        binding.equipmentMoveSaveButton.Create("SAVE", "","",buttonWidth,0,
                                R.style.FormButtonControlStyleSmall, 0, null,false,
                                new Handler(message -> {
                                    try {
                                        // The status comes from the spinner, not from the record.
                                        // A null selected item leaves status empty, and the user
                                        // is asked to pick one before anything is saved.
                                        DropdownItem selectedItem = (DropdownItem) EquipmentMoveStatusSingleSelectDropDown.getItemAtPosition(EquipmentMoveStatusSingleSelectDropDown.getSelectedItemPosition());
                                        String status = "";
                                        if(selectedItem != null){
                                            status = selectedItem.ItemValue;
                                        }
                                        if(status.isEmpty()){
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Please select the equipment move status"));
                                            return false;
                                        }
                                        // show alert
                                        String message1 = status.equalsIgnoreCase(Constants.EquipmentMoveStatus.Completed.GetKey()) ? Helper.GetLabelFromEnglishText("Are you sure you want to complete this move ?") : Helper.GetLabelFromEnglishText("Are you sure you want to save changes?");
                                        // The wording changes when the chosen key equals the
                                        // Completed key. Either way, YES calls
                                        // SaveEquipmentMoveDetail, and NO just closes the dialog.
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Equipment Moves"), message1, Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 0, (dialogInterface, i) -> {
                                            SaveEquipmentMoveDetail();
                                        });
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "equipmentMoveDetailsSaveBtn click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    return false;
                                }));
                        // The editable spinner takes the place of the read-only Status row created
                        // earlier, which is hidden here.
                        binding.EquipmentMoveStatusSingleSelect.setVisibility(VISIBLE);
                        binding.equipmentMoveStatus.setVisibility(GONE);
                        // show delivered button if it's not delivered/completed
                        binding.deliveredButton.setVisibility(GONE);
                        // StatusDescription is compared with the Completed and Delivered values
                        // ignoring case. A null description matches neither, so the DELIVERED
                        // button is still offered. It appears only when the user also holds the
                        // EquipmentMoves permission; otherwise it stays hidden.
                        if (!Constants.EquipmentMoveStatus.Completed.GetValue().equalsIgnoreCase(EquipmentMoveDetails.StatusDescription) && !Constants.EquipmentMoveStatus.Delivered.GetValue().equalsIgnoreCase(EquipmentMoveDetails.StatusDescription)) {
                            MobileUserPermission mobileUserPermission = new MobileUserPermission();
                            boolean isPermissionAllowed = mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMoves.PermissionName);
                            if (isPermissionAllowed) {
                                binding.deliveredButton.setVisibility(VISIBLE);
                                //Buttons
                                binding.deliveredButton.Create("DELIVERED", "","",buttonWidth,0,
                                        R.style.FormButtonControlStyleSmall, 0, null,false,
                                        new Handler(message -> {
                                            try {
                                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Equipment Moves"), Helper.GetLabelFromEnglishText("Are you sure you want to save changes?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 0, (dialogInterface, i) -> {
                                                    // Sets Status to the Delivered key and moves the
                                                    // spinner to position 3 without animation.
                                                    // SaveEquipmentMoveDetail then overwrites Status
                                                    // with the ItemValue of the selected spinner item,
                                                    // so the value sent is whatever the status list
                                                    // holds at position 3. Positions follow the
                                                    // declaration order of the status constants.
                                                    EquipmentMoveDetails.Status = Constants.EquipmentMoveStatus.Delivered.GetKey();
                                                    EquipmentMoveStatusSingleSelectDropDown.setSelection(3,false);
                                                    SaveEquipmentMoveDetail();
                                                });
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "deliveredButton click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                            return false;
                                        }));
                            }
                        }else{
                            binding.deliveredButton.setVisibility(GONE);
                        }
                        //shipper
                        binding.equipmentMoveDetailsShipperBtn.Create("SHIPPER", "","",buttonWidth,0,
                                R.style.FormButtonControlStyleSmall, 0, null,false,

                                new Handler(message -> {
                                    // Shows progress, then opens the shared shipper/receiver
                                    // screen with the move ID as a string and "SHIPPER" as Type.
                                    LoadingDialog.ShowProgress("");
                                    Bundle headerBundle = new Bundle();
                                    headerBundle.putString("EquipmentMoveID", String.valueOf(EquipmentMoveDetails.EquipmentMoveID));
                                    headerBundle.putString("Type", "SHIPPER");
                                    SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailShipperReceiver", headerBundle);
                                    return false;
                                }));
                        //receiver
                        binding.equipmentMoveDetailsReceiverBtn.Create("RECEIVER", "","",buttonWidth,0,
                                R.style.FormButtonControlStyleSmall, 0, null,false,

                                new Handler(message -> {
                                    // Opens the same screen as the SHIPPER button, but with Type
                                    // set to "RECEIVER".
                                    Bundle headerBundle = new Bundle();
                                    headerBundle.putString("EquipmentMoveID", String.valueOf(EquipmentMoveDetails.EquipmentMoveID));
                                    headerBundle.putString("Type", "RECEIVER");
                                    SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailShipperReceiver", headerBundle);
                                    return false;
                                }));
                        //track
                        MobileUserPermission mobileUserPermission = new MobileUserPermission();
                        // The TRACK button is created and shown only when the MapsDisabled
                        // permission is not granted.
                        boolean isPermissionAllowed = mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName);
                        if (!isPermissionAllowed) {
                            binding.equipmentMoveDetailsTrackBtn.setVisibility(VISIBLE);
                            binding.equipmentMoveDetailsTrackBtn.Create("TRACK", "","",buttonWidth,0,
                                    R.style.FormButtonControlStyleSmall, 0, null,false,
                                    new Handler(message -> {
                                        // BackButtonLink is set before either branch below, so
                                        // back navigation from the tracking screen follows this
                                        // link.
                                        Global.BackButtonLink = "EquipmentMoveDetailItemMoved";
                                        // If either end of the move is a pin drop or an address,
                                        // the tracking screen opens at once. Otherwise positions
                                        // are fetched first. For example, a From entity of another
                                        // type with a To entity of type Address opens directly.
                                        if (Helper.EqualsIgnoreCase(EquipmentMoveDetails.FromEntityType, Constants.EquipmentMoveLocationEntityType.PinDrop.GetKey()) || Helper.EqualsIgnoreCase(EquipmentMoveDetails.FromEntityType, Constants.EquipmentMoveLocationEntityType.Address.GetKey()) || Helper.EqualsIgnoreCase(EquipmentMoveDetails.ToEntityType, Constants.EquipmentMoveLocationEntityType.PinDrop.GetKey()) || Helper.EqualsIgnoreCase(EquipmentMoveDetails.ToEntityType, Constants.EquipmentMoveLocationEntityType.Address.GetKey())) {
                                            Bundle headerBundle = new Bundle();
                                            headerBundle.putString("EquipmentMoveID", String.valueOf(EquipmentMoveDetails.EquipmentMoveID));
                                            SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailTrack", headerBundle);
                                        } else {
                                            EquipmentMoveMapPositions equipmentMoveMapPositions = new EquipmentMoveMapPositions();
                                            equipmentMoveMapPositions.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnSuccess(Object data) {
                                                    // The untyped result is cast to a raw List. The
                                                    // tracking screen opens only when
                                                    // Helper.IsNotNullList accepts it.
                                                    if (Helper.IsNotNullList((List) data)) {
                                                        Bundle headerBundle = new Bundle();
                                                        headerBundle.putString("EquipmentMoveID", String.valueOf(EquipmentMoveDetails.EquipmentMoveID));
                                                        SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailTrack", headerBundle);
                                                    } else {
                                                        // When there are no positions, an info message is
                                                        // shown instead of opening an empty map.
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No position found"));
                                                    }
                                                }

                                                // A failed position request shows nothing, so the
                                                // tap has no visible effect.
                                                @Override
                                                public void OnFailure(String errorResponse) {

                                                }
                                            };
                                            // Fetches the recorded positions for this move by its
                                            // ID.
                                            equipmentMoveMapPositions.List(EquipmentMoveDetails.EquipmentMoveID);
                                        }
                                        return false;
                                    }));
                        } else {
                            binding.equipmentMoveDetailsTrackBtn.setVisibility(GONE);
                        }


                        // The rating bar is scaled by 2.1 on phones and by 3 on tablets, with
                        // padding cleared in both cases.
                        if (!Helper.IsTabletDevice() ) {
                            binding.equipmentMoveDetailsRatingBar.setScaleX(2.1f);
                            binding.equipmentMoveDetailsRatingBar.setScaleY(2.1f);
                            binding.equipmentMoveDetailsRatingBar.setPadding(0, 0, 0, 0);
                        } else {
                            binding.equipmentMoveDetailsRatingBar.setScaleX(3f);
                            binding.equipmentMoveDetailsRatingBar.setScaleY(3f);
                            binding.equipmentMoveDetailsRatingBar.setPadding(0, 0, 0, 0);
                        }

                        // set default value if the status is empty
                        String equipmentMoveStatus = (EquipmentMoveDetails.StatusDescription != null && !EquipmentMoveDetails.StatusDescription.trim().isEmpty()) ? EquipmentMoveDetails.StatusDescription : Constants.EquipmentMoveStatus.Draft.GetValue();
                        //rating
                        if (equipmentMoveStatus.equalsIgnoreCase(Constants.EquipmentMoveStatus.InTransit.GetValue()) && Helper.IsNotNullOrZero(EquipmentMoveDetails.DriverUserID) && EquipmentMoveDetails.DriverUserID.intValue() != Global.UserDetails.UserID && Helper.IsNotNullOrZero(EquipmentMoveDetails.DriverRating)) {
                            // The rating is shown only when the status is In Transit, a driver is
                            // set, the driver is not the signed-in user, and the rating is
                            // non-zero. A blank StatusDescription falls back to the Draft value,
                            // so the rating stays hidden. DriverUserID is narrowed with intValue
                            // before being compared with the user ID.
                            binding.equipmentMoveDetailsRatingLayout.setVisibility(VISIBLE);
                            binding.equipmentMoveDetailsRatingBar.setRating(EquipmentMoveDetails.DriverRating);
                        } else {
                            // In every other case both the rating layout and the "rated by" text
                            // are hidden.
                            binding.equipmentMoveDetailsRatedByText.setVisibility(GONE);
                            binding.equipmentMoveDetailsRatingLayout.setVisibility(GONE);
                        }

                        //Status
                        setEquipmentMoveStatusSingleSelectLayout(binding.EquipmentMoveStatusSingleSelect);
                        // Must follow the setter call just above, because this method clears and
                        // fills the stored layout. The status computed above, which is the Draft
                        // value when the description is blank, is the item preselected in the
                        // spinner.
                        EquipmentMoveStatusSingleSelectCreate("Status", "EquipmentDetailsLabel", Constants.CaptionPosition.Left.name(), .4f, .6f, equipmentMoveStatus);
                    }
                    // Reached for null and non-null records alike, so the dialog from the start of
                    // Create always closes after a successful response.
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnFailure(String errorResponse) {
                    LoadingDialog.HideProgress();
                    // A failed load is logged but not shown to the user, and the details view
                    // stays hidden.
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "ManufacturerControlCreate()OnFailure:" + errorResponse);
                }
            };
            // Starts the load. All further building happens in the callback above.
            equipmentMove.Item();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            // Covers only errors raised while setting up the request, not errors inside the
            // callbacks.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the status spinner inside the stored container. "TopLeft" stacks the caption above
     * the control at full width. "Left" puts them in one row split by the two weights. Any other
     * position keeps the inflated layout params. Items come from every EquipmentMoveStatus
     * constant, and the item whose text equals selectedValue exactly is preselected.
     */
    public void EquipmentMoveStatusSingleSelectCreate(String caption, String captionStyle, String labelPosition, Float labelValueRatio1, Float labelValueRatio2, String selectedValue) {
        try {
            // create view from layout
            @SuppressLint({"InflateParams", "LocalSuppress"}) final View view = View.inflate(App.GetAppContext(), R.layout.singleselect_dropdown, null);
            // Clearing the container first lets this method run again without stacking a second
            // spinner.
            EquipmentMoveStatusSingleSelectLayout.removeAllViews();
            EquipmentMoveStatusSingleSelectLayout.addView(view);

            EquipmentMoveStatusSingleSelectDropDown = view.findViewById(R.id.SingleSelectSpinner);
            // The drop-down list opens 50 pixels below the top of the spinner.
            EquipmentMoveStatusSingleSelectDropDown.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the spinner's list as if the spinner itself were
            // tapped.
            view.findViewById(R.id.DropDownImage).setOnClickListener(view1 -> EquipmentMoveStatusSingleSelectDropDown.performClick());

            TextView captionTextView = view.findViewById(R.id.CaptionText);
            captionTextView.setText(caption);
            if (!captionStyle.isEmpty()) {
                // The style is looked up by its resource name, and an empty name skips styling.
                // getIdentifier returns 0 when no style has that name.
                captionTextView.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(captionStyle, "style", App.GetAppContext().getPackageName()));
            }

            // These views are found through the container, which already holds the newly inflated
            // view.
            LinearLayout selectSelectMainLayout = EquipmentMoveStatusSingleSelectLayout.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout controlLayout = EquipmentMoveStatusSingleSelectLayout.findViewById(R.id.ControlLayout);
            //change the view according to the position
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSelectMainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams layoutCaptionParams = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();

            // Compared with the enum constant names by exact equals, so the caller must pass a
            // name() value, as Create does.
            if (labelPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                layoutCaptionParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                selectSelectMainLayout.setOrientation(LinearLayout.VERTICAL);
                // The dropdown is as wide as the spinner.
                EquipmentMoveStatusSingleSelectDropDown.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (labelPosition.equals(Constants.CaptionPosition.Left.name())) {
                // With width 0 the weights split the row. Create passes .4 and .6, so the caption
                // takes 40% and the spinner 60% of the width.
                layoutCaptionParams.width = 0;
                layoutCaptionParams.weight = labelValueRatio1;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = labelValueRatio2;
                layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                selectSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            //set the params
            controlLayout.setLayoutParams(controlLayoutParams);
            captionTextView.setLayoutParams(layoutCaptionParams);


            ArrayList<DropdownItem> dropDownList = new ArrayList<>();
            // EnumSet.allOf iterates in declaration order, so each spinner position matches the
            // order of the status constants.
            EnumSet.allOf(Constants.EquipmentMoveStatus.class)
                    .forEach(equipmentMoveStatus -> dropDownList.add(new DropdownItem(equipmentMoveStatus.GetValue(), equipmentMoveStatus.GetKey())));
            // Creating adapter for spinner
            ArrayAdapter<DropdownItem> arrayAdapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, dropDownList);
            // Drop down layout style - list view with radio button
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            EquipmentMoveStatusSingleSelectDropDown.setAdapter(arrayAdapter);
            DropdownItem existItem;
            if (Helper.IsNotNullOrEmpty(selectedValue)) {
                // The match uses case-sensitive equals, unlike the case-insensitive status checks
                // in Create. When nothing matches, existItem is null and ArrayAdapter.getPosition
                // returns -1.
                existItem = dropDownList.stream().filter(e -> e.ItemText.equals(selectedValue)).findFirst().orElse(null);
                // Passing false selects the item without animation.
                EquipmentMoveStatusSingleSelectDropDown.setSelection(arrayAdapter.getPosition(existItem), false);
                arrayAdapter.notifyDataSetChanged();

            }
        } catch (Exception ex) {
            // Errors while building the spinner hide the progress dialog and are logged.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "EquipmentMoveStatusSingleSelectCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void saveHierarchyState(SparseArray<Parcelable> container) {
        // Defers entirely to LinearLayout and adds no state of its own.
        super.saveHierarchyState(container);
    }

    private void setEquipmentMoveStatusSingleSelectLayout(final LinearLayout singleSelectLayout) {
        // Stores the container that EquipmentMoveStatusSingleSelectCreate fills.
        this.EquipmentMoveStatusSingleSelectLayout = singleSelectLayout;
    }

    /**
     * Sends the spinner's status for the loaded move. When offline, only an error message is
     * shown. On a clean response it shows the server message and opens
     * "EquipmentMoveDetailItemMoved" with the move ID. An error response or a failure hides the
     * progress and shows a message.
     */
    private void SaveEquipmentMoveDetail() {
        try {
            // The network flag is checked before the progress dialog is shown, so the offline path
            // never shows it.
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                // A null selected item makes the Status assignment throw NullPointerException. The
                // catch below then hides the progress and logs the error.
                DropdownItem selectedItem = (DropdownItem) EquipmentMoveStatusSingleSelectDropDown.getItemAtPosition(EquipmentMoveStatusSingleSelectDropDown.getSelectedItemPosition());
                EquipmentMove equipmentMove = new EquipmentMove();
                EquipmentMoveDetails.Status = selectedItem.ItemValue;
                // Replaces the load callback on the same record object. This callback's OnSuccess
                // takes a JSONObject.
                EquipmentMoveDetails.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject data) {
                        // Helper.IsResponseHasNoError decides between the success and error paths.
                        // On success, navigation follows directly.
                        if (Helper.IsResponseHasNoError(data)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, data);
                            //navigation
                            Bundle headerBundle = new Bundle();
                            headerBundle.putString("EquipmentMoveID", String.valueOf(EquipmentMoveDetails.EquipmentMoveID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", headerBundle);
                        } else {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, data);
                        }
                    }

                    @Override
                    public void OnFailure(String errorResponse) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "SaveEquipmentMoveDetails()OnFailure:" + errorResponse);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Sorry, there was an error, please try again later."));
                    }
                };
                // Must run after the callback above is assigned, since the result is delivered
                // through it.
                EquipmentMoveDetails.SaveEquipmentMoveStatus();
            } else {
                // The offline message comes from Constants rather than the localized label lookup
                // used elsewhere.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }

        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            // Logs errors raised before the request is sent and closes the progress dialog.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetailsControl", "SaveEquipmentMoveDetails():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
