/*
 * A photo-attachment panel: a description, a select-photo button and a camera image. Create
 * inflates the camera_gallery_photoattachments layout and sets up both entry points. Each entry
 * point first checks its device permission and, if the permission is granted, calls
 * MainActivity.CaptureCameraPicker with its own argument pair. Which controls appear depends on
 * the fragment in flContent. The list view is exposed for the caller to fill with photos.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.gc.qtc.view.TimeClock.TimeClockInClockOut;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentPhotoSelect extends LinearLayout
{
    public AttachmentPhotoSelect(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Assigned in Create from the photoAttachmentList view; null until then.
     */
    public RecyclerView PhotoAttachmentsRecyclerView;

    public void Create(String captionText, String buttonText,String photoSelectFieldName)
    {
        try {
            View.inflate(App.GetAppContext(), R.layout.camera_gallery_photoattachments, this);
            TextView PhotoAttachmentDescriptionText = findViewById(R.id.photoAttachmentDescriptionText);
            // An empty caption falls back to a fixed English sentence, passed through the same
            // label lookup as a custom caption.
            if (Helper.IsNullOrEmpty(captionText)) {
                PhotoAttachmentDescriptionText.setText(Helper.GetLabelFromEnglishText("You can select a picture from the device or you can click on the camera button to take a picture now"
                ));
            } else {
                PhotoAttachmentDescriptionText.setText(Helper.GetLabelFromEnglishText(captionText));
            }
            // Without storage permission the button only requests it and opens nothing, so the
            // picker opens on a later tap once permission is held.
            Handler selectPhotoButtonHandler = new Handler(message -> {
                try {
                    if (!DevicePermissions.CheckPermission("Storage")) {
                            DevicePermissions.RequestStoragePermission();
                    } else {
                        MainActivity.CaptureCameraPicker(1, photoSelectFieldName, 100);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AttachmentPhotoSelect", "InitializeAttachmentPhotoSelect():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            AppCompatActivity activity = (AppCompatActivity) App.GetAppContext();
            Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.flContent);

            ButtonControl PhotoSelectControl = findViewById(R.id.selectPhotoButton);
            // The button is 155 dp wide, keeps its layout height (minHeight 0), and uses the
            // button_bg drawable (resource type 1). It does not size to its content.
            PhotoSelectControl.Create(buttonText, "", "", 155F, 0, null, 1, "button_bg", false, selectPhotoButtonHandler);
            PhotoSelectControl.setVisibility(View.VISIBLE);


            // The select button is hidden on the time clock screen. On inspections it is hidden
            // when the InspectionStoredPhotosNotAllowed permission is allowed, leaving only the
            // camera.
            if (currentFragment instanceof TimeClockInClockOut) {
                PhotoSelectControl.setVisibility(View.GONE);
            } else if (currentFragment instanceof PerformInspection && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InspectionStoredPhotosNotAllowed.PermissionName)) {
                PhotoSelectControl.setVisibility(View.GONE);
            }

            // These two screens show the "click to attach" text. Elsewhere the camera image is
            // indented 150 pixels from the left instead.
            if (currentFragment instanceof PerformInspection || currentFragment instanceof TimeClockInClockOut) {
                TextView ClickToAttach = findViewById(R.id.clickToAttach);
                ClickToAttach.setVisibility(View.VISIBLE);
            } else {
                ImageView CameraImageView = findViewById(R.id.openCameraImageView);
                CameraImageView.setPadding(150, 0, 0, 0);
            }
            PhotoAttachmentsRecyclerView = findViewById(R.id.photoAttachmentList);
            ImageView mattachmentPhotoSelectImageView = findViewById(R.id.openCameraImageView);
            // Mirrors the select button but checks camera permission and uses the other argument
            // pair.
            mattachmentPhotoSelectImageView.setOnClickListener(view -> {
                try {
                    if (!DevicePermissions.CheckPermission("Camera")) {
                            DevicePermissions.RequestCameraPermission();
                    } else {
                        MainActivity.CaptureCameraPicker(0, photoSelectFieldName, 101);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AttachmentPhotoSelect", "mattachmentPhotoSelectImageView.onClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
        }   catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "AttachmentPhotoSelect", "init():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
    }
}
