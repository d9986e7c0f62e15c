/*
 * Shows jobsite attachments in a list-backed ArrayAdapter. Each getView call inflates a new item
 * binding and fills five label/value rows through Create. It also looks up the attachment's
 * component by ComponentID to load its default image, and wires a details button. On click, when
 * Global.NetWorkStatus is true, the ComponentID is written into the current fragment's argument
 * Bundle and the attachment detail screen opens. Otherwise an offline error dialog is shown.
 */
package com.gc.qtc.data.Adapter.Jobsite;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.GeoFenceAttachments;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsiteattachmentslistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteAttachmentAdapter extends ArrayAdapter<GeoFenceAttachments> {

    public JobsiteAttachmentAdapter(List<GeoFenceAttachments> geoFenceAttachments) {
        // ArrayAdapter serves getCount and getItem from this list, using the application context
        // and the attachment item layout.
        super(App.GetAppContext(), R.layout.jobsiteattachmentslist_item, geoFenceAttachments);
    }

    /**
     * convertView is never reused, so every call inflates a fresh binding; this is why lint's
     * ViewHolder warning is suppressed.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
          try {
              GeoFenceAttachments geoFenceAttachments = getItem(position);
              JobsiteattachmentslistItemBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobsiteattachmentslist_item, null, false);
                // A null CustomerAttachmentID shows as an empty string rather than "-".
                binding.JobsiteAttachmentComponentName.setText(geoFenceAttachments.CustomerAttachmentID == null ? "" : geoFenceAttachments.CustomerAttachmentID);
                // All five rows share the same Create arguments apart from label and value, so a
                // style change has to be repeated in each call; values fall back to "-".
                binding.AttachmentCategory.Create("Category", R.style.TextSmallNormalBase, "Left", .4f, "Left", Helper.IsNullOrEmptyString(geoFenceAttachments.AttachmentCategory,  "-"), R.style.ListItemValueTextStyle, .6f,"left","colorBackgroundGray",true,null, null);
                binding.AttachmentManufacturer.Create("Manufacturer", R.style.TextSmallNormalBase, "Left", .4f, "Left", Helper.IsNullOrEmptyString(geoFenceAttachments.Manufacturer,  "-"), R.style.ListItemValueTextStyle, .6f,"left","colorBackgroundGray",true,null, null);
                binding.AttachmentModel.Create("Model", R.style.TextSmallNormalBase, "Left", .4f, "Left", Helper.IsNullOrEmptyString(geoFenceAttachments.Model,  "-"), R.style.ListItemValueTextStyle, .6f,"left","colorBackgroundGray",true,null, null);
                binding.AttachmentYear.Create("Year", R.style.TextSmallNormalBase, "Left", .4f, "Left", Helper.IsNullOrEmptyString(geoFenceAttachments.Year,  "-"), R.style.ListItemValueTextStyle, .6f,"left","colorBackgroundGray",true,null, null);
                binding.AttachmentStatus.Create("Status", R.style.TextSmallNormalBase, "Left", .4f, "Left", Helper.IsNullOrEmptyString(geoFenceAttachments.Status,  "-"), R.style.ListItemValueTextStyle, .6f,"left","colorBackgroundGray", true,null, null);
                // Because the binding is new on each call, hiding the equipment name here needs no
                // matching reset to visible for other rows.
                if(geoFenceAttachments.CustomerEquipmentID == null){
                    binding.AttachmentEquipmentName.setVisibility(View.GONE);
                }

                // Looks up the attachment component by ComponentID; the callback is attached
                // before Item() runs the lookup.
                EquipmentAttachmentsComponent equipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                equipmentAttachmentsComponent.EquipmentAttachmentsComponentID = geoFenceAttachments.ComponentID;
                equipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        EquipmentAttachmentsComponent equipmentAttachmentsComponent = (EquipmentAttachmentsComponent) result;
                        // A null result loads nothing, leaving the image view as the layout
                        // defines it.
                        if (equipmentAttachmentsComponent != null) {
                            if(Helper.IsNotNullOrEmpty(equipmentAttachmentsComponent.AttachmentDefaultImage)) {
                                // Decodes the Base64 default image into bytes for Glide; an empty
                                // value falls back to the generic attachment drawable.
                                Glide.with(App.GetAppContext()).load(Base64.decode(equipmentAttachmentsComponent.AttachmentDefaultImage, Base64.DEFAULT)).into(binding.JobsiteAttachmentImage);
                            } else {
                                Glide.with(App.GetAppContext()).load(R.drawable.image_attachment_default).into(binding.JobsiteAttachmentImage);
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String sMessage) {
                        // A lookup failure is only logged, and the row stays visible without a
                        // loaded image.
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "onCreateView():" + sMessage);
                    }
                };
                equipmentAttachmentsComponent.Item();

                binding.viewDetailsButton.setOnClickListener(v -> {
                    try {
                        if (Global.NetWorkStatus) {
                            Global.BackButtonLink = "JobSiteDetailAttachmentComponent";
                            // This is the fragment's own arguments Bundle, not a copy, so
                            // AttachmentID stays stored in it after navigation.
                            Bundle bundle = Global.CurrentFragment.getArguments();
                            bundle.putString("AttachmentID", String.valueOf(geoFenceAttachments.ComponentID));
                            SubMenuAdapter.NavigateToSubMenu("AttachmentDetail", bundle);
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteAttachmentAdapter", "Asset View Button Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });

              return binding.getRoot();
          } catch (Exception ex) {
              Helper.WriteToLog(Constants.AlertType.Error, "JobsiteAttachmentAdapter", "LoadAssetDetail():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
          }
        // Reached only after a caught exception, so the list still receives a non-null, empty row.
        return new View(getContext());
    }
}
