/*
 * Shows the details of one equipment attachment, identified by the "AttachmentID" string argument
 * of Global.CurrentFragment. onCreateView inflates the layout, shows a progress dialog and sets a
 * header whose back arrow points to Global.BackButtonLink. It then starts an asynchronous lookup
 * through EquipmentAttachmentsComponent.Item(). The lookup's callback fills the labelled rows,
 * loads the picture with Glide, and may reveal a directions link. onDestroyView clears the view
 * tree through Helper.ClearViews after the framework teardown.
 */
package com.gc.qtc.view.Attachment;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.databinding.AttachmentdetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentDetail extends Fragment {
    /**
     * Fields
     */
    private AttachmentdetailBinding ViewBinding;

    /**
     * The method is annotated for API level R, which is stricter than the class-level N, so it may
     * only run on devices at that level or above.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //region Bind View
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.attachmentdetail, container, false);
            // The progress dialog stays up until the asynchronous lookup returns. It is hidden
            // once the lookup succeeds or fails, or if the lookup cannot be started.
            LoadingDialog.ShowProgress("");
            //region Set Page Header
            View v = ViewBinding.getRoot();
            // The back arrow leads to Global.BackButtonLink and passes this fragment's own
            // arguments along, so the previous screen can be rebuilt with the same inputs.
            Helper.SetPageHeader(v, Helper.GetLabelFromEnglishText("Attachment Detail"), "Attachment Detail", true, Constants.NavigationIconType.BackArrow.name(), Global.BackButtonLink, getArguments(), null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            EquipmentAttachmentsComponent objEquipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
            // The ID comes from Global.CurrentFragment's arguments, not from getArguments() on
            // this fragment. The string must parse as a long: "123" becomes 123L, while a missing
            // key or non-numeric text throws NumberFormatException, which reaches the outer catch
            // that logs the error and hides the dialog.
            objEquipmentAttachmentsComponent.EquipmentAttachmentsComponentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("AttachmentID"));
            objEquipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object object) {
                    // The lookup hands back a plain Object that is cast here. A null result skips
                    // all row setup but still reaches the HideProgress call below.
                    EquipmentAttachmentsComponent attachment = (EquipmentAttachmentsComponent) object;
                    if (attachment != null) {
                        // Each displayed value is first passed through Helper.IsNullOrEmptyString.
                        // The header takes the customer attachment ID and the manufacturer.
                        ViewBinding.attachmentDetailPageDetailHeader.Create(Helper.IsNullOrEmptyString(attachment.CustomerAttachmentID), Helper.IsNullOrEmptyString(attachment.Manufacturer), false, null);
                        // Every detail row uses a 0.4 caption width and a 0.6 value width with the
                        // same styles. Only the Description row passes false for the flag that the
                        // other rows set to true.
                        ViewBinding.attachmentDetailsManufacturer.Create("Manufacturer", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.Manufacturer), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.attachmentDetailsModel.Create("Model", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.Model), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.attachmentDetailsCategory.Create("Category", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.Category), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.attachmentDetailsEquipment.Create("Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.EquipmentCustomerEquipmentID), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.attachmentDetailsJob.Create("Job", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.GeoFencesName), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.attachmentDetailsSerialNumber.Create("Serial Number", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.SerialNumber), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        // String.valueOf turns Year into text before it goes through the same
                        // handling as the other rows; for example, 2015 becomes "2015".
                        ViewBinding.attachmentDetailsYear.Create("Year", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(String.valueOf(attachment.Year)), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.attachmentDetailsStatus.Create("Status", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.StatusDescription), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                        ViewBinding.attachmentDetailsDescription.Create("Description", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, "left", Helper.IsNullOrEmptyString(attachment.Description), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
                        // A stored Base64 image string is decoded to bytes and given to Glide;
                        // otherwise the default attachment drawable is shown. Glide is bound to
                        // the application context rather than to this fragment.
                        if (Helper.IsNotNullOrEmpty(attachment.AttachmentDefaultImage)) {
                            byte[] decodedString = Base64.decode(attachment.AttachmentDefaultImage, Base64.DEFAULT);

                            Glide.with(App.GetAppContext()).load(decodedString).into(ViewBinding.attachmentDetailImageView);
                        } else {
                            Glide.with(App.GetAppContext()).load(R.drawable.image_attachment_default).into(ViewBinding.attachmentDetailImageView);
                        }
                        // The directions link is shown only when the MapsDisabled permission is
                        // not granted and both coordinates pass IsLatLngNotNullOrZero. Otherwise
                        // the button keeps the visibility set in the layout.
                        if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName)) {
                            if (Helper.IsLatLngNotNullOrZero(attachment.Latitude) && Helper.IsLatLngNotNullOrZero(attachment.Longitude)) {
                                ViewBinding.attachmentGetDirectionsButton.setVisibility(View.VISIBLE);
                                ViewBinding.attachmentGetDirectionsButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                // The lambda captures this attachment's coordinates, so a tap
                                // opens directions for the item that was loaded. Errors from
                                // opening the map are only logged.
                                ViewBinding.attachmentGetDirectionsButton.setOnClickListener(view -> {
                                    try {
                                        Helper.OpenGoogleApp(attachment.Latitude, attachment.Longitude);
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "AttachmentDetail", "View Map(): Error" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                });
                            }
                        }
                    }
                    // The dialog is hidden whether or not the lookup returned an attachment.
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnFailure(String exception) {
                    // A failed lookup is only logged and the dialog closed; the user sees the
                    // empty layout with no message.
                    Helper.WriteToLog(Constants.AlertType.Error, "AttachmentDetail", "onCreateView():" + exception);
                    LoadingDialog.HideProgress();
                }
            };
            objEquipmentAttachmentsComponent.Item();

        } catch (
                Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentDetails", "onCreateView() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            LoadingDialog.HideProgress();
        }
        return ViewBinding.getRoot();

    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Views are cleared after super.onDestroyView() completes; any exception from either
            // call is logged rather than thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentDetails", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
