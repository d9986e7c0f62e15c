/*
 * Lists all materials, narrowed to a search when the current fragment's arguments carry
 * "SearchText". When Global.NetWorkStatus is true, onCreateView calls Material.List() for the full
 * list. On success it either binds that list directly or issues a second Material.List() with
 * SearchText and keeps only full-list entries whose MaterialID the search returned. ShowHideFields
 * switches between the list and the no-results layout and also hides the loading dialog, so each
 * outcome that calls it ends the progress shown before the first request.
 */
package com.gc.qtc.view.Material;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Material;
import com.gc.qtc.data.Adapter.Material.MaterialsAdapter;
import com.gc.qtc.databinding.MaterialsListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialsList extends Fragment {
    private MaterialsListBinding ViewBinding;
    /**
     * Alias of ViewBinding.materialsList, set in onCreateView; ShowHideFields uses it, so it must
     * not run before that assignment.
     */
    ListView listView;
    /**
     * true shows the list and hides noResultsLayout, false does the reverse. The status text is
     * set first: the "No materials" label when Global.NetWorkStatus is true, the offline error
     * message otherwise.
     */
    public void ShowHideFields(boolean isVisible){
        try {
           LoadingDialog.HideProgress();
            if(Global.NetWorkStatus==true) {
                ViewBinding.materialsListStatus.setText(Helper.GetLabelFromEnglishText("No materials was found."));
            }else{
                ViewBinding.materialsListStatus.setText(ErrorMessages.OfflineError.GetErrorMessage());
            }

            if(isVisible) {
                ViewBinding.noResultsLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
            else {
                listView.setVisibility(View.GONE);
                ViewBinding.noResultsLayout.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "MaterialsList","SetMaterialList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.materials_list, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Materials"), "Materials", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            listView=ViewBinding.materialsList;

            // Offline skips both requests and the loading dialog; the else branch shows the
            // offline message through ShowHideFields(false).
            if(Global.NetWorkStatus==true) {
               LoadingDialog.ShowProgress("");
                Material material = new Material();
                material.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String value) {
                        // ShowHideFields hides the progress before the error dialog is shown.
                        ShowHideFields(false);
                        MessageBox.ShowCustomDialog(AlertType.Error,ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            // A result that is not a List throws here and is handled by the outer
                            // catch.
                            List<Material> list = (List<Material>) result;
                            if (Helper.IsNotNullList(list)) {
                                // Search text comes from the arguments of Global.CurrentFragment,
                                // not this fragment's; null arguments or no "SearchText" key shows
                                // the full list.
                                Bundle bundle = Global.CurrentFragment.getArguments();
                                if (bundle != null && bundle.containsKey("SearchText")) {
                                    // The second request only supplies the set of matching IDs;
                                    // the entries shown come from the full list.
                                    Material material1=new Material();
                                    material1.SearchText=bundle.getString("SearchText");
                                    material1.CallBack=new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String value) {
                                            // A failed search shows no results rather than falling
                                            // back to the unfiltered list.
                                            ShowHideFields(false);
                                            MessageBox.ShowCustomDialog(AlertType.Error,ErrorMessages.ServiceError.GetErrorMessage());
                                        }

                                        @Override
                                        public void OnSuccess(Object result) {
                                            try {
                                                List<Material> list1=(List<Material>) result;
                                                if(Helper.IsNotNullList(list1)) {
                                                    // Sized to the search result, since it holds one ID
                                                    // per returned material.
                                                    List<Long> idList=new ArrayList<>(list1.size());
                                                    for (Material material:list1){
                                                        idList.add(material.MaterialID);
                                                    }
                                                    // keep only the materials that the search returned
                                                    List<Material> filteredList=list.stream().filter(o -> idList.contains(o.MaterialID)).collect(Collectors.toList());
                                                    MaterialsAdapter materialsAdapter = new MaterialsAdapter(filteredList);
                                                    ViewBinding.materialsList.setAdapter(materialsAdapter);
                                                    ShowHideFields(true);
                                                }
                                                else{
                                                    // When Helper.IsNotNullList rejects the search
                                                    // result, the no-results layout is shown.
                                                    ShowHideFields(false);
                                                }
                                                LoadingDialog.HideProgress();
                                            } catch (Exception e) {
                                                // The catch resets the UI itself instead of calling
                                                // ShowHideFields: a fixed "No data found." text
                                                // whatever the network state, the list hidden, the
                                                // no-results layout shown, then the error dialog and
                                                // a log entry.
                                                LoadingDialog.HideProgress();
                                                ViewBinding.materialsList.setVisibility(View.GONE);
                                                ViewBinding.materialsListStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
                                                ViewBinding.noResultsLayout.setVisibility(View.VISIBLE);
                                                MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                                                Helper.WriteToLog(AlertType.Error, "MaterialsList","GetMaterial():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    };
                                    // Started only after CallBack is set; the outer OnSuccess
                                    // binds nothing on this path, so the list stays unbound until
                                    // the search answers.
                                    material1.List();
                                }
                                else {
                                    // No search text: the full list is bound as is.
                                    MaterialsAdapter materialsAdapter = new MaterialsAdapter(list);
                                    ViewBinding.materialsList.setAdapter(materialsAdapter);
                                    ShowHideFields(true);
                                }
                            }
                            else{
                                // Helper.IsNotNullList rejected the full list, so no search is
                                // attempted.
                                ShowHideFields(false);
                            }
                        } catch (Exception e) {
                            // Same reset as the inner catch, for failures while handling the full
                            // list.
                            LoadingDialog.HideProgress();
                            ViewBinding.materialsList.setVisibility(View.GONE);
                            ViewBinding.materialsListStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.noResultsLayout.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(AlertType.Error, "MaterialsList","GetMaterial():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                };
                // Called after CallBack is assigned.
                material.List();
            }
            else{
                ShowHideFields(false);
            }


        }catch (Exception e){
            // Only logged; the root is still returned.
            Helper.WriteToLog(AlertType.Error,"MaterialsList","onCreateView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    @Override
    public void onDestroyView(){
        try{
            super.onDestroyView();
            // Runs after super.onDestroyView(); failures are logged, not thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "MaterialsList","onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }


    }
}
