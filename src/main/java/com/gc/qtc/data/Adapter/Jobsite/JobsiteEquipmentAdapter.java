/*
 * Shows jobsite equipment in a RecyclerView, one row per Equipment in the constructor's list.
 * Binding a row loads a photo, using an offline placeholder when Global.NetWorkStatus is false and
 * an asynchronous FileContent request otherwise. It then fills the text fields and requests the
 * equipment's meter list. The meter callback decides which of the hour, odometer and fuel rows to
 * show, storing the decision in three adapter-level flags that every bind resets first. The
 * details button writes EquipmentID into the current fragment's arguments and opens the equipment
 * detail screen.
 */
package com.gc.qtc.data.Adapter.Jobsite;

import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsiteequipmentslistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteEquipmentAdapter extends RecyclerView.Adapter<JobsiteEquipmentAdapter.JobsiteEquipmentHolder> {

    /**
     * Raw list from the constructor; elements are cast to Equipment on bind.
     */
    List equipments;
    /**
     * These flags belong to the adapter, not the holder, so they are shared by all rows and are
     * reset on each bind before the meter callback recomputes them.
     */
    private boolean ShowHourMeter = false;
    private boolean ShowOdoMeter = false;
    private boolean ShowFuelMeter = false;

    @NonNull
    @Override
    public JobsiteEquipmentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        JobsiteequipmentslistItemBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobsiteequipmentslist_item, null, false);
        return new JobsiteEquipmentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull JobsiteEquipmentHolder holder, int i) {
        try {

            Equipment equipment = (Equipment) equipments.get(i);

            try{
                // Offline rows get the placeholder image directly, and no request is made.
                if(!Global.NetWorkStatus) {
                    Glide.with(App.GetAppContext()).load(R.drawable.offlineimageunavailable).into(holder.binding.JobsiteEquipmentImage);
                }else {
                    FileContent fileContent = new FileContent();
                    // Photo request keyed by the EquipmentPhotos attachment type and this
                    // EquipmentID.
                    fileContent.EntityType = Constants.AttachmentType.EquipmentPhotos.GetAttachmentType();
                    fileContent.EntityID = equipment.EquipmentID;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            try {
                                // The result's string form is parsed as JSON, and its FileContent
                                // field is decoded from Base64 into image bytes.
                                FileContent fileContent = new Gson().fromJson(result.toString(), FileContent.class);
                                if (fileContent != null && Helper.IsNotNullOrEmpty(fileContent.FileContent)) {
                                    try {
                                        Glide.with(App.GetAppContext()).load(Base64.decode(fileContent.FileContent, Base64.DEFAULT)).into(holder.binding.JobsiteEquipmentImage);
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteEquipmentAdapter", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                } else {
                                    // When no content is returned, the same offline placeholder is
                                    // shown.
                                    Glide.with(App.GetAppContext()).load(R.drawable.offlineimageunavailable).into(holder.binding.JobsiteEquipmentImage);
                                }

                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "JobsiteEquipmentAdapter", "Equipment Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String message) {
                            // On failure only the loading dialog is hidden; the image view keeps
                            // its current picture.
                            LoadingDialog.HideProgress();
                        }
                    };

                    fileContent.AsyncItem();
                }
            }catch (Exception ex){
                Helper.WriteToLog(Constants.AlertType.Error, "JobsiteEquipmentAdapter", "Equipment Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            holder.binding.JobsiteEquipmentId.setText(equipment.CustomerEquipmentID);
            String MakeModel = Helper.IsNullOrEmptyString(equipment.Make) + "/" + Helper.IsNullOrEmptyString(equipment.Model);
            holder.binding.equipmentMakeModel.setText(MakeModel);
            // Shows "N / A" when Status is empty or is the literal text "null" in any letter case.
            holder.binding.JobsiteEquipmentStatus.setText(Helper.IsNullOrEmpty(equipment.Status) || equipment.Status.equalsIgnoreCase("null")? "N / A" : equipment.Status);
            holder.binding.JobsiteEquipmentLastReportedDate.setText(Helper.IsNullOrEmpty(equipment.LastReadingCF) ? "Never Reported" : equipment.LastReadingCF);
            // At most two decimals with trailing zeros dropped and no grouping: 12.0 gives "12",
            // 3.456 gives "3.46", 1234.5 gives "1234.5".
            DecimalFormat df = new DecimalFormat("#.##");
            ShowHourMeter = false;
            ShowOdoMeter = false;
            ShowFuelMeter = false;
            // Asks for this equipment's meter entries; the callback is attached before List()
            // starts the request.
            EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
            equipmentMetersAttachment.EquipmentID = equipment.EquipmentID;
            equipmentMetersAttachment.CallBack = new CustomCallBack() {

                @Override
                public void OnSuccess(Object result) {
                    EquipmentMetersAttachment.EquipmentMetersAttachmentsList equipmentMetersAttachmentsList = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) result;
                    List<EquipmentMetersAttachment> lists = equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists;

                    // When this check fails, no meter row is touched. Otherwise, a single entry
                    // with NoMetersOnEquipment equal to "Yes" hides all three rows, and a single
                    // entry with an empty MeterType shows all three. In every other case each
                    // entry's MeterType turns on its matching row. For example, entries matching
                    // the Hour and FuelMeter constants show the hour and fuel rows and hide the
                    // odometer row.
                    if (Helper.IsNotNullList(lists)) {
                        //check if equipment has no meters
                        if (lists.size() == 1 && Helper.EqualsIgnoreCase(lists.get(0).NoMetersOnEquipment, "Yes")) {
                            ShowHourMeter = false;
                            ShowOdoMeter = false;
                            ShowFuelMeter = false;
                        } else if(lists.size() == 1 && Helper.IsNullOrEmpty(lists.get(0).MeterType)) {
                            // One entry without a type shows every meter row.
                            ShowHourMeter = true;
                            ShowOdoMeter = true;
                            ShowFuelMeter = true;
                        } else {
                            // Cleared again so that only the types found in the loop turn rows on.
                            ShowHourMeter = false;
                            ShowOdoMeter = false;
                            ShowFuelMeter = false;
                            for (EquipmentMetersAttachment list : lists) {
                                String meterType = list.MeterType;
                                // Entries with no type are skipped, and types matching none of the
                                // three constants are ignored.
                                if (meterType == null) continue;

                                if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                    ShowHourMeter = true;
                                } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                    ShowOdoMeter = true;
                                } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                                    ShowFuelMeter = true;
                                }
                            }
                        }

                        // set visibility for hour meter
                        if (ShowHourMeter) {
                            holder.binding.infoWindowHourLayout.setVisibility(View.VISIBLE);
                            // For example, Hours of 1520.754 displays as "1520.75".
                            holder.binding.infoWindowHour.setText(df.format(equipment.Hours));
                        } else {
                            holder.binding.infoWindowHourLayout.setVisibility(View.GONE);
                            // Hidden rows also get their text cleared.
                            holder.binding.infoWindowHour.setText("");
                        }

                        //set visibility for odometer
                        if (ShowOdoMeter) {
                            holder.binding.infoWindowOdometerLayout.setVisibility(View.VISIBLE);
                            // Appends the standard name of the unit looked up by OdometerUOMID, in
                            // parentheses, after the formatted reading.
                            holder.binding.infoWindowOdometer.setText(df.format(equipment.Odometer) + " (" + new UOM().Item(equipment.OdometerUOMID).StandardName + ")");
                        } else {
                            holder.binding.infoWindowOdometerLayout.setVisibility(View.GONE);
                            holder.binding.infoWindowOdometer.setText("");
                        }

                        //set visibility for fuel meter
                        if (ShowFuelMeter) {
                            holder.binding.infoWindowFuelLayout.setVisibility(View.VISIBLE);
                            // Fuel follows the odometer pattern, using FuelConsumedUOMID for the
                            // unit name.
                            holder.binding.infoWindowFuel.setText(df.format(equipment.FuelConsumed) + " (" + new UOM().Item(equipment.FuelConsumedUOMID).StandardName + ")");
                        } else {
                            holder.binding.infoWindowFuelLayout.setVisibility(View.GONE);
                            holder.binding.infoWindowFuel.setText("");
                        }
                    }
                }

                @Override
                public void OnFailure(String sMessage) {

                }
            };
            equipmentMetersAttachment.List();

            holder.binding.JobsiteEquipmentOpenPM.setText(String.format("%d", equipment.OpenServicesCount));
            holder.binding.JobsiteEquipmentAlerts.setText(String.format("%d", equipment.OpenAlertsCount));
                // A null seven-day hour total shows as "0".
                holder.binding.JobsiteEquipmentHoursValue.setText(equipment.HourLast7Days != null ? equipment.HourLast7Days.toString() : "0");

            holder.binding.EquipmentViewDetailsButton.setOnClickListener(v->{
                Global.BackButtonLink = "JobSiteDetailEquipment";
                // This is the fragment's own arguments Bundle, so EquipmentID stays stored in it
                // after navigation.
                Bundle bundle =  Global.CurrentFragment.getArguments();
                bundle.putString("EquipmentID", String.valueOf(equipment.EquipmentID));
                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
            });
            // Keeps this holder from being reused, so late photo or meter callbacks cannot write
            // into a row bound to other equipment.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteEquipmentAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly.
        return equipments.size();
    }

    public JobsiteEquipmentAdapter(List<Equipment> equipmentList){
        equipments = equipmentList;
    }

    /**
     * Holds the item binding so bind code can reach every view directly.
     */
    static class JobsiteEquipmentHolder extends RecyclerView.ViewHolder{
        JobsiteequipmentslistItemBinding binding;
        public JobsiteEquipmentHolder(JobsiteequipmentslistItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
