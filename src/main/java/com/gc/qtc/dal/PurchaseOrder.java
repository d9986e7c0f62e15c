/*
 * Maps purchase orders exchanged with the web service and fetches, lists and updates them through
 * RetrofitClient's WebServiceAPI. Every operation first checks Global.NetWorkStatus and, when it
 * is false, sends nothing. Item blocks on call.execute and returns the order, while the other
 * operations enqueue the call and later pass the result or an error string to CallBack.OnSuccess
 * or CallBack.OnFailure. Responses arrive wrapped under a "Data" key, which PurchaseOrderDetail
 * and POReceiveList unwrap. The VendorID set on the instance narrows the list calls to one vendor,
 * and PurchaseOrderReceive sends a receipt for one order line.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marks the class as needing API level 24 (Android N), so lint flags callers that may run on older
 * devices.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PurchaseOrder extends BaseClass {

    @Expose
    public long PurchaseOrderID;
    /**
     * Gson reads this from either "PurchaseOrderNumber" or "FormattedPurchaseOrderNumber" and
     * writes it as "PurchaseOrderNumber"; if both keys appear in one object, the last one read
     * wins.
     */
    @Expose
    @SerializedName(alternate = "FormattedPurchaseOrderNumber", value = "PurchaseOrderNumber")
    public String PurchaseOrderNumber;
    @Expose
    public String ReferenceNumber;
    @Expose
    public String ExternalPurchaseOrderID;
    @Expose
    public String VendorName;
    @Expose
    public String VendorEmail;
    @Expose
    public long VendorID;
    @Expose
    public String Terms;
    @Expose
    public String ShippingMethod;
    /**
     * Likewise filled from "Status" or "StatusDescription", and written back under "Status".
     */
    @Expose
    @SerializedName(alternate = "StatusDescription", value = "Status")
    public String Status;
    @Expose
    public String Description;
    @Expose
    public String DeliveryAddress;
    @Expose
    public String BillingAddress;
    @Expose
    public String ShippingNotes;
    @Expose
    public Date ExpectedDeliveryDate;
    @Expose
    public String ExpectedDeliveryDateFormatted;
    @Expose
    public String OrderPlaced;
    @Expose
    public String OrderPlacedFormatted;
    @Expose
    public Double SubTotal;
    @Expose
    public String  DiscountType;
    @Expose
    public String TaxType;
    @Expose
    public Double TaxPercentage;
    @Expose
    public Double Adjustment;
    @Expose
    public Double Shipping;
    @Expose
    public Double Taxes;
    @Expose
    public Double Total;
    @Expose
    public String  ShippedOn;
    @Expose
    public String  ShippedOnFormatted;
    @Expose
    public Boolean Shipped;
    /**
     * Order lines, each carrying ordered, received and still-to-receive quantities.
     */
    @Expose
    public List<Items> Lines;
    @Expose
    public Double Quantity;
    @Expose
    public Double ReceivedQuantity;
    @Expose
    public Double ToBeReceivedQuantity;
    @Expose
    public Double DiscountValue;
    @Expose
    public Double DiscountAmount;
    @Expose
    public List<Payments> Payments;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives (map, list, string,
     * number or boolean) rather than a fixed type.
     */
    @Expose
    public Object Items;


    /**
     * Fetches one order's detail synchronously: call.execute blocks the calling thread until the
     * server answers, so on Android this has to run off the main thread. It returns null when
     * offline, on a non-2xx status, or when any exception is thrown, which is logged rather than
     * rethrown. The receiver is not changed; the result is a separate PurchaseOrder read from the
     * "Data" envelope.
     */
    public PurchaseOrder Item(Long PurchaseOrderID) {
        try {
            if(!Global.NetWorkStatus)
                return null;
            Call<PurchaseOrderDetail> call = RetrofitClient.GetInstance().WebServiceAPI.GetPurchaseOrderDetail(PurchaseOrderID);
            Response<PurchaseOrderDetail> response = call.execute();
            if (response.isSuccessful()) {
               // A successful response with no body throws here; the catch below logs it and the
               // method returns null.
               return response.body().PurchaseOrderDetail;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrder", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Asynchronous counterpart of Item for the vendor-side detail endpoint. The order from the
     * "Data" envelope goes to CallBack.OnSuccess, a transport failure passes its message and an
     * error status passes the error body text to CallBack.OnFailure. An exception while building
     * or enqueuing the call is only logged, so CallBack hears nothing in that case.
     */
    public void ItemVendorPO(Long PurchaseOrderID) {
        try {
            if (Global.NetWorkStatus) {
                Call<PurchaseOrderDetail> call = RetrofitClient.GetInstance().WebServiceAPI.GetVendorPODetail(PurchaseOrderID);
                call.enqueue(new Callback<PurchaseOrderDetail>() {
                    @Override
                    public void onFailure(Call<PurchaseOrderDetail> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<PurchaseOrderDetail> call, Response<PurchaseOrderDetail> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body().PurchaseOrderDetail);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrder", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void List() {
        try {

            if(Global.NetWorkStatus) {

                Call<POReceiveList> callFilter = RetrofitClient.GetInstance().WebServiceAPI.GetPOReceiveList();

                // A positive VendorID swaps in the vendor-filtered request, and only the request
                // held in callFilter is enqueued. A new instance has VendorID 0, so it lists all
                // orders; with VendorID 42 only that vendor's orders are asked for.
                if (this.VendorID > 0) {
                    callFilter = RetrofitClient.GetInstance().WebServiceAPI.GetPOReceiveListByVendor(this.VendorID);
                }

                callFilter.enqueue(new Callback<POReceiveList>() {
                    @Override
                    public void onFailure(Call<POReceiveList> call, Throwable t) {
                        // Transport failures are logged with their detail, while the caller only
                        // gets the generic Global.WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrder", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<PurchaseOrder.POReceiveList> call, Response<PurchaseOrder.POReceiveList> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body().POReceiveList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }else{
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Unlike the other methods here, an exception while setting up the request is also
            // reported to CallBack.OnFailure, not just logged.
            CallBack.OnFailure(ex.getMessage() + ex.getLocalizedMessage());
            Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrder", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Lists vendor-side orders, passing IncludeClosed to the server. When VendorID is positive the
     * by-vendor request replaces it and IncludeClosed is not sent, so with VendorID 42 the result
     * is the same whether it is true or false. Exceptions during setup are only logged.
     */
    public void ListVendorPO(Boolean IncludeClosed) {
        try {
            if (Global.NetWorkStatus) {
                Call<POReceiveList> callFilter = RetrofitClient.GetInstance().WebServiceAPI.GetVendorPOList(IncludeClosed);
                if (this.VendorID > 0) {
                    callFilter = RetrofitClient.GetInstance().WebServiceAPI.GetPOReceiveListByVendor(this.VendorID);
                }
                callFilter.enqueue(new Callback<POReceiveList>() {
                    @Override
                    public void onFailure(Call<POReceiveList> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<PurchaseOrder.POReceiveList> call, Response<PurchaseOrder.POReceiveList> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body().POReceiveList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrder", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Envelope for a single order: the server's "Data" object is read into PurchaseOrderDetail.
     */
    public class PurchaseOrderDetail  {
        @Expose
        @SerializedName(value = "Data")
        public PurchaseOrder PurchaseOrderDetail ;
    }
    /**
     * Envelope for order lists, with the "Data" array read into POReceiveList.
     */
    public class POReceiveList {
        @Expose
        @SerializedName(value = "Data")
        public List<PurchaseOrder> POReceiveList = new ArrayList<>();
    }

    /**
     * A receipt of a quantity against one order line, sent as its own request body; being static,
     * it holds no reference to an enclosing PurchaseOrder.
     */
    public static class PurchaseOrderReceive extends BaseClass {

        @Expose
        public Long PurchaseOrderID;
        @Expose
        public Long PurchaseOrderLineID;
        @Expose
        public Long ReceivedBy;
        @Expose
        public String Name;
        @Expose
        public String ReceivedOn;
        @Expose
        public Double Quantity;
        @Expose
        public String Notes;
        @Expose
        public String LocationType;
        @Expose
        public Long LocationID;

        /**
         * Sends this receipt through PutPurchaseOrderReceive. On success the Gson JsonObject body
         * is turned to text and re-parsed into an org.json JSONObject for CallBack.OnSuccess; a
         * parse error, or a null body that throws on toString, is reported as the generic
         * ErrorOccurredTryLater message. Setup exceptions are only logged.
         */
        public void Store() {
            try {
                if (Global.NetWorkStatus) {
                    Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PutPurchaseOrderReceive(this);
                    call.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                        }

                        @Override
                        public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject obj = new JSONObject(response.body().toString());
                                    CallBack.OnSuccess(obj);
                                } catch (JSONException e) {
                                    CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                    e.printStackTrace();
                                } catch (Exception ne) {
                                    CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                }
                            } else {
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }
                    });
                } else {
                    CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrderReceive", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    /**
     * Sends this order as the body of PostVendorPortalPOUpdate and reports back the same way as
     * PurchaseOrderReceive.Store: a parsed JSONObject on success, the error body text on an error
     * status, and the generic message when the body cannot be parsed.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostVendorPortalPOUpdate(this);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The full stack trace goes only to the log; the caller gets the message
                        // and localized message joined with " -- ".
                        Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrder",
                                "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));

                        // A failure whose message contains "timeout" is reported like any other
                        // and the order is not re-sent.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject obj = new JSONObject(response.body().toString());
                                CallBack.OnSuccess(obj);
                            } catch (JSONException e) {
                                CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                e.printStackTrace();
                            } catch (Exception ne) {
                                CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PurchaseOrder", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * One order line as returned by the server; ToBeReceivedQuantity is taken as supplied rather
     * than computed from Quantity and ReceivedQuantity.
     */
    public class Items{
        @Expose
        public Long PurchaseOrderLineID;
        @Expose
        public String Name;
        @Expose
        public Double UnitCost;
        @Expose
        public Double TotalCost;
        @Expose
        public String Unit;
        @Expose
        public Double Quantity;
        @Expose
        public Double ReceivedQuantity;
        @Expose
        public Double ToBeReceivedQuantity;
    }

    /**
     * One payment recorded against the order; Date is a java.util.Date, so how it is parsed
     * depends on the Gson date settings in use.
     */
    public class Payments{
        @Expose
        public Long PurchaseOrderPaymentID;
        @Expose
        public String Type;
        @Expose
        public Date Date;
        @Expose
        public Double Amount;
        @Expose
        public String Notes;
    }
}
