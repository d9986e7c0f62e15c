/*
 * Builds a page header that shows a title and a right-hand text. When isRightTextLink is true, the
 * right text's layout becomes a styled, tappable button whose background and padding depend on the
 * text and on whether the device is a tablet. When it is false, the layout is hidden only if the
 * text is empty. A non-null Handler receives message 0 on tap. Create must run before the subtitle
 * getter and setter can find their views.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PageDetailHeader extends LinearLayout {

    public PageDetailHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ResourceAsColor")
    public void Create(String headerText, String rightText, Boolean isRightTextLink, Handler handler) {
        // Inflation sits outside the try, so a failure here reaches the caller; failures after it
        // are only logged.
        inflate(App.GetAppContext(), R.layout.pagedetailheader, this);
        try {

            TextView headerTextView = findViewById(R.id.pageDetailsHeaderTitle);
            headerTextView.setText(headerText);

            TextView subtitleTextView = findViewById(R.id.pageDetailsHeaderSubTitle);
            subtitleTextView.setText(rightText);

            if (isRightTextLink) {
                LinearLayout subtitleTextViewLayout = findViewById(R.id.subtitleTextViewLayout);
                subtitleTextViewLayout.setVisibility(VISIBLE);

                // A null rightText throws here; the exception is caught and logged, and the click
                // wiring below is skipped. The drawables are looked up by name, so renaming one
                // makes getIdentifier return 0 and getDrawable throw, which is also logged.
                if(rightText.trim().equalsIgnoreCase("View Parts Needed") || rightText.trim().equalsIgnoreCase("View PM List")) {
                    subtitleTextViewLayout.setBackground(getResources().getDrawable(App.GetAppContext().getResources().getIdentifier("button_blue", "drawable", App.GetAppContext().getPackageName())));
                }
                else {
                    subtitleTextViewLayout.setBackground(getResources().getDrawable(App.GetAppContext().getResources().getIdentifier("button_bg", "drawable", App.GetAppContext().getPackageName())));
                }

                // setTextSize uses sp and setPadding uses pixels. On phones a "+" label gets 35/10
                // padding in place of the 20-pixel padding set just before.
                if (!Helper.IsTabletDevice()) {
                    subtitleTextView.setTextSize(16);
                    subtitleTextViewLayout.setPadding(20, 20, 20, 20);

                    if(rightText.equalsIgnoreCase("+")) {
                        subtitleTextViewLayout.setPadding(35, 10, 35, 10);
                    }
                } else {

                    if(rightText.equalsIgnoreCase("+")) {
                        subtitleTextViewLayout.setPadding(20, 5, 20, 5);
                    }
                    else {
                        subtitleTextViewLayout.setPadding(20, 15, 20, 15);
                    }
                    subtitleTextView.setTextSize(20);
                }
            } else if (Helper.IsNullOrEmpty(rightText)) {
                LinearLayout subtitleTextViewLayout = findViewById(R.id.subtitleTextViewLayout);
                subtitleTextViewLayout.setVisibility(GONE);
            }

            // A link makes the whole button layout clickable; otherwise only the subtitle TextView
            // responds to taps.
            if (handler != null) {
                if (isRightTextLink) {
                    LinearLayout subtitleTextViewLayout = findViewById(R.id.subtitleTextViewLayout);
                    subtitleTextViewLayout.setOnClickListener(v -> {
                        handler.sendEmptyMessage(0);
                    });
                } else {
                    subtitleTextView.setOnClickListener(v -> {
                        handler.sendEmptyMessage(0);
                    });
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PageDetailHeader", "Initialize():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns "" if the view is absent, for example before Create has inflated the layout.
     */
    public String GetSubTitleText() {
        TextView subtitleTextView = findViewById(R.id.pageDetailsHeaderSubTitle);
        if (subtitleTextView != null)
            return subtitleTextView.getText().toString();
        else
            return "";
    }

    /**
     * A null or empty value is ignored and the current subtitle stays. Before Create, findViewById
     * returns null and the call throws, since this method has no try.
     */
    public void SetSubTitleText(String subTitleText) {
        if (Helper.IsNotNullOrEmpty(subTitleText)) {
            TextView subtitleTextView = findViewById(R.id.pageDetailsHeaderSubTitle);
            subtitleTextView.setText(subTitleText);
        }
    }
}
