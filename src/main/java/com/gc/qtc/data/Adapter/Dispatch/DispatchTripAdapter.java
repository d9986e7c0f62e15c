/*
 * Shows dispatch trips as cards in a RecyclerView and lets the driver act on each one.
 * onBindViewHolder fills a card from its DispatchTrip and colours a row of status buttons by the
 * trip's progress. It also offers a quantity and notes form for trips that are neither completed
 * nor cancelled, and wires a detail button that navigates with the trip id, queue ids and list
 * date. A status tap goes to ChangeTripStatus, which fills the shared DispatchStatusList, refuses
 * backward moves and asks for confirmation. ChangeStatusCall then reads that list and stores the
 * trip once per status step, starting each step from the previous step's success callback.
 */
package com.gc.qtc.data.Adapter.Dispatch;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DispatchTrip;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.DispatchtripsListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Constants.DateFormats;
import com.gc.qtc.framework.Constants.DispatchTripLocationType;
import com.gc.qtc.framework.Constants.DispatchTripStatus;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONObject;

import static com.gc.qtc.common.Helper.ConvertDateFormat;
import static com.gc.qtc.common.Helper.EqualsIgnoreCase;
import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.IsNullOrEmptyString;
import static com.gc.qtc.common.Helper.IsTabletDevice;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.core.App.GetAppContext;
import static com.gc.qtc.framework.Constants.ErrorMessages.OfflineError;
import static com.gc.qtc.framework.Global.NetWorkStatus;

/**
 * Requires API level 24 (N) or later, which the Iterable.forEach call on the enum set in
 * ChangeTripStatus needs.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchTripAdapter extends RecyclerView.Adapter<DispatchTripAdapter.DispatchTripHolder>
{
    /**
     * Raw list of trips; each element is cast to DispatchTrip when bound, and the update form,
     * status changes and detail handler all modify those elements in place.
     */
    final List trips;
    /**
     * Rebuilt from DispatchTripStatus on every ChangeTripStatus call, in the enum's declaration
     * order, so a list index equals the constant's ordinal; ChangeStatusCall indexes into it and
     * relies on that fill having run first.
     */
    private final List<DispatchStatus> DispatchStatusList = new ArrayList<>();
    /**
     * Passed unchanged into the detail screen's bundle as "DispatchQueueID".
     */
    private String DispatchQueueIds;
    /**
     * Date the list belongs to; formatted with the SqlDate format into the detail bundle.
     */
    private final Date DispatchTripDate;

    /**
     * Keeps references to the given list and values; the list is not copied, so changes the caller
     * makes to it show here once the adapter is notified.
     */
    public DispatchTripAdapter(List<DispatchTrip> TripList, String inDispatchQueueIds, Date inDispatchTripDate) {
        this.trips = TripList;
        this.DispatchQueueIds = inDispatchQueueIds;
        this.DispatchTripDate = inDispatchTripDate;
    }

    /**
     * Inflates one card layout through data binding, with no parent and without attaching, and
     * wraps the binding in a holder; any exception is logged and null is returned.
     */
    @NonNull
    @Override
    public DispatchTripHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        try
        {
            DispatchtripsListItemBinding binding;
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.dispatchtrips_list_item, null, false);
            return new DispatchTripHolder(binding);
        }
        catch (Exception ex)
        {
            WriteToLog(AlertType.Error, "DispatchTripAdapter", "DispatchTripHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Fills one card in this order: update form, status button captions and listeners for the
     * device type, button container visibility, labelled fields, default and then progress colours
     * for the buttons, and the detail button. Everything runs inside one try, so an exception part
     * way leaves the rest of this card unset and is only logged.
     */
    @Override
    public void onBindViewHolder(@NonNull DispatchTripHolder holder, final int position)
    {
        try
        {
            final DispatchTrip dispatchTrip = (DispatchTrip) trips.get(position);
            // The quantity and notes form and its update button are shown only when Status is
            // non-empty and is neither Completed nor Cancelled; a null or empty status hides them.
            if (IsNotNullOrEmpty(dispatchTrip.Status) && !dispatchTrip.Status.equalsIgnoreCase(DispatchTripStatus.Completed.GetValue()) && !dispatchTrip.Status.equalsIgnoreCase(DispatchTripStatus.Cancelled.GetValue())) {

                holder.binding.dispatchTripQuantityControl.setVisibility(View.VISIBLE);
                holder.binding.dispatchTripDeliveryNotesControl.setVisibility(View.VISIBLE);
                holder.binding.dispatchTripUpdateButton.setVisibility(View.VISIBLE);
                holder.binding.dispatchTripQuantityControl.Create("Actual Quantity", R.style.TextMediumNormalBase, CaptionPosition.Left.name(), 0.30f, 0.70f, IsNullOrEmptyString(String.valueOf(dispatchTrip.QuantityLoaded)),false,true, 10, true, null);
                // Notes caption sits top-left on phones and to the left of the field on tablets.
                String strPosition = CaptionPosition.TopLeft.name();
                if (IsTabletDevice())
                {
                    strPosition = CaptionPosition.Left.name();
                }
                holder.binding.dispatchTripDeliveryNotesControl.Create("Delivery Notes", R.style.TextMediumNormalBase, strPosition, 0.30f, 0.70f, 300, "", dispatchTrip.ReceivingNotes, true, false, false, 2000, null);


                // Runs when the update button's control delivers a message to it. A quantity of
                // zero or less stops here with an error dialog and nothing is saved; otherwise the
                // form values are copied onto the trip and the driver update is saved. Returning
                // false lets the message go on to the handler's own handleMessage, as the
                // Handler.Callback contract defines.
                final Handler handler = new Handler(c -> {
                    if (holder.binding.dispatchTripQuantityControl.GetDoubleValue() <= 0)
                    {
                        MessageBox.ShowCustomDialog(AlertType.Error,"Please enter actual Quantity");
                        return false;
                    }

                    // The progress dialog stays open until one of the callbacks below hides it.
                    LoadingDialog.ShowProgress("");
                    dispatchTrip.QuantityLoaded = holder.binding.dispatchTripQuantityControl.GetDoubleValue();
                    dispatchTrip.ReceivingNotes = holder.binding.dispatchTripDeliveryNotesControl.GetValue();
                    dispatchTrip.SaveDispatchTripDriverUpdate();
                    // On success the user is told and sent back to the Dispatch menu; on failure
                    // only the progress dialog is closed, with no message.
                    dispatchTrip.CallBack = new CustomCallBack()
                    {
                        @Override
                        public void OnFailure(String errorMessage)
                        {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(JSONObject jsonObject)
                        {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(AlertType.Info,"Trip updated successfully.");
                            MenuAdapter.NavigateToMenu("Dispatch");
                        }
                    };
                    return false;
                });
                holder.binding.dispatchTripUpdateButton.Create("UPDATE", "", "",250.0f, 0, null, 0, null, false, handler);
            }
            else
            {
                // Completed or cancelled trips, or trips with no status, get no update form.
                holder.binding.dispatchTripQuantityControl.setVisibility(View.GONE);
                holder.binding.dispatchTripDeliveryNotesControl.setVisibility(View.GONE);
                holder.binding.dispatchTripUpdateButton.setVisibility(View.GONE);
            }

            // Tablets and phones use two separate sets of six buttons; only the set matching the
            // device gets captions and listeners here, and the container logic below shows only
            // that set. Each button asks to move the trip to its own status.
            if (IsTabletDevice())
            {
                holder.binding.dispatchAcceptedButton.setText(GetLabelFromEnglishText(DispatchTripStatus.Accepted.GetValue()));
                holder.binding.dispatchAtPickUpLocationButton.setText(GetLabelFromEnglishText(DispatchTripStatus.AtPickupLocation.GetValue()));
                holder.binding.dispatchOnWayToDeliveryButton.setText(GetLabelFromEnglishText(DispatchTripStatus.OnWayToDelivery.GetValue()));
                holder.binding.dispatchAtDropOffLocationButton.setText(GetLabelFromEnglishText(DispatchTripStatus.AtDropOffLocation.GetValue()));
                holder.binding.dispatchOnWayBackButton.setText(GetLabelFromEnglishText(DispatchTripStatus.OnWayBack.GetValue()));
                holder.binding.dispatchCompletedButton.setText(GetLabelFromEnglishText(DispatchTripStatus.Completed.GetValue()));

                holder.binding.dispatchAcceptedButton.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.Accepted.GetValue()));
                holder.binding.dispatchAtPickUpLocationButton.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.AtPickupLocation.GetValue()));
                holder.binding.dispatchOnWayToDeliveryButton.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.OnWayToDelivery.GetValue()));
                holder.binding.dispatchAtDropOffLocationButton.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.AtDropOffLocation.GetValue()));
                holder.binding.dispatchOnWayBackButton.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.OnWayBack.GetValue()));
                holder.binding.dispatchCompletedButton.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.Completed.GetValue()));
            }
            else
            {
                holder.binding.dispatchAcceptedBtn1.setText(GetLabelFromEnglishText(DispatchTripStatus.Accepted.GetValue()));
                holder.binding.dispatchAtPickUpBtn1.setText(GetLabelFromEnglishText(DispatchTripStatus.AtPickupLocation.GetValue()));
                holder.binding.dispatchWayToDeliveryBtn1.setText(GetLabelFromEnglishText(DispatchTripStatus.OnWayToDelivery.GetValue()));
                holder.binding.dispatchAtDropOffBtn1.setText(GetLabelFromEnglishText(DispatchTripStatus.AtDropOffLocation.GetValue()));
                holder.binding.dispatchOnWayBackBtn1.setText(GetLabelFromEnglishText(DispatchTripStatus.OnWayBack.GetValue()));
                holder.binding.dispatchCompletedBtn1.setText(GetLabelFromEnglishText(DispatchTripStatus.Completed.GetValue()));

                holder.binding.dispatchAcceptedBtn1.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.Accepted.GetValue()));
                holder.binding.dispatchAtPickUpBtn1.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.AtPickupLocation.GetValue()));
                holder.binding.dispatchWayToDeliveryBtn1.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.OnWayToDelivery.GetValue()));
                holder.binding.dispatchAtDropOffBtn1.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.AtDropOffLocation.GetValue()));
                holder.binding.dispatchOnWayBackBtn1.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.OnWayBack.GetValue()));
                holder.binding.dispatchCompletedBtn1.setOnClickListener(v -> ChangeTripStatus(dispatchTrip, DispatchTripStatus.Completed.GetValue()));
            }
            // Trimmed status used from here on for container visibility and colouring; the form
            // check above uses the raw Status.
            final String currentStatus = IsNullOrEmptyString(dispatchTrip.Status).trim();
            // A completed trip hides both button sets, so no further status change can be started
            // from its card.
            if (currentStatus.equalsIgnoreCase(DispatchTripStatus.Completed.GetValue()))
            {
                holder.binding.dispatchTripsMobileButtonsContainer.setVisibility(View.GONE);
                holder.binding.dispatchTripsTabletButtonsContainer.setVisibility(View.GONE);
            }
            else
            {
                if (IsTabletDevice())
                {
                    holder.binding.dispatchTripsMobileButtonsContainer.setVisibility(View.GONE);
                    holder.binding.dispatchTripsTabletButtonsContainer.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.binding.dispatchTripsMobileButtonsContainer.setVisibility(View.VISIBLE);
                    holder.binding.dispatchTripsTabletButtonsContainer.setVisibility(View.GONE);
                }
            }

                holder.binding.dispatchtripDate.setText(dispatchTrip.TripDateF);
                // Ticket number, or "-" when it is null.
                holder.binding.dispatchTripListTicketNumberLabelTextValue.Create("Ticket Number", R.style.TextMediumNormalBase, CaptionPosition.Left.name(), 0.30f, CaptionPosition.Left.name(), dispatchTrip.TicketNumber != null ? dispatchTrip.TicketNumber : "-", R.style.ListItemValueTextStyle, 0.70f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

                // Pick-up and drop-off text are built the same way. The stored value is split on
                // "-", and the trimmed first part is compared with each location type key. On a
                // match it is replaced by that type's display value, which is also written to the
                // trip's location type field; an unmatched key leaves the type empty. With more
                // than one part, the text after the first four characters is appended, so "X -
                // Main Yard" gives "Main Yard" after the type. A value with no "-" shows only the
                // type.
                String locationValue = "";
                if (IsNotNullOrEmpty(dispatchTrip.PickupLocation))
                {
                    String PickupLC = "";
                    String[] arrPickUp = dispatchTrip.PickupLocation.split("-");

                    if (IsNotNullOrEmpty(arrPickUp[0]))
                    {
                        if (EqualsIgnoreCase(arrPickUp[0].trim(), DispatchTripLocationType.Equipment.GetKey())) {
                            PickupLC = DispatchTripLocationType.Equipment.GetValue();
                        } else if (EqualsIgnoreCase(arrPickUp[0].trim(), DispatchTripLocationType.Customer.GetKey())) {
                            PickupLC = DispatchTripLocationType.Customer.GetValue();
                        } else if (EqualsIgnoreCase(arrPickUp[0].trim(), DispatchTripLocationType.Jobsite.GetKey())) {
                            PickupLC = DispatchTripLocationType.Jobsite.GetValue();
                        } else if (EqualsIgnoreCase(arrPickUp[0].trim(), DispatchTripLocationType.Vendor.GetKey())) {
                            PickupLC = DispatchTripLocationType.Vendor.GetValue();
                        }
                    }
                    // Sets the type to its display value; ChangeTripStatus later replaces it with
                    // the raw key part before saving.
                    dispatchTrip.PickupLocationType = PickupLC;
                    // substring(4) is used rather than arrPickUp[1], so a name that itself
                    // contains "-" is kept whole: "X - North-East" shows the type, " - " and
                    // "North-East".
                    if (arrPickUp.length > 1) {
                        locationValue = PickupLC + " - " + dispatchTrip.PickupLocation.substring(4);
                    } else {
                        locationValue = PickupLC;
                    }
                }

                holder.binding.dispatchTripListPickupLabelTextValue.Create("Pick up", R.style.TextMediumNormalBase, CaptionPosition.Left.name(), 0.30f, CaptionPosition.Left.name(), locationValue, R.style.ListItemValueTextStyle, 0.70f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

                // Reset so a trip with no drop-off shows an empty value rather than the pick-up
                // text.
                locationValue = "";
                if (IsNotNullOrEmpty(dispatchTrip.DropOffLocation))
                {
                    String PickupLC = "";
                    // Same parsing as pick-up, but without the empty check on the first part.
                    String[] arrPickUp = dispatchTrip.DropOffLocation.split("-");

                    if (EqualsIgnoreCase(arrPickUp[0].trim(), DispatchTripLocationType.Equipment.GetKey())) {
                        PickupLC = DispatchTripLocationType.Equipment.GetValue();
                    } else if (EqualsIgnoreCase (arrPickUp[0].trim(), DispatchTripLocationType.Customer.GetKey())) {
                        PickupLC = DispatchTripLocationType.Customer.GetValue();
                    } else if (EqualsIgnoreCase (arrPickUp[0].trim(), DispatchTripLocationType.Jobsite.GetKey())) {
                        PickupLC = DispatchTripLocationType.Jobsite.GetValue();
                    } else if (EqualsIgnoreCase(arrPickUp[0].trim(), DispatchTripLocationType.Vendor.GetKey())) {
                        PickupLC = DispatchTripLocationType.Vendor.GetValue();
                    }

                    dispatchTrip.DropOffLocationType = PickupLC;
                    if (arrPickUp.length > 1) {
                        locationValue = PickupLC + " - " + dispatchTrip.DropOffLocation.substring(4);
                    } else {
                        locationValue = PickupLC;
                    }
                }

                holder.binding.dispatchTripListDropoffLabelTextValue.Create("Drop off", R.style.TextMediumNormalBase, CaptionPosition.Left.name(), 0.30f, CaptionPosition.Left.name(), locationValue, R.style.ListItemValueTextStyle, 0.70f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                holder.binding.dispatchTripListProductLabelTextValue.Create("Product", R.style.TextMediumNormalBase, CaptionPosition.Left.name(), 0.30f, CaptionPosition.Left.name(), IsNullOrEmptyString(dispatchTrip.ProductName, "-"), R.style.ListItemValueTextStyle, 0.70f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                // Null quantity shows "-"; otherwise its String.valueOf text is shown.
                holder.binding.dispatchTripListQuantityLabelTextValue.Create("Quantity", R.style.TextMediumNormalBase, CaptionPosition.Left.name(), 0.30f, CaptionPosition.Left.name(), dispatchTrip.Quantity == null ? "-" : String.valueOf(dispatchTrip.Quantity), R.style.ListItemValueTextStyle, 0.70f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                holder.binding.dispatchTripListStatusLabelTextValue.Create("Status", R.style.TextMediumNormalBase, CaptionPosition.Left.name(), 0.30f, CaptionPosition.Left.name(), dispatchTrip.Status != null ? dispatchTrip.Status : "-", R.style.ListItemValueTextStyle, 0.70f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

                // Every status button first gets the neutral yellow look with black text, and the
                // block below then recolours finished steps and the next one. Resetting first
                // makes the colours depend only on the current status, even when a view is bound
                // again.
                if (IsTabletDevice()) {
                    holder.binding.dispatchAcceptedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleBlack);
                    holder.binding.dispatchAcceptedButton.setBackground(ContextCompat.getDrawable(GetAppContext(), R.drawable.button_arrow_yellow));
                    holder.binding.dispatchAtPickUpLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleBlack);
                    holder.binding.dispatchAtPickUpLocationButton.setBackground(ContextCompat.getDrawable(GetAppContext(), R.drawable.button_arrow_yellow));
                    holder.binding.dispatchOnWayToDeliveryButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleBlack);
                    holder.binding.dispatchOnWayToDeliveryButton.setBackground(ContextCompat.getDrawable(GetAppContext(), R.drawable.button_arrow_yellow));
                    holder.binding.dispatchAtDropOffLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleBlack);
                    holder.binding.dispatchAtDropOffLocationButton.setBackground(ContextCompat.getDrawable(GetAppContext(), R.drawable.button_arrow_yellow));
                    holder.binding.dispatchOnWayBackButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleBlack);
                    holder.binding.dispatchOnWayBackButton.setBackground(ContextCompat.getDrawable(GetAppContext(), R.drawable.button_arrow_yellow));
                    holder.binding.dispatchCompletedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleBlack);
                    holder.binding.dispatchCompletedButton.setBackground(ContextCompat.getDrawable(GetAppContext(), R.drawable.button_arrow_yellow));
                } else {
                    holder.binding.dispatchAcceptedBtn1.setTextAppearance(GetAppContext(), R.style.FormButtonControlStyleBlack);
                    holder.binding.dispatchAcceptedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorYellow));
                    holder.binding.dispatchAtPickUpBtn1.setTextAppearance(GetAppContext(), R.style.FormButtonControlStyleBlack);
                    holder.binding.dispatchAtPickUpBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorYellow));
                    holder.binding.dispatchWayToDeliveryBtn1.setTextAppearance(GetAppContext(), R.style.FormButtonControlStyleBlack);
                    holder.binding.dispatchWayToDeliveryBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorYellow));
                    holder.binding.dispatchAtDropOffBtn1.setTextAppearance(GetAppContext(), R.style.FormButtonControlStyleBlack);
                    holder.binding.dispatchAtDropOffBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorYellow));
                    holder.binding.dispatchOnWayBackBtn1.setTextAppearance(GetAppContext(), R.style.FormButtonControlStyleBlack);
                    holder.binding.dispatchOnWayBackBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorYellow));
                    holder.binding.dispatchCompletedBtn1.setTextAppearance(GetAppContext(), R.style.FormButtonControlStyleBlack);
                    holder.binding.dispatchCompletedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorYellow));
                }

                // Progress colouring: every status up to and including the current one turns
                // green, and the one after it turns orange as the next step. For AtPickupLocation,
                // Accepted and At Pick Up are green, On Way To Delivery is orange and the rest
                // stay yellow. A Scheduled trip only gets an orange Accepted. A status matching
                // none of the branches, such as Cancelled, leaves all buttons yellow.
                if (IsNotNullOrEmpty(currentStatus) && !currentStatus.equalsIgnoreCase(DispatchTripStatus.Completed.GetValue())) {

                    // On tablets the green buttons switch to white text, as does the orange
                    // Accepted for Scheduled; other orange buttons keep the black text set above.
                    if (IsTabletDevice())
                    {
                        if (currentStatus.equalsIgnoreCase(DispatchTripStatus.Scheduled.GetValue()))
                        {
                            holder.binding.dispatchAcceptedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAcceptedButton.setBackground(ContextCompat.getDrawable(GetAppContext(), R.drawable.button_arrow_orange));
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.Accepted.GetValue()))
                        {
                            holder.binding.dispatchAcceptedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAcceptedButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtPickUpLocationButton.setBackgroundResource(R.drawable.button_arrow_orange);
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.AtPickupLocation.GetValue()))
                        {
                            holder.binding.dispatchAcceptedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAcceptedButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtPickUpLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAtPickUpLocationButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchOnWayToDeliveryButton.setBackgroundResource(R.drawable.button_arrow_orange);
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.OnWayToDelivery.GetValue()))
                        {
                            holder.binding.dispatchAcceptedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAcceptedButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtPickUpLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAtPickUpLocationButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchOnWayToDeliveryButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchOnWayToDeliveryButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtDropOffLocationButton.setBackgroundResource(R.drawable.button_arrow_orange);
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.AtDropOffLocation.GetValue()))
                        {
                            holder.binding.dispatchAcceptedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAcceptedButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtPickUpLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAtPickUpLocationButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchOnWayToDeliveryButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchOnWayToDeliveryButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtDropOffLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAtDropOffLocationButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchOnWayBackButton.setBackgroundResource(R.drawable.button_arrow_orange);
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.OnWayBack.GetValue()))
                        {
                            holder.binding.dispatchAcceptedButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAcceptedButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtPickUpLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAtPickUpLocationButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchOnWayToDeliveryButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchOnWayToDeliveryButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchAtDropOffLocationButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchAtDropOffLocationButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchOnWayBackButton.setTextAppearance(GetAppContext(), R.style.FormButtonArrowStyleWhite);
                            holder.binding.dispatchOnWayBackButton.setBackgroundResource(R.drawable.button_arrow_green);
                            holder.binding.dispatchCompletedButton.setBackgroundResource(R.drawable.button_arrow_orange);
                        }
                    }
                    else
                    {
                        // On phones only background colours change; text appearance stays as set
                        // above.
                        if (currentStatus.equalsIgnoreCase(DispatchTripStatus.Scheduled.GetValue()))
                        {
                            holder.binding.dispatchAcceptedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorOrange));
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.Accepted.GetValue()))
                        {
                            holder.binding.dispatchAcceptedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtPickUpBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorOrange));
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.AtPickupLocation.GetValue()))
                        {
                            holder.binding.dispatchAcceptedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtPickUpBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchWayToDeliveryBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorOrange));
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.OnWayToDelivery.GetValue()))
                        {
                            holder.binding.dispatchAcceptedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtPickUpBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchWayToDeliveryBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtDropOffBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorOrange));
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.AtDropOffLocation.GetValue()))
                        {
                            holder.binding.dispatchAcceptedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtPickUpBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchWayToDeliveryBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtDropOffBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchOnWayBackBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorOrange));
                        }
                        else if (currentStatus.equalsIgnoreCase(DispatchTripStatus.OnWayBack.GetValue()))
                        {
                            holder.binding.dispatchAcceptedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtPickUpBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchWayToDeliveryBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchAtDropOffBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchOnWayBackBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorDarkGreen));
                            holder.binding.dispatchCompletedBtn1.setBackgroundColor(GetAppContext().getColor(R.color.colorOrange));
                        }
                    }
                }

                // Detail button handler. It strips the first four characters from the stored
                // pick-up and drop-off text, changing the trip object itself. It then navigates to
                // the detail screen with the trip id, queue ids and the list date formatted as a
                // SQL date. A stripping failure, such as text shorter than four characters, is
                // logged and navigation still goes ahead.
                final Handler h = new Handler(msg -> {
                    try
                    {
                        if (IsNotNullOrEmpty(dispatchTrip.PickupLocation)) {
                            dispatchTrip.PickupLocation = dispatchTrip.PickupLocation.substring(4);
                        }
                        if (IsNotNullOrEmpty(dispatchTrip.DropOffLocation)) {
                            dispatchTrip.DropOffLocation = dispatchTrip.DropOffLocation.substring(4);
                        }
                    }
                    catch (Exception ex)
                    {
                        WriteToLog(AlertType.Error, "DispatchTripAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putLong("DispatchTripID", dispatchTrip.DispatchTripID);
                    bundle.putString("DispatchQueueID", DispatchQueueIds);
                    bundle.putString("DispatchTripDate",  ConvertDateFormat(DispatchTripDate, DateFormats.SqlDate.GetDateFormat()));

                    SubMenuAdapter.NavigateToSubMenu("DispatchDetail", bundle);
                    return false;
                });
                holder.binding.dispatchTripViewDetailsBtn.Create("VIEW DETAIL", "", "",250.0f, 0, null, 0, null, false, h);
                // Stops RecyclerView from reusing this holder for another position, so each card
                // keeps the listeners and handlers bound for its own trip.
                holder.setIsRecyclable(false);
        }
        catch (Exception ex)
        {
            WriteToLog(AlertType.Error, "DispatchTripAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Handles a status button tap; the parameter named currentStatus holds the tapped status,
     * which is the target. Positions in DispatchStatusList are compared: the trip's current
     * position plus one becomes the first step, and the tapped position becomes the last. A tapped
     * status before that first step, including the current status itself, is refused with a
     * message. Otherwise a confirmation dialog is shown, and on YES the location types are reset
     * to their raw key parts and the stepwise update starts.
     */
    private void ChangeTripStatus(DispatchTrip dispatchTrip, String currentStatus) //targetStatus
    {
        try
        {
            int currentStatusShortened = 0;
            int targetStatusShortened = 0;

            // Cleared before refilling so repeated taps do not append a second copy of the
            // statuses.
            DispatchStatusList.clear();

            EnumSet.allOf(Constants.DispatchTripStatus.class).forEach((status) -> DispatchStatusList.add(new DispatchStatus(status.GetValue(), status.GetKey())));

            // Scans the first seven entries; with fewer than seven statuses get(i) throws and the
            // exception is only logged. If the trip is at index 1 and index 3 is tapped, start is
            // 2 and end is 3. If no entry matches the trip's status, start stays 0; if none
            // matches the tapped status, end stays 0.
            for (int i = 0; i <= 6; i++ )
            {
                if (EqualsIgnoreCase (dispatchTrip.Status, DispatchStatusList.get(i).StatusName))
                {
                    // One past the matching index: the first status still to be recorded.
                    currentStatusShortened = i + 1;
                }

                if (EqualsIgnoreCase(currentStatus, DispatchStatusList.get(i).StatusName))
                {
                    targetStatusShortened = i;
                }
            }

            // Equal values pass: with the trip at index 1, tapping index 2 gives start 2 and end
            // 2, so one store. Tapping index 1 again gives end 1, which is below start 2, so it is
            // refused.
            if (targetStatusShortened < currentStatusShortened )
            {
                MessageBox.ShowCustomDialog(AlertType.Info, GetLabelFromEnglishText("Sorry, you can't able to update this status."));
                return;
            }

            // Effectively-final copies so the dialog lambda can capture them.
            int finalTargetStatusShortened = targetStatusShortened;
            int finalCurrentStatusShortened = currentStatusShortened;
            MessageBox.ShowAlertDialog(GetLabelFromEnglishText("Dispatch Trip"), GetLabelFromEnglishText("Are you sure want to update the status to ") + currentStatus, GetLabelFromEnglishText("YES"), GetLabelFromEnglishText("No"), 0,
                    (dialog, which) -> {

                        // Each location type becomes the untrimmed text before the first "-",
                        // replacing the display value set during binding; ChangeStatusCall then
                        // keeps its first character, so "X - Main Yard" yields "X " and then "X".
                        String[] arrPickUp;
                        if (IsNotNullOrEmpty(dispatchTrip.PickupLocation)) {
                            arrPickUp = dispatchTrip.PickupLocation.split("-");
                            dispatchTrip.PickupLocationType = arrPickUp[0];
                        }
                        if (IsNotNullOrEmpty(dispatchTrip.DropOffLocation)) {
                            arrPickUp = dispatchTrip.DropOffLocation.split("-");
                            dispatchTrip.DropOffLocationType = arrPickUp[0];
                        }

                        // Progress is shown here; the first success or failure callback in
                        // ChangeStatusCall hides it.
                        LoadingDialog.ShowProgress("");
                        ChangeStatusCall(finalCurrentStatusShortened, finalTargetStatusShortened, dispatchTrip);
                        dialog.dismiss();
                    });
        }
        catch (Exception ex)
        {
            WriteToLog(AlertType.Error, "DispatchTripAdapter", "setNavigation() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Stores the trip once for each status index from start to end inclusive. Each call sets the
     * status code for index start and calls Store. The success callback calls this method again
     * with start + 1 until start reaches end, so the steps go out one after another. For start 2
     * and end 4 the trip is stored three times, with the codes at indices 2, 3 and 4.
     * DispatchStatusList must already be filled by ChangeTripStatus.
     */
    private void ChangeStatusCall(int start, int end, DispatchTrip dispatchTrip)
    {
        try
        {
            // Keeps only the first character of each location type. A null or empty type is left
            // as it is.
            dispatchTrip.PickupLocationType = IsNotNullOrEmpty(dispatchTrip.PickupLocationType) ? dispatchTrip.PickupLocationType.substring(0, 1) : dispatchTrip.PickupLocationType;
            dispatchTrip.DropOffLocationType = IsNotNullOrEmpty(dispatchTrip.DropOffLocationType) ? dispatchTrip.DropOffLocationType.substring(0, 1) : dispatchTrip.DropOffLocationType;
            // Status code for the step being recorded, read from the shared list; an index outside
            // it throws and is only logged.
            dispatchTrip.Status = DispatchStatusList.get(start).StatusCode;

            // When offline, nothing is stored, progress is hidden and the offline error is shown.
            // The check repeats for every step, so losing the network part way stops the chain at
            // the step reached, after earlier steps succeeded.
            if (NetWorkStatus)
            {
                dispatchTrip.CallBack = new CustomCallBack()
                {
                    @Override
                    public void OnFailure(String errorMessage)
                    {
                        // A failure stops the chain at this step, and no message is shown.
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(JSONObject jsonObject)
                    {
                        LoadingDialog.HideProgress();

                        // A null response or reaching end finishes the chain with the success
                        // dialog; only a non-null response with steps left continues.
                        if (jsonObject != null && start < end)
                        {
                            ChangeStatusCall(start + 1, end, dispatchTrip); //Increment start index and call this method again.
                        }
                        else
                        {
                            // On OK the dialog closes and the app returns to the Dispatch menu.
                            String title = "Dispatch Trip";
                            LoadingDialog.HideProgress();
                            MessageBox.ShowAlertDialog(GetLabelFromEnglishText(title), GetLabelFromEnglishText("Dispatch trip status has been updated successfully."), GetLabelFromEnglishText("Ok"),  "", 2,
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        MenuAdapter.NavigateToMenu("Dispatch");
                                    });
                        }
                    }
                };
                dispatchTrip.Store();
            }
            else
            {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(AlertType.Error, OfflineError.GetErrorMessage());
            }

        }
        catch (Exception ex)
        {
            WriteToLog(AlertType.Error, "DispatchTripAdapter", "ChangeStatusCall() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The count comes straight from the list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        return trips.size();
    }

    /**
     * Holds the generated binding for one card so onBindViewHolder can reach its views directly.
     */
    static class DispatchTripHolder extends RecyclerView.ViewHolder
    {
        DispatchtripsListItemBinding binding;

        /**
         * Uses the binding's root view as the item view.
         */
        public DispatchTripHolder(DispatchtripsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
