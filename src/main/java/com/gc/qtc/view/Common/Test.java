/*
 * Builds a screen with a scan button that starts the QR code control's scan, and an add-signature
 * button that opens the "ManageSignature" sub menu. If the current fragment's arguments carry a
 * "SignaturePath", that path is loaded as a Uri into the signature image view with Glide. All
 * setup happens in onCreateView. Any exception there is printed, and the inflated root is still
 * returned.
 */
package com.gc.qtc.view.Common;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FragmentTestBinding;
import com.gc.qtc.framework.Global;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Test extends Fragment {

    private FragmentTestBinding ViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_test, container, false);
        try {
            // Arguments are read from Global.CurrentFragment, not from this fragment's own
            // getArguments. A null bundle or a missing key skips the image load.
            Bundle fragmentArgs = Global.CurrentFragment.getArguments();

            // Each button gets a Handler whose callback runs the button's action. The control
            // presumably sends the message when the button is pressed.
            Handler startScan = new Handler(msg -> {
                ViewBinding.testQRCodeControl.StartQRCodeScan();
                return false;
            });
            ViewBinding.testScanButtonControl.Create("Start Scan", "", "", 250f, 0, null,0, null, false, startScan);

            Handler addSignature = new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu("ManageSignature", null);
                return false;
            });
            ViewBinding.testAddSignatureButton.Create("Add Signature", "", "", 250f, 0, null,0, null, false, addSignature);
            if (fragmentArgs != null && fragmentArgs.containsKey("SignaturePath")) {
                // Uri.parse throws on a null string, so a key present with a null value ends in
                // the catch below.
                Uri signatureFilePath = Uri.parse(fragmentArgs.getString("SignaturePath"));
                Glide.with(App.GetAppContext()).load(signatureFilePath).into(ViewBinding.signatureView);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
       return ViewBinding.getRoot();
    }


    /**
     * Pairs a performed ID with a name. Because it is a non-static inner class, each instance
     * needs an enclosing Test.
     */
    public class TempList {
        public TempList(Long performedID, String name) {
            PerformedID = performedID;
            Name = name;
        }

        public Long PerformedID;
        public String Name;
    }
}
