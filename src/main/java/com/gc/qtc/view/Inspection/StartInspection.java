/*
 * Offers the entry points for starting an inspection: pick a template first, pick an entity first,
 * or repeat the last performed inspection. Each of the two fixed buttons stores its choice under
 * the InspectionStartPage user setting, sets the back link to this page and navigates. A third
 * button is shown one second later when user attributes hold a last template ID above zero, that
 * template still loads, and the last entity type is neither the Jobsite nor the Other key. Its
 * handler rebuilds an InspectionPerformed from the stored entity and template, turns it into JSON
 * and opens meter entry. The delayed post is kept in a field so onDestroyView can cancel it.
 */
package com.gc.qtc.view.Inspection;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.StartinspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class StartInspection extends Fragment {
    /**
     * Binding for the startinspection layout; it is set in onCreateView and read by the delayed
     * button post and onDestroyView.
     */
    private StartinspectionBinding ViewBinding;
    /**
     * Handler that holds only the one-second post which reveals the repeat button.
     */
    private Handler LastInspectionHandler;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            Helper.HideKeyboard();
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.startinspection, container, false);
            View pageView = ViewBinding.getRoot();
            Helper.SetPageHeader(pageView, Helper.GetLabelFromEnglishText("Start Inspections"), "Inspection", true, Constants.NavigationIconType.Burger.name(), "", null, null,  false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The local handler variable is reused for the second button. Each Create call
            // receives the instance current at that moment, so reassigning the variable does not
            // change the first button's action.
            Handler handler = new Handler(msg ->
            {
                UserAttributes userAttributes1 = new UserAttributes();
                userAttributes1.SettingName = "InspectionStartPage";
                userAttributes1.Value = "SELECT TEMPLATE";
                userAttributes1.Store();
                Global.BackButtonLink = "StartInspection";
                SubMenuAdapter.NavigateToSubMenu("InspectionTemplates", null);
                return false;
            });
            ViewBinding.startInspectionsSelectTemplateBtn.Create("SELECT TEMPLATE", "inspectionSelectTemplate", 0, 0, handler);
            handler = new Handler(msg ->
            {
                UserAttributes userAttributes1 = new UserAttributes();
                userAttributes1.SettingName = "InspectionStartPage";
                userAttributes1.Value = "SELECT ENTITY";
                userAttributes1.Store();
                Global.BackButtonLink = "StartInspection";
                SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntity", null);
                return false;
            });
            ViewBinding.startInspectionsSelectEntityBtn.Create("SELECT ENTITY", "inspectionSelectEntity", 0, 0, handler);

            // Reads 0 when no inspection has been recorded, so the repeat button is considered
            // only for a stored template ID above zero.
            long lastInspectionPerformedTemplateID = new UserAttributes().ItemLong("LastInspectionPerformedInspectionTemplateID", 0L);
            if(lastInspectionPerformedTemplateID > 0) {
                InspectionTemplate.InspectionTemplateDetail objInspectionTemplateDetail = new InspectionTemplate().Item(new UserAttributes().ItemLong("LastInspectionPerformedInspectionTemplateID", 0L));
                // A failed detail lookup leaves the template null, which skips the repeat button
                // entirely.
                InspectionTemplate inspectionTemplate = (objInspectionTemplateDetail != null) ? objInspectionTemplateDetail.ListInspectionTemplate : null;
                if(inspectionTemplate != null && !new UserAttributes().ItemString("LastInspectionPerformedEntityType").equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey()) && !new UserAttributes().ItemString("LastInspectionPerformedEntityType").equalsIgnoreCase(Constants.InspectionEntityType.Other.GetKey())) {
                    String buttonText = inspectionTemplate.TemplateName;
                    // Single-element arrays let the lambdas below rewrite these captured values;
                    // for example, the default switch case resets all three to the Other entity.
                    final Long[] entityID = {new UserAttributes().ItemLong("LastInspectionPerformedEntityID")};
                    final String[] entityType = {new UserAttributes().ItemString("LastInspectionPerformedEntityType")};
                    final String[] entityName = {new UserAttributes().ItemString("LastInspectionPerformedEntityName")};
                    // Repeats the last performed inspection on the same entity
                    Handler startLastInspectionHandler = new Handler(msg -> {
                        try {
                            UserAttributes userAttributes1 = new UserAttributes();
                            userAttributes1.SettingName = "InspectionStartPage";
                            userAttributes1.Value = "START INSPECTION";
                            userAttributes1.Store();
                            // Meter readings and their unit IDs stay 0 unless the stored entity is
                            // equipment that loads.
                            double performedHours = 0;
                            double performedFuel = 0;
                            int performedFuelUOMID = 0;
                            double performedOdometer = 0;
                            int performedOdometerUOMID = 0;

                            final String[] makeModel = {""};
                            final String[] jobsite = {""};

                            InspectionPerformed currInspection = new InspectionPerformed();

                            // Branches on the stored type key: E loads equipment readings, J uses
                            // the name as jobsite, A requests attachment details by callback, S
                            // reads asset make and model, and any other key becomes Other with ID
                            // 0.
                            switch (entityType[0]) {
                                case "E":
                                    Equipment currEquipment = new Equipment().Item(entityID[0]);
                                    if (currEquipment != null) {
                                        makeModel[0] = currEquipment.Make + "/" + currEquipment.Model;
                                        // A second lookup by the loaded EquipmentID supplies the
                                        // jobsite, which stays empty when that field is null or
                                        // empty.
                                        Equipment equipmentDetail = new Equipment().Item(currEquipment.EquipmentID);
                                        if (equipmentDetail != null) {
                                            jobsite[0] = (Helper.IsNotNullOrEmpty(equipmentDetail.JobSite)) ? equipmentDetail.JobSite : "";
                                        }
                                        performedHours = Helper.GetDoubleValue(currEquipment.Hours);
                                        performedFuel = Helper.GetDoubleValue(currEquipment.FuelConsumed);
                                        // Null unit IDs become 0 so they can be stored in int
                                        // fields.
                                        performedFuelUOMID = (currEquipment.FuelConsumedUOMID != null) ? currEquipment.FuelConsumedUOMID : 0;
                                        performedOdometer = Helper.GetDoubleValue(currEquipment.Odometer);
                                        performedOdometerUOMID = (currEquipment.OdometerUOMID != null) ? currEquipment.OdometerUOMID : 0;
                                        // The type is rewritten to the Equipment key constant only
                                        // when the equipment was found.
                                        entityType[0] = Constants.InspectionEntityType.Equipment.GetKey();
                                    }
                                    break;

                                case "J":
                                    jobsite[0] = entityName[0];
                                    break;

                                // For attachments, makeModel and jobsite are written by OnSuccess
                                // when it runs, not by this case itself; OnFailure only logs the
                                // message.
                                case "A":
                                    EquipmentAttachmentsComponent objEquipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                                    objEquipmentAttachmentsComponent.EquipmentAttachmentsComponentID = entityID[0];
                                    objEquipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String errorMessage) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AttachmentScanCallBack():" + errorMessage);
                                        }

                                        @Override
                                        public void OnSuccess(Object objectResult) {
                                            LoadingDialog.HideProgress();
                                            EquipmentAttachmentsComponent currEquipmentAttachmentsComponent = (EquipmentAttachmentsComponent) objectResult;
                                            if (currEquipmentAttachmentsComponent != null) {
                                                makeModel[0] = currEquipmentAttachmentsComponent.Manufacturer + "/" + currEquipmentAttachmentsComponent.Model;
                                                // If both parts were empty, the joined "/" becomes
                                                // an empty string.
                                                makeModel[0] = (makeModel[0].equalsIgnoreCase("/")) ? "" : makeModel[0];
                                                jobsite[0] = currEquipmentAttachmentsComponent.GeoFencesName;
                                            }
                                        }
                                    };
                                    objEquipmentAttachmentsComponent.Item();
                                    break;

                                case "S":
                                    Asset currAsset = new Asset().Item(entityID[0]);
                                    if (currAsset != null) {
                                        // Make and model go through Helper.IsNullOrEmptyString
                                        // before joining; a bare "/" result is cleared as for
                                        // attachments.
                                        makeModel[0] = Helper.IsNullOrEmptyString(currAsset.Make) + "/" + Helper.IsNullOrEmptyString(currAsset.Model);
                                        makeModel[0] = (makeModel[0].equalsIgnoreCase("/")) ? "" : makeModel[0];
                                    }
                                    break;

                                default:
                                    entityID[0] = 0L;
                                    entityName[0] = Constants.InspectionEntityType.Other.GetValue();
                                    entityType[0] = Constants.InspectionEntityType.Other.GetKey();
                                    makeModel[0] = "";
                                    jobsite[0] = "";
                                    break;
                            }

                            // A non-Other entity with ID 0 is refused with an error and no
                            // navigation happens. The default case sets ID 0 together with the
                            // Other type, so it passes this check.
                            if (!entityType[0].equals(Constants.InspectionEntityType.Other.GetKey()) && entityID[0] == 0) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/scan the valid entity"));
                                return false;
                            } else {
                                currInspection.EntityID = entityID[0];
                                currInspection.EntityType = entityType[0];
                                currInspection.EntityName = entityName[0];
                                currInspection.EntityMakeModel = makeModel[0];
                                currInspection.EntityJobsite = jobsite[0];
                            }

                            if (inspectionTemplate == null) {
                                return false;
                            } else {
                                // The template ID is read again from user attributes, while the
                                // name, details and schedule come from the template loaded when
                                // the page opened.
                                currInspection.InspectionTemplateID = new UserAttributes().ItemLong("LastInspectionPerformedInspectionTemplateID");
                                currInspection.InspectionTemplateName = inspectionTemplate.TemplateName;
                                currInspection.InspectionTemplateDescription = inspectionTemplate.Details;
                                currInspection.InspectionScheduleID = inspectionTemplate.InspectionScheduleID;

                                currInspection.PerformedHours = performedHours;
                                currInspection.PerformedFuel = performedFuel;
                                currInspection.PerformedFuelUOMID = performedFuelUOMID;
                                currInspection.PerformedOdometer = performedOdometer;
                                currInspection.PerformedOdometerUOMID = performedOdometerUOMID;

                            }
                            // Set to 1 before the inspection is turned into JSON.
                            currInspection.PageCalledFrom = 1;
                            Helper.WriteToLog(Constants.AlertType.Info, "StartInspection", "Inspection Perform Entity Choosen : " + entityType[0] + " -- " + entityID[0] + " - " + entityName[0]);
                            Bundle bundle = new Bundle();
                            // The inspection goes to meter entry as Gson JSON, along with the
                            // current UTC time as StartTime.
                            bundle.putString("CurrentInspectionDetails", new Gson().toJson(currInspection));
                            bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                            SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "StartInspection", "StartLastPerformedInspection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        // Returning false lets the Handler also pass the message to its own
                        // handleMessage, which does nothing in a plain Handler.
                        return false;
                    });
                    // The no-argument Handler posts to the looper of the thread running
                    // onCreateView. Keeping it in the field lets removeCallbacksAndMessages(null)
                    // in onDestroyView drop the post if the view goes away first.
                    LastInspectionHandler = new Handler();
                    LastInspectionHandler.postDelayed(() -> {
                        // The button appears only when a last entity name was stored; for example,
                        // "COMPLETE Daily Check ON Loader 12".
                        if (entityName[0] != null) {
                            String lastCompleteInspectionButtonTitle =  "COMPLETE " + buttonText + " ON " + entityName[0];
                            ViewBinding.lastCompleteInspectionButton.setVisibility(View.VISIBLE);
                            ViewBinding.lastCompleteInspectionButton.Create(lastCompleteInspectionButtonTitle, "", 0, 0, startLastInspectionHandler);
                        }
                    }, 1000);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StartInspection", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * The pending repeat-button runnable is removed, then super.onDestroyView runs. Any exception
     * is logged and not rethrown.
     */
    @Override
    public void onDestroyView() {
        try {
            if (LastInspectionHandler != null) {
                LastInspectionHandler.removeCallbacksAndMessages(null);
            }
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StartInspection", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
