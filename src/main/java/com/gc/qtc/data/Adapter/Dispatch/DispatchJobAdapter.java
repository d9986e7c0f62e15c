/*
 * Binds a list of dispatch jobs to RecyclerView rows and turns each row's status buttons into
 * status changes. For each job, onBindViewHolder builds one row per pickup location in code, adds
 * a map link only when coordinates exist and maps are not disabled, fills the labelled fields, and
 * creates only the buttons whose Show flag is set. Accept, Completed, Emergency and Temporary Hold
 * call ChangeDispatchJobStatus directly. That method checks the network, shows a loading dialog
 * and stores a DispatchJob carrying just the ID, status and a callback. Delayed and Rejected
 * instead open the note screen, passing the ID and status in a Bundle.
 */
package com.gc.qtc.data.Adapter.Dispatch;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DispatchJob;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.DispatchjobListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Lint requires callers of this adapter to run on API 24 (Android N) or later.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchJobAdapter extends RecyclerView.Adapter<DispatchJobAdapter.ViewHolder>
{
    //VARIABLES:
    List<DispatchJob> jobs;


    //CONSTRUCTOR:
    public DispatchJobAdapter(List<DispatchJob> jobs)
    {
        // The given list is kept by reference, so positions and the item count follow it directly;
        // a null list would make getItemCount throw.
        this.jobs = jobs;
    }


    /**
     * Every viewType gets the same data-bound row layout, inflated with the application context
     * and not attached to the parent.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        DispatchjobListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.dispatchjob_listitem, null, false);
        return new ViewHolder(binding);
    }

    /**
     * Any exception while binding is logged and the row is left as far as it got, so one bad job
     * does not stop the list.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
    {
        try
        {
            // The adapter position indexes straight into jobs, so the list and the adapter must
            // stay in step.
            final DispatchJob job = jobs.get(position);

            //PICKUP LOCATIONS / MAPS
            holder.binding.locationLayout.removeAllViews();
            // The container was cleared just above, so a recycled holder does not keep the
            // previous job's rows; a null PickupLocations leaves it empty.
            if(job.PickupLocations != null)
            {
                for (final DispatchJob.PickupLocation location : job.PickupLocations)
                {
                    // Each location gets its own horizontal row with 10 px margins above and
                    // below, since setMargins takes pixels.
                    LinearLayout locationLayout = new LinearLayout(App.GetAppContext());
                    LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 10, 0, 10);
                    locationLayout.setLayoutParams(params);
                    locationLayout.setOrientation(LinearLayout.HORIZONTAL);

                    locationLayout.setId((int) Math.random());

                    TextView locationText = new TextView(App.GetAppContext());
                    // Width 0 with a weight splits the row by weight. With the icon the weights
                    // are 0.9 and 0.15, so the name gets 0.9/1.05, about 86%; without the icon the
                    // name is the only weighted child and takes the full width.
                    LinearLayout.LayoutParams label_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    label_params.weight = 0.9F;
                    locationText.setLayoutParams(label_params);
                    locationText.setText(location.Name);
                    locationText.setTextAppearance(App.GetAppContext(), R.style.TextMediumBoldBase);
                    locationLayout.addView(locationText);


                    //EXECUTE ONLY IF LATITUDE AND LONGITUDE IS AVAILABLE AND MAPSDISABLED POLICY SET TO NO
                    if(Helper.IsLatLngNotNullOrZero(location.Latitude) && Helper.IsLatLngNotNullOrZero(location.Longitude) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName))
                    {
                        // Reached only when both coordinates pass IsLatLngNotNullOrZero and the
                        // MapsDisabled permission is not allowed; otherwise the name stays plain,
                        // with no icon and no click.
                        locationText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

                        //EXECUTE ONLY IF LATITUDE AND LONGITUDE ARE AVAILABLE AND MAPSDISABLED POLICY SET TO NO
                        ImageView locateImage = new ImageView(App.GetAppContext());
                        LinearLayout.LayoutParams image_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        image_params.weight = 0.15F;
                        locateImage.setLayoutParams(image_params);
                        locateImage.setMaxWidth(15);
                        locateImage.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_locate));
                        locationLayout.addView(locateImage);

                        //ON TOUCH LISTEENER CALLBACKS:

                        //LOCATE IMAGE
                        locateImage.setOnTouchListener((v, event) -> {
                            // The icon touch and the name click both open the map app with the
                            // same location's coordinates.
                            Helper.OpenGoogleApp(location.Latitude, location.Longitude);
                            // Returning false leaves the touch event unconsumed, so normal view
                            // handling still runs.
                            return false;
                        });

                        //LOCATION NAME TEXT
                        locationText.setOnClickListener(v -> Helper.OpenGoogleApp(location.Latitude, location.Longitude));
                    }

                    // The row is added only after its children and listeners are set up.
                    holder.binding.locationLayout.addView(locationLayout);
                }
            }

            // Each field passes "-" as the fallback to IsNullOrEmptyString, so a missing value
            // still shows a placeholder.
            holder.binding.dropOffLocation.Create("Drop-Off Location", R.style.TextSmallNormalBase, "Left", 0.4F, "start", Helper.IsNullOrEmptyString(job.DropoffLocation, "-"), R.style.TextMediumBoldBase, 0.6F, "left", "colorBackgroundGray", Boolean.TRUE, null,null);
            holder.binding.jobEquipment.Create("Equipment", R.style.TextSmallNormalBase, "Left", 0.4F, "start",Helper.IsNullOrEmptyString(job.CustomerEquipmentID, "-"), R.style.TextMediumBoldBase, 0.6F, "left", "colorBackgroundGray", Boolean.TRUE, null,null);
            holder.binding.dispatchJobStatus.Create("Status", R.style.TextSmallNormalBase, "Left", 0.4F, "start", Helper.IsNullOrEmptyString(job.Status, "-"), R.style.TextMediumBoldBase, 0.6F, "left", "colorBackgroundGray", Boolean.TRUE, null,null);
            // Instructions uses the small normal style for its value, unlike the bold style of the
            // other fields, which suits longer text.
            holder.binding.instructions.Create("Instructions", R.style.TextSmallNormalBase, "Left", 0.4F, "start", Helper.IsNullOrEmptyString(job.Instructions, "-"), R.style.TextSmallNormalBase, 0.6F, "left", "colorBackgroundGray", Boolean.TRUE, null,null);
            holder.binding.startTime.Create("Start Time", R.style.TextSmallNormalBase, "Left", 0.4F, "start",Helper.IsNullOrEmptyString(job.StartTimeFormatted, "-"), R.style.TextMediumBoldBase, 0.6F, "left", "colorBackgroundGray", Boolean.TRUE, null,null);
            holder.binding.supervisors.Create("Supervisors", R.style.TextSmallNormalBase, "Left", 0.4F, "start", Helper.IsNullOrEmptyString(job.Supervisors, "-"), R.style.TextMediumBoldBase, 0.6F, "left", "colorBackgroundGray", Boolean.TRUE, null,null);

            // A button is created only when the job's Show flag is true. Its Handler callback
            // holds the tap action, which sends the job's DispatchJobTaskDriverID with the status
            // value the job supplies for that button.
            if(job.ShowAcceptButton)
            {
                holder.binding.jobStatusAcceptedButton.Create(
                        "ACCEPT",
                        "", "", 250.0F, 0, null,
                        0, null, false, new Handler(msg ->
                        {
                            // The status string comes from the job itself, so the codes are set by
                            // the data, not by this adapter.
                            ChangeDispatchJobStatus(job.DispatchJobTaskDriverID, job.AcceptStatus);
                            return  false;
                        })
                );
            }
            if(job.ShowCompletedButton)
            {
                holder.binding.jobStatusCompletedButton.Create(
                        "COMPLETED",
                        "", "", 250.0F, 0, null,
                        0, null, false, new Handler(msg ->
                        {
                            ChangeDispatchJobStatus(job.DispatchJobTaskDriverID, job.CompleteStatus);
                            return  false;
                        })
                );
            }
            // Delayed does not change the status here; it opens the DispatchJobNoteUpdate screen
            // so a note can go with the delayed status.
            if(job.ShowDelayedButton)
            {
                holder.binding.jobStatusDelayedButton.Create(
                        "DELAYED",
                        "", "", 250.0F, 0, null,
                        0, null, false, new Handler(msg ->
                        {
                            Bundle bundle = new Bundle();
                            // String.valueOf on a null Long gives the text "null", so the note
                            // screen receives that text and not an empty value.
                            bundle.putString("DispatchJobTaskDriverID", String.valueOf(job.DispatchJobTaskDriverID));
                            bundle.putString("DispatchJobStatus", job.DelayedStatus);
                            SubMenuAdapter.NavigateToSubMenu("DispatchJobNoteUpdate", bundle);   //DELAYED SCREEN
                            return  false;
                        })
                );
            }
            // Rejected follows the same path as Delayed, with RejectedStatus as the status to
            // apply.
            if(job.ShowRejectedButton)
            {
                holder.binding.jobStatusRejectedButton.Create(
                        "REJECTED",
                        "", "", 250.0F, 0, null,
                        0, null, false, new Handler(msg ->
                        {
                            Bundle bundle = new Bundle();
                            bundle.putString("DispatchJobTaskDriverID", String.valueOf(job.DispatchJobTaskDriverID));
                            bundle.putString("DispatchJobStatus", job.RejectedStatus);
                            SubMenuAdapter.NavigateToSubMenu("DispatchJobNoteUpdate", bundle);  //REJECTED SCREEN
                            return  false;
                        })
                );
            }
            // Emergency and Temporary Hold change the status directly, with no note screen.
            if(job.ShowEmergencyButton)
            {
                holder.binding.jobStatusEmergencyButton.Create(
                        "EMERGENCY",
                        "", "", 250.0F, 0, null,
                        0, null, false, new Handler(msg ->
                        {
                            ChangeDispatchJobStatus(job.DispatchJobTaskDriverID, job.EmergencyStatus);
                            return  false;
                        })
                );
            }
            if(job.ShowTemporaryHoldButton)
            {
                holder.binding.jobStatusTempHoldButton.Create(
                        "TEMPORARY HOLD",
                        "", "", 250.0F, 0, null,
                        0, null, false, new Handler(msg ->
                        {
                            ChangeDispatchJobStatus(job.DispatchJobTaskDriverID, job.TemporaryHoldStatus);
                            return  false;
                        })
                );
            }
        }
        catch (Exception ex) { Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace())); }
    }

    /**
     * The count is read live from the list on each call.
     */
    @Override
    public int getItemCount() { return jobs.size(); }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        DispatchjobListitemBinding binding;

        public ViewHolder(DispatchjobListitemBinding binding)
        {
            // The binding's root view becomes this holder's itemView.
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Sends a status change for one task driver and, on success, reopens the DispatchJobs menu so
     * the list reflects the new state.
     */
    private void ChangeDispatchJobStatus(final Long dispatchJobTaskDriverID, String status)
    {
        // The offline check comes before the progress dialog, so no dialog is shown for a request
        // that is never sent.
        if(!Global.NetWorkStatus)
        {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return;
        }

        // Hidden again in OnSuccess and OnFailure.
        LoadingDialog.ShowProgress("");

        try
        {
            // A fresh DispatchJob carries the request: only DispatchJobTaskDriverID, Status and
            // CallBack are set on it.
            DispatchJob params = new DispatchJob();

            params.DispatchJobTaskDriverID = dispatchJobTaskDriverID;
            params.Status = status;
            params.CallBack = new CustomCallBack()
            {
                @Override
                public void OnSuccess(JSONObject response)
                {
                    try
                    {
                        // The progress dialog is hidden before any message is shown, so the
                        // message is not left behind it.
                        LoadingDialog.HideProgress();

                        // A response without error shows its message as info and navigates to
                        // DispatchJobs, passing false as the second argument.
                        if(Helper.IsResponseHasNoError(response))
                        {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            MenuAdapter.NavigateToMenu("DispatchJobs", false);
                        }
                        else
                        {
                            // An error response is shown, and the user stays on the current
                            // screen.
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                        }
                    }
                    catch (Exception ex)
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobAdapter", "ChangeDispatchJobStatus(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String error)
                {
                    // On failure the dialog is closed, and the error is shown to the user as well
                    // as written to the log.
                    LoadingDialog.HideProgress();

                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobAdapter", "ChangeDispatchJobStatus():" + error);
                }
            };

            // The callback is assigned above, so it is already set when Store is called.
            params.Store();
        }
        catch (Exception ex)
        {
            // Exceptions thrown while building or storing the request are logged only.
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobAdapter", "ChangeDispatchJobStatus():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
