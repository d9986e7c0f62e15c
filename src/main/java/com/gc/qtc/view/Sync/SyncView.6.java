package com.gc.qtc.view.Sync;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.AssetLocationScan;
import com.gc.qtc.dal.AttachmentLocationScan;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.EquipmentOilSample;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.LinkedQRCode;
import com.gc.qtc.dal.MoveAttachment;
import com.gc.qtc.dal.Sync;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Sync.SyncOfflineItemAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.SyncBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * API 24 is required for java.util.stream, which the equipment photo filter uses.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {

    //region View Controls
    private SyncBinding ViewControlBinding;
    //endregion

    private Double CurrentLatitude, CurrentLongitude;
    /**
     * Offline items are pushed only when this is greater than 0. When it is 0, an auto sync goes
     * straight to SyncMasters and a manual sync does nothing beyond hiding progress.
     */
    public Integer CountPerformOfflineItemSyncToServer = 0;

    /**
     * Only the ModuleName of each entry is used, to rebuild the offline list display after an auto
     * sync.
     */
    private List<Sync.SyncOfflineItem> OfflineSyncItems = new ArrayList<>();

    //region Functional Methods
    public void SyncNow(Boolean isAutoSync) {

        // Each region below has its own try/catch, so an exception in one region is logged and the
        // later regions still run. Responses are handled in each item's CallBack, so a region's
        // "completed" log line means its items were handed to Store, not that the server accepted
        // them.
        try {

            // When offline, sync stops before any work starts. An already-visible progress dialog
            // is hidden, and the error is posted to the UI thread. This path needs the fragment to
            // be attached to an activity.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                });
                return;
            }

            // Auto sync shows its own progress dialog. Manual sync hides the caller's dialog at
            // the end of this method instead.
            if(isAutoSync)
            {
                LoadingDialog.ShowProgress("Please wait while syncing");

            }



            //Get Current Lat Lng
            Location objLocation = Helper.GetLastKnownLocation();
            // When no last-known location is available, the fields keep whatever the previous
            // SyncNow call stored, or null on the first call.
            if (objLocation != null) {
                CurrentLatitude = objLocation.getLatitude();
                CurrentLongitude = objLocation.getLongitude();
            }

            //Sync Performed Offline Item
            if (CountPerformOfflineItemSyncToServer > 0) {
                //region Sync EquipmentMeterReadings

                try {

                    // Read All EquipmentMeterReadings
                    EquipmentMeterReadings objEquipmentMeterReadings = new EquipmentMeterReadings();
                    List<EquipmentMeterReadings> equipmentMeterReadingsList = objEquipmentMeterReadings.List();

                    //Live Sync EquipmentMeterReadings
                    if (Helper.IsNotNullList(equipmentMeterReadingsList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment meter readings to be synced - " + equipmentMeterReadingsList.size());
                        for (EquipmentMeterReadings meterReading : equipmentMeterReadingsList) {
                            EquipmentMeterReadings finalMeterReading = meterReading;
                            meterReading.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                        } else if (Helper.IsResponseHasMessageString(response)) {

                                            // Messages containing "Unable to connect to server"
                                            // are treated as transient. The row is not marked
                                            // IsSyncFailed and no SyncFailedItem is written. Only
                                            // other server or transport errors are recorded. Every
                                            // region below repeats this rule except oil samples.
                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SQLiteDatabase db = DBHandler.OpenDatabase();
                                                // Marks the local row by its app-side ID,
                                                // AppEquipmentMeterID, because that is the key the
                                                // local table uses.
                                                db.rawQuery("UPDATE EquipmentMeterReading SET IsSyncFailed = 1 WHERE AppEquipmentMeterID= ?", new String[]{String.valueOf(finalMeterReading.AppEquipmentMeterID)});

                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Equipment Meters";
                                                syncFailed.EntityID = finalMeterReading.AppEquipmentMeterID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                // RequestParameters holds the whole object
                                                // serialized with Gson at the time of failure,
                                                // including any fields set during this sync.
                                                syncFailed.RequestParameters = new Gson().toJson(finalMeterReading);
                                                // Locale.ENGLISH keeps the formatted UpdatedOn text
                                                // independent of the device language, so every
                                                // failure record uses the same digits and month
                                                // names.
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();

                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment meter readings sync Failed.");
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment meter readings sync Failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    if (!error.contains("Unable to connect to server")) {
                                        SQLiteDatabase db = DBHandler.OpenDatabase();
                                        db.rawQuery("UPDATE EquipmentMeterReading SET IsSyncFailed = 1 WHERE AppEquipmentMeterID= ?", new String[]{String.valueOf(finalMeterReading.AppEquipmentMeterID)});

                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Equipment Meters";
                                        syncFailed.EntityID = finalMeterReading.AppEquipmentMeterID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(finalMeterReading);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment meter readings sync Failed." + error);
                                }
                            };
                            meterReading.Store();
                        }
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync EquipmentMeterReadings completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync EquipmentMeterReadings completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
                //endregion

                //region Sync Equipment

                try {
                    // Network status is checked again here because the regions run one after
                    // another, and connectivity can change after the check at the top.
                    if (Global.NetWorkStatus) {
                        // Read All Equipment
                        Equipment objEquipment = new Equipment();
                        List<Equipment> equipmentList = objEquipment.ListFromDB(true);

                        //Live Sync Equipment
                        if (Helper.IsNotNullList(equipmentList)) {
                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "New equipment to be synced - " + equipmentList.size());
                            for (Equipment equipment : equipmentList) {
                                // These are new equipment records (see the log above), so the
                                // server EquipmentID is cleared before sending. Failure records
                                // below read EquipmentID as it stands when their callback runs.
                                equipment.EquipmentID = null;

                                // Attachments are matched by AppEquipmentID. Attachments is
                                // replaced only when at least one file exists; otherwise it keeps
                                // what was loaded.
                                List<Attachments> equipmentAttachmentsList = new Attachments().List(equipment.AppEquipmentID, "", "");

                                if (equipmentAttachmentsList.size() > 0) {
                                    List<PhotoAttachments> equipmentAttachmentsListToSend = new ArrayList<PhotoAttachments>();
                                    for (Attachments attachment : equipmentAttachmentsList) {
                                        PhotoAttachments objPhotoAttachments = new PhotoAttachments();
                                        objPhotoAttachments.File = new File(attachment.AttachmentFile);
                                        objPhotoAttachments.ImageName = attachment.FileName;
                                        objPhotoAttachments.Type = "Equipment";
                                        equipmentAttachmentsListToSend.add(objPhotoAttachments);
                                    }

                                    equipment.Attachments = equipmentAttachmentsListToSend;
                                }

                                equipment.Store();
                                equipment.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject response) {

                                        try {
                                            if (Helper.IsResponseHasNoError(response)) {
                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment sync successfull." + response.getString("ID"));

                                            } else if (Helper.IsResponseHasMessageString(response)) {

                                                if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                    syncFailed.EntityType = "Equipment";
                                                    syncFailed.EntityID = equipment.EquipmentID;
                                                    syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                    syncFailed.RequestParameters = new Gson().toJson(equipment);
                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailed.Store();
                                                }

                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment sync Failed." +
                                                        response.getString("ID"));
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment sync Failed. " + ex.getMessage() +
                                                    ex.getLocalizedMessage() + String.valueOf(Arrays.toString(ex.getStackTrace())));
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String error) {


                                        if (!error.contains("Unable to connect to server")) {

                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Equipment";
                                            syncFailed.EntityID = equipment.EquipmentID;
                                            syncFailed.Reason = error;
                                            syncFailed.RequestParameters = new Gson().toJson(equipment);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment sync Failed." + error);
                                    }
                                };
                            }
                        }
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Equipment completed");
                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }


                //endregion

//region Sync Equipment Photo

                try {
                    // Read Equipment Photos
                    List<Attachments> equipmentAttachmentsList = new Attachments().List(0L, Constants.AttachmentType.EquipmentPhotos.GetAttachmentType(), "");

                    List<Attachments> equipmentAttachmentsSyncList = null;
                    if (Helper.IsNotNullList(equipmentAttachmentsList)) {
                        // Photos that belong to inspections, work orders or work-order entities
                        // are excluded here, because their own regions attach them.
                        equipmentAttachmentsSyncList = equipmentAttachmentsList.stream().filter(x -> x.IsInspectionAttachment == false && x.IsWorkOrder == false
                                && x.IsWorkOrderEntityAttachment == false).collect(Collectors.toList());

                    }
                    //Live Sync Equipment Photos
                    if (Helper.IsNotNullList(equipmentAttachmentsList) && equipmentAttachmentsSyncList.size() > 0) {
                        List<Attachments> finalEquipmentAttachmentsSyncList = equipmentAttachmentsSyncList;

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment photos to be synced - " + finalEquipmentAttachmentsSyncList.size());

                        for (Attachments attachments : finalEquipmentAttachmentsSyncList) {
                            // TaskID is forced to 0 for these stand-alone equipment photos before
                            // they are stored.
                            attachments.TaskID = 0;
                            attachments.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment photo sync successfully.");

                                        } else if (Helper.IsResponseHasMessageString(response)) {


                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Equipment Photo";
                                                // The failure record uses NoteID as EntityID for
                                                // photo attachments.
                                                syncFailed.EntityID = attachments.NoteID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(attachments);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment photo completed" + ex.getLocalizedMessage() + ex.getMessage() +
                                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    if (!error.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Equipment Photo";
                                        syncFailed.EntityID = attachments.NoteID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(attachments);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }
                                }
                            };
                            attachments.Store();
                        }
                    }

                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Equipment Photots completed");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment Photo" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
                //endregion
//region Sync Asset Location Scan
                try {
                    AssetLocationScan assetLocationScan = new AssetLocationScan();
                    List<AssetLocationScan> assetLocationScanList = assetLocationScan.ListFromDB();

                    if (Helper.IsNotNullList(assetLocationScanList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset location scan to be synced - " + assetLocationScanList.size());

                        for (AssetLocationScan scan : assetLocationScanList) {
                            // Scans are stamped with the device location taken at the start of
                            // this sync, not the location where the scan was captured. A null or
                            // zero coordinate is sent as null rather than 0.
                            scan.Latitude = Helper.IsLatLngNotNullOrZero(CurrentLatitude) ? CurrentLatitude : null;
                            scan.Longitude = Helper.IsLatLngNotNullOrZero(CurrentLongitude) ? CurrentLongitude : null;

                            List<Attachments> AssetLocationScanAttachmentsList = new Attachments().List(Long.valueOf(scan.AppAssetLocationScanID), "", "");

                            if (AssetLocationScanAttachmentsList.size() > 0) {
                                List<PhotoAttachments> AssetLocationScanAttachmentsListToSend = new ArrayList<PhotoAttachments>();
                                for (Attachments attachment : AssetLocationScanAttachmentsList) {
                                    PhotoAttachments objPhotoAttachments = new PhotoAttachments();
                                    objPhotoAttachments.File = new File(attachment.AttachmentFile);
                                    objPhotoAttachments.ImageName = attachment.FileName;
                                    objPhotoAttachments.Type = "Asset";
                                    AssetLocationScanAttachmentsListToSend.add(objPhotoAttachments);
                                }

                                scan.Attachments = AssetLocationScanAttachmentsListToSend;
                            }

                            scan.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (Helper.IsResponseHasNoError(response)) {
                                        // Uses the server message when it is not empty, and
                                        // otherwise logs a fixed success line.
                                        if (!Helper.GetResponseMessage(response).isEmpty())
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                        else
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset location has been added successfully");
                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Asset Location Scan";
                                            syncFailed.EntityID = scan.AssetID;
                                            syncFailed.Reason = Helper.GetResponseMessageString(response);
                                            syncFailed.RequestParameters = new Gson().toJson(scan);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync",
                                                "Sync Asset Location Scan failed:" + Helper.GetResponseMessageString(response));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    if (!error.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Asset Location Scan";
                                        syncFailed.EntityID = scan.AssetID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(scan);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Location Scan failed:" + error);
                                }
                            };
                            scan.Store();
                        }

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset Location Scan completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Location Scan completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
//endregion

//region Sync Asset Fueling


                try {

                    FuelTransaction objFuelTransaction = new FuelTransaction();

                    List<FuelTransaction> assetFuelTransactions = objFuelTransaction
                            .ListFromDB(Constants.FuelTransactionEntityType.Asset.GetFuelTransactionEntityType());

                    if (Helper.IsNotNullList(assetFuelTransactions)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset fueling to be synced - " + assetFuelTransactions.size());
                        for (FuelTransaction fuelTransaction : assetFuelTransactions) {

                            // A FuelTransactionID of 0 is turned into null, so the request carries
                            // either a real server ID or none.
                            fuelTransaction.FuelTransactionID = Helper.IsNullOrZero(fuelTransaction.FuelTransactionID) ? null : fuelTransaction.FuelTransactionID;


                            TimeEntry objTimeEntry = new TimeEntry();
                            // Time entries are looked up by the app-side fuel transaction ID
                            // before the request is sent, so the callback uses this captured list.
                            // Asset fueling uses work-done type "A".
                            List<TimeEntry> timeEntryList = objTimeEntry.ListFromDB("A",
                                    Long.valueOf(fuelTransaction.AppFuelTransactionID));

                            fuelTransaction.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {

                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            // getLong throws if the response has no
                                            // FuelTransactionID. That exception reaches the
                                            // Throwable catch below and is rethrown, so the time
                                            // entry is not sent.
                                            long FuelTransactionID = response.getLong("FuelTransactionID");

                                            if (timeEntryList.size() > 0) {
                                                TimeEntry objTimeEntry = new TimeEntry();

                                                TimeEntry timmeEntry = null;

                                                timmeEntry = timeEntryList.get(0);

                                                // The time entry is stored only from inside the fuel
                                                // transaction's success callback. It needs the
                                                // server-assigned FuelTransactionID from the
                                                // response, which is written to EntitySubID. Only
                                                // the first matching time entry (index 0) is sent;
                                                // any others in timeEntryList are left untouched.
                                                timmeEntry.EntitySubID = FuelTransactionID;
                                                timmeEntry.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject timeEntryResponse) {
                                                        try {

                                                            if (timeEntryResponse.has("HasError") && !timeEntryResponse.getBoolean("HasError"))
                                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset Fuel - Time entry completed." + Helper.GetResponseMessageString(response));
                                                            else {

                                                                if (!Helper.GetResponseMessageString(timeEntryResponse).contains("Unable to connect to server")) {
                                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                                    syncFailed.EntityType = "Asset Fueling";
                                                                    syncFailed.EntityID = fuelTransaction.EntityID;
                                                                    syncFailed.Reason = Helper.GetResponseMessageString(timeEntryResponse);
                                                                    syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                                    syncFailed.Store();
                                                                }

                                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fuel - Time entry failed." + Helper.GetResponseMessageString(timeEntryResponse));
                                                            }

                                                        } catch (Exception e) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fuel - Time entry failed." + e.getMessage() + e.getLocalizedMessage() +
                                                                    String.valueOf(Arrays.toString(e.getStackTrace())));
                                                        }
                                                    }

                                                    @Override
                                                    public void OnFailure(String error) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fuel - Time entry  failed." + error);
                                                    }
                                                };
                                                timmeEntry.Store();
                                            }

                                        } else if (response.getBoolean("HasError")) {


                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Asset Fueling";
                                                syncFailed.EntityID = fuelTransaction.EntityID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fueling failed:" + Helper.GetResponseMessageString(response));
                                        }

                                    } catch (Throwable thrown) {
                                        // The catch on Throwable hands everything, checked
                                        // exceptions included, to sneakyThrow. That method always
                                        // throws and never returns. Writing "throw" in front of
                                        // the call only tells the compiler that this path ends. A
                                        // JSONException from getLong is therefore not swallowed
                                        // here; it leaves OnSuccess and goes to whatever invoked
                                        // the callback.
                                        throw sneakyThrow(thrown);
                                    }


                                }

                                @Override
                                public void OnFailure(String error) {
                                    // Asset fueling transport failures are only logged. No
                                    // SyncFailedItem is written, unlike equipment fueling below.
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset fueling failed:" + error);
                                }

                                // Rethrows the exception unchanged without declaring it
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    // T is inferred as RuntimeException at the call site, so the
                                    // cast is unchecked and the original exception is thrown
                                    // unchanged, with its own type and stack trace.
                                    throw (T) thrown;
                                }
                            };
                            fuelTransaction.Store();
                        }

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset Location Scan completed");
                    }


                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Location Scan completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
//endregion

//region Sync Asset Photo
                try {

                    // Read Asset Photos
                    List<Attachments> assetAttachmentsList = new Attachments().List(0L, Constants.AttachmentType.AssetImages.GetAttachmentType(), "");

                    //Live Sync Asset Photos
                    if (Helper.IsNotNullList(assetAttachmentsList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset photos to be synced - " + assetAttachmentsList.size());

                        for (Attachments attachments : assetAttachmentsList) {
                            attachments.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (Helper.IsResponseHasNoError(response)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset photos completed");
                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Asset Photo";
                                            syncFailed.EntityID = attachments.NoteID;
                                            syncFailed.Reason = Helper.GetResponseMessageString(response);
                                            syncFailed.RequestParameters = new Gson().toJson(attachments);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.GetResponseMessageString(response));
                                    }

                                }

                                @Override
                                public void OnFailure(String error) {
                                    // The error text is dropped, so the log holds only this fixed
                                    // message.
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Error occurred while saving asset photo . Please try later.");
                                }
                            };
                            attachments.Store();
                        }
                    }

                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset photos completed");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Photos" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Attachment Location Scan
                try {
                    AttachmentLocationScan attachmentLocationScan = new AttachmentLocationScan();
                    List<AttachmentLocationScan> attachmentLocationScanList = attachmentLocationScan.ListFromDB();

                    if (Helper.IsNotNullList(attachmentLocationScanList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Attachment location scan to be synced - " + attachmentLocationScanList.size());

                        for (AttachmentLocationScan scan : attachmentLocationScanList) {
                            // Same rule as asset scans: the current sync-time location is applied,
                            // and null or zero is sent as null.
                            scan.Latitude = Helper.IsLatLngNotNullOrZero(CurrentLatitude) ? CurrentLatitude : null;
                            scan.Longitude = Helper.IsLatLngNotNullOrZero(CurrentLongitude) ? CurrentLongitude : null;


                            List<Attachments> AttachmentLocationScanAttachmentsList = new Attachments().List(Long.valueOf(scan.AppAttachmentLocationScanID), "", "");

                            if (AttachmentLocationScanAttachmentsList.size() > 0) {
                                List<PhotoAttachments> AttachmentLocationScanAttachmentsListToSend = new ArrayList<PhotoAttachments>();
                                for (Attachments attachment : AttachmentLocationScanAttachmentsList) {
                                    PhotoAttachments objPhotoAttachments = new PhotoAttachments();
                                    objPhotoAttachments.File = new File(attachment.AttachmentFile);
                                    objPhotoAttachments.ImageName = attachment.FileName;
                                    objPhotoAttachments.Type = "Attachment";
                                    AttachmentLocationScanAttachmentsListToSend.add(objPhotoAttachments);
                                }

                                scan.Attachments = AttachmentLocationScanAttachmentsListToSend;
                            }

                            scan.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (Helper.IsResponseHasNoError(response)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Attachment Location Scan";
                                            syncFailed.EntityID = scan.AttachmentID;
                                            syncFailed.Reason = Helper.GetResponseMessageString(response);
                                            syncFailed.RequestParameters = new Gson().toJson(scan);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Attachment Location Scan failed:" + Helper.GetResponseMessageString(response));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // Transport failures for attachment location scans are only
                                    // logged, never recorded as SyncFailedItem.
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Attachment Location Scan failed:" + error);
                                }
                            };
                            scan.Store();
                        }


                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Attachment Location Scan completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Attachment Location Scan completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Move Attachment

                try {

                    MoveAttachment objMoveAttachment = new MoveAttachment();
                    List<MoveAttachment> MoveAttachments = objMoveAttachment.ListFromDB();

                    if (Helper.IsNotNullList(MoveAttachments)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Attachment moves  to be synced - " + MoveAttachments.size());

                        for (MoveAttachment moveAttachment : MoveAttachments) {
                            moveAttachment.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {
                                        // Success here is detected by a string value under
                                        // "attachmentsList", not by HasError. A response without
                                        // that value is recorded as a failure only when
                                        // IsResponseHasNoError is true. Any other response is
                                        // neither logged nor recorded.
                                        if (Helper.IsResponseHasValidStringValue(response, "attachmentsList")) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                        } else if (Helper.IsResponseHasNoError(response)) {

                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Attachment Moves";
                                                syncFailed.EntityID = moveAttachment.AttachmentID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(moveAttachment);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment failed." + Helper.GetResponseMessageString(response));
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment Failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment Failed." + error);
                                }
                            };

                            moveAttachment.Store();
                        }

                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Equipment Fueling

                try {

                    FuelTransaction objFuelTransaction = new FuelTransaction();

                    List<FuelTransaction> equipmentFuelTransactions = objFuelTransaction
                            .ListFromDB(Constants.FuelTransactionEntityType.Equipment.GetFuelTransactionEntityType());

                    if (Helper.IsNotNullList(equipmentFuelTransactions)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment fueling to be synced - " + equipmentFuelTransactions.size());
                        for (FuelTransaction fuelTransaction : equipmentFuelTransactions) {
                            // Fuel entries for equipment with no server ID (null or 0) are sent
                            // with EntityID null, and EntityName is passed as ExternalEquipmentID
                            // instead.
                            if (Helper.IsNullOrZero(fuelTransaction.EntityID)) {
                                fuelTransaction.EntityID = null;
                                fuelTransaction.ExternalEquipmentID = fuelTransaction.EntityName;
                            }

                            // Same 0-to-null rule as for asset fueling.
                            fuelTransaction.FuelTransactionID = Helper.IsNullOrZero(fuelTransaction.FuelTransactionID) ? null : fuelTransaction.FuelTransactionID;


                            TimeEntry objTimeEntry = new TimeEntry();
                            // Equipment fueling looks up time entries with
                            // Constants.TimeEntryWorkDoneType.Equipment rather than the "A" used
                            // for assets.
                            List<TimeEntry> timeEntryList = objTimeEntry.ListFromDB(Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType(),
                                    Long.valueOf(fuelTransaction.AppFuelTransactionID));

                            fuelTransaction.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            long FuelTransactionID = response.getLong("FuelTransactionID");

                                            if (timeEntryList.size() > 0) {
                                                TimeEntry objTimeEntry = new TimeEntry();

                                                TimeEntry timmeEntry = null;

                                                timmeEntry = timeEntryList.get(0);

                                                timmeEntry.EntitySubID = FuelTransactionID;
                                                timmeEntry.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject response) {
                                                        try {

                                                            if (Helper.IsResponseHasNoError(response))
                                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                                            else {

                                                                if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                                    syncFailed.EntityType = "Equipment Fueling Time Entry";
                                                                    syncFailed.EntityID = fuelTransaction.EntityID;
                                                                    syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                                    syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                                    syncFailed.Store();
                                                                }

                                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.GetResponseMessageString(response));
                                                            }

                                                        } catch (Exception e) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment Fuel - Time entry failed." + e.getMessage() + e.getLocalizedMessage() +
                                                                    String.valueOf(Arrays.toString(e.getStackTrace())));
                                                        }
                                                    }

                                                    @Override
                                                    public void OnFailure(String error) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.IsNullOrEmptyString(error, "Sync Equipment Fuel - Time entry  failed."));
                                                    }
                                                };
                                                timmeEntry.Store();
                                            }

                                        } else if (!Helper.IsResponseHasNoError(response)) {
                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Equipment Fueling Time Entry";
                                                syncFailed.EntityID = fuelTransaction.EntityID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.GetResponseMessageString(response));
                                        }

                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    // Equipment fueling transport failures are recorded unless
                                    // they are connection errors.
                                    if (!error.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Equipment Fueling";
                                        syncFailed.EntityID = fuelTransaction.EntityID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.IsNullOrEmptyString(error, "Sync Equipment fueling failed."));
                                }

                                // Rethrows the exception unchanged without declaring it
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            };
                            fuelTransaction.Store();
                        }
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Equipment fueling completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment fueling completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Inspection performed
                try {
                    InspectionPerformed inspectionPerformed = new InspectionPerformed();
                    // SavedMode is 2 on the query object passed to ListFromDB. Each returned
                    // inspection is switched to 0 before it is stored.
                    inspectionPerformed.SavedMode = 2;

                    // ListFromDB returns its result through this callback as an untyped Object,
                    // cast to a list here. An empty or null list means nothing is sent.
                    inspectionPerformed.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<InspectionPerformed> inspectionPerformedList = (List<InspectionPerformed>) response;
                            if (Helper.IsNotNullList(inspectionPerformedList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed  to be synced - " + inspectionPerformedList.size());

                                for (InspectionPerformed inspectionPerformed : inspectionPerformedList) {
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed  to be synced - " + new Gson().toJson(inspectionPerformed));
                                    List<InspectionTaskResult> inspectionTaskResultList = new InspectionTaskResult().List(inspectionPerformed.AppInspectionPerformedID);
                                    com.gc.qtc.dal.InspectionTaskResult = inspectionTaskResultList;
                                    inspectionPerformed.InspectionTaskResultDetails = new Gson().toJson(inspectionTaskResultList);

                                    List<PhotoAttachments> photoAttachmentsList = new ArrayList<>();
                                    List<InspectionAttachment> attachments = new InspectionAttachment().List(inspectionPerformed.AppInspectionPerformedID);

                                    // Photos are grouped by InspectionTaskResultID, so each task
                                    // result gets its own list in TaskPhotoAttachments.
                                    HashMap<Long, List<PhotoAttachments>> InspectionTaskResultIdAttachents = new HashMap<>();
                                    if (Helper.IsNotNullList(attachments)) {
                                        for (InspectionAttachment inspectionAttachment : attachments) {
                                            String fileName = inspectionAttachment.FileName;
                                            String filePath = inspectionAttachment.Filepath;
                                            File file = new File(filePath);
                                            Long InspectionTaskResultID = inspectionAttachment.InspectionTaskResultID;
                                            List<PhotoAttachments> objFinalListPhotoAttachments = new ArrayList<>();

                                            PhotoAttachments objPhotoAttachments = new PhotoAttachments();

                                            // Signature files are recognised only by the
                                            // "Signature_Inspection_" prefix on FileName. For
                                            // them, File is built from FileName rather than
                                            // Filepath, and ImageName comes from FileDetail.
                                            if (inspectionAttachment.FileName.startsWith("Signature_Inspection_"))
                                            {
                                                objPhotoAttachments.File = new File(inspectionAttachment.FileName);
                                                objPhotoAttachments.ImageName = inspectionAttachment.FileDetail;
                                                objPhotoAttachments.IsSignature = true;
                                            } else {
                                                if (InspectionTaskResultID > 0) {
                                                    objPhotoAttachments.AttachmentID = inspectionAttachment.AppInspectionAttachmentID;
                                                    objPhotoAttachments.File = file;
                                                    objPhotoAttachments.ImageName = fileName;
                                                    objPhotoAttachments.IsSignature = false;
                                                }
                                            }

                                            // This appends to the list already held for this task
                                            // result, or starts a new one. Removing before put
                                            // leaves the map exactly as a plain put would.
                                            objFinalListPhotoAttachments.clear();
                                            if (InspectionTaskResultIdAttachents.containsKey(InspectionTaskResultID))
                                                objFinalListPhotoAttachments = InspectionTaskResultIdAttachents.get(InspectionTaskResultID);

                                            objFinalListPhotoAttachments.add(objPhotoAttachments);

                                            InspectionTaskResultIdAttachents.remove(InspectionTaskResultID);
                                            InspectionTaskResultIdAttachents.put(InspectionTaskResultID, objFinalListPhotoAttachments);
                                        }
                                    }

                                    // This second pass reads the same attachments again and keeps
                                    // only those with a null or zero InspectionTaskResultID. They
                                    // go into the flat photo list that belongs to the inspection
                                    // as a whole.
                                    List<InspectionAttachment> InspectionAttachmentList = new InspectionAttachment().List(inspectionPerformed.AppInspectionPerformedID);
                                    if (Helper.IsNotNullList(InspectionAttachmentList)) {
                                        for (InspectionAttachment inspectionAttachment : InspectionAttachmentList) {
                                            if (Helper.IsNullOrZero(inspectionAttachment.InspectionTaskResultID)) {
                                                String fileName = inspectionAttachment.FileName;
                                                String filePath = inspectionAttachment.Filepath;
                                                File file = new File(filePath);

                                                PhotoAttachments objPhotoAttachments = new PhotoAttachments();

                                                objPhotoAttachments.AttachmentID = inspectionAttachment.AppInspectionAttachmentID;
                                                objPhotoAttachments.File = file;
                                                objPhotoAttachments.ImageName = fileName;
                                                objPhotoAttachments.IsSignature = false;

                                                photoAttachmentsList.add(objPhotoAttachments);
                                            }
                                        }
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed photoAttachmentsList  to be synced - " + photoAttachmentsList.size());
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed photoAttachmentsList  to be synced - " + new Gson().toJson(photoAttachmentsList));
                                    com.gc.qtc.dal.Attachments = photoAttachmentsList;
                                    inspectionPerformed.TaskPhotoAttachments = InspectionTaskResultIdAttachents;

                                    // The values recorded at inspection time (Performed*) are
                                    // copied into the fields the request sends. Odometer is sent
                                    // as text, and as an empty string when none was recorded.
                                    // Interval1 "0" and IntervalType1 "U" are fixed values for
                                    // every synced inspection.
                                    inspectionPerformed.SavedMode = 0;
                                    inspectionPerformed.Hours = inspectionPerformed.PerformedHours;
                                    inspectionPerformed.Fuel = inspectionPerformed.PerformedFuel;
                                    inspectionPerformed.FuelUsedUOMID = inspectionPerformed.PerformedFuelUOMID;
                                    inspectionPerformed.FuelConsumedUOMID = inspectionPerformed.PerformedFuelUOMID;
                                    inspectionPerformed.Odometer = inspectionPerformed.PerformedOdometer != null ? inspectionPerformed.PerformedOdometer.toString() : "";
                                    inspectionPerformed.OdometerUOMID = inspectionPerformed.PerformedOdometerUOMID;
                                    inspectionPerformed.Interval1 = "0";
                                    inspectionPerformed.IntervalType1 = "U";
                                    inspectionPerformed.SyncStatus = false;

                                    inspectionPerformed.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try {

                                                // The progress dialog is hidden on the first
                                                // inspection response, which can arrive while other
                                                // regions are still waiting for theirs.
                                                LoadingDialog.HideProgress();

                                                // Re-parsing through toString gives a separate
                                                // JSONObject with the same content. Checks use obj,
                                                // while the success log still reads response.
                                                JSONObject obj = new JSONObject(response.toString());
                                                if (Helper.IsResponseHasNoError(obj)) {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                                    // The sync count is refreshed only after an
                                                    // inspection is accepted.
                                                    MainActivity.UpdateSyncCount();
                                                } else if (!Helper.IsResponseHasNoError(obj)) {

                                                    // A failure is recorded only when the response
                                                    // carries a non-empty message that is not a
                                                    // connection error. Only then is IsSyncFailed set on
                                                    // the local inspection row.
                                                    if (!Helper.GetResponseMessage(obj).isEmpty() && !Helper.GetResponseMessageString(obj).contains("Unable to connect to server")) {
                                                        ContentValues cv = new ContentValues();
                                                        cv.put("IsSyncFailed", true);

                                                        DBHandler.Update("InspectionPerformed", cv, "AppInspectionPerformedID = ?", new String[]{String.valueOf(inspectionPerformed.AppInspectionPerformedID)});

                                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                                        syncFailed.EntityType = "Inspection";
                                                        syncFailed.EntityID = inspectionPerformed.EntityID;
                                                        syncFailed.Reason = Helper.GetResponseMessageString(obj);
                                                        syncFailed.RequestParameters = new Gson().toJson(inspectionPerformed);
                                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                        syncFailed.Store();
                                                    }

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(obj));
                                                } else if (!Helper.GetResponseMessage(obj).isEmpty() && !Helper.GetResponseMessageString(obj).contains("Unable to connect to server")) {
                                                    ContentValues cv = new ContentValues();
                                                    cv.put("IsSyncFailed", true);

                                                    DBHandler.Update("InspectionPerformed", cv, "AppInspectionPerformedID = ?", new String[]{String.valueOf(inspectionPerformed.AppInspectionPerformedID)});

                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                    syncFailed.EntityType = "Inspection";
                                                    syncFailed.EntityID = inspectionPerformed.EntityID;
                                                    syncFailed.Reason = Helper.GetResponseMessageString(obj);
                                                    syncFailed.RequestParameters = new Gson().toJson(inspectionPerformed);
                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailed.Store();
                                                }

                                            } catch (Throwable thrown) {
                                                throw sneakyThrow(thrown);
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {

                                            // An empty error string is neither recorded nor marks
                                            // the row; it is only logged.
                                            if (!error.isEmpty() && !error.contains("Unable to connect to server")) {
                                                ContentValues cv = new ContentValues();
                                                cv.put("IsSyncFailed", true);

                                                DBHandler.Update("InspectionPerformed", cv, "AppInspectionPerformedID = ?",
                                                        new String[]{String.valueOf(inspectionPerformed.AppInspectionPerformedID)});

                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Inspection";
                                                syncFailed.EntityID = inspectionPerformed.EntityID;
                                                syncFailed.Reason = error;
                                                syncFailed.RequestParameters = new Gson().toJson(inspectionPerformed);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync InspectionPerformed", error);
                                        }

                                        // Rethrows the exception unchanged without declaring it
                                        @SuppressWarnings("unchecked")
                                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                            throw (T) thrown;
                                        }
                                    };

                                    inspectionPerformed.Store();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            Helper.WriteToLog(Constants.AlertType.Info, "Sync InspectionPerformed", error);
                        }
                    };

                    inspectionPerformed.ListFromDB();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Inspection Performed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Job Sites

                try {

                    Jobsite objJobsite = new Jobsite();
                    // ModifiedOnLocal is set on the query object before ListFromDB runs, and the
                    // callback receives the resulting list.
                    objJobsite.ModifiedOnLocal = true;
                    objJobsite.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<Jobsite> jobsiteList = (List<Jobsite>) response;
                            if (Helper.IsNotNullList(jobsiteList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Jobsite to be synced - " + jobsiteList.size());

                                // When there are jobsites, SyncJobsites gets an empty completion
                                // callback, so nothing waits on it. When there are none,
                                // SyncJobsiteLogBook(null, 0L, null) still runs, so the logbook
                                // step is not skipped just because no jobsite changed.
                                SyncJobsites(jobsiteList, new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object response) {
                                    }
                                });

                            } else SyncJobsiteLogBook(null, 0L, null);
                        }

                        @Override
                        public void OnFailure(String error) {
                        }
                    };

                    objJobsite.ListFromDB();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Job sites" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync QR Code
                try {
                    LinkedQRCode objQRCode = new LinkedQRCode();
                    objQRCode.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<LinkedQRCode> qrCodeList = (List<LinkedQRCode>) response;
                            if (Helper.IsNotNullList(qrCodeList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Linked qr code to be synced - " + qrCodeList.size());

                                for (LinkedQRCode QRCode : qrCodeList) {
                                    // A QRCodeID of 0 is sent as null, so only a real server ID is
                                    // ever included.
                                    QRCode.QRCodeID = Helper.IsNullOrZero(QRCode.QRCodeID) ? null : QRCode.QRCodeID;
                                    QRCode.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try {

                                                if (Helper.IsResponseHasNoError(response)) {

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync QR Code success." + response.get("Message"));
                                                } else if (!Helper.IsResponseHasNoError(response)) {

                                                    if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                                        syncFailed.EntityType = "Link QR Code";
                                                        syncFailed.EntityID = QRCode.EntityID;
                                                        syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                        syncFailed.RequestParameters = new Gson().toJson(QRCode);
                                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                        syncFailed.Store();

                                                        // On a server rejection the local LinkedQRCode row
                                                        // is deleted after the failure record is stored.
                                                        // From then on, the JSON in
                                                        // SyncFailedItem.RequestParameters is the remaining
                                                        // copy of that link. Connection errors skip this
                                                        // block, so the row is kept and sent again on a
                                                        // later sync.
                                                        DBHandler.Delete("LinkedQRCode", "AppQRCodeID=?", new String[]{String.valueOf(QRCode.AppQRCodeID)});

                                                        if (Helper.IsResponseHasMessageString(response))
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed." + response.getString("Message"));
                                                        else
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed.");
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                        String.valueOf(Arrays.toString(ex.getStackTrace())));
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed. " + error);
                                        }
                                    };

                                    QRCode.Store();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed. " + error);
                        }
                    };

                    objQRCode.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Linked QR Code" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Oil Samples
                try {
                    EquipmentOilSample objOilSample = new EquipmentOilSample();
                    objOilSample.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<EquipmentOilSample> oilSampleList = (List<EquipmentOilSample>) response;
                            if (Helper.IsNotNullList(oilSampleList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Oil analysis to be synced - " + oilSampleList.size());

                                for (EquipmentOilSample oilSample : oilSampleList) {
                                    oilSample.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try {

                                                if (Helper.IsResponseHasNoError(response)) {

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Oil Sample success." + response.get("Message"));
                                                } else if (!Helper.IsResponseHasNoError(response)) {

                                                    // Unlike the other regions, oil-sample rejections
                                                    // are recorded even when the message is a connection
                                                    // error.
                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                    syncFailed.EntityType = "Oil Sample";
                                                    syncFailed.EntityID = oilSample.EquipmentID;
                                                    syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                    syncFailed.RequestParameters = new Gson().toJson(oilSample);
                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailed.Store();

                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed." + response.get("Message"));
                                                }
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                        String.valueOf(Arrays.toString(ex.getStackTrace())));
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed. " + error);
                                        }


                                    };

                                    oilSample.Store();

                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed. " + error);
                        }
                    };

                    objOilSample.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Samples" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Time Sheets
                final boolean[] isTimesheetSyncCompleted = {false};
                try {
                    TimeSheet objTimeSheetSync = new TimeSheet();
                    // ModifiedOnLocal is set on the query object before ListFromDB, as for
                    // jobsites and work orders.
                    objTimeSheetSync.ModifiedOnLocal = true;

                    objTimeSheetSync.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<TimeSheet> timeSheetList = (List<TimeSheet>) response;
                            if (Helper.IsNotNullList(timeSheetList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheets to be synced - " + timeSheetList.size());

                                for (TimeSheet timeSheet : timeSheetList) {
                                    timeSheet.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try
                                            {
                                                if (Helper.IsResponseHasNoError(response)) {

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet saved successfully");

                                                    List<TimeEntry> listTimeEntry = new TimeEntry().ListFromDB("A", timeSheet.AppTimeSheetID);
                                                    if (listTimeEntry.size() > 0) {
                                                        for (TimeEntry timeEntry : listTimeEntry) {
                                                            if(timeEntry.EntityID == Long.valueOf(null))
                                                            {
                                                                timeEntry.EntitySubID = timeSheet.TimeSheetID;
                                                                timeEntry.Store();

                                                            }
                                                        }
                                                    }

                                                } else if (!Helper.IsResponseHasNoError(response)) {


                                                    if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                                        syncFailed.EntityType = "Timesheet";
                                                        syncFailed.EntityID = timeSheet.EntityID;
                                                        syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                        syncFailed.RequestParameters = new Gson().toJson(timeSheet);
                                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                        syncFailed.Store();
                                                    }

                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Timesheet save failed: " + Helper.GetResponseMessageString(response));
                                                    List<TimeEntry> listTimeEntry = new TimeEntry().ListFromDB("A", timeSheet.AppTimeSheetID);

                                                    if (Helper.IsNotNullList(listTimeEntry)) {
                                                        for (TimeEntry timeEntry : listTimeEntry) {

                                                            // Every time entry of type "A" for this timesheet is
                                                            // flagged IsSyncFailed and stored, even when the
                                                            // failure was a connection error. The "Unable to
                                                            // connect to server" check above guards only the
                                                            // SyncFailedItem record.
                                                            timeEntry.IsSyncFailed =true;
                                                            timeEntry.Store();
                                                        }
                                                    }
                                                }
                                            }

                                            catch (Exception e){

                                            }

                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Timesheet save failed: " + error);
                                        }
                                    };

                                    timeSheet.Store();
                                }
                            }
                            // Set once the timesheet list has been read and each Store call has
                            // been issued, not when their responses arrive. The polling at auto
                            // sync can therefore start masters while timesheet responses are still
                            // outstanding. A one-element array is used because the flag is a local
                            // captured by the anonymous callback and must be effectively final.
                            isTimesheetSyncCompleted[0] = true;
                        }

                        @Override
                        public void OnFailure(String error) {
                            isTimesheetSyncCompleted[0] = true;
                        }
                    };

                    objTimeSheetSync.ListFromDB();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheets" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync WorkOrders
                try {
                    WorkOrder objWorkOrder = new WorkOrder();
                    objWorkOrder.ModifiedOnLocal = true;
                    objWorkOrder.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<WorkOrder> workOrderList = (List<WorkOrder>) response;
                            if (Helper.IsNotNullList(workOrderList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "WorkOrder to be synced - " + workOrderList.size());

                                // The work-order flag is set on success, on failure, on an empty
                                // list, and when the list read itself fails. Each path must set
                                // it; otherwise the auto-sync poll never reaches SyncMasters.
                                SyncWorkOrders(workOrderList, true, new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object response) {
                                        getIsWorkOrderSyncCompleted(SyncView.this)[0] = true;
                                    }

                                    @Override
                                    public void OnFailure(String error) {
                                        getIsWorkOrderSyncCompleted(SyncView.this)[0] = true;
                                    }
                                });

                            } else getIsWorkOrderSyncCompleted(SyncView.this)[0] = true;
                        }

                        @Override
                        public void OnFailure(String error) {
                            getIsWorkOrderSyncCompleted(SyncView.this)[0] = true;
                        }
                    };

                    objWorkOrder.ListFromDB();

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheets" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
                //endregion

                if (isAutoSync) {
                    // The offline rows are rebuilt with their module names kept and their counts
                    // reset to 0 and false for display.
                    List<Sync.SyncOfflineItem> offlineItems = new ArrayList<>();
                    for (Sync.SyncOfflineItem item : OfflineSyncItems) {
                        String moduleName = item.ModuleName;
                        offlineItems.add(new Sync.SyncOfflineItem(moduleName, 0, false));
                    }
                    try {
                        // getMethod finds only public methods, so LoadOfflineSyncList must stay
                        // public and take no parameters. Renaming it or changing its signature
                        // throws NoSuchMethodException at runtime, not at compile time. The catch
                        // below logs that, and the list adapter is then never set.
                        Method method = getClass().getMethod("LoadOfflineSyncList");
                        SyncOfflineItemAdapter adapter = new SyncOfflineItemAdapter(offlineItems, this, method);
                        ViewControlBinding.syncOfflineList.setAdapter(adapter);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync WorkOrders" + ex.getLocalizedMessage() + ex.getMessage() +
                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                    }
                    if (isAutoSync) {
                        // Auto sync only: this Handler is bound to the calling thread's Looper, so
                        // SyncNow must be called on a thread that has one. It checks once a second
                        // and runs SyncMasters(false) once, after the work-order,
                        // work-order-entity and timesheet flags are all true. There is no retry
                        // limit, so the polling continues for as long as any one of those flags
                        // stays false.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Sync masters only once the pending syncs have finished, else check again in a second
                                if (getIsWorkOrderSyncCompleted(SyncView.this)[0] && getIsWorkOrderEntitiesSyncCompleted(SyncView.this)[0]
                                        && isTimesheetSyncCompleted[0]) {
                                    SyncMasters(false);
                                    handler.removeCallbacks(this);
                                } else {
                                    handler.postDelayed(this, 1000L);
                                }
                            }
                        }, 1000L);
                    }
                } else {
                    // Manual sync: polls the main Looper once a second until
                    // Sync.SyncOfflineItem.ListOfflineItems() returns null or an empty list. Only
                    // then does it schedule a return to the sync menu.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new ArrayList<>();
                            new Sync.SyncOfflineItem();
                            List<Sync.SyncOfflineItem> pendingItems = Sync.SyncOfflineItem.ListOfflineItems();
                            if (pendingItems != null && pendingItems.size() != 0) {
                                handler.postDelayed(this, 1000L);
                            } else {
                                handler.removeCallbacks(this);
                                // Return to the sync menu if this screen is still shown
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // Runs 10 seconds after nothing is pending, and navigates only
                                    // if flContent still holds a SyncView. The user has therefore
                                    // not been moved off the screen in the meantime. The cast
                                    // requires that App.GetAppContext() returns the
                                    // AppCompatActivity hosting flContent.
                                    if (((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager()
                                            .findFragmentById(R.id.flContent) instanceof SyncView) {
                                        MenuAdapter.NavigateToMenu("Sync");
                                    }
                                }, 10000L);
                            }
                        }
                    }, 1000L);
                }

            } else if(isAutoSync)
                    SyncMasters(false);

            // For manual sync, the dialog is hidden as soon as all requests have been issued,
            // before their responses arrive.
            if(!isAutoSync)
                LoadingDialog.HideProgress();

        } catch (Exception ex) {
            // Anything that escapes the regions, including from the offline branch, is logged here
            // and not rethrown to the caller.
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "onSyncNow(): " + ex.getMessage() +
                    ex.getLocalizedMessage() + String.valueOf(Arrays.toString(ex.getStackTrace())));
        }
    }

    //endregion
}
