package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.PmperformnotesBindingImpl;
import com.gc.qtc.databinding.PmperformtimeentryBindingImpl;
import com.gc.qtc.databinding.PmtaskphotomanageBindingImpl;
import com.gc.qtc.databinding.PmtemplatedetailBindingImpl;
import com.gc.qtc.databinding.PmtimeentrylistItemBindingImpl;
import com.gc.qtc.databinding.PmtimeentrymanageBindingImpl;
import com.gc.qtc.databinding.PoDetailBindingImpl;
import com.gc.qtc.databinding.PoDetailItemsListItemBindingImpl;
import com.gc.qtc.databinding.PoIndexBindingImpl;
import com.gc.qtc.databinding.PoReceiveListBindingImpl;
import com.gc.qtc.databinding.PoReceiveListRowitemBindingImpl;
import com.gc.qtc.databinding.PopupcontrolBindingImpl;
import com.gc.qtc.databinding.PopupcontrolCompanynewsBindingImpl;
import com.gc.qtc.databinding.PreviousmydaytaskItemBindingImpl;
import com.gc.qtc.databinding.PrioritySingleselectBindingImpl;
import com.gc.qtc.databinding.QrcodeListItemBindingImpl;
import com.gc.qtc.databinding.QrcodeScanBindingImpl;
import com.gc.qtc.databinding.QrcodecontrolBindingImpl;
import com.gc.qtc.databinding.QrcodelistBindingImpl;
import com.gc.qtc.databinding.QuickworkorderBindingImpl;
import com.gc.qtc.databinding.RepairtypeSingleselectBindingImpl;
import com.gc.qtc.databinding.ReplaceequipmentmeterBindingImpl;
import com.gc.qtc.databinding.ReplayDayBindingImpl;
import com.gc.qtc.databinding.ReservationdetailBindingImpl;
import com.gc.qtc.databinding.ReservationdetailnotesBindingImpl;
import com.gc.qtc.databinding.ResetpasswordBindingImpl;
import com.gc.qtc.databinding.SavedinspectionBindingImpl;
import com.gc.qtc.databinding.SavedinspectionListItemBindingImpl;
import com.gc.qtc.databinding.ScanlistBindingImpl;
import com.gc.qtc.databinding.ScanlistRowitemBindingImpl;
import com.gc.qtc.databinding.ScanqrcodeBindingImpl;
import com.gc.qtc.databinding.SelectbinlocationBindingImpl;
import com.gc.qtc.databinding.SelectclassificationBindingImpl;
import com.gc.qtc.databinding.SelectoperatorsBindingImpl;
import com.gc.qtc.databinding.SelectpinlocationBindingImpl;
import com.gc.qtc.databinding.ShopAutocompleteBindingImpl;
import com.gc.qtc.databinding.SignatureItemBindingImpl;
import com.gc.qtc.databinding.SignaturePadBindingImpl;
import com.gc.qtc.databinding.SingleselectDropdownBindingImpl;
import com.gc.qtc.databinding.SingleselectItemRowBindingImpl;
import com.gc.qtc.databinding.StartinspectionBindingImpl;
import com.gc.qtc.databinding.StartstoptripBindingImpl;
import com.gc.qtc.databinding.StatusupdatehistoryBindingImpl;
import com.gc.qtc.databinding.StatusupdatehistoryListItemBindingImpl;
import com.gc.qtc.databinding.StockRowItemBindingImpl;
import com.gc.qtc.databinding.SubmittedTimesheetExpenseListItemBindingImpl;
import com.gc.qtc.databinding.SubmittedTimesheetTimeentryListItemBindingImpl;
import com.gc.qtc.databinding.SubmittedtimesheetdetailBindingImpl;
import com.gc.qtc.databinding.SubmittedtimesheetlistBindingImpl;
import com.gc.qtc.databinding.SubmittedtlistItemBindingImpl;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. Each
 * case pairs one id with one tag literal and one BindingImpl class. All three must name the same
 * layout: the id picks the branch, the tag confirms the view was inflated from that layout, and
 * the class decides which fields get bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 351 to 400 after checking the view's tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next and
    // none reaches the final return null. In each case, the id, the tag literal and the class must
    // still agree with each other when a case is added or renumbered. Otherwise a view would be
    // bound by the wrong class or rejected with a tag error.
    switch(layoutId) {
      // 351 is the lowest id handled here; any smaller id, including 0 or a negative one, skips
      // the switch and returns null.
      case 351: {
        // The literal sits on the left of equals, so a null tag is never dereferenced. It simply
        // fails the match and reaches the throw, with "Received: null" in the message. The match
        // is exact, so the layout/ prefix, the name and the _0 suffix must all be the same as the
        // tag on the root view.
        if ("layout/pmperformnotes_0".equals(tag)) {
          // A fresh binding is built on every call and nothing is cached here, so passing the same
          // view twice gives two separate binding objects.
          return new PmperformnotesBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error rather than a null return, because null is
        // kept for ids outside this block. The received tag goes into the message so the layout
        // that was actually inflated can be identified.
        throw new IllegalArgumentException("The tag for pmperformnotes is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/pmperformtimeentry_0".equals(tag)) {
          return new PmperformtimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmperformtimeentry is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/pmtaskphotomanage_0".equals(tag)) {
          return new PmtaskphotomanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtaskphotomanage is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/pmtemplatedetail_0".equals(tag)) {
          return new PmtemplatedetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtemplatedetail is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/pmtimeentrylist_item_0".equals(tag)) {
          return new PmtimeentrylistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtimeentrylist_item is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/pmtimeentrymanage_0".equals(tag)) {
          return new PmtimeentrymanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtimeentrymanage is invalid. Received: " + tag);
      }
      case 357: {
        // Class names drop the underscores of the layout name and capitalize each word, so
        // po_detail becomes PoDetailBindingImpl. The tag literal, however, keeps the underscores
        // exactly as in the layout name.
        if ("layout/po_detail_0".equals(tag)) {
          return new PoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_detail is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/po_detail_items_list_item_0".equals(tag)) {
          // Longer names follow the same rule word by word: po_detail_items_list_item becomes
          // PoDetailItemsListItem. A tag typed in the class-name form would never match.
          return new PoDetailItemsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_detail_items_list_item is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/po_index_0".equals(tag)) {
          return new PoIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_index is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/po_receive_list_0".equals(tag)) {
          return new PoReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_receive_list is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/po_receive_list_rowitem_0".equals(tag)) {
          return new PoReceiveListRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_receive_list_rowitem is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/popupcontrol_0".equals(tag)) {
          return new PopupcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupcontrol is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/popupcontrol_companynews_0".equals(tag)) {
          return new PopupcontrolCompanynewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupcontrol_companynews is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/previousmydaytask_item_0".equals(tag)) {
          return new PreviousmydaytaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previousmydaytask_item is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/priority_singleselect_0".equals(tag)) {
          return new PrioritySingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for priority_singleselect is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/qrcode_list_item_0".equals(tag)) {
          return new QrcodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_list_item is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/qrcode_scan_0".equals(tag)) {
          return new QrcodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_scan is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/qrcodecontrol_0".equals(tag)) {
          return new QrcodecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcodecontrol is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/qrcodelist_0".equals(tag)) {
          return new QrcodelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcodelist is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/quickworkorder_0".equals(tag)) {
          return new QuickworkorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quickworkorder is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/repairtype_singleselect_0".equals(tag)) {
          return new RepairtypeSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repairtype_singleselect is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/replaceequipmentmeter_0".equals(tag)) {
          return new ReplaceequipmentmeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replaceequipmentmeter is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/replay_day_0".equals(tag)) {
          return new ReplayDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replay_day is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/reservationdetail_0".equals(tag)) {
          return new ReservationdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservationdetail is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/reservationdetailnotes_0".equals(tag)) {
          return new ReservationdetailnotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservationdetailnotes is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/resetpassword_0".equals(tag)) {
          return new ResetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resetpassword is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/savedinspection_0".equals(tag)) {
          return new SavedinspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for savedinspection is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/savedinspection_list_item_0".equals(tag)) {
          return new SavedinspectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for savedinspection_list_item is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/scanlist_0".equals(tag)) {
          return new ScanlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanlist is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/scanlist_rowitem_0".equals(tag)) {
          return new ScanlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanlist_rowitem is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/scanqrcode_0".equals(tag)) {
          return new ScanqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanqrcode is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/selectbinlocation_0".equals(tag)) {
          return new SelectbinlocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectbinlocation is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/selectclassification_0".equals(tag)) {
          return new SelectclassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectclassification is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/selectoperators_0".equals(tag)) {
          return new SelectoperatorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectoperators is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/selectpinlocation_0".equals(tag)) {
          return new SelectpinlocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectpinlocation is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/shop_autocomplete_0".equals(tag)) {
          return new ShopAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_autocomplete is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/signature_item_0".equals(tag)) {
          return new SignatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_item is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/signature_pad_0".equals(tag)) {
          return new SignaturePadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_pad is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/singleselect_dropdown_0".equals(tag)) {
          return new SingleselectDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singleselect_dropdown is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/singleselect_item_row_0".equals(tag)) {
          return new SingleselectItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singleselect_item_row is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/startinspection_0".equals(tag)) {
          return new StartinspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startinspection is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/startstoptrip_0".equals(tag)) {
          return new StartstoptripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startstoptrip is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/statusupdatehistory_0".equals(tag)) {
          return new StatusupdatehistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statusupdatehistory is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/statusupdatehistory_list_item_0".equals(tag)) {
          return new StatusupdatehistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statusupdatehistory_list_item is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/stock_row_item_0".equals(tag)) {
          return new StockRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_row_item is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/submitted_timesheet_expense_list_item_0".equals(tag)) {
          return new SubmittedTimesheetExpenseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_timesheet_expense_list_item is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/submitted_timesheet_timeentry_list_item_0".equals(tag)) {
          return new SubmittedTimesheetTimeentryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_timesheet_timeentry_list_item is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/submittedtimesheetdetail_0".equals(tag)) {
          return new SubmittedtimesheetdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submittedtimesheetdetail is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/submittedtimesheetlist_0".equals(tag)) {
          return new SubmittedtimesheetlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submittedtimesheetlist is invalid. Received: " + tag);
      }
      // 400 is the top of this block; an id of 401 or more leaves the switch without matching and
      // returns null.
      case 400: {
        if ("layout/submittedtlist_item_0".equals(tag)) {
          return new SubmittedtlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submittedtlist_item is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId lies outside 351 to 400. A wrong or null tag for an id inside the
    // range never gets here, because that case has already thrown.
    return null;
  }

}
