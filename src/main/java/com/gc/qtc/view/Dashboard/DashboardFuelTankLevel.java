/*
 * Shows the list returned by WidgetFuelTankLevel on the Fuel Tank Level dashboard page.
 * onCreateView inflates the layout and header, then either shows the offline message or requests
 * the list and binds it to FuelTankLevelAdapter. An empty result, an error while binding and a
 * failed request all end in ShowNoDataFound, which hides the list layout and shows a no-records
 * message. The binding field is shared by the callbacks, the final return and onDestroyView.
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
import com.gc.qtc.dal.WidgetFuelTankLevel;
import com.gc.qtc.data.Adapter.Dashboard.FuelTankLevelAdapter;
import com.gc.qtc.databinding.FueltanklevelBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DashboardFuelTankLevel extends Fragment {
    /**
     * Assigned in onCreateView and read by the callbacks, the final return and onDestroyView.
     */
    private FueltanklevelBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fueltanklevel, container, false);
            View Root = ViewBinding.getRoot();
            Helper.SetPageHeader(Root, Helper.GetLabelFromEnglishText("Fuel Tank Level"), "Dashboard", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false,
                    true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Offline: no request is made and the list layout is hidden. The loader is not touched
            // because it has not been shown yet on this path.
            if (!Global.NetWorkStatus) {
                ViewBinding.NoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.NoResultMessageTextView.setVisibility(View.VISIBLE);
                ViewBinding.FuelTankLevelListLayout.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }
            LoadingDialog.ShowProgress("");
            WidgetFuelTankLevel WidgetFuelTankLevel = new WidgetFuelTankLevel();
            // The callback is assigned before List is called below.
            WidgetFuelTankLevel.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Response) {
                    try {
                        // If Response is not a List, the cast throws and the catch shows no data
                        // with a service error dialog.
                        List<WidgetFuelTankLevel> Model = (List<WidgetFuelTankLevel>) Response;
                        if (Helper.IsNotNullList(Model)) {
                            // This branch neither calls LoadingDialog.HideProgress directly nor
                            // changes FuelTankLevelListLayout, whose visibility stays as inflated.
                            // Helper.HideLoadingDialog receives the RecyclerView instead.
                            FuelTankLevelAdapter FuelTankLevelAdapter = new FuelTankLevelAdapter(Model);
                            ViewBinding.FuelTankLevelData.setAdapter(FuelTankLevelAdapter);
                            Helper.HideLoadingDialog(ViewBinding.FuelTankLevelData);
                        } else {
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "DashboardFuelTankLevel", "ListFuelTankLevel() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String Error) {
                    ShowNoDataFound();
                    // The network status is read at failure time to pick the offline or the
                    // service message.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, (!Global.NetWorkStatus) ? Constants.ErrorMessages.OfflineError.GetErrorMessage() : Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "DashboardFuelTankLevel", "ListFuelTankLevel() - OnFailure:" + Error);
                }
            };
            WidgetFuelTankLevel.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Dashboard-FuelTankLevel", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returned both after the request is issued and after a logged error, so the offline
        // branch is the only early return.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView runs before ClearViews is given the binding root; an exception
            // from either is logged.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Dashboard-FuelTankLevel", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shared by the empty-result, binding-error and request-failure paths. It hides the loader
     * itself, so those paths need no separate call.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.NoResultMessageTextView.setVisibility(View.VISIBLE);
            ViewBinding.FuelTankLevelListLayout.setVisibility(View.GONE);
            ViewBinding.NoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No records available."));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Dashboard-FuelTankLevel", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
