/*
 * Shows one dispatch trip's details in a fragment and lets the user upload photos for it.
 * onCreateView reads the trip ID, queue ID and date from Global.CurrentFragment's arguments, asks
 * DispatchTrip.List for that date's trips and keeps the one whose ID matches. It then fills the
 * label and value rows, starts LoadDispatchTripImages to show stored photos, and wires the upload
 * button. CaptureCameraPickerCallBack adds picked files to PhotoAttachmentsList, which the upload
 * handler sends through SaveDispatchTripDriverUpdate. After a successful save, the list is cleared
 * and the trip is reloaded five seconds later to refresh the thumbnails.
 */
package com.gc.qtc.view.Dispatch;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DispatchTrip;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.DispatchDetailsviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * API 24 is required because the trip lookups use java.util.stream (stream(), filter, Collectors),
 * which Android only provides from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchDetail extends Fragment {
    /**
     * Points at the photo picker's recycler view and is assigned only after the first load finds
     * the trip. Only CaptureCameraPickerCallBack attaches an adapter to it.
     */
    RecyclerView AttachmentsRecyclerView;
    /**
     * Files picked but not yet uploaded. The adapter, the upload handler (which hands this same
     * list to DispatchTripItem.Attachments) and onDestroyView all share this one list, so clearing
     * it after a save empties all of them.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * A new adapter is built around the shared list on every call to CaptureCameraPickerCallBack.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private DispatchDetailsviewBinding ViewBinding;
    /**
     * Starts as an empty DispatchTrip and is replaced by the trip matched in OnSuccess. It becomes
     * null when no trip matches, so LoadDispatchTripImages and the upload handler may only run
     * after a successful match.
     */
    private DispatchTrip DispatchTripItem = new DispatchTrip();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated with attachToRoot false, so the view is attached only when the root is
            // returned at the end of onCreateView.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.dispatch_detailsview, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Dispatch Trip Detail"), "Dispatch Trip", true, Constants.NavigationIconType.BackArrow.name(), "Dispatch", null, null, true, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The arguments are read from Global.CurrentFragment rather than from this fragment,
            // so that global must already carry this fragment's arguments. Bundle.getLong returns
            // 0 when the key is missing, and the filter below rejects 0.
            Long DispatchTripID = Global.CurrentFragment.getArguments().getLong("DispatchTripID");
            String DispatchQueueID = Global.CurrentFragment.getArguments().getString("DispatchQueueID");
            String DispatchTripDate = Global.CurrentFragment.getArguments().getString("DispatchTripDate");

            // The panel starts in the "collapse" state with the details shown. The icon's click
            // listener toggles between the two states.
            ViewBinding.tripDetailsExpandableControl.Create("Dispatch Detail", "ExpandableControlStyle", "colorHeaderBackgroundGray", "collapse", true, false, null, false, null);
            ImageView ExpandableControlRightSideIcon = ViewBinding.tripDetailsExpandableControl.ExpandableControlRightSideIcon;
            ExpandableControlRightSideIcon.setOnClickListener(view -> {
                try {
                    // The icon's content description is read as the current state. "collapse"
                    // means the details are visible, so a tap hides them and switches the icon to
                    // "expand"; any other value shows them again.
                    if (ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                        ViewBinding.tripDetailsExpandableControl.SetIcon("expand");
                        ViewBinding.tripDetailsMainView.setVisibility(View.GONE);
                    } else {
                        ViewBinding.tripDetailsExpandableControl.SetIcon("collapse");
                        ViewBinding.tripDetailsMainView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetail", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // This instance is only used to request the trip list. Its CallBack receives the
            // result asynchronously, after onCreateView has already returned the root.
            DispatchTrip DispatchTrip = new DispatchTrip();
            DispatchTrip.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    // Hides the progress dialog, shows the generic service error and logs the
                    // service's message.
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetails", "onCreateView() - Dispatch()OnFailure:" + Message);
                }

                @Override
                public void OnSuccess(Object Response) {
                    try {
                        // Unchecked cast of the response to the trip list. A response of another
                        // type throws ClassCastException, which the catch below reports as a
                        // service error.
                        List<DispatchTrip> DispatchTripsList = (List<DispatchTrip>) Response;
                        if (Helper.IsNotNullList(DispatchTripsList)) {
                            // Keeps the first trip whose ID equals the argument. The
                            // IsNotNullOrZero check makes a missing ID match nothing: an ID of 0
                            // rejects every trip, orElse gives null, and the error dialog further
                            // down is shown.
                            DispatchTripItem = DispatchTripsList.stream().filter(DT -> Helper.IsNotNullOrZero(DispatchTripID) && Objects.equals(DT.DispatchTripID, DispatchTripID)).findFirst().orElse(null);

                            if (DispatchTripItem != null) {
                                // Runs before the rows are filled, because it only needs
                                // DispatchTripItem, which is already set here.
                                LoadDispatchTripImages();

                                Constants.CaptionPosition captionPosition = Constants.CaptionPosition.Left;
                                // Each row gets a caption, label and value styles, and the 0.4 and
                                // 0.6 values for the label and the value. Rows using
                                // IsNullOrEmptyString pass " - " as the text for an empty field.
                                ViewBinding.dispatchDetailsTripDateLabelValueControl.Create("Trip Date", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.TripDateF, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsStatusLabelValueControl.Create("Status", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.Status, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsQueueLabelValueControl.Create("Queue", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.Queue, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                // The ticket number is passed as-is, without the " - " fallback
                                // used by the other rows.
                                ViewBinding.dispatchDetailsTicketNumberLabelValueControl.Create("Ticket Number", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), DispatchTripItem.TicketNumber, R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                String HaulerValue = "";
                                if (Helper.IsNotNullOrEmpty(DispatchTripItem.Hauler)) {
                                    // Only the first character decides the text. For example, "I"
                                    // or "i..." gives "Internal" and any other first letter gives
                                    // "External". An empty or null Hauler leaves the value blank.
                                    HaulerValue = DispatchTripItem.Hauler.substring(0, 1).trim().equalsIgnoreCase("I") ? "Internal" : "External";
                                }
                                String DisplayPickupLocation = DispatchTripItem.PickupLocation;
                                // Keeps the text between the first and second dash, trimmed; for
                                // example, "12 - North Yard" becomes "North Yard" and "A-B-C"
                                // becomes "B". Text without a dash is used whole.
                                String PickupJobsite = DisplayPickupLocation != null && DisplayPickupLocation.contains("-") ? DispatchTripItem.PickupLocation.split("-")[1].trim() : DisplayPickupLocation;

                                String DisplayDropOfLocation = DispatchTripItem.DropOffLocation;
                                // Same split as the pickup location, but without trim, so "12 -
                                // South Pit" gives " South Pit" with its leading space.
                                String DropOffJobsite = DisplayDropOfLocation != null && DisplayDropOfLocation.contains("-") ? DispatchTripItem.DropOffLocation.split("-")[1] : DisplayDropOfLocation;
                                ViewBinding.dispatchDetailsHaulerLabelValueControl.Create("Hauler", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), HaulerValue, R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                // Drops the first three characters of the equipment name; for
                                // example, "TR-105" is shown as "105". An empty name gives a blank
                                // value.
                                ViewBinding.dispatchDetailsTruckAssignedLabelValueControl.Create("Truck Assigned", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNotNullOrEmpty(DispatchTripItem.EquipmentName) ? DispatchTripItem.EquipmentName.substring(3) : "", R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsDriverLabelValueControl.Create("Driver", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.Driver, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsPickupLabelValueControl.Create("Pick Up", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.PickupLocationType, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                // The caption includes the pickup location type, for example "Pick
                                // Up Jobsite". The value is the split jobsite, or " - " when the
                                // location is empty.
                                ViewBinding.dispatchDetailsPickupJobsiteLabelValueControl.Create("Pick Up " + DispatchTripItem.PickupLocationType, R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNotNullOrEmpty(DispatchTripItem.PickupLocation) ? PickupJobsite : " - ", R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);

                                ViewBinding.dispatchDetailsDropoffLabelValueControl.Create("Drop Off", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.DropOffLocationType, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsDropoffJobsiteLabelValueControl.Create("Drop Off " + DispatchTripItem.DropOffLocationType, R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNotNullOrEmpty(DispatchTripItem.DropOffLocation) ? DropOffJobsite : " - ", R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsProductLabelValueControl.Create("Product ", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.ProductName, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                // intValue drops any fraction, so a quantity of 12.75 is shown as
                                // "12". A null quantity shows " - ".
                                ViewBinding.dispatchDetailsQuantityLabelValueControl.Create("Quantity ", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), DispatchTripItem.Quantity != null ? String.valueOf(DispatchTripItem.Quantity.intValue()) : " - ", R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsSupervisorLabelValueControl.Create("Supervisor ", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.Supervisor, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsInternalTicketNumberLabelValueControl.Create("Internal Ticket Number", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.InternalTicketNumber, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsCostCodeLabelValueControl.Create("Cost Code", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.CostCode, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsPhaseCodeLabelValueControl.Create("Phase Code", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.PhaseCode, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsStartDateLabelValueControl.Create("Start Date", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.StartTimeCF, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsEndDateLabelValueControl.Create("End Date", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.EndTimeCF, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);
                                ViewBinding.dispatchDetailsSpecialInstructionsLabelValueControl.Create("Special Instructions", R.style.ListItemLabelTextStyle, captionPosition.name(), 0.4f, captionPosition.name(), Helper.IsNullOrEmptyString(DispatchTripItem.SpecialInstructions, " - "), R.style.ListItemValueTextStyle, 0.6f, captionPosition.name(), "colorBackgroundGray", true, null, null);

                                // The picker is tagged with the DispatchTrips attachment type. Its
                                // recycler view is reused below as AttachmentsRecyclerView.
                                ViewBinding.DispatchTripPhotoSelect.Create("Add photo related to this trip.", "Select File", Constants.AttachmentType.DispatchTrips.GetAttachmentType());

                                // The Handler callback runs the upload and returns false on both
                                // the rejected path and the started path.
                                ViewBinding.DispatchTripSubmitButton.Create("UPLOAD PHOTO", "", "", 250f, 0, null, 0, null, false, new Handler(message -> {
                                    // Stops the upload when nothing has been picked, so the
                                    // service is never called with an empty attachment list.
                                    if (Helper.IsNullOrEmptyList(PhotoAttachmentsList)) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please add one or more image.");
                                        return false;
                                    }
                                    LoadingDialog.ShowProgress("");
                                    // Passes a reference to the shared list, not a copy, so the
                                    // clear() after success also empties
                                    // DispatchTripItem.Attachments.
                                    DispatchTripItem.Attachments = PhotoAttachmentsList;
                                    DispatchTripItem.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String message) {
                                            // On failure only the progress dialog is hidden. The
                                            // picked files stay in the list, so the user can press
                                            // upload again.
                                            LoadingDialog.HideProgress();
                                        }

                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            // Empties the pending rows in the picker. The progress
                                            // dialog shown before the save stays up through the
                                            // delay until the reload's callback hides it.
                                            PhotoAttachmentsList.clear();
                                            PhotoAttachmentsAdapter.notifyDataSetChanged();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, "Dispatch trip photos added successfully.");
                                            // Reload the trip after saving to refresh its images
                                            new Handler().postDelayed(() -> {

                                                // A separate instance fetches the list again. Its
                                                // callbacks replace DispatchTripItem and redraw the
                                                // thumbnails.
                                                DispatchTrip DispatchTrip = new DispatchTrip();
                                                DispatchTrip.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnFailure(String Message) {
                                                        LoadingDialog.HideProgress();
                                                    }

                                                    @Override
                                                    public void OnSuccess(Object Response) {
                                                        List<DispatchTrip> DispatchTripsList = (List<DispatchTrip>) Response;
                                                        if (Helper.IsNotNullList(DispatchTripsList)) {
                                                            // Unlike the first load, this lookup has no zero-ID
                                                            // check and takes the first match from the collected
                                                            // list.
                                                            DispatchTripItem = DispatchTripsList.stream().filter(DT -> Objects.equals(DT.DispatchTripID, DispatchTripID)).collect(Collectors.toList()).get(0);
                                                            // Removing the old thumbnails first matters because
                                                            // LoadDispatchTripImages only appends views; without
                                                            // this step, each stored photo would appear twice.
                                                            ViewBinding.DispatchTripAttachmentsListControl.removeAllViews();
                                                            ViewBinding.DispatchTripPhotoSelect.PhotoAttachmentsRecyclerView.removeAllViews();
                                                            LoadDispatchTripImages();
                                                            LoadingDialog.HideProgress();
                                                        } else {
                                                            LoadingDialog.HideProgress();
                                                        }
                                                    }
                                                };
                                                // Lists by the trip's own TripDate with a
                                                // single-space queue argument instead of the queue
                                                // ID used by the first load, again filtered by the
                                                // ShowTripsAssignedToMe user attribute.
                                                DispatchTrip.List(DispatchTripItem.TripDate, " ", new UserAttributes().ItemBool("ShowTripsAssignedToMe"));

                                            }, 5000);
                                        }
                                    };

                                    DispatchTripItem.SaveDispatchTripDriverUpdate();
                                    return false;
                                }));


                                // Only the layout manager and animator are set here. The adapter
                                // is attached later by CaptureCameraPickerCallBack once a file is
                                // picked.
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                                AttachmentsRecyclerView = ViewBinding.DispatchTripPhotoSelect.PhotoAttachmentsRecyclerView;
                                AttachmentsRecyclerView.setLayoutManager(layoutManager);
                                AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());


                            } else {
                                // Shown when the list came back but no trip has the requested ID,
                                // including the zero-ID case.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong, please try again."));
                            }
                        } else {
                            // An empty or null list only hides the progress dialog and leaves the
                            // rows unfilled, with no message.
                            LoadingDialog.HideProgress();
                        }
                    } catch (Exception ex) {
                        // Any exception while matching or filling the rows hides the progress
                        // dialog, shows the service error and logs the stack trace.
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetail", "onCreateView() - Dispatch():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // Starts the first load, using the date argument converted by Helper.ConvertToDate,
            // the queue ID argument and the user's ShowTripsAssignedToMe setting.
            DispatchTrip.List(Helper.ConvertToDate(DispatchTripDate), DispatchQueueID, new UserAttributes().ItemBool("ShowTripsAssignedToMe"));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetails", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Requests each stored image of DispatchTripItem through its own FileContent request, so
     * DispatchTripItem must be non-null. Thumbnails are added in the order their responses arrive.
     * HideProgress is called right after each AsyncItem call and again after the loop, without
     * waiting for the callbacks.
     */
    private void LoadDispatchTripImages() {
        try {
            // Images are only fetched when the network is up and the trip has at least one image.
            // Otherwise the photo strip and its label are hidden.
            if (Global.NetWorkStatus && DispatchTripItem.Images != null && DispatchTripItem.Images.size() > 0) {
                LoadingDialog.ShowProgress("");
                for (DispatchTrip.Images DispatchTripImages : DispatchTripItem.Images) {
                    FileContent FileContent = new FileContent();
                    FileContent.EntityType = Constants.AttachmentType.DispatchTrips.GetAttachmentType();
                    // The image ID is sent as the entity ID with the DispatchTrips attachment
                    // type, and it is also used later to name the downloaded file.
                    FileContent.EntityID = DispatchTripImages.DispatchTripImageID;
                    FileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String Message) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object Response) {
                            // The response text is parsed with Gson into a FileContent. Its
                            // FileContent field feeds both the thumbnail bitmap and the file
                            // written on tap, and ContentType becomes the file extension.
                            FileContent Result = new Gson().fromJson(Response.toString(), FileContent.class);
                            try {

                                ImageView imageView = new ImageView(App.GetAppContext());
                                // LinearLayout.LayoutParams sizes are in pixels, so each thumbnail
                                // is a fixed 300 by 300 pixels with 20 pixels of padding on every
                                // side.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);
                                imageView.setLayoutParams(layoutParams);
                                imageView.setPadding(20, 20, 20, 20);
                                // The view is added to the strip before its bitmap is set, so the
                                // thumbnail's position follows the order the responses arrive in.
                                ViewBinding.DispatchTripAttachmentsListControl.addView(imageView);
                                imageView.setImageBitmap(Helper.GetBitmap(Result.FileContent));
                                imageView.setOnClickListener(view -> {
                                    try {
                                        LoadingDialog.ShowProgress("");
                                        // Writes the content to Constants.FolderTemp under
                                        // "<imageID>.<ContentType>"; for example, image 57 with
                                        // type "jpg" becomes "57.jpg". Each tap writes the file
                                        // again.
                                        File downloadedFile = Helper.CreateDownloadableFile(Constants.FolderTemp, DispatchTripImages.DispatchTripImageID + "." + Result.ContentType, Result.FileContent);
                                        if (downloadedFile.exists()) {
                                            LoadingDialog.HideProgress();
                                            Uri fileUri;
                                            try {
                                                // FileProvider only returns a URI when the
                                                // authority, here the package name plus ".provider",
                                                // matches a provider declared in the manifest.
                                                fileUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", downloadedFile);
                                                Helper.OpenFile(fileUri, Result.ContentType, DispatchTripImages.DispatchTripImageID + "." + Result.ContentType);
                                            } catch (ActivityNotFoundException ex) {
                                                // Raised when no installed app can open this content
                                                // type. The user is told to install one and try
                                                // again.
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetails", "Trip Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                });
                            } catch (Exception ex) {
                                // A failure while building a thumbnail is only printed to the
                                // stack trace and is not written through Helper.WriteToLog.
                                ex.printStackTrace();
                            }
                        }
                    };
                    FileContent.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                ViewBinding.DispatchTripAttachmentsListControl.setVisibility(View.VISIBLE);
                ViewBinding.PhotosofTripLabel.setVisibility(View.VISIBLE);
                LoadingDialog.HideProgress();
            } else {
                ViewBinding.DispatchTripAttachmentsListControl.setVisibility(View.GONE);
                ViewBinding.PhotosofTripLabel.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetails", "LoadDispatchTripImages():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File CaptureFile, String FileType) {
        try {
            Integer Position = Helper.GetIndexByFilePathName(PhotoAttachmentsList, CaptureFile);
            if (Position != -1) {
                // A file already in the list keeps its entry; only its File and FileType are
                // replaced, so picking the same path twice does not add a duplicate row.
                PhotoAttachmentsList.get(Position).File = CaptureFile;
                PhotoAttachmentsList.get(Position).FileType = FileType;
            } else {
                PhotoAttachments NewFile = new PhotoAttachments();
                NewFile.File = CaptureFile;
                // New entries take the file's name as ImageName and the DispatchTrips attachment
                // type, the same type given to the picker control.
                NewFile.ImageName = CaptureFile.getName();
                NewFile.Type = Constants.AttachmentType.DispatchTrips.GetAttachmentType();
                NewFile.FileType = FileType;
                PhotoAttachmentsList.add(NewFile);
            }
            // The adapter is rebuilt and set on every call because this is the only place that
            // attaches it to AttachmentsRecyclerView.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetail", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView runs first. The files left in the pending list are then passed
            // to Helper.DeleteUnUsedAttachmentFiles with an empty second argument, and the view
            // tree is cleared through Helper.ClearViews.
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchDetails", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
