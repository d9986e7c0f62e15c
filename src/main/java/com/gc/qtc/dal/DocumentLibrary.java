/*
 * Library document entry fetched from the web service. Its List call returns every document in one
 * response, sorted by category so that entries with the same category sit together. It needs a
 * network connection: offline it reports the offline error and keeps no local copy.
 */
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
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DocumentLibrary extends BaseClass {

@Expose public long DocumentID=0;
@Expose public String Category="";
@Expose public String Name="";
@Expose public String Description="";
@Expose public String FileName="";
@Expose public String FileContent="";
@Expose public String ContentType="";
@Expose public String TempPhysicalPath="";
@Expose public boolean IsHeader =false;
@Expose public boolean HasError =false;

public void List()
{
    try {
        if (Global.NetWorkStatus) {
            RetrofitClient.GetInstance().WebServiceAPI.GetDocumentLibrary().enqueue(new Callback<List<DocumentLibrary>>() {
                @Override
                public void onResponse(@NonNull Call<List<DocumentLibrary>> call, @NonNull Response<List<DocumentLibrary>> response) {
                    if (response.isSuccessful())
                    {
                        List<DocumentLibrary> list = response.body();
                        if(Helper.IsNotNullList(list)) {
                            // Null categories become empty strings first, so the comparator never
                            // meets null and uncategorised documents sort before all others.
                            list.forEach(documentLibrary -> {documentLibrary.Category = (documentLibrary.Category == null) ? "" : documentLibrary.Category;});
                            // Sorting ignores case, so "Forms" and "forms" count as equal and keep
                            // their response order, since Collections.sort is stable.
                            Collections.sort(list, (documentLibrary, t1) -> documentLibrary.Category.compareToIgnoreCase(t1.Category));
                        }
                        // A list that fails the IsNotNullList check still goes to OnSuccess
                        // unchanged.
                        CallBack.OnSuccess(list);
                    }
                    else {
                        // HTTP errors are both logged and passed to the caller as the error body
                        // text.
                        Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary", "List():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<DocumentLibrary>> call, @NonNull Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        else
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
    }catch (Exception ex){
        Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
    }
}

}
