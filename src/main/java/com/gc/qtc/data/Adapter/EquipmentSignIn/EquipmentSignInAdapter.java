/*
 * Shows a RecyclerView list of equipment sign-ins, one row per EquipmentOperator, with the
 * customer equipment ID and a SIGN OUT button in each row. Rows take one of two background colours
 * depending on whether their position is even or odd. Tapping SIGN OUT first checks the global
 * network flag, then asks for confirmation. On confirmation it stores a new EquipmentOperator
 * marked for deletion that carries the row's EquipmentID. The reply either shows an error or shows
 * a message whose OK button returns to the EquipmentSignIn menu.
 */
package com.gc.qtc.data.Adapter.EquipmentSignIn;

import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentOperator;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.EquipmentsigninListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentSignInAdapter extends RecyclerView.Adapter<EquipmentSignInAdapter.EquipmentSignInHolder>
{
    //#region Properties
    List<EquipmentOperator> items;
    //#endregion

    @NonNull
    @Override
    public EquipmentSignInHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The row is inflated from the application context with no parent and attachToRoot false,
        // so the RecyclerView attaches the returned root itself.
        LayoutInflater itemView  = LayoutInflater.from(App.GetAppContext());
        EquipmentsigninListItemBinding viewBinding = DataBindingUtil.inflate(itemView, R.layout.equipmentsignin_list_item,null,false);

        return new EquipmentSignInHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentSignInHolder holder, int position)
    {
        try
        {
            EquipmentOperator equipmentOperator = items.get(position);

            // Positions 0, 2 and 4 get colorPrimary, while 1, 3 and 5 get alternateRowBgColor1,
            // which gives a striped list.
            if(position % 2 == 0) //even index then use primary color
            {
                holder.getViewBinding().equipmentSignInListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
            }
            else//odd index then use alternate row color
            {
                holder.getViewBinding().equipmentSignInListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.alternateRowBgColor1));
            }

            holder.getViewBinding().equipmentSignInListCustomerEquipmentID.setText(equipmentOperator.CustomerEquipmentID);

            // The custom button receives this Handler, and its callback runs the sign-out flow for
            // this row's equipment; returning false lets the Handler's own handleMessage run after
            // the callback.
            Handler handler = new Handler(message ->
            {
                try
                {
                    // When offline, only the error dialog is shown and the method returns before
                    // any confirmation or request is made.
                    if (!Global.NetWorkStatus)//check with NETWORKSTATUS global
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());

                        return false;
                    }

                    MessageBox.ShowAlertDialog("Equipment SignIn", "Are you sure want to sign out from this equipment?", Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) ->
                    {
                        //Yes button
                        dialog.dismiss();
                        LoadingDialog.ShowProgress("");
                        // The deletion request is a fresh operator carrying only EquipmentID and
                        // IsToBeDeleted; CallBack must be assigned before Store() so the result
                        // has somewhere to go.
                        EquipmentOperator deleteOperator = new EquipmentOperator();
                        deleteOperator.IsToBeDeleted = true;
                        deleteOperator.EquipmentID = equipmentOperator.EquipmentID;
                        deleteOperator.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String errorMessage) {
                                // The progress dialog opened before Store() is closed on both the
                                // failure and the success paths before any message is shown.
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignInAdapter", "SignOutButtonOnFailure(): "+ errorMessage);
                            }

                            @Override
                            public void OnSuccess(JSONObject response) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(response)) {
                                    MessageBox.ShowAlertDialog("Equipment Sign Out", Helper.GetResponseMessageString(response), Helper.GetLabelFromEnglishText("Ok"), "", 2, (doalog, which) -> {
                                        doalog.dismiss();
                                        // Navigation happens only after the user taps OK on the
                                        // success message.
                                        MenuAdapter.NavigateToMenu("EquipmentSignIn", false);
                                    });
                                } else {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }
                            }
                        };
                        deleteOperator.Store();
                    });
                }
                catch (Exception ex)
                {
                    // Errors raised while setting up the dialog are only logged, so the user sees
                    // no message.
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignInAdapter", "onBindViewHolder()SignOutButton():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            holder.getViewBinding().equipmentSignInSignOutButton.Create("SIGN OUT", "", "", 140f, 0, null, 0, null, false, handler);

            // Keeps this holder from being reused for another position, so the handler built here
            // stays tied to this row's equipment.
            holder.setIsRecyclable(false);

        }
        catch (Exception ex) {
            // Any failure during binding, such as a bad position, is logged, and the row keeps
            // whatever it already showed.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentSignInAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class EquipmentSignInHolder extends RecyclerView.ViewHolder
    {
        /**
         * Binding for the row, created once per holder, so binding reaches the row's views without
         * lookups.
         */
        private final EquipmentsigninListItemBinding ViewBinding;

        public EquipmentSignInHolder(@NonNull EquipmentsigninListItemBinding viewBinding)
        {
            super(viewBinding.getRoot());
            this.ViewBinding = viewBinding;
        }

        private EquipmentsigninListItemBinding getViewBinding(){
            return this.ViewBinding;
        }
    }

    public EquipmentSignInAdapter(List<EquipmentOperator> equipmentSignInList)
    {
        items = equipmentSignInList;
    }

}
