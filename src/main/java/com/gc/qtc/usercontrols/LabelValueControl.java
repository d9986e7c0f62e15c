/*
 * Builds one caption-and-value row inside this LinearLayout and exposes the two TextViews so other
 * code can restyle them. Create clears old children, inflates the row layout, and sizes caption
 * and value either stacked or side by side by weight. It then applies, in order, the caption text,
 * the value through SetValue, the styles, the separator, the background, the alignment and any
 * click handlers. SetValue can be called again later to replace the shown value.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.LabelvaluecontrolBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LabelValueControl extends LinearLayout {

    /**
     * Both views are set by each Create call and are null until the first one, which is why
     * SetValue checks ValueTextControl before using it.
     */
    public TextView LabelTextControl;
    public TextView ValueTextControl;

    public LabelValueControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Create(String p_Caption, Integer p_CaptionStyle, String p_CaptionPosition, Float p_CaptionWeight, String p_CaptionAlignment, String p_Value, Integer p_ValueStyle, Float p_ValueWeight, String p_ValueAlignment, String p_BackgroundColorName, Boolean p_ShowSeparator, Handler p_CaptionClick, Handler p_ValueClick) {
        try {

            // A second call replaces the row of the first (a page showing new figures calls it again).
            removeAllViews();
            LabelvaluecontrolBinding ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.labelvaluecontrol, this, true);
            LabelTextControl = ViewBinding.captionLabelText;
            ValueTextControl = ViewBinding.valueLabelText;

            View CaptionValueMainView = ViewBinding.captionLabelValueMainView;
            LinearLayout TotalMainLayout = ViewBinding.captionLabelValueLayout;
            View SeparatorLine = ViewBinding.separator;
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) LabelTextControl.getLayoutParams();
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ValueTextControl.getLayoutParams();

            // TopLeft stacks the caption over the value, both full width and centered; every other
            // position lays them side by side.
            if (p_CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                params2.width = LayoutParams.MATCH_PARENT;
                params3.width = LayoutParams.MATCH_PARENT;
                TotalMainLayout.setOrientation(VERTICAL);
                TotalMainLayout.setGravity(Gravity.CENTER);
            } else {
                // A width of 0 lets the weight decide the width, so caption 0.4 and value 0.6 get
                // 40% and 60%. A weight of exactly 0 makes that view wrap its content instead, and
                // the other view's weight takes the remaining space.
                params2.width =0;
                params3.width = 0;
                if (p_CaptionWeight == 0){
                    params2.width = LayoutParams.WRAP_CONTENT;
                }else{
                    params2.weight = p_CaptionWeight;
                }
                if (p_ValueWeight == 0){
                    params3.width = LayoutParams.WRAP_CONTENT;
                }else{
                    params3.weight = p_ValueWeight;
                }

                TotalMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                TotalMainLayout.setOrientation(HORIZONTAL);
            }

            ValueTextControl.setLayoutParams(params3);
            LabelTextControl.setLayoutParams(params2);

            // If translating the caption or applying its style throws, the untranslated caption is
            // shown and the error is logged. An empty caption hides the label and the separator.
            if (Helper.IsNotNullOrEmpty(p_Caption)) {
                try {
                    LabelTextControl.setText(Helper.GetLabelFromEnglishText(p_Caption));
                    Integer CaptionStyle = NullDefaults.orDefault(p_CaptionStyle, R.style.TextSmallNormalBase);
                    LabelTextControl.setTextAppearance(App.GetAppContext(), CaptionStyle);
                } catch (Exception e) {
                    LabelTextControl.setText(p_Caption);
                    Helper.WriteToLog(Constants.AlertType.Error, "LabelValueControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            } else {
                LabelTextControl.setVisibility(GONE);
                SeparatorLine.setVisibility(GONE);
            }

            try {
                // An empty value leaves the text from the layout in place, but the value style is
                // applied in either case.
                if (Helper.IsNotNullOrEmpty(p_Value)) {
                    SetValue(p_Value);
                }
                Integer ValueStyle = NullDefaults.orDefault(p_ValueStyle, R.style.TextSmallNormalBase);
                ValueTextControl.setTextAppearance(App.GetAppContext(), ValueStyle);
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "LabelValueControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }

            // This runs after the caption check, so p_ShowSeparator true shows the separator even
            // when an empty caption hid it above.
            if (p_ShowSeparator) {
                SeparatorLine.setVisibility(VISIBLE);
            } else {
                SeparatorLine.setVisibility(GONE);
            }

            // The name is looked up as a color resource in the app package, and isEmpty is called
            // on it, so callers pass "" rather than null to keep the background.
            if (!p_BackgroundColorName.isEmpty()) {
                CaptionValueMainView.setBackgroundColor(getResources().getColor(App.GetAppContext().getResources().getIdentifier(p_BackgroundColorName, "color", App.GetAppContext().getPackageName())));
            }

            // Only "center" and "start" are recognized, after trimming and ignoring case; any
            // other text, such as "Left", keeps the layout's gravity.
            if (p_CaptionAlignment.trim().equalsIgnoreCase("center")) {
                LabelTextControl.setGravity(Gravity.CENTER);
            } else if (p_CaptionAlignment.trim().equalsIgnoreCase("start")) {
                LabelTextControl.setGravity(Gravity.START);
            }

            if (p_ValueAlignment.trim().equalsIgnoreCase("center")) {
                ValueTextControl.setGravity(Gravity.CENTER);
                // A centered value gets new full-width params, which drop the weight set above, so
                // it no longer shares the row by weight.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, -15, 0, -15); // substitute parameters for left, top, right, bottom
                ValueTextControl.setLayoutParams(params);
            }

            // Each handler receives only an empty message 0 when its view is tapped.
            if (p_CaptionClick != null) {
                LabelTextControl.setOnClickListener(e -> {
                    p_CaptionClick.sendEmptyMessage(0);
                });
            }

            if (p_ValueClick != null) {
                ValueTextControl.setOnClickListener(e -> {
                    p_ValueClick.sendEmptyMessage(0);
                });
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LabelValueControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * The value is parsed as HTML and shown as plain text, so "A &amp; <b>B</b>" displays as "A &
     * B". Null or empty input is ignored, which means this method cannot clear a value.
     */
    public void SetValue(String p_Value) {
        try {
            // Before Create has run, ValueTextControl is null and this call does nothing.
            if (Helper.IsNotNullOrEmpty(p_Value) && ValueTextControl != null) {
                p_Value = Html.fromHtml(p_Value, Html.FROM_HTML_MODE_COMPACT).toString();
                ValueTextControl.setVisibility(VISIBLE);
                ValueTextControl.setText(p_Value);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LabelValueControl", "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
