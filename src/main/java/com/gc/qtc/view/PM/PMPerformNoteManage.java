/*
 * Builds a screen for adding one note, with its note type, text, photos and voice recordings, to a
 * performed PM record. onCreateView parses the record from the current fragment's arguments and
 * creates a LogBookControl wired to save and cancel handlers. It also sets up the attachment
 * lists. The camera picker callback adds or replaces entries in PhotoAttachmentsList, and the same
 * list is read by the adapter, the cancel handler and onDestroyView. On save the handler validates
 * the input, merges photos with voice files and stores a LogBook. On success it remembers the
 * chosen note type and returns to the notes list.
 */
package com.gc.qtc.view.PM;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmnotemanageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformNoteManage extends Fragment {
    
    private PmnotemanageBinding ViewBinding;
    private PMPerformed PMPerform;
    /**
     * Final and shared: every adapter is built over this same list, and cancel and onDestroyView
     * clean up the files it still holds.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Replaced on every camera capture; the save handler reads attachments from whichever adapter
     * is current.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private RecyclerView AttachmentsRecyclerView;
    private LogBookControl LogBookControl;
    
    /**
     * Needs onCreateView to have run first, because it sets the adapter on
     * AttachmentsRecyclerView. A file already in the list only gets its File and FileType replaced
     * and keeps its ImageName and Type.
     */
    public void CaptureCameraPickerCallBack(File pickerdata, String picturetype){
        try{
            // -1 means no list entry matches this file.
            Integer FileIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, pickerdata);
            
            if(FileIndex != -1){
                PhotoAttachmentsList.get(FileIndex).File = pickerdata;
                PhotoAttachmentsList.get(FileIndex).FileType = picturetype;
            } else {
                PhotoAttachments photoattachments = new PhotoAttachments();
                photoattachments.File = pickerdata;
                photoattachments.ImageName = pickerdata.getName();
                // This type tag matches the one passed to DeleteUnUsedAttachmentFiles in
                // onDestroyView.
                photoattachments.Type = "PMPerform";
                photoattachments.FileType = picturetype;
                PhotoAttachmentsList.add(photoattachments);
            }
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
        } catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "PMNoteManage", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LoadingDialog.ShowProgress("");
            // requireArguments() throws IllegalStateException when the current fragment has no
            // arguments, which ends up in the catch at the bottom.
            PMPerform = new Gson().fromJson(Global.CurrentFragment.requireArguments().getString("PMPerformed"), PMPerformed.class);
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pmnotemanage, container, false);
            View RootView = ViewBinding.getRoot();
            String PageSubTitle = Helper.GetLabelFromEnglishText("Manage Note");
            Helper.SetPageHeader(RootView, PageSubTitle, "PM Details", true, Constants.NavigationIconType.BackArrow.name(), "", getArguments(), null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
    
            // Save handler; a validation failure returns before any progress dialog is shown.
            Handler SaveNotes = new Handler(msg -> {
                try {
                    List<RecordedAudio> voicerecords = new ArrayList<>();
                    if (LogBookControl.VoiceRecorderControl.GetValue() != null && LogBookControl.VoiceRecorderControl.GetValue().size() > 0)
                        voicerecords = LogBookControl.VoiceRecorderControl.GetValue();
    
                    // Note type is checked before the comment text, so only the first missing
                    // field is reported.
                    if(Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())){
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }
                    if(Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())){
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }
                    
                    List<PhotoAttachments> photoattachmentslist = new ArrayList<>();
                    // Copied into a new list so that adding voice entries below leaves the
                    // adapter's list unchanged.
                    if(PhotoAttachmentsAdapter != null && PhotoAttachmentsAdapter.GetPhotoAttachmentsList() != null && PhotoAttachmentsAdapter.GetPhotoAttachmentsList().size() > 0)
                        photoattachmentslist = new ArrayList<>(PhotoAttachmentsAdapter.GetPhotoAttachmentsList());
                    
                    if (Helper.IsNotNullList(voicerecords)) {
                        for (int index = 0; index < voicerecords.size(); index++) {
                            // Voice entries take their name from FileName and their file from the
                            // Uri string; Type and FileType are left unset.
                            PhotoAttachments photoattachments = new PhotoAttachments();
                            photoattachments.ImageName = voicerecords.get(index).FileName;
                            photoattachments.File = new File(voicerecords.get(index).Uri);
                            photoattachments.IsSignature = false;
                            photoattachmentslist.add(photoattachments);
                        }
                    }
                    
                    
                    LoadingDialog.ShowProgress("");
                    LogBook logbook = new LogBook();
                    logbook.NoteID = null;
                    logbook.UserID = Global.UserDetails.UserID;
                    logbook.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
                    logbook.NoteType = logbook.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
                    logbook.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
                    logbook.Notes = LogBookControl.LogBookCommentsControl.GetValue();
                    logbook.EntityType = Constants.NoteEntityType.PM.GetEntityType();
                    // A null PMPerform throws here, and the catch below closes the progress
                    // dialog.
                    logbook.EntityID = PMPerform.PMPerformedID;
                    logbook.AttachmentType = Constants.AttachmentType.PMNotes.GetAttachmentType();
                    logbook.Attachments = photoattachmentslist;
                    
                    logbook.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String response) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            Helper.WriteToLog(Constants.AlertType.Error, "PMNoteManage", "OnAddNote(): " + response);
                        }
        
                        @Override
                        public void OnSuccess(JSONObject response) {
                            if (Helper.IsResponseHasNoError(response)) {
                                UserAttributes SelectedNoteType = new UserAttributes();
                                // The "NoteTypePM" setting is written only when it differs from
                                // the chosen type, so an unchanged choice causes no store.
                                if (!Helper.EqualsIgnoreCase(SelectedNoteType.ItemString("NoteTypePM"), LogBookControl.NoteTypeSingleSelectControl.GetText())) {
                                    SelectedNoteType.SettingName = "NoteTypePM";
                                    SelectedNoteType.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                                    SelectedNoteType.Store();
                                }
                                // Cleared before navigating, so onDestroyView hands an empty list
                                // to DeleteUnUsedAttachmentFiles after a successful save.
                                PhotoAttachmentsList.clear();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                SubMenuAdapter.NavigateToSubMenu("PMDetailNotes", Global.CurrentFragment.getArguments());
                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                    };
                    logbook.Store();
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "PMNoteManage", "onSave():" +ex.getMessage()+ ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            
            // Cancel deletes every captured file still on disk, empties the list, refreshes the
            // current adapter and returns to the notes list.
            Handler CancelAddNotes = new Handler(msg -> {
                for (PhotoAttachments data : PhotoAttachmentsList) {
                    File filepath = new File(data.File.getAbsolutePath());
                    if (filepath.exists()) {
                        filepath.delete();
                    }
                }
                PhotoAttachmentsList.clear();
                PhotoAttachmentsAdapter.notifyDataSetChanged();
                SubMenuAdapter.NavigateToSubMenu("PMDetailNotes", getArguments());
                return false;
            });
            
            LogBookControl = ViewBinding.PMAddNotes;
            // The control shows "SAVE" and runs SaveNotes or CancelAddNotes.
            LogBookControl.Create(Constants.NoteEntityType.PM.GetEntityType(),  null, "SAVE", SaveNotes, CancelAddNotes, true, true, false);
        
            // use a linear layout manager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
            // An adapter exists from the start, so save and cancel find a non-null adapter before
            // any photo is taken.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            // The photo list lives inside the LogBookControl's photo selector, not directly in
            // this layout.
            AttachmentsRecyclerView = ViewBinding.PMAddNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(mLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            
            // Three-column grid for the note attachments list
            GridLayoutManager AttachmentList = new GridLayoutManager(App.GetAppContext(), 3);
            // A separate three-column grid; no adapter is assigned to it here.
            ViewBinding.PMAddNoteAttachmentsList.setLayoutManager(AttachmentList);
            ViewBinding.PMAddNoteAttachmentsList.setItemAnimator(new DefaultItemAnimator());
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMNoteManage", "onCreateView():" +ex.getMessage()+ ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    
    @Override
    public void onDestroyView()
    {
        try{
            super.onDestroyView();
            // Files still listed at teardown, for example after leaving without saving, go to
            // DeleteUnUsedAttachmentFiles with the "PMPerform" tag.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "PMPerform");
            Helper.ClearViews(ViewBinding.getRoot());
        }catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "PMNoteManage", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
