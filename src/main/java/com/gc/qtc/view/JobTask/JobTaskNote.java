/*
 * Shows the notes of one job task, newest first, with an entry point to add a note. onCreateView
 * first resolves the active task from the "ActiveJobTask" JSON in Global.CurrentFragment's
 * arguments. If this fragment's own arguments give a positive JobTaskScheduleID, it reloads the
 * task by that ID and stamps it with the JobTaskDate argument. It then calls LoadJobTaskNotesList,
 * which requests the notes asynchronously and binds them to a LogBookAdapter. SetJobTaskNotesList
 * switches between the list and an empty-state text and hides the progress dialog. It is also
 * passed to the adapter by reflection.
 */
package com.gc.qtc.view.JobTask;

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
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobTaskNoteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskNote extends Fragment {

    /**
     * Shared by the notes load and the add-note click. It is null when neither the JSON nor the
     * reload produced a task.
     */
    private JobTaskDetail ActiveJobTask;
    private JobTaskNoteBinding ViewBinding;
    /**
     * The raw date string from this fragment's arguments, used both to stamp the task and for the
     * detail header.
     */
    private String JobTaskDate;

    private void LoadJobTaskNotesList() {

        try {
            // getMethod finds only public methods, so SetJobTaskNotesList must stay public, keep
            // that exact name and keep one boolean parameter. Otherwise NoSuchMethodException is
            // caught below and the empty state is shown.
            Method callbackMethod = this.getClass().getMethod("SetJobTaskNotesList", boolean.class);
            NotesAndDocuments notesAndDocumentsParam = new NotesAndDocuments();
            notesAndDocumentsParam.EntityID = ActiveJobTask.JobTaskScheduleID;
            notesAndDocumentsParam.EntityType = Constants.NoteEntityType.JOBTASK.GetEntityType();
            // Captured here because inside the anonymous callback "this" refers to the callback,
            // not the fragment.
            Fragment fragment = this;
            notesAndDocumentsParam.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String failureMessage) {
                    SetJobTaskNotesList(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object data) {
                    try {
                        //Getting Data
                        List<NotesAndDocuments> List = (List<NotesAndDocuments>) data;
                        if (Helper.IsNotNullList(List)) {
                            // Sorting ascending by NoteID and then reversing gives newest first:
                            // IDs 3, 7, 5 become 3, 5, 7 and then 7, 5, 3. A null NoteID makes the
                            // comparator throw, which lands in the catch and shows the empty
                            // state.
                            Collections.sort(List, Comparator.comparing(tmlog -> tmlog.NoteID));
                            Collections.reverse(List);
                            //Setting Adapter
                            LogBookAdapter adapterValue = new LogBookAdapter(List, Constants.AttachmentType.NotesDocument.GetAttachmentType(), true, true, Constants.NoteEntityType.JOBTASK.GetEntityType(), fragment, callbackMethod);
                            ViewBinding.jobTaskNotesListView.setAdapter(adapterValue);
                            SetJobTaskNotesList(true);
                            Helper.HideLoadingDialog(ViewBinding.jobTaskNotesListView);
                        } else {
                            // A null or empty list shows the empty-state text instead of the list.
                            SetJobTaskNotesList(false);
                        }
                    } catch (Exception e) {
                        SetJobTaskNotesList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "JobTaskNotes", "GetNotesAndDocuments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            };
            // Starts the request; the callback must already be attached above.
            notesAndDocumentsParam.List(false);
        } catch (Exception e) {
            SetJobTaskNotesList(false);
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskNotes", "observeViewModel():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Every load outcome ends here, so this is where the progress dialog started in onCreateView
     * is hidden.
     */
    public void SetJobTaskNotesList(boolean NotesAvailable) {
        try {
            LoadingDialog.HideProgress();
            if (NotesAvailable) {
                ViewBinding.jobTaskNotesStatus.setText("");
                ViewBinding.jobTaskNotesStatus.setVisibility(View.GONE);
                ViewBinding.jobTaskNotesListView.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.jobTaskNotesStatus.setText(Helper.GetLabelFromEnglishText("No notes found for this job task"));
                ViewBinding.jobTaskNotesListView.setVisibility(View.GONE);
                ViewBinding.jobTaskNotesStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskNotes", "SetJobTaskNotesList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LoadingDialog.ShowProgress("");
            //**************Getting binding************//
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.job_task_note, container, false);
            //******************Header Settings*****************//
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Job Task Notes"), "Job Task Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            Gson gson = new Gson();
            // The JSON comes from Global.CurrentFragment, not from this fragment. Gson returns
            // null for a null string, and ActiveJobTask is then left null.
            ActiveJobTask = gson.fromJson(Global.CurrentFragment.getArguments().getString("ActiveJobTask"), JobTaskDetail.class);
            long JobTaskScheduleID = 0L;
            if (ActiveJobTask != null) {
                JobTaskScheduleID = ActiveJobTask.JobTaskScheduleID;
            }

            //------------------------------------------For Job Task Schedule Note-------------------------------//
            Bundle args = getArguments();
            if (args != null) {
                // Values in this fragment's own arguments override the ID taken from the JSON.
                if (args.containsKey("JobTaskDate")) {
                    JobTaskDate = args.getString("JobTaskDate");
                }
                if (args.containsKey("JobTaskScheduleID")) {
                    JobTaskScheduleID = Long.parseLong(args.getString("JobTaskScheduleID"));
                }

            }
            // With a positive ID the task is reloaded from storage, replacing the parsed one. If
            // Item returns null, ActiveJobTask becomes null even when the JSON was valid.
            if (JobTaskScheduleID > 0) {
                ActiveJobTask = new JobTaskDetail().Item(JobTaskScheduleID);
                if (ActiveJobTask != null) {
                    // The date is parsed with the SQL date format, and the header is built only in
                    // this branch.
                    ActiveJobTask.JobTaskDate = Helper.ConvertToDate(JobTaskDate, Constants.DateFormats.SqlDate.GetDateFormat());
                    ViewBinding.jobTaskNoteDetailHeader.Create(ActiveJobTask, JobTaskDate);

                }
            }
            //------------------------------------------End Job Task Schedule Note-------------------------------//

            //*****************Binding List*****************//
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.jobTaskNotesListView.setLayoutManager(layoutManager);
            ViewBinding.jobTaskNotesListView.setItemAnimator(new DefaultItemAnimator());

            // Needs the network flag. It opens the note editor with a note whose NoteID is null
            // and AppNoteID is 0, plus a copy of the task holding only its ID and date. The
            // "JobTaskDate" passed on is read from UserAttributes, not from the JobTaskDate field.
            ViewBinding.jobTaskNotesAddNoteContainer.setOnClickListener(view -> {
                try {
                    if (Global.NetWorkStatus) {
                        NotesAndDocuments notesAndDocuments = new NotesAndDocuments();
                        notesAndDocuments.NoteID = null;
                        notesAndDocuments.AppNoteID = 0L;

                        JobTaskDetail jobTaskDetail = new JobTaskDetail();
                        // A null ActiveJobTask throws here. The exception is caught and logged,
                        // and no navigation happens.
                        jobTaskDetail.JobTaskScheduleID = ActiveJobTask.JobTaskScheduleID;
                        jobTaskDetail.JobTaskDate = ActiveJobTask.JobTaskDate;

                        Bundle b = new Bundle();
                        b.putString("ActiveJobTask", new Gson().toJson(jobTaskDetail));
                        b.putString("JobTaskScheduleID", ActiveJobTask.JobTaskScheduleID.toString());
                        b.putString("JobTaskDate", new UserAttributes().ItemString("JobTaskDate"));
                        b.putString("LogBookItem", new Gson().toJson(notesAndDocuments));
                        SubMenuAdapter.NavigateToSubMenu("JobTaskDetailNoteManage", b);
                    } else
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskNotes", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Needs ActiveJobTask set above. A null task throws inside the load, which then
            // logs it and shows the empty-state text.
            LoadJobTaskNotesList();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskNotes", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls super, then clears the root's child views, as the entity screen does.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            //Clearing available views in layout
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskNotes", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
