/*
 * Shows a form for adding or editing one part on a field task, then saves it. The task is loaded
 * from the "FieldTaskID" argument, and the part arrives as JSON in "CurrentFieldTaskPart". A part
 * with a nonzero FieldTaskPartID prefills the controls. Handlers fill part details from a picked
 * equipment part, filter cost codes by cost type, and save or cancel. IsCostTypeFirstTime keeps
 * both change handlers from overwriting stored values until the cost-type handler has run once. A
 * task delayed by 2000 ms hides the loading dialog and selects the stored cost code.
 */
package com.gc.qtc.view.FieldTask;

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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.FieldTaskPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskPartManageBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageFieldTaskPart extends Fragment {

    private FieldtaskPartManageBinding ViewBinding;
    private FieldTask ActiveFieldTask;
    private FieldTaskPart ActiveFieldTaskPart;
    /**
     * Starts true. It is cleared at once for a new part, otherwise by the first run of the
     * cost-type handler. While it is true, the part-number handler does nothing and cost codes are
     * not filtered.
     */
    private boolean IsCostTypeFirstTime = true;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The dialog opened here is hidden by the delayed task at the end of this method, or
            // on save.
            LoadingDialog.ShowProgress("");

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_part_manage, container, false);

            Bundle Bundle = getArguments();

            // Arguments must be set. FieldTaskID is a string parsed to a long, so "42" becomes
            // 42L, and Item() loads that task's record.
            if (Bundle.containsKey("FieldTaskID")) {
                FieldTask Task = new FieldTask();
                Task.FieldTaskID = Long.valueOf(Bundle.getString("FieldTaskID"));
                ActiveFieldTask = Task.Item();
            }

            if (Bundle.containsKey("CurrentFieldTaskPart")) {
                Gson gson = new Gson();
                // The same deserialized object is edited and stored on save, and its FieldTaskID
                // drives navigation, so save and cancel both need it.
                ActiveFieldTaskPart = gson.fromJson(Bundle.getString("CurrentFieldTaskPart"), FieldTaskPart.class);
            }

            // ActiveFieldTask is dereferenced here. Without FieldTaskID, the outer catch logs the
            // failure and the form stays unbuilt.
            Helper.SetPageHeader(ViewBinding.getRoot(), ActiveFieldTask.FieldTaskNo, "Field Task Details", true, NavigationIconType.Burger.name(), "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);

            String PartNumber = "";
            String PartName = "";
            String Quantity = "";
            String Vendor = "";
            String Cost = "";
            boolean Warranty = false;
            boolean Core = false;
            String Notes = "";
            int CostCodeID = 0;

            // A nonzero part ID means an existing record to prefill. Anything else is a new part,
            // so the flag is cleared and both handlers act from the first change.
            if (ActiveFieldTaskPart != null && Helper.IsNotNullOrZero(ActiveFieldTaskPart.FieldTaskPartID)) {
                PartNumber = ActiveFieldTaskPart.PartNumber;
                PartName = ActiveFieldTaskPart.PartName;
                // "#.#" keeps at most one decimal and drops ".0": 3.0 shows "3" and 2.75 shows
                // "2.8". Zero or null cost shows blank.
                Quantity = ActiveFieldTaskPart.Quantity != null ? new DecimalFormat("#.#").format(ActiveFieldTaskPart.Quantity) : "";
                Vendor = ActiveFieldTaskPart.Vendor;
                Cost = Helper.IsNotNullOrZero(ActiveFieldTaskPart.Cost) ? new DecimalFormat("#.#").format(ActiveFieldTaskPart.Cost) : "";
                Warranty = ActiveFieldTaskPart.Warranty;
                Core = ActiveFieldTaskPart.Core;
                Notes = ActiveFieldTaskPart.Notes;
                // A zero or negative ID becomes 0, so no cost code is preselected.
                CostCodeID = ActiveFieldTaskPart.CostCodeID > 0 ? ActiveFieldTaskPart.CostCodeID : 0;
            } else {
                IsCostTypeFirstTime = false;
            }

            // Runs when the part-number control reports a change. It blanks name, vendor and cost.
            // With a picked EquipmentPart, it fills them from that part. With free text, the typed
            // text is copied as the part name.
            Handler ChangePartNumberHandler = new Handler(msg -> {
                if (!IsCostTypeFirstTime) {
                    ViewBinding.partNameTextBox.SetValue("");
                    ViewBinding.vendorTextBox.SetValue("");
                    ViewBinding.costTextBox.SetValue("");
                    EquipmentPart EquipmentPart = ViewBinding.partNumberAutoComplete.GetItem();

                    if (EquipmentPart != null && !IsCostTypeFirstTime) {
                        ViewBinding.partNameTextBox.SetValue(Helper.IsNullOrEmptyString(EquipmentPart.Name));
                        ViewBinding.vendorTextBox.SetValue(Helper.IsNullOrEmptyString(EquipmentPart.Vendor));
                        ViewBinding.costTextBox.SetValue(EquipmentPart.UnitCost != null ? new DecimalFormat("#.#").format(EquipmentPart.UnitCost) : "");
                    } else {
                        ViewBinding.partNameTextBox.SetValue(ViewBinding.partNumberAutoComplete.GetText());
                    }
                }
                return false;
            });

            ViewBinding.partNumberAutoComplete.Create("Part Number", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.35F, 0.65F, true, PartNumber, ChangePartNumberHandler);

            ViewBinding.partNameTextBox.Create("Part Name", "", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.35F, 0.65F, PartName, true,
                    false, null);

            ViewBinding.quantityTextBox.Create("Quantity", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.35F, 0.65F, Quantity, true,
                    false, 10, false, null);

            ViewBinding.vendorTextBox.Create("Vendor", "", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.35F, 0.65F, Vendor, false,
                    false, null);

            ViewBinding.costTextBox.Create("Cost", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.35F, 0.65F, Cost, false,
                    false, 10, true, null);

            ViewBinding.warrantyCheckBox.Create("Warranty", R.style.DefaultCheckBoxStyle, "colorGreen", null, Warranty, false);

            ViewBinding.coreCheckBox.Create("Core", R.style.DefaultCheckBoxStyle, "colorGreen", null, Core, false);

            // Filters the cost-code list by the chosen cost type, but only once the flag is false.
            // Its first run on an existing part only clears the flag, so the prefilled cost code
            // is not filtered away.
            Handler handler = new Handler(message -> {
                if (Helper.IsNotNullOrZero(ViewBinding.costTypePicker.GetValue()) && !IsCostTypeFirstTime) {
                    ViewBinding.costCodeAutoComplete.FilterByCostType(ViewBinding.costTypePicker.GetValue());
                }

                IsCostTypeFirstTime = false;

                return false;
            });

            ViewBinding.costTypePicker.Create("Cost Type", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.35F, 0.65F, 0, false, handler);

            ViewBinding.costCodeAutoComplete.Create("Cost Code", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.35F, 0.65F, true, false, false, "", 0, CostCodeID, null);

            ViewBinding.addPartCommentsTextArea.Create("Comments", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.35F, 0.65F, 300, "", Notes, false, false, false, 200, null);

            ViewBinding.fieldTaskAddPartLabel.setText(Helper.GetLabelFromEnglishText("Parts"));

            // Sets the stored part number as the control's text; it is blank for a new part.
            ViewBinding.partNumberAutoComplete.SetText(PartNumber, null);

            // Checks part number, then name, then quantity. The first failure shows an error and
            // returns without saving. A null or zero quantity counts as a failure.
            Handler SaveHandler = new Handler(Message -> {

                if (ViewBinding.partNumberAutoComplete.GetText().isEmpty()) {
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please enter part number."));
                    // Blanks the part-number control after an empty entry.
                    ViewBinding.partNumberAutoComplete.SetText("", null);
                    return false;
                }

                if (ViewBinding.partNameTextBox.GetValue().isEmpty()) {
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please enter part name."));
                    return false;
                }

                if (Helper.IsNullOrZero(ViewBinding.quantityTextBox.GetDoubleValue())) {
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please enter proper quantity"));
                    return false;
                }

                try {
                    LoadingDialog.ShowProgress("");

                    // Fields are written onto the passed-in part object, so a new part still needs
                    // CurrentFieldTaskPart in the arguments.
                    ActiveFieldTaskPart.PartName = ViewBinding.partNameTextBox.GetValue();
                    ActiveFieldTaskPart.PartNumber = ViewBinding.partNumberAutoComplete.GetText();
                    ActiveFieldTaskPart.Quantity = ViewBinding.quantityTextBox.GetDoubleValue();
                    ActiveFieldTaskPart.Notes = ViewBinding.addPartCommentsTextArea.GetValue();

                    // A blank vendor keeps the part's earlier vendor, while a blank cost sets Cost
                    // to null.
                    if (!ViewBinding.vendorTextBox.GetValue().isEmpty())
                        ActiveFieldTaskPart.Vendor = ViewBinding.vendorTextBox.GetValue();

                    ActiveFieldTaskPart.CostCodeID = ViewBinding.costCodeAutoComplete.GetValue();

                    if (!ViewBinding.costTextBox.GetValue().isEmpty())
                        ActiveFieldTaskPart.Cost = ViewBinding.costTextBox.GetDoubleValue();
                    else
                        ActiveFieldTaskPart.Cost = null;

                    ActiveFieldTaskPart.Core = ViewBinding.coreCheckBox.GetValue();
                    ActiveFieldTaskPart.Warranty = ViewBinding.warrantyCheckBox.GetValue();
                    // CostCode holds the selected ID as text, for example 15 becomes "15". It is
                    // "" when none is chosen, and the description comes from the control's display
                    // text.
                    ActiveFieldTaskPart.CostCode = !Helper.IsNullOrZero(ViewBinding.costCodeAutoComplete.GetValue()) ? ViewBinding.costCodeAutoComplete.GetValue().toString() : "";
                    ActiveFieldTaskPart.CostCodeDescription = ViewBinding.costCodeAutoComplete.GetText();
                    // Marks the record as changed locally and not deleted before it is stored.
                    ActiveFieldTaskPart.ModifiedOnLocal = true;
                    ActiveFieldTaskPart.Deleted = false;

                    // The callback is attached before Store() so Store's result can reach it. A
                    // response without errors shows its message and returns to the parts list for
                    // this task. An error response shows the error and keeps the form open.
                    ActiveFieldTaskPart.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String message) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(AlertType.Error, "ManageFieldTaskPart", "SaveFieldTaskPart():" + message);
                            Helper.ShowResponseMessage(AlertType.Error, message);
                        }

                        @Override
                        public void OnSuccess(JSONObject jsonObject) {
                            LoadingDialog.HideProgress();

                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                Helper.ShowResponseMessage(AlertType.Info, jsonObject);

                                Bundle bundle = new Bundle();
                                bundle.putString("FieldTaskID", String.valueOf(ActiveFieldTaskPart.FieldTaskID));
                                SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailParts", bundle);
                            } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                Helper.ShowResponseMessage(AlertType.Error, jsonObject);
                            }
                        }
                    };

                    ActiveFieldTaskPart.Store();
                } catch (Exception exception) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(AlertType.Error, "ManageFieldTaskPart", "SaveFieldTaskPart():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                }

                return false;
            });

            // Returns to the parts list without saving. The task ID is read from the part object,
            // not from the arguments.
            Handler CancelHandler = new Handler(Message -> {
                Bundle bundle = new Bundle();
                bundle.putString("FieldTaskID", String.valueOf(ActiveFieldTaskPart.FieldTaskID));
                SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailParts", bundle);
                return false;
            });

            ViewBinding.saveButton.Create("SAVE", "", "", 250f, 0, null, 0, null, false, SaveHandler);

            ViewBinding.cancelButton.Create("CANCEL", "", "", 250f, 0, null, 0, null, false, CancelHandler);

            // Select the stored cost code after a delay, together with its cost type
            new Handler().postDelayed(() -> {
                // Closes the dialog from the start of the method after a fixed delay, however long
                // the controls take to load.
                LoadingDialog.HideProgress();

                if (ActiveFieldTaskPart != null && Helper.IsNotNullOrZero(ActiveFieldTaskPart.FieldTaskPartID) && ActiveFieldTaskPart.CostCodeID > 0) {
                    // This uses the same existing-part test as the prefill, so new parts get no
                    // cost-code selection.
                    ViewBinding.costCodeAutoComplete.SetValue(ActiveFieldTaskPart.CostCodeID, null, ViewBinding.costTypePicker);
                }
            }, 2000);
        } catch (Exception e) {
            // Errors while building the form are logged, and the root view is still returned.
            Helper.WriteToLog(AlertType.Error, "ManageFieldTaskPart", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the bound views after the base class has destroyed the view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "ManageFieldTaskPart", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
