/*
 * Lists scanned QR codes in a ListView. Each row shows the entity type label matched from the
 * code's key, the entity name and a striped background. Tapping the detail icon first checks
 * network status. It then goes by entity type to the asset detail, attachment detail or
 * EmployeeCertification screen through SubMenuAdapter.NavigateToSubMenu, passing ids in a Bundle.
 * For the U type, a delayed callback is scheduled before navigating, so it can reach the new
 * fragment once that fragment is in place.
 */
package com.gc.qtc.data.Adapter.Common;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ScanlistRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.MiscApp.EmployeeCertification;

import java.util.Arrays;
import java.util.List;

//ScanListAdapter binds the data to the ListView
@RequiresApi(api = Build.VERSION_CODES.N)
public class ScanListAdapter extends ArrayAdapter<QRCode> {

    //ScanListAdapter constructor to initialize the parameter
    public ScanListAdapter(List<QRCode> qrCodeList) {
        // The layout id goes to ArrayAdapter, but getView inflates its own binding each time and
        // does not reuse convertView.
        super(App.GetAppContext(), R.layout.scanlist_rowitem, qrCodeList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            QRCode QRCodeItem = getItem(position);
            // Inflated with a null parent, so the row is not attached here; the ListView attaches
            // the returned root.
            ScanlistRowitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.scanlist_rowitem, null, false);
            // Keys are compared ignoring case; a type that matches none of the four keys keeps the
            // layout's default text.
            if(Helper.IsNotNullOrEmpty(QRCodeItem.EntityType))
            {
                if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.E.GetKey()))
                    binding.scanListColumnContentEntityType.setText(Constants.QRCodeEntity.E.GetValue());
                else if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.S.GetKey()))
                    binding.scanListColumnContentEntityType.setText(Constants.QRCodeEntity.S.GetValue());
                else if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.A.GetKey()))
                    binding.scanListColumnContentEntityType.setText(Constants.QRCodeEntity.A.GetValue());
                else if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.U.GetKey()))
                    binding.scanListColumnContentEntityType.setText(Constants.QRCodeEntity.U.GetValue());
            }

            binding.scanListColumnContentEntity.setText(QRCodeItem.EntityName);

            // Rows alternate colour by position: 0 gets the dark shade, 1 the light shade, 2 dark
            // again.
            if ((position % 2) == 1) {
                binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
            }
            else {
                binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
            }

            //on view details icon click
            binding.scanListColumnContentViewDetail.setOnClickListener(view -> {

                // Checked before anything else, so an offline tap shows the error and never
                // navigates.
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return;
                }

                Bundle bundle = new Bundle();

                // A null type ends the click silently, after the network check has passed.
                if (QRCodeItem.EntityType == null)
                    return;

                if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.E.GetKey()))
                {}


                else if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.S.GetKey()))
                {
                    // Whatever screen this name opens reads the id from "AssetID"; the attachment
                    // branch uses "AttachmentID" instead.
                    bundle.putString("AssetID", String.valueOf(QRCodeItem.EntityID));
                    SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                }
                else if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.A.GetKey()))
                {
                    bundle.putString("AttachmentID", QRCodeItem.EntityID.toString());
                    SubMenuAdapter.NavigateToSubMenu("AttachmentDetail", bundle);
                }
                else if(QRCodeItem.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.U.GetKey()))
                {
                    // Callback for QRCode in EmployeeCertification
                    new Handler().postDelayed(() -> {
                        // This runs 1.5 s after the click. If the fragment then holding flContent
                        // is EmployeeCertification, it passes it the scanned code.
                        Object employeeCertification = ((AppCompatActivity)App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                        // If another fragment holds flContent when the delay ends, the scanned
                        // code is not delivered.
                        if (employeeCertification instanceof EmployeeCertification)
                            ((EmployeeCertification) employeeCertification).QRCodeScanCallBack(QRCodeItem.Code);
                    }, (long) 1500);

                    // Runs at once, before the 1.5 s callback, so EmployeeCertification is
                    // normally shown by the time the callback checks flContent.
                    SubMenuAdapter.NavigateToSubMenu("EmployeeCertification", null);
                }

            });

            return binding.getRoot();
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "ScanListAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // On failure the possibly null convertView is returned in place of a new row.
            return convertView;
        }
    }
}
