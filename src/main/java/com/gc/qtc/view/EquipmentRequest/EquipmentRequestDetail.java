/*
 * Shows one saved equipment request, lets the user change its jobsite, required-by date and
 * requester, delete it, or add an entity to it, and lists its entities. onCreateView loads the
 * request from the "EquipmentRequiredID" argument. It turns the stored SQL-format date into the
 * preferred display format and maps the status key, matched case-insensitively, to its display
 * text; an unmatched status shows as empty. When online it also fetches the child entities. It
 * then sets up the controls and the save, close, delete and add-entity handlers, which all work on
 * the shared ActiveEquipmentRequest field. Save and delete both go through Store() with a CallBack
 * assigned just before, and onDestroyView clears the layout's dynamic views.
 */
package com.gc.qtc.view.EquipmentRequest;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.EquipmentRequired;
import com.gc.qtc.data.Adapter.EquipmentRequest.EquipmentRequestEntitiesAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentrequestDetailsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentRequestDetail extends Fragment {
    /**
     * Stays null when the arguments carry no "EquipmentRequiredID"; the form then shows its empty
     * defaults. The save, delete and add-entity handlers all read and change this one instance, so
     * a change made by one handler is still on the object when another runs.
     */
    private EquipmentRequired ActiveEquipmentRequest = null;
    private TextInputControl RequestedByTextboxControl;
    private DateInputControl RequiredByDateTextControl;
    /**
     * Kept as a field because the asynchronous callbacks and onDestroyView reach the views through
     * it after onCreateView has returned.
     */
    private EquipmentrequestDetailsBinding EquipmentRequestDetailsBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment machinery attaches the view that
            // onCreateView returns.
            EquipmentRequestDetailsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.equipmentrequest_details, viewGroup, false);
            View view = EquipmentRequestDetailsBinding.getRoot();
            //Configure Page Header Values
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Equipment Request Detail"), "Equipment Request Detail", true, Constants.NavigationIconType.BackArrow.name(), "EquipmentRequest", null, null, true, false, "", "", null, null);
            //Set the Loading Progressbar
            LoadingDialog.ShowProgress("");
            //Declare Local Variables
            int JobsiteID = 0;
            // These defaults (empty text, JobsiteID 0) are what the controls receive when no
            // request is loaded, because the block that fills them runs only for a loaded request.
            String RequestedBy = "";
            String StatusText = "";
            String RequiredByDate = "";
            // Assign user controls
            RequestedByTextboxControl = EquipmentRequestDetailsBinding.requestedByText;
            RequiredByDateTextControl = EquipmentRequestDetailsBinding.requiredByText;
            GeofenceSingleSelect JobsiteSingleSelect = EquipmentRequestDetailsBinding.requiredByJobControl;
            //load the activeEquipmentRequest from page argument if available
            Bundle arguments = getArguments();
            // The ID arrives as a string. A non-numeric value makes Long.parseLong throw, which
            // lands in the outer catch, so the controls and buttons below are never configured for
            // that view.
            if (arguments != null && arguments.containsKey("EquipmentRequiredID")) {
                ActiveEquipmentRequest = new EquipmentRequired().Item(Long.parseLong(Objects.requireNonNull(arguments.getString("EquipmentRequiredID"))));
            }
            if (ActiveEquipmentRequest != null) {
                // A null JobID becomes 0 and is the jobsite selector's starting value. The save
                // handler treats a null or zero selection as "no jobsite chosen", so such a
                // request cannot be saved until one is picked.
                JobsiteID = ActiveEquipmentRequest.JobID != null ? ActiveEquipmentRequest.JobID : 0;
                RequestedBy = Helper.IsNullOrEmptyString(ActiveEquipmentRequest.RequestedBy);
                //Set the required by date
                RequiredByDate = "";
                // The stored date is parsed with the SQL date pattern and re-rendered in
                // Constants.PreferredDateFormat. The save handler does the reverse, so the two
                // patterns have to keep describing the same dates. A value that does not match
                // throws ParseException into the outer catch.
                if (Helper.IsNotNullOrEmpty(ActiveEquipmentRequest.RequiredBy)) {
                    SimpleDateFormat df = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH);
                    Date date = df.parse(ActiveEquipmentRequest.RequiredBy);
                    RequiredByDate = Helper.ConvertDateFormat(date, Constants.PreferredDateFormat);
                }
                //Set the request status
                if (ActiveEquipmentRequest.Status.equalsIgnoreCase(Constants.EquipmentRequestStatus.InProcess.GetKey()))
                    StatusText = Constants.EquipmentRequestStatus.InProcess.GetValue();
                else if (ActiveEquipmentRequest.Status.equalsIgnoreCase(Constants.EquipmentRequestStatus.Requested.GetKey()))
                    StatusText = Constants.EquipmentRequestStatus.Requested.GetValue();
                else if (ActiveEquipmentRequest.Status.equalsIgnoreCase(Constants.EquipmentRequestStatus.Fullfilled.GetKey()))
                    StatusText = Constants.EquipmentRequestStatus.Fullfilled.GetValue();
                else if (ActiveEquipmentRequest.Status.equalsIgnoreCase(Constants.EquipmentRequestStatus.Cancelled.GetKey()))
                    StatusText = Constants.EquipmentRequestStatus.Cancelled.GetValue();
                //Load the requested Entities List
                try {
                    // Entities are fetched only while Global.NetWorkStatus is true. Offline, the
                    // spinner is hidden and the list keeps whatever visibility the layout gives
                    // it.
                    if (Global.NetWorkStatus) {
                        EquipmentRequired objEquipmentRequired = new EquipmentRequired();
                        // The entity list is requested by the active request's EntityRequestID,
                        // and its outcome is delivered through objEquipmentRequired.CallBack.
                        objEquipmentRequired.List(ActiveEquipmentRequest.EntityRequestID);
                        objEquipmentRequired.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object responseObject) {
                                try {
                                    //typecast the response data
                                    List<EquipmentRequired> EquipmentRequestList = (List<EquipmentRequired>) responseObject;
                                    // If the list is null or empty, the list visibility is not
                                    // changed and only the loading dialog is hidden.
                                    if (Helper.IsNotNullList(EquipmentRequestList)) {
                                        //Set the current list to adapter to load it in the view
                                        EquipmentRequestEntitiesAdapter entitiesAdapter = new EquipmentRequestEntitiesAdapter(EquipmentRequestList);
                                        // Each successful response builds a new adapter over the
                                        // returned list instead of updating an existing one.
                                        EquipmentRequestDetailsBinding.requestEntitiesList.setAdapter(entitiesAdapter);
                                        EquipmentRequestDetailsBinding.requestEntitiesList.setVisibility(View.VISIBLE);
                                        //Hide the loading
                                        Helper.HideLoadingDialog(EquipmentRequestDetailsBinding.requestEntitiesList);
                                    } else {
                                        LoadingDialog.HideProgress();
                                    }
                                } catch (Exception ex) {
                                    //Hide the loading
                                    LoadingDialog.HideProgress();
                                    // A bad response, such as a result that is not a List, hides
                                    // the list so that no stale or partial rows stay on screen.
                                    EquipmentRequestDetailsBinding.requestEntitiesList.setVisibility(View.GONE);
                                    //catch and log the error
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "LoadEquipmentRequests():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String response) {
                                LoadingDialog.HideProgress();
                                // Only logged; unlike the list page, no dialog is shown and the
                                // entities list is left as it was.
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "LoadEquipmentRequests():" + response);
                            }
                        };
                    } else {
                        //Hide the progress bar
                        LoadingDialog.HideProgress();
                    }
                } catch (Exception ex) {
                    // Reached when starting the entity request throws synchronously; the spinner
                    // that was shown at the start still has to be hidden here.
                    LoadingDialog.HideProgress();
                    //catch and log the error
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "LoadEntitiesList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            //<editor-fold desc="Configure User Controls">
            //Configure requested By textbox control
            RequestedByTextboxControl.Create("Requested By", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, RequestedBy, false, false, null);
            //Configure required by date control
            RequiredByDateTextControl.Create("Required By", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, RequiredByDate, false, false, "", "", null, null);
            //Configure Jobsite Single select control
            JobsiteSingleSelect.Create("Select Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, JobsiteID, false, new Handler(message -> {
                // Selection-change messages are ignored; the chosen jobsite is read back with
                // GetValue only when the user saves.
                return false;
            }));
            //Configure the Status Text control
            EquipmentRequestDetailsBinding.requestStatusText.Create("Status", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), StatusText, R.style.TextMediumBoldBase, 0.7f, "left", "colorBackgroundGray", true, null, null);

            //Configure the save&close button control
            Handler saveCloseHandler = new Handler(message -> {
                try {
                    // Validation runs jobsite first, then date. Each failure shows an error dialog
                    // and returns before the progress dialog is shown, so there is nothing to
                    // hide.
                    if (Helper.IsNullOrZero(JobsiteSingleSelect.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Jobsite where the equipment is required.");
                        return false;
                    }
                    if (Helper.IsNullOrEmpty(RequiredByDateTextControl.GetText())) {
                        // Set the message if date is not selected
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select required by date."));
                        return false;
                    }
                    //Show the loading progress bar
                    LoadingDialog.ShowProgress("");
                    //update the fields to item and store it
                    ActiveEquipmentRequest.RequestedBy = RequestedByTextboxControl.GetValue();
                    // The date shown in the control is in the preferred display format. It is
                    // parsed back and stored in the SQL format, matching the conversion done when
                    // the page loaded.
                    SimpleDateFormat df = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                    Date date = df.parse(RequiredByDateTextControl.GetText());
                    ActiveEquipmentRequest.RequiredBy = Helper.ConvertDateFormat(date, Constants.DateFormats.SqlDate.GetDateFormat());
                    // The selector's value overwrites JobID; it has already been checked to be
                    // neither null nor zero.
                    ActiveEquipmentRequest.JobID = JobsiteSingleSelect.GetValue();
                    // This replaces any earlier CallBack on the object, so the outcome of the
                    // Store() call below is handled by these two methods.
                    ActiveEquipmentRequest.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject responseObject) {
                            LoadingDialog.HideProgress();
                            // A successful response can still carry a server error. The page
                            // navigates back to the request list only when IsResponseHasNoError
                            // passes; otherwise it shows the server's message and stays so the
                            // user can correct the form and retry.
                            if (Helper.IsResponseHasNoError(responseObject)) {
                                //Display the success message
                                Helper.ShowResponseMessage(Constants.AlertType.Info, responseObject);
                                //Navigate to equipmentrequest list
                                MenuAdapter.NavigateToMenu("EquipmentRequest");
                            } else {
                                //Display the Server returned error message
                                Helper.ShowResponseMessage(Constants.AlertType.Error, responseObject);
                            }
                        }

                        @Override
                        public void OnFailure(String response) {
                            // On a failed call the raw response text is shown to the user and also
                            // written to the log.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "addEquipmentRequestCancelBtnOnFailure(): " + response);

                        }
                    };
                    ActiveEquipmentRequest.Store();
                } catch (Exception ex) {
                    // Catches failures in validation, date parsing or starting Store(); these are
                    // only logged, and no dialog tells the user.
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "onCreateView()addEquipmentRequestCancelBtn():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // Returning false from the Handler callback lets the Handler continue its default
                // message handling.
                return false;

            });
            // The validation and save logic above is attached here; it runs only when this button
            // sends its message.
            EquipmentRequestDetailsBinding.saveCloseButton.Create("SAVE & CLOSE", "", "", 300f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, saveCloseHandler);
            //Configure the close button control
            EquipmentRequestDetailsBinding.closeButton.Create("CLOSE", "", "", 300f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                //Navigate to equipmentrequest List
                MenuAdapter.NavigateToMenu("EquipmentRequest");
                // Close navigates away without storing, so unsaved edits in the controls are
                // discarded.
                return false;
            }));
            //Configure the Delete button control
            EquipmentRequestDetailsBinding.deleteButton.Create("DELETE", "", "", 300f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                // The delete runs only from the confirm dialog's positive-button lambda; choosing
                // CANCEL leaves the request untouched.
                try {
                    //Show the confirm Modal to delete the request
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Confirmation"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("Ok"), Helper.GetLabelFromEnglishText("CANCEL"), 0, (dialog, which) -> {
                        //Show the loading progress bar
                        LoadingDialog.ShowProgress("");
                        //mark the item for deletion and store it
                        ActiveEquipmentRequest.IsToBeDeleted = true;
                        // A delete uses the same Store() call as a save; setting IsToBeDeleted
                        // first is what makes it a delete.
                        ActiveEquipmentRequest.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject responseObject) {
                                // Unlike the save callback, this one does not check the response
                                // for errors: any OnSuccess shows the success message and returns
                                // to the list.
                                LoadingDialog.HideProgress();
                                try {
                                    //Show the delete success message
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, "Equipment request deleted successfully");
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestEntitiesAdapter", "onBindViewHolder(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                                //Navigate to equipmentrequest List
                                MenuAdapter.NavigateToMenu("EquipmentRequest");
                            }

                            @Override
                            public void OnFailure(String response) {
                                LoadingDialog.HideProgress();
                                // On failure a fixed message is shown and the page stays open.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Error occurred while deleting the Equipment request . Please try later.");
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestEntitiesAdapter", "onBindViewHolder()OnFailure:" + response);
                            }
                        };
                        ActiveEquipmentRequest.Store();
                        // The confirm dialog is dismissed as soon as Store() is started, while the
                        // progress dialog stays up until one of the callbacks hides it.
                        dialog.dismiss();
                    });
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "onCreateView()addEquipmentRequestCancelBtn():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));

            //</editor-fold>
            // Configure the equipment entities list control
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // LinearLayoutManager lays the entity rows out vertically by default. It is built from
            // the application context, not the activity.
            EquipmentRequestDetailsBinding.requestEntitiesList.setLayoutManager(linearLayoutManager);
            EquipmentRequestDetailsBinding.requestEntitiesList.setItemAnimator(new DefaultItemAnimator());
            //Add click listener for add equipment entity button
            EquipmentRequestDetailsBinding.addEntityButton.setOnClickListener(view1 -> {
                try {
                    //Initialize the argument bundle to navigate to the manage equipment request page
                    Global.BackButtonLink = "EquipmentRequestDetail";
                    // The target page gets "0" as EquipmentRequiredID together with EditType
                    // "Entity". The parent request travels both as a Gson JSON copy of
                    // ActiveEquipmentRequest and by its ID. BackButtonLink, set just before,
                    // points back navigation to this page.
                    Bundle entityArguments = new Bundle();
                    entityArguments.putString("EquipmentRequiredID", "0");
                    Gson gson = new Gson();
                    entityArguments.putString("EquipmentRequired", gson.toJson(ActiveEquipmentRequest));
                    // The parent ID comes from Global.CurrentFragment's arguments. String.valueOf
                    // turns a missing ID into the text "null", and missing arguments throw into
                    // the catch below.
                    entityArguments.putString("ParentEquipmentRequiredID", String.valueOf(Global.CurrentFragment.getArguments().getString("EquipmentRequiredID")));
                    //Set the page called from detail page
                    entityArguments.putString("PageCalledFrom", "EquipmentRequestDetail");
                    entityArguments.putString("EditType", "Entity");
                    SubMenuAdapter.NavigateToSubMenu("ManageEquipmentRequest", entityArguments);
                } catch (Exception ex) {
                    // A failure building the arguments or navigating is only logged, and the user
                    // stays on this page.
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "onCreateView().Add Part click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
        } catch (Exception ex) {
            // Any setup failure is logged, and the inflated root is still returned, possibly with
            // some controls not yet configured.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        //Return the current view to inflate the XML file to App View
        return EquipmentRequestDetailsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView runs first; the binding field is kept so its root can still be
            // reached for ClearViews.
            super.onDestroyView();
            //Clear the Dynamic Views in layout
            Helper.ClearViews(EquipmentRequestDetailsBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestDetail", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
