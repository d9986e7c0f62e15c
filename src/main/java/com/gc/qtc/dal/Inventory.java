/*
 * Inventory records and their images are read from and saved to a web service through asynchronous
 * Retrofit calls, and each outcome goes to the inherited CallBack as OnSuccess or OnFailure. Every
 * request method first checks Global.NetWorkStatus and fails at once when offline. List chooses a
 * search or full-list endpoint, sorts by name and may narrow the result to this object's BarCode.
 * Store posts this object's fields and then uploads each of its Attachments through InventoryItem
 * before reporting success. InventoryImage does the same kind of listing, updating or deleting for
 * the images of one record.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Inventory extends BaseClass {
    @Expose
    public long InventoryMasterID;
    @Expose
    public long InventoryClassificationID;
    @Expose
    public String Classification;
    @Expose
    public String SKU;
    @Expose
    public String Name;
    @Expose
    public String BarCodeType;
    @Expose
    public String BarCode;
    @Expose
    public Boolean Active;
    @Expose
    public String Unit;
    @Expose
    public String Dimensions;
    @Expose
    public String Manufacturer;
    @Expose
    public Double ReorderPoint;
    @Expose
    public Long PreferredVendorID;
    @Expose
    public String VendorName;
    @Expose
    public Double InStock;
    @Expose
    public Integer LocationCount;
    public List<PhotoAttachments> Attachments;

    /**
     * Requests the next SKU for this object's Classification and hands the raw JSON body to
     * OnSuccess. A transport failure passes only the throwable's message, and an HTTP error passes
     * the error body text. Exceptions thrown while building the call are logged and not reported
     * to CallBack.
     */
    public void GetSKU() {
        try {
            // When offline, no request is made and the offline message goes straight to OnFailure.
            // Each request method in these classes opens with this same guard.
            if(!Global.NetWorkStatus){
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryGetNextSKU(this.Classification);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage());
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "GetSKU():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * code picks the endpoint and must be non-null, because isEmpty is called on it. Every
     * successful path returns the list in name order, because the sort runs before any branching.
     */
    public void List(String code) {
        try {
            if(!Global.NetWorkStatus){
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<InventoryList> call;
            if (!code.isEmpty()) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryListBySearchKeyword(code);
            } else {
                call = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryList();
            }

            call.enqueue(new Callback<InventoryList>() {
                @Override
                public void onFailure(Call<InventoryList> call, Throwable t) {
                    // The caller gets only the generic web-service message; the throwable's
                    // details go to the log.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<InventoryList> call, Response<InventoryList> response) {
                    if (response.isSuccessful()) {
                        InventoryList objList = response.body();
                        List<Inventory> allList = objList.InventoryList;
                        if(Helper.IsNotNullList(allList)){
                            // Names are lower-cased and then compared ignoring case, so "banana",
                            // "Apple", "cherry" sort as Apple, banana, cherry.
                            Collections.sort(allList,(a,b)-> Helper.IsNullOrEmptyString(a.Name).toLowerCase().compareToIgnoreCase(Helper.IsNullOrEmptyString(b.Name).toLowerCase()));
                        }
                        // Keyword search results are returned as they are: the BarCode filter
                        // below applies only to the full list.
                        if (!code.isEmpty()) {
                            CallBack.OnSuccess(allList);
                            return;
                        }
                        // BarCode here is this request object's field, not a field of the listed
                        // items. For example, with code empty and BarCode "qr-01", only items
                        // whose BarCode equals "QR-01" ignoring case are kept. No match, or an
                        // empty list, gives the "not found" failure.
                        if(Helper.IsNotNullOrEmpty(BarCode)){
                            try{
                                if(Helper.IsNotNullList(allList)){
                                    List<Inventory> filteredList = allList.stream()
                                            .filter(x -> Helper.EqualsIgnoreCase(x.BarCode,BarCode))
                                            .collect(Collectors.toList());
                                    if(Helper.IsNotNullList(filteredList)){
                                        CallBack.OnSuccess(filteredList);
                                    }else
                                        CallBack.OnFailure("QR Code scanned is not found");
                                }else
                                    CallBack.OnFailure("QR Code scanned is not found");
                            }catch (Exception exFilter){
                                CallBack.OnFailure(exFilter.getMessage());
                            }
                        }else {
                            // Without a BarCode to match, the whole sorted list is returned.
                            CallBack.OnSuccess(allList);
                        }
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Unlike GetSKU and Store, List also reports a setup exception to CallBack, including
            // its stack trace text.
            CallBack.OnFailure(ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Posts this object's fields as a map to PostManageInventory. InventoryMasterID is always sent
     * as 0, and Description is always an empty string. Optional strings go through
     * Helper.IsNullOrEmptyString. A null ReorderPoint is sent as an empty string, and
     * PreferredVendorID is sent as null unless Helper.IsNotNullOrZero accepts it.
     */
    public void Store() {
        try {
            if(!Global.NetWorkStatus){
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Map<String, Object> fields = new ArrayMap<>();
            fields.put("InventoryMasterID", 0);
            fields.put("InventoryClassificationID", this.InventoryClassificationID);
            fields.put("SKU", this.SKU);
            fields.put("Name", this.Name);
            fields.put("BarCodeType", Helper.IsNullOrEmptyString(this.BarCodeType));
            fields.put("BarCode", Helper.IsNullOrEmptyString(this.BarCode));
            fields.put("Unit", Helper.IsNullOrEmptyString(this.Unit));
            fields.put("Dimensions", Helper.IsNullOrEmptyString(this.Dimensions));
            fields.put("Manufacturer", Helper.IsNullOrEmptyString(this.Manufacturer));
            fields.put("ReorderPoint", this.ReorderPoint == null ? "" : this.ReorderPoint);
            fields.put("PreferredVendorID", Helper.IsNotNullOrZero(this.PreferredVendorID) ? this.PreferredVendorID : null);
            fields.put("Description","");
            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostManageInventory(fields);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage()+" -- "+ Arrays.toString(t.getStackTrace()));
                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()){
                        try {
                            try {
                                JSONObject result = new JSONObject(response.body().toString());
                                // A 2xx response can still carry an error in its body. In that
                                // case Helper.GetResponseMessageString(result) is passed to
                                // OnFailure, and no attachments are uploaded.
                                if(Helper.IsResponseHasNoError(result)){
                                    if(Helper.IsNotNullList(Attachments)){
                                        // The new record's ID is read from the response as a
                                        // string and parsed, or taken as 0 when the key is absent.
                                        // A non-numeric value throws here and is caught by the
                                        // outer catch.
                                        Long InventoryMasterID = result.has("InventoryMasterID") ? Long.parseLong(result.getString("InventoryMasterID")) : 0;
                                        // These counters are shared by all the upload callbacks,
                                        // which may complete on other threads. doneCount counts
                                        // successful uploads, and uploadFailed ensures that only
                                        // the first failure reaches CallBack.
                                        final AtomicInteger doneCount = new AtomicInteger(0);
                                        final AtomicBoolean uploadFailed = new AtomicBoolean(false);
                                        for(PhotoAttachments attachment : Attachments){
                                            try {
                                                InventoryItem item = new InventoryItem();
                                                item.InventoryMasterID = InventoryMasterID;
                                                item.PhotoAttachments = attachment;
                                                // result is passed on only once every upload has
                                                // succeeded; the first upload failure is reported to
                                                // CallBack.
                                                item.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject obj) {
                                                        // With 3 attachments, the third success brings
                                                        // doneCount to 3 and result is sent once. A failure
                                                        // never increments the count, so after any failure
                                                        // the total can't reach the size.
                                                        if(doneCount.incrementAndGet() == Attachments.size() && !uploadFailed.get()){
                                                            CallBack.OnSuccess(result);
                                                        }
                                                    }

                                                    @Override
                                                    public void OnFailure(String errorMessage) {
                                                        if(uploadFailed.compareAndSet(false, true)){
                                                            CallBack.OnFailure(errorMessage);
                                                        }
                                                    }
                                                };
                                                // Uploads are started one after another without
                                                // waiting, so they can finish in any order.
                                                item.UploadImage();
                                            }catch (Exception ex){
                                                Helper.WriteToLog(Constants.AlertType.Error, "Expense", "UploadAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                // An exception thrown while starting an upload
                                                // counts as a failure under the same report-once
                                                // rule.
                                                if(uploadFailed.compareAndSet(false, true)){
                                                    CallBack.OnFailure(ex.getMessage());
                                                }

                                            }
                                        }
                                    }else
                                        CallBack.OnSuccess(result);
                                }else
                                    CallBack.OnFailure(Helper.GetResponseMessageString(result));
                            } catch (JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "Store()"+Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                        }
                    }else{
                        Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "Store()" + Helper.GetErrorBodyString(response));
                        // The error body is both logged and passed to the caller.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson fills this wrapper with the item array found under the response's "Data" key.
     */
    public class InventoryList {
        @Expose
        @SerializedName("Data")
        public List<Inventory> InventoryList = new ArrayList<>();
    }

    public static class InventoryImage extends BaseClass {
        public boolean Default;
        public Long InventoryMasterID;
        public Long InventoryMasterImageID;
        public String Content;
        public String Path;

        /**
         * Lists the images of the record whose ID is passed as the argument; the instance's
         * InventoryMasterID field is not used here. Any exception thrown by the caller's OnSuccess
         * is rethrown wrapped in a RuntimeException on Retrofit's callback thread.
         */
        public void List(Long InventoryMasterID) {
            try {
                if(!Global.NetWorkStatus){
                    CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return;
                }
                Call<InventoryImageList> call = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryImages(InventoryMasterID);
                call.enqueue(new Callback<InventoryImageList>() {
                    @Override
                    public void onFailure(Call<InventoryImageList> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryImage", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<InventoryImageList> call, Response<InventoryImageList> response) {
                        if (response.isSuccessful()) {
                            InventoryImageList objList = response.body();
                            List<InventoryImage> allList = objList.InventoryImageList;
                            try {
                                CallBack.OnSuccess(allList);
                            } catch (Exception exDAL) {
                                throw new RuntimeException(exDAL);
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });

            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryImage", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                CallBack.OnFailure(ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }

        /**
         * IsToBeDeleted takes priority: when it is set, a delete is sent even if an image ID is
         * present. Otherwise a positive InventoryMasterImageID sends a PUT carrying only the two
         * IDs.
         */
        public void Store() {
            try {
                if(!Global.NetWorkStatus){
                    CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return;
                }
                Call<JsonObject> call = null;
                if (this.IsToBeDeleted)
                    call = RetrofitClient.GetInstance().WebServiceAPI.DeleteInventoryImage(this.InventoryMasterID, this.InventoryMasterImageID);
                else if (this.InventoryMasterImageID > 0)
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutInventoryImage(this.InventoryMasterID, this.InventoryMasterImageID);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryImage", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage()+" -- "+ Arrays.toString(t.getStackTrace()));
                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-posted.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if(response.isSuccessful()){
                            try {
                                try {
                                    JSONObject result = new JSONObject(response.body().toString());
                                    // As in Inventory.Store, a 2xx body is checked for an embedded
                                    // error before success is reported.
                                    if(Helper.IsResponseHasNoError(result)){
                                        CallBack.OnSuccess(result);
                                    }else
                                        CallBack.OnFailure(Helper.GetResponseMessageString(result));
                                } catch (JSONException ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryImage", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryImage", "Store()"+Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                            }
                        }else{
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryImage", "Store()" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryImage", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }

    }

    public class InventoryImageList {
        @Expose
        @SerializedName("Data")
        public List<InventoryImage> InventoryImageList = new ArrayList<>();
    }
}
