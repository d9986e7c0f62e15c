/*
 * Lists the current user's open preventive-maintenance items. When offline, it shows the offline
 * message and returns without making a request. Otherwise it stacks the container vertically on
 * small and normal screens, shows progress and requests the open PM list. The list callback drops
 * entries without a PM-performed ID, binds the rest through OpenPMAdapter, puts the count in the
 * title, and toggles between the list sections and the no-records message.
 */
package com.gc.qtc.view.PM;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserOpenPM;
import com.gc.qtc.data.Adapter.PM.OpenPMAdapter;
import com.gc.qtc.databinding.OpenpmlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

/**
 * Collection.removeIf, used in the list callback, is available from API 24, matching this level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorOpenPMList extends androidx.fragment.app.Fragment {
    private OpenpmlistBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.openpmlist, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Open PM"), "PM",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, null, "", null, null);
            // Offline, the no-records text is replaced with the offline error and the method
            // returns before any request is made.
            if (!Global.NetWorkStatus) {
                ViewBinding.openPMNoRecordsMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                ViewBinding.openPMList.setVisibility(View.GONE);
                ViewBinding.viewPartsListContainer.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }

            // Masking screenLayout keeps only its size bits, so the comparisons below test the
            // screen size class alone.
            int screenSize = App.GetAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

            // check if device is a small or normal (i.e. not large or xlarge) screen
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL || screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                // Larger screens keep the orientation defined in the layout.
                ViewBinding.viewPartsListContainer.setOrientation(LinearLayout.VERTICAL);
            }

            try {
                if (!Global.NetWorkStatus) {
                    ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                    ViewBinding.openPMList.setVisibility(View.GONE);
                    ViewBinding.openPMPageList.setVisibility(View.GONE);
                    ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), "Open PM");
                    return ViewBinding.getRoot();
                }
                // The progress dialog is hidden in each callback branch.
                LoadingDialog.ShowProgress("");
                UserOpenPM userOpenPMList = new UserOpenPM();
                userOpenPMList.List();
                userOpenPMList.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        // On failure, the list sections are hidden and the no-records message is
                        // shown with its current text, plus a service error dialog.
                        LoadingDialog.HideProgress();
                        ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                        ViewBinding.openPMList.setVisibility(View.GONE);
                        ViewBinding.openPMPageList.setVisibility(View.GONE);
                        ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object info) {
                        try {
                            LoadingDialog.HideProgress();
                            // An unexpected payload type throws ClassCastException here, which the
                            // catch below turns into the "No data found." message.
                            List<UserOpenPM> userOpenPMList = (List<UserOpenPM>) info;
                            if (Helper.IsNotNullList(userOpenPMList)) {

                                // drop entries that have no PM performed record
                                userOpenPMList.removeIf(pm -> Helper.IsNullOrZero(pm.PMPerformedID));

                                // Counted after filtering, e.g. 5 entries with 2 having a zero
                                // PMPerformedID give the title "Open PM ( 3 )"; if all are
                                // removed, an empty adapter is still bound and the title shows "(
                                // 0 )".
                                OpenPMAdapter openPMAdapter = new OpenPMAdapter(userOpenPMList);
                                ViewBinding.openPMList.setAdapter(openPMAdapter);
                                Helper.UpdatePageTitle(ViewBinding.getRoot(), "Open PM ( " + userOpenPMList.size() + " )");
                                ViewBinding.openPMPageDescription.setVisibility(View.VISIBLE);
                                ViewBinding.openPMList.setVisibility(View.VISIBLE);
                                ViewBinding.openPMPageList.setVisibility(View.VISIBLE);
                                ViewBinding.openPMNoRecordsMessage.setVisibility(View.GONE);
                            } else {
                                // A null or empty result hides the list sections and shows the
                                // no-records message.
                                ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                                ViewBinding.openPMList.setVisibility(View.GONE);
                                ViewBinding.openPMPageList.setVisibility(View.GONE);
                                ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            // Here the message text is replaced with a localized "No data found."
                            // before it is shown.
                            ViewBinding.openPMList.setVisibility(View.GONE);
                            ViewBinding.openPMNoRecordsMessage.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "OpenPMList", "GetUserOpenPM():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
            } catch (Exception ex) {
                // Logs failures from building or sending the request without affecting the header
                // already set.
                Helper.WriteToLog(Constants.AlertType.Error, "OpenPMList", "LoadUserOpenPM():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenPMList", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the inflated view tree after the fragment has released its view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspections", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
