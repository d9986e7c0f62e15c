/*
 * Fetches the open-services list and shows it in a bound list, or shows a status message in its
 * place. onCreateView inflates the layout and sets the page header. When Global.NetWorkStatus is
 * false it shows the offline message and returns without fetching. Otherwise it shows a progress
 * dialog, attaches a callback to a new OpenService and starts OpenService.List(). The callback
 * either binds the records to an OpenServicesAdapter or falls back to ShowNoDataFound. The
 * ViewBinding field connects onCreateView, the callback, ShowNoDataFound and onDestroyView.
 */
package com.gc.qtc.view.Dashboard;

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
import com.gc.qtc.dal.OpenService;
import com.gc.qtc.data.Adapter.Dashboard.OpenServicesAdapter;
import com.gc.qtc.databinding.OpenservicesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenServices extends Fragment {

    /**
     * Null until onCreateView inflates it; the callback and onDestroyView read it later through
     * the fragment.
     */
    private OpenservicesBinding ViewBinding;


    /**
     * Shared fallback for an empty result and for both error paths. It closes the progress dialog,
     * hides the list and shows the localized "No records found" text. Its own errors are only
     * logged.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.OpenServicesListLayout.setVisibility(View.GONE);
            ViewBinding.OpenServicesStatusMessage.setVisibility(View.VISIBLE);
            ViewBinding.OpenServicesStatusMessage.setText(Helper.GetLabelFromEnglishText("No records found"));
            // Lets data binding re-evaluate bound expressions after the views were changed
            // directly.
            ViewBinding.notifyChange();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenServices", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.openservices, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Open Services"), "Dashboard", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Checked before the progress dialog opens, so the offline path has no dialog to
            // close.
            if (!Global.NetWorkStatus) {
                ViewBinding.OpenServicesListLayout.setVisibility(View.GONE);
                ViewBinding.OpenServicesStatusMessage.setVisibility(View.VISIBLE);
                ViewBinding.OpenServicesStatusMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.notifyChange();
                return ViewBinding.getRoot();
            }
            LoadingDialog.ShowProgress("");
            OpenService openService = new OpenService();
            // The callback is in place before List() is started at the end of this block.
            openService.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    ShowNoDataFound();
                    // Network status is read again here. A connection lost after the check above
                    // gets the offline message; any other failure gets the service error message.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, (!Global.NetWorkStatus ? Constants.ErrorMessages.OfflineError : Constants.ErrorMessages.ServiceError).GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "OpenServices", "ListOpenServices() - OnFailure:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object data) {
                    try {
                        // Unchecked cast. Data that is not a List throws here and lands in the
                        // catch below, which shows the no-data state with a service error dialog.
                        List records = (List) data;
                        if (Helper.IsNotNullList(records)) {
                            OpenServicesAdapter adapterData = new OpenServicesAdapter(records);
                            ViewBinding.OpenServicesData.setAdapter(adapterData);
                            ViewBinding.OpenServicesListLayout.setVisibility(View.VISIBLE);
                            ViewBinding.OpenServicesStatusMessage.setVisibility(View.GONE);
                            // Clears any earlier status text along with hiding the message view.
                            ViewBinding.OpenServicesStatusMessage.setText("");
                            ViewBinding.notifyChange();
                            Helper.HideLoadingDialog(ViewBinding.OpenServicesData);
                        } else
                            ShowNoDataFound();
                    } catch (Exception ex) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "OpenServices", "ListOpenServices() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            openService.List();
            return ViewBinding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenServices", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only when inflation or setup threw; returning null leaves the fragment without a
        // view.
        return null;
    }

    @Override
    public void onDestroyView() {
        try {
            // Views are cleared after the base class tears down. If onCreateView failed before
            // inflating, the null binding throws, and that error is logged here.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenServices", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
