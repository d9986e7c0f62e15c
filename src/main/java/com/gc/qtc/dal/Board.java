/*
 * Fetches the list of boards from the web service and hands it, sorted by name, to the CallBack
 * object. List() only enqueues an asynchronous Retrofit call, so the result arrives later in the
 * Callback's onResponse or onFailure. The nested BoardsList is the shape that Retrofit's converter
 * fills from the "Data" array.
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
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Board extends BaseClass {
    public Integer BoardID;
    public String Name;

    /**
     * Does nothing when Global.NetWorkStatus is false: no request is sent and CallBack is not
     * called, so callers get no reply while offline. Exceptions thrown while creating or enqueuing
     * the call are only logged.
     */
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<BoardsList> call = RetrofitClient.GetInstance().WebServiceAPI.GetBoardsList();
                call.enqueue(new Callback<BoardsList>() {
                    @Override
                    public void onFailure(Call<BoardsList> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Board", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(@NonNull Call<BoardsList> call, @NonNull Response<BoardsList> response) {
                        if (response.isSuccessful()) {
                            List<Board> list = response.body().BoardsList;
                            // Null names count as empty, and names are trimmed and compared
                            // without regard to case, so [" beta", "Alpha", null] becomes [null,
                            // "Alpha", " beta"].
                            Collections.sort(list, (t1, t2) -> (t1.Name == null ? "" : t1.Name.trim()).compareToIgnoreCase(t2.Name == null ? "" : t2.Name.trim()));
                            CallBack.OnSuccess(list);
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "Board", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Board", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public String toString() {
        // Returns null when Name is unset.
        return Name;
    }

    public class BoardsList {
        @Expose
        @SerializedName("Data")
        public List<Board> BoardsList = new ArrayList<>();
    }
}
