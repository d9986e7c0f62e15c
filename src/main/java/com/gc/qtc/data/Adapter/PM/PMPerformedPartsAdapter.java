/*
 * Shows a list of PM parts as RecyclerView rows, each with part number and name, cost, vendor,
 * notes and Edit and Delete buttons. Edit puts the part into a Bundle as JSON and opens one of two
 * sub-menus, depending on whether the part has an inventory location. Delete asks for
 * confirmation, then calls Store() on a new PMPart that carries the delete flag and the part's
 * IDs. A successful response removes the part from the caller's list and invokes the supplied
 * callback method reflectively on the fragment. The list is the caller's own reference, so that
 * removal also changes it for the caller.
 */
package com.gc.qtc.data.Adapter.PM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.PMPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmPerformedPartItemBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.ShowResponseMessage;
import static com.gc.qtc.common.Helper.WriteToLog;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformedPartsAdapter extends RecyclerView.Adapter<PMPerformedPartsAdapter.PMPartsHolder> {
    private final Context Context = App.GetAppContext();
    /**
     * Held by reference, not copied. getItemCount and the delete path both read and change this
     * same list.
     */
    private final List<PMPart> PMPerformPartList;
    Fragment fragment;
    /**
     * Called on fragment after a successful delete, with one argument: IsNotNullList applied to
     * the remaining list. If it is null, nobody is notified.
     */
    Method callBackMethod;

    public PMPerformedPartsAdapter(List<PMPart> pmPerformPartList, Fragment fragment, Method callBackMethod) {
        PMPerformPartList = pmPerformPartList;
        this.fragment = fragment;
        this.callBackMethod = callBackMethod;
    }

    @NonNull
    @Override
    public PMPartsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PmPerformedPartItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.pm_performed_part_item, null, false);
        return new PMPartsHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull PMPartsHolder holder, int position) {
        try {
            // The part and position are captured here and used later by the Edit and Delete
            // handlers.
            PMPart _currentPMpart = PMPerformPartList.get(position);
            holder.binding.pmPartNameHeader.setText(Helper.IsNullOrEmptyString(_currentPMpart.PartNumber) + " - " + Helper.IsNullOrEmptyString(_currentPMpart.PartName));
            // The "#.00" pattern always gives two decimals but drops a leading zero: 5 becomes
            // "5.00" and 0.5 becomes ".50". A null or zero cost leaves the header blank.
            Format formatter = new DecimalFormat("#.00");
            holder.binding.pmPartCostHeader.setText(Helper.IsNullOrZero(_currentPMpart.Cost) ? "" : String.valueOf(formatter.format(_currentPMpart.Cost)));
            // The caption takes 0.32 of the row width and the value takes 0.68. The Notes row
            // below uses the same split.
            holder.binding.pmPartItemVendor.Create("Vendor", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.32F,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(_currentPMpart.Vendor), R.style.TextMediumBoldBase,
                    0.68F, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

            holder.binding.pmPartItemNotes.Create("Notes", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.32F,
                    CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(_currentPMpart.Notes), R.style.TextMediumBoldBase,
                    0.68F, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

            // This Handler acts as the Edit button's click action. Any exception is logged, so a
            // failed navigation does not crash the list.
            Handler EditClick = new Handler(message -> {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("PMPerformedPartId", _currentPMpart.PMPerformedPartID.toString());
                    // PMPerformed comes from the global current fragment's arguments, not from
                    // this adapter's fragment field. If there are no arguments, the exception is
                    // caught and logged.
                    bundle.putString("PMPerformed", Global.CurrentFragment.getArguments().getString("PMPerformed"));
                    bundle.putString("CurrentPMPart", new Gson().toJson(_currentPMpart));
                    // A part with an inventory location opens the inventory-based screen; any
                    // other part opens the plain part screen.
                    if (Helper.IsNotNullOrEmpty(_currentPMpart.InventoryItemLocationID))
                        SubMenuAdapter.NavigateToSubMenu("PMDetailPartFromInventoryManage", bundle);
                    else
                        SubMenuAdapter.NavigateToSubMenu("PMDetailPartManage", bundle);

                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "PMPerformedPartsAdapter", "Edit Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            holder.binding.pmPartEditBtn.Create("EDIT", "", "", 200F,
                    0, null, 0, null, false, EditClick);

            Handler DelClick = new Handler(message -> {
                try {
                    // Only the positive button's listener runs the delete. Everything inside it
                    // happens after the user confirms.
                    MessageBox.ShowAlertDialog("PM Parts", GetLabelFromEnglishText("Are you sure want to delete this part?"), GetLabelFromEnglishText("YES"), GetLabelFromEnglishText("No"), 1, (dialog, which) -> {
                        notifyDataSetChanged();
                        dialog.dismiss();
                        LoadingDialog.ShowProgress("");
                        // The new object has only the delete flag and the two IDs set. Store
                        // reports its outcome through the CallBack assigned below.
                        PMPart _PMPart = new PMPart();
                        _PMPart.IsToBeDeleted = true;
                        _PMPart.PMPerformedID = _currentPMpart.PMPerformedID;
                        _PMPart.PMPerformedPartID = _currentPMpart.PMPerformedPartID;
                        _PMPart.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String ErrorMessage) {
                                LoadingDialog.HideProgress();
                                AlertType a = AlertType.Error;
                                ShowResponseMessage(a, ErrorMessage);
                                WriteToLog(a, "PMPerformedPartsAdapter", "Delete OnFailure():" + ErrorMessage);
                            }

                            @Override
                            public void OnSuccess(JSONObject rspns) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(rspns)) {
                                    // The part is removed by object rather than by index.
                                    // notifyItemRemoved uses the position from bind time, and
                                    // notifyDataSetChanged then redraws every row anyway.
                                    PMPerformPartList.remove(_currentPMpart);
                                    notifyItemRemoved(position);
                                    notifyDataSetChanged();
                                    AlertType a = AlertType.Info;
                                    ShowResponseMessage(a, rspns);

                                    // Notify the hosting fragment through the supplied callback method
                                    if (callBackMethod != null) {
                                        try {
                                            // Invoked with fragment as the target. A signature
                                            // mismatch or access error is caught and logged; it
                                            // does not undo the removal.
                                            callBackMethod.invoke(fragment, IsNotNullList(PMPerformPartList));
                                        } catch (Exception ex) {
                                            WriteToLog(AlertType.Error, "PMPerformedPartsAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                } else
                                    ShowResponseMessage(AlertType.Error, rspns);

                            }
                        };
                        _PMPart.Store();
                    });
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "PMPerformedPartsAdapter", "Delete Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            holder.binding.pmPartDeleteBtn.Create("DELETE", "", "", 200F,
                    0, null, 0, null, false, DelClick);

            // On tablets the two buttons sit side by side. On other devices the layout's own
            // orientation is kept.
            if (Helper.IsTabletDevice())
                holder.binding.pmPartButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
            // Each holder is kept from being recycled because its button handlers close over this
            // row's part and position. Reusing the holder for another row would make Edit and
            // Delete act on the wrong part.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            // Any failure during binding is logged, and the row may stay partly filled.
            Helper.WriteToLog(AlertType.Error, "PMPerformedPartsAdapter", "onBindViewHolder():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count drops after a successful delete.
        return PMPerformPartList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class PMPartsHolder extends RecyclerView.ViewHolder {
        PmPerformedPartItemBinding binding;

        PMPartsHolder(@NonNull PmPerformedPartItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
