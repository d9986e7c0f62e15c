package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Vendor extends BaseClass {
    @Expose
    public Long VendorID;
    @Expose
    public String Name;

    public Vendor() {
    }

    /**
     * Returns Name alone, for display wherever a Vendor is converted to a string.
     */
    @NonNull
    @Override
    public String toString() {
        return this.Name;
    }

    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                // Offline returns with the offline message via OnFailure.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetVendors().enqueue(new Callback<List<Vendor>>() {
                @Override
                public void onResponse(@NonNull Call<List<Vendor>> call, @NonNull Response<List<Vendor>> response) {
                    if (response.isSuccessful()) {
                        // The vendor list is delivered in server order.
                        List<Vendor> vendor = response.body();
                        CallBack.OnSuccess(vendor);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Vendor>> call, @NonNull Throwable t) {
                    // Transport failures pass the throwable's raw message straight through,
                    // without logging or cancelling.
                    CallBack.OnFailure(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Exceptions during setup are logged and the caller is not notified.
            Helper.WriteToLog(Constants.AlertType.Error, "Vendor",
                    "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
