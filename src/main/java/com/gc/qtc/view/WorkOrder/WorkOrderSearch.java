/*
 * Lists work orders on a search page and copies the shown set into the local cache. onCreateView
 * builds the search controls, restores the last saved status, date and assigned-to-me choices from
 * user attributes, and calls LoadWorkOrders. LoadWorkOrders asks the WorkOrder data layer for a
 * list and, in its callback, filters, sorts and binds the result to the RecyclerView. The fields
 * StartDate, EndDate, Keyword, SearchByStatus and FilteredWorkorderList are shared: the search
 * button and LoadWorkOrders rewrite them, and CacheAllWorkOrders caches whatever
 * FilteredWorkorderList holds at that moment. Caching first clears cached child records, then
 * downloads each work order with its tasks, parts, time entries and notes through nested
 * callbacks, and finally reloads the list from the local database.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderListAdapter;
import com.gc.qtc.databinding.WorkorderlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * The class uses java.util.stream and the Comparator factory methods, which Android provides from
 * API 24 (N); the annotation marks every member of the fragment as needing that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)

public class WorkOrderSearch extends Fragment {

    /**
     * Set in onCreateView; every method that reads or changes a control goes through it, so those
     * methods depend on onCreateView having run first.
     */
    private WorkorderlistBinding ViewBinding;
    /**
     * The list bound to the adapter, replaced as a whole by each load or filter step, and also the
     * list that caching walks through. The on-page caching path hands this same object to
     * CacheWorkOrder without copying it, so removing cached items drains this field until the
     * reload replaces it.
     */
    private List<com.gc.qtc.dal.WorkOrder> FilteredWorkorderList;
    /**
     * A single space rather than empty: LoadWorkOrders resets both dates and Keyword to this
     * before each load, and it is what List receives when no date is picked. Otherwise it holds
     * the start date converted to MM-dd-yyyy, and the local filters overwrite it with the
     * control's display text.
     */
    private String StartDate=" ";
    /**
     * Follows the same rules as StartDate, for the end of the date range.
     */
    private String EndDate=" ";
    /**
     * Comma-separated status keys passed to List; this default holds only until onCreateView
     * rebuilds it from the applicable statuses or a restored search, or the search button replaces
     * it.
     */
    private String SearchByStatus = "I,P,O,W";
    /**
     * As with the dates, a single space means no keyword; LoadWorkOrders sets it from the keyword
     * box, and it is used both as a List argument and as the local substring filter.
     */
    private String Keyword=" ";

    /**
     * Entry point for caching the list currently shown. Both branches call PerformCacheAll with
     * true, so the caching always runs on the UI thread and reports through dialogs; the only
     * difference is whether the progress dialog is opened first.
     */
    public void CacheAllWorkOrders() {
        try {
            // Caching downloads each work order again, so it stops with the standard offline error
            // while offline, before any cached data is deleted.
            if(!Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            if (Helper.IsNullOrEmptyList(FilteredWorkorderList)){
                // No progress dialog is shown on this branch; PerformCacheAll still runs and uses
                // IsNotNullList to decide whether there is anything to cache.
                PerformCacheAll(true);
            }
            else {
                // This dialog is closed by CacheWorkOrderFailed, by the success branch of
                // CacheWorkOrder, or by one of the catch blocks.
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while caching work orders"));
                PerformCacheAll(true);
            }

        } catch (Exception e) {
            // Hides the progress dialog in case it was opened before the failure, then tells the
            // user and logs the full stack trace.
            LoadingDialog.HideProgress();
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on Work Order cache, please try later.");

            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "CacheAllWorkOrders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Clears cached child records and starts caching FilteredWorkorderList. With isOnPage true the
     * work is posted to the main looper and errors are shown in dialogs. With false it runs on a
     * new thread and errors are only logged. The two paths clear different tables: the on-page
     * path keeps the WorkOrder rows, while the background path deletes those too.
     */
    private void PerformCacheAll(Boolean isOnPage) {
        try {

            if (isOnPage){
                // Posting to the main looper runs the block on the UI thread, after the current
                // call returns, where the message boxes and progress dialog can be used.
                android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The list is checked inside the posted block because the field is
                            // read when the block runs, not when it was posted.
                            if (Helper.IsNotNullList(FilteredWorkorderList)) {
                                try {
                                    // Cached tasks, parts, work-order time entries and work-order
                                    // log entries are removed before anything is downloaded, so
                                    // the cache then holds only what this run brings down.
                                    new WorkOrderTask().DeleteAll();
                                    new WorkOrderPart().DeleteAll();
                                    new TimeEntry().DeleteAll(Constants.EntityType.WorkOrder.GetEntityType());
                                    new LogBook().DeleteAll(Constants.NoteEntityType.WORKORDER.GetEntityType());
                                    try {
                                        // Same object as the field, not a copy, so each remove(0)
                                        // in CacheWorkOrder also shrinks FilteredWorkorderList.
                                        List<com.gc.qtc.dal.WorkOrder> TempWorkOrderList = FilteredWorkorderList;
                                        CacheWorkOrder(TempWorkOrderList, isOnPage);
                                    } catch (Exception e) {
                                        LoadingDialog.HideProgress();
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on Work Order cache, please try later.");
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "CacheAllWorkOrders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            } else {
                                // Reached when IsNotNullList rejects the list; the user is told
                                // there is nothing to cache and the dialog is closed.
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "No Work Order to cache.");
                            }
                        } catch (Exception e) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on Work Order cache, please try later.");

                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "CacheAllWorkOrders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                        }
                    }
                });
            }
            else{
                // Background path: the same steps run off the UI thread, and when the list fails
                // the check the thread simply ends with no message.
                Thread thread = new Thread(() -> {
                    if (Helper.IsNotNullList(FilteredWorkorderList)) {
                        try {

                            // Unlike the on-page path, the work order rows themselves are deleted
                            // here as well, before their children.
                            new WorkOrder().DeleteAll();
                            new WorkOrderTask().DeleteAll();
                            new WorkOrderPart().DeleteAll();
                            new TimeEntry().DeleteAll(Constants.EntityType.WorkOrder.GetEntityType());
                            new LogBook().DeleteAll(Constants.NoteEntityType.WORKORDER.GetEntityType());
                            try {
                                CacheWorkOrder(FilteredWorkorderList, isOnPage);
                            } catch (Exception e) {
                                LoadingDialog.HideProgress();
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "CacheAllWorkOrders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                });

                thread.start();
            }
        } catch (Exception e) {
            // Catches failures while setting up the handler or thread; work that has already
            // started reports its own errors.
            LoadingDialog.HideProgress();
            if (isOnPage)
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on Work Order cache, please try later.");

            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "CacheAllWorkOrders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Caches the head of WorkOrderListToCache and then calls itself with the rest, using the list
     * as a queue that empties as it goes. For each work order the downloads run one after another:
     * the work order, then tasks, parts, time entries and notes, each started only from the
     * previous OnSuccess. When the list is empty and isOnPage is true, it reports success and
     * reloads the list from the local database with the current filters.
     */
    private void CacheWorkOrder(List<com.gc.qtc.dal.WorkOrder> WorkOrderListToCache, Boolean isOnPage) {
        try {


            if (Helper.IsNotNullList(WorkOrderListToCache)) {

                // A request object carrying only the ID and IsCache; Item() returns the full work
                // order, whose server ID and app-side ID tag every child request below.
                com.gc.qtc.dal.WorkOrder WorkOrderObj = new com.gc.qtc.dal.WorkOrder();
                WorkOrderObj.WorkOrderID = WorkOrderListToCache.get(0).WorkOrderID;
                WorkOrderObj.IsCache = true;
                // When Item() returns null, nothing further is cached: the recursion stops and the
                // failure is reported instead of the completion message.
                com.gc.qtc.dal.WorkOrder CachedWorkOrder = WorkOrderObj.Item();
                if (CachedWorkOrder != null) {

                    // Each child request carries both IDs and IsCache true and reports back
                    // through CallBack; the next request is built only inside that callback.
                    var dbTask = new WorkOrderTask();
                    dbTask.WorkOrderID = CachedWorkOrder.WorkOrderID;
                    dbTask.AppWorkOrderID = CachedWorkOrder.AppWorkorderID;
                    dbTask.IsCache = true;
                    dbTask.CallBack = new CustomCallBack() {

                        @Override
                        public void OnSuccess(Object result) {

                            //Work Order Parts
                            var dbPart = new WorkOrderPart();
                            dbPart.WorkOrderID = CachedWorkOrder.WorkOrderID;
                            dbPart.AppWorkOrderID = CachedWorkOrder.AppWorkorderID;
                            dbPart.IsCache = true;
                            dbPart.CallBack = new CustomCallBack() {

                                @Override
                                public void OnSuccess(Object result) {

                                    //Time Entry
                                    var TimeEntry = new TimeEntry();
                                    // Time entries take the app-side ID as AppEntityID and the
                                    // server ID as WorkDoneOnEntityID, and use the work-order type
                                    // as both entity type and module name.
                                    TimeEntry.AppEntityID = CachedWorkOrder.AppWorkorderID;
                                    TimeEntry.WorkDoneOnEntityID = CachedWorkOrder.WorkOrderID;
                                    TimeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                                    TimeEntry.IsCache = true;
                                    TimeEntry.ModuleName = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                                    TimeEntry.CallBack = new CustomCallBack() {

                                        @Override
                                        public void OnSuccess(Object result) {

                                            var NotesAndDocuments = new NotesAndDocuments();
                                            // Notes take the server ID as EntityID and the
                                            // app-side ID as AppEntityID, with the WORKORDER note
                                            // entity type.
                                            NotesAndDocuments.EntityID = CachedWorkOrder.WorkOrderID;
                                            NotesAndDocuments.AppEntityID = CachedWorkOrder.AppWorkorderID;
                                            NotesAndDocuments.EntityType = Constants.NoteEntityType.WORKORDER.GetEntityType();
                                            NotesAndDocuments.IsCache = true;
                                            NotesAndDocuments.CallBack= new CustomCallBack() {

                                                @Override
                                                public void OnSuccess(Object result) {

                                                    // The size check guards remove(0). After the head is
                                                    // removed, the recursive call starts the next work
                                                    // order, and an empty list leads to the success
                                                    // branch. Example: a list of 3 leads to 4 calls, the
                                                    // last with 0 items.
                                                    if (WorkOrderListToCache.size() > 0){
                                                        //Removing item from the list
                                                        WorkOrderListToCache.remove(0);
                                                        //calling cache again
                                                        CacheWorkOrder(WorkOrderListToCache, isOnPage);
                                                    }
                                                }

                                                // Any failure at any level ends the chain there and is
                                                // reported, so the remaining work orders are not
                                                // cached and the completion branch is not reached.
                                                @Override
                                                public void OnFailure(String ErrorMessage) {
                                                    CacheWorkOrderFailed(isOnPage);
                                                }
                                            };
                                            // Starts the last download for this work order; its
                                            // OnSuccess moves the queue on.
                                            NotesAndDocuments.List(true);

                                        }

                                        @Override
                                        public void OnFailure(String ErrorMessage) {
                                            CacheWorkOrderFailed(isOnPage);
                                        }
                                    };
                                    TimeEntry.ListByEntityType(true);
                                }

                                @Override
                                public void OnFailure(String ErrorMessage) {
                                    CacheWorkOrderFailed(isOnPage);
                                }
                            };
                            dbPart.List(true);
                        }

                        @Override
                        public void OnFailure(String ErrorMessage) {
                            CacheWorkOrderFailed(isOnPage);
                        }
                    };
                    // Starts this work order's chain; all later steps for it happen only inside
                    // the callbacks set above.
                    dbTask.List(true);
                } else
                    CacheWorkOrderFailed(isOnPage);
            } else if (isOnPage) {

                //Success

                LoadingDialog.HideProgress();
                // Only the on-page path reports success and reloads; with isOnPage false, an empty
                // queue ends the work with no further action.
                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Work Order added to local cache successfully."));

                // Reloads from the local database and reapplies the same filters as the offline
                // branch of LoadWorkOrders, so the page shows the cached rows under the current
                // search settings. Unlike LoadWorkOrders, this path does not sort by Order and
                // keeps the layout manager set by the earlier load.
                com.gc.qtc.dal.WorkOrder workorderObj = new com.gc.qtc.dal.WorkOrder();
                workorderObj.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {

                    }

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void OnSuccess(Object result) {

                        // If IsNotNullList rejects the local list, the old adapter and title stay
                        // as they were; OnFailure above does nothing.
                        List<com.gc.qtc.dal.WorkOrder> workOrderList = (List<com.gc.qtc.dal.WorkOrder>) result;
                        if (Helper.IsNotNullList(workOrderList)) {
                            FilteredWorkorderList = workOrderList;
                            if (ViewBinding.ShowWoAssignedToMeCheckbox.isChecked()) {
                                // MechanicID is a comma-separated list of user IDs: spaces are
                                // removed, each piece is parsed as an int and compared with the
                                // current user. Example: "12, 7" becomes [12, 7], which matches
                                // user 7 but not user 1. A non-numeric piece makes parseInt throw.
                                FilteredWorkorderList = workOrderList.stream().filter(x -> Helper.IsNotNullOrEmpty(x.MechanicID) && Arrays.stream(x.MechanicID.replace(" ", "").split(",")).map(Integer::parseInt).anyMatch(Integer.valueOf(Global.UserDetails.UserID)::equals)).collect(Collectors.toList());
                            }

                            // A non-zero dropdown value means a jobsite was chosen; rows are then
                            // matched on the jobsite's display text, ignoring case, and rows with
                            // no jobsite are dropped.
                            if (Helper.IsNotNullOrZero(ViewBinding.SearchByJobsiteControl.GetValue())) {
                                FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> x.Jobsite != null && x.Jobsite.equalsIgnoreCase(ViewBinding.SearchByJobsiteControl.GetText())).collect(Collectors.toList());
                            }
                            // Here the fields take the controls' display text, not the MM-dd-yyyy
                            // form sent to List, because CreatedOnCF is parsed with
                            // PreferredDateFormat below.
                            StartDate = ViewBinding.SearchByStartDateControl.GetText();
                            EndDate = ViewBinding.SearchByEndtDateControl.GetText();
                            // The selected statuses arrive as one string, and contains checks
                            // whether the row's status appears anywhere in it as a substring.
                            if (!ViewBinding.WorkOrderStatusControl.GetValue().isEmpty())
                                FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> ViewBinding.WorkOrderStatusControl.GetValue().contains(x.Status)).collect(Collectors.toList());

                            if(Helper.IsNotNullOrEmpty(StartDate))
                            {
                                try {
                                    // Keeps rows with no CreatedOnCF, rows whose text equals
                                    // StartDate, and rows created after it, so the start date is
                                    // inclusive. Because && binds tighter than ||, the middle test
                                    // is the non-empty check plus the equality. If any parse
                                    // throws, the catch logs it and this step is skipped, leaving
                                    // the list as it was.
                                    FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> Helper.IsNullOrEmpty(x.CreatedOnCF) || Helper.IsNotNullOrEmpty(x.CreatedOnCF) && x.CreatedOnCF.equalsIgnoreCase(StartDate) || (Helper.ConvertToDate(x.CreatedOnCF, Constants.PreferredDateFormat).after(Helper.ConvertToDate(StartDate, Constants.PreferredDateFormat)))).collect(Collectors.toList());
                                }
                                catch (Exception e){
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "LoadWorkOrders:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }

                            if(Helper.IsNotNullOrEmpty(EndDate))
                            {
                                try {
                                    // Mirrors the start filter: rows with no date, an exact text
                                    // match, or an earlier date pass, so the end date is
                                    // inclusive; a parse failure leaves this step unapplied.
                                    FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> Helper.IsNullOrEmpty(x.CreatedOnCF) || x.CreatedOnCF.equalsIgnoreCase(EndDate) || Helper.IsNotNullOrEmpty(x.CreatedOnCF) && (Helper.ConvertToDate(x.CreatedOnCF, Constants.PreferredDateFormat).before(Helper.ConvertToDate(EndDate, Constants.PreferredDateFormat)))).collect(Collectors.toList());
                                }
                                catch (Exception e){
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "LoadWorkOrders:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }
                            // A case-sensitive substring test on CustomerWorkOrderNumber.
                            if(Helper.IsNotNullOrEmpty(Keyword))
                                FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> x.CustomerWorkOrderNumber.contains(Keyword)).collect(Collectors.toList());


                            // For each shown work order, its tasks are read from the local
                            // database and the count is stored on the same object the adapter
                            // receives; a null or zero ID is sent as 0.
                            FilteredWorkorderList.forEach(workOrder -> {
                                var dbTask = new WorkOrderTask();
                                dbTask.WorkOrderID = Helper.IsNullOrZero(workOrder.WorkOrderID) ? 0 : workOrder.WorkOrderID;
                                dbTask.AppWorkOrderID = Helper.IsNullOrZero(workOrder.AppWorkorderID) ? 0 : workOrder.AppWorkorderID;
                                dbTask.CallBack = new CustomCallBack() {

                                    @Override
                                    public void OnFailure(String ErrorMessage) {

                                    }

                                    @Override
                                    public void OnSuccess(Object result) {

                                        List<com.gc.qtc.dal.WorkOrderTask> TaskList = (List<com.gc.qtc.dal.WorkOrderTask>) result;
                                        // TasksCount is left unchanged when IsNotNullList rejects
                                        // the task list.
                                        if (Helper.IsNotNullList(TaskList)) {
                                            workOrder.TasksCount = TaskList.size();
                                        }
                                    }
                                };
                                dbTask.ListFromDB();
                            });
                            // A new adapter is bound, and the title shows the filtered count; for
                            // example, 4 rows gives "Work Order ( 4 )".
                            ViewBinding.WorkOrderSearchListView.setAdapter(new WorkOrderListAdapter(FilteredWorkorderList));
                            var dynamicTitle = "Work Order ( " + FilteredWorkorderList.size() + " )";
                            Helper.UpdatePageTitle(ViewBinding.getRoot(), dynamicTitle);
                            ShowHideView(true);
                        }
                    }
                };
                workorderObj.ListFromDB();
            }


        } catch (Exception e) {
            LoadingDialog.HideProgress();
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on Work Order cache, please try later.");
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "CacheWorkOrder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
    }

    /**
     * Ends a caching stopped by a download that failed: hides the progress dialog and, when the
     * caching was started on the page, shows the error.
     */
    private void CacheWorkOrderFailed(Boolean isOnPage) {
        LoadingDialog.HideProgress();
        if (isOnPage)
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on Work Order cache, please try later.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment object, and so its fields, across
        // configuration changes such as rotation; onCreateView still runs again and rebuilds the
        // view and binding.
        setRetainInstance(true);
    }

    /**
     * Builds the search panel, works out the status filter, restores the saved choices and starts
     * the first load. The order matters: the allowed statuses must be known before the restore
     * loop checks saved ones against them, and the controls must be created before SetValue and
     * LoadWorkOrders read them. Any exception is logged and the root view is still returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workorderlist, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Work Orders"), "Work Order", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // Both lookups read the company attribute WorkOrderApplicableStatuses; below, a status
            // key counts only if it appears in both strings.
            String applicableStatuses = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderApplicableStatuses.GetCompanyAttributeName());

            String userApplicableStatuses = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderApplicableStatuses.GetCompanyAttributeName());

            // Rebuilds SearchByStatus from four known statuses in a fixed order. Only InProcess
            // assigns; each of the others appends a comma and its key. When InProcess is not kept
            // the result starts with a comma: for example, keeping only OnHold and Pending gives
            // "," + the OnHold key + "," + the Pending key.
            if (!userApplicableStatuses.isEmpty()) {
                SearchByStatus = "";
                if (userApplicableStatuses.contains(Constants.WorkOrderStatus.InProcess.GetKey()) && applicableStatuses != null && applicableStatuses.contains(Constants.WorkOrderStatus.InProcess.GetKey())) {//InProcess
                    SearchByStatus = Constants.WorkOrderStatus.InProcess.GetKey();
                }

                if (userApplicableStatuses.contains(Constants.WorkOrderStatus.OnHold.GetKey()) && applicableStatuses != null && applicableStatuses.contains(Constants.WorkOrderStatus.OnHold.GetKey())) {//OnHold
                    SearchByStatus += "," + Constants.WorkOrderStatus.OnHold.GetKey();
                }

                if (userApplicableStatuses.contains(Constants.WorkOrderStatus.Pending.GetKey()) && applicableStatuses != null && applicableStatuses.contains(Constants.WorkOrderStatus.Pending.GetKey())) {//Pending
                    SearchByStatus += "," + Constants.WorkOrderStatus.Pending.GetKey();
                }

                if (userApplicableStatuses.contains(Constants.WorkOrderStatus.WaitingforParts.GetKey()) && applicableStatuses != null && applicableStatuses.contains(Constants.WorkOrderStatus.WaitingforParts.GetKey())) {//WaitingforParts
                    SearchByStatus += "," + Constants.WorkOrderStatus.WaitingforParts.GetKey();
                }

                // If none of the four keys matched, the raw attribute value becomes the status
                // list.
                if (SearchByStatus.isEmpty())
                    SearchByStatus = userApplicableStatuses;
            }

            ViewBinding.WorkOrderSeachOptionsControl.Create("Search Options", "ExpandableControlStyle", "colorBlack", "ic_expand", true, false, null, false, null);

            ImageView ExpandableControlRightSideIcon = ViewBinding.WorkOrderSeachOptionsControl.ExpandableControlRightSideIcon;
            ExpandableControlRightSideIcon.setOnClickListener(img -> {
                try {
                    // The icon's content description records which icon is shown and serves as the
                    // toggle state: ic_collapse means the panel is open, so a click hides it and
                    // switches to ic_expand.
                    if (ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.WorkOrderSeachOptionsControl.SetIcon("ic_expand");
                        ViewBinding.WorkorderSearchFiltersLayout.setVisibility(View.GONE);
                    } else {
                        ViewBinding.WorkOrderSeachOptionsControl.SetIcon("ic_collapse");
                        ViewBinding.WorkorderSearchFiltersLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "onCreateView(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            MobileUserPermission mobileUserPermissionObj = new MobileUserPermission();
            // The assigned-to-me checkbox is created only for users with the view-all permission;
            // SetValue further down is called on it in either case.
            if (mobileUserPermissionObj.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewAll.PermissionName)) {
                ViewBinding.ShowWoAssignedToMeCheckbox.Create("Show WO assigned to me", R.style.DefaultCheckBoxStyle, "colorGreen", null, false,false);
            }

            List<DropdownItem> workorderstatues = new WorkOrder().ListWorkOrderStatus();
            // The last argument reads the user attribute WorkorderSearchStatus; SetValue before
            // the first load then sets the dropdown to SearchByStatus.
            ViewBinding.WorkOrderStatusControl.Create(0,workorderstatues, "Status", null, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.0f, 1.0f, new UserAttributes().ItemString("WorkorderSearchStatus"));

            ViewBinding.SearchByJobsiteControl.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f , 0 ,false,  null);

            ViewBinding.SearchByKeywordTextboxControl.Create("Keyword", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "", false, false, null);
            ViewBinding.SearchByStartDateControl.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "", false, false, "", "", null, null);
            ViewBinding.SearchByEndtDateControl.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "", false, false, "", "", null, null);

            // Dates start empty, so a fresh page searches without a date range unless saved dates
            // are restored below.
            ViewBinding.SearchByStartDateControl.SetValue("");
            ViewBinding.SearchByEndtDateControl.SetValue("");

            // The button's Handler callback validates the input, saves the four choices as user
            // attributes, sends them to the server and reloads the list. Returning false lets the
            // Handler's own handleMessage run as well.
            ViewBinding.WorkOrderSearchButton.Create("SEARCH", "", "", 250.0f, 0, null, 0, null, false, new android.os.Handler(msg -> {

                try {

                    if (IsSearchValid()) {
                        UserAttributes ua = new UserAttributes();
                        ua.SettingName = "WorkOrderListShowWOAssignedToMe";
                        // Dates are stored through GetValue, which the restore code below parses
                        // with the SqlDate pattern; the list filters use GetText instead.
                        ua.Value = String.valueOf(ViewBinding.ShowWoAssignedToMeCheckbox.GetValue());
                        ua.Store();

                        ua = new UserAttributes();
                        ua.SettingName = "WorkOrderListSearchStatus";
                        ua.Value = ViewBinding.WorkOrderStatusControl.GetValue();
                        ua.Store();

                        ua = new UserAttributes();
                        ua.SettingName = "WorkOrderListSearchStartDate";
                        ua.Value = ViewBinding.SearchByStartDateControl.GetValue();
                        ua.Store();

                        ua = new UserAttributes();
                        ua.SettingName = "WorkOrderListSearchEndDate";
                        ua.Value = ViewBinding.SearchByEndtDateControl.GetValue();
                        ua.Store();

                        // Sends the user attributes to the server after all four have been stored
                        // locally.
                        new UserAttributes().SaveUserAttributeDetailToServer();

                        // The new selection becomes the status argument for List, and the panel is
                        // collapsed with its icon reset before loading.
                        SearchByStatus = ViewBinding.WorkOrderStatusControl.GetValue();
                        ViewBinding.WorkorderSearchFiltersLayout.setVisibility(View.GONE);
                        ViewBinding.WorkOrderSeachOptionsControl.SetIcon("ic_expand");
                        LoadWorkOrders();
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "onCreateView()workOrderSearchBtn():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }

                return false;
            }));

            // Checked by default; a saved value replaces this only when a saved status exists,
            // which marks that a search was saved before.
            ViewBinding.ShowWoAssignedToMeCheckbox.SetValue(true);
            if (!new UserAttributes().ItemString("WorkOrderListSearchStatus").isEmpty()){
                ViewBinding.ShowWoAssignedToMeCheckbox.SetValue(new UserAttributes().ItemBool("WorkOrderListShowWOAssignedToMe"));
                if (Helper.IsNotNullOrEmpty(new UserAttributes().ItemString("WorkOrderListSearchStartDate"))){
                    // Saved dates are in the SqlDate format and are converted to
                    // PreferredDateFormat for display; a date that fails to parse jumps to the
                    // outer catch, which skips the first load.
                    ViewBinding.SearchByStartDateControl.SetValue(Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).parse(new UserAttributes().ItemString("WorkOrderListSearchStartDate")), Constants.PreferredDateFormat));
                }
                if (Helper.IsNotNullOrEmpty(new UserAttributes().ItemString("WorkOrderListSearchEndDate"))){
                    ViewBinding.SearchByEndtDateControl.SetValue(Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).parse(new UserAttributes().ItemString("WorkOrderListSearchEndDate")), Constants.PreferredDateFormat));
                }

                // Drops saved statuses that are no longer allowed: a piece is kept if its trimmed
                // key appears in either attribute string. The removal uses the untrimmed piece,
                // matching the entry exactly as split.
                String[] statuses = new UserAttributes().ItemString("WorkOrderListSearchStatus").split(",");

                ArrayList<String> statusesList = new ArrayList<>(Arrays.asList(statuses));
                for (String status : statuses) {

                    if (!userApplicableStatuses.contains(status.trim())) {
                        if (applicableStatuses != null && applicableStatuses.contains(status.trim()))
                            continue;
                        statusesList.remove(status);
                    }
                }
                // If any status survives, the survivors become SearchByStatus and are stored back,
                // so removed keys are not restored again; if none survive, the value built earlier
                // stays.
                if (statusesList.size() > 0) {
                    SearchByStatus = statusesList.stream().collect(Collectors.joining(","));
                    UserAttributes ua = new UserAttributes();
                    ua.SettingName = "WorkOrderListSearchStatus";
                    ua.Value = SearchByStatus;
                    ua.Store();
                }
            }

            // The dropdown shows whichever status list was settled above (the default, the
            // company-derived list or the restored one) before the first load reads it.
            ViewBinding.WorkOrderStatusControl.SetValue(SearchByStatus);

            // The first load uses the restored settings, so the page opens with the last saved
            // search applied.
            LoadWorkOrders();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Reads the controls into the search fields and asks WorkOrder.List for matching work orders,
     * with IsCache set. The callback filters and sorts the result and binds it, or shows the empty
     * view with a count of 0. The assigned-to-me and jobsite filters always run on the result; the
     * status, date and keyword filters run here only while offline.
     */
    private void LoadWorkOrders() {
        try {
            // Reset first, so a cleared control sends a single space rather than the previous
            // search's value.
            this.StartDate=" ";
            this.EndDate=" ";
            this.Keyword=" ";
            if (!ViewBinding.SearchByStartDateControl.GetText().isEmpty()) {
                // The controls show PreferredDateFormat, while List receives MM-dd-yyyy. A date
                // that fails to parse throws to the outer catch, so no request is made.
                Date date1 = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(ViewBinding.SearchByStartDateControl.GetText());
                this.StartDate = Helper.ConvertDateFormat(date1, "MM-dd-yyyy");
            }
            if (!ViewBinding.SearchByEndtDateControl.GetText().isEmpty()) {
                Date date2 = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(ViewBinding.SearchByEndtDateControl.GetText());
                this.EndDate = Helper.ConvertDateFormat(date2, "MM-dd-yyyy");
            }
            if(!ViewBinding.SearchByKeywordTextboxControl.GetValue().isEmpty())
            {
                this.Keyword =ViewBinding.SearchByKeywordTextboxControl.GetValue();
            }

            // Every callback branch and both catch blocks hide this dialog.
            LoadingDialog.ShowProgress("Please wait while loading work order list");

            com.gc.qtc.dal.WorkOrder workorderObj = new com.gc.qtc.dal.WorkOrder();
            workorderObj.IsCache = true;
            workorderObj.ModifiedOnLocal = false;
            workorderObj.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    // On failure the count is shown as 0 and the empty message replaces the list
                    // before the error dialog appears.
                    LoadingDialog.HideProgress();
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), "Work Order ( 0 )");

                    ShowHideView(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void OnSuccess(Object result) {
                    try {
                        List<com.gc.qtc.dal.WorkOrder> workOrderList = (List<com.gc.qtc.dal.WorkOrder>) result;
                        // Reset to an empty list, so a null result never leaves the previous
                        // search's rows in the field.
                        FilteredWorkorderList = new ArrayList<>();

                        if (Helper.IsNotNullList(workOrderList)) {

                            // Sorting on a boolean puts false before true, so work orders without
                            // a server ID come first; the sort is stable. The later sort by Order
                            // decides the order of the rows that are shown.
                            Collections.sort(workOrderList, Comparator.comparing(workorder -> Helper.IsNotNullOrZero(workorder.WorkOrderID)));

                            FilteredWorkorderList = workOrderList;
                            if (ViewBinding.ShowWoAssignedToMeCheckbox.isChecked()) {
                                // Same MechanicID match as in CacheWorkOrder; a parse error here
                                // is caught below and shown as a service error.
                                FilteredWorkorderList = workOrderList.stream().filter(x -> Helper.IsNotNullOrEmpty(x.MechanicID) && Arrays.stream(x.MechanicID.replace(" ", "").split(",")).map(Integer::parseInt).anyMatch(Integer.valueOf(Global.UserDetails.UserID)::equals)).collect(Collectors.toList());
                            }

                            if (Helper.IsNotNullOrZero(ViewBinding.SearchByJobsiteControl.GetValue())) {
                                FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> x.Jobsite != null && x.Jobsite.equalsIgnoreCase(ViewBinding.SearchByJobsiteControl.GetText())).collect(Collectors.toList());
                            }

                            // Status, date and keyword filters are applied locally only while
                            // offline, using the same rules as the reload after caching; online,
                            // those criteria reach the data layer only as List arguments.
                            if (!(Global.NetWorkStatus))
                            {
                                // The fields switch to display text here because CreatedOnCF is
                                // parsed with PreferredDateFormat.
                                StartDate = ViewBinding.SearchByStartDateControl.GetText();
                                EndDate = ViewBinding.SearchByEndtDateControl.GetText();
                                if (!ViewBinding.WorkOrderStatusControl.GetValue().isEmpty())
                                    FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> ViewBinding.WorkOrderStatusControl.GetValue().contains(x.Status)).collect(Collectors.toList());

                                if(Helper.IsNotNullOrEmpty(StartDate))
                                {
                                    try {
                                        FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> Helper.IsNullOrEmpty(x.CreatedOnCF) || Helper.IsNotNullOrEmpty(x.CreatedOnCF) && x.CreatedOnCF.equalsIgnoreCase(StartDate) || (Helper.ConvertToDate(x.CreatedOnCF, Constants.PreferredDateFormat).after(Helper.ConvertToDate(StartDate, Constants.PreferredDateFormat)))).collect(Collectors.toList());
                                    }
                                    catch (Exception e){
                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "LoadWorkOrders:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                }

                                if(Helper.IsNotNullOrEmpty(EndDate))
                                {
                                    try {
                                        FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> Helper.IsNullOrEmpty(x.CreatedOnCF) || x.CreatedOnCF.equalsIgnoreCase(EndDate) || Helper.IsNotNullOrEmpty(x.CreatedOnCF) && (Helper.ConvertToDate(x.CreatedOnCF, Constants.PreferredDateFormat).before(Helper.ConvertToDate(EndDate, Constants.PreferredDateFormat)))).collect(Collectors.toList());
                                    }
                                    catch (Exception e){
                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "LoadWorkOrders:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                }
                                if(Helper.IsNotNullOrEmpty(Keyword))
                                    FilteredWorkorderList = FilteredWorkorderList.stream().filter(x -> x.CustomerWorkOrderNumber.contains(Keyword)).collect(Collectors.toList());
                            }

                            if (Helper.IsNotNullList(FilteredWorkorderList)) {

                                // Ascending by Order, compared as a long through intValue.
                                Collections.sort(FilteredWorkorderList, Comparator.comparingLong(w -> w.Order.intValue()));

                                WorkOrderListAdapter workOrderAdapter;
                                // Each successful load sets the layout manager and item animator
                                // again before binding a new adapter.
                                LinearLayoutManager RVLayoutManager = new LinearLayoutManager(App.GetAppContext().getApplicationContext());
                                ViewBinding.WorkOrderSearchListView.setLayoutManager(RVLayoutManager);
                                ViewBinding.WorkOrderSearchListView.setItemAnimator(new DefaultItemAnimator());

                                workOrderAdapter = new WorkOrderListAdapter(FilteredWorkorderList);
                                ViewBinding.WorkOrderSearchListView.setAdapter(workOrderAdapter);
                                var dynamicTitle = "Work Order ( " + FilteredWorkorderList.size() + " )";
                                Helper.UpdatePageTitle(ViewBinding.getRoot(), dynamicTitle);
                                ShowHideView(true);
                            } else {

                                Helper.UpdatePageTitle(ViewBinding.getRoot(), "Work Order ( 0 )");
                                ShowHideView(false);
                            }
                            LoadingDialog.HideProgress();
                        } else {
                            LoadingDialog.HideProgress();
                            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Work Order ( 0 )");

                            ShowHideView(false);
                        }
                    } catch (Exception e) {
                        // Any exception in filtering, sorting or binding ends with the progress
                        // hidden, a service error, a log entry and the empty view.
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "LoadWorkOrders:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        ShowHideView(false);
                    }
                }
            };
            // Sends the current fields; with no dates or keyword these are the single space set at
            // the top of this method.
            workorderObj.List(SearchByStatus, StartDate, EndDate, Keyword, true);
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "LoadWorkOrders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns true when at least one status is selected and the dates form a usable range. An end
     * date without a start date is rejected; a start date alone is allowed. With both set, the
     * start must not compare greater than the end: a later start gives compareTo > 0 and an error,
     * while equal dates pass.
     */
    private boolean IsSearchValid() {
        if (ViewBinding.WorkOrderStatusControl.GetValue().isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the status.");
            return false;
        } else if (!ViewBinding.SearchByEndtDateControl.GetText().isEmpty() && ViewBinding.SearchByStartDateControl.GetText().isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid start and end date.");
            return false;
        } else if (!ViewBinding.SearchByStartDateControl.GetText().isEmpty() && !ViewBinding.SearchByEndtDateControl.GetText().isEmpty()) {
            if (ViewBinding.SearchByStartDateControl.GetValue(false).compareTo(ViewBinding.SearchByEndtDateControl.GetValue(false)) > 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Invalid date, please enter the valid start/end date");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        try {
            // super runs first, then Helper.ClearViews is applied to the binding's root; failures
            // are only logged.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Only calls super; the search state lives in the retained fields and the stored user
     * attributes, and nothing is added to the bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Switches between the list and the no-results message; each load and the reload after caching
     * call it after updating the page title.
     */
    private void ShowHideView(boolean IsVisible) {
        try {
            if (IsVisible) {
                ViewBinding.NoWorkordersTextviewControl.setVisibility(View.GONE);
                ViewBinding.WorkOrderSearchListView.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.NoWorkordersTextviewControl.setText("No work orders was found");
                ViewBinding.WorkOrderSearchListView.setVisibility(View.GONE);
                ViewBinding.NoWorkordersTextviewControl.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearch", "ShowHideView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Groups one set of search inputs (assigned-to-me, status, date range and keyword) as plain
     * public fields with no behaviour.
     */
    private static class WorkOrderSearchParam {
        public boolean WOAssignedToMe;
        public String SearchByStatus;
        public String StartDate;
        public String EndDate;
        public String SearchKeyword;
    }

}
