/*
 * Lists inspections saved on the device, read through InspectionPerformed.ListFromDB with
 * SavedMode set to 1, and shows either that list or a status message. onCreateView inflates the
 * layout, sets the header, attaches the callback and starts the load. The callback drops entries
 * of entity type U and calls ShowHideFields to switch between the list and the status text.
 * ShowHideFields and the callback both read the binding field, so onCreateView must have set it
 * before either runs. No network check or progress dialog is used here.
 */
package com.gc.qtc.view.Inspection;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Inspection.SavedInspectionListAdapter;
import com.gc.qtc.databinding.SavedinspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SavedInspection extends Fragment {
    /**
     * Binding for the savedinspection layout; it is set in onCreateView and read by
     * ShowHideFields, the load callback and onDestroyView.
     */
    private SavedinspectionBinding ViewBinding;

    /**
     * When show is true, the list is shown and the status text is hidden and cleared; when false,
     * the list is hidden and the fixed "No saved inspection was found." text is shown. Exceptions
     * are logged under the name setSavedInspectionList.
     */
    public void ShowHideFields(boolean show) {
        try {
            TextView savedInspectionStatusTextView = ViewBinding.savedInspectionStatusTextView;
            if (show) {
                savedInspectionStatusTextView.setVisibility(View.GONE);
                ViewBinding.savedInspectionListView.setVisibility(View.VISIBLE);
                savedInspectionStatusTextView.setText("");
            } else {
                ViewBinding.savedInspectionListView.setVisibility(View.GONE);
                savedInspectionStatusTextView.setVisibility(View.VISIBLE);
                savedInspectionStatusTextView.setText("No saved inspection was found.");
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SavedInspections", "setSavedInspectionList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.savedinspection, container, false);
            View pageView = ViewBinding.getRoot();
            Helper.SetPageHeader(pageView, Helper.GetLabelFromEnglishText("Saved Inspections"), "Inspection", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            InspectionPerformed inspectionPerformed = new InspectionPerformed();
            // SavedMode is set on the same object whose ListFromDB is called at the end of this
            // block.
            inspectionPerformed.SavedMode = 1;
            inspectionPerformed.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String s) {
                }

                @Override
                public void OnSuccess(Object object) {
                    try {
                        List<InspectionPerformed> mrListInspectionPerformed = (List<InspectionPerformed>) object;
                        if (Helper.IsNotNullList(mrListInspectionPerformed)) {
                            // Uses Helper.EqualsIgnoreCase against the U constant of
                            // FormsEntityType, so entries of type U in any case are removed.
                            List<InspectionPerformed> mTempList = mrListInspectionPerformed.stream().filter(x -> !Helper.EqualsIgnoreCase(x.EntityType, Constants.FormsEntityType.U.toString())).collect(Collectors.toList());
                            // Both a null or empty result and a result made only of U entries end
                            // in ShowHideFields(false).
                            if (Helper.IsNotNullList(mTempList)) {
                                // The back link is set only when there are entries to show.
                                Global.BackButtonLink = "SavedInspection";
                                SavedInspectionListAdapter obj = new SavedInspectionListAdapter(mTempList);
                                ViewBinding.savedInspectionListView.setAdapter(obj);
                                ShowHideFields(true);
                            } else
                                ShowHideFields(false);
                        } else
                            ShowHideFields(false);
                    } catch (Exception ex) {
                        // On any error, the list is hidden and "No data found." is shown before
                        // the dialog appears and the details are logged.
                        ViewBinding.savedInspectionListView.setVisibility(View.GONE);
                        ViewBinding.savedInspectionStatusTextView.setText(Helper.GetLabelFromEnglishText("No data found."));
                        ViewBinding.savedInspectionStatusTextView.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "SavedInspection", "GetSavedInspection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // Starts the load only after the callback is in place.
            inspectionPerformed.ListFromDB();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SavedInspections", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SavedInspections", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
