package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.VendorpartsviewBindingImpl;
import com.gc.qtc.databinding.VendorpolistBindingImpl;
import com.gc.qtc.databinding.VendorpolistItemBindingImpl;
import com.gc.qtc.databinding.VendorsingleselectBindingImpl;
import com.gc.qtc.databinding.VendorworkorderlistBindingImpl;
import com.gc.qtc.databinding.VendorworkorderlistItemBindingImpl;
import com.gc.qtc.databinding.VendorworkordertasklistBindingImpl;
import com.gc.qtc.databinding.ViewsignaturesBindingImpl;
import com.gc.qtc.databinding.ViewwolinkedpartBindingImpl;
import com.gc.qtc.databinding.ViewworkorderexpenseBindingImpl;
import com.gc.qtc.databinding.ViewworkorderpartBindingImpl;
import com.gc.qtc.databinding.ViewworkordertaskBindingImpl;
import com.gc.qtc.databinding.ViewworkordertimeentryBindingImpl;
import com.gc.qtc.databinding.WarrantyBindingImpl;
import com.gc.qtc.databinding.WarrantyListitemBindingImpl;
import com.gc.qtc.databinding.WidgetsBindingImpl;
import com.gc.qtc.databinding.WolinkedpartItemBindingImpl;
import com.gc.qtc.databinding.WorklogmanageBindingImpl;
import com.gc.qtc.databinding.WorkorderAutocompleteBindingImpl;
import com.gc.qtc.databinding.WorkorderTemplateListBindingImpl;
import com.gc.qtc.databinding.WorkorderTemplateListItemBindingImpl;
import com.gc.qtc.databinding.WorkorderequipmentattributesBindingImpl;
import com.gc.qtc.databinding.WorkorderexpenselistItemBindingImpl;
import com.gc.qtc.databinding.WorkorderexpenseviewBindingImpl;
import com.gc.qtc.databinding.WorkorderheaderBindingImpl;
import com.gc.qtc.databinding.WorkorderlistBindingImpl;
import com.gc.qtc.databinding.WorkorderlistItemBindingImpl;
import com.gc.qtc.databinding.WorkordermanageBindingImpl;
import com.gc.qtc.databinding.WorkordernotesdocumentsBindingImpl;
import com.gc.qtc.databinding.WorkorderpartsItemBindingImpl;
import com.gc.qtc.databinding.WorkorderpartsrequiredviewBindingImpl;
import com.gc.qtc.databinding.WorkorderpartsviewBindingImpl;
import com.gc.qtc.databinding.WorkordertasklistItemBindingImpl;
import com.gc.qtc.databinding.WorkordertasksearchkbBindingImpl;
import com.gc.qtc.databinding.WorkordertasksearchkblistItemBindingImpl;
import com.gc.qtc.databinding.WorkordertasksviewBindingImpl;
import com.gc.qtc.databinding.WorkordertimeentriesBindingImpl;
import com.gc.qtc.databinding.WorkordertimeentriesItemBindingImpl;
import com.gc.qtc.databinding.WorkorderwarrantylistItemBindingImpl;
import com.gc.qtc.databinding.WorkorderwarrantyviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout tags and internal layout ids to their binding classes, and maps BR ids to names. The
 * method shown covers the block of layouts from vendorpartsview through workorderwarrantyview.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static class InnerLayoutIdLookup {
    /**
     * This map is built in a nested holder class, so it is created when InnerLayoutIdLookup is
     * first used, which is the first getLayoutId call here, not when the outer class loads. The
     * initial capacity of 490 matches the highest internal id handled above. The map is raw-typed,
     * so get returns Object and callers must cast. It maps a tag string to its layout id.
     */
    static final HashMap layoutIdMap = new HashMap<String, Integer>(490);
  }

  /**
   * Builds the binding for internal ids 451 to 490 only; any other id falls through to the final
   * return null. Inside that range the tag must be exactly "layout/<name>_0" for the layout tied
   * to that id. Any other tag, including null, throws IllegalArgumentException rather than
   * returning null. A null tag cannot throw a NullPointerException here, because each check calls
   * equals on the string literal. Adding a layout means adding both its case and its tag string,
   * and keeping the id and the name in step.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // Each case pairs one internal id with one layout. The ids run in a single unbroken
          // sequence from 451 to 490, in the same order as the layout names.
          case  451: {
            if ("layout/vendorpartsview_0".equals(tag)) {
              return new VendorpartsviewBindingImpl(component, view);
            }
            // The message names the layout the id expects and echoes the tag that was received.
            // This way, a mismatch between the id and the tag can be traced back to the view that
            // supplied the tag.
            throw new IllegalArgumentException("The tag for vendorpartsview is invalid. Received: " + tag);
          }
        case  452: {
            if ("layout/vendorpolist_0".equals(tag)) {
              return new VendorpolistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorpolist is invalid. Received: " + tag);
          }
        case  453: {
            if ("layout/vendorpolist_item_0".equals(tag)) {
              return new VendorpolistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorpolist_item is invalid. Received: " + tag);
          }
        case  454: {
            if ("layout/vendorsingleselect_0".equals(tag)) {
              return new VendorsingleselectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorsingleselect is invalid. Received: " + tag);
          }
        case  455: {
            if ("layout/vendorworkorderlist_0".equals(tag)) {
              return new VendorworkorderlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorworkorderlist is invalid. Received: " + tag);
          }
        case  456: {
            if ("layout/vendorworkorderlist_item_0".equals(tag)) {
              return new VendorworkorderlistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorworkorderlist_item is invalid. Received: " + tag);
          }
        case  457: {
            if ("layout/vendorworkordertasklist_0".equals(tag)) {
              return new VendorworkordertasklistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorworkordertasklist is invalid. Received: " + tag);
          }
        case  458: {
            if ("layout/viewsignatures_0".equals(tag)) {
              return new ViewsignaturesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewsignatures is invalid. Received: " + tag);
          }
        case  459: {
            if ("layout/viewwolinkedpart_0".equals(tag)) {
              return new ViewwolinkedpartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewwolinkedpart is invalid. Received: " + tag);
          }
        case  460: {
            if ("layout/viewworkorderexpense_0".equals(tag)) {
              return new ViewworkorderexpenseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkorderexpense is invalid. Received: " + tag);
          }
        case  461: {
            if ("layout/viewworkorderpart_0".equals(tag)) {
              return new ViewworkorderpartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkorderpart is invalid. Received: " + tag);
          }
        case  462: {
            if ("layout/viewworkordertask_0".equals(tag)) {
              return new ViewworkordertaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkordertask is invalid. Received: " + tag);
          }
        case  463: {
            if ("layout/viewworkordertimeentry_0".equals(tag)) {
              return new ViewworkordertimeentryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkordertimeentry is invalid. Received: " + tag);
          }
        case  464: {
            if ("layout/warranty_0".equals(tag)) {
              return new WarrantyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for warranty is invalid. Received: " + tag);
          }
        case  465: {
            if ("layout/warranty_listitem_0".equals(tag)) {
              return new WarrantyListitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for warranty_listitem is invalid. Received: " + tag);
          }
        case  466: {
            if ("layout/widgets_0".equals(tag)) {
              return new WidgetsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for widgets is invalid. Received: " + tag);
          }
        case  467: {
            if ("layout/wolinkedpart_item_0".equals(tag)) {
              return new WolinkedpartItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for wolinkedpart_item is invalid. Received: " + tag);
          }
        case  468: {
            if ("layout/worklogmanage_0".equals(tag)) {
              return new WorklogmanageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for worklogmanage is invalid. Received: " + tag);
          }
        case  469: {
            if ("layout/workorder_autocomplete_0".equals(tag)) {
              return new WorkorderAutocompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorder_autocomplete is invalid. Received: " + tag);
          }
        case  470: {
            if ("layout/workorder_template_list_0".equals(tag)) {
              return new WorkorderTemplateListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorder_template_list is invalid. Received: " + tag);
          }
        case  471: {
            if ("layout/workorder_template_list_item_0".equals(tag)) {
              return new WorkorderTemplateListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorder_template_list_item is invalid. Received: " + tag);
          }
        case  472: {
            if ("layout/workorderequipmentattributes_0".equals(tag)) {
              return new WorkorderequipmentattributesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderequipmentattributes is invalid. Received: " + tag);
          }
        case  473: {
            if ("layout/workorderexpenselist_item_0".equals(tag)) {
              return new WorkorderexpenselistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderexpenselist_item is invalid. Received: " + tag);
          }
        case  474: {
            if ("layout/workorderexpenseview_0".equals(tag)) {
              return new WorkorderexpenseviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderexpenseview is invalid. Received: " + tag);
          }
        case  475: {
            if ("layout/workorderheader_0".equals(tag)) {
              return new WorkorderheaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderheader is invalid. Received: " + tag);
          }
        case  476: {
            if ("layout/workorderlist_0".equals(tag)) {
              return new WorkorderlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderlist is invalid. Received: " + tag);
          }
        case  477: {
            if ("layout/workorderlist_item_0".equals(tag)) {
              return new WorkorderlistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderlist_item is invalid. Received: " + tag);
          }
        case  478: {
            if ("layout/workordermanage_0".equals(tag)) {
              return new WorkordermanageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordermanage is invalid. Received: " + tag);
          }
        case  479: {
            if ("layout/workordernotesdocuments_0".equals(tag)) {
              return new WorkordernotesdocumentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordernotesdocuments is invalid. Received: " + tag);
          }
        case  480: {
            if ("layout/workorderparts_item_0".equals(tag)) {
              return new WorkorderpartsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderparts_item is invalid. Received: " + tag);
          }
        case  481: {
            if ("layout/workorderpartsrequiredview_0".equals(tag)) {
              return new WorkorderpartsrequiredviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderpartsrequiredview is invalid. Received: " + tag);
          }
        case  482: {
            if ("layout/workorderpartsview_0".equals(tag)) {
              return new WorkorderpartsviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderpartsview is invalid. Received: " + tag);
          }
        case  483: {
            if ("layout/workordertasklist_item_0".equals(tag)) {
              return new WorkordertasklistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasklist_item is invalid. Received: " + tag);
          }
        case  484: {
            if ("layout/workordertasksearchkb_0".equals(tag)) {
              return new WorkordertasksearchkbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasksearchkb is invalid. Received: " + tag);
          }
        case  485: {
            if ("layout/workordertasksearchkblist_item_0".equals(tag)) {
              return new WorkordertasksearchkblistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasksearchkblist_item is invalid. Received: " + tag);
          }
        case  486: {
            if ("layout/workordertasksview_0".equals(tag)) {
              return new WorkordertasksviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasksview is invalid. Received: " + tag);
          }
        case  487: {
            if ("layout/workordertimeentries_0".equals(tag)) {
              return new WorkordertimeentriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertimeentries is invalid. Received: " + tag);
          }
        case  488: {
            if ("layout/workordertimeentries_item_0".equals(tag)) {
              return new WorkordertimeentriesItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertimeentries_item is invalid. Received: " + tag);
          }
        case  489: {
            if ("layout/workorderwarrantylist_item_0".equals(tag)) {
              return new WorkorderwarrantylistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderwarrantylist_item is invalid. Received: " + tag);
          }
        case  490: {
            if ("layout/workorderwarrantyview_0".equals(tag)) {
              return new WorkorderwarrantyviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderwarrantyview is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId is outside 451 to 490. A wrong tag for a known id never gets
    // here, because each case either returns or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only mapper listed as a dependency of this one. It is the one from the base
    // adapters package of the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name stored for a BR id, or null when the id has none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is autoboxed to an Integer key, so it matches only if brNameMap stores Integer keys.
    // An id with no entry yields null, and the cast lets that null through without error.
    String tmpBrk = (String) InnerBrLookup.brNameMap.get(localId);
    return tmpBrk;
  }

  /**
   * Returns the layout id registered for a tag such as "layout/warranty_0", or 0 when the tag is
   * null or not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching the lookup map. This means the lazily
    // built map is not forced into existence by a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) InnerLayoutIdLookup.layoutIdMap.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so an unknown tag is mapped to 0
    // before returning. 0 is the "no layout" result, shared with the null-tag case above.
    return tmpVal == null ? 0 : tmpVal;
  }
}
