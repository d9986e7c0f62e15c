/*
 * Shows the open or closed field tasks of one equipment record in a two-tab screen, with a
 * separate indicator view under the tab strip that is sized and moved by hand. onCreateView checks
 * the EquipmentID argument of Global.CurrentFragment, builds the header with an add-task action
 * and wires the tab listener. When online, it loads either the tab named by the
 * FieldTasksButtonPos argument or the first tab. SelectedTab stores the tab position, moves the
 * indicator and calls GetFieldTaskList, whose callback either fills the RecyclerView or falls back
 * to ShowNoDataFound. FieldTasksButtonPos and IndicatorWidth are shared by all of these and by the
 * configuration handler, and the indicator's left margin is derived from their product.
 */
package com.gc.qtc.view.Equipment;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.data.Adapter.Equipment.EquipmentFieldTaskAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentfieldtasklistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFieldTasks extends Fragment {
    /**
     * Set in onCreateView; the tab listener, the list callbacks and onDestroyView all reach the
     * views through it, so they rely on onCreateView having run first.
     */
    private EquipmentfieldtasklistBinding ViewBinding;
    /**
     * Index of the selected tab, 0 for open and 1 for closed. It drives the indicator offset,
     * which list is requested, the adapter's mode and which empty-list message is shown.
     */
    private int FieldTasksButtonPos = 0;
    TabLayout InspectionsTabLayout;
    private View ViewIndicator;
    /**
     * Stays 0 until the post in onCreateView measures the strip, so a SelectedTab call before that
     * gives a left margin of 0.
     */
    private int IndicatorWidth;


    /**
     * Recomputes the indicator after a configuration change. The strip width is read only after
     * the post and a further 100 ms delay, and unlike the onCreateView version the left margin is
     * set even for position 0.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        InspectionsTabLayout.post(() -> {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int width = InspectionsTabLayout.getWidth();
                    // The indicator is the strip width divided by the tab count. For example, a 900px
                    // strip with 2 tabs gives 450px, and position 1 gets a 450px left margin.
                    IndicatorWidth = width / InspectionsTabLayout.getTabCount();
                    int leftMargin = FieldTasksButtonPos * IndicatorWidth;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ViewBinding.indicator.getLayoutParams();
                    layoutParams.width = IndicatorWidth;
                    layoutParams.leftMargin = leftMargin;
                    ViewBinding.indicator.setLayoutParams(layoutParams);
                    InspectionsTabLayout.requestLayout();
                }
            }, 100);
            // This layout request runs at once, and the delayed runnable requests layout again
            // after resizing the indicator.
            InspectionsTabLayout.requestLayout();
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false, so the fragment machinery attaches the returned root itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentfieldtasklist, container, false);
            ViewBinding.equipmentDetailFTDescription.setText(Helper.GetLabelFromEnglishText("Below are the list of open field task of this equipment."));
            //inflate page header
            Helper.SetPageHeader(ViewBinding.getRoot(),Helper.GetLabelFromEnglishText("Field Tasks"),"Equipment Details",true, Constants.NavigationIconType.Burger.name(),"",null,null,false,true,Constants.NavigationIconType.Burger.name(),"",null,null);
            //handle null parameter
            if (Global.CurrentFragment.getArguments() == null || !Global.CurrentFragment.getArguments().containsKey("EquipmentID") || Global.CurrentFragment.getArguments().getString("EquipmentID") == null || Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")) == 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }
            //get current equipment detail
            Equipment CurrentEquipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (CurrentEquipment != null) {
                //create page detail header
                Handler AddButtonAction = new Handler(message -> {
                    try {
                        if (!Global.CurrentFragment.getArguments().getString("EquipmentID").isEmpty() && Integer.parseInt(Global.CurrentFragment.getArguments().getString("EquipmentID")) > 0) {
                            Global.BackButtonLink = "EquipmentDetailFieldTask";
                            Bundle bun = new Bundle();
                            bun.putString("EntityType", "Equipment");
                            bun.putString("CurrentEquipment", new Gson().toJson(CurrentEquipment));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailAddFieldTask", bun);
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    // Returning false tells the Handler the message was not fully handled, so its
                    // own handleMessage still runs.
                    return false;
                });
                ViewBinding.equipmentDetailFieldTaskPageDetailHeader.Create(CurrentEquipment.CustomerEquipmentID, "ADD NEW FIELD TASK",false, AddButtonAction);
            }

            //set layout for recycler view
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.equipmentFieldTaskListView.setLayoutManager(layoutManager);
            ViewBinding.equipmentFieldTaskListView.setItemAnimator(new DefaultItemAnimator());

            InspectionsTabLayout = ViewBinding.inspectionsTabLayout;
            ViewIndicator = ViewBinding.indicator;

            // Posting defers the measurement until the strip has been laid out, so getWidth
            // returns the real width instead of 0.
            InspectionsTabLayout.post(() -> {
                IndicatorWidth = InspectionsTabLayout.getWidth() / InspectionsTabLayout.getTabCount();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ViewIndicator.getLayoutParams();
                layoutParams.width = IndicatorWidth;
                // A restored position above 0 needs its margin set again here, because the earlier
                // synchronous SelectedTab call multiplied by a width of 0.
                if (FieldTasksButtonPos > 0)
                    layoutParams.leftMargin = FieldTasksButtonPos * IndicatorWidth;
                ViewIndicator.setLayoutParams(layoutParams);
            });

            // Assumes the layout defines at least two tabs; a missing tab makes getTabAt return
            // null, and the outer catch logs the resulting exception.
            InspectionsTabLayout.getTabAt(0).setText(Helper.GetLabelFromEnglishText("Open Field Tasks"));
            InspectionsTabLayout.getTabAt(1).setText(Helper.GetLabelFromEnglishText("Closed Field Tasks"));

            //handle tab selection
            InspectionsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    SelectedTab(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // When offline, no tab is loaded; the description shows the offline message and the
            // list is hidden.
            if(Global.NetWorkStatus) {
                //show progress dialog for blocking UI
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while open field task loading"));
                if (Global.CurrentFragment.getArguments().containsKey("FieldTasksButtonPos")) {
                    FieldTasksButtonPos = Global.CurrentFragment.getArguments().getInt("FieldTasksButtonPos");
                    // This restores the tab position passed in the arguments. An already selected
                    // tab is loaded directly; otherwise select() fires the listener, which loads
                    // the list once.
                    TabLayout.Tab restoredTab = InspectionsTabLayout.getTabAt(FieldTasksButtonPos);
                    if (restoredTab.isSelected()) {
                        SelectedTab(restoredTab, false);
                    } else {
                        restoredTab.select();
                    }
                } else {
                    SelectedTab(InspectionsTabLayout.getTabAt(0), false);//get open task by default
                }
            }else{
                ViewBinding.equipmentDetailFTDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.equipmentFieldTaskListView.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "EquipmentFieldTasks onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * @name GetFieldTaskList
     * @summary gets field task list
     * @param TaskType
     */
    private void GetFieldTaskList(String TaskType) {
        // Only the first character of TaskType is sent as the filter: "Open Field Tasks" gives "O"
        // and "Closed Field Tasks" gives "C". The request is asynchronous, and its outcome arrives
        // through the callback assigned before ListEquipmentFieldTask is called.
        try {
            if (Global.NetWorkStatus) {
                //create new task object
                FieldTask fieldTask = new FieldTask();
                fieldTask.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            // The result is cast to a raw List. A result of another type throws
                            // here and ends in the catch, which shows the empty state and a
                            // service error.
                            List fieldTaskList = (List) result;
                            //check data available or not
                            if (fieldTaskList != null && fieldTaskList.size() > 0) {
                                //create adapter and set to list view
                                RecyclerView.Adapter adapter = new EquipmentFieldTaskAdapter(fieldTaskList, FieldTasksButtonPos);
                                ViewBinding.equipmentFieldTaskListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                ViewBinding.equipmentFieldTaskListView.setVisibility(View.VISIBLE);
                                Helper.HideLoadingDialog(ViewBinding.equipmentFieldTaskListView);
                            } else {
                                ShowNoDataFound();
                            }
                        } catch (Exception ex) {
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String results) {
                        // ShowNoDataFound hides the progress and picks a tab-specific message,
                        // which the setText below then replaces with a general one.
                        ShowNoDataFound();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "GetFieldTaskList():" + results);
                        ViewBinding.equipmentDetailFTDescription.setText(Helper.GetLabelFromEnglishText("No field task found for this equipment."));
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                //get field task list
                fieldTask.ListEquipmentFieldTask(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")), String.valueOf(TaskType.charAt(0)));
            } else {
                // The network status is checked again here, so a direct call while offline still
                // clears the progress dialog and hides the list.
                LoadingDialog.HideProgress();
                //offline
                ViewBinding.equipmentDetailFTDescription.setVisibility(View.VISIBLE);
                ViewBinding.equipmentDetailFTDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.equipmentFieldTaskListView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "GetFieldTaskList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * @name SelectedTab
     * @param tabSelected
     * @summary show field tasks depending on tab selection
     */
    private void SelectedTab(TabLayout.Tab tabSelected, Boolean checkTabSelected) {
        // onCreateView calls this with checkTabSelected false, and the tab listener calls it with
        // true. In the listener case, selecting the already-current tab goes to the empty
        // onTabReselected, so the call does not loop.
        try {
            FieldTasksButtonPos = tabSelected.getPosition();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ViewIndicator.getLayoutParams();
            // With a 450px indicator, position 1 gives a 450px margin and position 0 gives 0.
            layoutParams.leftMargin = FieldTasksButtonPos * IndicatorWidth;
            ViewIndicator.setLayoutParams(layoutParams);
            if (checkTabSelected) {
                TabLayout.Tab tab = InspectionsTabLayout.getTabAt(FieldTasksButtonPos);
                tab.select();
                InspectionsTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorWhite));
            }
            // Only positions 0 and 1 start a load; any other position just moves the indicator and
            // updates the title.
            if (FieldTasksButtonPos == 0) {
                ViewBinding.equipmentDetailFTDescription.setText(Helper.GetLabelFromEnglishText("Below are the list of open field task of this equipment."));
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while open field task loading"));
                GetFieldTaskList("Open Field Tasks");
            } else if (FieldTasksButtonPos == 1) {
                ViewBinding.equipmentDetailFTDescription.setText(Helper.GetLabelFromEnglishText("Below are the list of closed field task of this equipment."));
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while closed field task loading"));
                GetFieldTaskList("Closed Field Tasks");
            }
            // The page title follows the selected tab's own text, passed through the label lookup.
            Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText(tabSelected.getText().toString().trim()));
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "SelectedTab():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * @name ShowNoDataFound
     * @summary show if no data available
     */
    private void ShowNoDataFound() {
        // Shared by the empty-result, failure and exception paths of GetFieldTaskList. It closes
        // the progress dialog and chooses the message from the current tab position.
        try {
            LoadingDialog.HideProgress();
            ViewBinding.equipmentFieldTaskListView.setVisibility(View.GONE);
            if (FieldTasksButtonPos == 0) {
                ViewBinding.equipmentDetailFTDescription.setText(Helper.GetLabelFromEnglishText("No open field task found for this equipment."));
            } else {
                ViewBinding.equipmentDetailFTDescription.setText(Helper.GetLabelFromEnglishText("No closed field task found for this equipment."));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views under the binding root after the superclass has torn the view down.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
