/*
 * Forms home screen: a button opens template selection, a list shows the user's inspections, and a
 * second list shows saved ones. When Global.NetWorkStatus is false it shows only an offline
 * message and starts no loads. Online, it starts two independent requests, ListMyInspections and
 * ListFromDB, each with its own InspectionPerformed instance and callback. Each callback keeps
 * only entity type U and updates only its own views, so the screen works whichever finishes first.
 */
package com.gc.qtc.view.Forms;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Inspection.FormsInspectionAdapter;
import com.gc.qtc.data.Adapter.Inspection.SavedInspectionListAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FormscountviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Lint treats this fragment as usable only on API level N and above.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FormsView extends Fragment {

    private FormscountviewBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.formscountview, container, false);
            View rootView = ViewBinding.getRoot();
            Helper.SetPageHeader(rootView, Helper.GetLabelFromEnglishText("Forms"), "Forms", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The button opens the "FormsStartInspectionFromTemplate" sub-menu, passing null as
            // the second argument.
            ViewBinding.startInspectionsSelectTemplateBtn.Create("SELECT FROM TEMPLATE", "inspectionSelectTemplate", 0, 0, new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu("FormsStartInspectionFromTemplate", null);
                return false;
            }));
            // Offline, the method returns before showing progress or starting either load, so the
            // saved-inspection section keeps its layout default.
            if (!Global.NetWorkStatus) {
                ViewBinding.formsOfflineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.formsOfflineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.formsInspectionList.setVisibility(View.GONE);
                ViewBinding.startInspectionsSelectTemplateBtn.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }
            // Only the first request's callbacks hide this progress dialog; the saved-inspection
            // callback never touches it.
            LoadingDialog.ShowProgress("");
            ViewBinding.startInspectionsSelectTemplateBtn.setVisibility(View.VISIBLE);
            ViewBinding.formsOfflineMessageText.setVisibility(View.GONE);
            InspectionPerformed inspectionPerformed = new InspectionPerformed();
            inspectionPerformed.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMsg) {
                    // A failure hides the list and is only logged; the user sees no message.
                    LoadingDialog.HideProgress();
                    ViewBinding.formsInspectionList.setVisibility(View.GONE);
                    Helper.WriteToLog(Constants.AlertType.Error, "FormsView", "onCreateView():" + errorMsg);
                }

                @Override
                public void OnSuccess(Object response) {
                    LoadingDialog.HideProgress();
                    List<InspectionPerformed> inspectionPerformedsLists = (List<InspectionPerformed>) response;
                    if (Helper.IsNotNullList(inspectionPerformedsLists)) {
                        // Types are matched case-insensitively against FormsEntityType.U. When no
                        // item is left, the list keeps its layout-default visibility.
                        List<InspectionPerformed> entityTypeUsers = inspectionPerformedsLists.stream().filter(x -> x.EntityType.equalsIgnoreCase(Constants.FormsEntityType.U.toString())).collect(Collectors.toList());
                        if (!entityTypeUsers.isEmpty()) {
                            // Sorted by descending InspectionPerformedID, so IDs 3, 7, 5 appear as
                            // 7, 5, 3.
                            Collections.sort(entityTypeUsers, (a, b) -> b.InspectionPerformedID.compareTo(a.InspectionPerformedID));
                            FormsInspectionAdapter adapter = new FormsInspectionAdapter(entityTypeUsers);
                            LinearLayoutManager formsLayoutManager = new LinearLayoutManager(ViewBinding.formsInspectionList.getContext());
                            ViewBinding.formsInspectionList.setLayoutManager(formsLayoutManager);
                            ViewBinding.formsInspectionList.setItemAnimator(new DefaultItemAnimator());
                            ViewBinding.formsInspectionList.setAdapter(adapter);
                            ViewBinding.formsInspectionList.setVisibility(View.VISIBLE);
                            LoadingDialog.HideProgress();
                        }
                    }
                }
            };
            inspectionPerformed.ListMyInspections();
            // A separate instance with SavedMode set to 1 before ListFromDB runs, so this request
            // cannot clash with the first one.
            InspectionPerformed inspectionPerformedDb = new InspectionPerformed();
            inspectionPerformedDb.SavedMode = 1;
            inspectionPerformedDb.CallBack = new CustomCallBack() {
                // A failure here is ignored; the saved section keeps its current visibility.
                @Override
                public void OnFailure(String errorMsg) {
                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        List<InspectionPerformed> inspectionPerformedLists = (List<InspectionPerformed>) response;
                        if (Helper.IsNotNullList(inspectionPerformedLists)) {
                            inspectionPerformedLists = inspectionPerformedLists.stream().filter(x -> Helper.EqualsIgnoreCase(x.EntityType, Constants.FormsEntityType.U.toString())).collect(Collectors.toList());
                        } else {
                            // A null or empty result hides the saved section and stops.
                            ViewBinding.savedInspectionLayout.setVisibility(View.GONE);
                            return;
                        }
                        // If the type filter leaves nothing, the saved section is neither shown
                        // nor hidden.
                        if (Helper.IsNotNullList(inspectionPerformedLists)) {
                            // Global.BackButtonLink is set to "Forms View" only when saved
                            // inspections are actually displayed.
                            Global.BackButtonLink = "Forms View";
                            ViewBinding.savedInspectionLayout.setVisibility(View.VISIBLE);
                            SavedInspectionListAdapter adapter = new SavedInspectionListAdapter(inspectionPerformedLists);
                            ViewBinding.savedInspectionListView.setAdapter(adapter);
                        }
                    } catch (Exception ex) {
                        ViewBinding.savedInspectionLayout.setVisibility(View.GONE);
                        Helper.WriteToLog(Constants.AlertType.Error, "FormsView", "GetSavedInspection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            inspectionPerformedDb.ListFromDB();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FormsView", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned on every path, including the offline return above and after a
        // caught exception.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is called first, then Helper.ClearViews receives the binding's root;
            // errors are only logged.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FormsView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
