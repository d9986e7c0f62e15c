/*
 * Shows the notes and documents attached to one work order. onCreateView takes the work order ID
 * from Global.CurrentFragment's arguments, loads the work order, offers an add-note action to
 * users without view-only permission, and starts a NotesAndDocuments list request. Its callbacks
 * either fill the RecyclerView with a LogBookAdapter or switch to the empty message, both through
 * SetWorkOrderNoteDocumentList, which the adapter also receives as a reflected Method. The binding
 * and the loaded work order are shared fields that the callbacks read.
 */
package com.gc.qtc.view.WorkOrder.Vendor;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.VendornotesdocumentsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorNotesDocuments extends Fragment{
    /**
     * Inflated in onCreateView and read by the list toggle, the callbacks and onDestroyView; it is
     * null until onCreateView runs.
     */
    private VendornotesdocumentsBinding ViewBinding;
    /**
     * Stays null unless a non-zero WorkOrderID argument was found and Item returned a work order;
     * onCreateView stops early while it is null.
     */
    private WorkOrder ActiveWorkOrder;

    /**
     * True shows the RecyclerView and hides the text, false does the reverse and sets the
     * localized message. It must stay public because onCreateView looks it up with getMethod,
     * which finds only public methods.
     */
    public void SetWorkOrderNoteDocumentList(boolean hasList) {
        try {
            if (hasList) {
                ViewBinding.WorkOrderNotesList.setVisibility(View.VISIBLE);
                ViewBinding.WorkOrderNoNotesTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.WorkOrderNoNotesTextView.setText(Helper.GetLabelFromEnglishText("No notes found for this work order"));
                ViewBinding.WorkOrderNotesList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoNotesTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Failures, such as a null binding when called before onCreateView, are only logged,
            // leaving visibility as it was.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesView", "SetWorkOrderNoteDocumentList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = (VendornotesdocumentsBinding) DataBindingUtil.inflate(inflater, R.layout.vendornotesdocuments, container, false);
            // The ID comes from Global.CurrentFragment's arguments, not this fragment's own, and
            // arrives as a string; Long.valueOf throws on non-numeric text, which the outer catch
            // logs before the bound root is returned.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                Long workOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));

                // A null or zero ID skips loading, leaving ActiveWorkOrder null so the error path
                // below runs.
                if (Helper.IsNotNullOrZero(workOrderID)) {
                    ActiveWorkOrder = new WorkOrder().Item(workOrderID);
                    ViewBinding.WorkOrderHeaderNotesControl.Create(workOrderID, "WorkOrderDetailNotes", Global.CurrentFragment.getArguments());
                }
            }
            // Covers a missing or zero ID and an Item lookup that gave null: the user sees an
            // error, navigation returns to the WorkOrder menu, and the unfilled view is returned.
            if (ActiveWorkOrder == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                MenuAdapter.NavigateToMenu("WorkOrder");
                return ViewBinding.getRoot();
            }
            ViewBinding.WorkOrderNotesLabel.setText(Helper.GetLabelFromEnglishText("Notes and Documents"));
            // Progress stays up until the request call below returns or a callback hides it.
            LoadingDialog.ShowProgress("");

            // The add-note control is wired and made visible only when the WorkOrderViewOnly
            // permission is not allowed; otherwise it keeps the visibility the layout gives it.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                ViewBinding.workOrderAddNotesContainer.setOnClickListener(view -> {
                    try {
                        // The click builds a LogBook with no NoteID, tied to the work order by
                        // EntityID, and sends it as Gson JSON under LogBookItem to the
                        // WorkOrderDetailLogBookManage screen; the ID is re-read from
                        // Global.CurrentFragment at click time rather than taken from
                        // ActiveWorkOrder.
                        LogBook newNote = new LogBook();
                        newNote.NoteID = null;
                        newNote.EntityID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                        Bundle bundle = new Bundle();
                        bundle.putString("LogBookItem", new Gson().toJson(newNote));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailLogBookManage", bundle);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView().Add Part click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
                ViewBinding.workOrderAddNotesContainer.setVisibility(View.VISIBLE);
            }

            RecyclerView.LayoutManager workOrderNotesManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.WorkOrderNotesList.setLayoutManager(workOrderNotesManager);
            ViewBinding.WorkOrderNotesList.setItemAnimator(new DefaultItemAnimator());

            try {
                // Looked up by name and signature; renaming SetWorkOrderNoteDocumentList, changing
                // its parameter or making it non-public makes getMethod throw, and the catch below
                // then shows the empty state instead of loading notes.
                final Method callback =com.gc.qtc.view.WorkOrder.Vendor.VendorNotesDocuments.this.getClass().getMethod("SetWorkOrderNoteDocumentList", boolean.class);
                // The query targets work-order notes by server ID: EntityID is the work order's
                // ID, AppEntityID is 0, EntityType is WORKORDER and IsCache is TRUE.
                NotesAndDocuments noteDocuments = new NotesAndDocuments();
                noteDocuments.EntityID = ActiveWorkOrder.WorkOrderID;
                noteDocuments.AppEntityID = 0L;
                noteDocuments.EntityType = Constants.NoteEntityType.WORKORDER.GetEntityType();
                noteDocuments.IsCache = Boolean.TRUE;
                noteDocuments.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {
                        // On failure the list is replaced by the empty message and a generic
                        // service error is shown; the failure text passed in is not displayed.
                        LoadingDialog.HideProgress();
                        SetWorkOrderNoteDocumentList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object Data) {
                        try {
                            LoadingDialog.HideProgress();
                            // Data is cast without a check; a result that is not a List throws
                            // here and lands in the catch, which shows the empty state and the
                            // service error.
                            final List<NotesAndDocuments> WorkOrderNotesList = (List<NotesAndDocuments>) Data;

                            if (Helper.IsNotNullList(WorkOrderNotesList)) {
                                // A fresh layout manager replaces the one set before the request.
                                RecyclerView.LayoutManager workOrderNotesManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.WorkOrderNotesList.setLayoutManager(workOrderNotesManager);
                                ViewBinding.WorkOrderNotesList.setItemAnimator(new DefaultItemAnimator());

                                // Because && binds tighter than ||, this reads: not view-only AND
                                // (no work order, no status, or status neither Closed nor
                                // Completed). Example: a user without view-only permission gets
                                // false on a Completed order and true on one with null Status. The
                                // next flag uses the identical expression, so both always match.
                                boolean isWorkOrderViewOnlyRole = !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName) && (ActiveWorkOrder == null || ActiveWorkOrder.Status == null || !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Closed.GetKey()) && !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Completed.GetKey()));
                                boolean isMobileUserIDSupervisor = !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName) && (ActiveWorkOrder == null || ActiveWorkOrder.Status == null || !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Closed.GetKey()) && !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Completed.GetKey()));

                                // Both flags, the notes attachment type and the WORKORDER entity
                                // type go to the adapter, along with this fragment and the
                                // reflected SetWorkOrderNoteDocumentList Method as an
                                // instance-and-method pair.
                                LogBookAdapter logBookAdapter = new LogBookAdapter(WorkOrderNotesList, Constants.AttachmentType.NotesDocument.GetAttachmentType(),
                                        isWorkOrderViewOnlyRole, isMobileUserIDSupervisor, Constants.NoteEntityType.WORKORDER.GetEntityType(), com.gc.qtc.view.WorkOrder.Vendor.VendorNotesDocuments.this, callback);
                                ViewBinding.WorkOrderNotesList.setAdapter(logBookAdapter);
                                SetWorkOrderNoteDocumentList(true);
                            } else {
                                SetWorkOrderNoteDocumentList(false);
                            }
                        } catch (Exception ex) {
                            SetWorkOrderNoteDocumentList(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                        }
                    }
                };
                // The progress dialog is hidden as soon as this call returns, and the callbacks
                // hide it again when they run.
                noteDocuments.List(Boolean.FALSE);
                LoadingDialog.HideProgress();
            } catch (Exception ex) {
                // Reflection or request setup errors end with no progress, the empty message and a
                // log entry, but no dialog.
                LoadingDialog.HideProgress();
                SetWorkOrderNoteDocumentList(false);
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super runs first, then Helper.ClearViews gets the binding's root; a null binding, as
            // after failed inflation, only produces a log entry.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
