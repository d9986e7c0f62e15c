/*
 * Shows the notes and documents for a motor pool reservation passed in as JSON. onCreateView reads
 * the reservation, builds the header, and wires "add note" to open ManageReservationNote with a
 * new log entry. It then requests the reservation's notes asynchronously. On success the notes go
 * into a LogBookAdapter, which receives this fragment and a reflected handle to
 * SetReservationDetailNoteList. That public method switches between the note list and the "No
 * notes found." label.
 */
package com.gc.qtc.view.MotorPool;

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
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ReservationdetailnotesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ReservationDetailNotes extends Fragment {
    private ReservationdetailnotesBinding ViewBinding;
    /**
     * Starts as an empty instance and is replaced by the one parsed from the arguments; the
     * add-note click reads its ID.
     */
    MotorPoolReservation reservation = new MotorPoolReservation();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress dialog is shown before anything else; the callbacks and catch blocks
            // below hide it.
            LoadingDialog.ShowProgress("");

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.reservationdetailnotes,
                    container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), "Reservation Detail",
                    "Reservation Detail", true,
                    Constants.NavigationIconType.BackArrow.name(), "MotorPoolReservations"
                    , null, null, true, false, null, "", null, null);

            // A missing arguments bundle or a missing "MotorPoolReservation" string throws here.
            // The outer catch then hides progress and shows "No notes found."
            String reservationJson = getArguments().getString("MotorPoolReservation");
            Objects.requireNonNull(reservationJson);
            reservation =
                    new Gson().fromJson(reservationJson,
                            MotorPoolReservation.class);


            ViewBinding.ReservationHeaderNotesControl.Create(reservation);


            ViewBinding.ReservationNotesLabel.setText(Helper.GetLabelFromEnglishText(
                    "Notes and Documents"));

            ViewBinding.ReservationAddNotesContainer.setOnClickListener(addNotesView -> {
                try {


                    // A new note is sent as a LogBook with NoteID null and EntityID set to this
                    // reservation, serialized to JSON under "LogBookItem".
                    LogBook log = new LogBook();
                    log.NoteID = null;
                    log.EntityID = reservation.MotorPoolReservationID;
                    Bundle data = new Bundle();
                    data.putString("LogBookItem", new Gson().toJson(log));

                    SubMenuAdapter.NavigateToSubMenu("ManageReservationNote", data);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ReservationDetailNotes",
                            "onCreateView().Add Part click()" + ex.getMessage() +
                                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                }
            });
            // The list gets a layout manager up front, so it can be laid out before the notes
            // arrive; the success path sets it again.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity()
                    .getApplicationContext());
            ViewBinding.ReservationNotesList.setLayoutManager(linearLayoutManager);
            ViewBinding.ReservationNotesList.setItemAnimator(new DefaultItemAnimator());

            try {
                // getMethod finds only a public method with this exact name and one boolean
                // parameter. If SetReservationDetailNoteList is renamed or made non-public, the
                // NoSuchMethodException is caught below and no notes are requested.
                Method getNextDataMethod = this.getClass().getMethod("SetReservationDetailNoteList", boolean.class);

                // The note search is keyed by the reservation ID plus the RESERVATION entity type,
                // so only this reservation's notes come back.
                NotesAndDocuments unitNoteSearch = new NotesAndDocuments();
                unitNoteSearch.EntityID = reservation.MotorPoolReservationID;
                unitNoteSearch.EntityType =
                        Constants.NoteEntityType.RESERVATION.GetEntityType();
                unitNoteSearch.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        List<NotesAndDocuments> logBookResults = (List<NotesAndDocuments>) result;
                        if (Helper.IsNotNullList(logBookResults)) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity()
                                    .getApplicationContext());
                            ViewBinding.ReservationNotesList.setLayoutManager(linearLayoutManager);
                            ViewBinding.ReservationNotesList.setItemAnimator(new DefaultItemAnimator());

                            ViewBinding.ReservationNotesList.setVisibility(View.VISIBLE);

                            // The adapter receives the notes, the attachment and entity types,
                            // this fragment, and the reflected method.
                            LogBookAdapter requestNotesListAdapter = new LogBookAdapter(
                                    logBookResults,
                                    Constants.AttachmentType.NotesDocument.GetAttachmentType(), true,
                                    true,
                                    Constants.NoteEntityType.RESERVATION.GetEntityType(),
                                    ReservationDetailNotes.this,
                                    getNextDataMethod);
                            ViewBinding.ReservationNotesList.setAdapter(requestNotesListAdapter);
                            // On a non-empty result the list is shown and the empty label is
                            // hidden; an empty or null result, or a failure, shows "No notes
                            // found." instead.
                            SetReservationDetailNoteList(true);
                            Helper.HideLoadingDialog(ViewBinding.ReservationNotesList);
                        } else {
                            LoadingDialog.HideProgress();
                            SetReservationDetailNoteList(false);
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        SetReservationDetailNoteList(false);
                    }
                };
                unitNoteSearch.List(false);
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                SetReservationDetailNoteList(false);
                Helper.WriteToLog(Constants.AlertType.Error, "ReservationDetailNotes",
                        "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() +
                                Arrays.toString(ex.getStackTrace()));
            }


        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            SetReservationDetailNoteList(false);
            Helper.WriteToLog(Constants.AlertType.Error, "ReservationDetailNotes",
                    "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() +
                            Arrays.toString(ex.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    /**
     * Must stay public with a single boolean parameter, because onCreateView looks it up by
     * reflection. Passing true shows the list and passing false shows the "No notes found." label;
     * errors are logged.
     */
    public void SetReservationDetailNoteList(boolean IsItemFound) {
        try {
            if (IsItemFound) {
                ViewBinding.ReservationNotesList.setVisibility(View.VISIBLE);
                ViewBinding.ReservationNoNotesTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.ReservationNoNotesTextView.setText(Helper.GetLabelFromEnglishText(
                        "No notes found."));
                ViewBinding.ReservationNotesList.setVisibility(View.GONE);
                ViewBinding.ReservationNoNotesTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReservationDetailNotes",
                    "SetReservationDetailNoteList():" + ex.getMessage() +
                            ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReservationDetailNotes",
                    "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() +
                            Arrays.toString(ex.getStackTrace()));

        }
    }


}
