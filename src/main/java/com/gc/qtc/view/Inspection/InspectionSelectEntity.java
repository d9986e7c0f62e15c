/*
 * Lets the user pick what an inspection is performed on: equipment, an asset, an attachment, a
 * jobsite or Other. It checks that a passed-in inspection template fits that entity, then moves to
 * the next inspection screen with the choice serialized as JSON. onCreateView builds the
 * entity-type dropdown and the scan and picker controls and wires them to Handler callbacks.
 * Picking an entity runs SelectEquipment or SelectAsset, which load the record into
 * SelectedEquipment or SelectedAsset and request server template IDs into the shared
 * AllowedTemplateIDs. The start handler reads that state: with a template it validates through
 * IsTemplateValidForEquipment or IsTemplateValidForAsset, and without one it works out the
 * applicable templates online or from storage. Most steps finish in asynchronous callbacks that
 * share one loading dialog.
 */
package com.gc.qtc.view.Inspection;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InspectionSelectentityBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;

/**
 * Declares API level 24 (Android N) as the minimum for the whole fragment, the level that the
 * java.util.stream calls in several methods need.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionSelectEntity extends Fragment {
    /**
     * Binding for the inflated layout, set first in onCreateView; the callbacks that write status
     * and last-performed text read it, so they assume the view has been created.
     */
    private InspectionSelectentityBinding ViewBinding;
    /**
     * Use-as-default checkbox. Its value is stored as the InspectionUseDefault user setting when
     * an inspection starts, and it is unticked when a scanned equipment ID does not resolve.
     */
    private CheckboxControl UseDefaultCheckBox;
    /**
     * Dropdown of entity types built from EntityTypeList; its GetValue() key drives both the
     * control-switching handler and the switch in the start handler.
     */
    private EntityTypeSingleSelect EntityTypeSingleSelect;
    /**
     * Scan controls for equipment, assets and attachments. Only the one matching the chosen entity
     * type is visible, and its GetValue() supplies the entity ID when an inspection starts.
     */
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private AssetAutoCompleteControl AssetScanControl;
    private AttachmentAutoCompleteControl AttachmentScanControl;
    /**
     * Rows for the last date the chosen template was performed on the equipment and for the
     * equipment status; both are hidden whenever the entity type changes.
     */
    private LinearLayout LastPerformedInspectionLayout, EquipmentStatusLayout;
    /**
     * Jobsite picker, created with the stored entity ID as its initial value whenever the Jobsite
     * type is shown.
     */
    private GeofenceSingleSelect JobsiteSingleSelect;
    /**
     * ID of the entity last used for an inspection, read from the InspectionPerformedEntityID user
     * setting in onCreateView (0 when unset) and passed as the starting value to each scan control
     * and to the jobsite picker.
     */
    private Long SelectedEntityID = 0L;
    /**
     * Comma-separated template IDs the server allows for the selected equipment or asset, filled
     * by the callbacks in SelectEquipment and SelectAsset. It is reset to empty before each
     * request and stays empty after an empty or failed reply, which sends both validation methods
     * to their stored-classification checks.
     */
    private String AllowedTemplateIDs = "";
    /**
     * Template passed in as JSON through the CurrentListInspectionTemplate argument. It is null
     * when the page opens without one, which sends the start button down the path that looks up
     * applicable templates instead of validating one.
     */
    private InspectionTemplate SelectedInspectionTemplate;
    /**
     * Last equipment loaded by SelectEquipment or by the offline start path;
     * IsTemplateValidForEquipment and the equipment case of the start handler read classifications
     * and meter values from it.
     */
    private Equipment SelectedEquipment;
    /**
     * Last asset loaded by SelectAsset; IsTemplateValidForAsset compares its category,
     * sub-category and size-class IDs with the template's classification.
     */
    private Asset SelectedAsset;
    /**
     * Entity types offered in the dropdown. onCreateView fills it from the enum, may swap it for a
     * filtered list and sorts it; the polling runnable checks its contents to decide which control
     * to wait for.
     */
    private List<DropdownItem> EntityTypeList = new ArrayList<>();

    /**
     * Returns true when the template with the given ID may be used for SelectedAsset. Online with
     * a loaded AllowedTemplateIDs list it tests membership; otherwise, for a selected asset, it
     * matches the stored template's classification. A rejection shows an error dialog and returns
     * false, and any exception is logged and also returns false. No selected asset, no stored
     * templates or a template without classification returns true.
     */
    private  boolean IsTemplateValidForAsset(Long selectedTemplate){
        try {
            // Uses the server list only once it holds something; an empty list means no reply yet
            // or an empty reply, so the check drops to the stored-template branch.
            if (Global.NetWorkStatus && !AllowedTemplateIDs.isEmpty()){
                // Parses the list, so "12,40,41" becomes {12, 40, 41}. An entry that is not a
                // plain number, including one padded with a space, throws NumberFormatException
                // and the catch below returns false.
                long[] templateIDs = Arrays.stream(AllowedTemplateIDs.split(","))
                        .mapToLong(Long::parseLong)
                        .toArray();
                // Splitting a non-empty string yields at least one entry, so this rejects only
                // when the ID is absent: with the list above, template 40 passes and 13 fails.
                if (templateIDs != null && templateIDs.length > 0 && !ArrayUtils.contains(templateIDs, selectedTemplate)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "The selected inspection template is not applicable to this asset.");
                    return  false;
                }
            }else if(SelectedAsset != null){
                // Find the selected template among the stored templates
                List<InspectionTemplate> inspectionTemplateList = new InspectionTemplate().ListInspectionTemplatesFromDB();
                // With no stored templates there is nothing to compare, and the method returns
                // true.
                if(Helper.IsNotNullList(inspectionTemplateList)) {
                    // Finds the stored copy of the template; when none matches,
                    // foundInspectionTemplate is null and the check passes.
                    InspectionTemplate foundInspectionTemplate = inspectionTemplateList.stream()
                            .filter(t -> Helper.IsNotNullOrZero(t.InspectionTemplateID) && t.InspectionTemplateID == selectedTemplate)
                            .findFirst()
                            .orElse(null);
                    // A template without classification text applies to any asset, so only a
                    // classification triggers the matching below.
                    if (foundInspectionTemplate != null && foundInspectionTemplate.ApplicableClassification != null && !foundInspectionTemplate.ApplicableClassification.isEmpty()) {
                        long selectedAssetCategoryID = SelectedAsset.IndustryCodeCompanyCategoryID, selectedAssetSubCategoryID = SelectedAsset.IndustryCodeCompanySubCategoryID,
                                selectedAssetSizeClassID = SelectedAsset.IndustryCodeCompanySizeClassID;
                        List<String> matchedTemplateIds = new ArrayList<>();
                        if (foundInspectionTemplate.ApplicableClassification != null && !foundInspectionTemplate.ApplicableClassification.isEmpty()) {
                            // Strips the ZZZZZ marker before splitting into comma-separated parts;
                            // a part that ends up empty is skipped and adds no match.
                            String[] classParts = foundInspectionTemplate.ApplicableClassification.replace("ZZZZZ", "").split(",");
                            for (String part : classParts) {
                                if (part != null && !part.isEmpty()) {
                                    // String.split takes a regular expression, and a bare "|" is
                                    // an empty alternation that would split between every
                                    // character, so the bar is quoted to split on the literal
                                    // character.
                                    String[] classLevels = part.split(Pattern.quote("|"));
                                    // A three-level part must match category, sub-category and
                                    // size class, so "5|7|9" matches only an asset 5/7/9.
                                    // Integer.parseInt throws on a non-numeric level, which the
                                    // catch turns into false.
                                    if (classLevels.length == 3 && Integer.parseInt(classLevels[0]) == selectedAssetCategoryID
                                            && classLevels[1] != null && Integer.parseInt(classLevels[1]) == selectedAssetSubCategoryID
                                            && classLevels[2] != null && Integer.parseInt(classLevels[2]) == selectedAssetSizeClassID) {
                                        matchedTemplateIds.add(String.valueOf(foundInspectionTemplate.InspectionTemplateID));
                                    } else if (classLevels.length == 2 && classLevels[0] != null && Integer.parseInt(classLevels[0]) == selectedAssetCategoryID
                                            && classLevels[1] != null && Integer.parseInt(classLevels[1]) == selectedAssetSubCategoryID) {
                                        // A two-level part matches category and sub-category
                                        // whatever the size class, so "5|7" accepts an asset 5/7/9
                                        // as well as 5/7/0.
                                        matchedTemplateIds.add(String.valueOf(foundInspectionTemplate.InspectionTemplateID));
                                    } else if (classLevels.length == 1 && classLevels[0] != null && Integer.parseInt(classLevels[0]) == selectedAssetCategoryID
                                            && selectedAssetSubCategoryID == 0 && selectedAssetSizeClassID == 0) {
                                        // A one-level part matches only an asset with that
                                        // category and no sub-category or size class, so "5"
                                        // accepts 5/0/0 but not 5/7/0.
                                        matchedTemplateIds.add(String.valueOf(foundInspectionTemplate.InspectionTemplateID));
                                    }
                                }
                            }
                        }

                        // One matching part is enough. Only when none matched is the template
                        // rejected, after the progress dialog is hidden.
                        if (matchedTemplateIds.size() == 0) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "The selected inspection template is not applicable to this asset.");
                            LoadingDialog.HideProgress();
                            return false;
                        }
                    }
                }
            }
            return  true;
        }catch (Exception ex){
            // The caller treats this false as a rejection, so a parsing error keeps the user on
            // the page without any dialog.
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "IsTemplateValidForAsset(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return  false;
        }
    }

    /**
     * Returns true when the template with the given ID may be used for SelectedEquipment. Online
     * with a loaded AllowedTemplateIDs list it tests membership; otherwise it matches the stored
     * template's group IDs and classification, accepting when either matches. Rejections show an
     * error dialog and hide the progress dialog. Unlike the asset check, an empty stored template
     * list returns false, and an exception is logged and returns false.
     */
    private boolean IsTemplateValidForEquipment(Long selectedTemplate){
        try {
            // Same membership test as the asset check, so the list "3,8" accepts template 8; a
            // non-numeric entry throws and ends in the catch.
            if (Global.NetWorkStatus && !AllowedTemplateIDs.isEmpty()) {
                long[] templateIDs = Arrays.stream(AllowedTemplateIDs.split(","))
                        .mapToLong(Long::parseLong)
                        .toArray();
                if (templateIDs == null || templateIDs.length <= 0 || !ArrayUtils.contains(templateIDs, selectedTemplate)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "The selected inspection template is not applicable to this equipment.");
                    LoadingDialog.HideProgress();
                    return false;
                }
            }else {
                // Reached offline or when no server list was loaded; reads the stored templates
                // from the database.
                List<InspectionTemplate> lstInspectionTemplate = new InspectionTemplate().ListInspectionTemplatesFromDB();
                if(Helper.IsNotNullList(lstInspectionTemplate)){
                    InspectionTemplate foundInspectionTemplate = lstInspectionTemplate.stream()
                            .filter(t -> Helper.IsNotNullOrZero(t.InspectionTemplateID) && t.InspectionTemplateID == selectedTemplate)
                            .findFirst()
                            .orElse(null);
                    // Only a template restricted by classification or by equipment groups is
                    // checked; one with neither, or one missing from storage, passes.
                    if (foundInspectionTemplate != null && (!(foundInspectionTemplate.ApplicableClassification == null || foundInspectionTemplate.ApplicableClassification.isEmpty())
                            || !(foundInspectionTemplate.ApplicableEquipmentGroupIDs == null || foundInspectionTemplate.ApplicableEquipmentGroupIDs.isEmpty()))) {
                        String[] equipmentGroupIDs = new String[0];
                         // Without a selected equipment there is nothing to match, so the template
                         // passes.
                         if (SelectedEquipment != null) {
                             String equipmentGroupID = SelectedEquipment.EquipmentGroupIDs;
                             if (equipmentGroupID != null && !equipmentGroupID.isEmpty()) {
                                 // The equipment's group IDs are split on comma plus space, the
                                 // template's on a bare comma below: "3, 8" gives {"3","8"} here
                                 // and "8,11" gives {"8","11"} there.
                                 equipmentGroupIDs = equipmentGroupID.split(", ");
                             }
                             // Null classification IDs become 0 so the numeric comparisons below
                             // never unbox null.
                             int selectedEquipmentCategoryID = SelectedEquipment.IndustryCodeCompanyCategoryID != null ? SelectedEquipment.IndustryCodeCompanyCategoryID : 0,
                                     selectedEquipmentSubCategoryID = SelectedEquipment.IndustryCodeCompanySubCategoryID != null ? SelectedEquipment.IndustryCodeCompanySubCategoryID : 0,
                                     selectedEquipmentSizeClassID = SelectedEquipment.IndustryCodeCompanySizeClassID != null ? SelectedEquipment.IndustryCodeCompanySizeClassID : 0;
                             // One result list per criterion; the final test accepts when either
                             // is non-empty, so which list an ID lands in does not change the
                             // outcome.
                             List<String> matchedTemplateIdsByGroupIds = new ArrayList<>();
                             List<String> matchedTemplateIdsByClassification = new ArrayList<>();
                             String[] groupIds = null;
                             // A null or empty group list leaves groupIds null, which skips the
                             // group test.
                             if (foundInspectionTemplate.ApplicableEquipmentGroupIDs != null && !foundInspectionTemplate.ApplicableEquipmentGroupIDs.isEmpty()) {
                                 groupIds = foundInspectionTemplate.ApplicableEquipmentGroupIDs.split(",");
                             }
                             if (groupIds != null && groupIds.length > 0) {
                                 // A template whose group list contains the entry 2147483647 is
                                 // accepted for any equipment, without comparing groups.
                                 if (Arrays.stream(groupIds).anyMatch("2147483647"::equals)) {
                                     matchedTemplateIdsByClassification.add(String.valueOf(foundInspectionTemplate.InspectionTemplateID));
                                 } else if (foundInspectionTemplate.ApplicableEquipmentGroupIDs != null && !foundInspectionTemplate.ApplicableEquipmentGroupIDs.isEmpty()) {
                                     if (equipmentGroupIDs != null && equipmentGroupIDs.length > 0 && groupIds.length > 0) {

                                         // CollectionUtils.retainAll returns a new collection of
                                         // the first list's elements that also occur in the
                                         // second. Equipment groups {"3","8"} and template groups
                                         // {"8","11"} give {"8"}, so the template matches.
                                         List<String> result = (List<String>) CollectionUtils.retainAll(Arrays.asList(equipmentGroupIDs), Arrays.asList(groupIds));
                                         if (result.size() > 0)
                                             matchedTemplateIdsByGroupIds.add(String.valueOf(foundInspectionTemplate.InspectionTemplateID));
                                     }
                                 }
                             }
                             // Classification levels are flattened by turning every "|" into a
                             // comma, so "4|9,12" becomes "4,9,12" and each number is tested on
                             // its own.
                             String classificationValues = "";
                             if (foundInspectionTemplate.ApplicableClassification != null)
                                 classificationValues = foundInspectionTemplate.ApplicableClassification.replace("|", ",");
                             // Splitting an empty string yields one empty entry, which fails the
                             // ZZZZZ test and is skipped in the loop, so an empty classification
                             // adds no match.
                             String[] applicableClassifications = classificationValues.split(",");
                             if (applicableClassifications != null && applicableClassifications.length > 0) {
                                 // An exact ZZZZZ entry accepts the template for any equipment.
                                 if (Arrays.stream(applicableClassifications).anyMatch("ZZZZZ"::equals)) {
                                     matchedTemplateIdsByClassification.add(String.valueOf(foundInspectionTemplate.InspectionTemplateID));
                                 } else if (!classificationValues.isEmpty()) {
                                     for (String clsVal : classificationValues.split(",")) {
                                         if (clsVal != null && !clsVal.isEmpty()) {
                                             // A number equal to any one of the three levels is a
                                             // match, so with "4,9,12" an equipment of category 4,
                                             // sub-category 9 or size class 12 matches. A
                                             // non-numeric entry throws and makes the method
                                             // return false.
                                             if (Integer.parseInt(clsVal) == selectedEquipmentCategoryID
                                                     || Integer.parseInt(clsVal) == selectedEquipmentSubCategoryID
                                                     || Integer.parseInt(clsVal) == selectedEquipmentSizeClassID) {
                                                 matchedTemplateIdsByClassification.add(String.valueOf(foundInspectionTemplate.InspectionTemplateID));
                                             }
                                         }
                                     }
                                 }
                             }

                             // Rejects only when neither the group test nor the classification
                             // test matched.
                             if (matchedTemplateIdsByGroupIds.size() == 0 && matchedTemplateIdsByClassification.size() == 0) {
                                 MessageBox.ShowCustomDialog(Constants.AlertType.Error, "The selected inspection template is not applicable to this equipment.");
                                 LoadingDialog.HideProgress();
                                 return false;
                             }
                         }
                    }
                } else {
                    // No stored templates at all, so it returns false without showing a dialog.
                    return false;
                }
            }
            return true;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "IsTemplateValidForEquipment(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only after a logged exception; the start handler then stays on this page.
        return false;
    }

    /**
     * Handles a scanned or typed asset ID. The asset is loaded synchronously through
     * Asset.Item(id). A missing record or one without an ID clears the control and shows an error,
     * while a record whose ID equals the scanned one is set on the control and handed to
     * SelectAsset. A zero ID clears the control and shows the error without opening the progress
     * dialog.
     */
    public void AssetScanCallBack(long assetId) {
        try {
            if (Helper.IsNotNullOrZero(assetId)) {
                LoadingDialog.ShowProgress("");
                Asset asset = new Asset().Item(assetId);
                if (asset == null || !Helper.IsNotNullOrZero(asset.AssetID)) {
                    AssetScanControl.SetValue(0L);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                }
                else if(asset.AssetID > 0 && asset.AssetID == assetId) {
                    // SelectAsset loads the same asset again, stores it as SelectedAsset and
                    // requests its allowed templates.
                    AssetScanControl.SetValue(asset.AssetID);
                    SelectAsset(assetId);
                }
                // Hidden here even when the record is missing; on the success path SelectAsset has
                // already hidden it as well.
                LoadingDialog.HideProgress();
            } else {
                AssetScanControl.SetValue(0L);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Handles a scanned or typed attachment ID. The attachment is loaded through its CallBack and
     * Item(), and the success callback hides the progress dialog and either sets the loaded ID on
     * the control or clears it with an error. A failure is only logged. No further selection step
     * follows here; the start handler loads the attachment again when the inspection starts.
     */
    public void AttachmentScanCallBack(long AttachmentID) {
        try {
            if (Helper.IsNotNullOrZero(AttachmentID)) {
                LoadingDialog.ShowProgress("");
                EquipmentAttachmentsComponent attachment = new EquipmentAttachmentsComponent();
                attachment.EquipmentAttachmentsComponentID = AttachmentID;
                // The callback is assigned before Item() runs at the end, since the result is
                // delivered through it.
                attachment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "AttachmentScanCallBack():"+ error);
                    }
                    @Override
                    public void OnSuccess(Object result) {
                        LoadingDialog.HideProgress();
                        EquipmentAttachmentsComponent attachmentObj = (EquipmentAttachmentsComponent)result;
                        // A null result or one without an ID counts as an unknown attachment.
                        if (attachmentObj == null || !Helper.IsNotNullOrZero(attachmentObj.EquipmentAttachmentsComponentID)) {
                            AttachmentScanControl.SetValue(0L);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper attachment."));
                        } else {
                            AttachmentScanControl.SetValue(attachmentObj.EquipmentAttachmentsComponentID);
                        }

                    }
                };
                attachment.Item();
            } else {
                AttachmentScanControl.SetValue(0L);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper attachment."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Handles a scanned or typed equipment ID, loaded through its CallBack and Item(). An unknown
     * ID clears the control and the use-default checkbox and shows the wrong-equipment message. A
     * known ID is set on the control and passed to SelectEquipment, which loads it again and
     * fetches status and template data.
     */
    public void EquipmentScanCallBack(Long equipmentID) {
        try {
            if (Helper.IsNotNullOrZero(equipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "EquipmentScanCallBack()OnFailure:" + error);
                    }
                    @Override
                    public void OnSuccess(Object result) {
                        Equipment equipment = (Equipment) result;
                        LoadingDialog.HideProgress();
                        // A null result or a record without an ID counts as a wrong scan.
                        if (equipment == null || !Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            UseDefaultCheckBox.SetValue(false);
                            EquipmentScanControl.SetValue(0L);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        } else {
                            // Uses the scanned ID, which the check above has tied to an existing
                            // record.
                            EquipmentScanControl.SetValue(equipmentID);
                            SelectEquipment(equipmentID);
                        }
                    }
                };
                // Starts the lookup; its result arrives in the callback above.
                equipment.Item();
            } else {
                EquipmentScanControl.SetValue(0L);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Loads the asset synchronously, stores it in SelectedAsset and sets it on the scan control,
     * then requests the template IDs the server allows for it. AllowedTemplateIDs is emptied first
     * so a list from an earlier entity cannot be checked against this asset. A null or
     * non-positive ID changes nothing but the progress dialog.
     */
    public void SelectAsset(Long assetID) {
        try {
            if (assetID != null && assetID > 0) {
                Asset asset = new Asset().Item(assetID);
                // A missing asset leaves SelectedAsset and AllowedTemplateIDs as they were.
                if (asset != null) {
                    try {
                        SelectedAsset = asset;
                        AssetScanControl.SetValue(asset.AssetID);
                        AllowedTemplateIDs = "";
                        InspectionTemplate inspectionObj = new InspectionTemplate();
                        inspectionObj.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String error) {
                                AllowedTemplateIDs = "";
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                            }
                            @Override
                            public void OnSuccess(Object result) {
                                String templateIds = (String) result;
                                try {
                                    // An empty reply leaves AllowedTemplateIDs empty, so
                                    // IsTemplateValidForAsset falls back to the stored
                                    // classification check.
                                    if (Helper.IsNotNullOrEmpty(templateIds)) {
                                        AllowedTemplateIDs = templateIds;
                                        LoadingDialog.HideProgress();
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SelectAsset(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        };
                        inspectionObj.ListInspectionTemplatesByAsset(assetID);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SelectAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            }
            // Runs right after the request starts and also for an invalid ID or missing asset, so
            // the dialog opened by the callers does not stay up.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SelectAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Loads the equipment through its CallBack and Item(). On success it stores SelectedEquipment
     * and shows its status. When a template was passed in and the device is online, it also
     * fetches the last date that template was performed on this equipment and the templates the
     * server allows for it. The status row is hidden first so a failed or invalid lookup leaves no
     * stale status on screen.
     */
    public void SelectEquipment(Long equipmentID) {
        try {
            EquipmentStatusLayout.setVisibility(View.GONE);
            if (equipmentID != null && equipmentID > 0) {
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SelectEquipment()OnFailure:" + error);
                    }
                    @Override
                    public void OnSuccess(Object result) {
                        Equipment equipment = (Equipment)result;
                        String EquipmentState = "";
                        // Only a record with a real ID replaces SelectedEquipment; otherwise the
                        // previous selection stays.
                        if(equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            try {
                                SelectedEquipment = equipment;
                                // A null, blank or literal "null" status is shown as "N / A"; any
                                // other text is shown as it is.
                                EquipmentState = SelectedEquipment.Status == null || SelectedEquipment.Status.trim().isEmpty() || SelectedEquipment.Status.equalsIgnoreCase("null") ? "N / A" : SelectedEquipment.Status;
                                EquipmentScanControl.SetValue(SelectedEquipment.EquipmentID);
                                ViewBinding.entityEquipmentStatusTextView.setText(EquipmentState);
                                EquipmentStatusLayout.setVisibility(View.VISIBLE);
                                // Without a template there is no last-performed date to look up;
                                // in that case the start handler fetches the allowed list itself.
                                if (SelectedInspectionTemplate != null) {
                                    if (Global.NetWorkStatus) {
                                        // Asks the server for the last performance of the chosen
                                        // template on this equipment; the row is shown only for a
                                        // non-empty LastPerformedCF and is hidden on failure.
                                        InspectionPerformed inspectionPerformed = new InspectionPerformed();
                                        inspectionPerformed.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String error) {
                                                LastPerformedInspectionLayout.setVisibility(View.GONE);
                                                LoadingDialog.HideProgress();
                                            }

                                            @Override
                                            public void OnSuccess(Object result) {
                                                LoadingDialog.HideProgress();
                                                InspectionPerformed performedObj = (InspectionPerformed) result;
                                                if (performedObj != null && performedObj.LastPerformedCF != null && !performedObj.LastPerformedCF.isEmpty()) {
                                                    ViewBinding.lastPerformedOnTextView.setText((performedObj.LastPerformedCF));
                                                    LastPerformedInspectionLayout.setVisibility(View.VISIBLE);
                                                } else
                                                    LastPerformedInspectionLayout.setVisibility(View.GONE);
                                            }
                                        };
                                        inspectionPerformed.ListEquipmentInspectionLastPerformed(equipmentID, SelectedInspectionTemplate.InspectionTemplateID);
                                        // Emptied before the request so
                                        // IsTemplateValidForEquipment cannot compare against a
                                        // list that belonged to other equipment; an empty or
                                        // failed reply leaves it empty, which sends validation to
                                        // the stored-template branch.
                                        AllowedTemplateIDs = "";
                                        InspectionTemplate inspectionObj = new InspectionTemplate();
                                        inspectionObj.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String error) {
                                                AllowedTemplateIDs = "";
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                            }

                                            @Override
                                            public void OnSuccess(Object result) {
                                                String templateIds = (String) result;
                                                try {
                                                    if (Helper.IsNotNullOrEmpty(templateIds)) {
                                                        AllowedTemplateIDs = templateIds;
                                                    }
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SelectEquipment(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            }
                                        };
                                        inspectionObj.ListInspectionTemplatesByEquipment(equipmentID);
                                    } else {
                                        // Offline the last-performed row cannot be filled, so it
                                        // is hidden.
                                        LoadingDialog.HideProgress();
                                        LastPerformedInspectionLayout.setVisibility(View.GONE);
                                    }
                                }
                                // Hides the dialog once the requests have started; their callbacks
                                // hide it again when they answer.
                                LoadingDialog.HideProgress();
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SelectEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }
                };
                equipment.Item();
            }
            // Also covers a null or non-positive ID, where no lookup started.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SelectEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the page. It inflates the layout, restores the stored entity ID and type, and builds
     * and filters the entity-type list. It creates the scan controls and their change handlers and
     * reads the template argument. It then starts a polling runnable that loads the default
     * equipment once data is ready, and wires the cancel and start buttons. Any exception is
     * logged and the root view is still returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inspection_selectentity, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Select Entity"), "Inspection", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Default entity from the InspectionPerformedEntityID user setting, or 0 when none is
            // stored.
            SelectedEntityID = new UserAttributes().ItemLong("InspectionPerformedEntityID", 0L);

            UseDefaultCheckBox = ViewBinding.useDefaultCheckBox;
            // Created unticked; the restore step further down ticks it when a stored entity type
            // exists.
            UseDefaultCheckBox.Create("Use as default", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);

            LastPerformedInspectionLayout = ViewBinding.lastPerformedInspectionLayout;
            EquipmentStatusLayout = ViewBinding.equipmentStatusLayout;

            //Call Back Block
            List<DropdownItem> tempLst = new ArrayList<DropdownItem>();
            // Starts from every constant of InspectionEntityType, one dropdown item per constant.
            EnumSet.allOf(Constants.InspectionEntityType.class).forEach(entityType -> {
                EntityTypeList.add(new DropdownItem(entityType.GetValue(), entityType.GetKey()));
            });

            // The EntitiesThatCanBeInspected company setting narrows the list; an empty or missing
            // value keeps every type.
            String entityTypeAttributeVal =  new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EntitiesThatCanBeInspected.GetCompanyAttributeName());
            if(Helper.IsNotNullOrEmpty(entityTypeAttributeVal)){
                for (DropdownItem objType : EntityTypeList){
                    // A plain substring test: with the setting "Equipment,Jobsite", the items
                    // whose text is Equipment or Jobsite are kept.
                    if(entityTypeAttributeVal.contains(objType.ItemText)){
                        tempLst.add(objType);
                    }
                }
                // Clears the full list, then points the field at the filtered list.
                EntityTypeList.clear();
                EntityTypeList = tempLst;
            }

            // Sorts by trimmed text ignoring case, so "asset" comes before "Equipment".
            Collections.sort(EntityTypeList, (obj1, obj2) -> obj1.ItemText.trim().compareToIgnoreCase(obj2.ItemText.trim()));

            /*Equipment Entity Type Related Actions*/
            Handler handler = new Handler(msg -> { // Handler to handle event changes on dependent control
                // Runs when the equipment control reports a change; a positive ID reopens the
                // progress dialog and loads that equipment.
                if (EquipmentScanControl.GetValue() > 0) {
                    LoadingDialog.ShowProgress("");
                    SelectEquipment(EquipmentScanControl.GetValue());
                }
                return false;
            });

            EquipmentScanControl = ViewBinding.equipmentScanId;
            // Created with the stored entity ID as its starting value and the handler above for
            // changes.
            EquipmentScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Entity"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,  SelectedEntityID, true, true, true, handler,"0");
            // Stays up until the polling runnable below hides it.
            LoadingDialog.ShowProgress("");

            AssetScanControl = ViewBinding.assetScanId;
            AttachmentScanControl = ViewBinding.attachmentScanId;
            JobsiteSingleSelect = ViewBinding.jobsitePicker;

            if (getArguments() != null) {
                // Goes on only when the argument holds a non-empty string; otherwise the template
                // label and the last-performed row are hidden.
                if (((getArguments().getString("CurrentListInspectionTemplate") != null ? getArguments().getString("CurrentListInspectionTemplate") : "")).length() > 0 && Helper.IsNotNullOrEmpty(getArguments().getString("CurrentListInspectionTemplate"))) {
                    // Gson rebuilds the template from the JSON, and its name is shown above the
                    // entity selection.
                    SelectedInspectionTemplate = new Gson().fromJson(getArguments().getString("CurrentListInspectionTemplate"), InspectionTemplate.class);
                    if(SelectedInspectionTemplate != null){
                        ViewBinding.inspectionEntitySelectionLabel.setText(SelectedInspectionTemplate.TemplateName != null ? SelectedInspectionTemplate.TemplateName : "");
                        ViewBinding.inspectionEntitySelectionLabel.setVisibility(View.VISIBLE);
                    }else {
                        ViewBinding.inspectionEntitySelectionLabel.setVisibility(View.GONE);
                        LastPerformedInspectionLayout.setVisibility(View.GONE);
                    }

                }else{
                    ViewBinding.inspectionEntitySelectionLabel.setVisibility(View.GONE);
                    LastPerformedInspectionLayout.setVisibility(View.GONE);
                }
            }

            Handler handlerEntityType = new Handler(msg -> { // Handler to handle event changes on dependent control
                // Runs whenever the entity type changes, and once directly after creation. It
                // hides all four entity controls and clears status and last-performed text before
                // showing the one control for the chosen type, so no earlier entity's details
                // remain. An empty selection changes nothing.
                if (!EntityTypeSingleSelect.GetValue().isEmpty()) {
                    String selecctedEntityType = EntityTypeSingleSelect.GetText();
                    AssetScanControl.setVisibility(View.GONE);
                    EquipmentScanControl.setVisibility(View.GONE);
                    AttachmentScanControl.setVisibility(View.GONE);
                    JobsiteSingleSelect.setVisibility(View.GONE);
                    ViewBinding.entityEquipmentStatusTextView.setText("");
                    EquipmentStatusLayout.setVisibility(View.GONE);
                    ViewBinding.lastPerformedOnTextView.setText("");
                    LastPerformedInspectionLayout.setVisibility(View.GONE);

                    if (selecctedEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetValue())) {
                        EquipmentScanControl.setVisibility(View.VISIBLE);
                    } else if (selecctedEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetValue())) {
                        AssetScanControl.setVisibility(View.VISIBLE);
                        // Clears the control's child views before Create builds it again for this
                        // selection.
                        AssetScanControl.removeAllViews();
                        Handler assethandler = new Handler(msg1 -> { // Handler to handle event changes on dependent control
                            if (AssetScanControl.GetValue() > 0) {
                                LoadingDialog.ShowProgress("");
                                SelectAsset(AssetScanControl.GetValue());
                            }
                            return false;
                        });
                        // The asset control gets its own handler, which loads the asset through
                        // SelectAsset when a positive ID is chosen.
                        AssetScanControl.Create("Enter or Scan Entity", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, SelectedEntityID, false, true, true, assethandler, "");
                    } else if (selecctedEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Attachments.GetValue())) {
                        AttachmentScanControl.setVisibility(View.VISIBLE);
                        AttachmentScanControl.removeAllViews();
                        // The attachment control is created without a change handler.
                        AttachmentScanControl.Create("Enter or Scan Entity", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, SelectedEntityID, true, true, false, null, "");
                    } else if (selecctedEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetValue())) {
                        JobsiteSingleSelect.setVisibility(View.VISIBLE);
                        JobsiteSingleSelect.removeAllViews();
                        // Math.toIntExact throws ArithmeticException if the stored ID lies outside
                        // the int range.
                        JobsiteSingleSelect.Create("Select Jobsite", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, Math.toIntExact(SelectedEntityID), false, null);
                    }
                }
                return false;
            });
            EntityTypeSingleSelect = ViewBinding.inspectionEntitySelectionEntityTypeId;
            // Initial type is Jobsite for a jobs-only template, otherwise Equipment.
            EntityTypeSingleSelect.Create("Entity Type", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, false, SelectedInspectionTemplate != null && SelectedInspectionTemplate.ApplicableToJobsOnly ? Constants.InspectionEntityType.Jobsite.GetKey() : Constants.InspectionEntityType.Equipment.GetKey(), handlerEntityType, EntityTypeList);
            if (EntityTypeList.size() > 0) {
                // Applies the initial type at once, showing its control, without waiting for a
                // user change.
                handlerEntityType.sendEmptyMessage(0);
                // With exactly one type and that type not Other, there is no choice to make, so
                // the dropdown is hidden.
                if(EntityTypeList != null && EntityTypeList.size() == 1 && !EntityTypeList.get(0).ItemText.equalsIgnoreCase(Constants.InspectionEntityType.Other.GetValue()))
                    EntityTypeSingleSelect.setVisibility(View.GONE);
            }
            // A one-element array lets the runnable refer to its own handler from inside its body.
            Handler[] hadndlerPerformInspection = new Handler[1];
            hadndlerPerformInspection[0] = new Handler();
            // Polls every second until the scan control for the relevant type reports that its
            // data arrived. If Equipment is offered, it waits a further 1.5 s and then loads the
            // stored default equipment, provided the template is not jobs-only and the stored type
            // is Equipment. If Asset is the first entry, it only hides the dialog after 1 s. It
            // stops without a lookup when the template is jobs-only or no equipment, asset or
            // attachment type is offered; otherwise it reposts itself, for about ten seconds at
            // most and only while this view exists.
            final int[] MaxWaitLoopCounter = {0};
            hadndlerPerformInspection[0].postDelayed(new Runnable() {
                public void run() {
                    // Stops once the view is gone, so no controls of a destroyed view are touched.
                    if (getView() == null) return;
                    // Reopens the dialog if another step hid it during the wait.
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    // Needs exactly one Equipment item in the list and the equipment control's
                    // data to have arrived.
                    if (EntityTypeList != null && EntityTypeList.size() > 0 && EntityTypeList.stream().filter(item -> item.ItemText.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetValue())).collect(Collectors.toList()).size() == 1 && EquipmentScanControl.GetDataReceived()) {
                        // Removes any queued repeat of this runnable before switching to the
                        // one-off delayed load.
                        hadndlerPerformInspection[0].removeCallbacks(this);
                        Handler handlrEquipment = new Handler();
                        handlrEquipment.postDelayed(() -> {
                            // The stored entity type is read only when the delayed block runs, and
                            // it must be the Equipment key.
                            if (SelectedInspectionTemplate != null && !SelectedInspectionTemplate.ApplicableToJobsOnly && new UserAttributes().ItemString("InspectionPerformedEntityType", "").trim().equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey())) {
                                SelectEquipment(SelectedEntityID);
                            }
                            LoadingDialog.HideProgress();
                        }, 1500);
                    } else if (EntityTypeList != null && EntityTypeList.size() > 0 && EntityTypeList.get(0).ItemText.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetValue()) && AssetScanControl.GetDataReceived()) {
                        // Asset as the first listed type only waits for the asset control's data;
                        // no default asset is loaded.
                        hadndlerPerformInspection[0].removeCallbacks(this);
                        Handler handlrAsset = new Handler();
                        handlrAsset.postDelayed(() -> {
                            LoadingDialog.HideProgress();
                        }, 1000);
                    } else if ((SelectedInspectionTemplate != null && SelectedInspectionTemplate.ApplicableToJobsOnly) || (EntityTypeList.stream().filter(item -> item.ItemText.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetValue()) || item.ItemText.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetValue()) || item.ItemText.equalsIgnoreCase(Constants.InspectionEntityType.Attachments.GetValue())).collect(Collectors.toList())).size() == 0) {
                        LoadingDialog.HideProgress();
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        hadndlerPerformInspection[0].postDelayed(this, 1000);
                    } else {
                        // Gives up after the last allowed run.
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            try {
                //Get user configurations for Inspection Settings
                String selEntityType = new UserAttributes().ItemString("InspectionPerformedEntityType", "").trim();
                // A stored entity type, when present, overrides the default picked above.
                if(!selEntityType.isEmpty()){
                    // A jobs-only template still forces Jobsite.
                    EntityTypeSingleSelect.SetValue(SelectedInspectionTemplate != null && SelectedInspectionTemplate.ApplicableToJobsOnly? Constants.InspectionEntityType.Jobsite.GetKey() : selEntityType);
                    // Re-runs the type handler so the control for the restored type is shown.
                    handlerEntityType.sendEmptyMessage(0);
                    // Ticks the checkbox whenever a stored type was found.
                    UseDefaultCheckBox.SetValue(true);
                }
            }catch (Exception ex){
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "SetSelEntityUserConfiguration():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            /** Cancel Button Block */
            Handler handlerCancel = new Handler(msg -> { // Handler to handle the button click events
                // Cancel returns to the page named in Global.BackButtonLink, or to
                // InspectionSelectTemplate when it is empty, and then clears the link.
                if (!Global.BackButtonLink.isEmpty()) {
                    Bundle bundle = new Bundle();
                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                } else {
                    SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", null);
                }
                Global.BackButtonLink = "";
                return false;
            });

            ButtonControl InspectionEntitySelectionCancelBtn = ViewBinding.inspectionEntitySelectionCancelBtn;
            InspectionEntitySelectionCancelBtn.Create("CANCEL", "","", 250f, 0, null, 0, null, false, handlerCancel);

            Handler[] handler1 = new Handler[1];
            // Start-inspection handler: it reads the chosen type and entity, validates them and
            // builds an InspectionPerformed. With a template passed in it goes to
            // InspectionMeterEntry. Without one, equipment and assets get their applicable
            // template IDs, from the server online or computed from stored templates offline, and
            // go to InspectionSelectEntityTemplate. Other types go to InspectionSelectTemplate.
            // Message 0 is a button click and message 1 is the re-entry after an attachment
            // lookup.
            handler1[0] = new Handler(msg -> { // Handler to handle the button click events
                try {
                    // AtomicReference serves as a mutable holder that the entity type's case
                    // below writes to, and that the callbacks further down read.
                    AtomicReference<String> entityMakeModel = new AtomicReference<>("");
                    AtomicReference<String> entityJobsite = new AtomicReference<>("");
                    // Filled below, and on some paths captured by the callbacks and serialized
                    // later.
                    InspectionPerformed inspectionPerformed = new InspectionPerformed();

                    String entityType = "";
                    long entityID = 0;
                    String entityName = "";
                    // Meter readings stay 0 except for equipment with a loaded SelectedEquipment.
                    double hours = 0, fuel = 0, odometer = 0;
                    int fuelUOMID = 0, odometerUOMID = 0;

                    if (!EntityTypeSingleSelect.GetValue().isEmpty()) {
                        switch (EntityTypeSingleSelect.GetValue()) {
                            case "E": // Equipment
                                // A passed-in template must fit the loaded equipment before
                                // anything else; the validator shows its own dialog when it
                                // rejects.
                                if(SelectedInspectionTemplate != null && SelectedEquipment != null && !IsTemplateValidForEquipment(SelectedInspectionTemplate.InspectionTemplateID)){
                                    return  false;
                                }
                                entityType = Constants.InspectionEntityType.Equipment.GetKey();
                                entityID = EquipmentScanControl.GetValue();
                                entityName = EquipmentScanControl.GetText();
                                // Stops early without a scanned equipment ID.
                                if (Helper.IsNullOrZero(entityID)) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/scan the valid entity"));
                                    return false;
                                }
                                // Make and model are joined with a slash, so "Cat" and "320" give
                                // "Cat/320"; a missing part becomes empty, giving "/320".
                                if (SelectedEquipment != null) {
                                    String equipmentMaker = SelectedEquipment.Make != null ? SelectedEquipment.Make : "";
                                    String equipmentModel = SelectedEquipment.Model != null ? SelectedEquipment.Model : "";
                                    entityMakeModel.set(equipmentMaker + "/" + equipmentModel);

                                    entityJobsite.set(Helper.IsNotNullOrEmpty(SelectedEquipment.JobSite) ? SelectedEquipment.JobSite : "");
                                    // Hours, fuel and odometer are rounded by Helper.RoundOff, and
                                    // missing unit IDs become 0.
                                    hours = Helper.RoundOff(SelectedEquipment.Hours);
                                    fuel = Helper.RoundOff(SelectedEquipment.FuelConsumed);
                                    fuelUOMID = SelectedEquipment.FuelConsumedUOMID == null ? 0 : SelectedEquipment.FuelConsumedUOMID;
                                    odometer = Helper.RoundOff(SelectedEquipment.Odometer);
                                    odometerUOMID = SelectedEquipment.OdometerUOMID == null ? 0 : SelectedEquipment.OdometerUOMID;
                                }
                                break;
                            case "S": // Asset
                                // Same rule for assets; this path reads no meter values, so those
                                // stay 0.
                                if(SelectedInspectionTemplate != null && SelectedAsset != null && !IsTemplateValidForAsset(SelectedInspectionTemplate.InspectionTemplateID)){
                                    return  false;
                                }
                                entityType = Constants.InspectionEntityType.Asset.GetKey();
                                entityID = AssetScanControl.GetValue();
                                entityName = AssetScanControl.GetText();

                                entityMakeModel.set("");//For Asset we are saving blank value in EntityMakeModel
                                entityJobsite.set("");
                                break;
                            case "A": // Attachments
                                entityType = Constants.InspectionEntityType.Attachments.GetKey();
                                entityID = AttachmentScanControl.GetValue();
                                entityName = AttachmentScanControl.GetText();
                                // The attachment details arrive through the callback, which sends
                                // the click again as message 1 with the loaded attachment. That
                                // pass writes make, model and jobsite into the holders and goes on.
                                if (msg.what == 1) {
                                    EquipmentAttachmentsComponent attachmentObj = (EquipmentAttachmentsComponent) msg.obj;
                                    if (attachmentObj != null) {
                                        entityMakeModel.set(attachmentObj.Manufacturer + "/" + attachmentObj.Model);
                                        entityJobsite.set(attachmentObj.GeoFencesName);
                                    }
                                } else if (Helper.IsNotNullOrZero(entityID)) {
                                    // First pass with an ID: starts the attachment lookup and
                                    // returns, and the callback resumes the click as message 1.
                                    LoadingDialog.ShowProgress("");
                                    EquipmentAttachmentsComponent attachmentobj = new EquipmentAttachmentsComponent();
                                    attachmentobj.EquipmentAttachmentsComponentID = entityID;
                                    attachmentobj.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "AttachmentScanCallBack():" + error);
                                            // On failure the click still resumes without an
                                            // attachment, so make/model and jobsite stay empty.
                                            handler1[0].sendEmptyMessage(1);
                                        }
                                        @Override
                                        public void OnSuccess(Object result) {
                                            LoadingDialog.HideProgress();
                                            // Hands the loaded attachment to the second pass as
                                            // msg.obj.
                                            handler1[0].sendMessage(handler1[0].obtainMessage(1, result));
                                        }
                                    };
                                    attachmentobj.Item();
                                    return false;
                                }
                                break;
                            case "J": // Jobsite
                                // Only a picked jobsite fills the fields; the picker's value is
                                // narrowed with intValue().
                                if (Helper.IsNotNullOrZero(JobsiteSingleSelect.GetValue())) {
                                    entityType = Constants.InspectionEntityType.Jobsite.GetKey();
                                    entityID = JobsiteSingleSelect.GetValue().intValue();
                                    entityName = JobsiteSingleSelect.GetText();

                                    entityMakeModel.set("");//For Jobsite we are saving blank value in EntityMakeModel
                                    entityJobsite.set(JobsiteSingleSelect.GetText());
                                    EquipmentStatusLayout.setVisibility(View.GONE);
                                }
                                break;
                            default: // Other
                                entityType = Constants.InspectionEntityType.Other.GetKey();
                                entityName = Constants.InspectionEntityType.Other.GetValue();
                                entityMakeModel.set("");//For Other we are saving blank value in EntityMakeModel
                                entityJobsite.set("");
                                break;
                        }
                    }

                    // Every type except Other needs an ID. This also stops an attachment whose
                    // lookup never started because its ID was zero.
                    if (!entityType.equals(Constants.InspectionEntityType.Other.GetKey()) && Helper.IsNullOrZero(entityID)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/scan the valid entity"));
                        return false;
                    }

                    // Reopened for the navigation or lookups below, each of which hides it.
                    LoadingDialog.ShowProgress("");
                    inspectionPerformed.EntityID = entityID;
                    inspectionPerformed.EntityType = entityType;
                    inspectionPerformed.EntityName = entityName;
                    inspectionPerformed.EntityMakeModel = entityMakeModel.get();
                    inspectionPerformed.EntityJobsite = entityJobsite.get();
                    //Save information into user configuration
                    UserAttributes userAttribute = new UserAttributes();
                    // Saves the checkbox state as "true" or "false" under InspectionUseDefault.
                    userAttribute.SettingName = "InspectionUseDefault";
                    userAttribute.Value = String.valueOf(UseDefaultCheckBox.GetValue());
                    userAttribute.Store();

                    // A passed-in template has already been validated, so the page goes straight
                    // to meter entry with the entity and its readings.
                    if(SelectedInspectionTemplate != null) {
                        inspectionPerformed.InspectionTemplateID = SelectedInspectionTemplate.InspectionTemplateID;
                        inspectionPerformed.InspectionTemplateName = SelectedInspectionTemplate.TemplateName;
                        inspectionPerformed.InspectionTemplateDescription = SelectedInspectionTemplate.Details;
                        inspectionPerformed.InspectionScheduleID = SelectedInspectionTemplate.InspectionScheduleID;

                        inspectionPerformed.PerformedHours = hours;
                        inspectionPerformed.PerformedFuel = fuel;
                        inspectionPerformed.PerformedFuelUOMID = fuelUOMID;
                        inspectionPerformed.PerformedOdometer = odometer;
                        inspectionPerformed.PerformedOdometerUOMID = odometerUOMID;
                        inspectionPerformed.PageCalledFrom = 1;

                        Helper.WriteToLog(Constants.AlertType.Info, "InspectionSelectEntity", "Inspection Perform Entity Type : " + entityType + " -- Entity ID:" + entityID + " - Entity Name:" + entityName + "Template ID :" + SelectedInspectionTemplate.InspectionTemplateID);
                        // This page's own cancel handler shows how the link is used: it navigates
                        // to the stored name and then clears it.
                        Global.BackButtonLink = "InspectionSelectEntity";
                        LoadingDialog.HideProgress();
                        Bundle bundle = new Bundle();
                        bundle.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                        // Current UTC time is recorded as the inspection start.
                        bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                        SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);
                    }else {
                        // Read from the holders once so the callbacks below capture plain strings.
                        String Make_Model = entityMakeModel.get();
                        String jobSite = entityJobsite.get();
                        // Copies captured by the callbacks below
                        final String selectedEntityType = entityType;
                        final long selectedEntityID = entityID;
                        final String selectedEntityName = entityName;
                        final double selectedHours = hours;
                        final double selectedFuel = fuel;
                        final int selectedFuelUOMID = fuelUOMID;
                        final double selectedOdometer = odometer;
                        final int selectedOdometerUOMID = odometerUOMID;

                        // Equipment without a template: find the templates that apply to it.
                        if (entityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey())) {
                            // Online, the server supplies the CSV of allowed template IDs; an
                            // empty reply or a failure shows the no-template message.
                            if (Global.NetWorkStatus) {
                                InspectionTemplate inspectionObj = new InspectionTemplate();
                                inspectionObj.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String error) {
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                    }
                                    @Override
                                    public void OnSuccess(Object result) {
                                        String templateIds = (String) result;
                                        try {
                                            if (Helper.IsNotNullOrEmpty(templateIds)) {
                                                //**Start Navigate to selection template page

                                                inspectionPerformed.EntityID = selectedEntityID;
                                                // The entity fields were already set before the
                                                // request; they are set again from the captured
                                                // copies before serializing.
                                                inspectionPerformed.EntityType = selectedEntityType;
                                                inspectionPerformed.EntityName = selectedEntityName;
                                                inspectionPerformed.EntityMakeModel = Make_Model;
                                                inspectionPerformed.EntityJobsite = jobSite;

                                                inspectionPerformed.PerformedHours = selectedHours;
                                                inspectionPerformed.PerformedFuel = selectedFuel;
                                                inspectionPerformed.PerformedFuelUOMID = selectedFuelUOMID;
                                                inspectionPerformed.PerformedOdometer = selectedOdometer;
                                                inspectionPerformed.PerformedOdometerUOMID = selectedOdometerUOMID;
                                                inspectionPerformed.PageCalledFrom = 1;

                                                Helper.WriteToLog(Constants.AlertType.Info, "InspectionSelectEntity", "Inspection Perform Entity Type : " + selectedEntityType + " -- Entity ID:" + selectedEntityID + " - Entity Name:" + selectedEntityName);
                                                Global.BackButtonLink = "InspectionSelectEntity";
                                                Bundle bundle = new Bundle();
                                                bundle.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                                                bundle.putString("AllowedTemplateIds", templateIds);
                                                // Always resolves to Equipment here, since this
                                                // branch is reached only for the equipment key.
                                                bundle.putString("EntityType", (selectedEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey()) ? Constants.InspectionEntityType.Equipment.GetValue() : Constants.InspectionEntityType.Asset.GetValue()));
                                                SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", bundle);
                                            } else {
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "startInspectionButtonOnClickHandler(): Equipment " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };
                                inspectionObj.ListInspectionTemplatesByEquipment(entityID);
                            } else {
                                // Offline, the applicable templates are computed here: the stored
                                // templates are loaded, then the equipment, and each template is
                                // matched much as IsTemplateValidForEquipment matches one.
                                try {
                                    LoadingDialog.ShowProgress("");
                                    InspectionTemplate templateObj = new InspectionTemplate();
                                    templateObj.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String error) {
                                        }

                                        @Override
                                        public void OnSuccess(Object result) {
                                            // Receives the stored template list; the equipment is
                                            // loaded next and matching continues in its callback.
                                            List<InspectionTemplate> templateList = (List<InspectionTemplate>) result;
                                            Equipment equipment = new Equipment();
                                            equipment.EquipmentID = selectedEntityID;
                                            equipment.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String error) {
                                                    LoadingDialog.HideProgress();
                                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "startInspectionButtonOnClickHandler(): Equipment Offline()OnFailure:" + error);
                                                }

                                                @Override
                                                public void OnSuccess(Object result) {
                                                    // Replaces SelectedEquipment with the freshly loaded
                                                    // record.
                                                    SelectedEquipment = (Equipment) result;
                                                    if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                                                        try {
                                                            List<String> matchedTemplateIds = new ArrayList<>();
                                                            String[] equipmentGroupIDs = new String[0];
                                                            int selectedEquipmentCategoryID = 0, selectedEquipmentSubCategoryID = 0, selectedEquipmentSizeClassID = 0;
                                                            String equipmentGroupID = "";
                                                            if (SelectedEquipment != null) {
                                                                equipmentGroupID = SelectedEquipment.EquipmentGroupIDs;
                                                                if (Helper.IsNotNullOrEmpty(equipmentGroupID)) {
                                                                    equipmentGroupIDs = equipmentGroupID.split(", ");
                                                                }
                                                                selectedEquipmentCategoryID = SelectedEquipment.IndustryCodeCompanyCategoryID != null ? SelectedEquipment.IndustryCodeCompanyCategoryID : 0;
                                                                selectedEquipmentSubCategoryID = SelectedEquipment.IndustryCodeCompanySubCategoryID != null ? SelectedEquipment.IndustryCodeCompanySubCategoryID : 0;
                                                                selectedEquipmentSizeClassID = SelectedEquipment.IndustryCodeCompanySizeClassID != null ? SelectedEquipment.IndustryCodeCompanySizeClassID : 0;
                                                            }
                                                            // A null list yields no IDs and leads to the
                                                            // no-template message.
                                                            if (templateList != null) {
                                                                for (InspectionTemplate objTemplate : templateList) {
                                                                    List<String> matchedTemplateIdsByGroupIds = new ArrayList<>();
                                                                    List<String> matchedTemplateIdsByClassification = new ArrayList<>();
                                                                    String[] groupIds = null;
                                                                    if (Helper.IsNotNullOrEmpty(objTemplate.ApplicableEquipmentGroupIDs)) {
                                                                        groupIds = objTemplate.ApplicableEquipmentGroupIDs.split(",");
                                                                    }
                                                                    String applicableClassification = objTemplate.ApplicableClassification != null ? objTemplate.ApplicableClassification.replace("|", ",") : "";
                                                                    String[] classifications = applicableClassification.split(",");
                                                                    // A template with neither group IDs nor
                                                                    // classification applies to any equipment.
                                                                    if (Helper.IsNullOrEmpty(objTemplate.ApplicableEquipmentGroupIDs) && Helper.IsNullOrEmpty(applicableClassification)) {
                                                                        matchedTemplateIdsByGroupIds.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                    } else {
                                                                        if (objTemplate.ApplicableEquipmentGroupIDs != null && !objTemplate.ApplicableEquipmentGroupIDs.isEmpty() && groupIds != null && groupIds.length > 0) {
                                                                            // The entry 2147483647 in a template's groups
                                                                            // accepts any equipment, as in
                                                                            // IsTemplateValidForEquipment.
                                                                            if (Arrays.stream(groupIds).anyMatch("2147483647"::equals)) {
                                                                                matchedTemplateIdsByClassification.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                            } else if (!objTemplate.ApplicableEquipmentGroupIDs.isEmpty() && equipmentGroupIDs != null && equipmentGroupIDs.length > 0 && groupIds.length > 0) {
                                                                                // Intersection of the equipment's and the template's
                                                                                // group IDs; any shared ID accepts the template.
                                                                                List<String> result1 = (List<String>) CollectionUtils.retainAll(Arrays.asList(equipmentGroupIDs), Arrays.asList(groupIds));
                                                                                if (result1.size() > 0)
                                                                                    matchedTemplateIdsByGroupIds.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                            }
                                                                        }

                                                                        if (classifications != null && classifications.length > 0) {
                                                                            // An exact ZZZZZ entry accepts any equipment.
                                                                            if (Arrays.stream(classifications).anyMatch("ZZZZZ"::equals)) {
                                                                                matchedTemplateIdsByClassification.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                            } else if (!applicableClassification.isEmpty()) {
                                                                                for (String clsVal : applicableClassification.split(",")) {
                                                                                    if (clsVal != null && !clsVal.isEmpty()) {
                                                                                        // Compares text rather than parsed numbers, so no
                                                                                        // entry can throw here; "12" matches category 12
                                                                                        // while "012" does not. The loop stops at the first
                                                                                        // match.
                                                                                        if (clsVal.equalsIgnoreCase(String.valueOf(selectedEquipmentCategoryID))
                                                                                                || clsVal.equals(String.valueOf(selectedEquipmentSubCategoryID))
                                                                                                || clsVal.equals(String.valueOf(selectedEquipmentSizeClassID))) {
                                                                                            matchedTemplateIdsByClassification.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    // Adds each accepted template once; the per-template
                                                                    // lists are rebuilt on each iteration.
                                                                    if (matchedTemplateIdsByGroupIds.size() > 0 || matchedTemplateIdsByClassification.size() > 0) {
                                                                        matchedTemplateIds.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                    }
                                                                }
                                                            }

                                                            LoadingDialog.HideProgress();
                                                            // Accepted IDs are joined with commas, so templates
                                                            // 3 and 7 give "3,7" for the AllowedTemplateIds
                                                            // argument; an empty result shows the no-template
                                                            // message.
                                                            String equipmentIDsCSV = TextUtils.join(",", matchedTemplateIds);
                                                            if (Helper.IsNotNullOrEmpty(equipmentIDsCSV)) {
                                                                inspectionPerformed.PerformedHours = selectedHours;
                                                                inspectionPerformed.PerformedFuel = selectedFuel;
                                                                inspectionPerformed.PerformedFuelUOMID = selectedFuelUOMID;
                                                                inspectionPerformed.PerformedOdometer = selectedOdometer;
                                                                inspectionPerformed.PerformedOdometerUOMID = selectedOdometerUOMID;
                                                                inspectionPerformed.PageCalledFrom = 1;

                                                                Helper.WriteToLog(Constants.AlertType.Info, "InspectionSelectEntity", "Inspection Perform Entity Type : " + selectedEntityType + " -- Entity ID:" + selectedEntityID + " - Entity Name:" + selectedEntityName);
                                                                Global.BackButtonLink = "InspectionSelectEntity";
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                                                                bundle.putString("AllowedTemplateIds", equipmentIDsCSV);
                                                                bundle.putString("EntityType", (selectedEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey()) ? Constants.InspectionEntityType.Equipment.GetValue() : Constants.InspectionEntityType.Asset.GetValue()));
                                                                SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", bundle);
                                                            } else {
                                                                LoadingDialog.HideProgress();
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                                            }
                                                        } catch (Exception ex) {
                                                            LoadingDialog.HideProgress();
                                                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "startInspectionButtonOnClickHandler(): Equipment Offline " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                        }
                                                    }
                                                }
                                            };
                                            equipment.Item();
                                        }
                                    };
                                    templateObj.ListFromDB();
                                } catch (Exception ex) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "startInspectionHandler(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        } else if (entityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey()) && SelectedInspectionTemplate == null) {
                            // Asset without a template: online the server lists the allowed
                            // template IDs, offline they are computed from stored templates.
                            if(Global.NetWorkStatus){
                                InspectionTemplate inspectionObj = new InspectionTemplate();
                                inspectionObj.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this asset selected"));
                                }
                                @Override
                                public void OnSuccess(Object result) {
                                        String templateIds = (String) result;
                                        try {
                                            // Whitespace-only replies count as empty.
                                            if (templateIds != null && !templateIds.trim().isEmpty()) {
                                                inspectionPerformed.EntityID = selectedEntityID;
                                                inspectionPerformed.EntityType = selectedEntityType;
                                                inspectionPerformed.EntityName = selectedEntityName;
                                                inspectionPerformed.EntityMakeModel = Make_Model;
                                                inspectionPerformed.EntityJobsite = jobSite;
                                                inspectionPerformed.PerformedHours = selectedHours;
                                                inspectionPerformed.PerformedFuel = selectedFuel;
                                                inspectionPerformed.PerformedFuelUOMID = selectedFuelUOMID;
                                                inspectionPerformed.PerformedOdometer = selectedOdometer;
                                                inspectionPerformed.PerformedOdometerUOMID = selectedOdometerUOMID;
                                                inspectionPerformed.PageCalledFrom = 1;

                                                Helper.WriteToLog(Constants.AlertType.Info, "InspectionSelectEntity", "Inspection Perform Entity Type : " + selectedEntityType + " -- Entity ID:" + selectedEntityID + " - Entity Name:" + selectedEntityName);
                                                Global.BackButtonLink = "InspectionSelectEntity";
                                                Bundle bundle = new Bundle();
                                                bundle.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                                                bundle.putString("AllowedTemplateIds", templateIds);
                                                bundle.putString("EntityType",Constants.InspectionEntityType.Asset.GetValue());
                                                SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", bundle);
                                            } else {
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "startInspectionButtonOnClickHandler(): Online Asset(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };
                                inspectionObj.ListInspectionTemplatesByAsset(entityID);
                            }else{
                                try{
                                    InspectionTemplate templateObj = new InspectionTemplate();
                                    templateObj.CallBack =  new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String error) {
                                        }
                                        @Override
                                        public void OnSuccess(Object result) {
                                            List<InspectionTemplate> templateList = (List<InspectionTemplate>) result;
                                            // The asset is loaded synchronously; if it is missing,
                                            // all three classification IDs stay 0.
                                            Asset assetObj = new Asset().Item(selectedEntityID);
                                            try {
                                                List<String> matchedTemplateIds = new ArrayList<>();
                                                long selectedAssetCategoryID = 0,selectedAssetSubCategoryID = 0, selectedAssetSizeClassID = 0;
                                                if(assetObj != null) {
                                                    selectedAssetCategoryID = assetObj.IndustryCodeCompanyCategoryID;
                                                    selectedAssetSubCategoryID = assetObj.IndustryCodeCompanySubCategoryID;
                                                    selectedAssetSizeClassID = assetObj.IndustryCodeCompanySizeClassID;
                                                }
                                                if (templateList != null) {
                                                    for (InspectionTemplate objTemplate : templateList) {
                                                        List<String> matchedTemplateIdsByCategory = new ArrayList<>();

                                                        if (objTemplate.ApplicableClassification != null && !objTemplate.ApplicableClassification.isEmpty()) {
                                                            // Parts follow the three-, two- and one-level rules
                                                            // of IsTemplateValidForAsset without stripping ZZZZZ
                                                            // first. The one-level case compares text, so a lone
                                                            // non-numeric part such as ZZZZZ does not throw but
                                                            // matches no asset.
                                                            String[] classParts = objTemplate.ApplicableClassification.split(",");
                                                            for (String part : classParts) {
                                                                if (part != null && !part.isEmpty()) {
                                                                    String[] classLevels = part.split(Pattern.quote("|"));
                                                                    if (classLevels.length == 3 && Integer.parseInt(classLevels[0]) == selectedAssetCategoryID
                                                                            && classLevels[1] != null && Integer.parseInt(classLevels[1]) == selectedAssetSubCategoryID
                                                                            && classLevels[2] != null && Integer.parseInt(classLevels[2]) == selectedAssetSizeClassID) {
                                                                        matchedTemplateIdsByCategory.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                    } else if (classLevels.length == 2 && classLevels[0] != null && Integer.parseInt(classLevels[0]) == selectedAssetCategoryID
                                                                            && classLevels[1] != null && Integer.parseInt(classLevels[1]) == selectedAssetSubCategoryID) {
                                                                        matchedTemplateIdsByCategory.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                    } else if (classLevels.length == 1 && classLevels[0] != null && classLevels[0].equals(String.valueOf(selectedAssetCategoryID))
                                                                            && selectedAssetSubCategoryID == 0 && selectedAssetSizeClassID == 0) {
                                                                        matchedTemplateIdsByCategory.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // A template without classification applies to every asset
                                                            matchedTemplateIds.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                        }

                                                        // Templates matched by classification join the
                                                        // result here; those without classification were
                                                        // added just above.
                                                        if (matchedTemplateIdsByCategory.size() > 0) {
                                                            matchedTemplateIds.add(String.valueOf(objTemplate.InspectionTemplateID));
                                                        }
                                                    }
                                                }
                                                Helper.WriteToLog(Constants.AlertType.Info, "StartInspection", "Inspection Perform Entity Type : " + selectedEntityType + " -- Entity ID:" + selectedEntityID + " - Entity Name:" + selectedEntityName);
                                                LoadingDialog.HideProgress();
                                                // Joins the IDs with commas; an empty result shows
                                                // the no-template message for assets.
                                                String equipmentIDsCSV = TextUtils.join(",", matchedTemplateIds);
                                                if (equipmentIDsCSV != null && !equipmentIDsCSV.trim().isEmpty()) {
                                                    Global.BackButtonLink = "InspectionSelectEntity";
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                                                    bundle.putString("AllowedTemplateIds", equipmentIDsCSV);
                                                    bundle.putString("EntityType",Constants.InspectionEntityType.Asset.GetValue());
                                                    SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", bundle);
                                                } else {
                                                    LoadingDialog.HideProgress();
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this asset selected"));
                                                }
                                            }catch (Exception ex){
                                                LoadingDialog.HideProgress();
                                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "startInspectionButtonOnClickHandler(): Offline Asset(): "+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    };
                                    templateObj.ListFromDB();
                                }catch (Exception ex){
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "startInspectionHandler(): "+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        } else {
                            // Attachments, jobsites and Other go straight to template selection
                            // with the entity details and a start time; no template filtering is
                            // done for them.
                            Helper.WriteToLog(Constants.AlertType.Info, "StartInspection", "Inspection Perform Entity Type : " + entityType + " -- Entity ID:" + entityID + " - Entity Name:" + entityName);
                            Global.BackButtonLink = "InspectionSelectEntity";
                            LoadingDialog.HideProgress();
                            Bundle bundle = new Bundle();
                            inspectionPerformed.EntityID = entityID;
                            inspectionPerformed.EntityType = entityType;
                            inspectionPerformed.EntityName = entityName;
                            inspectionPerformed.EntityMakeModel = Make_Model;
                            inspectionPerformed.EntityJobsite = jobSite;
                            inspectionPerformed.PerformedHours = hours;
                            inspectionPerformed.PerformedFuel = fuel;
                            inspectionPerformed.PerformedFuelUOMID = fuelUOMID;
                            inspectionPerformed.PerformedOdometer = odometer;
                            inspectionPerformed.PerformedOdometerUOMID = odometerUOMID;
                            inspectionPerformed.PageCalledFrom = 1;
                            bundle.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                            bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", bundle);
                        }
                    }
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "startInspectionHandler(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            //***** Save Click Event *******/
            ButtonControl InspectionEntitySelectionSaveBtn = ViewBinding.inspectionEntitySelectionStartInspectionBtn;
            // The start button sends its clicks to the handler above.
            InspectionEntitySelectionSaveBtn.Create("START INSPECTION", "", "", 250f, 0, null, 0, null, false, handler1[0]);

            // Templates applicable to jobs only lock the entity type to Jobsite.
            if(SelectedInspectionTemplate != null && SelectedInspectionTemplate.ApplicableToJobsOnly ) {
                    // Runs after the polling and restore steps, so it overrides any entity type
                    // they set.
                    EntityTypeSingleSelect.SetValue(Constants.InspectionEntityType.Jobsite.GetKey());
                    ViewBinding.inspectionEntitySelectionEntityTypeId.setVisibility(View.GONE); // Hide list of dropdown items.
                    ViewBinding.entityTypeLabelLayout.setVisibility(View.VISIBLE);
                    EquipmentScanControl.setVisibility(View.GONE);
                    JobsiteSingleSelect.setVisibility(View.VISIBLE);
                    JobsiteSingleSelect.removeAllViews();
                    JobsiteSingleSelect.Create("Select Jobsite", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, Math.toIntExact(SelectedEntityID), false, null);
            } else
                EquipmentScanControl.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returned even when setup failed part-way, so the page shows whatever was built.
        return ViewBinding.getRoot();
    }
    /**
     * Clears the views through Helper.ClearViews before the framework tears the view down; once
     * getView() returns null, the polling runnable stops on its next run.
     */
    @Override
    public void onDestroyView() {
        try {
            Helper.ClearViews(ViewBinding.getRoot());
            super.onDestroyView();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntity", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
