/*
 * Shows the details of one motor pool reservation. Create inflates the layout, sets a page header
 * with a back arrow, and fills one labeled row for each reservation field. An expandable section
 * header shows or hides the block of rows, the phone row can place a call, and the edit button
 * opens the "ManageReservation" sub menu. Create must run before the control shows anything,
 * because the binding is only assigned there.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ReservationdetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ReservationDetailHeader extends LinearLayout {

    /**
     * Stays null until Create runs; the click listeners set up in Create read it later.
     */
    private ReservationdetailBinding ViewBinding;

    public ReservationDetailHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /*
        Name: Create
        Description: Call this to initialize header control with parameters for display on screen
    */
    public void Create(MotorPoolReservation motorPoolReservationObject) {
        try {
            // Passing this with attach set to true makes the inflated layout a child of this
            // control.
            ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.reservationdetail, this, true);
            Helper.SetPageHeader(ViewBinding.getRoot(), "Reservation Detail", "Reservation Detail",
                    true, Constants.NavigationIconType.BackArrow.name(), "MotorPoolReservations",
                    null, null, true, false, null, "", null, null);

            // The section starts in the "collapse" state, which is the same string the icon
            // listener below tests for.
            ViewBinding.ReservationDetailsExpandableControl.Create("Reservation Detail","ExpandableControlStyle",
                    "colorHeaderBackgroundGray","collapse", true, false, null, false, null);

            ImageView ExpandableIcon =  ViewBinding.ReservationDetailsExpandableControl.ExpandableControlRightSideIcon;
            ExpandableIcon.setOnClickListener(view -> {
                try {
                    // The state is read back from the icon's content description rather than kept
                    // in a field. On "collapse" the rows are hidden and the icon is set to
                    // "expand"; any other value shows the rows and sets the icon back to
                    // "collapse".
                    if ((ExpandableIcon.getContentDescription().toString()).equalsIgnoreCase("collapse")){
                        ViewBinding.ReservationDetailsExpandableControl.SetIcon("expand");
                        ViewBinding.ReservationDetailsMainLayout.setVisibility(GONE);
                    }
                    else {
                        ViewBinding.ReservationDetailsExpandableControl.SetIcon("collapse");
                        ViewBinding.ReservationDetailsMainLayout.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ReservationDetailHeader",
                            "Create(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // The 0.3f and 0.7f weights split each row between label and value, roughly three
            // parts to seven.
            ViewBinding.ReservationDetailsYard.Create("Yard", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(motorPoolReservationObject.MotorPoolYardsName,"-"), R.style.ListItemValueTextStyle,
                    0.7f, "left", "colorBackgroundGray", true, null, null);

            ViewBinding.ReservationDetailStartDate.Create("Start Date", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(motorPoolReservationObject.StartDateFormatted,"-"), R.style.ListItemValueTextStyle,
                    0.7f, "left", "colorBackgroundGray", true, null, null);

            ViewBinding.ReservationDetailEndDate.Create("End Date", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(motorPoolReservationObject.EndDateFormatted,"-"), R.style.ListItemValueTextStyle,
                    0.7f, "left", "colorBackgroundGray", true, null, null);

            ViewBinding.ReservationDetailVehicleType.Create("Vehicle Type", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(motorPoolReservationObject.VehicleType, "-"), R.style.ListItemValueTextStyle,
                    0.7f, "left", "colorBackgroundGray", true, null, null);

            ViewBinding.ReservationDetailVehicle.Create("Vehicle", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(motorPoolReservationObject.EquipmentCustomerEquipmentID,"-"),
                    R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true, null, null);

            // A Handler built without a Looper binds to the calling thread's Looper, so Create
            // must run on a thread that has one. The callback returns false, so the Handler still
            // goes on to its own handleMessage.
            ViewBinding.ReservationDetailPhone.Create("Phone", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(motorPoolReservationObject.Phone,"-"), R.style.ListItemValueTextStyle,
                    0.7f, "left", "colorBackgroundGray", true, null, new Handler(msg ->
            {
                // No call is made when the phone value is null or empty, even though the row then
                // shows "-".
                if (Helper.IsNotNullOrEmpty(motorPoolReservationObject.Phone)){
                    Helper.MakeCall(motorPoolReservationObject.Phone);
                }
                return false;
            }));

            // Unlike the rows above, email and purpose fall back to "-" only on null, so an empty
            // string shows as a blank value.
            ViewBinding.ReservationDetailEmail.Create("E-mail", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    motorPoolReservationObject.EmailAddress != null ? motorPoolReservationObject.EmailAddress : "-", R.style.ListItemValueTextStyle,
                    0.7f, "left", "colorBackgroundGray", true, null, null);

            ViewBinding.ReservationDetailPurpose.Create("Purpose", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    motorPoolReservationObject.Purpose != null ? motorPoolReservationObject.Purpose : "-", R.style.ListItemValueTextStyle,
                    0.7f, "left", "colorBackgroundGray", true, null, null);

            Handler EditMotorPoolReservationHandler = new Handler(msg -> {
                // The fragment arguments are read when the button fires, not when Create runs, so
                // they come from whichever fragment is current at that moment.
                SubMenuAdapter.NavigateToSubMenu("ManageReservation", Global.CurrentFragment.getArguments());
                return false;
            });

            ViewBinding.ReservationEditButton.Create("EDIT", "" , "" , 200f, 0, null, 0, null, false, EditMotorPoolReservationHandler);
        } catch (Exception e) {
            // Errors are logged with their message and stack trace and then swallowed, which can
            // leave the header partly built.
            Helper.WriteToLog(Constants.AlertType.Error, "ReservationDetailHeader",
                    "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
