/*
 * Shows company news as a vertical list, fetched from the server only when online. onCreateView
 * inflates the layout and sets a header whose Add action points to "CompanyNewsAdd". When offline,
 * it swaps the list for the offline message and stops. When online, it opens a loading dialog,
 * prepares the RecyclerView and calls GetCompanyNewsList. That method asks a CompanyNews object to
 * List() and handles the reply in a callback: the items are copied into CompanyNewsList and an
 * adapter is attached, or ShowNoDataFound hides the list and shows a status message.
 */
package com.gc.qtc.view.CompanyNews;

import android.os.Build;
import android.os.Bundle;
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.CompanyNews;
import com.gc.qtc.data.Adapter.CompanyNews.CompanyNewsAdapter;
import com.gc.qtc.databinding.CompanynewslistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompanyNewsList extends Fragment {
    private CompanynewslistBinding ViewBinding;
    /**
     * Only the list callback fills this, by appending copies. Nothing in this class clears it.
     */
    private ArrayList<CompanyNews> CompanyNewsList = new ArrayList<>();
    private CompanyNewsAdapter CompanyNewsAdapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.companynewslist, container, false);
            View root = ViewBinding.getRoot();

            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Company News"), "CompanyNewsList", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, Global.NetWorkStatus, Constants.NavigationIconType.Add.name(),
                    "CompanyNewsAdd", null, null);
            // When offline, the method returns early, before the loading dialog is shown, so no
            // progress stays open with no fetch to close it.
            if (!Global.NetWorkStatus) {
                ViewBinding.companyNewsList.setVisibility(View.GONE);
                ViewBinding.companyNewsStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.companyNewMessageLayout.setVisibility(View.VISIBLE);
                return ViewBinding.getRoot();
            }

            // Every branch of the fetch callback closes this dialog, through either
            // LoadingDialog.HideProgress or Helper.HideLoadingDialog on the list.
            LoadingDialog.ShowProgress("");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.companyNewsList.setLayoutManager(linearLayoutManager);
            ViewBinding.companyNewsList.setItemAnimator(new DefaultItemAnimator());
            GetCompanyNewsList();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    
    /**
     * The reply comes back through the CustomCallBack, which is assigned before List() is called
     * so that the request has somewhere to deliver its result.
     */
    private void GetCompanyNewsList() {
        try {
            CompanyNews companyNews = new CompanyNews();
            companyNews.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    try {
                        // The result is cast to a list of CompanyNews without a check. A result of
                        // another type throws, and the catch below turns that into the no-data
                        // view plus a service error dialog.
                        List<CompanyNews> list = (List<CompanyNews>) result;
                        if (Helper.IsNotNullList(list)) {
                            for (CompanyNews item : list) {
                                // Each item is copied through the CompanyNews copy constructor
                                // before it is appended. The adapter is rebuilt and set inside the
                                // loop, so after the last item it holds every copied entry.
                                CompanyNewsList.add(new CompanyNews(item));
                                CompanyNewsAdapter = new CompanyNewsAdapter(CompanyNewsList);
                                ViewBinding.companyNewsList.setAdapter(CompanyNewsAdapter);
                                Helper.HideLoadingDialog(ViewBinding.companyNewsList);
                            }
                        } else {
                            // A null or empty list closes the progress and shows the no-data
                            // message without an error dialog.
                            LoadingDialog.HideProgress();
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsList", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String message) {
                    LoadingDialog.HideProgress();
                    ShowNoDataFound();
                    // The dialog text depends on the connectivity flag at the moment of failure.
                    // It shows the offline error if the device is now offline, otherwise the
                    // generic service error.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, !Global.NetWorkStatus ? Constants.ErrorMessages.OfflineError.GetErrorMessage() : Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsList", "onCreateView() - OnFailure():" + message);
                }
            };
            companyNews.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Replaces the list with the message layout. Both the empty-result path and the error paths of
     * the fetch call it.
     */
    private void ShowNoDataFound() {
        try {
            ViewBinding.companyNewsList.setVisibility(View.GONE);
            ViewBinding.companyNewsStatus.setText("No company news found");
            ViewBinding.companyNewMessageLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsList", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views under the binding root once the fragment's view has been torn down.
            // A failure here is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
