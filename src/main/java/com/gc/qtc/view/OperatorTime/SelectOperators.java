/*
 * Lets the user pick users from a multi-select list and passes their ids on to the
 * OperatorTimeReading submenu. onCreateView builds the list control, the header and a submit
 * button. The button handler checks connectivity when pressed, joins each selected item's
 * ItemValue into a comma-separated string and stores it under "SelectedOperators" in the
 * fragment's own arguments Bundle before navigating with that Bundle.
 */
package com.gc.qtc.view.OperatorTime;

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

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SelectoperatorsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * This class is used to select the users whose operator time readings are shown
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SelectOperators extends Fragment {

    /* region Variables */
    private SelectoperatorsBinding SelectOperatorsBinding;
    /* endregion */

    /* region Methods */

    /**
     * This method is used to create a view for selecting operators and navigate to the
     * next page with the selected operators.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            SelectOperatorsBinding = DataBindingUtil.inflate(inflater, R.layout.selectoperators, container, false);

            // The caption is looked up through the label translation helper, so the shown text
            // follows the app's current language.
            SelectOperatorsBinding.selectOperatorsMultiselect.Create(Helper.GetLabelFromEnglishText("Select Users"), R.style.ListItemLabelTextStyle, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, null);

            /* region Select Operators Page Header Bar */

            Helper.SetPageHeader(SelectOperatorsBinding.getRoot(), Helper.GetLabelFromEnglishText("Operator Time Users"), "OperatorTime", true,
                    Constants.NavigationIconType.BackArrow.name(), "OperatorTime", null, null, true, false,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            /*endregion*/

            Bundle bundle = getArguments();

            // The handler writes into the arguments Bundle captured above, so this page relies on
            // being opened with arguments; any other entries in that Bundle travel on to the next
            // page.
            SelectOperatorsBinding.selectOperatorsButton.Create("SUBMIT", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false,
                    new Handler(msg -> {
                        try {
                            // Connectivity is checked when the button is pressed, not when the
                            // view is created; offline, it shows the offline error and does not
                            // navigate.
                            if (Global.NetWorkStatus) {
                                // Holds the ItemValue of every selected user.
                                ArrayList<String> selectedOperators = new ArrayList<>();
                                SelectOperatorsBinding.selectOperatorsMultiselect.GetValue().forEach(item -> {
                                    selectedOperators.add(item.ItemValue);
                                });

                                // For example, selected values "12" and "7" become "12,7"; an
                                // empty selection gives an empty string.
                                String operatorIds = StringUtils.join(selectedOperators, ',');
                                bundle.putString("SelectedOperators", operatorIds);
                                // The receiving page reads the selection under the key
                                // "SelectedOperators".
                                SubMenuAdapter.NavigateToSubMenu("OperatorTimeReading", bundle);
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            }
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "FormsCountAdapter",
                                    "observeViewModel()inspectionMyInspectionsListSelectBtn.OnClick():" + e.getMessage() +
                                            e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        // Returning false also lets the Handler's own message handling run after
                        // this callback.
                        return false;
                    }));
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "SelectOperators",
                    "onCreateView()Error:" + e.getMessage() + e.getLocalizedMessage() +
                            Arrays.toString(e.getStackTrace()));
        }
        // The same root is returned even when setup logged an error above.
        return SelectOperatorsBinding.getRoot();
    }

    /**
     * This method clears the page's views when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The superclass teardown runs first, then the bound views are cleared.
            Helper.ClearViews(SelectOperatorsBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "SelectOperators",
                    "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() +
                            Arrays.toString(e.getStackTrace()));
        }
    }

    /* endregion */
}
