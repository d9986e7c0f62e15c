/*
 * Shows one editable row per tire transaction and writes the user's pressure, pressure unit and
 * tread depth straight back into the objects of the list it was given. onBindViewHolder fills each
 * row's labels and inputs, then attaches listeners that copy edits into that row's transaction.
 * Because rows are recycled, each holder keeps its text watchers so they can be detached before
 * the row is rebound to another tire. GetEquipmentTireReadingList then checks every entry for a
 * pressure and a unit, and returns the same list or null after showing an error.
 */
package com.gc.qtc.data.Adapter.EnterTireReading;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TireTransaction;
import com.gc.qtc.databinding.EnterTireListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EnterTireTransactionAdapter extends RecyclerView.Adapter<EnterTireTransactionAdapter.ViewHolder> {
    /**
     * Shared with the caller. Edits change its elements in place, so the caller sees them without
     * any copying.
     */
    List transactions;

    public EnterTireTransactionAdapter(List<TireTransaction> list) {
        this.transactions = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflation throws, the error is logged and null is returned as the holder.
        ViewHolder viewHolder = null;
        try {
            EnterTireListItemBinding listItem = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.enter_tire_list_item, null, false);
            // Explicit match-parent width is set because inflating with a null parent drops the
            // layout's own root parameters.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            listItem.getRoot().setLayoutParams(layoutParams);
            viewHolder = new EnterTireTransactionAdapter.ViewHolder(listItem);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireTransactionAdapter", "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return viewHolder;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull EnterTireTransactionAdapter.ViewHolder holder, int position) {
        try {
            TireTransaction tireTransaction = (TireTransaction) transactions.get(position);

            if (Helper.IsNotNullOrEmpty(tireTransaction.CurrentPosition)) {
                holder.binding.currentPosition.setVisibility(View.VISIBLE);
                holder.binding.currentPosition.setText(tireTransaction.CurrentPosition);
            } else {
                holder.binding.currentPosition.setVisibility(View.GONE);
            }
            // Missing parts are shown as "-", so manufacturer X, no model and serial 123 give "X /
            // - / 123".
            String serialNumber = Helper.IsNullOrEmptyString(tireTransaction.SerialNumber, "-");
            String model = Helper.IsNullOrEmptyString(tireTransaction.Model, "-");
            String manufacturer = Helper.IsNullOrEmptyString(tireTransaction.Manufacturer, "-");

            holder.binding.tireDetails.Create("Tire Details", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), (manufacturer + " / " + model + " / " + serialNumber), R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);

            // Runs when the unit selection reports a value. A non-zero ID and its text are stored
            // on the transaction, while zero or empty clears them to 0 and "" so the later
            // validation catches it.
            Handler handler = new Handler(msg -> {
                if (Helper.IsNotNullOrZero(holder.binding.pressureUnitSingleSelect.GetValue())) {
                    LoadingDialog.HideProgress();
                    tireTransaction.PressureUOMID = holder.binding.pressureUnitSingleSelect.GetValue();
                    tireTransaction.PressureUnit = holder.binding.pressureUnitSingleSelect.GetText();
                } else {
                    tireTransaction.PressureUOMID = 0;
                    tireTransaction.PressureUnit = "";
                }
                return false;
            });

            holder.binding.pressureUnitSingleSelect.Create(tireTransaction.PressureUOMID, "Pressure", "", Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, R.style.TextSmallNormalBase, false, handler);
            // The old watcher is removed before Create sets the new row's pressure; otherwise that
            // text change would be written into the tire this holder showed before.
            if (holder.pressureWatcher != null) {
                holder.binding.tireMeterReadingTirePressureInput.GetControl().removeTextChangedListener(holder.pressureWatcher);
            }
            holder.binding.tireMeterReadingTirePressureInput.Create("Pressure", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.43f, 0.57f, tireTransaction.Pressure, false, false, 5, true, null);
            // Added after Create, so only the user's edits reach the transaction, one write per
            // keystroke. The value is stored as raw text without parsing.
            holder.pressureWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    tireTransaction.Pressure = charSequence.toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            holder.binding.tireMeterReadingTirePressureInput.GetControl().addTextChangedListener(holder.pressureWatcher);

            // Tread depth follows the same detach-then-fill order as pressure.
            if (holder.depthWatcher != null) {
                holder.binding.tireMeterReadingTireDepthInput.GetControl().removeTextChangedListener(holder.depthWatcher);
            }
            holder.binding.tireMeterReadingTireDepthInput.Create("Tire Depth", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, tireTransaction.TreadDepth, false, false, 10, true, null);
            holder.depthWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    tireTransaction.TreadDepth = charSequence.toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            holder.binding.tireMeterReadingTireDepthInput.GetControl().addTextChangedListener(holder.depthWatcher);
        } catch (Exception ex) {
            // Any failure while binding is logged and leaves the row partly filled.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireTransactionAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Holds the binding plus the two watchers currently attached, which lets a rebind find and
     * remove them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        EnterTireListItemBinding binding;
        TextWatcher pressureWatcher;
        TextWatcher depthWatcher;

        public ViewHolder(EnterTireListItemBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.binding = listItemBinding;
        }
    }
    /**
     * Walks the list in order and stops at the first entry with an empty pressure or no unit,
     * showing that message and returning null. Pressure is checked before unit for each entry, and
     * tread depth is not checked. An entry with pressure "32" and unit 0 yields the unit message.
     * When all entries pass, the list given to the constructor is returned, not a copy.
     */
    public List<TireTransaction> GetEquipmentTireReadingList(){

        for (TireTransaction tireTransaction:(List<TireTransaction>)transactions)
        {
            if (Helper.IsNullOrEmpty(tireTransaction.Pressure)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the valid pressure"));
                return null;
            } else if (Helper.IsNullOrZero(tireTransaction.PressureUOMID)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the valid pressure type"));
                return null;
            }
        }
        return transactions;
    }

    }
