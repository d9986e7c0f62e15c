/*
 * Displays the vendor purchase orders that PurchaseOrder.ListVendorPO returns, either as a
 * RecyclerView list or as a no-result message. onCreateView inflates the binding and sets the
 * header. When offline it only shows the message; when online it wires the "View All" checkbox,
 * whose handler reloads the list with the checkbox's current value, sets up the RecyclerView and
 * loads with showAll false. ShowVendorPOList shows a progress dialog and receives the results
 * through a callback that calls ShowHideDetails to swap between the list and the message.
 * ViewBinding is shared by every method and is set only in onCreateView.
 */
package com.gc.qtc.view.PO;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.data.Adapter.PO.VendorPOListAdapter;
import com.gc.qtc.databinding.VendorpolistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api=Build.VERSION_CODES.N)
public class VendorPOList extends Fragment {

    /**
     * Assigned in onCreateView and read by every other method, so calling them before inflation
     * throws inside their try blocks, and the exception is only logged.
     */
    private VendorpolistBinding ViewBinding;

    //Show Vendor PO List
    private void ShowVendorPOList(Boolean showAll) {
        try{
            // Both callback paths hide this progress dialog again, whether the load fails or
            // succeeds.
            LoadingDialog.ShowProgress("");

            // A one-element array lets the anonymous callback write the flag, because captured
            // locals must be effectively final. It starts true and is set false only when the
            // returned list fails the non-null-list check.
            final boolean[] searchNotEmpty = {true};

            PurchaseOrder purchaseOrder= new PurchaseOrder();
            // The callback has to be assigned before ListVendorPO runs, because the results arrive
            // only through it.
            purchaseOrder.CallBack = new CustomCallBack() {

                @Override
                public void OnFailure(String methodName) {
                    LoadingDialog.HideProgress();
                    ShowHideDetails(false);
                    // On failure the no-result layout is shown and a service error dialog appears
                    // over it.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
                @Override
                public void OnSuccess(Object itemList) {
                    LoadingDialog.HideProgress();

                    //Get all vendor POs and bind to recycler view
                    List Items = (List) itemList;

                    if(Helper.IsNotNullList(Items)) {
                        // A new adapter replaces the old one on each non-empty result, so
                        // reloading after View All changes drops the previous rows.
                        VendorPOListAdapter vendorPOListAdapter = new VendorPOListAdapter(Items);
                        ViewBinding.vendorPOList.setAdapter(vendorPOListAdapter);
                        ShowHideDetails(true);
                    }
                    else{
                        searchNotEmpty[0] = false;
                    }

                    //If result item not available, show error message.
                    if(!searchNotEmpty[0]) {
                        // An empty or null result switches to the no-result message instead of the
                        // list.
                        ShowHideDetails(false);
                        LoadingDialog.HideProgress();
                    }
                }
            };
            purchaseOrder.ListVendorPO(showAll);
        }
        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, VendorPOList.class.getSimpleName(), "ShowVendorPOList():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
    }

    //Show and hide Vendor PO List
    public void ShowHideDetails(boolean isShow) {
        try{
            // The message text is chosen from the network flag on each call, so the same text view
            // shows either the localized "No purchase order was found." label or the offline
            // error.
            if(Global.NetWorkStatus)
                ViewBinding.vendorPONoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No purchase order was found."));
            else
                ViewBinding.vendorPONoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());

            // The list and the no-result layout are always shown one at a time, never together.
            if (isShow) {
                ViewBinding.vendorPONoResultTextLayout.setVisibility(View.GONE);
                ViewBinding.vendorPOList.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.vendorPOList.setVisibility(View.GONE);
                ViewBinding.vendorPONoResultTextLayout.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, VendorPOList.class.getSimpleName(), "ShowHideDetails():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            // attachToRoot is false because the fragment framework adds the returned root to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.vendorpolist, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Purchase Orders"), "PO",true, Constants.NavigationIconType.Burger.name(),"",null,null,false,false, Constants.NavigationIconType.Burger.name(),"",null,null);

            // When offline, the checkbox and the RecyclerView are not set up, and only the offline
            // message is shown.
            if(!Global.NetWorkStatus){
                ShowHideDetails(false);
            }
            else{
                // The checkbox's value is read when the message is handled, not when the handler
                // is built. Returning false passes the message on to the Handler's own
                // handleMessage, which does nothing here.
                Handler handler= new Handler(message -> {
                    ShowVendorPOList(ViewBinding.vendorPOViewAllCheckBox.GetValue());
                    return false;
                });

                ViewBinding.vendorPOViewAllCheckBox.Create("View All",R.style.DefaultCheckBoxStyle,"colorWhite",handler,false,false);

                // The layout manager takes the application context, so it holds no reference to
                // the activity.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                ViewBinding.vendorPOList.setLayoutManager(layoutManager);
                ViewBinding.vendorPOList.setItemAnimator(new DefaultItemAnimator());

                // The first load always requests showAll false.
                ShowVendorPOList(false);
            }
        }
        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, VendorPOList.class.getSimpleName(), "onCreateView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
        // If inflation threw, ViewBinding is still null, and this line throws outside the try.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The views are cleared after the superclass has torn the view down, and any failure
            // is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception exception){ Helper.WriteToLog(Constants.AlertType.Error, VendorPOList.class.getSimpleName(), "onDestroyView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
    }
}
