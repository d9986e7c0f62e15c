/*
 * Lets the user close one fault code with a required comment and sends the close to the service.
 * onCreateView inflates the layout, sets the page header and creates the comment field, then gives
 * the submit button a Handler that does all the work when the button fires. On submit the Handler
 * checks the network, reads the fault code ID from the fragment arguments and checks the comment.
 * It then builds an EquipmentFaultCode, calls Store on it and attaches a callback that hides the
 * progress dialog and reports the service result.
 */
package com.gc.qtc.view.FaultCode;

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
import com.gc.qtc.dal.EquipmentFaultCode;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.ClosefaultcodeBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CloseFaultCode extends Fragment {
    /**
     * Set in onCreateView and read later by the submit handler and by onDestroyView, so both rely
     * on inflation having succeeded.
     */
    private ClosefaultcodeBinding ViewBinding;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.closefaultcode, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Close Fault Code"), "Fault Code", true,
                    Constants.NavigationIconType.BackArrow.name(), "FaultCodes", null,
                    null, true, false,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            // The caption sits to the left of the input on tablets and above it on phones.
            ViewBinding.fautcodeCommentsText.Create("Please enter the comment", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name()), 0.30f, 0.70f, 300, "", "", false, false, false, 1000, null);

            // Runs each time the submit button fires; each early return leaves the user on this
            // screen with an error dialog shown.
            Handler SubmitClick = new Handler(msg -> {
                try {
                    if (!Global.NetWorkStatus) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                        return false;
                    }

                    // Stays 0 when the fragment was given no arguments, and the check below turns
                    // that into an error dialog.
                    long faultCodeIds = 0;
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        // A missing FaultCodeID throws from requireNonNull and a non-numeric one
                        // throws from parseLong; both go to the catch below, which only logs, so
                        // the user sees no message.
                        faultCodeIds = Long.parseLong(Objects.requireNonNull(arguments.getString("FaultCodeID")));
                    }
                    if (faultCodeIds == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Error occurred while closing fault code. Please try later.");
                        return false;
                    }


                    if (Helper.IsNullOrEmpty(ViewBinding.fautcodeCommentsText.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the comments"));
                        return false;
                    }


                    // From here on the progress dialog is hidden only by the callback or by the
                    // catch block, so any new path after this point must hide it too.
                    LoadingDialog.ShowProgress("");


                    // Only the ID and the close comments are set; the comment is known to be
                    // non-empty here because of the check above.
                    EquipmentFaultCode equipmentFaultCode = new EquipmentFaultCode();
                    equipmentFaultCode.EquipmentFaultCodeID = faultCodeIds;
                    if (Helper.IsNotNullOrEmpty(ViewBinding.fautcodeCommentsText.GetValue())) {
                        equipmentFaultCode.CloseComments = ViewBinding.fautcodeCommentsText.GetValue();
                    }


                    equipmentFaultCode.Store();

                    // OnFailure gets a plain message and OnSuccess a JSON response; a successful
                    // response can still carry an error, which IsResponseHasNoError separates out.
                    equipmentFaultCode.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String message) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                            Helper.WriteToLog(Constants.AlertType.Error, CloseFaultCode.class.getSimpleName(), "CloseFaultCodeOnFailure(): "
                                    + message);
                        }

                        @Override
                        public void OnSuccess(JSONObject result) {
                            LoadingDialog.HideProgress();
                            if (Helper.IsResponseHasNoError(result)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                // After a successful close the user is sent to the FaultCodes menu
                                // entry, which leaves this fragment.
                                MenuAdapter.NavigateToMenu("FaultCodes");
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                            }


                        }
                    };


                } catch (Exception ex) {
                    // Hides the progress dialog in case the exception came after it was shown; the
                    // error is only logged and not shown to the user.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, CloseFaultCode.class.getSimpleName(), "CloseFaultCode():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // Returning false from a Handler callback lets the Handler's own handleMessage
                // run, and that does nothing for a plain Handler, so the value has no further
                // effect.
                return false;
            });

            ViewBinding.closeFaultCodeSubmitBtn.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, SubmitClick);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, CloseFaultCode.class.getSimpleName(), "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView so the helper clears the views of the layout this
            // fragment inflated.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, CloseFaultCode.class.getSimpleName(), "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


}
