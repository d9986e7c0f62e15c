package com.gc.qtc.usercontrols;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderEquipmentWarranties;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorkorderheaderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorWorkOrderHeaderControl extends LinearLayout {

    private WorkorderheaderBinding ViewBinding;

    public VendorWorkOrderHeaderControl(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void Create(final Long WorkOrderID, final String NavigationSource, Bundle bundle){
        try
        {
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.workorderheader, this, true);

            WorkOrder _oWorkOrderEntity = new WorkOrder();
            _oWorkOrderEntity.IsCache = false;
            _oWorkOrderEntity.WorkOrderID = WorkOrderID;
            _oWorkOrderEntity.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object param) {
                    WorkOrder workOrderEntity = (WorkOrder) param;
                    if (workOrderEntity != null) {
                        String Title = "Work Order Detail";
                        if (workOrderEntity.CustomerWorkOrderNumber != null && !workOrderEntity.CustomerWorkOrderNumber.trim().isEmpty())
                            Title = workOrderEntity.CustomerWorkOrderNumber;

                        Helper.SetPageHeader(ViewBinding.getRoot(), Title, "Work Order Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
                        Helper.UpdatePageTitle(ViewBinding.getRoot(), workOrderEntity.CustomerWorkOrderNumber);
                        ViewBinding.WorkOrderDetailsMainLayout.setVisibility(VISIBLE);

                        if (Helper.IsNotNullOrEmpty(workOrderEntity.ExternalWorkOrderID)) {
                            ViewBinding.WorkOrderDetailsExternalWOID.Create("External Work Order ID", R.style.TextSmallNormalBase,
                                    "Left", 0.30f, "Left", workOrderEntity.ExternalWorkOrderID,
                                    R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);
                            ViewBinding.WorkOrderDetailsExternalWOID.setVisibility(VISIBLE);
                        }

                        if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Asset.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Asset");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Attachment.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Attachment");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Jobsite.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Job");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Shop.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Shop");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelMeter.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Meter");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelController.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Controller");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelTank.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Tank");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelStation.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Station");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelPump.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Pump");
                        } else if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Equipment.GetKey())) {
                            ViewBinding.WorkOrderEntityLabelText.setText("Equipment");
                        }
                        ViewBinding.WorkOrderEntityValueText.setText(workOrderEntity.EntityName);

                        ViewBinding.woEquipWarrantyMapIconContainer.setVisibility(GONE);
                        ViewBinding.WorkOrderChangeEquipmentStatusButtonLayout.setVisibility(GONE);


                        if (Global.NetWorkStatus) {
                            WorkOrderEquipmentWarranties workOrderEquipmentWarranties = new WorkOrderEquipmentWarranties();
                            workOrderEquipmentWarranties.WorkOrderID = WorkOrderID;
                            workOrderEquipmentWarranties.IsCache = false;
                            workOrderEquipmentWarranties.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object param) {
                                    try {
                                        LoadingDialog.HideProgress();
                                        List<WorkOrderEquipmentWarranties> workOrderEquipmentWarrantiesList = (List<WorkOrderEquipmentWarranties>) param;
                                        if (Helper.IsNotNullList(workOrderEquipmentWarrantiesList)) {
                                            ViewBinding.WorkOrderWarrantyImage.setVisibility(VISIBLE);
                                            int sizeInPixels = (int) (90 * Constants.AppScale + 0.5f);
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sizeInPixels, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_END);
                                            ViewBinding.woEquipWarrantyMapIconContainer.setLayoutParams(params);
                                            if (Helper.IsTabletDevice()) {
                                                ViewBinding.WorkOrderWarrantyImage.setMinimumWidth(150);
                                                ViewBinding.WorkOrderWarrantyImage.setMinimumHeight(150);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderHeaderControl", "Create(): Warranty:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                }
                            };
                            workOrderEquipmentWarranties.List();
                        }


                        if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Jobsite.GetKey())) {
                            ViewBinding.WorkOrderDetailsJobLabel.setVisibility(GONE);
                        } else if (Helper.IsNotNullOrEmpty(workOrderEntity.Jobsite)) {
                            ViewBinding.WorkOrderDetailsJobLabel.Create("Job", R.style.TextSmallNormalBase,
                                    "Left", 0.30f, "Left", workOrderEntity.Jobsite,
                                    R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);
                            ViewBinding.WorkOrderDetailsJobLabel.setVisibility(VISIBLE);
                        }

                        if (workOrderEntity.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Shop.GetKey())) {
                            ViewBinding.WorkOrderDetailsShopLabel.setVisibility(GONE);
                        } else {
                            ViewBinding.WorkOrderDetailsShopLabel.Create("Shop", R.style.TextSmallNormalBase,
                                    "Left", 0.30f, "Left", workOrderEntity.ShopName,
                                    R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);
                        }



                        if (Helper.IsNotNullOrEmpty(workOrderEntity.Priority) && !workOrderEntity.Priority.equals("0")
                                && !workOrderEntity.Priority.equals("\u0000") && workOrderEntity.Priority.length() == 1) {

                            ObjectMapper objectMapper = new ObjectMapper();
                            try {
                                DropdownItem dropdownItem = objectMapper.readValue(Constants.WorkOrderPriorityJSON, new TypeReference<List<DropdownItem>>() {
                                        })
                                        .stream()
                                        .filter(itx -> Helper.EqualsIgnoreCase(itx.ItemValue, workOrderEntity.Priority))
                                        .findFirst()
                                        .orElse(null);

                                ViewBinding.WorkOrderDetailsPriorityLabel.Create("Priority", R.style.TextSmallNormalBase,
                                        "Left", 0.30f, "Left", dropdownItem != null ? dropdownItem.ItemText : "",
                                        R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);
                            } catch (IOException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderHeaderControl", "Create():" +
                                        ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            ViewBinding.WorkOrderDetailsPriorityLabel.Create("Priority", R.style.TextSmallNormalBase,
                                    "Left", 0.30f, "Left", workOrderEntity.Priority,
                                    R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);
                        }


                        ViewBinding.workorderStatusSeparator.setVisibility(GONE);
                        ViewBinding.WorkOrderStatusLabel.Create("Status", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", workOrderEntity.StatusDescription,
                                R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.WorkOrderStatusLabel.setVisibility(VISIBLE);

                        ViewBinding.WorkOrderForemanLabel.Create("Foreman", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", workOrderEntity.Foreman,
                                R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.WorkOrderForemanLabel.setVisibility(VISIBLE);

                        List<String> _listMechanics = new ArrayList<String>();
                        if (Helper.IsNotNullList(workOrderEntity.MechanicIDList)) {
                            workOrderEntity.MechanicIDList.forEach(itx -> {
                                _listMechanics.add(itx.FullName);
                            });
                        } else if (!Global.NetWorkStatus) {
                            if(Helper.IsNotNullOrEmpty(workOrderEntity.MechanicNames))
                                _listMechanics.add(workOrderEntity.MechanicNames);
                        }
                        ViewBinding.WorkOrderMechanicLabel.Create("Mechanic", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", !_listMechanics.isEmpty() ? StringUtils.join(_listMechanics, ',') : "-",
                                R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);

                        ViewBinding.WorkOrderCreatedOnLabel.Create("Created On", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", workOrderEntity.CreatedOnCF,
                                R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);

                        ViewBinding.WorkOrderScheduledOnLabel.Create("Scheduled On", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", workOrderEntity.ScheduledF,
                                R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);

                        ViewBinding.WorkOrderDueOnLabel.Create("Due On", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", workOrderEntity.DueF,
                                R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);


                        ViewBinding.WorkOrderTypeLabel.Create("Type", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", Helper.IsNullOrEmptyString(workOrderEntity.Type, "-"),
                                R.style.ListItemValueTextStyle, 0.70f, "left", "", true, null, null);
                        if (Helper.IsNotNullOrEmpty(workOrderEntity.Type) && !workOrderEntity.Type.equalsIgnoreCase("Please Select")) {
                            switch (workOrderEntity.Type) {
                                case "Yellow":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.YELLOW);
                                    break;
                                case "Red":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.RED);
                                    break;
                                case "Blue":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.BLUE);
                                    break;
                                case "Green":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorGreen));
                                    break;
                                case "Gray":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.GRAY);
                                    break;
                                case "Dark Gray":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.DKGRAY);
                                    break;
                                case "Light Gray":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.LTGRAY);
                                    break;
                                case "Black":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.BLACK);
                                    break;
                                default:
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorMaroon));
                                    break;
                            }
                        }

                        ViewBinding.WorkOrderDescriptionLabel.Create("Description", R.style.TextSmallNormalBase,
                                "Left", 0.30f, "Left", workOrderEntity.Description,
                                R.style.ListItemValueTextStyle, 0.70f, "left", "colorBackgroundGray", true, null, null);

                        ViewBinding.WorkOrderMarkCompleteButton.Create("MARK COMPLETE", "", "", 220f, 0, null, 0, null, false, new Handler(message -> {
                            //Close the Active work order
                            Global.BackButtonLink = "WorkOrderDetailVendorWOTask";

                            Bundle bundle1 =new Bundle();
                            bundle1.putString("WorkOrderID",String.valueOf(WorkOrderID));

                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailClose",bundle1);
                            return false;
                        }));

                        ViewBinding.WorkOrderCloseButton.Create("CLOSE", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                            SubMenuAdapter.NavigateToSubMenu("VendorWorkOrderList",bundle);
                            return false;
                        }));

                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TodaysTransactionAdapter", "Work Order ViewEntityDetails()" + "OnFailure:" + errorMessage);
                }
            };
            _oWorkOrderEntity.ItemAsync();

            ViewBinding.WorkOrderDetailsExpandableControl.Create("Work Order Detail", "ExpandableControlStyle",
                    "colorHeaderBackgroundGray", "collapse", true,false,null,false,null);
            ViewBinding.WorkOrderDetailsExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(v -> {
                try {
                    if (ViewBinding.WorkOrderDetailsExpandableControl.ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                        ViewBinding.WorkOrderDetailsExpandableControl.SetIcon("expand");
                        ViewBinding.WorkOrderDetailsMainLayout.setVisibility(GONE);
                    } else {
                        ViewBinding.WorkOrderDetailsExpandableControl.SetIcon("collapse");
                        ViewBinding.WorkOrderDetailsMainLayout.setVisibility(VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderHeaderControl", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            Handler handler = new Handler();
            handler.postDelayed(() -> LoadingDialog.HideProgress(), 2000);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderHeaderControl", "Create:"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }
}
