/*
 * Fetches the list of equipment makes from the web service and passes it to the inherited
 * CallBack; when Global.NetWorkStatus is false it fails at once with the offline error. Each item
 * carries only a Make string. Nothing is stored locally, so every call sends a fresh request.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMake extends BaseClass {
    /**
     * List() sets this to "" when the server sends null, so receivers of the list never see a null
     * make.
     */
    @Expose
    public String Make;

    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<List<EquipmentMake>> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentMakes();
            call.enqueue(new Callback<List<EquipmentMake>>() {
                @Override
                public void onResponse(Call<List<EquipmentMake>> call, Response<List<EquipmentMake>> response) {
                    if (response.isSuccessful()) {
                        List<EquipmentMake> equipmentMakes = response.body();
                        if (Helper.IsNotNullList(equipmentMakes)) {
                            equipmentMakes.forEach(e -> {
                                // This replacement comes first so that the trim in the sort cannot
                                // throw on null.
                                e.Make = e.Make == null ? "" : e.Make;
                            });
                            // Makes are sorted on trimmed text ignoring case, so "ford " and "
                            // Audi" end up as " Audi" then "ford "; blank makes sort first.
                            Collections.sort(equipmentMakes, (a, b) -> a.Make.trim().compareToIgnoreCase(b.Make.trim()));
                        }
                        CallBack.OnSuccess(equipmentMakes);
                    }
                    else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<List<EquipmentMake>> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMake", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Callers receive the generic message, and the throwable's detail goes to the
                    // log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMake", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
