/*
 * Shows equipment attachments as list rows. Each call to getView builds a fresh data-bound row
 * showing the item's customer attachment ID, manufacturer and category, with the background
 * alternating by position. Tapping the name or the detail control opens the "AttachmentDetail"
 * sub-menu, passing the item's ID in a bundle.
 */
package com.gc.qtc.data.Adapter.Attachment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AttachmentlistRowlistitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentListAdapter extends ArrayAdapter<EquipmentAttachmentsComponent> {
    /**
     * The list passed in becomes the adapter's backing data, and the application context from App
     * is used rather than a caller's context.
     */
    public AttachmentListAdapter(List<EquipmentAttachmentsComponent> people)
    {
        super(App.GetAppContext(), R.layout.attachmentlist_rowlistitem,people);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        try
        {
            EquipmentAttachmentsComponent item=getItem(position);
            // convertView is ignored, so every call inflates a new row, even while scrolling. The
            // null parent with attachToRoot false leaves the root unattached until getView returns
            // it.
            AttachmentlistRowlistitemBinding attachmentlistRowlistitemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.attachmentlist_rowlistitem, null, false);
            attachmentlistRowlistitemBinding.attachmentListColumnContentAttachmentName.setText(item.CustomerAttachmentID);
            attachmentlistRowlistitemBinding.attachmentListColumnContentAttachmentName.setOnClickListener(v->{
                Bundle paramBundle = new Bundle();
                // The numeric ID is sent as a string under "AttachmentID", so ID 42 arrives as
                // "42".
                paramBundle.putString("AttachmentID", String.valueOf(item.EquipmentAttachmentsComponentID));
                SubMenuAdapter.NavigateToSubMenu("AttachmentDetail",paramBundle);
            });
            attachmentlistRowlistitemBinding.attachmentListColumnContentManufacturer.setText(item.Manufacturer);
            attachmentlistRowlistitemBinding.attachmentListColumnContentCategory.setText(item.Category);
            // Odd positions (1, 3, 5) get the light color and even positions (0, 2, 4) get the
            // dark one.
            if(position%2  == 1)
            {
                // Set a background color for ListView regular row/item
                attachmentlistRowlistitemBinding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
            }
            else
            {
                // Set the background color for alternate row/item
                attachmentlistRowlistitemBinding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
            }
            attachmentlistRowlistitemBinding.attachmentListColumnContentViewDetail.setOnClickListener(e->{
                // Only this path shows the progress dialog before navigating; the name tap above
                // navigates without it.
                LoadingDialog.ShowProgress("");
                Bundle paramBundle = new Bundle();
                paramBundle.putString("AttachmentID", String.valueOf(item.EquipmentAttachmentsComponentID));
                SubMenuAdapter.NavigateToSubMenu("AttachmentDetail",paramBundle);
            });
            return attachmentlistRowlistitemBinding.getRoot();
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentListAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Reached only after an exception has been logged; a blank view keeps a row at this
        // position instead of the list failing.
        return new View(getContext());
    }
}
