/*
 * Binds a list of motor pool reservations to row views. Each row shows the reservation number,
 * date range, yard, vehicle, status and purpose as label/value pairs on a gray background. Each
 * row also gets two buttons. DETAIL passes the reservation, serialized to JSON, to the
 * ReservationDetailNotes screen. DELETE asks for confirmation, flags the item for deletion and
 * stores it, and its callback object confirms success and returns to MotorPoolList. Any exception
 * while a row is built is logged and replaced by a blank View, so one bad item does not stop the
 * list from rendering.
 */
package com.gc.qtc.data.Adapter.MotorPool;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MyreservationlistListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ReservationAdapter extends ArrayAdapter<MotorPoolReservation> {

    /**
     * Rows are inflated from the application context rather than an activity context; the list is
     * handed to ArrayAdapter, from which getItem reads each reservation by position.
     */
    public ReservationAdapter(List<MotorPoolReservation> lst) {
        super(App.GetAppContext(), R.layout.myreservationlist_list_item, lst);
    }

    @SuppressLint({"SetTextI18n", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final MotorPoolReservation item = getItem(position);
            // convertView is never reused: every call inflates a fresh binding with no parent, so
            // each scroll into view builds a new row.
            MyreservationlistListItemBinding poolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.myreservationlist_list_item, null, false);
            // Reservation number is shown left-padded with zeros to eight characters
            poolBinding.PoolReservationID.Create("Reservation ID", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    StringPadder.pad("0", 8 - item.ReservationNumber.length()) + item.ReservationNumber,
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorBackgroundGray", false,
                    null, null);
            // The dates are joined with plain string concatenation, so a null formatted date
            // appears as the text "null" rather than throwing.
            poolBinding.PoolReservationDate.Create("Date", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    item.StartDateFormatted + " - " + item.EndDateFormatted,
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorBackgroundGray", false,
                    null, null);
            poolBinding.PoolReservationYard.Create("Yard", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.MotorPoolYardsName, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorBackgroundGray", false,
                    null, null);
            poolBinding.PoolReservationVehicle.Create("Vehicle", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.EquipmentCustomerEquipmentID, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorBackgroundGray", false,
                    null, null);
            poolBinding.PoolReservationStatus.Create("Status", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.StatusDescription, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorBackgroundGray", false,
                    null, null);
            poolBinding.PoolReservationPurpose.Create("Purpose", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.Purpose, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorBackgroundGray", false,
                    null, null);

            // The button control gets this Handler, and its callback packs the whole reservation
            // as JSON under the key MotorPoolReservation before navigating to
            // ReservationDetailNotes.
            poolBinding.PoolReservationDetailBtn.Create("DETAIL", "", "", 200f, 0, null, 0, null, false, new Handler(message -> {
                Bundle pBundle = new Bundle();
                pBundle.putString("MotorPoolReservation", new Gson().toJson(item));
                SubMenuAdapter.NavigateToSubMenu("ReservationDetailNotes", pBundle);
                // Returning false tells the Handler the message was not fully handled, so the
                // Handler's own handleMessage also runs.
                return false;
            }));

            poolBinding.PoolReservationDeleteBtn.Create("DELETE", "", "", 200f, 0, null, 0, null, false, new Handler(msg -> {
                try {
                    // Nothing is changed when the dialog opens; the reservation is touched only
                    // inside the click listener passed to it.
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Motor Pool"),
                        Helper.GetLabelFromEnglishText("Are you sure you wish to delete this reservation?"),
                        Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"),
                        1,
                        (DialogInterface.OnClickListener) (dialog, which) -> {
                            // Flags this row's reservation and persists it through Store(). The
                            // callback object assigned next logs failures, and on success shows a
                            // confirmation and opens MotorPoolList.
                            item.IsToBeDeleted = true;
                            item.Store();
                            item.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String msg) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ReservationAdapter", "getView()OnFailure:" + msg);
                                }
                                @Override
                                public void OnSuccess(JSONObject res) {
                                    try {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info,
                                            Helper.GetLabelFromEnglishText("Motor pool reservation deleted successfully."));
                                        SubMenuAdapter.NavigateToSubMenu("MotorPoolList", null);
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "ReservationAdapter", "getView(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                }
                            };
                            // Closes the confirmation dialog once the delete flag has been stored
                            // and the callback set.
                            dialog.dismiss();
                        });
                } catch (Exception e) {
                    // Errors raised while opening the dialog are only logged; the row and its item
                    // stay unchanged.
                    Helper.WriteToLog(Constants.AlertType.Error, "ReservationAdapter", "getView().Delete Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                        return false;
            }));
            return poolBinding.getRoot();
        } catch (Exception ex) {
            // A null ReservationNumber, for example, throws on length() and lands here, so that
            // row shows as an empty View.
            Helper.WriteToLog(Constants.AlertType.Error, "ReservationAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return new View(getContext());
        }
    }
}
