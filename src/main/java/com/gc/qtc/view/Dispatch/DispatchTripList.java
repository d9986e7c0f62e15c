/*
 * Fragment screen that lists dispatch trips for a chosen date and set of queues, split into
 * completed and not-completed trips. When online, onCreateView builds the header and search
 * controls, wires the expand icon and search button, and schedules the first load 1500 ms later.
 * LoadDispatchTripList reads the date and queue selection and calls DispatchTrip.List; the
 * callback filters the result by the completed checkbox, updates the title count, binds an
 * adapter, and uses ShowHideFields to switch between the list and a status message. A search first
 * saves changed checkbox choices as user attributes, then reloads. onDestroyView cancels the
 * pending first load before the view is cleared.
 */
package com.gc.qtc.view.Dispatch;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.gc.qtc.dal.DispatchTrip;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Dispatch.DispatchTripAdapter;
import com.gc.qtc.databinding.DispatchtripsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchTripList extends Fragment {

    /**
     * Assigned in onCreateView and read by every other method, so they all rely on onCreateView
     * having run first.
     */
    private DispatchtripsBinding ViewBinding;
    /**
     * Created only on the online path of onCreateView and stays null when offline, which is why
     * onDestroyView checks it.
     */
    private Handler handler;

    public DispatchTripList() {
        //Required empty public constructor
    }

    /**
     * Builds the query from the search controls and hands the result handling to a CustomCallBack;
     * the caller is expected to have shown the loading dialog, which the callback paths close.
     */
    private void LoadDispatchTripList() {
        try {
            // This initial value is always replaced by one of the two branches below.
            Date tripDate = new Date();

            // An empty date textbox falls back to the current date instead of failing.
            if (ViewBinding.tripDateTextbox.GetValue().isEmpty())
                tripDate = new Date();
            else
                tripDate = ViewBinding.tripDateTextbox.GetDateValue();

            // Sent unchanged when no queue is selected.
            String QueueIds = " ";
            List<DropdownItem> DispatchQueueDataList = ViewBinding.dispatchTripQueueMultiselectControl.GetValue();
            // Selected items with ItemValue 3 and 7 become "3,7".
            if(Helper.IsNotNullList(DispatchQueueDataList))
                QueueIds = DispatchQueueDataList.stream().map(item -> String.valueOf(item.ItemValue)).collect(Collectors.joining(","));

            DispatchTrip dispatch = new DispatchTrip();
            // The anonymous callback can only capture effectively final locals, and QueueIds and
            // tripDate are reassigned above, so final copies are made for the adapter.
            String finalQueueIds = QueueIds;
            Date finalTripDate = tripDate;
            dispatch.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object obj) {
                    try {
                        // The cast is unchecked; a result that is not a list throws here and is
                        // handled by the catch below.
                        List<DispatchTrip> DispatchTripList = (List<DispatchTrip>) obj;
                        if (Helper.IsNotNullList(DispatchTripList)) {
                            // Checked shows only trips whose Status matches the Completed value,
                            // ignoring case; unchecked shows every other trip. A null Status
                            // throws and ends in the catch below.
                            if (ViewBinding.viewCompletedTripsCheckbox.isChecked())
                                DispatchTripList = DispatchTripList.stream().filter(item -> item.Status.equalsIgnoreCase(Constants.DispatchTripStatus.Completed.GetValue())).collect(Collectors.toList());
                            else
                                DispatchTripList = DispatchTripList.stream().filter(item -> !item.Status.equalsIgnoreCase(Constants.DispatchTripStatus.Completed.GetValue())).collect(Collectors.toList());

                            // Checked again because filtering can empty a non-empty list.
                            if (Helper.IsNotNullList(DispatchTripList)) {
                                // The title carries the filtered count, for example four trips
                                // gives the label followed by "(4)".
                                Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Dispatch Trip") + "(" + DispatchTripList.size() + ")");
                                // A successful result collapses the search options so the list
                                // gets the space.
                                ViewBinding.dispatchTripSearchOptionsControl.SetIcon("ic_expand");
                                ViewBinding.dispatchTripFilterLayout.setVisibility(View.GONE);

                                // A new layout manager and adapter are set on each load, so a
                                // search fully replaces the previous list.
                                LinearLayoutManager LayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.dispatchTripList.setLayoutManager(LayoutManager);
                                ViewBinding.dispatchTripList.setItemAnimator(new DefaultItemAnimator());
                                // The adapter receives the same queue ids and date that were sent
                                // with this request.
                                DispatchTripAdapter TripListAdapter = new DispatchTripAdapter(DispatchTripList, finalQueueIds, finalTripDate);
                                ViewBinding.dispatchTripList.setAdapter(TripListAdapter);

                                Helper.HideLoadingDialog(ViewBinding.dispatchTripList);
                                ShowHideFields(true);
                            } else {
                                // Every trip was removed by the completed filter, so the status
                                // message is shown instead.
                                LoadingDialog.HideProgress();
                                ShowHideFields(false);
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            ShowHideFields(false);
                        }
                    } catch (Exception ex) {
                        // Errors while handling the result close the dialog, show the empty state,
                        // tell the user and log the stack trace.
                        LoadingDialog.HideProgress();
                        ShowHideFields(false);
                        Constants.AlertType alertType = Constants.AlertType.Error;
                        MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(alertType, "DispatchTripList", "LoadDispatchTripList() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
                @Override
                public void OnFailure(String msg) {
                    LoadingDialog.HideProgress();
                    ShowHideFields(false);
                    Constants.ErrorMessages errorMessages = Constants.ErrorMessages.ServiceError;
                    // With no network the user sees the offline message instead of the generic
                    // service error.
                    if (!Global.NetWorkStatus)
                        errorMessages = Constants.ErrorMessages.OfflineError;
                    Constants.AlertType alertType = Constants.AlertType.Error;
                    MessageBox.ShowCustomDialog(alertType, errorMessages.GetErrorMessage());
                    Helper.WriteToLog(alertType, "DispatchTripList", "LoadDispatchTripList() - OnFailure():" + msg);
                }
            };
            // Uses the non-final originals, which hold the same values as the copies captured by
            // the callback.
            dispatch.List(tripDate, QueueIds, ViewBinding.viewTripsAssignedToMeCheckbox.GetValue());
        } catch (Exception e) {
            // Errors before the request is made are only logged; no dialog is shown to the user.
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrips", "LoadDispatchTripList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Inflates the layout, sets the header, and when online builds every search control and
     * schedules the first load; when offline it only shows the offline status.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.dispatchtrips, container, false);
            View rootView = ViewBinding.getRoot();

            Helper.SetPageHeader(rootView, Helper.GetLabelFromEnglishText("Dispatch Trip"), "Dispatch Trip", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            if (Global.NetWorkStatus) {
                // Opened before the delayed first load and closed by whichever callback path
                // handles the result.
                LoadingDialog.ShowProgress("");
                ViewBinding.dispatchTripSearchOptionsControl.Create("Search Options", "ExpandableControlStyle", "colorBlack", "ic_expand", true, false, null, false, null);
                ImageView ExpandIcon = ViewBinding.dispatchTripSearchOptionsControl.ExpandableControlRightSideIcon;
                // The icon's content description records the panel state: "ic_collapse" means the
                // filters are open, so a click hides them, and any other value opens them.
                ExpandIcon.setOnClickListener(view -> {
                    try {
                        if (ExpandIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                            ViewBinding.dispatchTripSearchOptionsControl.SetIcon("ic_expand");
                            ViewBinding.dispatchTripFilterLayout.setVisibility(View.GONE);
                        } else {
                            ViewBinding.dispatchTripSearchOptionsControl.SetIcon("ic_collapse");
                            ViewBinding.dispatchTripFilterLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripList", "onCreateView(): Error:"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
                    }
                });

                ViewBinding.dispatchTripQueueMultiselectControl.Create(Helper.GetLabelFromEnglishText("Select Queue"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "");
                ViewBinding.tripDateTextbox.Create("Trip Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()), false, false, "", "", null, null);
                // Both checkboxes start from the values stored in the user attributes, so the last
                // saved search choices come back.
                ViewBinding.viewCompletedTripsCheckbox.Create("View Completed Trips", R.style.DefaultCheckBoxStyle, "colorGreen", null, new UserAttributes().ItemBool("ShowTripsCompleted"), false);
                UserAttributes attributes = new UserAttributes();
                ViewBinding.viewTripsAssignedToMeCheckbox.Create("Show Trips Assigned To Me", R.style.DefaultCheckBoxStyle, "colorGreen", null, attributes.ItemBool("ShowTripsAssignedToMe"), false);

                ViewBinding.dispatchTripFilterLayout.setVisibility(View.GONE);
                // Used as the search button's click handler; returns false after handling.
                Handler SearchBtnClick = new Handler(msg -> {
                    try {
                        if (Global.NetWorkStatus) {
                            // A search with an empty date is refused with a message, unlike the
                            // first load, which falls back to today.
                            if (!ViewBinding.tripDateTextbox.GetValue().isEmpty()) {
                                UserAttributes attributes1 = new UserAttributes();
                                // Only settings whose stored value differs from the checkbox are
                                // written; the same object is reused, so SettingName and Value are
                                // set again before each Store.
                                if (!attributes1.ItemBool("ShowTripsCompleted").equals(ViewBinding.viewCompletedTripsCheckbox.GetValue())) {
                                    attributes1.SettingName = "ShowTripsCompleted";
                                    attributes1.Value = String.valueOf(ViewBinding.viewCompletedTripsCheckbox.GetValue());
                                    attributes1.Store();
                                }
                                if (!attributes1.ItemBool("ShowTripsAssignedToMe").equals(ViewBinding.viewTripsAssignedToMeCheckbox.GetValue())) {
                                    attributes1.SettingName = "ShowTripsAssignedToMe";
                                    attributes1.Value = String.valueOf(ViewBinding.viewTripsAssignedToMeCheckbox.GetValue());
                                    attributes1.Store();
                                }
                                // The server sync runs on every valid search, even when no setting
                                // changed.
                                new UserAttributes().SaveUserAttributeDetailToServer();

                                // Collapse the search options before reloading
                                ExpandIcon.performClick();
                                // The dialog is shown here because LoadDispatchTripList does not
                                // open it itself.
                                LoadingDialog.ShowProgress("");
                                LoadDispatchTripList();
                            } else
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid trip date and search again."));
                        } else {
                            // Going offline after the screen was built shows the offline text in
                            // place of the list without calling the service.
                            ViewBinding.dispatchListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            ViewBinding.dispatchTripList.setVisibility(View.GONE);
                            ViewBinding.dispatchListShowStatus.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrips", "onCreateView()dispatchTripSearchBtn():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                });
                ViewBinding.dispatchTripSearchBtn.Create("SEARCH", "", "", 300.0f, 0, null, 0, null, false, SearchBtnClick);

                // Initial load after a short delay
                handler = new Handler();
                // Runs on the main thread through the handler; onDestroyView removes it if the
                // view goes away before the 1500 ms pass.
                handler.postDelayed(this::LoadDispatchTripList, 1500);
            } else {
                ViewBinding.dispatchListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.dispatchTripList.setVisibility(View.GONE);
                ViewBinding.dispatchListShowStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrips", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Status true shows the trip list and hides the message; false does the reverse. The message
     * text is always refreshed first and depends on the current network flag.
     */
    public void ShowHideFields(boolean Status) {
        try {
            // The same label serves both an empty result and a failed request while online;
            // offline always shows the offline message.
            if (Global.NetWorkStatus)
                ViewBinding.dispatchListStatus.setText(Helper.GetLabelFromEnglishText("No dispatch trips found"));
            else
                ViewBinding.dispatchListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            if (Status) {
                ViewBinding.dispatchListShowStatus.setVisibility(View.GONE);
                ViewBinding.dispatchTripList.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.dispatchTripList.setVisibility(View.GONE);
                ViewBinding.dispatchListShowStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrips", "ShowHideFields():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Removes all pending handler callbacks before the view is destroyed, so the delayed load
     * cannot run against cleared views; the views are cleared only after the superclass call.
     */
    @Override
    public void onDestroyView() {
        try {
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrips", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
