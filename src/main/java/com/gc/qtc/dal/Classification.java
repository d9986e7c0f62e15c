/*
 * Downloads the classification list from the web service and hands it to the CallBack object
 * sorted by category. List() only enqueues an asynchronous Retrofit call. Retrofit's converter
 * fills the nested ClassificationList from the "classifications" member, and onResponse normalises
 * and sorts the entries before calling OnSuccess.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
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
public class Classification extends BaseClass {
    @SQLFieldElement
    @Expose
    public Long IndustryCodeCompanyCategoryID;
    @SQLFieldElement
    @Expose
    public long IndustryCodeCompanySubCategoryID;
    @SQLFieldElement
    @Expose
    public long IndustryCodeCompanySizeClassID;
    @SQLFieldElement
    @Expose
    public String Category;
    @SQLFieldElement
    @Expose
    public String SubCategory;
    public String SelSubCategory;
    @Expose
    public String ClassificationPath;
    @Expose
    public String SizeClass;
    /**
     * Both lists start as null rather than empty, and nothing in this class fills them.
     */
    public List<String> SubCategoryList = null;
    public List<Long> SubCategoryIDList = null;


    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<ClassificationList> call = RetrofitClient.GetInstance().WebServiceAPI.GetClassification();
                call.enqueue(new Callback<ClassificationList>() {
                    @Override
                    public void onFailure(Call<ClassificationList> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Classification", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<ClassificationList> call, Response<ClassificationList> response) {
                        if (response.isSuccessful()) {

                            List<Classification> ClasList = response.body().ClassificationList;
                            // A list that fails Helper.IsNotNullList is passed on as it is and
                            // unsorted, so OnSuccess may receive null.
                            if (Helper.IsNotNullList(ClasList)) {
                                // Missing categories become empty so the sort below can trim them
                                ClasList.forEach(classification -> classification.Category = classification.Category == null ? "" : classification.Category);
                                // The lambda above changes the objects themselves, so the caller
                                // also sees "" in place of null. Collections.sort is stable, so
                                // entries with equal categories keep the server's order. For
                                // example, categories ["b", " A", null] are compared as "b", "A"
                                // and "", which gives the order ["", " A", "b"].
                                Collections.sort(ClasList, (e1, e2) -> e1.Category.trim().compareToIgnoreCase(e2.Category.trim()));
                                CallBack.OnSuccess(ClasList);
                            } else {
                                CallBack.OnSuccess(ClasList);
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "Classification", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Classification", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    public class ClassificationList {
        @Expose
        @SerializedName(value = "classifications")
        public List<Classification> ClassificationList = new ArrayList<>();
    }

}
