/*
 * Fragment where the user starts a private trip with an optional comment. onCreateView inflates
 * the layout and sets a header whose back arrow targets "TripLogs". It then builds the comment
 * text control and attaches a Handler to the submit button. On submit, the handler checks the
 * connection and fills a TripLogModel with the current UTC start time and any comment. It then
 * attaches a CustomCallBack and calls Store(). The callback closes the progress dialog, shows the
 * server's message or a fallback, and returns to the TripLogs menu on success. onDestroyView
 * clears the views under the binding root.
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
import com.gc.qtc.dal.TripLogModel;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.StartstoptripBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class StartStopTrip extends Fragment {

    /**
     * Set in onCreateView and read again by the submit handler, the callbacks and onDestroyView.
     */
    private StartstoptripBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try
        {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.startstoptrip, container, false);
            View TripLogView = ViewBinding.getRoot();

            // The back arrow is given "TripLogs" as its target, matching the menu the success
            // callback navigates to.
            Helper.SetPageHeader(TripLogView, Helper.GetLabelFromEnglishText("Start Private Trip"), "Trip Log", true, Constants.NavigationIconType.BackArrow.name(), "TripLogs", null, null, true, false, Constants.NavigationIconType.Burger.name(),"",null,null);

            // The caption sits to the left on tablets and above the field on other devices, as
            // chosen by Helper.IsTabletDevice().
            ViewBinding.TripCommentsText.Create("Please enter the comment", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name()), (float) 0.3, (float) 0.7, 300, "", "", false, false, false, 1000,null);

            // Runs when the submit button fires, and returns false on every path.
            Handler StartStopTripHandler = new Handler(f ->
            {
                try
                {
                    // The offline check comes before ShowProgress, so returning here leaves no
                    // dialog open and stores nothing.
                    if (!Global.NetWorkStatus) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                        return false;
                    }
                    LoadingDialog.ShowProgress("");
                    TripLogModel tripLogModel = new TripLogModel();
                    // Only StartTime is set here. The end path in TripLogListView sets both
                    // StartTime and EndTime.
                    tripLogModel.StartTime = Helper.GetCurrentUTCDateTime();
                    // An empty comment is not assigned, so Comments keeps whatever default
                    // TripLogModel gives it.
                    if (Helper.IsNotNullOrEmpty(ViewBinding.TripCommentsText.GetValue())){
                        tripLogModel.Comments = ViewBinding.TripCommentsText.GetValue();
                    }
                    tripLogModel.CallBack = new CustomCallBack() {

                        @Override
                        public void OnSuccess(JSONObject response) {
                            try{
                                // Hidden before any branch, so the dialog closes whether the
                                // response reports success or an error.
                                LoadingDialog.HideProgress();
                                // A message from the server wins over the fixed text in both the
                                // success and error branches, and only success navigates back to
                                // TripLogs.
                                if(Helper.IsResponseHasNoError(response)){
                                    if (Helper.IsResponseHasMessageString(response)) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, response.getString("Message"));
                                    } else {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Private trip updated successfully."));
                                    }
                                    MenuAdapter.NavigateToMenu("TripLogs");
                                } else if(!Helper.IsResponseHasNoError(response)){
                                    if (Helper.IsResponseHasMessageString(response)) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, response.getString("Message"));
                                    } else {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while starting private trip. Please try later."));
                                    }
                                }
                            } catch (Throwable e) {
                                // response.getString can throw the checked JSONException, which
                                // OnSuccess cannot declare, so rethrow passes it on unchanged.
                                throw rethrow(e);
                            }
                        }

                        // Rethrows checked exceptions without declaring them.
                        @SuppressWarnings("unchecked")
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            // The cast to the erased type parameter is unchecked and does nothing
                            // at runtime. The original throwable is thrown as-is, and the
                            // RuntimeException return type only lets callers write "throw
                            // rethrow(e)".
                            throw (T) thrown;
                        }

                        @Override
                        public void OnFailure(String error) {
                            LoadingDialog.HideProgress();
                            // An empty error string falls back to the generic start-trip error
                            // message.
                            if(!error.isEmpty()){
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,error);
                            }
                            else{
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while starting private trip. Please try later."));
                            }
                        }
                    };
                    // The outcome arrives only through the callback above, which is why the
                    // progress dialog is left open here.
                    tripLogModel.Store();
                }
                catch (Exception ex)
                {
                    // A failure while building or storing the model closes the dialog and is only
                    // logged. The user sees no message.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "StartStopTrip", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() +  Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            // Binds the submit handler to the button.
            ViewBinding.TripCommentSubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, StartStopTripHandler);
        }
        catch (Exception ex)
        {
            // A failure during setup is logged, and the root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "StartStopTrip", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() +  Arrays.toString(ex.getStackTrace()));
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
            Helper.WriteToLog(Constants.AlertType.Error, "StartStopTrip", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() +  Arrays.toString(ex.getStackTrace()));
        }
    }
}
