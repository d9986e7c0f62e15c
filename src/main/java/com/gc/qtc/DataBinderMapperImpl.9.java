package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.MyassetListitemBindingImpl;
import com.gc.qtc.databinding.MydayBindingImpl;
import com.gc.qtc.databinding.MydayInspectionListItemBindingImpl;
import com.gc.qtc.databinding.MydayTiretransactionListItemBindingImpl;
import com.gc.qtc.databinding.MydayconfigBindingImpl;
import com.gc.qtc.databinding.MyinspectionBindingImpl;
import com.gc.qtc.databinding.MyinspectionListItemBindingImpl;
import com.gc.qtc.databinding.MyjobsBindingImpl;
import com.gc.qtc.databinding.MyjobsListItemBindingImpl;
import com.gc.qtc.databinding.MyreservationlistListItemBindingImpl;
import com.gc.qtc.databinding.NumberinputcontrolBindingImpl;
import com.gc.qtc.databinding.NumberspinnerBindingImpl;
import com.gc.qtc.databinding.OpenInspectionRowitemBindingImpl;
import com.gc.qtc.databinding.OpenitemsBindingImpl;
import com.gc.qtc.databinding.OpenpmlistBindingImpl;
import com.gc.qtc.databinding.OpenpmlistItemBindingImpl;
import com.gc.qtc.databinding.OpenpmpartslistBindingImpl;
import com.gc.qtc.databinding.OpenpmpartslistItemBindingImpl;
import com.gc.qtc.databinding.OpenserviceRowitemBindingImpl;
import com.gc.qtc.databinding.OpenservicesBindingImpl;
import com.gc.qtc.databinding.OpentimeentrylistBindingImpl;
import com.gc.qtc.databinding.OpentimeentrylistItemBindingImpl;
import com.gc.qtc.databinding.OperatortimeConfigBindingImpl;
import com.gc.qtc.databinding.OtherinfoBindingImpl;
import com.gc.qtc.databinding.OtherinfoItemBindingImpl;
import com.gc.qtc.databinding.OtheropeninspectionRowitemBindingImpl;
import com.gc.qtc.databinding.PartnumberAutocompleteBindingImpl;
import com.gc.qtc.databinding.PartsinventorystockRowitemBindingImpl;
import com.gc.qtc.databinding.PartsrequiredlistItemBindingImpl;
import com.gc.qtc.databinding.PerforminspectionBindingImpl;
import com.gc.qtc.databinding.PhotoattachmentThumbnailBindingImpl;
import com.gc.qtc.databinding.PmEquipmentTemplateBindingImpl;
import com.gc.qtc.databinding.PmEquipmentTemplateListitemBindingImpl;
import com.gc.qtc.databinding.PmJobsPartsNeededBindingImpl;
import com.gc.qtc.databinding.PmJobsTemplateItemBindingImpl;
import com.gc.qtc.databinding.PmJobsTemplateSectionheaderBindingImpl;
import com.gc.qtc.databinding.PmJobsitePartsNeededListRowitemBindingImpl;
import com.gc.qtc.databinding.PmJobsiteTemplateBindingImpl;
import com.gc.qtc.databinding.PmMarkcompleteBindingImpl;
import com.gc.qtc.databinding.PmPerformedHeaderBindingImpl;
import com.gc.qtc.databinding.PmPerformedPartBindingImpl;
import com.gc.qtc.databinding.PmPerformedPartItemBindingImpl;
import com.gc.qtc.databinding.PmPerformedPartManageBindingImpl;
import com.gc.qtc.databinding.PmPerformedTaskBindingImpl;
import com.gc.qtc.databinding.PmPerformedTaskItemBindingImpl;
import com.gc.qtc.databinding.PmSearchBindingImpl;
import com.gc.qtc.databinding.PmmanagepartfrominventoryBindingImpl;
import com.gc.qtc.databinding.PmnotemanageBindingImpl;
import com.gc.qtc.databinding.PmpartsinventoryBindingImpl;
import com.gc.qtc.databinding.PmpartsinventoryItemBindingImpl;

/**
 * Maps a layout id and the tag passed with its view to the binding implementation for that layout.
 * The code here handles only the ids 301 to 350.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 301 to 350 to their binding implementations, checking each
   * layout tag and throwing when the tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The ids are consecutive and follow the character order of the layout names. An underscore
    // sorts before a letter, so myday_tiretransaction_list_item is 304 and mydayconfig is 305. The
    // id, tag string and binding class in one case belong together. If one of them is changed
    // without the others, a valid view either throws or gets a binding built for a different
    // layout.
    switch (layoutId) {
        // Each case either returns a new binding or throws, so no case falls through into the next
        // one.
        case 301: {
          // The literal is the receiver of equals, so a null tag causes no NullPointerException.
          // It reaches the IllegalArgumentException below, whose message then ends in "Received:
          // null". The match is exact: the "layout/" prefix and the "_0" suffix must both be
          // present, and a tag with any other suffix is rejected.
          if ("layout/myasset_listitem_0".equals(tag)) {
            // A new binding object is created on every call; nothing is cached or reused here.
            return new MyassetListitemBindingImpl(component, view);
          }
          // An id in range with a non-matching tag is treated as an error, not as a miss, so the
          // caller gets an exception instead of null. The message names the layout without its
          // "layout/" prefix or "_0" suffix.
          throw new IllegalArgumentException("The tag for myasset_listitem is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/myday_0".equals(tag)) {
            return new MydayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myday is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/myday_inspection_list_item_0".equals(tag)) {
            return new MydayInspectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myday_inspection_list_item is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/myday_tiretransaction_list_item_0".equals(tag)) {
            return new MydayTiretransactionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myday_tiretransaction_list_item is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/mydayconfig_0".equals(tag)) {
            return new MydayconfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mydayconfig is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/myinspection_0".equals(tag)) {
            return new MyinspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myinspection is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/myinspection_list_item_0".equals(tag)) {
            return new MyinspectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myinspection_list_item is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/myjobs_0".equals(tag)) {
            return new MyjobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myjobs is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/myjobs_list_item_0".equals(tag)) {
            return new MyjobsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myjobs_list_item is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/myreservationlist_list_item_0".equals(tag)) {
            return new MyreservationlistListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myreservationlist_list_item is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/numberinputcontrol_0".equals(tag)) {
            return new NumberinputcontrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for numberinputcontrol is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/numberspinner_0".equals(tag)) {
            return new NumberspinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for numberspinner is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/open_inspection_rowitem_0".equals(tag)) {
            return new OpenInspectionRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_inspection_rowitem is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/openitems_0".equals(tag)) {
            return new OpenitemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openitems is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/openpmlist_0".equals(tag)) {
            return new OpenpmlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmlist is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/openpmlist_item_0".equals(tag)) {
            return new OpenpmlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmlist_item is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/openpmpartslist_0".equals(tag)) {
            return new OpenpmpartslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmpartslist is invalid. Received: " + tag);
        }
        case 318: {
          if ("layout/openpmpartslist_item_0".equals(tag)) {
            return new OpenpmpartslistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmpartslist_item is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/openservice_rowitem_0".equals(tag)) {
            return new OpenserviceRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openservice_rowitem is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/openservices_0".equals(tag)) {
            return new OpenservicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openservices is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/opentimeentrylist_0".equals(tag)) {
            return new OpentimeentrylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opentimeentrylist is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/opentimeentrylist_item_0".equals(tag)) {
            return new OpentimeentrylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opentimeentrylist_item is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/operatortime_config_0".equals(tag)) {
            return new OperatortimeConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operatortime_config is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/otherinfo_0".equals(tag)) {
            return new OtherinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otherinfo is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/otherinfo_item_0".equals(tag)) {
            return new OtherinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otherinfo_item is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/otheropeninspection_rowitem_0".equals(tag)) {
            return new OtheropeninspectionRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otheropeninspection_rowitem is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/partnumber_autocomplete_0".equals(tag)) {
            return new PartnumberAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partnumber_autocomplete is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/partsinventorystock_rowitem_0".equals(tag)) {
            return new PartsinventorystockRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partsinventorystock_rowitem is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/partsrequiredlist_item_0".equals(tag)) {
            return new PartsrequiredlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partsrequiredlist_item is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/performinspection_0".equals(tag)) {
            return new PerforminspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for performinspection is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/photoattachment_thumbnail_0".equals(tag)) {
            return new PhotoattachmentThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photoattachment_thumbnail is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/pm_equipment_template_0".equals(tag)) {
            return new PmEquipmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_equipment_template is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/pm_equipment_template_listitem_0".equals(tag)) {
            return new PmEquipmentTemplateListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_equipment_template_listitem is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/pm_jobs_parts_needed_0".equals(tag)) {
            return new PmJobsPartsNeededBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobs_parts_needed is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/pm_jobs_template_item_0".equals(tag)) {
            return new PmJobsTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobs_template_item is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/pm_jobs_template_sectionheader_0".equals(tag)) {
            return new PmJobsTemplateSectionheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobs_template_sectionheader is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/pm_jobsite_parts_needed_list_rowitem_0".equals(tag)) {
            return new PmJobsitePartsNeededListRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobsite_parts_needed_list_rowitem is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/pm_jobsite_template_0".equals(tag)) {
            return new PmJobsiteTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobsite_template is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/pm_markcomplete_0".equals(tag)) {
            return new PmMarkcompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_markcomplete is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/pm_performed_header_0".equals(tag)) {
            return new PmPerformedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_header is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/pm_performed_part_0".equals(tag)) {
            return new PmPerformedPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_part is invalid. Received: " + tag);
        }
        // open_inspection_rowitem comes before openitems because the underscore sorts before 'i'.
        case 342: {
          if ("layout/pm_performed_part_item_0".equals(tag)) {
            return new PmPerformedPartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_part_item is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/pm_performed_part_manage_0".equals(tag)) {
            return new PmPerformedPartManageBindingImpl(component, view);
          }
          // operatortime_config follows opentimeentrylist_item because 'r' sorts after 'n' in the
          // third letter.
          throw new IllegalArgumentException("The tag for pm_performed_part_manage is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/pm_performed_task_0".equals(tag)) {
            // partnumber_autocomplete comes before partsinventorystock_rowitem because 'n' sorts
            // before 's' in the fifth letter.
            return new PmPerformedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_task is invalid. Received: " + tag);
        }
        case 345: {
          if ("layout/pm_performed_task_item_0".equals(tag)) {
            return new PmPerformedTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_task_item is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/pm_search_0".equals(tag)) {
            return new PmSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_search is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/pmmanagepartfrominventory_0".equals(tag)) {
            return new PmmanagepartfrominventoryBindingImpl(component, view);
          }
          // pmmanagepartfrominventory follows all the pm_ layouts because the underscore sorts
          // before 'm'.
          throw new IllegalArgumentException("The tag for pmmanagepartfrominventory is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/pmnotemanage_0".equals(tag)) {
            return new PmnotemanageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmnotemanage is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/pmpartsinventory_0".equals(tag)) {
            return new PmpartsinventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpartsinventory is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/pmpartsinventory_item_0".equals(tag)) {
            return new PmpartsinventoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpartsinventory_item is invalid. Received: " + tag);
        }
    }
    // This is reached only when layoutId is outside 301 to 350. Such an id is not an error here,
    // so null means the id is not handled by this method, while an in-range id with a bad tag
    // throws above.
    return null;
  }
}
