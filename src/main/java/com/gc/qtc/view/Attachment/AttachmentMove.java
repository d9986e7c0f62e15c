/*
 * Provides a screen for moving an attachment to another equipment item. The user scans or enters
 * an attachment, which is resolved and shown with its current equipment, then scans or enters the
 * target equipment. Submitting sends both IDs through MoveAttachment.Store(). On a success
 * response the form is reset and the app navigates through SubMenuAdapter. While the form opens, a
 * polling loop keeps a loading dialog up until the equipment control reports that its data has
 * arrived, or a retry limit is reached.
 */
package com.gc.qtc.view.Attachment;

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
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.MoveAttachment;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AttachmentmoveBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentMove extends Fragment {

    private AttachmentAutoCompleteControl AttachmentScanControl;
    private EquipmentAutoCompleteControl EquipmentScanControl;
    /**
     * The last attachment record resolved by AttachmentScanCallBack. It is set even when the
     * lookup returns an empty record, and reset to null after a successful move.
     */
    private EquipmentAttachmentsComponent SelectedAttachment;
    /**
     * Kept as a field, unlike in the location-scan screen, because the lookup callback and the
     * submit callback update views after onCreateView has returned.
     */
    private AttachmentmoveBinding ViewBinding;


    /**
     * Resolves an attachment ID and fills the attachment control. If the record names an attached
     * equipment, the current-equipment row shows it with that ID in bold and large font; otherwise
     * the row is hidden.
     */
    public void AttachmentScanCallBack(Long AttachmentID) {
        try {
            if (Helper.IsNotNullOrZero(AttachmentID)) {
                EquipmentAttachmentsComponent EquipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                EquipmentAttachmentsComponent.EquipmentAttachmentsComponentID = AttachmentID;
                EquipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object EquipmentAttachmentsComponent) {
                        SelectedAttachment = (EquipmentAttachmentsComponent) EquipmentAttachmentsComponent;
                        if (SelectedAttachment != null && !Helper.IsNullOrZero(SelectedAttachment.EquipmentAttachmentsComponentID)) {
                            AttachmentScanControl.SetValue(SelectedAttachment.CustomerAttachmentID);
                            int LargeFontSize = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);
                            // A null equipment ID becomes an empty string, so both null and empty
                            // take the branch that hides the row.
                            String AttachedEquipment = SelectedAttachment.EquipmentCustomerEquipmentID == null ? "" : SelectedAttachment.EquipmentCustomerEquipmentID;
                            if (Helper.IsNotNullOrEmpty(AttachedEquipment)) {
                                String CurrentEquipmentText = Helper.GetLabelFromEnglishText("This attachment is currently connected to equipment ") + " " + AttachedEquipment;
                                SpannableStringBuilder formattedEquipment = new SpannableStringBuilder(CurrentEquipmentText);
                                // The span covers the first occurrence of the ID in the combined
                                // text. Example: for ID "E12", the span starts where indexOf finds
                                // "E12" and ends 3 characters later.
                                formattedEquipment.setSpan(new StyleSpan(Typeface.BOLD), CurrentEquipmentText.indexOf(AttachedEquipment), CurrentEquipmentText.indexOf(AttachedEquipment) + AttachedEquipment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                formattedEquipment.setSpan(new AbsoluteSizeSpan(LargeFontSize), CurrentEquipmentText.indexOf(AttachedEquipment), CurrentEquipmentText.indexOf(AttachedEquipment) + AttachedEquipment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ViewBinding.currentEquipment.setText(formattedEquipment);
                                ViewBinding.currentEquipmentLayout.setVisibility(View.VISIBLE);
                            } else {
                                ViewBinding.currentEquipmentLayout.setVisibility(View.GONE);
                            }
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }

                    @Override
                    public void OnFailure(String response) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AttachmentMove", "AttachmentScanCallBack():" + response);
                    }
                };

                EquipmentAttachmentsComponent.Item();
            } else {
                AttachmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentMove", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Resolves an equipment ID and shows its customer-facing equipment ID in the equipment
     * control. A null or zero ID, or an empty result, clears the control and shows the
     * wrong-equipment message.
     */
    public void EquipmentScanCallBack(Long EquipmentID) {
        try {
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                // The progress dialog opened here is closed in both callbacks, and the catch below
                // only logs. If Item() throws, the dialog stays open.
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object Equipment) {
                        Equipment SelectedEquipment = (Equipment) Equipment;
                        LoadingDialog.HideProgress();
                        if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                            EquipmentScanControl.SetValue(SelectedEquipment.CustomerEquipmentID);
                        } else {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String response) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "AttachmentMove", "EquipmentScanCallBack():" + response);
                    }
                };
                equipment.Item();

            } else {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentMove", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.attachmentmove, container, false);
        try {
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Move Attachment"), "Attachment", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            ViewBinding.attachmentMoveDescription.setText(Helper.GetLabelFromEnglishText("Using this form, you can move an attachment from one equipment to another"));

            AttachmentScanControl = ViewBinding.attachmentMoveAttachmentID;
            Handler AttachmentScanHandler = new Handler(message -> {
                // Runs whenever the attachment control fires its handler, and passes along the
                // control's current value. A zero value goes to the error branch of
                // AttachmentScanCallBack.
                AttachmentScanCallBack(AttachmentScanControl.GetValue());
                return false;
            });
            AttachmentScanControl.Create("Enter or Scan Attachment", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, false, true, true, AttachmentScanHandler, "");

            EquipmentScanControl = ViewBinding.attachmentMoveEquipmentId;
            EquipmentScanControl.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, true, true, true, null, "0");

            // Keep the loading dialog up until the equipment control has received its data.
            Handler handler = new Handler();
            // A one-element array, because the anonymous Runnable below cannot assign a captured
            // local variable but can change an array element.
            final int[] MaxWaitLoopCounter = {0};
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops polling once the fragment's view is gone, so the loop does not show a
                    // dialog over another screen.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing())
                        LoadingDialog.ShowProgress("");

                    // When data has arrived, the dialog is hidden 2 seconds later.
                    if (EquipmentScanControl.GetDataReceived()) {
                        handler.removeCallbacks(this);
                        new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }

                }
            }, 1000);


            Handler AttachmentSubmitHandler = new Handler(message -> {

                // The attachment ID alone is enough here, while the equipment also needs non-empty
                // text. Equipment text typed but never resolved to an ID is therefore rejected.
                if (AttachmentScanControl.IsNotNullOrZero()) {

                    if (EquipmentScanControl.GetValue() != 0 && !EquipmentScanControl.GetText().isEmpty()) {
                        LoadingDialog.ShowProgress("");
                        MoveAttachment MoveAttachment = new MoveAttachment();
                        MoveAttachment.AttachmentID = AttachmentScanControl.GetValue();
                        MoveAttachment.EquipmentID = EquipmentScanControl.GetValue();
                        MoveAttachment.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject response) {
                                LoadingDialog.HideProgress();
                                // A response with a valid "attachmentsList" string resets the
                                // whole form before navigating. A plain no-error response
                                // navigates without clearing the controls.
                                if (Helper.IsResponseHasValidStringValue(response, "attachmentsList")) {
                                    Helper.WriteToLog(Constants.AlertType.Info, "AttachmentMove", "Attachment has been moved successfully.");
                                    AttachmentScanControl.SetValue("");
                                    SelectedAttachment = null;
                                    EquipmentScanControl.SetValue("");
                                    ViewBinding.currentEquipmentLayout.setVisibility(View.GONE);
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    SubMenuAdapter.NavigateToSubMenu("AttachmentMove", null);
                                } else if (Helper.IsResponseHasNoError(response)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    Helper.WriteToLog(Constants.AlertType.Info, "Attachment Move", "Attachment has been moved successfully.");
                                    SubMenuAdapter.NavigateToSubMenu("AttachmentMove", null);
                                } else if (!Helper.IsResponseHasNoError(response)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                }

                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                Helper.WriteToLog(Constants.AlertType.Error, "AttachmentMove", "AttachmentMoveOnFailure():" + errorMessage);
                            }
                        };
                        // Store() returns before either callback runs. The dialog is hidden only
                        // in OnSuccess or OnFailure.
                        MoveAttachment.Store();
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter or scan the equipment."));
                    }
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter or scan the attachment."));
                }
                // Returning false leaves the message to a plain Handler's empty handleMessage, so
                // this callback does all the work.
                return false;
            });
            ViewBinding.attachmentMoveSubmitBtn.Create("SUBMIT", "", "", 250.0f, 0, null, 0, null, false, AttachmentSubmitHandler);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentMove", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }


}
