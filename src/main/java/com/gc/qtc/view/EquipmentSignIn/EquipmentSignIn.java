/*
 * Builds the equipment sign-in screen: a list of EquipmentOperator records, an equipment selector
 * with open-item counts, and a sign-in button. onCreateView stops early when offline; otherwise it
 * requests the list, wires the selector's change handler to fetch open PM and WO counts, and polls
 * once a second until the selector reports its data arrived. The sign-in handler sends the
 * selected equipment through EquipmentOperator.Store and navigates via MenuAdapter after the user
 * confirms success. EquipmentScanCallBack fills the selector from a scanned ID. viewBinding is
 * shared by every callback, and dataPollHandler lets onDestroyView cancel pending polling.
 */
package com.gc.qtc.view.EquipmentSignIn;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentOperator;
import com.gc.qtc.data.Adapter.EquipmentSignIn.EquipmentSignInAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.EquipmentsigninlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Every handler and callback below reads and writes views through the single viewBinding field, so
 * they all assume the view created in onCreateView is still alive when they run.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentSignIn extends Fragment {

        //region [Variable Declaration]
        private EquipmentsigninlistBinding viewBinding;
        /**
         * Kept as a field only so onDestroyView can remove the polling runnable that onCreateView
         * schedules on it.
         */
        private Handler dataPollHandler;
    //region [Default Methods]

    //Create view
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Never changed; it is only passed into SetPageHeader below.
        Boolean SessionExpired = true;
        try {
            // attachToRoot is false because the fragment framework adds the returned root view to
            // the container itself.
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentsigninlist, container, false);
            /*Page Header*/
            Helper.SetPageHeader(viewBinding.getRoot(), /*Title*/Helper.GetLabelFromEnglishText("Equipment Sign In"),/*Sub Title*/"EquipmentSignIn", SessionExpired,
                    /*Left Menu*/Constants.NavigationIconType.Burger.name(),/*Left Menu Label*/"", /*Left Menu Click callback*/null, /*Right Menu*/null,
                    /*Show Customer*/false,/*Show Location*/false, /*Show POL*/Constants.NavigationIconType.Burger.name(),/*POLLabel*/"", null, null);

            // When offline the method returns here, before the list request, the selector, the
            // polling and the sign-in button are set up, so none of them exist on this screen.
            if (!Global.NetWorkStatus) {
                viewBinding.equipmentSignInStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                viewBinding.equipmentSignInStatus.setVisibility(VISIBLE);
                viewBinding.equipmentSignInListContainer.setVisibility(GONE);
                return viewBinding.getRoot();
            }
            // This progress dialog is closed by ShowHideFields, which both list callbacks reach on
            // every path because it calls HideProgress before anything else.
            LoadingDialog.ShowProgress("");
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            viewBinding.equipmentSignInList.setLayoutManager(layoutManager);
            viewBinding.equipmentSignInList.setItemAnimator(new DefaultItemAnimator());
            EquipmentOperator equipmentOperator = new EquipmentOperator();
            // The callback must be assigned before List() is called, since the results come back
            // only through CallBack.
            equipmentOperator.CallBack = new CustomCallBack<List<EquipmentOperator>>() {
                @Override
                public void OnSuccess(List<EquipmentOperator> equipments) {
                    try {
                        // A null or empty list takes the else branch and hides the whole list
                        // section instead of showing an empty adapter.
                        if (Helper.IsNotNullList(equipments)) {
                            ShowHideFields(true);
                            EquipmentSignInAdapter adapter = new EquipmentSignInAdapter(equipments);
                            viewBinding.equipmentSignInList.setAdapter(adapter);
                        } else {
                            ShowHideFields(false);
                        }
                    } catch (Exception e) {
                        // An exception while building the adapter is handled like a failed
                        // request: list hidden, service error shown, details logged.
                        ShowHideFields(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "onCreateView() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String result) {
                    ShowHideFields(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "onCreateView() - OnFailure():" + result);
                }
            };
            // Starts the list request; the result arrives through the callback assigned above.
            equipmentOperator.List();

            // Handed to the selector in Create below; on each message it reads the currently
            // selected ID and, for a null or zero ID, sends no request at all.
            Handler signInStatusHandler = new Handler(message ->
            {
                Long equipmentId = viewBinding.equipmentSignInEquipmentAutoComplete.GetValue();
                if (Helper.IsNotNullOrZero(equipmentId)) {
                    EquipmentOperator operator = new EquipmentOperator();
                    operator.EquipmentID = equipmentId;
                    operator.CallBack = new CustomCallBack<EquipmentOperator.EquipmentSignInStatus>() {
                        @Override
                        public void OnSuccess(EquipmentOperator.EquipmentSignInStatus equipmentSignInStatus) {
                            try {

                                // A null status hides the count layout but leaves both labels as
                                // they were.
                                if (equipmentSignInStatus != null) {
                                    //PM Open Item
                                    if (Helper.IsNotNullOrZero(equipmentSignInStatus.OpenPMCount)) {
                                        // The label takes 0.4 and the value 0.6 of the row width;
                                        // the count is shown as text, for example 3 becomes "3".
                                        viewBinding.pmLabelTextValue.Create("Preventive Maintenance", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center",
                                                String.valueOf(equipmentSignInStatus.OpenPMCount),
                                                R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", Boolean.TRUE, null, null);
                                        viewBinding.pmLabelTextValue.setVisibility(VISIBLE);
                                    } else {
                                        viewBinding.pmLabelTextValue.setVisibility(GONE);
                                    }

                                    //WO Open Item
                                    if (Helper.IsNotNullOrZero(equipmentSignInStatus.OpenWOCount)) {
                                        viewBinding.woLabelTextValue.Create("Work Order", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center",

                                                String.valueOf(equipmentSignInStatus.OpenWOCount),
                                                R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", Boolean.TRUE, null, null);
                                        viewBinding.woLabelTextValue.setVisibility(VISIBLE);
                                    } else {
                                        viewBinding.woLabelTextValue.setVisibility(GONE);
                                    }

                                    // The count layout is hidden only when both counts are null. A
                                    // count of zero hides its label but still leaves the layout
                                    // visible if the other count is non-null.
                                    if(equipmentSignInStatus.OpenPMCount == null && equipmentSignInStatus.OpenWOCount == null)
                                    {
                                        viewBinding.signInStatusCountLayout.setVisibility(GONE);
                                    }
                                    else
                                    {
                                        viewBinding.signInStatusCountLayout.setVisibility(VISIBLE);
                                    }
                                    // Progress is hidden only on this branch; the null-status and
                                    // exception branches leave it as it was.
                                    LoadingDialog.HideProgress();
                                } else {
                                    viewBinding.signInStatusCountLayout.setVisibility(GONE);
                                }
                            } catch (Exception e) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                // The log tag here differs from the one used elsewhere in this
                                // class, so searching the log by class name will not find these
                                // entries.
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentDetailOtherInfo", "onCreateView() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String result) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentDetailOtherInfo", "onCreateView()-OnFailure:" + result);
                        }
                    };
                    // Starts the status request for the chosen EquipmentID; the counts arrive in
                    // the callback above.
                    operator.Item();
                }
                // Returning false tells Handler that the message was not consumed, so its own
                // handleMessage runs as well.
                return false;
            });
            // The selector starts with value 0L and gets signInStatusHandler, so each selection
            // change reaches the status lookup above.
            viewBinding.equipmentSignInEquipmentAutoComplete.Create("Sign-In to.", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),
                    0.3f, 0.7f, 0L, Boolean.TRUE, Boolean.TRUE, true, signInStatusHandler, "0");
            //Handler to show the progressbar if equipments are not load on dropdown source. to show equipment data
            final int[] count = {0};
            // count is a one-element array so the anonymous runnable can increment it while the
            // variable itself stays final.
            final Handler h = new Handler();
            dataPollHandler = h;
            // Runs first after 1000 ms and then once a second. Tracing count: run 1 sees 0 and
            // sets 1, and so on, until run 12 (about 12 s) sees 11, which is greater than 10, and
            // gives up.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                // Re-shows the dialog on each tick if something else, such as the list callback,
                // has already hidden it.
                if (!LoadingDialog.IsShowing()) {
                    LoadingDialog.ShowProgress("");
                }
                    if (viewBinding.equipmentSignInEquipmentAutoComplete.GetDataReceived()) {
                    // Data has arrived, so polling stops here and the dialog is closed 1500 ms
                    // later on a separate Handler, not on dataPollHandler.
                    h.removeCallbacks(this);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        LoadingDialog.HideProgress();
                    }, 1500);
                } else {
                    if (count[0] > 10) {
                        // Gives up without showing an error; the selector is simply left without
                        // data.
                        LoadingDialog.HideProgress();//Close Progress loader after 10sec if API not got any response.
                        h.removeCallbacks(this);
                    } else {
                        count[0] = count[0] + 1;
                        h.postDelayed(this, 1000 * 1);
                    }
                }
            }
            }, 1000 * 1);
            //Click event for SignIn Button
            Handler signInHandler = new Handler(message -> {
                try {
                    // Network state is checked again at click time, since it may have changed
                    // after the view was built.
                    if (!Global.NetWorkStatus) {
                        viewBinding.equipmentSignInStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        viewBinding.equipmentSignInStatus.setVisibility(VISIBLE);
                        viewBinding.equipmentSignInListContainer.setVisibility(GONE);
                        return false;
                    }

                    Long equipmentId = viewBinding.equipmentSignInEquipmentAutoComplete.GetValue();
                    String equipmentIdDescription = viewBinding.equipmentSignInEquipmentAutoComplete.GetText();
                    // Both a zero ID and empty selector text count as no selection and stop here
                    // before any progress or request.
                    if (equipmentId == 0 || equipmentIdDescription.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan valid equipment."));
                        return false;
                    }
                    LoadingDialog.ShowProgress("");
                    EquipmentOperator EO = new EquipmentOperator();
                    EO.EquipmentID = equipmentId;
                    // This callback's OnSuccess receives a JSONObject, unlike the typed callbacks
                    // above.
                    EO.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject res) {
                            LoadingDialog.HideProgress();

                            // On success the alert shows the server's message; its OK button
                            // dismisses the dialog and then navigates via MenuAdapter using the
                            // "EquipmentSignIn" name.
                            if (Helper.IsResponseHasNoError(res)) {
                                MessageBox.ShowAlertDialog("Equipment Sign In", Helper.GetResponseMessageString(res), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                    dialog.dismiss();
                                    MenuAdapter.NavigateToMenu("EquipmentSignIn", false);
                                });
                            } else if (!Helper.IsResponseHasNoError(res)) {
                                // Errors reported inside the response body are shown from the
                                // response itself, not as the generic service error.
                                Helper.ShowResponseMessage(Constants.AlertType.Error, res);
                            }
                        }

                        @Override
                        public void OnFailure(String response) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "SignInButtonOnFailure(): " + response);
                        }
                    };
                    // Sends the sign-in for EquipmentID; the outcome arrives through CallBack
                    // above.
                    EO.Store();
                } catch (Exception ex) {
                    // Exceptions here are only logged, so a failure before Store leaves no message
                    // for the user.
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "onCreateView()SignInButton():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            //Create SignIn button
            viewBinding.equipmentSignInSubmitButton.Create("SIGN IN", "", "", 300f, 0, null, 0, null, false, signInHandler);
        } catch (Exception ex) {
            // Any exception during setup hides the list section, which also closes a progress
            // dialog opened earlier in this method.
            ShowHideFields(false);
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Drops every pending poll runnable so it cannot touch viewBinding after the view is
            // gone.
            if (dataPollHandler != null) {
                dataPollHandler.removeCallbacksAndMessages(null);
            }
            super.onDestroyView();
            // Runs after super.onDestroyView, on the root still held by viewBinding.
            Helper.ClearViews(viewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region [Public Methods]
    //Method to set callback after successfully scan barcode
    public void EquipmentScanCallBack(Long equipmentID) {
        try {
            // A null or zero ID goes to the else branch, which clears the selector and reports a
            // wrong scan without any request.
            if (Helper.IsNotNullOrZero(equipmentID)) {
                LoadingDialog.ShowProgress("");
                // The scanned ID is looked up through Equipment.Item; the selector is filled only
                // from the result.
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentID;
                equipment.CallBack = new CustomCallBack<Equipment>() {
                    @Override
                    public void OnSuccess(Equipment result) {
                        LoadingDialog.HideProgress();
                        // The result counts as found only when it is non-null and its EquipmentID
                        // is non-null and non-zero; the selector then gets the CustomerEquipmentID
                        // as text.
                        if (result != null && Helper.IsNotNullOrZero(result.EquipmentID)) {
                            viewBinding.equipmentSignInEquipmentAutoComplete.SetValue(result.CustomerEquipmentID);
                        } else {
                            viewBinding.equipmentSignInEquipmentAutoComplete.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String result) {
                        // A failed lookup only closes progress and logs; the selector keeps its
                        // previous value and no dialog is shown.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "EquipmentScanCallBack():" + result);
                    }
                };
                equipment.Item();
            } else {
                viewBinding.equipmentSignInEquipmentAutoComplete.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region [Private Methods]
    private void ShowHideFields(boolean isVisible) {
        // Called first so progress is closed even if a view update below throws.
        LoadingDialog.HideProgress();
        try {
            // The offline message is set here, but when isVisible is true the status view is
            // hidden again just below.
            if (!Global.NetWorkStatus) {
                viewBinding.equipmentSignInStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                viewBinding.equipmentSignInStatus.setVisibility(VISIBLE);
            }
            if (isVisible) {
                viewBinding.equipmentSignInListContainer.setVisibility(VISIBLE);
                viewBinding.equipmentSignInStatus.setVisibility(GONE);
                viewBinding.equipmentSignInDescription.setVisibility(VISIBLE);
                viewBinding.equipmentSignLayoutSeparator1.setVisibility(VISIBLE);
                viewBinding.equipmentSignInList.setVisibility(VISIBLE);
            } else {
                // The status view is left alone here, so an offline message set above stays
                // visible while the list is hidden.
                viewBinding.equipmentSignInListContainer.setVisibility(GONE);
                viewBinding.equipmentSignInDescription.setVisibility(GONE);
                viewBinding.equipmentSignLayoutSeparator1.setVisibility(GONE);
                viewBinding.equipmentSignInList.setVisibility(GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignIn", "ShowHideFields():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion
}
