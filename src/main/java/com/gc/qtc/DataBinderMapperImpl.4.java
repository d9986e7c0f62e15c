package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.ClosefaultcodeBindingImpl;
import com.gc.qtc.databinding.CloseworkorderBindingImpl;
import com.gc.qtc.databinding.CompanynewslistBindingImpl;
import com.gc.qtc.databinding.CompanynewslistItemBindingImpl;
import com.gc.qtc.databinding.CompletedInspectionRowitemBindingImpl;
import com.gc.qtc.databinding.CompletedinspectionListItemBindingImpl;
import com.gc.qtc.databinding.CompletedinspectiondetailBindingImpl;
import com.gc.qtc.databinding.CompletedinspectionsBindingImpl;
import com.gc.qtc.databinding.CompletedinventorystockcountBindingImpl;
import com.gc.qtc.databinding.CompleteinventorystockItemBindingImpl;
import com.gc.qtc.databinding.ComponenttaskListItemBindingImpl;
import com.gc.qtc.databinding.ConfigwidgetsBindingImpl;
import com.gc.qtc.databinding.ConfigwidgetsListItemBindingImpl;
import com.gc.qtc.databinding.ConversationCommentsBindingImpl;
import com.gc.qtc.databinding.ConversationCommentsListItemBindingImpl;
import com.gc.qtc.databinding.ConversationListItemBindingImpl;
import com.gc.qtc.databinding.ConversationdetailBindingImpl;
import com.gc.qtc.databinding.ConversationlistBindingImpl;
import com.gc.qtc.databinding.CopypartsrequiredlistBindingImpl;
import com.gc.qtc.databinding.CopypartsrequiredlistItemBindingImpl;
import com.gc.qtc.databinding.CostcodeAutocompleteBindingImpl;
import com.gc.qtc.databinding.CosttypeSingleselectBindingImpl;
import com.gc.qtc.databinding.CreateworkorderfromtemplateBindingImpl;
import com.gc.qtc.databinding.DateinputcontrolBindingImpl;
import com.gc.qtc.databinding.DatemultiselectcontrolBindingImpl;
import com.gc.qtc.databinding.DatetimeinputcontrolBindingImpl;
import com.gc.qtc.databinding.DeliveryhistoryRowitemBindingImpl;
import com.gc.qtc.databinding.DispatchDetailsviewBindingImpl;
import com.gc.qtc.databinding.DispatchjobListitemBindingImpl;
import com.gc.qtc.databinding.DispatchjoblistBindingImpl;
import com.gc.qtc.databinding.DispatchjobnoteupdateBindingImpl;
import com.gc.qtc.databinding.DispatchtripsBindingImpl;
import com.gc.qtc.databinding.DispatchtripsListItemBindingImpl;
import com.gc.qtc.databinding.DocumentlibraryBindingImpl;
import com.gc.qtc.databinding.DocumentlibraryListItemBindingImpl;
import com.gc.qtc.databinding.DocumentlibraryheaderBindingImpl;
import com.gc.qtc.databinding.EmployeecertificationBindingImpl;
import com.gc.qtc.databinding.EmployeecertificationListItemBindingImpl;
import com.gc.qtc.databinding.EnterTireListItemBindingImpl;
import com.gc.qtc.databinding.EnterTirereadingBindingImpl;
import com.gc.qtc.databinding.EntermeterreadingBindingImpl;
import com.gc.qtc.databinding.EntityItemsBindingImpl;
import com.gc.qtc.databinding.EntityLoadedreceivedItemBindingImpl;
import com.gc.qtc.databinding.EntitytypesingleselectBindingImpl;
import com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBindingImpl;
import com.gc.qtc.databinding.EquipmentListBindingImpl;
import com.gc.qtc.databinding.EquipmentMapBindingImpl;
import com.gc.qtc.databinding.EquipmentdetailBindingImpl;
import com.gc.qtc.databinding.EquipmentfaultcodesListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentfaultcodeslistBindingImpl;

/**
 * Handles the layout ids 51 through 100 as consecutive cases. Each id is tied to one tag string
 * and one binding class, so renumbering a layout means changing the case label, the tag literal
 * and the constructed class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id, checked against the tag passed in, to the matching generated binding class.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The outcome depends on the id. An id from 51 to 100 either returns a new binding or throws.
    // Any other id skips every case and reaches the null return. Nothing is cached, so each
    // matching call constructs a fresh binding instance.
    switch (internalId) {
      // This is the lowest id this method handles. Layout ids below 51 fall through to the null
      // return.
      case 51: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag then throws the IllegalArgumentException below with
        // "Received: null" in its message.
        if ("layout/closefaultcode_0".equals(tag)) {
          return new ClosefaultcodeBindingImpl(component, view);
        }
        // A recognised id with a mismatched tag is treated as an error, not as an unknown layout.
        // The check runs before the constructor, so no binding is ever built over a view whose tag
        // names another layout. The received tag is included in the message to show what the view
        // actually carried.
        throw new IllegalArgumentException("The tag for closefaultcode is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/closeworkorder_0".equals(tag)) {
          return new CloseworkorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closeworkorder is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/companynewslist_0".equals(tag)) {
          return new CompanynewslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for companynewslist is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/companynewslist_item_0".equals(tag)) {
          return new CompanynewslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for companynewslist_item is invalid. Received: " + tag);
      }
      case 55: {
        // Class names come from the layout name, with each underscore starting a new capitalised
        // word. For example, "completed_inspection_rowitem" gives CompletedInspectionRowitem,
        // while "completedinspection_list_item" on the next case gives
        // CompletedinspectionListItem.
        if ("layout/completed_inspection_rowitem_0".equals(tag)) {
          return new CompletedInspectionRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completed_inspection_rowitem is invalid. Received: " + tag);
      }
      case 56: {
        // The match is exact and case-sensitive on the whole string, including the "layout/"
        // prefix and the "_0" suffix. A tag for "completedinspection_list_item" without that
        // suffix is rejected here.
        if ("layout/completedinspection_list_item_0".equals(tag)) {
          return new CompletedinspectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinspection_list_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/completedinspectiondetail_0".equals(tag)) {
          return new CompletedinspectiondetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinspectiondetail is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/completedinspections_0".equals(tag)) {
          return new CompletedinspectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinspections is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/completedinventorystockcount_0".equals(tag)) {
          return new CompletedinventorystockcountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinventorystockcount is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/completeinventorystock_item_0".equals(tag)) {
          return new CompleteinventorystockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completeinventorystock_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/componenttask_list_item_0".equals(tag)) {
          return new ComponenttaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for componenttask_list_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/configwidgets_0".equals(tag)) {
          return new ConfigwidgetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configwidgets is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/configwidgets_list_item_0".equals(tag)) {
          return new ConfigwidgetsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configwidgets_list_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/conversation_comments_0".equals(tag)) {
          return new ConversationCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_comments is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/conversation_comments_list_item_0".equals(tag)) {
          return new ConversationCommentsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_comments_list_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/conversation_list_item_0".equals(tag)) {
          return new ConversationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_list_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/conversationdetail_0".equals(tag)) {
          return new ConversationdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetail is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/conversationlist_0".equals(tag)) {
          return new ConversationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationlist is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/copypartsrequiredlist_0".equals(tag)) {
          return new CopypartsrequiredlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copypartsrequiredlist is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/copypartsrequiredlist_item_0".equals(tag)) {
          return new CopypartsrequiredlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copypartsrequiredlist_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/costcode_autocomplete_0".equals(tag)) {
          return new CostcodeAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for costcode_autocomplete is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/costtype_singleselect_0".equals(tag)) {
          return new CosttypeSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for costtype_singleselect is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/createworkorderfromtemplate_0".equals(tag)) {
          return new CreateworkorderfromtemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for createworkorderfromtemplate is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dateinputcontrol_0".equals(tag)) {
          return new DateinputcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dateinputcontrol is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/datemultiselectcontrol_0".equals(tag)) {
          return new DatemultiselectcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for datemultiselectcontrol is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/datetimeinputcontrol_0".equals(tag)) {
          return new DatetimeinputcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for datetimeinputcontrol is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/deliveryhistory_rowitem_0".equals(tag)) {
          return new DeliveryhistoryRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deliveryhistory_rowitem is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dispatch_detailsview_0".equals(tag)) {
          return new DispatchDetailsviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_detailsview is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dispatchjob_listitem_0".equals(tag)) {
          return new DispatchjobListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchjob_listitem is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dispatchjoblist_0".equals(tag)) {
          return new DispatchjoblistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchjoblist is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dispatchjobnoteupdate_0".equals(tag)) {
          return new DispatchjobnoteupdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchjobnoteupdate is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dispatchtrips_0".equals(tag)) {
          return new DispatchtripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchtrips is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dispatchtrips_list_item_0".equals(tag)) {
          return new DispatchtripsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchtrips_list_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/documentlibrary_0".equals(tag)) {
          return new DocumentlibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentlibrary is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/documentlibrary_list_item_0".equals(tag)) {
          return new DocumentlibraryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentlibrary_list_item is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/documentlibraryheader_0".equals(tag)) {
          return new DocumentlibraryheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentlibraryheader is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/employeecertification_0".equals(tag)) {
          return new EmployeecertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employeecertification is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/employeecertification_list_item_0".equals(tag)) {
          return new EmployeecertificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employeecertification_list_item is invalid. Received: " + tag);
      }
      case 89: {
        // Same rule as the other cases: "enter_tire_list_item" becomes EnterTireListItem, but
        // "enter_tirereading" on the next case becomes EnterTirereading, because only underscores
        // split words.
        if ("layout/enter_tire_list_item_0".equals(tag)) {
          return new EnterTireListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_tire_list_item is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/enter_tirereading_0".equals(tag)) {
          return new EnterTirereadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_tirereading is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/entermeterreading_0".equals(tag)) {
          return new EntermeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entermeterreading is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/entity_items_0".equals(tag)) {
          return new EntityItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entity_items is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/entity_loadedreceived_item_0".equals(tag)) {
          return new EntityLoadedreceivedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entity_loadedreceived_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/entitytypesingleselect_0".equals(tag)) {
          return new EntitytypesingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entitytypesingleselect is invalid. Received: " + tag);
      }
      case 95: {
        // "equipment_googlemaptype_option" becomes EquipmentGooglemaptypeOption. The name is kept
        // as it stands, with no capital inside "googlemaptype".
        if ("layout/equipment_googlemaptype_option_0".equals(tag)) {
          return new EquipmentGooglemaptypeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_googlemaptype_option is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/equipment_list_0".equals(tag)) {
          return new EquipmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/equipment_map_0".equals(tag)) {
          return new EquipmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_map is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/equipmentdetail_0".equals(tag)) {
          return new EquipmentdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentdetail is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/equipmentfaultcodes_listitem_0".equals(tag)) {
          return new EquipmentfaultcodesListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfaultcodes_listitem is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. Layout ids above 100 fall through to the null
      // return.
      case 100: {
        if ("layout/equipmentfaultcodeslist_0".equals(tag)) {
          return new EquipmentfaultcodeslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfaultcodeslist is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 get here, because every case either returns or throws. Null
    // therefore means the id is not handled by this method. A known id with a bad tag never
    // returns null.
    return null;
  }
}
