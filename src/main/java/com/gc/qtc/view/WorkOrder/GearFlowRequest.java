/*
 * Builds a screen that sends a GearFlow quote request for one work order, taking the work order ID
 * from the arguments of Global.CurrentFragment. It loads that work order and the current user,
 * prefills the contact and shipping fields from them, then asks WorkOrderPartsRequired for the
 * work order's parts and shows them in a selectable list. On submit, the handler validates the
 * address fields and part selection, fills a GearFlowQuoteRequest from the field values and
 * selected part IDs, and stores it through a callback. Both asynchronous handlers share the
 * binding, the loaded work order and the current parts adapter.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.gc.qtc.dal.GearFlowQuoteRequest;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.GearFlowPartRequiredAdapter;
import com.gc.qtc.databinding.GearflowquoterequestBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class GearFlowRequest extends Fragment {
    /**
     * Inflated at the start of onCreateView; the submit and select-all handlers read field values
     * and views from it after onCreateView returns.
     */
    private GearflowquoterequestBinding ViewBinding;
    /**
     * Starts as a key-only object and is then replaced by the result of Item(); the submit handler
     * reads its WorkOrderID.
     */
    private WorkOrder ActiveWorkOrder;
    /**
     * Stays null until the parts list arrives non-empty, and is replaced on every select-all
     * toggle; submit reads SelectedWorkOrderPartID from whichever instance is current.
     */
    private GearFlowPartRequiredAdapter DataAdapter;

    /**
     * Math.toIntExact below throws ArithmeticException if UserID is outside the int range; the
     * outer catch logs that and the view is still returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress shown here is hidden on each branch where no work order or no parts
            // list loads; on the loading path it is left to the parts callback.
            LoadingDialog.ShowProgress("");

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.gearflowquoterequest, container, false);

            // The arguments come from Global.CurrentFragment, not from this fragment's own
            // getArguments(). WorkOrderID must be stored as a String, and a non-numeric value
            // makes Long.valueOf throw into the outer catch.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));

                // An ID of zero, for example from the argument "0", skips all loading and just
                // hides the progress.
                if (Helper.IsNotNullOrZero(WorkOrderID)) {
                    ActiveWorkOrder = new WorkOrder();
                    ActiveWorkOrder.WorkOrderID = WorkOrderID;
                    // Item() looks the record up by the WorkOrderID set on the line above; a null
                    // result means no work order was found, so the form is never filled.
                    ActiveWorkOrder = ActiveWorkOrder.Item();

                    if (ActiveWorkOrder != null) {
                        // If the user lookup returns null, the e-mail, phone and ship-to name
                        // fields are created with empty values.
                        User SubmittedByUser = new User().Item(Math.toIntExact(Global.UserDetails.UserID));


                        // Submitted By and Mechanic both show the current user's UserName, not
                        // fields of the loaded user record.
                        ViewBinding.gearflowSubmittedBy.Create("Submitted By", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, Global.UserDetails.UserName, false, false, null);
                        ViewBinding.gearflowMechanic.Create("Mechanic", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, Global.UserDetails.UserName, false, false, null);
                        ViewBinding.gearflowEmail.Create("E-Mail", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, SubmittedByUser != null ? SubmittedByUser.EmailAddress : "", false, false, null);
                        ViewBinding.gearflowPhone.Create("Phone", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, SubmittedByUser != null ? SubmittedByUser.Phone : "", false, false, null);
                        ViewBinding.gearflowShipToFirstName.Create("Ship To First Name", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, SubmittedByUser != null ? SubmittedByUser.FirstName : "", false, false, null);
                        ViewBinding.gearflowShipToLastName.Create("Ship To Last Name", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, SubmittedByUser != null ? SubmittedByUser.LastName : "", false, false, null);
                        // The four shipping fields come from the work order's geofence data and
                        // are the only fields the submit handler checks for emptiness.
                        ViewBinding.gearflowAddress.Create("Address", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, ActiveWorkOrder.GeoFenceAddress, false, false, null);
                        ViewBinding.gearflowCity.Create("City", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, ActiveWorkOrder.GeoFencesShippingCity, false, false, null);
                        ViewBinding.gearflowState.Create("State", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, ActiveWorkOrder.GeoFencesShippingState, false, false, null);
                        ViewBinding.gearflowPostalCode.Create("Postal Code", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, ActiveWorkOrder.GeoFencesShippingZip, false, false, null);

                        // The checks run in a fixed order and each runs only while Valid is still
                        // true, so at most one error dialog appears, for the first empty field in
                        // the order Address, City, State, Postal Code.
                        ViewBinding.gearflowRequestSubmitButton.Create("SUBMIT", "", "", 200f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(Message -> {
                            boolean Valid = true;

                            if (Valid) {
                                if (Helper.IsNullOrEmpty(ViewBinding.gearflowAddress.GetValue())) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter Address"));
                                    Valid = false;
                                }
                            }

                            if (Valid) {
                                if (Helper.IsNullOrEmpty(ViewBinding.gearflowCity.GetValue())) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter City"));
                                    Valid = false;
                                }
                            }

                            if (Valid) {
                                if (Helper.IsNullOrEmpty(ViewBinding.gearflowState.GetValue())) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter State"));
                                    Valid = false;
                                }
                            }

                            if (Valid) {
                                if (Helper.IsNullOrEmpty(ViewBinding.gearflowPostalCode.GetValue())) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter Postal Code"));
                                    Valid = false;
                                }
                            }

                            if (Valid) {
                                // The part check runs only when the network flag is set and an
                                // adapter exists. If the parts list came back empty, DataAdapter
                                // stays null and the request is sent without part IDs.
                                if (Global.NetWorkStatus) {
                                    if (DataAdapter != null && DataAdapter.SelectedWorkOrderPartID.isEmpty()) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the parts to send."));
                                        Valid = false;
                                    }
                                }
                            }

                            if (Valid) {
                                // The progress shown here is hidden by the error and failure
                                // branches of the callback below; the success branch does not hide
                                // it here and navigates instead.
                                LoadingDialog.ShowProgress("");
                                GearFlowQuoteRequest QuoteRequest = new GearFlowQuoteRequest();
                                // ActiveWorkOrder is non-null here because this button is only
                                // created inside the branch that checked it.
                                QuoteRequest.WorkOrderID = ActiveWorkOrder.WorkOrderID;
                                QuoteRequest.GFSubmittedBy = ViewBinding.gearflowSubmittedBy.GetValue();
                                QuoteRequest.GFEMail = ViewBinding.gearflowEmail.GetValue();
                                QuoteRequest.GFPhone = ViewBinding.gearflowPhone.GetValue();
                                QuoteRequest.GFShipToFirstName = ViewBinding.gearflowShipToFirstName.GetValue();
                                QuoteRequest.GFShipToLastName = ViewBinding.gearflowShipToLastName.GetValue();
                                QuoteRequest.GFAddress = ViewBinding.gearflowAddress.GetValue();
                                QuoteRequest.GFCity = ViewBinding.gearflowCity.GetValue();
                                QuoteRequest.GFState = ViewBinding.gearflowState.GetValue();
                                QuoteRequest.GFPostalCode = ViewBinding.gearflowPostalCode.GetValue();
                                // Every entry of the adapter's SelectedWorkOrderPartID is sent, as
                                // one comma-separated String.
                                if (DataAdapter != null && !DataAdapter.SelectedWorkOrderPartID.isEmpty()) {
                                    QuoteRequest.WorkOrderPartRequiredIDs = TextUtils.join(",", DataAdapter.SelectedWorkOrderPartID);
                                }
                                QuoteRequest.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject Result) {
                                        // On success the message is read at once, but the dialog
                                        // and navigation wait 500 ms on a Handler; the same
                                        // arguments are passed on, so the WorkOrderID travels with
                                        // them.
                                        if (Helper.IsResponseHasNoError(Result)) {
                                            String Message = Helper.GetResponseMessageString(Result);
                                            final Handler handler = new Handler();
                                            handler.postDelayed(() -> {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Message);
                                                SubMenuAdapter.NavigateToSubMenu("GearFlowRequest", Global.CurrentFragment.getArguments());
                                            }, 500);
                                        } else {
                                            // A response that carries an error is shown through
                                            // ShowResponseMessage and leaves the user on the
                                            // filled form to retry.
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, Result);
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String ErrorMessage) {
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                                        Helper.WriteToLog(Constants.AlertType.Error, "GearFlowRequest", "WO Defect Photo deleteOnFailure(): " + ErrorMessage);
                                    }
                                };
                                // Store() starts the send; its result reaches the program only
                                // through the CallBack set above, so the callback must be assigned
                                // before this call.
                                QuoteRequest.Store();
                            }
                            // Returning false from the Handler callback marks the message as not
                            // handled, so the Handler's own handleMessage still runs.
                            return false;

                        }));

                        // The layout manager is built with the application context taken from the
                        // hosting activity.
                        LinearLayoutManager PartRequiredListLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                        ViewBinding.partsrequiredListView.setLayoutManager(PartRequiredListLayoutManager);
                        ViewBinding.partsrequiredListView.setItemAnimator(new DefaultItemAnimator());

                        // The parts list arrives here as an untyped Object; the success path shows
                        // the parts sections and installs the first adapter.
                        CustomCallBack QuoteRequestCallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object Result) {
                                try {
                                    // Unchecked cast; a result of another type throws
                                    // ClassCastException when used, which the catch below turns
                                    // into hidden part sections and a service error dialog.
                                    List<WorkOrderPartsRequired> UnorderedPartList = (List<WorkOrderPartsRequired>) Result;
                                    // For a null or empty list only the progress is hidden; the
                                    // part sections keep whatever visibility the layout gives them
                                    // and no adapter is created.
                                    if (Helper.IsNotNullList(UnorderedPartList)) {
                                        ViewBinding.gearflowPartsRequired.setVisibility(View.VISIBLE);
                                        ViewBinding.partsRequiredHeader.setVisibility(View.VISIBLE);
                                        // Select-all checkbox marks every part and rebuilds the list
                                        ViewBinding.selectAllPartsRequired.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(Message -> {
                                            try {
                                                // The IsSelected flags are changed in place on the
                                                // same list the current adapter holds, and then a
                                                // fresh adapter is built from that list, so each
                                                // toggle replaces DataAdapter.
                                                if (ViewBinding.selectAllPartsRequired.isChecked()) {
                                                    for (WorkOrderPartsRequired UnorderedPart : UnorderedPartList) {
                                                        UnorderedPart.IsSelected = true;
                                                    }
                                                } else {
                                                    for (WorkOrderPartsRequired UnorderedPart : UnorderedPartList) {
                                                        UnorderedPart.IsSelected = false;
                                                    }
                                                }
                                                DataAdapter = new GearFlowPartRequiredAdapter(UnorderedPartList);
                                                ViewBinding.partsrequiredListView.setAdapter(DataAdapter);
                                                ViewBinding.partsrequiredListView.setVisibility(View.VISIBLE);
                                                // HideLoadingDialog is passed the list view, while
                                                // the page-level progress is handled through
                                                // LoadingDialog elsewhere.
                                                Helper.HideLoadingDialog(ViewBinding.partsrequiredListView);
                                                DataAdapter.notifyDataSetChanged();
                                            } catch (Exception ex) {
                                                // Errors while rebuilding the list are only logged,
                                                // so the checkbox can show a state that the list
                                                // does not reflect.
                                                Helper.WriteToLog(Constants.AlertType.Error, "GearFlowPartRequiredAdapter", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                            // Returning false marks the checkbox message as not
                                            // handled, as with the submit button.
                                            return false;
                                        }), false, false);
                                        // The initial adapter is created before any toggle, from
                                        // the flags the parts carry when they are loaded.
                                        DataAdapter = new GearFlowPartRequiredAdapter(UnorderedPartList);
                                        ViewBinding.partsrequiredListView.setAdapter(DataAdapter);
                                        ViewBinding.partsrequiredListView.setVisibility(View.VISIBLE);
                                        Helper.HideLoadingDialog(ViewBinding.partsrequiredListView);
                                    } else {
                                        LoadingDialog.HideProgress();
                                    }
                                } catch (Exception e) {
                                    // Any exception while showing the parts hides both part
                                    // sections and shows the generic service error; the progress
                                    // dialog is not hidden in this branch.
                                    ViewBinding.gearflowPartsRequired.setVisibility(View.GONE);
                                    ViewBinding.partsRequiredHeader.setVisibility(View.GONE);
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                    Helper.WriteToLog(Constants.AlertType.Error, "GearFlowRequest", "Required Part List() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String ErrorMessage) {
                                // A failed parts load only hides the progress; no message is shown
                                // and DataAdapter stays null.
                                LoadingDialog.HideProgress();
                            }
                        };
                        // Despite its name, this object is a WorkOrderPartsRequired used only to
                        // run List(); the callback must be set before List() so the result has
                        // somewhere to go.
                        WorkOrderPartsRequired QuoteRequest = new WorkOrderPartsRequired();
                        QuoteRequest.CallBack = QuoteRequestCallBack;
                        QuoteRequest.List(ActiveWorkOrder.WorkOrderID);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                } else {
                    LoadingDialog.HideProgress();
                }
            } else {
                LoadingDialog.HideProgress();
            }
            // The header is set on every path that gets this far, with a back arrow that carries
            // the same arguments back toward the work order details.
            Helper.SetPageHeader(ViewBinding.getRoot(), "Send GearFlow Quote Request", "Work Order Details", true, Constants.NavigationIconType.BackArrow.name(), "", Global.CurrentFragment.getArguments(), null, false, false, null, "", null, null);
        } catch (Exception ex) {
            // Exceptions anywhere in setup, including a bad WorkOrderID or an out-of-range UserID,
            // are only logged here.
            Helper.WriteToLog(Constants.AlertType.Error, "GearFlowRequest", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even after a caught exception, so the screen can appear with only
        // partly created fields.
        return ViewBinding.getRoot();

    }
}
