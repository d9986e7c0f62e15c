/*
 * Shows the notes and documents attached to one work order as a list, with a text label taking its
 * place when there is nothing to show. onCreateView reads the work order ID from the arguments of
 * Global.CurrentFragment, loads the work order and its header, and sends the user back to the work
 * order menu when none is loaded. It then starts a NotesAndDocuments fetch whose callback builds a
 * LogBookAdapter and calls SetWorkOrderNoteDocumentList to switch between list and label. The same
 * toggle method is handed to the adapter as a reflected Method, so it has to stay public with a
 * single boolean parameter.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.databinding.WorkordernotesdocumentsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N) public class WorkOrderNotesDocuments extends Fragment {
    /**
     * Bound in onCreateView; every other method, including the fetch callbacks, reaches the views
     * through it.
     */
    private WorkordernotesdocumentsBinding ViewBinding;
    /**
     * Set only when a usable ID was found in the arguments; onCreateView treats a null value as an
     * invalid page and leaves it.
     */
    private WorkOrder ActiveWorkOrder;

    /**
     * true shows the list and hides the label; false hides the list and shows the localized 'No
     * notes' text. Public because onCreateView looks it up with getMethod, which finds only public
     * methods.
     */
    public void SetWorkOrderNoteDocumentList(boolean hasData) {
        try {
            if (hasData) {
                // Show list
                ViewBinding.WorkOrderNotesList.setVisibility(View.VISIBLE);
                // Hide 'No notes' label
                ViewBinding.WorkOrderNoNotesTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.WorkOrderNoNotesTextView.setText(Helper.GetLabelFromEnglishText("No notes found for this work order"));
                // Hide list
                ViewBinding.WorkOrderNotesList.setVisibility(View.GONE);
                // Show 'No Notes' label
                ViewBinding.WorkOrderNoNotesTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Failures here are only logged, so the two views keep whatever visibility they had.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesView", "SetWorkOrderNoteDocumentList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated with attachToParent false; the root is returned at the end for the host to
            // attach.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workordernotesdocuments, container, false);
            // Load values from previous page if exists
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                // Long.valueOf throws NumberFormatException for a null or non-numeric string; the
                // outer catch then only logs, so the error dialog and redirect below are skipped
                // and the bare layout is returned.
                Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                if (Helper.IsNotNullOrZero(WorkOrderID)) {
                    // ActiveWorkOrder takes whatever Item returns; a null result falls into the
                    // error branch below.
                    ActiveWorkOrder = new WorkOrder().Item(WorkOrderID);
                    // Load work order header
                    ViewBinding.WorkOrderHeaderNotesControl.Create(WorkOrderID, "WorkOrderDetailNotes", Global.CurrentFragment.getArguments());
                }
            }

            // Reached with null when the bundle or key is missing, the ID fails
            // Helper.IsNotNullOrZero, or the lookup found nothing; the user is told and sent to
            // the work order menu.
            if (ActiveWorkOrder == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    // Navigate to workorder page
                    MenuAdapter.NavigateToMenu("WorkOrder");
            } else {
                ViewBinding.WorkOrderNotesLabel.setText(Helper.GetLabelFromEnglishText("Notes and Documents"));
                // Progress is shown before the notes fetch that is started below.
                LoadingDialog.ShowProgress("");

                // Allow adding notes only when the user is not restricted to view-only
                if (!(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName))) {
                    // Each click builds a new log book entry with NoteID null and the work order
                    // ID as EntityID, serializes it with Gson and opens the log book manage page
                    // with it; the ID is re-read from the arguments at click time.
                    ViewBinding.workOrderAddNotesContainer.setOnClickListener(v -> {
                        try {
                            LogBook logBookItem = new LogBook();
                            logBookItem.NoteID = null;
                            logBookItem.EntityID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                            Bundle bundle = new Bundle();
                            bundle.putString("LogBookItem", new Gson().toJson(logBookItem));
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailLogBookManage", bundle);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    });
                    // Made visible only in this branch; for view-only users no click listener is
                    // attached and the container keeps the visibility the layout gives it.
                    ViewBinding.workOrderAddNotesContainer.setVisibility(View.VISIBLE);
                }

                // Setup list layout
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                ViewBinding.WorkOrderNotesList.setLayoutManager(mLayoutManager);
                ViewBinding.WorkOrderNotesList.setItemAnimator(new DefaultItemAnimator());
                // Fetch notes and binding with list
                try {
                    // Resolves the public toggle method so it can be passed to LogBookAdapter
                    // along with this fragment; a NoSuchMethodException lands in the catch below
                    // and shows the empty label.
                    Method Callback = this.getClass().getMethod("SetWorkOrderNoteDocumentList", boolean.class);
                    NotesAndDocuments Notes = new NotesAndDocuments();
                    // The fetch is keyed by both the WorkOrderID and the AppWorkorderID of the
                    // loaded work order, together with the work order entity type.
                    Notes.EntityID = ActiveWorkOrder.WorkOrderID;
                    Notes.AppEntityID = ActiveWorkOrder.AppWorkorderID;
                    Notes.EntityType = Constants.NoteEntityType.WORKORDER.GetEntityType();
                    Notes.IsCache = true;
                    Notes.CallBack = new CustomCallBack() {
                        @Override public void OnFailure(String errorMessage) {
                            // A failed fetch shows the empty label and a generic service error
                            // dialog; errorMessage itself is not displayed.
                            SetWorkOrderNoteDocumentList(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }

                        @Override public void OnSuccess(Object data) {
                            try {
                                // Unchecked cast: data of another type throws ClassCastException,
                                // which the catch below turns into the empty label plus an error
                                // dialog.
                                List<NotesAndDocuments> ObservationNotesDocuments = (List<NotesAndDocuments>) data;
                                if (Helper.IsNotNullList(ObservationNotesDocuments)) {
                                    // Assign list layout
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    ViewBinding.WorkOrderNotesList.setLayoutManager(mLayoutManager);
                                    ViewBinding.WorkOrderNotesList.setItemAnimator(new DefaultItemAnimator());
                                    boolean HideCameraButton;

                                    // True only when the user lacks the view-only permission and
                                    // the work order is missing, has no status, or has a status
                                    // matching neither the Closed nor the Completed key, ignoring
                                    // case. Example: a status equal to the Closed key gives false;
                                    // any other status for a user with edit rights gives true.
                                    boolean hidePlusButton = !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) &&
                                            (
                                                    ActiveWorkOrder == null ||
                                                            ActiveWorkOrder.Status == null ||
                                                            (
                                                                    !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Closed.GetKey()) &&
                                                                            !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Completed.GetKey())
                                                            )
                                            );
                                    // Built from exactly the same expression as hidePlusButton, so
                                    // both flags always hold the same value.
                                    HideCameraButton = !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) &&
                                            (
                                                    ActiveWorkOrder == null ||
                                                            ActiveWorkOrder.Status == null ||
                                                            (
                                                                    !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Closed.GetKey()) &&
                                                                            !Helper.EqualsIgnoreCase(ActiveWorkOrder.Status, Constants.WorkOrderStatus.Completed.GetKey())
                                                            )
                                            );

                                    // The adapter gets the notes attachment type, both flags, the
                                    // work order entity type, this fragment and the reflected
                                    // toggle method.
                                    LogBookAdapter adapter = new LogBookAdapter(ObservationNotesDocuments, Constants.AttachmentType.NotesDocument.GetAttachmentType(), hidePlusButton,HideCameraButton,Constants.NoteEntityType.WORKORDER.GetEntityType(), WorkOrderNotesDocuments.this, Callback);
                                    ViewBinding.WorkOrderNotesList.setAdapter(adapter);

                                    SetWorkOrderNoteDocumentList(true);
                                } else {
                                    SetWorkOrderNoteDocumentList(false);
                                }
                            } catch (Exception e) {
                                SetWorkOrderNoteDocumentList(false);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }
                    };
                    // Starts the fetch; the callback defined above handles its result, so
                    // everything it uses has to be set before this call.
                    Notes.List(true);
                } catch (Exception e) {
                    // Covers setup failures such as the reflection lookup; the user sees the empty
                    // label with no dialog.
                    SetWorkOrderNoteDocumentList(false);
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesDocuments", "onCreateView()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Also returned after errors, so the page shows the layout in whatever state setup
        // reached.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView runs first, then Helper.ClearViews is given the binding root; an
            // exception in either is logged, not rethrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderNotesView", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
