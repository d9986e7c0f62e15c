package com.gc.qtc;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding layout tags and binding resource ids to the values the binding library asks
 * for. Both tables sit in private static nested classes, so each one is built on the first access
 * to its holder class, not when this class loads. Java runs a class's static initializer once and
 * makes other threads wait for it, so a reader never sees a half-filled table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Binding resource ids mapped to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below, and the array grows if more are added. A
     * SparseArray keeps its int keys sorted and finds them by binary search, so ids need not be
     * put in any order. Putting an id that is already present replaces its name.
     */
    static final SparseArray<String> brNameMap = new SparseArray<String>(1);

    static {
      // Id 0 is bound to the name "_all". SparseArray.get returns null for any id not put here, so
      // every id that must resolve to a name needs its own put in this block.
      brNameMap.put(0, "_all");
    }
  }

  // Layout tags mapped to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 490 equals the number of put calls below, lines for
     * "actionable_inspection_rowitem" through "workorderwarrantyview". HashMap rounds it up to a
     * table of 512 buckets. With the default load factor of 0.75, the resize threshold is 384, so
     * filling all 490 entries doubles the table once, to 1024 buckets with a threshold of 768. The
     * number only sizes the first table. Adding or removing entries stays correct without changing
     * it.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(490);

    static {
      // Every key has the form "layout/" + layout name + "_0" and maps to the R.layout field of
      // the same name. For example, "layout/activity_login_0" maps to R.layout.activity_login. If
      // a key's name part differed from its value's field, that tag would resolve to another
      // layout's id, so new entries should keep the two names identical. HashMap.get returns null
      // for a tag with no entry; it does not throw. Keys are compared with String.equals, which is
      // case-sensitive. Android layout resource names are lowercase, so every key here is
      // lowercase too.
      layoutIdMap.put("layout/actionable_inspection_rowitem_0", com.gc.qtc.R.layout.actionable_inspection_rowitem);
      // Entries run in alphabetical order of key, and '_' sorts before any letter. That puts
      // "actionable_inspection_rowitem" ahead of "actionableevent_rowitem". HashMap keeps no
      // order, so placement only matters for reading. Keeping the order makes a duplicate key easy
      // to spot. A second put with the same key would silently replace the earlier id and leave
      // the map one entry short of the capacity count.
      layoutIdMap.put("layout/actionableevent_rowitem_0", com.gc.qtc.R.layout.actionableevent_rowitem);
      layoutIdMap.put("layout/actionableevents_0", com.gc.qtc.R.layout.actionableevents);
      // Each value is a compile-time R.layout constant. Deleting a layout resource removes its
      // field, and this file then stops compiling until the matching put is removed as well.
      layoutIdMap.put("layout/activity_enlargeimage_0", com.gc.qtc.R.layout.activity_enlargeimage);
      layoutIdMap.put("layout/activity_login_0", com.gc.qtc.R.layout.activity_login);
      layoutIdMap.put("layout/asset_index_0", com.gc.qtc.R.layout.asset_index);
      layoutIdMap.put("layout/asset_listitem_0", com.gc.qtc.R.layout.asset_listitem);
      layoutIdMap.put("layout/asset_location_listitem_0", com.gc.qtc.R.layout.asset_location_listitem);
      layoutIdMap.put("layout/asset_locationscan_0", com.gc.qtc.R.layout.asset_locationscan);
      layoutIdMap.put("layout/assetdetail_0", com.gc.qtc.R.layout.assetdetail);
      layoutIdMap.put("layout/assetfueling_0", com.gc.qtc.R.layout.assetfueling);
      layoutIdMap.put("layout/assetinspections_0", com.gc.qtc.R.layout.assetinspections);
      layoutIdMap.put("layout/assetinspectionsitem_0", com.gc.qtc.R.layout.assetinspectionsitem);
      layoutIdMap.put("layout/assetlist_0", com.gc.qtc.R.layout.assetlist);
      layoutIdMap.put("layout/assetlist_rowitem_0", com.gc.qtc.R.layout.assetlist_rowitem);
      layoutIdMap.put("layout/assetlocationscanmap_0", com.gc.qtc.R.layout.assetlocationscanmap);
      layoutIdMap.put("layout/assetlocationtransfer_0", com.gc.qtc.R.layout.assetlocationtransfer);
      layoutIdMap.put("layout/assetmap_0", com.gc.qtc.R.layout.assetmap);
      layoutIdMap.put("layout/assetmultiselectcontrol_0", com.gc.qtc.R.layout.assetmultiselectcontrol);
      layoutIdMap.put("layout/assetphotos_0", com.gc.qtc.R.layout.assetphotos);
      layoutIdMap.put("layout/assetphotos_listitem_0", com.gc.qtc.R.layout.assetphotos_listitem);
      layoutIdMap.put("layout/assetscan_autocomplete_0", com.gc.qtc.R.layout.assetscan_autocomplete);
      layoutIdMap.put("layout/assetslist_0", com.gc.qtc.R.layout.assetslist);
      layoutIdMap.put("layout/assetworkorderlist_0", com.gc.qtc.R.layout.assetworkorderlist);
      layoutIdMap.put("layout/assetworkorderlist_item_0", com.gc.qtc.R.layout.assetworkorderlist_item);
      layoutIdMap.put("layout/assignasset_0", com.gc.qtc.R.layout.assignasset);
      layoutIdMap.put("layout/attachment_index_0", com.gc.qtc.R.layout.attachment_index);
      layoutIdMap.put("layout/attachmentautocomplete_0", com.gc.qtc.R.layout.attachmentautocomplete);
      layoutIdMap.put("layout/attachmentdetail_0", com.gc.qtc.R.layout.attachmentdetail);
      layoutIdMap.put("layout/attachmentlist_0", com.gc.qtc.R.layout.attachmentlist);
      layoutIdMap.put("layout/attachmentlist_rowitem_0", com.gc.qtc.R.layout.attachmentlist_rowitem);
      layoutIdMap.put("layout/attachmentlist_rowlistitem_0", com.gc.qtc.R.layout.attachmentlist_rowlistitem);
      layoutIdMap.put("layout/attachmentlocationscan_0", com.gc.qtc.R.layout.attachmentlocationscan);
      layoutIdMap.put("layout/attachmentmove_0", com.gc.qtc.R.layout.attachmentmove);
      layoutIdMap.put("layout/attachmentmoveautocomplete_rowitem_0", com.gc.qtc.R.layout.attachmentmoveautocomplete_rowitem);
      layoutIdMap.put("layout/attachmentslist_0", com.gc.qtc.R.layout.attachmentslist);
      layoutIdMap.put("layout/attribute_listheader_0", com.gc.qtc.R.layout.attribute_listheader);
      layoutIdMap.put("layout/attribute_listitem_0", com.gc.qtc.R.layout.attribute_listitem);
      layoutIdMap.put("layout/attributelist_0", com.gc.qtc.R.layout.attributelist);
      layoutIdMap.put("layout/autocomplete_suggestion_item_row_0", com.gc.qtc.R.layout.autocomplete_suggestion_item_row);
      layoutIdMap.put("layout/autocompletecontrol_0", com.gc.qtc.R.layout.autocompletecontrol);
      layoutIdMap.put("layout/binotherlocation_rowitem_0", com.gc.qtc.R.layout.binotherlocation_rowitem);
      layoutIdMap.put("layout/boarditemmenu_0", com.gc.qtc.R.layout.boarditemmenu);
      layoutIdMap.put("layout/boarditemmoveto_0", com.gc.qtc.R.layout.boarditemmoveto);
      layoutIdMap.put("layout/boardlist_item_0", com.gc.qtc.R.layout.boardlist_item);
      layoutIdMap.put("layout/boardsindex_0", com.gc.qtc.R.layout.boardsindex);
      layoutIdMap.put("layout/capturesignature_0", com.gc.qtc.R.layout.capturesignature);
      layoutIdMap.put("layout/changepassword_0", com.gc.qtc.R.layout.changepassword);
      layoutIdMap.put("layout/checkboxcontrol_0", com.gc.qtc.R.layout.checkboxcontrol);
      layoutIdMap.put("layout/classification_singleselect_0", com.gc.qtc.R.layout.classification_singleselect);
      layoutIdMap.put("layout/closefaultcode_0", com.gc.qtc.R.layout.closefaultcode);
      layoutIdMap.put("layout/closeworkorder_0", com.gc.qtc.R.layout.closeworkorder);
      layoutIdMap.put("layout/companynewslist_0", com.gc.qtc.R.layout.companynewslist);
      layoutIdMap.put("layout/companynewslist_item_0", com.gc.qtc.R.layout.companynewslist_item);
      layoutIdMap.put("layout/completed_inspection_rowitem_0", com.gc.qtc.R.layout.completed_inspection_rowitem);
      layoutIdMap.put("layout/completedinspection_list_item_0", com.gc.qtc.R.layout.completedinspection_list_item);
      layoutIdMap.put("layout/completedinspectiondetail_0", com.gc.qtc.R.layout.completedinspectiondetail);
      layoutIdMap.put("layout/completedinspections_0", com.gc.qtc.R.layout.completedinspections);
      layoutIdMap.put("layout/completedinventorystockcount_0", com.gc.qtc.R.layout.completedinventorystockcount);
      layoutIdMap.put("layout/completeinventorystock_item_0", com.gc.qtc.R.layout.completeinventorystock_item);
      layoutIdMap.put("layout/componenttask_list_item_0", com.gc.qtc.R.layout.componenttask_list_item);
      layoutIdMap.put("layout/configwidgets_0", com.gc.qtc.R.layout.configwidgets);
      layoutIdMap.put("layout/configwidgets_list_item_0", com.gc.qtc.R.layout.configwidgets_list_item);
      layoutIdMap.put("layout/conversation_comments_0", com.gc.qtc.R.layout.conversation_comments);
      layoutIdMap.put("layout/conversation_comments_list_item_0", com.gc.qtc.R.layout.conversation_comments_list_item);
      layoutIdMap.put("layout/conversation_list_item_0", com.gc.qtc.R.layout.conversation_list_item);
      layoutIdMap.put("layout/conversationdetail_0", com.gc.qtc.R.layout.conversationdetail);
      layoutIdMap.put("layout/conversationlist_0", com.gc.qtc.R.layout.conversationlist);
      // Both a name and a longer name that starts with it are present: "copypartsrequiredlist" and
      // "copypartsrequiredlist_item". Their keys stay distinct because "_0" follows the full name.
      // They sort with "_0" first, since '0' comes before 'i'.
      layoutIdMap.put("layout/copypartsrequiredlist_0", com.gc.qtc.R.layout.copypartsrequiredlist);
      layoutIdMap.put("layout/copypartsrequiredlist_item_0", com.gc.qtc.R.layout.copypartsrequiredlist_item);
      layoutIdMap.put("layout/costcode_autocomplete_0", com.gc.qtc.R.layout.costcode_autocomplete);
      layoutIdMap.put("layout/costtype_singleselect_0", com.gc.qtc.R.layout.costtype_singleselect);
      layoutIdMap.put("layout/createworkorderfromtemplate_0", com.gc.qtc.R.layout.createworkorderfromtemplate);
      layoutIdMap.put("layout/dateinputcontrol_0", com.gc.qtc.R.layout.dateinputcontrol);
      layoutIdMap.put("layout/datemultiselectcontrol_0", com.gc.qtc.R.layout.datemultiselectcontrol);
      layoutIdMap.put("layout/datetimeinputcontrol_0", com.gc.qtc.R.layout.datetimeinputcontrol);
      // Row layouts are listed under their own keys, apart from the screens that hold them, so
      // each inflated layout file resolves on its own tag.
      layoutIdMap.put("layout/deliveryhistory_rowitem_0", com.gc.qtc.R.layout.deliveryhistory_rowitem);
      layoutIdMap.put("layout/dispatch_detailsview_0", com.gc.qtc.R.layout.dispatch_detailsview);
      layoutIdMap.put("layout/dispatchjob_listitem_0", com.gc.qtc.R.layout.dispatchjob_listitem);
      layoutIdMap.put("layout/dispatchjoblist_0", com.gc.qtc.R.layout.dispatchjoblist);
      layoutIdMap.put("layout/dispatchjobnoteupdate_0", com.gc.qtc.R.layout.dispatchjobnoteupdate);
      layoutIdMap.put("layout/dispatchtrips_0", com.gc.qtc.R.layout.dispatchtrips);
      layoutIdMap.put("layout/dispatchtrips_list_item_0", com.gc.qtc.R.layout.dispatchtrips_list_item);
      layoutIdMap.put("layout/documentlibrary_0", com.gc.qtc.R.layout.documentlibrary);
      layoutIdMap.put("layout/documentlibrary_list_item_0", com.gc.qtc.R.layout.documentlibrary_list_item);
      layoutIdMap.put("layout/documentlibraryheader_0", com.gc.qtc.R.layout.documentlibraryheader);
      layoutIdMap.put("layout/employeecertification_0", com.gc.qtc.R.layout.employeecertification);
      layoutIdMap.put("layout/employeecertification_list_item_0", com.gc.qtc.R.layout.employeecertification_list_item);
      layoutIdMap.put("layout/enter_tire_list_item_0", com.gc.qtc.R.layout.enter_tire_list_item);
      layoutIdMap.put("layout/enter_tirereading_0", com.gc.qtc.R.layout.enter_tirereading);
      layoutIdMap.put("layout/entermeterreading_0", com.gc.qtc.R.layout.entermeterreading);
      layoutIdMap.put("layout/entity_items_0", com.gc.qtc.R.layout.entity_items);
      layoutIdMap.put("layout/entity_loadedreceived_item_0", com.gc.qtc.R.layout.entity_loadedreceived_item);
      layoutIdMap.put("layout/entitytypesingleselect_0", com.gc.qtc.R.layout.entitytypesingleselect);
      layoutIdMap.put("layout/equipment_googlemaptype_option_0", com.gc.qtc.R.layout.equipment_googlemaptype_option);
      layoutIdMap.put("layout/equipment_list_0", com.gc.qtc.R.layout.equipment_list);
      layoutIdMap.put("layout/equipment_map_0", com.gc.qtc.R.layout.equipment_map);
      layoutIdMap.put("layout/equipmentdetail_0", com.gc.qtc.R.layout.equipmentdetail);
      layoutIdMap.put("layout/equipmentfaultcodes_listitem_0", com.gc.qtc.R.layout.equipmentfaultcodes_listitem);
      layoutIdMap.put("layout/equipmentfaultcodeslist_0", com.gc.qtc.R.layout.equipmentfaultcodeslist);
      layoutIdMap.put("layout/equipmentfieldtask_listitem_0", com.gc.qtc.R.layout.equipmentfieldtask_listitem);
      layoutIdMap.put("layout/equipmentfieldtasklist_0", com.gc.qtc.R.layout.equipmentfieldtasklist);
      layoutIdMap.put("layout/equipmentfluidanalysis_listitem_0", com.gc.qtc.R.layout.equipmentfluidanalysis_listitem);
      layoutIdMap.put("layout/equipmentfluidanalysislist_0", com.gc.qtc.R.layout.equipmentfluidanalysislist);
      layoutIdMap.put("layout/equipmentfueling_0", com.gc.qtc.R.layout.equipmentfueling);
      layoutIdMap.put("layout/equipmentfueling_fueltransactions_list_item_0", com.gc.qtc.R.layout.equipmentfueling_fueltransactions_list_item);
      layoutIdMap.put("layout/equipmentfueltransactionlist_0", com.gc.qtc.R.layout.equipmentfueltransactionlist);
      layoutIdMap.put("layout/equipmenthourmeterreading_0", com.gc.qtc.R.layout.equipmenthourmeterreading);
      layoutIdMap.put("layout/equipmentinspections_0", com.gc.qtc.R.layout.equipmentinspections);
      layoutIdMap.put("layout/equipmentlist_rowitem_0", com.gc.qtc.R.layout.equipmentlist_rowitem);
      layoutIdMap.put("layout/equipmentlistmap_0", com.gc.qtc.R.layout.equipmentlistmap);
      layoutIdMap.put("layout/equipmentlogbook_0", com.gc.qtc.R.layout.equipmentlogbook);
      layoutIdMap.put("layout/equipmentmaintenancelog_0", com.gc.qtc.R.layout.equipmentmaintenancelog);
      layoutIdMap.put("layout/equipmentmaintenancelog_listitem_0", com.gc.qtc.R.layout.equipmentmaintenancelog_listitem);
      layoutIdMap.put("layout/equipmentmeterreading_0", com.gc.qtc.R.layout.equipmentmeterreading);
      // The "equipmentmove" group shows the ordering rule across several separators.
      // "equipmentmove_detailcontrol" comes before "equipmentmoveattributes_listitem", which comes
      // before "equipmentmoves_itemsmoved_list", because '_' < 'a' < 's' at the first differing
      // character.
      layoutIdMap.put("layout/equipmentmove_detailcontrol_0", com.gc.qtc.R.layout.equipmentmove_detailcontrol);
      layoutIdMap.put("layout/equipmentmove_entity_rowitem_0", com.gc.qtc.R.layout.equipmentmove_entity_rowitem);
      layoutIdMap.put("layout/equipmentmoveattributes_listitem_0", com.gc.qtc.R.layout.equipmentmoveattributes_listitem);
      layoutIdMap.put("layout/equipmentmoves_itemsmoved_list_0", com.gc.qtc.R.layout.equipmentmoves_itemsmoved_list);
      layoutIdMap.put("layout/equipmentmoves_itemsmoved_list_item_0", com.gc.qtc.R.layout.equipmentmoves_itemsmoved_list_item);
      layoutIdMap.put("layout/equipmentmoves_list_0", com.gc.qtc.R.layout.equipmentmoves_list);
      layoutIdMap.put("layout/equipmentmoves_list_item_0", com.gc.qtc.R.layout.equipmentmoves_list_item);
      layoutIdMap.put("layout/equipmentmoves_manageentity_0", com.gc.qtc.R.layout.equipmentmoves_manageentity);
      layoutIdMap.put("layout/equipmentmoves_managenote_0", com.gc.qtc.R.layout.equipmentmoves_managenote);
      layoutIdMap.put("layout/equipmentmoves_notes_list_0", com.gc.qtc.R.layout.equipmentmoves_notes_list);
      layoutIdMap.put("layout/equipmentmoves_shipperreceiver_0", com.gc.qtc.R.layout.equipmentmoves_shipperreceiver);
      layoutIdMap.put("layout/equipmentmoves_timeentry_list_0", com.gc.qtc.R.layout.equipmentmoves_timeentry_list);
      layoutIdMap.put("layout/equipmentmoves_timeentry_list_item_0", com.gc.qtc.R.layout.equipmentmoves_timeentry_list_item);
      layoutIdMap.put("layout/equipmentmoves_timeentry_manage_0", com.gc.qtc.R.layout.equipmentmoves_timeentry_manage);
      layoutIdMap.put("layout/equipmentmoves_track_0", com.gc.qtc.R.layout.equipmentmoves_track);
      layoutIdMap.put("layout/equipmentodometerreading_0", com.gc.qtc.R.layout.equipmentodometerreading);
      layoutIdMap.put("layout/equipmentpartlist_0", com.gc.qtc.R.layout.equipmentpartlist);
      layoutIdMap.put("layout/equipmentpartsinventorystocklist_0", com.gc.qtc.R.layout.equipmentpartsinventorystocklist);
      layoutIdMap.put("layout/equipmentpartslist_rowitem_0", com.gc.qtc.R.layout.equipmentpartslist_rowitem);
      layoutIdMap.put("layout/equipmentphotos_0", com.gc.qtc.R.layout.equipmentphotos);
      layoutIdMap.put("layout/equipmentphotos_listitem_0", com.gc.qtc.R.layout.equipmentphotos_listitem);
      layoutIdMap.put("layout/equipmentpmcompleted_rowitem_0", com.gc.qtc.R.layout.equipmentpmcompleted_rowitem);
      layoutIdMap.put("layout/equipmentrequest_details_0", com.gc.qtc.R.layout.equipmentrequest_details);
      layoutIdMap.put("layout/equipmentrequest_list_item_0", com.gc.qtc.R.layout.equipmentrequest_list_item);
      layoutIdMap.put("layout/equipmentrequestentity_list_item_0", com.gc.qtc.R.layout.equipmentrequestentity_list_item);
      layoutIdMap.put("layout/equipmentrequestlist_0", com.gc.qtc.R.layout.equipmentrequestlist);
      layoutIdMap.put("layout/equipmentrequestmanage_0", com.gc.qtc.R.layout.equipmentrequestmanage);
      layoutIdMap.put("layout/equipmentscan_autocomplete_0", com.gc.qtc.R.layout.equipmentscan_autocomplete);
      layoutIdMap.put("layout/equipmentsignin_list_item_0", com.gc.qtc.R.layout.equipmentsignin_list_item);
      layoutIdMap.put("layout/equipmentsigninlist_0", com.gc.qtc.R.layout.equipmentsigninlist);
      layoutIdMap.put("layout/equipmentsummary_row_item_0", com.gc.qtc.R.layout.equipmentsummary_row_item);
      layoutIdMap.put("layout/equipmenttelemetry_0", com.gc.qtc.R.layout.equipmenttelemetry);
      layoutIdMap.put("layout/equipmenttires_0", com.gc.qtc.R.layout.equipmenttires);
      layoutIdMap.put("layout/equipmenttireslist_item_0", com.gc.qtc.R.layout.equipmenttireslist_item);
      layoutIdMap.put("layout/equipmentvendorinspection_0", com.gc.qtc.R.layout.equipmentvendorinspection);
      layoutIdMap.put("layout/equipmentvendorpm_0", com.gc.qtc.R.layout.equipmentvendorpm);
      layoutIdMap.put("layout/equipmentworkorderlist_0", com.gc.qtc.R.layout.equipmentworkorderlist);
      layoutIdMap.put("layout/equipmentworkorderlist_item_0", com.gc.qtc.R.layout.equipmentworkorderlist_item);
      layoutIdMap.put("layout/expenseslist_item_0", com.gc.qtc.R.layout.expenseslist_item);
      layoutIdMap.put("layout/faultcode_list_0", com.gc.qtc.R.layout.faultcode_list);
      layoutIdMap.put("layout/faultcode_list_header_0", com.gc.qtc.R.layout.faultcode_list_header);
      layoutIdMap.put("layout/faultcode_list_item_0", com.gc.qtc.R.layout.faultcode_list_item);
      layoutIdMap.put("layout/faultcode_map_0", com.gc.qtc.R.layout.faultcode_map);
      layoutIdMap.put("layout/fieldtask_complete_0", com.gc.qtc.R.layout.fieldtask_complete);
      layoutIdMap.put("layout/fieldtask_list_0", com.gc.qtc.R.layout.fieldtask_list);
      layoutIdMap.put("layout/fieldtask_list_item_0", com.gc.qtc.R.layout.fieldtask_list_item);
      layoutIdMap.put("layout/fieldtask_note_list_0", com.gc.qtc.R.layout.fieldtask_note_list);
      layoutIdMap.put("layout/fieldtask_note_manage_0", com.gc.qtc.R.layout.fieldtask_note_manage);
      layoutIdMap.put("layout/fieldtask_part_list_0", com.gc.qtc.R.layout.fieldtask_part_list);
      layoutIdMap.put("layout/fieldtask_part_list_item_0", com.gc.qtc.R.layout.fieldtask_part_list_item);
      layoutIdMap.put("layout/fieldtask_part_manage_0", com.gc.qtc.R.layout.fieldtask_part_manage);
      layoutIdMap.put("layout/fieldtask_timeentries_0", com.gc.qtc.R.layout.fieldtask_timeentries);
      layoutIdMap.put("layout/fieldtask_timeentry_list_item_0", com.gc.qtc.R.layout.fieldtask_timeentry_list_item);
      layoutIdMap.put("layout/fieldtask_timeentrymanage_0", com.gc.qtc.R.layout.fieldtask_timeentrymanage);
      layoutIdMap.put("layout/fieldtaskautocomplete_0", com.gc.qtc.R.layout.fieldtaskautocomplete);
      layoutIdMap.put("layout/fieldtaskdetails_0", com.gc.qtc.R.layout.fieldtaskdetails);
      layoutIdMap.put("layout/forgot_password_0", com.gc.qtc.R.layout.forgot_password);
      layoutIdMap.put("layout/forms_itemview_0", com.gc.qtc.R.layout.forms_itemview);
      layoutIdMap.put("layout/formscountview_0", com.gc.qtc.R.layout.formscountview);
      layoutIdMap.put("layout/fragment_test_0", com.gc.qtc.R.layout.fragment_test);
      layoutIdMap.put("layout/fuel_index_0", com.gc.qtc.R.layout.fuel_index);
      layoutIdMap.put("layout/fuelcontroller_autocomplete_0", com.gc.qtc.R.layout.fuelcontroller_autocomplete);
      layoutIdMap.put("layout/fuelmeter_autocomplete_0", com.gc.qtc.R.layout.fuelmeter_autocomplete);
      layoutIdMap.put("layout/fuelmeterreading_0", com.gc.qtc.R.layout.fuelmeterreading);
      layoutIdMap.put("layout/fuelpumpscan_autocomplete_0", com.gc.qtc.R.layout.fuelpumpscan_autocomplete);
      layoutIdMap.put("layout/fuelstation_autocomplete_0", com.gc.qtc.R.layout.fuelstation_autocomplete);
      layoutIdMap.put("layout/fueltank_autocomplete_0", com.gc.qtc.R.layout.fueltank_autocomplete);
      layoutIdMap.put("layout/fueltankdeliveries_0", com.gc.qtc.R.layout.fueltankdeliveries);
      layoutIdMap.put("layout/fueltanklevel_0", com.gc.qtc.R.layout.fueltanklevel);
      layoutIdMap.put("layout/fueltanklevel_rowitem_0", com.gc.qtc.R.layout.fueltanklevel_rowitem);
      layoutIdMap.put("layout/fueltanklevelreading_0", com.gc.qtc.R.layout.fueltanklevelreading);
      layoutIdMap.put("layout/fueltransactionlist_rowitem_0", com.gc.qtc.R.layout.fueltransactionlist_rowitem);
      layoutIdMap.put("layout/gearflowpartsrequiredlist_item_0", com.gc.qtc.R.layout.gearflowpartsrequiredlist_item);
      layoutIdMap.put("layout/gearflowquoterequest_0", com.gc.qtc.R.layout.gearflowquoterequest);
      layoutIdMap.put("layout/geofencescan_autocomplete_0", com.gc.qtc.R.layout.geofencescan_autocomplete);
      layoutIdMap.put("layout/highfaultcode_rowitem_0", com.gc.qtc.R.layout.highfaultcode_rowitem);
      layoutIdMap.put("layout/inspection_meter_entry_0", com.gc.qtc.R.layout.inspection_meter_entry);
      layoutIdMap.put("layout/inspection_review_item_0", com.gc.qtc.R.layout.inspection_review_item);
      layoutIdMap.put("layout/inspection_selectentity_0", com.gc.qtc.R.layout.inspection_selectentity);
      layoutIdMap.put("layout/inspection_selectentitytemplate_0", com.gc.qtc.R.layout.inspection_selectentitytemplate);
      layoutIdMap.put("layout/inspectionautocomplete_0", com.gc.qtc.R.layout.inspectionautocomplete);
      layoutIdMap.put("layout/inspectionperformed_list_item_0", com.gc.qtc.R.layout.inspectionperformed_list_item);
      layoutIdMap.put("layout/inspectiontemplate_list_0", com.gc.qtc.R.layout.inspectiontemplate_list);
      layoutIdMap.put("layout/inspectiontemplate_list_item_0", com.gc.qtc.R.layout.inspectiontemplate_list_item);
      // The "inventory_" names sort ahead of "inventorybinscan" and the other "inventory" names
      // with no underscore, again because '_' sorts before letters. A new "inventory_" layout
      // belongs in the first run, not among the later ones.
      layoutIdMap.put("layout/inventory_current_location_row_item_0", com.gc.qtc.R.layout.inventory_current_location_row_item);
      layoutIdMap.put("layout/inventory_index_0", com.gc.qtc.R.layout.inventory_index);
      layoutIdMap.put("layout/inventory_list_0", com.gc.qtc.R.layout.inventory_list);
      layoutIdMap.put("layout/inventory_list_item_row_0", com.gc.qtc.R.layout.inventory_list_item_row);
      layoutIdMap.put("layout/inventory_singleselect_0", com.gc.qtc.R.layout.inventory_singleselect);
      layoutIdMap.put("layout/inventorybinscan_0", com.gc.qtc.R.layout.inventorybinscan);
      layoutIdMap.put("layout/inventoryclassification_singleselect_0", com.gc.qtc.R.layout.inventoryclassification_singleselect);
      layoutIdMap.put("layout/inventorydetail_0", com.gc.qtc.R.layout.inventorydetail);
      layoutIdMap.put("layout/inventorylocationautocomplete_0", com.gc.qtc.R.layout.inventorylocationautocomplete);
      layoutIdMap.put("layout/inventorystock_item_0", com.gc.qtc.R.layout.inventorystock_item);
      layoutIdMap.put("layout/inventorystockcount_item_0", com.gc.qtc.R.layout.inventorystockcount_item);
      layoutIdMap.put("layout/inventorystockcountlist_0", com.gc.qtc.R.layout.inventorystockcountlist);
      layoutIdMap.put("layout/inventorystocklistview_0", com.gc.qtc.R.layout.inventorystocklistview);
      layoutIdMap.put("layout/job_task_note_0", com.gc.qtc.R.layout.job_task_note);
      layoutIdMap.put("layout/jobopenservice_header_0", com.gc.qtc.R.layout.jobopenservice_header);
      layoutIdMap.put("layout/jobsite_userdetails_0", com.gc.qtc.R.layout.jobsite_userdetails);
      layoutIdMap.put("layout/jobsiteassets_0", com.gc.qtc.R.layout.jobsiteassets);
      layoutIdMap.put("layout/jobsiteassetslist_item_0", com.gc.qtc.R.layout.jobsiteassetslist_item);
      layoutIdMap.put("layout/jobsiteattachments_0", com.gc.qtc.R.layout.jobsiteattachments);
      layoutIdMap.put("layout/jobsiteattachmentslist_item_0", com.gc.qtc.R.layout.jobsiteattachmentslist_item);
      layoutIdMap.put("layout/jobsitedetails_0", com.gc.qtc.R.layout.jobsitedetails);
      layoutIdMap.put("layout/jobsiteequipments_0", com.gc.qtc.R.layout.jobsiteequipments);
      layoutIdMap.put("layout/jobsiteequipmentslist_item_0", com.gc.qtc.R.layout.jobsiteequipmentslist_item);
      layoutIdMap.put("layout/jobsitejobmap_0", com.gc.qtc.R.layout.jobsitejobmap);
      layoutIdMap.put("layout/jobsitelist_0", com.gc.qtc.R.layout.jobsitelist);
      layoutIdMap.put("layout/jobsitelist_rowitem_0", com.gc.qtc.R.layout.jobsitelist_rowitem);
      layoutIdMap.put("layout/jobsitelogbook_0", com.gc.qtc.R.layout.jobsitelogbook);
      layoutIdMap.put("layout/jobsiteopenservices_0", com.gc.qtc.R.layout.jobsiteopenservices);
      // "jobsopenservice_item" follows every "jobsite" entry because "jobsi" sorts before "jobso".
      // It is not a misplaced member of the "jobsite" group.
      layoutIdMap.put("layout/jobsopenservice_item_0", com.gc.qtc.R.layout.jobsopenservice_item);
      layoutIdMap.put("layout/jobtask_list_item_0", com.gc.qtc.R.layout.jobtask_list_item);
      layoutIdMap.put("layout/jobtask_note_manage_0", com.gc.qtc.R.layout.jobtask_note_manage);
      layoutIdMap.put("layout/jobtask_notes_list_item_0", com.gc.qtc.R.layout.jobtask_notes_list_item);
      layoutIdMap.put("layout/jobtaskasset_item_0", com.gc.qtc.R.layout.jobtaskasset_item);
      layoutIdMap.put("layout/jobtaskconsumablematerial_item_0", com.gc.qtc.R.layout.jobtaskconsumablematerial_item);
      layoutIdMap.put("layout/jobtaskdetail_0", com.gc.qtc.R.layout.jobtaskdetail);
      layoutIdMap.put("layout/jobtaskdetailheader_0", com.gc.qtc.R.layout.jobtaskdetailheader);
      layoutIdMap.put("layout/jobtaskequipment_item_0", com.gc.qtc.R.layout.jobtaskequipment_item);
      layoutIdMap.put("layout/jobtaskmanage_0", com.gc.qtc.R.layout.jobtaskmanage);
      layoutIdMap.put("layout/jobtaskmanageentity_0", com.gc.qtc.R.layout.jobtaskmanageentity);
      layoutIdMap.put("layout/jobtaskpersonnel_item_0", com.gc.qtc.R.layout.jobtaskpersonnel_item);
      layoutIdMap.put("layout/jobtaskview_0", com.gc.qtc.R.layout.jobtaskview);
      layoutIdMap.put("layout/jobtaskworklog_item_0", com.gc.qtc.R.layout.jobtaskworklog_item);
      layoutIdMap.put("layout/jobtaskworkrelatedmaterial_item_0", com.gc.qtc.R.layout.jobtaskworkrelatedmaterial_item);
      layoutIdMap.put("layout/labelvaluecontrol_0", com.gc.qtc.R.layout.labelvaluecontrol);
      layoutIdMap.put("layout/latesthighfaultcodes_0", com.gc.qtc.R.layout.latesthighfaultcodes);
      layoutIdMap.put("layout/linkequipment_0", com.gc.qtc.R.layout.linkequipment);
      layoutIdMap.put("layout/livefuelsheet_0", com.gc.qtc.R.layout.livefuelsheet);
      layoutIdMap.put("layout/livefuelsheet_equipment_rowitem_0", com.gc.qtc.R.layout.livefuelsheet_equipment_rowitem);
      layoutIdMap.put("layout/locateequipment_0", com.gc.qtc.R.layout.locateequipment);
      layoutIdMap.put("layout/locateequipment_rowitem_0", com.gc.qtc.R.layout.locateequipment_rowitem);
      layoutIdMap.put("layout/locationquantityupdate_0", com.gc.qtc.R.layout.locationquantityupdate);
      layoutIdMap.put("layout/logbook_listitem_0", com.gc.qtc.R.layout.logbook_listitem);
      layoutIdMap.put("layout/logbookattachmentlist_item_0", com.gc.qtc.R.layout.logbookattachmentlist_item);
      layoutIdMap.put("layout/login_config_0", com.gc.qtc.R.layout.login_config);
      layoutIdMap.put("layout/manage_conversation_0", com.gc.qtc.R.layout.manage_conversation);
      layoutIdMap.put("layout/manageasset_0", com.gc.qtc.R.layout.manageasset);
      layoutIdMap.put("layout/manageattachment_0", com.gc.qtc.R.layout.manageattachment);
      layoutIdMap.put("layout/manageboarditem_0", com.gc.qtc.R.layout.manageboarditem);
      layoutIdMap.put("layout/manageboardlogbook_0", com.gc.qtc.R.layout.manageboardlogbook);
      layoutIdMap.put("layout/managecompanynews_0", com.gc.qtc.R.layout.managecompanynews);
      layoutIdMap.put("layout/manageequipment_0", com.gc.qtc.R.layout.manageequipment);
      layoutIdMap.put("layout/manageequipmentmove_0", com.gc.qtc.R.layout.manageequipmentmove);
      layoutIdMap.put("layout/manageexpense_0", com.gc.qtc.R.layout.manageexpense);
      layoutIdMap.put("layout/managefieldtask_0", com.gc.qtc.R.layout.managefieldtask);
      layoutIdMap.put("layout/manageinventory_0", com.gc.qtc.R.layout.manageinventory);
      layoutIdMap.put("layout/managejobsite_0", com.gc.qtc.R.layout.managejobsite);
      layoutIdMap.put("layout/managemealbreak_0", com.gc.qtc.R.layout.managemealbreak);
      layoutIdMap.put("layout/manageoilanalysis_0", com.gc.qtc.R.layout.manageoilanalysis);
      layoutIdMap.put("layout/manageoperatortimeentry_0", com.gc.qtc.R.layout.manageoperatortimeentry);
      layoutIdMap.put("layout/managepartfrominventory_0", com.gc.qtc.R.layout.managepartfrominventory);
      layoutIdMap.put("layout/managepartwarranty_0", com.gc.qtc.R.layout.managepartwarranty);
      layoutIdMap.put("layout/managepoolreservation_0", com.gc.qtc.R.layout.managepoolreservation);
      layoutIdMap.put("layout/manageqrcode_0", com.gc.qtc.R.layout.manageqrcode);
      layoutIdMap.put("layout/managereservationnote_0", com.gc.qtc.R.layout.managereservationnote);
      layoutIdMap.put("layout/managestock_0", com.gc.qtc.R.layout.managestock);
      layoutIdMap.put("layout/managetimeentry_0", com.gc.qtc.R.layout.managetimeentry);
      layoutIdMap.put("layout/managetimesheet_0", com.gc.qtc.R.layout.managetimesheet);
      layoutIdMap.put("layout/managetimesheetnotes_0", com.gc.qtc.R.layout.managetimesheetnotes);
      layoutIdMap.put("layout/managetimesheettimeentry_0", com.gc.qtc.R.layout.managetimesheettimeentry);
      layoutIdMap.put("layout/manageworkorderblanktask_0", com.gc.qtc.R.layout.manageworkorderblanktask);
      layoutIdMap.put("layout/manageworkorderexpense_0", com.gc.qtc.R.layout.manageworkorderexpense);
      layoutIdMap.put("layout/manageworkordernote_0", com.gc.qtc.R.layout.manageworkordernote);
      layoutIdMap.put("layout/manageworkorderpart_0", com.gc.qtc.R.layout.manageworkorderpart);
      layoutIdMap.put("layout/manageworkordertask_0", com.gc.qtc.R.layout.manageworkordertask);
      layoutIdMap.put("layout/manageworkordertimeentry_0", com.gc.qtc.R.layout.manageworkordertimeentry);
      layoutIdMap.put("layout/material_request_list_0", com.gc.qtc.R.layout.material_request_list);
      layoutIdMap.put("layout/material_request_manage_0", com.gc.qtc.R.layout.material_request_manage);
      layoutIdMap.put("layout/materialautocomplete_0", com.gc.qtc.R.layout.materialautocomplete);
      layoutIdMap.put("layout/materialitem_autocomplete_0", com.gc.qtc.R.layout.materialitem_autocomplete);
      layoutIdMap.put("layout/materialrequest_list_item_0", com.gc.qtc.R.layout.materialrequest_list_item);
      layoutIdMap.put("layout/materials_itemslist_0", com.gc.qtc.R.layout.materials_itemslist);
      layoutIdMap.put("layout/materials_list_0", com.gc.qtc.R.layout.materials_list);
      layoutIdMap.put("layout/materials_list_item_0", com.gc.qtc.R.layout.materials_list_item);
      layoutIdMap.put("layout/materials_materialitem_list_item_0", com.gc.qtc.R.layout.materials_materialitem_list_item);
      layoutIdMap.put("layout/materials_viewhistory_0", com.gc.qtc.R.layout.materials_viewhistory);
      // Short names such as "mergewo" follow the same pattern as long ones. The "_0" suffix is
      // always appended, and the value is the R.layout field spelled exactly as the name part of
      // the key.
      layoutIdMap.put("layout/mergewo_0", com.gc.qtc.R.layout.mergewo);
      layoutIdMap.put("layout/miscapp_index_0", com.gc.qtc.R.layout.miscapp_index);
      layoutIdMap.put("layout/motorpoolreservationlist_0", com.gc.qtc.R.layout.motorpoolreservationlist);
      layoutIdMap.put("layout/motorpooltodayreservations_0", com.gc.qtc.R.layout.motorpooltodayreservations);
      layoutIdMap.put("layout/multiselectcontrol_0", com.gc.qtc.R.layout.multiselectcontrol);
      layoutIdMap.put("layout/myasset_0", com.gc.qtc.R.layout.myasset);
      layoutIdMap.put("layout/myasset_listitem_0", com.gc.qtc.R.layout.myasset_listitem);
      layoutIdMap.put("layout/myday_0", com.gc.qtc.R.layout.myday);
      layoutIdMap.put("layout/myday_inspection_list_item_0", com.gc.qtc.R.layout.myday_inspection_list_item);
      layoutIdMap.put("layout/myday_tiretransaction_list_item_0", com.gc.qtc.R.layout.myday_tiretransaction_list_item);
      layoutIdMap.put("layout/mydayconfig_0", com.gc.qtc.R.layout.mydayconfig);
      layoutIdMap.put("layout/myinspection_0", com.gc.qtc.R.layout.myinspection);
      layoutIdMap.put("layout/myinspection_list_item_0", com.gc.qtc.R.layout.myinspection_list_item);
      layoutIdMap.put("layout/myjobs_0", com.gc.qtc.R.layout.myjobs);
      layoutIdMap.put("layout/myjobs_list_item_0", com.gc.qtc.R.layout.myjobs_list_item);
      layoutIdMap.put("layout/myreservationlist_list_item_0", com.gc.qtc.R.layout.myreservationlist_list_item);
      layoutIdMap.put("layout/numberinputcontrol_0", com.gc.qtc.R.layout.numberinputcontrol);
      layoutIdMap.put("layout/numberspinner_0", com.gc.qtc.R.layout.numberspinner);
      layoutIdMap.put("layout/open_inspection_rowitem_0", com.gc.qtc.R.layout.open_inspection_rowitem);
      layoutIdMap.put("layout/openitems_0", com.gc.qtc.R.layout.openitems);
      layoutIdMap.put("layout/openpmlist_0", com.gc.qtc.R.layout.openpmlist);
      layoutIdMap.put("layout/openpmlist_item_0", com.gc.qtc.R.layout.openpmlist_item);
      layoutIdMap.put("layout/openpmpartslist_0", com.gc.qtc.R.layout.openpmpartslist);
      layoutIdMap.put("layout/openpmpartslist_item_0", com.gc.qtc.R.layout.openpmpartslist_item);
      layoutIdMap.put("layout/openservice_rowitem_0", com.gc.qtc.R.layout.openservice_rowitem);
      layoutIdMap.put("layout/openservices_0", com.gc.qtc.R.layout.openservices);
      layoutIdMap.put("layout/opentimeentrylist_0", com.gc.qtc.R.layout.opentimeentrylist);
      layoutIdMap.put("layout/opentimeentrylist_item_0", com.gc.qtc.R.layout.opentimeentrylist_item);
      layoutIdMap.put("layout/operatortime_config_0", com.gc.qtc.R.layout.operatortime_config);
      layoutIdMap.put("layout/otherinfo_0", com.gc.qtc.R.layout.otherinfo);
      layoutIdMap.put("layout/otherinfo_item_0", com.gc.qtc.R.layout.otherinfo_item);
      layoutIdMap.put("layout/otheropeninspection_rowitem_0", com.gc.qtc.R.layout.otheropeninspection_rowitem);
      layoutIdMap.put("layout/partnumber_autocomplete_0", com.gc.qtc.R.layout.partnumber_autocomplete);
      layoutIdMap.put("layout/partsinventorystock_rowitem_0", com.gc.qtc.R.layout.partsinventorystock_rowitem);
      layoutIdMap.put("layout/partsrequiredlist_item_0", com.gc.qtc.R.layout.partsrequiredlist_item);
      layoutIdMap.put("layout/performinspection_0", com.gc.qtc.R.layout.performinspection);
      layoutIdMap.put("layout/photoattachment_thumbnail_0", com.gc.qtc.R.layout.photoattachment_thumbnail);
      layoutIdMap.put("layout/pm_equipment_template_0", com.gc.qtc.R.layout.pm_equipment_template);
      layoutIdMap.put("layout/pm_equipment_template_listitem_0", com.gc.qtc.R.layout.pm_equipment_template_listitem);
      layoutIdMap.put("layout/pm_jobs_parts_needed_0", com.gc.qtc.R.layout.pm_jobs_parts_needed);
      layoutIdMap.put("layout/pm_jobs_template_item_0", com.gc.qtc.R.layout.pm_jobs_template_item);
      layoutIdMap.put("layout/pm_jobs_template_sectionheader_0", com.gc.qtc.R.layout.pm_jobs_template_sectionheader);
      layoutIdMap.put("layout/pm_jobsite_parts_needed_list_rowitem_0", com.gc.qtc.R.layout.pm_jobsite_parts_needed_list_rowitem);
      layoutIdMap.put("layout/pm_jobsite_template_0", com.gc.qtc.R.layout.pm_jobsite_template);
      layoutIdMap.put("layout/pm_markcomplete_0", com.gc.qtc.R.layout.pm_markcomplete);
      layoutIdMap.put("layout/pm_performed_header_0", com.gc.qtc.R.layout.pm_performed_header);
      layoutIdMap.put("layout/pm_performed_part_0", com.gc.qtc.R.layout.pm_performed_part);
      layoutIdMap.put("layout/pm_performed_part_item_0", com.gc.qtc.R.layout.pm_performed_part_item);
      layoutIdMap.put("layout/pm_performed_part_manage_0", com.gc.qtc.R.layout.pm_performed_part_manage);
      layoutIdMap.put("layout/pm_performed_task_0", com.gc.qtc.R.layout.pm_performed_task);
      layoutIdMap.put("layout/pm_performed_task_item_0", com.gc.qtc.R.layout.pm_performed_task_item);
      layoutIdMap.put("layout/pm_search_0", com.gc.qtc.R.layout.pm_search);
      layoutIdMap.put("layout/pmmanagepartfrominventory_0", com.gc.qtc.R.layout.pmmanagepartfrominventory);
      layoutIdMap.put("layout/pmnotemanage_0", com.gc.qtc.R.layout.pmnotemanage);
      layoutIdMap.put("layout/pmpartsinventory_0", com.gc.qtc.R.layout.pmpartsinventory);
      layoutIdMap.put("layout/pmpartsinventory_item_0", com.gc.qtc.R.layout.pmpartsinventory_item);
      layoutIdMap.put("layout/pmperformnotes_0", com.gc.qtc.R.layout.pmperformnotes);
      layoutIdMap.put("layout/pmperformtimeentry_0", com.gc.qtc.R.layout.pmperformtimeentry);
      layoutIdMap.put("layout/pmtaskphotomanage_0", com.gc.qtc.R.layout.pmtaskphotomanage);
      layoutIdMap.put("layout/pmtemplatedetail_0", com.gc.qtc.R.layout.pmtemplatedetail);
      layoutIdMap.put("layout/pmtimeentrylist_item_0", com.gc.qtc.R.layout.pmtimeentrylist_item);
      layoutIdMap.put("layout/pmtimeentrymanage_0", com.gc.qtc.R.layout.pmtimeentrymanage);
      // The "po_" names sort before "popupcontrol" because "po_" < "pop". The vendor purchase
      // order layouts further down use the separate "vendor_po_" prefix and sort under 'v'.
      layoutIdMap.put("layout/po_detail_0", com.gc.qtc.R.layout.po_detail);
      layoutIdMap.put("layout/po_detail_items_list_item_0", com.gc.qtc.R.layout.po_detail_items_list_item);
      layoutIdMap.put("layout/po_index_0", com.gc.qtc.R.layout.po_index);
      layoutIdMap.put("layout/po_receive_list_0", com.gc.qtc.R.layout.po_receive_list);
      layoutIdMap.put("layout/po_receive_list_rowitem_0", com.gc.qtc.R.layout.po_receive_list_rowitem);
      layoutIdMap.put("layout/popupcontrol_0", com.gc.qtc.R.layout.popupcontrol);
      layoutIdMap.put("layout/popupcontrol_companynews_0", com.gc.qtc.R.layout.popupcontrol_companynews);
      layoutIdMap.put("layout/previousmydaytask_item_0", com.gc.qtc.R.layout.previousmydaytask_item);
      layoutIdMap.put("layout/priority_singleselect_0", com.gc.qtc.R.layout.priority_singleselect);
      layoutIdMap.put("layout/qrcode_list_item_0", com.gc.qtc.R.layout.qrcode_list_item);
      layoutIdMap.put("layout/qrcode_scan_0", com.gc.qtc.R.layout.qrcode_scan);
      layoutIdMap.put("layout/qrcodecontrol_0", com.gc.qtc.R.layout.qrcodecontrol);
      layoutIdMap.put("layout/qrcodelist_0", com.gc.qtc.R.layout.qrcodelist);
      layoutIdMap.put("layout/quickworkorder_0", com.gc.qtc.R.layout.quickworkorder);
      layoutIdMap.put("layout/repairtype_singleselect_0", com.gc.qtc.R.layout.repairtype_singleselect);
      layoutIdMap.put("layout/replaceequipmentmeter_0", com.gc.qtc.R.layout.replaceequipmentmeter);
      // "replay_day" sorts after "replaceequipmentmeter" because 'y' comes after 'c' at the fifth
      // character. The underscore only matters when two names agree up to it.
      layoutIdMap.put("layout/replay_day_0", com.gc.qtc.R.layout.replay_day);
      layoutIdMap.put("layout/reservationdetail_0", com.gc.qtc.R.layout.reservationdetail);
      layoutIdMap.put("layout/reservationdetailnotes_0", com.gc.qtc.R.layout.reservationdetailnotes);
      layoutIdMap.put("layout/resetpassword_0", com.gc.qtc.R.layout.resetpassword);
      layoutIdMap.put("layout/savedinspection_0", com.gc.qtc.R.layout.savedinspection);
      layoutIdMap.put("layout/savedinspection_list_item_0", com.gc.qtc.R.layout.savedinspection_list_item);
      layoutIdMap.put("layout/scanlist_0", com.gc.qtc.R.layout.scanlist);
      layoutIdMap.put("layout/scanlist_rowitem_0", com.gc.qtc.R.layout.scanlist_rowitem);
      layoutIdMap.put("layout/scanqrcode_0", com.gc.qtc.R.layout.scanqrcode);
      layoutIdMap.put("layout/selectbinlocation_0", com.gc.qtc.R.layout.selectbinlocation);
      layoutIdMap.put("layout/selectclassification_0", com.gc.qtc.R.layout.selectclassification);
      layoutIdMap.put("layout/selectoperators_0", com.gc.qtc.R.layout.selectoperators);
      layoutIdMap.put("layout/selectpinlocation_0", com.gc.qtc.R.layout.selectpinlocation);
      layoutIdMap.put("layout/shop_autocomplete_0", com.gc.qtc.R.layout.shop_autocomplete);
      layoutIdMap.put("layout/signature_item_0", com.gc.qtc.R.layout.signature_item);
      layoutIdMap.put("layout/signature_pad_0", com.gc.qtc.R.layout.signature_pad);
      layoutIdMap.put("layout/singleselect_dropdown_0", com.gc.qtc.R.layout.singleselect_dropdown);
      layoutIdMap.put("layout/singleselect_item_row_0", com.gc.qtc.R.layout.singleselect_item_row);
      layoutIdMap.put("layout/startinspection_0", com.gc.qtc.R.layout.startinspection);
      layoutIdMap.put("layout/startstoptrip_0", com.gc.qtc.R.layout.startstoptrip);
      layoutIdMap.put("layout/statusupdatehistory_0", com.gc.qtc.R.layout.statusupdatehistory);
      layoutIdMap.put("layout/statusupdatehistory_list_item_0", com.gc.qtc.R.layout.statusupdatehistory_list_item);
      layoutIdMap.put("layout/stock_row_item_0", com.gc.qtc.R.layout.stock_row_item);
      layoutIdMap.put("layout/submitted_timesheet_expense_list_item_0", com.gc.qtc.R.layout.submitted_timesheet_expense_list_item);
      layoutIdMap.put("layout/submitted_timesheet_timeentry_list_item_0", com.gc.qtc.R.layout.submitted_timesheet_timeentry_list_item);
      layoutIdMap.put("layout/submittedtimesheetdetail_0", com.gc.qtc.R.layout.submittedtimesheetdetail);
      layoutIdMap.put("layout/submittedtimesheetlist_0", com.gc.qtc.R.layout.submittedtimesheetlist);
      layoutIdMap.put("layout/submittedtlist_item_0", com.gc.qtc.R.layout.submittedtlist_item);
      layoutIdMap.put("layout/summaryreport_0", com.gc.qtc.R.layout.summaryreport);
      layoutIdMap.put("layout/summaryreport_rowitem_0", com.gc.qtc.R.layout.summaryreport_rowitem);
      // "layout/sync_0" sorts before "layout/syncfaileditems_0" because '_' comes before 'f'. This
      // is the only entry whose whole name is a single short word followed directly by "_0".
      layoutIdMap.put("layout/sync_0", com.gc.qtc.R.layout.sync);
      layoutIdMap.put("layout/syncfaileditems_0", com.gc.qtc.R.layout.syncfaileditems);
      layoutIdMap.put("layout/syncfaileditems_list_item_0", com.gc.qtc.R.layout.syncfaileditems_list_item);
      layoutIdMap.put("layout/syncoffline_list_item_0", com.gc.qtc.R.layout.syncoffline_list_item);
      layoutIdMap.put("layout/syncshowlog_0", com.gc.qtc.R.layout.syncshowlog);
      layoutIdMap.put("layout/tankrecon_header_0", com.gc.qtc.R.layout.tankrecon_header);
      layoutIdMap.put("layout/task_attachment_0", com.gc.qtc.R.layout.task_attachment);
      layoutIdMap.put("layout/task_singleselect_0", com.gc.qtc.R.layout.task_singleselect);
      layoutIdMap.put("layout/taskphotoattachmentdelete_0", com.gc.qtc.R.layout.taskphotoattachmentdelete);
      layoutIdMap.put("layout/telemetry_listitem_0", com.gc.qtc.R.layout.telemetry_listitem);
      layoutIdMap.put("layout/textareacontrol_0", com.gc.qtc.R.layout.textareacontrol);
      layoutIdMap.put("layout/textinputcontrol_0", com.gc.qtc.R.layout.textinputcontrol);
      // The "time" names fall in the order a, c, i, r, s after the shared prefix:
      // "timeappclockinclockout", "timeclockapp", "timeinputcontrol", "timer_clockcontrol",
      // "timeselect_autocomplete". The "timesheet" entries continue the 's' run.
      layoutIdMap.put("layout/timeappclockinclockout_0", com.gc.qtc.R.layout.timeappclockinclockout);
      layoutIdMap.put("layout/timeclockapp_0", com.gc.qtc.R.layout.timeclockapp);
      layoutIdMap.put("layout/timeinputcontrol_0", com.gc.qtc.R.layout.timeinputcontrol);
      layoutIdMap.put("layout/timer_clockcontrol_0", com.gc.qtc.R.layout.timer_clockcontrol);
      layoutIdMap.put("layout/timeselect_autocomplete_0", com.gc.qtc.R.layout.timeselect_autocomplete);
      layoutIdMap.put("layout/timesheetdetailsheader_0", com.gc.qtc.R.layout.timesheetdetailsheader);
      layoutIdMap.put("layout/timesheetexpenselist_0", com.gc.qtc.R.layout.timesheetexpenselist);
      layoutIdMap.put("layout/timesheetlist_0", com.gc.qtc.R.layout.timesheetlist);
      layoutIdMap.put("layout/timesheetlist_item_0", com.gc.qtc.R.layout.timesheetlist_item);
      layoutIdMap.put("layout/timesheetnotesdocuments_0", com.gc.qtc.R.layout.timesheetnotesdocuments);
      layoutIdMap.put("layout/timesheettimeentrylist_0", com.gc.qtc.R.layout.timesheettimeentrylist);
      layoutIdMap.put("layout/titlepermitregistration_0", com.gc.qtc.R.layout.titlepermitregistration);
      layoutIdMap.put("layout/titlepermitregistration_listitem_0", com.gc.qtc.R.layout.titlepermitregistration_listitem);
      layoutIdMap.put("layout/todayreservationlist_list_item_0", com.gc.qtc.R.layout.todayreservationlist_list_item);
      layoutIdMap.put("layout/todaysentries_0", com.gc.qtc.R.layout.todaysentries);
      layoutIdMap.put("layout/todaysentries_row_item_0", com.gc.qtc.R.layout.todaysentries_row_item);
      layoutIdMap.put("layout/todaystransaction_0", com.gc.qtc.R.layout.todaystransaction);
      layoutIdMap.put("layout/todaystransaction_row_item_0", com.gc.qtc.R.layout.todaystransaction_row_item);
      layoutIdMap.put("layout/transferstock_0", com.gc.qtc.R.layout.transferstock);
      layoutIdMap.put("layout/triploglist_0", com.gc.qtc.R.layout.triploglist);
      layoutIdMap.put("layout/triploglist_item_0", com.gc.qtc.R.layout.triploglist_item);
      layoutIdMap.put("layout/type_singleselect_0", com.gc.qtc.R.layout.type_singleselect);
      layoutIdMap.put("layout/unifiedproductionreport_0", com.gc.qtc.R.layout.unifiedproductionreport);
      layoutIdMap.put("layout/updateequipmentfueling_0", com.gc.qtc.R.layout.updateequipmentfueling);
      layoutIdMap.put("layout/updatemeterreading_0", com.gc.qtc.R.layout.updatemeterreading);
      layoutIdMap.put("layout/updatetimeentry_0", com.gc.qtc.R.layout.updatetimeentry);
      layoutIdMap.put("layout/user_autocomplete_0", com.gc.qtc.R.layout.user_autocomplete);
      layoutIdMap.put("layout/user_companynews_list_item_0", com.gc.qtc.R.layout.user_companynews_list_item);
      layoutIdMap.put("layout/userassetassignment_0", com.gc.qtc.R.layout.userassetassignment);
      layoutIdMap.put("layout/vehiclerefuel_0", com.gc.qtc.R.layout.vehiclerefuel);
      // The "vendor_" names sort ahead of "vendorinspectionlist" and the other "vendor" names with
      // no underscore, for the same '_' before letters rule as the "inventory" group.
      layoutIdMap.put("layout/vendor_po_detail_0", com.gc.qtc.R.layout.vendor_po_detail);
      layoutIdMap.put("layout/vendor_po_detail_items_list_item_0", com.gc.qtc.R.layout.vendor_po_detail_items_list_item);
      layoutIdMap.put("layout/vendor_po_detail_payments_list_item_0", com.gc.qtc.R.layout.vendor_po_detail_payments_list_item);
      layoutIdMap.put("layout/vendorinspectionlist_0", com.gc.qtc.R.layout.vendorinspectionlist);
      layoutIdMap.put("layout/vendorinspectionlist_item_0", com.gc.qtc.R.layout.vendorinspectionlist_item);
      layoutIdMap.put("layout/vendornotesdocuments_0", com.gc.qtc.R.layout.vendornotesdocuments);
      layoutIdMap.put("layout/vendorpartsview_0", com.gc.qtc.R.layout.vendorpartsview);
      layoutIdMap.put("layout/vendorpolist_0", com.gc.qtc.R.layout.vendorpolist);
      layoutIdMap.put("layout/vendorpolist_item_0", com.gc.qtc.R.layout.vendorpolist_item);
      layoutIdMap.put("layout/vendorsingleselect_0", com.gc.qtc.R.layout.vendorsingleselect);
      layoutIdMap.put("layout/vendorworkorderlist_0", com.gc.qtc.R.layout.vendorworkorderlist);
      layoutIdMap.put("layout/vendorworkorderlist_item_0", com.gc.qtc.R.layout.vendorworkorderlist_item);
      layoutIdMap.put("layout/vendorworkordertasklist_0", com.gc.qtc.R.layout.vendorworkordertasklist);
      layoutIdMap.put("layout/viewsignatures_0", com.gc.qtc.R.layout.viewsignatures);
      layoutIdMap.put("layout/viewwolinkedpart_0", com.gc.qtc.R.layout.viewwolinkedpart);
      layoutIdMap.put("layout/viewworkorderexpense_0", com.gc.qtc.R.layout.viewworkorderexpense);
      layoutIdMap.put("layout/viewworkorderpart_0", com.gc.qtc.R.layout.viewworkorderpart);
      layoutIdMap.put("layout/viewworkordertask_0", com.gc.qtc.R.layout.viewworkordertask);
      layoutIdMap.put("layout/viewworkordertimeentry_0", com.gc.qtc.R.layout.viewworkordertimeentry);
      layoutIdMap.put("layout/warranty_0", com.gc.qtc.R.layout.warranty);
      layoutIdMap.put("layout/warranty_listitem_0", com.gc.qtc.R.layout.warranty_listitem);
      layoutIdMap.put("layout/widgets_0", com.gc.qtc.R.layout.widgets);
      layoutIdMap.put("layout/wolinkedpart_item_0", com.gc.qtc.R.layout.wolinkedpart_item);
      layoutIdMap.put("layout/worklogmanage_0", com.gc.qtc.R.layout.worklogmanage);
      // The "workorder_" names come before "workorderequipmentattributes" and the rest of the
      // "workorder" names with no underscore. A new "workorder_" layout goes in this short run.
      layoutIdMap.put("layout/workorder_autocomplete_0", com.gc.qtc.R.layout.workorder_autocomplete);
      layoutIdMap.put("layout/workorder_template_list_0", com.gc.qtc.R.layout.workorder_template_list);
      layoutIdMap.put("layout/workorder_template_list_item_0", com.gc.qtc.R.layout.workorder_template_list_item);
      layoutIdMap.put("layout/workorderequipmentattributes_0", com.gc.qtc.R.layout.workorderequipmentattributes);
      layoutIdMap.put("layout/workorderexpenselist_item_0", com.gc.qtc.R.layout.workorderexpenselist_item);
      layoutIdMap.put("layout/workorderexpenseview_0", com.gc.qtc.R.layout.workorderexpenseview);
      layoutIdMap.put("layout/workorderheader_0", com.gc.qtc.R.layout.workorderheader);
      layoutIdMap.put("layout/workorderlist_0", com.gc.qtc.R.layout.workorderlist);
      layoutIdMap.put("layout/workorderlist_item_0", com.gc.qtc.R.layout.workorderlist_item);
      layoutIdMap.put("layout/workordermanage_0", com.gc.qtc.R.layout.workordermanage);
      layoutIdMap.put("layout/workordernotesdocuments_0", com.gc.qtc.R.layout.workordernotesdocuments);
      layoutIdMap.put("layout/workorderparts_item_0", com.gc.qtc.R.layout.workorderparts_item);
      layoutIdMap.put("layout/workorderpartsrequiredview_0", com.gc.qtc.R.layout.workorderpartsrequiredview);
      layoutIdMap.put("layout/workorderpartsview_0", com.gc.qtc.R.layout.workorderpartsview);
      layoutIdMap.put("layout/workordertasklist_item_0", com.gc.qtc.R.layout.workordertasklist_item);
      layoutIdMap.put("layout/workordertasksearchkb_0", com.gc.qtc.R.layout.workordertasksearchkb);
      layoutIdMap.put("layout/workordertasksearchkblist_item_0", com.gc.qtc.R.layout.workordertasksearchkblist_item);
      layoutIdMap.put("layout/workordertasksview_0", com.gc.qtc.R.layout.workordertasksview);
      layoutIdMap.put("layout/workordertimeentries_0", com.gc.qtc.R.layout.workordertimeentries);
      layoutIdMap.put("layout/workordertimeentries_item_0", com.gc.qtc.R.layout.workordertimeentries_item);
      layoutIdMap.put("layout/workorderwarrantylist_item_0", com.gc.qtc.R.layout.workorderwarrantylist_item);
      // This is the last of the 490 puts, which matches the initial capacity given for this map.
      // The map is complete once this line runs, and the holder's initializer ends here.
      layoutIdMap.put("layout/workorderwarrantyview_0", com.gc.qtc.R.layout.workorderwarrantyview);
    }
  }
}
