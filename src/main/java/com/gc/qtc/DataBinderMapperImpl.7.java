package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.InventoryIndexBindingImpl;
import com.gc.qtc.databinding.InventoryListBindingImpl;
import com.gc.qtc.databinding.InventoryListItemRowBindingImpl;
import com.gc.qtc.databinding.InventorySingleselectBindingImpl;
import com.gc.qtc.databinding.InventorybinscanBindingImpl;
import com.gc.qtc.databinding.InventoryclassificationSingleselectBindingImpl;
import com.gc.qtc.databinding.InventorydetailBindingImpl;
import com.gc.qtc.databinding.InventorylocationautocompleteBindingImpl;
import com.gc.qtc.databinding.InventorystockItemBindingImpl;
import com.gc.qtc.databinding.InventorystockcountItemBindingImpl;
import com.gc.qtc.databinding.InventorystockcountlistBindingImpl;
import com.gc.qtc.databinding.InventorystocklistviewBindingImpl;
import com.gc.qtc.databinding.JobTaskNoteBindingImpl;
import com.gc.qtc.databinding.JobopenserviceHeaderBindingImpl;
import com.gc.qtc.databinding.JobsiteUserdetailsBindingImpl;
import com.gc.qtc.databinding.JobsiteassetsBindingImpl;
import com.gc.qtc.databinding.JobsiteassetslistItemBindingImpl;
import com.gc.qtc.databinding.JobsiteattachmentsBindingImpl;
import com.gc.qtc.databinding.JobsiteattachmentslistItemBindingImpl;
import com.gc.qtc.databinding.JobsitedetailsBindingImpl;
import com.gc.qtc.databinding.JobsiteequipmentsBindingImpl;
import com.gc.qtc.databinding.JobsiteequipmentslistItemBindingImpl;
import com.gc.qtc.databinding.JobsitejobmapBindingImpl;
import com.gc.qtc.databinding.JobsitelistBindingImpl;
import com.gc.qtc.databinding.JobsitelistRowitemBindingImpl;
import com.gc.qtc.databinding.JobsitelogbookBindingImpl;
import com.gc.qtc.databinding.JobsiteopenservicesBindingImpl;
import com.gc.qtc.databinding.JobsopenserviceItemBindingImpl;
import com.gc.qtc.databinding.JobtaskListItemBindingImpl;
import com.gc.qtc.databinding.JobtaskNoteManageBindingImpl;
import com.gc.qtc.databinding.JobtaskNotesListItemBindingImpl;
import com.gc.qtc.databinding.JobtaskassetItemBindingImpl;
import com.gc.qtc.databinding.JobtaskconsumablematerialItemBindingImpl;
import com.gc.qtc.databinding.JobtaskdetailBindingImpl;
import com.gc.qtc.databinding.JobtaskdetailheaderBindingImpl;
import com.gc.qtc.databinding.JobtaskequipmentItemBindingImpl;
import com.gc.qtc.databinding.JobtaskmanageBindingImpl;
import com.gc.qtc.databinding.JobtaskmanageentityBindingImpl;
import com.gc.qtc.databinding.JobtaskpersonnelItemBindingImpl;
import com.gc.qtc.databinding.JobtaskviewBindingImpl;
import com.gc.qtc.databinding.JobtaskworklogItemBindingImpl;
import com.gc.qtc.databinding.JobtaskworkrelatedmaterialItemBindingImpl;
import com.gc.qtc.databinding.LabelvaluecontrolBindingImpl;
import com.gc.qtc.databinding.LatesthighfaultcodesBindingImpl;
import com.gc.qtc.databinding.LinkequipmentBindingImpl;
import com.gc.qtc.databinding.LivefuelsheetBindingImpl;
import com.gc.qtc.databinding.LivefuelsheetEquipmentRowitemBindingImpl;
import com.gc.qtc.databinding.LocateequipmentBindingImpl;
import com.gc.qtc.databinding.LocateequipmentRowitemBindingImpl;
import com.gc.qtc.databinding.LocationquantityupdateBindingImpl;

/**
 * Turns a layout ID and its root view into the binding class for that layout. Each supported
 * layout pairs one case number, one tag string and one binding class, and all three must change
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 201 to 250 to their binding implementation after checking the view's tag;
  // returns null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through to the next one. A
    // case label moved to another layout would make that layout's views fail the tag check below
    // on every inflate rather than get a wrong binding.
    switch(internalId) {
      // For example, internalId 201 with tag "layout/inventory_index_0" gives an
      // InventoryIndexBindingImpl, while 201 with tag "layout/inventory_list_0" throws even though
      // that tag is valid for 202.
      case 201: {
        // The tag must read "layout/", then the layout name, then "_0", matched exactly and
        // case-sensitively. Calling equals on the literal means a null tag just fails the match
        // instead of raising NullPointerException, so a view without a tag reaches the throw with
        // "Received: null".
        if ("layout/inventory_index_0".equals(tag)) {
          return new InventoryIndexBindingImpl(component, view);
        }
        // A known ID with the wrong tag throws, while an unknown ID returns null, so callers can
        // tell "not handled here" apart from "view does not belong to this layout". The received
        // tag is put in the message to show which layout the view really came from.
        throw new IllegalArgumentException("The tag for inventory_index is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/inventory_list_0".equals(tag)) {
          return new InventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/inventory_list_item_row_0".equals(tag)) {
          return new InventoryListItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_list_item_row is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/inventory_singleselect_0".equals(tag)) {
          return new InventorySingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_singleselect is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/inventorybinscan_0".equals(tag)) {
          return new InventorybinscanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorybinscan is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/inventoryclassification_singleselect_0".equals(tag)) {
          return new InventoryclassificationSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventoryclassification_singleselect is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/inventorydetail_0".equals(tag)) {
          return new InventorydetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorydetail is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/inventorylocationautocomplete_0".equals(tag)) {
          return new InventorylocationautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorylocationautocomplete is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/inventorystock_item_0".equals(tag)) {
          return new InventorystockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystock_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/inventorystockcount_item_0".equals(tag)) {
          return new InventorystockcountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystockcount_item is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/inventorystockcountlist_0".equals(tag)) {
          return new InventorystockcountlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystockcountlist is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/inventorystocklistview_0".equals(tag)) {
          return new InventorystocklistviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystocklistview is invalid. Received: " + tag);
      }
      case 213: {
        // The tag and message keep the underscored layout name "job_task_note", not the class
        // name's spelling, so the string cannot be rebuilt from the class name.
        if ("layout/job_task_note_0".equals(tag)) {
          return new JobTaskNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_task_note is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/jobopenservice_header_0".equals(tag)) {
          return new JobopenserviceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobopenservice_header is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/jobsite_userdetails_0".equals(tag)) {
          return new JobsiteUserdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsite_userdetails is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/jobsiteassets_0".equals(tag)) {
          return new JobsiteassetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteassets is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/jobsiteassetslist_item_0".equals(tag)) {
          return new JobsiteassetslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteassetslist_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/jobsiteattachments_0".equals(tag)) {
          return new JobsiteattachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteattachments is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/jobsiteattachmentslist_item_0".equals(tag)) {
          return new JobsiteattachmentslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteattachmentslist_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/jobsitedetails_0".equals(tag)) {
          return new JobsitedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitedetails is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/jobsiteequipments_0".equals(tag)) {
          return new JobsiteequipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteequipments is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/jobsiteequipmentslist_item_0".equals(tag)) {
          return new JobsiteequipmentslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteequipmentslist_item is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/jobsitejobmap_0".equals(tag)) {
          return new JobsitejobmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitejobmap is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/jobsitelist_0".equals(tag)) {
          return new JobsitelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitelist is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/jobsitelist_rowitem_0".equals(tag)) {
          return new JobsitelistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitelist_rowitem is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/jobsitelogbook_0".equals(tag)) {
          return new JobsitelogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitelogbook is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/jobsiteopenservices_0".equals(tag)) {
          return new JobsiteopenservicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteopenservices is invalid. Received: " + tag);
      }
      case 228: {
        // The tag string here begins "jobs", unlike the neighbouring "jobsite" layouts, and must
        // be kept exactly as written for the match to succeed.
        if ("layout/jobsopenservice_item_0".equals(tag)) {
          return new JobsopenserviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsopenservice_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/jobtask_list_item_0".equals(tag)) {
          return new JobtaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtask_list_item is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/jobtask_note_manage_0".equals(tag)) {
          return new JobtaskNoteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtask_note_manage is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/jobtask_notes_list_item_0".equals(tag)) {
          return new JobtaskNotesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtask_notes_list_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/jobtaskasset_item_0".equals(tag)) {
          return new JobtaskassetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskasset_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/jobtaskconsumablematerial_item_0".equals(tag)) {
          return new JobtaskconsumablematerialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskconsumablematerial_item is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/jobtaskdetail_0".equals(tag)) {
          return new JobtaskdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskdetail is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/jobtaskdetailheader_0".equals(tag)) {
          return new JobtaskdetailheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskdetailheader is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/jobtaskequipment_item_0".equals(tag)) {
          return new JobtaskequipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskequipment_item is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/jobtaskmanage_0".equals(tag)) {
          return new JobtaskmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskmanage is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/jobtaskmanageentity_0".equals(tag)) {
          return new JobtaskmanageentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskmanageentity is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/jobtaskpersonnel_item_0".equals(tag)) {
          return new JobtaskpersonnelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskpersonnel_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/jobtaskview_0".equals(tag)) {
          return new JobtaskviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskview is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/jobtaskworklog_item_0".equals(tag)) {
          return new JobtaskworklogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskworklog_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/jobtaskworkrelatedmaterial_item_0".equals(tag)) {
          return new JobtaskworkrelatedmaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskworkrelatedmaterial_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/labelvaluecontrol_0".equals(tag)) {
          return new LabelvaluecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for labelvaluecontrol is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/latesthighfaultcodes_0".equals(tag)) {
          return new LatesthighfaultcodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latesthighfaultcodes is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/linkequipment_0".equals(tag)) {
          return new LinkequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linkequipment is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/livefuelsheet_0".equals(tag)) {
          return new LivefuelsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livefuelsheet is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/livefuelsheet_equipment_rowitem_0".equals(tag)) {
          return new LivefuelsheetEquipmentRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livefuelsheet_equipment_rowitem is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/locateequipment_0".equals(tag)) {
          return new LocateequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locateequipment is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/locateequipment_rowitem_0".equals(tag)) {
          return new LocateequipmentRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locateequipment_rowitem is invalid. Received: " + tag);
      }
      case 250: {
        // This is the highest ID the switch accepts. Any ID above 250 skips every case and gets
        // null, not an exception.
        if ("layout/locationquantityupdate_0".equals(tag)) {
          return new LocationquantityupdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locationquantityupdate is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201 to 250, because every case inside that range
    // has already returned or thrown. The view and tag are not examined on this path, so a null
    // view or tag here still yields null.
    return null;
  }
}
