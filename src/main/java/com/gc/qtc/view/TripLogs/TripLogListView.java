/*
 * Fragment listing trip logs, with one button that either starts or ends a private trip. When
 * online, onCreateView calls TripLog.List() with a callback. On success the callback casts the
 * response to TripLog.TripLogList, binds its entries through TripLogAdapter, and uses its Action
 * field to label the button and choose what the button's Handler does. An Action of "Start" opens
 * the StartStopTrip submenu. Any other value stores a TripLogModel that ends the trip and returns
 * to the TripLogs menu on success. Offline, the list is hidden and the offline error is shown.
 * onDestroyView clears the views under the binding root.
 */
package com.gc.qtc.view.TripLogs;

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
import com.gc.qtc.dal.TripLog;
import com.gc.qtc.dal.TripLogModel;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.TripLog.TripLogAdapter;
import com.gc.qtc.databinding.TriploglistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TripLogListView extends Fragment {

    private TriploglistBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View ParentView = null;
        // Inflated outside the try, so a failure here reaches the caller instead of being logged,
        // and the binding is set before any code below uses it.
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.triploglist, container, false);
        try
        {
            ParentView = ViewBinding.getRoot();

            // The fifth-from-last argument is true, and the second icon and its target are left
            // null.
            Helper.SetPageHeader(ParentView, Helper.GetLabelFromEnglishText("Trip Logs"), "Trip Log", true, Constants.NavigationIconType.Burger.name(),"",null, null,true,false,null,null,null,null);

            if (Global.NetWorkStatus) {
                // Hidden first thing in both OnSuccess and OnFailure, whichever one the fetch
                // reaches.
                LoadingDialog.ShowProgress("");
                TripLog tripLog = new TripLog();
                tripLog.CallBack =  new CustomCallBack() {

                    @Override
                    public void OnSuccess(Object response) {
                        try {
                            LoadingDialog.HideProgress();
                            // A response of any other type throws ClassCastException here, which
                            // the catch below turns into "No data found." and a service error
                            // dialog.
                            TripLog.TripLogList triplogList  = (TripLog.TripLogList) response;
                            List<TripLog> Triplogs = triplogList.TripLogList;
                            // With no usable list the list view is hidden, but the Action button
                            // below is still created.
                            if(Helper.IsNotNullList(Triplogs)){
                                TripLogAdapter tripLogAdapter = new TripLogAdapter(Triplogs);
                                ViewBinding.TripLogList.setAdapter(tripLogAdapter);
                                ViewBinding.TripLogList.setVisibility(View.VISIBLE);
                            } else {
                                ViewBinding.TripLogList.setVisibility(View.GONE);
                                ViewBinding.TripLogDescription.setText(Helper.GetLabelFromEnglishText("No trip logs found."));
                            }
                            // For example, an Action of "start" or "START" gives "START PRIVATE
                            // TRIP", while "End" or any other value gives "END PRIVATE TRIP".
                            String ActionText = Helper.EqualsIgnoreCase(triplogList.Action,"Start") ? "START PRIVATE TRIP" : "END PRIVATE TRIP";
                            // Captures triplogList, so each tap re-checks the Action of the
                            // response that built the button.
                            Handler StartStopTripHandler = new Handler(f ->
                            {
                                // Starting is left to the StartStopTrip fragment, opened with no
                                // arguments, which collects the comment and stores the start.
                                if(Helper.EqualsIgnoreCase(triplogList.Action,"Start")){
                                    SubMenuAdapter.NavigateToSubMenu("StartStopTrip",null);
                                }else{
                                    // Ending stores a model with StartTime and EndTime both taken
                                    // from the current UTC time and no comment.
                                    TripLogModel tripLogModel = new TripLogModel();
                                    tripLogModel.StartTime = Helper.GetCurrentUTCDateTime();
                                    tripLogModel.EndTime = Helper.GetCurrentUTCDateTime();
                                    tripLogModel.Comments = null;
                                    tripLogModel.CallBack = new CustomCallBack() {

                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try{
                                                // Closes the dialog before either message is shown.
                                                LoadingDialog.HideProgress();
                                                if(Helper.IsResponseHasNoError(response)){
                                                    if (Helper.IsResponseHasMessageString(response)) {
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, response.getString("Message"));
                                                    } else {
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Private trip updated successfully."));
                                                    }
                                                    // Returns to the TripLogs menu only when the
                                                    // response carries no error.
                                                    MenuAdapter.NavigateToMenu("TripLogs");
                                                } else if(!Helper.IsResponseHasNoError(response)){
                                                    if (Helper.IsResponseHasMessageString(response)) {
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, response.getString("Message"));
                                                    } else {
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while ending private trip. Please try later."));
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                // getString's checked JSONException cannot be
                                                // declared by OnSuccess, so rethrow passes it on
                                                // unchanged through the same generic trick used in
                                                // StartStopTrip.
                                                throw rethrow(e);
                                            }
                                        }

                                        // Rethrows checked exceptions without declaring them.
                                        @SuppressWarnings("unchecked")
                                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                            throw (T) thrown;
                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            LoadingDialog.HideProgress();
                                            // An empty error string falls back to the generic
                                            // end-trip error message.
                                            if(!error.isEmpty()){
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,error);
                                            }
                                            else{
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while ending private trip. Please try later."));
                                            }
                                        }
                                    };
                                    // The result is handled only by the callback assigned just
                                    // above, so CallBack must be set before Store() is called.
                                    tripLogModel.Store();
                                }
                                // The handler returns false whichever branch ran.
                                return false;
                            });
                            // The label chosen from Action and the handler are bound to the same
                            // button.
                            ViewBinding.StartPrivateTripButton.Create(ActionText, "StartPrivateTrip", 0, 0, StartStopTripHandler);

                        } catch (Exception ex) {
                            // Any exception while binding the list or building the button hides
                            // the list, shows "No data found." and logs where it happened.
                            ViewBinding.TripLogList.setVisibility(View.GONE);
                            ViewBinding.TripLogDescription.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.TripLogDescription.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "TripLogListView", "GetTripLog():" + ex.getMessage() + ex.getLocalizedMessage() +  Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        // A failed fetch is logged with the error text, hides the list, and both
                        // shows "No trip logs found." and pops a service error dialog.
                        LoadingDialog.HideProgress();
                        Constants.AlertType errorType = Constants.AlertType.Error;
                        Helper.WriteToLog(errorType, "TripLogListView", "onCreateView():" + error);
                        ViewBinding.TripLogList.setVisibility(View.GONE);
                        ViewBinding.TripLogDescription.setText(Helper.GetLabelFromEnglishText("No trip logs found."));
                        MessageBox.ShowCustomDialog(errorType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };

                // Results are handled only in the callback assigned above, so that callback must
                // be in place before this call.
                tripLog.List();
            }
            else {
                // Offline: the list is hidden and the description shows the offline error. No
                // fetch is made and no trip button is created.
                LoadingDialog.HideProgress();
                ViewBinding.TripLogList.setVisibility(View.GONE);
                ViewBinding.TripLogDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }
        catch (Exception ex)
        {
            // Logs setup failures, and the inflated root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "TripLogListView", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() +  Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    @Override
    public void onDestroyView() {
        try
        {
            super.onDestroyView();
            // Clears the views under the binding root after the superclass has torn down the view.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "TripLogListView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() +  Arrays.toString(ex.getStackTrace()));
        }
    }
}
