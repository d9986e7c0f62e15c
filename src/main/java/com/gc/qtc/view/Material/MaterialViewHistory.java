/*
 * Shows a material's header and detail rows with a fixed "No data found" status in place of any
 * history. The material is parsed from the "ActiveMaterial" JSON in the arguments of
 * Global.CurrentFragment, and no request is made.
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

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Material;
import com.gc.qtc.databinding.MaterialsViewhistoryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialViewHistory extends Fragment {
    /**
     * Binding for materials_viewhistory, set in onCreateView and passed to Helper.ClearViews in
     * onDestroyView.
     */
    private MaterialsViewhistoryBinding ViewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.materials_viewhistory, container, false);
            Gson gson = new Gson();
            // A missing key gives a null string and Gson returns null, so the header and rows
            // below stay unset while the status text is still set.
            Material material = gson.fromJson(Global.CurrentFragment.getArguments().getString("ActiveMaterial"), Material.class) ;
            if(material!=null) {


                // The title falls back to the "Material Item" label when Name is null or blank
                // after trimming.
                Helper.SetPageHeader(ViewBinding.getRoot(), (material.Name == null || material.Name.trim().isEmpty() ? Helper.GetLabelFromEnglishText("Material Item") : material.Name), "Material Item", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

                // Null fields become "" before being passed; labelled rows use weights 0.4/0.6,
                // and the description row uses 0.0/1.0 with an empty label.
                ViewBinding.partNumberTextValue.Create("Part Number", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", (material.SKU == null) ? "" : material.SKU, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null,null);
                ViewBinding.purchasedFromTextValue.Create("Purchased From",R.style.TextSmallNormalBase, "Left", 0.4f,"Left", (material.PurchasedFrom == null)?"":material.PurchasedFrom, R.style.ListItemValueTextStyle, 0.6f,"left","colorBackgroundGray",true,null,null);
                ViewBinding.purchasedOnTextValue.Create("Purchased On", R.style.TextSmallNormalBase, "Left", 0.4f,"Left", (material.PurchasedOnF == null)?"":material.PurchasedOnF, R.style.ListItemValueTextStyle, 0.6f,"left","colorBackgroundGray",true,null,null);
                ViewBinding.descriptionTextValue.Create("", R.style.TextSmallNormalBase,"Left", 0.0f, "Left", (material.Description==null)?"":material.Description,R.style.ListItemValueTextStyle,1.0f,"left","colorBackgroundGray" ,true,null,null);


            }

            // Set after every successful inflate, whether or not a material was parsed.
            ViewBinding.materialViewHistoryStatus.setText(Helper.GetLabelFromEnglishText("No data found"));


        }catch (Exception e){
            // Only logged; the root built so far is returned.
            Helper.WriteToLog(AlertType.Error,"MaterialViewHistory","onCreateView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));

        }
        return ViewBinding.getRoot();
    }
    @Override
    public void onDestroyView(){
        try{
            super.onDestroyView();
            // Called after super.onDestroyView(); failures are logged, not thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "MaterialViewHistory","onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }


    }
}
