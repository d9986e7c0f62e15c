/*
 * Shows the notes and documents attached to one timesheet and lets the user open the add-note
 * screen. onCreateView reads a TimesheetID from the current fragment's arguments and loads that
 * TimeSheet into ActiveTimeSheet. If no timesheet loads, it shows an error and navigates back to
 * the Timesheet menu. Otherwise it wires the list and calls LoadNotesAndDocumentsList, which
 * queries NotesAndDocuments asynchronously. Its callback either fills a LogBookAdapter or shows
 * the empty message through SetTimesheetNoteDocumentList. The adapter also gets that method by
 * reflection, so it can switch between list and empty label later.
 */
package com.gc.qtc.view.Timesheet;

import android.annotation.SuppressLint;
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
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TimesheetnotesdocumentsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimesheetNotesAndDocuments extends Fragment {

    //Global Variable Declaration
    private TimesheetnotesdocumentsBinding ViewBinding;

    /**
     * Stays null when the TimesheetID argument is absent, null or zero; onCreateView checks this
     * before anything that reads it runs.
     */
    private TimeSheet ActiveTimeSheet;

    //Methods and Events
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.timesheetnotesdocuments, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Timesheet Notes")
                    , "Timesheet Details", true, Constants.NavigationIconType.Burger.name(), "", null,
                    null, false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            // Arguments come from Global.CurrentFragment, not this fragment's own getArguments().
            // The id is stored as a String, so a non-numeric value throws here and the outer catch
            // only logs it and returns the inflated root.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("TimesheetID")) {
                Long TimeSheetID = Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));
                // A null or zero id skips the lookup, leaving ActiveTimeSheet null so the error
                // branch below runs.
                if (Helper.IsNotNullOrZero(TimeSheetID)) {
                    ActiveTimeSheet = new TimeSheet().Item(TimeSheetID);
                    ViewBinding.timesheetHeader.setVisibility(View.VISIBLE);
                    ViewBinding.timesheetHeader.Create(ActiveTimeSheet);
                }
            }
            // Returning early leaves the add-note click and the list unwired, so
            // LoadNotesAndDocumentsList never runs against a null timesheet.
            if (ActiveTimeSheet == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper timesheet."));
                MenuAdapter.NavigateToMenu("Timesheet");
                return ViewBinding.getRoot();
            }

            ViewBinding.TimesheetAddNoteContainer.setOnClickListener(v -> {
                try {
                    // The same argument bundle is forwarded, so the note-manage screen receives
                    // the same TimesheetID.
                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailNoteManage", Global.CurrentFragment.getArguments());
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetNotesAndDocuments", "TimesheetAddNoteContainer().Add Note Click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.TimesheetNotesList.setLayoutManager(linearLayoutManager);
            ViewBinding.TimesheetNotesList.setItemAnimator(new DefaultItemAnimator());

            LoadNotesAndDocumentsList();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetNotesAndDocuments", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    private void LoadNotesAndDocumentsList() {
        try {
            // Class.getMethod finds only public methods, so SetTimesheetNoteDocumentList must stay
            // public with a single boolean parameter. Renaming it throws here, before any request
            // is made, and the catch below only logs.
            Method callbackMethod = this.getClass().getMethod("SetTimesheetNoteDocumentList", boolean.class);

            LoadingDialog.ShowProgress("");
            NotesAndDocuments NotesAndDocuments = new NotesAndDocuments();
            // Null or zero ids fall back to 0L for both fields. For example, TimesheetID null and
            // AppTimeSheetID 12 queries with EntityID 0 and AppEntityID 12.
            NotesAndDocuments.EntityID = Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID : 0L;
            NotesAndDocuments.AppEntityID = Helper.IsNotNullOrZero(ActiveTimeSheet.AppTimeSheetID) ? ActiveTimeSheet.AppTimeSheetID : 0L;
            NotesAndDocuments.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
            NotesAndDocuments.IsCache = true;
            // The callback must be assigned before List is called at the end of this method, since
            // results arrive only through it.
            NotesAndDocuments.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    try {
                        LoadingDialog.HideProgress();
                        // Unchecked cast. A result of another type throws ClassCastException,
                        // which the catch below turns into the empty label plus a service-error
                        // dialog.
                        List<NotesAndDocuments> NoteDocumentList = (List<NotesAndDocuments>) result;
                        if (Helper.IsNotNullList(NoteDocumentList)) {
                            // The adapter gets this fragment and the reflected method, so it can
                            // later invoke SetTimesheetNoteDocumentList on this instance.
                            LogBookAdapter NoteDocumentAdapter = new LogBookAdapter(NoteDocumentList, Constants.AttachmentType.NotesDocument.GetAttachmentType(), false, false, Constants.NoteEntityType.TIMESHEET.GetEntityType(), TimesheetNotesAndDocuments.this, callbackMethod);
                            ViewBinding.TimesheetNotesList.setAdapter(NoteDocumentAdapter);

                            SetTimesheetNoteDocumentList(true);
                            Helper.HideLoadingDialog(ViewBinding.TimesheetNotesList);
                        } else {
                            SetTimesheetNoteDocumentList(false);
                        }

                    } catch (Exception ex) {
                        // Any failure while binding falls back to the empty label so the screen
                        // never shows a half-built list.
                        SetTimesheetNoteDocumentList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetNotesAndDocuments", "LoadNotesAndDocumentsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String error) {
                    // Progress is hidden first so the error dialog is not left behind the loading
                    // overlay.
                    LoadingDialog.HideProgress();
                    SetTimesheetNoteDocumentList(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            NotesAndDocuments.List(NotesAndDocuments.IsCache);
        } catch (Exception ex) {
            // Also reached when the reflective lookup fails, so a progress hide is harmless even
            // if ShowProgress never ran.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetNotesAndDocuments", "onActivityCreated():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * Public because it is looked up by name through reflection and invoked by LogBookAdapter.
     * true shows the list, and false shows the empty-state label.
     */
    public void SetTimesheetNoteDocumentList(boolean value) {
        try {
            if (value) {
                ViewBinding.TimesheetNotesList.setVisibility(View.VISIBLE);
                ViewBinding.TimesheetNotesNoStatus.setVisibility(View.GONE);
            } else {
                // The label text is set only in this branch, so it is refreshed each time the list
                // becomes empty.
                ViewBinding.TimesheetNotesNoStatus.setText(Helper.GetLabelFromEnglishText("No notes found for this timesheet"));
                ViewBinding.TimesheetNotesList.setVisibility(View.GONE);
                ViewBinding.TimesheetNotesNoStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetNotesAndDocuments", "SetTimesheetNoteDocumentList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // If inflation failed, ViewBinding is null, so ClearViews throws and the catch logs it
            // after super has already run.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetNotesAndDocuments", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
