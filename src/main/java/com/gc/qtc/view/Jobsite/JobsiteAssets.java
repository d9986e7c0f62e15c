/*
 * Shows the assets whose current location is one job site. onCreateView inflates the layout and
 * reads the job site, stored as JSON under "ActiveJobsite", from the arguments of
 * Global.CurrentFragment. It then sets the page header and asks an Asset request object for the
 * asset list. The list comes back through a CustomCallBack and is narrowed to assets at this job
 * site, which fill a RecyclerView under a count header; when none remain, an empty-state text
 * shows instead. Every callback path hides the progress dialog shown before the request, and
 * onDestroyView clears the inflated view tree.
 */
package com.gc.qtc.view.Jobsite;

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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.data.Adapter.Jobsite.JobsiteAssetAdapter;
import com.gc.qtc.databinding.JobsiteassetsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Displays Job site details and its assets
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteAssets extends Fragment {

    /**
     * Assigned in onCreateView; both callbacks and onDestroyView reach the views only through this
     * binding, so it must be set before ast.List() starts the request.
     */
    private JobsiteassetsBinding ViewControlBinding;

    /**
     * Create bind Jobsite details to both Jobsite summary and its associate assets sub section
     *
     * @param inflater           - View inflater
     * @param container          - ViewGroup
     * @param savedInstanceState - Bundle
     * @return - View
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            //Assign view to current context
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.jobsiteassets, container, false);

            // Shown before anything else so the whole load is covered; each of the three callback
            // exits (failure, success, success-with-exception) hides it again.
            LoadingDialog.ShowProgress("");

            //check for parameter and create Jobsite variable from passed parameter
            Bundle parameter = Global.CurrentFragment.getArguments();
            // The arguments come from Global.CurrentFragment, not from this fragment's own
            // getArguments(). A missing key yields null from Gson, so reading selectedJobsite.Name
            // throws and the outer catch only logs it.
            Jobsite selectedJobsite = new Gson().fromJson(parameter.getString("ActiveJobsite"), Jobsite.class);

            //Set header for job site assets
            Helper.SetPageHeader(ViewControlBinding.getRoot(), selectedJobsite.Name, "Job Site Detail", true, Constants.NavigationIconType.BackArrow.name(), "JobSiteDetail", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //Request object for the asset list
            Asset ast = new Asset();
            ast.IsCache = false;
            // The callback is attached before List() is called at the end, so results are handled
            // whenever the request answers.
            ast.CallBack = new CustomCallBack() {

                @Override
                public void OnFailure(String listofAssets) {
                    LoadingDialog.HideProgress();
                    ViewControlBinding.JobsiteAssetList.setVisibility(View.GONE);
                    ViewControlBinding.noAssetTextView.setVisibility(View.VISIBLE);
                    ViewControlBinding.assetCountHeader.Create("Asset", "0 items", false, null);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object returnObject) {
                    try {
                        // Unchecked cast: the callback trusts the request to return a List of
                        // Asset, and a non-list result raises ClassCastException into the catch
                        // below.
                        List<Asset> Assets = (List<Asset>) returnObject;

                        // A list rejected by Helper.IsNotNullList gets the same empty state as a
                        // list with no matching assets.
                        if (Helper.IsNotNullList(Assets)) {
                            //Filter for select job site assets
                            CollectionUtils.filter(Assets, asset -> Helper.EqualsIgnoreCase(asset.CurrentLocationName , selectedJobsite.Name));

                            // CollectionUtils.filter removed non-matching entries from the
                            // returned list in place, comparing CurrentLocationName to the site
                            // name without regard to case, so "North Yard" keeps "north yard" but
                            // drops "North Yard 2". An unmodifiable list would throw into the
                            // catch.
                            if (Assets.size() > 0) {

                                //Initialize & bind Asset Recycler View for card layout
                                LinearLayoutManager assetLinearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                // requireActivity() throws IllegalStateException if the fragment
                                // has been detached by the time the callback runs; that exception
                                // also lands in the catch.
                                ViewControlBinding.JobsiteAssetList.setLayoutManager(assetLinearLayoutManager);
                                ViewControlBinding.JobsiteAssetList.setItemAnimator(new DefaultItemAnimator());
                                JobsiteAssetAdapter assetAdapter = new JobsiteAssetAdapter(Assets);
                                ViewControlBinding.JobsiteAssetList.setAdapter(assetAdapter);
                                // The count is the size after filtering, so 3 matches give "3
                                // items" and 1 match gives "1 items".
                                ViewControlBinding.assetCountHeader.Create("Asset", "" + Assets.size() + " items", false, null);
                                ViewControlBinding.JobsiteAssetList.setVisibility(View.VISIBLE);
                                ViewControlBinding.noAssetTextView.setVisibility(View.GONE);

                            } else {
                                ViewControlBinding.JobsiteAssetList.setVisibility(View.GONE);
                                ViewControlBinding.noAssetTextView.setVisibility(View.VISIBLE);
                                ViewControlBinding.assetCountHeader.Create("Asset", "0 items", false, null);
                            }
                        } else {
                            ViewControlBinding.JobsiteAssetList.setVisibility(View.GONE);
                            ViewControlBinding.noAssetTextView.setVisibility(View.VISIBLE);
                            ViewControlBinding.assetCountHeader.Create("Asset", "0 items", false, null);
                        }
                        // Hidden only after the views are updated, in both the filled and empty
                        // branches.
                        LoadingDialog.HideProgress();
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        ViewControlBinding.JobsiteAssetList.setVisibility(View.GONE);
                        // Only this path replaces the empty-state text, with a localized "No data
                        // found." label; the count header keeps whatever it last showed.
                        ViewControlBinding.noAssetTextView.setText(Helper.GetLabelFromEnglishText("No data found."));
                        ViewControlBinding.noAssetTextView.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error,"JobsiteAssets","GetAsset():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }
            };
            ast.List();
        } catch (Exception ex) {
            // Errors before the request, such as a missing job site, are logged only; no message
            // is shown to the user.
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteAssets","onCreateView()Error:"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // super.onDestroyView() runs first, then Helper.ClearViews is given the root of the
            // binding inflated in onCreateView.
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteAssets","onDestroyView():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
