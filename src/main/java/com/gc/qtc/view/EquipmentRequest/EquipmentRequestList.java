/*
 * Lists every equipment request returned by the data layer and shows the count in the page title.
 * The header's add button, which opens ManageEquipmentRequest, is enabled only while online.
 * Offline, the page shows an offline message and makes no request. Online, it shows a spinner and
 * calls EquipmentRequired.List with a callback. On success it fills the list, or shows "No
 * equipment request found." when the result is empty or cannot be read; on failure it also shows a
 * service-error dialog. onDestroyView clears the layout's dynamic views.
 */
package com.gc.qtc.view.EquipmentRequest;

import android.os.Build;
import android.os.Bundle;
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
import com.gc.qtc.dal.EquipmentRequired;
import com.gc.qtc.data.Adapter.EquipmentRequest.EquipmentRequestAdapter;
import com.gc.qtc.databinding.EquipmentrequestlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentRequestList extends Fragment {
    /**
     * Kept as a field because the callbacks update the title, list and description after
     * onCreateView has returned.
     */
    private EquipmentrequestlistBinding EquipmentRequestBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        try {
            //Bind the XML View object
            EquipmentRequestBinding = DataBindingUtil.inflate(layoutInflater, R.layout.equipmentrequestlist, viewGroup, false);
            //Create Page Arguments
            Bundle AddButtonArguments = new Bundle();
            // This bundle goes to the header's add button, so the ManageEquipmentRequest page it
            // opens can tell it was opened from this list.
            AddButtonArguments.putString("PageCalledFrom", "EquipmentRequest");
            //Configure Page Header Values
            Helper.SetPageHeader(EquipmentRequestBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Request"), "Equipment Request", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, Global.NetWorkStatus, Constants.NavigationIconType.Add.name(), "ManageEquipmentRequest", AddButtonArguments, null);
            // Offline, the page returns early, before any spinner is shown or request made. It
            // hides the list and shows the offline message in its place.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                EquipmentRequestBinding.equipmentRequestList.setVisibility(View.GONE);
                EquipmentRequestBinding.equipmentRequestDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return EquipmentRequestBinding.getRoot();
            }
            //Set the Loading Progressbar
            LoadingDialog.ShowProgress("");
            //load the equipment request list
            EquipmentRequired objEquipmentRequired = new EquipmentRequired();
            // The callback is assigned before List is called below, so whichever of its methods
            // the data layer invokes finds the handlers in place.
            objEquipmentRequired.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object responseObject) {
                    //Hide the loading
                    LoadingDialog.HideProgress();
                    // The spinner is hidden before the response is inspected, so it goes away even
                    // if the cast or adapter setup throws.
                    try {
                        //typecast the response data
                        List<EquipmentRequired> EquipmentRequestList = (List<EquipmentRequired>) responseObject;
                        // With a non-empty result the title carries the count. For example, 3
                        // requests give "Equipment Requests (3)".
                        if (Helper.IsNotNullList(EquipmentRequestList)) {
                            //Update the page title with the request count
                            Helper.UpdatePageTitle(EquipmentRequestBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Requests") + " (" + EquipmentRequestList.size() + ")");
                            //Set the current list to adapter to load it in the view
                            EquipmentRequestBinding.equipmentRequestList.setAdapter(new EquipmentRequestAdapter(EquipmentRequestList));
                            EquipmentRequestBinding.equipmentRequestList.setVisibility(View.VISIBLE);
                            EquipmentRequestBinding.equipmentRequestDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of equipment requests"));
                        } else {
                            // A null or empty result gets the same screen as a parse error:
                            // singular title, hidden list and the "not found" text.
                            Helper.UpdatePageTitle(EquipmentRequestBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Request"));
                            EquipmentRequestBinding.equipmentRequestList.setVisibility(View.GONE);
                            EquipmentRequestBinding.equipmentRequestDescription.setText(Helper.GetLabelFromEnglishText("No equipment request found."));
                        }
                    } catch (Exception ex) {
                        // Reached when the response cannot be used, for example when it is not a
                        // List; the page falls back to the empty-state screen and logs the error.
                        Helper.UpdatePageTitle(EquipmentRequestBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Request"));
                        EquipmentRequestBinding.equipmentRequestList.setVisibility(View.GONE);
                        EquipmentRequestBinding.equipmentRequestDescription.setText(Helper.GetLabelFromEnglishText("No equipment request found."));
                        //catch and log the error
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestList", "LoadEquipmentRequests():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String response) {
                    //Hide the loading
                    LoadingDialog.HideProgress();
                    //catch and log the error
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestList", "LoadEquipmentRequests():" + response);
                    // Hide the list and update the description message
                    EquipmentRequestBinding.equipmentRequestList.setVisibility(View.GONE);
                    EquipmentRequestBinding.equipmentRequestDescription.setText(Helper.GetLabelFromEnglishText("No equipment request found."));
                    // A failed call also pops a service-error dialog, so the user can tell it
                    // apart from a genuinely empty list.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            // The request is started with an empty string argument; its result arrives only
            // through the CallBack assigned above.
            objEquipmentRequired.List("");
        } catch (Exception ex) {
            // A setup failure is logged, and the inflated root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        //Return the current view to inflate the XML file to App View
        return EquipmentRequestBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView runs before the dynamic views under the kept binding root are
            // cleared.
            super.onDestroyView();
            //Clear the Dynamic Views in layout
            Helper.ClearViews(EquipmentRequestBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
