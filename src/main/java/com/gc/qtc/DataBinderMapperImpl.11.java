package com.gc.qtc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gc.qtc.databinding.SummaryreportBindingImpl;
import com.gc.qtc.databinding.SummaryreportRowitemBindingImpl;
import com.gc.qtc.databinding.SyncBindingImpl;
import com.gc.qtc.databinding.SyncfaileditemsBindingImpl;
import com.gc.qtc.databinding.SyncfaileditemsListItemBindingImpl;
import com.gc.qtc.databinding.SyncofflineListItemBindingImpl;
import com.gc.qtc.databinding.SyncshowlogBindingImpl;
import com.gc.qtc.databinding.TankreconHeaderBindingImpl;
import com.gc.qtc.databinding.TaskAttachmentBindingImpl;
import com.gc.qtc.databinding.TaskSingleselectBindingImpl;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBindingImpl;
import com.gc.qtc.databinding.TelemetryListitemBindingImpl;
import com.gc.qtc.databinding.TextareacontrolBindingImpl;
import com.gc.qtc.databinding.TextinputcontrolBindingImpl;
import com.gc.qtc.databinding.TimeappclockinclockoutBindingImpl;
import com.gc.qtc.databinding.TimeclockappBindingImpl;
import com.gc.qtc.databinding.TimeinputcontrolBindingImpl;
import com.gc.qtc.databinding.TimerClockcontrolBindingImpl;
import com.gc.qtc.databinding.TimeselectAutocompleteBindingImpl;
import com.gc.qtc.databinding.TimesheetdetailsheaderBindingImpl;
import com.gc.qtc.databinding.TimesheetexpenselistBindingImpl;
import com.gc.qtc.databinding.TimesheetlistBindingImpl;
import com.gc.qtc.databinding.TimesheetlistItemBindingImpl;
import com.gc.qtc.databinding.TimesheetnotesdocumentsBindingImpl;
import com.gc.qtc.databinding.TimesheettimeentrylistBindingImpl;
import com.gc.qtc.databinding.TitlepermitregistrationBindingImpl;
import com.gc.qtc.databinding.TitlepermitregistrationListitemBindingImpl;
import com.gc.qtc.databinding.TodayreservationlistListItemBindingImpl;
import com.gc.qtc.databinding.TodaysentriesBindingImpl;
import com.gc.qtc.databinding.TodaysentriesRowItemBindingImpl;
import com.gc.qtc.databinding.TodaystransactionBindingImpl;
import com.gc.qtc.databinding.TodaystransactionRowItemBindingImpl;
import com.gc.qtc.databinding.TransferstockBindingImpl;
import com.gc.qtc.databinding.TriploglistBindingImpl;
import com.gc.qtc.databinding.TriploglistItemBindingImpl;
import com.gc.qtc.databinding.TypeSingleselectBindingImpl;
import com.gc.qtc.databinding.UnifiedproductionreportBindingImpl;
import com.gc.qtc.databinding.UpdateequipmentfuelingBindingImpl;
import com.gc.qtc.databinding.UpdatemeterreadingBindingImpl;
import com.gc.qtc.databinding.UpdatetimeentryBindingImpl;
import com.gc.qtc.databinding.UserAutocompleteBindingImpl;
import com.gc.qtc.databinding.UserCompanynewsListItemBindingImpl;
import com.gc.qtc.databinding.UserassetassignmentBindingImpl;
import com.gc.qtc.databinding.VehiclerefuelBindingImpl;
import com.gc.qtc.databinding.VendorPoDetailBindingImpl;
import com.gc.qtc.databinding.VendorPoDetailItemsListItemBindingImpl;
import com.gc.qtc.databinding.VendorPoDetailPaymentsListItemBindingImpl;
import com.gc.qtc.databinding.VendorinspectionlistBindingImpl;
import com.gc.qtc.databinding.VendorinspectionlistItemBindingImpl;
import com.gc.qtc.databinding.VendornotesdocumentsBindingImpl;

/**
 * Generated data binder mapper. The method below handles the layout IDs 401 to 450:
 * for a given layout ID it checks the view's tag and returns the matching binding
 * implementation, or null when the ID is not in that range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps one layout ID to its binding only after the view's tag confirms which layout it came
     * from. There are three outcomes. When the ID and tag agree, a new binding is returned. When
     * the ID is in range but the tag disagrees, an IllegalArgumentException is thrown. When the ID
     * has no case here, null is returned. Callers must read null as "not handled by this switch",
     * not as a failed bind.
     */
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case either returns or throws, so no case can fall through into the next one. A
        // new case must keep that shape, or control would run on into the following case's tag
        // check.
        switch(layoutId) {
        // The case number, the tag literal and the binding class form one triple. Changing any one
        // of them without the others makes every lookup for that layout throw. For example, 401
        // accepts only "layout/summaryreport_0" and yields SummaryreportBindingImpl.
        case  401: {
            // The literal is the receiver of equals, so a null tag raises no NullPointerException.
            // It just fails the comparison and reaches the throw below. The match is exact and
            // case-sensitive, so a tag with a different prefix or suffix, or one naming another
            // layout, is rejected.
            if ("layout/summaryreport_0".equals(tag)) {
                // A fresh binding object is built on every successful call and nothing is cached
                // here. Two calls for the same view therefore yield two distinct instances.
                return new SummaryreportBindingImpl(bindingComponent, view);
            }
            // Unlike an unknown ID, a known ID with a wrong tag is an error rather than a null.
            // The message embeds the received tag. String concatenation renders a null tag as
            // "null", which tells a missing tag apart from a mismatched one.
            throw new IllegalArgumentException("The tag for summaryreport is invalid. Received: " + tag);
        }
        // Each row layout has its own ID and tag, separate from its parent screen. A view tagged
        // "layout/summaryreport_0" passed with ID 402 throws instead of binding as a row.
        case  402: {
            if ("layout/summaryreport_rowitem_0".equals(tag)) {
                return new SummaryreportRowitemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summaryreport_rowitem is invalid. Received: " + tag);
        }
        case  403: {
            if ("layout/sync_0".equals(tag)) {
                return new SyncBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for sync is invalid. Received: " + tag);
        }
        case  404: {
            if ("layout/syncfaileditems_0".equals(tag)) {
                return new SyncfaileditemsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncfaileditems is invalid. Received: " + tag);
        }
        case  405: {
            if ("layout/syncfaileditems_list_item_0".equals(tag)) {
                return new SyncfaileditemsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncfaileditems_list_item is invalid. Received: " + tag);
        }
        case  406: {
            if ("layout/syncoffline_list_item_0".equals(tag)) {
                return new SyncofflineListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncoffline_list_item is invalid. Received: " + tag);
        }
        case  407: {
            if ("layout/syncshowlog_0".equals(tag)) {
                return new SyncshowlogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncshowlog is invalid. Received: " + tag);
        }
        case  408: {
            if ("layout/tankrecon_header_0".equals(tag)) {
                return new TankreconHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tankrecon_header is invalid. Received: " + tag);
        }
        case  409: {
            if ("layout/task_attachment_0".equals(tag)) {
                return new TaskAttachmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for task_attachment is invalid. Received: " + tag);
        }
        case  410: {
            if ("layout/task_singleselect_0".equals(tag)) {
                return new TaskSingleselectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for task_singleselect is invalid. Received: " + tag);
        }
        case  411: {
            if ("layout/taskphotoattachmentdelete_0".equals(tag)) {
                return new TaskphotoattachmentdeleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for taskphotoattachmentdelete is invalid. Received: " + tag);
        }
        case  412: {
            if ("layout/telemetry_listitem_0".equals(tag)) {
                return new TelemetryListitemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for telemetry_listitem is invalid. Received: " + tag);
        }
        case  413: {
            if ("layout/textareacontrol_0".equals(tag)) {
                return new TextareacontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for textareacontrol is invalid. Received: " + tag);
        }
        case  414: {
            if ("layout/textinputcontrol_0".equals(tag)) {
                return new TextinputcontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for textinputcontrol is invalid. Received: " + tag);
        }
        case  415: {
            if ("layout/timeappclockinclockout_0".equals(tag)) {
                return new TimeappclockinclockoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeappclockinclockout is invalid. Received: " + tag);
        }
        case  416: {
            if ("layout/timeclockapp_0".equals(tag)) {
                return new TimeclockappBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeclockapp is invalid. Received: " + tag);
        }
        case  417: {
            if ("layout/timeinputcontrol_0".equals(tag)) {
                return new TimeinputcontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeinputcontrol is invalid. Received: " + tag);
        }
        case  418: {
            if ("layout/timer_clockcontrol_0".equals(tag)) {
                return new TimerClockcontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timer_clockcontrol is invalid. Received: " + tag);
        }
        case  419: {
            if ("layout/timeselect_autocomplete_0".equals(tag)) {
                return new TimeselectAutocompleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeselect_autocomplete is invalid. Received: " + tag);
        }
        case  420: {
            if ("layout/timesheetdetailsheader_0".equals(tag)) {
                return new TimesheetdetailsheaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetdetailsheader is invalid. Received: " + tag);
        }
        case  421: {
            if ("layout/timesheetexpenselist_0".equals(tag)) {
                return new TimesheetexpenselistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetexpenselist is invalid. Received: " + tag);
        }
        case  422: {
            if ("layout/timesheetlist_0".equals(tag)) {
                return new TimesheetlistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetlist is invalid. Received: " + tag);
        }
        case  423: {
            if ("layout/timesheetlist_item_0".equals(tag)) {
                return new TimesheetlistItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetlist_item is invalid. Received: " + tag);
        }
        case  424: {
            if ("layout/timesheetnotesdocuments_0".equals(tag)) {
                return new TimesheetnotesdocumentsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetnotesdocuments is invalid. Received: " + tag);
        }
        case  425: {
            if ("layout/timesheettimeentrylist_0".equals(tag)) {
                return new TimesheettimeentrylistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheettimeentrylist is invalid. Received: " + tag);
        }
        case  426: {
            if ("layout/titlepermitregistration_0".equals(tag)) {
                return new TitlepermitregistrationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for titlepermitregistration is invalid. Received: " + tag);
        }
        case  427: {
            if ("layout/titlepermitregistration_listitem_0".equals(tag)) {
                return new TitlepermitregistrationListitemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for titlepermitregistration_listitem is invalid. Received: " + tag);
        }
        case  428: {
            if ("layout/todayreservationlist_list_item_0".equals(tag)) {
                return new TodayreservationlistListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todayreservationlist_list_item is invalid. Received: " + tag);
        }
        case  429: {
            if ("layout/todaysentries_0".equals(tag)) {
                return new TodaysentriesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaysentries is invalid. Received: " + tag);
        }
        case  430: {
            if ("layout/todaysentries_row_item_0".equals(tag)) {
                return new TodaysentriesRowItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaysentries_row_item is invalid. Received: " + tag);
        }
        case  431: {
            if ("layout/todaystransaction_0".equals(tag)) {
                return new TodaystransactionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaystransaction is invalid. Received: " + tag);
        }
        case  432: {
            if ("layout/todaystransaction_row_item_0".equals(tag)) {
                return new TodaystransactionRowItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaystransaction_row_item is invalid. Received: " + tag);
        }
        case  433: {
            if ("layout/transferstock_0".equals(tag)) {
                return new TransferstockBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for transferstock is invalid. Received: " + tag);
        }
        case  434: {
            if ("layout/triploglist_0".equals(tag)) {
                return new TriploglistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for triploglist is invalid. Received: " + tag);
        }
        case  435: {
            if ("layout/triploglist_item_0".equals(tag)) {
                return new TriploglistItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for triploglist_item is invalid. Received: " + tag);
        }
        case  436: {
            if ("layout/type_singleselect_0".equals(tag)) {
                return new TypeSingleselectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for type_singleselect is invalid. Received: " + tag);
        }
        case  437: {
            if ("layout/unifiedproductionreport_0".equals(tag)) {
                return new UnifiedproductionreportBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for unifiedproductionreport is invalid. Received: " + tag);
        }
        case  438: {
            if ("layout/updateequipmentfueling_0".equals(tag)) {
                return new UpdateequipmentfuelingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for updateequipmentfueling is invalid. Received: " + tag);
        }
        case  439: {
            if ("layout/updatemeterreading_0".equals(tag)) {
                return new UpdatemeterreadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for updatemeterreading is invalid. Received: " + tag);
        }
        case  440: {
            if ("layout/updatetimeentry_0".equals(tag)) {
                return new UpdatetimeentryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for updatetimeentry is invalid. Received: " + tag);
        }
        case  441: {
            if ("layout/user_autocomplete_0".equals(tag)) {
                return new UserAutocompleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_autocomplete is invalid. Received: " + tag);
        }
        case  442: {
            if ("layout/user_companynews_list_item_0".equals(tag)) {
                return new UserCompanynewsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_companynews_list_item is invalid. Received: " + tag);
        }
        case  443: {
            if ("layout/userassetassignment_0".equals(tag)) {
                return new UserassetassignmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for userassetassignment is invalid. Received: " + tag);
        }
        case  444: {
            if ("layout/vehiclerefuel_0".equals(tag)) {
                return new VehiclerefuelBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vehiclerefuel is invalid. Received: " + tag);
        }
        case  445: {
            if ("layout/vendor_po_detail_0".equals(tag)) {
                return new VendorPoDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendor_po_detail is invalid. Received: " + tag);
        }
        // The PO detail screen and its two row layouts use three consecutive IDs, 445 to 447. Each
        // row view must carry its own row tag, and the parent's tag is rejected here.
        case  446: {
            if ("layout/vendor_po_detail_items_list_item_0".equals(tag)) {
                return new VendorPoDetailItemsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendor_po_detail_items_list_item is invalid. Received: " + tag);
        }
        case  447: {
            if ("layout/vendor_po_detail_payments_list_item_0".equals(tag)) {
                return new VendorPoDetailPaymentsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendor_po_detail_payments_list_item is invalid. Received: " + tag);
        }
        case  448: {
            if ("layout/vendorinspectionlist_0".equals(tag)) {
                return new VendorinspectionlistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendorinspectionlist is invalid. Received: " + tag);
        }
        case  449: {
            if ("layout/vendorinspectionlist_item_0".equals(tag)) {
                return new VendorinspectionlistItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendorinspectionlist_item is invalid. Received: " + tag);
        }
        // 450 is the highest ID in this switch. An ID of 451 or above matches no case and reaches
        // the null return below.
        case  450: {
            if ("layout/vendornotesdocuments_0".equals(tag)) {
                return new VendornotesdocumentsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendornotesdocuments is invalid. Received: " + tag);
        }
        }
        // Reached only for IDs with no case, meaning anything below 401 or above 450. A matching
        // ID never gets here because its case always returns or throws. A wrong tag therefore
        // never produces null.
        return null;
    }

}
