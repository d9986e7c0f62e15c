/*
 * Shows the current user's open PM records. When online, it fetches them with UserOpenPM.List and
 * binds them to OpenPMAdapter once the callback returns. Entries whose PMPerformedID is null or
 * zero are dropped before display, and the count left is shown in the page title. A "View Part
 * List" button leads to the OpenPMPartsList screen. Offline, or when loading fails or returns
 * nothing, the list is hidden and a message is shown instead.
 */
package com.gc.qtc.view.PM;

import android.content.res.Configuration;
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserOpenPM;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.PM.OpenPMAdapter;
import com.gc.qtc.databinding.OpenpmlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenPMList extends Fragment {
    /**
     * Set in onCreateView and cleared through its root in onDestroyView.
     */
    private OpenpmlistBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.openpmlist, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Open PM"), "PM", true, NavigationIconType.Burger.name(), "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);
            // Offline, only the offline message is shown, and neither the button nor the list
            // request is set up.
            if (Global.NetWorkStatus) {
                int ScreenSize;
                Configuration config = App.GetAppContext().getResources().getConfiguration();
                // Masking keeps only the screen-size bits. Small and normal screens stack the
                // parts container vertically, and larger screens keep the orientation from the
                // layout.
                ScreenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_SMALL || ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                    ViewBinding.viewPartsListContainer.setOrientation(LinearLayout.VERTICAL);
                }
                //View Part List
                ViewBinding.ViewPartListButton.setVisibility(View.VISIBLE);
                //Assign Handler-
                Handler Actions = new Handler(
                        msg -> {
                            //View Part List
                            SubMenuAdapter.NavigateToSubMenu("OpenPMPartsList", null);
                            // The navigation is the whole action, and false leaves the message
                            // otherwise unhandled.
                            return false;
                        });
                // Creates the button with width 250f, wired to the handler above.
                ViewBinding.ViewPartListButton.Create("View Part List", "", "", 250f, 0, null, 0, null, false, Actions);
                try {
                    if (Global.NetWorkStatus) {
                        // Both callbacks hide this progress dialog, whether the load succeeds or
                        // fails.
                        LoadingDialog.ShowProgress("");
                        UserOpenPM ObjUserOpenPM = new UserOpenPM();
                        ObjUserOpenPM.List();
                        ObjUserOpenPM.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                try {
                                    LoadingDialog.HideProgress();
                                    // The result is cast to a list without a check, and a wrong
                                    // type lands in the catch below, which shows "No data found."
                                    List<UserOpenPM> UserOpenPMList = (List<UserOpenPM>) result;
                                    /*Step 2: Check list is null or not*/
                                    if (Helper.IsNotNullList(UserOpenPMList)) {
                                        //Remove list items if PM PerformedID Id is Empty or Null or Zero
                                        UserOpenPMList.removeIf(m -> Helper.IsNullOrZero(Long.valueOf(m.PMPerformedID)));
                                        // The adapter gets the list after filtering, so only rows
                                        // with a PMPerformedID appear.
                                        OpenPMAdapter openPMAdapter = new OpenPMAdapter(UserOpenPMList);
                                        ViewBinding.openPMList.setAdapter(openPMAdapter);
                                        // The count is taken after filtering. For example, 5
                                        // returned records with 2 having PMPerformedID 0 give
                                        // "Open PM ( 3 )". If every entry is removed, this branch
                                        // still runs and shows an empty list with a count of 0.
                                        Helper.UpdatePageTitle(ViewBinding.getRoot(), "Open PM" + " ( " + UserOpenPMList.size() + " )");
                                        ViewBinding.openPMPageDescription.setVisibility(View.VISIBLE);
                                        ViewBinding.openPMList.setVisibility(View.VISIBLE);
                                        ViewBinding.openPMPageList.setVisibility(View.VISIBLE);
                                        ViewBinding.openPMNoRecordsMessage.setVisibility(View.GONE);
                                    } else {
                                        /*Step 3: If list is null message will be displayed. */
                                        ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                                        // A null or empty result hides the description, the list
                                        // and its container.
                                        ViewBinding.openPMList.setVisibility(View.GONE);
                                        ViewBinding.openPMPageList.setVisibility(View.GONE);
                                        ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    // On any exception while binding, the no-records text is
                                    // replaced with "No data found." and a service-error dialog is
                                    // shown.
                                    ViewBinding.openPMList.setVisibility(View.GONE);
                                    ViewBinding.openPMNoRecordsMessage.setText(Helper.GetLabelFromEnglishText("No data found."));
                                    ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                                    MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                                    Helper.WriteToLog(AlertType.Error, "OpenPMList", "GetUserOpenPM():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String message) {
                                // A failed request leaves the view in the same state as an empty
                                // result, plus an error dialog.
                                LoadingDialog.HideProgress();
                                ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                                ViewBinding.openPMList.setVisibility(View.GONE);
                                ViewBinding.openPMPageList.setVisibility(View.GONE);
                                ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                                MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                            }
                        };
                    } else {
                        ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                        ViewBinding.openPMList.setVisibility(View.GONE);
                        ViewBinding.openPMPageList.setVisibility(View.GONE);
                        ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                        // In this branch the title is reset to plain "Open PM" without a count.
                        Helper.UpdatePageTitle(ViewBinding.getRoot(), "Open PM");
                    }
                } catch (Exception E) {
                    Helper.WriteToLog(AlertType.Error, "OpenPMList", "LoadUserOpenPM():" + E.getMessage() + E.getLocalizedMessage() + Arrays.toString(E.getStackTrace()));
                }
            } else {
                // Offline, the no-records label shows the offline error text instead of its usual
                // message.
                ViewBinding.openPMNoRecordsMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.openPMNoRecordsMessage.setVisibility(View.VISIBLE);
                ViewBinding.openPMList.setVisibility(View.GONE);
                // Hiding this container also hides the View Part List button, even though it was
                // made visible earlier in the layout.
                ViewBinding.viewPartsListContainer.setVisibility(View.GONE);
            }
        } catch (Exception E) {
            Helper.WriteToLog(AlertType.Error, "OpenPMList", "onCreateView()" + E.getMessage() + Arrays.toString(E.getStackTrace()) + E.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Clears the bound views only. This screen keeps no attachment files to delete.
            super.onDestroyView();
            /*Step 2: Clear all UI views*/
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception E) {
            // Errors here are logged under the tag "CompletedInspections".
            Helper.WriteToLog(AlertType.Error, "CompletedInspections",
                    "onDestroyView():" + E.getMessage() + E.getLocalizedMessage() + Arrays.toString(E.getStackTrace()));
        }
    }
}
