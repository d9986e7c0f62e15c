/*
 * Shows a searchable list of field tasks, loaded from the backend through the FieldTask query
 * object. onCreateView builds the page header, the collapsible search panel, the jobsite, status
 * and "assigned to me" controls and the list layout, then loads the list once with the default
 * statuses. Each search stores the chosen statuses in SearchByStatus and calls GetFieldTaskList
 * again. GetFieldTaskList sends the request, narrows the returned tasks in its callback, and hands
 * them to a new adapter. ShowHideFields switches between the list and a no-results message, and
 * every path that ends a load hides the loading dialog.
 */
package com.gc.qtc.view.FieldTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.data.Adapter.FieldTask.FieldTaskAdapter;
import com.gc.qtc.databinding.FieldtaskListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.StatusMultiselectControl;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskList extends Fragment {


    /**
     * Set in onCreateView. Every other method reaches its views through this binding, so none of
     * them may run before the layout is inflated.
     */
    private FieldtaskListBinding ViewBinding;
    private StatusMultiselectControl FieldTaskStatusMultiSelectBox;
    /**
     * Comma-joined status codes sent as the filter. It starts at "O,P", the same preselection the
     * status multiselect is created with, so the first load matches what the control shows.
     */
    private String SearchByStatus = "O,P";
    private GeofenceSingleSelect JobsiteSingleSelectControl;
    private CheckboxControl ShowFieldTaskAssignedToMeCheckBox;
    /**
     * Static, so the last filtered result is shared by every instance of this fragment and is not
     * held per view.
     */
    private static List<FieldTask> FilteredFieldTaskLIst;


    /**
     * Builds a FieldTask query from the current filters, runs it, and fills the list from the
     * callback. Both the first load and every search come through here.
     */
    private void GetFieldTaskList() {

        try {

            // When offline no request is made: the offline message takes the list's place and the
            // search options are hidden. The loading dialog has not been shown yet, so there is
            // nothing to hide.
            if (!Global.NetWorkStatus) {
                ViewBinding.fieldtaskListNoResults.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.fieldTaskSearchOptionsControl.setVisibility(View.GONE);
                ViewBinding.fieldtaskListNoResults.setVisibility(View.VISIBLE);
                return;
            }

            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while loading field task list"));

            //Call the search list and display in the list control.
            if (SearchByStatus.isEmpty()) {
                // Reached when a search ran with a jobsite but no statuses, because the search
                // handler then stores an empty string. The default "O,P" is restored, and the
                // multiselect replaces it only if it has values. In that path it has none, so a
                // jobsite-only search asks for open and in-process tasks.
                SearchByStatus = "O,P";
                if (!FieldTaskStatusMultiSelectBox.GetValue().isEmpty())
                    SearchByStatus = FieldTaskStatusMultiSelectBox.GetValue().stream().map(v -> String.valueOf(v.ItemValue)).collect(Collectors.joining(","));
            }

            // JobID is set only for a non-null, non-zero jobsite selection, so zero means no
            // jobsite filter.
            FieldTask fieldtask = new FieldTask();
            fieldtask.Status = SearchByStatus;
            if (Helper.IsNotNullOrZero(JobsiteSingleSelectControl.GetValue()))
                fieldtask.JobID = JobsiteSingleSelectControl.GetValue();

            // The callback is assigned before List() is called at the end of the try block. Its
            // two handlers carry the rest of the load.
            fieldtask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    // ShowHideFields(false) also hides the loading dialog, so the failure path
                    // does not leave the spinner showing.
                    ShowHideFields(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskList", "onCreateView() - OnSuccess():" + error);
                }

                @Override
                public void OnSuccess(Object outputData) {

                    LoadingDialog.HideProgress();

                    try {

                        // Unchecked cast. A result that is not a list of FieldTask fails here or
                        // later in the streams and ends in the catch below.
                        final List<FieldTask> fieldTaskList = (List<FieldTask>) outputData;
                        // A null or empty result goes straight to the no-results view.
                        if (Helper.IsNotNullList(fieldTaskList)) {

                            // Checked keeps tasks assigned to the current user; unchecked keeps
                            // every task, assigned or not.
                            if (ShowFieldTaskAssignedToMeCheckBox.GetValue()) {

                                // Tasks whose AssignedTo fails Helper.IsNotNullOrZero are dropped
                                // before being compared with the current user's ID.
                                FilteredFieldTaskLIst = fieldTaskList.stream().
                                        filter(n -> Helper.IsNotNullOrZero(n.AssignedTo) && n.AssignedTo.equals(Global.UserDetails.UserID))
                                        .collect(Collectors.toList());
                            } else {

                                FilteredFieldTaskLIst = fieldTaskList;
                            }

                            // These two filters run only if Global.NetWorkStatus reads false when
                            // the callback fires. The first keeps tasks whose Status appears
                            // within the status string. The second keeps tasks whose GeofenceName
                            // equals the jobsite control's shown text, ignoring case.
                            if (!Global.NetWorkStatus && !SearchByStatus.isEmpty())
                            {
                                FilteredFieldTaskLIst = FilteredFieldTaskLIst.stream()
                                        .filter(i -> StringUtils.join(SearchByStatus, ',').contains(i.Status))
                                        .collect(Collectors.toList());
                            }

                            // Here the jobsite is matched by its name text, not by the JobID used
                            // in the request.
                            if (!Global.NetWorkStatus && Helper.IsNotNullOrZero(JobsiteSingleSelectControl.GetValue()))
                            {
                                FilteredFieldTaskLIst = FilteredFieldTaskLIst.stream()
                                        .filter(i -> i.GeofenceName != null && i.GeofenceName.equalsIgnoreCase(JobsiteSingleSelectControl.GetText()))
                                        .collect(Collectors.toList());
                            }

                            // Filtering can empty a non-empty result, so emptiness is checked
                            // again before an adapter is built.
                            if (Helper.IsNotNullList(FilteredFieldTaskLIst)) {

                                // Each search replaces the adapter with a new one built on the
                                // filtered list.
                                final FieldTaskAdapter FieldTaskAdapter = new FieldTaskAdapter(FilteredFieldTaskLIst);
                                ViewBinding.fieldTaskSearchList.setAdapter(FieldTaskAdapter);
                                Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Field Tasks") + " ( " + FilteredFieldTaskLIst.size() + " )");
                                ShowHideFields(true);

                            } else {

                                ShowHideFields(false);

                            }
                            // Leaves the title showing the filtered count, which is 0 after the
                            // no-results branch.
                            Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Field Tasks") + " ( " + FilteredFieldTaskLIst.size() + " )");
                        } else ShowHideFields(false);

                    }

                    catch (final Exception e) {

                        // Any failure while filtering or binding is shown as a service error, and
                        // the no-results view replaces the list.
                        ShowHideFields(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskList", "onCreateView() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                    }

                }
            };

            fieldtask.List();

        } catch (final Exception e) {

            // The loading dialog may already be up, so it is hidden before the error is logged.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskList", "onCreateView()onChanged():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
    }

    /**
     * Always hides the loading dialog first. true shows the list. false hides the list, fills in
     * the no-results text and resets the title count to 0.
     */
    private void ShowHideFields(boolean isValid) {
        try {

            LoadingDialog.HideProgress();

            if (isValid) {

                ViewBinding.fieldtaskListNoResults.setVisibility(View.GONE);
                ViewBinding.fieldTaskSearchList.setVisibility(View.VISIBLE);

            } else {

                ViewBinding.fieldtaskListNoResults.setText(Helper.GetLabelFromEnglishText("No field tasks were found based on the search parameters you have entered. " +
                        "Please change the search parameters and try again."));

                ViewBinding.fieldTaskSearchList.setVisibility(View.GONE);
                ViewBinding.fieldtaskListNoResults.setVisibility(View.VISIBLE);
                Helper.UpdatePageTitle(ViewBinding.getRoot(), "Field Task ( 0 )");
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskList", "setFieldTasksList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
    }

    /**
     * Sets up every control in turn, wires the search button, then runs the first load. Any
     * exception is logged and the inflated root is still returned.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_list, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Field Tasks"),
                    "Field Task", true, Constants.NavigationIconType.Burger.name(), "",
                    null, null, false, true, Constants.NavigationIconType.Burger.name(),
                    "",
                    null, null);

            // SearchOption Toggle
            ViewBinding.fieldTaskSearchOptionsControl.Create("Search Options", "ExpandableControlStyle",
                    "colorBlack", "ic_expand",
                    true, false, null, false,
                    null
            );

            // The toggle state is read from the icon's content description. "ic_collapse" means
            // the filters are open, so a tap closes them; any other value opens them.
            final ImageView ImgIcon = ViewBinding.fieldTaskSearchOptionsControl.ExpandableControlRightSideIcon;
            ImgIcon.setOnClickListener(v -> {
                try {

                    if (ImgIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {

                        ViewBinding.fieldTaskSearchOptionsControl.SetIcon("ic_expand");
                        ViewBinding.FieldTaskSearchFilterLayout.setVisibility(View.GONE);
                    } else {

                        ViewBinding.fieldTaskSearchOptionsControl.SetIcon("ic_collapse");
                        ViewBinding.FieldTaskSearchFilterLayout.setVisibility(View.VISIBLE);

                    }

                } catch (Exception e) {

                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskList", "FieldTaskListSearchOptions(): " + "Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                }

            });

            ShowFieldTaskAssignedToMeCheckBox = ViewBinding.showFieldTasksAssignedToMe;
            ShowFieldTaskAssignedToMeCheckBox.Create("Show field tasks assigned to me", R.style.DefaultCheckBoxStyle,
                    "colorGreen", null,
                    true, false);

            JobsiteSingleSelectControl = ViewBinding.fieldTaskSearchJobsiteId;
            JobsiteSingleSelectControl.Create("Jobsite", R.style.TextMediumNormalBase,
                    Constants.CaptionPosition.TopLeft.name(), 0.30f,
                    0.70f, 0, false,
                    new Handler(message -> false)
            );

            // A vertical linear layout with default item animations for the task rows.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.fieldTaskSearchList.setLayoutManager(layoutManager);
            ViewBinding.fieldTaskSearchList.setItemAnimator(new DefaultItemAnimator());

            //Status MultiSelectControl.

            String statusSource = "[{\"Text\":\"Open\",\"Value\":\"O\"},{\"Text\":\"In Process\",\"Value\":\"P\"},{\"Text\":\"Completed\",\"Value\":\"C\"},{\"Text\":\"Cancelled\",\"Value\":\"A\"}]";
            // Parses the four status options O, P, C and A from the inline JSON into DropdownItem
            // entries. "O,P" then preselects the first two.
            final ObjectMapper mapper = new ObjectMapper();
            final List<DropdownItem> statusList = mapper.readValue(statusSource, new TypeReference<List<DropdownItem>>() {
            });

            FieldTaskStatusMultiSelectBox = ViewBinding.fieldTaskStatusMultiSelectAutoComplete;
            FieldTaskStatusMultiSelectBox.Create(statusList, Helper.GetLabelFromEnglishText("Status"), R.style.TextMediumNormalBase,
                    Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "O,P");

            // Joins the ItemValue of each selected status with commas (Open and Completed give
            // "O,C"), stores it, closes the filter panel and reloads the list.
            Handler searchHandler = new Handler((navKey) -> {

                    String currentSearchText = "";

                    if (!FieldTaskStatusMultiSelectBox.GetValue().isEmpty())
                        currentSearchText = FieldTaskStatusMultiSelectBox.GetValue().stream().map(v -> String.valueOf(v.ItemValue)).collect(Collectors.joining(","));

                    // With no status and no jobsite, an error is shown and no request is made.
                    // With only a jobsite, the empty string is stored and GetFieldTaskList
                    // replaces it with "O,P".
                    if (currentSearchText.isEmpty() && Helper.IsNullOrZero(JobsiteSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the status or jobsite."));
                        return false;
                    }

                    SearchByStatus = currentSearchText;
                    // Setting the icon back to "ic_expand" keeps the toggle's content-description
                    // state in step with the hidden panel.
                    ViewBinding.FieldTaskSearchFilterLayout.setVisibility(View.GONE);
                    ViewBinding.fieldTaskSearchOptionsControl.SetIcon("ic_expand");
                    GetFieldTaskList();
                return false;
            });

            ViewBinding.fieldTaskSearchBtn.Create("SEARCH", "", "", 250.0f, 0,
                    null, 0, null, false, searchHandler
            );

            // First load, using the default "O,P" statuses and no jobsite.
            GetFieldTaskList();

        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskList", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {

        try {

            // The base class is torn down first, then the helper clears the views under the
            // binding's root.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {

            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskList", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
