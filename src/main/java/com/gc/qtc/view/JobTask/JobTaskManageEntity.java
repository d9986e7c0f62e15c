/*
 * Attaches one entity (a piece of equipment, an asset or a user) to a job task schedule.
 * onCreateView reads JobTaskScheduleID and JobTaskEntityType from the fragment arguments. The type
 * code "E", "S" or "U" decides which one input control is shown, and which one is read on submit.
 * The two scan callbacks take a scanned ID, look it up and either fill the matching control or
 * clear it and show an error. Submit stores a JobTaskEntity through a callback and, on success,
 * returns to JobTaskDetail using the arguments of Global.CurrentFragment. Cancel returns the same
 * way without storing anything.
 */
package com.gc.qtc.view.JobTask;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.JobTaskEntity;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskmanageentityBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskManageEntity extends Fragment {

    /**
     * Set in onCreateView, and read by the scan callbacks, the progress poller and both button
     * handlers, so none of them may run before the view is created.
     */
    private JobtaskmanageentityBinding ViewBinding;
    /**
     * Stays "" when the fragment has no arguments. Then neither switch matches a case, no input is
     * shown or hidden by code, and submit finds selectedEntityId still null.
     */
    private String EntityType = "";
    /**
     * Copied into the stored JobTaskEntity on submit. It remains 0 if no arguments were passed.
     */
    private Long JobTaskScheduleID = 0L;
    /**
     * Alias for ViewBinding.jobTaskEntityAsset, assigned in onCreateView. AssetScanCallBack
     * dereferences it, so that callback needs the view created first.
     */
    private AssetAutoCompleteControl AssetScanControl;

    /**
     * Looks up the scanned asset synchronously: Item returns the asset directly, unlike the
     * equipment lookup, which answers through a callback. A hit shows the asset's display name. A
     * miss, or a null or zero ID, clears the field and shows the same wrong-asset message.
     */
    public void AssetScanCallBack(Long EntityID) {
        try {
            if (Helper.IsNotNullOrZero(EntityID)) {
                LoadingDialog.ShowProgress("");
                Asset assetDetail = new Asset().Item(EntityID);
                // The lookup counts as found only when an object came back and its AssetID is
                // neither null nor zero.
                if (assetDetail != null && Helper.IsNotNullOrZero(assetDetail.AssetID)) {
                    AssetScanControl.SetValue(assetDetail.DisplayName);
                    LoadingDialog.HideProgress();
                } else {
                    LoadingDialog.HideProgress();
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                // For a null or zero ID no lookup runs and no progress dialog was shown, so there
                // is nothing to hide here.
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "AssetScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Looks up the scanned equipment asynchronously. The ID is set on an Equipment object, a
     * callback is attached, and Item() starts the request. The progress dialog shown here is
     * hidden only inside OnSuccess or OnFailure.
     */
    public void EquipmentScanCallBack(Long EntityID) {
        try {
            if (Helper.IsNotNullOrZero(EntityID)) {
                LoadingDialog.ShowProgress("");
                Equipment scannedEquipment = new Equipment();
                scannedEquipment.EquipmentID = EntityID;
                // Must be assigned before Item() is called below, because the result arrives only
                // through this callback.
                scannedEquipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object Data) {
                        Equipment equipmentDetail = (Equipment) Data;
                        LoadingDialog.HideProgress();

                        if (equipmentDetail != null && Helper.IsNotNullOrZero(equipmentDetail.EquipmentID)) {
                            // The field shows CustomerEquipmentID rather than the internal
                            // EquipmentID that was scanned.
                            ViewBinding.jobTaskEntityEquipment.SetValue(equipmentDetail.CustomerEquipmentID);
                        } else {
                            ViewBinding.jobTaskEntityEquipment.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String failureMessage) {
                        // On failure the dialog is hidden and the message logged. The field keeps
                        // its previous value and the user sees no error.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "EquipmentScanCallBack():" + failureMessage);
                    }
                };
                // Starts the request; the order matters, since CallBack is already set above.
                scannedEquipment.Item();
            } else {
                ViewBinding.jobTaskEntityEquipment.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "EquipmentScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds the screen in a fixed order: binding, header and controls, the progress poller, then
     * argument parsing and type switching, then the two buttons. Any exception is logged and the
     * remaining steps are skipped. For example, a missing argument skips the buttons, and the root
     * view is still returned.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Hidden again at the end of this method. The poller below can show it once more while
            // waiting for the equipment control's data.
            LoadingDialog.ShowProgress("");
            //**************Getting binding************//
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.jobtaskmanageentity, container, false);
            //******************Header Settings*****************//
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Job Task Entity"), "Job Task Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //*******Type Properties*******//
            ViewBinding.jobTaskEntityType.Create("Entity Type", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", "", R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);

            //*******User Properties*******//
            ViewBinding.jobTaskEntityUser.Create("User", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, true, null, "");
            //*******Equipment Properties*******//
            ViewBinding.jobTaskEntityEquipment.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, true, true, true, null, "0");

            // Polls once a second, starting one second after creation, until the equipment control
            // reports received data. On success the dialog is hidden 1.5 s later. Without data,
            // runs 1 to 10 repost (counter 0 to 9 passes the "< 10" test), and run 11 hides the
            // dialog, about 11 s after creation. The poll runs whatever the entity type is.
            final Handler progressHandler = new Handler();
            // A one-element array so the anonymous Runnable can increment the count, since
            // captured locals must be effectively final.
            final int[] MaxWaitLoopCounter = {0};
            progressHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After onDestroyView getView() returns null. Returning without reposting ends
                    // the loop, so the destroyed binding is not touched.
                    if (getView() == null) return;
                    // Re-shows the dialog, because the HideProgress at the end of onCreateView has
                    // already run before the first poll.
                    if (!LoadingDialog.IsShowing())
                        LoadingDialog.ShowProgress("");
                    if (ViewBinding.jobTaskEntityEquipment.GetDataReceived()) {
                        progressHandler.removeCallbacks(this);
                        new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 1500);

                    } else if (MaxWaitLoopCounter[0]++ < 10)
                        progressHandler.postDelayed(this, 1000);
                    else
                        LoadingDialog.HideProgress();

                }
            }, 1000);

            //*******Asset Properties*******//
            AssetScanControl = ViewBinding.jobTaskEntityAsset;
            // Both keys must be present when arguments exist. requireNonNull throws on a missing
            // key and parseLong throws on a non-numeric ID, and either jumps to the outer catch.
            Bundle args = getArguments();
            if (args != null) {
                JobTaskScheduleID = Long.parseLong(Objects.requireNonNull(args.getString("JobTaskScheduleID")));
                EntityType = Objects.requireNonNull(args.getString("JobTaskEntityType"));
            }
            // Shows only the control for the given type code. "S" also rebuilds the asset control,
            // clearing its child views before Create. Any other code leaves the visibility as the
            // layout defines it.
            switch (EntityType) {
                case "E":
                    ViewBinding.jobTaskEntityType.SetValue("Equipment");
                    ViewBinding.jobTaskEntityEquipment.setVisibility(View.VISIBLE);
                    AssetScanControl.setVisibility(View.GONE);
                    ViewBinding.jobTaskEntityUser.setVisibility(View.GONE);
                    break;
                case "S":
                    ViewBinding.jobTaskEntityType.SetValue("Asset");
                    ViewBinding.jobTaskEntityEquipment.setVisibility(View.GONE);
                    ViewBinding.jobTaskEntityUser.setVisibility(View.GONE);
                    AssetScanControl.setVisibility(View.VISIBLE);
                    AssetScanControl.removeAllViews();
                    AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, true, true, true, null, "");
                    break;
                case "U":
                    ViewBinding.jobTaskEntityType.SetValue("Personnel");
                    ViewBinding.jobTaskEntityEquipment.setVisibility(View.GONE);
                    AssetScanControl.setVisibility(View.GONE);
                    ViewBinding.jobTaskEntityUser.setVisibility(View.VISIBLE);
                    break;
            }

            //*******Button Properties*******//
            Handler SubmitHandler = new Handler(msg -> {
                        try {
                            // Submitting needs the global network flag. Offline, only the error
                            // dialog is shown and nothing is stored.
                            if (Global.NetWorkStatus) {
                                Long selectedEntityId = null;
                                switch (EntityType) {
                                    case "E":
                                        // Only a positive equipment value counts. Otherwise
                                        // selectedEntityId stays null and the check below rejects
                                        // it.
                                        if (ViewBinding.jobTaskEntityEquipment.GetValue() > 0)
                                            selectedEntityId = ViewBinding.jobTaskEntityEquipment.GetValue();
                                        break;
                                    case "S":
                                        // The asset value is taken as-is; a null or zero value is
                                        // caught by the check below.
                                        selectedEntityId = AssetScanControl.GetValue();
                                        break;
                                    case "U":
                                        if (Helper.IsNotNullOrZero(ViewBinding.jobTaskEntityUser.GetValue()))
                                            selectedEntityId = ViewBinding.jobTaskEntityUser.GetValue().longValue();
                                        break;
                                    default:
                                        break;
                                }
                                // A null or zero ID shows an error and returns before any progress
                                // dialog or store call.
                                if (Helper.IsNullOrZero(selectedEntityId)) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the proper entity."));
                                    return false;
                                }
                                LoadingDialog.ShowProgress("");
                                //**********Storing Added Entity**********//
                                JobTaskEntity item = new JobTaskEntity();
                                item.JobTaskScheduleID = JobTaskScheduleID;
                                item.EntityType = EntityType;
                                item.EntityID = selectedEntityId;
                                // The callback must be set before Store() is called. Both outcomes
                                // hide the progress dialog shown just above.
                                item.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject response) {
                                        //***********HIDING PROGRESS*********//
                                        LoadingDialog.HideProgress();
                                        // Only a response without error navigates away. An error
                                        // response is shown, and the user stays on this screen to
                                        // retry.
                                        if (Helper.IsResponseHasNoError(response)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                            Bundle JobTaskDetailBundleData = new Bundle();
                                            // These values come from Global.CurrentFragment's
                                            // arguments, not from this fragment's own, so that
                                            // fragment must carry all three keys.
                                            JobTaskDetailBundleData.putString("ActiveJobTask", Global.CurrentFragment.getArguments().getString("ActiveJobTask"));
                                            JobTaskDetailBundleData.putString("JobTaskScheduleID", Global.CurrentFragment.getArguments().getString("JobTaskScheduleID"));
                                            JobTaskDetailBundleData.putString("JobTaskDate", Global.CurrentFragment.getArguments().getString("JobTaskDate"));

                                            SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", JobTaskDetailBundleData);
                                        } else {
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String failureMessage) {
                                        //***********HIDING PROGRESS*********//
                                        LoadingDialog.HideProgress();
                                        // Shows the failure text to the user and also logs it.
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, failureMessage);
                                        Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "SubmitOnFailure(): " + failureMessage);
                                    }
                                };
                                //**********Storing Added Entity**********//
                                item.Store();
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            }
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "onCreateView().Submit" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        // Returning false for every message means the Handler's own handleMessage
                        // also runs, and that does nothing for a plain Handler.
                        return false;
                    }
            );
            ViewBinding.jobTaskEntitySubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, SubmitHandler);

            //*******Button Properties*******//
            Handler CancelHandler = new Handler(msg -> {
                        // Builds the same three-key bundle as a successful submit, but stores
                        // nothing.
                        try {
                            Bundle JobTaskDetailBundleData = new Bundle();
                            JobTaskDetailBundleData.putString("ActiveJobTask", Global.CurrentFragment.getArguments().getString("ActiveJobTask"));
                            JobTaskDetailBundleData.putString("JobTaskScheduleID", Global.CurrentFragment.getArguments().getString("JobTaskScheduleID"));
                            JobTaskDetailBundleData.putString("JobTaskDate", Global.CurrentFragment.getArguments().getString("JobTaskDate"));
                            SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", JobTaskDetailBundleData);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "onCreateView().Cancel" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        return false;
                    }
            );
            ViewBinding.jobTaskEntityCancelButton.Create("CANCEL", "", "", 250f, 0, null, 0, null, false, CancelHandler);

            // Matches the ShowProgress at the start. This line is not reached when an earlier step
            // threw.
            LoadingDialog.HideProgress();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls super first, then clears the child views of the root the binding inflated.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            //Clearing available views in layout
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManageEntity", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
