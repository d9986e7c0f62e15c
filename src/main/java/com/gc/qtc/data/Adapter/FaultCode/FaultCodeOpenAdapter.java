/*
 * Builds the rows of a list of open fault codes, where some items are header rows that show only a
 * customer equipment ID and the rest are fault rows. A fault row shows equipment, incident time,
 * module, SPN, FMI and severity, and wires up four actions. Tapping the equipment line opens
 * equipment detail, and VIEW MAP opens a map for the fault's coordinates; VIEW MAP is hidden when
 * the MapsDisabled permission is allowed. CLOSE opens the close-fault screen with the fault ID,
 * and DISMISS stores the fault with null close comments and returns to the FaultCodes menu on
 * success. Each call inflates a new view instead of reusing convertView.
 */
package com.gc.qtc.data.Adapter.FaultCode;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentFaultCode;
import com.gc.qtc.dal.FaultCodesOpen;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FaultcodeListHeaderBinding;
import com.gc.qtc.databinding.FaultcodeListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FaultCodeOpenAdapter extends ArrayAdapter
{
    //#region Properties
    List items;
    //#endregion

    public FaultCodeOpenAdapter(@NonNull Context context, List<FaultCodesOpen> openFaultCodes)
    {
        // A resource id of 0 is passed because getView builds every row itself, so ArrayAdapter's
        // default inflation is not used.
        super(context, 0, openFaultCodes);
        this.items = openFaultCodes;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        // Each item is a FaultCodesOpen, and its IsHeader flag decides which of the two layouts is
        // built.
        FaultCodesOpen faultCodesOpen = (FaultCodesOpen) getItem(position);
        try
        {
            if (faultCodesOpen.IsHeader)
            {
                //inflate view by using databinding
                LayoutInflater itemView = LayoutInflater.from(App.GetAppContext());
                FaultcodeListHeaderBinding viewBinding = DataBindingUtil.inflate(itemView, R.layout.faultcode_list_header, null, false);

                viewBinding.faultCodeHeader.setText(faultCodesOpen.CustomerEquipmentID);
                // Header rows act only as labels and get no handlers.
                viewBinding.getRoot().setClickable(false);
                return viewBinding.getRoot();
            }
            else
            {
                //inflate view by using databinding
                LayoutInflater itemView = LayoutInflater.from(App.GetAppContext());
                FaultcodeListItemBinding viewBinding = DataBindingUtil.inflate(itemView, R.layout.faultcode_list_item, null, false);

                // Tapping the equipment line sets Global.BackButtonLink and opens
                // EquipmentDetailBackToDetail, passing the EquipmentID as a string in the extras.
                Handler handler = new Handler(msg -> {
                    Global.BackButtonLink = "FaultCodeList";

                    Bundle extras = new Bundle();
                    extras.putString("EquipmentID", String.valueOf(faultCodesOpen.EquipmentID));
                    SubMenuAdapter.NavigateToSubMenu("EquipmentDetailBackToDetail", extras);

                    return false;
                });

                // Only the equipment line gets a tap handler; the other lines pass null and so
                // have no action.
                viewBinding.faultCodeEquipment.Create("Equipment", R.style.ListItemLabelTextStyle, "Left", 0.3f, "Left", faultCodesOpen.CustomerEquipmentID, R.style.TextMediumBoldBase, 0.7f, "left", "grayColorBackground", true, null, handler);
                viewBinding.faultCodeIncidentTime.Create("Incident Time", R.style.ListItemLabelTextStyle, "Left", 0.3f, "Left", faultCodesOpen.IncidentTimeCF, R.style.ListItemValueTextStyle, 0.7f, "left", "grayColorBackground", true, null, null);
                // Module, SPN, FMI and Severity go through Helper.IsNullOrEmptyString with "-" as
                // the second argument. Incident time and equipment ID are passed as they are.
                viewBinding.faultCodeModule.Create("Module", R.style.ListItemLabelTextStyle, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(faultCodesOpen.Module, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "grayColorBackground", true, null, null);
                viewBinding.faultCodeSPN.Create("SPN", R.style.ListItemLabelTextStyle, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(faultCodesOpen.FaultCodesSPNDescription, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "grayColorBackground", true, null, null);
                viewBinding.faultCodeFMI.Create("FMI", R.style.ListItemLabelTextStyle, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(faultCodesOpen.FMIDescription, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "grayColorBackground", true, null, null);
                viewBinding.faultCodeSeverity.Create("Severity", R.style.ListItemLabelTextStyle, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(faultCodesOpen.Severity, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "grayColorBackground", true, null, null);

                // The check is negated: VIEW MAP is shown only when the MapsDisabled permission is
                // not allowed, and otherwise it is set to GONE.
                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName))
                {
                    viewBinding.viewMapBtn.setVisibility(View.VISIBLE);
                    Handler messageHandler = new Handler(message -> {
                        try {

                            // Both coordinates must pass IsNullOrZero. For example, latitude 0
                            // with longitude 12.5 still leads to the "No location found" message.
                            if (!Helper.IsNullOrZero(faultCodesOpen.Latitude) && !Helper.IsNullOrZero(faultCodesOpen.Longitude)) {
                                Bundle data = new Bundle();
                                // The coordinates travel to the FaultCodeMap submenu as strings.
                                data.putString("FaultCodeLatitude", String.valueOf(faultCodesOpen.Latitude));
                                data.putString("FaultCodeLongitude", String.valueOf(faultCodesOpen.Longitude));
                                SubMenuAdapter.NavigateToSubMenu("FaultCodeMap", data);

                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, "No location found for this item");
                            }


                        } catch (Exception ex) {
                            // Any exception raised while opening the map is only logged.
                            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeAdapter", "CloseFault Code  Button.onClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    });

                    viewBinding.viewMapBtn.Create("VIEW MAP", "", "", 250f, 0, null, 0, null, false, messageHandler);
                } else {
                    viewBinding.viewMapBtn.setVisibility(View.GONE);
                }

                Handler closeBtnLinkHandler = new Handler(message -> {
                    Bundle extras = new Bundle();
                    Gson gson = new Gson();

                    // The ID is turned into its JSON text by Gson before it is put in the extras.
                    extras.putString("FaultCodeID", gson.toJson(faultCodesOpen.EquipmentFaultCodeID));

                    SubMenuAdapter.NavigateToSubMenu("CloseFaultCode", extras);

                    return false;
                });

                viewBinding.closeBtn.Create("CLOSE", "", "", 250f, 0, null, 0, null, false, closeBtnLinkHandler);


                Handler dismissBtnLinkHandler = new Handler(message -> {
                    // DISMISS asks for no confirmation. It shows progress, then stores the fault
                    // code with CloseComments set to null, and the CallBack is assigned before
                    // Store() is called.
                    LoadingDialog.ShowProgress("");
                    EquipmentFaultCode equipmentFaultCode = new EquipmentFaultCode();
                    equipmentFaultCode.EquipmentFaultCodeID = faultCodesOpen.EquipmentFaultCodeID;
                    equipmentFaultCode.CloseComments = null;
                    equipmentFaultCode.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            // The progress dialog is closed on both the failure and the success
                            // paths.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeOpenAdapter", "dismissButtonOnClickHandlerOnFailure(): " + errorMessage);
                        }

                        @Override
                        public void OnSuccess(JSONObject response) {
                            LoadingDialog.HideProgress();

                            if (Helper.IsResponseHasNoError(response)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                // On success, the server's message is shown and the FaultCodes
                                // menu is opened again.
                                MenuAdapter.NavigateToMenu("FaultCodes");

                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                    };

                    equipmentFaultCode.Store();
                    return false;
                });

                viewBinding.dismissBtn.Create("DISMISS", "", "", 250f, 0, null, 0, null, false, dismissBtnLinkHandler);
                return viewBinding.getRoot();
            }
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeOpenAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Reached only after an exception has been logged, and the convertView passed in is
        // returned unchanged.
        return convertView;
    }
}
