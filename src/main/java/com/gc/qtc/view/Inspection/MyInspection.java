/*
 * Shows the user's own inspections as a list when the device is online, and otherwise sends the
 * user to the start-inspection page. onCreateView inflates the layout, sets the header and, when
 * online, asks InspectionPerformed.ListMyInspections for the list. The anonymous callback fills
 * the list adapter on success and shows an error dialog on failure. The binding field is shared by
 * onCreateView, that callback and onDestroyView. The progress dialog opened before the request is
 * hidden by the failure, empty and error branches of the callback.
 */
package com.gc.qtc.view.Inspection;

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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Inspection.MyInspectionAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MyinspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyInspection extends Fragment {
    /**
     * Binding for the myinspection layout; it is set in onCreateView and read later by the load
     * callback and onDestroyView.
     */
    private MyinspectionBinding ViewBinding;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.myinspection, container, false);
            View pageView = ViewBinding.getRoot();
            Helper.SetPageHeader(pageView, Helper.GetLabelFromEnglishText("My Inspections"), "Inspection", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Offline: no request is made, and the user is routed to the start page with an empty
            // currEquipment argument.
            if (!Global.NetWorkStatus) {
                Bundle bundle = new Bundle();
                bundle.putString("currEquipment", "");
                SubMenuAdapter.NavigateToSubMenu("StartInspection", bundle);
            } else {
                // Shown before the request starts; each callback path below that does not show the
                // list hides it again.
                LoadingDialog.ShowProgress("");
                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                // The callback must be attached before ListMyInspections is called further down,
                // since results reach this fragment only through it.
                inspectionPerformed.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String s) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object object) {
                        try {
                            // Unchecked cast; a result of another type throws here and falls into
                            // the catch, which shows "No data found." and an error dialog.
                            List<InspectionPerformed> mrListMyInspectionResponses = (List<InspectionPerformed>) object;
                            if (Helper.IsNotNullList(mrListMyInspectionResponses)) {
                                // Drops entries whose EntityType is "U" in any case; for example,
                                // types E, u and J leave two entries.
                                List<InspectionPerformed> mTempList = mrListMyInspectionResponses.stream().filter(x -> !x.EntityType.equalsIgnoreCase("U")).collect(Collectors.toList());
                                if (mTempList.size() > 0) {
                                    // Null IDs become 0 so the comparator below never unboxes
                                    // null; such entries sort after any positive ID.
                                    mTempList.forEach(inspection -> inspection.InspectionPerformedID = (inspection.InspectionPerformedID != null) ? inspection.InspectionPerformedID : 0);
                                    // Sorts by ID, highest first: IDs 5, 12 and 0 display as 12,
                                    // 5, 0.
                                    Collections.sort(mTempList, (obj1, obj2) -> obj2.InspectionPerformedID.compareTo(obj1.InspectionPerformedID));
                                    MyInspectionAdapter mMyInspectionAdapter = new MyInspectionAdapter(mTempList);
                                    ViewBinding.myInspectionList.setAdapter(mMyInspectionAdapter);
                                    ViewBinding.myInspectionList.setVisibility(View.VISIBLE);
                                    Helper.HideLoadingDialog(ViewBinding.myInspectionList);
                                } else {
                                    LoadingDialog.HideProgress();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("currEquipment", "");
                                    SubMenuAdapter.NavigateToSubMenu("StartInspection", bundle);
                                }

                            } else {
                                LoadingDialog.HideProgress();
                                Bundle bundle = new Bundle();
                                bundle.putString("currEquipment", "");
                                SubMenuAdapter.NavigateToSubMenu("StartInspection", bundle);
                            }
                        } catch (Exception ex) {
                            // The list is hidden and the status text shows "No data found." before
                            // the error dialog appears and the details are logged.
                            LoadingDialog.HideProgress();
                            ViewBinding.myInspectionList.setVisibility(View.GONE);
                            ViewBinding.myInspectionStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.myInspectionStatus.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "MyInspections", "GetMyInspectionList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                inspectionPerformed.ListMyInspections();
            }
        } catch (Exception ex) {
            // Setup errors are only logged; the method still goes on to return the binding root.
            Helper.WriteToLog(Constants.AlertType.Error, "MyInspections", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyInspections", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
