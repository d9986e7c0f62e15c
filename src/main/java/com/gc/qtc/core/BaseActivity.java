/*
 * Base for activities that applies the user's orientation preference and a fixed, larger font
 * scale each time an activity is created.
 */
package com.gc.qtc.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;

@RequiresApi(api = Build.VERSION_CODES.N)
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Forces fontScale 1.2 with matching scaledDensity. When the reported densityDpi exceeds the
     * average physical dpi by more than 20, it lowers densityDpi to that average rounded up to a
     * multiple of 20. Example: xdpi 400 and ydpi 420 give an average of 410; with densityDpi 480
     * the gap of 70 exceeds 20, ceil(410/20) is 21, so dpi becomes 420.
     */
    private void AdjustFontScale() {
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1.2; //0.85 small size, 1 normal size, 1,15 big etc
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        final float DENSITY_MINIMUM_DIFF = 20;
        float averageRes = (metrics.xdpi + metrics.ydpi) / 2;
        if (metrics.densityDpi - averageRes > DENSITY_MINIMUM_DIFF) {
            int difference = (int) Math.ceil(averageRes / DENSITY_MINIMUM_DIFF);
            int dpi = (int) (DENSITY_MINIMUM_DIFF * difference);
            Configuration tmpConfiguration = getResources().getConfiguration();
            metrics.densityDpi = dpi;
            tmpConfiguration.densityDpi = dpi;
            metrics.setTo(metrics);
            tmpConfiguration.setTo(tmpConfiguration);
        }
        // Pushes the changed configuration and metrics to the base context's resources.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to "Obey Screen Rotation" when unset; values matching neither enum name leave
        // orientation to the system.
        String ScreenOrientationPrefferedValue = new UserAttributes().ItemString("OrientationPreferred", "Obey Screen Rotation");

        if (ScreenOrientationPrefferedValue.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString())) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else if (ScreenOrientationPrefferedValue.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString())) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
        AdjustFontScale();
    }


}
