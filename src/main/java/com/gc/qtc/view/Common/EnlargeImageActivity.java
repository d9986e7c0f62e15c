/*
 * Shows one image full screen and closes when the image is tapped. The image comes from the Intent
 * extras: "imagePath" is loaded through Glide, and if that is null or empty, "FileContent" is
 * decoded from Base64 into a bitmap. If neither is usable, a toast is shown and the activity
 * finishes. Before the layout is set, the screen orientation follows the user's
 * "OrientationPreferred" attribute.
 */
package com.gc.qtc.view.Common;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.ActivityEnlargeimageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EnlargeImageActivity extends Activity {

    private ImageView enlargeImageView;
    /**
     * Read from the Intent extras in onCreate before InitializeImageView runs.
     */
    private String ImagePath;

    private void InitializeImageView()
    {
        try {
            // The progress dialog is hidden again on each branch, including the catch.
            LoadingDialog.ShowProgress("");
            if (Helper.IsNotNullOrEmpty(ImagePath) )
            {
                LoadingDialog.HideProgress();
                // Any path containing "storage", such as "/storage/emulated/0/a.png", is loaded as
                // a File. Anything else is given to Glide as a string for it to resolve.
                if(ImagePath.contains("storage"))
                {
                    Glide.with(App.GetAppContext()).load(new File(ImagePath)).into(enlargeImageView);
                }
                else
                {
                    Glide.with(App.GetAppContext()).load(ImagePath).into(enlargeImageView);
                }

            }
            else
            if(getIntent().getExtras().containsKey("FileContent") && !Objects.requireNonNull(getIntent().getExtras()).getString("FileContent").isEmpty())
            {
                LoadingDialog.HideProgress();
                // If the decoded bytes aren't a valid image, decodeByteArray returns null, and
                // setImageBitmap(null) leaves the view empty.
                byte[] decodedString = Base64.decode(Objects.requireNonNull(getIntent().getExtras()).getString("FileContent"), Base64.NO_PADDING);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                enlargeImageView.setImageBitmap(decodedByte);
            }
            else
            {
                LoadingDialog.HideProgress();
                Toast.makeText(this, Helper.GetLabelFromEnglishText("Sorry something went wrong."), Toast.LENGTH_LONG).show();
                finish();
            }
        }
        catch (Exception ex){
            LoadingDialog.HideProgress();
            // The activity finishes before the failure is logged.
            finish();
            Helper.WriteToLog(Constants.AlertType.Error, "EnlargeImageActivity", "initImageView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UserAttributes userAttributes = new UserAttributes();
            // The default "Obey Screen Rotation" matches neither branch, so the current
            // orientation is left unchanged.
            String orientation = userAttributes.ItemString("OrientationPreferred", "Obey Screen Rotation");
            if (orientation.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            else if (orientation.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


            ActivityEnlargeimageBinding enlargeImageViewBinding = DataBindingUtil.setContentView(EnlargeImageActivity.this, R.layout.activity_enlargeimage);
            // With no extras at all, requireNonNull throws; the catch below only logs, so the
            // empty layout stays on screen.
            ImagePath = Objects.requireNonNull(getIntent().getExtras()).getString("imagePath");
            enlargeImageView = enlargeImageViewBinding.enlargeImageView;
            enlargeImageView.setClickable(true);
            // A tap anywhere on the image closes the activity.
            enlargeImageView.setOnClickListener(v -> finish());
            InitializeImageView();
        }
         catch (Exception ex){
                Helper.WriteToLog(Constants.AlertType.Error, "EnlargeImageActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
