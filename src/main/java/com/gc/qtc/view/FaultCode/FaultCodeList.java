/*
 * Shows the open fault codes from the service, grouped by customer equipment ID, with a header row
 * before each group. When offline it shows the no-records layout with the offline message and
 * sends no request. Otherwise it shows a progress dialog and starts FaultCodesOpen.List, then
 * handles the reply in a callback. On success the callback builds the grouped list into the
 * FaultCodesList field and binds it to a FaultCodeOpenAdapter. A failure, a null reply or an
 * exception while grouping falls back to ShowNoDataFound, which also hides the progress dialog.
 */
package com.gc.qtc.view.FaultCode;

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
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FaultCodesOpen;
import com.gc.qtc.data.Adapter.FaultCode.FaultCodeOpenAdapter;
import com.gc.qtc.databinding.FaultcodeListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FaultCodeList extends Fragment {
    private FaultcodeListBinding ViewBinding;
    /**
     * Rebuilt on each successful load and handed to the adapter; it mixes header entries with the
     * fault codes themselves.
     */
    private final List<FaultCodesOpen> FaultCodesList = new ArrayList<>();

    /**
     * Needs API level R here, which is a narrower requirement than the class-level N.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.faultcode_list, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Fault Codes"), "Fault Codes", true,
                    Constants.NavigationIconType.Burger.name(), "", null,
                    null, false, false,
                    Constants.NavigationIconType.Burger.name(), "", null, null);


            // No request is made while offline, so the progress dialog is never shown on this
            // path.
            if (!Global.NetWorkStatus) {
                ViewBinding.faultCodesListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.faultCodesList.setVisibility(View.GONE);
                ViewBinding.noRecordsFoundLayout.setVisibility(View.VISIBLE);
                return ViewBinding.getRoot();
            }

            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while loading fault codes list"));

            FaultCodesOpen faultCodesOpen = new FaultCodesOpen();
            faultCodesOpen.List();
            faultCodesOpen.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    // The service message is only logged; the user sees a generic service error
                    // instead.
                    ShowNoDataFound();
                    Helper.WriteToLog(Constants.AlertType.Error, FaultCodeList.class.getSimpleName(), "onCreateView():OnFailure"
                            + message);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object result) {
                    LoadingDialog.HideProgress();
                    try {

                        // Unchecked cast: a result that is not a list of FaultCodesOpen fails with
                        // ClassCastException, here or when its elements are read, and the catch
                        // below turns that into the no-data view and a service error dialog.
                        List<FaultCodesOpen> faultCodesOpenList = (List<FaultCodesOpen>) result;
                        if (Helper.IsNotNullList(faultCodesOpenList)) {


                            // Null equipment IDs become empty strings so the case-insensitive
                            // comparisons below cannot throw; all such codes are then grouped
                            // together under one header with a blank ID.
                            faultCodesOpenList.forEach(obj -> obj.CustomerEquipmentID = (obj.CustomerEquipmentID != null ? obj.CustomerEquipmentID : ""));

                            // Compares equipment IDs ignoring case; items within one group all
                            // compare equal under it, so their final order comes from the
                            // IncidentTime sort further down.
                            Comparator<FaultCodesOpen> OpenSortComparer = (m1, m2) -> m1.CustomerEquipmentID.compareToIgnoreCase(m2.CustomerEquipmentID);

                            // Collects distinct IDs in first-seen order, e.g. "A", "B", "A" gives
                            // ["A", "B"]. The check ignores case, like the filter below, so "A"
                            // and "a" share one header under the first-seen spelling.
                            List<String> categoryList = new ArrayList<>();
                            for (FaultCodesOpen fc : faultCodesOpenList) {
                                if (categoryList.size() > 0) {
                                    if (categoryList.stream().noneMatch(c -> c.equalsIgnoreCase(fc.CustomerEquipmentID))) {
                                        categoryList.add(fc.CustomerEquipmentID);
                                    }
                                } else {
                                    categoryList.add(fc.CustomerEquipmentID);
                                }
                            }
                            // Cleared first so that a repeated load does not append to an earlier
                            // result.
                            FaultCodesList.clear();
                            // Each equipment ID gets a header row followed by its fault codes sorted by incident time
                            for (String category : categoryList) {
                                // A header entry holds only the group's ID and the IsHeader flag,
                                // with no other fault data.
                                FaultCodesOpen faultCode = new FaultCodesOpen();
                                faultCode.CustomerEquipmentID = category;
                                faultCode.IsHeader = true;
                                FaultCodesList.add(faultCode);
                                // Matching ignores case, so codes with ID "a" fall under an "A"
                                // header when "A" was seen first.
                                List<FaultCodesOpen> categoryItems = faultCodesOpenList.stream()
                                        .filter(fc -> fc.CustomerEquipmentID.equalsIgnoreCase(category))
                                        .sorted(OpenSortComparer)
                                        .collect(Collectors.toList());

                                // Null incident times are normalized the same way before sorting
                                // so that the comparator cannot throw.
                                categoryItems.forEach(obj -> obj.IncidentTime = (obj.IncidentTime != null ? obj.IncidentTime : ""));

                                // Times are compared as text, ignoring case, so the order is
                                // chronological only when the IncidentTime format sorts that way;
                                // for example "9:00" sorts after "10:00".
                                Collections.sort(categoryItems, (obj1, obj2) -> obj1.IncidentTime.compareToIgnoreCase(obj2.IncidentTime));
                                FaultCodesList.addAll(categoryItems);
                            }

                            if (FaultCodesList.size() > 0) {


                                // Uses the application context from App rather than the fragment's
                                // own context.
                                FaultCodeOpenAdapter faultCodeOpenAdapter = new FaultCodeOpenAdapter(App.GetAppContext(), FaultCodesList);
                                ViewBinding.faultCodesList.setAdapter(faultCodeOpenAdapter);
                                ViewBinding.faultCodesList.setVisibility(View.VISIBLE);
                                ViewBinding.noRecordsFoundLayout.setVisibility(View.GONE);
                            } else {
                                // Sets the same text and visibility as ShowNoDataFound, but
                                // without hiding the progress dialog, which OnSuccess already did
                                // at its start.
                                ViewBinding.faultCodesListStatus.setText(Helper.GetLabelFromEnglishText("No open fault codes are found."));
                                ViewBinding.faultCodesList.setVisibility(View.GONE);
                                ViewBinding.noRecordsFoundLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        // Any error while grouping leaves the no-data view and a generic service
                        // error dialog on screen, with the details only in the log.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, FaultCodeList.class.getSimpleName(), "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                    }
                }
            };
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, FaultCodeList.class.getSimpleName(), "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }


        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView so the helper clears the views of the layout this
            // fragment inflated.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, FaultCodeList.class.getSimpleName(), "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shared fallback for the failure, null-list and exception paths; it hides the progress dialog
     * itself, so callers need not.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.faultCodesListStatus.setText(Helper.GetLabelFromEnglishText("No open fault codes are found."));
            ViewBinding.faultCodesList.setVisibility(View.GONE);
            ViewBinding.noRecordsFoundLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, FaultCodeList.class.getSimpleName(), "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
