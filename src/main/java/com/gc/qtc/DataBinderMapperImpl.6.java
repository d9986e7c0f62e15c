package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.EquipmentvendorpmBindingImpl;
import com.gc.qtc.databinding.EquipmentworkorderlistBindingImpl;
import com.gc.qtc.databinding.EquipmentworkorderlistItemBindingImpl;
import com.gc.qtc.databinding.ExpenseslistItemBindingImpl;
import com.gc.qtc.databinding.FaultcodeListBindingImpl;
import com.gc.qtc.databinding.FaultcodeListHeaderBindingImpl;
import com.gc.qtc.databinding.FaultcodeListItemBindingImpl;
import com.gc.qtc.databinding.FaultcodeMapBindingImpl;
import com.gc.qtc.databinding.FieldtaskCompleteBindingImpl;
import com.gc.qtc.databinding.FieldtaskListBindingImpl;
import com.gc.qtc.databinding.FieldtaskListItemBindingImpl;
import com.gc.qtc.databinding.FieldtaskNoteListBindingImpl;
import com.gc.qtc.databinding.FieldtaskNoteManageBindingImpl;
import com.gc.qtc.databinding.FieldtaskPartListBindingImpl;
import com.gc.qtc.databinding.FieldtaskPartListItemBindingImpl;
import com.gc.qtc.databinding.FieldtaskPartManageBindingImpl;
import com.gc.qtc.databinding.FieldtaskTimeentriesBindingImpl;
import com.gc.qtc.databinding.FieldtaskTimeentryListItemBindingImpl;
import com.gc.qtc.databinding.FieldtaskTimeentrymanageBindingImpl;
import com.gc.qtc.databinding.FieldtaskautocompleteBindingImpl;
import com.gc.qtc.databinding.FieldtaskdetailsBindingImpl;
import com.gc.qtc.databinding.ForgotPasswordBindingImpl;
import com.gc.qtc.databinding.FormsItemviewBindingImpl;
import com.gc.qtc.databinding.FormscountviewBindingImpl;
import com.gc.qtc.databinding.FragmentTestBindingImpl;
import com.gc.qtc.databinding.FuelIndexBindingImpl;
import com.gc.qtc.databinding.FuelcontrollerAutocompleteBindingImpl;
import com.gc.qtc.databinding.FuelmeterAutocompleteBindingImpl;
import com.gc.qtc.databinding.FuelmeterreadingBindingImpl;
import com.gc.qtc.databinding.FuelpumpscanAutocompleteBindingImpl;
import com.gc.qtc.databinding.FuelstationAutocompleteBindingImpl;
import com.gc.qtc.databinding.FueltankAutocompleteBindingImpl;
import com.gc.qtc.databinding.FueltankdeliveriesBindingImpl;
import com.gc.qtc.databinding.FueltanklevelBindingImpl;
import com.gc.qtc.databinding.FueltanklevelRowitemBindingImpl;
import com.gc.qtc.databinding.FueltanklevelreadingBindingImpl;
import com.gc.qtc.databinding.FueltransactionlistRowitemBindingImpl;
import com.gc.qtc.databinding.GearflowpartsrequiredlistItemBindingImpl;
import com.gc.qtc.databinding.GearflowquoterequestBindingImpl;
import com.gc.qtc.databinding.GeofencescanAutocompleteBindingImpl;
import com.gc.qtc.databinding.HighfaultcodeRowitemBindingImpl;
import com.gc.qtc.databinding.InspectionMeterEntryBindingImpl;
import com.gc.qtc.databinding.InspectionReviewItemBindingImpl;
import com.gc.qtc.databinding.InspectionSelectentityBindingImpl;
import com.gc.qtc.databinding.InspectionSelectentitytemplateBindingImpl;
import com.gc.qtc.databinding.InspectionautocompleteBindingImpl;
import com.gc.qtc.databinding.InspectionperformedListItemBindingImpl;
import com.gc.qtc.databinding.InspectiontemplateListBindingImpl;
import com.gc.qtc.databinding.InspectiontemplateListItemBindingImpl;
import com.gc.qtc.databinding.InventoryCurrentLocationRowItemBindingImpl;

/**
 * Maps a numeric layout id, plus the tag read from the inflated root view, to the binding class
 * for that layout. The method shown covers ids 151 to 200, which is 50 consecutive ids with one
 * case each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout ids 151 to 200. Each case checks the layout tag and
   * returns the matching generated binding implementation, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with one layout name, and the name in the tag check, the binding
    // class and the message must all name the same layout. If an id is moved without its tag
    // string, views carrying that id will fail the check and throw instead of binding.
    switch(internalId) {
      // Each case body sits in its own braces and ends in return or throw, so control never falls
      // through into the next case.
      case 151: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and never a
        // NullPointerException. The match is exact and case-sensitive, suffix included, so a tag
        // of "layout/equipmentvendorpm" alone or with any other suffix is rejected here.
        if ("layout/equipmentvendorpm_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached or reused. The
          // component and view are handed to the constructor exactly as received.
          return new EquipmentvendorpmBindingImpl(component, view);
        }
        // A known id with a wrong or null tag ends here rather than falling to the null return
        // below, so a caller can tell an unknown id (null) from a known id whose tag disagrees
        // (exception). String concatenation turns a null tag into the text "null" in the message.
        throw new IllegalArgumentException("The tag for equipmentvendorpm is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/equipmentworkorderlist_0".equals(tag)) {
          return new EquipmentworkorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentworkorderlist is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/equipmentworkorderlist_item_0".equals(tag)) {
          return new EquipmentworkorderlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentworkorderlist_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/expenseslist_item_0".equals(tag)) {
          return new ExpenseslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expenseslist_item is invalid. Received: " + tag);
      }
      case 155: {
        // Ids in this range rise in step with layout names in alphabetical order. For example, 155
        // faultcode_list comes before 156 faultcode_list_header and 157 faultcode_list_item, and
        // 200 inventory_current_location_row_item is last. A layout added in this span belongs at
        // its alphabetical place, next to the ids around it.
        if ("layout/faultcode_list_0".equals(tag)) {
          return new FaultcodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/faultcode_list_header_0".equals(tag)) {
          return new FaultcodeListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_list_header is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/faultcode_list_item_0".equals(tag)) {
          return new FaultcodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_list_item is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/faultcode_map_0".equals(tag)) {
          return new FaultcodeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_map is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fieldtask_complete_0".equals(tag)) {
          return new FieldtaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_complete is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fieldtask_list_0".equals(tag)) {
          return new FieldtaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_list is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fieldtask_list_item_0".equals(tag)) {
          return new FieldtaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_list_item is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fieldtask_note_list_0".equals(tag)) {
          return new FieldtaskNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_note_list is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fieldtask_note_manage_0".equals(tag)) {
          return new FieldtaskNoteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_note_manage is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fieldtask_part_list_0".equals(tag)) {
          return new FieldtaskPartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_part_list is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fieldtask_part_list_item_0".equals(tag)) {
          return new FieldtaskPartListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_part_list_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fieldtask_part_manage_0".equals(tag)) {
          return new FieldtaskPartManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_part_manage is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fieldtask_timeentries_0".equals(tag)) {
          return new FieldtaskTimeentriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_timeentries is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fieldtask_timeentry_list_item_0".equals(tag)) {
          return new FieldtaskTimeentryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_timeentry_list_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fieldtask_timeentrymanage_0".equals(tag)) {
          return new FieldtaskTimeentrymanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_timeentrymanage is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fieldtaskautocomplete_0".equals(tag)) {
          return new FieldtaskautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtaskautocomplete is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fieldtaskdetails_0".equals(tag)) {
          return new FieldtaskdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtaskdetails is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/forms_itemview_0".equals(tag)) {
          return new FormsItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forms_itemview is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/formscountview_0".equals(tag)) {
          return new FormscountviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for formscountview is invalid. Received: " + tag);
      }
      case 175: {
        // Like every other case, this one accepts only its own layout's tag. A view tagged for any
        // other layout gets an IllegalArgumentException even if its id matches.
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fuel_index_0".equals(tag)) {
          return new FuelIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_index is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fuelcontroller_autocomplete_0".equals(tag)) {
          return new FuelcontrollerAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelcontroller_autocomplete is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fuelmeter_autocomplete_0".equals(tag)) {
          return new FuelmeterAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelmeter_autocomplete is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fuelmeterreading_0".equals(tag)) {
          return new FuelmeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelmeterreading is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fuelpumpscan_autocomplete_0".equals(tag)) {
          return new FuelpumpscanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelpumpscan_autocomplete is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fuelstation_autocomplete_0".equals(tag)) {
          return new FuelstationAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelstation_autocomplete is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fueltank_autocomplete_0".equals(tag)) {
          return new FueltankAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltank_autocomplete is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fueltankdeliveries_0".equals(tag)) {
          return new FueltankdeliveriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltankdeliveries is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fueltanklevel_0".equals(tag)) {
          return new FueltanklevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltanklevel is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fueltanklevel_rowitem_0".equals(tag)) {
          return new FueltanklevelRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltanklevel_rowitem is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fueltanklevelreading_0".equals(tag)) {
          return new FueltanklevelreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltanklevelreading is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fueltransactionlist_rowitem_0".equals(tag)) {
          return new FueltransactionlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltransactionlist_rowitem is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/gearflowpartsrequiredlist_item_0".equals(tag)) {
          return new GearflowpartsrequiredlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gearflowpartsrequiredlist_item is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/gearflowquoterequest_0".equals(tag)) {
          return new GearflowquoterequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gearflowquoterequest is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/geofencescan_autocomplete_0".equals(tag)) {
          return new GeofencescanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geofencescan_autocomplete is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/highfaultcode_rowitem_0".equals(tag)) {
          return new HighfaultcodeRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highfaultcode_rowitem is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/inspection_meter_entry_0".equals(tag)) {
          return new InspectionMeterEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_meter_entry is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/inspection_review_item_0".equals(tag)) {
          return new InspectionReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_review_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/inspection_selectentity_0".equals(tag)) {
          return new InspectionSelectentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_selectentity is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/inspection_selectentitytemplate_0".equals(tag)) {
          return new InspectionSelectentitytemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_selectentitytemplate is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/inspectionautocomplete_0".equals(tag)) {
          return new InspectionautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectionautocomplete is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/inspectionperformed_list_item_0".equals(tag)) {
          return new InspectionperformedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectionperformed_list_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/inspectiontemplate_list_0".equals(tag)) {
          return new InspectiontemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectiontemplate_list is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/inspectiontemplate_list_item_0".equals(tag)) {
          return new InspectiontemplateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectiontemplate_list_item is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/inventory_current_location_row_item_0".equals(tag)) {
          return new InventoryCurrentLocationRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_current_location_row_item is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line, because every case above either returns a
    // binding or throws. A known id therefore never yields null.
    return null;
  }

}
