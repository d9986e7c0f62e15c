/*
 * Fetches the customer list from the web service and returns it sorted by name through the
 * CallBack inherited from BaseClass. List checks Global.NetWorkStatus and then enqueues an
 * asynchronous Retrofit call. On a successful response it blanks null names, sorts the list in
 * place and passes it to OnSuccess. toString yields Name, so each customer prints as its name.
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
public class Customer extends BaseClass{

    @Expose
    public Long CustomerID;

    @Expose
    public String Name;

    /**
     * Gson wrapper for the response; the JSON key Customers fills this list.
     */
    public class CustomerList
    {
        @Expose
        @SerializedName("Customers")
        public List<Customer> CustomerList = new ArrayList<>();

    }

    public void List()
    {
        try
        {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetCustomers().enqueue(new Callback<CustomerList>()
            {
                @Override
                public void onResponse(Call<CustomerList> call, Response<CustomerList> response)
                {
                    // response.isSuccessful() is true
                    // if response code is 200, 201 ..etc.
                    if (response.isSuccessful()) {
                        CustomerList list = response.body();
                        List<Customer> customers = list.CustomerList;
                        if (Helper.IsNotNullList(customers))
                        {
                            customers.forEach(customer -> {
                                // Null names become empty strings first, so the comparator below
                                // can call trim() on every entry.
                                customer.Name = customer.Name == null ? "" : customer.Name;
                            });
                            // Sorts ignoring case and surrounding spaces. "  bob" and "Alice"
                            // compare as "bob" and "alice", which puts Alice first. Names that
                            // differ only in spacing or case count as equal.
                            Collections.sort(customers, (a1, a2) -> a1.Name.trim().compareToIgnoreCase(a2.Name.trim()));
                        }
                        CallBack.OnSuccess(customers);
                    }
                    else
                    {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<CustomerList> call, Throwable ex)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "Customer", "List():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
                    // The caller gets the generic Global.WSCallExceptionErrorMessage; the
                    // Throwable's detail goes only to the log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        catch (Exception ex){
            // Only synchronous failures while starting the request end here, and they are logged
            // without notifying CallBack.
            Helper.WriteToLog(Constants.AlertType.Error, "Customer", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public String toString() {
        return Name ;
    }
}
