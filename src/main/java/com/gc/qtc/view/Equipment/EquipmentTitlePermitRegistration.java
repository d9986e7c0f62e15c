/*
 * Shows the title, permit and registration records of one equipment item, whose ID arrives as a
 * string argument of the current fragment. onCreateView builds the page header from the stored
 * equipment and wires a checkbox whose Handler re-filters the loaded records. When online, it
 * requests the records through a callback that stores them in the shared list field and shows them
 * filtered. The same filter is used in both places: it keeps active records whose ValidTo is empty
 * or later than now, and falls back to every record when none pass. Offline, only an error message
 * is shown.
 */
package com.gc.qtc.view.Equipment;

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
import com.gc.qtc.dal.EquipmentTitlePermitsRegistration;
import com.gc.qtc.data.Adapter.Equipment.EquipmentTitlePermitRegistrationAdapter;
import com.gc.qtc.databinding.TitlepermitregistrationBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentTitlePermitRegistration extends Fragment {

    /**
     * Set in onCreateView and read by ShowNoDataFound, the checkbox Handler and the service
     * callback; onDestroyView clears the views under its root.
     */
    private TitlepermitregistrationBinding ViewBinding;
    /**
     * Starts empty and is replaced by the service result in OnSuccess. The checkbox Handler reads
     * the field at each change, so it filters the latest loaded records, or an empty list before
     * the first response.
     */
    private List<EquipmentTitlePermitsRegistration> EquipmentTitlePermitsRegistrationList = new ArrayList<>();

    public EquipmentTitlePermitRegistration() { }

    /**
     * Shows no data found view.
     */
    private void ShowNoDataFound()
    {
        try{
            // Also hides the progress dialog, which OnFailure relies on because it does not hide
            // it itself.
            LoadingDialog.HideProgress();
            ViewBinding.equipmentTitlePermitRegistrationStatus.setVisibility(View.VISIBLE);
            ViewBinding.equipmentTitlePermitRegistrationStatus.setText(Helper.GetLabelFromEnglishText("No items available for this equipment."));
            ViewBinding.equipmentTitlePermitRegistrationList.setVisibility(View.GONE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitRegistration", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated with attachToParent false; the fragment manager attaches the root returned
            // at the end of this method.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.titlepermitregistration, container, false);

            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(
                    view,
                    Helper.GetLabelFromEnglishText("Title, Permits, Registrations"),
                    "Equipment Details",
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null,
                    false,
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null);
            // Shown before the local equipment lookup; the network branch shows it again, and each
            // branch or the outer catch hides it.
            LoadingDialog.ShowProgress("");
            // EquipmentID is stored as a string. A missing or non-numeric value throws here, and
            // the outer catch logs it and hides the progress dialog, so the header, list setup and
            // service call are all skipped.
            Equipment SelectedEquipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if(SelectedEquipment!=null){
                // Example: Make "Cat" and Model "D6" give "Cat/D6". An empty Make with Model "D6"
                // gives "/D6", and an empty Model leaves just the Make.
                String EquipmentTitle = "";
                if (Helper.IsNotNullOrEmpty(SelectedEquipment.Make))
                    EquipmentTitle = SelectedEquipment.Make;
                if (Helper.IsNotNullOrEmpty(SelectedEquipment.Model)) {
                    EquipmentTitle += "/" + SelectedEquipment.Model;
                }
                ViewBinding.equipmentDetailTitlePermitRegistrationPageDetailHeader.Create(SelectedEquipment.CustomerEquipmentID, EquipmentTitle, false, null);
            }
            // Triggered by the view all checkbox; refreshes the list with or without the active filter
            Handler filterupdateHandler = new Handler(msg -> {
                // Defaults to the full list, which is what is shown when the checkbox value is
                // true.
                List<EquipmentTitlePermitsRegistration> FilterList = EquipmentTitlePermitsRegistrationList;
                // When the checkbox value is false, keep only active records that have no ValidTo
                // or whose ValidTo is still ahead of the current time.
                if (!ViewBinding.equipmentDetailTitlePermitRegistrationViewAllCheckBox.GetValue()) {
                    try {
                        List<EquipmentTitlePermitsRegistration> ViewList = new ArrayList<>();
                        for (EquipmentTitlePermitsRegistration titlePermitRegistration : EquipmentTitlePermitsRegistrationList) {
                            if (titlePermitRegistration.Active) {
                                // The current time is formatted and parsed back with the same
                                // pattern, so any precision the pattern does not hold is dropped
                                // before comparing. before() is strict, so a record whose ValidTo
                                // equals that time is left out. ValidTo is parsed with the default
                                // locale, not Locale.ENGLISH.
                                if (Helper.IsNullOrEmpty(titlePermitRegistration.ValidTo) || new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(), Locale.ENGLISH).parse(new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(), Locale.ENGLISH).format(new Date())).before(new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat()).parse(titlePermitRegistration.ValidTo))) { ViewList.add(titlePermitRegistration); }
                            }
                        }
                        // When no record passes, the full list stays in place rather than an empty
                        // one. For example, three records that are all inactive are still shown.
                        if (Helper.IsNotNullList(ViewList)) {
                            FilterList = ViewList;
                        }
                    } catch (ParseException ex) {
                        // A ValidTo that does not parse stops the loop, and FilterList keeps the
                        // full list because ViewList is assigned only after the loop ends.
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitRegistration", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
                // Empty only when the loaded list itself is empty, since an empty filter result
                // falls back to the full list.
                if (Helper.IsNotNullList(FilterList)) {
                    ViewBinding.equipmentTitlePermitRegistrationStatus.setVisibility(View.GONE);
                    ViewBinding.equipmentTitlePermitRegistrationStatus.setText("");
                    ViewBinding.equipmentTitlePermitRegistrationList.setVisibility(View.VISIBLE);
                    // A new adapter is built on every checkbox change instead of updating the
                    // existing one.
                    EquipmentTitlePermitRegistrationAdapter ListAdapter = new EquipmentTitlePermitRegistrationAdapter(FilterList);
                    ViewBinding.equipmentTitlePermitRegistrationList.setAdapter(ListAdapter);
                    ListAdapter.notifyDataSetChanged();
                } else {
                    ViewBinding.equipmentTitlePermitRegistrationStatus.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentTitlePermitRegistrationStatus.setText(Helper.GetLabelFromEnglishText("No items available for this equipment."));
                    ViewBinding.equipmentTitlePermitRegistrationList.setVisibility(View.GONE);
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            });
            ViewBinding.equipmentDetailTitlePermitRegistrationViewAllCheckBox.Create("View All", R.style.DefaultCheckBoxStyle, "colorGreen", filterupdateHandler,false,false);
            // The layout manager and animator are set before the request, so the list is ready
            // when OnSuccess assigns an adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.equipmentTitlePermitRegistrationList.setLayoutManager(linearLayoutManager);
            ViewBinding.equipmentTitlePermitRegistrationList.setItemAnimator(new DefaultItemAnimator());
            if (Global.NetWorkStatus) {
                // A second ShowProgress call; the dialog is hidden again right after List()
                // returns and on entry to OnSuccess.
                LoadingDialog.ShowProgress("");
                EquipmentTitlePermitsRegistration TitlePermitsRegistration = new EquipmentTitlePermitsRegistration();
                TitlePermitsRegistration.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String result) {
                        ShowNoDataFound();
                        // After ShowNoDataFound hides progress and shows the empty message, the
                        // service error dialog is shown and the raw failure text is logged.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitRegistration", "OnCreateView() - OnFailure():" + result);
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        LoadingDialog.HideProgress();
                        try {
                            // Stored in the field so later checkbox changes filter this response.
                            // A result that is not a List throws here and reaches the outer catch,
                            // which also shows the service error dialog and logs.
                            EquipmentTitlePermitsRegistrationList = (List<EquipmentTitlePermitsRegistration>) result;
                            if (Helper.IsNotNullList(EquipmentTitlePermitsRegistrationList)) {
                                try {
                                    // The first display applies the same active and ValidTo filter
                                    // as the Handler's false branch, without reading the checkbox.
                                    List<EquipmentTitlePermitsRegistration> FilterList = EquipmentTitlePermitsRegistrationList;
                                    try {
                                        List<EquipmentTitlePermitsRegistration> ViewList = new ArrayList<>();
                                        for (EquipmentTitlePermitsRegistration titlePermitRegistration : EquipmentTitlePermitsRegistrationList) {
                                            if (titlePermitRegistration.Active) {
                                                if (Helper.IsNullOrEmpty(titlePermitRegistration.ValidTo) || new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(), Locale.ENGLISH).parse(new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(), Locale.ENGLISH).format(new Date())).before(new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat()).parse(titlePermitRegistration.ValidTo))) { ViewList.add(titlePermitRegistration); }
                                            }
                                        }
                                        if (Helper.IsNotNullList(ViewList)) {
                                            FilterList = ViewList;
                                        }
                                    } catch (ParseException ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitRegistration", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    if (Helper.IsNotNullList(FilterList)) {
                                        EquipmentTitlePermitRegistrationAdapter ListAdapter = new EquipmentTitlePermitRegistrationAdapter(FilterList);
                                        ViewBinding.equipmentTitlePermitRegistrationList.setAdapter(ListAdapter);
                                        ListAdapter.notifyDataSetChanged();
                                        ViewBinding.equipmentTitlePermitRegistrationStatus.setVisibility(View.GONE);
                                        ViewBinding.equipmentTitlePermitRegistrationStatus.setText("");
                                    } else {
                                        ShowNoDataFound();
                                    }
                                } catch (Exception ex) {
                                    // Any other failure while filtering or binding shows the empty
                                    // message, but does not log it or show an error dialog.
                                    ShowNoDataFound();
                                }
                            } else {
                                ShowNoDataFound();
                            }
                        } catch (Exception ex) {
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitRegistration", "OnCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // The ID string is parsed again for the request; it already parsed above, so this
                // parse succeeds.
                TitlePermitsRegistration.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                LoadingDialog.HideProgress();
            } else {
                LoadingDialog.HideProgress();
                // Offline, the description layout is hidden too, and the status text shows the
                // offline error instead of the empty message.
                ViewBinding.titlePageDescriptionLayout.setVisibility(View.GONE);
                ViewBinding.equipmentTitlePermitRegistrationStatus.setVisibility(View.VISIBLE);
                ViewBinding.equipmentTitlePermitRegistrationStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.equipmentTitlePermitRegistrationList.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any exception before the request ends here, such as a missing or non-numeric
            // EquipmentID argument. The page keeps whatever was set up before the throw.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitRegistration", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            LoadingDialog.HideProgress();
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super runs first, then the views under the binding root are cleared.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitRegistration", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
