/*
 * Shows the dashboard list of open actionable events. onCreateView inflates the layout and sets
 * the page header, then either shows an offline message or requests the list through an
 * ActionableEvent whose callback binds the result to ActionableEventsAdapter. An empty result, an
 * error while handling a result and a failed request all lead to ShowNoDataFound, which swaps the
 * list layout for a no-records message. The binding field is shared by onCreateView, the request
 * callbacks and onDestroyView, so it is set before the request is issued.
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
import com.gc.qtc.dal.ActionableEvent;
import com.gc.qtc.data.Adapter.Dashboard.ActionableEventsAdapter;
import com.gc.qtc.databinding.ActionableeventsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ActionableEvents extends Fragment {
    /**
     * Set in onCreateView and read later from the request callbacks and onDestroyView. It stays
     * null if inflation throws; onDestroyView's getRoot call then throws, and that exception is
     * caught and logged.
     */
    private ActionableeventsBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.actionableevents, container, false);
            View Root = ViewBinding.getRoot();
            Helper.SetPageHeader(Root, Helper.GetLabelFromEnglishText("Actionable Events"), "Dashboard", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false,
                    true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The offline check comes before any request. The loader is hidden, the offline
            // message is shown, and the view returns without calling List, so neither callback
            // runs.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                ViewBinding.NoResultMessageTextView.setVisibility(View.VISIBLE);
                ViewBinding.NoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return ViewBinding.getRoot();
            }
            LoadingDialog.ShowProgress("");
            ActionableEvent ActionableEvent = new ActionableEvent();
            // The callback is assigned before List is called at the end of this block, so the
            // request has a target for its result.
            ActionableEvent.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Response) {
                    LoadingDialog.HideProgress();
                    try {
                        // Unchecked cast: if Response is not a List, the cast throws and the catch
                        // below shows the no-data state plus a service error dialog.
                        List<ActionableEvent> Model = (List<ActionableEvent>) Response;
                        if (Helper.IsNotNullList(Model)) {
                            ViewBinding.ActionableEventsListLayout.setVisibility(View.VISIBLE);
                            ActionableEventsAdapter ActionableEventsAdapter = new ActionableEventsAdapter(Model);
                            ViewBinding.ActionableEventsData.setAdapter(ActionableEventsAdapter);
                            // On success the same text view is reused as a caption above the list,
                            // so it stays visible with descriptive text instead of a no-result
                            // message.
                            ViewBinding.NoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("List of open actionable events at each of your job sites."));
                            ViewBinding.NoResultMessageTextView.setVisibility(View.VISIBLE);
                            Helper.HideLoadingDialog(ViewBinding.ActionableEventsData);
                        } else {
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "ActionableEvents", "ListActionableEvents() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String Error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ActionableEvents", "ListActionableEvents()OnFailure:" + Error);
                    ShowNoDataFound();
                    // The offline or service message is chosen from Global.NetWorkStatus at
                    // failure time. A connection lost after the request started therefore yields
                    // the offline message.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, (!Global.NetWorkStatus) ? Constants.ErrorMessages.OfflineError.GetErrorMessage() : Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            ActionableEvent.List();
            return ViewBinding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Actionable Events", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only when the try block threw; the fragment then supplies no view and the error
        // is only logged.
        return null;
    }

    @Override
    public void onDestroyView() {
        try {

            // super.onDestroyView runs first; ClearViews is then given the root still held by the
            // binding.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Actionable Events", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Called from the empty-result, result-error and request-failure paths. It hides the loader
     * itself, so those paths need no separate HideProgress call.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.NoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No records available."));
            ViewBinding.ActionableEventsListLayout.setVisibility(View.GONE);
            ViewBinding.NoResultMessageTextView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Actionable Events", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
