/*
 * Shows the entities attached to one equipment request in a RecyclerView and works directly on the
 * list it was given. Binding fills the caption/value rows and reveals make, model, classification
 * and groups according to EntityType. It also wires two Handler-driven buttons. "View detail"
 * copies the tapped entity, its parent ID and the ID of a sibling entity into the current
 * fragment's argument Bundle, then opens ManageEquipmentRequest. "Delete" asks for confirmation
 * and checks Global.NetWorkStatus, then flags the item and calls Store. Its callback removes the
 * item from the shared list and returns to the EquipmentRequest menu once Helper.IsNotNullList is
 * false for what remains.
 */
package com.gc.qtc.data.Adapter.EquipmentRequest;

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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentRequired;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentrequestentityListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentRequestEntitiesAdapter extends RecyclerView.Adapter<EquipmentRequestEntitiesAdapter.EntityHolder> {
    /**
     * Holds the caller's own list object, not a copy: successful deletes remove entries from it,
     * and getItemCount and the next-ID lookup read it.
     */
    final List items;

    public EquipmentRequestEntitiesAdapter(List<EquipmentRequired> data) {
        this.items = data;
    }

    @NonNull
    @Override
    public EntityHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        try {
            EquipmentrequestentityListItemBinding binding;
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            // Inflated without attaching to parent; RecyclerView attaches the root view itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.equipmentrequestentity_list_item, null, false);
            return new EntityHolder(binding);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestEntitiesAdapter", "EntityHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            // On failure the error is logged and null is returned instead of a holder.
            return null;
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull EntityHolder holder, int position) {
        try {
            final EquipmentRequired item = (EquipmentRequired) items.get(position);

            // All four optional rows start hidden, so entity types other than Equipment, Asset and
            // Attachment never show them.
            holder.binding.requestMakeText.setVisibility(View.GONE);
            holder.binding.requestModelText.setVisibility(View.GONE);
            holder.binding.equipmentRequestClassificationText.setVisibility(View.GONE);
            holder.binding.equipmentRequestGroupsText.setVisibility(View.GONE);

            // The caption comes from the item's type description, falling back to "Entity" when
            // that is null.
            holder.binding.requestEntityText.Create(item.EntityTypeDescription == null ? "Entity" : item.EntityTypeDescription, R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(item.EntityName, "-"), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            holder.binding.requestMakeText.Create("Make", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(item.Make, "-"), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            holder.binding.requestModelText.Create("Model", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(item.Model, "-"), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            // Only Classification passes TopLeft as the fifth Create argument; every other row
            // uses Left there.
            holder.binding.equipmentRequestClassificationText.Create("Classification", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.TopLeft.name(), Helper.IsNullOrEmptyString(item.Classification, "-"), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            holder.binding.equipmentRequestGroupsText.Create("Groups", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(item.EquipmentGroupNames, "-"), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            holder.binding.equipmentRequestCommentsText.Create("Comments", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(item.Comments, "-"), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            // A null Quantity shows as "1"; otherwise "#.#" keeps at most one decimal and drops a
            // trailing zero, so 3.0 shows "3" and 1.5 shows "1.5".
            holder.binding.equipmentRequestQuantity.Create("Quantity", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.Left.name(), item.Quantity == null ? "1" : new DecimalFormat("#.#").format(item.Quantity), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            holder.binding.equipmentRequestJobText.Create("Current Job", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.4f,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(item.EntityJobSite, "-"), R.style.ListItemValueTextStyle, 0.6f,
                    CaptionPosition.Left.name(), "colorPrimary", false, null, null);

            // Equipment and Asset reveal all four optional rows, while Attachment reveals all but
            // Groups; a null EntityType throws here, and the outer catch logs it and skips the
            // button wiring below.
            if (item.EntityType.equalsIgnoreCase(Constants.EquipmentRequestEntityType.Equipment.GetKey()) || item.EntityType.equalsIgnoreCase(Constants.EquipmentRequestEntityType.Asset.GetKey())) {
                holder.binding.requestMakeText.setVisibility(View.VISIBLE);
                holder.binding.requestModelText.setVisibility(View.VISIBLE);
                holder.binding.equipmentRequestClassificationText.setVisibility(View.VISIBLE);
                holder.binding.equipmentRequestGroupsText.setVisibility(View.VISIBLE);
            } else if (item.EntityType.equalsIgnoreCase(Constants.EquipmentRequestEntityType.Attachment.GetKey())) {
                holder.binding.requestMakeText.setVisibility(View.VISIBLE);
                holder.binding.requestModelText.setVisibility(View.VISIBLE);
                holder.binding.equipmentRequestClassificationText.setVisibility(View.VISIBLE);
            }

            // On tap this shows a progress dialog and writes into the current fragment's existing
            // argument Bundle, not a new one, so later reads of those arguments see these values.
            Handler viewDetailsBtnHandler = new Handler(msg -> {
                LoadingDialog.ShowProgress("");
                Global.BackButtonLink = "EquipmentRequestDetail";

                Bundle nextBundle = Global.CurrentFragment.getArguments();
                // The parent ID has to be read before the EquipmentRequiredID key is overwritten
                // two lines down; String.valueOf turns a missing key into "null".
                String parentEquipmentRequiredID = String.valueOf(nextBundle.getString("EquipmentRequiredID"));
                nextBundle.putString("EquipmentRequired", new Gson().toJson(item));
                nextBundle.putString("EquipmentRequiredID", item.EquipmentRequiredID.toString());
                // The next ID is the first other entity in list order: with IDs [5, 7, 9], tapping
                // 5 gives 7 and tapping 7 gives 5; a single entity points to itself.
                if (items.size() > 1) {
                    nextBundle.putString("NextEquipmentRequiredID", String.valueOf(((List<EquipmentRequired>) items.stream().filter(currItem -> !((EquipmentRequired) currItem).EquipmentRequiredID.equals(item.EquipmentRequiredID)).collect(Collectors.toList())).get(0).EquipmentRequiredID));
                } else {
                    nextBundle.putString("NextEquipmentRequiredID", item.EquipmentRequiredID.toString());
                }
                nextBundle.putString("ParentEquipmentRequiredID", parentEquipmentRequiredID);

                nextBundle.putString("EditType", "Entity");
                SubMenuAdapter.NavigateToSubMenu("ManageEquipmentRequest", nextBundle);
                return false;
            });
            holder.binding.equipmentRequestViewDetailsButton.Create("VIEW DETAIL", "", "", 130f, 0, null, 0, null, false, viewDetailsBtnHandler);

            Handler deleteBtnHandler = new Handler(msg -> {
                try {
                    // The dialog is dismissed first inside the click lambda; all delete work
                    // happens in that lambda, after confirmation.
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Equipment Request Entity"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 1, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // When offline, only an error is shown and the item is left unchanged.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        } else {
                            LoadingDialog.ShowProgress("");
                            EquipmentRequired deleteEquipmentRequired = new EquipmentRequired();
                            // The bound item itself is changed: its EntityRequestID is cleared, it
                            // is flagged for deletion, and it gets the callback before Store is
                            // called, so Store can report back through it.
                            item.EntityRequestID = null;
                            item.IsToBeDeleted = true;
                            item.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    try {
                                        LoadingDialog.HideProgress();
                                        if (Helper.IsResponseHasNoError(result)) {
                                            // The row is removed by object identity, and position
                                            // is the one captured when this row was bound; a full
                                            // data-set refresh follows the single-item notice.
                                            items.remove(item);
                                            notifyItemRemoved(position);
                                            notifyDataSetChanged();
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                            // Once Helper.IsNotNullList is false for the remaining
                                            // list, for example after the last entity goes,
                                            // navigation returns to the EquipmentRequest menu.
                                            if (!Helper.IsNotNullList(items))
                                                MenuAdapter.NavigateToMenu("EquipmentRequest");
                                        } else {
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                        }
                                    } catch (Exception e) {
                                        // Progress is hidden here too, so an exception after the
                                        // response does not leave the dialog showing.
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestEntitiesAdapter", "onBindViewHolder(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // The server error is both shown to the user and logged.
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestEntitiesAdapter", "onBindViewHolder()OnFailure:" + error);
                                }
                            };
                            item.Store();
                        }
                    });
                } catch (Exception e) {
                    // Hides any progress dialog if building or showing the confirmation dialog
                    // throws.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestEntitiesAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            holder.binding.equipmentRequestDeleteButton.Create("DELETE", "", "", 150f, 0, null, 0, null, false, deleteBtnHandler);

            // Stops RecyclerView from reusing this holder for another position, so the handlers'
            // captured item and position stay matched to the row they were built for.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestEntitiesAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Shrinks as deletes succeed, because items is the same list those deletes remove from.
        return items.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's custom controls
     * directly.
     */
    static class EntityHolder extends RecyclerView.ViewHolder {
        EquipmentrequestentityListItemBinding binding;

        public EntityHolder(EquipmentrequestentityListItemBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.binding = listItemBinding;
        }
    }
}
