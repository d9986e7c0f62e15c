/*
 * Fetches the manufacturer list from the web service and returns it to CallBack sorted by name,
 * each entry holding an ID and the name in Manufacturer1. ManufacturerList is the envelope
 * Retrofit fills from the response's "Data" array, and List unwraps it before sorting.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Manufacturer extends BaseClass {
    @Expose
    public Long ManufacturerID;
    @Expose
    public String Manufacturer1;

    public class ManufacturerList {
        @Expose
        @SerializedName("Data")
        public List<Manufacturer> ManufacturerList = new ArrayList<>();
    }


    public Manufacturer() {
    }

    /**
     * Reports the offline error at once when Global.NetWorkStatus is false; otherwise the result
     * arrives later on the Retrofit callback.
     */
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                Call<ManufacturerList> call = RetrofitClient.GetInstance().WebServiceAPI.GetManufacturers();
                call.enqueue(new Callback<ManufacturerList>() {
                    @Override
                    public void onResponse(Call<ManufacturerList> call, Response<ManufacturerList> response) {
                        if (response.isSuccessful()) {
                            List<Manufacturer> Manufacturers = response.body().ManufacturerList;

                            if (Helper.IsNotNullList(Manufacturers)) {
                                // Null names become "" first so the case-insensitive comparator
                                // never meets null; for example "bolt", null, "Acme" sorts to "",
                                // "Acme", "bolt".
                                Manufacturers.forEach(ManufacturerObject -> ManufacturerObject.Manufacturer1 = ManufacturerObject.Manufacturer1 == null ? "" : ManufacturerObject.Manufacturer1);
                                Collections.sort(Manufacturers, (M1, M2) -> M1.Manufacturer1.compareToIgnoreCase(M2.Manufacturer1));
                            }

                            // A list the IsNotNullList check rejects is passed on unchanged.
                            CallBack.OnSuccess(Manufacturers);
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "Manufacturers", "List() - onFailure():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<ManufacturerList> call, Throwable t) {
                        // Transport failures cancel the call and give the caller only
                        // Global.WSCallExceptionErrorMessage; the throwable's text goes to the
                        // log.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "Manufacturers", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions raised while starting the request are logged without a callback.
            Helper.WriteToLog(Constants.AlertType.Error, "Manufacturers", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public String toString() {
        return Manufacturer1;
    }
}
