/*
 * Shows the notes and documents attached to one performed PM record and offers a way to add a new
 * note. onCreateView reads the record as JSON from the current fragment's arguments and fills the
 * PM header. For pages other than "Open" that have equipment, it also fills a make/model header.
 * It then asks NotesAndDocuments for the list, and the callback fills a RecyclerView with a
 * LogBookAdapter. SetPMPerformNoteDocumentList switches between the list and an empty-status text,
 * and it is also handed to the adapter as a reflective Method together with this fragment. The
 * back arrow returns to a page chosen from the record's PMTemplatePageType.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmperformnotesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformNoteDocument extends Fragment
{
    private PmperformnotesBinding ViewBinding;
    /**
     * Parsed PM record; stays null when the arguments are missing or parsing fails, and both the
     * back handler and the add-note click read it.
     */
    private PMPerformed PMPerform;
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Declared outside the inner try so the failure branch can write the received bundle to
        // the log.
        Bundle BundleArgs = null;
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pmperformnotes, container, false);
            try
            {
                // Arguments come from Global.CurrentFragment, not from this fragment's
                // getArguments(), which is only passed to the page header.
                BundleArgs = Global.CurrentFragment.getArguments();
                // Loading happens only when the network is up and the "PMPerformed" key is
                // present; otherwise the else branch shows an error and returns early, so the back
                // handler, page header and add-note click are never set up.
                if (Global.NetWorkStatus && BundleArgs != null && BundleArgs.containsKey("PMPerformed")) {
                    LoadingDialog.ShowProgress("");
                    PMPerform = new Gson().fromJson(BundleArgs.getString("PMPerformed"), PMPerformed.class);
                    // A null or zero PMPerformedID only closes the progress dialog: no list
                    // request and no error message.
                    if (PMPerform != null && Helper.IsNotNullOrZero(PMPerform.PMPerformedID)) {
                
                        ViewBinding.PMPerformHeader.Create(PMPerform);
                
                        //Equipment header
                        if (!Helper.EqualsIgnoreCase(PMPerform.PMTemplatePageType, "Open")
                                && PMPerform.EquipmentID > 0 && BundleArgs.containsKey("EquipmentMakeModel")) {
                            // The equipment header needs three things: a page type that is not
                            // "Open", an EquipmentID above zero, and an "EquipmentMakeModel"
                            // argument.
                            Equipment EquipmentMakeModel = new Gson().fromJson(BundleArgs.getString("EquipmentMakeModel"), Equipment.class);
                            if (EquipmentMakeModel != null) {
                                // Make "A" with Model "B" gives "A/B"; an empty Make with Model
                                // "B" gives "/B"; Make "A" with an empty Model gives "A".
                                String makeModel = "";
                                if (Helper.IsNotNullOrEmpty(EquipmentMakeModel.Make))
                                    makeModel = EquipmentMakeModel.Make;
                                if (Helper.IsNotNullOrEmpty(EquipmentMakeModel.Model))
                                    makeModel = makeModel + "/" + EquipmentMakeModel.Model;
                                ViewBinding.PMNotesPageHeader.Create(EquipmentMakeModel.CustomerEquipmentID, makeModel, false, null);
                            }
                            // Made visible even when the equipment JSON parses to null, in which
                            // case the header is shown without Create having been called.
                            ViewBinding.PMNotesPageHeader.setVisibility(View.VISIBLE);
                        }
                    
                        //CallBack
                        String MethodName = "SetPMPerformNoteDocumentList";
                        // Looks up the public one-boolean SetPMPerformNoteDocumentList by name, so
                        // renaming or changing that method's signature throws
                        // NoSuchMethodException. The outer catch then skips the list request.
                        Method calbackmethod = this.getClass().getMethod(MethodName, boolean.class);
                        // Kept in a local because `this` inside the anonymous callback below
                        // refers to the callback, not the fragment.
                        PMPerformNoteDocument ThisForm = this;
                    
                        NotesAndDocuments noteanddocument = new NotesAndDocuments();
                        // EntityID and EntityType together select which record's notes are listed.
                        noteanddocument.EntityID = PMPerform.PMPerformedID;
                        noteanddocument.EntityType = Constants.NoteEntityType.PM.GetEntityType();
                        noteanddocument.CallBack = new CustomCallBack()
                        {
                            @Override
                            public void OnFailure(String response) {
                                LoadingDialog.HideProgress();
                                // A failed request shows the empty-status text as well as the
                                // service error dialog.
                                SetPMPerformNoteDocumentList(false);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            }
                        
                            @Override
                            public void OnSuccess(Object response)
                            {
                                try
                                {
                                    @SuppressWarnings("unchecked")
                                    List<NotesAndDocuments> notesanddocuments = (List<NotesAndDocuments>) response;
                                    // A null or empty list takes the else branch and shows "No
                                    // notes found for this PM".
                                    if (Helper.IsNotNullList(notesanddocuments))
                                    {
                                        // use a linear layout manager
                                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ViewBinding.PMNotesListView.getContext());
                                    
                                        ViewBinding.PMNotesListView.setLayoutManager(mLayoutManager);
                                        ViewBinding.PMNotesListView.setItemAnimator(new DefaultItemAnimator());
                                        // The adapter receives this fragment and the reflective
                                        // method, so it can invoke SetPMPerformNoteDocumentList on
                                        // this instance.
                                        LogBookAdapter logbookadapter = new LogBookAdapter(notesanddocuments, Constants.AttachmentType.NotesDocument.GetAttachmentType(), false, false, Constants.NoteEntityType.PM.GetEntityType(), ThisForm, calbackmethod);
                                        ViewBinding.PMNotesListView.setAdapter(logbookadapter);
                                        SetPMPerformNoteDocumentList(true);
                                        Helper.HideLoadingDialog(ViewBinding.PMNotesListView);
                                    }
                                    else {
                                        SetPMPerformNoteDocumentList(false);
                                        LoadingDialog.HideProgress();
                                    }
                                } catch (Exception ex)
                                {
                                    LoadingDialog.HideProgress();
                                    SetPMPerformNoteDocumentList(false);
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformNoteDocument", "GetNotesAndDocuments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        };
                        // Starts the request; the outcome is handled only through the CallBack
                        // assigned above.
                        noteanddocument.List(false);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }else{
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformNoteDocument", "BundleArgs():" + BundleArgs);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper PM."));
                    return ViewBinding.getRoot();
                }
            }catch (Exception ex) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformNoteDocument", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            
            // Back-arrow handler; when PMPerform is null or has no page type it navigates nowhere.
            // Returning false from a Handler.Callback lets the Handler's own handleMessage also
            // run.
            Handler HandleBackButton = new Handler(msg -> {
                Bundle bundle = new Bundle();
                if (PMPerform != null && Helper.IsNotNullOrEmpty(PMPerform.PMTemplatePageType)) {
                    if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Open"))
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                    else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Jobsite")) {
                        // A Jobsite page is rebuilt from the search entity saved in
                        // UserAttributes, with the entity type fixed to "Job".
                        String EntityID = new UserAttributes().ItemString("PMSearchEntityID");
                        String EntityName = new UserAttributes().ItemString("PMSearchEntityName");
                        bundle.putString("PMSearchEntityType", "Job");
                        bundle.putString("PMSearchEntityName", EntityName);
                        bundle.putString("PMSearchEntityID", EntityID);
                        SubMenuAdapter.NavigateToSubMenu("PMJobTemplate", bundle);
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Equipment")) {
                        // For equipment pages the global back link decides between the maintenance
                        // log and the equipment PM template page.
                        if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailMaintenanceLog")) {
                            bundle.putString("EquipmentID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailMaintenanceLog", bundle);
                        } else {
                            bundle.putString("PMSearchEntityType", "Equipment");
                            bundle.putString("PMSearchEntityID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("PMEquipmentTemplate", bundle);
                        }
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("WorkOrder")) {
                        bundle.putString("WorkOrderID", String.valueOf(PMPerform.WorkOrderID));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                    }
                    else
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                }
                return false;
            });
    
    
            View RootView = ViewBinding.getRoot();
            String PageSubTitle = Helper.GetLabelFromEnglishText("Preventive Maintenance Detail");
            // Wires the back arrow to HandleBackButton above.
            Helper.SetPageHeader(RootView, PageSubTitle, "PM Details", true, Constants.NavigationIconType.BackArrow.name(), "", getArguments(), HandleBackButton, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
    
            ViewBinding.PMAddNotesLayout.setOnClickListener(v ->
            {
                try{
                    // Records this notes page as the back link before opening the add-note page.
                    Global.BackButtonLink = "PMDetailNotes";
                    Bundle bundle = new Bundle();
                    // The current record is passed on as JSON; if PMPerform is null, Gson writes
                    // the text "null".
                    bundle.putString("PMPerformed", new Gson().toJson(PMPerform));
                    SubMenuAdapter.NavigateToSubMenu("PMDetailNoteManage", bundle);
                }catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformNoteDocument", "onCreateView().Add TimesheetTimeEntry click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            
        }
        catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformNoteDocument", "onCreateView()" + ex.getMessage()+ Arrays.toString(ex.getStackTrace())+ ex.getLocalizedMessage() );
        }
        return ViewBinding.getRoot();
    }
    
    /**
     * Public because it is found through getMethod. Passing true shows the list and hides the
     * status text; passing false hides the list and shows the localized empty message.
     */
    public void SetPMPerformNoteDocumentList(boolean IsNotesLoaded){
        try{
            if (IsNotesLoaded){
                ViewBinding.PMNotesListView.setVisibility(View.VISIBLE);
                ViewBinding.PMNotesStatus.setVisibility(View.GONE);
            }else{
                ViewBinding.PMNotesStatus.setText(Helper.GetLabelFromEnglishText("No notes found for this PM"));
                ViewBinding.PMNotesListView.setVisibility(View.GONE);
                ViewBinding.PMNotesStatus.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformNoteDocument", "SetPMPerformNoteDocumentList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView(), and an exception from either is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformNoteDocument", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace())) ;
        }
    }
    
}
