/*
 * Shows one piece of equipment's height, width, length and weight, looked up by an equipment ID
 * taken from the arguments of Global.CurrentFragment. onCreateView inflates the layout and sets
 * the page header. It then reads the equipment record to build a make/model header and, only when
 * online, asks EquipmentOtherInfo for the dimensions through a callback. The callback either fills
 * the four attribute rows or falls back to ShowNoDataFound. The loading dialog is shown before the
 * lookup and hidden on the offline, no-data, success and failure paths. The ViewBinding field is
 * shared by onCreateView, the callbacks and onDestroyView.
 */
package com.gc.qtc.view.Equipment;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentOtherInfo;
import com.gc.qtc.databinding.OtherinfoBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

/**
 * Every caller must be on API N or later, and onCreateView narrows this further to API R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentDetailOtherInfo extends Fragment {

    /**
     * Assigned in onCreateView and read later by ShowNoDataFound and the callbacks, so those rely
     * on onCreateView having inflated the layout first.
     */
    private OtherinfoBinding ViewBinding;

    /**
     * Shared fallback for an all-null record, a null result, an exception inside OnSuccess and
     * OnFailure: it hides the progress dialog, hides the detail rows and shows the status text
     * instead. Errors here are only logged, never rethrown.
     */
    private void ShowNoDataFound() {

        try {

            LoadingDialog.HideProgress();

            ViewBinding.otherInfoDetailLayout.setVisibility(View.GONE);
            ViewBinding.equipmentOtherInfoStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
            ViewBinding.equipmentOtherInfoStatus.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentDetailOtherInfo", "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {

            // attachToRoot is false because the returned root is attached by the fragment
            // framework, not by this call.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.otherinfo, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Other Info"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The ID is read from Global.CurrentFragment, not from this fragment's own
            // getArguments(). A missing key shows an error dialog and returns the bare layout
            // without showing progress; a null Bundle throws and lands in the outer catch.
            if (Global.CurrentFragment.getArguments().getString("EquipmentID") == null) {

                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));

                return ViewBinding.getRoot();

            } else {

                // From here on every branch that ends the lookup must hide this dialog again.
                LoadingDialog.ShowProgress("");
                // The ID string is parsed as a long; a non-numeric value throws
                // NumberFormatException, which the outer catch logs.
                Equipment eqp = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));

                if (eqp != null) {

                    // Make "HX" with model "200" gives "HX/200"; model alone gives "/200"; make
                    // alone gives "HX"; neither gives an empty label.
                    String makeModelLabel = "";
                    if (Helper.IsNotNullOrEmpty(eqp.Make)) {
                        makeModelLabel = eqp.Make;
                    }

                    if (Helper.IsNotNullOrEmpty(eqp.Model)) {
                        makeModelLabel = makeModelLabel + "/" + eqp.Model;
                    }

                    // Runs only for a found record; a null result skips the header but the
                    // dimensions are still requested below.
                    ViewBinding.otherInfoPageDetailHeader.Create(eqp.CustomerEquipmentID, makeModelLabel, false, null);

                }

                // The dimensions come only from the service call, so when offline the method shows
                // the offline message and returns before any request is made.
                if (!Global.NetWorkStatus) {
                    LoadingDialog.HideProgress();
                    ViewBinding.equipmentOtherInfoStatus.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentOtherInfoStatus.setText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    ViewBinding.otherInfoDetailLayout.setVisibility(View.GONE);

                    return ViewBinding.getRoot();
                }

                EquipmentOtherInfo equipmentOthr = new EquipmentOtherInfo();
                // Set before List is called, since List reports its result through this callback.
                equipmentOthr.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {

                        try {

                            EquipmentOtherInfo eqpOther = (EquipmentOtherInfo) result;
                            if (eqpOther != null) {

                                // The record counts as empty only when all four values are null.
                                // If any one is present, every label is set, but only non-null
                                // values get text, and the others keep what the layout gives them.
                                if (eqpOther.Weight == null && eqpOther.Width == null && eqpOther.Height == null && eqpOther.Length == null) {

                                    ShowNoDataFound();

                                } else {

                                    // Despite the variable name, the size comes from the
                                    // font_medium dimension, in pixels, and is applied only to the
                                    // unit suffix.
                                    int fontSize_small = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_medium);

                                    ViewBinding.otherInfoHeightDetail.otherInfoAttributeLabel.setText("Height");
                                    if (eqpOther.Height != null) {
                                        // Height 12.5 with unit "cm" gives "12.50 cm", and the
                                        // span covers indices 5 to 7. The format uses the default
                                        // locale, so the decimal separator may differ. A null unit
                                        // shows the number alone.
                                        String heightValue = String.format("%.2f", eqpOther.Height) + (eqpOther.HeightUOM != null ? " " + eqpOther.HeightUOM : "");
                                        SpannableString spannableString = new SpannableString(heightValue);
                                        if (eqpOther.HeightUOM != null) {
                                            // The span starts at the first index where the unit
                                            // text occurs in the string and runs for the unit's
                                            // length.
                                            spannableString.setSpan(new AbsoluteSizeSpan(fontSize_small), heightValue.indexOf(eqpOther.HeightUOM), heightValue.indexOf(eqpOther.HeightUOM) + eqpOther.HeightUOM.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                        ViewBinding.otherInfoHeightDetail.otherInfoAttributeValue.setText(spannableString);

                                    }

                                    ViewBinding.otherInfoWidthDetail.otherInfoAttributeLabel.setText("Width");
                                    if (eqpOther.Width != null) {
                                        // Same format as height: two decimals, then a space and
                                        // the unit when one is present.
                                        String widthValue = String.format("%.2f", eqpOther.Width) + (eqpOther.WidthUOM != null ? " " + eqpOther.WidthUOM : "");
                                        SpannableString spannableString = new SpannableString(widthValue);
                                        if (eqpOther.WidthUOM != null) {
                                            spannableString.setSpan(new AbsoluteSizeSpan(fontSize_small), widthValue.indexOf(eqpOther.WidthUOM), widthValue.indexOf(eqpOther.WidthUOM) + eqpOther.WidthUOM.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                        ViewBinding.otherInfoWidthDetail.otherInfoAttributeValue.setText(spannableString);

                                    }

                                    ViewBinding.otherInfoLengthDetail.otherInfoAttributeLabel.setText("Length");
                                    if (eqpOther.Length != null) {
                                        // Same format as height, with the unit span sized as
                                        // above.
                                        String lengthValue = String.format("%.2f", eqpOther.Length) + (eqpOther.LengthUOM != null ? " " + eqpOther.LengthUOM : "");
                                        SpannableString spannableString = new SpannableString(lengthValue);
                                        if (eqpOther.LengthUOM != null) {
                                            spannableString.setSpan(new AbsoluteSizeSpan(fontSize_small), lengthValue.indexOf(eqpOther.LengthUOM), lengthValue.indexOf(eqpOther.LengthUOM) + eqpOther.LengthUOM.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                        ViewBinding.otherInfoLengthDetail.otherInfoAttributeValue.setText(spannableString);

                                    }

                                    ViewBinding.otherInfoWeightDetail.otherInfoAttributeLabel.setText("Weight");
                                    if (eqpOther.Weight != null) {
                                        // Same format as height, with the unit span sized as
                                        // above.
                                        String weightValue = String.format("%.2f", eqpOther.Weight) + (eqpOther.WeightUOM != null ? " " + eqpOther.WeightUOM : "");
                                        SpannableString spannableString = new SpannableString(weightValue);
                                        if (eqpOther.WeightUOM != null) {
                                            spannableString.setSpan(new AbsoluteSizeSpan(fontSize_small), weightValue.indexOf(eqpOther.WeightUOM), weightValue.indexOf(eqpOther.WeightUOM) + eqpOther.WeightUOM.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                        ViewBinding.otherInfoWeightDetail.otherInfoAttributeValue.setText(spannableString);

                                    }

                                    // Rows are shown and the status text hidden only after all
                                    // four rows are filled, so partial data is never shown
                                    // mid-update.
                                    ViewBinding.otherInfoDetailLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.equipmentOtherInfoStatus.setVisibility(View.GONE);
                                    LoadingDialog.HideProgress();

                                }
                            } else {
                                ShowNoDataFound();
                            }
                        } catch (Exception e) {
                            // An exception while filling the rows shows the no-data state and also
                            // a service-error dialog, then logs the stack trace.
                            ShowNoDataFound();
                            Constants.AlertType AlertType_Error = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(AlertType_Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(AlertType_Error, "EquipmentDetailOtherInfo", "onCreateView() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String message) {

                        // A failed request gives the same screen as no data, plus a service-error
                        // dialog, and the service's message is logged.
                        ShowNoDataFound();

                        Constants.AlertType AlertType_Error = Constants.AlertType.Error;
                        MessageBox.ShowCustomDialog(AlertType_Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());

                        Helper.WriteToLog(AlertType_Error, "EquipmentDetailOtherInfo", "onCreateView()-OnFailure:" + message);

                    }
                };

                // Parses the same argument again and starts the request; the result arrives later
                // through CallBack, after this method has returned the view.
                equipmentOthr.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));

            }
        } catch (Exception e) {

            // Errors are only logged here, and the method still returns the root, so the screen
            // shows whatever state was reached before the throw.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentDetailOtherInfo", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The superclass runs first, then Helper.ClearViews is given this fragment's root
            // view.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentDetailOtherInfo", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
