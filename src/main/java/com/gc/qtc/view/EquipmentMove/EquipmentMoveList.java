/*
 * Shows a list of equipment moves fetched from the server, filtered by status checkboxes, and
 * opens a single move from a scanned QR code. onCreateView picks the page header by permission and
 * restores the checkboxes from the stored user setting, defaulting to Assigned, In Transit and
 * Delivered. It wires the search button and the optional "Show My Moves Only" box to reload, then
 * loads once. LoadEquipmentMoveList turns the checked boxes into a comma-separated status string,
 * saves it as a user setting and asks EquipmentMove.List for moves; its callback fills the
 * RecyclerView or falls back to ShowNoDataFound. Each method catches its own exceptions and logs
 * them through Helper.WriteToLog instead of rethrowing.
 */
package com.gc.qtc.view.EquipmentMove;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.EquipmentMove.EquipmentMoveAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.qrcodescanner.CaptureActivity;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The whole fragment is limited to API 24 and up because the driver filter in
 * LoadEquipmentMoveList uses Collection.stream().
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveList extends Fragment {
    /**
     * Status filter boxes, all read by LoadEquipmentMoveList and assigned in onCreateView;
     * showMyMovesCheckBox is assigned only when the user may view all moves, so it can stay null.
     */
    CheckboxControl draftCheckBox, assignedCheckBox, transitCheckBox, completedCheckBox, deliveredCheckBox, showMyMovesCheckBox;
    /**
     * Binding for the equipmentmoves_list layout, set in onCreateView; every UI update in the
     * callbacks goes through it.
     */
    private EquipmentmovesListBinding ViewBinding;

    /****
     * Load Equipment Move List from Server
     */
    private void LoadEquipmentMoveList() {
        try {

            // When offline, no server call is made: the offline message replaces the list and both
            // search areas are hidden.
            if (!Global.NetWorkStatus) {
                ViewBinding.equipmentMoveListListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.equipmentMoveListListStatusContainer.setVisibility(View.VISIBLE);
                ViewBinding.equipmentMoveList.setVisibility(View.GONE);
                ViewBinding.equipmentMoveSearchLayout.setVisibility(View.GONE);
                ViewBinding.searchLayout.setVisibility(View.GONE);
                return;
            }
            // The status string always starts with "X", and each checked box appends ",<key>" in a
            // fixed order. For example, with Assigned and Delivered checked it becomes
            // "X,<Assigned key>,<Delivered key>", and with nothing checked it stays "X".
            String _Selected = "X";
            if (draftCheckBox.isChecked()) {
                // Draft is the first box tested, so setting the string to "X," plus its key gives
                // the same result as appending would.
                _Selected = "X," + Constants.EquipmentMoveStatus.Draft.GetKey();
            }
            if (assignedCheckBox.isChecked()) {
                _Selected = _Selected + "," + Constants.EquipmentMoveStatus.Assigned.GetKey();
            }
            if (transitCheckBox.isChecked()) {
                _Selected = _Selected + "," + Constants.EquipmentMoveStatus.InTransit.GetKey();
            }
            if (completedCheckBox.isChecked()) {
                _Selected = _Selected + "," + Constants.EquipmentMoveStatus.Completed.GetKey();
            }
            if (deliveredCheckBox.isChecked()) {
                _Selected = _Selected + "," + Constants.EquipmentMoveStatus.Delivered.GetKey();
            }

            UserAttributes userAttributes = new UserAttributes();
            // The setting is written only when the stored value differs from the new selection, so
            // an unchanged filter skips the local store.
            if (!userAttributes.ItemString("EquipmentMoveStatusSelected").equals(_Selected)) {
                userAttributes.SettingName = "EquipmentMoveStatusSelected";
                userAttributes.Value = _Selected.replaceAll("X\u00a0\u0330,", "");
                userAttributes.Store();
            }
            // The user settings are sent to the server on every load, whether or not the selection
            // changed.
            new UserAttributes().SaveUserAttributeDetailToServer();
            // The progress dialog shown here is hidden on each callback path and in the outer
            // catch.
            LoadingDialog.ShowProgress("Please wait while loading Equipment moves...");
            EquipmentMove equipmentMove = new EquipmentMove();
            // The same string built from the checkboxes, including the leading "X", is sent as the
            // status filter.
            equipmentMove.Status = _Selected;
            CustomCallBack customCallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                    ShowNoDataFound(errorMessage, "Error");
                }


                @Override
                public void OnSuccess(Object response) {
                    LoadingDialog.HideProgress();
                    // The response is cast unchecked; List is expected to hand back a List of
                    // EquipmentMove.
                    List<EquipmentMove> equipmentMoves = (List<EquipmentMove>) response;
                    try {
                        if (Helper.IsNotNullList(equipmentMoves)) {
                            // "Show My Moves Only" narrows the server result on the device. The
                            // null check covers users without the view-all permission, for whom
                            // the box is never created.
                            if (showMyMovesCheckBox != null && showMyMovesCheckBox.isChecked()) {
                                if (Global.UserDetails != null) {
                                    User user = new User().Item(Global.UserDetails.UserID);
                                    if (user != null) {
                                        // Because && binds tighter than ||, a move is kept when
                                        // its DriverUserID is set and equals the current UserID,
                                        // or when its DriverName matches the user's FullName
                                        // ignoring case. The name match lets through moves that
                                        // have no driver id.
                                        equipmentMoves = equipmentMoves.stream().filter(obj -> Helper.IsNotNullOrZero(obj.DriverUserID) && obj.DriverUserID.compareTo(Global.UserDetails.UserID) == 0
                                                || Helper.EqualsIgnoreCase(obj.DriverName, user.FullName)).collect(Collectors.toList());
                                    }
                                }
                            }
                            // The driver filter can empty a non-empty server list. The "no items"
                            // text is then shown, but the search controls stay visible so the
                            // filter can be changed.
                            if (equipmentMoves.size() > 0) {
                                ViewBinding.equipmentMoveListListStatusContainer.setVisibility(View.GONE);
                                ViewBinding.equipmentMoveList.setVisibility(View.VISIBLE);
                                EquipmentMoveAdapter adapter = new EquipmentMoveAdapter(equipmentMoves);
                                ViewBinding.equipmentMoveList.setAdapter(adapter);
                            } else {
                                LoadingDialog.HideProgress();
                                ViewBinding.equipmentMoveListListStatus.setText(Helper.GetLabelFromEnglishText("No equipment move items are found."));
                                ViewBinding.equipmentMoveListListStatusContainer.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentMoveList.setVisibility(View.GONE);
                                ViewBinding.notifyChange();
                            }
                        } else {
                            // A null or empty server result uses an empty status, so
                            // ShowNoDataFound neither logs it nor pops up an error, and it leaves
                            // the search controls visible when online.
                            LoadingDialog.HideProgress();
                            ShowNoDataFound("No equipment move items are found.", "");
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound(ex.getMessage(), "Error");
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "LoadEquipmentMoveList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            equipmentMove.CallBack = customCallBack;
            equipmentMove.List();

        } catch (Exception ex) {
            // Reached if anything before the callback is registered throws, for example reading a
            // null checkbox. The progress dialog is hidden so it does not stay on screen.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "LoadEquipmentMoveList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /****
     * Show no data found view when no moves are found
     */
    private void ShowNoDataFound(String errorMessage, String status) {
        // Hides the progress dialog first so that every caller path ends without a spinner.
        LoadingDialog.HideProgress();
        try {

            // Only the "Error" status is logged. The empty status used for "no data" is not
            // logged.
            if (Helper.EqualsIgnoreCase(status, "Error"))
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "LoadEquipmentMoveList():" + errorMessage);
            // When online, the label always reads "No equipment move items are found." The passed
            // errorMessage is shown only as a popup and only for the "Error" status.
            if (Global.NetWorkStatus) {
                ViewBinding.equipmentMoveListListStatus.setText(Helper.GetLabelFromEnglishText("No equipment move items are found."));
                if (status.equalsIgnoreCase("Error"))
                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
            } else {
                // When offline, the offline text is used for both the label and a dialog, and the
                // errorMessage is ignored.
                ViewBinding.equipmentMoveListListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            // Search controls are hidden only for offline or error cases, so a plain empty result
            // still lets the user refine the filter.
            if (!Global.NetWorkStatus || status.equalsIgnoreCase("Error")) {
                ViewBinding.equipmentMoveSearchLayout.setVisibility(View.GONE);
                ViewBinding.searchLayout.setVisibility(View.GONE);
            }
            ViewBinding.equipmentMoveListListStatusContainer.setVisibility(View.VISIBLE);
            ViewBinding.equipmentMoveList.setVisibility(View.GONE);
            ViewBinding.notifyChange();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Opens the QR scanner, asking for camera permission first when it is missing
     */
    public void EquipmentMoveScanCallBack() {
        try {
            // With no camera permission the method only requests it and does not open the scanner
            // in the same call.
            if (!DevicePermissions.CheckPermission("Camera")) {
                DevicePermissions.RequestPermission();
            } else {
                Bundle bundle = new Bundle();
                // The scanner is given an ElementID of "0" and started with the QRCode request
                // code. Any scan result returns through the activity's result handling, not
                // through this method.
                bundle.putString("ElementID", String.valueOf(0));
                Intent scanIntent = new Intent(App.GetAppContext(), CaptureActivity.class);
                scanIntent.putExtras(bundle);
                ((Activity) App.GetAppContext()).startActivityForResult(scanIntent, Constants.ActivityResultRequestCode.QRCodeUserControl.RequestCode);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "onEquipmetnMoveScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Opens the equipment move whose unique id matches the scanned code
     */
    public void QRCodeScanCallBack(String code) {
        try {
            // This check is needed because the lookup below goes to the server. When offline, only
            // a dialog is shown.
            if (!Global.NetWorkStatus)
            {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                if (Helper.IsNullOrEmpty(code)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong equipment move item, please scan proper equipment move item or sync and try again."));
                } else {
                    LoadingDialog.ShowProgress("Please wait while fetching the equipment move...");
                    EquipmentMove equipmentMove = new EquipmentMove();
                    // The lookup does not use the checkbox selection. It asks for a fixed status
                    // list so that the scanned move can be found whatever the current filter is.
                    equipmentMove.Status = ",D,A,I,E,C";
                    CustomCallBack customCallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            LoadingDialog.HideProgress();
                            // Any failure sets the list status to the offline message, whatever
                            // errorMessage holds, and hides the list and search layout.
                            ViewBinding.equipmentMoveListListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            ViewBinding.equipmentMoveListListStatusContainer.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentMoveList.setVisibility(View.GONE);
                            ViewBinding.equipmentMoveSearchLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            List<EquipmentMove> equipmentMoves = (List<EquipmentMove>) response;
                            try {
                                LoadingDialog.ShowProgress("Please wait while fetching the equipment move...");

                                if (Helper.IsNotNullList(equipmentMoves)) {
                                    // CollectionUtils.find returns the first move whose UniqueID
                                    // matches the scanned code, ignoring case, or null when none
                                    // matches.
                                    EquipmentMove equipmentMove = CollectionUtils.find(equipmentMoves, obj -> Helper.EqualsIgnoreCase(obj.UniqueID, code));
                                    if (equipmentMove != null) {
                                        Bundle bundle = new Bundle();
                                        // The detail page receives the move id, the whole move
                                        // serialized to JSON with Gson, and the source page name.
                                        // It is reached through the sub-menu key
                                        // "EquipmentMoveDetailItemMoved".
                                        bundle.putString("EquipmentMoveID", String.valueOf(equipmentMove.EquipmentMoveID));
                                        bundle.putString("ActiveEquipmentMove", new Gson().toJson(equipmentMove));
                                        bundle.putString("PageCalledFrom", "EquipmentMoves");
                                        SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", bundle);
                                    } else {
                                        LoadingDialog.HideProgress();
                                        // The OK listener is empty, so the alert only closes. The
                                        // same message is used whether no move matched or the
                                        // server returned no moves.
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Equipment Moves"), Helper.GetLabelFromEnglishText("You have scanned a wrong equipment move item, please scan proper equipment move item."), Helper.GetLabelFromEnglishText("Ok"), "", 2,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                    }
                                } else {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Equipment Moves"), Helper.GetLabelFromEnglishText("You have scanned a wrong equipment move item, please scan proper equipment move item."), Helper.GetLabelFromEnglishText("Ok"), "", 2,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                }

                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "OnEquipmentMoveScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                    equipmentMove.CallBack = customCallBack;
                    equipmentMove.List();

                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "OnEquipmentMoveScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_list, container, false);
            Boolean IsPermissionAllowed = false;
            Handler mHandler = null;

            // On phones the status checkboxes are stacked vertically. Tablets keep the layout's
            // own orientation.
            if (!Helper.IsTabletDevice()) {
                ViewBinding.equipmentMoveStatusLayout.setOrientation(LinearLayout.VERTICAL);
            }
            /**** Page Header ****/

            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName)) {
                // Users with the manage permission get a header whose right icon is QRScanAndAdd
                // when online and none when offline. No scan handler is passed in this branch.
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Moves"), "Equipment Moves", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, Global.NetWorkStatus, Global.NetWorkStatus ? Constants.NavigationIconType.QRScanAndAdd.name() : null, "ManageEquipmentMove", null, null);
            } else {
                Handler qrScanHandler;
                // Without the manage permission, the header shows a QR icon whose handler runs
                // EquipmentMoveScanCallBack. Returning false leaves the message unmarked as
                // handled.
                qrScanHandler = new Handler(message -> {
                    EquipmentMoveScanCallBack();
                    return false;
                });
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Moves"), "Equipment Moves", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.QRCode.name(), "", null, qrScanHandler);
            }
            ViewBinding.equipmentMoveListFilterByText.setText(Helper.GetLabelFromEnglishText("Filter by status") + " : ");
            if (!Global.NetWorkStatus)
                ViewBinding.searchLayout.setVisibility(View.GONE);

            // The stored selection is the string saved by LoadEquipmentMoveList. Each box starts
            // checked when that string contains its status key.
            String _Selected = new UserAttributes().ItemString("EquipmentMoveStatusSelected");

            draftCheckBox = ViewBinding.draftCheckBox;
            draftCheckBox.Create(Constants.EquipmentMoveStatus.Draft.GetValue(), R.style.DefaultCheckBoxStyle, "colorGreen", null, Helper.IsNotNullOrEmpty(_Selected) && _Selected.contains(Constants.EquipmentMoveStatus.Draft.GetKey()), false);

            assignedCheckBox = ViewBinding.assignedCheckBox;
            assignedCheckBox.Create(Constants.EquipmentMoveStatus.Assigned.GetValue(), R.style.DefaultCheckBoxStyle, "colorGreen", null, Helper.IsNotNullOrEmpty(_Selected) && _Selected.contains(Constants.EquipmentMoveStatus.Assigned.GetKey()), false);

            transitCheckBox = ViewBinding.transitCheckBox;
            transitCheckBox.Create(Constants.EquipmentMoveStatus.InTransit.GetValue(), R.style.DefaultCheckBoxStyle, "colorGreen", null, Helper.IsNotNullOrEmpty(_Selected) && _Selected.contains(Constants.EquipmentMoveStatus.InTransit.GetKey()), false);

            completedCheckBox = ViewBinding.completedCheckBox;
            completedCheckBox.Create(Constants.EquipmentMoveStatus.Completed.GetValue(), R.style.DefaultCheckBoxStyle, "colorGreen", null, Helper.IsNotNullOrEmpty(_Selected) && _Selected.contains(Constants.EquipmentMoveStatus.Completed.GetKey()), false);

            deliveredCheckBox = ViewBinding.deliveredCheckBox;
            deliveredCheckBox.Create(Constants.EquipmentMoveStatus.Delivered.GetValue(), R.style.DefaultCheckBoxStyle, "colorGreen", null, Helper.IsNotNullOrEmpty(_Selected) && _Selected.contains(Constants.EquipmentMoveStatus.Delivered.GetKey()), false);

            // The "Show My Moves Only" box exists only with the view-all permission. Its handler
            // reloads the list, so toggling it refetches from the server instead of only
            // refiltering.
            IsPermissionAllowed = new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesViewAll.PermissionName);
            if (IsPermissionAllowed) {
                mHandler = new Handler(message -> {
                    LoadEquipmentMoveList();
                    return false;
                });
                showMyMovesCheckBox = ViewBinding.showMyMovesCheckBox;
                showMyMovesCheckBox.Create("Show My Moves Only", R.style.DefaultCheckBoxStyle, "colorGreen", mHandler, false, false);
                showMyMovesCheckBox.setVisibility(View.VISIBLE);
            }

            // An empty stored selection, as on first use, falls back to Assigned, In Transit and
            // Delivered.
            if (_Selected.trim().isEmpty()) {
                assignedCheckBox.SetValue(true);
                transitCheckBox.SetValue(true);
                deliveredCheckBox.SetValue(true);
            }
            // The RecyclerView needs a layout manager before an adapter set by
            // LoadEquipmentMoveList can show rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.equipmentMoveList.setLayoutManager(layoutManager);
            ViewBinding.equipmentMoveList.setItemAnimator(new DefaultItemAnimator());

            // mHandler is reused here for the search button. The checkbox handler created above is
            // a separate Handler instance and keeps working.
            mHandler = new Handler(message -> {
                LoadEquipmentMoveList();
                return false;
            });
            // The search button is 150 wide on tablets and 300 on phones, and each press reloads
            // the list with the current checkboxes.
            ViewBinding.equipmentMoveSearchButton.Create("SEARCH", "", "", (Helper.IsTabletDevice() ? 150f : 300f), 0, null, 0, null, false, mHandler);

            // The first load must come after all checkboxes are created, because
            // LoadEquipmentMoveList reads them. Calling it earlier would hit null fields and end
            // in its catch block.
            LoadEquipmentMoveList();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Removes the layout on destroy
     */
    @Override
    public void onDestroyView() {

        try {
            super.onDestroyView();
            // After the base teardown, the inflated view tree is cleared through
            // Helper.ClearViews; the binding field itself is left in place.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
