/*
 * Shows a field task's summary with a signature pad and lets the user either mark the task
 * completed or cancel back to its detail page. onCreateView loads the task from the FieldTaskID
 * argument and leaves for the FieldTask menu if none is found. Otherwise it fills five read-only
 * rows and wires two buttons through Handler callbacks. Marking complete first stores a drawn
 * signature, if there is one, as a base64 PNG data URI. Only when that store reports no error is
 * the task's status set to completed and the task stored. A successful completion returns to
 * FieldTaskDetailTimeEntries after three seconds; cancel returns there at once.
 */
package com.gc.qtc.view.FieldTask;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.Signature;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskCompleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.SignaturePadControl;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * ActiveFieldTask is loaded once per view creation and changed in place by the completion
 * runnable. ViewBinding is read on every return path and in onDestroyView.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskComplete extends Fragment {
    /**
     * Active field task
     */
    private FieldTask ActiveFieldTask;
    /**
     * Signature control
     */
    private SignaturePadControl FieldTaskSignatureControl;
    /**
     * View Binding of xml
     */
    private FieldtaskCompleteBinding ViewBinding;

    /**
     * On create view
     *
     * @param inflater           of the view
     * @param container          of the active view
     * @param savedInstanceState of the view
     * @return view of the fragment
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // Inflation comes first so that every return below, including the early ones and the
            // catch path, can return the binding's root.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_complete, container, false);
            // If getArguments() returns null, containsKey throws and the outer catch logs it. In
            // that case ActiveFieldTask stays null and no header or buttons are set up.
            Bundle arguments = getArguments();

            //Check to get active field task
            if (arguments.containsKey("FieldTaskID")) {
                // FieldTaskID arrives as a string. Long.valueOf throws NumberFormatException on a
                // non-numeric value, which also ends in the outer catch. A null result from Item()
                // is handled by the check below.
                FieldTask task = new FieldTask();
                // Setting field task ID to get the details
                task.FieldTaskID = Long.valueOf(arguments.getString("FieldTaskID"));
                // Getting values for active field task
                ActiveFieldTask = task.Item();
            }

            // If the active field task is null, then returning back to field task main page
            if (ActiveFieldTask == null || Helper.IsNullOrZero(ActiveFieldTask.FieldTaskID)) {
                // A zero ID counts as missing, through Helper.IsNullOrZero. On this path the user
                // is sent to the FieldTask menu and nothing else on the page is wired.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry something went wrong.");
                MenuAdapter.NavigateToMenu("FieldTask");
                return ViewBinding.getRoot();
            }
            // Load Header Title, Navigationicon and Actionbar.
            Helper.SetPageHeader(ViewBinding.getRoot(), ActiveFieldTask.FieldTaskNo, "Field Task Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null,
                    false,
                    true, Constants.NavigationIconType.Burger.name(), "",
                    null, null);
            // Show progress dialog
            LoadingDialog.ShowProgress("");

            // Signature Control Creation
            FieldTaskSignatureControl = ViewBinding.fieldTaskSignature;
            // The pad is created before the rows and buttons. Its bitmap is read only when MARK
            // COMPLETE is pressed.
            FieldTaskSignatureControl.Create("Signature", 0.3f, 0.7f, 350, null, Constants.CaptionPosition.TopLeft.name(), "Clear Signature");

            // If the active field task is null, then showing error message
            if (ActiveFieldTask == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }

            // Setting the values for task summary control
            ViewBinding.completeSummaryTextValue.Create("Summary", R.style.TextSmallNormalBase, "Left", .4f, "Left", ActiveFieldTask.Summary, R.style.ListItemValueTextStyle, .6f, "left", "", false, null, null);
            // Like the summary row above, each row uses the same label and value styles and the
            // same .4f/.6f pair. Only the caption and the task field change.
            ViewBinding.currentStatusTextValue.Create("Current Status", R.style.TextSmallNormalBase, "Left", .4f, "Left", ActiveFieldTask.StatusName, R.style.ListItemValueTextStyle, .6f, "left", "", false, null, null);
            ViewBinding.entityNameTextValue.Create("Entity", R.style.TextSmallNormalBase, "Left", .4f, "Left", ActiveFieldTask.EntityName, R.style.ListItemValueTextStyle, .6f, "left", "", false, null, null);
            ViewBinding.jobTextValue.Create("Jobsite", R.style.TextSmallNormalBase, "Left", .4f, "Left", ActiveFieldTask.GeofenceName, R.style.ListItemValueTextStyle, .6f, "left", "", false, null, null);
            // Details alone is passed through Helper.IsNullOrEmptyString with "-" as the second
            // argument; the other values are passed as stored.
            ViewBinding.detailsTextValue.Create("Details", R.style.TextSmallNormalBase, "Left", .4f, "Left", Helper.IsNullOrEmptyString(ActiveFieldTask.Details, "-"), R.style.ListItemValueTextStyle, .6f, "left", "", false, null, null);

            // Handler that hides the page load progress dialog
            Handler hideHandler = new Handler();
            // Completing field task
            Handler handler = new Handler(msg -> {
                try {
                    // Removing the pending delayed HideProgress, posted at the end of
                    // onCreateView, stops it from closing the completion dialog shown next. This
                    // matters when the button is pressed within three seconds of opening.
                    hideHandler.removeCallbacksAndMessages(null);
                    // Showing progress dialog
                    LoadingDialog.ShowProgress("Please wait while field task is complete");
                    // completeTask is built before the signature check so that it can run either
                    // directly, when there is no signature, or from the signature's success
                    // callback.
                    Runnable completeTask = () -> {
                        try {
                            // Update active field task status as completed
                            ActiveFieldTask.Status = Constants.FieldTaskStatus.COMPLETED.GetValue();
                            ActiveFieldTask.StatusName = Constants.FieldTaskStatus.COMPLETED.GetKey();
                            ActiveFieldTask.ModifiedOnLocal = true;
                            ActiveFieldTask.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    // Hiding progress dialog
                                    LoadingDialog.HideProgress();
                                    // If there is no error then displaying success message
                                    if (Helper.IsResponseHasNoError(response)) {

                                        // On a response with no error, the message is shown as
                                        // info. After 3000 ms the user is taken to
                                        // FieldTaskDetailTimeEntries with the same FieldTaskID
                                        // string from the arguments.
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                        //Redirect to details view after 3 second
                                        new Handler().postDelayed(() -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("FieldTaskID", arguments.getString("FieldTaskID"));
                                            SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailTimeEntries", bundle);
                                        }, 3000);
                                    } else if (!Helper.IsResponseHasNoError(response))
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // On failure the dialog closes and the error is shown and
                                    // logged. The in-memory task keeps the COMPLETED fields set
                                    // above.
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskComplete", "CompleteButtonOnClickOnFailure(): " + error);
                                }
                            };
                            ActiveFieldTask.Store();
                        } catch (Exception ex) {
                            // An exception while building or storing the task closes the dialog
                            // and is only logged; no message is shown to the user.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskComplete", "CompleteButtonOnClick()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    };
                    // Getting signature from signature control
                    Bitmap signature = FieldTaskSignatureControl.GetValue();
                    // Store the signature only if one was drawn
                    if (signature != null && signature.hasAlpha()) {
                        //Converting the bitmap to PNG bytes and encoding to base64 string
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so a quality of 100 has no effect. The bytes are then
                        // base64-encoded with Base64.DEFAULT, which inserts line breaks, and given
                        // a data URI prefix.
                        signature.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        Signature signatureItem = new Signature();
                        // EntityID and TaskID both carry the field task ID, or 0 when it is null.
                        // Type takes the FieldTask signature key, while EntityType and
                        // SignatureType take its value.
                        signatureItem.EntityID = ActiveFieldTask.FieldTaskID == null ? 0 : ActiveFieldTask.FieldTaskID;
                        signatureItem.Type = Constants.SignatureType.FieldTask.GetKey();
                        signatureItem.EntityType = Constants.SignatureType.FieldTask.GetValue();
                        signatureItem.SignatureType = Constants.SignatureType.FieldTask.GetValue();
                        signatureItem.SignatureData = "data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                        signatureItem.TaskID = ActiveFieldTask.FieldTaskID != null ? ActiveFieldTask.FieldTaskID : 0;
                        // The task is completed only after the signature is stored.
                        signatureItem.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject response) {
                                // Completion runs only when the signature store reports no error.
                                // Otherwise the dialog closes, the error is shown, and the task
                                // keeps its current status.
                                if (Helper.IsResponseHasNoError(response)) {
                                    completeTask.run();
                                } else {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }
                            }

                            @Override
                            public void OnFailure(String error) {
                                // A failed signature store stops here, so the task is not marked
                                // completed.
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskComplete", "SignatureStoreOnFailure(): " + error);
                            }
                        };
                        // Storing the signature
                        signatureItem.Store();
                        // Returning here skips the direct completeTask.run() below, so completion
                        // waits for the signature callback.
                        return false;
                    }
                    // When there is no bitmap, or the bitmap has no alpha channel, the task is
                    // completed straight away without storing a signature.
                    completeTask.run();
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskComplete", "CompleteButtonOnClick()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // A false return from the Handler callback lets Handler.handleMessage run as well.
                // It is not overridden, so it does nothing.
                return false;
            });
            // The completion handler is given to the MARK COMPLETE button. Nothing in it runs
            // until the handler receives a message.
            ViewBinding.fieldTaskCompleteButton.Create("MARK COMPLETE", "", "", 250f, 0, null, 0, null, false, handler);

            // Cancel the complete and returning back to description page
            Handler goBackHandler = new Handler((msg) -> {
                // Redirecting to field task details
                Bundle bundle = new Bundle();
                // Cancel stores nothing. It navigates straight back to the detail page with the
                // FieldTaskID string as received.
                bundle.putString("FieldTaskID", arguments.getString("FieldTaskID"));
                SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailTimeEntries", bundle);
                return false;
            });
            ViewBinding.fieldTaskCompleteCancelButton.Create("CANCEL", "", "", 250f, 0, null,
                    0, null, false, goBackHandler);
            // Hiding progress dialog
            hideHandler.postDelayed(LoadingDialog::HideProgress, 3000);
        } catch (Exception ex) {
            // Setup errors are only logged, and the root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskComplete", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Destroying views of the fragment
     */
    @Override
    public void onDestroyView() {
        try {
            // Views are cleared through Helper.ClearViews while the binding root is still at hand,
            // and then super.onDestroyView() runs.
            Helper.ClearViews(ViewBinding.getRoot());
            super.onDestroyView();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskComplete", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
