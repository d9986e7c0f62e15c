/*
 * Loads the asset list once, filters it in memory and shows the result in a RecyclerView, and
 * opens an asset's detail screen from a QR scan. onCreateView builds the search controls, reads
 * the last known device location and sends an Asset request carrying those coordinates and a
 * callback to Asset.List. On success the callback stores the result in allAssets, which is the
 * shared state that FilterAssets and QRCodeScanCallBack both read. Until that callback delivers a
 * non-empty list, allAssets stays null, so filtering changes nothing and every QR scan is reported
 * as a wrong asset. Both the Search button and a one-second debounce on the keyword box call
 * FilterAssets, which replaces the adapter with each run.
 */
package com.gc.qtc.view.Asset;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.data.Adapter.Asset.AssetListAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * FilterAssets uses Collection.stream and Iterable.forEach, which Android provides only from API
 * 24 (N) onward.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetList extends Fragment {

    private AssetlistBinding ViewBinding;
    /**
     * Set to the loaded list on success; FilterAssets builds its own local list and never writes
     * here, so this field keeps referring to the full loaded list.
     */
    private List<Asset> FilteredAssetList = new ArrayList<>();
    /**
     * Updated on every keystroke by the TextWatcher; OnSuccess reads it to put text typed during
     * loading back into the box.
     */
    private String AssetSearchText;
    /**
     * Null until OnSuccess receives a non-empty list; FilterAssets and QRCodeScanCallBack both
     * depend on it.
     */
    private List<Asset> allAssets;
    /**
     * Both coordinates stay null when no last known location exists, and they go into the request
     * unchanged.
     */
    private Double CurrentLatitude;
    private Double CurrentLongitude;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager attaches the returned root view
            // to the container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetlist, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(),Helper.GetLabelFromEnglishText("Asset List"),"Asset",true, Constants.NavigationIconType.Burger.name(),"",null,null,false,true, Constants.NavigationIconType.Burger.name(),"",null,null);
            Global.BackButtonLink= "AssetList";
            // Code for Jobsite Control
            ViewBinding.AssetSearchJobsiteControl.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, "");

            // The QR control is created and wired only while Global.NetWorkStatus is true; without
            // a network it is left uncreated.
            if(Global.NetWorkStatus)
            {
                ViewBinding.assetListViewQRCodeControl.Create(Constants.EntityType.Asset,null);
                ViewBinding.assetListViewQRCodeControl.setOnClickListener(view ->
                        ViewBinding.assetListViewQRCodeControl.StartQRCodeScan());
            }


            // The icon's content description holds the toggle state: "search" opens the search
            // panel and "close" hides it, while any other value does nothing. FilterAssets resets
            // it to "search" after a non-empty result.
            ViewBinding.AssetSearchLensIcon.setOnClickListener(view -> {
                try {
                    String button = ViewBinding.AssetSearchLensIcon.getContentDescription().toString();

                    if (button.equalsIgnoreCase("search")) {
                        ViewBinding.AssetSearchLensIcon.setContentDescription("close");
                        ViewBinding.AssetSearchLensIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.close));
                        ViewBinding.AssetSearchOptionLayout.setVisibility(View.VISIBLE);
                    }
                    else if (button.equalsIgnoreCase("close"))
                    {
                        ViewBinding.AssetSearchLensIcon.setContentDescription("search");
                        ViewBinding.AssetSearchLensIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.viewlens));
                        ViewBinding.AssetSearchOptionLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "assetSearchByJobSiteIcon.Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.AssetListData.setLayoutManager(layoutManager);
            ViewBinding.AssetListData.setItemAnimator(new DefaultItemAnimator());

            // Runs when the Search button posts a message: it hides the keyboard, shows progress
            // and filters. FilterAssets hides the progress again at its end or in its catch block.
            // Returning false still lets the Handler's own handleMessage run.
            Handler handler = new Handler(msg -> {
                Helper.HideKeyboard();
                LoadingDialog.ShowProgress("");
                FilterAssets();
                return false;
            });

            // For Search Button Control
            ViewBinding.AssetSearchButtonControl.Create("SEARCH", "", "", 300.0f, 0, null, 0,null, false,handler);

            // fetching my current location here
            Location currentLocation = Helper.GetLastKnownLocation();
            if(currentLocation!=null)
            {
                CurrentLatitude = currentLocation.getLatitude();
                CurrentLongitude = currentLocation.getLongitude();
            }

            // Debounce for the keyword box. beforeTextChanged drops any pending run and
            // afterTextChanged posts a new one, so typing "a" then "b" quickly yields a single
            // FilterAssets run about one second after "b". This path shows no progress dialog.
            Handler dataDelay = new Handler();
            ViewBinding.AssetSearchByKeyword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    dataDelay.removeCallbacksAndMessages(null);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    AssetSearchText = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        dataDelay.postDelayed(() -> FilterAssets(), 1000); // 1 sec delay

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "assetListGridSearch Filter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });

            // The progress shown here is hidden either by HideLoadingDialog on success or by
            // ShowNoDataFound on empty data or failure.
            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while loading asset list"));

            Asset asset = new Asset();
            asset.CurrentLatitude = CurrentLatitude;
            asset.CurrentLongitude = CurrentLongitude;
            asset.IsCache = true;
            asset.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object responseData) {
                    try {
                        // Unchecked cast; a response that is not a List throws ClassCastException,
                        // which the catch below turns into the no-data view plus an error dialog.
                        List<Asset> assets = (List<Asset>) responseData;
                        if (Helper.IsNotNullList(assets)) {
                            // Both fields now point to the same list object.
                            FilteredAssetList = assets;
                            allAssets = assets;
                            if (Helper.IsNotNullList(FilteredAssetList)) {
                                AssetListAdapter adapter = new AssetListAdapter(FilteredAssetList);
                                ViewBinding.AssetListData.setAdapter(adapter);

                                Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset") + " ( " + FilteredAssetList.size() + " )");

                                ViewBinding.AssetListNoResultText.setVisibility(View.GONE);
                                ViewBinding.AssetListLayout.setVisibility(View.VISIBLE);

                                // setText fires the TextWatcher, so a keyword typed while the list
                                // was loading gets filtered one second after the data arrives.
                                if (Helper.IsNotNullOrEmpty(AssetSearchText)) {
                                    ViewBinding.AssetSearchByKeyword.clearFocus();
                                    ViewBinding.AssetSearchByKeyword.setText(AssetSearchText);
                                }
                            }
                            Helper.HideLoadingDialog(ViewBinding.AssetListData);
                        } else { //NO DATA
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    ShowNoDataFound();
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "onCreateView() - OnFailure():" + errorMessage);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            // Starts the request; all later UI updates for this load happen inside the callback
            // above.
            asset.List();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"AssetList","onCreateView():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Called after super.onDestroyView; an exception here is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"AssetList","onDestroyView():"+ex.getMessage() + ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Filters allAssets by the keyword and the selected jobsites. With both empty, every asset is
     * kept. With a keyword only, an asset is kept when DisplayName, Make, Model, SerialNumber or
     * Year contains the keyword case-insensitively. With jobsites only, it is kept when
     * CurrentLocationID is above 0 and equals a selected ItemValue. With both set, both tests must
     * pass. For example, keyword "pu" with jobsite "7" keeps an asset named "Pump 12" at location
     * 7 and drops the same asset at location 0.
     */
    private void FilterAssets()
    {
        try {
            List<Asset> filteredAssets = new ArrayList<>();
            List<DropdownItem> selectedJobsites = ViewBinding.AssetSearchJobsiteControl.GetValue();
            String searchText = ViewBinding.AssetSearchByKeyword.getText().toString();

            // When the list never loaded, the visible list is left as it was, and only the loading
            // dialog is hidden below.
            if (Helper.IsNotNullList(allAssets)) {
                if (Helper.IsNullOrEmpty(searchText) && !Helper.IsNotNullList(selectedJobsites)) {
                    // This assigns allAssets itself rather than a copy, so the sort and the
                    // ShowDistance writes below change the shared list and its objects.
                    filteredAssets = allAssets;
                } else {
                    for (Asset a : allAssets) {
                        if (Helper.IsNotNullOrEmpty(searchText)) {

                            if ((Helper.IsNotNullOrEmpty(a.DisplayName) && a.DisplayName.toLowerCase().contains(searchText.toLowerCase()))
                                    || (Helper.IsNotNullOrEmpty(a.Make) && a.Make.toLowerCase().contains(searchText.toLowerCase()))
                                    || (Helper.IsNotNullOrEmpty(a.Model) && a.Model.toLowerCase().contains(searchText.toLowerCase()))
                                    || (Helper.IsNotNullOrEmpty(a.SerialNumber) && a.SerialNumber.toLowerCase().contains(searchText.toLowerCase()))
                                    || (Helper.IsNotNullOrEmpty(a.Year) && a.Year.toLowerCase().contains(searchText.toLowerCase()))) {

                                if (Helper.IsNotNullList(selectedJobsites)) {
                                    // A non-numeric ItemValue throws NumberFormatException, which
                                    // reaches the outer catch and hides the progress without
                                    // updating the list.
                                    if (a.CurrentLocationID > 0 && selectedJobsites.stream().anyMatch(p -> Long.parseLong(p.ItemValue) == (a.CurrentLocationID))) {
                                        filteredAssets.add(a);
                                    }
                                } else {
                                    filteredAssets.add(a);
                                }
                            }
                        } else {
                            if (Helper.IsNotNullList(selectedJobsites)) {
                                // Reached only when the keyword is empty, so a jobsite selection
                                // is the only test here.
                                if (a.CurrentLocationID > 0 && selectedJobsites.stream().anyMatch(p -> Integer.parseInt(p.ItemValue) == (a.CurrentLocationID))) {
                                    filteredAssets.add(a);
                                }
                            }
                        }
                    }
                }

                // An empty result resets the title and shows the no-result text in place of the
                // list.
                if (Helper.IsNotNullList(filteredAssets)) {
                    // The title shows the match count, e.g. "Asset ( 3 )" for three matches.
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset") + " ( " + filteredAssets.size() + " )");
                    ViewBinding.AssetListLayout.setVisibility(View.VISIBLE);

                    // Sorting is by DisplayName, ignoring case; assets without a DisplayName
                    // sort last.
                    Collections.sort(filteredAssets, Comparator.comparing((Asset p) -> p.DisplayName, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER)));
                    // The header label takes the distance unit from the logged-in user's details.
                    ViewBinding.ColumnHeaderDistance.setText("Distance( in " + Global.UserDetails.UserDistanceUOMDescription + ")");

                    // Distance is flagged on each asset only for keyword searches, and the column
                    // header is shown only then; otherwise the header is INVISIBLE, so it keeps
                    // its space.
                    if (Helper.IsNotNullOrEmpty(searchText)) {
                        // Distance is flagged per asset only when searching by text; the column
                        // header is shown only then.
                        filteredAssets.forEach(a -> a.ShowDistance = true);
                        ViewBinding.ColumnHeaderDistance.setVisibility(View.VISIBLE);
                        AssetListAdapter listAdapter = new AssetListAdapter(filteredAssets);
                        ViewBinding.AssetListData.setAdapter(listAdapter);
                    } else {
                        filteredAssets.forEach(a -> a.ShowDistance = false);
                        ViewBinding.ColumnHeaderDistance.setVisibility(View.INVISIBLE);
                        AssetListAdapter listAdapter = new AssetListAdapter(filteredAssets);
                        ViewBinding.AssetListData.setAdapter(listAdapter);
                    }

                    ViewBinding.AssetListNoResultText.setVisibility(View.GONE);

                    // After results are shown, the search panel is collapsed and the toggle icon
                    // goes back to its "search" state, keeping it in step with the lens click
                    // handler.
                    ViewBinding.AssetSearchLensIcon.setContentDescription("search");
                    ViewBinding.AssetSearchLensIcon.setImageResource(R.drawable.viewlens);

                    ViewBinding.AssetSearchOptionLayout.setVisibility(View.GONE);
                }
                else
                {
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset List"));
                    ViewBinding.AssetListNoResultText.setVisibility(View.VISIBLE);
                    ViewBinding.AssetListLayout.setVisibility(View.GONE);
                }
            }
            // Runs for both the empty and non-empty cases, and also when allAssets is null.
            Helper.HideLoadingDialog(ViewBinding.AssetListData);
        }
        catch (Exception ex)
        {
            // Exception path: progress is hidden directly because the HideLoadingDialog call above
            // was skipped.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error,"AssetList","onCreateView():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Shared by the empty-data, parse-error and request-failure paths: it hides progress, restores
     * the plain "Asset List" title and swaps the list for the no-result text.
     */
    private void ShowNoDataFound()
    {
        try
        {
            LoadingDialog.HideProgress();
            Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset List"));
            ViewBinding.AssetListNoResultText.setVisibility(View.VISIBLE);
            ViewBinding.AssetListLayout.setVisibility(View.GONE);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"AssetList","ShowNoDataFound():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Receives a scanned asset id and looks it up in the loaded list. A match opens
     * AssetDetailView with the id passed as a string under "AssetID"; a null, zero or unknown id
     * shows the same wrong-asset dialog.
     */
    public void QRCodeScanCallBack(Long assetId)
    {
        try
        {
            if(Helper.IsNotNullOrZero(assetId)) {
                // CollectionUtils.find returns null when allAssets is null, which leads to the
                // wrong-asset dialog below; an asset whose AssetID is null throws here, and the
                // outer catch only logs it.
                Asset asset = CollectionUtils.find(allAssets, model -> model.AssetID.equals(assetId));
                if(asset!=null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    // Navigation is posted 100 ms later on the Handler of the calling thread's
                    // Looper, with its own try/catch, because an exception raised there would not
                    // reach the outer catch.
                    new Handler().postDelayed(() -> {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("AssetID", String.valueOf(asset.AssetID));
                            SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                        }
                        catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "QRCodeScanCallBack():Error:"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }, 100);
                }
                else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
                }
            }
            else
            {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "QRCodeScanCallBack():Error:"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


}
