/*
 * Fills one row per completed inspection from the list given at construction, and inflates a new
 * data-bound row on every getView call instead of reusing convertView. Each row shows the template
 * name and the localized "Performed On" and "Performed By" labels with their values. It also wires
 * a button whose Handler callback checks the network flag and the template ID, then navigates to
 * the inspection detail page with the asset and inspection IDs in a Bundle.
 */
package com.gc.qtc.data.Adapter.Asset;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetinspectionsitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetInspectionAdapter extends ArrayAdapter<InspectionPerformed> {
    public AssetInspectionAdapter(List<InspectionPerformed> inspectionPerformedList) {
        super(App.GetAppContext(), R.layout.assetinspectionsitem,inspectionPerformedList);
    }

    @Override
    @SuppressLint({"SetTextI18n", "ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {

        // getItem reads from the list passed to the constructor; the handler below captures obj,
        // so a later press uses the inspection this row was built for.
        InspectionPerformed obj = this.getItem(position);
        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        AssetinspectionsitemBinding binding = DataBindingUtil.inflate(inflater, R.layout.assetinspectionsitem, null, false);

        binding.inspectionTemplateName.setText(obj.TemplateName);
        // The label is looked up from its English text and " : " is appended, so "Performed On"
        // shows as its translation followed by a colon.
        String performedOn = Helper.GetLabelFromEnglishText("Performed On") + " : ";
        binding.inspectionPerformedOnLabel.setText(performedOn);
        binding.inspectionPerformedOn.setText(obj.PerformedOnCF);
        String performedBy = Helper.GetLabelFromEnglishText("Performed By") + " : ";
        binding.inspectionPerformedByLabel.setText(performedBy);
        binding.inspectionPerformedBy.setText(obj.PerformedBy);
        // Opens the completed inspection details when the button is pressed
        Handler openViewInspectionPage = new Handler(message -> {
           if(!Global.NetWorkStatus) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return false; }
           // A template ID of 0 means no template is linked, so the user sees an error and no
           // navigation happens.
           if(obj.InspectionTemplateID == 0){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                    "The Inspection template is not available, you cannot view this inspection. Please contact admin");
           } else {
            LoadingDialog.ShowProgress("");
            Global.BackButtonLink = "AssetDetailInspection";
            // Every bundle value is a string; the numeric IDs go through String.valueOf, so the
            // receiving page has to parse them back.
            Bundle bundle = new Bundle();
            bundle.putString("AssetID", String.valueOf(obj.EntityID));
            bundle.putString("PageCalledFrom", "AssetDetailInspection");
            bundle.putString("CurrInspectionPerformedID", String.valueOf(obj.InspectionPerformedID));
            SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", bundle);
           }
           // The callback returns false on every path, including the offline one above.
           return false;
         });
        binding.viewInspectionButton.Create("VIEW INSPECTION DETAIL","","", 300f ,
                0, null, 0, null, false,openViewInspectionPage);

        return binding.getRoot();
    }
}
