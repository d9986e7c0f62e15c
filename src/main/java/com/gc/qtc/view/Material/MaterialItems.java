/*
 * Shows one material's details and the items that belong to it. onCreateView parses the material
 * from the "ActiveMaterial" JSON in the arguments of Global.CurrentFragment and fills the page
 * header and four detail rows. When Global.NetWorkStatus is true it then asks MaterialItem.List()
 * for that material's items. The callback either binds a MaterialItemsAdapter to the recycler or
 * calls ShowHideFields(false) to show the empty-state text. A loading dialog is shown before the
 * request and hidden when the request answers or is skipped.
 */
package com.gc.qtc.view.Material;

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
import com.gc.qtc.dal.Material;
import com.gc.qtc.dal.MaterialItem;
import com.gc.qtc.data.Adapter.Material.MaterialItemsAdapter;
import com.gc.qtc.databinding.MaterialsItemslistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialItems extends Fragment {
    /**
     * Binding for materials_itemslist, assigned in onCreateView and used by ShowHideFields and the
     * callbacks, so neither may run before the view is created.
     */
    private MaterialsItemslistBinding ViewBinding;
    /**
     * true shows the recycler and hides the empty-state text, false does the reverse. The text is
     * set first on both paths: the "No material items" label when Global.NetWorkStatus is true,
     * the offline error message otherwise, so a later false call shows the matching reason.
     */
    public void ShowHideFields(boolean isVisible){
        try {

            if(Global.NetWorkStatus==true) {
                ViewBinding.noMaterialsListText.setText(Helper.GetLabelFromEnglishText("No material items was found."));
            }else{
                ViewBinding.noMaterialsListText.setText(ErrorMessages.OfflineError.GetErrorMessage());
            }
            if(isVisible) {
                ViewBinding.noMaterialsListText.setVisibility(View.GONE);
                ViewBinding.materialsItemList.setVisibility(View.VISIBLE);
            }
            else {
                ViewBinding.materialsItemList.setVisibility(View.GONE);
                ViewBinding.noMaterialsListText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error,"MaterialItems","SetMaterialItemsList():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.materials_itemslist, container, false);

            Gson gson = new Gson();
            // Reads the arguments of Global.CurrentFragment, not this fragment's own. If the key
            // is missing the string is null and Gson returns null, so the header, the detail rows
            // and the request below are all skipped.
            Material material = gson.fromJson(Global.CurrentFragment.getArguments().getString("ActiveMaterial"), Material.class) ;
            if(material!=null) {


                // The title falls back to the "Material Item" label when Name is null or only
                // whitespace; for example "  " trims to empty and uses the label.
                Helper.SetPageHeader(ViewBinding.getRoot(), (material.Name == null || material.Name.trim().isEmpty() ? Helper.GetLabelFromEnglishText("Material Item") : material.Name), "Material Item", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

                // Each null field is passed as "" so the row shows empty text; the three labelled
                // rows split their weights 0.4/0.6.
                ViewBinding.partNumberTextValue.Create("Part Number", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", (material.SKU == null) ? "" : material.SKU, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null,null);
                ViewBinding.purchasedFromTextValue.Create("Purchased From",R.style.TextSmallNormalBase, "Left", 0.4f,"Left", (material.PurchasedFrom == null)?"":material.PurchasedFrom, R.style.ListItemValueTextStyle, 0.6f,"left","colorBackgroundGray",true,null,null);
                ViewBinding.purchasedOnTextValue.Create("Purchased On", R.style.TextSmallNormalBase, "Left", 0.4f,"Left", (material.PurchasedOnF == null)?"":material.PurchasedOnF, R.style.ListItemValueTextStyle, 0.6f,"left","colorBackgroundGray",true,null,null);
                // The description row has an empty label with weight 0.0 and a value weight of
                // 1.0, so all the weight goes to the value.
                ViewBinding.descriptionTextValue.Create("", R.style.TextSmallNormalBase,"Left", 0.0f, "Left", (material.Description==null)?"":material.Description,R.style.ListItemValueTextStyle,1.0f,"left","colorBackgroundGray" ,true,null,null);

            }
            ViewBinding.materialItemsLabel.setText(Helper.GetLabelFromEnglishText("Material Items"));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.materialsItemList.setLayoutManager(linearLayoutManager);
            ViewBinding.materialsItemList.setItemAnimator(new DefaultItemAnimator());
            // Progress is shown before the branch; the failure callback, the start of the success
            // callback and the else branch each hide it again.
            LoadingDialog.ShowProgress("");
            // Items are requested only when online and a material was parsed; MaterialID ties the
            // query to that material.
            if(Global.NetWorkStatus==true && material!=null) {
                MaterialItem materialItem = new MaterialItem();
                materialItem.MaterialID =  material.MaterialID;
                materialItem.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String value) {
                        LoadingDialog.HideProgress();
                        ShowHideFields(false);
                        MessageBox.ShowCustomDialog(AlertType.Error,ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            LoadingDialog.HideProgress();
                            // A result that is not a List throws here and is handled by the catch
                            // below.
                            List<MaterialItem> list = (List<MaterialItem>) result;
                            // When Helper.IsNotNullList rejects the list, the empty-state text is
                            // shown instead of binding an adapter.
                            if (Helper.IsNotNullList(list)) {
                                MaterialItemsAdapter materialItemsAdapter = new MaterialItemsAdapter(list);
                                // recycle view
                                ViewBinding.materialsItemList.setAdapter(materialItemsAdapter);
                                ShowHideFields(true);
                            } else {
                                ShowHideFields(false);
                            }
                        } catch (Exception e) {
                            // This fallback does not use ShowHideFields: it sets its own "No data
                            // found." text whatever the network state, then shows the error dialog
                            // and logs the exception.
                            ViewBinding.materialsItemList.setVisibility(View.GONE);
                            ViewBinding.noMaterialsListText.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.noMaterialsListText.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(AlertType.Error, "MaterialItems", "GetMaterialItem():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }


                    }
                };
                // Called last, after MaterialID and CallBack are set.
                materialItem.List();
            }
            else{
                // Offline or no parsed material: hide the progress shown above and show the
                // empty-state text, whose wording depends on Global.NetWorkStatus.
                LoadingDialog.HideProgress();
                ShowHideFields(false);
            }
        }catch (Exception e){
            // Errors while building the view are only logged; the inflated root is still returned.
            Helper.WriteToLog(AlertType.Error,"MaterialItems","onCreateView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    @Override
    public void onDestroyView(){
        try{
            super.onDestroyView();
            // Runs after super.onDestroyView(); an exception from either call is logged rather
            // than thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "MaterialItems","onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }


    }
}
