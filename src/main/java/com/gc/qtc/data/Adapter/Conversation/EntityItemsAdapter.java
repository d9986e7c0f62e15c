/*
 * Shows a list of DropdownItem entries as RecyclerView rows, each with the item's text and a close
 * icon. Tapping the icon opens a YES/NO confirmation. On YES, the ManageConversation fragment
 * currently in flContent is looked up and asked to delete that item, along with the Type given at
 * construction. The adapter itself never changes the list.
 */
package com.gc.qtc.data.Adapter.Conversation;

import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Conversation.ManageConversation;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EntityItemsAdapter extends RecyclerView.Adapter<EntityItemsAdapter.EntityItemsHolder> {

    //Variables
    private final List<DropdownItem> EntityItemsList;
    /**
     * Never read here except to pass it unchanged to DeleteEntityItem together with the tapped
     * item.
     */
    private final String Type;

    public EntityItemsAdapter(List<DropdownItem> entityItemsList, String type) {
        EntityItemsList = entityItemsList;
        Type = type;
    }

    /***
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return EntityItemsList.size();
    }

    /***
     * Inflate the view from xml and return the holder
     * @param parent parent group
     * @param viewType type of view
     * @return holder object
     */
    @NonNull
    @Override
    public EntityItemsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Inflate itemView
        View view = LayoutInflater.from(App.GetAppContext()).inflate(R.layout.entity_items, parent, false);

        return new EntityItemsHolder(view);
    }

    /***
     * Set values to the all items
     * @param holder EntityItemsHolder
     * @param position position of the entity
     */
    @Override
    public void onBindViewHolder(@NonNull EntityItemsHolder holder, int position) {
        // Read outside the try, so an out-of-range position throws to the RecyclerView instead of
        // being logged.
        DropdownItem entity = EntityItemsList.get(position);
        try {
            // Both views come from findViewById in the holder, which yields null if the layout
            // lacks the id, hence the null checks before each use.
            if (holder.nameText != null) {
                holder.nameText.setText(Helper.IsNullOrEmptyString(entity.ItemText));
            }

            //Delete Entity
            if (holder.closeIcon != null) {
                // Each bind replaces the listener on a recycled holder, so a tap always targets
                // the entity bound last, captured here in entity.
                holder.closeIcon.setOnClickListener(v -> {
                    //Delete Entity
                    try {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Conversation"),
                                Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 1, (dialog, which) -> {
                                    // The fragment is looked up when YES is pressed, not at bind
                                    // time, so it reflects whatever fills flContent at that
                                    // moment; if none is found, nothing is deleted but the dialog
                                    // still closes.
                                    ManageConversation manageConversationFragment = ((ManageConversation) ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent));
                                    if (manageConversationFragment != null)
                                        manageConversationFragment.DeleteEntityItem(entity, Type);
                                    dialog.dismiss();
                                });
                    } catch (Exception ex) {
                        // Covers only the showing of the dialog; the YES handler runs later,
                        // outside this try.
                        Helper.WriteToLog(Constants.AlertType.Error, "EntityItemsAdapter", "Delete Entity.Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EntityItemsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    static class EntityItemsHolder extends RecyclerView.ViewHolder {

        //Holder
        TextView nameText;
        ImageView closeIcon;

        public EntityItemsHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.entityItemsName);
            closeIcon = itemView.findViewById(R.id.entityItemsCloseIcon);
        }
    }
}
