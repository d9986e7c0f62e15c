/*
 * Builds the dashboard page that lists the latest high fault codes. onCreateView inflates the
 * layout and sets the page header. When the device is offline it shows the offline message and
 * makes no request. Otherwise it shows a progress dialog and starts LatestHighFaultCode.List(),
 * whose callback fills the list or falls back to ShowNoDataFound. That helper is shared by the
 * empty, failure and error paths, so each of them ends in the same visible state.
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
import com.gc.qtc.dal.LatestHighFaultCode;
import com.gc.qtc.data.Adapter.Dashboard.HighFaultCodesAdapter;
import com.gc.qtc.databinding.LatesthighfaultcodesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LatestHighFaultCodes extends Fragment {
    /**
     * Set in onCreateView and read by the callback and by onDestroyView, so both rely on the
     * inflate having succeeded.
     */
    private LatesthighfaultcodesBinding ViewBinding;

    /**
     * Puts the page into its empty state: the message text is shown and the list is hidden. The
     * failure and exception paths call it before showing their own dialog.
     */
    private void ShowNoDataFound() {
        try {
            // The progress dialog is closed here because every caller reaches this after
            // ShowProgress has been called.
            LoadingDialog.HideProgress();
            ViewBinding.NoResultMessageTextView.setVisibility(View.VISIBLE);
            ViewBinding.HighFaultCodesData.setVisibility(View.GONE);
            ViewBinding.NoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No records available."));
            ViewBinding.notifyChange();
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "LatestHighFaultCodes", "ShowNoDataFound():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is inflated with attachToRoot false; the fragment returns the root and the
            // framework attaches it.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.latesthighfaultcodes, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Latest High Fault Codes"), "Dashboard", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // Offline exits early with no request, and it never opens the progress dialog, so
            // nothing has to close it.
            if (!Global.NetWorkStatus) {
                ViewBinding.HighFaultCodesData.setVisibility(View.GONE);
                ViewBinding.NoResultMessageTextView.setVisibility(View.VISIBLE);
                ViewBinding.NoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return ViewBinding.getRoot();
            }

            LoadingDialog.ShowProgress("");

            LatestHighFaultCode HighFaultCode = new LatestHighFaultCode();
            // The callback must be assigned before List() is called, so the request has somewhere
            // to report its result.
            HighFaultCode.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    ShowNoDataFound();
                    // Network status is read again when the failure arrives. A connection lost
                    // during the request shows the offline text; any other failure shows the
                    // service error text.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Global.NetWorkStatus ? Constants.ErrorMessages.ServiceError.GetErrorMessage() : Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "LatestHighFaultCodes", "ListHighFaultCodes() - OnFailure:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        List highFaultCodes = (List) response;
                        // A list that passes IsNotNullList becomes the adapter's data. Any other
                        // response takes the empty state.
                        if (Helper.IsNotNullList(highFaultCodes)) {
                            ViewBinding.HighFaultCodesData.setAdapter(new HighFaultCodesAdapter(highFaultCodes));
                            ViewBinding.FaultCodesListLayout.setVisibility(View.VISIBLE);
                            ViewBinding.NoResultMessageTextView.setVisibility(View.GONE);
                            ViewBinding.HighFaultCodesData.setVisibility(View.VISIBLE);
                            // On success the progress is ended through this helper rather than
                            // LoadingDialog.HideProgress.
                            Helper.HideLoadingDialog(ViewBinding.HighFaultCodesData);
                        } else {
                            ShowNoDataFound();
                            ViewBinding.notifyChange();
                        }
                    } catch (Exception exception) {
                        // A bad cast or an adapter error lands here. The user gets the empty state
                        // plus a service error dialog.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "DashboardFuelTankLevel", "ListFuelTankLevel() - OnSuccess():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                    }
                }
            };
            HighFaultCode.List();
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "LatestHighFaultCodes", "onCreateView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
        // If inflation threw above, ViewBinding stays unset when this line is reached.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // super.onDestroyView() runs first, then Helper.ClearViews is applied to the binding's
            // root.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "LatestHighFaultCodes", "onDestroyView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }
}
