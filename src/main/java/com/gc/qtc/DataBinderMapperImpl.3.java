package com.gc.qtc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.databinding.ActionableInspectionRowitemBindingImpl;
import com.gc.qtc.databinding.ActionableeventRowitemBindingImpl;
import com.gc.qtc.databinding.ActionableeventsBindingImpl;
import com.gc.qtc.databinding.ActivityEnlargeimageBindingImpl;
import com.gc.qtc.databinding.ActivityLoginBindingImpl;
import com.gc.qtc.databinding.AssetIndexBindingImpl;
import com.gc.qtc.databinding.AssetListitemBindingImpl;
import com.gc.qtc.databinding.AssetLocationListitemBindingImpl;
import com.gc.qtc.databinding.AssetLocationscanBindingImpl;
import com.gc.qtc.databinding.AssetdetailBindingImpl;
import com.gc.qtc.databinding.AssetfuelingBindingImpl;
import com.gc.qtc.databinding.AssetinspectionsBindingImpl;
import com.gc.qtc.databinding.AssetinspectionsitemBindingImpl;
import com.gc.qtc.databinding.AssetlistBindingImpl;
import com.gc.qtc.databinding.AssetlistRowitemBindingImpl;
import com.gc.qtc.databinding.AssetlocationscanmapBindingImpl;
import com.gc.qtc.databinding.AssetlocationtransferBindingImpl;
import com.gc.qtc.databinding.AssetmapBindingImpl;
import com.gc.qtc.databinding.AssetmultiselectcontrolBindingImpl;
import com.gc.qtc.databinding.AssetphotosBindingImpl;
import com.gc.qtc.databinding.AssetphotosListitemBindingImpl;
import com.gc.qtc.databinding.AssetscanAutocompleteBindingImpl;
import com.gc.qtc.databinding.AssetslistBindingImpl;
import com.gc.qtc.databinding.AssetworkorderlistBindingImpl;
import com.gc.qtc.databinding.AssetworkorderlistItemBindingImpl;
import com.gc.qtc.databinding.AssignassetBindingImpl;
import com.gc.qtc.databinding.AttachmentIndexBindingImpl;
import com.gc.qtc.databinding.AttachmentautocompleteBindingImpl;
import com.gc.qtc.databinding.AttachmentdetailBindingImpl;
import com.gc.qtc.databinding.AttachmentlistBindingImpl;
import com.gc.qtc.databinding.AttachmentlistRowitemBindingImpl;
import com.gc.qtc.databinding.AttachmentlistRowlistitemBindingImpl;
import com.gc.qtc.databinding.AttachmentlocationscanBindingImpl;
import com.gc.qtc.databinding.AttachmentmoveBindingImpl;
import com.gc.qtc.databinding.AttachmentmoveautocompleteRowitemBindingImpl;
import com.gc.qtc.databinding.AttachmentslistBindingImpl;
import com.gc.qtc.databinding.AttributeListheaderBindingImpl;
import com.gc.qtc.databinding.AttributeListitemBindingImpl;
import com.gc.qtc.databinding.AttributelistBindingImpl;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBindingImpl;
import com.gc.qtc.databinding.AutocompletecontrolBindingImpl;
import com.gc.qtc.databinding.BinotherlocationRowitemBindingImpl;
import com.gc.qtc.databinding.BoarditemmenuBindingImpl;
import com.gc.qtc.databinding.BoarditemmovetoBindingImpl;
import com.gc.qtc.databinding.BoardlistItemBindingImpl;
import com.gc.qtc.databinding.BoardsindexBindingImpl;
import com.gc.qtc.databinding.CapturesignatureBindingImpl;
import com.gc.qtc.databinding.ChangepasswordBindingImpl;
import com.gc.qtc.databinding.CheckboxcontrolBindingImpl;
import com.gc.qtc.databinding.ClassificationSingleselectBindingImpl;

// Generated data binder mapper: maps layout ids to their binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids must stay unique and run from 1 upward with no gaps, because the dispatcher picks
   * the block method by (id - 1) / 50. Ids 1 to 50 must all be handled in
   * internalGetViewDataBinding0, and renumbering one would route it to a different block method. 0
   * cannot be used, since the lookup returns 0 for an absent key.
   */
  private static final int LAYOUT_ACTIONABLEINSPECTIONROWITEM = 1;

  private static final int LAYOUT_ACTIONABLEEVENTROWITEM = 2;

  private static final int LAYOUT_ACTIONABLEEVENTS = 3;

  private static final int LAYOUT_ACTIVITYENLARGEIMAGE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ASSETINDEX = 6;

  private static final int LAYOUT_ASSETLISTITEM = 7;

  private static final int LAYOUT_ASSETLOCATIONLISTITEM = 8;

  private static final int LAYOUT_ASSETLOCATIONSCAN = 9;

  private static final int LAYOUT_ASSETDETAIL = 10;

  private static final int LAYOUT_ASSETFUELING = 11;

  private static final int LAYOUT_ASSETINSPECTIONS = 12;

  private static final int LAYOUT_ASSETINSPECTIONSITEM = 13;

  private static final int LAYOUT_ASSETLIST = 14;

  private static final int LAYOUT_ASSETLISTROWITEM = 15;

  private static final int LAYOUT_ASSETLOCATIONSCANMAP = 16;

  private static final int LAYOUT_ASSETLOCATIONTRANSFER = 17;

  private static final int LAYOUT_ASSETMAP = 18;

  private static final int LAYOUT_ASSETMULTISELECTCONTROL = 19;

  private static final int LAYOUT_ASSETPHOTOS = 20;

  private static final int LAYOUT_ASSETPHOTOSLISTITEM = 21;

  private static final int LAYOUT_ASSETSCANAUTOCOMPLETE = 22;

  private static final int LAYOUT_ASSETSLIST = 23;

  private static final int LAYOUT_ASSETWORKORDERLIST = 24;

  private static final int LAYOUT_ASSETWORKORDERLISTITEM = 25;

  private static final int LAYOUT_ASSIGNASSET = 26;

  private static final int LAYOUT_ATTACHMENTINDEX = 27;

  private static final int LAYOUT_ATTACHMENTAUTOCOMPLETE = 28;

  private static final int LAYOUT_ATTACHMENTDETAIL = 29;

  private static final int LAYOUT_ATTACHMENTLIST = 30;

  private static final int LAYOUT_ATTACHMENTLISTROWITEM = 31;

  private static final int LAYOUT_ATTACHMENTLISTROWLISTITEM = 32;

  private static final int LAYOUT_ATTACHMENTLOCATIONSCAN = 33;

  private static final int LAYOUT_ATTACHMENTMOVE = 34;

  private static final int LAYOUT_ATTACHMENTMOVEAUTOCOMPLETEROWITEM = 35;

  private static final int LAYOUT_ATTACHMENTSLIST = 36;

  private static final int LAYOUT_ATTRIBUTELISTHEADER = 37;

  private static final int LAYOUT_ATTRIBUTELISTITEM = 38;

  private static final int LAYOUT_ATTRIBUTELIST = 39;

  private static final int LAYOUT_AUTOCOMPLETESUGGESTIONITEMROW = 40;

  private static final int LAYOUT_AUTOCOMPLETECONTROL = 41;

  private static final int LAYOUT_BINOTHERLOCATIONROWITEM = 42;

  private static final int LAYOUT_BOARDITEMMENU = 43;

  private static final int LAYOUT_BOARDITEMMOVETO = 44;

  private static final int LAYOUT_BOARDLISTITEM = 45;

  private static final int LAYOUT_BOARDSINDEX = 46;

  private static final int LAYOUT_CAPTURESIGNATURE = 47;

  private static final int LAYOUT_CHANGEPASSWORD = 48;

  private static final int LAYOUT_CHECKBOXCONTROL = 49;

  private static final int LAYOUT_CLASSIFICATIONSINGLESELECT = 50;

  /**
   * Keys are the layout ids passed to getDataBinder, and values are the local LAYOUT_ ids above. A
   * key with no entry reads back as 0. The 490 is only a starting capacity, and the array grows
   * past it if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(490);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The framework layout id is translated to the dense local id before any use. That keeps the
    // switch values small and lets the block arithmetic below work.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and every local id starts at 1, so
    // 0 means this mapper does not know the layout. An unknown layout returns null before its tag
    // is read, so an untagged view from some other layout never throws here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This null check comes before dispatch, so every known layout with no tag fails in one
      // place with RuntimeException. Without it, a null tag would reach the block method and fail
      // the literal comparison there. It would then surface as an IllegalArgumentException ending
      // in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // The block index maps local ids 1 to 50 to 0 and 51 to 100 to 1. For example, id 50 gives
        // (50 - 1) / 50 = 0 and id 51 gives 50 / 50 = 1. Only indexes 0 to 9 have a case, so a
        // local id above 500 matches nothing and ends in null.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case  5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case  6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case  7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case  8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case  9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers a layout id absent from the lookup and a block index with no matching case.
    // Callers get null rather than an exception in both situations.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below cannot
    // throw for a missing element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining views in the array are not read. A
      // missing tag on a known layout throws the same RuntimeException as the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This method builds the binding for local ids 1 to 50. The view's tag must equal
   * "layout/<name>_0" character for character, including case and the trailing suffix. Any other
   * string, or a tag that is not a String, is rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // Each case returns or throws, so control never passes from one layout's case into the next.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIONABLEINSPECTIONROWITEM: {
        // Calling equals on the literal rather than on the tag means a null tag cannot throw
        // NullPointerException here. Such a tag just fails the match, even if a caller reaches
        // this method without the null check in getDataBinder.
        if ("layout/actionable_inspection_rowitem_0".equals(tag)) {
          return new ActionableInspectionRowitemBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null or falling into the next case. A view
        // whose tag names a different layout is therefore reported, not bound with the wrong
        // binding class. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for actionable_inspection_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONABLEEVENTROWITEM: {
        if ("layout/actionableevent_rowitem_0".equals(tag)) {
          return new ActionableeventRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionableevent_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONABLEEVENTS: {
        if ("layout/actionableevents_0".equals(tag)) {
          return new ActionableeventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionableevents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENLARGEIMAGE: {
        if ("layout/activity_enlargeimage_0".equals(tag)) {
          return new ActivityEnlargeimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enlargeimage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETINDEX: {
        if ("layout/asset_index_0".equals(tag)) {
          return new AssetIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLISTITEM: {
        if ("layout/asset_listitem_0".equals(tag)) {
          return new AssetListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONLISTITEM: {
        if ("layout/asset_location_listitem_0".equals(tag)) {
          return new AssetLocationListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_location_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONSCAN: {
        if ("layout/asset_locationscan_0".equals(tag)) {
          return new AssetLocationscanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_locationscan is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETDETAIL: {
        if ("layout/assetdetail_0".equals(tag)) {
          return new AssetdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETFUELING: {
        if ("layout/assetfueling_0".equals(tag)) {
          return new AssetfuelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetfueling is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETINSPECTIONS: {
        if ("layout/assetinspections_0".equals(tag)) {
          return new AssetinspectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetinspections is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETINSPECTIONSITEM: {
        if ("layout/assetinspectionsitem_0".equals(tag)) {
          return new AssetinspectionsitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetinspectionsitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLIST: {
        if ("layout/assetlist_0".equals(tag)) {
          return new AssetlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLISTROWITEM: {
        if ("layout/assetlist_rowitem_0".equals(tag)) {
          return new AssetlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlist_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONSCANMAP: {
        if ("layout/assetlocationscanmap_0".equals(tag)) {
          return new AssetlocationscanmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlocationscanmap is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONTRANSFER: {
        if ("layout/assetlocationtransfer_0".equals(tag)) {
          return new AssetlocationtransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlocationtransfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETMAP: {
        if ("layout/assetmap_0".equals(tag)) {
          return new AssetmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetmap is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETMULTISELECTCONTROL: {
        if ("layout/assetmultiselectcontrol_0".equals(tag)) {
          return new AssetmultiselectcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetmultiselectcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETPHOTOS: {
        if ("layout/assetphotos_0".equals(tag)) {
          return new AssetphotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetphotos is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETPHOTOSLISTITEM: {
        if ("layout/assetphotos_listitem_0".equals(tag)) {
          return new AssetphotosListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetphotos_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETSCANAUTOCOMPLETE: {
        if ("layout/assetscan_autocomplete_0".equals(tag)) {
          return new AssetscanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetscan_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETSLIST: {
        if ("layout/assetslist_0".equals(tag)) {
          return new AssetslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETWORKORDERLIST: {
        if ("layout/assetworkorderlist_0".equals(tag)) {
          return new AssetworkorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetworkorderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETWORKORDERLISTITEM: {
        if ("layout/assetworkorderlist_item_0".equals(tag)) {
          return new AssetworkorderlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetworkorderlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNASSET: {
        if ("layout/assignasset_0".equals(tag)) {
          return new AssignassetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignasset is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTINDEX: {
        if ("layout/attachment_index_0".equals(tag)) {
          return new AttachmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTAUTOCOMPLETE: {
        if ("layout/attachmentautocomplete_0".equals(tag)) {
          return new AttachmentautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentautocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTDETAIL: {
        if ("layout/attachmentdetail_0".equals(tag)) {
          return new AttachmentdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLIST: {
        if ("layout/attachmentlist_0".equals(tag)) {
          return new AttachmentlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLISTROWITEM: {
        if ("layout/attachmentlist_rowitem_0".equals(tag)) {
          return new AttachmentlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlist_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLISTROWLISTITEM: {
        if ("layout/attachmentlist_rowlistitem_0".equals(tag)) {
          return new AttachmentlistRowlistitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlist_rowlistitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLOCATIONSCAN: {
        if ("layout/attachmentlocationscan_0".equals(tag)) {
          return new AttachmentlocationscanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlocationscan is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTMOVE: {
        if ("layout/attachmentmove_0".equals(tag)) {
          return new AttachmentmoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentmove is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTMOVEAUTOCOMPLETEROWITEM: {
        if ("layout/attachmentmoveautocomplete_rowitem_0".equals(tag)) {
          return new AttachmentmoveautocompleteRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentmoveautocomplete_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTSLIST: {
        if ("layout/attachmentslist_0".equals(tag)) {
          return new AttachmentslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTELISTHEADER: {
        if ("layout/attribute_listheader_0".equals(tag)) {
          return new AttributeListheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_listheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTELISTITEM: {
        if ("layout/attribute_listitem_0".equals(tag)) {
          return new AttributeListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTELIST: {
        if ("layout/attributelist_0".equals(tag)) {
          return new AttributelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attributelist is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETESUGGESTIONITEMROW: {
        if ("layout/autocomplete_suggestion_item_row_0".equals(tag)) {
          return new AutocompleteSuggestionItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_suggestion_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETECONTROL: {
        if ("layout/autocompletecontrol_0".equals(tag)) {
          return new AutocompletecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocompletecontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_BINOTHERLOCATIONROWITEM: {
        if ("layout/binotherlocation_rowitem_0".equals(tag)) {
          return new BinotherlocationRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binotherlocation_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDITEMMENU: {
        if ("layout/boarditemmenu_0".equals(tag)) {
          return new BoarditemmenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boarditemmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDITEMMOVETO: {
        if ("layout/boarditemmoveto_0".equals(tag)) {
          return new BoarditemmovetoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boarditemmoveto is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDLISTITEM: {
        if ("layout/boardlist_item_0".equals(tag)) {
          return new BoardlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boardlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDSINDEX: {
        if ("layout/boardsindex_0".equals(tag)) {
          return new BoardsindexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boardsindex is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTURESIGNATURE: {
        if ("layout/capturesignature_0".equals(tag)) {
          return new CapturesignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capturesignature is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORD: {
        if ("layout/changepassword_0".equals(tag)) {
          return new ChangepasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKBOXCONTROL: {
        if ("layout/checkboxcontrol_0".equals(tag)) {
          return new CheckboxcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkboxcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFICATIONSINGLESELECT: {
        if ("layout/classification_singleselect_0".equals(tag)) {
          return new ClassificationSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classification_singleselect is invalid. Received: " + tag);
      }
    }
    // This is reached only for a local id with no case above, meaning one outside 1 to 50. In that
    // situation the method returns null rather than throwing.
    return null;
  }

}
