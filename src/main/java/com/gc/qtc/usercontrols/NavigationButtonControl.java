/*
 * Builds a navigation button from the navigationbuttoncontrol layout. It sets the text size and
 * height from the device's screen size bucket and sends message 0 to the given Handler on each
 * click. Create must be called after construction, and any error in it is only logged.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NavigationButtonControl extends LinearLayout {

    public NavigationButtonControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void Create(String ButtonText, String Message, int DefaultWidth, int DefaultHeight, Handler handler) {

        try {

            inflate(App.GetAppContext(), R.layout.navigationbuttoncontrol, this);
            Button button = findViewById(R.id.navigationFormButton);

            button.setText(Helper.GetLabelFromEnglishText(ButtonText));

            Drawable drawableBg = ContextCompat.getDrawable(App.GetAppContext(), R.drawable.rounded_button_bg);
            button.setBackground(drawableBg);

            // Masks screenLayout down to its size bucket: small, normal, large, xlarge or
            // undefined.
            int screenSize = button.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;


            int DefaultHeightCalculated;
            int FontSize;
            switch (screenSize) {
                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                    FontSize = 20;
                    DefaultHeightCalculated = 72;
                    break;

                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                    FontSize = 20;
                    DefaultHeightCalculated = 200;
                    break;

                case Configuration.SCREENLAYOUT_SIZE_LARGE:

                    FontSize = 25;
                    // Large screens whose diagonal, as reported by Helper.DiagonalSize, lies from
                    // 8 to 9 inclusive get 120 px; other large screens get 180.
                    if (Helper.DiagonalSize() >= 8 && Helper.DiagonalSize() <= 9) {
                        DefaultHeightCalculated = 120;
                    } else {
                        DefaultHeightCalculated = 180;
                    }

                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                    FontSize = 25;
                    DefaultHeightCalculated = 160;

                    break;

                case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
                default:
                    FontSize = 22;
                    DefaultHeightCalculated = 0;
                    break;
            } // END OF SWITCH STATEMENT

            // With one argument setTextSize uses sp units, so 20 scales with the user's font size
            // setting.
            button.setTextSize(FontSize);
            button.setGravity(Gravity.CENTER);

            // Text containing COMPLETE is checked before translation; such buttons keep their
            // inflated height and start-aligned text. All other buttons get the calculated height
            // in pixels, which is 0 for an undefined screen size.
            if (ButtonText.contains("COMPLETE")) {
                button.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
            } else {
                button.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                button.setHeight(DefaultHeightCalculated);
            }

            // With a null handler the button gets no click listener; otherwise each click sends an
            // empty message with what 0.
            if (handler != null) {
                button.setOnClickListener(v -> {
                    handler.sendEmptyMessage(0);
                });
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "NavigationButtonControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }// END:OF Create()

}
