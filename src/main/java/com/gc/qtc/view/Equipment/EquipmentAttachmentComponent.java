/*
 * Lists the attachments and components recorded for one piece of equipment. onCreateView inflates
 * the layout and sets the page header. It then reads the equipment id from
 * Global.CurrentFragment's arguments and fills a header with the customer id and make/model. If
 * Global.NetWorkStatus is false it shows the offline message and returns. Otherwise it sets a
 * CustomCallBack on an EquipmentAttachmentsComponent and calls List(); on success only the entries
 * whose EquipmentID matches are bound to an EquipmentAttachmentComponentAdapter. Failure, empty
 * results and exceptions all end in ShowNoDataFound.
 */
package com.gc.qtc.view.Equipment;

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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.data.Adapter.Equipment.EquipmentAttachmentComponentAdapter;
import com.gc.qtc.databinding.AttachmentslistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Limited to API 24 and above, where the stream, filter and Collectors calls used in the success
 * callback are available.
 */
@RequiresApi(api=Build.VERSION_CODES.N)
public class EquipmentAttachmentComponent extends Fragment {
    /**
     * Holds the inflated attachmentslist layout. The callbacks, ShowNoDataFound and onDestroyView
     * all reach the views through it after onCreateView has assigned it.
     */
    private AttachmentslistBinding ViewBinding;

    /*
    Desc : to Render Attachments and Components list on UI
    Parameters:
    @LayoutInflater inflater: Inflater to inflate layout
    @ViewGroup container: Container to add inflated layout
    @Bundle savedInstanceState: saved instance state
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An exception here is logged, the no-data state and an error dialog are shown, and the
        // root view is still returned. That includes inflation failures and a missing or
        // non-numeric "EquipmentID" argument.
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.attachmentslist, container, false);

            Helper.SetPageHeader(
                    ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Attachments and Components"),
                    "Equipment Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null
                    , null);

            // The progress indicator stays up until the offline branch, ShowNoDataFound or the
            // success path hides it.
            LoadingDialog.ShowProgress("");

            // Display header information
            Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            // The title joins make and model with a slash whenever a model exists: "M1" and "Z9"
            // give "M1/Z9", a make alone gives "M1", and a model alone gives "/Z9".
            if(equipment != null)
            {
                String title = "";
                if(Helper.IsNotNullOrEmpty(equipment.Make))
                {
                    title = equipment.Make;
                }
                if(Helper.IsNotNullOrEmpty(equipment.Model))
                {
                    title = title.concat("/").concat(equipment.Model);
                }
                ViewBinding.equipmentDetailAttachmentPageDetailHeader.Create(equipment.CustomerEquipmentID, title, false, null);
            }

            // Offline, the empty-text view shows the offline error instead of the no-attachments
            // label. The list is hidden and no request is sent, but the header above is already
            // filled.
            if(!Global.NetWorkStatus)
            {
                LoadingDialog.HideProgress();
                ViewBinding.equipmentAttachmentEmptyText.setVisibility(View.VISIBLE);
                ViewBinding.equipmentAttachmentEmptyText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.equipmentAttachmentList.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }

            EquipmentAttachmentsComponent equipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
            // The handlers are attached before List() is called at the end of this block, so the
            // outcome of that request reaches them.
            equipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Result) {
                    // The failure path hides progress through ShowNoDataFound, shows the service
                    // error dialog and logs the raw failure string.
                    ShowNoDataFound();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());

                    Helper.WriteToLog(AlertType.Error,"EquipmentAttachmentComponents",
                            "onCreateView() - OnFailure():" + Result);
                }

                @Override
                public void OnSuccess(Object Result) {
                    try
                    {
                        // The result must be a List of EquipmentAttachmentsComponent; a wrong type
                        // makes the cast throw into the catch below.
                        List<EquipmentAttachmentsComponent> equipmentAttachmentsComponents = (List<EquipmentAttachmentsComponent>) Result;
                        if(Helper.IsNotNullList(equipmentAttachmentsComponents))
                        {
                            // List() takes no equipment id, so the result is narrowed here. With
                            // the argument "5" and entries whose EquipmentID values are 5, 7 and
                            // 5, two entries remain. The argument is read again and parsed once
                            // for each entry.
                            List<EquipmentAttachmentsComponent> equipmentAttachments = equipmentAttachmentsComponents.stream()
                                    .filter(e -> e.EquipmentID == Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")))
                                    .collect(Collectors.toList());
                            // A result that has entries, none of them for this equipment, still
                            // ends in the no-attachments state.
                            if(Helper.IsNotNullList(equipmentAttachments))
                            {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.equipmentAttachmentList.setLayoutManager(layoutManager);
                                ViewBinding.equipmentAttachmentList.setItemAnimator(new DefaultItemAnimator());
                                RecyclerView.Adapter attachmentAdapter = new EquipmentAttachmentComponentAdapter(equipmentAttachments);
                                ViewBinding.equipmentAttachmentList.setAdapter(attachmentAdapter);
                                attachmentAdapter.notifyDataSetChanged();
                                ViewBinding.equipmentAttachmentList.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentAttachmentEmptyText.setVisibility(View.GONE);
                                // Only this branch dismisses progress through
                                // Helper.HideLoadingDialog; every other outcome does it in
                                // ShowNoDataFound.
                                Helper.HideLoadingDialog(ViewBinding.equipmentAttachmentList);
                            }
                            else
                            {
                                ShowNoDataFound();
                            }
                        }
                        else
                        {
                            // A null or empty result from the request is handled like a filtered
                            // list with nothing left.
                            ShowNoDataFound();
                        }
                    }
                    catch(Exception e)
                    {
                        // Any exception while casting, filtering or binding gives the same empty
                        // state and error dialog as a failed request.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(AlertType.Error,"EquipmentAttachmentComponents",
                                "onCreateView() - OnSuccess():" + e.getMessage() +
                                        e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            };
            equipmentAttachmentsComponent.List();
        }
        catch (Exception e)
        {
            ShowNoDataFound();
            MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());
            Helper.WriteToLog(AlertType.Error,"EquipmentAttachmentComponents",
                    "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    /*
    Desc: to display No Data Found message on UI
    */
    private void ShowNoDataFound()
    {
        try
        {
            // Progress is hidden here so that each caller, including the outer catch, leaves the
            // screen in a settled empty state.
            LoadingDialog.HideProgress();
            ViewBinding.equipmentAttachmentEmptyText.setText(Helper.GetLabelFromEnglishText("No attachments found for this equipment."));
            ViewBinding.equipmentAttachmentList.setVisibility(View.GONE);

            ViewBinding.equipmentAttachmentEmptyText.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
            Helper.WriteToLog(AlertType.Error,"EquipmentAttachmentComponents",
                    "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /*
    Desc : To clear the views on destroy view
    */
    @Override
    public void onDestroyView() {
        try
        {
            super.onDestroyView();
            // The base class runs first and the views are cleared afterwards; an exception in
            // either step is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch(Exception e)
        {
            Helper.WriteToLog(AlertType.Error,"EquipmentAttachmentComponents",
                    "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
