/*
 * Screen that merges one work order into another chosen by the user. On view creation it loads the
 * source work order from the WorkOrderID argument held by Global.CurrentFragment, not this
 * fragment's own arguments, and shows a prompt with the source number emphasised. It then wires a
 * button that checks a destination was picked, asks for confirmation and sends the merge through
 * WorkOrderMerge.Store. The result arrives through a callback: on success WorkOrderID is rewritten
 * to the destination id and the app navigates to Global.BackButtonLink; on failure an error
 * message is shown. When offline or without a work order, only an info message appears.
 */
package com.gc.qtc.view.WorkOrder;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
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
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderMerge;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MergewoBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MergeWO extends Fragment {
    /**
     * Set in onCreateView; onDestroyView also reads it to clear the inflated views.
     */
    private MergewoBinding ViewBinding;
    /**
     * Replaced in onCreateView by the work order named in the arguments; the merge callbacks read
     * its number and id.
     */
    WorkOrder workOrder = new WorkOrder();

    @SuppressLint({"SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.mergewo, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Merge Work Order"), "Work Order", true, Constants.NavigationIconType.BackArrow.name(), "", null, null, false, false, null, "", null, null);

            // Long.valueOf throws on a missing or non-numeric id; the outer catch only logs it,
            // and the view is still returned.
            workOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            // Merging needs the network, so offline use falls through to the info message at the
            // end.
            if (Global.NetWorkStatus && workOrder != null) {
                LoadingDialog.ShowProgress("");
                String destinationWOText = "Select the work order you wish to merge work order " + workOrder.CustomerWorkOrderNumber + " to";
                int bigger = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);
                // Source work order number is shown bold and larger
                SpannableStringBuilder str = new SpannableStringBuilder(destinationWOText);
                // The span covers the first occurrence of the number in the text. With number
                // WO123, the fixed prefix is 51 characters, so the span runs from 51 to 56. If the
                // number also matches earlier text in the prompt, the span lands there instead.
                int endIndex = (destinationWOText.indexOf(workOrder.CustomerWorkOrderNumber)) + workOrder.CustomerWorkOrderNumber.length();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the bold and
                // size styles.
                str.setSpan(new StyleSpan(Typeface.BOLD), destinationWOText.indexOf(workOrder.CustomerWorkOrderNumber), endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new AbsoluteSizeSpan(bigger), destinationWOText.indexOf(workOrder.CustomerWorkOrderNumber), endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ViewBinding.destinationWOText.setText(str);

                ViewBinding.MergeWODestinationAutoCompleteControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0f, 1f, "", 0L, false, null);

                // The button action runs as a Handler callback, and it returns false.
                ViewBinding.MergeWOButton.Create("COMPLETE MERGE", "", "", 250f, 0, null, 0, null, false, new Handler(msg -> {
                    try {
                        String destinationWO = ViewBinding.MergeWODestinationAutoCompleteControl.GetText();
                        // A value of 0 means no destination was chosen from the list, even if text
                        // was typed.
                        if (ViewBinding.MergeWODestinationAutoCompleteControl.GetValue() == 0) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the destination Work Order"));
                        } else {
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Merge Work Order"), Helper.GetLabelFromEnglishText("Are you sure want to merge " + workOrder.CustomerWorkOrderNumber + " with " + destinationWO + " ? \n \nThis will move all tasks, parts, time entries, expenses and notes from " + workOrder.CustomerWorkOrderNumber + " to " + destinationWO + ".\n\n" + workOrder.CustomerWorkOrderNumber + " will be deleted.\n\nThis action cannot be reversed.\nPlease confirm."), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 0, (dialog, which) -> {
                                // The progress dialog stays up until the failure callback, an
                                // error response, or the user closing the success dialog.
                                LoadingDialog.ShowProgress("");
                                WorkOrderMerge saveWO = new WorkOrderMerge();
                                saveWO.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String responseErrorMsg) {
                                        // A failed call hides the progress dialog and shows an
                                        // error message.
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while merging work order. Please try later."));
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject response) {
                                        if (Helper.IsResponseHasNoError(response)) {
                                            // On success the progress dialog is hidden only when
                                            // the user presses Ok, and navigation happens right
                                            // after.
                                            MessageBox.ShowAlertDialog("Merge Work Order", "Work order merged successfully", Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog1, which1) -> {
                                                dialog1.dismiss();
                                                LoadingDialog.HideProgress();
                                                // The shared arguments bundle is edited in place.
                                                // Replacing WorkOrderID with the destination id
                                                // makes the next screen open the order that received
                                                // the merge; the confirmation text states that the
                                                // source will be deleted.
                                                Bundle currentViewData = Global.CurrentFragment.getArguments();
                                                currentViewData.remove("WorkOrderID");
                                                currentViewData.putString("WorkOrderID", String.valueOf(ViewBinding.MergeWODestinationAutoCompleteControl.GetValue()));
                                                Global.CurrentFragment.setArguments(currentViewData);
                                                SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, currentViewData);
                                            });
                                        } else if (!Helper.IsResponseHasNoError(response)) {
                                            LoadingDialog.HideProgress();
                                            if (Helper.IsResponseHasMessageString(response)) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetResponseMessageString(response));
                                            } else {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while saving time entry. Please try later."));
                                            }
                                        }
                                    }
                                };
                                saveWO.Store(workOrder.WorkOrderID, ViewBinding.MergeWODestinationAutoCompleteControl.GetValue());

                                // The confirmation dialog closes as soon as the request is sent,
                                // without waiting for the response.
                                dialog.dismiss();
                            });
                        }
                    } catch (Exception ex) {
                        // Errors in the button action are only logged, so the screen stays open
                        // with no message.
                        Helper.WriteToLog(Constants.AlertType.Error, "MergeWO", "onCreateView()Complete Merge():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    return false;
                }));


            } else {
                // Shown when offline or when no work order was loaded; the button and autocomplete
                // are then left unconfigured.
                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MergeWO", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Base cleanup runs first, then the views in the binding's tree are cleared; any
            // exception is logged, not rethrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MergeWO", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
