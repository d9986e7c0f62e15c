/*
 * Describes a material record from the web service and loads the list of them, optionally
 * filtered. List() reports through CallBack and stops at once when offline. Otherwise it uses the
 * search overload of GetMaterials when SearchText has text and the plain overload when it does
 * not, then enqueues that call. On success the items are sorted by name, ignoring case and
 * surrounding spaces, before they reach OnSuccess. MaterialList maps the body under either the
 * "Data" or the "MaterialItems" key.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * API 24 is required because List.forEach is used while sorting the results.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Material extends BaseClass {
    @Expose
    public Long MaterialID;
    @Expose
    public String Description;
    @Expose
    public String Name;
    @Expose
    public String SKU;
    @Expose
    public double Quantity;
    @Expose
    public String Value;
    @Expose
    public String PurchasedFrom;
    @Expose
    public Date PurchasedOn;
    @Expose
    public String PurchasedOnF;

    public String SearchText;

    public void List() {
        try {

            if (!Global.NetWorkStatus) {
                // When offline, the caller still gets a callback carrying the offline error text,
                // and no request is built.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // Both calls are created, but only the one chosen on the next line is enqueued. The
            // search call is picked when Helper.IsNotNullOrEmpty(SearchText) holds.
            Call<MaterialList> callbackGet = RetrofitClient.GetInstance().WebServiceAPI.GetMaterials();
            Call<MaterialList> callback = Helper.IsNotNullOrEmpty(SearchText) ? RetrofitClient.GetInstance().WebServiceAPI.GetMaterials(SearchText) : callbackGet;
            {
                callback.enqueue(new Callback<MaterialList>() {
                    @Override
                    public void onResponse(Call<MaterialList> call, Response<MaterialList> response) {
                        if (response.isSuccessful()) {
                            final List<Material> list = response.body().MaterialList;
                            // Sorting is skipped for a null list, an empty list or a single-item
                            // list, since there is nothing to order.
                            if (Helper.IsNotNullList(list) && list.size() > 1) {
                                // Null names are first replaced by "" so that trim() in the
                                // comparator cannot throw. The items are changed in place, so
                                // callers see "" instead of null. Example: the names " bolt",
                                // "Anchor" and null sort as "", "Anchor", " bolt".
                                list.forEach(item -> item.Name = item.Name == null ? "" : item.Name);
                                Collections.sort(list, (p1, p2) -> p1.Name.trim().compareToIgnoreCase(p2.Name.trim()));
                            }
                            CallBack.OnSuccess(list);
                        } else {
                            // A non-success HTTP status is passed on without being logged.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<MaterialList> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Material", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        // The call is cancelled after the failure has been reported.
                        call.cancel();
                    }
                });
            }
        } catch (
                final Exception ex) {
            // Exceptions raised while building or enqueueing the call are only logged, and no
            // callback fires for them.
            Helper.WriteToLog(Constants.AlertType.Error, "Material", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson reads the list from either the "Data" key or the "MaterialItems" key.
     */
    public class MaterialList {
        @Expose
        @SerializedName(value = "Data", alternate = "MaterialItems")
        public List<Material> MaterialList = new ArrayList<>();
    }
}
