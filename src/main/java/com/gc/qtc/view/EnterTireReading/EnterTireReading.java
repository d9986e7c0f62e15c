/*
 * A fragment screen for entering tire readings: the user scans or types an equipment, the
 * equipment is looked up, its tires are fetched into a list, and the user enters new readings and
 * saves them. It has two modes. When the fragment is opened with a positive MyDay job id, the
 * readings are stored locally as MyDay tire readings for that job, and the screen returns to
 * MyDay. Otherwise each reading is sent as a tire transaction while online. The submit button's
 * text switches between SUBMIT (load tires) and SAVE (store readings) through ShowOrHideFields.
 * SelectedEquipment, set by the equipment lookup, is the shared state that GetTireTransactions
 * depends on.
 */
package com.gc.qtc.view.EnterTireReading;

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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.TireTransaction;
import com.gc.qtc.data.Adapter.EnterTireReading.EnterTireTransactionAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EnterTirereadingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The whole class needs API level N (24) or higher; GetTireTransactions calls List.forEach, which
 * is only available from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EnterTireReading extends Fragment {
    /**
     * Inflated in onCreateView; every other method reaches its views through this binding, so none
     * of them may run before onCreateView has set it.
     */
    private EnterTirereadingBinding ViewBinding;
    private EquipmentAutoCompleteControl EquipmentScanControl;
    /**
     * Read from the "EquipmentId" argument. MyDayJobID only becomes positive after arguments are
     * read, and that also sets this field, so the short-circuit check in the scan handler never
     * unboxes it while it is null.
     */
    private Long EquipmentId;
    /**
     * A positive value means the screen was opened for a MyDay job. It sends submit to the
     * local-store path and locks the scan control to the passed equipment.
     */
    private Long MyDayJobID = 0l;
    /**
     * Set by the equipment lookup's success callback and read by GetTireTransactions for both the
     * id and CustomerEquipmentID; cleared after a successful online save.
     */
    private Equipment SelectedEquipment = null;

    private RecyclerView EquipmentTireListView;
    private EnterTireTransactionAdapter TireTransactionAdapter;
    /**
     * Replaced by the adapter's list on submit; the save callbacks compare their index against its
     * size.
     */
    private List<TireTransaction> EquipmentTireTransactions = new ArrayList<>();

    /**
     * Mandatory callback to build the view
     */
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception while building the view is logged, and the root is still returned below.
        try {
            // This progress dialog is later hidden by the wait loop, by the equipment lookup, or
            // by the no-arguments branch.
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.enter_tirereading, container, false);

            //Set heading
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Enter Tire Reading"), "Enter Tire Reading", true, Constants.NavigationIconType.Burger.name(),"", null,null,false,false,Constants.NavigationIconType.Burger.name(),"", null, null);

            //Initialize offline data view
            ViewBinding.offlineMessageText.setText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
            ViewBinding.equipmentTireMeterReadingDescription.setText(Helper.GetLabelFromEnglishText("Enter tire reading for equipment. Select equipment and enter tire readings on the equipment"));

            //Handler for equipment control callback
            Handler EquipmentScanCallback = new Handler(msg -> {
                Long equipmentID = EquipmentScanControl.GetValue();
                if (MyDayJobID > 0 && EquipmentId > 0) {
                    EquipmentScanControl.SetValue(EquipmentId);
                } else if (equipmentID > 0) {
                    EquipmentScanCallBack(equipmentID);
                }
                return false;
            });
            // Only used to pass its negation into the control's Create call.
            boolean CalledFromMyDay = false;
            Bundle arguments = getArguments();
            if (arguments != null) {
                if (arguments.containsKey("PageCalledFrom")) {
                    if (Helper.EqualsIgnoreCase(arguments.getString("PageCalledFrom"), "MyDay")) {
                        CalledFromMyDay = true;
                    }
                }
            }

            //Equipment scan control
            EquipmentScanControl = ViewBinding.tireReadingEquipmentScan;
            // The scan handler is wired in here, so the control's callbacks reach
            // EquipmentScanCallback.
            EquipmentScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Equipment"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, (long) 0, true, !CalledFromMyDay, true, EquipmentScanCallback, "0");

            //Wait to get masters data
            final int[] MaxWaitLoopCounter = {0};
            final Handler WaitHandler = new Handler();
            // Polls once a second until the control reports its data received. For example, the
            // first run is at 1 s and sees 0, and run k sees k-1; the run at 12 s sees 11 > 10,
            // shows the service error and stops reposting.
            final Runnable WaitRunnable = new Runnable() {
                @Override
                public void run() {
                    // Stops polling once the fragment's view is gone.
                    if (getView() == null) return;
                    //Call the handler again after some time if data not received
                    if (!LoadingDialog.IsShowing())
                        LoadingDialog.ShowProgress("");
                    if (!EquipmentScanControl.GetDataReceived()) {
                        if (MaxWaitLoopCounter[0] > 10) {
                            LoadingDialog.HideProgress();
                            //Show error message to user
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            // Not reposting is what ends the loop; this also drops any pending
                            // copy.
                            WaitHandler.removeCallbacks(this);
                        } else {
                            MaxWaitLoopCounter[0]++;
                            WaitHandler.postDelayed(this, 1000);
                        }
                    } else {
                        WaitHandler.removeCallbacks(this);
                        // After the data arrives, the progress stays visible for 2 more seconds
                        // before it is hidden.
                        new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);
                    }
                }
            };
            // The first check runs one second after view creation, after onCreateView has
            // returned.
            WaitHandler.postDelayed(WaitRunnable, 1000);

            EquipmentTireListView = ViewBinding.equipmentTireReadingList;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
            EquipmentTireListView.setLayoutManager(layoutManager);
            EquipmentTireListView.setItemAnimator(new DefaultItemAnimator());

            if (arguments != null) {
                // getLong returns 0 for a missing key, so absent arguments give 0 rather than
                // null.
                EquipmentId = arguments.getLong("EquipmentId", 0);
                MyDayJobID = arguments.getLong("MyDayJobId", 0);

                // A passed equipment is looked up automatically. Posting it with a delay means the
                // lookup runs after onCreateView returns, once the submit button and layouts below
                // are set up.
                if (EquipmentId > 0) {
                    LoadingDialog.ShowProgress("");
                    final Handler h = new Handler();
                    h.postDelayed(() -> EquipmentScanCallBack(EquipmentId), 100);
                }

                // MyDay mode swaps the burger icon for a back arrow that targets "MyDay".
                if (MyDayJobID != null && MyDayJobID > 0) {
                    //Set heading
                    Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Enter Tire Reading"), "Enter Tire Reading", true, Constants.NavigationIconType.BackArrow.name(), "MyDay", null, null, true, false, Constants.NavigationIconType.Burger.name(), "", null, null);
                }
            } else {
                // Without arguments, the control is cleared and the progress is hidden, but the
                // wait loop shows the progress again on its next tick until the data arrives.
                EquipmentScanControl.SetValue("");
                LoadingDialog.HideProgress();
            }

            //Handler for submit button
            Handler SubmitButtonHandler = new Handler(msg ->
            {
                // MyDay path: it stores locally, with no network check and no look at the button
                // text. If the adapter list is empty, nothing happens and no message is shown.
                if (MyDayJobID > 0) {
                    if (TireTransactionAdapter != null && TireTransactionAdapter.GetEquipmentTireReadingList() != null && TireTransactionAdapter.GetEquipmentTireReadingList().size() > 0) {
                        EquipmentTireTransactions = TireTransactionAdapter.GetEquipmentTireReadingList();
                        //Save the tire reading data to temp table, for use this data when in myday job completion
                        if (MyDayJobID > 0) {
                            try {
                                if (EquipmentTireTransactions != null && EquipmentTireTransactions.size() > 0) {
                                    // Each tire is copied into a MyDayTireReadings row keyed by
                                    // the job id. The transaction id and a timestamp are not
                                    // copied here.
                                    for (TireTransaction tire : EquipmentTireTransactions) {
                                        MyDayJobs.MyDayTireReadings TireReading = new MyDayJobs.MyDayTireReadings();
                                        TireReading.AppMyDayJobID = MyDayJobID;
                                        TireReading.PressureUnit = tire.PressureUnit;
                                        TireReading.PressureUOMID = tire.PressureUOMID;
                                        TireReading.TreadDepth = tire.TreadDepth;
                                        TireReading.Pressure = tire.Pressure;
                                        TireReading.SerialNumber = tire.SerialNumber;
                                        TireReading.Model = tire.Model;
                                        TireReading.Manufacturer = tire.Manufacturer;
                                        TireReading.TireID = tire.TireID;
                                        // Rows are stored one by one. If a later Store throws, the
                                        // rows already stored remain, and the catch below only
                                        // hides the progress and logs.
                                        TireReading.Store();
                                    }

                                    //Show success message
                                    LoadingDialog.ShowProgress("");
                                    // After a 100 ms delay, the success message is shown and
                                    // navigation returns to the MyDay sub menu.
                                    new Handler().postDelayed(() -> {
                                        try {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Tire transactions has been saved successfully"));
                                            SubMenuAdapter.NavigateToSubMenu("MyDay", null);
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "SaveMyDayTireTransactions():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }, 100);
                                }
                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "SaveMyDayTireTransactions(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }
                } else {
                    // Non-MyDay path: both a selected id and non-empty control text are required
                    // before anything else.
                    Long equipmentID = EquipmentScanControl.GetValue();
                    String EquipmentNo = EquipmentScanControl.GetText();
                    if (equipmentID == 0 || EquipmentNo.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan proper equipment."));
                        return false;
                    }

                    // The text is "SAVE" only after ShowOrHideFields(true), once tires have
                    // loaded; any other text means the tires for SelectedEquipment still need to
                    // be fetched.
                    if (ViewBinding.tireMeterReadingSubmitBtn.GetText().equalsIgnoreCase("SAVE")) {
                        //Get the tire transation list from adapter
                        if (TireTransactionAdapter != null && TireTransactionAdapter.GetEquipmentTireReadingList() != null && TireTransactionAdapter.GetEquipmentTireReadingList().size() > 0)
                            EquipmentTireTransactions = TireTransactionAdapter.GetEquipmentTireReadingList();

                        try {
                            if (EquipmentTireTransactions != null && EquipmentTireTransactions.size() > 0) {
                                //Saving tire readings on server
                                LoadingDialog.ShowProgress("");
                                // Saving needs the network; offline, only the offline error dialog
                                // is shown.
                                if (Global.NetWorkStatus) {
                                    // Each reading becomes a new TireTransaction carrying only its
                                    // ids, pressure, unit id, tread depth and the current UTC
                                    // time. Each Store call gets its own callback.
                                    for (int i = 0; i < EquipmentTireTransactions.size(); i++) {
                                        TireTransaction TireTransaction = new TireTransaction();
                                        TireTransaction.TireTransactionID = EquipmentTireTransactions.get(i).TireTransactionID;
                                        TireTransaction.TireID = EquipmentTireTransactions.get(i).TireID;
                                        TireTransaction.Pressure = EquipmentTireTransactions.get(i).Pressure;
                                        TireTransaction.PressureUOMID = EquipmentTireTransactions.get(i).PressureUOMID;
                                        TireTransaction.TreadDepth = EquipmentTireTransactions.get(i).TreadDepth;
                                        TireTransaction.TransactionDateTime = Helper.GetCurrentUTCDateTime();
                                        // A per-iteration copy of the loop variable, captured so
                                        // each callback knows its position.
                                        int index = i;
                                        TireTransaction.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String Message) {
                                                LoadingDialog.HideProgress();
                                                //Show error message to user
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, Message);
                                                //Write error to log file
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "SaveTireReadingsOnFailure(): " + Message);
                                            }

                                            @Override
                                            public void OnSuccess(JSONObject ResultJSON) {
                                                // Only the callback for the last index acts on
                                                // success. With 4 tires, only index 3 hides the
                                                // progress, shows the response and resets the page;
                                                // successes for indexes 0 to 2 are ignored.
                                                if (index == (EquipmentTireTransactions.size() - 1)) {
                                                    LoadingDialog.HideProgress();
                                                    if (Helper.IsResponseHasNoError(ResultJSON)) {
                                                        Helper.ShowResponseMessage(Constants.AlertType.Info, ResultJSON);
                                                    } else {
                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, ResultJSON);
                                                        // On an error response the page is left as it is, so
                                                        // the entered readings stay visible.
                                                        return;
                                                    }

                                                    //Refresh the page
                                                    SelectedEquipment = null;
                                                    EquipmentScanControl.SetValue("");
                                                    ViewBinding.equipmentTireMeterReadingStatus.setVisibility(View.GONE);
                                                    ViewBinding.equipmentTireReadingList.setVisibility(View.GONE);

                                                    // After clearing the selection and hiding the list,
                                                    // navigating to the same menu entry reloads this
                                                    // screen.
                                                    MenuAdapter.NavigateToMenu("EnterTireReading", false);
                                                }
                                            }
                                        };
                                        TireTransaction.Store();
                                    }
                                } else {
                                    //Show error message to user
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                }
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "SaveTireReadings(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    } else {
                        // Fetches tires for SelectedEquipment, not for the id read from the
                        // control above.
                        GetTireTransactions();
                    }
                }
                return false;
            });

            // The button starts as "SUBMIT", so its first press loads tires.
            ViewBinding.tireMeterReadingSubmitBtn.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, SubmitButtonHandler);

            // The online or offline layout is chosen once here; EquipmentScanCallBack switches to
            // the offline layout again if the network is down at lookup time.
            if (Global.NetWorkStatus) {
                ViewBinding.showOnlineLayout.setVisibility(View.VISIBLE);
                ViewBinding.offlineMessageText.setVisibility(View.GONE);
            } else {
                ViewBinding.showOnlineLayout.setVisibility(View.GONE);
                ViewBinding.offlineMessageText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is called first, then the views under the binding root are cleared.
            super.onDestroyView();
            //Clear views
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Call back from the equipment control used to scan or enter the equipment
     */
    public void EquipmentScanCallBack(Long equipmentID) {
        try {
            if (!Global.NetWorkStatus) {
                //Show error message on offline view area
                ViewBinding.offlineMessageText.setText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                ViewBinding.offlineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.showOnlineLayout.setVisibility(View.GONE);
            } else {
                //If equipment id is invalid user scan wrong qr code
                if (Helper.IsNotNullOrZero(equipmentID)) {
                    //Show progress with message
                    LoadingDialog.ShowProgress("");
                    Equipment equipment = new Equipment();
                    equipment.EquipmentID = equipmentID;
                    // The callback is set before Item() runs, so the lookup result reaches it.
                    equipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String Message) {
                            //Hide progress
                            LoadingDialog.HideProgress();
                            //Write error to log file
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "EquipmentScanCallBack():" + Message);
                        }

                        @Override
                        public void OnSuccess(Object data) {
                            // A failed lookup only hides the progress and logs. A result with a
                            // zero or null id counts as not found, which clears the control and
                            // shows the wrong-equipment error.
                            SelectedEquipment = (Equipment) data;
                            //Hide progress
                            LoadingDialog.HideProgress();
                            //If record not found local id will set to zero
                            if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                                EquipmentScanControl.SetValue(equipment.CustomerEquipmentID);
                                // GetTireTransactions reads SelectedEquipment, which was assigned
                                // just above.
                                GetTireTransactions();
                            } else {
                                EquipmentScanControl.SetValue("");
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                            }
                        }
                    };
                    equipment.Item();
                } else {
                    EquipmentScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method to get tire transaction data based on equipment selected
     */
    private void GetTireTransactions() {
        try {
            //Initially make the parent object invisible
            ViewBinding.equipmentTireReadingList.setVisibility(View.GONE);
            ViewBinding.equipmentTireMeterReadingStatus.setVisibility(View.GONE);
            //If online then update the data
            if (Global.NetWorkStatus) {
                //Show progress with message
                LoadingDialog.ShowProgress("");
                TireTransaction TireTransaction = new TireTransaction();
                TireTransaction.List(SelectedEquipment.EquipmentID);
                TireTransaction.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Message) {
                        ShowOrHideFields(false);
                        //Hide progress
                        LoadingDialog.HideProgress();
                        //Write error to log file
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "GetTireTransactions():" + Message);
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        // Unchecked cast of the callback data to the tire list.
                        List<TireTransaction> TireTransactionList = (List<TireTransaction>) data;
                        if (TireTransactionList != null && TireTransactionList.size() > 0) {
                            //Clear the pressure values so the user enters new readings
                            TireTransactionList.forEach(r -> {
                                r.Pressure = "";
                                r.PressureUnit = "";
                                r.PressureUOMID = 0;
                            });
                            // A new adapter replaces any earlier one; submit reads the edited rows
                            // back through GetEquipmentTireReadingList.
                            TireTransactionAdapter = new EnterTireTransactionAdapter(TireTransactionList);
                            //Set this adapter to listview
                            EquipmentTireListView.setAdapter(TireTransactionAdapter);
                            TireTransactionAdapter.notifyDataSetChanged();
                            EquipmentTireListView.setVisibility(View.VISIBLE);
                            ShowOrHideFields(true);
                            //Hide progress
                            LoadingDialog.HideProgress();
                        } else {
                            // The network flag is checked again when the result arrives. An empty
                            // list while online shows the no-tires message; if the connection
                            // dropped meanwhile, the offline error is shown instead.
                            if (Global.NetWorkStatus)
                                //Show message to user,No data to display
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("No tires for the selected equipment, please try with another equipment"));
                            else
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            ShowOrHideFields(false);
                            //Hide progress
                            LoadingDialog.HideProgress();
                        }

                        // Runs in both branches, putting the selected equipment's customer id back
                        // into the control's text.
                        EquipmentScanControl.SetValue(SelectedEquipment.CustomerEquipmentID);
                    }
                };
            } else {
                ShowOrHideFields(false);
            }
        } catch (Exception ex) {
            //Hide progress
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "GetTireTransactions():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method to show or hide the fields
     */
    public void ShowOrHideFields(boolean CanSave) {
        try {
            // The status text is always set to the no-tires message, even though it is only
            // visible in the false case.
            ViewBinding.equipmentTireMeterReadingStatus.setText(Helper.GetLabelFromEnglishText("No tires for the selected equipment, please try with another equipment"));
            // The button text set here is what the submit handler branches on, so true switches
            // submit to saving and false switches it back to loading tires.
            if (CanSave) {
                ViewBinding.equipmentTireMeterReadingStatus.setVisibility(View.GONE);
                ViewBinding.equipmentTireReadingList.setVisibility(View.VISIBLE);
                ViewBinding.tireMeterReadingSubmitBtn.SetText("SAVE");
            } else {
                ViewBinding.equipmentTireReadingList.setVisibility(View.GONE);
                ViewBinding.equipmentTireMeterReadingStatus.setVisibility(View.VISIBLE);
                ViewBinding.tireMeterReadingSubmitBtn.SetText("SUBMIT");
            }
        } catch (Exception ex) {
            //Write error to log file
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "ShowOrHideFields():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
