/*
 * Lets the user replace an equipment meter: pick equipment by typing or scanning, see its current
 * reading, enter a new reading and a reason, confirm, and send the change. Choosing equipment in
 * the scan control triggers a lookup whose result is kept in SelectedEquipment and displayed
 * through SetSelectedEquipment. The submit handler later relies on that stored record, both to
 * check that it still matches the control and to supply the current Hours sent with the request. A
 * repeating runnable keeps the progress dialog up while the scan control loads its equipment list.
 * After a successful submit the control, the current-meter label and both inputs are reset.
 */
package com.gc.qtc.view.MiscApp;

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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.databinding.ReplaceequipmentmeterBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ReplaceEquipmentMeter extends Fragment {
    private ReplaceequipmentmeterBinding ViewBinding;
    private EquipmentAutoCompleteControl EquipmentScanControl;
    /**
     * Last equipment returned by a lookup; written by both lookup paths and read by the submit
     * handler.
     */
    private Equipment SelectedEquipment;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {  // Get View Binding
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.replaceequipmentmeter, container, false);

             // Set the Caption
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Replace Equipment Meter"), "MiscApp",
                    true, Constants.NavigationIconType.BackArrow.name(), "MiscApp",
                    null, null, true, false,
                    Constants.NavigationIconType.Burger.name(), "", null, null);


            // Shown at once; the polling runnable below decides when it goes away.
            LoadingDialog.ShowProgress("");

            // Handler given to the scan control. It reads the id back from the control and, for
            // ids above zero, fetches that equipment; an id of 0 or less does nothing and leaves
            // any earlier SelectedEquipment in place.
            Handler EquipmentScanControlhandler = new Handler((msg) ->
            {
                Long equipmentId = EquipmentScanControl.GetValue();

                if (equipmentId > 0) {
                    LoadingDialog.ShowProgress("");

                    Equipment equipment = new Equipment();
                    equipment.EquipmentID = equipmentId;

                    // The callback is assigned before Item() is called, so it is set before the
                    // request starts.
                    equipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errResponse) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageStock", "EquipmentScanCallBack():" + errResponse);
                        }

                        @Override
                        public void OnSuccess(final Object itemData) {
                            SelectedEquipment = (Equipment) itemData;
                            LoadingDialog.HideProgress();
                            // Only a record with a nonzero EquipmentID updates the label;
                            // otherwise the label stays as it was, while SelectedEquipment still
                            // holds what came back.
                            if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                                SetSelectedEquipment(SelectedEquipment);
                            }
                        }
                    };

                    equipment.Item();
                }


                return false;
            });

            // Creating Equipment Scan Control
            EquipmentScanControl = ViewBinding.repalceEquipmentMeterEquipmentId;
            EquipmentScanControl.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,(long) 0, true, true, true, EquipmentScanControlhandler, "0");

            // Keep the progress dialog up until the equipment list has been received
            final Handler loadingHandler = new Handler();
            // Checks once a second whether the scan control has received its equipment list. A
            // lookup may hide the dialog in the meantime, so each tick shows it again. Once the
            // data is in, the dialog hides 1.5 s later. For example, if the list is ready at the
            // third tick (3000 ms), it hides at 4500 ms. Until then the runnable keeps reposting
            // itself, for about ten seconds at most and only while this view exists.
            final int[] MaxWaitLoopCounter = {0};
            // The counter is a one-element array because the anonymous Runnable can only capture
            // effectively final locals, yet it must count its ticks. Traced: the ticks at 1 s
            // through 10 s read counts 0 to 9 and repost, and the tick at 11 s reads 10 and hides
            // the dialog.
            loadingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops the loop once the view is gone, so the runnable neither touches the
                    // control nor reposts.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    if (EquipmentScanControl.GetDataReceived()) {
                        loadingHandler.removeCallbacks(this);
                        // A separate Handler runs the delayed hide, so it does not depend on the
                        // loop handler whose callbacks were just removed.
                        new Handler().postDelayed(LoadingDialog::HideProgress, 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        loadingHandler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            ViewBinding.replaceEquipmentMeterNewMeterInput.Create("New Meter Reading", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f, 0.7f, "", false, false, 0, true, null);
            ViewBinding.replaceEquipmentMeterReasonInput.Create("Reason", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f, 0.7f, 300, "", "", false, false, false, 1000, null);

            // Submit Button
            Handler submitButtonHandler = new Handler(message -> {
                try
                {
                    // Offline is checked first, so nothing else is validated or sent without a
                    // network.
                    if (!Global.NetWorkStatus)
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        return false;
                    }

                    Long gridEquipmentId = EquipmentScanControl.GetValue();
                    String gridEquipmentText = EquipmentScanControl.GetText();

                    // Both an id and visible text are required; an id of 0 or empty text stops the
                    // submit here.
                    if (gridEquipmentId == 0 ||gridEquipmentText.isEmpty ())
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter or scan the valid equipment");
                        return false;
                    }

                    double newGridMeterReading;
                    try{
                        newGridMeterReading = ViewBinding.replaceEquipmentMeterNewMeterInput.GetDoubleValue();
                    }catch (Exception e){
                        // An unreadable value counts as no reading
                        newGridMeterReading = 0.0d;
                    }

                    // Blank or unreadable input reaches this point as 0 through the fallback
                    // above. It is rejected and the field is cleared, so the user starts again.
                    if (newGridMeterReading==0)
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the valid new meter");
                        ViewBinding.replaceEquipmentMeterNewMeterInput.SetValue("");
                        ViewBinding.notifyChange();
                        return false;
                    }
                    String reason = ViewBinding.replaceEquipmentMeterReasonInput.GetValue();
                    // A reason made only of spaces counts as missing.
                    if (reason == null || reason.trim().isEmpty())
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the reason for replacing the equipment meter");
                        return false;
                    }

                    // The looked-up equipment must match the id in the control.
                    if (SelectedEquipment == null || !gridEquipmentId.equals(SelectedEquipment.EquipmentID)) {
                        // For example, with 42 in the control but a lookup that returned 17,
                        // submit stops here until a fresh lookup for 42 has come back.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter or scan the valid equipment");
                        return false;
                    }

                    // The current reading is sent with the request, so equipment whose Hours is
                    // null or zero is refused.
                    if (Helper.IsNullOrZero(SelectedEquipment.Hours)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Invalid request, current meter reading should be above 0.");
                        return false;
                    }

                    // Read again as a Double for the confirmation text and the request; the checks
                    // above have already shown that it reads as nonzero.
                    Double newMeterReading = ViewBinding.replaceEquipmentMeterNewMeterInput.GetDoubleValue();

                    // Nothing is sent until this click handler runs. The reading is shown as a
                    // Double, so an entry of 1250 appears as 1250.0.
                    MessageBox.ShowAlertDialog("Replace Equipment Meter", "Are you sure you want to replace with new meter with meter reading " + newMeterReading, Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 0, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        LoadingDialog.ShowProgress("");

                        Equipment equipment = new Equipment();

                        equipment.CallBack = new CustomCallBack()
                        {
                            @Override
                            public void OnFailure(String errResponse)
                            {
                                LoadingDialog.HideProgress();
                                Constants.AlertType alertType = Constants.AlertType.Error;
                                Helper.ShowResponseMessage(alertType, errResponse);
                                Helper.WriteToLog(alertType, "ReplaceEquipmentMeter", "SaveReplaceMetersOnFailure(): " + errResponse);
                            }

                            @Override
                            public void OnSuccess(JSONObject response)
                            {
                                LoadingDialog.HideProgress();

                                // A response that arrives through OnSuccess can still carry an
                                // error, so it is checked before the form is reset.
                                if (Helper.IsResponseHasNoError(response))
                                {
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    // Resets the form for the next meter: the control goes back to
                                    // 0, the current-meter label is hidden and both inputs are
                                    // emptied.
                                    EquipmentScanControl.SetValue((long) 0);
                                    ViewBinding.replaceEquipmentMeterCurrentMeterLabel.setVisibility(View.GONE);

                                    ViewBinding.replaceEquipmentMeterNewMeterInput.SetValue("");
                                    ViewBinding.replaceEquipmentMeterReasonInput.SetValue("");
                                    // Tells the data binding that the bound values changed after
                                    // the inputs were reset.
                                    ViewBinding.notifyChange();
                                }
                                else
                                {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }
                            }
                        };

                        // Sends the id and current Hours from the looked-up record rather than
                        // from the control, plus the new reading and the reason, which is read
                        // again from the input.
                        equipment.EquipmentReplaceMeter(((SelectedEquipment.EquipmentID)), SelectedEquipment.Hours,newMeterReading,ViewBinding.replaceEquipmentMeterReasonInput.GetValue());
                    });
                }catch(
                        Exception e){
                    Helper.WriteToLog(Constants.AlertType.Error, "ReplaceEquipmentMeter", "onCreateView()SaveResplaceMeters():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });


            // Create Submit button
            ViewBinding.replaceEquipmentMeterSubmitBtn.Create("SUBMIT", "", "", 250f, 0, null, 0,
                    null, false, submitButtonHandler);
        } catch (final Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplaceEquipmentMeter", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    /**
     * Looks up the equipment for the given id and, on a hit, writes its CustomerEquipmentID into
     * the scan control and shows its current meter. A null or zero id, or a lookup that returns
     * nothing usable, clears the label and the control and shows the wrong-equipment message. A
     * failed request only hides the progress dialog and logs the response.
     */
    public void EquipmentScanCallBack(Long EquipmentID)
    {
        try {
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                LoadingDialog.ShowProgress("");

                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentID;

                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errResponse) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ReplaceEquipmentMeter", "EquipmentScanCallBack():" + errResponse);
                    }

                    @Override
                    public void OnSuccess(final Object itemData) {
                        SelectedEquipment = (Equipment) itemData;
                        LoadingDialog.HideProgress();
                        if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                            EquipmentScanControl.SetValue(SelectedEquipment.CustomerEquipmentID);
                            SetSelectedEquipment(SelectedEquipment);
                        }
                        else
                        {
                            SetSelectedEquipment(null);
                            EquipmentScanControl.SetValue("");

                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };

                equipment.Item();
            }
            else
            {
                SetSelectedEquipment(null);
                EquipmentScanControl.SetValue("");

                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        }
        catch (final Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplaceEquipmentMeter", "EquipmentScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * The parameter shadows the field of the same name: only the argument is read here, and the
     * field is left unchanged. A null argument empties and hides the label.
     */
    public void SetSelectedEquipment(Equipment SelectedEquipment)
    {
        try
        {
            if (SelectedEquipment != null)
            {
                int fontSize = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);

                // Formats Hours to one decimal, so 1234.56 gives "Current Meter : 1234.6", and
                // null shows 0.0. String.format uses the default locale, so the decimal separator
                // may be a comma.
                String currentMeterReadingText = "Current Meter : " + (SelectedEquipment.Hours == null ? "0.0" : String.format("%.1f",SelectedEquipment.Hours));

                SpannableStringBuilder currentMeterReadingCaption = new SpannableStringBuilder(currentMeterReadingText);
                // Both spans cover the whole text: one makes it bold, and the other applies the
                // large font dimension in pixels.
                currentMeterReadingCaption.setSpan(new StyleSpan(Typeface.BOLD), 0, currentMeterReadingText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                currentMeterReadingCaption.setSpan(new AbsoluteSizeSpan(fontSize), 0, currentMeterReadingText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ViewBinding.replaceEquipmentMeterCurrentMeterLabel.setText(currentMeterReadingCaption);
                ViewBinding.replaceEquipmentMeterCurrentMeterLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                ViewBinding.replaceEquipmentMeterCurrentMeterLabel.setText("");
                ViewBinding.replaceEquipmentMeterCurrentMeterLabel.setVisibility(View.GONE);
            }
        }
        catch (final Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplaceEquipmentMeter", "SetSelectedEquipment():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Same cleanup as in the list fragment, done after the superclass has torn down the
            // view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (final Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplaceEquipmentMeter", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
