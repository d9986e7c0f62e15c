/*
 * Binds completed InspectionPerformed records to RecyclerView rows. Each row shows the template
 * name, the entity type and name, and the performed-on date, plus make/model when the record is
 * for equipment. Each row's details control is given a callback. The callback sets
 * Global.BackButtonLink, shows a progress dialog and opens the CompletedInspectionsDetails sub
 * menu through SubMenuAdapter.NavigateToSubMenu. It passes the record's ID and the StartDate,
 * EndDate and Keyword given to the constructor. Every list element is cast to InspectionPerformed
 * on bind, so the list must hold only that type.
 */
package com.gc.qtc.data.Adapter.Inspection;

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
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.CompletedinspectionListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompletedInspectionAdapter extends RecyclerView.Adapter<CompletedInspectionAdapter.CompletedInspectionHolder> {
    /**
     * Raw list kept by reference from the constructor, with no copy; getItemCount and
     * onBindViewHolder both read it directly.
     */
    final List items;
    /**
     * StartDate, EndDate and Keyword are set only by the constructor and copied unchanged into
     * every details bundle, null included.
     */
    private String StartDate;
    private String EndDate;
    private String Keyword;
    @NonNull
    @Override
    public CompletedInspectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CompletedInspectionHolder CompletedInspectionHolderItem = null;
        try {
            // Inflated from the application context with no parent and without attaching, so
            // RecyclerView attaches the row root itself later.
            CompletedinspectionListItemBinding itemListBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.completedinspection_list_item, null, false);
            CompletedInspectionHolderItem = new CompletedInspectionHolder(itemListBinding);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionAdapter", "CompletedInspectionHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return CompletedInspectionHolderItem;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CompletedInspectionHolder holder, int position) {
        try {
            // A non-InspectionPerformed element throws ClassCastException here; the catch below
            // only logs it, leaving the holder's views as they were.
            InspectionPerformed ListItem = (InspectionPerformed) this.items.get(position);
            holder.binding.CompletedInspectionListTitle.setText(ListItem.InspectionTemplateName);
            // Entity type text is set even when empty, so its view stays in place with blank text,
            // while an empty entity name hides its view with GONE.
            String EntityType = Helper.IsNotNullOrEmpty(ListItem.EntityTypeDescription) ? "Entity Type : " + ListItem.EntityTypeDescription : "";
            holder.binding.CompletedInspectionListEntityType.setText(EntityType);
            String EntityName = Helper.IsNotNullOrEmpty(ListItem.EntityName) ? "Entity Name : " + ListItem.EntityName : "";
            if (Helper.IsNotNullOrEmpty(EntityName)) {
                holder.binding.CompletedInspectionListEntityName.setVisibility(View.VISIBLE);
                holder.binding.CompletedInspectionListEntityName.setText(EntityName);
            } else {
                holder.binding.CompletedInspectionListEntityName.setVisibility(View.GONE);
            }
            // Make/model applies only to equipment: EntityType matching the Equipment key or
            // EntityTypeDescription matching its value, both ignoring case; a null field just
            // skips that test.
            if ((ListItem.EntityType != null && ListItem.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey())) ||
                    (ListItem.EntityTypeDescription != null && ListItem.EntityTypeDescription.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetValue()))) {
                // Example: Make "A1" and Model "B2" give "A1/B2"; an empty Make with Model "B2"
                // gives "/B2"; Make "A1" with no Model gives "A1"; neither gives empty, which
                // hides the view.
                String MakeModel = "";
                if (Helper.IsNotNullOrEmpty(ListItem.Make)) {
                    MakeModel = ListItem.Make;
                }
                if (Helper.IsNotNullOrEmpty(ListItem.Model)) {
                    MakeModel = MakeModel + "/" + ListItem.Model;
                }
                if (Helper.IsNotNullOrEmpty(MakeModel)) {
                    holder.binding.CompletedInspectionListMakeModel.setText(MakeModel);
                    holder.binding.CompletedInspectionListMakeModel.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.CompletedInspectionListMakeModel.setVisibility(View.GONE);
                }
            } else {
                // Hidden explicitly so a reused holder does not keep make/model text from an
                // earlier equipment row.
                holder.binding.CompletedInspectionListMakeModel.setVisibility(View.GONE);
            }
            holder.binding.CompletedInspectionListPerformedOn.setText("Performed On : " + ListItem.PerformedOnCF);
            // The callback closes over this row's ListItem and the adapter's filter strings;
            // returning false lets the Handler's own handleMessage run as well.
            holder.binding.CompletedInspectionViewDetailsBtn.Create("VIEW INSPECTION DETAILS", "", "", 300f, 0, null, 0, null, false, new Handler(msg -> {
                Global.BackButtonLink = "CompletedInspection";
                // Nothing in this callback hides the progress dialog it shows.
                LoadingDialog.ShowProgress("");
                Bundle DetailsBundle = new Bundle();
                DetailsBundle.putString("PageCalledFrom", "CompletedInspection");
                DetailsBundle.putString("StartDate", StartDate);
                DetailsBundle.putString("EndDate", EndDate);
                DetailsBundle.putString("Keyword", Keyword);
                // String.valueOf on the boxed ID turns a null ID into the text "null" rather than
                // throwing.
                DetailsBundle.putString("CurrInspectionPerformedID",String.valueOf(ListItem.InspectionPerformedID));
                SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", DetailsBundle);
                return false;
            }));

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Reads the live list size on each call, so an empty list gives zero rows.
     */
    @Override
    public int getItemCount() {return this.items.size();}

    public CompletedInspectionAdapter(List<InspectionPerformed> CompletedInspectionList,String StartDate,String EndDate,String Keyword) {
        this.items = CompletedInspectionList;
        this.StartDate=StartDate;
        this.EndDate=EndDate;
        this.Keyword=Keyword;
    }

    /**
     * Keeps the row's data binding so binding code reaches the row views without lookups.
     */
    static class CompletedInspectionHolder extends RecyclerView.ViewHolder {
        CompletedinspectionListItemBinding binding;

        public CompletedInspectionHolder(CompletedinspectionListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
