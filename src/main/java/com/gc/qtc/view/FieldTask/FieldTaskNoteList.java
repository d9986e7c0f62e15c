/*
 * Shows one field task's details and its notes, for the task whose ID comes in the "FieldTaskID"
 * argument. onCreateView loads the task, fills the header and detail control, wires the add-note
 * button, and requests the task's notes through a NotesAndDocuments query. ShowNoDataFound
 * switches between the notes list and a "no notes" message. It is also handed by reflection to
 * LogBookAdapter, so the adapter can report when the list has no notes. If the task cannot be
 * loaded, the page shows an offline error and navigates back to the field task menu.
 */
package com.gc.qtc.view.FieldTask;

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
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskNoteListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskNoteList extends Fragment {
    /**
     * Filled in onCreateView and read by ShowNoDataFound and the callbacks, so it must not be used
     * before inflation.
     */
    FieldtaskNoteListBinding viewBinding;
    /**
     * Loaded once from the argument ID; the add-note click and the notes query both read its
     * FieldTaskID.
     */
    FieldTask fieldTask;

    /**
     * Must stay public, with this name and a single boolean parameter. It is found with getMethod,
     * which returns only public methods, and any mismatch throws NoSuchMethodException inside
     * onCreateView.
     */
    public void ShowNoDataFound(boolean isValid) {

        try {

            LoadingDialog.HideProgress();

            if (isValid) {
                viewBinding.fieldTaskNotesList.setVisibility(View.VISIBLE);
                viewBinding.fieldTaskNotesStatus.setVisibility(View.GONE);
            } else {
                viewBinding.fieldTaskNotesStatus.setText(Helper.GetLabelFromEnglishText("No notes found for this field task"));
                viewBinding.fieldTaskNotesList.setVisibility(View.GONE);
                viewBinding.fieldTaskNotesStatus.setVisibility(View.VISIBLE);
            }
        } catch (final Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNotes", "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {

            viewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_note_list, container, false);

            // getArguments may return null, and FieldTaskID must be a numeric string. A null
            // bundle or an unparsable ID throws, which the outer catch only logs, and the inflated
            // but unfilled view is still returned.
            final Bundle bundle = getArguments();
            if (bundle.containsKey("FieldTaskID")) {
                final FieldTask entity = new FieldTask();
                entity.FieldTaskID = Long.valueOf(bundle.getString("FieldTaskID"));
                fieldTask = entity.Item();
            }

            // A missing task or a null or zero ID is treated as unavailable: an offline error is
            // shown and the menu goes back to "FieldTask".
            if (fieldTask != null && !Helper.IsNullOrZero(fieldTask.FieldTaskID)) {

                // This dialog is hidden later by ShowNoDataFound or by Helper.HideLoadingDialog in
                // the callback.
                LoadingDialog.ShowProgress("");
                Helper.SetPageHeader(viewBinding.getRoot(), fieldTask.FieldTaskNo, "Field Task Details", true, Constants.NavigationIconType.Burger.name(), "",
                        null, null, false, true, Constants.NavigationIconType.Burger.name(), "",
                        null, null);

                viewBinding.fieldTaskNotesFTDetails.Create(fieldTask);

                final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                viewBinding.fieldTaskNotesList.setLayoutManager(layoutManager);
                viewBinding.fieldTaskNotesList.setItemAnimator(new DefaultItemAnimator());



                viewBinding.fieldTaskNotesLabel.setText(Helper.GetLabelFromEnglishText("Notes"));

                // Create Notes

                viewBinding.fieldTaskAddNoteContainer.setOnClickListener(view -> {
                    try {

                        // A new note is marked by a null NoteID and an AppNoteID of 0. It is
                        // serialized with Gson and passed to FieldTaskDetailNoteManage together
                        // with the original FieldTaskID string.
                        final Bundle NoteBundle = new Bundle();
                        LogBook logBook = new LogBook();
                        logBook.NoteID = null;
                        logBook.AppNoteID = 0L;
                        logBook.EntityID = fieldTask.FieldTaskID;
                        logBook.UserID = Global.UserDetails.UserID;

                        NoteBundle.putString("FieldTaskID", bundle.getString("FieldTaskID"));
                        NoteBundle.putString("LogBookItem", new Gson().toJson(logBook));


                        SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailNoteManage", NoteBundle);

                    } catch (Exception e) {

                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNotes", "FieldTaskAddNotesIconContainer().Add Note Click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));


                    }

                });


                // Looked up once and passed to the adapter, so the adapter can call back into this
                // fragment.
                final Method showNoDataMethod;
                showNoDataMethod = getClass().getMethod("ShowNoDataFound", boolean.class);

                // Asks for notes keyed by the task's ID and the FIELDTASK entity type. The
                // callback is assigned before List(false) is called.
                final NotesAndDocuments noteEntity = new NotesAndDocuments();
                noteEntity.EntityID = fieldTask.FieldTaskID;
                noteEntity.EntityType = Constants.NoteEntityType.FIELDTASK.GetEntityType();

                noteEntity.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        // Hides the loading dialog and shows the no-notes message before the
                        // service error dialog.
                        ShowNoDataFound(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNoteList", "onCreateView() - OnSuccess():" + error);
                    }

                    @Override
                    public void OnSuccess(Object outputData) {

                        try {

                            final List<NotesAndDocuments> logBookList = (List<NotesAndDocuments>) outputData;
                            if (Helper.IsNotNullList(logBookList)) {

                                // The adapter reports an empty list back through ShowNoDataFound
                                final LogBookAdapter logBookAdapter = new LogBookAdapter(logBookList, Constants.AttachmentType.NotesDocument.GetAttachmentType(), true, true, Constants.NoteEntityType.FIELDTASK.GetEntityType(), FieldTaskNoteList.this, showNoDataMethod);
                                viewBinding.fieldTaskNotesList.setAdapter(logBookAdapter);

                                // The list is shown directly rather than through
                                // ShowNoDataFound(true), so the loading dialog is closed
                                // separately.
                                viewBinding.fieldTaskNotesStatus.setVisibility(View.GONE);
                                viewBinding.fieldTaskNotesList.setVisibility(View.VISIBLE);
                                Helper.HideLoadingDialog(viewBinding.fieldTaskNotesList);
                            } else ShowNoDataFound(false);

                        } catch (final Exception e) {
                            // A bad cast or a binding failure shows the no-notes message together
                            // with a service error.
                            ShowNoDataFound(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNoteList", "onCreateView() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                        }

                    }


                };
                noteEntity.List(false);

            } else {

                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                MenuAdapter.NavigateToMenu("FieldTask");
            }


        } catch (Exception e) {

            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNotes", "FT Notes onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {

            // The base class is torn down first, then the helper clears the views under the
            // binding's root.
            super.onDestroyView();
            Helper.ClearViews(viewBinding.getRoot());

        } catch (Exception e) {

            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNotes", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


}
