/*
 * Shows a read-only detail page for one work-order part. onCreateView inflates the data-bound
 * layout and sets the page header with a back arrow. It then decodes the part from a JSON string
 * stored in the fragment arguments under "CurrentWorkOrderPart", fills twelve label/value rows
 * from it and hides the loading dialog. onDestroyView clears the same view tree through the stored
 * binding.
 */
package com.gc.qtc.view.PM;

import android.os.BaseBundle;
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
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.databinding.ViewwolinkedpartBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WOLinkedPartDetail extends Fragment {

    /**
     * Assigned in onCreateView and read again in onDestroyView, so both methods work on the same
     * inflated root.
     */
    private ViewwolinkedpartBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewwolinkedpart, container, false);
            // The title is passed through GetLabelFromEnglishText; the bundle handed to the header
            // comes from Global.CurrentFragment rather than from this fragment's own arguments.
            Helper.SetPageHeader(ViewBinding.getRoot(),Helper.GetLabelFromEnglishText("WorkOrder Part Detail"),"Preventive Maintenance Detail", true, Constants.NavigationIconType.BackArrow.name(),"PMDetailPart", Global.CurrentFragment.getArguments(),null,false,false,null,"",null,null);
            Bundle bundle=this.getArguments();
            // When the key is absent, no rows are filled, but the progress dialog is still hidden
            // and the inflated root is returned.
            if (bundle.containsKey("CurrentWorkOrderPart")) {
                Gson gson = new Gson();
                // Gson maps the JSON field names onto WorkOrderPart's fields; members missing from
                // the JSON keep their Java defaults.
                WorkOrderPart Item = gson.fromJson(bundle.getString("CurrentWorkOrderPart"), WorkOrderPart.class);
                // Each row takes a label and a value, each with its own style and alignment; 0.40f
                // and 0.60f split the row between label and value.
                ViewBinding.WOLinkedPartNumberText.Create("Part Number", R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Item.PartNumber, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartNameText.Create("Part Name",R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Item.PartName, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                // Locale.US makes the decimal separator a dot so the ".0" strip matches; for
                // example 3.0 formats to "3.0" and shows as "3", while 2.5 stays "2.5".
                ViewBinding.WOLinkedPartQuantityText.Create("Quantity", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", String.format(Locale.US, "%.1f",Item.Quantity).replace(".0",""), R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartUnitCostText.Create("Unit Cost",R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Item.UnitCost, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartCostText.Create("Cost", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", Item.Cost, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                // The value shown is UpdatedOn, reformatted to Constants.PreferredDateFormat.
                ViewBinding.WOLinkedPartUsedOnText.Create("Used On",R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Helper.ConvertDateFormat(Item.UpdatedOn, Constants.PreferredDateFormat),R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartVendorText.Create("Vendor", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", Item.Vendor, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartTaskLineText.Create("Task Line",R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Item.TaskLine, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartCostCodeText.Create("Cost Code", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", Item.CostCodeDescription, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                // Boolean flags are rendered as "Yes" or "No" text.
                ViewBinding.WOLinkedPartWarrantyText.Create("Warranty",R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Item.Warranty ? "Yes" : "No", R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartCoreText.Create("Core",R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Item.Core ? "Yes" : "No", R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
                ViewBinding.WOLinkedPartCommentsText.Create("Comment",R.style.TextSmallNormalBase, "Left", 0.40f, "Left",Item.Notes, R.style.TextSmallNormalBase, 0.60f, "left","",false,null,null);
            }
            // Reached only when no earlier step throws; on an exception, control jumps to the
            // catch and the dialog is not hidden here.
            LoadingDialog.HideProgress();
        } catch (Exception e) {
            // The exception is logged with its message and stack trace, and the method still
            // returns the root.
            Helper.WriteToLog(Constants.AlertType.Error,"PMTemplateDetail","onCreateView()"+e.getMessage()+ Arrays.toString(e.getStackTrace())+e.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try{
            // The base class is called first, then the stored root's child views are cleared.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error,"PMTemplateDetail","onDestroyView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }
    }
}
