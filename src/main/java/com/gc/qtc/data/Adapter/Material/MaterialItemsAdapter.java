/*
 * Binds a list of MaterialItem records to RecyclerView rows. onCreateViewHolder inflates the row
 * layout through data binding and wraps the binding in MaterialItemHolder. onBindViewHolder reads
 * the element at the bound position and fills the location text plus six labelled rows. The
 * adapter keeps the caller's list by reference and reads it on every count and bind.
 */
package com.gc.qtc.data.Adapter.Material;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MaterialItem;
import com.gc.qtc.databinding.MaterialsMaterialitemListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialItemsAdapter extends RecyclerView.Adapter<MaterialItemsAdapter.MaterialItemHolder> {

    /**
     * Held by reference, not copied, so after the caller changes the list the RecyclerView must be
     * told through the notify methods.
     */
    private final List<MaterialItem> MaterialItemList;

    @Override
    public void onBindViewHolder(@NonNull MaterialItemHolder materialItemHolder, int i) {
        MaterialItem data = MaterialItemList.get(i);
        // Any exception here is logged and swallowed, so the Create calls after a failing one are
        // skipped and that row stays partly filled.
        try {
            // Helper.IsNullOrEmptyString is given "-" as its second argument here and for each
            // text value below.
            materialItemHolder.binding.materialItemsListBarCodeName.setText(Helper.IsNullOrEmptyString(data.CurrentLocation, "-"));
            materialItemHolder.binding.materialItemNotesText.Create("Notes", R.style.TextSmallNormalBase,"Left",0.4f, "Left", Helper.IsNullOrEmptyString(data.Notes,"-"), R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray", true,null,null);
            materialItemHolder.binding.materialItemStatusText.Create("Status", R.style.TextSmallNormalBase,"Left",0.4f, "Left", Helper.IsNullOrEmptyString(data.Status,"-"), R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray", true,null,null);
            materialItemHolder.binding.materialItemPurchasedOnText.Create("Purchased On", R.style.TextSmallNormalBase,"Left",0.4f, "Left", Helper.IsNullOrEmptyString(data.PurchasedOnFormatted,"-"), R.style.ListItemValueTextStyle,0.6f, "left","colorBackgroundGray",true,null,null);
            materialItemHolder.binding.materialItemPurchasedFromText.Create("Purchased From", R.style.TextSmallNormalBase,"Left",0.4f, "Left", Helper.IsNullOrEmptyString(data.PurchasedFrom,"-"), R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray", true,null,null);
            // Locale.US keeps the decimal separator a dot so the ".00" replace can match: 3.0
            // formats as "3.00" and shows "3", while 2.5 stays "2.50". A null quantity shows " - "
            // with spaces.
            materialItemHolder.binding.materialItemQuantityText.Create("Quantity",R.style.TextSmallNormalBase,"Left",0.4f, "Left", data.Quantity != null ? String.format(Locale.US, "%.2f",data.Quantity).replace(".00","") : " - " , R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray", true,null,null);
            // Formatted the same way as Quantity; this last row differs from the others only in
            // passing false instead of true for the boolean argument.
            materialItemHolder.binding.materialItemValueText.Create("Value",R.style.TextSmallNormalBase,"Left",0.4f, "Left", data.Value != null ? String.format(Locale.US, "%.2f",data.Value).replace(".00","") : " - " , R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray", false,null,null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialItemsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public MaterialItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the application context and a null parent, so LayoutInflater ignores the
        // layout_ attributes of the row's root view.
        MaterialsMaterialitemListItemBinding materialItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.materials_materialitem_list_item, null, false);
        return new MaterialItemsAdapter.MaterialItemHolder(materialItemListBinding);
    }

    public MaterialItemsAdapter(List<MaterialItem> MaterialItemList) {
        this.MaterialItemList = MaterialItemList;
    }

    @Override
    public int getItemCount() {
        return MaterialItemList.size();
    }

    static class MaterialItemHolder extends RecyclerView.ViewHolder {
        MaterialsMaterialitemListItemBinding binding;

        public MaterialItemHolder(MaterialsMaterialitemListItemBinding item){
            super(item.getRoot());
            this.binding =  item;
        }
    }
}
