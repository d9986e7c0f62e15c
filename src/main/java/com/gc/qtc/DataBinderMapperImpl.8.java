package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.LogbookListitemBindingImpl;
import com.gc.qtc.databinding.LogbookattachmentlistItemBindingImpl;
import com.gc.qtc.databinding.LoginConfigBindingImpl;
import com.gc.qtc.databinding.ManageConversationBindingImpl;
import com.gc.qtc.databinding.ManageassetBindingImpl;
import com.gc.qtc.databinding.ManageattachmentBindingImpl;
import com.gc.qtc.databinding.ManageboarditemBindingImpl;
import com.gc.qtc.databinding.ManageboardlogbookBindingImpl;
import com.gc.qtc.databinding.ManagecompanynewsBindingImpl;
import com.gc.qtc.databinding.ManageequipmentBindingImpl;
import com.gc.qtc.databinding.ManageequipmentmoveBindingImpl;
import com.gc.qtc.databinding.ManageexpenseBindingImpl;
import com.gc.qtc.databinding.ManagefieldtaskBindingImpl;
import com.gc.qtc.databinding.ManageinventoryBindingImpl;
import com.gc.qtc.databinding.ManagejobsiteBindingImpl;
import com.gc.qtc.databinding.ManagemealbreakBindingImpl;
import com.gc.qtc.databinding.ManageoilanalysisBindingImpl;
import com.gc.qtc.databinding.ManageoperatortimeentryBindingImpl;
import com.gc.qtc.databinding.ManagepartfrominventoryBindingImpl;
import com.gc.qtc.databinding.ManagepartwarrantyBindingImpl;
import com.gc.qtc.databinding.ManagepoolreservationBindingImpl;
import com.gc.qtc.databinding.ManageqrcodeBindingImpl;
import com.gc.qtc.databinding.ManagereservationnoteBindingImpl;
import com.gc.qtc.databinding.ManagestockBindingImpl;
import com.gc.qtc.databinding.ManagetimeentryBindingImpl;
import com.gc.qtc.databinding.ManagetimesheetBindingImpl;
import com.gc.qtc.databinding.ManagetimesheetnotesBindingImpl;
import com.gc.qtc.databinding.ManagetimesheettimeentryBindingImpl;
import com.gc.qtc.databinding.ManageworkorderblanktaskBindingImpl;
import com.gc.qtc.databinding.ManageworkorderexpenseBindingImpl;
import com.gc.qtc.databinding.ManageworkordernoteBindingImpl;
import com.gc.qtc.databinding.ManageworkorderpartBindingImpl;
import com.gc.qtc.databinding.ManageworkordertaskBindingImpl;
import com.gc.qtc.databinding.ManageworkordertimeentryBindingImpl;
import com.gc.qtc.databinding.MaterialRequestListBindingImpl;
import com.gc.qtc.databinding.MaterialRequestManageBindingImpl;
import com.gc.qtc.databinding.MaterialautocompleteBindingImpl;
import com.gc.qtc.databinding.MaterialitemAutocompleteBindingImpl;
import com.gc.qtc.databinding.MaterialrequestListItemBindingImpl;
import com.gc.qtc.databinding.MaterialsItemslistBindingImpl;
import com.gc.qtc.databinding.MaterialsListBindingImpl;
import com.gc.qtc.databinding.MaterialsListItemBindingImpl;
import com.gc.qtc.databinding.MaterialsMaterialitemListItemBindingImpl;
import com.gc.qtc.databinding.MaterialsViewhistoryBindingImpl;
import com.gc.qtc.databinding.MergewoBindingImpl;
import com.gc.qtc.databinding.MiscappIndexBindingImpl;
import com.gc.qtc.databinding.MotorpoolreservationlistBindingImpl;
import com.gc.qtc.databinding.MotorpooltodayreservationsBindingImpl;
import com.gc.qtc.databinding.MultiselectcontrolBindingImpl;
import com.gc.qtc.databinding.MyassetBindingImpl;

/**
 * Resolves a layout's numeric id and its root view tag to the binding class for that layout. The
 * method shown only resolves ids 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 251 to 300 to their generated binding implementations, checking the
   * view's layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 251 to 300 match no case and reach the null return at the end. Ids inside the
    // range either yield a binding or throw; they never yield null.
    switch (internalId)  {
      // Each case checks the tag before building the binding. The id alone does not prove the view
      // was inflated from that layout file, and a binding built over the wrong view tree would be
      // bound to the wrong child views.
      case  251: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw instead of raising a NullPointerException. The match is exact: the "layout/"
        // prefix, the layout name and the "_0" suffix must all be present. A tag such as
        // "layout/logbook_listitem_1" is rejected here.
        if ("layout/logbook_listitem_0".equals(tag)) {
          return new LogbookListitemBindingImpl(component, view);
        }
        // A mismatched tag throws rather than returning null, so callers can tell a bad view
        // (exception) from an id this method does not cover (null). String concatenation turns a
        // null tag into the text "null", giving "Received: null".
        throw new IllegalArgumentException("The tag for logbook_listitem is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/logbookattachmentlist_item_0".equals(tag)) {
          return new LogbookattachmentlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logbookattachmentlist_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/login_config_0".equals(tag)) {
          return new LoginConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_config is invalid. Received: " + tag);
      }
      // Layout names keep their underscores in the tag and the message, while the class name drops
      // them and capitalises each part. For example, "manage_conversation" maps to
      // ManageConversationBindingImpl. Renaming the layout file means changing the tag literal,
      // the message and the class together.
      case  254: {
        if ("layout/manage_conversation_0".equals(tag)) {
          return new ManageConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_conversation is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/manageasset_0".equals(tag)) {
          return new ManageassetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageasset is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/manageattachment_0".equals(tag)) {
          return new ManageattachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageattachment is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/manageboarditem_0".equals(tag)) {
          return new ManageboarditemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageboarditem is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/manageboardlogbook_0".equals(tag)) {
          return new ManageboardlogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageboardlogbook is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/managecompanynews_0".equals(tag)) {
          return new ManagecompanynewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managecompanynews is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/manageequipment_0".equals(tag)) {
          return new ManageequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageequipment is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/manageequipmentmove_0".equals(tag)) {
          return new ManageequipmentmoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageequipmentmove is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/manageexpense_0".equals(tag)) {
          return new ManageexpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageexpense is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/managefieldtask_0".equals(tag)) {
          return new ManagefieldtaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managefieldtask is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/manageinventory_0".equals(tag)) {
          return new ManageinventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageinventory is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/managejobsite_0".equals(tag)) {
          return new ManagejobsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managejobsite is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/managemealbreak_0".equals(tag)) {
          return new ManagemealbreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managemealbreak is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/manageoilanalysis_0".equals(tag)) {
          return new ManageoilanalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageoilanalysis is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/manageoperatortimeentry_0".equals(tag)) {
          return new ManageoperatortimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageoperatortimeentry is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/managepartfrominventory_0".equals(tag)) {
          return new ManagepartfrominventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managepartfrominventory is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/managepartwarranty_0".equals(tag)) {
          return new ManagepartwarrantyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managepartwarranty is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/managepoolreservation_0".equals(tag)) {
          return new ManagepoolreservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managepoolreservation is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/manageqrcode_0".equals(tag)) {
          return new ManageqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageqrcode is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/managereservationnote_0".equals(tag)) {
          return new ManagereservationnoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managereservationnote is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/managestock_0".equals(tag)) {
          return new ManagestockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managestock is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/managetimeentry_0".equals(tag)) {
          return new ManagetimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimeentry is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/managetimesheet_0".equals(tag)) {
          return new ManagetimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimesheet is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/managetimesheetnotes_0".equals(tag)) {
          return new ManagetimesheetnotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimesheetnotes is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/managetimesheettimeentry_0".equals(tag)) {
          return new ManagetimesheettimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimesheettimeentry is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/manageworkorderblanktask_0".equals(tag)) {
          return new ManageworkorderblanktaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkorderblanktask is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/manageworkorderexpense_0".equals(tag)) {
          return new ManageworkorderexpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkorderexpense is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/manageworkordernote_0".equals(tag)) {
          return new ManageworkordernoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkordernote is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/manageworkorderpart_0".equals(tag)) {
          return new ManageworkorderpartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkorderpart is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/manageworkordertask_0".equals(tag)) {
          return new ManageworkordertaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkordertask is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/manageworkordertimeentry_0".equals(tag)) {
          return new ManageworkordertimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkordertimeentry is invalid. Received: " + tag);
      }
      // The same name split shows here. The tag text "material_request_list" pairs with
      // MaterialRequestListBindingImpl, while "materialrequest_list_item" at 289 pairs with
      // MaterialrequestListItemBindingImpl. The two differ by one underscore, so copy the tag
      // literal exactly rather than deriving it from the class name.
      case  285: {
        if ("layout/material_request_list_0".equals(tag)) {
          return new MaterialRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_request_list is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/material_request_manage_0".equals(tag)) {
          return new MaterialRequestManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_request_manage is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/materialautocomplete_0".equals(tag)) {
          return new MaterialautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materialautocomplete is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/materialitem_autocomplete_0".equals(tag)) {
          return new MaterialitemAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materialitem_autocomplete is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/materialrequest_list_item_0".equals(tag)) {
          return new MaterialrequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materialrequest_list_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/materials_itemslist_0".equals(tag)) {
          return new MaterialsItemslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_itemslist is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/materials_list_0".equals(tag)) {
          return new MaterialsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/materials_list_item_0".equals(tag)) {
          return new MaterialsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_list_item is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/materials_materialitem_list_item_0".equals(tag)) {
          return new MaterialsMaterialitemListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_materialitem_list_item is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/materials_viewhistory_0".equals(tag)) {
          return new MaterialsViewhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_viewhistory is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/mergewo_0".equals(tag)) {
          return new MergewoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mergewo is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/miscapp_index_0".equals(tag)) {
          return new MiscappIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for miscapp_index is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/motorpoolreservationlist_0".equals(tag)) {
          return new MotorpoolreservationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motorpoolreservationlist is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/motorpooltodayreservations_0".equals(tag)) {
          return new MotorpooltodayreservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motorpooltodayreservations is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/multiselectcontrol_0".equals(tag)) {
          return new MultiselectcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiselectcontrol is invalid. Received: " + tag);
      }
      // 300 is the last id this method handles. Adding a case beyond it widens the range stated
      // above, so the method comment and the null fallthrough rule must still agree with the case
      // list.
      case  300: {
        if ("layout/myasset_0".equals(tag)) {
          return new MyassetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myasset is invalid. Received: " + tag);
      }
    }
    // Null means only "not an id from this range". An unknown tag for a known id never gets here,
    // because every case either returns or throws.
    return null;
  }

}
