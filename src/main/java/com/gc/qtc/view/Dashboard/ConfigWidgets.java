/*
 * Lets the user choose which widgets appear on the dashboard. onCreateView loads the full widget
 * catalogue through WidgetMasterList, clears every tick and sorts the catalogue by name. It then
 * loads the user's saved DashboardConfiguration attribute through UserAttributes and ticks the
 * listed widgets before handing the list to ConfigWidgetsAdapter. The two requests are chained:
 * the attribute request is issued only from inside the catalogue's success callback, and the
 * adapter is built only in the later steps. SaveConfig, started from the Save button's Handler,
 * reads the ticked IDs back from that adapter and sends them with WidgetMasterList.Store.
 */
package com.gc.qtc.view.Dashboard;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WidgetMasterList;
import com.gc.qtc.data.Adapter.Dashboard.ConfigWidgetsAdapter;
import com.gc.qtc.databinding.ConfigwidgetsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ConfigWidgets extends Fragment {
    /**
     * Binding shared by onCreateView, both nested callbacks, the save handler path and
     * onDestroyView.
     */
    private ConfigwidgetsBinding ConfigwidgetsBinding;
    /**
     * Null until a catalogue callback builds it. SaveConfig reads it, so a save before that point
     * ends in SaveConfig's catch block.
     */
    private ConfigWidgetsAdapter ConfigWidgetsAdapter;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ConfigwidgetsBinding = DataBindingUtil.inflate(inflater, R.layout.configwidgets, container, false);
            View Root = ConfigwidgetsBinding.getRoot();
            Helper.SetPageHeader(Root, Helper.GetLabelFromEnglishText("Config Widgets"),
                    "Dashboard", true, Constants.NavigationIconType.Burger.name(),
                    "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            // The RecyclerView gets its vertical layout manager and animator before either branch,
            // so an adapter set later by a callback can render straight away.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ConfigwidgetsBinding.configWidgetsList.setLayoutManager(layoutManager);
            ConfigwidgetsBinding.configWidgetsList.setItemAnimator(new DefaultItemAnimator());

            // Offline: the no-result panel replaces the description and widget layout, and no
            // request is made. The Save button below is still created.
            if (!Global.NetWorkStatus) {
                ConfigwidgetsBinding.noResultLayout.setVisibility(View.VISIBLE);
                ConfigwidgetsBinding.configWidgetsPageDescription.setVisibility(View.GONE);
                ConfigwidgetsBinding.configWidgetsLayout.setVisibility(View.GONE);
                ConfigwidgetsBinding.statusMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                ConfigwidgetsBinding.configWidgetsPageDescription.setVisibility(View.VISIBLE);
                ConfigwidgetsBinding.configWidgetsLayout.setVisibility(View.VISIBLE);
                ConfigwidgetsBinding.noResultLayout.setVisibility(View.GONE);
                // Progress is shown here; the callbacks below hide it on their success, empty-list
                // and failure paths.
                LoadingDialog.ShowProgress("");
                WidgetMasterList widgetMasterList = new WidgetMasterList();
                // The callback is set before List is called at the end of this branch.
                widgetMasterList.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object Response) {
                        try {
                            List<WidgetMasterList> widgetMasterLists = (List<WidgetMasterList>) Response;
                            if (Helper.IsNotNullList(widgetMasterLists)) {
                                // Every flag is reset first, so only IDs found in the saved
                                // configuration end up ticked.
                                widgetMasterLists.forEach(p -> p.IsCheckBoxValue = false);
                                // Orders the list by Name, ignoring case, before any adapter is
                                // built; for example "alpha", "Beta" and "gamma" keep that order.
                                Collections.sort(widgetMasterLists, (p1, p2) -> p1.Name.compareToIgnoreCase(p2.Name));
                                // The network is checked again because it may have dropped while
                                // the catalogue loaded. If so, the list is shown with nothing
                                // ticked.
                                if (Global.NetWorkStatus) {
                                    UserAttributes userAttributes = new UserAttributes();
                                    userAttributes.SettingName = Constants.UserAttributes.DashboardConfiguration.UserAttribute;
                                    userAttributes.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject Response) {
                                            try {
                                                // UserAttributeDetails holds the saved setting as a
                                                // JSON string. The literal text "null" means there
                                                // is no saved setting, and every widget stays
                                                // unticked.
                                                String selectedProbeIds = Response.getString("UserAttributeDetails");
                                                if (!selectedProbeIds.equalsIgnoreCase("null")) {
                                                    JSONObject dataTypeVal = new JSONObject(selectedProbeIds);
                                                    JSONArray jSelectedProbes = dataTypeVal.getJSONArray("MobileDashboardWidgets");
                                                    if (jSelectedProbes.length() > 0) {
                                                        // Each entry is a widget ID string. For example,
                                                        // ["12","7"] ticks the catalogue entries with
                                                        // WidgeMasterID 12 and 7, while an ID absent from
                                                        // the catalogue matches nothing and is skipped.
                                                        for (int i = 0; i < jSelectedProbes.length(); i++) {
                                                            String selectedProbe = jSelectedProbes.isNull(i) ? null : jSelectedProbes.getString(i);
                                                            // A JSON null entry becomes "0", so it can only
                                                            // match a widget whose ID is 0.
                                                            WidgetMasterList selectedWidget = CollectionUtils.find(widgetMasterLists, widMasterList -> widMasterList.WidgeMasterID == Long.valueOf(((selectedProbe == null) ? "0" : selectedProbe)));
                                                            if (selectedWidget != null) {
                                                                selectedWidget.IsCheckBoxValue = true;
                                                            }
                                                        }
                                                    }
                                                }
                                                // The adapter is created only after ticking, so it
                                                // receives the final checkbox states.
                                                ConfigWidgetsAdapter = new ConfigWidgetsAdapter(widgetMasterLists);
                                                ConfigwidgetsBinding.configWidgetsList.setAdapter(ConfigWidgetsAdapter);
                                                LoadingDialog.HideProgress();
                                            } catch (JSONException ex) {
                                                LoadingDialog.HideProgress();
                                                Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "onCreateView()OnFailure:" + ex.getMessage());
                                            }
                                        }

                                        // A failed attribute request also leaves the list without
                                        // an adapter.
                                        @Override
                                        public void OnFailure(String Error) {
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "onCreateView()OnFailure:" + Error);
                                        }
                                    };
                                    userAttributes.List();
                                } else {
                                    ConfigWidgetsAdapter = new ConfigWidgetsAdapter(widgetMasterLists);
                                    ConfigwidgetsBinding.configWidgetsList.setAdapter(ConfigWidgetsAdapter);
                                    LoadingDialog.HideProgress();
                                }

                                // These run right after the attribute request is issued or the
                                // offline adapter is set, whichever branch ran.
                                ConfigwidgetsBinding.configWidgetsList.setVisibility(View.VISIBLE);
                                ConfigwidgetsBinding.configWidgetsPageDescription.setText(Helper.GetLabelFromEnglishText("List of widgets available"));
                            } else {
                                // An empty catalogue only hides the loader; the list and its
                                // description keep their earlier state.
                                LoadingDialog.HideProgress();
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "onCreateView()OnFailure:" + ex.getLocalizedMessage() + ex.getMessage() + ex.getStackTrace());
                        }
                    }

                    @Override
                    public void OnFailure(String Error) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "onCreateView()OnFailure:" + Error);
                        LoadingDialog.HideProgress();
                        ConfigwidgetsBinding.configWidgetsLayout.setVisibility(View.GONE);
                        // This text is set directly rather than through GetLabelFromEnglishText.
                        ConfigwidgetsBinding.configWidgetsPageDescription.setText("No widgets was found");
                    }
                };
                widgetMasterList.List();
            }

            ButtonControl SaveButton = ConfigwidgetsBinding.configWidgetsSaveBtn;
            // Handler callback for the Save button. Returning false lets the Handler's own
            // handleMessage run as well. Offline taps show an error and skip SaveConfig.
            Handler SaveHandler = new Handler((Message msg) -> {
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }
                SaveConfig();
                return false;
            });
            SaveButton.Create("Save", "", "", 300f, 0, null, 0, null, false, SaveHandler);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ConfigwidgetsBinding.getRoot();
    }

    private void SaveConfig() {
        try {
            // Nothing is sent when the adapter returns a null ID list.
            if (ConfigWidgetsAdapter.GetDBConfigWidgetIdsList() != null) {
                String userAttributeDetails = "";
                try {
                    // Builds a JSON array of ID strings; for example, ticked IDs 3 and 12 give
                    // ["3","12"].
                    JSONArray jWidgetsArray = new JSONArray(new ArrayList<>());
                    for (String widgetId : ConfigWidgetsAdapter.GetDBConfigWidgetIdsList()) {
                        jWidgetsArray.put(widgetId);
                    }
                    userAttributeDetails = jWidgetsArray.toString();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "observeViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                LoadingDialog.ShowProgress("");
                WidgetMasterList widgetMasterList = new WidgetMasterList();
                widgetMasterList.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject Response) {
                        LoadingDialog.HideProgress();
                        // Whether the response reports an error decides if its message is shown as
                        // info or as an error.
                        if (Helper.IsResponseHasNoError(Response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, Response);
                        } else if (!Helper.IsResponseHasNoError(Response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, Response);
                        }
                    }

                    @Override
                    public void OnFailure(String Error) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, Error);
                        Helper.WriteToLog(Constants.AlertType.Error, "WidgetMasterList", "OnFailure(): " + Error);
                    }
                };
                // Store is called only after the callback is set, in the same order as the List
                // calls.
                widgetMasterList.Store(userAttributeDetails);
            }
        } catch (Exception ex) {
            // Hides the loader in case ShowProgress ran before the exception.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "SaveConfig(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Same teardown order as ActionableEvents: super first, then ClearViews on the binding
            // root.
            super.onDestroyView();
            Helper.ClearViews(ConfigwidgetsBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgets", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
