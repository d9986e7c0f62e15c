package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.EquipmentfieldtaskListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentfieldtasklistBindingImpl;
import com.gc.qtc.databinding.EquipmentfluidanalysisListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentfluidanalysislistBindingImpl;
import com.gc.qtc.databinding.EquipmentfuelingBindingImpl;
import com.gc.qtc.databinding.EquipmentfuelingFueltransactionsListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentfueltransactionlistBindingImpl;
import com.gc.qtc.databinding.EquipmenthourmeterreadingBindingImpl;
import com.gc.qtc.databinding.EquipmentinspectionsBindingImpl;
import com.gc.qtc.databinding.EquipmentlistRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentlistmapBindingImpl;
import com.gc.qtc.databinding.EquipmentlogbookBindingImpl;
import com.gc.qtc.databinding.EquipmentmaintenancelogBindingImpl;
import com.gc.qtc.databinding.EquipmentmaintenancelogListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentmeterreadingBindingImpl;
import com.gc.qtc.databinding.EquipmentmoveDetailcontrolBindingImpl;
import com.gc.qtc.databinding.EquipmentmoveEntityRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentmoveattributesListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesItemsmovedListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesItemsmovedListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesManageentityBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesManagenoteBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesNotesListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesShipperreceiverBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTimeentryListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTimeentryListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTimeentryManageBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTrackBindingImpl;
import com.gc.qtc.databinding.EquipmentodometerreadingBindingImpl;
import com.gc.qtc.databinding.EquipmentpartlistBindingImpl;
import com.gc.qtc.databinding.EquipmentpartsinventorystocklistBindingImpl;
import com.gc.qtc.databinding.EquipmentpartslistRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentphotosBindingImpl;
import com.gc.qtc.databinding.EquipmentphotosListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentpmcompletedRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestDetailsBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestentityListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestlistBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestmanageBindingImpl;
import com.gc.qtc.databinding.EquipmentscanAutocompleteBindingImpl;
import com.gc.qtc.databinding.EquipmentsigninListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentsigninlistBindingImpl;
import com.gc.qtc.databinding.EquipmentsummaryRowItemBindingImpl;
import com.gc.qtc.databinding.EquipmenttelemetryBindingImpl;
import com.gc.qtc.databinding.EquipmenttiresBindingImpl;
import com.gc.qtc.databinding.EquipmenttireslistItemBindingImpl;
import com.gc.qtc.databinding.EquipmentvendorinspectionBindingImpl;

/**
 * Resolves the binding class for one layout from a numeric id paired with the tag found on that
 * layout's root view. Each id from 101 to 150 accepts exactly one tag and yields exactly one
 * binding type, so adding a layout here means adding a case, its expected tag, and an import
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns the matching binding, or null when internalId is outside 101 to 150. It throws
   * IllegalArgumentException when the id is known but the tag does not match. The component and
   * view are handed to the binding's constructor unchanged, and this method never inspects them.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch is on the id first and the tag is only checked second, so both must agree. For
    // example, id 105 with the tag "layout/equipmentfueling_fueltransactions_list_item_0" still
    // throws, because case 105 expects "layout/equipmentfueling_0" and never looks at case 106.
    switch(internalId) {
      case 101: {
        // The literal is on the left of equals, so a null tag does not raise NullPointerException.
        // It simply fails the match and reaches the throw below with "Received: null". The
        // comparison is exact, not a prefix test. A tag with any other suffix than "_0" for the
        // same layout name is rejected, and so is one that merely starts with this text.
        if ("layout/equipmentfieldtask_listitem_0".equals(tag)) {
          return new EquipmentfieldtaskListitemBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag. That includes null or a tag
        // from an unrelated layout, so a mismatch can be traced from the exception alone. Every
        // case below follows the same pattern: one exact tag check, then this throw.
        throw new IllegalArgumentException("The tag for equipmentfieldtask_listitem is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/equipmentfieldtasklist_0".equals(tag)) {
          return new EquipmentfieldtasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfieldtasklist is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/equipmentfluidanalysis_listitem_0".equals(tag)) {
          return new EquipmentfluidanalysisListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfluidanalysis_listitem is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/equipmentfluidanalysislist_0".equals(tag)) {
          return new EquipmentfluidanalysislistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfluidanalysislist is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/equipmentfueling_0".equals(tag)) {
          return new EquipmentfuelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfueling is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/equipmentfueling_fueltransactions_list_item_0".equals(tag)) {
          return new EquipmentfuelingFueltransactionsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfueling_fueltransactions_list_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/equipmentfueltransactionlist_0".equals(tag)) {
          return new EquipmentfueltransactionlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfueltransactionlist is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/equipmenthourmeterreading_0".equals(tag)) {
          return new EquipmenthourmeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenthourmeterreading is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/equipmentinspections_0".equals(tag)) {
          return new EquipmentinspectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentinspections is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/equipmentlist_rowitem_0".equals(tag)) {
          // This layout name is a prefix of the one in case 120. The two ids stay distinct, and
          // only an exact tag match picks one of them.
          return new EquipmentlistRowitemBindingImpl(component, view);
        }
        // "equipmentmoves_list" is a prefix of the layout names in cases 119, 120 and 122. Only
        // the full tag with its "_0" suffix selects this case, so those neighbours can never be
        // confused with it.
        throw new IllegalArgumentException("The tag for equipmentlist_rowitem is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/equipmentlistmap_0".equals(tag)) {
          return new EquipmentlistmapBindingImpl(component, view);
        }
        // Cases 127 to 129 share the "equipmentmoves_timeentry" stem and differ only after it.
        // Each has its own tag and binding class, and nothing falls through between them.
        throw new IllegalArgumentException("The tag for equipmentlistmap is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/equipmentlogbook_0".equals(tag)) {
          return new EquipmentlogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentlogbook is invalid. Received: " + tag);
      }
      // Cases 135 and 136 differ only by the "_listitem" suffix. A tag for the list item sent with
      // id 135 throws instead of building the screen binding.
      case 113: {
        if ("layout/equipmentmaintenancelog_0".equals(tag)) {
          return new EquipmentmaintenancelogBindingImpl(component, view);
        }
        // The list-item layouts in cases 139 and 140 have similar names but different stems.
        // Swapping their ids with each other throws rather than constructing the other class.
        throw new IllegalArgumentException("The tag for equipmentmaintenancelog is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/equipmentmaintenancelog_listitem_0".equals(tag)) {
          return new EquipmentmaintenancelogListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmaintenancelog_listitem is invalid. Received: " + tag);
      }
      case 115: {
        // Cases 148 and 149 have near-identical names, "equipmenttires" and
        // "equipmenttireslist_item". The exact match keeps each tag bound to its own case.
        if ("layout/equipmentmeterreading_0".equals(tag)) {
          return new EquipmentmeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmeterreading is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/equipmentmove_detailcontrol_0".equals(tag)) {
          return new EquipmentmoveDetailcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmove_detailcontrol is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/equipmentmove_entity_rowitem_0".equals(tag)) {
          return new EquipmentmoveEntityRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmove_entity_rowitem is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/equipmentmoveattributes_listitem_0".equals(tag)) {
          return new EquipmentmoveattributesListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoveattributes_listitem is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/equipmentmoves_itemsmoved_list_0".equals(tag)) {
          return new EquipmentmovesItemsmovedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_itemsmoved_list is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/equipmentmoves_itemsmoved_list_item_0".equals(tag)) {
          return new EquipmentmovesItemsmovedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_itemsmoved_list_item is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/equipmentmoves_list_0".equals(tag)) {
          return new EquipmentmovesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_list is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/equipmentmoves_list_item_0".equals(tag)) {
          return new EquipmentmovesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_list_item is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/equipmentmoves_manageentity_0".equals(tag)) {
          return new EquipmentmovesManageentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_manageentity is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/equipmentmoves_managenote_0".equals(tag)) {
          return new EquipmentmovesManagenoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_managenote is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/equipmentmoves_notes_list_0".equals(tag)) {
          return new EquipmentmovesNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_notes_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/equipmentmoves_shipperreceiver_0".equals(tag)) {
          return new EquipmentmovesShipperreceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_shipperreceiver is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/equipmentmoves_timeentry_list_0".equals(tag)) {
          return new EquipmentmovesTimeentryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_timeentry_list is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/equipmentmoves_timeentry_list_item_0".equals(tag)) {
          return new EquipmentmovesTimeentryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_timeentry_list_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/equipmentmoves_timeentry_manage_0".equals(tag)) {
          return new EquipmentmovesTimeentryManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_timeentry_manage is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/equipmentmoves_track_0".equals(tag)) {
          return new EquipmentmovesTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_track is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/equipmentodometerreading_0".equals(tag)) {
          return new EquipmentodometerreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentodometerreading is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/equipmentpartlist_0".equals(tag)) {
          return new EquipmentpartlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpartlist is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/equipmentpartsinventorystocklist_0".equals(tag)) {
          return new EquipmentpartsinventorystocklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpartsinventorystocklist is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/equipmentpartslist_rowitem_0".equals(tag)) {
          return new EquipmentpartslistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpartslist_rowitem is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/equipmentphotos_0".equals(tag)) {
          return new EquipmentphotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentphotos is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/equipmentphotos_listitem_0".equals(tag)) {
          return new EquipmentphotosListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentphotos_listitem is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/equipmentpmcompleted_rowitem_0".equals(tag)) {
          return new EquipmentpmcompletedRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpmcompleted_rowitem is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/equipmentrequest_details_0".equals(tag)) {
          return new EquipmentrequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequest_details is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/equipmentrequest_list_item_0".equals(tag)) {
          return new EquipmentrequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequest_list_item is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/equipmentrequestentity_list_item_0".equals(tag)) {
          return new EquipmentrequestentityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequestentity_list_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/equipmentrequestlist_0".equals(tag)) {
          return new EquipmentrequestlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequestlist is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/equipmentrequestmanage_0".equals(tag)) {
          return new EquipmentrequestmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequestmanage is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/equipmentscan_autocomplete_0".equals(tag)) {
          return new EquipmentscanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentscan_autocomplete is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/equipmentsignin_list_item_0".equals(tag)) {
          return new EquipmentsigninListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentsignin_list_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/equipmentsigninlist_0".equals(tag)) {
          return new EquipmentsigninlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentsigninlist is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/equipmentsummary_row_item_0".equals(tag)) {
          return new EquipmentsummaryRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentsummary_row_item is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/equipmenttelemetry_0".equals(tag)) {
          return new EquipmenttelemetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenttelemetry is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/equipmenttires_0".equals(tag)) {
          return new EquipmenttiresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenttires is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/equipmenttireslist_item_0".equals(tag)) {
          return new EquipmenttireslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenttireslist_item is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/equipmentvendorinspection_0".equals(tag)) {
          return new EquipmentvendorinspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentvendorinspection is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId has no case here, because every listed case either
    // returns or throws. Callers therefore get null only for an unknown id, never for a bad tag.
    return null;
  }
}
