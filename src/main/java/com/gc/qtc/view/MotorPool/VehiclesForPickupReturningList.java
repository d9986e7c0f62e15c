/*
 * Shows the motor pool reservations of one yard whose status matches a status passed in the
 * fragment arguments, either as vehicles for pickup or as vehicles returning. On creation it
 * inflates the layout and sets the header. When online, it builds a MotorPoolTodayReservation for
 * the yard ID argument, attaches a callback and starts the List call. The callback filters the
 * returned list by status, fills the adapter, and picks the description and a counted title;
 * failures hide the list and show a message. Offline, no request is made and an offline message is
 * shown instead.
 */
package com.gc.qtc.view.MotorPool;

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
import com.gc.qtc.dal.MotorPoolTodayReservation;
import com.gc.qtc.data.Adapter.MotorPool.TodayReservationAdapter;
import com.gc.qtc.databinding.MotorpoolreservationlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VehiclesForPickupReturningList extends Fragment {

    ///region Variables

    private MotorpoolreservationlistBinding ViewBinding;

    ///endregion

    ///region Constructors

    public VehiclesForPickupReturningList() {

    }

    ///endregion

    ///region Methods

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before the try block, so the root returned at the end exists even when the
        // header or request setup throws.
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.motorpoolreservationlist, container, false);
        try {
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("My Reservations"), "Motor Pool", true,
                    Constants.NavigationIconType.BackArrow.name(), "MotorPoolTodayReservations", null, null,
                    true, false, null, null, null, null);

            // Global.NetWorkStatus decides whether a request is made at all; the offline branch
            // below only updates the layout.
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress(""); // show Progress dialog
                // read arguments
                final Bundle arguments = getArguments();
                // The request is built only when the yard ID argument is present; the
                // ReservationStatus argument is read later, inside the callback, to filter the
                // results.
                if (arguments.containsKey("MotorPoolYardID")) {
                    // Create an object of the Reservation Parameter
                    MotorPoolTodayReservation todayReservation = new MotorPoolTodayReservation();
                    // Set all mandatory parameters
                    todayReservation.MotorPoolYardID = arguments.getInt("MotorPoolYardID");
                    // set callback functionality
                    todayReservation.CallBack = new CustomCallBack() {
                        // These handlers run when List delivers its outcome, after onCreateView
                        // has returned, and they write to the ViewBinding field set above.
                        @Override
                        public void OnSuccess(Object result) {
                            try {
                                LoadingDialog.HideProgress(); // hide Progress dialog
                                // The result is cast unchecked to a reservation list; a wrong type
                                // throws here and lands in the catch below, which shows the
                                // service error.
                                List<MotorPoolTodayReservation> data = (List<MotorPoolTodayReservation>) result;
                                // check if the reservation list has data
                                if (Helper.IsNotNullList(data)) {
                                    // get the count of filtered list
                                    long count = data.stream().filter(x -> Helper.IsNotNullOrEmpty(x.StatusDescription)
                                            && x.StatusDescription.equalsIgnoreCase(arguments.getString("ReservationStatus"))).count();
                                    // check if we have data to bind
                                    if (count > 0) {
                                        // List binder class
                                        TodayReservationAdapter todayReservationAdapter = new TodayReservationAdapter(data.stream().filter(x -> Helper.IsNotNullOrEmpty(x.StatusDescription)
                                                && x.StatusDescription.equalsIgnoreCase(arguments.getString("ReservationStatus")))
                                                .collect(Collectors.toList()));
                                        // Only reservations with a non-empty StatusDescription
                                        // equal to the requested status, ignoring case, reach the
                                        // adapter; the same filter also produced the count used in
                                        // the title. For example, 5 reservations with 3 matching
                                        // give a title ending in "( 3 )". When none match, this
                                        // block does not run, so the list and description keep
                                        // their layout state.
                                        ViewBinding.MotorPoolReservationList.setAdapter(todayReservationAdapter);
                                        ViewBinding.MotorPoolReservationList.setVisibility(View.VISIBLE);
                                        // check for pickup vehicle
                                        if (arguments.getString("ReservationStatus").equalsIgnoreCase(Constants.MotorPoolStatus.Approved.GetKey()))
                                        {
                                            // A requested status equal to the Approved key,
                                            // ignoring case, is shown as vehicles for pickup.
                                            ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of vehicles for pickup")); // set description
                                            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Vehicles for Pickup ( " + count + " )");
                                        } else
                                        {
                                            // Any other requested status is shown as vehicles
                                            // returning.
                                            ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of vehicles returning")); // set description
                                            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Vehicles Returning ( " + count + " )");
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Any exception while handling the result, including a failed
                                // cast, hides the list, shows "No data found." and an error
                                // dialog, then logs the stack trace.
                                ViewBinding.MotorPoolReservationList.setVisibility(View.GONE);
                                ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("No data found.")); // set description
                                ViewBinding.MotorpoolReservationDescription.setVisibility(View.VISIBLE);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage()); // display service error
                                Helper.WriteToLog(Constants.AlertType.Error, "VehiclesForPickupReturningList", "GetMotorPoolTodayReservation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace())); // write to log
                            }
                        }

                        @Override
                        public void OnFailure(String message) {
                            // On failure the message is only logged; the user sees the hidden list
                            // and the "No reservations found." description, with no dialog.
                            LoadingDialog.HideProgress(); // hide Progress dialog
                            Helper.WriteToLog(Constants.AlertType.Error, "VehiclesForPickupReturningList", "onCreateView():" + message); // write to log
                            ViewBinding.MotorPoolReservationList.setVisibility(View.GONE);
                            ViewBinding.MotorpoolReservationDescription.setText(Helper.GetLabelFromEnglishText("No reservations found.")); // set description
                        }
                    };
                    // Starts the request; CallBack must be assigned before this call because the
                    // outcome is delivered only through it.
                    todayReservation.List(); // List call
                }
            } else {
                // When offline, the list is hidden and the offline error text replaces the
                // description.
                LoadingDialog.HideProgress(); // hide Progress dialog
                ViewBinding.MotorPoolReservationList.setVisibility(View.GONE);
                ViewBinding.MotorpoolReservationDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Setup errors are only logged; the inflated root is still returned, so the fragment
            // shows its layout.
            Helper.WriteToLog(Constants.AlertType.Error, "VehiclesForPickupReturningList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the bound views after the base class has torn down the view; any error is
            // logged and not rethrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VehiclesForPickupReturningList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    ///endregion
}
