/*
 * Shows today's motor pool reservations for one chosen yard as two counted buttons: vehicles due
 * for pickup and vehicles due back. onCreateView fetches the yard list asynchronously and fills a
 * spinner with a blank entry first. If a yard ID was stored earlier, it selects that yard and
 * loads at once. The Search button checks the selection, stores the yard ID when it has changed,
 * and calls LoadTodayReservations. That method's callback counts today's reservations and shows or
 * hides the buttons and the "no reservations" text. SelectedYard is the state that the spinner
 * listener, the search handler and the loader share.
 */
package com.gc.qtc.view.MotorPool;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.gc.qtc.dal.MotorPoolTodayReservation;
import com.gc.qtc.dal.MotorPoolYard;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MotorpooltodayreservationsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MotorPoolTodayReservations extends Fragment {

    /**
     * The spinner inside the included yard control; it is set after the offline check, so it stays
     * null when the screen opens offline.
     */
    private AppCompatSpinner ReservationYardControl;
    /**
     * The yard that the search uses and that LoadTodayReservations reads; it is written by the
     * spinner listener and by the restore of the stored yard ID.
     */
    private MotorPoolYard SelectedYard;
    private MotorpooltodayreservationsBinding ViewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated before the try block, so the catch at the end can still return a
        // valid root.
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.motorpooltodayreservations,
                container, false);
        try {

            Helper.SetPageHeader(ViewBinding.getRoot(),
                    Helper.GetLabelFromEnglishText("Today Reservations"),
                    "Motor Pool", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, true, false,
                    null, null, null, null);


            // When offline, the filters are hidden and the offline message is shown, and the
            // method returns early. No yard list is requested, and the spinner, its listener and
            // the Search button are never set up.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                ViewBinding.WorkorderSearchFiltersLayout.setVisibility(View.GONE);
                ViewBinding.TodayReservationDescription.setVisibility(View.VISIBLE);
                ViewBinding.TodayReservationDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return ViewBinding.getRoot();
            }


            ReservationYardControl =
                    ViewBinding.ReservationYardControl.SingleSelectSpinner;


            // Tapping the arrow image opens the spinner just as tapping the spinner would.
            ViewBinding.ReservationYardControl.DropDownImage.setOnClickListener(view ->
                    ReservationYardControl.performClick());


            // "Select Yard *" is 13 characters long, so the spans from index 11 to the end cover
            // the trailing " *". They draw it 1.5 times larger and in BaseTextColor to mark the
            // field as required.
            SpannableStringBuilder SpannableStringBuilder = new SpannableStringBuilder(
                    "Select Yard *");

            SpannableStringBuilder.setSpan(new RelativeSizeSpan(1.5f), 11,
                    SpannableStringBuilder.length(), 0);

            SpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)),
                    11, SpannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ViewBinding.FromYardLabel.setText(SpannableStringBuilder);


            // The yard request is asynchronous; the results are handled only in the CallBack
            // assigned before List() is called.
            MotorPoolYard YardList = new MotorPoolYard();
            YardList.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<MotorPoolYard> YardList = (List<MotorPoolYard>) result;
                    if (Helper.IsNotNullList(YardList)) {
                        // A placeholder yard with ID 0 and an empty Name goes at index 0, so the
                        // spinner starts blank. The search handler rejects an empty Name, so
                        // picking the placeholder gives "Please select yard."
                        MotorPoolYard Yard = new MotorPoolYard();
                        Yard.MotorPoolYardID = 0;
                        Yard.Name = "";

                        YardList.add(0, Yard);
                        ArrayAdapter<MotorPoolYard> YardArrayAdapter =
                                new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item,
                                        YardList);
                        // App.GetAppContext() is used for the adapter rather than the fragment's
                        // context; the simple spinner layouts render each yard with its toString.
                        YardArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ReservationYardControl.setAdapter(YardArrayAdapter);


                        UserAttributes LastYard = new UserAttributes();
                        // The last yard ID is read from the stored user attributes. A value of 0
                        // or less means none is remembered, and the user must pick a yard and
                        // press Search.
                        Integer yardID = LastYard.ItemInt("MotorPoolStaffMemberAccessMotorPoolYardID");
                        if (yardID > 0) {
                            // The list is searched for the yard whose MotorPoolYardID equals the
                            // stored ID. Its index is selected, or 0 (the blank placeholder) when
                            // no yard matches. Reservations are then loaded without waiting for a
                            // Search press.
                            SelectedYard = CollectionUtils.find(YardList, i ->
                                    Objects.equals(i.MotorPoolYardID, new UserAttributes()
                                            .ItemInt("MotorPoolStaffMemberAccessMotorPoolYardID")));
                            ReservationYardControl.setSelection(SelectedYard != null ?
                                    YardList.indexOf(SelectedYard) : 0);
                            LoadTodayReservations();
                        }

                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // A failed yard request shows the generic service error and logs the message;
                    // the spinner is left without an adapter.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                            Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error,
                            "MotorPoolTodayReservations",
                            "Create()OnFailure:" + errorMessage);
                }
            };
            YardList.List();

            // The listener only records the selected item. Nothing loads until Search is pressed,
            // so changing the spinner alone leaves the old counts on screen.
            ReservationYardControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                    SelectedYard = (MotorPoolYard) adapterView.getItemAtPosition(i);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            // The Handler callback holds the search action; it always returns false.
            ViewBinding.TodayReservationSearchButton.Create(Helper.GetLabelFromEnglishText("SEARCH"), "", "", 200f,
                    0, null, 1, "button_bg", false,
                    new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            // A null selection and the blank placeholder, whose Name is "", are
                            // both rejected here before any request is made.
                            if (SelectedYard == null || SelectedYard.Name.isEmpty()) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                        Helper.GetLabelFromEnglishText("Please select yard."));
                                return false;

                            }

                            // Both buttons are hidden before the reload. The loader only ever
                            // shows them, so without this a button from the previous yard would
                            // stay visible when the new yard has a count of zero.
                            ViewBinding.TodayReservationPickupButton.setVisibility(View.GONE);
                            ViewBinding.TodayReservationReturningButton.setVisibility(View.GONE);


                            // The yard ID is written to user attributes only when it differs from
                            // the stored one. Example: stored 4, selected 7, so "7" is stored.
                            // SaveUserAttributeDetailToServer is called on every search, changed
                            // or not.
                            UserAttributes LastYard = new UserAttributes();
                            if (!LastYard.ItemInt("MotorPoolStaffMemberAccessMotorPoolYardID")
                                    .equals(SelectedYard.MotorPoolYardID)) {
                                LastYard.SettingName = "MotorPoolStaffMemberAccessMotorPoolYardID";
                                LastYard.Value = String.valueOf(SelectedYard.MotorPoolYardID);
                                LastYard.Store();
                            }
                            new UserAttributes().SaveUserAttributeDetailToServer();

                            LoadTodayReservations();
                            return false;
                        }
                    }));


        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolTodayReservations",
                    "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Requests reservations for SelectedYard.MotorPoolYardID and updates the buttons and
     * description in the callback. SelectedYard must be set first. If it is null, the exception is
     * caught by the outer catch and logged, and no request is sent.
     */
    private void LoadTodayReservations() {
        try {

            MotorPoolTodayReservation todayReservation = new MotorPoolTodayReservation();
            todayReservation.MotorPoolYardID = SelectedYard.MotorPoolYardID;
            todayReservation.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    try {
                        // The progress dialog is hidden here, although this method never shows
                        // one.
                        LoadingDialog.HideProgress();
                        List<MotorPoolTodayReservation> todayReservations =
                                (List<MotorPoolTodayReservation>) result;
                        if (Helper.IsNotNullList(todayReservations)) {


                            // A reservation counts for pickup when its status matches the Approved
                            // key, ignoring case, and its StartDateFormatted equals today's date
                            // in Constants.PreferredDateFormat with an English locale. Example:
                            // one Approved reservation starting today, one Approved reservation
                            // starting tomorrow, and one InService reservation ending today give
                            // pickupCount 1 and returnCount 1.
                            long pickupCount =
                                    todayReservations.stream().filter(x -> {
                                        if (x.StatusDescription.equalsIgnoreCase(
                                                Constants.MotorPoolStatus.Approved.GetKey())) {
                                            if (x.StartDateFormatted != null &&
                                                    !x.StartDateFormatted.isEmpty() &&
                                                    x.StartDateFormatted.equalsIgnoreCase(new SimpleDateFormat(
                                                            Constants.PreferredDateFormat,
                                                            Locale.ENGLISH).
                                                            format(new Date())))
                                                return true;
                                        }
                                        return false;
                                    }).count();


                            // The button label carries the count, for example "VEHICLES FOR PICKUP
                            // (1)". The button is created and shown only when the count is above
                            // zero.
                            if (pickupCount > 0) {
                                ViewBinding.TodayReservationPickupButton.Create("VEHICLES FOR PICKUP (" +
                                                pickupCount + ")", "", 0, 0,
                                        new Handler(new Handler.Callback() {
                                            @Override
                                            public boolean handleMessage(@NonNull Message msg) {
                                                // The network status is checked again at tap time,
                                                // since the connection may have dropped after the
                                                // list loaded.
                                                if (!Global.NetWorkStatus) {
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                                            Helper.GetLabelFromEnglishText(
                                                                    "You are currently offline. Please connect and try again."));
                                                    return false;
                                                } else {


                                                    // The pickup list screen gets the yard ID and the
                                                    // Approved status key, which it uses to filter.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("MotorPoolYardID", SelectedYard.MotorPoolYardID);
                                                    bundle.putString("ReservationStatus",
                                                            Constants.MotorPoolStatus.Approved.GetKey());
                                                    SubMenuAdapter.NavigateToSubMenu("VehiclesForPickupReturningList",
                                                            bundle);
                                                }

                                                return false;
                                            }
                                        }));
                                ViewBinding.TodayReservationPickupButton.setVisibility(View.VISIBLE);
                            }

                            // A reservation counts as returning when its status is the literal
                            // "InService", ignoring case, and its EndDateFormatted equals today's
                            // date in the same format.
                            long returnCount =
                                    todayReservations.stream().filter(x -> {
                                        if (x.StatusDescription.equalsIgnoreCase("InService")) {
                                            if (x.EndDateFormatted != null &&
                                                    !x.EndDateFormatted.isEmpty() &&
                                                    x.EndDateFormatted.equalsIgnoreCase(new SimpleDateFormat(
                                                            Constants.PreferredDateFormat,
                                                            Locale.ENGLISH).
                                                            format(new Date())))
                                                return true;
                                        }
                                        return false;
                                    }).count();

                            if (returnCount > 0) {
                                ViewBinding.TodayReservationReturningButton.Create("VEHICLES RETURNING (" +
                                                returnCount + ")",
                                        "", 0, 0,
                                        new Handler(new Handler.Callback() {
                                            @Override
                                            public boolean handleMessage(@NonNull Message msg) {
                                                if (!Global.NetWorkStatus) {
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                                            Helper.GetLabelFromEnglishText(
                                                                    "You are currently offline. Please connect and try again."));
                                                    return false;
                                                } else {


                                                    // The returning list uses the same screen as pickup,
                                                    // told apart only by the InService status key in the
                                                    // bundle.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("MotorPoolYardID", SelectedYard.MotorPoolYardID);
                                                    bundle.putString("ReservationStatus",
                                                            Constants.MotorPoolStatus.InService.GetKey());
                                                    SubMenuAdapter.NavigateToSubMenu("VehiclesForPickupReturningList",
                                                            bundle);
                                                }

                                                return false;
                                            }
                                        }));
                                ViewBinding.TodayReservationReturningButton.setVisibility(View.VISIBLE);

                            }

                            // The description is hidden first and shown again only when neither
                            // count is above zero, so a non-empty list with nothing due today
                            // still says "No reservations found."
                            ViewBinding.TodayReservationDescription.setVisibility(View.GONE);
                            if (pickupCount == 0 && returnCount == 0) {
                                ViewBinding.TodayReservationDescription.setVisibility(View.VISIBLE);
                                ViewBinding.TodayReservationDescription.setText(Helper.GetLabelFromEnglishText("No reservations found."));
                            }

                        } else {
                            // A null or empty result list shows "No reservations found." and
                            // leaves both buttons as they were.
                            ViewBinding.TodayReservationDescription.setVisibility(View.VISIBLE);
                            ViewBinding.TodayReservationDescription.setText(Helper.GetLabelFromEnglishText("No reservations found."));
                        }

                    } catch (Exception ex) {
                        // Any exception while counting or building the buttons shows "No data
                        // found." and the service error dialog, and logs the exception.
                        ViewBinding.TodayReservationDescription.setText(Helper.GetLabelFromEnglishText("No data found."));
                        ViewBinding.TodayReservationDescription.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolTodayReservations",
                                "GetMotorPoolTodayReservation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // On failure the progress dialog is hidden, "No data found." and the error
                    // are shown, and the error is logged.
                    LoadingDialog.HideProgress();
                    ViewBinding.TodayReservationDescription.setText(Helper.GetLabelFromEnglishText("No data found."));
                    ViewBinding.TodayReservationDescription.setVisibility(View.VISIBLE);
                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolTodayReservations",
                            "LoadTodayReservations():" + errorMessage);

                }
            };

            todayReservation.List();


        } catch (Exception ex) {
            // This catch covers only building and sending the request; errors inside the callbacks
            // are handled there.
            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolTodayReservations",
                    "LoadTodayReservations():" + ex.getMessage() + ex.getLocalizedMessage() +
                            Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The views under the root are cleared after the superclass call; any exception is
            // logged rather than thrown.
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolTodayReservations",
                    "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() +
                            Arrays.toString(ex.getStackTrace()));

        }
    }


}
