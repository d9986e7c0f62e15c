/*
 * Loads one fuel transaction by the ID passed in the fragment arguments, shows it in a form, and
 * lets the user change volume, unit and product and save it back. onCreateView creates the
 * read-only rows, the volume box and the buttons. onActivityCreated, which runs afterwards,
 * fetches the item and fills those controls, and it also creates the unit and product pickers. The
 * loaded item is kept in FuelTransactionItem. onUpdateClick validates the form and builds a new
 * FuelTransaction from that item plus the edited fields, then sends it with Store. Both requests
 * report back through CustomCallBack, which hides the progress dialog and shows messages or
 * navigates.
 */
package com.gc.qtc.view.Fuel;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.UpdateequipmentfuelingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UpdateFuelTransaction extends Fragment {

    /**
     * Set in onCreateView. Both the load callback and onUpdateClick write to or read from its
     * controls.
     */
    private UpdateequipmentfuelingBinding ViewControlBinding;
    /**
     * Null until the load callback assigns it. onUpdateClick copies every field that is not edited
     * from this object.
     */
    private FuelTransaction FuelTransactionItem;

    /**
     * Runs after onCreateView, so the controls created there exist by the time the loaded data is
     * written into them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            LoadingDialog.ShowProgress("");
            // The arguments must hold "FuelTransactionId" as a decimal string, for example "1024"
            // becomes 1024L. A missing bundle or key, or a non-numeric value, throws; the outer
            // catch then hides the progress dialog and logs the error.
            Bundle bundle = this.getArguments();
            // When offline, the progress dialog is closed and the form keeps the placeholder
            // values set in onCreateView, with no message shown.
            if(Global.NetWorkStatus) {
                FuelTransaction fuelTransaction = new FuelTransaction();
                fuelTransaction.FuelTransactionID = Long.valueOf(Objects.requireNonNull(bundle.getString("FuelTransactionId")));
                fuelTransaction.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String failureResult) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error,failureResult);
                        Helper.WriteToLog(Constants.AlertType.Error, "UpdateFuelTransaction","onActivityCreated()" + "OnFailure:"+ failureResult);
                    }

                    @Override
                    public void OnSuccess(Object successResult) {
                        // Assigned before the null check, so a null result also leaves
                        // FuelTransactionItem null.
                        FuelTransactionItem = (FuelTransaction) successResult;
                        try {
                            if (FuelTransactionItem != null) {
                                LoadingDialog.HideProgress();
                                // The unit picker starts with the loaded transaction's FuelUomId
                                // selected.
                                ViewControlBinding.volumeUOMPicker.Create(FuelTransactionItem.FuelUomId, "Volume", "Unit", Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, R.style.TextSmallNormalBase,false,null);
                                // The product picker is preselected with the loaded item's fuel
                                // type, or with none when it has no fuel type.
                                ViewControlBinding.productPicker.Create("Product", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3f, 0.7f, FuelTransactionItem.FuelTypeID != null ? FuelTransactionItem.FuelTypeID.intValue() : 0,false, new Handler(msg -> {return false;}));
                                // Volume is shown through String.valueOf, so a volume of 12.5
                                // appears as "12.5".
                                ViewControlBinding.volumeTextBox.SetValue(String.valueOf(FuelTransactionItem.Volume));
                                // A positive EntityID is labelled as equipment fueling; 0 or a
                                // negative ID is labelled as asset fueling. For example, 57 gives
                                // "Equipment Fueling".
                                ViewControlBinding.entityTypeText.SetValue(FuelTransactionItem.EntityID > 0 ? "Equipment Fueling" : "Asset Fueling");
                                ViewControlBinding.entityNameText.SetValue(FuelTransactionItem.ExternalEquipmentID);
                                // The tank row is made visible only for a non-empty tank name.
                                // Otherwise it keeps the visibility set in the layout.
                                if(!FuelTransactionItem.FuelTankName.isEmpty())
                                {
                                    ViewControlBinding.fuelTankText.SetValue(FuelTransactionItem.FuelTankName);
                                    ViewControlBinding.fuelTankText.setVisibility(View.VISIBLE);
                                }
                                ViewControlBinding.transactionDateText.SetValue(FuelTransactionItem.TransactionDateTimeCF);
                            }
                        } catch (Exception ex) {
                            // Errors while filling the form are only logged; no message is shown
                            // to the user.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "UpdateFuelTransaction", "onActivityCreated():" + ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                fuelTransaction.Item();
            }
            else {
                LoadingDialog.HideProgress();
            }
        }
        catch (Exception ex)
        {
            LoadingDialog.HideProgress();Helper.WriteToLog(Constants.AlertType.Error, "UpdateFuelTransaction","onActivityCreated():"+ ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try
        {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.updateequipmentfueling, container, false);
            View fragRoot = ViewControlBinding.getRoot();

            Helper.SetPageHeader(fragRoot,Helper.GetLabelFromEnglishText("Fuel Transaction Detail"), "Fuel", true, Constants.NavigationIconType.Burger.name(),"", null,null,false,true, Constants.NavigationIconType.Burger.name(),"",null, null);

            // These rows start with placeholder values, such as "Equipment Fueling" for the entity
            // type, and the load callback overwrites them.
            ViewControlBinding.entityTypeText.Create("Entity Type",R.style.TextSmallNormalBase,"Left",0.3f,"Left","Equipment Fueling",R.style.ListItemValueTextStyle,0.6f,"left","",false,null,null);
            ViewControlBinding.entityNameText.Create("Entity",R.style.TextSmallNormalBase,"Left",0.3f,"Left","",R.style.ListItemValueTextStyle,0.6f,"left","",false,null,null);
            ViewControlBinding.fuelTankText.Create("Tank",R.style.TextSmallNormalBase,"Left",0.3f,"Left","",R.style.ListItemValueTextStyle,0.6f,"left","",false,null,null);
            ViewControlBinding.transactionDateText.Create("Transaction Date",R.style.TextSmallNormalBase,"Left",0.3f,"Left","",R.style.ListItemValueTextStyle,0.6f,"left","",false,null,null);
            ViewControlBinding.volumeTextBox.Create("Volume",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,"",false, false,10,true,null);

            // The Handler passes the button's message to onUpdateClick and returns that method's
            // result.
            ViewControlBinding.updateButton.Create("UPDATE","","",150f,0,null,0,null,false,new Handler(msg -> {return onUpdateClick(msg);}));
            // Back navigates to the "TodaysTransactions" menu entry, and the handler returns
            // false.
            ViewControlBinding.backButton.Create("BACK","","",150f,0,null,0,null,false,new Handler(msg -> { MenuAdapter.NavigateToMenu("TodaysTransactions"); return false;}));

        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "UpdateFuelTransaction","onCreateView() :"+ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try
        {
            super.onDestroyView();
            // super.onDestroyView runs first, then Helper.ClearViews is given the binding root.
            Helper.ClearViews(ViewControlBinding.getRoot());
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "UpdateFuelTransaction","onDestroyView():"+ ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Checks the fields in a fixed order: volume, then product (null or zero fails), then unit
     * text. Only the first field that fails is reported, and no request is sent. Every path
     * returns false, including a successful submit.
     */
    private boolean onUpdateClick(Message msg)
    {
        if (ViewControlBinding.volumeTextBox.GetValue().isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the Volume.");
            ViewControlBinding.volumeTextBox.SetValue("");
            return false;
        }
        else if (Helper.IsNullOrZero(ViewControlBinding.productPicker.GetValue())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the product.");
            return false;
        }
        else if (ViewControlBinding.volumeUOMPicker.GetText().isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the " + "unit.");
            return false;
        }
        // Expects FuelTransactionItem to have been loaded. If it has not, reading its fields below
        // throws and the catch at the end hides the progress dialog, logs it and shows an error.
        try
        {
            LoadingDialog.ShowProgress("");
            // The last known location can be null. In that case Latitude and Longitude are sent as
            // null rather than as 0.
            Location currentlocation = Helper.GetLastKnownLocation();
            // updatedOn uses the device time zone.
            String updatedOn = Helper.ConvertDateFormat(new Date());

            FuelTransaction updateFuelTransaction = new FuelTransaction();
            // Entity, equipment, tank, company fuel type, transaction times and FuelTransactionID
            // are copied from the loaded item. Only volume, unit and product come from the form.
            updateFuelTransaction.EntityType = FuelTransactionItem.EntityType;
            updateFuelTransaction.EntityID = FuelTransactionItem.EntityID;
            updateFuelTransaction.EntityName = FuelTransactionItem.EntityName;
            updateFuelTransaction.ExternalEquipmentID = FuelTransactionItem.ExternalEquipmentID;
            // Only these three values come from the form; the checks above guarantee they are
            // non-empty before this point.
            updateFuelTransaction.Volume = ViewControlBinding.volumeTextBox.GetDoubleValue();
            updateFuelTransaction.FuelUomId = ViewControlBinding.volumeUOMPicker.GetValue();
            updateFuelTransaction.FuelTypeID = ViewControlBinding.productPicker.GetValue();
            // The odometer unit and IsEquipmentGreased are always sent as 0, whatever the loaded
            // item held.
            updateFuelTransaction.OdometerUomID =0;
            updateFuelTransaction.Latitude = currentlocation != null ? currentlocation.getLatitude() : null;
            updateFuelTransaction.Longitude = currentlocation != null ? currentlocation.getLongitude() : null;
            updateFuelTransaction.StartTransactionDateTime = FuelTransactionItem.StartTransactionDateTime;
            updateFuelTransaction.EndTransactionDateTime = FuelTransactionItem.EndTransactionDateTime;
            // The operator is the signed-in user from Global.UserDetails, not the operator
            // recorded on the loaded item.
            updateFuelTransaction.OperatorName = Global.UserDetails.UserName;
            updateFuelTransaction.OperatorID = Global.UserDetails.EmployeeID;
            // The current time is formatted as a string and parsed back with Helper.ConvertToDate,
            // so UpdatedOn keeps only what that format holds.
            updateFuelTransaction.UpdatedOn = Helper.ConvertToDate(updatedOn);
            updateFuelTransaction.OdometerDateTime = FuelTransactionItem.OdometerDateTime;
            updateFuelTransaction.FuelTransactionID = FuelTransactionItem.FuelTransactionID;
            updateFuelTransaction.CompanyFuelTypeID = FuelTransactionItem.CompanyFuelTypeID;
            updateFuelTransaction.FuelTankName = FuelTransactionItem.FuelTankName;
            updateFuelTransaction.IsEquipmentGreased = 0;

            updateFuelTransaction.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String failureResult) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error,failureResult);
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling","SaveEquipmentFueling()OnFailure:"+ failureResult);
                }

                @Override
                public void OnSuccess(JSONObject successResult) {
                    try {
                        // On success an info dialog opens. Its button navigates to the
                        // "TodaysTransaction" sub menu and then dismisses the dialog. The progress
                        // dialog is hidden right after the info dialog is shown.
                        if (Helper.IsResponseHasNoError(successResult)) {
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("INFO"), Helper.GetLabelFromEnglishText("Fuel transaction added successfully."), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                SubMenuAdapter.NavigateToSubMenu("TodaysTransaction", null);
                                dialog.dismiss();
                            });
                            LoadingDialog.HideProgress();
                        }
                        else if (Helper.IsResponseHasMessageString(successResult))
                        {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error,successResult);
                        }
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling","SaveEquipmentFueling(): "+ ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
                    }
                }
            };

            // CallBack is assigned before Store so the response reaches the handler defined above.
            updateFuelTransaction.Store();
        }
        catch (Exception ex)
        {
            // Unlike errors during loading, an error while building or sending the update also
            // shows the user a generic failure message.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "UpdateFuelTransaction","onCreateView()" + "startStopTimerClock():"+ ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Unable to update the fuel transaction.");
        }
        return false;
    }
}
