/*
 * Fetches the material drop-down list from the web service only, with no local table behind it,
 * and reports through the inherited CallBack. Online, null names become "" and the list is sorted
 * before OnSuccess; offline, OnFailure gets the offline error message at once, with no request
 * made.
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
public class DropDownMaterial extends BaseClass {
    @Expose
    public String Name;

    @Expose
    public long MaterialID;

    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetDropDownMaterials()
                        .enqueue(new Callback<DropDownMaterialList>() {
                            @Override
                            public void onFailure(Call<DropDownMaterialList> call, Throwable t) {
                                // Failures here are not logged; the throwable's raw message goes
                                // straight to OnFailure.
                                CallBack.OnFailure(t.getMessage());
                            }

                            @Override
                            public void onResponse(Call<DropDownMaterialList> call, Response<DropDownMaterialList> response) {
                                if (response.isSuccessful()) {
                                    List<DropDownMaterial> materials = response.body().DropDownMaterialList;
                                    if (Helper.IsNotNullList(materials)) {
                                        materials.forEach(item -> {
                                            item.Name = item.Name == null ? "" : item.Name;
                                        });
                                        // Ignores case but not spaces, so " b" sorts before "a": a
                                        // space has a lower character code than any letter.
                                        Collections.sort(materials, (p1, p2) -> p1.Name.compareToIgnoreCase(p2.Name));
                                        CallBack.OnSuccess(materials);
                                    } else
                                        CallBack.OnSuccess(materials);
                                } else {
                                    // Passes the HTTP status message from Retrofit's
                                    // Response.message() instead of the error body.
                                    CallBack.OnFailure(response.message());
                                }
                            }
                        });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownMaterial", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * Response wrapper: Gson fills the list from the JSON array under the key "MaterialItems".
     */
    public class DropDownMaterialList {
        @Expose
        @SerializedName("MaterialItems")
        public List<DropDownMaterial> DropDownMaterialList = new ArrayList<DropDownMaterial>();
    }
}
