/*
 * Shows a form for creating or editing a motor pool reservation. It starts from a reservation
 * passed as JSON in the fragment arguments, or from a blank one running from 08:00 to 17:00 today.
 * Yards are loaded into a spinner through a callback that also preselects a yard, and the chosen
 * yard narrows the vehicle picker to its equipment groups. The submit handler checks the form and
 * copies the values into ActiveReservation before storing it. On success it remembers the yard as
 * the user's default, reloads the reservation list and opens the notes screen for the saved
 * record. SelectedYard and ActiveReservation are fields because the yard callback, the spinner
 * listener, the delayed tasks and the submit handler all read or replace them.
 */
package com.gc.qtc.view.MotorPool;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.dal.MotorPoolYard;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagepoolreservationBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManagePoolReservation extends Fragment {
    /**
     * Bound layout, used by onCreateView to build the form and by onDestroyView to clear its
     * views.
     */
    private ManagepoolreservationBinding ViewBinding;
    private AppCompatSpinner ReservationYardControl;
    /**
     * Yard currently chosen in the spinner, or null. The submit handler reads it to set the
     * reservation's yard and to update the stored default yard.
     */
    private MotorPoolYard SelectedYard;
    /**
     * Yards returned by the load, with a blank placeholder inserted at index 0 before they back
     * the spinner.
     */
    private List<MotorPoolYard> YardsList;

    /**
     * Starts as an empty instance and is replaced when the arguments carry a serialized
     * reservation. After a successful save it may be replaced by the matching record from the
     * reloaded list, or set to null when no record matches.
     */
    private MotorPoolReservation ActiveReservation = new MotorPoolReservation();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.managepoolreservation, container, false);
            // The progress dialog opened here is hidden by the vehicle-data polling task below.
            LoadingDialog.ShowProgress("");

            Bundle args = getArguments();
            // Only the "MotorPoolReservation" key counts as edit mode. Missing arguments or a
            // missing key both lead to the new-reservation defaults.
            if (args != null && args.containsKey("MotorPoolReservation")) {
                ActiveReservation = new Gson().fromJson(args.getString("MotorPoolReservation"), MotorPoolReservation.class);
            } else {
                ActiveReservation.MotorPoolReservationID = null;
                ActiveReservation.VehicleType = "";
                ActiveReservation.EquipmentID = null;
                // The defaults use the device's local calendar. Called at any time on a given day,
                // the start becomes 08:00:00.000 that day and the end becomes 17:00:00.000 the
                // same day, because only the hour changes between the two reads.
                Calendar now = Calendar.getInstance();
                now.set(Calendar.HOUR_OF_DAY, 8);
                now.set(Calendar.MINUTE, 0);
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);
                ActiveReservation.StartDate = (now.getTime());
                now.set(Calendar.HOUR_OF_DAY, 17);
                ActiveReservation.EndDate = (now.getTime());
            }

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Manage Reservation"),
                    "MotorPool", true, Constants.NavigationIconType.BackArrow.name()
                    , "", null, null
                    , false, false, null, "", null, null);

            DateTimeInputControl startDateControl = ViewBinding.ReservationStartDate;
            startDateControl.Create("Start Date", null, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    Helper.ConvertDateFormat(ActiveReservation.StartDate, Constants.PreferredDateFormatWithMinutes), false, false, false, null, null);

            DateTimeInputControl endDateControl = ViewBinding.ReservationEndDate;
            endDateControl.Create("End Date", null, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    Helper.ConvertDateFormat(ActiveReservation.EndDate, Constants.PreferredDateFormatWithMinutes), false, false, false, null, null);

            ReservationYardControl = ViewBinding.ReservationYardControl.SingleSelectSpinner;
            ViewBinding.ReservationYardControl.DropDownImage.setOnClickListener(view -> ReservationYardControl.performClick());

            // Indexes 9 to 11 cover the trailing " *" of "From Yard *". Only that part is enlarged
            // 1.5 times and recoloured, marking the yard as required.
            SpannableStringBuilder esb = new SpannableStringBuilder("From Yard *");
            esb.setSpan(new RelativeSizeSpan(1.5f), 9, esb.length(), 0); // set size
            esb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 9, esb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.FromYardLabel.setText(esb);
            MotorPoolYard yard = new MotorPoolYard();
            // The callback is assigned before yard.List() is called, and the result is handled
            // here.
            yard.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    // The placeholder has an empty Name, so leaving the spinner on index 0 fails
                    // the "Please select yard." check on submit.
                    YardsList = (List<MotorPoolYard>) result;
                    if (Helper.IsNotNullList(YardsList)) {
                        MotorPoolYard motorPoolYardPS = new MotorPoolYard();
                        motorPoolYardPS.MotorPoolYardID = null;
                        motorPoolYardPS.Name = "";
                        YardsList.add(0, motorPoolYardPS);

                        ArrayAdapter<MotorPoolYard> adapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, YardsList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ReservationYardControl.setAdapter(adapter);

                        // A yard is preselected only when a known ID exists. The reservation's own
                        // yard wins over the user's stored default yard, and if neither matches a
                        // list entry, index 0 (the placeholder) is selected.
                        if (ActiveReservation.MotorPoolYardID != null && ActiveReservation.MotorPoolYardID > 0) {

                            SelectedYard = CollectionUtils.find(YardsList, p -> Objects.equals(p.MotorPoolYardID, ActiveReservation.MotorPoolYardID));
                            ReservationYardControl.setSelection(SelectedYard != null ? YardsList.indexOf(SelectedYard) : 0);
                        } else if (new UserAttributes().ItemInt("MotorPoolUserAccessMotorPoolYardID") > 0) {
                            // The predicate reads the user attribute again for every yard it
                            // compares.
                            SelectedYard = CollectionUtils.find(YardsList, p -> Objects.equals(p.MotorPoolYardID, new UserAttributes().ItemInt("MotorPoolUserAccessMotorPoolYardID")));
                            ReservationYardControl.setSelection(SelectedYard != null ? YardsList.indexOf(SelectedYard) : 0);
                        }
                    }
                }

                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManagePoolReservation", "Create()" + "OnFailure:" + error);
                }
            };
            yard.List();

            ReservationYardControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view,
                                           int position, long id) {
                    // Each selection, including the placeholder, replaces SelectedYard.
                    SelectedYard = (MotorPoolYard) adapterView.getItemAtPosition(position);
                    // The vehicle filter changes only when the yard has equipment groups. Choosing
                    // the placeholder or a yard without groups leaves the previous filter in
                    // place.
                    if (SelectedYard != null && SelectedYard.EquipmentGroupIDs != null && !SelectedYard.EquipmentGroupIDs.isEmpty()) {
                        ViewBinding.ReservationVehicleControl.FilterByEquipmentGroup(SelectedYard.EquipmentGroupIDs);
                    }
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            TextInputControl vehicleTypeControl = ViewBinding.ReservationVehicleTypeTextBox;
            vehicleTypeControl.Create("Vehicle Type", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    ActiveReservation.VehicleType, false, false, null);

            EquipmentAutoCompleteControl vehicleControl = ViewBinding.ReservationVehicleControl;
            vehicleControl.Create(Helper.GetLabelFromEnglishText("Vehicle"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    ActiveReservation.EquipmentID, true, false, false, null, "0");
            Handler VehicleWaitHandler = new Handler();
            // Polls every 1000 ms until the vehicle control reports its data has arrived. It
            // re-shows the progress dialog if something dismissed it, and hides it 1500 ms after
            // the data is in. Until then it keeps re-posting itself, for about ten seconds at most
            // and only while this view exists.
            final int[] MaxWaitLoopCounter = {0};
            // The counter is held in a one-element array so the anonymous Runnable can increment
            // it. The first run happens 1000 ms after creation.
            VehicleWaitHandler.postDelayed(new Runnable() {
                public void run() {
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing())
                        LoadingDialog.ShowProgress("");
                    if (vehicleControl.GetDataReceived()) {
                        // This removes any other pending posts of this same Runnable.
                        VehicleWaitHandler.removeCallbacks(this);
                        new Handler().postDelayed(LoadingDialog::HideProgress, 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        VehicleWaitHandler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);
            // Math.toIntExact throws ArithmeticException if the user ID is outside the int range.
            // The outer catch then logs it and the rest of the form is not built.
            User currentUser = new User().Item(Math.toIntExact(Global.UserDetails.UserID));
            TextInputControl phoneControl = ViewBinding.ReservationPhoneTextBox;
            // A new reservation (no MotorPoolReservationID) is prefilled from the current user's
            // profile. An existing one keeps its stored phone. If the user lookup returns null,
            // the reservation's own field is used.
            phoneControl.Create("Phone", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    ActiveReservation.MotorPoolReservationID == null && currentUser != null ? currentUser.Phone : ActiveReservation.Phone, false, false, null);

            TextInputControl emailControl = ViewBinding.ReservationEmailTextBox;
            // The e-mail field follows the same rule: the profile value for a new reservation, the
            // stored value otherwise.
            emailControl.Create("E-Mail", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    ActiveReservation.MotorPoolReservationID == null && currentUser != null ? currentUser.EmailAddress : ActiveReservation.EmailAddress, false, false, null);

            TextAreaControl purposeControl = ViewBinding.ReservationPurposeTextArea;
            purposeControl.Create("Purpose", R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f, 0.7f, 300, "", ActiveReservation.Purpose,
                    false, false, false, 1000, null);

            // This Handler is passed to the submit button below. Each return of false leaves the
            // message to Handler.handleMessage, which does nothing in the base class.
            Handler handler = new Handler(message -> {
                // The checks run in order: network, yard, vehicle, dates. The first one that fails
                // shows a dialog and stops the save.
                if (Global.NetWorkStatus) {
                    if (SelectedYard == null || SelectedYard.Name.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select yard."));
                        return false;
                    }
                    // Either free-text vehicle type or a vehicle picked in the autocomplete is
                    // enough. Only when both are empty is the save refused.
                    if (vehicleTypeControl.GetValue().isEmpty() && vehicleControl.GetText().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select vehicle or enter vehicle type."));
                        return false;
                    }
                    if (Helper.IsNullOrEmpty(startDateControl.GetText()) || Helper.IsNullOrEmpty(endDateControl.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Please select start date and end date."));
                        return false;
                    }
                    try {
                        LoadingDialog.ShowProgress("");
                        // Every form value is copied into ActiveReservation before Store(), so a
                        // failed save still leaves the edited values in the object.
                        ActiveReservation.MotorPoolYardID = SelectedYard.MotorPoolYardID;
                        ActiveReservation.StartDate = startDateControl.GetDateValue();
                        ActiveReservation.EndDate = endDateControl.GetDateValue();
                        ActiveReservation.VehicleType = vehicleTypeControl.GetValue();
                        ActiveReservation.EquipmentID = vehicleControl.GetValue();
                        ActiveReservation.Phone = phoneControl.GetValue();
                        ActiveReservation.EmailAddress = emailControl.GetValue();
                        ActiveReservation.Purpose = purposeControl.GetValue();
                        ActiveReservation.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject result) {
                                try {
                                    // The rest runs only when the response reports no error.
                                    if (Helper.IsResponseHasNoError(result)) {

                                        LoadingDialog.HideProgress();

                                        UserAttributes userAttributes = new UserAttributes();
                                        // The chosen yard is saved as the user's default only when
                                        // it differs from the stored one. The next new reservation
                                        // then preselects it through the check in the yard
                                        // callback.
                                        if (!userAttributes.ItemInt("MotorPoolUserAccessMotorPoolYardID")
                                                .equals(SelectedYard.MotorPoolYardID)) {
                                            userAttributes.SettingName = "MotorPoolUserAccessMotorPoolYardID";
                                            userAttributes.Value = String.valueOf(SelectedYard.MotorPoolYardID);
                                            userAttributes.Store();
                                        }

                                        // The saved record's ID comes from the response, with 0
                                        // when the key is absent. An ID of 0 stops the navigation
                                        // below.
                                        long targetId = result.has("MotorPoolReservationID") ? result.getLong("MotorPoolReservationID") : 0;
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                        // The full reservation list is reloaded to find the saved
                                        // record by ID, rather than building it from the form
                                        // values.
                                        MotorPoolReservation reservation = new MotorPoolReservation();
                                        reservation.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String error) {
                                            }

                                            @Override
                                            public void OnSuccess(Object result) {
                                                LoadingDialog.HideProgress();
                                                List<MotorPoolReservation> motorPoolReservations = (List<MotorPoolReservation>) result;
                                                // If the list is empty or no ID was returned, the
                                                // dialog is hidden and the screen stays where it is.
                                                if (Helper.IsNotNullList(motorPoolReservations) && targetId > 0) {
                                                    ActiveReservation = motorPoolReservations.stream()
                                                            .filter(yr -> yr.MotorPoolReservationID.equals(targetId)).findFirst().orElse(null);
                                                    if (ActiveReservation != null) {
                                                        // The fragment's own arguments are reused: the old
                                                        // serialized reservation is replaced with the
                                                        // reloaded one, and the bundle is handed to the
                                                        // notes screen.
                                                        Bundle args = getArguments();
                                                        args.remove("MotorPoolReservation");
                                                        args.putString("MotorPoolReservation", (new Gson()).toJson(ActiveReservation));
                                                        SubMenuAdapter.NavigateToSubMenu("ReservationDetailNotes",args);
                                                    } else
                                                        MenuAdapter.NavigateToMenu("MotorPoolReservations");
                                                }
                                            }
                                        };
                                        reservation.List();
                                    }
                                } catch (Exception ex) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManagePoolReservation",
                                            "Submit(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }

                            }

                            @Override
                            public void OnFailure(String error) {
                                // A failed store closes the dialog, shows the error text and logs
                                // it.
                                LoadingDialog.HideProgress();
                                Constants.AlertType alertType = Constants.AlertType.Error;
                                Helper.ShowResponseMessage(alertType, error);
                                Helper.WriteToLog(alertType, "ManagePoolReservation",
                                        "Submit()" + "OnFailure:" + error);
                            }
                        };
                        // CallBack is assigned just before this call, so the outcome of this store
                        // is handled by the callbacks above.
                        ActiveReservation.Store();
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManagePoolReservation",
                                "Submit():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                }
                return false;
            });

            // This reapplies the yard's equipment-group filter once, 2000 ms after creation, using
            // whatever SelectedYard holds at that moment. Nothing changes if no yard with groups
            // is selected by then.
            new Handler().postDelayed(() -> {
                try {
                    if (SelectedYard != null && SelectedYard.EquipmentGroupIDs != null && !SelectedYard.EquipmentGroupIDs.isEmpty()) {
                        ViewBinding.ReservationVehicleControl.FilterByEquipmentGroup(SelectedYard.EquipmentGroupIDs);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 2000);

            // The button runs the validation and save handler defined above.
            ViewBinding.ReservationSubmitButton.Create("SUBMIT", "", "",
                    250.0f, 0, null, 0, null, false, handler);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePoolReservation",
                    "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is called first, and then the bound views are cleared. A failure in
            // either step is logged instead of being thrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePoolReservation",
                    "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


}
