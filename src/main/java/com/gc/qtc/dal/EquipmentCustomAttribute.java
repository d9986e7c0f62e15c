/*
 * Fetches the custom attributes attached to one asset from the web service and sorts them for
 * display. Results go to the CallBack inherited from BaseClass. List checks Global.NetWorkStatus
 * first and then queues the request, so the result arrives later through Retrofit's callback
 * rather than as a return value. A successful reply is ordered by group name, and within each
 * group by master order, before OnSuccess receives it; failures are reported through OnFailure.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.framework.Constants.AlertType;
import static com.gc.qtc.framework.Constants.ErrorMessages;
import static com.gc.qtc.framework.Global.WSCallExceptionErrorMessage;

//Contains function to get attributes detail of an asset
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentCustomAttribute extends BaseClass {

    /***
     * @PROPERTIES
     */
    @Expose
    public String CompanyEquipmentAttributeGroupsName;
    @Expose
    public String CompanyEquipmentAttributesMasterAttributeName;
    @Expose
    public int CompanyEquipmentAttributesMasterOrder;
    @Expose
    public String Value;
    @Expose
    public long EquipmentID;
    /***
     * END PROPERTIES
     */

    //Class Members

    public boolean IsSectionHeader = false;


    /***
     * @List The function to get the list of custom attributes assigned to an asset
     */
    public void List(Long equipmentID) {

        try {

            // When offline, the failure is reported and the method returns before any request is
            // built, so nothing is queued.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<EquipmentCustomAttributeList> service = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentCustomAttributes(equipmentID);

            service.enqueue(new Callback<EquipmentCustomAttributeList>() {
                @Override
                public void onResponse(Call<EquipmentCustomAttributeList> call, Response<EquipmentCustomAttributeList> response) {

                    if (response.isSuccessful()) {

                        List<EquipmentCustomAttribute> listAtributes = response.body().EquipmentCustomAttributeList;

                        if (IsNotNullList(listAtributes)) {

                            // This first pass orders by master order. Collections.sort is stable,
                            // so the group-name sort below keeps this order inside each group.
                            Collections.sort(listAtributes, Comparator.comparing((EquipmentCustomAttribute obj) -> obj.CompanyEquipmentAttributesMasterOrder));

                            listAtributes.forEach(e -> {
                                // Null group names become empty text so the trim() calls in the
                                // next sort cannot throw.
                                e.CompanyEquipmentAttributeGroupsName = e.CompanyEquipmentAttributeGroupsName !=null?e.CompanyEquipmentAttributeGroupsName:"";
                            });

                            // Example: (null, order 1), ("engine ", 1), ("Engine", 2) ends as ("",
                            // 1), ("engine ", 1), ("Engine", 2). The empty name sorts first, and
                            // the two names that match after trimming and ignoring case keep the
                            // positions the order sort gave them.
                            Collections.sort(listAtributes, (x, y) -> x.CompanyEquipmentAttributeGroupsName.trim().compareToIgnoreCase(y.CompanyEquipmentAttributeGroupsName.trim()));
                        }

                       // Reached whether or not IsNotNullList accepted the list; in the rejected
                       // case the body's list value is passed on untouched.
                       CallBack.OnSuccess(listAtributes);
                    } else {
                        CallBack.OnFailure(WSCallExceptionErrorMessage);
                    }
                }

                @Override
                public void onFailure(Call<EquipmentCustomAttributeList> call, Throwable t) {
                    call.cancel();
                    WriteToLog(AlertType.Error, EquipmentCustomAttribute.class.getSimpleName(), "List() - onFailure():"+t.getMessage()+" -- "+t.getLocalizedMessage());
                    CallBack.OnFailure(WSCallExceptionErrorMessage);
                }
            });

        } catch (Exception e) {
            // Only exceptions raised while building or queuing the request land here, because the
            // callbacks run later outside this try; they are logged and no callback follows.
            WriteToLog(AlertType.Error, EquipmentCustomAttribute.class.getSimpleName(), "List():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }



    /**
     * Wrapper matching the response body, which carries the attributes under the JSON key Data.
     */
    public class EquipmentCustomAttributeList {
        @Expose
        @SerializedName("Data")
        public List<EquipmentCustomAttribute> EquipmentCustomAttributeList = new ArrayList<EquipmentCustomAttribute>();
    }


}
