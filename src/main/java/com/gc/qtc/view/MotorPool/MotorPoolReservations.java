/*
 * Lists motor pool reservations under a "My Reservations" header. When offline, onCreateView hides
 * the list and shows the offline error without loading anything. When online, it wires the add
 * button to open "ManageReservation" and calls MotorPoolReservation.List. The result callback
 * either binds the returned list to a ReservationAdapter or shows a message in the description
 * text. onDestroyView clears the page's views.
 */
package com.gc.qtc.view.MotorPool;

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
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.MotorPool.ReservationAdapter;
import com.gc.qtc.databinding.MotorpoolreservationlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

//view motor pool reservations list
@RequiresApi(api = Build.VERSION_CODES.N)
public class MotorPoolReservations extends Fragment {

    //region Variables
    private MotorpoolreservationlistBinding ViewBinding;
    //endregion

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.motorpoolreservationlist, container, false);
        // The header is set first so it appears on both the offline and online paths.
        try {
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("My Reservations"), "Motor Pool", true, Constants.NavigationIconType.Burger.name(), "", null, null, true, false, null, null, null, null);
            // The offline check returns early, so no add button is created and no list request is
            // made.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                ViewBinding.MotorPoolReservationList.setVisibility(View.GONE);
                ViewBinding.MotorpoolReservationDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return ViewBinding.getRoot();
            }

            //Add Button CallBack
            Handler AddButtonCallBack = new Handler(message -> {
                //Navigate to Add Reservation
                LoadingDialog.ShowProgress("");
                Bundle Bundle = new Bundle();
                Bundle.putString("MotorPoolReservation", "");
                // The add screen is opened with no arguments, which leaves it to start a new
                // reservation.
                SubMenuAdapter.NavigateToSubMenu("ManageReservation", null);
                return false;
            });

            // Pressing the button runs AddButtonCallBack, which shows loading before navigating.
            ViewBinding.PoolReservationAddBtn.Create("ADD RESERVATION", "", "", 250f, 0, null, 0, null, false, AddButtonCallBack);

            //bind List data
            LoadingDialog.ShowProgress("");
            // A blank MotorPoolReservation is used only to carry the callback into List.
            MotorPoolReservation MotorPoolReservation = new MotorPoolReservation();
            MotorPoolReservation.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {
                    try {
                        //region Success
                        LoadingDialog.HideProgress();
                        // The response is cast to a list of reservations. If it is not a List, the
                        // cast throws and the catch below shows the service error.
                        List<MotorPoolReservation> MotorPoolReservationList = (List<MotorPoolReservation>) response;
                        // A null or empty result hides the list and shows "No reservations found."
                        // instead of binding an empty adapter.
                        if (!Helper.IsNotNullList(MotorPoolReservationList)) {
                            ViewBinding.MotorPoolReservationList.setVisibility(View.GONE);
                            ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("No reservations found."));
                        } else {
                            ReservationAdapter Adapter = new ReservationAdapter(MotorPoolReservationList);
                            ViewBinding.MotorPoolReservationList.setAdapter(Adapter);
                            ViewBinding.MotorPoolReservationList.setVisibility(View.VISIBLE);
                            ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of reservations"));
                        }
                        //endregion
                    } catch (Exception Ex) {
                        //region Error
                        ViewBinding.MotorPoolReservationList.setVisibility(View.GONE);
                        // The description is forced visible here because the list is hidden and it
                        // is the only feedback left on the page.
                        ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("No data found."));
                        ViewBinding.MotorpoolReservationDescription.setVisibility(View.VISIBLE);
                        Constants.AlertType AlertType = Constants.AlertType.Error;
                        MessageBox.ShowCustomDialog(AlertType, com.gc.qtc.framework.Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(AlertType, "MotorPoolReservations", "GetMotorPoolReservation():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
                        //endregion
                    }
                }

                @Override
                public void OnFailure(String error) {
                    // A failed request hides the loader, logs the error and shows the generic
                    // service error dialog rather than the raw error text.
                    LoadingDialog.HideProgress();
                    Constants.AlertType AlertType = Constants.AlertType.Error;
                    Helper.WriteToLog(AlertType, "MotorPoolReservations", "onCreateView():" + error);
                    ViewBinding.MotorPoolReservationList.setVisibility(View.GONE);
                    ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("No reservations found."));
                    MessageBox.ShowCustomDialog(AlertType, com.gc.qtc.framework.Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            // The callback fires later, so this method returns the root view before the list is
            // filled.
            MotorPoolReservation.List();

        } catch (Exception Ex) {
            Constants.AlertType AlertType = Constants.AlertType.Error;
            Helper.WriteToLog(AlertType, "MotorPoolReservations", "onCreateView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
        //return Page
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the page's views after the base teardown; any exception is logged rather than
            // rethrown.
            Helper.ClearViews(ViewBinding.getRoot()); //clear the page data
        } catch (Exception Ex) {
            Constants.AlertType AlertType = Constants.AlertType.Error;
            Helper.WriteToLog(AlertType, "MotorPoolReservations", "onDestroyView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }
}

//EOF
