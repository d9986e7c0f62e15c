/*
 * Resolves a scanned code, passed in the fragment's "QRCode" argument, to a destination screen.
 * When online it loads the QR code list and keeps entries whose EntityName and Code are non-empty
 * and whose Code equals the argument ignoring case. Two or more matches are shown as a list.
 * Exactly one match navigates by its EntityType to equipment, asset, attachment or employee
 * certification screens. No match falls back to loading equipment moves with status "X,C" and
 * opening the one whose UniqueID equals the argument, or else returning to Dashboard with an
 * error. A progress dialog covers the whole lookup and is hidden by whichever branch ends it.
 */
package com.gc.qtc.view.Common;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.data.Adapter.Common.ScanListAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ScanlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.MiscApp.EmployeeCertification;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ScanList extends Fragment {
    /**
     * Assigned in onCreateView and read later by the asynchronous callbacks and by onDestroyView.
     */
    private ScanlistBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //Bind view layout, model and attach view to container
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.scanlist, container, false);
            View rootFragmentView = ViewBinding.getRoot();

            //Bind Head layout
            Helper.SetPageHeader(rootFragmentView, Helper.GetLabelFromEnglishText("Scan QR"), "Scan Results",
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null,
                    false,
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            // Shown before the network branch; the offline branch, the QR code callbacks and the
            // equipment-move callbacks each hide it.
            LoadingDialog.ShowProgress("");
            // When offline, the progress dialog is hidden and the page stays empty, with no lookup
            // and no message.
            if (Global.NetWorkStatus) {

                QRCode qrCode = new QRCode();
                qrCode.IsCache = false;
                qrCode.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        // The callback hands back an Object that is cast to a list of QRCode; a
                        // result of any other type throws here.
                        List<QRCode> qRCodes = (List<QRCode>) result;
                        // For example, an argument of "ab12" matches a Code of "AB12", but an
                        // entry with an empty EntityName is dropped even if its Code matches. The
                        // fragment must have been created with arguments containing "QRCode".
                        List<QRCode> qrCodeData = qRCodes.stream().filter(item -> Helper.IsNotNullOrEmpty (item.EntityName) && Helper.IsNotNullOrEmpty(item.Code) &&
                                item.Code.equalsIgnoreCase(getArguments().getString("QRCode"))).collect(Collectors.toList());
                        // Two or more matches reveal the list layout and fill it through
                        // ScanListAdapter; no navigation happens in this branch.
                        if (Helper.IsNotNullList(qrCodeData) && qrCodeData.size() > 1) {
                            ViewBinding.scanListLayout.setVisibility(View.VISIBLE);
                            ViewBinding.ScanListData.setAdapter(new ScanListAdapter(qrCodeData));
                        } else if (Helper.IsNotNullList(qrCodeData) && qrCodeData.size() == 1) {

                            QRCode selSQRCode = qrCodeData.get(0);
                            Bundle bundle = new Bundle();


                            // EntityType is compared ignoring case against the keys of
                            // Constants.QRCodeEntity. A type that matches none of the four keys
                            // causes no navigation; only the progress dialog is hidden below.
                            if (selSQRCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.E.GetKey())) {
                                bundle.putString("EquipmentID", String.valueOf(selSQRCode.EntityID));
                                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);

                            } else if (selSQRCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.S.GetKey())) {
                                bundle.putString("AssetID", String.valueOf(selSQRCode.EntityID));
                                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);

                            } else if (selSQRCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.A.GetKey())) {
                                bundle.putString("AttachmentID", selSQRCode.EntityID.toString());
                                SubMenuAdapter.NavigateToSubMenu("AttachmentDetail", bundle);

                            } else if (selSQRCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.U.GetKey())) {
                                // Pass the code on once the certification page has been shown
                                new Handler().postDelayed(() ->
                                {
                                    // The task is queued before navigating, and the 1500 ms delay
                                    // gives the navigation time to place EmployeeCertification in
                                    // flContent. If another fragment is there when the task runs,
                                    // the code is not delivered. The cast requires App's context
                                    // to be an AppCompatActivity.
                                    Fragment currentFragment = ((AppCompatActivity) App.GetAppContext())
                                            .getSupportFragmentManager().findFragmentById(R.id.flContent);
                                    if (currentFragment instanceof EmployeeCertification) {
                                        ((EmployeeCertification) currentFragment).QRCodeScanCallBack(selSQRCode.Code);
                                    }

                                }, 1500);
                                // No bundle is passed; the scanned code reaches the certification
                                // page only through the delayed task above.
                                SubMenuAdapter.NavigateToSubMenu("EmployeeCertification", null);

                            }
                        } else {

                            // Reached when the filtered list is null or empty. The status filter
                            // "X,C" is set before List() is called.
                            EquipmentMove equipmentMove = new EquipmentMove();
                            equipmentMove.Status = "X,C";
                            equipmentMove.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object result) {
                                    // Hidden as soon as the equipment moves arrive, before the
                                    // list is searched.
                                    LoadingDialog.HideProgress();
                                    List<EquipmentMove> equipmentMoveList = (List<EquipmentMove>) result;
                                    try {
                                        if (Helper.IsNotNullList(equipmentMoveList)) {
                                            //Now pick row using QR Code scanned
                                            EquipmentMove activeEquipmentMove = CollectionUtils.find(equipmentMoveList, equipmentMove -> {
                                                if (Helper.IsNotNullOrEmpty(equipmentMove.UniqueID)) {
                                                    return equipmentMove.UniqueID.equals(getArguments().getString("QRCode"));
                                                }
                                                return false;
                                            });

                                            if (activeEquipmentMove != null) {
                                                Bundle bundle = new Bundle();
                                                // The detail screen receives the move ID, the whole
                                                // move serialized to JSON by Gson, and
                                                // PageCalledFrom = "Scan".
                                                bundle.putString("EquipmentMoveID", String.valueOf(activeEquipmentMove.EquipmentMoveID));
                                                bundle.putString("ActiveEquipmentMove", new Gson().toJson(activeEquipmentMove));
                                                bundle.putString("PageCalledFrom", "Scan");
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", bundle);
                                            } else {

                                                LoadingDialog.HideProgress();
                                                // A move list that has no matching UniqueID ends the
                                                // same way as an empty list: an error dialog, then
                                                // the Dashboard.
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("There was an error with the QR code you scanned. Please try using a different QR code."));
                                                MenuAdapter.NavigateToMenu("Dashboard");
                                            }

                                        } else {
                                            // A null or empty move list shows the same error and
                                            // returns to the Dashboard.
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("There was an error with the QR code you scanned. Please try using a different QR code"));
                                            MenuAdapter.NavigateToMenu("Dashboard");
                                        }
                                    } catch (Exception ex) {

                                    }
                                }

                                @Override
                                public void OnFailure(String result) {
                                    // The failure text from the equipment-move request is shown to
                                    // the user as it was received.
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, result);
                                }
                            };
                            // List() reports back through the CallBack set above, which owns
                            // hiding the progress dialog from here on.
                            equipmentMove.List();
                            return;

                        }
                        // In the no-match case the equipment-move callbacks hide it when its
                        // result arrives.
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnFailure(String result) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, result);
                    }
                };
                // Starts the QR code request; every later step of this fragment runs inside the
                // callback assigned above.
                qrCode.List();
            } else {
                LoadingDialog.HideProgress();
            }

        } catch (Exception e) {
            // Errors are logged and the root view is still returned, so the fragment can show
            // whatever state was reached.
            Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Helper.ClearViews is called on the root view after the base class has torn down the
            // view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
