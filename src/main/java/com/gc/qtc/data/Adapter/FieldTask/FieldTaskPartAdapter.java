/*
 * Shows a field task's parts and handles editing and deleting each one. Every bound row shows the
 * part name, vendor, quantity and optional notes. The edit icon serialises the part to JSON in the
 * current fragment's arguments and navigates to the part-manage screen. The delete icon asks for
 * confirmation, flags the part for deletion, attaches a CustomCallBack and calls Store(). On
 * success the callback removes the part from the shared list, refreshes the rows and reflectively
 * invokes the supplied method on the owning fragment. On failure it shows and logs the error.
 */
package com.gc.qtc.data.Adapter.FieldTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FieldTaskPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskPartListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskPartAdapter extends RecyclerView.Adapter<FieldTaskPartAdapter.FieldTaskPartsHolder> {
    /**
     * The raw List is the caller's own object. Deleting a part removes it from that object, so the
     * caller's list shrinks too. Entries are cast to FieldTaskPart when bound.
     */
    final List parts;
    final Context context = App.GetAppContext();
    Fragment fragment;
    /**
     * Invoked by reflection on the fragment with one argument, the updated list. A method whose
     * parameters or access don't fit makes invoke throw, and that error is only logged.
     */
    Method callbackMethod;

    @Override
    public void onBindViewHolder(@NonNull  FieldTaskPartsHolder holder,  @SuppressLint("RecyclerView") int position) {
        try{
            // A null entry leaves its row exactly as inflated, with no text and no listeners.
            FieldTaskPart currentPart = (FieldTaskPart)parts.get(position);
            if(currentPart != null) {
                holder.binding.fieldTaskPartListPartNameLabel.setText(Helper.IsNullOrEmptyString(currentPart.PartName));
                holder.binding.fieldTaskPartListEditIcon.setOnClickListener(view -> {
                    try {
                        // The part JSON is written into Global.CurrentFragment's own arguments
                        // Bundle, and that same Bundle is passed on to navigation. If the fragment
                        // has no arguments, getArguments returns null, and the throw is caught and
                        // logged.
                        Bundle bundle = Global.CurrentFragment.getArguments();
                        bundle.putString("CurrentFieldTaskPart",new Gson().toJson(currentPart));
                        SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailPartManage",bundle);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error,"ManageEquipmentMoveEntityAdapter","onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
                holder.binding.fieldTaskPartListDeleteIcon.setOnClickListener(view -> {
                    try {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Field Task Part"),
                                Helper.GetLabelFromEnglishText("Are you sure your want to delete this?"),
                                Helper.GetLabelFromEnglishText("YES"),
                                Helper.GetLabelFromEnglishText("No"),
                                0,
                                (dialog, which) -> {
                                    // The list is refreshed and the dialog closed before Store()
                                    // runs. The progress indicator stays up until one of the
                                    // callback methods hides it.
                                    this.notifyDataSetChanged();
                                    dialog.dismiss();
                                    LoadingDialog.ShowProgress("");
                                    // A null or zero ID is normalised to null before storing, and
                                    // any other ID is kept.
                                    currentPart.FieldTaskPartID = Helper.IsNullOrZero(currentPart.FieldTaskPartID) ? null : currentPart.FieldTaskPartID;
                                    // ModifiedOnLocal and IsToBeDeleted together mark the part for
                                    // deletion when Store() runs.
                                    currentPart.ModifiedOnLocal = true;
                                    currentPart.IsToBeDeleted = true;
                                    currentPart.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String error) {
                                            // Both callback paths hide the progress indicator
                                            // first, so it never stays on screen after a reply.
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                            Helper.WriteToLog(Constants.AlertType.Error,"FieldTaskPartAdapter","DeleteFieldTaskPart():" + error);
                                        }

                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            LoadingDialog.HideProgress();
                                            // A successful call is still checked for an error in
                                            // the response body. The list changes only when the
                                            // body has no error.
                                            if(Helper.IsResponseHasNoError(response)){
                                                parts.remove(currentPart);
                                                // The position comes from bind time. The
                                                // notifyDataSetChanged right after rebinds every
                                                // row, so the rows match the shortened list either
                                                // way.
                                                notifyItemRemoved(position);
                                                notifyDataSetChanged();
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                                // Pass the updated part list back to the owning fragment
                                                if(FieldTaskPartAdapter.this.callbackMethod != null)
                                                    try {
                                                        // The updated list goes back to the fragment through
                                                        // Helper.IsNotNullList. When no method was supplied,
                                                        // this step is skipped.
                                                        FieldTaskPartAdapter.this.callbackMethod.invoke(FieldTaskPartAdapter.this.fragment, Helper.IsNotNullList(FieldTaskPartAdapter.this.parts));
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskPartListAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                            } else {
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                            }
                                        }
                                    };
                                    //Delete Field Task Part
                                    currentPart.Store();
                                });
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskPartAdapter", "DeleteFieldTaskPart():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                    }
                });

                // Quantity display string with at most one decimal place
                String quantity = String.valueOf(currentPart.Quantity != null ? new DecimalFormat("#.#").format(currentPart.Quantity) : "");

                // A null vendor is shown as an empty value.
                holder.binding.fieldTaskPartListVendor.Create("Vendor",
                        R.style.ListItemLabelTextStyle,"Left", 0.4f,
                        "Left", currentPart.Vendor != null ? currentPart.Vendor : "",
                        R.style.ListItemValueTextStyle, 0.6f, "left",
                        "colorBackgroundGray", true, null, null);

                // Quantity was formatted with "#.#", which keeps at most one decimal place, so 3.0
                // shows as "3" and 1.26 as "1.3". A null quantity shows as an empty value.
                holder.binding.fieldTaskPartListQuantity.Create("Quantity",
                        R.style.ListItemLabelTextStyle,"Left", 0.4f,
                        "Left", quantity,
                        R.style.ListItemValueTextStyle,0.6f, "left",
                        "colorBackgroundGray", true, null, null);
                // The notes row is hidden when Notes is empty, and shown with an empty label
                // otherwise.
                if(Helper.IsNotNullOrEmpty(currentPart.Notes)) {
                    holder.binding.fieldTaskPartListComments.setVisibility(View.VISIBLE);
                    holder.binding.fieldTaskPartListComments.Create("",
                            R.style.ListItemLabelTextStyle,"Left", 0.0f,
                            "Left", currentPart.Notes,
                            R.style.ListItemValueTextStyle, 1.0f, "left",
                            "colorBackgroundGray", true, null, null);

                }
                else{
                    holder.binding.fieldTaskPartListComments.setVisibility(View.GONE);
                }
            }
        } catch(Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskPartAdapter", "onBindViewHolder():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public FieldTaskPartsHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // Unlike binding, inflation here has no try block, so any exception goes straight to
        // RecyclerView.
        FieldtaskPartListItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                        R.layout.fieldtask_part_list_item, null, false);
        return new FieldTaskPartsHolder(binding);
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    /**
     * The holder keeps the generated binding so binding code can reach the row's icons and fields
     * directly.
     */
    static class FieldTaskPartsHolder extends RecyclerView.ViewHolder {
        FieldtaskPartListItemBinding binding;
        //Constructor
        public FieldTaskPartsHolder(FieldtaskPartListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    // Constructor used for Field Task Parts
    public FieldTaskPartAdapter(List<FieldTaskPart> parts, Fragment fragment, Method methodCallBack) {
        // The fragment and the method may be null. A null method turns off the post-delete
        // callback, and a null fragment works only with a static method.
        super();
        this.parts = parts;
        this.fragment = fragment;
        this.callbackMethod = methodCallBack;
    }
}
