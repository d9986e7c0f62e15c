/*
 * Fetches equipment model names from the server and delivers them to CallBack, sorted by name.
 * Null names become empty strings, and the list is ordered case-insensitively by trimmed name.
 * When the device is offline it fails immediately with the offline error message, and nothing is
 * cached locally.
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

/**
 * An equipment model name as returned by the server.
 */

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentModel extends BaseClass {

    @Expose
    public String Model;

    /**
     * Fetches the equipment models from the server, sorted by name; fails when offline.
     */
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                Call<List<EquipmentModel>> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentModels();
                call.enqueue(new Callback<List<EquipmentModel>>() {
                    @Override
                    public void onResponse(Call<List<EquipmentModel>> call, Response<List<EquipmentModel>> response) {
                        if (response.isSuccessful()) {
                            List<EquipmentModel> Models = response.body();
                            if (Helper.IsNotNullList(Models)) {
                                Models.forEach(row -> {
                                    // Replacing a null name with "" keeps the comparator's trim
                                    // calls from failing on a null.
                                    row.Model = row.Model == null ? "" : row.Model;
                                });
                                // Comparison uses trimmed copies, so the stored names keep their
                                // spaces. For example, " bravo", "Alpha" and "charlie" sort as
                                // "Alpha", " bravo", "charlie".
                                Collections.sort(Models,
                                        (Equipment1, Equipment2) -> Equipment1.Model.trim().compareToIgnoreCase(Equipment2.Model.trim()));
                            }
                            // A null or empty body is passed on as it is, without sorting.
                            EquipmentModel.this.CallBack.OnSuccess(Models);
                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }

                    @Override
                    public void onFailure(Call<List<EquipmentModel>> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentModel", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
        } catch (Exception ex) {
            // An exception here is only logged, and CallBack is not called on this path.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentModel", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
