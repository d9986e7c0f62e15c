/*
 * Shows the notes attached to one equipment move, given by the "EquipmentMoveID" string argument,
 * in a RecyclerView, or a status message when the device is offline, the fetch fails or no notes
 * come back. onCreateView inflates the binding, sets the header, details panel and add-note
 * button, then asks NotesAndDocuments to list notes for that move and fills the list in its
 * CallBack. SetEquipmentMoveNoteList toggles between the list and the status text; its reflective
 * handle is also handed to LogBookAdapter together with this fragment.
 */
package com.gc.qtc.view.EquipmentMove;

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
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesNotesListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveNoteList extends Fragment {
    /**
     * Assigned in onCreateView; SetEquipmentMoveNoteList reads it, so that method must not run
     * before the view is created.
     */
    private com.gc.qtc.databinding.EquipmentmovesNotesListBinding ViewBinding;

    public EquipmentMoveNoteList() {
    }

    /**
     * The status text is set on every call, even when the list is shown, so it is already correct
     * if the adapter later switches back to the status view. Online gives the "No items are
     * found." label; offline gives the offline error message.
     */
    public void SetEquipmentMoveNoteList(boolean ShowList) {
        try {
            if (Global.NetWorkStatus) {
                ViewBinding.equipmentMoveNotesStatus.setText(Helper.GetLabelFromEnglishText("No items are found."));
            } else {
                ViewBinding.equipmentMoveNotesStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            // Exactly one of the list and the status text is visible after each call.
            if (ShowList) {
                ViewBinding.equipmentMoveNotesStatus.setVisibility(View.GONE);
                ViewBinding.equipmentMoveNotesList.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.equipmentMoveNotesList.setVisibility(View.GONE);
                ViewBinding.equipmentMoveNotesStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesNotes", "SetEquipmentMoveNoteList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_notes_list, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Moves"), "Equipment Move Detail", Boolean.TRUE, Constants.NavigationIconType.Burger.name(), "", null, null, Boolean.FALSE, Boolean.TRUE, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Offline, the fragment stops here without reading arguments, so the details panel,
            // label and add-note button are never set up.
            if (!Global.NetWorkStatus) {
                SetEquipmentMoveNoteList(false);
                return ViewBinding.getRoot();
            }
            // The argument must be present and parse as a long, e.g. "42" gives 42; a missing
            // value or bundle, or text like "abc", throws and lands in the outer catch, which logs
            // and returns the bare root.
            final long EquipmentMoveID = Long.parseLong(Objects.requireNonNull(getArguments().getString("EquipmentMoveID")));
            ViewBinding.equipmentMoveNotesDetailsPanel.Create(EquipmentMoveID);
            ViewBinding.equipmentMovenotesLabel.setText(Helper.GetLabelFromEnglishText("Notes"));
            ViewBinding.equipmentMovesAddNotesIconContainer.setOnClickListener(view -> {
                try {
                    Bundle AddNoteParameters = new Bundle();
                    // The ID is passed on as a string so the manage-note screen can read it back
                    // the same way this fragment does.
                    AddNoteParameters.putString("EquipmentMoveID", String.valueOf(EquipmentMoveID));
                    SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailManageNote", AddNoteParameters);

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesNotes", "equipmentMovesAddNotesIconContainer().Add Note Click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");

                // getMethod only finds public methods, so renaming SetEquipmentMoveNoteList or
                // making it non-public throws NoSuchMethodException here and skips the note fetch.
                Method SetEquipmentMoveNoteList = this.getClass().getMethod("SetEquipmentMoveNoteList", new Class[]{boolean.class});
                NotesAndDocuments ObjNotesAndDocument = new NotesAndDocuments();
                ObjNotesAndDocument.EntityID = EquipmentMoveID;
                ObjNotesAndDocument.EntityType = Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType();
                ObjNotesAndDocument.List(Boolean.FALSE);

                // Captured because inside the anonymous callback below, this refers to the
                // callback, not the fragment.
                EquipmentMoveNoteList ObjEquipmentMoveNoteList = this;

                ObjNotesAndDocument.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object oResult) {
                        try {
                            // A result that is not a List throws ClassCastException, which the
                            // catch below turns into the status view.
                            List<NotesAndDocuments> ListNotesAndDocuments = (List<NotesAndDocuments>) oResult;
                            if (Helper.IsNotNullList(ListNotesAndDocuments)) {
                                // Stamps each returned note with this move's ID and the
                                // EQUIPMENTMOVES type, so every item handed to the adapter carries
                                // them.
                                ListNotesAndDocuments.forEach(NoteAdd -> {
                                    NoteAdd.EntityID = EquipmentMoveID;
                                    NoteAdd.EntityType = Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType();
                                });
                                // requireActivity throws if the fragment is detached when the
                                // result arrives; the catch then hides the progress and shows the
                                // status text.
                                final LinearLayoutManager ObjLinearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.equipmentMoveNotesList.setLayoutManager(ObjLinearLayoutManager);
                                ViewBinding.equipmentMoveNotesList.setItemAnimator(new DefaultItemAnimator());
                                // The fragment and its reflective SetEquipmentMoveNoteList handle
                                // are passed together, so the adapter has both the method and the
                                // instance to call it on.
                                final LogBookAdapter LogBookEquipmentMoveNote = new LogBookAdapter(ListNotesAndDocuments, Constants.AttachmentType.NotesDocument.GetAttachmentType(), Boolean.TRUE, Boolean.TRUE, Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType(), ObjEquipmentMoveNoteList, SetEquipmentMoveNoteList);
                                ViewBinding.equipmentMoveNotesList.setAdapter(LogBookEquipmentMoveNote);
                                SetEquipmentMoveNoteList(true);
                                // The success path hides the loader through
                                // Helper.HideLoadingDialog on the list, while the empty and error
                                // paths call LoadingDialog.HideProgress directly.
                                Helper.HideLoadingDialog(ViewBinding.equipmentMoveNotesList);
                            } else {
                                LoadingDialog.HideProgress();
                                SetEquipmentMoveNoteList(false);
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            SetEquipmentMoveNoteList(false);
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesNotes", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String result) {
                        // Hides the progress and shows the status text before the service-error
                        // dialog appears.
                        LoadingDialog.HideProgress();
                        SetEquipmentMoveNoteList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                };

            } else {
                SetEquipmentMoveNoteList(false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesNotes", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView; it relies on ViewBinding still holding the root
            // created in onCreateView.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesNotes", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
