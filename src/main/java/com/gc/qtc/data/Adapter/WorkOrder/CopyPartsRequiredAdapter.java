/*
 * Lists a work order's required parts so the user can pick which to copy, with a checkbox, name,
 * quantity and notes on every row, plus a stock location for inventory parts. Checking a row
 * writes the row's current control values into that part object and adds the object to
 * SelectedWorkOrderParts, the list callers read afterwards. Once a part is selected, editing its
 * quantity or notes or picking a location removes it, re-reads the row and adds it back, so the
 * entry carries the latest values. The work order loaded in the constructor decides whether
 * equipment-linked part numbers are looked up. Each bind also recomputes PartNumber from the
 * part's Source, sometimes through asynchronous list callbacks.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.gc.qtc.dal.EquipmentLinkedPart;
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.databinding.CopypartsrequiredlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.StockLocationAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CopyPartsRequiredAdapter extends RecyclerView.Adapter<CopyPartsRequiredAdapter.CopyPartsRequiredHolder> {
    /**
     * The caller's list, held by reference. Its order gives the row positions.
     */
    private final List<WorkOrderPartsRequired> WorkOrderPartsRequiredList;
    /**
     * Starts empty and holds the same part objects as the source list, not copies. contains and
     * remove therefore go through WorkOrderPartsRequired equality.
     */
    public final List<WorkOrderPartsRequired> SelectedWorkOrderParts;
    private final WorkOrder ActiveWorkOrder;
    /**
     * Shared by every row and holding the last location picked in any row.
     */
    private InventoryItem SelectedStockLocation;

    public CopyPartsRequiredAdapter(List<WorkOrderPartsRequired> copyPartsRequiredArrayList) {
        WorkOrderPartsRequiredList = copyPartsRequiredArrayList;
        SelectedWorkOrderParts = new ArrayList<>();
        // Needs Global.CurrentFragment to have arguments whose "WorkOrderID" string parses as a
        // long. Otherwise the exception leaves the constructor, which has no catch.
        ActiveWorkOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
    }

    static class CopyPartsRequiredHolder extends RecyclerView.ViewHolder {
        CopypartsrequiredlistItemBinding binding;
        /**
         * The watchers are stored so the next bind of this holder can detach them. Without that, a
         * reused row would keep listeners tied to the part it showed before.
         */
        TextWatcher quantityWatcher;
        TextWatcher notesWatcher;

        public CopyPartsRequiredHolder(CopypartsrequiredlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    @NonNull
    public CopyPartsRequiredAdapter.CopyPartsRequiredHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());

            CopypartsrequiredlistItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.copypartsrequiredlist_item, null, false);

            return new CopyPartsRequiredHolder(binding);
        } catch (Exception ex) {
            // On an inflation error this is logged and the method falls through to return null.
            Helper.WriteToLog(Constants.AlertType.Error, "CopyPartsRequiredAdapter", "AssetHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CopyPartsRequiredAdapter.CopyPartsRequiredHolder holder, int position) {
        WorkOrderPartsRequired workOrderPartsRequired = WorkOrderPartsRequiredList.get(position);

        try {
            // PartNumber is cleared on every bind and then set from Source. A Source that matches
            // no branch leaves it empty.
            workOrderPartsRequired.PartNumber = "";

            if (Helper.EqualsIgnoreCase(workOrderPartsRequired.Source, Constants.WorkOrderPartRequiredSourceType.MasterParts.GetTimeEntryWorkDoneType())) {
                workOrderPartsRequired.PartNumber = workOrderPartsRequired.PartName;

                EquipmentPart equipmentPart = new EquipmentPart();

                equipmentPart.IsCache = false;

                // Results come back through CallBack. On success, the part whose EquipmentPartID
                // equals SourceID supplies both name and number.
                equipmentPart.List();

                equipmentPart.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        List<EquipmentPart> equipmentPartList = (List<EquipmentPart>) response;

                        if (Helper.IsNotNullList(equipmentPartList)) {
                            // Takes the first part with a non-null EquipmentPartID that equals
                            // SourceID. An empty list, no match or a failure leaves the name and
                            // number as set above.
                            EquipmentPart tempEquipmentPart = equipmentPartList.stream().filter(equipPart ->
                                    equipPart.EquipmentPartID != null && equipPart.EquipmentPartID.equals(workOrderPartsRequired.SourceID))
                                    .findFirst().orElse(null);

                            if (tempEquipmentPart != null) {
                                workOrderPartsRequired.PartName = tempEquipmentPart.Name;

                                workOrderPartsRequired.PartNumber = tempEquipmentPart.Name;

                                // Writes straight to the label of the holder captured in this
                                // bind.
                                holder.binding.WOCopyPartNameLabel.SetValue(tempEquipmentPart.Name);
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String error) {

                    }
                };
            } else if (Helper.EqualsIgnoreCase(workOrderPartsRequired.Source, Constants.WorkOrderPartRequiredSourceType.PartName.GetTimeEntryWorkDoneType())) {
                workOrderPartsRequired.PartNumber = workOrderPartsRequired.PartName;
            } else if (Helper.EqualsIgnoreCase(workOrderPartsRequired.Source, Constants.WorkOrderPartRequiredSourceType.EquipmentParts.GetTimeEntryWorkDoneType()) &&
                    ActiveWorkOrder.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Equipment.GetKey())) {
                EquipmentLinkedPart equipmentLinkedPart = new EquipmentLinkedPart();

                equipmentLinkedPart.List(ActiveWorkOrder.EntityID);

                equipmentLinkedPart.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        List<EquipmentLinkedPart> equipmentLinkedPartList = (List<EquipmentLinkedPart>) response;

                        if (Helper.IsNotNullList(equipmentLinkedPartList)) {
                            EquipmentLinkedPart tempEquipmentLinkedPart = equipmentLinkedPartList.stream().filter(equipPart ->
                                            equipPart.EquipmentPartEquipmentID == workOrderPartsRequired.SourceID.longValue())
                                    .findFirst().orElse(null);

                            if (tempEquipmentLinkedPart != null) {
                                // Only PartNumber takes the SKU. The name and the label stay
                                // unchanged.
                                workOrderPartsRequired.PartNumber = tempEquipmentLinkedPart.SKU;
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String error) {

                    }
                };
            }

            // When checked, the handler copies the row's quantity, notes and, if present, location
            // into the part before selecting it. Any lookup or parse exception is logged, and the
            // part is then not added.
            holder.binding.WOPartSelectCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(msg -> {
                try {
                    if (holder.binding.WOPartSelectCheckbox.isChecked()) {
                        // The quantity and notes controls must carry this part's ids, set later in
                        // this bind. If findViewById returns null, the call on it throws into the
                        // catch.
                        NumberInputControl numberInputControl = holder.binding.getRoot().findViewById((int) Long.parseLong("6677" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        workOrderPartsRequired.Quantity = numberInputControl.GetDoubleValue();

                        TextAreaControl textAreaControl = holder.binding.getRoot().findViewById((int) Long.parseLong("3344" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        workOrderPartsRequired.Notes = textAreaControl.GetValue();

                        StockLocationAutoCompleteControl stockLocationAutoCompleteControl = holder.binding.getRoot().findViewById((int) Long.parseLong("8899" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        // The location control only has this part's id when the inventory branch
                        // below set it. Otherwise the lookup is null and InventoryItemLocationID
                        // is left as it was.
                        if (stockLocationAutoCompleteControl != null) {
                            workOrderPartsRequired.InventoryItemLocationID =
                                    stockLocationAutoCompleteControl.GetValue(
                                            stockLocationAutoCompleteControl.GetControl().getText().toString());
                        }

                        // The part is appended once, though a row drawn again shows it unchecked
                        // and it is checked again. Unchecking removes it, so it is no longer
                        // collected.
                        if (!SelectedWorkOrderParts.contains(workOrderPartsRequired))
                            SelectedWorkOrderParts.add(workOrderPartsRequired);
                    } else {
                        // Removing a part that is not in the list leaves the list unchanged.
                        SelectedWorkOrderParts.remove(workOrderPartsRequired);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "CopyPartsRequiredAdapter", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                return false;
            }), false, false);

            // Shows "-" when PartName is null. The MasterParts callback may later replace this
            // value with the looked-up name.
            holder.binding.WOCopyPartNameLabel.Create(
                    "Part Name", R.style.TextSmallNormalBase, "Left",
                    0.3f, "Left", workOrderPartsRequired.PartName == null ? "-" : workOrderPartsRequired.PartName,
                    R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null
            );

            if (Helper.EqualsIgnoreCase(workOrderPartsRequired.Source, Constants.WorkOrderPartRequiredSourceType.Inventory.GetTimeEntryWorkDoneType())) {
                // Only inventory parts with a positive SourceID get a location picker. Every other
                // row hides it and never sets its id for this part.
                if(workOrderPartsRequired.SourceID != null && workOrderPartsRequired.SourceID > 0) {
                    holder.binding.WOCopyPartStockLocationControl.Create(
                            Helper.GetLabelFromEnglishText("Inv Location"), R.style.TextSmallNormalBase,
                            Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                            0L, workOrderPartsRequired.SourceID, true, new Handler(msg -> false)
                    );

                    holder.binding.WOCopyPartStockLocationControl.setVisibility(View.VISIBLE);

                    holder.binding.WOCopyPartStockLocationControl.setId((int) Long.parseLong("8899" + workOrderPartsRequired.WorkOrderPartRequiredID));

                    // The picked item is kept in the shared field. If the part is already
                    // selected, the part is removed, its quantity and notes are re-read, and the
                    // item's location id and actual quantity are stored before it is re-added. For
                    // an unselected part nothing is stored here; checking the box later takes the
                    // location id from the control's text instead.
                    holder.binding.WOCopyPartStockLocationControl.GetControl().setOnItemClickListener((adapterView, view, i, l) -> {
                        try {
                            SelectedStockLocation = (InventoryItem) adapterView.getItemAtPosition(i);

                            // Selection is matched by WorkOrderPartRequiredID, not by object.
                            if (SelectedWorkOrderParts.stream()
                                    .filter(part -> part.WorkOrderPartRequiredID == workOrderPartsRequired.WorkOrderPartRequiredID)
                                    .count() > 0) {
                                SelectedWorkOrderParts.remove(workOrderPartsRequired);

                                NumberInputControl numberInputControl = holder.binding.getRoot().findViewById((int) Long.parseLong("6677" + workOrderPartsRequired.WorkOrderPartRequiredID));

                                workOrderPartsRequired.Quantity = numberInputControl.GetDoubleValue();

                                TextAreaControl textAreaControl = holder.binding.getRoot().findViewById((int) Long.parseLong("3344" + workOrderPartsRequired.WorkOrderPartRequiredID));

                                workOrderPartsRequired.Notes = textAreaControl.GetValue();

                                workOrderPartsRequired.InventoryItemLocationID = SelectedStockLocation.InventoryItemLocationID;

                                workOrderPartsRequired.InventoryItemLocationActualQuantity = SelectedStockLocation.ActualQuantity;

                                SelectedWorkOrderParts.add(workOrderPartsRequired);
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "StockLocationAutoCompleteControl", "stockLocationAutoComplete.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                } else {
                    holder.binding.WOCopyPartStockLocationControl.setVisibility(View.GONE);
                }
            } else {
                holder.binding.WOCopyPartStockLocationControl.setVisibility(View.GONE);
            }

            // The old watcher is detached before Create, so any text Create sets is not reported
            // to the previous part.
            if (holder.quantityWatcher != null) {
                holder.binding.WOCopyPartQuantityControl.GetControl().removeTextChangedListener(holder.quantityWatcher);
            }
            // Quantity is formatted with one decimal in US format, and every ".0" is then removed.
            // For example, 3.0 gives "3.0" and then "3", 2.5 stays "2.5", and a null quantity
            // shows as an empty box.
            holder.binding.WOCopyPartQuantityControl.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, workOrderPartsRequired.Quantity != null ? String.format(Locale.US, "%.1f", workOrderPartsRequired.Quantity).replace(".0", "") : "", false, false, 0, true, null);

            // Row controls are found again by an id made of a prefix plus WorkOrderPartRequiredID:
            // 6677 for quantity, 3344 for notes and 8899 for stock location. For ID 12 the
            // quantity control gets 667712; a longer ID makes a number past the int range, which
            // keeps its low 32 bits (still different for each prefix). The checkbox and the text
            // listeners look controls up by these ids, so the prefixes must match everywhere.
            holder.binding.WOCopyPartQuantityControl.setId((int) Long.parseLong("6677" + workOrderPartsRequired.WorkOrderPartRequiredID));

            // The watcher is added only after Create and setId, so setting up the control does not
            // trigger it.
            holder.quantityWatcher = new TextWatcher() {
                @SuppressLint("DefaultLocale")
                @Override
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @SuppressLint("DefaultLocale")
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only acts on a part that is already selected. For an unselected part, typed
                    // values wait until the box is checked.
                    if (SelectedWorkOrderParts.stream()
                            .filter(part -> part.WorkOrderPartRequiredID == workOrderPartsRequired.WorkOrderPartRequiredID)
                            .count() > 0) {
                        SelectedWorkOrderParts.remove(workOrderPartsRequired);

                        // The part is re-read from all three controls, not only the edited one, so
                        // quantity, notes and location stay consistent.
                        NumberInputControl numberInputControl = holder.binding.getRoot().findViewById((int) Long.parseLong("6677" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        workOrderPartsRequired.Quantity = numberInputControl.GetDoubleValue();

                        TextAreaControl textAreaControl = holder.binding.getRoot().findViewById((int) Long.parseLong("3344" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        workOrderPartsRequired.Notes = textAreaControl.GetValue();

                        StockLocationAutoCompleteControl stockLocationAutoCompleteControl = holder.binding.getRoot().findViewById((int) Long.parseLong("8899" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        if (stockLocationAutoCompleteControl != null) {
                            workOrderPartsRequired.InventoryItemLocationID =
                                    stockLocationAutoCompleteControl.GetValue(
                                            stockLocationAutoCompleteControl.GetControl().getText().toString());
                        }

                        // Re-adding puts the part at the end of the selection, so each edit moves
                        // it last.
                        SelectedWorkOrderParts.add(workOrderPartsRequired);
                    }
                }
            };
            holder.binding.WOCopyPartQuantityControl.GetControl().addTextChangedListener(holder.quantityWatcher);

            // Detached for the same reason as the quantity watcher.
            if (holder.notesWatcher != null) {
                holder.binding.WOCopyPartNotesTextAreaControl.GetControl().removeTextChangedListener(holder.notesWatcher);
            }
            // The caption sits to the left on tablets and at the top left on other devices. The
            // box starts with the part's stored Notes.
            holder.binding.WOCopyPartNotesTextAreaControl.Create("Notes",
                    R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 200,
                    "", workOrderPartsRequired.Notes,
                    false, false, false, 500, null
            );

            holder.binding.WOCopyPartNotesTextAreaControl.setId((int) Long.parseLong("3344" + workOrderPartsRequired.WorkOrderPartRequiredID));

            // Repeats the quantity watcher's refresh, so editing notes on a selected part also
            // re-reads quantity and location.
            holder.notesWatcher = new TextWatcher() {
                @SuppressLint("DefaultLocale")
                @Override
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @SuppressLint("DefaultLocale")
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (SelectedWorkOrderParts.stream()
                            .filter(part -> part.WorkOrderPartRequiredID == workOrderPartsRequired.WorkOrderPartRequiredID)
                            .count() > 0) {
                        SelectedWorkOrderParts.remove(workOrderPartsRequired);

                        NumberInputControl numberInputControl = holder.binding.getRoot().findViewById((int) Long.parseLong("6677" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        workOrderPartsRequired.Quantity = numberInputControl.GetDoubleValue();

                        TextAreaControl textAreaControl = holder.binding.getRoot().findViewById((int) Long.parseLong("3344" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        workOrderPartsRequired.Notes = textAreaControl.GetValue();

                        StockLocationAutoCompleteControl stockLocationAutoCompleteControl = holder.binding.getRoot().findViewById((int) Long.parseLong("8899" + workOrderPartsRequired.WorkOrderPartRequiredID));

                        if (stockLocationAutoCompleteControl != null) {
                            workOrderPartsRequired.InventoryItemLocationID =
                                    stockLocationAutoCompleteControl.GetValue(
                                            stockLocationAutoCompleteControl.GetControl().getText().toString());
                        }

                        SelectedWorkOrderParts.add(workOrderPartsRequired);
                    }
                }
            };
            // Attached last, after the id is set, so the lookup by the 3344 prefix inside it finds
            // this control.
            holder.binding.WOCopyPartNotesTextAreaControl.GetControl().addTextChangedListener(holder.notesWatcher);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CopyPartsRequiredAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // One row per required part, including parts whose Source matches no branch above.
        return WorkOrderPartsRequiredList.size();
    }

}
