/*
 * Shows the first pending asset assignment from the shared Global.AssetAssignment list, lets the
 * user add optional notes, and sends the acknowledgement to the server when OK is pressed.
 * onCreateView reads the shared list, stores its element at index 0 in AssetAssignmentItem, and
 * wires the button's Handler to SubmitUserAssetAssignment. If the list check fails, it navigates
 * to the "DashboardOpenItem" sub-menu instead. On a successful reply, the callback removes index 0
 * from the shared list and navigates to the "UserAssetAssignmentAcknowledge" menu entry, so the
 * next item, if any, is now at the head of the list.
 */
package com.gc.qtc.view.Asset;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.AssetAssignment;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.UserassetassignmentBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UserAssetAssignment extends Fragment  {
    /**
     * Fields
     */
    private UserassetassignmentBinding ViewBinding;
    /**
     * The assignment being acknowledged, set from index 0 in onCreateView.
     * SubmitUserAssetAssignment reads it, which is safe only because the button that triggers the
     * submit is created in that same branch.
     */
    private AssetAssignment AssetAssignmentItem;
    /**
     * After onCreateView this refers to the same list object as Global.AssetAssignment, not a
     * copy, so the remove(0) in the success callback is seen through both names.
     */
    List assetAssignments = new ArrayList<>();
    /**
     * Builds a new AssetAssignment with the current item's IDs and display name, the logged-in
     * user's name and ID from Global.UserDetails, and the notes text. It then calls Store() with a
     * callback that handles the reply. Exceptions while building the object or starting the call
     * are only logged.
     */
    private void SubmitUserAssetAssignment() {
        try {
            AssetAssignment objAssetAssignment = new AssetAssignment();
            objAssetAssignment.AssetAssignmentID = AssetAssignmentItem.AssetAssignmentID;
            objAssetAssignment.AssetID = AssetAssignmentItem.AssetID;
            objAssetAssignment.AssetDisplayName = AssetAssignmentItem.AssetDisplayName;
            objAssetAssignment.AssignedTo = Global.UserDetails.UserName;
            objAssetAssignment.AssignedToUserID = Global.UserDetails.UserID;
            objAssetAssignment.AssignmentNotes = ViewBinding.userAssetAssignmentNotesInput.GetValue();
            objAssetAssignment.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        if (Helper.IsResponseHasNoError(result)) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Info, "UserAssetAssignment", "User Asset Assignment acknowledged successfully.");
                            // Drops the acknowledged item so that index 0 holds the next pending
                            // assignment; this relies on the head of the list still being the item
                            // that was submitted.
                            Global.AssetAssignment.remove(0);
                            // The server's message is shown only once no assignments remain, so
                            // acknowledging a batch pops up a single message at the end rather
                            // than one per item.
                            if(Helper.IsResponseHasMessageString(result) && Helper.IsNullOrEmptyList(Global.AssetAssignment)){
                                Helper.ShowResponseMessage(Constants.AlertType.Info,result);
                            }
                            MenuAdapter.NavigateToMenu("UserAssetAssignmentAcknowledge");
                        } else {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                        }
                    } catch (Exception ex) {
                        // A failure while handling the reply still closes the progress dialog and
                        // shows the response as an error, so the screen is not left blocked.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                        Helper.WriteToLog(Constants.AlertType.Error, "UserAssetAssignment", "SaveAssetLinkEquipment(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String exception) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, exception);
                    Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "SaveAssetLinkEquipment()" + "OnFailure:" + exception);
                }
            };
            objAssetAssignment.Store();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAssetAssignment", "SubmitUserAssetAssignment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.userassetassignment, container, false);
            //region Set Page Header
            View v = ViewBinding.getRoot();
            Helper.SetPageHeader(v, Helper.GetLabelFromEnglishText("Asset Assignment Acknowledge"), "Asset", false, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            assetAssignments = Global.AssetAssignment;
            //region Load Data
            if (Helper.IsNotNullList(assetAssignments)) {
                // The caption sits to the left on tablets and at the top-left on other devices.
                ViewBinding.userAssetAssignmentNotesInput.Create(Helper.GetLabelFromEnglishText("Notes (optional)"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "", false, false, false, 1000, null);
                AssetAssignmentItem = (AssetAssignment) assetAssignments.get(0);
                // For example, a display name of "Loader 12" produces "Loader 12 has been assigned
                // to you."
                String message = AssetAssignmentItem.AssetDisplayName + " has been assigned to you.";
                ViewBinding.userAssetAssignmentMessage.setText(message);
                // The button control posts to this Handler when pressed; any exception from the
                // submit is printed rather than propagated.
                Handler onClickHandler = new Handler(msg -> {
                    try {
                        SubmitUserAssetAssignment();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                });
                //region Submit Button
                ViewBinding.userAssetAssignmentSubmitButton.Create("OK", "", "", 250f, 0, null, 0, null, false, onClickHandler);
            } else {
                SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem",null);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAssetAssignment", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even if setup after inflation threw, so a partly built screen is
        // shown and the error is only logged.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAssetAssignment", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
