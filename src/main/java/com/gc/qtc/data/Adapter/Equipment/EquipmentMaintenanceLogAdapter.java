/*
 * Lists the preventive-maintenance statuses of one piece of equipment, one row per interval,
 * showing the interval, template, last completed date and due status as label/value pairs split
 * 0.3 to 0.7. When the user holds the PM permission, each row also gets a complete-service button.
 * Its Handler builds a PMPerformed from the row, the equipment name and make/model given to the
 * constructor, and the "EquipmentID" argument of Global.CurrentFragment. It then passes that
 * object as Gson JSON to the PM template detail screen. The current fragment must carry that
 * argument whenever a button is pressed.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMaintenanceCurrentStatus;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmaintenancelogListitemBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.MobileAppPermission;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMaintenanceLogAdapter extends RecyclerView.Adapter<EquipmentMaintenanceLogAdapter.ViewHolder>  {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    List<EquipmentMaintenanceCurrentStatus> statuses;
    /**
     * Display values from the constructor that are copied into every PMPerformed the buttons
     * build.
     */
    private final String CustomerEquipmentID;
    private final String MakeModel;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding errors are logged and swallowed so one bad row does not break the list.
        try {
            EquipmentMaintenanceCurrentStatus item = statuses.get(position);
            holder.binding.equipmentPMIntervalTitle.Create("Interval", R.style.TextMediumNormalBase,"Left", .3f,"Left", item.IntervalName == null ? "" : item.IntervalName, R.style.TextMediumBoldBase,.7f, "left", "", true, null, null);
            holder.binding.equipmentPMTemplateName.Create("Template", R.style.TextMediumNormalBase,"Left", .3f,"Left", item.TemplateName == null ? "" : item.TemplateName, R.style.TextMediumBoldBase,.7f, "left", "", true, null, null);
            // A non-empty date gives text such as "Last performed on " followed by that date, and
            // an empty or null one gives "Never Performed".
            String lastPreformed = Helper.IsNotNullOrEmpty(item.PreviousCompletedPerformedOnCF) ? "Last performed on " +item.PreviousCompletedPerformedOnCF : "Never Performed";
            holder.binding.equipmentPMLastPerformedDetails.setVisibility(View.VISIBLE);
            holder.binding.equipmentPMLastPerformedDetails.Create("Last Completed", R.style.TextMediumNormalBase,"Left", .3f,"Left", lastPreformed, R.style.TextMediumBoldBase,.7f, "left", "", true, null, null);
            // A null status is shown as "-", but the button later copies the raw value, null
            // included, into PMStatus.
            holder.binding.equipmentPMDue.Create("Status", R.style.TextMediumNormalBase,"Left", .3f,"Left", item.DueAtInterval1 == null ? "-" : item.DueAtInterval1, R.style.TextMediumBoldBase,.7f, "left", "", true, null, null);
            MobileUserPermission mobileUserPermission =new MobileUserPermission();
            // Without the PM permission no button is created in this bind.
            if (mobileUserPermission.IsPermissionAllowed(MobileAppPermission.PM.PermissionName)) {
                // The callback runs only when the button fires, after binding has finished, so it
                // reads the fragment arguments at tap time.
                Handler btnhandler = new Handler(msg -> {
                    Global.BackButtonLink = "EquipmentDetailMaintenanceLog";
                    LoadingDialog.ShowProgress("");
                    PMPerformed selectedItem = new PMPerformed();
                    selectedItem.PMStatus = item.DueAtInterval1;
                    selectedItem.PMTemplatePageType = "Equipment";
                    // Long.valueOf parses the string argument, and a missing or non-numeric value
                    // throws here inside the handler, outside the bind's try block.
                    selectedItem.EquipmentID = Long.valueOf(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                    selectedItem.EquipmentName = CustomerEquipmentID;
                    selectedItem.EquipmentMakeModel = MakeModel;
                    selectedItem.PMPerformedID = item.PMPerformedID;
                    Bundle bundle = new Bundle();
                    bundle.putString("PageCalledFrom", "EquipmentDetailMaintenanceLog");
                    // The whole object travels as a JSON string in the Bundle, and the target
                    // screen receives it under the "PMPerformed" key.
                    bundle.putString("PMPerformed", new Gson().toJson(selectedItem));
                    bundle.putString("EquipmentID", Global.CurrentFragment.getArguments().getString("EquipmentID"));
                    SubMenuAdapter.NavigateToSubMenu("PMTemplateDetail", bundle);
                    return false;
                });
                // The Handler is passed as the button's last argument and is how the button
                // triggers the navigation above.
                holder.binding.completeServiceButton.Create("Click Here To Complete Service","", "",350f, 0,null, 0, null, false, btnhandler);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error,"EquipmentMaintenanceLogAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EquipmentmaintenancelogListitemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentmaintenancelog_listitem, null, false);
        return new ViewHolder(itemBinding);
    }

    public EquipmentMaintenanceLogAdapter(List<EquipmentMaintenanceCurrentStatus> statuses, String customerEquipId, String makeModel) {
        this.statuses = statuses;
        CustomerEquipmentID = customerEquipId;
        MakeModel = makeModel;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    /**
     * An inner, non-static holder that keeps the row binding for reuse across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        EquipmentmaintenancelogListitemBinding binding;
        public ViewHolder(EquipmentmaintenancelogListitemBinding cBinding) {
            super(cBinding.getRoot());
            binding = cBinding;
        }
    }
}
