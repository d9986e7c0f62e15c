/*
 * Lists work order templates and lets the user start a work order. onCreateView sets the page
 * header, prepares the RecyclerView and two buttons, then loads templates through
 * WorkOrderTemplate.List with a callback. When templates come back, they are shown through a
 * WorkOrderTemplateAdapter. When none come back, the user is sent straight to the blank work order
 * page, AddWorkOrderManage. The progress dialog shown before the load is hidden on success, on
 * failure, and when starting the load throws.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.dal.WorkOrderTemplate;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderTemplateAdapter;
import com.gc.qtc.databinding.WorkorderTemplateListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTemplateList extends Fragment {
    private WorkorderTemplateListBinding ViewBinding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workorder_template_list, container, false);

            // Sets the title "Work Order Templates" with burger navigation icons through the
            // shared header helper.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Work Order Templates"), "Work Order", true, NavigationIconType.Burger.name(), "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.workOrderTemplateList.setLayoutManager(linearLayoutManager);
            ViewBinding.workOrderTemplateList.setItemAnimator(new DefaultItemAnimator());

            // Opens the blank work order page with no bundle. The handler callback returns false,
            // so the message is not marked as fully handled.
            ViewBinding.workOrderTemplateBlankWOBtn.Create("CREATE BLANK WORK ORDER", "", "", 320f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu("AddWorkOrderManage", null);
                return false;
            }));

            // Cancel returns to the WorkOrder submenu without passing any data.
            ViewBinding.workOrderTemplateCancelBtn.Create("CANCEL", "", "", 320f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu("WorkOrder", null);
                return false;
            }));

            try {
                // Shows a progress dialog that every callback path and the setup catch below hide
                // again.
                LoadingDialog.ShowProgress("");
                WorkOrderTemplate workOrderTemplate = new WorkOrderTemplate();
                workOrderTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String failureText) {
                        // On failure, hides the list and shows the no-templates text as the layout
                        // defines it. Unlike the exception path, it does not set the text here.
                        LoadingDialog.HideProgress();
                        ViewBinding.workOrderTemplateList.setVisibility(View.GONE);
                        ViewBinding.noWOTemplatesText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        try {
                            LoadingDialog.HideProgress();
                            List<WorkOrderTemplate> workOrderTemplates = (List<WorkOrderTemplate>) response;
                            // The template layout is made visible only when templates exist. Until
                            // then it keeps the visibility set in the layout.
                            if (Helper.IsNotNullList(workOrderTemplates)) {
                                    ViewBinding.woTemplateLayout.setVisibility(View.VISIBLE);
                                    WorkOrderTemplateAdapter adapter = new WorkOrderTemplateAdapter(workOrderTemplates);
                                    ViewBinding.workOrderTemplateList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    ViewBinding.workOrderTemplateList.setVisibility(View.VISIBLE);
                                    ViewBinding.noWOTemplatesText.setVisibility(View.GONE);
                            } else {
                                    // With no templates there is nothing to choose from, so the
                                    // user goes directly to the blank work order page.
                                    SubMenuAdapter.NavigateToSubMenu("AddWorkOrderManage", null);
                            }
                        } catch (Exception ex) {
                            // Any error while showing the result hides the list, shows "No data
                            // found." with a service error dialog, and logs the details.
                            ViewBinding.workOrderTemplateList.setVisibility(View.GONE);
                            ViewBinding.noWOTemplatesText.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.noWOTemplatesText.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTemplateList", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                workOrderTemplate.List();
            } catch (Exception ex) {
                // If starting the load throws, hides the progress dialog and logs the error. The
                // list keeps its layout defaults.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTemplateList", "ObserveViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTemplateList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root view is returned even when setup has logged an error.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the inflated views after the framework teardown. Errors are logged rather
            // than thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTemplateList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
