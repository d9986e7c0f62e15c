/*
 * Shows the open preventive-maintenance parts list. onCreateView inflates the layout, sets the
 * header and a button that opens the open PM view, and requests the user's open PM parts through
 * UserOpenPMPart only when Global.NetWorkStatus reports a connection. The success callback merges
 * rows that share a part name by adding their quantities, sorts them by trimmed name ignoring
 * case, and binds them to OpenPMPartsAdapter. Offline, empty, failed and throwing loads all hide
 * the list container and show the no-result label instead.
 */
package com.gc.qtc.view.PM;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.UserOpenPMPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.PM.OpenPMPartsAdapter;
import com.gc.qtc.databinding.OpenpmpartslistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Collection.stream and Collectors, used to merge the parts, exist on Android only from API 24
 * (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenPMPartsNeeded extends Fragment {
    /**
     * The asynchronous callbacks read this binding after onCreateView has returned, and
     * onDestroyView clears its root.
     */
    private OpenpmpartslistBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.openpmpartslist, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Open PM Parts"), "PM",
                    true, Constants.NavigationIconType.Burger.name(),
                    "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            //设置Button
            ViewBinding.ViewOpenPMButton.Create("View Open PM",
                    "", "LowerCase", 250f, 0,
                    null, 0, null,
                    false, new Handler(msg -> {
                        // The message itself is not inspected; any message the button control
                        // delivers opens the open PM view.
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);

                        return false;
                    }));

            try {
                // When offline, no request is made and the progress dialog is never shown, so this
                // early return needs no HideProgress call.
                if (!Global.NetWorkStatus) {
                    ViewBinding.OpenPMPartsPageDescription.setVisibility(View.GONE);
                    ViewBinding.OpenPMPagePartNeedButtonLayout.setVisibility(View.GONE);
                    ViewBinding.OpenPMPartsListViewContainer.setVisibility(View.GONE);
                    ViewBinding.OpenPMPagePartNeedNoResultFound.setVisibility(View.VISIBLE);
                    return ViewBinding.getRoot();
                }
                LoadingDialog.ShowProgress("");
                //把Adapter添加到显示数据的控件中

                UserOpenPMPart userOpenPMPart = new UserOpenPMPart();
                userOpenPMPart.List();
                userOpenPMPart.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        try {
                            // The dialog is closed first so it also closes when the code below
                            // throws into the catch.
                            LoadingDialog.HideProgress();

                            List<UserOpenPMPart> userOpenPMParts = (List<UserOpenPMPart>) response;
                            // Connectivity is checked again because it may have dropped while the
                            // request ran; a lost connection is shown the same way as an empty
                            // result.
                            if (Helper.IsNotNullList(userOpenPMParts) && Global.NetWorkStatus) {
                                // Rows are grouped by the exact PartName and each group is folded
                                // pairwise, keeping the first row's name, number and
                                // InventoryMasterID and adding the quantities: Filter 2 and Filter
                                // 3 become one Filter row with 5. get() cannot fail because
                                // groupingBy never builds an empty group, but a null PartName
                                // makes groupingBy throw, which ends in the catch below.
                                List<UserOpenPMPart> sumList = userOpenPMParts.stream().collect(Collectors.groupingBy(mergeUserOpenPMPart -> mergeUserOpenPMPart.PartName))
                                        .values().stream()
                                        .map(mergeList -> mergeList.stream().reduce((a, b) -> new UserOpenPMPart(a.PartName, a.PartNumber, a.Quantity + b.Quantity, a.InventoryMasterID)))
                                        .map(mergeUserOpenPMParts -> mergeUserOpenPMParts.get())
                                        .collect(Collectors.toList());


                                // Sorting trims and ignores case while grouping does not, so
                                // 'Filter' and 'filter ' stay as separate rows that end up next to
                                // each other.
                                Collections.sort(sumList, new Comparator<UserOpenPMPart>() {
                                    @Override
                                    public int compare(UserOpenPMPart o1, UserOpenPMPart o2) {
                                        return o1.PartName.trim().compareToIgnoreCase(o2.PartName.trim());
                                    }
                                });
                                BaseAdapter adapter = new OpenPMPartsAdapter(sumList);
                                ViewBinding.OpenPMPartList.setAdapter(adapter);//绑定adapter
                                adapter.notifyDataSetChanged();

                                // Success shows the description, button row and list and hides the
                                // no-result label, the exact inverse of the empty branch below.
                                ViewBinding.OpenPMPartsPageDescription.setVisibility(View.VISIBLE);
                                ViewBinding.OpenPMPagePartNeedButtonLayout.setVisibility(View.VISIBLE);
                                ViewBinding.OpenPMPartsListViewContainer.setVisibility(View.VISIBLE);
                                ViewBinding.OpenPMPagePartNeedNoResultFound.setVisibility(View.GONE);

                            } else {
                                ViewBinding.OpenPMPartsPageDescription.setVisibility(View.GONE);
                                ViewBinding.OpenPMPagePartNeedButtonLayout.setVisibility(View.GONE);
                                ViewBinding.OpenPMPartsListViewContainer.setVisibility(View.GONE);
                                ViewBinding.OpenPMPagePartNeedNoResultFound.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {

                            // This path also replaces the no-result text with the localized 'No
                            // data found.' and leaves the description and button row as they were.
                            ViewBinding.OpenPMPartsListViewContainer.setVisibility(View.GONE);
                            ViewBinding.OpenPMPagePartNeedNoResultFound.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.OpenPMPagePartNeedNoResultFound.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "OpenPMPartsNeeded", "GetUserOpenPMPart():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String message) {
                        // A failed request shows the same no-result state as an empty list, plus
                        // the generic service error dialog; the failure message is neither shown
                        // nor logged.
                        LoadingDialog.HideProgress();
                        ViewBinding.OpenPMPartsPageDescription.setVisibility(View.GONE);
                        ViewBinding.OpenPMPagePartNeedButtonLayout.setVisibility(View.GONE);
                        ViewBinding.OpenPMPartsListViewContainer.setVisibility(View.GONE);
                        ViewBinding.OpenPMPagePartNeedNoResultFound.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());

                    }
                };
            } catch (Exception ex) {
                // Errors while starting the request close the progress dialog and are only logged;
                // the views keep their inflated visibility.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "OpenPMPartsNeeded", "LoadUserOpenPMPart():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenPMPartsNeeded", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the base teardown and hands the root of the binding kept in the field to
            // Helper.ClearViews.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspections", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
