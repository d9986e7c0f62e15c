/*
 * Loads the attachment categories from the web service and returns them to the caller, sorted by
 * name, through the inherited CallBack. List refuses at once when Global.NetWorkStatus is false.
 * Otherwise the reply is parsed into the AttachmentCategoryList wrapper from its Data key,
 * cleaned, sorted and passed on. Because toString returns the category name, the objects show
 * their names wherever they are rendered as text.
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
public class AttachmentCategory extends BaseClass {

    @Expose public long AttachmentCategoriesID;
    @Expose public String AttachmentCategory;

    //region override methods
    @Override public String toString() {
        // Can return null for a category that has not passed through List, since only List
        // replaces null names with empty text.
        return AttachmentCategory;
    }
    //endregion

    //region methods
    public void List() {
        try {

            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetAttachmentCategories().enqueue(new Callback<AttachmentCategoryList>() {
                @Override
                public void onResponse(Call<AttachmentCategoryList> call, Response<AttachmentCategoryList> response) {

                    if(response.isSuccessful()) {
                        List<AttachmentCategory> AttachmentCategoryList = response.body().AttachmentCategoryList;
                        if (Helper.IsNotNullList(AttachmentCategoryList)) {
                            // Nulls become empty text first, because the comparator below calls
                            // trim on every name.
                            AttachmentCategoryList.forEach(category -> category.AttachmentCategory = category.AttachmentCategory == null ? "" : category.AttachmentCategory);
                            // Ordering ignores case and surrounding spaces while the stored names
                            // keep their spacing: " beta", "Alpha" and "" sort as "", "Alpha", "
                            // beta".
                            Collections.sort(AttachmentCategoryList, (x, y) -> x.AttachmentCategory.trim().compareToIgnoreCase(y.AttachmentCategory.trim()));
                        }
                        // A null or empty list is passed on as received, without cleaning or
                        // sorting.
                        CallBack.OnSuccess(AttachmentCategoryList);
                    } else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }

                @Override public void onFailure(Call<AttachmentCategoryList> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage());
                }
            });

        }
        catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentCategory", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }
    //endregion

    //region AttachmentCategoryList
    public class AttachmentCategoryList {
        /**
         * Gson fills this from the Data key of the reply.
         */
        @SerializedName("Data") @Expose public List<AttachmentCategory> AttachmentCategoryList = new ArrayList<>();
    }
    //endregion
}
